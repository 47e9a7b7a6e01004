/*
 * Decides whether a plugin build may run by counting its crashes. The path constructor reads the
 * plugin and host version codes and resets the persisted crash count when either differs from the
 * stored pair. It then creates a log file for this plugin version code holding 0. isNotFused
 * reports fused when the Java crash count reaches MAX_CRASH_TIMES or when the first line of that
 * log file holds a number that reaches it. FuseUncaughtExHandler raises the Java count once
 * installExceptionHandler has registered this store. resetAll wipes the store and deletes the log
 * file.
 */
package com.tencent.start.luban.fuse;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.tencent.start.luban.utils.FileUtil;
import app.log.Logger2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public final class CrashFuseUtils {
    public static final String PLUGIN_RECORD_DIR = "pluginrecord";
    public static final String PACKAGE_PREFIX = "com.tencent.start";
    /**
     * Set from the package name, so the store built from it is always the "luban_tools" file.
     */
    public final String appId;

    public final SharedPreferenceFuseUtil fuseUtil;
    public final Context context;

    // plugin version
    public int pluginVersionCode;
    public String pluginVersionName = "";
    public int hostVersionCode;

    /**
     * Cached by getNativeLogPath and null until that is first called; isNativeCrashFused treats
     * null as not fused.
     */
    public String logPath;

    /**
     * A count equal to or above this, whether Java or native, means fused.
     */
    public static final int MAX_CRASH_TIMES = 3;

    /**
     * Builds only the store: versions stay 0 and "", and no version reset or log file creation
     * happens, unlike the path constructor.
     */
    public CrashFuseUtils(Context context) {
        this.context = context;
        appId = context.getPackageName();
        fuseUtil = new SharedPreferenceFuseUtil(context, appId);
    }


    /**
     * The version is read from the path. An .apk goes through PackageManager. For a .zip, the code
     * sits between the first two underscores of the file name, and the name is the parent
     * directory. Example: "/x/1.2/p_42_a.zip" gives code 42 and name "1.2". A non-numeric code
     * throws out of this constructor.
     */
    public CrashFuseUtils(Context context, String path) {
        this(context);
        if (path.contains(".apk")) {
            PackageInfo packageInfo = context.getPackageManager().getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
            if (packageInfo != null) {
                pluginVersionCode = packageInfo.versionCode;
                pluginVersionName = packageInfo.versionName;
            }
        } else if (path.contains(".zip")) {
            // Searches from the last slash so that underscores in directory names are ignored;
            // with no slash, lastIndexOf gives -1 and the search starts at the beginning of the
            // path.
            int s = path.indexOf('_', path.lastIndexOf('/'));
            if (s != -1) {
                int b = path.indexOf('_', s + 1);
                if (b != -1) {
                    String code = path.substring(s + 1, b);
                    pluginVersionCode = Integer.parseInt(code);
                }
            }

            int p = path.lastIndexOf("/");
            if (p != -1) {
                // Finds the second-to-last slash: for "/x/1.2/p_42_a.zip", p is 6 and pn is 2, so
                // the substring is taken from index 3 to 6. With no parent directory the name
                // stays "".
                int pn = path.lastIndexOf("/", p - 1);
                if (pn != -1) {
                    pluginVersionName = path.substring(pn + 1, p);
                }
            }
        }

        try {
            // The host app's own version code; if the lookup fails it stays 0, and that 0 still
            // takes part in the comparison below.
            PackageInfo packageinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (packageinfo != null) {
                hostVersionCode = packageinfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger2.error("CrashFuseUtils", e);
        }

        Logger2.debug("CrashFuseUtils appId:" + appId + ", hostVerCode: " + hostVersionCode + ", pluginVerCode: " + pluginVersionCode);

        // With nothing stored, both read 0, so a plugin of code 0 on a host of code 0 writes
        // nothing.
        int last_host_version_code = fuseUtil.getInt(SharedPreferenceFuseUtil.Type.HOSTVER_CODE, 0);
        int last_plugin_version_code = fuseUtil.getInt(SharedPreferenceFuseUtil.Type.PLUGINVER_CODE, 0);

        Logger2.debug("CrashFuseUtils lastHostVerCode : " + last_host_version_code + ", lastPluginVerCode : " + last_plugin_version_code);

        // 版本号发生变化
        if (last_plugin_version_code != pluginVersionCode || last_host_version_code != hostVersionCode) {
            Logger2.debug("reset crash status");
            fuseUtil.setInt(SharedPreferenceFuseUtil.Type.CRASH_TIMES, 0);
            fuseUtil.setInt(SharedPreferenceFuseUtil.Type.HOSTVER_CODE, hostVersionCode);
            fuseUtil.setInt(SharedPreferenceFuseUtil.Type.PLUGINVER_CODE, pluginVersionCode);
        }

        // Must run after the versions are set, because the log file name carries
        // pluginVersionCode.
        createNativeLogFile();
    }


    private void createNativeLogFile() {
        if (appId.isEmpty()) {
            Logger2.warn("appId is null or empty!!!");
            return;
        }

        String logFile = getNativeLogPath();
        if (TextUtils.isEmpty(logFile)) {
            return;
        }

        File tag = new File(logFile);
        // An existing file is left untouched, so a count written to it earlier survives a restart.
        if (!tag.exists()) {
            try {
                tag.createNewFile();
                try {
                    // 创建文件后向文件中写入0
                    BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(tag)));
                    // isNativeCrashFused parses this as zero crashes.
                    bw.write("0");
                    bw.close();
                } catch (Exception e) {
                    Logger2.error("createNativeLogFile1", e);
                }
            } catch (Exception e) {
                Logger2.error("createNativeLogFile2", e);
            }
        }
    }

    /**
     * Reads the count raised by FuseUncaughtExHandler; for example, 3 stored crashes gives true.
     */
    private boolean isJavaCrashFused() {
        int crash_count = fuseUtil.getInt(SharedPreferenceFuseUtil.Type.CRASH_TIMES, 0);
        return crash_count >= MAX_CRASH_TIMES;
    }

    private boolean isNativeCrashFused() {
        // logPath is set only by getNativeLogPath, so before that runs there is no native record
        // to check.
        if (logPath == null) {
            return false;
        }
        boolean isFused = false;

        File tag = new File(logPath);
        if (!tag.exists()) {
            return isFused;
        }
        String content = "";
        try {
            BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(tag)));
            String line = br.readLine();
            content = line;
            if (!TextUtils.isEmpty(content)) {
                // Only the first line is parsed. Text that is not an integer throws, and the catch
                // then deletes the file, so the next check finds no record.
                int crashTimes = Integer.parseInt(content);
                Logger2.debug("native content: " + content + " ,crashTimes: " + crashTimes);
                if (crashTimes >= MAX_CRASH_TIMES) { // native 有记录为熔断
                    isFused = true;
                }
            }
        } catch (Exception e) {
            Logger2.error("getNativeCrashFused content: " + content, e);
            try {
                FileUtil.deleteFile(tag);
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }
        }
        return isFused;
    }

    /**
     * Matches the path by suffix against the stored deleted version; when nothing is stored, no
     * path matches.
     */
    public final boolean isDelPluginVersion(String path) {
        String deleted_version = getDelPluginVersion();
        if (TextUtils.isEmpty(deleted_version)) {
            return false;
        }

        return path.endsWith(deleted_version);
    }

    public String getDelPluginVersion() {
        return fuseUtil.getString(SharedPreferenceFuseUtil.Type.DEL_PLUGIN_VERSION, "");
    }

    /**
     * Builds filesDir/pluginrecord/tag_<code>.log on first use, creating the directory first. The
     * path is fixed at that first call, so a later clearPluginVersion does not change it.
     */
    public String getNativeLogPath() {
        if (logPath == null) {
            File file = new File(context.getFilesDir(), PLUGIN_RECORD_DIR);
            if (!file.exists()) {
                file.mkdirs();
            }
            logPath = file.getAbsolutePath() + "/tag_" + pluginVersionCode + ".log";
        }
        return logPath;
    }

    public int getPluginVersionCode() {
        return pluginVersionCode;
    }

    public String getPluginVersionName() {
        return pluginVersionName;
    }

    /**
     * The Java count is checked first; either fuse on its own makes this false.
     */
    public final boolean isNotFused() {
        if (isJavaCrashFused()) {
            Logger2.info("CrashFuseUtils java crash fuse.");
            return false;
        }

        if (isNativeCrashFused()) {
            Logger2.info("CrashFuseUtils native crash fuse.");
            return false;
        }

        return true;
    }

    public void installExceptionHandler() {
        // Registers under PACKAGE_PREFIX, so the handler counts every crash whose stack mentions
        // that package against this store. A later instance's store is not added, because the key
        // is already taken.
        CrashExceptionInstaller.register(PACKAGE_PREFIX, fuseUtil);
    }


    public void resetAll() {
        Logger2.info("plugin fuse reset all");
        // clear uses apply and the file is deleted on a separate thread, so neither is certain to
        // have finished when this method returns.
        fuseUtil.clear();
        new Thread() {
            @Override
            public void run() {
                try {
                    String nativeLogfile = getNativeLogPath();
                    if (TextUtils.isEmpty(nativeLogfile)) {
                        return;
                    }

                    File nativeLogFile = new File(nativeLogfile);
                    if (nativeLogFile.exists()) {
                        Logger2.info("resetAll delete: " + nativeLogfile);
                        nativeLogFile.delete();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Changes only the in-memory fields; the stored version pair and the cached logPath keep their
     * values.
     */
    public void clearPluginVersion() {
        this.pluginVersionName = "";
        this.pluginVersionCode = 0;
    }

    /**
     * Persisted with commit; isDelPluginVersion matches paths against this value as a suffix.
     */
    public void setDelPluginVersion(String pluginVersion) {
        fuseUtil.setString(SharedPreferenceFuseUtil.Type.DEL_PLUGIN_VERSION, pluginVersion);
    }
}
