// Stand-in for the cloud-game streaming SDK's callback interface CGPopupWindowListener (SDK not in the tree).
package com.tencent.start.sdk.listener;

/**
 * Pop-up window items, as JSON.
 */
public interface CGPopupWindowListener {
    void onSuccess(String data);
    void onError(int errorType, int errorCode, int subErrorCode);
}
