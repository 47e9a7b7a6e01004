/*
 * Wraps one SharedPreferences file that holds a fuse store's version pair, crash count and
 * deleted-plugin version, each stored under its enum constant's name. Every method synchronizes on
 * the instance, so a setter's read, compare and write is not interleaved with another caller of
 * this object.
 */
package com.tencent.start.luban.fuse;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Each appId has its own file: the app's own id keeps "luban_tools", another id gets
 * "luban_tools_" plus the id.
 */
public final class SharedPreferenceFuseUtil {

    public final SharedPreferences preferences;

    public enum Type {
        HOSTVER_CODE, // 主app版本
        PLUGINVER_CODE, // 存储最新插件版本
        CRASH_TIMES,        // crash 次数
        DEL_PLUGIN_VERSION, // 删除的插件版本
    }

    public SharedPreferenceFuseUtil(Context context, String appId) {
        preferences = context.getSharedPreferences(appId.equals(context.getPackageName()) ? "luban_tools" : "luban_tools_" + appId, Context.MODE_PRIVATE);
    }

    public final synchronized boolean getBoolean(Type type, boolean def) {
        return preferences.getBoolean(type.toString(), def);
    }

    public final synchronized int getInt(Type type, int def) {
        return preferences.getInt(type.toString(), def);
    }

    public final synchronized String getString(Type type, String def) {
        return preferences.getString(type.toString(), def);
    }

    /**
     * Writes only when the value differs from the stored one, with def used when the key is
     * absent, and returns the result of commit; an unchanged value returns true without writing.
     */
    public final synchronized boolean setBoolean(Type type, boolean value, boolean def) {
        boolean old = getBoolean(type, def);
        if (old != value) {
            String k = type.toString();
            return preferences.edit().putBoolean(k, value).commit();
        }
        return true;
    }

    /**
     * Compares against 0 when the key is absent, so setting 0 on a fresh file writes nothing;
     * getInt returns 0 in either case.
     */
    public final synchronized boolean setInt(Type type, int value) {
        int old = getInt(type, 0);
        if (old != value) {
            String k = type.toString();
            return preferences.edit().putInt(k, value).commit();
        }
        return true;
    }

    public final synchronized boolean setString(Type type, String value) {
        String old = getString(type, "");
        if (!old.equals(value)) {
            String k = type.toString();
            return preferences.edit().putString(k, value).commit();
        }
        return true;
    }

    /**
     * Unlike the setters, which use commit, apply returns before the write reaches disk.
     */
    public final synchronized void clear() {
        preferences.edit().clear().apply();
    }
}
