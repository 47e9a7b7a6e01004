package app.settings;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import com.sohu.inputmethod.sdk.base.R;
import java.io.File;

/**
 * Getters each read one preference whose key comes from a string resource. All setters write
 * through one shared editor, so any commit or apply saves every edit still pending on it,
 * whichever setter made it.
 */
public class SettingManager {
    /**
     * Mutable static. It is stored when no vibrate setting exists yet and is also the read
     * fallback in getVibrateValueKeyboardFeedback.
     */
    public static int defaultVibrateLevel = 5;
    public static final int INVALID_VALUE = -1;
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    public Context context;
    
    public static final String HW_MODE_THREE = "3";
    public static final String HW_PORT_MODE_THREE = String.valueOf(3);
    public static final String FOUR_STR = String.valueOf(4);
    
    public static final String EMPTY_STRING_A = "";
    public static final String EMPTY_STRING_B = "";
    public static final String EMPTY_STRING_C = "";
    public static final String EMPTY_STRING_D = "";
    public static final String ONE_STRING = "1";
    public static final String TWO_STRING = "2";
    public static final String SEVEN_STRING = "7";
    
    public static final int ZERO_A = 0;
    public static final int ZERO_B = 0;
    public static final int TWO = 2;
    public static final int FOUR = 4;
    public static final int FIVE = 5;
    public static final int SIX = 6;
    public static final int SEVEN = 7;
    public static final int EIGHT = 8;
    public static final int NINE = 9;
    public static final int TEN_A = 10;
    public static final int TEN_B = 10;

    public static final boolean TRUE_A = true;
    public static final boolean TRUE_B = true;
    public static final boolean TRUE_C = true;
    public static final boolean TRUE_D = true;
    public static final boolean TRUE_E = true;
    public static final boolean TRUE_F = true;
    public static final boolean TRUE_G = true;
    public static final boolean FALSE_A = false;
    public static final boolean FALSE_B = false;
    public static final boolean FALSE_C = false;
    public static final boolean FALSE_D = false;
    public static final boolean FALSE_E = false;
    public static final boolean FALSE_F = false;
    public static final boolean FALSE_G = false;
    public static final boolean FALSE_H = false;
    public static final boolean FALSE_I = false;
    public static final boolean FALSE_J = false;
    public static final boolean FALSE_K = false;
    public static final boolean FALSE_L = false;
    public static final boolean FALSE_M = false;
    public static final boolean FALSE_N = false;
    
    public int cachedNetworkState = -1;
    public int cacheState = INVALID_VALUE;
    public int cacheState1;
    public int cacheState2;
    public int cacheState3;
    public int cacheState4;
    public int cacheState5;
    public int cacheState6;
    public int cacheState7;
    public int cacheState8;
    public int cacheState9;
    public int cacheState10;
    
    public TelephonyManager telephonyManager;
    public LocationManager locationManager;
    public static final String AUTO_ACTIVE_MALL_KEY = "auto_active_sogoumall";
    public static final String KEY_LAST_ACTIVE_MALL_TIME = "last_active_sogoumall_time";
    public static final String INPUTMETHOD_USE_TIME_KEY = "inputmethod_use_time";
    public static final String KEY_STORE_MF_ANDROIDMARKET = "store_mf_androidmarket";

    /**
     * 2 * 1000 = 2000 ms.
     */
    public static final int DEFAULT_TIMEOUT_MS = (2 * 1000);

    public static String cachedHostName = null;

    public int cacheBitmapCutAlpha = 0;

    public static int cachedCountK3 = ZERO_B;

    public int cacheBitmapCutBrightness;
    
    public String getCooperDescriptionUrl() {
        return prefs.getString(this.context.getString(R.string.info_mcd_cooper_descri_url), EMPTY_STRING_A);
    }

    public boolean isWifiPingTestEnabled() {
        return prefs.getBoolean(this.context.getString(R.string.pref_test_mobile_net_ping_wifi_enabled), true);
    }

    public boolean isExpressionDownloadTipShown() {
        return prefs.getBoolean(this.context.getString(R.string.pref_show_expression_download_tip), true);
    }

