// Stand-in for the performance-monitor SDK's MemoryLeakMonitor (com.tencent.rmonitor.memory.leakdetect.MemoryLeakMonitor): a plugin with no probe of its own.
package com.tencent.rmonitor.memory.leakdetect;

import com.tencent.rmonitor.base.plugin.monitor.QAPMMonitorPlugin;

public class MemoryLeakMonitor extends QAPMMonitorPlugin {
    private static final MemoryLeakMonitor INSTANCE = new MemoryLeakMonitor();

    public static MemoryLeakMonitor getInstance() { return INSTANCE; }
}
