package com.tencent.start.sdk;

import androidx.annotation.NonNull;

/**
 * Authorization result: access token, open ID and two time values, or three error codes.
 */
public interface CGAuthorizedResultListener {
    void onSuccess(
        @NonNull String accessToken, @NonNull String openId, int expireTime, int refreshTime);
    void onError(int errorType, int errorCode, int subErrorCode);
}
