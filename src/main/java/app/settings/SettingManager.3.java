package app.settings;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.telephony.TelephonyManager;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import com.sohu.inputmethod.internet.AutoUpgradeReceiver;
import com.sohu.inputmethod.sdk.base.R;

import app.dict.download.AppUtils;
import java.util.List;

/**
 * Holds the app's settings in SharedPreferences. Every key is resolved through context.getString,
 * so prefs and context must both be set before any accessor runs. All setters write through the
 * one shared editor, so a put from one setter can be saved by a later call from another.
 */
public class SettingManager {
    public static final boolean DEFAULT_OFF_1 = false;
    public static final boolean DEFAULT_ON_1 = true;
    public static final String DEFAULT_COLOR_BLACK = "0xFF000000";
    public static final int DEFAULT_ZERO_1 = 0;
    public static final boolean DEFAULT_OFF_2 = false;
    public static final boolean DEFAULT_OFF_3 = false;
    public static final int DEFAULT_FIVE_1 = 5;
    public static final int DEFAULT_ONE_1 = 1;
    public static final boolean DEFAULT_OFF_4 = false;
    /**
     * 500 ms is half a second.
     */
    public static final long HALF_SECOND_MS = 500L;
    public static final boolean DEFAULT_ON_2 = true;
    public static final boolean DEFAULT_ON_3 = true;
    public static final int DEFAULT_FIVE_2 = 5;
    public static final int DEFAULT_ONE_2 = 1;
    public static final boolean DEFAULT_ON_4 = true;
    public static final boolean DEFAULT_OFF_5 = false;
    /**
     * 3600000 ms = 60 min × 60 s × 1000 ms.
     */
    public static final long ONE_HOUR_MS = 3600000L;
    public static final int DEFAULT_TWO_1 = 2;
    public static final boolean DEFAULT_ON_5 = true;
    public static final boolean DEFAULT_OFF_6 = false;
    public static final boolean DEFAULT_OFF_7 = false;
    public static final int DEFAULT_ONE_3 = 1;
    public static final int DEFAULT_THREE_1 = 3;
    public static final boolean DEFAULT_OFF_8 = false;
    public static final boolean DEFAULT_ON_6 = true;
    public static final float DEFAULT_RATIO_SIXTY = 0.6F;
    public static final int DEFAULT_FOUR_1 = 4;
    public static final int DEFAULT_FOUR_2 = 4;
    public static final int DEFAULT_FIFTEEN = 15;
    public static final boolean DEFAULT_ON_7 = true;
    public static final float DEFAULT_RATIO_FIFTY_FOUR = 0.54F;
    public static final int DEFAULT_ZERO_2 = 0;
    public static final int DEFAULT_FOUR_3 = 4;
    public static final int DEFAULT_ONE_4 = 1;
    public static final boolean DEFAULT_ON_8 = true;
    public static final float DEFAULT_RATIO_EIGHTY = 0.8F;
    public static final int DEFAULT_THREE_2 = 3;
    public static final int DEFAULT_FIVE_3 = 5;
    public static final boolean DEFAULT_OFF_9 = false;
    public static final boolean DEFAULT_ON_9 = true;
    public static final int DEFAULT_SIXTEEN_THOUSAND = 16000;
    public static final int DEFAULT_TWO_2 = 2;
    public static final boolean DEFAULT_ON_10 = true;
    public static final boolean DEFAULT_ON_11 = true;
    public static final int DEFAULT_EIGHT_THOUSAND = 8000;
    public static final boolean DEFAULT_ON_12 = true;
    public static final boolean DEFAULT_ON_13 = true;
    public static final boolean DEFAULT_ON_14 = true;
    public static final int DEFAULT_MINUS_ONE = -1;
    public static final boolean DEFAULT_ON_15 = true;
    public static final boolean DEFAULT_ON_16 = true;
    public static final boolean DEFAULT_OFF_10 = false;
    public static final boolean DEFAULT_ON_17 = true;
    public static final boolean DEFAULT_OFF_11 = false;
    public static final int DEFAULT_FIFTY = 50;
    /**
     * These are not final, so any code can change these shared defaults at runtime, and every
     * later reader sees the new value.
     */
    public static float defaultRatioForty = 0.4F;
    public static float defaultRatioTen = 0.1F;
    /**
     * These hold the strings "3" and "4", for use where a numeric setting is compared or stored as
     * text.
     */
    public static final String STRING_THREE = String.valueOf(3);
    public static final String STRING_FOUR = String.valueOf(4);
    public int retryCount;
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    public LocationManager locationManager;
    public Context context;
    public TelephonyManager telephonyManager;
    /**
     * The field is volatile, so once one thread writes the instance, other threads reading the
     * field see that write.
     */
    public static volatile SettingManager INSTANCE;
    public int cachedLevelU;
    public int cachedLevelP;
    /**
     * -1 is the starting value, distinct from the 0 and 1 states used elsewhere in this class.
     */
    public int cacheState = -1;
    public static long lastCheckTime;
    public int cachedExpressionPackageState;
    public static int cachedStateQ3 = -1;
    public static boolean cachedFlagR3;

