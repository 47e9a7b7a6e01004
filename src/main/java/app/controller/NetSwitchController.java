/*
 * Fetches on/off switches from the service and writes them into SettingManager. onHeaders wraps
 * syncSwitches in listener start and stop callbacks and stores its result in errorCode.
 * syncSwitches sends the request, stamps the try and success times, then reads the key/value map
 * parsed by the shared CloudClient and applies each key it recognises. The writes are batched and
 * persisted by one commit at the end. getErrorMessage reads the same parsed map, so it reflects
 * only the latest response. cancel clears the listener, flags the task and disconnects the client.
 */
package app.controller;

import android.content.Context;
import android.util.Log;

import com.sohu.inputmethod.engine.ErrorTrace;
import com.sohu.inputmethod.sdk.base.R;

import app.dict.download.AppUtils;
import app.dict.download.BaseDownloadController;
import app.dict.download.CloudClient;
import app.dict.download.DownloadTask;
import app.settings.SettingManager;

import java.net.HttpURLConnection;
import java.util.HashMap;

/**
 *  used for get the service's switches, the purpose of the switches are usually
 *  no different, only turn on or turn off on some functions.
 *
 */
public class NetSwitchController extends BaseDownloadController {
    public static String TAG = NetSwitchController.class.getSimpleName();
    /**
     * Not final and defaults to false; when true, cancel and log write to Logcat.
     */
    public static boolean DEBUG;

    public NetSwitchController(Context context) {
        super(context);
        this.controller = new CloudClient(context, AppUtils.serviceConfig);
    }

