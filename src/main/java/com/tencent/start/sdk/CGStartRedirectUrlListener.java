/*
 * Receives a redirect URL with an extra integer code, or three error codes.
 */
package com.tencent.start.sdk;

import androidx.annotation.NonNull;

public interface CGStartRedirectUrlListener {
    void onSuccess(@NonNull String redirectUrl, int extraCode);
    void onError(int errorType, int errorCode, int subErrorCode);
}
