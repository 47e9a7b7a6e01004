/*
 * Implements AppLaunch by forwarding every call unchanged to RMonitor. install goes to
 * AppLaunchMonitorInstaller. Tags, span start and end, and the full-launch report go to the shared
 * AppLaunchMonitor object returned by getInstance.
 */
package app.launch;

import android.content.Context;

import com.tencent.bugly.launch.AppLaunch;
import com.tencent.rmonitor.launch.AppLaunchMonitor;
import com.tencent.rmonitor.launch.AppLaunchMonitorInstaller;

public class AppLaunchAdapter implements AppLaunch {
    @Override
    public void addTag(String str) {
        AppLaunchMonitor.getInstance().addTag(str);
    }

    @Override
    public void install(Context context) {
        AppLaunchMonitorInstaller.install(context);
    }

    @Override
    public void reportAppFullLaunch() {
        AppLaunchMonitor.getInstance().reportAppFullLaunch();
    }

    @Override
    public void spanEnd(String str) {
        AppLaunchMonitor.getInstance().spanEnd(str);
    }

    @Override
    public void spanStart(String str, String str2) {
        AppLaunchMonitor.getInstance().spanStart(str, str2);
    }
}
