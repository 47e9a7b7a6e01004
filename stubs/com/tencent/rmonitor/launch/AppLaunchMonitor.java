// Stand-in for the performance-monitor SDK's launch tracer (com.tencent.rmonitor.launch.AppLaunchMonitor):
// times named spans and, on reportAppFullLaunch, logs the tags and span durations.
package com.tencent.rmonitor.launch;

import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AppLaunchMonitor {
    private static final String TAG = "AppLaunchMonitor";
    private static final AppLaunchMonitor INSTANCE = new AppLaunchMonitor();

    private final List<String> tags = new ArrayList<>();
    private final Map<String, Long> openSpans = new LinkedHashMap<>();
    private final Map<String, Long> spanCosts = new LinkedHashMap<>();
    private long installTime = -1;

    public static AppLaunchMonitor getInstance() { return INSTANCE; }

    synchronized void onInstalled() { installTime = SystemClock.elapsedRealtime(); }

    public synchronized void addTag(String tag) { if (tag != null) tags.add(tag); }

    /**
     * The parent argument is ignored in this stub, so spans are timed flat by name; the SDK
     * records it as the span's parent.
     */
    public synchronized void spanStart(String name, String parent) {
        openSpans.put(name, SystemClock.elapsedRealtime());
    }

    public synchronized void spanEnd(String name) {
        Long start = openSpans.remove(name);
        if (start != null) spanCosts.put(name, SystemClock.elapsedRealtime() - start);
    }

    public synchronized void reportAppFullLaunch() {
        long total = installTime < 0 ? -1 : SystemClock.elapsedRealtime() - installTime;
        Log.i(TAG, "full launch " + total + " ms, tags " + tags + ", spans " + spanCosts);
    }
}
