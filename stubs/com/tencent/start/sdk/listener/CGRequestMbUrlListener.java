// Stand-in for the cloud-game streaming SDK's callback interface CGRequestMbUrlListener (SDK not in the tree).
package com.tencent.start.sdk.listener;

/**
 * URL of the mobile binding page.
 */
public interface CGRequestMbUrlListener {
    void onSuccess(String data);
    void onError(int errorType, int errorCode, int subErrorCode);
}
