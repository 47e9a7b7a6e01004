// Stand-in for the cloud-game streaming SDK's callback interface CGServiceStatusListener (SDK not in the tree).
package com.tencent.start.sdk.listener;

/**
 * Service and game availability windows, and the server time.
 */
public interface CGServiceStatusListener {
    void onSuccess(boolean serviceAvailable, int serviceState, long serviceBeginTime, long serviceEndTime,
                   boolean gameAvailable, int gameState, long gameBeginTime, long gameEndTime, long currentTime);
    void onError(int errorType, int errorCode, int subErrorCode);
}
