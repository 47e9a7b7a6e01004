/*
 * Receives a feedback URL string, or three error codes.
 */
package com.tencent.start.sdk;

import androidx.annotation.NonNull;

public interface CGStartFeedbackUrlListener {
    void onSuccess(@NonNull String feedbackUrl);
    void onError(int errorType, int errorCode, int subErrorCode);
}
