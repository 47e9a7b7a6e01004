// Stand-in for the cloud-game streaming SDK's settings (SDK not in the tree): every instance reads
// and writes the one process-wide store.
package com.tencent.start.sdk;

import android.os.Build;

import com.tencent.start.sdk.game.StartSDKInner;
import com.tencent.start.sdk.settings.CGSettings;

import org.json.JSONException;
import org.json.JSONObject;

public class StartCGSettings implements IStartCGSettings {
    private final CGSettings store = CGSettings.getInstance();

    @Override
    public String getExtra(String section, String key) {
        return store.getExtra(section, key);
    }

    @Override
    public boolean putExtra(String section, String key, String value) {
        store.putExtra(section, key, value);
        return value != null && !value.isEmpty();
    }

    @Override
    public void setMaxGameSupportResolution(String gameId, int resolution) {
        store.putExtra("max_resolution", gameId, String.valueOf(resolution));
    }

    @Override
    public int getResolution() {
        return store.getResolution();
    }

    @Override
    public void setResolution(int resolution) {
        store.setResolution(resolution);
    }

    @Override
    public int getFps() {
        return store.getFps();
    }

    @Override
    public void setFps(int fps) {
        store.setFps(fps);
    }

    @Override
    public void setLogEnable(boolean enable) {
        store.setLogEnable(enable);
    }

    /** The header carries the SDK version, the device and the signed-in user (plain JSON here). */
    @Override
    public String getStartSDKCommonHeaderEncryptText() {
        JSONObject header = new JSONObject();
        try {
            header.put("sdk_version", StartSDKInner.getInstance().getVersion());
            header.put("device_model", Build.MODEL);
            header.put("os_version", Build.VERSION.SDK_INT);
            header.put("user_id", StartSDKInner.getInstance().getUserId());
        } catch (JSONException ignored) {
            // values are plain strings and numbers
        }
        return header.toString();
    }

    @Override
    public String getStartSDKHttpUA() {
        return "StartSDK/" + StartSDKInner.getInstance().getVersion() + " (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
    }
}
