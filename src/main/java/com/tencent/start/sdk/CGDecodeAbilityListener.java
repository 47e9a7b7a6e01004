/*
 * Callback that receives either a non-null decode-ability string or three integer error values.
 */
package com.tencent.start.sdk;

import androidx.annotation.NonNull;

public interface CGDecodeAbilityListener {
    void onSuccess(@NonNull final String decodeAbilityData);
    void onError(int code, int subCode, int extra);
}
