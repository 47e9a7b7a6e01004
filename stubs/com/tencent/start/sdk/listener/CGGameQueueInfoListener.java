// Stand-in for the cloud-game streaming SDK's callback interface CGGameQueueInfoListener (SDK not in the tree).
package com.tencent.start.sdk.listener;

/**
 * Queue information of a game, as JSON.
 */
public interface CGGameQueueInfoListener {
    void onSuccess(String data);
    void onError(int errorType, int errorCode, int subErrorCode);
}
