// Stand-in for the cloud-game streaming SDK's callback interface CGStartUserVipInfoListener (SDK not in the tree).
package com.tencent.start.sdk.listener;

/**
 * The user's membership, as JSON.
 */
public interface CGStartUserVipInfoListener {
    void onSuccess(String data);
    void onError(int errorType, int errorCode, int subErrorCode);
}
