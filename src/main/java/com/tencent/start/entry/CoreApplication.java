package com.tencent.start.entry;

import android.content.Context;

import com.tencent.start.BuildConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * What the app knows about the shell it runs in. Run as a plugin of a host, the shell sets
 * {@link #INSTANCE} to its own (plugin version, install and load results, its Koin modules);
 * run on its own, the app is its own shell: the plugin version is the app's version and no plugin
 * was installed or loaded.
 */
public class CoreApplication {
    /** The shell the app runs in; the standalone app until a host sets its own. */
    public static CoreApplication INSTANCE = new CoreApplication();

    /** When the app last came to the front, in seconds. */
    public static long enterTime = 0L;

    /** When the process started its launch, in milliseconds (the launch timings count from it). */
    public static long performStartPoint = System.currentTimeMillis();

    private static volatile boolean pluginEntered = false;

    protected Context applicationContext;
    protected final HashMap<String, String> installResult = new HashMap<>();
    protected final HashMap<String, String> loadResult = new HashMap<>();
    private final List<String> log = new ArrayList<>();

    /** The launch reached the home screen: the plugin the shell loaded works. */
    public static void pluginEnterSuccess() {
        pluginEntered = true;
    }

    public static boolean isPluginEntered() {
        return pluginEntered;
    }

    public void attach(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    /** The Koin module class the app starts with (read by name). */
    public String getModules() {
        return "com.app.core.di.AppModules";
    }

    /** The crash monitor class the shell names (loaded by name); the standalone app names none. */
    public String getMonitor() {
        return "";
    }

    public String getPluginVersionName() {
        return BuildConfig.VERSION_NAME;
    }

    public int getPluginVersionCode() {
        return BuildConfig.VERSION_CODE;
    }

    /** Results of the last plugin install, by key; empty when nothing was installed. */
    public HashMap<String, String> getInstallResult() {
        return installResult;
    }

    /** Results of loading the plugin at start, by key; empty for the standalone app. */
    public HashMap<String, String> getLoadResult() {
        return loadResult;
    }

    protected synchronized void log(String line) {
        log.add(line);
    }

    /** The shell's log lines since the last call. */
    public synchronized List<String> getAndClearLog() {
        List<String> lines = new ArrayList<>(log);
        log.clear();
        return lines;
    }

    /** Installs a downloaded plugin; the standalone app has none to install. */
    public void installPlugin() {
        log("installPlugin: the standalone app runs no plugin");
    }

    /** Removes an installed plugin of that version; the standalone app has none. */
    public void deletePluginWithVersion(String version) {
        log("deletePluginWithVersion " + version + ": the standalone app runs no plugin");
    }
}
