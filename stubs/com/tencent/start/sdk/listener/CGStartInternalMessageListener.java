// Stand-in for the cloud-game streaming SDK's callback interface CGStartInternalMessageListener (SDK not in the tree).
package com.tencent.start.sdk.listener;

/**
 * Internal statistics message, as JSON.
 */
public interface CGStartInternalMessageListener {
    void onSuccess(String data);
    void onError(int errorType, int errorCode, int subErrorCode);
}
