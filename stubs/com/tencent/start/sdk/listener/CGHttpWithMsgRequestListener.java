// Stand-in for the cloud-game streaming SDK's callback interface CGHttpWithMsgRequestListener (SDK not in the tree).
package com.tencent.start.sdk.listener;

/**
 * Response of a request to the service, with the server's message on error.
 */
public interface CGHttpWithMsgRequestListener {
    void onSuccess(String data);
    void onError(int errorType, int errorCode, int subErrorCode, String message);
}
