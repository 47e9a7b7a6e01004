// Stand-in for the feedback SDK's (AISee, the maker's outside SDK, not in the tree) configuration:
// app id, app version, the base parameters sent with each report and the report server. The
// server is not rebuilt: the setting "aisee.server" (a system property) names it, by default this
// machine (http://127.0.0.1:8080/aisee); "aisee.appId" names the app id.
package sdk.feedback.core.config;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

public class SdkConfig {
    public static final String SERVER_SETTING = "aisee.server";
    public static final String APP_ID_SETTING = "aisee.appId";
    public static final String DEFAULT_SERVER = "http://127.0.0.1:8080/aisee";

    private static final SdkConfig INSTANCE = new SdkConfig();
    private Context appContext;

    public static SdkConfig getInstance() {
        return INSTANCE;
    }

    /** Remembers the application context (the latest, should the host make a new one); every SDK entry that gets a context calls this. */
    public static void attach(Context context) {
        if (context != null) {
            INSTANCE.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public Context getContext() {
        return appContext;
    }

    public String getServerUrl() {
        return System.getProperty(SERVER_SETTING, DEFAULT_SERVER);
    }

    public String getAppId() {
        String id = System.getProperty(APP_ID_SETTING);
        if (id != null) return id;
        return appContext != null ? appContext.getPackageName() : "";
    }

    public String getAppVersion() {
        if (appContext == null) return "";
        try {
            PackageInfo info = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
            return info.versionName != null ? info.versionName : "";
        } catch (Exception e) {
            return "";
        }
    }

    /** A fresh map each call, so callers may add their own keys. */
    public Map<String, String> getBaseParams() {
        Map<String, String> map = new HashMap<>();
        map.put("appId", getAppId());
        map.put("appVersion", getAppVersion());
        map.put("brand", Build.BRAND);
        map.put("model", Build.MODEL);
        map.put("osVersion", Build.VERSION.RELEASE);
        map.put("sdkInt", String.valueOf(Build.VERSION.SDK_INT));
        return map;
    }
}
