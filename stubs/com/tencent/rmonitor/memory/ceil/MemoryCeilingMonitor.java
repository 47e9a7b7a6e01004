// Stand-in for the performance-monitor SDK's MemoryCeilingMonitor (com.tencent.rmonitor.memory.ceil.MemoryCeilingMonitor): a plugin with no probe of its own.
package com.tencent.rmonitor.memory.ceil;

import com.tencent.rmonitor.base.plugin.monitor.QAPMMonitorPlugin;

public class MemoryCeilingMonitor extends QAPMMonitorPlugin {
    private static final MemoryCeilingMonitor INSTANCE = new MemoryCeilingMonitor();

    public static MemoryCeilingMonitor getInstance() { return INSTANCE; }
}
