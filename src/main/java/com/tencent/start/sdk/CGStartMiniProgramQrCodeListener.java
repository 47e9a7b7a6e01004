/*
 * Receives a return code with a QR code URL, or three error codes.
 */
package com.tencent.start.sdk;

import androidx.annotation.NonNull;

public interface CGStartMiniProgramQrCodeListener {
    void onSuccess(int retCode, @NonNull String qrCodeUrl);
    void onError(int errorType, int errorCode, int subErrorCode);
}