    /**
     * Returns 8 on HTTP 200, 18 when the client reports 18, and 0 for any other code.
     */
    private int syncSwitches() {
        int result = 0;
        int responseCode = controller.sendRequest28();
        // The try time is written before the response code is checked, so every attempt is
        // stamped, including failed ones.
        SettingManager.getInstance(context).setLastestTryUpdateNetSwitch(System.currentTimeMillis(), true,
                true);

        if (responseCode == 200) {
            result = 8;
            // The success time is written only on 200, so it can lag behind the try time after
            // failures.
            SettingManager.getInstance(context).setLastUpdateNetSwitchTime(System.currentTimeMillis(), true,
                    true);
            HashMap<String, String> properties = controller.getParsedValues();
            // A null map applies nothing and skips the commit, yet the result stays 8.
            if (properties != null) {
                // mean no changes
                boolean settingChanged = false;

                // "1" turns lingxi on and "0" turns it off; any other value, or a null value,
                // leaves it as stored. In both set cases an SS switch state of 0 is raised to 1. A
                // change is flagged only when the new value differs from the stored one: stored
                // true with server "1" flags nothing.
                if (properties.containsKey("lingxi")) {
                    boolean lingxi = SettingManager.getInstance(context).isLingxiMode();
                    boolean ori_lingxi = lingxi;
                    if (properties.get("lingxi") != null && properties.get("lingxi").trim().equals("1")) {
                        lingxi = true;
                        SettingManager.getInstance(context).setLingxiMode(lingxi, false);
                        if (SettingManager.getInstance(context).getSsSwitchState() == 0) {
                            SettingManager.getInstance(context).saveSsSwitchState(1, false);
                        }
                    } else if (properties.get("lingxi") != null && properties.get("lingxi").trim().equals("0")) {
                        lingxi = false;
                        SettingManager.getInstance(context).setLingxiMode(lingxi, false);
                        if (SettingManager.getInstance(context).getSsSwitchState() == 0) {
                            SettingManager.getInstance(context).saveSsSwitchState(1, false);
                        }
                    }
                    if (lingxi != ori_lingxi) { // setting has changed
                        settingChanged = true;
                    }
                }


                if (properties.containsKey("lingxi_ping")) {
                    boolean isSendLingxiPing = SettingManager.getInstance(context).isSendSmartSearchPingback();
                    boolean ori_lingxi = isSendLingxiPing;
                    if (properties.get("lingxi_ping") != null && properties.get("lingxi_ping").trim().equals("1")) {
                        isSendLingxiPing = true;
                        SettingManager.getInstance(context).setSendSmartSearchPingback(isSendLingxiPing, false);
                    } else if (properties.get("lingxi_ping") != null && properties.get("lingxi_ping").trim().equals("0")) {
                        isSendLingxiPing = false;
                        SettingManager.getInstance(context).setSendSmartSearchPingback(isSendLingxiPing, false);
                    }
                    // settingChanged accumulates: once an earlier key sets it, it stays true
                    // whatever this key does.
                    if (settingChanged || isSendLingxiPing != ori_lingxi) {
                        settingChanged = true;
                    }
                }

                // One digit encodes two settings, the mode flag and the passive net switch mode:
                // 0→(false,0), 1→(true,2), 2→(true,0), 3→(false,2), 4→(false,1), 5→(true,1). Any
                // other digit leaves both untouched. A change is flagged if either part differs
                // from what was stored.
                if (properties.containsKey("fanlingxi")) {
                    boolean fanlingxi = SettingManager.getInstance(context).isFanlingxiMode();
                    boolean ori_fanlingxi = fanlingxi;
                    int fanlingxi_value = SettingManager.getInstance(context).getFanlingxiPassiveNetSwitchMode();
                    int ori_fanlingxi_value = fanlingxi_value;
                    if (properties.get("fanlingxi") != null) {
                        String fanlingxi_value_trim = properties.get("fanlingxi").trim();
                        if (fanlingxi_value_trim.equals("0")) {
                            fanlingxi = false;
                            fanlingxi_value = 0;
                            SettingManager.getInstance(context).setFanlingxiMode(fanlingxi, false);
                            SettingManager.getInstance(context).setFanlingxiPassiveNetSwitchMode(fanlingxi_value, true,
                                    false);
                        } else if (fanlingxi_value_trim.equals("1")) {
                            fanlingxi = true;
                            fanlingxi_value = 2;
                            SettingManager.getInstance(context).setFanlingxiMode(fanlingxi, false);
                            SettingManager.getInstance(context).setFanlingxiPassiveNetSwitchMode(fanlingxi_value, true,
                                    false);
                        } else if (fanlingxi_value_trim.equals("2")) {
                            fanlingxi = true;
                            fanlingxi_value = 0;
                            SettingManager.getInstance(context).setFanlingxiMode(fanlingxi, false);
                            SettingManager.getInstance(context).setFanlingxiPassiveNetSwitchMode(fanlingxi_value, true,
                                    false);
                        } else if (fanlingxi_value_trim.equals("3")) {
                            fanlingxi = false;
                            fanlingxi_value = 2;
                            SettingManager.getInstance(context).setFanlingxiMode(fanlingxi, false);
                            SettingManager.getInstance(context).setFanlingxiPassiveNetSwitchMode(fanlingxi_value, true,
                                    false);
                        } else if (fanlingxi_value_trim.equals("4")) {
                            fanlingxi = false;
                            fanlingxi_value = 1;
                            SettingManager.getInstance(context).setFanlingxiMode(fanlingxi, false);
                            SettingManager.getInstance(context).setFanlingxiPassiveNetSwitchMode(fanlingxi_value, true,
                                    false);
                        } else if (fanlingxi_value_trim.equals("5")) {
                            fanlingxi = true;
                            fanlingxi_value = 1;
                            SettingManager.getInstance(context).setFanlingxiMode(fanlingxi, false);
                            SettingManager.getInstance(context).setFanlingxiPassiveNetSwitchMode(fanlingxi_value, true,
                                    false);
                        }
                    }
                    if (settingChanged || fanlingxi != ori_fanlingxi || fanlingxi_value != ori_fanlingxi_value) {
                        settingChanged = true;
                    }
                }

                // Follows the same "1"/"0" rule as lingxi_ping, and otherwise keeps the stored
                // value.
                if (properties.containsKey("fanlingxi_ping")) {
                    boolean isSendFanlingxiPing = SettingManager.getInstance(context).isSendFanlingxiPingback();
                    boolean ori_fanlingxi = isSendFanlingxiPing;
                    if (properties.get("fanlingxi_ping") != null && properties.get("fanlingxi_ping").trim().equals("1")) {
                        isSendFanlingxiPing = true;
                        SettingManager.getInstance(context).setSendFanlingxiPingback(isSendFanlingxiPing, false);
                    } else if (properties.get("fanlingxi_ping") != null && properties.get("fanlingxi_ping").trim().equals("0")) {
                        isSendFanlingxiPing = false;
                        SettingManager.getInstance(context).setSendFanlingxiPingback(isSendFanlingxiPing, false);
                    }
                    if (settingChanged || isSendFanlingxiPing != ori_fanlingxi) {
                        settingChanged = true;
                    }
                }

                // "0" disables ANR collection, and any other non-null value, even an empty string,
                // enables it. When disabled, native switch 2 is still given the preview-build flag
                // instead of false; when enabled it gets true.
                if (properties.containsKey("anr_collect_enable")
                        && properties.get("anr_collect_enable") != null) {
                    if (properties.get("anr_collect_enable").trim().equals("0")) {
                        SettingManager.getInstance(context).setAnrCollectEnabled(false, false);
                        ErrorTrace.setNativeCollectSwitch(2,
                                SettingManager.getInstance(context).isPreviewBuild());
                    } else {
                        SettingManager.getInstance(context).setAnrCollectEnabled(true, false);
                        ErrorTrace.setNativeCollectSwitch(2, true);
                    }
                }

                // Follows the same pattern as the ANR switch, but drives native switch 1 from the
                // native crash setting.
                if (properties.containsKey("native_crash_collect_enable")
                        && properties.get("native_crash_collect_enable") != null) {
                    if (properties.get("native_crash_collect_enable").trim().equals("0")) {
                        SettingManager.getInstance(context).setNativeCrashCollectEnable(false, false);
                        ErrorTrace.setNativeCollectSwitch(1,
                                SettingManager.getInstance(context).isPreviewBuild());
                    } else {
                        SettingManager.getInstance(context).setNativeCrashCollectEnable(true, false);
                        ErrorTrace.setNativeCollectSwitch(1, true);
                    }
                }

                // "0" disables core log collection and anything else enables it; no native switch
                // is touched.
                if (properties.containsKey("core_log_collect_enable")
                        && properties.get("core_log_collect_enable") != null) {
                    if (properties.get("core_log_collect_enable").trim().equals("0")) {
                        SettingManager.getInstance(context).setCoreLogCollectEnable(false, false);
                    } else {
                        SettingManager.getInstance(context).setCoreLogCollectEnable(true, false);
                    }
                }

                // These two writes pass true as their second argument, unlike the other switch
                // writes in this method.
                if (properties.containsKey("mac_address_switch")
                        && properties.get("mac_address_switch") != null) {
                    if (properties.get("mac_address_switch").trim().equals("0")) {
                        SettingManager.getInstance(context).setMacAddressSwitch(false, true);
                    } else {
                        SettingManager.getInstance(context).setMacAddressSwitch(true, true);
                    }
                }
                if (properties.containsKey("imei_and_imsi_switch")
                        && properties.get("imei_and_imsi_switch") != null) {
                    if (properties.get("imei_and_imsi_switch").trim().equals("0")) {
                        SettingManager.getInstance(context).setImeiAndImsiSwitch(false, true);
                    } else {
                        SettingManager.getInstance(context).setImeiAndImsiSwitch(true, true);
                    }
                }

                // Both keys must be present. The timestamp and URL prefs are rewritten together
                // only when the server timestamp differs from the stored one, so an equal
                // timestamp leaves the stored URL unchanged.
                if (properties.containsKey("flx_cat_timestamp")
                        && properties.containsKey("flx_cat_url")) {
                    String oriCatTimestamp = SettingManager.getInstance(context).getFanlingxiCatTimestamp();
                    String catUrl = properties.get("flx_cat_url").trim();
                    String catTimestamp = properties.get("flx_cat_timestamp").trim();
                    if (!oriCatTimestamp.equals(catTimestamp) && catUrl != null) {
                        SettingManager.getInstance(context).writeStringPref(
                                context.getString(R.string.pref_fanlingxi_latest_cat_timestamp), 
                                catTimestamp, false);
                        SettingManager.getInstance(context).writeStringPref(
                            context.getString(R.string.pref_fanlingxi_cat_update_address), 
                            catUrl, false);
                    }
                }

                // Only the four lingxi and fanlingxi keys can raise this flag. The collect, MAC,
                // IMEI and cat entries never mark the settings as changed.
                if (settingChanged) {
                    SettingManager.getInstance(context).setSettingChanged(true, false);
                }
                // The commit runs whenever the map is non-null, even if no key was recognised.
                SettingManager.getInstance(context).commit();
            }
        } else if (responseCode == 18) {
            // Code 18 passes through without writing the success time; only the try time was
            // recorded.
            result = 18;
        }
        return result;
    }