    public String getAutoUpgradeDictStatus() {
        boolean isAutoUpgradeDict = prefs.getBoolean(context.getString(R.string.pref_auto_upgrade_dict), false);
        // The status is "1,<frequency>" when auto-upgrade is on, and always "0,0" when it is off
        // or unset.
        if (isAutoUpgradeDict) {
            return String.valueOf(ONE_STRING) + "," + getAutoUpgradeFrequency(1);
        }
        return String.valueOf(ZERO_A) + "," + ZERO_A;
    }

    public boolean needForceExtractSkinPacker() {
        return prefs.getBoolean(context.getString(R.string.need_force_extract_skinpacker), true);
    }

    public void commitEdits() {
        // commit writes synchronously on the calling thread and saves every pending edit on the
        // shared editor. Its boolean result is dropped here.
        editor.commit();
    }

    public void setPcThemeKeyboardVerticalTile(boolean newValue, boolean immediate, boolean fromOtherThread) {
        editor.putBoolean(context.getString(R.string.pref_pc_theme_keyboard_vertical_tile), newValue);
        commitOrApplyPrefs(immediate, fromOtherThread);
    }

    public boolean isMeihuaButtonEnabled() {
        return prefs.getBoolean(context.getString(R.string.expression_mtll_meihua_button_enable), true);
    }

    public boolean isGestureActionSelectable() {
        return prefs.getBoolean(context.getString(R.string.pref_gesture_action_can_selected), true);
    }

    public boolean isExpressionGuideViewShown() {
        return prefs.getBoolean(this.context.getString(R.string.pref_is_show_expression_guide_view), true);
    }

    public long getSendLastCoreLogTime() {
        return prefs.getLong(this.context.getString(R.string.send_last_core_log_time), 0L);
    }

    public long getCooperEndTime() {
        return prefs.getLong(this.context.getString(R.string.info_mcd_cooper_end_time), 0L);
    }

    public long getLastestApkInstallTime() {
        return prefs.getLong(this.context.getString(R.string.info_lastest_apk_install_time), 0L);
    }

    public boolean isExpressionTipsOnFunctionShown() {
        return prefs.getBoolean(context.getString(R.string.pref_show_expression_tips_on_function), true);
    }

    // App: uploadDataFile
    public boolean isUploadDataFileEnabled() {
        return prefs.getBoolean(this.context.getString(R.string.pref_upload_data_file_enable), false);
    }
    
    public boolean needForceExtractSpeex() {    	
    	return prefs.getBoolean(this.context.getString(R.string.need_force_extract_speex), true);
    }

    // App: RandomId
    public void setRandomId(String newValue, boolean immediate) {
        editor.putString(context.getString(R.string.pref_random_id), newValue);
        // Without immediate, the value stays pending on the shared editor until a later commit or
        // apply saves it. With immediate, commit blocks until the write finishes.
        if (immediate) {
            editor.commit();
        }
    }

    // App: OpenPlatform
    public void setOpenPlatformHasNewAppsDate(String newValue, boolean immediate, boolean fromOtherThread) {
        editor.putString(this.context.getString(R.string.open_platform_has_new_apps_date), newValue);
        commitOrApplyPrefs(immediate, fromOtherThread);
    }

    public boolean isExpressionNeedReload() {
        return prefs.getBoolean(this.context.getString(R.string.expression_need_reload), true);
    }

    public boolean isGooglefrSoftwareUpdate() {
        return prefs.getBoolean(this.context.getString(R.string.info_googlefr_software_update), true);
    }

    public boolean isExpressionGuideViewSymbolShown() {
        return prefs.getBoolean(this.context.getString(R.string.pref_is_show_expression_guide_view_symbol), true);
    }

    public long getLastSendErrorLogTime() {
        return prefs.getLong(this.context.getString(R.string.pref_last_send_error_log_time), 0L);
    }

    public String getCooperItemList() {
        return prefs.getString(this.context.getString(R.string.info_mcd_cooper_item_list), EMPTY_STRING_B);
    }

    public String getLastestPlatformAppUpgradeTime() {
        return prefs.getString(this.context.getString(R.string.info_lastest_platform_app_upgrade_time), null);
    }

    public boolean isFloatModeToastShown() {
        return prefs.getBoolean(this.context.getString(R.string.pref_show_float_mode_toast), true);
    }

    public boolean isUploadHwData() {
        return prefs.getBoolean(context.getString(R.string.pref_upload_hw_data), false);
    }

