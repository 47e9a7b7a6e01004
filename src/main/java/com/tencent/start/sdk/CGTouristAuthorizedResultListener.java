/*
 * Receives a tourist token, openId, nickname, expiry and refresh times, or error codes; unlike the
 * authorization listener, it has no default methods.
 */
package com.tencent.start.sdk;

import androidx.annotation.NonNull;

public interface CGTouristAuthorizedResultListener {
    void onSuccess(@NonNull String accessToken, @NonNull String openId, @NonNull String nickName,
                   int expireTime, int refreshTime);
    void onError(int errorType, int errorCode, int subErrorCode);
}
