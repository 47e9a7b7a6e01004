package com.tencent.start.luban.catalogue;

import com.tencent.start.luban.common.Version;

/**
 * One plugin version directory, files/plugins/<appVersion>/<pluginVersion>: the plugin file,
 * its released .so files (soDir) and its optimised dex (dexOptDir) live under basePath.
 */
public final class PluginPathInfo {
    private final Version pluginVersion;
    /** The version directory's name, e.g. "0.10.600". */
    public final String version;
    public final String basePath;
    public final String soDir;
    public final String dexOptDir;
    /** Where the plugin's dex is installed and loaded from: its optimised-dex directory. */
    public final String pluginKey;
    /** The class the plugin starts with; loading checks that it can be found. */
    public String loadConfig = "com.tencent.start.entry.StartApplicationProxy";

    public PluginPathInfo(Version version, String basePath, String soDir, String dexOptDir) {
        this.pluginVersion = version;
        this.version = version.getRawVersion();
        this.basePath = basePath;
        this.soDir = soDir;
        this.dexOptDir = dexOptDir;
        this.pluginKey = dexOptDir;
    }

    public Version getVersion() {
        return pluginVersion;
    }

    /** The key the load and install maps use: the plugin's version. */
    public Version getPluginId() {
        return pluginVersion;
    }

    public String getSoDir() {
        return soDir;
    }
}
