/*
 * Receives maintenance status in a string named gameInfoList, or three error codes.
 */
package com.tencent.start.sdk;

import androidx.annotation.NonNull;

public interface CGGameMaintainStatusListener {
    void onSuccess(@NonNull String gameInfoList);
    void onError(int errorType, int errorCode, int subErrorCode);
}
