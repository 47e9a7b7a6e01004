// Stand-in for the performance-monitor SDK's launch installer (com.tencent.rmonitor.launch.AppLaunchMonitorInstaller):
// marks the launch start for AppLaunchMonitor.
package com.tencent.rmonitor.launch;

import android.content.Context;

public final class AppLaunchMonitorInstaller {
    private AppLaunchMonitorInstaller() { }

    public static void install(Context context) { AppLaunchMonitor.getInstance().onInstalled(); }
}
