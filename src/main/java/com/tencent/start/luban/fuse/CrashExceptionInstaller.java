/*
 * Holds the fuse stores that the crash handler scans, each keyed by a text to look for in stack
 * traces.
 */
package com.tencent.start.luban.fuse;

import java.util.HashMap;
import java.util.Map;

public final class CrashExceptionInstaller {
    public static final HashMap<String, SharedPreferenceFuseUtil> fuseUtilMap = new HashMap<>();

    public static boolean installed = false;

    public static Map<String, SharedPreferenceFuseUtil> getFuseUtilMap() {
        return fuseUtilMap;
    }


    /**
     * Synchronized; a duplicate key keeps its first store, and the default handler is replaced
     * only on the first call.
     */
    public static synchronized void register(String key, SharedPreferenceFuseUtil value) {
        if (!fuseUtilMap.containsKey(key)) {
            fuseUtilMap.put(key, value);
        }

        if (!installed) {
            installed = true;
            Thread.setDefaultUncaughtExceptionHandler(new FuseUncaughtExHandler());
        }
    }
}