    public int getPatchInstallStatus() {
        return this.prefs.getInt(this.context.getString(R.string.patch_install_status), 0);
    }

    public String getOpenPlatformUpgradeTime() {
        return this.prefs.getString(this.context.getString(R.string.info_lastest_open_platform_upgrade_time), null);
    }

    public boolean isQqRecommendTipShown() {
        return this.prefs.getBoolean(this.context.getString(R.string.qq_recommend_tip_show), true);
    }

    public String getThemeBackupPath() {
        return this.prefs.getString(this.context.getString(R.string.pref_theme_backup_path), null);
    }

    public boolean isAutoGetPhantomRecommendApp() {
        return this.prefs.getBoolean(this.context.getString(R.string.pref_auto_get_phantom_recommend_app), true);
    }

    public boolean isShowThemeDownloadTip() {
        return this.prefs.getBoolean(this.context.getString(R.string.pref_show_theme_download_tip), false);
    }

    /**
     * Setters share the (v, nextTime, commit) shape, with nextTime choosing commit over apply and
     * commit choosing whether to save at all.
     */
    public void setHotdictWebUrl(String v, boolean nextTime, boolean commit) {
        this.editor.putString(this.context.getString(R.string.pref_hotdict_web_url), v);
        saveEdits(nextTime, commit);
    }

    public void setSlideInputEnabled(boolean v, boolean nextTime, boolean commit) {
        this.editor.putBoolean(this.context.getString(R.string.pref_slide_input_enable), v);
        saveEdits(nextTime, commit);
    }

    public String getExpressionVirtualRecoDate() {
        return this.prefs.getString(this.context.getString(R.string.expression_virtual_reco_date), null);
    }

    public long getLastDataDirSize() {
        return this.prefs.getLong(this.context.getString(R.string.pref_last_data_data_dir_size), 0L);
    }

    public long getAutoCheckOtherTime() {
        return this.prefs.getLong(this.context.getString(R.string.info_lastest_auto_check_other), 0L);
    }

    public String getOpenPlatformUserData() {
        return this.prefs.getString(this.context.getString(R.string.pref_open_platform_user_data), null);
    }

    /**
     * The id is generated only on the first call and then stored. Later calls return the stored
     * id, so it stays stable across calls.
     */
    public String getOrCreateRandomId() {
        String id = this.prefs.getString(this.context.getString(R.string.pref_random_id), null);
        if(id == null) {
            id = AppUtils.generateRandomId();
            setRandomId(id, true);
        }
        return id;
    }

    public int getThemeDownloadTimes() {
        return this.prefs.getInt(this.context.getString(R.string.pref_theme_download_times), 0);
    }

    public boolean isAutoUpgradeDict() {
        return this.prefs.getBoolean(this.context.getString(R.string.pref_auto_upgrade_dict), true);
    }

    /**
     * The alarm is cancelled first, so repeated calls keep at most one alarm pending rather than
     * stacking several.
     */
    public void scheduleThemeSaveAlarm() {
        this.cancelSavePcThemeAlarm();
        Intent intent = new Intent(this.context, AutoUpgradeReceiver.class);
        intent.setAction("sogou.action.save.pc.theme.name");
        // Request code 0 with this same explicit intent identifies the alarm that the cancel step
        // targets.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this.context, 0, intent, 0);
        // fires three days from now
        long triggerAtMillis = System.currentTimeMillis() + 259200000L;
        AlarmManager alarmManager = (AlarmManager) this.context.getSystemService(Context.ALARM_SERVICE);
        // RTC uses wall-clock time and does not wake the device. The broadcast is delivered once
        // the device is next awake after the trigger time.
        alarmManager.set(AlarmManager.RTC, triggerAtMillis, pendingIntent);
    }