    public boolean needForceExtractTheme() {
        return prefs.getBoolean(context.getString(R.string.need_force_extract_theme), true);
    }

    public void setSoundMagicValue(int value, boolean fotce, boolean useApply) {
        // Values of 0 or below are stored as 1 (0 and -3 both become 1), so the stored value is
        // always at least 1, the same as getSoundMagicValue's default.
        editor.putInt(context.getString(R.string.pref_sound_magic_value),
                value > 0 ? value : 1);
        commitOrApplyPrefs(fotce, useApply);
    }

    public String getCurrentQqOpenid() {
        return prefs.getString(this.context.getString(R.string.current_qq_openid), null);
    }
    
    public boolean isExpressionNeedResort() {
        return prefs.getBoolean(this.context.getString(R.string.expression_need_resort), true);
    }

    public String getGzipDecodeFail() {
        return prefs.getString(this.context.getString(R.string.pref_gzip_decode_fail), "0");
    }

    public boolean isExpressionTipsShown() {
        return prefs.getBoolean(this.context.getString(R.string.pref_is_show_expression_tips), true);
    }

    public String getLastSendFailJavaCrashLog() {
        return prefs.getString(this.context.getString(R.string.last_send_fail_java_crash_log), null);
    }

    public String getCooperLastestNetswitch() {
        return prefs.getString(this.context.getString(R.string.info_mcd_cooper_lastest_netswitch), EMPTY_STRING_C);
    }

    public String getSdkBuildVersion() {
        // Static cache: SDK_INT is read once per process and kept as a string for every instance.
        if (cachedHostName == null) {
            int buildNumber = Build.VERSION.SDK_INT;
            cachedHostName = String.valueOf(buildNumber);
        }
        return cachedHostName;
    }

    public int getFloatModeToastTimes() {
        return prefs.getInt(this.context.getString(R.string.pref_show_float_mode_toast_times), 0);
    }

    public boolean isOfflineSpeechTipAvailable() {
        int tip_cnt = prefs.getInt(this.context.getString(R.string.offline_speech_func_total_tip_cnt), 0);
        // The tip is allowed while the stored count is 0, 1 or 2, and refused from 3 on. A missing
        // key counts as 0.
        return (tip_cnt <= 2);
    }

    public void setSoundValueKeyboardFeedback(int newValue, boolean immediate, boolean fromOtherThread) {
        editor.putInt(context.getString(R.string.pref_sound_value_keyboard_feedback), newValue);
        commitOrApplyPrefs(immediate, fromOtherThread);
    }

    public void setOpenPlatformUserData(String newValue, boolean immediate, boolean fromOtherThread) {
        editor.putString(this.context.getString(R.string.pref_open_platform_user_data), newValue);
        commitOrApplyPrefs(immediate, fromOtherThread);
    }

    public String getExpressionNetSearchKeyword() {
        return prefs.getString(this.context.getString(R.string.pref_expression_net_search_keyword), EMPTY_STRING_D);
    }

    /**
     * Reads the old landscape key with default "4". getHwLandRecognizeModeNew migrates this value
     * to the new key.
     */
    public String getHwLandRecognizeMode() {
        return prefs.getString(this.context.getString(R.string.pref_hw_land_recognize_mode),
                FOUR_STR);
    }

    public boolean isThemeCurrentUsedEmpty() {
        // A missing key reads as "", so a theme that was never set counts as empty.
        String themeName = prefs.getString(context.getString(R.string.pref_theme_current_used), "");
        return "".equals(themeName);
    }

    public String getLastSendFailJavaCrashType() {
        return prefs.getString(this.context.getString(R.string.last_send_fail_java_crash_type), null);
    }

    public String getCooperNewestNetswitch() {
        return prefs.getString(this.context.getString(R.string.info_mcd_cooper_newest_netswitch),
                EMPTY_STRING_C);
    }
    
    public boolean isPhantomRecommendAppIconShown() {
        return prefs.getBoolean(this.context.getString(R.string.pre_show_plantform_phantom_recommend_app_icon), false);
    }

    public boolean isHighlightSlideLabelShown() {
        return prefs.getBoolean(this.context.getString(R.string.pref_show_highlight_slide_label),
                true);
    }

