/*
 * Locates plugin files under the app's private files directory, laid out as plugins/<app version
 * name>/<plugin version>/. Each plugin version directory also has a native-library subdirectory
 * and a dex optimisation subdirectory. getPluginDir resolves and caches the directory for the
 * running app version. scanVersionDirs turns its version-named subdirectories into PluginPathInfo
 * records sorted newest first, and getAllPluginInfos does the same across every app-version
 * directory. listApkPaths lists the package files inside one version directory, and the last two
 * methods read fields out of a plugin file name.
 */
package com.tencent.start.luban.catalogue;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.start.luban.common.Version;
import com.tencent.start.luban.utils.LubanDeviceUtil;
import app.log.Logger2;
import com.tencent.start.luban.utils.PluginCheck;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Catalogue {

    public static final String PLUGINS_DIR = "plugins";

    // 原生so的目录
    public static final String LIB_DIR = "plugin_lib";

    // dex 的优化目录
    public static final String DEX_OPT_DIR = "plugin_dexOpt";

    /**
     * Cached absolute path of the current app version's plugin directory; empty means not resolved
     * yet. Once set it is kept for the life of the process, so later calls to getPluginDir ignore
     * their context.
     */
    public static String currentPluginDir = "";


    /**
     * Returns the raw entries of files/plugins, or null when that directory does not exist;
     * entries may be files as well as directories.
     */
    public static File[] listPluginFiles(Context context) {
        File rootDir = new File(context.getFilesDir(), Catalogue.PLUGINS_DIR);
        if (!rootDir.exists()) {
            return null;
        }

        return rootDir.listFiles();
    }

    public static ArrayList<PluginPathInfo> getPluginInfos(Context context) {
        String rootDir = getPluginDir(context);
        return scanVersionDirs(new File(rootDir));
    }

    public static String getPluginDir(Context context) {
        if (!TextUtils.isEmpty(currentPluginDir)) {
            // 插件目录已缓存
            return currentPluginDir;
        }

        // 插件目录不存在就需要创建
        String versionName = LubanDeviceUtil.getAppVersionName(context);
        // The app version name becomes a path segment, so an upgraded app starts from a new, empty
        // plugin directory while the older ones stay under plugins/.
        File rootDir = new File(context.getFilesDir().getAbsolutePath(), PLUGINS_DIR + "/" + versionName);
        if (!rootDir.exists()) {
            rootDir.mkdirs();
        }

        currentPluginDir = rootDir.getAbsolutePath();

        return currentPluginDir;
    }

    /**
     * Returns null, not an empty list, when plugins/ is missing or empty; otherwise it
     * concatenates each child's newest-first list, so ordering holds only within each child. A
     * plain file child yields an empty list because listFiles on a file returns null.
     */
    public static ArrayList<PluginPathInfo> getAllPluginInfos(Context context) {
        File[] dirs = listPluginFiles(context);
        if (dirs == null || dirs.length == 0) {
            return null;
        }
        ArrayList<PluginPathInfo> allInfos = new ArrayList<>();
        for (File file : dirs) {
            ArrayList<PluginPathInfo> infos = scanVersionDirs(file);
            if (infos.size() > 0) {
                allInfos.addAll(infos);
            }
        }

        return allInfos;
    }


    /**
     * A missing root yields an empty list, and a root that cannot be listed yields an empty
     * unsorted list.
     */
    public static ArrayList<PluginPathInfo> scanVersionDirs(File rootDir) {
        ArrayList<PluginPathInfo> infos = new ArrayList<>();
        if (!rootDir.exists()) {
            return infos;
        }

        // Only direct subdirectories whose whole name matches Version.VERSION_PATTERN count:
        // "2.1.0" is taken, while "2.1.0-beta" and plain files are ignored. The result is then
        // sorted newest first by numeric field comparison, so 1.10 comes before 1.9.
        File[] dirs = rootDir.listFiles();
        if (dirs != null) {
            for (File file : dirs) {
                if (file.isDirectory() && file.getName().matches(Version.VERSION_PATTERN)) {
                    // 是版本目录
                    Version version = new Version(file.getName());
                    PluginPathInfo info = new PluginPathInfo(version, file.getAbsolutePath(),
                            file.getAbsolutePath() + "/" + LIB_DIR, file.getAbsolutePath() + "/" + DEX_OPT_DIR);
                    infos.add(info);
                }
            }
            // 这里按version逆序
            Collections.sort(infos, (pathInfo, pathInfo2) -> pathInfo2.getVersion().compareWith(pathInfo.getVersion()));
        }

        return infos;
    }

    /**
     * Non-recursive: only regular files directly in basePath that end in .apk or .zip are
     * returned, and the list is empty if the directory cannot be listed.
     */
    public static List<String> listApkPaths(Context context, PluginPathInfo pathInfo) {
        File baseDir = new File(pathInfo.basePath);
        File[] files = baseDir.listFiles();
        List<String> apkPaths = new ArrayList<String>();
        if (files == null) {
            return apkPaths;
        }

        for (File f : files) {
            if (f.isFile()
                    && f.exists()
                    && (f.getName().endsWith(".apk") || f.getName().endsWith(".zip"))) {
                apkPaths.add(f.getAbsolutePath());
            }
        }

        return apkPaths;
    }

    /**
     * Takes the text between the last '_' and the last '.' and places it beside the file, so
     * /a/b/foo_1f2e.apk gives /a/b/1f2e. Returns an empty string when either character is absent.
     */
    public static String getPluginBasePath(String pluginPath) {
        // 获取md5的字符串索引的下标
        int start = pluginPath.lastIndexOf('_');
        int end = pluginPath.lastIndexOf('.');
        if (-1 == start || -1 == end) {
            Logger2.logError("getMd5FromPath md5 is invalid");
            return "";
        }
        start++;
        // 获取md5sum
        String md5sum = pluginPath.substring(start, end);
        // 获取文件的parent的path
        String parentPath = new File(pluginPath).getParent();
        if ("".equals(parentPath)) {
            Logger2.logError("getMd5FromPath parentPath is invalid");
            return "";
        }
        return parentPath + "/" + md5sum;
    }

    /** 检查插件文件名中的校验码是否与插件的一致 */
    public static boolean isValidPlugin(ClassLoader pluginClassLoader, String path) {
        // The file name without its extension is split on '_', and the second-to-last field is
        // compared with the code read through the plugin's class loader. For example,
        // /x/game_105_9ab.apk gives fields game, 105 and 9ab, so vCode is 105. A name with fewer
        // than two fields fails.
        int start = path.lastIndexOf('/');
        int end = path.lastIndexOf('.');
        if (-1 == start || -1 == end) {
            Logger2.logError("isValidPlugin lastStr is invalid");
            return false;
        }
        String lastStr = path.substring(start + 1, end);
        String[] strSplit = lastStr.split("_");

        boolean isValidVCode = false;
        if (strSplit.length >= 2) {
            String vCode = strSplit[strSplit.length - 2];
            String profileVCode = PluginCheck.getPluginVCode(pluginClassLoader);
            if (profileVCode.equals(vCode)) {
                isValidVCode = true;
            }
        }

        if (isValidVCode) {
            return true;
        }

        Logger2.logError("isValidPlugin failed, lastStr is: " + lastStr);
        return false;
    }

}