    /**
     * The cached state is set to 1 or 0 even when commit is false and the preference has not been
     * written yet.
     */
    public void setExpressionHasNewPackage(boolean v, boolean nextTime, boolean commit) {
        this.editor.putBoolean(this.context.getString(R.string.expression_has_new_package), v);
        saveEdits(nextTime, commit);
        this.cachedExpressionPackageState = (v ? 1 : 0);
    }

    public void setSyncEnabled(boolean v, boolean nextTime, boolean commit) {
        this.editor.putBoolean(this.context.getString(R.string.pref_sync_enabled), v);
        saveEdits(nextTime, commit);
    }

    public int getExpressionWxentryHeight() {
        return this.prefs.getInt(this.context.getString(R.string.expression_wxentry_height), 0);
    }

    public boolean isImeiAndImsiSwitchOn() {
        // -1 means no cached state, so the stored preference decides
        boolean flag = true;
        // retryCount works as a tri-state override. Only 1 leaves flag at true, and -1 falls back
        // to the stored preference, which defaults to false.
        if(this.retryCount == -1) {
            flag = this.prefs.getBoolean(this.context.getString(R.string.pref_imei_and_imsi_switch), false);
        } else if(this.retryCount == 0) {
            flag = false;
        } else if(this.retryCount != 1) {
            flag = false;
        }

        return flag;
    }

    public String getLastThemeAdvertisementDate() {
        return this.prefs.getString(this.context.getString(R.string.pref_last_date_theme_advertisement), "");
    }

    public long getAutoCheckPatchTime() {
        return this.prefs.getLong(this.context.getString(R.string.info_lastest_auto_check_patch), 0L);
    }

    public boolean isPcThemeCandHorizontalTile() {
        return this.prefs.getBoolean(this.context.getString(R.string.pref_pc_theme_cand_horizontal_tile), false);
    }

    public String getRecommendAppUpgradeTime() {
        return this.prefs.getString(this.context.getString(R.string.info_lastest_recommend_app_upgrade_time), null);
    }

    public String getThemeNetSearchKeyword() {
        return this.prefs.getString(this.context.getString(R.string.pref_theme_net_search_keyword), "");
    }

    public boolean isDictContactsAutosyncNew() {
        return this.prefs.getBoolean(this.context.getString(R.string.pref_dict_contacts_autosync_new), true);
    }

    /**
     * Exceptions from building or sending the broadcast are dropped, so callers cannot detect a
     * failed send.
     */
    public void sendAutoSyncBroadcast() {
        try {
            Intent intent = new Intent(this.context, AutoUpgradeReceiver.class);
            intent.setAction("sogou.action.autosync");
            this.context.sendBroadcast(intent);
        }
        catch (Exception e) {}
    }

    /**
     * Returns "" when context is null or the resource lookup yields null, so callers never receive
     * null from here.
     */
    public String getBuildId() {
        String buildId = "";
        if(this.context != null) {
            String id = this.context.getString(R.string.build_id);
            if(id != null) {
                buildId = id;
            }
        }
        return buildId;
    }

    public void setKeyboardPortraitWubi(String v, boolean nextTime, boolean commit) {
        this.editor.putString(this.context.getString(R.string.pref_keyboard_portrait_wubi), v);
        saveEdits(nextTime, commit);
    }

    public int getExpressionWeixinSmileMaxVersion() {
        // An unset key reads as 0x7FFFFFFF (Integer.MAX_VALUE), so any real version compares at or
        // below the default.
        return this.prefs.getInt(this.context.getString(R.string.expression_weixin_smile_max_version), 0x7FFFFFFF);
    }

    public String getLastThemeMainDate() {
        return this.prefs.getString(this.context.getString(R.string.pref_last_date_theme_main), "");
    }

    public long getAutoCheckSoftwareTime() {
        return this.prefs.getLong(this.context.getString(R.string.info_lastest_auto_check_software), 0L);
    }