    public String getConfigSummary() {
        return getOrInitFirstUseTime() + "," + getZeroCount();
    }

    public boolean isNewRecommendAppShown() {
        return prefs.getBoolean(this.context.getString(R.string.info_new_recommend_app), false);
    }

    public void setVibrateMagicValue(int value, boolean fotce, boolean useApply) {
        // As with the sound value, 0 or a negative value is stored as 1, which matches
        // getVibrateMagicValue's default.
        editor.putInt(context.getString(R.string.pref_vibrate_magic_value),
                value > 0 ? value : 1);
        commitOrApplyPrefs(fotce, useApply);
    }

    public void setPcThemeBitmapCutColor(String newValue, boolean immediate, boolean fromOtherThread) {
        editor.putString(context.getString(R.string.pref_pc_theme_bitmap_cut_color), newValue);
        commitOrApplyPrefs(immediate, fromOtherThread);
    }

    public String getExpressionHasNewPackageDate() {
        return prefs.getString(this.context.getString(R.string.expression_has_new_package_date), null);
    }

    // App: Recognize Mode
    public String getHwLandRecognizeModeNew() {
        String newKey = "";
        String oldKey = "";
        String defValue = "";
        String res = "";
        newKey = this.context.getString(R.string.pref_hw_land_recognize_mode_new);
        // One-time migration of the landscape mode to the new key. An old "4" becomes "3", an old
        // "1" stays "1", and any other old value becomes "4". With no old key, the new key gets
        // "4".
        if (!prefs.contains(newKey)) {
            oldKey = this.context.getString(R.string.pref_hw_land_recognize_mode);
            if (prefs.contains(oldKey)) {
                defValue = prefs.getString(oldKey, "5");
                res = FOUR_STR;
                if (defValue.equals(String.valueOf(4))) {
                    res = String.valueOf(3);
                } else if (defValue.equals(String.valueOf(1))) {
                    res = String.valueOf(1);
                }
                editor.putString(newKey, res);
            } else {
                editor.putString(newKey, FOUR_STR);
            }
            // apply updates the in-memory values before it returns, so the read below already sees
            // the migrated value; the disk write happens later. It also flushes any other pending
            // edits on the shared editor.
            editor.apply();
        }
        return prefs.getString(this.context.getString(R.string.pref_hw_land_recognize_mode_new),
                FOUR_STR);
    }

    public int getSoundMagicValue() {
        return prefs.getInt(this.context.getString(R.string.pref_sound_magic_value), 1);
    }

    // App: Last send handwriting record time
    public long getLastSendHandwritingDataTime() {
        return prefs.getLong(this.context.getString(R.string.pref_last_send_handwriting_data_time), 0L);
    }

    public int getCooperShowLimit() {
        return prefs.getInt(this.context.getString(R.string.info_mcd_cooper_show_limit), 0);
    }

    public boolean isPhantomRecommendAppIconInFunction() {
        // 1 and 0 are cached answers. Any other value reads the preference and caches 0 or 1, and
        // later changes to the preference are not seen while a cached answer is present.
        if (cacheBitmapCutAlpha == 1) {
            return true;
        }
        if (cacheBitmapCutAlpha == 0) {
            return false;
        }
        boolean isShow = prefs
                .getBoolean(
                        this.context.getString(R.string.pre_show_plantform_phantom_recommend_app_icon_in_function),
                        false);
        cacheBitmapCutAlpha = isShow ? 1 : 0;
        return isShow;
    }

    // App: Slide guide
    public int getShowSlideGuideTimes() {
        return prefs.getInt(this.context.getString(R.string.pref_show_slide_guide_times), 0);
    }

    public long getUserDictLastUpload() {
        return prefs.getLong(this.context.getString(R.string.pref_user_dict_last_upload), 0L);
    }

    public boolean isBuildIdChanged() {
        String backupBuildId = prefs.getString(context.getString(R.string.pref_build_id), null);
        // A missing saved build id counts as a change, and so does isDevChannel() returning true.
        // Otherwise the saved id is compared with the build_id resource.
        if (backupBuildId == null) {
            return true;
        }
        if (isDevChannel()) {
            return true;
        }
        return !backupBuildId.equals(context.getString(R.string.build_id));
    }

