/*
 * Receives time package info as one string, or three error codes.
 */
package com.tencent.start.sdk;

import androidx.annotation.NonNull;

public interface CGStartUserTimeInfoListener {
    void onSuccess(@NonNull String timePackageInfo);
    void onError(int errorType, int errorCode, int subErrorCode);
}
