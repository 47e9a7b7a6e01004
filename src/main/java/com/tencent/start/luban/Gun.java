/*
 * Static entry point that installs and loads plugin packages listed by Catalogue and reports each
 * plugin's outcome in a string map. initLuban must run first: it sets appContext, which
 * installing, loading and fuse setup rely on, and it tries to load the native luban library.
 * installPlugins unpacks .apk paths (dex plus native libraries) or .zip paths (native libraries
 * only) and writes a marker file at the base path once done. loadPlugins checks a crash fuse for
 * each path and stops at the first successful load, leaving that path's fuse in the shared
 * crashFuse field.
 */
package com.tencent.start.luban;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.start.luban.catalogue.Catalogue;
import com.tencent.start.luban.catalogue.PluginPathInfo;
import com.tencent.start.luban.extracter.ReleaseResult;
import com.tencent.start.luban.extracter.SoDecompress;
import com.tencent.start.luban.fuse.CrashFuseUtils;
import com.tencent.start.luban.inject.Injector;
import com.tencent.start.luban.model.LuBanInstallState;
import com.tencent.start.luban.model.LuBanLoadState;
import com.tencent.start.luban.model.ResInstallResult;
import com.tencent.start.luban.model.ResLoadResult;
import com.tencent.start.luban.utils.LubanDeviceUtil;
import com.tencent.start.luban.utils.FileUtil;
import app.log.Logger2;
import com.tencent.start.luban.utils.PluginCacheHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class Gun {
    /**
     * Set only when a plugin load succeeds; getFuseInfo and getFuseCount return defaults until
     * then.
     */
    public static boolean loaded;
    private static boolean nativeLoaded;
    /**
     * While true, a second installPlugins call returns an empty map; each exit taken after the
     * flag is set clears it again.
     */
    public static volatile boolean installing;
    public static Context appContext;
    public static CrashFuseUtils crashFuse;
    /**
     * Free-space threshold for .apk installs: 30 MiB = 31,457,280 bytes. maxLoadSize, 15 MiB =
     * 15,728,640 bytes, is the threshold installSoOnly uses for .zip installs.
     */
    public static final long maxInstallSize = 30 * 1024 * 1024;
    public static final long maxLoadSize = 15 * 1024 * 1024;

    public static HashMap<String, String> loadPlugins() {
        Logger2.logDebug("loadPlugin..." );
        ResLoadResult result;
        HashMap<String, String> map = new HashMap<>();
        try {
            PluginCacheHelper.deletePluginsOfOtherAppVersion(appContext);
            ArrayList<PluginPathInfo> pluginList = Catalogue.getPluginInfos(appContext);
            for (PluginPathInfo plugin : pluginList) {
                // Plugins without a version are skipped, because the fuse check below compares
                // that version.
                if (plugin == null || TextUtils.isEmpty(plugin.version)) {
                    continue;
                }
                List<String> apkPaths = Catalogue.listApkPaths(appContext, plugin);
                for (String path : apkPaths) {
                    Logger2.logDebug("loadPlugin plugininfo : " + path);
                    String id = plugin.getPluginId().toString();
                    // A new CrashFuseUtils is built for each path and kept in the static field, so
                    // afterwards crashFuse refers to the successful path or to the last one tried.
                    crashFuse = new CrashFuseUtils(appContext, path);
                    // 熔断拦截的时候清除之前所有的版本
                    if (crashFuse.isDelPluginVersion(plugin.version)) {
                        PluginCacheHelper.deletePluginsWithVersion(appContext, crashFuse.getDelPluginVersion());
                        putResult(map, id, LuBanLoadState.State_FORCE_DEL.ordinal(), 0, "");
                        continue;
                    }
                    // A tripped fuse skips only this path and records State_Fuse; later paths can
                    // still load.
                    if (!crashFuse.isNotFused()) {
                        putResult(map, id, LuBanLoadState.State_Fuse.ordinal(), 0, "");
                        continue;
                    }

                    long time;
                    time = System.nanoTime();
                    // The suffix picks the loader; any other suffix is reported as
                    // State_FILE_INVALID and the loop moves on.
                    if (path.endsWith(".apk")) {
                        result = loadApk(plugin, path);
                    } else if (path.endsWith(".zip")) {
                        result = loadZip(plugin, path);
                    } else {
                        result = new ResLoadResult(LuBanLoadState.State_FILE_INVALID);
                    }
                    LuBanLoadState state = result.state;
                    // Elapsed nanoseconds divided by 1,000,000 gives whole milliseconds; for
                    // example, 12,500,000 ns becomes 12 ms.
                    time = (System.nanoTime() - time) / 1000000L;
                    Logger2.logDebug("loadPlugin result: " + state.name() + " ,duration: " + time);
                    putResult(map, id, state.ordinal(), time, result.errorMsg);
                    // The first successful load ends the search, so no later path or plugin is
                    // loaded. Native monitoring starts only if the library loaded and a native log
                    // path exists.
                    if (state == LuBanLoadState.State_Success) {
                        loaded = true;
                        crashFuse.installExceptionHandler();
                        String path1 = crashFuse.getNativeLogPath();
                        if (nativeLoaded && !TextUtils.isEmpty(path1)) {
                            startNativeExceptionMonitor(path1);
                        }
                        return map;
                    }
                }
            }

        } catch (Exception e) {
            Logger2.logException("loadPlugin", e);
        }
        // Reached only when nothing loaded or an exception was thrown; the stored plugin version
        // is cleared here but not on the success return.
        if (crashFuse != null) {
            crashFuse.clearPluginVersion();
        }
        Logger2.logDebug("loadPlugin end..." );
        return map;
    }

    public static HashMap<String, String> installPlugins() {
        ResInstallResult result;
        HashMap<String, String> map = new HashMap<>();
        if (installing) {
            Logger2.logError("installPlugining...");
            return map;
        }
        installing = true;
        Logger2.logError("installPlugin start..." );
        try {
            ArrayList<PluginPathInfo> pluginList = Catalogue.getPluginInfos(appContext);
            for (PluginPathInfo plugin : pluginList) {
                // Unlike loading, plugins without a version are still installed.
                if (plugin == null) {
                    continue;
                }
                List<String> apkPaths = Catalogue.listApkPaths(appContext, plugin);
                for (String path : apkPaths) {
                    Logger2.logDebug("installPlugin plugininfo : " + path);
                    long time = System.nanoTime();
                    if (path.endsWith(".apk")) {
                        result = installApk(plugin, path);
                    } else if (path.endsWith(".zip")) {
                        result = installSoOnly(plugin, path);
                    } else {
                        // A path with any other suffix counts as a success and ends the run.
                        result = new ResInstallResult(LuBanInstallState.State_Success);
                    }
                    LuBanInstallState state = result.state;
                    time = (System.nanoTime() - time) / 1000000L;
                    Logger2.logError("installPlugin result: " + state.name() + " ,duration: " + time);
                    //如果已经安装不再解析下一个插件
                    if (state == LuBanInstallState.State_Has_Install) {
                        // This return comes before putResult, so an already installed path adds no
                        // entry to the map.
                        installing = false;
                        return map;
                    }
                    putResult(map, plugin.getPluginId().toString(), state.ordinal(), time, result.message);

                    // Running out of space also stops the run; any other failure moves on to the
                    // next path.
                    if (state == LuBanInstallState.State_Success || state == LuBanInstallState.State_No_Size) {
                        installing = false;
                        return map;
                    }
                }
            }
        } catch (Exception e) {
            Logger2.logWithException("installPlugin", e);
        }
        Logger2.logError("installPlugin end..." );
        // Reached after the loop or after a caught exception, so the guard is cleared on these
        // paths too.
        installing = false;

        return map;
    }

    /**
     * Stores outcomes under three keys: id holds the state ordinal, id + "_d" a positive duration
     * and id + "_r" a non-empty error. Example: id "7", state 0, time 12 and an empty error give
     * {"7": "0", "7_d": "12"}.
     */
    public static void putResult(HashMap<String, String> map, String id, int state, long time, String error) {
        map.put(id, "" + state);
        if (time > 0) {
            map.put(id + "_d", "" + time);
        }
        if (!TextUtils.isEmpty(error)) {
            map.put(id + "_r", error);
        }
    }

    /**
     * Loads the zip's dex through Injector; older cached copies of the plugin are deleted in the
     * background only after a successful load, so a failed load leaves them in place.
     */
    public static ResLoadResult loadZip(PluginPathInfo plugin, String path) {
        ResLoadResult result;
        result = Injector.loadPluginDexFile(appContext, plugin.pluginKey, path, plugin.loadConfig);
        if (result.state != LuBanLoadState.State_Success) {
            return result;
        }

        PluginCacheHelper.deleteOldPluginAsync(appContext, plugin);
        return result;
    }

    /**
     * Same flow as loadZip, but .apk paths go through Injector.loadPlugin.
     */
    public static ResLoadResult loadApk(PluginPathInfo plugin, String path) {
        ResLoadResult result;
        result = Injector.loadPlugin(appContext, plugin.pluginKey, path, plugin.loadConfig);
        if (result.state != LuBanLoadState.State_Success) {
            return result;
        }
        PluginCacheHelper.deleteOldPluginAsync(appContext, plugin);
        return result;
    }

    /**
     * Installs a .zip by unpacking only its native libraries into the plugin's so directory. An
     * existing marker file at the base path means the path is already installed. Otherwise it
     * checks free space, removes sibling files and unpacks, creating the marker only after
     * unpacking succeeds, so a failed unpack is attempted again on the next run.
     */
    public static ResInstallResult installSoOnly(PluginPathInfo plugin, String path) {
        Logger2.logDebug("installPluginOnlySoFile");
        String baseName = Catalogue.getPluginBasePath(path);
        File md5File = new File(baseName);
        if (md5File.exists()) {
            return new ResInstallResult(LuBanInstallState.State_Has_Install);
        }
        boolean haveSpace = LubanDeviceUtil.hasEnoughSpace(Catalogue.getPluginDir(appContext), maxLoadSize);
        if (!haveSpace) {
            // 剩余空间不足不能安装
            return new ResInstallResult(LuBanInstallState.State_No_Size);
        }
        ResInstallResult result = new ResInstallResult(LuBanInstallState.State_Success);

        // 尝试删除目录，安装新包，如果不成功也需要安装新的
        FileUtil.deleteSiblingsExcept(path);

        ReleaseResult soDecompress = SoDecompress.decompress2(path, plugin.getSoDir(), true);
        if (soDecompress.isSuccess() ) {
            try {
                md5File = new File(baseName);
                if (!md5File.exists()) {
                    // If creation fails, the libraries stay unpacked but the result is
                    // State_Create_MD5_File and the path is not marked as installed.
                    if (!md5File.createNewFile()) {
                        result.state = LuBanInstallState.State_Create_MD5_File;
                    }
                }
            } catch (Exception e) {
                result.state = LuBanInstallState.State_Create_MD5_EXCEP;
                result.message = e.getMessage();
                Logger2.logException("installPlugin", e);
            }
        } else {
            result.state = LuBanInstallState.State_So_Fail;
            result.message = soDecompress.getErrorMessage();
        }
        Logger2.logDebug("installPlugin end: " + result.state.name());
        return result;
    }

    /**
     * Installs an .apk in two stages: Injector.installDex, then unpacking native libraries into
     * the so directory. The marker, space and sibling cleanup steps match installSoOnly, but the
     * space threshold is 30 MiB. A dex failure returns at once, before any unpacking, and the
     * marker is written only when both stages succeed.
     */
    public static ResInstallResult installApk(PluginPathInfo plugin, String path) {
        Logger2.logDebug("installPlugin");
        ResInstallResult result;
        String baseName = Catalogue.getPluginBasePath(path);
        File md5File = new File(baseName);
        if (md5File.exists()) {
            return new ResInstallResult(LuBanInstallState.State_Has_Install);
        }
        boolean haveSpace = LubanDeviceUtil.hasEnoughSpace(Catalogue.getPluginDir(appContext), maxInstallSize);
        if (!haveSpace) {
            // 剩余空间不足不能安装
            return new ResInstallResult(LuBanInstallState.State_No_Size);
        }

        // 尝试删除目录，安装新包，如果不成功也需要安装新的
        FileUtil.deleteSiblingsExcept(path);

        result = Injector.installDex(appContext, plugin.pluginKey, path);
        if (result.state != LuBanInstallState.State_Success) {
            return result;
        }

        ReleaseResult soDecompress = SoDecompress.decompress2(path, plugin.getSoDir(), false);
        if (soDecompress.isSuccess() ) {
            try {
                md5File = new File(baseName);
                if (!md5File.exists()) {
                    if (!md5File.createNewFile()) {
                        result.state = LuBanInstallState.State_Create_MD5_File;
                    }
                }
            } catch (Exception e) {
                Logger2.logException("installPlugin",e);
                result.state = LuBanInstallState.State_Create_MD5_EXCEP;
                result.message = e.getMessage();
            }
        } else {
            result.state = LuBanInstallState.State_So_Fail;
            result.message = soDecompress.getErrorMessage();
        }
        Logger2.logDebug("installPlugin end: " + result.state.name());
        return result;
    }

    /**
     * Sets the fuse's delete-version key. Empty keys are ignored, a CrashFuseUtils without a path
     * is created if loading has not made one, and a key equal to the stored one is not written
     * again.
     */
    public static void setFuseKey(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (crashFuse == null) {
            crashFuse = new CrashFuseUtils(appContext);
        }
        if (key.equals(crashFuse.getDelPluginVersion())) {
            return;
        }
        crashFuse.setDelPluginVersion(key);
    }

    public static void releaseFuse() {
        if (crashFuse != null) {
            crashFuse.resetAll();
        }
    }

    /**
     * Both getters return their defaults (an empty string and 0) until a load has succeeded and a
     * fuse exists.
     */
    public static String getFuseInfo() {
        return crashFuse != null && loaded ? crashFuse.getPluginVersionName() : "";
    }

    public static int getFuseCount() {
        return crashFuse != null && loaded ? crashFuse.getPluginVersionCode() : 0;
    }

    /**
     * nativeLoaded is set only after the library loads. A missing library raises
     * UnsatisfiedLinkError, an Error that the Exception clause does not catch, which is why there
     * is a second catch. Either failure is only logged, and loading then goes ahead without native
     * crash monitoring.
     */
    public static void initLuban(Context app) {
        appContext = app;

        try {
            System.loadLibrary("luban");
            nativeLoaded = true;
            init(Build.VERSION.SDK_INT);
        } catch (Exception e) {
            Logger2.logException("init", e);
        } catch (UnsatisfiedLinkError e) {
            Logger2.logError("init: " + e.getMessage());
        }
    }

    /**
     * Implemented in the luban native library; calling it before that library is loaded throws
     * UnsatisfiedLinkError.
     */
    public static native boolean init(int version);

    public static native void startNativeExceptionMonitor(String path);
}
