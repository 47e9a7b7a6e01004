// Stand-in for the cloud-game streaming SDK's callback interface CGStartUserAssetsListener (SDK not in the tree).
package com.tencent.start.sdk.listener;

/**
 * The user's assets, as JSON.
 */
public interface CGStartUserAssetsListener {
    void onSuccess(String data);
    void onError(int errorType, int errorCode, int subErrorCode);
}
