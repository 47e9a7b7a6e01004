// Stand-in for the cloud-game streaming SDK's callback interface CGQuitGameQueueListener (SDK not in the tree).
package com.tencent.start.sdk.listener;

/**
 * Result of leaving a game queue, as JSON.
 */
public interface CGQuitGameQueueListener {
    void onSuccess(String data);
    void onError(int errorType, int errorCode, int subErrorCode);
}
