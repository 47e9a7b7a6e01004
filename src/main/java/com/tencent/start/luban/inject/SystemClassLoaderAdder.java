package com.tencent.start.luban.inject;

import android.content.Context;

import com.tencent.start.luban.catalogue.Catalogue;
import com.tencent.start.luban.extracter.DexExtract;
import com.tencent.start.luban.model.LuBanLoadState;
import com.tencent.start.luban.utils.FileUtil;
import app.log.Logger2;

import dalvik.system.BaseDexClassLoader;
import dalvik.system.DexClassLoader;

import java.io.File;
import java.lang.reflect.Array;
import java.util.ArrayList;

/**
 * Installs a plugin's dex files on disk and puts them, with the plugin's native libraries, in
 * front of the host class loader's own (DexPathList.dexElements / nativeLibraryPathElements).
 */
public final class SystemClassLoaderAdder {

    /** Folder under the plugin's dex directory that DexExtract fills. */
    private static final String EXTRACT_DIR = "extractDex";

    /**
     * Extracts the dex files of the plugin apk at {@code apkPath} into {@code dexDir}. True when
     * at least one dex was released.
     */
    public static boolean installDex(Context context, BaseDexClassLoader loader, File dexDir, String apkPath) {
        if (!dexDir.exists() && !dexDir.mkdirs()) {
            Logger2.logError("installDex cannot create " + dexDir);
            return false;
        }
        return !DexExtract.extractDexFiles(apkPath, dexDir.getAbsolutePath()).isEmpty();
    }

    /**
     * A zip plugin carries no dex of its own: its code is the host's, so it loads when the start
     * class can be found.
     */
    public static LuBanLoadState loadDex(Context context, String startClassName) {
        try {
            Class.forName(startClassName, false, context.getClassLoader());
            return LuBanLoadState.State_Success;
        } catch (ClassNotFoundException e) {
            Logger2.logError("loadDex start class not found: " + startClassName);
            return LuBanLoadState.State_Dex_Fail;
        }
    }

    /**
     * Puts the dex files installed under {@code dexDir} in front of the loader's own and checks
     * that the start class is then found.
     */
    public static LuBanLoadState loadPlugin(Context context, BaseDexClassLoader loader, String dexDir,
                                            String pluginPath, String startClassName) throws Exception {
        ArrayList<String> dexFiles = new ArrayList<>();
        FileUtil.getAllFiles(dexDir + "/" + EXTRACT_DIR, ".dex", dexFiles);
        if (dexFiles.isEmpty()) {
            return LuBanLoadState.State_No_Plugin;
        }
        StringBuilder dexPath = new StringBuilder();
        for (String dex : dexFiles) {
            if (dexPath.length() > 0) {
                dexPath.append(File.pathSeparator);
            }
            dexPath.append(dex);
        }
        String libDir = new File(pluginPath).getParent() + "/" + Catalogue.LIB_DIR;
        DexClassLoader pluginLoader = new DexClassLoader(dexPath.toString(), dexDir, libDir, loader.getParent());

        Object hostPathList = Injector.getPathList(loader);
        Object pluginPathList = Injector.getPathList(pluginLoader);
        if (hostPathList == null || pluginPathList == null) {
            return LuBanLoadState.State_LOAD_EXCEP;
        }
        prepend(hostPathList, pluginPathList, "dexElements");
        prepend(hostPathList, pluginPathList, "nativeLibraryPathElements");

        try {
            Class.forName(startClassName, false, loader);
        } catch (ClassNotFoundException e) {
            Logger2.logError("loadPlugin start class not found: " + startClassName);
            return LuBanLoadState.State_Dex_Fail;
        }
        return LuBanLoadState.State_Success;
    }

    /** host.field = plugin.field + host.field (both arrays of the same element type). */
    private static void prepend(Object hostPathList, Object pluginPathList, String field) {
        Object host = Injector.getFieldValue(hostPathList, hostPathList.getClass(), field);
        Object plugin = Injector.getFieldValue(pluginPathList, pluginPathList.getClass(), field);
        if (host == null || plugin == null) {
            Logger2.logWarning("loadPlugin no " + field);
            return;
        }
        int pluginLen = Array.getLength(plugin);
        int hostLen = Array.getLength(host);
        Object joined = Array.newInstance(host.getClass().getComponentType(), pluginLen + hostLen);
        System.arraycopy(plugin, 0, joined, 0, pluginLen);
        System.arraycopy(host, 0, joined, pluginLen, hostLen);
        Injector.setFieldValue(hostPathList, hostPathList.getClass(), field, joined);
    }
}