    public void setVibrateValueKeyboardFeedback(int newValue, boolean prefs, boolean changed) {
        editor.putInt(context.getString(R.string.pref_vibrate_value_keyboard_feedback), newValue);
        commitOrApplyPrefs(prefs, changed);
    }

    public void setPcThemeBitmapCutPath(String newValue, boolean immediate, boolean fromOtherThread) {
        editor.putString(context.getString(R.string.pref_pc_theme_bitmap_cut_path), newValue);
        commitOrApplyPrefs(immediate, fromOtherThread);
    }

    public String getExpressionPackageAdInfo() {
        return prefs.getString(this.context.getString(R.string.expression_package_ad_info), null);
    }

    public boolean isHwShowTipOverlapEnabled() {
        return prefs.getBoolean(this.context.getString(R.string.pref_hw_show_tip_overlap_enable), true);
    }

    public int getSoundValueKeyboardFeedback() {
        int defaultValue = 0;
        String newKey = context.getString(R.string.pref_sound_value_keyboard_feedback);
        // Migration runs only while the new key is absent, so it happens once. After that the old
        // key is ignored even if it changes. With neither key present, the value starts at 15.
        if (!prefs.contains(newKey)) {
            String oldKey = context.getString(R.string.pref_sound_value);
            if (prefs.contains(oldKey)) {
                defaultValue = prefs
                        .getInt(context.getString(R.string.pref_sound_value), 0);
                // Old values were on a scale of 5 and are stretched to 50. A stored 3 becomes (3 /
                // 5.0) * 50 = 30 and a stored 5 becomes 50. Dividing by the float 5.0 keeps small
                // values: 1 becomes 10, where integer division would give 0.
                defaultValue = (int) ((defaultValue / 5.0f) * 50);
                editor.putInt(newKey, defaultValue);
            } else {
                defaultValue = 15;
                editor.putInt(newKey, defaultValue);
            }
            // commit writes synchronously, and it also saves every other edit still pending on the
            // shared editor, not just this one.
            editor.commit();
        }
        defaultValue = prefs.getInt(context.getString(R.string.pref_sound_value_keyboard_feedback), 15);
        return defaultValue;
    }

    public long getLastSendVoiceOfflinePingbackTime() {
        return prefs.getLong(this.context.getString(R.string.pref_last_send_voice_offline_pingback_time), 0L);
    }

    public int getCooperShowTimes() {
        return prefs.getInt(this.context.getString(R.string.info_mcd_cooper_show_times), 0);
    }

    public long getPhantomRecommendAppRequestTime() {
        return prefs.getLong(
                this.context.getString(R.string.info_lastest_platform_phantom_recommend_app_request_time),
                0L);
    }

    public String getExpressionViewSpecificExpression() {
        return prefs.getString(this.context.getString(R.string.expression_view_show_specific_expression), null);
    }

    public int getUserDictLastUploadSize() {
        return prefs.getInt(this.context.getString(R.string.pref_user_dict_last_upload_size), 0);
    }

    public boolean isNightModeEnabled() {
        return prefs.getBoolean(context.getString(R.string.pref_night_mode), false);
    }

    public void setStatisticsDataLastRefreshTime(long newValue, boolean immediate, boolean fromOtherThread) {
        editor.putLong(context.getString(R.string.pref_statistics_data_last_refresh_time), newValue);
        commitOrApplyPrefs(immediate, fromOtherThread);
    }

    public void setPhoneKeyboardApostrophe(boolean newValue, boolean immediate, boolean fromOtherThread) {
        editor.putBoolean(context.getString(R.string.pref_phone_keyboard_apostrophe), newValue);
        commitOrApplyPrefs(immediate, fromOtherThread);
    }

    public int getExpressionPicHotDownloadRetryTime() {
        return prefs.getInt(this.context.getString(R.string.expression_pic_hot_download_retry_time), 0);
    }

    public boolean isHwMarkPinyinEnabled() {
        return prefs.getBoolean(this.context.getString(R.string.pref_hw_mark_pinyin_enabled), false);
    }

    public int getVibrateMagicValue() {
        return prefs.getInt(this.context.getString(R.string.pref_vibrate_magic_value), 1);
    }

