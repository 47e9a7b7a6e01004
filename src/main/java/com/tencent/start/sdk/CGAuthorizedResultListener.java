/*
 * Callback for an authorization result. The structured onSuccess packs token, openId and times
 * into a JSON string for the string overload, and the three-code onError forwards an empty extra;
 * both targets do nothing unless overridden.
 */
package com.tencent.start.sdk;

import androidx.annotation.NonNull;

public interface CGAuthorizedResultListener {
    default void onSuccess(
        @NonNull String accessToken, @NonNull String openId, int expireTime, int refreshTime) {
        // The app's login side (app.login2.LoginComponent) reads the result as one JSON object.
        java.util.Map<String, Object> data = new java.util.HashMap<>();
        data.put("startToken", accessToken);
        data.put("openId", openId);
        data.put("expireTime", expireTime);
        data.put("refreshTime", refreshTime);
        onSuccess(new org.json.JSONObject(data).toString());
    }
    default void onSuccess(@NonNull String data) {}
    default void onError(int errorType, int errorCode, int subErrorCode) {
        onError(errorType, errorCode, subErrorCode, "");
    }
    default void onError(int errorType, int errorCode, int subErrorCode, @NonNull String extra) {}
}
