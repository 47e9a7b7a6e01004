// Stand-in for the performance-monitor SDK's BigBitmapMonitor (com.tencent.rmonitor.bigbitmap.BigBitmapMonitor): a plugin with no probe of its own.
package com.tencent.rmonitor.bigbitmap;

import com.tencent.rmonitor.base.plugin.monitor.QAPMMonitorPlugin;

public class BigBitmapMonitor extends QAPMMonitorPlugin {
    private static final BigBitmapMonitor INSTANCE = new BigBitmapMonitor();

    public static BigBitmapMonitor getInstance() { return INSTANCE; }
}
