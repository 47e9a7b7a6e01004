package com.selnolix.android.system;

import android.content.Context;
import android.os.Build;

/**
 * Stand-in for a TV maker's firmware config service (com.selnolix.android.system.KKConfigManager),
 * which only that maker's TV firmware carries. Here the device's own build properties answer:
 * series = model, platform = hardware, software version = build display id.
 */
public class KKConfigManager {
    public enum EN_KK_SYSTEM_CONFIG_KEY_STRING { MAIN_SOFTWARE_VERSION }

    private static KKConfigManager instance;

    public static synchronized KKConfigManager getInstance(Context context) {
        if (instance == null) {
            instance = new KKConfigManager();
        }
        return instance;
    }

    public String getSeries() {
        return Build.MODEL;
    }

    public String getPlatform() {
        return Build.HARDWARE;
    }

    public String getStringConfig(EN_KK_SYSTEM_CONFIG_KEY_STRING key) {
        return key == EN_KK_SYSTEM_CONFIG_KEY_STRING.MAIN_SOFTWARE_VERSION ? Build.DISPLAY : null;
    }
}
