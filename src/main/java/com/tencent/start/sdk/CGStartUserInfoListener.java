package com.tencent.start.sdk;

import androidx.annotation.NonNull;

public interface CGStartUserInfoListener {
    /**
     * User status codes. onSuccess reports the status as an integer.
     */
    int kUserStatusEnabled = 1;
    int kUserStatusDisabled = 2;

    void onSuccess(int status, @NonNull String nickName, @NonNull String avatarUrl,
        @NonNull String mobileNumber);
    void onError(int errorType, int errorCode, int subErrorCode);
}
