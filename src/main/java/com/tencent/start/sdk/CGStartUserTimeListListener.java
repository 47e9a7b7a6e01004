/*
 * Receives the user time list as one string, or three error codes.
 */
package com.tencent.start.sdk;

import androidx.annotation.NonNull;

public interface CGStartUserTimeListListener {
    void onSuccess(@NonNull String userTimeList);
    void onError(int errorType, int errorCode, int subErrorCode);
}
