// Stand-in for the cloud-game streaming SDK's callback interface CGVerifyMbaSigListener (SDK not in the tree).
package com.tencent.start.sdk.listener;

/**
 * Result of verifying a mobile binding signature, as JSON.
 */
public interface CGVerifyMbaSigListener {
    void onSuccess(String data);
    void onError(int errorType, int errorCode, int subErrorCode);
}
