// Stand-in for the performance-monitor SDK's logger (com.tencent.rmonitor.common.logger.Logger): the
// shared instance (field g, as the app calls it) writes to android.util.Log.
package com.tencent.rmonitor.common.logger;

import android.util.Log;

public class Logger {
    public static final Logger g = new Logger();

    public void i(String tag, String msg) { Log.i(tag, msg); }
    public void e(String tag, String msg) { Log.e(tag, msg); }
}
