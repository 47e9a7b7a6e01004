/*
 * Determines once whether the current process runs as 64-bit by calling
 * VMRuntime.getRuntime().is64Bit() through reflection. The answer is cached for SoDecompress's ABI
 * choice.
 */
package com.tencent.start.luban.extracter;

import android.os.Build;

import app.log.Logger2;

import java.lang.reflect.Method;

public final class VMRuntimeCompat {

    public static final byte[] LOCK = new byte[0];

    /**
     * Null until the first lookup. The volatile field plus the second check under LOCK mean
     * detection runs at most once, even with concurrent callers.
     */
    public static volatile Boolean cachedIs64Bit;

    public static boolean is64BitRuntime() {
        if (cachedIs64Bit != null) {
            return cachedIs64Bit;
        }
        synchronized (LOCK) {
            if (cachedIs64Bit != null) {
                return cachedIs64Bit;
            }
            cachedIs64Bit = detect64Bit();
            return cachedIs64Bit;
        }
    }

    /**
     * Returns false before API 21 and whenever reflection fails or returns a non-Boolean, and
     * is64BitRuntime caches that false for the life of the process.
     */
    public static boolean detect64Bit() {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                return false;
            }
            Class<?> runtimeClass = Class.forName("dalvik.system.VMRuntime");
            if (runtimeClass == null) {
                return false;
            }
            Method getRuntimeMethod = runtimeClass.getDeclaredMethod("getRuntime");
            if (getRuntimeMethod == null) {
                return false;
            }
            Object runtime = getRuntimeMethod.invoke(null);
            if (runtime == null) {
                return false;
            }
            Method is64BitMethod = runtimeClass.getDeclaredMethod("is64Bit");
            if (is64BitMethod == null) {
                return false;
            }
            Object ret = is64BitMethod.invoke(runtime);
            if (ret instanceof Boolean) {
                return (Boolean) ret;
            }
        } catch (Exception e) {
            Logger2.logException("is64BitImpl", e);
        }
        return false;
    }
}
