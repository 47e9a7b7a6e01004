package app.settings;

import android.Manifest;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import com.sohu.inputmethod.internet.AutoUpgradeReceiver;
import com.sohu.inputmethod.sdk.base.R;
import java.util.Calendar;
import java.util.Set;

/**
 * Holds app preferences behind one shared editor. Most setters only stage a value; when
 * commitOnlyIfOwner is false nothing is written, and the staged value stays in the editor until
 * some later commit or apply on it flushes it together with other changes.
 */
public class SettingManager {
    public static final String TAG = "SETTING MANAGER";
    public static boolean defaultEnabled = true;
    public static int DEFAULT_RETRY_LIMIT = 104;
    public static int DEFAULT_NOTIFY_ID = 420;
    public static int DEFAULT_FONT_SIZE = 46;
    public static final boolean DEBUG_ENABLED = false;
    public static final boolean FIRST_LAUNCH_DEFAULT = true;
    public static final boolean DEBUG_ENABLED2 = true;
    public static final boolean ENABLED_DEFAULT = true;
    public static final boolean ALLOW_NETWORK_DEFAULT = true;
    public static final boolean LEGACY_MODE = false;
    public static final long DEFAULT_TIME_ZERO = 0L;
    public static final int DEFAULT_INT_ZERO = 0;
    public static final String DEFAULT_VALUE_ONE = "1";
    public static final int MODE_NONE = 0;
    public static final int MODE_DEFAULT = 1;
    public static final boolean ENABLE_STATS = true;
    public static final boolean ENABLE_FEATURE_U = true;
    public static final boolean ENABLE_FEATURE_V = false;
    public static final int MAX_LEVEL = 15;
    public static final int LEVEL_ONE2 = 1;
    public static final boolean ENABLE_FEATURE_Y = false;
    public static final boolean ENABLE_FEATURE_Z = true;
    public static final boolean ENABLE_FEATURE_B0 = true;
    public static final boolean ALLOW_UPLOAD = true;
    public static final boolean ALLOW_SPEECH = true;
    public static final boolean ALLOW_THEME = true;
    public static final boolean ALLOW_BANNER = true;
    public static final String invalidValue = "invalid";
    public static final boolean ALLOW_CLIPBOARD = false;
    public static final boolean ALLOW_ALIVE = false;
    public static final boolean enableFlagO0 = true;
    public static final boolean enableFlagP0 = true;
    public static final boolean enableFlagQ0 = true;
    public static final boolean cacheFlag = true;
    public static final boolean enableFlagS0 = true;
    public static final boolean disableFlagT0 = false;
    public static final boolean disableFlagU0 = false;
    public static final boolean disableFlagV0 = false;
    public static final int ZERO_A = 0;
    public static final boolean disableFlagX0 = false;
    public static final boolean ALLOW_PERSONAL_SYNC = false;
    public static final boolean enableFlagZ0 = true;
    /**
     * Cached for the whole process and shared by every instance. It stays null until a stored
     * value or the system ID has been found.
     */
    public static String deviceUuid = null;
    /**
     * Shared cache for getContactsPermissionState; -1 means the check has not run yet in this
     * process.
     */
    public static int cachedStateQ3 = -1;
    public int cachedNetworkState = -1;
    public int cacheState = -1;
    public final int DEFAULT_TIMEOUT;
    public int cachedCount;
    public int bootCount;
    public int cachedLevelO;
    public int cachedLevelP;
    public int cachedLevelQ;
    public int cachedLevelR;
    public int cachedGamekeboardNetState;
    public int cachedLevelT;
    public int cachedLevelU;
    public int cachedExpressionPackageState;
    public int cachedLevelW;
    public int cachedLevelX;
    public int bitmapCutAlpha;
    public int bitmapCutBrightness;
    public TelephonyManager telephonyManager;
    public WifiManager wifiManager;
    public LocationManager locationManager;
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    public Context context;

    public String getCoreBuild() {
        String corebuild = context.getString(R.string.core_build);
        // Callers get a single space rather than null, so they can use the result without checking
        // it.
        if (corebuild == null) {
            corebuild = " ";
        }
        return corebuild;
    }

    /**
     * Writes with apply(), so the change reaches disk in the background and a failed write is not
     * reported here.
     */
    public void setSkinAnimationEnabled(boolean enable, boolean commitOnlyIfOwner) {
        editor.putBoolean(context.getString(R.string.pref_skin_animation_enable), enable);
        if (commitOnlyIfOwner)
            editor.apply();
    }