    public boolean isPcThemeCandVerticalTile() {
        return this.prefs.getBoolean(this.context.getString(R.string.pref_pc_theme_cand_vertical_tile), false);
    }

    public String getRecommendAppPopAction() {
        return this.prefs.getString(this.context.getString(R.string.info_recommend_app_pop_action), "");
    }

    public String getThemeRecommendLatestTime() {
        return this.prefs.getString(this.context.getString(R.string.pref_theme_recommend_lastest_time), null);
    }

    public boolean isAutoUpdateAlive() {
        return this.prefs.getBoolean(this.context.getString(R.string.pref_auto_update_alive), true);
    }

    public void setIsFirstInSetting(boolean v, boolean nextTime, boolean commit) {
        this.editor.putBoolean(this.context.getString(R.string.info_is_first_in_setting), v);
        saveEdits(nextTime, commit);
    }

    public void setUpdateAliveInputStatus(boolean v, boolean nextTime, boolean commit) {
        this.editor.putBoolean(this.context.getString(R.string.pref_update_alive_input_status), v);
        saveEdits(nextTime, commit);
    }

    /**
     * Only the presence of the key matters, not its stored value. A present key yields 0x6C and a
     * missing one yields 0.
     */
    public int getLingxiModeCode() {
        int mode = 0;
        if(this.prefs.contains(this.context.getString(R.string.pref_lingxi_mode))) {
            mode = 0x6C;
        }
        return mode;
    }

    /**
     * If encryption throws, the unencrypted value from getEmptyValue() is returned instead of the
     * ciphertext.
     */
    public String getEncryptedValue() {
        String plain;
        String cipher;
        plain = getEmptyValue();

        try
        {
            cipher = CryptoUtil.encryptAesHex(plain, "ENCRYPTION_KEY_PLACEHOLDER");
        }
        catch (Exception e) {
            cipher = plain;
        }

        return cipher;
    }

    public String getLastThemeRecommendDate() {
        return this.prefs.getString(this.context.getString(R.string.pref_last_date_theme_recommend), "");
    }

    public long getForceCheckPatchTime() {
        return this.prefs.getLong(this.context.getString(R.string.info_lastest_force_check_patch), 0L);
    }

    public boolean isPcThemeBitmapCutEnabled() {
        return this.prefs.getBoolean(this.context.getString(R.string.pref_pc_theme_bitmap_cut_enable), false);
    }

    public boolean isRecommendAppPopShown() {
        return this.prefs.getBoolean(this.context.getString(R.string.info_recommend_app_pop_show), false);
    }

    public boolean isThemeRecommendResEnabled() {
        return this.prefs.getBoolean(this.context.getString(R.string.pref_theme_recommend_res_enable), false);
    }

    public boolean isAutoUpdateAliveInMobileNetwork() {
        return this.prefs.getBoolean(this.context.getString(R.string.pref_auto_update_alive_in_mobile_network), true);
    }

    public void setIsHasNewTipInPlatform(boolean v, boolean nextTime, boolean commit) {
        this.editor.putBoolean(this.context.getString(R.string.pref_is_has_new_tip_in_platform), v);
        saveEdits(nextTime, commit);
    }

    public void setUpdateAliveStatus(boolean v, boolean nextTime, boolean commit) {
        this.editor.putBoolean(this.context.getString(R.string.pref_update_alive_status), v);
        saveEdits(nextTime, commit);
    }

    public String getFanlingxiCatTimestamp() {
        // The default is the string "0", not null, so callers can parse it without a null check.
        return this.prefs.getString(this.context.getString(R.string.pref_fanlingxi_cat_timestamp), "0");
    }

    public String getLastThemeSortDate() {
        return this.prefs.getString(this.context.getString(R.string.pref_last_date_theme_sort), "");
    }

    public long getUpdateNetNotifiTime() {
        return this.prefs.getLong(this.context.getString(R.string.info_lastest_update_net_notifi), 0L);
    }

    public String getPcThemeBitmapCutPath() {
        return this.prefs.getString(this.context.getString(R.string.pref_pc_theme_bitmap_cut_path), null);
    }

    public String getRecommendAppPopText() {
        return this.prefs.getString(this.context.getString(R.string.info_recommend_app_pop_text), "");
    }

