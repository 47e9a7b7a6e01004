package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import com.sohu.inputmethod.sdk.base.R;

import app.dict.download.AppUtils;

public class SettingManager {
    public static final boolean ENABLE_DEBUG_LOG = false;
    public static final boolean ALLOW_UPLOAD = true;
    public static final boolean ALLOW_STATS = true;
    /**
     * 4 * 60 * 60 * 1000 = 14,400,000 ms. The long literal makes the last multiplication happen in
     * long arithmetic.
     */
    public static final long FOUR_HOURS_MILLIS = 4 * 60 * 60 * 1000L;
    public static final boolean ALLOW_RETRY = true;
    public static final boolean SKIP_CACHE = false;
    public static final boolean USE_SECURE = true;
    public static final int STATE_NONE = 0;
    public static final boolean ALLOW_SYNC = true;
    public static final boolean SKIP_SYNC = false;
    public static final boolean ENABLE_PINGBACK = true;
    public static final int STATE_FIRST = 1;
    public static final boolean ENABLE_CLOUD_INPUT = true;
    public static final boolean USE_DEFAULT_ENC = false;
    public static final boolean ENABLE_ASSOCIATION = true;
    public static final int STATE_SECOND = 2;
    public static final boolean ENABLE_CONTEXT_AWARE = true;
    public static final boolean DISABLE_FUZZY = false;
    public static final boolean ENABLE_TRADITIONAL = false;
    public static final int STATE_THIRD = 3;
    public static final boolean ENABLE_KEY_SOUND = true;
    public static final boolean ENABLE_KEY_VIBRATE = true;
    public static final boolean ENABLE_FLOAT_MODE = false;
    public static final int MODE_NONE = 0;
    public static final boolean ENABLE_CLIPBOARD = true;
    public static final int DEFAULT_LIMIT = 50;
    public static final boolean ENABLE_CORE_LOG = false;
    public static final int MODE_ONE = 1;
    public static final boolean ENABLE_EXPRESSION = true;
    public static final int DEFAULT_CACHE_LIMIT = 50;
    public static final boolean ENABLE_GAME_KEYBOARD = true;
    public static final int MODE_TWO = 2;
    public static final boolean ENABLE_SPEECH_AGC = true;
    public static final boolean ENABLE_WORD_LEARNING = true;
    public static final boolean ENABLE_AUTO_UPDATE = true;
    public static final int MODE_THREE = 3;
    public static final boolean ENABLE_HOTDICT = true;
    public static final String invalidValue = "invalid";
    public static final int MODE_FOUR = 4;
    public static final boolean ENABLE_DARK_MODE = false;
    public static final String DEFAULT_VALUE = "default";
    public static final int DEFAULT_CODE = 58;
    public static final boolean ENABLE_MAP_LOCATION = false;
    public static final boolean ENABLE_MIJI = false;
    public static final int DEFAULT_COUNT = 4;
    public static final int DEFAULT_INDEX = 0;
    public static final boolean ENABLE_PC_THEME = false;
    public static final long[] DEFAULT_INTERVALS = {1L, 20L};
    public static float backMusicVolume = 0.5F;
    public static boolean anrChecked = false;
    public static boolean cachedDeviceFlag = false;

    public int mCache_state = -1;

    public int mOverviewKeyAction = -1;

    public int mCacheMapLocationState = -1;

    public final int mInitialValue;

    public String mCachedPara;

    // Cached preference flags: 1 = true, 0 = false, anything else = not read yet
    public int mCached_showGamekeboardSwitchIcon;

    public int mCached_showGamekeboardNetpassIcon;

    public int mCachedMcdCooperValid;

    public int mCachedNetworkState;

    public int mCachedHasNewApps;

    public int mCachedHasNewExpression;

    public int mCachedShowExpressionPopup;

    public int mCachedPara2;

    public Context context;

    public TelephonyManager telephonyManager;

    public WifiManager wifiManager;

    public LocationManager locationManager;

    public SharedPreferences prefs;

    public SharedPreferences.Editor editor;

    public boolean isFanlingxiMode() {
        return prefs.getBoolean(context.getString(R.string.pref_fanlingxi_mode), false);
    }

