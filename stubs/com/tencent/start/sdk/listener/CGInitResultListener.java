// Stand-in for the cloud-game streaming SDK's callback interface CGInitResultListener (SDK not in the tree).
package com.tencent.start.sdk.listener;

/**
 * Result of SDK initialisation.
 */
public interface CGInitResultListener {
    void onSuccess();
    void onError(int errorType, int errorCode, int subErrorCode);
}