    public long getUpgradeLastShowCloseKb1DialogTime() {
        return prefs.getLong(this.context.getString(R.string.pref_upgrade_last_show_closekb_1_dialog_time), 0L);
    }

    public long getCooperRecentTimerTime() {
        return prefs.getLong(this.context.getString(R.string.info_mcd_cooper_recent_timer_time), 0);
    }

    public String getPhantomRecommendAppTimeStamp() {
        return prefs.getString(
                this.context.getString(R.string.info_lastest_platform_phantom_recommend_app_time_stamp), null);
    }

    public boolean isSymbolDownloadTipShown() {
        return prefs.getBoolean(this.context.getString(R.string.pref_show_symbol_download_tip), true);
    }

    public String getUserDictBinFileMd5Last() {
        return prefs.getString(this.context.getString(R.string.pref_user_dict_bin_file_md5_last), null);
    }

    public boolean isOnlineSpeechOvertime() {
        return prefs.getBoolean(this.context.getString(R.string.online_speech_recognition_overtime),
                false);
    }

    public void setExpressionNeedReload(boolean newValue, boolean force, boolean fromOtherThread) {
        editor.putBoolean(this.context.getString(R.string.expression_need_reload), newValue);
        commitOrApplyPrefs(force, fromOtherThread);
    }

    public void setPrePlantformPhantomPackageInstalled(String packageName, boolean immediate, boolean fromOtherThread) {
        editor.putString(
                this.context.getString(R.string.pre_plantform_phantom_recommend_app_packagename_installed),
                packageName);
        commitOrApplyPrefs(immediate, fromOtherThread);
    }

    public String getExpressionPicHotInfoDate() {
        return prefs.getString(this.context.getString(R.string.expression_pic_hot_info_date), null);
    }

    // App: Recognize Mode
    public String getHwPortRecognizeMode() {
        // Reads the old portrait key with default "3". getHwPortRecognizeModeNew migrates this
        // value to the new key.
        return prefs.getString(this.context.getString(R.string.pref_hw_port_recognize_mode),
                HW_PORT_MODE_THREE);
    }

    public int getVibrateValueKeyboardFeedback() {
        String newKey = context.getString(R.string.pref_vibrate_value_keyboard_feedback);
        int vibrateValue;
        String oldKey;
        // Runs once, while the new key is absent. With no old key, the current value of the static
        // defaultVibrateLevel (5 unless reassigned) is stored, so reassigning that field affects
        // only values not yet migrated and the fallback below.
        if (!prefs.contains(newKey)) {
            oldKey = context.getString(R.string.pref_vibrate_value_new);
            if (prefs.contains(oldKey)) {
                vibrateValue = prefs.getInt(
                        context.getString(R.string.pref_vibrate_value_new), 0);
                // Same scale change as the sound value: an old 2 becomes (2 / 5.0) * 50 = 20.
                vibrateValue = (int) ((vibrateValue / 5.0f) * 50);
                editor.putInt(newKey, vibrateValue);
            } else {
                editor.putInt(newKey, defaultVibrateLevel);
            }
            // commit is synchronous and saves all edits pending on the shared editor.
            editor.commit();
        }
        vibrateValue = prefs.getInt(
                context.getString(R.string.pref_vibrate_value_keyboard_feedback), defaultVibrateLevel);
        return vibrateValue;
    }

    public long getUpgradeLastShowCloseKb2DialogTime() {
        return prefs.getLong(this.context.getString(R.string.pref_upgrade_last_show_closekb_2_dialog_time), 0L);
    }

    public Long getCurrentPrivilegeDictUploadCount() {
        return prefs.getLong(context.getString(R.string.pref_current_privilege_dict_upload_count), 0L);
    }

    public boolean isSkinAnimationEnabled() {
        return prefs.getBoolean(context.getString(R.string.pref_skin_animation_enable), true);
    }

    public boolean isHotdictNotifySet() {
        return prefs.getBoolean(this.context.getString(R.string.pref_user_had_set_hotdict_notify), false);
    }

    public boolean isPcAutoSyncDict() {
        return prefs.getBoolean(this.context.getString(R.string.pref_pc_auto_sync_dict), true);
    }
    
    public void setExpressionNeedResort(boolean newValue, boolean immediate, boolean fromOtherThread) {
        editor.putBoolean(this.context.getString(R.string.expression_need_resort), newValue);
        commitOrApplyPrefs(immediate, fromOtherThread);
    }