    public void setHotDownloadRetryTime(int time, boolean doRealCommit) {
        editor.putInt(context.getString(R.string.expression_pic_hot_download_retry_time), time);
        // Without doRealCommit the value stays pending in the shared editor. It reaches prefs only
        // when some later call applies or commits that editor. apply() writes to disk
        // asynchronously.
        if (doRealCommit) {
            editor.apply();
        }
    }

    public void setExpressionTipsShown(boolean isShow, boolean doRealCommit,
            boolean isSyncIgnored) {
        editor.putBoolean(context.getString(R.string.pref_is_show_expression_tips), isShow);
        commitOrApplyPrefs(doRealCommit, isSyncIgnored);
    }

    public String getEntranceHomeHintDate() {
        // The default is the string "0", not null, so callers compare strings rather than checking
        // for absence. The other reco and hint date getters follow the same rule, except
        // getThemeHintData, which defaults to null.
        return prefs.getString(context.getString(R.string.pref_entrance_home_hint_date), "0");
    }

    public boolean isFlashScreenEnabled() {
        return prefs.getBoolean(context.getString(R.string.pref_flash_screen_enable), true);
    }

    public String getConfigSummary() {
        StringBuilder res = new StringBuilder();
        // Every version code is followed by ":", including the last one. So two packages with
        // codes 12 and 7 give "12:7:", and an empty list gives "".
        for (int i = 0; i < AppUtils.blockedPackages.length; i++) {
            res.append(AppUtils.getAppVersionCode(context, AppUtils.blockedPackages[i]));
            res.append(":");
        }
        return res.toString();
    }

    public long getThemeCandOpDataTime() {
        return prefs.getLong(context.getString(R.string.pref_update_theme_cand_op_data_time), 0);
    }

    public String getSimMcc() {
        String operatorStr = null;
        operatorStr = telephonyManager.getSimOperator();
        // Needs more than three characters. A string of exactly three characters, an empty string
        // or null all fall back to the constant. For example, "46001" gives "460".
        if (operatorStr != null && operatorStr.length() > 3) {
            operatorStr = operatorStr.substring(0, 3);
        } else {
            operatorStr = "310";
        }
        return operatorStr;
    }

