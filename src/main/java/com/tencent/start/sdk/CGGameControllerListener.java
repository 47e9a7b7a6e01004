/*
 * Receives the controller type, name and id as integers with an extra string, or three error
 * codes.
 */
package com.tencent.start.sdk;

import androidx.annotation.NonNull;

public interface CGGameControllerListener {
    void onSuccess(int controllerType, int controllerName, int controllerId, @NonNull String extra);
    void onError(int errorType, int errorCode, int subErrorCode);
}
