/*
 * Receives the product info list as one string, or three error codes.
 */
package com.tencent.start.sdk;

import androidx.annotation.NonNull;

public interface CGStartProductListListener {
    void onSuccess(@NonNull String productInfoList);
    void onError(int errorType, int errorCode, int subErrorCode);
}
