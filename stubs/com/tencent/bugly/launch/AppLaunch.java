// Stand-in for the crash-reporting SDK's launch-tracing hook (com.tencent.bugly.launch.AppLaunch).
package com.tencent.bugly.launch;

import android.content.Context;

public interface AppLaunch {
    void addTag(String tag);
    void install(Context context);
    void reportAppFullLaunch();
    void spanEnd(String name);
    void spanStart(String name, String parent);
}
