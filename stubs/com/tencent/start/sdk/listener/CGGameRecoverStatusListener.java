// Stand-in for the cloud-game streaming SDK's callback interface CGGameRecoverStatusListener (SDK not in the tree).
package com.tencent.start.sdk.listener;

/**
 * Whether an interrupted session can be resumed.
 */
public interface CGGameRecoverStatusListener {
    void onSuccess(boolean reconnecting);
    void onError(int errorType, int errorCode, int subErrorCode);
}