    public String getPcGradeInfo() {
        // Returns null both when nothing is stored and when decryption throws. Callers cannot tell
        // these two cases apart.
        String pcGradeInfo = prefs.getString(context.getString(R.string.pref_pc_grade_info), null);
        String result = null;
        if (pcGradeInfo != null) {
            try {
                result = CryptoUtil.decryptAesHex(pcGradeInfo, "PC_GRADE_KEY_HEX");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public long getMobileReceiveTraffic() {
        return prefs.getLong(context.getString(R.string.info_traffic_monitor_mobile_network_receive),
                0);
    }

    public boolean isFanlingxiPassiveMode() {
        return prefs.getBoolean(context.getString(R.string.pref_fanlingxi_passive_mode), true);
    }

    public void setDefaultKeyVibrateValue(int value, boolean doRealCommit, boolean isSyncIgnored) {
        editor.putInt(context.getString(R.string.pref_default_key_vibrate_value), value);
        commitOrApplyPrefs(doRealCommit, isSyncIgnored);
    }

    public int getUploadContactCount() {
        return prefs.getInt(context.getString(R.string.pref_upload_contact_count), 0);
    }

    public String getHotdictRecoData() {
        return prefs.getString(context.getString(R.string.pref_entrance_hotdict_reco_data), "0");
    }

    public int getImeFloatModeStatus() {
        int portraitStatus = prefs.getBoolean(
                context.getResources().getString(R.string.pref_ime_float_mode_port_status), false) ? 1
                : 0;
        int landscapeStatus = prefs.getBoolean(
                context.getResources().getString(R.string.pref_ime_float_mode_land_status), false) ? 1
                : 0;
        // Packs the two flags into two decimal digits: portrait in the tens place, landscape in
        // the ones place. Portrait only gives 10, landscape only gives 1, both give 11, and
        // neither gives 0.
        return portraitStatus * 10 + landscapeStatus;
    }

    public String getLbsDictInstalled() {
        return prefs.getString(context.getString(R.string.pref_lbs_dict_installed), null);
    }

    public String getLbsLastUpdateNetNotifyTime() {
        return prefs.getString(context.getString(R.string.info_lbs_last_update_netnotifi_time), null);
    }

    public int getMiuiFontSize() {
        // -1 is the result when no size has been stored.
        return prefs.getInt(context.getString(R.string.pref_miui_font_size), -1);
    }

    public long getPcSyncDictLastTime() {
        return prefs.getLong(context.getString(R.string.pref_pc_sync_dict_last_time), 0L);
    }

    public boolean isSendFanlingxiPingback() {
        return prefs.getBoolean(context.getString(R.string.pref_send_fanlingxi_pingback), false);
    }

    public long getMobileSendTraffic() {
        return prefs.getLong(context.getString(R.string.info_traffic_monitor_mobile_network_send),
                0);
    }

    public boolean isFanlingxiQuickType() {
        return prefs.getBoolean(context.getString(R.string.pref_fanlingxi_quick_type), true);
    }

    public void setExpressionEmojiRecentNum(int num, boolean doRealCommit, boolean isSyncIgnored) {
        editor.putInt(context.getString(R.string.expression_emoji_recent_num), num);
        commitOrApplyPrefs(doRealCommit, isSyncIgnored);
    }

    public void setLastSendFailJavaCrashLog(String defValue, boolean doRealCommit,
            boolean isSyncIgnored) {
        editor.putString(context.getString(R.string.last_send_fail_java_crash_log), defValue);
        commitOrApply(doRealCommit, isSyncIgnored);
    }

    public String getHotdictRecoDate() {
        return prefs.getString(context.getString(R.string.pref_entrance_hotdict_reco_date), "0");
    }

    public int getFlxAdvertisementWhitelistVersion() {
        return prefs.getInt(context.getString(R.string.pref_flx_advertisement_whitelist_version), 0);
    }

    public boolean isSystemDictInstalled() {
        return prefs.getBoolean(context.getString(R.string.pref_system_dict_installed), false);
    }

    public String getLastLocationAndNotifyTimes() {
        return prefs.getString(context.getString(R.string.pref_last_location_and_notify_times), null);
    }

    public String getSimMnc() {
        String operatorStr = null;
        operatorStr = telephonyManager.getSimOperator();
        // Same length rule as getSimMcc. Everything after the first three characters is returned,
        // so "46001" gives "01", and a six-digit operator code gives three digits.
        if (operatorStr != null && operatorStr.length() > 3) {
            operatorStr = operatorStr.substring(3, operatorStr.length());
        } else {
            operatorStr = "260";
        }
        return operatorStr;
    }

    public boolean isPcUploadDataEnabled() {
        return prefs.getBoolean(context.getString(R.string.pref_pc_upload_data_status), false);
    }

    public int getSendJavaCrashTime() {
        return prefs.getInt(context.getString(R.string.send_java_crash_time), 0);
    }

    public String getTrafficMonitorStartTime() {
        return prefs.getString(context.getString(R.string.info_traffic_monitor_start_time), "");
    }

    public String getThemeRecoData() {
        return prefs.getString(context.getString(R.string.pref_entrance_theme_reco_data), "0");
    }

    public boolean isFirstInSetting() {
        return prefs.getBoolean(context.getString(R.string.info_is_first_in_setting), true);
    }

    public void setExpressionPicRecentNum(int num, boolean doRealCommit, boolean isSyncIgnored) {
        editor.putInt(context.getString(R.string.expression_pic_recent_num), num);
        commitOrApplyPrefs(doRealCommit, isSyncIgnored);
    }

    public void setLastSendFailJavaCrashType(String defValue, boolean doRealCommit,
            boolean isSyncIgnored) {
        editor.putString(context.getString(R.string.last_send_fail_java_crash_type), defValue);
        commitOrApply(doRealCommit, isSyncIgnored);
    }

    public String getMineRecoData() {
        return prefs.getString(context.getString(R.string.pref_entrance_mine_reco_data), "0");
    }

    public boolean isFlxOpenWithSogouWebview() {
        return prefs.getBoolean(context.getString(R.string.pref_flx_open_with_sogou_webview), true);
    }

    public boolean isKeyEnableSpeechAgc() {
        return prefs.getBoolean(context.getString(R.string.pref_key_enable_speech_agc), true);
    }

    public String getLastUpdateNetNotifyTime() {
        return prefs.getString(context.getString(R.string.info_last_update_netnotifi_time), null);
    }

    public String getPlantformPhantomRecommendAppPackagenameInstalled() {
        return prefs.getString(
                context.getString(R.string.pre_plantform_phantom_recommend_app_packagename_installed),
                null);
    }

    public boolean isSendSmartSearchPingback() {
        return prefs.getBoolean(context.getString(R.string.pref_send_smart_search_pingback), false);
    }

    public long getWifiReceiveTraffic() {
        return prefs.getLong(context.getString(R.string.info_traffic_monitor_wifi_receive), 0);
    }

    public boolean isFirstShowVoiceIntroWindowInQq() {
        return prefs.getBoolean(context.getString(R.string.pref_first_show_voice_intro_window_in_qq),
                true);
    }

    public boolean isSogouHwApiVersionChanged(String sogouHwApiVersion) {
        String oldVersion = prefs.getString(context.getString(R.string.pref_sogou_hw_api_version),
                null);
        // A missing stored version counts as changed, so the first call after install returns
        // true. When a version is stored, the argument must not be null.
        return oldVersion == null ? true : !sogouHwApiVersion.equals(oldVersion);
    }

    public boolean isContextAwareAdjust() {
        return prefs.getBoolean(context.getString(R.string.pref_context_aware_adjust), true);
    }

    public String getMineRecoDate() {
        return prefs.getString(context.getString(R.string.pref_entrance_mine_reco_date), "0");
    }

    public String getRuntimeInfoPair() {
        String radioStr = getZeroStatus();
        String fuzzyStr = getAllFuzzyValue();
        // Joined with a comma in a fixed order, the getZeroStatus() result first and the fuzzy
        // flag second. For example, a status "x" with fuzzy on gives "x,1".
        return radioStr + "," + fuzzyStr;
    }

    public boolean isChtEnabled() {
        String chtPref = context.getString(R.string.pref_cht);
        // The boolean key pref_cht replaces the older string key pref_enable_cht. This block runs
        // only while the new key is absent. An old value equal to val_chs_input maps to false, any
        // other old value maps to true, and no old key at all maps to false.
        if (!prefs.contains(chtPref)) {
            // 版本迁移
            if (prefs.contains(context.getString(R.string.pref_enable_cht))) {
                String enableChtContent = prefs.getString(context.getString(R.string.pref_enable_cht),
                        context.getString(R.string.val_chs_input));
                if (enableChtContent.equals(context.getString(R.string.val_chs_input))) {
                    editor.putBoolean(chtPref, false);
                } else {
                    editor.putBoolean(chtPref, true);
                }
            } else {
                editor.putBoolean(chtPref, false);
            }

            // This must be commit(), not apply(), so the key is already on disk when this returns
            // and the migration never runs twice. The editor is shared, so this also writes any
            // puts that other setters left pending.
            editor.commit();
        }

        // The new key was written just above if it was missing, so the false default is only
        // reached if that commit failed.
        return prefs.getBoolean(context.getString(R.string.pref_cht), false);
    }

    public String getLastNetworkType() {
        return prefs.getString(context.getString(R.string.info_last_network_type), "");
    }

    public boolean isMacAddressSwitchOn() {
        // Here -1 means "not cached" and reads the preference, which defaults to true when absent.
        // That read is not stored back into the cache field.
        if (-1 == mCachedNetworkState) {
            return prefs.getBoolean(context.getString(R.string.pref_mac_address_switch), true);
        }
        if (0 == mCachedNetworkState) {
            return false;
        }
        // The cache field is an int, not a boolean. Any value other than -1, 0 or 1 returns false
        // without reading the preference.
        return 1 == mCachedNetworkState;
    }

    public boolean isPhoneKeyboardApostrophe() {
        return prefs.getBoolean(context.getString(R.string.pref_phone_keyboard_apostrophe), false);
    }

    public boolean isTransferMergeTipShown() {
        return prefs.getBoolean(context.getString(R.string.pref_is_show_transfer_merge_tip_show),
                false);
    }

    public long getWifiSendTraffic() {
        return prefs.getLong(context.getString(R.string.info_traffic_monitor_wifi_send), 0);
    }

    public boolean isFirstShowVoiceIntroWindowInWeixin() {
        return prefs.getBoolean(
                context.getString(R.string.pref_first_show_voice_intro_window_in_weixin), true);
    }

    public boolean isSogouHwCoreVersionChanged(String sogouHwCoreVersion) {
        String oldVersion = prefs.getString(
                context.getString(R.string.pref_sogou_hw_core_version), null);
        // Same rule as isSogouHwApiVersionChanged: no stored value means changed, and the argument
        // must be non-null once a value is stored.
        return oldVersion == null ? true : !sogouHwCoreVersion.equals(oldVersion);
    }

    public boolean isCoreLogCollectEnabled() {
        return prefs.getBoolean(context.getString(R.string.pref_core_log_collect_enable), false);
    }

    public String getThemeHintData() {
        return prefs.getString(context.getString(R.string.pref_entrance_theme_hint_data), null);
    }

    public String getAllFuzzyValue() {
        // Encodes the flag as the strings "1" and "0", not "true" and "false".
        if (prefs.getBoolean(context.getString(R.string.pref_all_fuzzy), false)) {
            return "1";
        } else {
            return "0";
        }
    }

    /**
     * Only 1 and 0 are treated as cached. Any other value reads the preference once, default
     * false, and stores 1 or 0 so later calls skip the read.
     */
    public boolean hasNewExpressionPackage() {
        if (mCachedHasNewExpression == 1) {
            return true;
        } else if (mCachedHasNewExpression == 0) {
            return false;
        }

        mCachedHasNewExpression = prefs.getBoolean(
                context.getString(R.string.expression_has_new_package), false) ? 1 : 0;
        return mCachedHasNewExpression == 1 ? true : false;
    }

    /**
     * The long is boxed into a Long, so the result is never null. A missing key gives 0.
     */
    public Long getLastPrivilegeDictUploadCount() {
        return prefs.getLong(
                context.getString(R.string.pref_last_privilege_dict_upload_count), 0);
    }

    public boolean isMapLocationDataEnabled() {
        // Uses the same tri-state cache as the flags above, but "unread" is -1, which is the
        // field's initial value. After the first read, later changes to the preference are not
        // seen until the field is reset to -1.
        if (-1 == mCacheMapLocationState) {
            boolean mapLocationDataEnabled = prefs.getBoolean(
                    context.getString(R.string.pref_map_location_data_enable), false);
            if (mapLocationDataEnabled) {
                mCacheMapLocationState = 1;
            } else {
                mCacheMapLocationState = 0;
            }
            return mapLocationDataEnabled;
        } else {
            // Any cached value other than 1 (and other than -1) counts as disabled.
            return (mCacheMapLocationState == 1);
        }
    }

    public String getDeviceModel() {
        return Build.MODEL;
    }

    public boolean isSettingChanged() {
        return prefs.getBoolean(context.getString(R.string.pref_setting_changed), true);
    }

    public long getTrafficMonitorStatisticTimeLength() {
        return prefs.getLong(context.getString(R.string.info_traffic_monitor_statistic_time_length),
                0);
    }

    public boolean isFirstUse() {
        return prefs.getBoolean(context.getString(R.string.info_is_first_use), false);
    }

    public boolean isSogouHwDictVersionChanged(String sogouHwDictVersion) {
        String oldVersion = prefs.getString(
                context.getString(R.string.pref_sogou_hw_dict_version), null);
        // Same rule as the other version checks: no stored value gives true.
        return oldVersion == null ? true : !sogouHwDictVersion.equals(oldVersion);
    }

    public boolean isCoreMijiEnabled() {
        return prefs.getBoolean(context.getString(R.string.pref_core_miji_enabled), false);
    }

    public String getThemeHintDate() {
        return prefs.getString(context.getString(R.string.pref_entrance_theme_hint_date), "0");
    }

    /**
     * Same tri-state cache as hasNewExpressionPackage, but the preference defaults to true when
     * absent. The assignment inside the return both fills the cache and gives the result.
     */
    public boolean isGamekeboardNetSwitchOn() {
        if (mCached_showGamekeboardNetpassIcon == 0) {
            return false;
        }
        if (mCached_showGamekeboardNetpassIcon == 1) {
            return true;
        }

        return (mCached_showGamekeboardNetpassIcon = prefs.getBoolean(
                context.getString(R.string.pref_gamekeboard_netswitch), true) ? 1 : 0) == 1 ? true
                : false;
    }

    /**
     * Tri-state cache: 1 and 0 are final answers. Anything else reads the preference, default
     * false, and stores it.
     */
    public boolean isExpressionPopupWindowShown() {
        if (mCachedShowExpressionPopup == 1) {
            return true;
        } else if (mCachedShowExpressionPopup == 0) {
            return false;
        }

        mCachedShowExpressionPopup = prefs.getBoolean(
                context.getString(R.string.expression_show_popupwindo), false) ? 1 : 0;
        return mCachedShowExpressionPopup == 1 ? true : false;
    }

    public Long getLastPrivilegeDictUploadPseudoTimestamp() {
        return prefs.getLong(
                context.getString(R.string.pref_last_privilege_dict_upload_pseudo_timestamp), 0);
    }

    public long getMcdCooperStartTime() {
        return prefs.getLong(context.getString(R.string.info_mcd_cooper_start_time), 0);
    }

    public boolean isPhotographSwitchTipShown() {
        return prefs.getBoolean(
                context.getString(R.string.pref_is_show_photograph_switch_tip), false);
    }

    public String getCombinedInfo() {
        // Fixed order: getCodePrefix() first, then getZeroCode(), with a comma between them.
        return getCodePrefix() + "," + getZeroCode();
    }

    public int getTotalHit() {
        return prefs.getInt(context.getString(R.string.info_total_hit), 0);
    }

    public boolean isHasNewTipInPlatform() {
        return prefs.getBoolean(context.getString(R.string.pref_is_has_new_tip_in_platform), true);
    }

    public void setCoreMijiEnabled(boolean enabled, boolean doRealCommit, boolean isSyncIgnored) {
        editor.putBoolean(context.getString(R.string.pref_core_miji_enabled), enabled);
        commitOrApplyPrefs(doRealCommit, isSyncIgnored);
    }

    public void setOnlineSpeechRecognitionOvertime(boolean overtime, boolean doRealCommit,
            boolean isSyncIgnored) {
        // Returns before writing whenever isOnlineSpeechOvertime() reports true, so calling this
        // with false cannot clear the flag in that state.
        if (isOnlineSpeechOvertime()) {
            return;
        }
        editor.putBoolean(context.getString(R.string.online_speech_recognition_overtime), overtime);
        commitOrApplyPrefs(doRealCommit, isSyncIgnored);
    }

    /**
     * Tri-state cache with a default of true, like isGamekeboardNetSwitchOn, but on the
     * pref_gamekeyboard_switch key.
     */
    public boolean isGamepadKeyboardSwitchOn() {
        if (mCached_showGamekeboardSwitchIcon == 0) {
            return false;
        }
        if (mCached_showGamekeboardSwitchIcon == 1) {
            return true;
        }

        return (mCached_showGamekeboardSwitchIcon = prefs.getBoolean(
                context.getString(R.string.pref_gamekeyboard_switch), true) ? 1 : 0) == 1 ? true
                : false;
    }

    public boolean isFirstTimeCopyKey() {
        return prefs.getBoolean(context.getString(R.string.pref_is_first_time_copy_key), true);
    }

    public Long getLastPrivilegeDictRequestSystemTimestamp() {
        return prefs.getLong(
                context.getString(R.string.pref_last_privilege_dict_request_system_timestamp), 0);
    }

    /**
     * Tri-state cache. The first read stores 1 or 0, so later changes to the preference are not
     * seen through this method.
     */
    public boolean isMcdCooperAtLeastOneValid() {
        if (mCachedMcdCooperValid == 0) {
            return false;
        } else if (mCachedMcdCooperValid == 1) {
            return true;
        }

        mCachedMcdCooperValid = prefs.getBoolean(
                context.getString(R.string.info_mcd_cooper_at_least_one_valid), false) ? 1 : 0;
        return mCachedMcdCooperValid == 1 ? true : false;
    }

    public String getTestMobileNetPingCmd() {
        // When the key is absent, the default comes from a string resource, not a constant.
        return prefs.getString(context.getString(R.string.pref_test_mobile_net_ping_cmd),
                context.getString(R.string.default_test_mobile_net_ping_cmd));
    }

    public String getShortcutPhrasesInnerDate() {
        return prefs.getString(context.getString(R.string.shortcutphrases_inner_date), null);
    }

    public int getTotalLearnWordNum() {
        return prefs.getInt(context.getString(R.string.total_learn_word_num), 0);
    }

    public boolean isMcdCooperAlreadyStarted() {
        return prefs.getBoolean(context.getString(R.string.info_mcd_cooper_already_started), false);
    }

    public void setDarkKeyboardModeEnabled(boolean enabled, boolean doRealCommit,
            boolean isSyncIgnored) {
        editor.putBoolean(context.getString(R.string.pref_dark_keyboard_mode_enable), enabled);
        commitOrApplyPrefs(doRealCommit, isSyncIgnored);
    }

    public void setPcThemeCandVerticalTile(boolean bPCTheme, boolean doRealCommit,
            boolean isSyncIgnored) {
        editor.putBoolean(context.getString(R.string.pref_pc_theme_cand_vertical_tile), bPCTheme);
        commitOrApplyPrefs(doRealCommit, isSyncIgnored);
    }

    public String getThemeRecoDate() {
        return prefs.getString(context.getString(R.string.pref_entrance_theme_reco_date), "0");
    }

    public long getLastestGameListRequestTime() {
        return prefs.getLong(context.getString(R.string.info_lastest_game_list_request_time), 0);
    }

    public boolean hasRecommendTheme() {
        return prefs.getBoolean(context.getString(R.string.pref_is_has_recommend_theme), false);
    }

    public Long getLastPrivilegeDictUploadSystemTimestamp() {
        return prefs.getLong(
                context.getString(R.string.pref_last_privilege_dict_upload_system_timestamp), 0);
    }

    public int getMcdCooperActivityType() {
        return prefs.getInt(context.getString(R.string.info_mcd_cooper_activity_type), 0);
    }

    public boolean isTestMobileNetPingEnabled() {
        return prefs.getBoolean(context.getString(R.string.pref_test_mobile_net_ping_enabled), true);
    }

    public String getShortcutPhrasesRecommendDate() {
        return prefs.getString(context.getString(R.string.shortcutphrases_recommend_date), null);
    }

    public boolean isUpdateAliveAppStatus() {
        return prefs.getBoolean(context.getString(R.string.pref_update_alive_app_status), true);
    }

    public boolean isMcdCooperNeedDownload() {
        return prefs.getBoolean(context.getString(R.string.info_mcd_cooper_need_download), false);
    }

    public void setRecommendThemeTime(long time, boolean doRealCommit, boolean isSyncIgnored) {
        editor.putLong(context.getString(R.string.pre_get_recommend_theme_time), time);
        commitOrApplyPrefs(doRealCommit, isSyncIgnored);
    }

    public void setPcThemeCandHorizontalTile(boolean bPCTheme, boolean doRealCommit,
            boolean isSyncIgnored) {
        editor.putBoolean(context.getString(R.string.pref_pc_theme_cand_horizontal_tile), bPCTheme);
        commitOrApplyPrefs(doRealCommit, isSyncIgnored);
    }

    public boolean isBottomBannerShown() {
        return prefs.getBoolean(context.getString(R.string.expression_bottom_banner_show), true);
    }

    public int getGamepadExpressionTabIndex() {
        return prefs.getInt(context.getString(R.string.pref_gamepad_expression_tab_index), 1);
    }

    public boolean isCompatibleClipboardNeeded() {
        return prefs.getBoolean(context.getString(R.string.pref_is_need_compatible_clipboard), true);
    }

    public long getLastPullRefreshHotdictTime() {
        return prefs.getLong(context.getString(R.string.pref_last_pull_refresh_hotdict_time), 0);
    }

    public String getMcdCooperBtnPressedUrl() {
        return prefs.getString(context.getString(R.string.info_mcd_cooper_btn_pressed_url), "");
    }

    public String getTestMobileNetPingHosts() {
        return prefs.getString(context.getString(R.string.pref_test_mobile_net_ping_hosts),
                context.getString(R.string.default_test_mobile_net_ping_hosts));
    }

    public String getShortcutPhrasesSavedTabId() {
        return prefs.getString(context.getString(R.string.shortcutphrases_saved_tab_id), null);
    }

    public boolean isUpdateAliveInputStatus() {
        return prefs.getBoolean(context.getString(R.string.pref_update_alive_input_status), true);
    }

    public boolean isSupportedDevice() {
        // The device check runs once and is cached for the process
        if (!anrChecked) {
            cachedDeviceFlag = AppUtils.isMeizu();
            anrChecked = true;
        }
        return cachedDeviceFlag;
    }

    public void setShortcutPhrasesBaseNumber(int num, boolean doRealCommit) {
        editor.putInt(context.getString(R.string.shortcutphrases_base_number), num);
        // As in setHotDownloadRetryTime, a false doRealCommit leaves the put pending on the shared
        // editor until another apply or commit.
        if (doRealCommit) {
            editor.apply();
        }
    }

    public void setPcThemeBitmapCutEnable(boolean bPCTheme, boolean doRealCommit,
            boolean isSyncIgnored) {
        editor.putBoolean(context.getString(R.string.pref_pc_theme_bitmap_cut_enable), bPCTheme);
        commitOrApplyPrefs(doRealCommit, isSyncIgnored);
    }

    public String getExpressionCommitData() {
        return prefs.getString(context.getString(R.string.expression_commit_data), "");
    }

    public int getGamepadPhrasesTabIndex() {
        return prefs.getInt(context.getString(R.string.pref_gamepad_phrases_tab_index), 1);
    }

    public boolean isOpenClipboard() {
        return prefs.getBoolean(context.getString(R.string.pref_is_open_clipboard), true);
    }

    public boolean isDownloadRefused() {
        return prefs.getBoolean(context.getString(R.string.download_refuse_key), false);
    }

    public String getMcdCooperBtnUnpressedUrl() {
        return prefs.getString(context.getString(R.string.info_mcd_cooper_btn_unpressed_url), "");
    }

    public String getTestMobileNetPingHostsVer() {
        return prefs.getString(context.getString(R.string.pref_test_mobile_net_ping_hosts_ver), "1");
    }

    public boolean isOcrShouldShowKeyboardSwitchView() {
        return prefs.getBoolean(
                context.getString(R.string.pref_ocr_should_show_keyboard_switch_view), false);
    }

    public boolean isUpdateAliveStatus() {
        return prefs.getBoolean(context.getString(R.string.pref_update_alive_status), false);
    }

    public boolean needForceExtractDict() {
        return prefs.getBoolean(context.getString(R.string.need_force_extract_dict), true);
    }

    public void setPcThemeKeyboardHorizontalTile(boolean bPCTheme, boolean doRealCommit,
            boolean isSyncIgnored) {
        editor.putBoolean(context.getString(R.string.pref_pc_theme_keyboard_horizontal_tile),
                bPCTheme);
        commitOrApplyPrefs(doRealCommit, isSyncIgnored);
    }

    public boolean isMaimaiSendTipShown() {
        return prefs.getBoolean(context.getString(R.string.expression_maimai_send_tip_show), false);
    }

    public int getGamepadMenuIndex() {
        // -1 is the result when no menu index has been stored. The tab index getters default to 1
        // instead.
        return prefs.getInt(context.getString(R.string.pref_gamepad_menu_index), -1);
    }

    /**
     * Tri-state cache on open_platform_has_new_apps, default false.
     */
    public boolean hasNewOpenPlatformApps() {
        if (mCachedHasNewApps == 1) {
            return true;
        } else if (mCachedHasNewApps == 0) {
            return false;
        }

        mCachedHasNewApps = (prefs.getBoolean(
                context.getString(R.string.open_platform_has_new_apps), false)) ? 1 : 0;
        return mCachedHasNewApps == 1 ? true : false;
    }

    public long getLastScanDataDirTime() {
        return prefs.getLong(context.getString(R.string.pref_last_scan_data_dir_time), 0);
    }
}
