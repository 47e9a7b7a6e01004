// Stand-in for the JS UI engine SDK (com.tencent.mtt.hippy.utils.LogUtils): debug log to android.util.Log.
package com.tencent.mtt.hippy.utils;

import android.util.Log;

public final class LogUtils {
    private LogUtils() { }

    public static void d(String tag, String msg) { Log.d(tag, String.valueOf(msg)); }
}
