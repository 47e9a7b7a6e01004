// Stand-in for the crash-reporting SDK's entry (com.tencent.bugly.crashreport.CrashReport): keeps the
// strategy and user data in memory and writes reports to the log; nothing is uploaded.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CrashReport {
    static final String TAG = "CrashReport";
    private static final Map<String, String> userData = new ConcurrentHashMap<>();
    private static volatile String appId;
    private static volatile UserStrategy strategy;

    private CrashReport() { }

    public static class UserStrategy {
        private final Context context;
        private String appVersion;
        private String appPackageName;
        private String appChannel;
        private boolean uploadProcess = true;

        public UserStrategy(Context context) { this.context = context; }

        public String getAppVersion() { return appVersion; }
        public void setAppVersion(String appVersion) { this.appVersion = appVersion; }
        public String getAppPackageName() { return appPackageName; }
        public void setAppPackageName(String appPackageName) { this.appPackageName = appPackageName; }
        public String getAppChannel() { return appChannel; }
        public void setAppChannel(String appChannel) { this.appChannel = appChannel; }
        public boolean isUploadProcess() { return uploadProcess; }
        public void setUploadProcess(boolean uploadProcess) { this.uploadProcess = uploadProcess; }
    }

    /**
     * isDebug is ignored and no crash handler is installed, unlike Bugly, which starts catching
     * crashes here.
     */
    public static void initCrashReport(Context context, String appId, boolean isDebug, UserStrategy strategy) {
        CrashReport.appId = appId;
        CrashReport.strategy = strategy;
        Log.i(TAG, "init " + appId + " version " + (strategy == null ? null : strategy.getAppVersion()));
    }

    public static void putUserData(Context context, String key, String value) {
        if (key != null && value != null) {
            userData.put(key, value);
        }
    }

    public static String getUserData(Context context, String key) {
        return userData.get(key);
    }
}
