// Stand-in for the crash SDK's report entry (com.tencent.feedback.eup.CrashReport): keeps settings and
// user data in memory and writes caught exceptions to the log; nothing is uploaded.
package com.tencent.feedback.eup;

import android.content.Context;
import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CrashReport {
    private static final String TAG = "CrashReport";
    private static final Map<String, String> userData = new ConcurrentHashMap<>();
    private static volatile String userId;
    private static volatile String productVersion;
    private static volatile String appChannel;
    private static volatile String serverUrl;
    private static volatile String rdmUuid;
    private static volatile String appId;
    private static volatile CrashStrategyBean strategy;

    private CrashReport() { }

    /**
     * isDebug, the strategy's switches and the server address are ignored; no crash handler is
     * installed, as the SDK does here.
     */
    public static void initCrashReport(Context context, String appId, boolean isDebug, CrashStrategyBean strategy) {
        CrashReport.appId = appId;
        CrashReport.strategy = strategy;
        Log.i(TAG, "init " + appId + " version " + productVersion + " channel " + appChannel);
    }

    public static void setUserId(Context context, String userId) { CrashReport.userId = userId; }
    public static void setProductVersion(Context context, String version) { productVersion = version; }
    public static void setAppChannel(Context context, String channel) { appChannel = channel; }
    public static void setServerUrl(String url) { serverUrl = url; }
    public static void setRdmUuid(String uuid) { rdmUuid = uuid; }

    public static void putUserData(Context context, String key, String value) {
        if (key != null && value != null) {
            userData.put(key, value);
        }
    }

    public static boolean handleCatchException(Thread thread, Throwable exception, String extraMessage, byte[] extraData) {
        Log.e(TAG, "caught on " + (thread == null ? "?" : thread.getName()) + " user " + userId + " " + extraMessage, exception);
        return true;
    }

    public static void setAllThreadStackEnable(Context context, boolean crashEnable, boolean anrEnable) { }

    /** There is no native crash handler here: the test crash is thrown as a Java error. */
    public static void testNativeCrash() {
        throw new RuntimeException("test native crash");
    }
}
