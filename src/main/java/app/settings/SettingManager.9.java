package app.settings;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.LocationManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import com.sohu.inputmethod.internet.AutoUpgradeReceiver;
import com.sohu.inputmethod.sdk.base.R;

import app.bitmap.CommonUtils;
import app.bitmap.FileUtils;
import app.bitmap.IoUtils;
import app.dict.download.SdkEnvironment;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

public class SettingManager {

    public static final int LEVEL_ZERO = 0;

    public static final boolean ENABLE_SYNC_TEST = false;

    public static final boolean ALLOW_SYNC = true;
    public static final boolean SKIP_SYNC = false;
    public static final boolean ALLOW_LOG = true;

    public static final int DEFAULT_LIMIT = 50;

    public final static String invalidValue = "invalid";
    public static final String HW_MODE_THREE = "3";

    public static final long[] DEFAULT_TIMESTAMPS = {1, 20};


    public static String deviceUuid = null;

    public static long buildTime = 0;

    public int cachedExpressionPackageState = -1;
    public int cacheState = -1;
    public final int initialState;
    public String cachedText = null;

    public int bootCount;
    public int cachedCount;
    public int retryCount;
    public int cachedGamekeboardNetState;
    public int cachedFlags;
    public int cachedMode;
    public int cachedVersion;
    public int cachedType;

