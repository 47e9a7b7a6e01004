// Stand-in for the performance-monitor SDK's plugin factory interface (SDK not in the tree): the
// app supplies one to build a monitor plugin for each configured plugin name.
package app.monitor.core.factory;

import app.monitor.core.config.plugin.PluginInfo;
import com.tencent.rmonitor.base.plugin.monitor.QAPMMonitorPlugin;

public interface PluginProvider {
    QAPMMonitorPlugin createPlugin(PluginInfo info);
}
