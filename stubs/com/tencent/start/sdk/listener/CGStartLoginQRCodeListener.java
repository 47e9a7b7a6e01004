// Stand-in for the cloud-game streaming SDK's callback interface CGStartLoginQRCodeListener (SDK not in the tree).
package com.tencent.start.sdk.listener;

/**
 * Sign-in QR code: the code URL, the URL to poll, the login key, status and poll interval.
 */
public interface CGStartLoginQRCodeListener {
    void onSuccess(String qrcodeUrl, String stateUrl, String loginKey, int status, int interval);
    void onError(int errorType, int errorCode, int subErrorCode);
}
