// Stand-in for the performance-monitor SDK's plugin config entry (SDK not in the tree): the name
// of a monitor plugin that the config turns on.
package app.monitor.core.config.plugin;

public class PluginInfo {
    public String pluginName;

    public PluginInfo(String pluginName) {
        this.pluginName = pluginName;
    }
}
