// Stand-in for the performance-monitor SDK's FdLeakMonitor (com.tencent.rmonitor.fd.FdLeakMonitor): a plugin with no probe of its own.
package com.tencent.rmonitor.fd;

import com.tencent.rmonitor.base.plugin.monitor.QAPMMonitorPlugin;

public class FdLeakMonitor extends QAPMMonitorPlugin {
    private static final FdLeakMonitor INSTANCE = new FdLeakMonitor();

    public static FdLeakMonitor getInstance() { return INSTANCE; }
}
