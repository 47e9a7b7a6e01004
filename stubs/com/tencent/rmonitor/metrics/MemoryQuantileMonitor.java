// Stand-in for the performance-monitor SDK's MemoryQuantileMonitor (com.tencent.rmonitor.metrics.MemoryQuantileMonitor): a plugin with no probe of its own.
package com.tencent.rmonitor.metrics;

import com.tencent.rmonitor.base.plugin.monitor.QAPMMonitorPlugin;

public class MemoryQuantileMonitor extends QAPMMonitorPlugin {
}