    public String getLastThemeRecommendMd5() {
        return this.prefs.getString(this.context.getString(R.string.pref_last_theme_recommend_md5), "");
    }

    public boolean isAutoUpdateNetnotifyInMobileNetwork() {
        return this.prefs.getBoolean(this.context.getString(R.string.pref_auto_update_netnotify_in_mobile_network), true);
    }

    public void setIsHasRecommendTheme(boolean v, boolean nextTime, boolean commit) {
        this.editor.putBoolean(this.context.getString(R.string.pref_is_has_recommend_theme), v);
        saveEdits(nextTime, commit);
    }

    public boolean isShowEnglishSwitchTip() {
        return this.prefs.getBoolean(this.context.getString(R.string.pref_is_show_english_switch_tip), false);
    }

    public int getFanlingxiPassiveNetSwitchMode() {
        return this.prefs.getInt(this.context.getString(R.string.pref_fanlingxi_passive_net_switch_mode), 2);
    }

    public String getUpgradeLastDeleteJsonId() {
        return this.prefs.getString(this.context.getString(R.string.upgrade_last_delete_json_id), "");
    }

    public long getLastStartMapCollecterTime() {
        return this.prefs.getLong(this.context.getString(R.string.lastest_start_map_collecter_time), 0L);
    }

    public boolean isPcThemeKeyboardHorizontalTile() {
        return this.prefs.getBoolean(this.context.getString(R.string.pref_pc_theme_keyboard_horizontal_tile), false);
    }

    public String getRecommendAppTipAction() {
        return this.prefs.getString(this.context.getString(R.string.info_recommend_app_tip_action), "");
    }

    public String getThemeSearchKeywordsDate() {
        return this.prefs.getString(this.context.getString(R.string.pref_theme_search_keywords_date), "");
    }

    /**
     * This reads the pref_build_id preference, not the build_id resource that getBuildId returns,
     * so the two can disagree.
     */
    public boolean hasBuildId() {
        return this.prefs.getString(this.context.getString(R.string.pref_build_id), null) != null;
    }

    public void setNeedForceExtractDict(boolean v, boolean nextTime, boolean commit) {
        this.editor.putBoolean(this.context.getString(R.string.need_force_extract_dict), v);
        saveEdits(nextTime, commit);
    }

    public void setDownloadTipsEnabled(boolean v, boolean nextTime, boolean commit) {
        this.editor.putBoolean(this.context.getString(R.string.pref_download_tips_enable), v);
        saveEdits(nextTime, commit);
    }

    /**
     * The second condition holds exactly when the fanlingxi mode key exists in prefs.
     */
    public boolean isFanlingxiActive() {
        return this.isFanlingxiMode() && this.getFanlingxiMode() == 1;
    }

    /**
     * On an encryption exception the method falls through and returns the plain name from
     * getEmptyName().
     */
    public String getEncryptedName() {
        String plain;
        String cipher;
        plain = getEmptyName();

        try
        {
            cipher = CryptoUtil.encryptAesHex(plain, "ENCRYPTION_KEY_PLACEHOLDER");
            return cipher;
        }
        catch (Exception e) {
            cipher = plain;
        }

        return cipher;
    }

    public long getLastTimeFourHour() {
        return this.prefs.getLong(this.context.getString(R.string.pref_last_time_of_excute_for_four_hour), 0L);
    }

    public long getUpdateNetSwitchTime() {
        return this.prefs.getLong(this.context.getString(R.string.info_lastest_update_net_switch), 0L);
    }

    public boolean isPcThemeKeyboardVerticalTile() {
        return this.prefs.getBoolean(this.context.getString(R.string.pref_pc_theme_keyboard_vertical_tile), false);
    }

    public boolean isRecommendAppTipShown() {
        return this.prefs.getBoolean(this.context.getString(R.string.info_recommend_app_tip_show), false);
    }

    public String getThemeSourcePath() {
        return this.prefs.getString(this.context.getString(R.string.pref_theme_source_path), null);
    }

    /**
     * getChannelId() has to return non-null, because its result is the receiver of equals.
     */
    public boolean isDailyBuildChannel() {
        return this.getChannelId().equals("android_dailybuild");
    }

    public void setLastContactsInfoMd5(String v, boolean nextTime, boolean commit) {
        this.editor.putString(this.context.getString(R.string.pref_last_contacts_info_md5), v);
        commitOrApply(nextTime, commit);
    }

