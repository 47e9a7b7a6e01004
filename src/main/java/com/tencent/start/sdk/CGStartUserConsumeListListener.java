/*
 * Receives the consume info list as one string, or three error codes.
 */
package com.tencent.start.sdk;

import androidx.annotation.NonNull;

public interface CGStartUserConsumeListListener {
    void onSuccess(@NonNull String consumeInfoList);
    void onError(int errorType, int errorCode, int subErrorCode);
}
