// Stand-in for the cloud-game streaming SDK's callback interface CGHttpRequestListener (SDK not in the tree).
package com.tencent.start.sdk.listener;

/**
 * Response body of a request to the service.
 */
public interface CGHttpRequestListener {
    void onSuccess(String data);
    void onError(int errorType, int errorCode, int subErrorCode);
}