    public void setTestMobileNetPingCmd(String newValue, boolean immediate, boolean fromOtherThread) {
        editor.putString(context.getString(R.string.pref_test_mobile_net_ping_cmd), newValue);
        commitOrApplyPrefs(immediate, fromOtherThread);
    }

    public int getExpressionPicHotLocalDownloadTime() {
        return prefs.getInt(this.context.getString(R.string.expression_pic_hot_local_download_time), 0);
    }

    public String getHwPortRecognizeModeNew() {
        String newKey = this.context.getString(R.string.pref_hw_port_recognize_mode_new);
        String oldKey;
        String defaultValue;
        String res;
        // Portrait counterpart of the landscape migration. An old "5" becomes "4", an old "1"
        // stays "1", and anything else becomes "3". With no old key, "3" is stored.
        if (!prefs.contains(newKey)) {
            oldKey = this.context.getString(R.string.pref_hw_port_recognize_mode);
            if (prefs.contains(oldKey)) {
                defaultValue = prefs.getString(oldKey, "4");
                res = HW_PORT_MODE_THREE;
                if (defaultValue.equals(String.valueOf(5))) {
                    res = String.valueOf(4);
                } else if (defaultValue.equals(String.valueOf(1))) {
                    res = String.valueOf(1);
                }
                editor.putString(newKey, res);
            } else {
                editor.putString(newKey, HW_PORT_MODE_THREE);
            }
            // As in the landscape case, the read below sees this value at once because apply
            // updates memory first.
            editor.apply();
        }
        return prefs.getString(this.context.getString(R.string.pref_hw_port_recognize_mode_new),
                HW_PORT_MODE_THREE);
    }

    public boolean isKeyboardSwitchAnimationEnabled() {
        return prefs.getBoolean(context.getString(R.string.pref_keyboard_switch_animation_enable), false);
    }

    public long getUpgradeLastShowHomeDialogTime() {
        return prefs.getLong(this.context.getString(R.string.pref_upgrade_last_show_home_dialog_time), 0L);
    }

    public boolean isMessageNotifySwitchOn() {
        return prefs.getBoolean(this.context.getString(R.string.pref_message_notify_switch),
                true);
    }

    public boolean isPrivilegeDictEnabled() {
        return prefs.getBoolean(this.context.getString(R.string.privilege_dict_enable), true);
    }

    public String getSkinDownloadRankInfoDate() {
        return prefs.getString(this.context.getString(R.string.pref_skin_download_rank_info_date), null);
    }

    public boolean isDailyOrPreviewBuild() {
        // 1 and 0 are cached answers. Any other value compares the channel and caches the result,
        // so the channel is checked only while no answer is cached.
        if (cacheBitmapCutBrightness == 1) {
            return true;
        }
        if (cacheBitmapCutBrightness == 0) {
            return false;
        }
        // Exact, case-sensitive match against two channel ids. getChannelId() may be called twice
        // here.
        if (getChannelId().equals("android_dailybuild")
                || getChannelId().equals("android_preview_edition")) {
            cacheBitmapCutBrightness = 1;
        } else {
            cacheBitmapCutBrightness = 0;
        }
        return (cacheBitmapCutBrightness == 1);
    }
    
    public void setExpressionPicShowHotTab(boolean newValue, boolean immediate, boolean fromOtherThread) {
        editor.putBoolean(this.context.getString(R.string.expression_pic_show_hot_tab), newValue);
        commitOrApplyPrefs(immediate, fromOtherThread);
    }

    public void setUploadHwData(boolean newValue, boolean immediate) {
        editor.putBoolean(context.getString(R.string.pref_upload_hw_data), newValue);
        // apply updates memory at once and writes to disk in the background. Without immediate,
        // the edit stays pending on the shared editor.
        if (immediate) {
            editor.apply();
        }
    }

    public boolean isExpressionPicShowHotTab() {
        return prefs.getBoolean(this.context.getString(R.string.expression_pic_show_hot_tab), false);
    }

    public boolean isHwShowTipSentenceEnabled() {
        return prefs.getBoolean(this.context.getString(R.string.pref_hw_show_tip_sentence_enable), true);
    }

