/*
 * Receives the game info list as one string, or three error codes.
 */
package com.tencent.start.sdk;

import androidx.annotation.NonNull;

public interface CGGameListResultListener {
    void onSuccess(@NonNull String gameInfoList);
    void onError(int errorType, int errorCode, int subErrorCode);
}