    @Override
    public void onConnected(HttpURLConnection connection, DownloadTask task) {

        // The null check is needed because cancel clears the listener.
        if (listener != null) {
            listener.onWindowDestory();
        }

    }

    @Override
    public void onHeaders(HttpURLConnection connection, DownloadTask task) {
        // The listener sees onWindowStart before the sync and onWindowStop with the same code that
        // is stored in errorCode afterwards.
        if (listener != null) {
            listener.onWindowStart();
        }
        errorCode = syncSwitches();

        if (listener != null) {
            listener.onWindowStop(errorCode);
        }
    }

    @Override
    public String getName() {
        // Gives the server's "error" text instead of a fixed name, so it is null when the last
        // response carried none.
        return getErrorMessage(); 
    }

    /**
     * The listener is dropped before disconnecting, so no further window callbacks follow a
     * cancel.
     */
    public void cancel() {
        downloading = false;
        listener = null;

        if (task != null) {
            if (DEBUG) {
                android.util.Log.d(TAG, "     cancel the pc merge controller process through set flag to canceled");
            }
            // Flag 1 is added only when a task is attached; the client is disconnected either way.
            task.addFlags(1);
        }
        controller.disconnect();
    }

    /**
     * Returns the trimmed "error" value, or null when no map was parsed or the key is absent.
     */
    public String getErrorMessage() {
        String error = null;
        HashMap<String, String> properties = controller.getParsedValues();
        if (properties != null) {
            if(properties.containsKey("error"))
                error = properties.get("error").trim();
        }
        return error;
    }

    public static void log(String msg) {
        if (DEBUG) {
            Log.d(TAG, msg);
        }
    }
}