    public void setWallpaperThemeEnabled(boolean v, boolean nextTime, boolean commit) {
        this.editor.putBoolean(this.context.getString(R.string.pref_wallpaper_theme_enable), v);
        saveEdits(nextTime, commit);
    }

    public int getFanlingxiSwitchState() {
        return this.prefs.getInt(this.context.getString(R.string.pref_fanlingxi_switch_state), 0);
    }

    public Boolean getSymbolIfRefresh() {
        // The stored value is boxed here and reads as true when the key is absent.
        return Boolean.valueOf(this.prefs.getBoolean(this.context.getString(R.string.symbol_if_refresh_symbol_list), true));
    }

    public long getLastTimeHalfDay() {
        return this.prefs.getLong(this.context.getString(R.string.pref_last_time_of_excute_for_half_day), 0L);
    }

    public long getLatestTimeSendingInternetRequests() {
        return this.prefs.getLong(this.context.getString(R.string.latest_time_sending_internet_requests), 0L);
    }

    public String getPcThemeName() {
        return this.prefs.getString(this.context.getString(R.string.pref_pc_theme_name), null);
    }

    public String getRecommendAppTipText() {
        return this.prefs.getString(this.context.getString(R.string.info_recommend_app_tip_text), "");
    }

    public String getThemeUserSearchKeyword() {
        return this.prefs.getString(this.context.getString(R.string.pref_theme_user_search_keyword), "");
    }

    /**
     * getChannelId() must be non-null here, since equals is called on its result.
     */
    public boolean isDevChannel() {
        return getChannelId().equals("android_dev");
    }

    public void setNeedForceExtractSpeex(boolean v, boolean nextTime, boolean commit) {
        this.editor.putBoolean(this.context.getString(R.string.need_force_extract_speex), v);
        commitOrApply(nextTime, commit);
    }

    public void setWarningNextTimeDataConnection(boolean v, boolean nextTime, boolean commit) {
        this.editor.putBoolean(this.context.getString(R.string.pref_warning_next_time_data_connection), v);
        commitOrApply(nextTime, commit);
    }

    /**
     * As with the lingxi code, only key presence counts. Any stored value gives 1 and an absent
     * key gives 0.
     */
    public int getFanlingxiMode() {
        int mode = 0;
        if(this.prefs.contains(this.context.getString(R.string.pref_fanlingxi_mode))) {
            mode = 1;
        }
        return mode;
    }

    public int getImeSwitchSetting() {
        return this.prefs.getInt(this.context.getString(R.string.pref_ime_switch_setting), 0);
    }

    public long getLastTimeOneDay() {
        return this.prefs.getLong(this.context.getString(R.string.pref_last_time_of_excute_for_one_day), 0L);
    }

    public long getLatestTimeSendingInternetRequestsWifi() {
        return this.prefs.getLong(this.context.getString(R.string.latest_time_sending_internet_requests_wifi), 0L);
    }

    public String getInstalldPackageNameShortcutName() {
        return this.prefs.getString(this.context.getString(R.string.pref_installd_packagename_shortcutname), null);
    }

    public int getRecommendDataCode() {
        return this.prefs.getInt(this.context.getString(R.string.pref_recommend_data_code), 0x3A);
    }

    public long getMycenterTimeOfSyncDictLast() {
        return this.prefs.getLong(this.context.getString(R.string.mycenter_time_of_sync_dict_last), 0L);
    }

    /**
     * The check is on key presence only, so a key stored with any value, even a default-looking
     * one, counts as set.
     */
    public boolean isSavedImeTypeSet() {
        if(this.prefs.contains(this.context.getString(R.string.pref_saved_ime_type))) {
            return true;
        }
        return false;
    }

    public void setNeedForceExtractTheme(boolean v, boolean nextTime, boolean commit) {
        this.editor.putBoolean(this.context.getString(R.string.need_force_extract_theme), v);
        saveEdits(nextTime, commit);
    }

    public void setWarningNextTimeLocation(boolean v, boolean nextTime, boolean commit) {
        this.editor.putBoolean(this.context.getString(R.string.pref_warning_next_time_location), v);
        commitOrApply(nextTime, commit);
    }