    public void setSkinForegroundEnabled(boolean enable, boolean commitOnlyIfOwner) {
        editor.putBoolean(context.getString(R.string.pref_skin_foreground_enable), enable);
        if (commitOnlyIfOwner)
            editor.apply();
    }

    public void setDoubleInput(boolean isDoubleInput, boolean commitOnlyIfOwner, boolean instantCommit) {
        editor.putBoolean(context.getString(R.string.pref_double_input), isDoubleInput);
        commitOrApplyPrefs(commitOnlyIfOwner, instantCommit);
    }

    /**
     * Writes with commit(), which blocks the calling thread until the write finishes.
     */
    public void setAutoUpdateAlive(boolean isAlive, boolean commitOnlyIfOwner) {
        editor.putBoolean(context.getString(R.string.pref_auto_update_alive), isAlive);
        if (commitOnlyIfOwner)
            editor.commit();
    }

    public void setSmartSearchForceShow(boolean isShow, boolean commitOnlyIfOwner) {
        editor.putBoolean(context.getString(R.string.smart_search_force_show), isShow);
        if (commitOnlyIfOwner)
            editor.commit();
    }

    public void setSmartSearchConfigNumber(int num, boolean commitOnlyIfOwner) {
        editor.putInt(context.getString(R.string.pref_smart_search_config_number), num);
        if (commitOnlyIfOwner)
            editor.commit();
    }

    public void setLingxiMode(boolean value, boolean commitOnlyIfOwner) {
        editor.putBoolean(context.getString(R.string.pref_lingxi_mode), value);
        if (commitOnlyIfOwner)
            editor.apply();
    }

    public void setLastestRecommendAppUpgradeTime(String time, boolean commitOnlyIfOwner) {
        editor.putString(context.getString(R.string.info_lastest_recommend_app_upgrade_time),
                time);
        if (commitOnlyIfOwner)
            editor.commit();
    }

    public void setPatchUpgradeSwitch(boolean value, boolean commitOnlyIfOwner, boolean instantCommit) {
        editor.putBoolean(context.getString(R.string.pref_patch_upgrade_switch), value);
        commitOrApplyPrefs(commitOnlyIfOwner, instantCommit);
    }

    public void setRecommendAppPopAction(String action, boolean commitOnlyIfOwner) {
        editor.putString(context.getString(R.string.info_recommend_app_pop_action), action);
        if (commitOnlyIfOwner)
            editor.commit();
    }

    public void setPcAutoSyncDict(boolean autoSync, boolean commitOnlyIfOwner, boolean instantCommit) {
        editor.putBoolean(context.getString(R.string.pref_pc_auto_sync_dict), autoSync);
        commitOrApplyPrefs(commitOnlyIfOwner, instantCommit);
    }

    public void setPcHomeEntryFlag(boolean homeEntryFlag, boolean commitOnlyIfOwner, boolean instantCommit) {
        editor.putBoolean(context.getString(R.string.pref_pc_home_entry_flag), homeEntryFlag);
        commitOrApplyPrefs(commitOnlyIfOwner, instantCommit);
    }

    public void setThemeCandOpNetswitch(boolean threadNetswitch, boolean commitOnlyIfOwner) {
        editor.putBoolean(context.getString(R.string.pref_theme_cand_op_netswitch), threadNetswitch);
        if (commitOnlyIfOwner) {
            editor.apply();
        }
    }

    public void setTrafficMonitorSwitch(boolean checked, boolean commitOnlyIfOwner) {
        editor.putBoolean(context.getString(R.string.info_traffic_monitor_switch), checked);
        if (commitOnlyIfOwner) {
            editor.apply();
        }
    }

    public void setUploadDataFileEnabled(boolean upload, boolean commitOnlyIfOwner) {
        editor.putBoolean(context.getString(R.string.pref_upload_data_file_enable), upload);
        if (commitOnlyIfOwner)
            editor.apply();
    }

