/*
 * Receives an activity-finished flag as an integer with start and end times that may be null, or
 * error codes.
 */
package com.tencent.start.sdk;

import androidx.annotation.Nullable;

public interface CGStartUserPresentActivityTimeListener {
    void onSuccess(int activityFinished, @Nullable String startTime,
                   @Nullable String endTime);
    void onError(int errorType, int errorCode, int subErrorCode);
}