    public int getInfoFirstPageHit() {
        return this.prefs.getInt(this.context.getString(R.string.info_first_page_hit), 0);
    }

    public boolean isUserExperienceImprovement() {
        return this.prefs.getBoolean(this.context.getString(R.string.pref_user_experience_improvement), false);
    }

    public long getLastTimeOneHour() {
        return this.prefs.getLong(this.context.getString(R.string.pref_last_time_of_excute_for_one_hour), 0L);
    }

    public long getLastestUploadMapDataTime() {
        return this.prefs.getLong(this.context.getString(R.string.lastest_upload_map_data_time), 0L);
    }

    public String getPapayaUserToken() {
        return this.prefs.getString(this.context.getString(R.string.info_papaya_user_token), null);
    }

    public boolean isOpenPlatformRecommendNewFlag() {
        return this.prefs.getBoolean(this.context.getString(R.string.open_platform_recommend_new_flag), true);
    }

    public boolean isEntranceAppTipCanShow() {
        return this.prefs.getBoolean(this.context.getString(R.string.pref_entrance_app_tip_can_show), true);
    }

    /**
     * cachedLevelU mirrors v as 1 or 0 even when commit is false and nothing has been written.
     */
    public void setOpenPlatformHasNewApps(boolean v, boolean nextTime, boolean commit) {
        this.editor.putBoolean(this.context.getString(R.string.open_platform_has_new_apps), v);
        saveEdits(nextTime, commit);
        this.cachedLevelU = (v ? 1 : 0);
    }

    public void setWarningNextTimePersonalInfo(boolean v, boolean nextTime, boolean commit) {
        this.editor.putBoolean(this.context.getString(R.string.pref_warning_next_time_personal_info), v);
        commitOrApply(nextTime, commit);
    }

    public boolean isFirstSendVoiceInQq() {
        return this.prefs.getBoolean(this.context.getString(R.string.pref_first_send_voice_in_qq), true);
    }

