/*
 * Wraps plugin dex installation and loading in result objects and offers reflection helpers for
 * class loader internals. The install and load methods take Gun's class loader and pass the work
 * to SystemClassLoaderAdder. A false return or any exception becomes a failure state carrying the
 * exception message. The load methods first require the plugin base path from Catalogue to exist
 * and report State_MD5_EXCEP when it does not.
 */
package com.tencent.start.luban.inject;

import android.content.Context;

import com.tencent.start.luban.Gun;
import com.tencent.start.luban.catalogue.Catalogue;
import com.tencent.start.luban.model.LuBanInstallState;
import com.tencent.start.luban.model.LuBanLoadState;
import com.tencent.start.luban.model.ResInstallResult;
import com.tencent.start.luban.model.ResLoadResult;
import app.log.Logger2;

import dalvik.system.BaseDexClassLoader;

import java.io.File;
import java.lang.reflect.Field;

public final class Injector {

    public static ResInstallResult installDex(Context context, String installDexPath, String odex) {
        boolean success = false;
        String exmsg = "";
        try {
            ClassLoader classLoader = Gun.class.getClassLoader();
            File dex = new File(installDexPath);
            // The cast requires Gun's loader to be a BaseDexClassLoader; any other loader throws
            // ClassCastException, which the catch turns into State_Dex_Fail.
            success = SystemClassLoaderAdder.installDex(context, (BaseDexClassLoader) classLoader, dex, odex);
            if (success) {
                return new ResInstallResult(LuBanInstallState.State_Success);
            }

        } catch (Exception e) {
            exmsg = e.getMessage();
            Logger2.error("installDex exception", e);
        }

        // Reached after a false install result, with an empty message, or after an exception,
        // carrying its message.
        return new ResInstallResult(LuBanInstallState.State_Dex_Fail, exmsg);
    }


    public static ResLoadResult loadPluginDexFile(Context context, String className,
                                                  String pluginPath, String startClassName) {
        // Starts as success, and each branch below overwrites the state.
        ResLoadResult loadResult = new ResLoadResult(LuBanLoadState.State_Success);
        try {
            String installDexPath = Catalogue.getPluginBasePath(pluginPath);
            File dex = new File(installDexPath);
            if (!dex.exists()) {
                loadResult.state = LuBanLoadState.State_MD5_EXCEP;
            } else {
                //先只加载dex
                LuBanLoadState loadDexState = SystemClassLoaderAdder.loadDex(context, startClassName);
                loadResult.state = loadDexState;
            }
        } catch (Exception e) {
            // Exceptions here report State_No_Plugin, whereas loadPlugin reports State_LOAD_EXCEP
            // in the same case.
            loadResult.state = LuBanLoadState.State_No_Plugin;
            loadResult.errorMsg = e.getMessage();
            Logger2.error("installDex exception", e);
        }
        return loadResult;
    }

    public static ResLoadResult loadPlugin(Context context, String className, String pluginPath, String startClassName) {
        ResLoadResult loadResult = new ResLoadResult(LuBanLoadState.State_Success);
        try {
            String installDexPath = Catalogue.getPluginBasePath(pluginPath);
            File dex = new File(installDexPath);
            if (!dex.exists()) {
                loadResult.state = LuBanLoadState.State_MD5_EXCEP;
            } else {
                ClassLoader classLoader = Gun.class.getClassLoader();

                LuBanLoadState loadState = SystemClassLoaderAdder.loadPlugin(context, (BaseDexClassLoader) classLoader, className, pluginPath, startClassName);
                loadResult.state = loadState;
            }
        } catch (Exception e) {
            loadResult.state = LuBanLoadState.State_LOAD_EXCEP;
            loadResult.errorMsg = e.getMessage();
            Logger2.error("installDex exception", e);
        }

        return loadResult;
    }


    /**
     * 通过反射 拿到dexPathList
     */
    public static Object getPathList(Object loader) {
        Object pathListObj = null;
        try {
            Class baseDexClazz = Class.forName("dalvik.system.BaseDexClassLoader");
            // Looks up the field as declared on BaseDexClassLoader itself, so it works for loaders
            // that subclass it; a missing field yields null through getFieldValue.
            pathListObj = getFieldValue(loader, baseDexClazz, "pathList");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return pathListObj;
    }

    /**
     * dexPathList 通过反射 拿到dexElements
     */
    public static Object getDexElements(Object loader) {
        // Takes the path list object rather than a loader, and looks the field up on its exact
        // runtime class, so a subclass that does not declare the field yields null.
        return getFieldValue(loader, loader.getClass(), "dexElements");
    }


    /**
     * 获取修改的对象
     */
    public static Object getFieldValue(Object baseVal, Class baseClazz, String field) {
        Object result = null;
        try {
            // getDeclaredField sees only fields that baseClazz declares itself, not inherited
            // ones. Any failure is printed and null is returned, so null also results when the
            // field itself holds null.
            Field declaredField = baseClazz.getDeclaredField(field);
            declaredField.setAccessible(true);
            result = declaredField.get(baseVal);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 设置修改对象
     */
    public static void setFieldValue(Object baseVal, Class baseClazz, String field, Object value) {
        try {
            Field declaredField = baseClazz.getDeclaredField(field);
            declaredField.setAccessible(true);
            // Failures are printed and swallowed, so a caller cannot tell whether the set took
            // effect.
            declaredField.set(baseVal, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
