// Stand-in for a TV maker's app store service (package com.tcl.appmarket2, action
// com.huan.appstore.third.ThirdUpgradeService), which is another app and not here. It offers the
// release the update server's data holds (its version name in downloadUrl, as the app compares
// it) and keeps the upgrade requests it gets, so that a run can print them; it installs nothing.
package com.huan.appstore.third;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.upgrade.aidl.ThirdUpgradeService;

import com.tencent.start.upgrade.tclupgrade.ThirdUpgradeInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppStoreUpgradeService extends Service {
    public static final String PACKAGE = "com.tcl.appmarket2";
    public static final String ACTION = "com.huan.appstore.third.ThirdUpgradeService";

    /** The upgrades asked for, as "package/channel". */
    public static final List<String> upgradeRequests = new CopyOnWriteArrayList<>();

    private final ThirdUpgradeService.Stub binder = new ThirdUpgradeService.Stub() {
        @Override
        public ThirdUpgradeInfo getUpgradeInfo(String packageName, String channel) {
            File data = new File(System.getProperty("start.upgrade.data", "stubs/com/tencent/start/server/upgrade.json"));
            try {
                JSONObject release = new JSONObject(new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8));
                ThirdUpgradeInfo info = new ThirdUpgradeInfo();
                info.downloadUrl = release.getString("latestversion");
                return info;
            } catch (IOException | JSONException e) {
                return null;
            }
        }

        @Override
        public void startUpgrade(String packageName, String channel) {
            upgradeRequests.add(packageName + "/" + channel);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
