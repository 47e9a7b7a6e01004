// Stand-in for the cloud-game streaming SDK's logger (SDK not in the tree): writes to the Android log.
package com.tencent.start.sdk.report;

import android.util.Log;

public final class CGLogger {
    public static final String TAG = "StartCG";

    private CGLogger() {
    }

    public static void cglogi(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void cglogd(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void cgloge(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    /** Logs an error with its module, code and sub-code. */
    public static void cgerror(int module, int errorCode, int subCode, String message) {
        Log.e(TAG, "[" + module + "-" + errorCode + "-" + subCode + "] " + message);
    }
}
