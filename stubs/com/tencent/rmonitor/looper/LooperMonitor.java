// Stand-in for the performance-monitor SDK's LooperMonitor (com.tencent.rmonitor.looper.LooperMonitor): a plugin with no probe of its own.
package com.tencent.rmonitor.looper;

import com.tencent.rmonitor.base.plugin.monitor.QAPMMonitorPlugin;

public class LooperMonitor extends QAPMMonitorPlugin {
}
