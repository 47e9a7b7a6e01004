// Stand-in for the cloud-game streaming SDK's callback interface CGStartUserIntegralListener (SDK not in the tree).
package com.tencent.start.sdk.listener;

/**
 * The user's points, as JSON.
 */
public interface CGStartUserIntegralListener {
    void onSuccess(String data);
    void onError(int errorType, int errorCode, int subErrorCode);
}
