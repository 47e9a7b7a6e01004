// Stand-in for the performance-monitor SDK's NatMemMonitor (com.tencent.rmonitor.natmem.NatMemMonitor): a plugin with no probe of its own.
package com.tencent.rmonitor.natmem;

import com.tencent.rmonitor.base.plugin.monitor.QAPMMonitorPlugin;

public class NatMemMonitor extends QAPMMonitorPlugin {
    private static final NatMemMonitor INSTANCE = new NatMemMonitor();

    public static NatMemMonitor getInstance() { return INSTANCE; }
}
