// Stand-in for the performance-monitor SDK's DropFrameMonitor (com.tencent.rmonitor.metrics.looper.DropFrameMonitor): a plugin with no probe of its own.
package com.tencent.rmonitor.metrics.looper;

import com.tencent.rmonitor.base.plugin.monitor.QAPMMonitorPlugin;

public class DropFrameMonitor extends QAPMMonitorPlugin {
}
