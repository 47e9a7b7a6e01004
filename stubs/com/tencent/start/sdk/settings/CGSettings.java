// Stand-in for the cloud-game streaming SDK's settings store (SDK not in the tree): sections of
// key/value strings held for the process, plus the stream resolution and frame rate.
package com.tencent.start.sdk.settings;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CGSettings {
    private static final CGSettings INSTANCE = new CGSettings();

    private final Map<String, String> extras = new ConcurrentHashMap<>();
    private volatile int resolution = 1080;
    private volatile int fps = 60;
    private volatile boolean logEnable;

    public static CGSettings getInstance() {
        return INSTANCE;
    }

    private static String key(String section, String key) {
        return section + "/" + key;
    }

    /** A key never set reads as the empty string, as the SDK answers it (callers take it as non-null). */
    public String getExtra(String section, String key) {
        String value = extras.get(key(section, key));
        return value == null ? "" : value;
    }

    /** An empty or null value removes the entry. */
    public void putExtra(String section, String key, String value) {
        if (value == null || value.isEmpty()) {
            extras.remove(key(section, key));
        } else {
            extras.put(key(section, key), value);
        }
    }

    public int getResolution() {
        return resolution;
    }

    public void setResolution(int resolution) {
        this.resolution = resolution;
    }

    public int getFps() {
        return fps;
    }

    public void setFps(int fps) {
        this.fps = fps;
    }

    public boolean isLogEnable() {
        return logEnable;
    }

    public void setLogEnable(boolean logEnable) {
        this.logEnable = logEnable;
    }
}