    public int getWordTextSize() {
        // Get text size from key "pref_word_text_size" first. If there is nothing,
        // then derive it from key "pref_text_size".
        String wordTextSizeKey = context.getString(R.string.pref_word_text_size);
        if (!prefs.contains(wordTextSizeKey)) {
            String textSizeKey = context.getString(R.string.pref_text_size);
            if (prefs.contains(textSizeKey)) {
                int oldTextSize = prefs.getInt(context.getString(R.string.pref_text_size), 1);
                // An old size of 1 or more is shifted by 3 to fit the word scale, so 2 becomes 5.
                // Sizes below 1, such as 0, are copied unchanged.
                if (oldTextSize >= 1)
                    editor.putInt(wordTextSizeKey, oldTextSize + 3);
                else
                    editor.putInt(wordTextSizeKey, oldTextSize);
            } else {
                // Neither key is present, so start from 4, the same value used as the read default
                // below.
                editor.putInt(wordTextSizeKey, 4);
            }
            // Written synchronously so the read below, and every later call, finds the key and
            // skips this migration.
            editor.commit();
        }
        // The default only matters if the commit above failed to store the key.
        return prefs.getInt(wordTextSizeKey, 4);
    }

    public void setWebserverActiveSwitcher(boolean isActive, boolean commitOnlyIfOwner) {
        editor.putBoolean(context.getString(R.string.pref_webserver_active_switcher), isActive);
        if (commitOnlyIfOwner)
            editor.apply();
    }

    public void setLastestPlatformAppUpgradeTime(String time, boolean commitOnlyIfOwner,
                                                 boolean instantCommit) {
        editor.putString(context.getString(R.string.info_lastest_platform_app_upgrade_time), time);
        commitOrApplyPrefs(commitOnlyIfOwner, instantCommit);
    }

    public void setLastestAutoCheckPatch(long time, boolean commitOnlyIfOwner,
                                         boolean instantCommit) {
        editor.putLong(context.getString(R.string.info_lastest_auto_check_patch), time);
        commitOrApplyPrefs(commitOnlyIfOwner, instantCommit);
    }

    public void setFanlingxiPassiveTipsShow(boolean isShow, boolean commitOnlyIfOwner) {
        editor.putBoolean(context.getString(R.string.pref_fanlingxi_passive_tips_show), isShow);
        if (commitOnlyIfOwner)
            editor.apply();
    }

    public void setExpressionCommitData(String data, boolean commitOnlyIfOwner,
                                        boolean instantCommit) {
        editor.putString(context.getString(R.string.expression_commit_data), data);
        commitOrApplyPrefs(commitOnlyIfOwner, instantCommit);
    }

    public boolean isAllowGetLocation() {
        // Location is allowed until the user turns it off.
        return prefs.getBoolean(context.getString(R.string.pref_allow_get_location), true);
    }

    public void setGestureActionCanSelected(boolean gestureActionCanSelected,
                                            boolean commitOnlyIfOwner) {
        editor.putBoolean(context.getString(R.string.pref_gesture_action_can_selected),
                gestureActionCanSelected);
        if (commitOnlyIfOwner)
            editor.commit();
    }

    public void setHasSlideCursor(boolean hasSlideCursor, boolean commitOnlyIfOwner,
                                  boolean instantCommit) {
        editor.putBoolean(context.getString(R.string.pref_has_slide_cursor), hasSlideCursor);
        commitOrApplyPrefs(commitOnlyIfOwner, instantCommit);
    }

    public void setImeiAndImsiSwitch(boolean value, boolean commitOnlyIfOwner) {
        editor.putBoolean(context.getString(R.string.pref_imei_and_imsi_switch), value);
        commitOrApply(true, commitOnlyIfOwner);
    }

    public void setLbsNetnotifiOnNotification(String value, boolean commitOnlyIfOwner,
                                              boolean instantCommit) {
        editor.putString(context.getString(R.string.info_lbs_netnotifi_on_notification), value);
        commitOrApplyPrefs(commitOnlyIfOwner, instantCommit);
    }

    public String getCellInstalled() {
        return prefs.getString(context.getString(R.string.pref_cell_installed), "");
    }

    public String getFirstInstallFr() {
        String getfr = prefs.getString(context.getString(R.string.pref_first_install_fr), null);
        // The first call records the current channel ID as the install source. Later calls return
        // that stored value even if the channel ID changes.
        if (getfr == null) {
            editor.putString(context.getString(R.string.pref_first_install_fr), getSogouCid());
            // putString with null removes the key, so a null channel ID leaves the key absent and
            // the next call tries again.
            editor.commit();
            getfr = getSogouCid();
        }
        return getfr;
    }

    public long getCheckRecommendDataTime() {
        return prefs.getLong(context.getString(R.string.pref_check_recommend_data_time), 0);
    }

