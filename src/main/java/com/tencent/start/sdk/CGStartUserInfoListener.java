/*
 * Receives a user profile. The structured onSuccess packs status, nickname, avatar and mobile
 * number into JSON under snake-case keys for the string overload, which does nothing unless
 * overridden; onError has no default.
 */
package com.tencent.start.sdk;

import androidx.annotation.NonNull;

public interface CGStartUserInfoListener {
    /**
     * Values expected as the status argument of onSuccess.
     */
    int kUserStatusEnabled = 1;
    int kUserStatusDisabled = 2;

    default void onSuccess(int status, @NonNull String nickName, @NonNull String avatarUrl,
        @NonNull String mobileNumber) {
        // The app's login side (app.login2.LoginComponent) reads the profile as one JSON object.
        java.util.Map<String, Object> data = new java.util.HashMap<>();
        data.put("status", status);
        data.put("nick_name", nickName);
        data.put("figure_url", avatarUrl);
        data.put("mobile_number", mobileNumber);
        onSuccess(new org.json.JSONObject(data).toString());
    }
    default void onSuccess(@NonNull String userInfo) {}
    void onError(int errorType, int errorCode, int subErrorCode);
}