    /**
     * The output holds first-word hits, first-page hits and total hits in that order, e.g. 3, 1
     * and 10 give "3,1,10".
     */
    public String buildStatsString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.getInfoFirstWordHit());
        sb.append(",");
        sb.append(this.getInfoFirstPageHit());
        sb.append(",");
        sb.append(this.getTotalHit());
        return sb.toString();
    }

    public long getLastTimeOneWeek() {
        return this.prefs.getLong(this.context.getString(R.string.pref_last_time_of_excute_for_one_week), 0L);
    }

    public String getLauncherAuthority() {
        return this.prefs.getString(this.context.getString(R.string.pref_launcher_authority), "default");
    }

    /**
     * Returns null in two cases: when no password is stored, or when decryption throws, which also
     * prints the stack trace.
     */
    public String getDecryptedPassword() {
        String plain;
        String cipher;
        plain = this.prefs.getString(this.context.getString(R.string.pref_password), null);
        if(plain == null) {
            return null;
        }

        try {
            cipher = CryptoUtil.decryptAesHex(plain, "ENCRYPTION_KEY_PLACEHOLDER");
            return cipher;
        }
        catch(Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public long getPreGetRecommendThemeTime() {
        return this.prefs.getLong(this.context.getString(R.string.pre_get_recommend_theme_time), 0L);
    }

    public long getTrafficMonitorLastStatisticTime() {
        return this.prefs.getLong(this.context.getString(R.string.info_traffic_monitor_last_statistic_time), 0L);
    }

    public boolean isFanlingxiLongPressTipsShown() {
        return this.prefs.getBoolean(this.context.getString(R.string.pref_fanlingxi_long_press_tips_show), true);
    }

    /**
     * With immediate false nothing is saved here. The change stays in the shared editor until some
     * other setter commits or applies it.
     */
    public void setQqExpressionIconLoading(boolean v, boolean immediate) {
        this.editor.putBoolean(this.context.getString(R.string.qq_expression_icon_loading), v);
        if(immediate)
        {
            this.editor.commit();
        }
    }

    public String getEntranceExpressionRecoDate() {
        // When nothing is stored, this returns the string "0" rather than null.
        return this.prefs.getString(this.context.getString(R.string.pref_entrance_expression_reco_date), "0");
    }

    /**
     * The key is read again instead of returning a local value, so the caller gets whatever prefs
     * holds after setFirstUseTimeNow(true) has run.
     */
    public String getOrInitFirstUseTime() {
        String first = this.prefs.getString(this.context.getString(R.string.info_first_use_time), null);
        if(first == null)
        {
            setFirstUseTimeNow(true);
        }

        return this.prefs.getString(this.context.getString(R.string.info_first_use_time), null);
    }

    public String getInputMethodLabels() {
        List imeList;
        StringBuffer sb;
        int count;
        int i;

        sb = new StringBuffer();

        // A null list is treated like an empty one: count stays 0 and the loop is skipped.
        imeList = ((InputMethodManager) this.context.getSystemService("input_method")).getInputMethodList();
        if(imeList == null)
        {
            count = 0;
        }
        else {
            count = imeList.size();
        }

        for(i = 0; i < count; i += 1)
        {
            // Each label comes from the package manager and is converted to a String before it is
            // appended.
            String label = ((InputMethodInfo) imeList.get(i)).loadLabel(this.context.getPackageManager()).toString();
            sb.append(label);
            sb.append(',');
        }

        // This drops the trailing separator, e.g. "A,B," becomes "A,B". It relies on at least one
        // label having been appended in the loop.
        sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }

    public long getLastTimeSixHour() {
        return this.prefs.getLong(this.context.getString(R.string.pref_last_time_of_excute_for_six_hour), 0L);
    }

    public boolean isLingxiModeOn() {
        boolean flag = false;
        // This has to match the code returned by getLingxiModeCode. Changing one without the other
        // turns this check permanently false.
        if(this.getLingxiModeCode() == 0x6C) {
            flag = true;
        }
        return flag;
    }

    public int getRecommendType() {
        return this.prefs.getInt(this.context.getString(R.string.pref_recommend_type), 2);
    }

    public long getTrafficMonitorLastTotalReceive() {
        return this.prefs.getLong(this.context.getString(R.string.info_traffic_monitor_last_total_receive), 0L);
    }

    public boolean isFanlingxiPassiveTipsShown() {
        return this.prefs.getBoolean(this.context.getString(R.string.pref_fanlingxi_passive_tips_show), true);
    }

    /**
     * Writes pending edits when {@code save} is set: synchronously with commit,
     * otherwise asynchronously with apply.
     */
    public void saveEdits(boolean commitNow, boolean save) {
        // Nothing is written when save is false. The put stays pending in the shared editor and
        // goes out with the next commit or apply from any setter. Callers pass (nextTime, commit),
        // so their nextTime picks commit over apply and their commit decides whether anything is
        // saved.
        if(save) {
            if(commitNow) {
                this.editor.commit();
                // After a synchronous commit, cachedFlagR3 is false. After an apply it is true, so
                // it records which path the last save took.
                cachedFlagR3 = false;
            } else {
                this.editor.apply();
                cachedFlagR3 = true;
            }
        }
    }

    public void setShowExpressionGuideViewSymbol(boolean v, boolean nextTime, boolean commit) {
        this.editor.putBoolean(this.context.getString(R.string.pref_is_show_expression_guide_view_symbol), v);
        saveEdits(nextTime, commit);
    }

    public String getEntranceHomeHintData() {
        return this.prefs.getString(this.context.getString(R.string.pref_entrance_home_hint_data), null);
    }

    public int getInfoFirstWordHit() {
        return this.prefs.getInt(this.context.getString(R.string.info_first_word_hit), 0);
    }

    public String getInstalldShortCut() {
        // The default is four colon-separated zero fields.
        return this.prefs.getString(this.context.getString(R.string.pref_installd_short_cut), "0:0:0:0");
    }

    public long getUpdateKeywordOpDataTime() {
        return this.prefs.getLong(this.context.getString(R.string.pref_update_keyword_op_data_time), 0L);
    }

    public boolean isPatchUpgradeSwitchOn() {
        return this.prefs.getBoolean(this.context.getString(R.string.pref_patch_upgrade_switch), true);
    }

    public int getResourceResolution() {
        return this.prefs.getInt(this.context.getString(R.string.resource_resolution), 0);
    }

    public long getTrafficMonitorLastTotalSend() {
        return this.prefs.getLong(this.context.getString(R.string.info_traffic_monitor_last_total_send), 0L);
    }
}
