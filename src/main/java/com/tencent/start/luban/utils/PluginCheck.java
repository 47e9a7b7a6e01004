package com.tencent.start.luban.utils;

import app.log.Logger2;

import java.lang.reflect.Field;

/** Reads facts from a plugin's own classes. */
public final class PluginCheck {

    /** The plugin build's VERSION_CODE (from its BuildConfig), as text; "" when unreadable. */
    public static String getPluginVCode(ClassLoader pluginClassLoader) {
        try {
            Class<?> buildConfig = Class.forName("com.tencent.start.BuildConfig", true, pluginClassLoader);
            Field field = buildConfig.getField("VERSION_CODE");
            return String.valueOf(field.get(null));
        } catch (Exception e) {
            Logger2.logException("getPluginVCode", e);
            return "";
        }
    }
}
