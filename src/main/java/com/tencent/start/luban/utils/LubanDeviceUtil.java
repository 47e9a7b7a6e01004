package com.tencent.start.luban.utils;

import android.content.Context;
import android.os.StatFs;

import com.tencent.start.common.utils.SystemUtils;
import app.log.Logger2;

import java.io.File;

/** Device facts the plugin loader needs. */
public final class LubanDeviceUtil {

    /** The host app's version name ("" when it cannot be read). */
    public static String getAppVersionName(Context context) {
        return SystemUtils.INSTANCE.getAppVersionName(context);
    }

    /** True when the file system holding {@code dir} has at least {@code size} bytes free. */
    public static boolean hasEnoughSpace(String dir, long size) {
        try {
            File file = new File(dir);
            if (!file.exists()) {
                file.mkdirs();
            }
            StatFs stat = new StatFs(file.getAbsolutePath());
            return stat.getAvailableBytes() >= size;
        } catch (Exception e) {
            Logger2.logException("hasEnoughSpace", e);
            return false;
        }
    }
}
