package com.tencent.start.luban.utils;

import android.content.Context;

import com.tencent.start.luban.catalogue.Catalogue;
import com.tencent.start.luban.catalogue.PluginPathInfo;
import app.log.Logger2;

import java.io.File;
import java.util.ArrayList;

/** Removes plugin copies that will not be loaded again. */
public final class PluginCacheHelper {

    /** Deletes files/plugins/<v> for every host version v other than the running one. */
    public static void deletePluginsOfOtherAppVersion(Context context) {
        File current = new File(Catalogue.getPluginDir(context));
        File[] dirs = Catalogue.listPluginFiles(context);
        if (dirs == null) {
            return;
        }
        for (File dir : dirs) {
            if (!dir.getAbsolutePath().equals(current.getAbsolutePath())) {
                delete(dir);
            }
        }
    }

    /** Deletes the plugin versions of this host version that the fuse marked for deletion. */
    public static void deletePluginsWithVersion(Context context, String version) {
        for (PluginPathInfo info : Catalogue.getPluginInfos(context)) {
            if (info.version.endsWith(version)) {
                delete(new File(info.basePath));
            }
        }
    }

    /** On a background thread, deletes the versions older than the one just loaded. */
    public static void deleteOldPluginAsync(final Context context, final PluginPathInfo loaded) {
        new Thread("luban-clean") {
            @Override
            public void run() {
                ArrayList<PluginPathInfo> infos = Catalogue.getPluginInfos(context);
                for (PluginPathInfo info : infos) {
                    if (info.getVersion().compareWith(loaded.getVersion()) < 0) {
                        delete(new File(info.basePath));
                    }
                }
            }
        }.start();
    }

    private static void delete(File file) {
        try {
            Logger2.logDebug("deletePlugin " + file);
            FileUtil.forceDelete(file);
        } catch (Exception e) {
            Logger2.logException("deletePlugin", e);
        }
    }
}
