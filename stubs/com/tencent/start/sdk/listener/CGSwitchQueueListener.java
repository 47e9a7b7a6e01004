// Stand-in for the cloud-game streaming SDK's callback interface CGSwitchQueueListener (SDK not in the tree).
package com.tencent.start.sdk.listener;

/**
 * Result of switching a game queue, as JSON.
 */
public interface CGSwitchQueueListener {
    void onSuccess(String data);
    void onError(int errorType, int errorCode, int subErrorCode);
}
