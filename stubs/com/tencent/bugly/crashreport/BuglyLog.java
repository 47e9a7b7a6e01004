// Stand-in for the crash-reporting SDK's log (com.tencent.bugly.crashreport.BuglyLog): writes to android.util.Log.
package com.tencent.bugly.crashreport;

import android.util.Log;

public final class BuglyLog {
    private BuglyLog() { }

    public static void e(String tag, String msg, Throwable throwable) {
        Log.e(tag, msg, throwable);
    }
}
