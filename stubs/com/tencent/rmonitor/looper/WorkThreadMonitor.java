// Stand-in for the performance-monitor SDK's WorkThreadMonitor (com.tencent.rmonitor.looper.WorkThreadMonitor): a plugin with no probe of its own.
package com.tencent.rmonitor.looper;

import com.tencent.rmonitor.base.plugin.monitor.QAPMMonitorPlugin;

public class WorkThreadMonitor extends QAPMMonitorPlugin {
}
