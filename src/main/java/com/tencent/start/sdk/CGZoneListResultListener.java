/*
 * Receives the game zone list as one string, or three error codes.
 */
package com.tencent.start.sdk;

import androidx.annotation.NonNull;

public interface CGZoneListResultListener {
    void onSuccess(@NonNull String gameZoneList);
    void onError(int errorType, int errorCode, int subErrorCode);
}
