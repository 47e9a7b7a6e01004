/*
 * Receives plain success, a reminder with title, message, route, duration, link and extra, or
 * error codes.
 */
package com.tencent.start.sdk;

public interface CGStartChildProtectListener {
    void onOK();
    void onProtectInstruction(int reminderType, String remindTitle, String remindMsg,
                              String route, int remindDuration, String remindLink, String extra);
    void onError(int errorType, int errorCode, int subErrorCode);
}