    public int getClipboardItemNums() {
        return prefs.getInt(context.getString(R.string.pref_clipboard_item_nums), 0);
    }

    /**
     * Nothing is written unless commitOnlyIfOwner is true. commit() blocks and reports success,
     * while apply() returns at once and writes later.
     */
    public void commitOrApply(boolean commit, boolean commitOnlyIfOwner) {
        if (commitOnlyIfOwner) {
            if (commit) {
                editor.commit();
            } else {
                editor.apply();
            }
        }
    }

    public String getContactDictUudFileMd5Last() {
        return prefs.getString(context.getString(R.string.pref_contact_dict_uud_file_md5_last), null);
    }

    public void commitStringById(int id) {
        // The id is a string resource whose text is used as the preference key.
        removePref(context.getString(id), true);
    }

    /**
     * 0/1: contacts permission granted/denied; 2: contacts readable; 3: no contacts;
     * 4: contacts query failed.
     */
    public int getContactsPermissionState() {
        // The result is cached in a static field, so a permission granted or revoked later in the
        // process is not seen until restart.
        if (cachedStateQ3 == -1) {
            // Before runtime permissions there is nothing to check, so the only test is whether
            // the contacts table can actually be read.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                Cursor cursor = null;
                try {
                    final ContentResolver resolver = context.getContentResolver();
                    cursor = resolver.query(ContactsContract.Contacts.CONTENT_URI,
                                    null, null, null, null);
                    // A null cursor throws here and lands in the catch below as state 4.
                    if (cursor.moveToFirst()) {
                        cachedStateQ3 = 2;
                    } else {
                        cachedStateQ3 = 3;
                    }
                } catch (Exception e) {
                    cachedStateQ3 = 4;
                } finally {
                    if (cursor != null) {
                        // A failure while closing is ignored so it cannot replace the state
                        // already chosen.
                        try {
                            cursor.close();
                        } catch (Exception e) {
                        }
                    }
                }
            } else {
                // From M onward only the grant is checked. The provider is never queried, so
                // states 2 to 4 cannot occur on those versions.
                int status = context.checkSelfPermission(Manifest.permission.READ_CONTACTS);
                cachedStateQ3 = (status == PackageManager.PERMISSION_GRANTED) ? 0 : 1;
            }
        }
        return cachedStateQ3;
    }

    public boolean hasPreference(int id) {
        return prefs.contains(context.getString(id));
    }

    public void setLastSendErrorLogTime(long times, boolean commitOnlyIfOwner) {
        editor.putLong(context.getString(R.string.pref_last_send_error_log_time), times);
        if (commitOnlyIfOwner) {
            editor.apply();
        }
    }

    public void setContactUploadStatus(boolean isContactUpload, boolean commitOnlyIfOwner,
                                       boolean instantCommit) {
        editor.putBoolean(context.getString(R.string.pref_contact_upload_status), isContactUpload);
        commitOrApplyPrefs(commitOnlyIfOwner, instantCommit);
    }

    public void setShowSymbolDownloadTip(boolean isTip, boolean commitOnlyIfOwner) {
        editor.putBoolean(context.getString(R.string.pref_show_symbol_download_tip), isTip);
        if (commitOnlyIfOwner)
            editor.apply();
    }

    public void setLastCrashTime(long time, boolean commitOnlyIfOwner, boolean instantCommit) {
        editor.putLong(context.getString(R.string.last_crash_time), time);
        commitOrApplyPrefs(commitOnlyIfOwner, instantCommit);
    }

    public boolean isCountDataDirEmergentEnabled() {
        return prefs.getBoolean(context
                .getString(R.string.pref_count_data_dir_emergent_enable), false);
    }

    public boolean isCountDataDirEnabled() {
        return prefs.getBoolean(context.getString(R.string.pref_count_data_dir_enable), false);
    }

    public void setRecommendAppPopText(String info, boolean commitOnlyIfOwner) {
        editor.putString(context.getString(R.string.info_recommend_app_pop_text), info);
        if (commitOnlyIfOwner)
            editor.commit();
    }

    /**
     * Arms a one-shot wall-clock alarm for the daily task. RTC does not wake the device, so a
     * sleeping device delivers the alarm at its next wake-up.
     */
    public void scheduleOneDayAlarm() {
        Intent allowExcuteIntent;
        allowExcuteIntent = new Intent(context, AutoUpgradeReceiver.class);
        allowExcuteIntent.setAction("sogou.action.excute.for.one.day");
        PendingIntent sender11;
        // The intent matches an earlier one with the same action and request code 0, so set()
        // replaces any pending daily alarm instead of adding one. The other intervals use
        // different actions, so their alarms are kept apart.
        sender11 = PendingIntent.getBroadcast(context, 0, allowExcuteIntent, 0);
        long lastTime = SettingManager.getInstance(context).getLastTimeOneDay();
        long curTime = System.currentTimeMillis();
        Calendar mCalendar = Calendar.getInstance();
        // lastTime of 0 means the task has never run, and it is scheduled 10 minutes from now.
        if (lastTime != 0) {
            // The window is 86,400,000 ms, which fits in an int. If the last run was 20 hours ago,
            // the alarm fires at lastTime plus 24 hours, 4 hours from now. If it was 30 hours ago,
            // the alarm fires 10 minutes from now instead of at a time already past.
            if (curTime - lastTime >= (24 * 1000 * 3600)) {
                mCalendar.setTimeInMillis(curTime);
                mCalendar.add(Calendar.MINUTE, 10);
            } else {
                mCalendar.setTimeInMillis(lastTime);
                mCalendar.add(Calendar.HOUR, 24);
            }
        } else {
            mCalendar.setTimeInMillis(curTime);
            mCalendar.add(Calendar.MINUTE, 10);
        }
        AlarmManager am2;
        am2 = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am2.set(AlarmManager.RTC, mCalendar.getTimeInMillis(), sender11);
    }

    public void setLastContactImportedNum(int num, boolean commitOnlyIfOwner, boolean instantCommit) {
        editor.putInt(context.getString(R.string.pref_last_contact_imported_num), num);
        commitOrApplyPrefs(commitOnlyIfOwner, instantCommit);
    }

    public String getCurrentThemeName() {
        String name = prefs.getString(context.getString(R.string.current_theme_name), "0");
        return name;
    }

    /**
     * Same scheme as the daily alarm, using a 7-day window and its own action.
     */
    public void scheduleOneWeekAlarm() {
        Intent allowExcuteIntent;
        allowExcuteIntent = new Intent(context, AutoUpgradeReceiver.class);
        allowExcuteIntent.setAction("sogou.action.excute.for.one.week");
        PendingIntent sender6;
        sender6 = PendingIntent.getBroadcast(context, 0, allowExcuteIntent, 0);
        long lastTime = SettingManager.getInstance(context).getLastTimeOneWeek();
        long curTime = System.currentTimeMillis();
        Calendar mCalendar = Calendar.getInstance();
        if (lastTime != 0) {
            // The L suffix makes the product a long, 604,800,000 ms. Last run 3 days ago gives an
            // alarm 4 days from now. Last run 8 days ago gives an alarm 10 minutes from now.
            if (curTime - lastTime >= (7 * 24 * 1000 * 3600L)) {
                mCalendar.setTimeInMillis(curTime);
                mCalendar.add(Calendar.MINUTE, 10);
            } else {
                mCalendar.setTimeInMillis(lastTime);
                mCalendar.add(Calendar.HOUR, 168);
            }
        } else {
            mCalendar.setTimeInMillis(curTime);
            mCalendar.add(Calendar.MINUTE, 10);
        }
        AlarmManager am1;
        am1 = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am1.set(AlarmManager.RTC, mCalendar.getTimeInMillis(), sender6);
    }

    public void setLastestTryUpdateNetSwitch(long value, boolean commitOnlyIfOwner,
                                              boolean instantCommit) {
        editor.putLong(context.getString(R.string.info_lastest_try_update_net_switch), value);
        commitOrApply(commitOnlyIfOwner, instantCommit);
    }

    public void setPcThemeBitmapCutAlpha(int alpha, boolean commitOnlyIfOwner,
                                         boolean instantCommit) {
        editor.putInt(context.getString(R.string.pref_pc_theme_bitmap_cut_alpha), alpha);
        commitOrApplyPrefs(commitOnlyIfOwner, instantCommit);
    }

    public String getAccountSgId() {
        return prefs.getString(context.getString(R.string.account_sg_id), null);
    }

    public void setLastestAutoCheckOther(long time, boolean commitOnlyIfOwner, boolean instantCommit) {
        editor.putLong(context.getString(R.string.info_lastest_auto_check_other), time);
        commitOrApplyPrefs(commitOnlyIfOwner, instantCommit);
    }

    public boolean isAllowUsePersonalInfo() {
        return prefs.getBoolean(context.getString(R.string.pref_allow_use_personal_info), true);
    }

    public String getDeviceUuid() {
        // Only a non-null result is cached. If both sources give null, each call looks them up
        // again and returns the empty string.
        if (deviceUuid == null) {
            try {
                // A stored ID takes priority over the system one, so an ID saved earlier survives
                // changes to ANDROID_ID.
                deviceUuid = prefs.getString(context.getString(R.string.pref_device_uuid), null);
                if (deviceUuid == null) {
                    deviceUuid = Settings.Secure.getString(context.getContentResolver(),
                            Settings.Secure.ANDROID_ID);
                }
            } catch (Exception e) {
                // Any failure is logged and swallowed. The cache stays null, and "" is returned
                // unless an ID was found before the failure.
                e.printStackTrace();
            }
        }
        String uuid = deviceUuid;
        return uuid == null ? "" : uuid;
    }

    public void setTalkbackStatus(int status, boolean commitOnlyIfOwner, boolean instantCommit) {
        editor.putInt(context.getString(R.string.talkback_status), status);
        commitOrApplyPrefs(commitOnlyIfOwner, instantCommit);
    }

    public void setHwMarkPinyinEnabled(boolean enabled, boolean commitOnlyIfOwner) {
        editor.putBoolean(context.getString(R.string.pref_hw_mark_pinyin_enabled), enabled);
        if (commitOnlyIfOwner)
            editor.commit();
    }

    public void setExpressionSpecialtyDate(String date, boolean commitOnlyIfOwner,
                                           boolean instantCommit) {
        editor.putString(context.getString(R.string.expression_specialty_date), date);
        commitOrApplyPrefs(commitOnlyIfOwner, instantCommit);
    }

    public void setHuaweiXiaomiDefaultBrowserShowCnkeyboard(boolean value, boolean commitOnlyIfOwner) {
        editor.putBoolean(context.getString(R.string.pref_huawei_xiaomi_default_browser_show_cnkeyboard), value);
        if (commitOnlyIfOwner)
            editor.apply();
    }

    public void setClipboardOpen(boolean isOpen, boolean commitOnlyIfOwner) {
        editor.putBoolean(context.getString(R.string.pref_is_open_clipboard), isOpen);
        if (commitOnlyIfOwner)
            editor.apply();
    }

    public void setMacAddressSwitch(boolean isMacOpen, boolean commitOnlyIfOwner) {
        // The in-memory flag is set to 1 or 0 before the write, so it changes even when the
        // preference is only staged.
        cachedLevelR = isMacOpen ? 1 : 0;
        editor.putBoolean(context.getString(R.string.pref_mac_address_switch), isMacOpen);
        commitOrApply(true, commitOnlyIfOwner);
    }

    public String getCloudDownloadExtraDictWordVer() {
        return prefs.getString(context.getString(R.string.pref_cloud_download_extra_dict_word_ver), "0");
    }

    public void setUploadContactCount(int value, boolean commitOnlyIfOwner, boolean instantCommit) {
        editor.putInt(context.getString(R.string.pref_upload_contact_count), value);
        commitOrApplyPrefs(commitOnlyIfOwner, instantCommit);
    }

    public boolean getBooleanPref(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void setAllowGetLocation(boolean allow, boolean commitOnlyIfOwner, boolean instantCommit) {
        editor.putBoolean(context.getString(R.string.pref_allow_get_location), allow);
        commitOrApply(commitOnlyIfOwner, instantCommit);
    }

    public void setApkMarketEnable(boolean apkMarketEnable, boolean commitOnlyIfOwner) {
        editor.putBoolean(context.getString(R.string.pref_apk_market_enable), apkMarketEnable);
        if (commitOnlyIfOwner)
            editor.apply();
    }

    public void setLastTryUploadDataFileTime(long value, boolean commitOnlyIfOwner) {
        editor.putLong(context.getString(R.string.pref_last_try_upload_data_file_time), value);
        if (commitOnlyIfOwner)
            editor.apply();
    }

    public void setSmartSearchBgColor(int value, boolean commitOnlyIfOwner) {
        editor.putInt(context.getString(R.string.pref_smart_search_bg_color), value);
        if (commitOnlyIfOwner)
            editor.apply();
    }

    public void setEntranceDictHintDate(String date, boolean commitOnlyIfOwner,
                                        boolean instantCommit) {
        editor.putString(context.getString(R.string.pref_entrance_dict_hint_date), date);
        commitOrApplyPrefs(commitOnlyIfOwner, instantCommit);
    }

    public void setAutoUpgradeSoftware(boolean value, boolean commitOnlyIfOwner) {
        editor.putBoolean(context.getString(R.string.pref_auto_upgrade_software), value);
        if (commitOnlyIfOwner)
            editor.commit();
    }

    public void setThemeManageTabId(int value, boolean commitOnlyIfOwner) {
        editor.putInt(context.getString(R.string.pref_theme_manage_tab_id), value);
        if (commitOnlyIfOwner)
            editor.commit();
    }

    public void setMcdCooperShowTimes(int times, boolean commitOnlyIfOwner,
                                      boolean instantCommit) {
        editor.putInt(context.getString(R.string.info_mcd_cooper_show_times), times);
        commitOrApplyPrefs(commitOnlyIfOwner, instantCommit);
    }

    public String getThemeCurrentUsed() {
        String name = prefs.getString(context.getString(R.string.pref_theme_current_used), "");
        // An empty stored name and a missing key both map to the same built-in theme name.
        if (name.equals(""))
            name = "sogou";
        return name;
    }

    public void setPcThemeBitmapCutBrightness(int brightness, boolean commitOnlyIfOwner,
                                              boolean instantCommit) {
        editor.putInt(context.getString(R.string.pref_pc_theme_bitmap_cut_brightness), brightness);
        commitOrApplyPrefs(commitOnlyIfOwner, instantCommit);
    }

    public void setThemeUserSearchKeyword(String keyword, boolean commitOnlyIfOwner) {
        editor.putString(context.getString(R.string.pref_theme_user_search_keyword), keyword);
        if (commitOnlyIfOwner)
            editor.commit();
    }

    public void setEntranceThemeRecoDate(String date, boolean commitOnlyIfOwner,
                                         boolean instantCommit) {
        editor.putString(context.getString(R.string.pref_entrance_theme_reco_date), date);
        commitOrApplyPrefs(commitOnlyIfOwner, instantCommit);
    }

    public boolean isAllowDataConnection() {
        return prefs.getBoolean(context.getString(R.string.pref_allow_data_connection), true);
    }

    public boolean isAnrCollectEnabled() {
        // Collection is on by default.
        boolean enabled = prefs.getBoolean(context
                .getString(R.string.pref_anr_collect_enable), true);

        // Preview builds always collect, whatever the stored value.
        return enabled || isPreviewBuild();
    }

    public boolean isAuthorRewardEnabled() {
        return prefs.getBoolean(context.getString(R.string.pref_author_reward_enable), false);
    }

    public boolean isAutoUpdateObstacle() {
        return prefs.getBoolean(context.getString(R.string.pref_auto_update_obstacle), true);
    }

    public void setNightMode(boolean isNightMode, boolean commitOnlyIfOwner) {
        editor.putBoolean(context.getString(R.string.pref_night_mode), isNightMode);
        if (commitOnlyIfOwner) {
            editor.apply();
        }
    }

    public void setQqExpressionDownloadFailList(Set<String> failList,
                                                boolean commitOnlyIfOwner,
                                                boolean instantCommit) {
        // A null set leaves the stored list and the editor untouched and flushes nothing.
        if (failList != null) {
            final StringBuilder sb = new StringBuilder();
            for (String s : failList) {
                // Each entry is followed by '#', so {"a", "b"} is stored as "a#b#" in the set's
                // iteration order, and an empty set is stored as "". An entry that itself contains
                // '#' reads back as separate entries.
                sb.append(s).append("#");
            }
            editor.putString(context.getString(R.string.qq_expression_download_fail_list),
                    sb.toString());
            commitOrApplyPrefs(commitOnlyIfOwner, instantCommit);
        }
    }

    public void setLastDataDataDirSize(long value, boolean commitOnlyIfOwner) {
        editor.putLong(context.getString(R.string.pref_last_data_data_dir_size), value);
        if (commitOnlyIfOwner)
            editor.apply();
    }

    public void setExpressionNetSearchKeyword(String keyword, boolean commitOnlyIfOwner) {
        editor.putString(context.getString(R.string.pref_expression_net_search_keyword), keyword);
        if (commitOnlyIfOwner)
            editor.commit();
    }

    public void setLastestDictUpgradeSendTime(long time) {
        editor.putLong(context.getString(R.string.info_lastest_dict_upgrade_send_time), time);
        // Always flushed with apply(), with no flag to keep the value only staged.
        editor.apply();
    }

    public void setCurrentMobileqqLoginOpenid(String openid, boolean commitOnlyIfOwner,
                                              boolean instantCommit) {
        editor.putString(context.getString(R.string.current_mobileqq_login_openid), openid);
        commitOrApplyPrefs(commitOnlyIfOwner, instantCommit);
    }

    public void setExpressionSogouPackageNum(int num, boolean commitOnlyIfOwner,
                                             boolean instantCommit) {
        editor.putInt(context.getString(R.string.expression_sogou_package_num), num);
        commitOrApplyPrefs(commitOnlyIfOwner, instantCommit);
    }


    /**
     * Committed synchronously, and the result is returned so the caller can tell whether the value
     * reached disk, for example before a crash ends the process.
     */
    public boolean setSendJavaCrashTime(int time) {
        editor.putInt(context.getString(R.string.send_java_crash_time), time);
        return editor.commit();
    }

    public void setLastTrySentDataCountTime(long time, boolean commitOnlyIfOwner) {
        editor.putLong(context.getString(R.string.pref_last_try_sent_data_count_time), time);
        if (commitOnlyIfOwner)
            editor.apply();
    }

    /**
     * Same scheme as the daily alarm, but with a 12-hour window and a 5-minute delay when overdue
     * or on the first run.
     */
    public void scheduleHalfDayAlarm() {
        Intent allowExcuteIntent;
        allowExcuteIntent = new Intent(context, AutoUpgradeReceiver.class);
        allowExcuteIntent.setAction("sogou.action.excute.for.half.day");
        PendingIntent sender1;
        sender1 = PendingIntent.getBroadcast(context, 0, allowExcuteIntent, 0);
        long lastTime = SettingManager.getInstance(context).getLastTimeHalfDay();
        long curTime = System.currentTimeMillis();
        Calendar mCalendar = Calendar.getInstance();
        if (lastTime != 0) {
            // 12 * 1000 * 3600 is 43,200,000 ms. Last run 9 hours ago gives an alarm 3 hours from
            // now. Last run 13 hours ago gives an alarm 5 minutes from now.
            if (curTime - lastTime >= (12 * 1000 * 3600)) {
                mCalendar.setTimeInMillis(curTime);
                mCalendar.add(Calendar.MINUTE, 5);
            } else {
                mCalendar.setTimeInMillis(lastTime);
                mCalendar.add(Calendar.HOUR, 12);
            }
        } else {
            mCalendar.setTimeInMillis(curTime);
            mCalendar.add(Calendar.MINUTE, 5);
        }
        AlarmManager am1;
        am1 = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am1.set(AlarmManager.RTC, mCalendar.getTimeInMillis(), sender1);
    }

    /**
     * Hourly variant with a 5-minute delay when overdue or when it has never run.
     */
    public void scheduleOneHourAlarm() {
        Intent allowExcuteIntent;
        allowExcuteIntent = new Intent(context, AutoUpgradeReceiver.class);
        allowExcuteIntent.setAction("sogou.action.excute.for.one.hour");
        PendingIntent sender2;
        sender2 = PendingIntent.getBroadcast(context, 0, allowExcuteIntent, 0);
        long lastTime = SettingManager.getInstance(context).getLastTimeOneHour();
        long curTime = System.currentTimeMillis();
        Calendar mCalendar = Calendar.getInstance();
        if (lastTime != 0) {
            // The window is 3,600,000 ms. Last run 40 minutes ago gives an alarm 20 minutes from
            // now.
            if (curTime - lastTime >= (1 * 1000 * 3600)) {
                mCalendar.setTimeInMillis(curTime);
                mCalendar.add(Calendar.MINUTE, 5);
            } else {
                mCalendar.setTimeInMillis(lastTime);
                mCalendar.add(Calendar.HOUR, 1);
            }
        } else {
            mCalendar.setTimeInMillis(curTime);
            mCalendar.add(Calendar.MINUTE, 5);
        }

        AlarmManager am2;
        am2 = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am2.set(AlarmManager.RTC, mCalendar.getTimeInMillis(), sender2);
    }

}
