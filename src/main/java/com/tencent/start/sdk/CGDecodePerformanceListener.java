/*
 * Receives a decode performance result as a string, three error codes, or an abort.
 */
package com.tencent.start.sdk;

import androidx.annotation.NonNull;

public interface CGDecodePerformanceListener {
    void onSuccess(@NonNull String decodePerformance);
    void onError(int errorType, int errorCode, int subErrorCode);
    void onAbort();
}