    public boolean isKeyboardFeedbackVibrationOn() {
        // cacheState has three states: 0 means false, 1 means true, and anything else (it starts
        // at INVALID_VALUE, -1) means not read yet. After the first read the preference is not
        // consulted again, so a later change to the key shows here only once cacheState is reset.
        if (cacheState == 0) {
            return false;
        }
        if (cacheState == 1) {
            return true;
        }
        int b = prefs.getBoolean(
                this.context.getString(R.string.pref_keyboardfeedback_vibration_switch), false) ? 1
                : 0;
        cacheState = b;
        return (b != 0);
    }

    public String getLastShowSlideGuideTime() {
        return prefs.getString(this.context.getString(R.string.pref_last_show_slide_guide_time), null);
    }

    public String getDeviceBrand() {
        return android.os.Build.BRAND;
    }

    // App: Privilege dict
    public boolean isPrivilegeDictTaskReady() {
        return prefs.getBoolean(context.getString(R.string.pref_privilege_dict_task_ready), false);
    }

    public boolean isSkinForegroundEnabled() {
        return prefs.getBoolean(context.getString(R.string.pref_skin_foreground_enable), true);
    }

    /**
     * The cache is static and shared by all instances, and only a positive value is kept. After a
     * parse failure the result is 0 and every later call parses the resource again.
     */
    public int getSdkVersionCode() {
        if (cachedCountK3 > 0) {
            return cachedCountK3;
        }
        try {
            cachedCountK3 = Integer.parseInt(context.getString(R.string.sdk_version_code));
        } catch (Exception ex) {
            // not a number: the cached value stays unset
        }
        return cachedCountK3;
    }

    public boolean isAppUpdated() {
        boolean result = false;
        long lastUpdateTime = prefs.getLong(context.getString(R.string.pref_app_update_time), 0L);
        String sourceDir;
        long updateTime = 0;
        try {
            sourceDir = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), 0).sourceDir;
            updateTime = new File(sourceDir).lastModified();
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }

        // The current file time is handed to putLongValue under the same key before the
        // comparison. The comparison still uses lastUpdateTime, which was read before this call.
        SettingManager.getInstance(context).putLongValue(
                context.getString(R.string.pref_app_update_time), updateTime, true);
        // A stored 0 means there is no earlier record, so it always counts as updated.
        // File.lastModified returns 0 when the file cannot be read, and a 0 handed on as the new
        // time gives the same result on the next call.
        result = lastUpdateTime == 0 ? true : lastUpdateTime != updateTime;
        return result;
    }
    
    public void setExpressionSymbolListUpdateWhenStart(boolean newValue, boolean immediate, boolean fromOtherThread) {
        editor.putBoolean(this.context.getString(R.string.expression_symbol_list_update_when_start), newValue);
        commitOrApply( immediate, fromOtherThread);
    }

    public void saveVersionCode(boolean immediate, boolean fromOtherThread) {
        try {
            // getSdkVersionCode gives 0 when the resource does not parse, and that 0 is then
            // stored as the version code.
            editor.putInt(context.getString(R.string.pref_version_code),
                    getSdkVersionCode());
            commitOrApply( immediate, fromOtherThread);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getExpressionQqGuideShowTimes() {
        return prefs.getInt(this.context.getString(R.string.expression_qq_guide_show_times), 0);
    }

    public boolean isHwShowTipSinglecharEnabled() {
        return prefs.getBoolean(this.context.getString(R.string.pref_hw_show_tip_singlechar_enable),
                true);
    }

    public boolean isKeyboardFeedbackVolumeOn() {
        // Same scheme with cachedNetworkState, which starts at -1. Once 0 or 1 is cached, later
        // changes to the volume switch preference are not seen until the field is reset.
        if (cachedNetworkState == 0) {
            return false;
        }
        if (cachedNetworkState == 1) {
            return true;
        }
        int b = prefs.getBoolean(
                this.context.getString(R.string.pref_keyboardfeedback_volume_switch), false) ? 1
                : 0;
        cachedNetworkState = b;
        return (b != 0);
    }

    public long getUpgradeLastShowUpgradeNotificationTime() {
        return prefs.getLong(
                this.context.getString(R.string.pref_upgrade_last_show_upgrade_notification_time), 0L);
    }

}