    public Context context;
    public TelephonyManager telephonyManager;
    public WifiManager wifiManager;
    public LocationManager locationManager;
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    public String listBrowserPackages(String flag) {
        StringBuilder storeBuilder = new StringBuilder();
        storeBuilder.setLength(0);
        try {
            Uri uri = Uri.parse("http://www.portal.example");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            PackageManager packageManager = context.getPackageManager();
            List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent, 0);
            if (resolveInfos != null && resolveInfos.size() > 0) {
                int size = resolveInfos.size();
                for (int i = 0; i < size; i++) {
                    storeBuilder.append(resolveInfos.get(i).activityInfo.packageName);
                    if (i != size - 1) { // separator between package names
                        storeBuilder.append(flag);
                    }
                }
            }
        } catch (Exception e) {
        } finally {
            return storeBuilder.toString();
        }
    }

    public int readIntById(int resId, int defaultValue) {
        return prefs.getInt(context.getString(resId), defaultValue);
    }

    public String readFileTail(String fpath) {
        FileInputStream fis = null;
        String tail = null;
        try {
            File f = new File(fpath);
            int fileSize = (int) f.length();

            fis = new FileInputStream(f);
            int readLen = (fileSize < 200) ? fileSize : 200;
            byte[] buffer = new byte[readLen];
            fis.skip(fileSize - readLen);
            int n = fis.read(buffer);
            if (n > 0) {
                tail = readZipComment(buffer, n);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            IoUtils.closeQuietly(fis);
        }
        return tail;
    }

    private String ipToString(int ip) {
        return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + (ip >> 24 & 0xFF);
    }

    public void cancelImportContacts() {
        Intent alarmIntent = new Intent(context, AutoUpgradeReceiver.class);
        alarmIntent.setAction("sogou.action.import.contacts");
        PendingIntent sender = PendingIntent.getBroadcast(context, 0, alarmIntent, 0);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.cancel(sender);
    }

    /**
     * Schedules the cooperation-started broadcast.
     *
     * @param time wall-clock trigger time in milliseconds.
     */
    public void scheduleCooperStart(long time) {
        Intent intent = new Intent(context, AutoUpgradeReceiver.class);
        intent.setAction("sogou.action.mcd.cooper.is.started");
        PendingIntent sender = PendingIntent.getBroadcast(context, 0, intent, 0);
        AlarmManager am = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        am.set(AlarmManager.RTC, time, sender);
    }

    public void setEmojiUpdateUserHaveSee(boolean value, boolean commit, boolean apply) {
        editor.putBoolean(context.getString(R.string.pref_emoji_update_user_have_see), value);
        commitOrApplyPrefs(commit, apply);
    }

    public boolean isNeedToCopyThemes() {
        return prefs.getBoolean(context.getString(R.string.pref_need_to_copy_themes), true);
    }

    public void setFanlingxiPassiveNetSwitchMode(int value, boolean commit, boolean apply) {
        editor.putInt(context.getString(R.string.pref_fanlingxi_passive_net_switch_mode), value);
        commitOrApplyPrefs(commit, apply);
    }

    public void setFanlingxiSwitchState(int state, boolean apply) {
        editor.putInt(context.getString(R.string.pref_fanlingxi_switch_state), state);
        if (apply) {
            editor.apply();
        }
    }

    public void setFanlingxiCatTimestamp(String value, boolean apply) {
        editor.putString(context.getString(R.string.pref_fanlingxi_cat_timestamp), value);
        if (apply) {
            editor.apply();
        }
    }

    public void setCurFanlingxiCatFileName(String name, boolean apply) {
        editor.putString(context.getString(R.string.pref_cur_fanlingxi_cat_file_name), name);
        if (apply) {
            editor.apply();
        }
    }

    public void setCountDataDataDirEnable(boolean enabled, boolean apply) {
        editor.putBoolean(context.getString(R.string.pref_count_data_data_dir_enable), enabled);
        if (apply) {
            editor.apply();
        }
    }

    public void setCountDataAppDirEnable(boolean enabled, boolean apply) {
        editor.putBoolean(context.getString(R.string.pref_count_data_app_dir_enable), enabled);
        if (apply) {
            editor.apply();
        }
    }

    public void setCountDataDirEnable(boolean enabled, boolean apply) {
        editor.putBoolean(context.getString(R.string.pref_count_data_dir_enable), enabled);
        if (apply) {
            editor.apply();
        }
    }

    public void setCountDataDirEmergentEnable(boolean enabled, boolean apply) {
        editor.putBoolean(context.getString(R.string.pref_count_data_dir_emergent_enable), enabled);
        if (apply) {
            editor.apply();
        }
    }

    public void setMiuiFontSize(int size, boolean commit, boolean apply) {
        editor.putInt(context.getString(R.string.pref_miui_font_size), size);
        commitOrApplyPrefs(commit, apply);
    }

    public void setRecommendDataCode(int value, boolean commit) {
        editor.putInt(context.getString(R.string.pref_recommend_data_code), value);
        if (commit) {
            editor.commit();
        }
    }

    public boolean isInList(String src) {
        ArrayList<String> list = getSogouBrowserPackages();
        if (null == src || null == list) {
            return false;
        }
        for (String item : list) {
            if (src.equals(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Single check setting.
     *
     * @param checked this set is checked or not.
     * @param commit  invoke editor.commit()
     */
    public void setAutoCheckRecommendTheme(boolean checked, boolean commit) {
        editor.putBoolean(context.getString(R.string.pre_auto_check_recommend_theme), checked);
        if (commit) {
            editor.commit();
        }
    }

    public void setAllowCheckRecommendData(boolean allow, boolean apply) {
        editor.putBoolean(context.getString(R.string.pref_allow_check_recommend_data), allow);
        if (apply) {
            editor.apply();
        }
    }

    public void setAutoActiveMobileTools(boolean activeMobileTools, boolean apply) {
        editor.putBoolean(context.getString(R.string.pref_auto_active_mobile_tools), activeMobileTools);
        if (apply) {
            editor.apply();
        }
    }

    public void setTrafficLastStatisticTime(long value, boolean apply) {
        editor.putLong(context.getString(R.string.info_traffic_monitor_last_statistic_time), value);
        if (apply) {
            editor.apply();
        }
    }

    public void setTrafficLastTotalReceive(long value, boolean apply) {
        editor.putLong(context.getString(R.string.info_traffic_monitor_last_total_receive), value);
        if (apply) {
            editor.apply();
        }
    }

    public void setTrafficLastTotalSend(long value, boolean apply) {
        editor.putLong(context.getString(R.string.info_traffic_monitor_last_total_send), value);
        if (apply) {
            editor.apply();
        }
    }

    public void setTrafficMobileReceive(long value, boolean apply) {
        editor.putLong(context.getString(R.string.info_traffic_monitor_mobile_network_receive), value);
        if (apply) {
            editor.apply();
        }
    }

    public void setTrafficMobileSend(long value, boolean apply) {
        editor.putLong(context.getString(R.string.info_traffic_monitor_mobile_network_send), value);
        if (apply) {
            editor.apply();
        }
    }

    public void setTrafficWifiReceive(long value, boolean apply) {
        editor.putLong(context.getString(R.string.info_traffic_monitor_wifi_receive), value);
        if (apply) {
            editor.apply();
        }
    }

    public void setInfoLastNetworkType(String value, boolean apply) {
        editor.putString(context.getString(R.string.info_last_network_type), value);
        if (apply) {
            editor.apply();
        }
    }

    public void setEmojiUpdateResName(long name, boolean commit, boolean apply) {
        editor.putLong(context.getString(R.string.pref_emoji_update_res_name), name);
        commitOrApplyPrefs(commit, apply);
    }

    public void setUpgradeHomeDialogTime(long time, boolean apply) {
        editor.putLong(context.getString(R.string.pref_upgrade_last_show_home_dialog_time), time);
        if (apply) {
            editor.apply();
        }
    }

    public void setUpgradeClosekb1DialogTime(long time, boolean commit) {
        editor.putLong(context.getString(R.string.pref_upgrade_last_show_closekb_1_dialog_time), time);
        if (commit) {
            editor.apply();
        }
    }

    public void setUpgradeClosekb2DialogTime(long time, boolean apply) {
        editor.putLong(context.getString(R.string.pref_upgrade_last_show_closekb_2_dialog_time), time);
        if (apply) {
            editor.apply();
        }
    }

    public void setFanlingxiLongPressTipsShow(boolean yes) {
        editor.putBoolean(context.getString(R.string.pref_fanlingxi_long_press_tips_show), yes);
        editor.apply();
    }

    public void setNeedCompatibleClipboard(boolean need, boolean apply) {
        editor.putBoolean(context.getString(R.string.pref_is_need_compatible_clipboard), need);
        if (apply) {
            editor.apply();
        }
    }

    public void setPushManagerEnableStatus(boolean enable, boolean apply) {
        editor.putBoolean(context.getString(R.string.pref_pushmanager_enable_status), enable);
        if (apply) {
            editor.apply();
        }
    }

    public void setAuthorRewardEnable(boolean enable, boolean apply) {
        editor.putBoolean(context.getString(R.string.pref_author_reward_enable), enable);
        if (apply) {
            editor.apply();
        }
    }

    public void setCloudDownloadExtraDictWordVer(String ver, boolean commit, boolean apply) {
        editor.putString(context.getString(R.string.pref_cloud_download_extra_dict_word_ver), ver);
        commitOrApplyPrefs(commit, apply);
    }

    public void writeStringPref(String name, String value, boolean commit) {
        editor.putString(name, value);
        if (commit) {
            editor.commit();
        }
    }

    public void applyStringPref(String name, String value, boolean apply) {
        editor.putString(name, value);
        if (apply) {
            editor.apply();
        }
    }

    public void writeStringByIdPref(int resId, String value, boolean commit) {
        editor.putString(context.getString(resId), value);
        if (commit) {
            editor.commit();
        }
    }

    public void writeIntById(int resId, int value, boolean commit) {
        editor.putInt(context.getString(resId), value);
        if (commit) {
            editor.commit();
        }
    }
    public void writeIntArrayPrefs(int[] resId, int[] value, boolean commit, boolean apply) {
        if (resId.length != value.length) {
            return;
        }
        boolean diff = false;
        for (int i = 0; i < resId.length; ++i) {
            int localRecord = prefs.getInt(context.getString(resId[i]), Integer.MIN_VALUE);
            if (localRecord != value[i]) {
                editor.putInt(context.getString(resId[i]), value[i]);
                diff = true;
            }
        }
        if (diff) {
            commitOrApplyPrefs(commit, apply);
        }
    }

    public void setLastCheckEntranceRecommend(long value, boolean commit, boolean apply) {
        editor.putLong(context.getString(R.string.pref_last_check_entrance_recommend), value);
        commitOrApplyPrefs(commit, apply);
    }

    public void setEntranceExpressionRecoDate(String value, boolean commit, boolean apply) {
        editor.putString(context.getString(R.string.pref_entrance_expression_reco_date), value);
        commitOrApplyPrefs(commit, apply);
    }

    public void setEntranceExpressionRecoData(String value, boolean commit, boolean apply) {
        editor.putString(context.getString(R.string.pref_entrance_expression_reco_data), value);
        commitOrApplyPrefs(commit, apply);
    }

    public void setEntranceAppRecoDate(long value, boolean commit, boolean apply) {
        editor.putLong(context.getString(R.string.pref_entrance_app_reco_date), value);
        commitOrApplyPrefs(commit, apply);
    }

    public void setEntranceHotdictRecoData(String value, boolean commit, boolean apply) {
        editor.putString(context.getString(R.string.pref_entrance_hotdict_reco_data), value);
        commitOrApplyPrefs(commit, apply);
    }

    public void setEntranceHotdictRecoDate(String value, boolean commit, boolean apply) {
        editor.putString(context.getString(R.string.pref_entrance_hotdict_reco_date), value);
        commitOrApplyPrefs(commit, apply);
    }

    public void setEntranceHomeHintData(String value, boolean commit, boolean apply) {
        editor.putString(context.getString(R.string.pref_entrance_home_hint_data), value);
        commitOrApplyPrefs(commit, apply);
    }

    public void setEntranceHomeHintDate(String value, boolean commit, boolean apply) {
        editor.putString(context.getString(R.string.pref_entrance_home_hint_date), value);
        commitOrApplyPrefs(commit, apply);
    }

    public void setEntranceAppTipCanShow(boolean value, boolean commit, boolean apply) {
        editor.putBoolean(context.getString(R.string.pref_entrance_app_tip_can_show), value);
        commitOrApplyPrefs(commit, apply);
    }

    public void removePref(String name, boolean apply) {
        editor.remove(name);
        if (apply) {
            editor.apply();
        }
    }

    public void scheduleAutoSyncDict(long warningDuration ){
        long tNow = System.currentTimeMillis();
        long lastRequestTime = getPcSyncDictLastTime();
        boolean needToCheck = true;
        if (lastRequestTime != 0 && (tNow - lastRequestTime) < warningDuration) {
            needToCheck = false;
        }
        if (lastRequestTime == 0) {
            needToCheck = true;
        }
        if (needToCheck) {
            try {
                //Start a dictionary synchronization task.
                Intent start = new Intent(context, AutoUpgradeReceiver.class);
                start.setAction("sogou.action.autosyncdict");
                context.sendBroadcast(start);
            } catch (Exception e) {

            }
        }
    }

    public void cancelHotdictNextTimeAlarm() {
        Intent alarmIntent = new Intent(context, AutoUpgradeReceiver.class);
        alarmIntent.setAction("sogou.action.autoupgrade.hotdict.nexttime.mobile");
        PendingIntent pi = PendingIntent.getBroadcast(context, 0, alarmIntent, 0);
        AlarmManager mAlarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        mAlarmManager.cancel(pi);
    }

    public void scheduleUpgradeHotdictAlarm(int warningMinute) {
        long tNow = System.currentTimeMillis();
        long latestUpgradeSuccessTime = getLastestDictUpgradeTime();
        boolean needToCheck = (latestUpgradeSuccessTime != 0 && (tNow - latestUpgradeSuccessTime) >= (warningMinute
            * 24L * 3600L * 1000L + 10000L))
                              || (latestUpgradeSuccessTime == 0 && !isFirstUse());
        if (needToCheck) {
            try {
                //Start a dictionary detection task.
                Intent start = new Intent(context, AutoUpgradeReceiver.class);
                start.setAction("sogou.action.upgrade.hotdict");
                context.sendBroadcast(start);
            } catch (Exception e) {

            }
        }
    }

    public void scheduleAutoSyncAlarm(double waringDuration) {
        long t = System.currentTimeMillis();
        long utime = getUserDictLastUpload();
        boolean needToCheck;
        if (utime == 0 || (t - utime) >= ((long) (waringDuration * 3600 * 1000) + 10000L)) {
            needToCheck = true;
        } else {
            needToCheck = false;
        }
        if (utime == 0) {
            needToCheck = true;
        }
        if (needToCheck) {
            try {
                // start a dict auto upload
                Intent start = new Intent(context, AutoUpgradeReceiver.class);
                start.setAction("sogou.action.autosync");
                context.sendBroadcast(start);
            } catch (Exception ignore) {

            }
        }
    }

    public void scheduleImportContacts() {
        cancelImportContacts();
        Intent alarmIntent = new Intent(context, AutoUpgradeReceiver.class);
        alarmIntent.setAction("sogou.action.import.contacts");
        PendingIntent sender = PendingIntent.getBroadcast(context, 0, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // One-shot alarm, three days from now
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        long tNow = System.currentTimeMillis();
        long interval = 3 * 24 * 60 * 60 * 1000;
        am.set(AlarmManager.RTC, tNow + interval, sender);
    }

    public void cancelSavePcThemeAlarm() {
        Intent alarmIntent = new Intent(context, AutoUpgradeReceiver.class);
        alarmIntent.setAction("sogou.action.save.pc.theme.name");
        PendingIntent pi = PendingIntent.getBroadcast(context, 0, alarmIntent, 0);
        AlarmManager mAlarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        mAlarmManager.cancel(pi);
    }

    public void setLastTimeExcuteHalfDay(long timeMiles, boolean commit, boolean apply) {
        editor.putLong(context.getString(R.string.pref_last_time_of_excute_for_half_day), timeMiles);
        commitOrApplyPrefs(commit, apply);
    }

    public void setLastTimeExcuteSixHour(long timeMiles, boolean commit, boolean apply) {
        editor.putLong(context.getString(R.string.pref_last_time_of_excute_for_six_hour), timeMiles);
        commitOrApplyPrefs(commit, apply);
    }

    public void setLastTimeExcuteFourHour(long timeMiles) {
        editor.putLong(context.getString(R.string.pref_last_time_of_excute_for_four_hour), timeMiles);
        editor.apply();
    }

    public void setLastStartAlarmTime(long timeMiles, boolean commit, boolean apply) {
        editor.putLong(context.getString(R.string.pref_last_start_alarm_time_to_check_status), timeMiles);
        commitOrApplyPrefs(commit, apply);
    }

    public boolean readBooleanById(int resId, boolean defaultVal) {
        return prefs.getBoolean(context.getString(resId), defaultVal);
    }

    public String readStringById(int resId, String defaultVal) {
        return prefs.getString(context.getString(resId), defaultVal);
    }

    public String readStringPref(String key, String defaultVal) {
        return prefs.getString(key, defaultVal);
    }

    public String readString(String key, String defaultVal) {
        return prefs.getString(key, defaultVal);
    }

    public void setFirstShowVoiceIntroInWeixin(boolean first) {
        editor.putBoolean(context.getString(R.string.pref_first_show_voice_intro_window_in_weixin), first);
        editor.apply();
    }

    public void setFirstShowVoiceIntroInQq(boolean first) {
        editor.putBoolean(context.getString(R.string.pref_first_show_voice_intro_window_in_qq), first);
        editor.apply();
    }

    public boolean readBoolean(String name, boolean defaultVal) {
        return prefs.getBoolean(name, defaultVal);
    }

    public boolean containsPref(String name) {
        return prefs.contains(name);
    }

    public void setLastSendVoiceOfflinePingbackTime(long time, boolean apply) {
        editor.putLong(context.getString(R.string.pref_last_send_voice_offline_pingback_time), time);
        if (apply) {
            editor.apply();
        }
    }

    public void setDeviceUuid(String uuid) {
        if (uuid != null) {
            deviceUuid = uuid;
            editor.putString(context.getString(R.string.pref_device_uuid), uuid);
            editor.commit();
        }
    }

    public void setDeviceOaid(String oaid) {
        if (!TextUtils.isEmpty(oaid)) {
            editor.putString(context.getString(R.string.pref_device_oaid), oaid);
            editor.commit();
        }
    }

    public long getBuildTime() {
        if (buildTime == 0) {
            buildTime = CommonUtils.parseTime("", context.getString(R.string.build_time));
        }
        return buildTime;
    }

    public void setPrivilegeDictSystemTime(Long time, boolean commit, boolean apply) {
        editor.putLong(context.getString(R.string.pref_privilege_dict_system_time), time);
        commitOrApply(commit, apply);
    }

    public void setLastPrivilegeDictRequestTimestamp(Long time, boolean commit, boolean apply) {
        editor.putLong(context.getString(R.string.pref_last_privilege_dict_request_system_timestamp), time);
        commitOrApply(commit, apply);
    }

    public void setCurrentPrivilegeDictUploadPseudoTimestamp(Long time, boolean commit, boolean apply) {
        editor.putLong(context.getString(R.string.pref_current_privilege_dict_upload_pseudo_timestamp), time);
        commitOrApply(commit, apply);
    }

    public void setCurrentPrivilegeDictUploadCount(Long count, boolean commit, boolean apply) {
        editor.putLong(context.getString(R.string.pref_current_privilege_dict_upload_count), count);
        commitOrApply(commit, apply);
    }

    public void setUpgradeNotificationTime(long time) {
        editor.putLong(context.getString(R.string.pref_upgrade_last_show_upgrade_notification_time), time);
        editor.apply();
    }

    public void setUpgradeLastDeleteJsonId(String value) {
        editor.putString(context.getString(R.string.upgrade_last_delete_json_id), value);
        editor.apply();
    }

    public void setApkMarketInReceiverEnable(boolean enable, boolean apply) {
        editor.putBoolean(context.getString(R.string.pref_apk_market_in_receiver_enable), enable);
        if (apply) {
            editor.apply();
        }
    }

    public void setPcThemeTiles(boolean value, boolean commit, boolean apply) {
        editor.putBoolean(context.getString(R.string.pref_pc_theme_keyboard_horizontal_tile), value);
        editor.putBoolean(context.getString(R.string.pref_pc_theme_keyboard_vertical_tile), value);
        editor.putBoolean(context.getString(R.string.pref_pc_theme_cand_horizontal_tile), value);
        editor.putBoolean(context.getString(R.string.pref_pc_theme_cand_vertical_tile), value);
        commitOrApplyPrefs(commit, apply);
    }

    public void setCodeViewHasScrolled(boolean value, boolean commit, boolean apply) {
        editor.putBoolean(context.getString(R.string.pref_code_view_has_scrolled), value);
        commitOrApplyPrefs(commit, apply);
    }

    public void setThemeHistoryUsedTime(int value, boolean commit, boolean apply) {
        editor.putInt(context.getString(R.string.pref_theme_history_used_time), value);
        commitOrApplyPrefs(commit, apply);
    }

    public void setLastPullRefreshHotdictTime(long time) {
        editor.putLong(context.getString(R.string.pref_last_pull_refresh_hotdict_time), time);
        editor.apply();
    }

    public void setUpdateThemeCandOpDataTime(long time, boolean apply) {
        editor.putLong(context.getString(R.string.pref_update_theme_cand_op_data_time), time);
        if (apply) {
            editor.apply();
        }
    }

    public void setFlxAdWhitelistVersion(int ver, boolean commit, boolean apply) {
        editor.putInt(context.getString(R.string.pref_flx_advertisement_whitelist_version), ver);
        commitOrApplyPrefs(commit, apply);
    }

    public void setCellInstalled(String value, boolean commit, boolean apply) {
        editor.putString(context.getString(R.string.pref_cell_installed), value);
        commitOrApplyPrefs(commit, apply);
    }

    public void setLastActiveSogouUpdTime(long value, boolean commit, boolean apply) {
        editor.putLong(context.getString(R.string.pref_last_active_sogou_upd_time), value);
        commitOrApplyPrefs(commit, apply);
    }

    public void setCurrentQqOpenid(String value, boolean commit, boolean apply) {
        editor.putString(context.getString(R.string.current_qq_openid), value);
        commitOrApplyPrefs(commit, apply);
    }

    /**
     * Stores the initial keyboard feedback volume switch if none is stored yet.
     *
     * @param apply apply or not
     */
    public void applyKeyboardFeedbackVolume(boolean apply) {
        if (!containsPref(context.getString(R.string.pref_keyboardfeedback_volume_switch))) {
            if (hasBuildId()) {
                setVolumeSwitch(true, false, false);
            } else {
                setVolumeSwitch(false, false, false);
            }
            if (apply) {
                editor.apply();
            }
        }
    }

    public void resetMycenterSyncCounters(boolean apply) {
        editor.putLong(context.getString(R.string.mycenter_time_of_sync_dict_last), 0L);
        editor.putInt(context.getString(R.string.mycenter_sync_dict_foreign_cnt_last), 0);
        editor.putInt(context.getString(R.string.mycenter_sync_dict_local_cnt_last), 0);
        editor.putInt(context.getString(R.string.mycenter_sync_dict_total_cnt_last), 0);
        editor.putInt(context.getString(R.string.mycenter_sync_dict_total_cnt_history), 0);
        if (apply) {
            editor.apply();
        }
    }

    public void deleteDictFiles(int type) {
        if (type == 0 || type == 2) {
            File f = new File(SdkEnvironment.dictDir + SdkEnvironment.hotDictFileName);
            FileUtils.deleteFile(f);
            f = new File(SdkEnvironment.dictDir + SdkEnvironment.hotDictTempName);
            FileUtils.deleteFile(f);
        }
        if (type == 1 || type == 2) {
            File f = new File(SdkEnvironment.dictDir + SdkEnvironment.hotDictBackupName);
            FileUtils.deleteFile(f);
        }
    }

}
