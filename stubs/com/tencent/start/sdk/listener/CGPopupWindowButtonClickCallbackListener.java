// Stand-in for the cloud-game streaming SDK's callback interface CGPopupWindowButtonClickCallbackListener (SDK not in the tree).
package com.tencent.start.sdk.listener;

/**
 * Result of reporting a pop-up button click.
 */
public interface CGPopupWindowButtonClickCallbackListener {
    void onSuccess();
    void onError(int errorType, int errorCode, int subErrorCode);
}
