package app.settings;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import com.sohu.inputmethod.sdk.base.R;
import java.sql.Date;
import java.text.SimpleDateFormat;

public class ConfigStore {
  public static final String TAG = "SETTING MANAGER";

  public Context context;
  public SharedPreferences prefs;
  public int cachedExpressionPackageState = -1;
  public SharedPreferences.Editor editor;
  public static String deviceUuid = null;
  public LocationManager locationManager;
  public TelephonyManager telephonyManager;
  public int cachedOptionState;
  public int bootCount;
  public WifiManager wifiManager;

  public static int DEFAULT_RETRY_LIMIT = 104;
  public int retryCount;

  public static int DEFAULT_NOTIFY_ID = 420;
  public int cacheState;

  public static int DEFAULT_FONT_SIZE = 46;
  public int cachedShowPopupState;
  public int cachedDownloadHotdictState;
  public int cachedGamekeboardNetState = -1;
  public int cachedNetworkState;
  public int cachedModeState;

  public static boolean defaultEnabled = true;
  public String cachedText;
  public int cachedStopMcdCooperState;
  public int cachedSwitchState;
  public int cachedMapLocationState = -1;

  public int cachedCount;
  public static String cachedLabel = null;

  public int bitmapCutAlpha;
  public int bitmapCutBrightness;
  public int cachedToggleState;

  public final int DEFAULT_TIMEOUT;

  public static final boolean DEFAULT_DISABLED_1 = false;
  public static final boolean DEFAULT_DISABLED_2 = false;
  public static final boolean DEFAULT_ENABLED_1 = true;
  public static final boolean DEFAULT_DISABLED_3 = false;
  public static final boolean DEFAULT_ENABLED_2 = true;
  public static final boolean DEFAULT_ENABLED_3 = true;
  public static final boolean DEFAULT_ENABLED_4 = true;
  public static final boolean DEFAULT_DISABLED_4 = false;
  public static final boolean DEFAULT_ENABLED_5 = true;
  public static final String DEFAULT_TEXT_500 = "500";
  public static final boolean DEFAULT_ENABLED_6 = true;
  public static final boolean DEFAULT_ENABLED_7 = true;
  public static final boolean DEFAULT_DISABLED_5 = false;
  public static final boolean DEFAULT_ENABLED_8 = true;
  public static final long DEFAULT_ZERO_TIME = 0L;
  public static final int DEFAULT_ZERO_1 = 0;
  public static final boolean DEFAULT_DISABLED_6 = false;
  public static final String DEFAULT_TEXT_ONE = "1";
  public static final boolean DEFAULT_DISABLED_7 = false;
  public static final int DEFAULT_ZERO_2 = 0;
  public static final boolean DEFAULT_DISABLED_8 = false;
  public static final int DEFAULT_ONE_1 = 1;
  public static final boolean DEFAULT_DISABLED_9 = false;
  public static final boolean DEFAULT_ENABLED_9 = true;
  public static final boolean DEFAULT_DISABLED_10 = false;
  public static final boolean DEFAULT_DISABLED_11 = false;
  public static final boolean DEFAULT_ENABLED_10 = true;
  public static final boolean DEFAULT_ENABLED_11 = true;
  public static final boolean DEFAULT_ENABLED_12 = true;
  public static final boolean DEFAULT_DISABLED_12 = false;
  public static final String DEFAULT_EMPTY_1 = "";
  public static final boolean DEFAULT_ENABLED_13 = true;
  public static final boolean DEFAULT_DISABLED_13 = false;
  public static final boolean DEFAULT_DISABLED_14 = false;
  public static final boolean DEFAULT_ENABLED_14 = true;
  public static final int DEFAULT_FIFTEEN = 15;
  public static final boolean DEFAULT_ENABLED_15 = true;
  public static final int DEFAULT_ONE_2 = 1;
  public static final boolean DEFAULT_ENABLED_16 = true;
  public static final boolean DEFAULT_DISABLED_15 = false;
  public static final boolean DEFAULT_ENABLED_17 = true;
  public static final boolean DEFAULT_ENABLED_18 = true;
  public static final boolean DEFAULT_ENABLED_19 = true;
  public static final boolean DEFAULT_ENABLED_20 = true;
  public static final boolean DEFAULT_ENABLED_21 = true;
  public static final boolean DEFAULT_ENABLED_22 = true;
  public static final boolean DEFAULT_ENABLED_23 = true;
  public static final boolean DEFAULT_ENABLED_24 = true;
  public static final boolean DEFAULT_ENABLED_25 = true;
  public static final boolean DEFAULT_ENABLED_26 = true;
  public static final boolean DEFAULT_ENABLED_27 = true;
  public static final boolean DEFAULT_ENABLED_28 = true;
  public static final boolean DEFAULT_ENABLED_29 = true;
  public static final boolean DEFAULT_DISABLED_16 = false;
  public static final boolean DEFAULT_DISABLED_17 = false;
  public static final boolean DEFAULT_ENABLED_30 = true;
  public static final boolean DEFAULT_ENABLED_31 = true;
  public static final boolean DEFAULT_ENABLED_32 = true;
  public static final boolean DEFAULT_ENABLED_33 = true;
  public static final boolean DEFAULT_ENABLED_34 = true;
  public static final boolean DEFAULT_DISABLED_18 = false;
  public static final boolean DEFAULT_DISABLED_19 = false;
  public static final boolean DEFAULT_DISABLED_20 = false;
  public static final int DEFAULT_ZERO_3 = 0;
  public static final boolean DEFAULT_DISABLED_21 = false;
  public static final boolean DEFAULT_ENABLED_35 = true;
  public static final int DEFAULT_ONE_3 = 1;
  public static final String DEFAULT_EMPTY_2 = "";

  public void setMcdCooperNeedDownload(boolean value, boolean editCommit, boolean editorApply) {
    editor.putBoolean(context.getString(R.string.info_mcd_cooper_need_download), value);
    commitOrApplyPrefs(editCommit, editorApply);
  }

  public void setQqExpressionAutoGet(boolean value, boolean editCommit, boolean editorApply) {
    editor.putBoolean(context.getString(R.string.qq_expression_auto_get), value);
    commitOrApplyPrefs(editCommit, editorApply);
  }

  public void setBuildId(boolean editCommit, boolean editorApply) {
    try {
      editor.putString(context.getString(R.string.pref_build_id),
          context.getString(R.string.build_id));
      commitOrApply(editCommit, editorApply);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void setNativeCrashCollectEnable(boolean value, boolean commit) {
    editor.putBoolean(context.getString(R.string.pref_native_crash_collect_enable), value);
    if (commit) editor.apply();
  }

  public void setTestMobileNetPingWifiEnabled(boolean value, boolean editCommit,
      boolean editorApply) {
    editor.putBoolean(context.getString(R.string.pref_test_mobile_net_ping_wifi_enabled), value);
    commitOrApplyPrefs(editCommit, editorApply);
  }

  public void setQqExpressionLastUpdateTime(long value, boolean editCommit,
      boolean editorApply) {
    editor.putLong(context.getString(R.string.qq_expression_last_update_time), value);
    commitOrApplyPrefs(editCommit, editorApply);
  }

  public boolean isSsResultsCanShow() {
    return prefs.getBoolean(context.getString(R.string.pref_ss_results_can_show), true);
  }

  public void setExpressionPicHotLocalDownloadTime(int hourOfDay, boolean editCommit) {
    editor.putInt(context.getString(R.string.expression_pic_hot_local_download_time), hourOfDay);
    if (editCommit) editor.apply();
  }

  public void setLastAnrFileTime(String value, boolean editCommit, boolean editorApply) {
    editor.putString(context.getString(R.string.pref_last_anr_file_time), value);
    commitOrApplyPrefs(editCommit, editorApply);
  }

  public void setLauncherAuthority(String value, boolean editCommit, boolean editorApply) {
    editor.putString(context.getString(R.string.pref_launcher_authority), value);
    commitOrApplyPrefs(editCommit, editorApply);
  }

  public String getSdkVersionName() {
    if (cachedLabel != null) {
      return cachedLabel;
    }
    String versionName = context.getString(R.string.sdk_version_name);
    cachedLabel = versionName;
    return versionName;
  }

  public void setGamepadExpressionTabIndex(int val, boolean editCommit) {
    editor.putInt(context.getString(R.string.pref_gamepad_expression_tab_index), val);
    if (editCommit) editor.apply();
  }

  public void setExpressionMaimaiSendTipShow(boolean value, boolean editCommit, boolean editorApply) {
    editor.putBoolean(context.getString(R.string.expression_maimai_send_tip_show), value);
    commitOrApplyPrefs(editCommit, editorApply);
  }

  public void setShortcutphrasesRecommendDate(String value, boolean editCommit) {
    editor.putString(context.getString(R.string.shortcutphrases_recommend_date), value);
    if (editCommit) editor.apply();
  }

  public void setUpdateAliveAppStatus(boolean value, boolean editCommit, boolean editorApply) {
    editor.putBoolean(context.getString(R.string.pref_update_alive_app_status), value);
    commitOrApplyPrefs(editCommit, editorApply);
  }

  public void setInstalldPackagenameShortcutname(String value, boolean editCommit, boolean editorApply) {
    editor.putString(context.getString(R.string.pref_installd_packagename_shortcutname), value);
    commitOrApplyPrefs(editCommit, editorApply);
  }

  public void setFirstSendVoiceInQq(boolean value, boolean editCommit, boolean editorApply) {
    editor.putBoolean(context.getString(R.string.pref_first_send_voice_in_qq), value);
    commitOrApplyPrefs(editCommit, editorApply);
  }

  public void setKeyboardPortraitChinese(String value, boolean editCommit, boolean editorApply) {
    editor.putString(context.getString(R.string.pref_keyboard_portrait_chinese), value);
    commitOrApplyPrefs(editCommit, editorApply);
  }

  public void setMessageNotifySwitch(boolean value, boolean editCommit, boolean editorApply) {
    editor.putBoolean(context.getString(R.string.pref_message_notify_switch), value);
    commitOrApplyPrefs(editCommit, editorApply);
  }

  public void setQqRecommendTipShow(boolean value, boolean editCommit, boolean editorApply) {
    editor.putBoolean(context.getString(R.string.qq_recommend_tip_show), value);
    commitOrApplyPrefs(editCommit, editorApply);
  }

  public void setLastThemeAdvertisementMd5(String value, boolean editCommit, boolean editorApply) {
    editor.putString(context.getString(R.string.pref_last_theme_advertisement_md5), value);
    commitOrApplyPrefs(editCommit, editorApply);
  }

  public int getSmartSearchBgColor() {
    return prefs.getInt(context.getString(R.string.pref_smart_search_bg_color), -328966);
  }
  public void setRecommendAppTipShow(boolean value, boolean commitR) {
    editor.putBoolean(context.getString(R.string.info_recommend_app_tip_show), value);
    if (commitR) {
      editor.commit();
    }
  }

  public void setHasCopyOldVersionLbsdict(boolean value, boolean editCommit, boolean editorApply) {
    editor.putBoolean(context.getString(R.string.pref_has_copy_old_version_lbsdict), value);
    commitOrApplyPrefs(editCommit, editorApply);
  }

  public void setExpressionWeixinSmileMaxVersion(int version, boolean editCommit) {
    editor.putInt(context.getString(R.string.expression_weixin_smile_max_version), version);
    if (editCommit) editor.apply();
  }

  public void setOnlineSpeechRecognitionOvertime(boolean editCommit, boolean editorApply) {
    editor.putBoolean(context.getString(R.string.online_speech_recognition_overtime), false);
    commitOrApplyPrefs(editCommit, editorApply);
  }
  public boolean isQqRecommendTabEnable() {
    return prefs.getBoolean(context.getString(R.string.expression_qq_recommend_tab_enable), true);
  }
  public void setNeedForceExtractSkinpacker(boolean enable, boolean editCommit, boolean editorApply) {
    editor.putBoolean(context.getString(R.string.need_force_extract_skinpacker), enable);
    commitOrApply(editCommit, editorApply);
  }

  public void setWillInstallPluginPackage(String packageName, boolean editCommit, boolean editorApply) {
    editor.putString(context.getString(R.string.pref_will_install_plugin_pacakge), packageName);
    commitOrApplyPrefs(editCommit, editorApply);
  }

  public void setFirstUse(boolean isFirstUse) {
    editor.putBoolean(context.getString(R.string.info_is_first_use) , isFirstUse);
  }

  public void setStopMcdCooper(boolean stopMcdCooper, boolean commit) {
    cachedStopMcdCooperState = stopMcdCooper ? 1 : 0;
    editor.putBoolean(context.getString(R.string.info_stop_mcd_cooper), stopMcdCooper);
    if (commit) editor.apply();
  }

  public boolean isDarkKeyboardModeEnable() {
    return prefs.getBoolean(context.getString(R.string.pref_dark_keyboard_mode_enable), false);
  }

  public void setQqExpressionNoShow(boolean value, boolean editCommit, boolean editorApply) {
    editor.putBoolean(context.getString(R.string.qq_expression_no_show), value);
    commitOrApplyPrefs(editCommit, editorApply);
  }

  public void setTestMobileNetPingEnabled(boolean value, boolean commitImmediately) {
    editor.putBoolean(context.getString(R.string.pref_test_mobile_net_ping_enabled), value);
    if (commitImmediately) editor.apply();
  }

  public String getDictBuild() {
    String dictBuild = context.getString(R.string.dict_build);
    if (dictBuild == null) {
      dictBuild = " ";
    }
    return dictBuild;
  }

  // Pads or cuts the first value to 15 and the second to 17 characters, then joins them.
  public String getDeviceIdentifier() {
    String deviceIMSI = getEmptyLabel();
    if (deviceIMSI == null) {
      deviceIMSI = "";
    }
    int length = deviceIMSI.length();
    if (length > 15) {
      deviceIMSI = deviceIMSI.substring(0, 15);
    } else if (length < 15) {
      deviceIMSI = deviceIMSI + "00000000000000000000".substring(0, 15 - length);
    }

    String aid = getDeviceUuid();
    if (aid == null) {
      aid = "";
    }
    length = aid.length();
    if (length > 17) {
      aid = aid.substring(0, 17);
    } else if (length < 17) {
      aid = aid + "00000000000000000000".substring(0, 17 - length);
    }

    return deviceIMSI + aid;
  }

  public boolean isUploadContactSwitch() {
    return prefs.getBoolean(context.getString(R.string.pref_upload_contact_switch), true);
  }

  public void setExpressionSymbolShowHotTab(boolean value, boolean editCommit, boolean editorApply) {
    editor.putBoolean(context.getString(R.string.expression_symbol_show_hot_tab), value);
    commitOrApplyPrefs(editCommit, editorApply);
  }

  public long getLastStartAlarmTimeToCheckStatus() {
    return prefs.getLong(context.getString(R.string.pref_last_start_alarm_time_to_check_status), 0);
  }

  public void setLastestAutoCheckSoftware(long value, boolean editCommit, boolean editorApply) {
    editor.putLong(context.getString(R.string.info_lastest_auto_check_software) , value);
    commitOrApplyPrefs(editCommit, editorApply);
  }

  public String getEntranceExpressionRecoData() {
    return prefs.getString(context.getString(R.string.pref_entrance_expression_reco_data),
        "0");
  }

  public void setMeihuaButtonEnable(boolean value, boolean apply) {
    editor.putBoolean(context.getString(R.string.expression_mtll_meihua_button_enable), value);
    if (apply) editor.apply();
  }

  public void setHandWritingParameterChanged(boolean value, boolean editCommit, boolean editorApply) {
    editor.putBoolean(context.getString(R.string.info_hand_writing_parameter_changed), value);
    commitOrApplyPrefs(editCommit, editorApply);
  }

  public void setRecommendAppPopShow(boolean value, boolean commitR) {
    editor.putBoolean(context.getString(R.string.info_recommend_app_pop_show), value);
    if (commitR) {
      editor.commit();
    }
  }

  public String getCurrentMobileqqLoginOpenid() {
    return prefs.getString(context.getString(R.string.current_mobileqq_login_openid), null);
  }

  public void setDownloadHotdictTime(String time, boolean editCommit, boolean editorApply) {
    editor.putString(context.getString(R.string.pref_download_hotdict_time), time);
    commitOrApplyPrefs(editCommit, editorApply);
  }

  public void setMapLocationDataEnable(boolean enable, boolean apply) {
    cachedMapLocationState =  enable ? 1 : 0;
    editor.putBoolean(context.getString(R.string.pref_map_location_data_enable), enable);
    if (apply) {
      editor.apply();
    }
  }

  public void setExpressionHasNewPackageDate(String value, boolean editCommit, boolean editorApply) {
    editor.putString(context.getString(R.string.expression_has_new_package_date), value);
    commitOrApplyPrefs(editCommit, editorApply);
  }

  public boolean isPreviewBuild() {
    return getChannelId().equals("android_swap") ||
        getChannelId().equals("android_dailybuild") ||
        getChannelId().equals("android_preview_edition");
  }

  public void setQutuMtllEnable(boolean value, boolean apply) {
    editor.putBoolean(context.getString(R.string.expression_qutu_mtll_enable), value);
    if (apply) editor.apply();
  }

  public String getDictDownloadUrl() {
    return prefs.getString(context.getString(R.string.pref_dict_download_url),
        null);
  }

  public boolean hasUploadHwData() {
    return prefs.contains(context.getString(R.string.pref_upload_hw_data));
  }

  public void setKeywordOpEnable(boolean value, boolean apply) {
    editor.putBoolean(context.getString(R.string.pref_keyword_op_enable), value);
    if (apply) editor.apply();
  }

  public boolean isContactUploadStatus() {
    return prefs.getBoolean(context.getString(R.string.pref_contact_upload_status), true);
  }

  public void setExpressionBottomBannerShow(boolean value, boolean editCommit, boolean editorApply) {
    editor.putBoolean(context.getString(R.string.expression_bottom_banner_show), value);
    commitOrApplyPrefs(editCommit, editorApply);
  }

  public void setMcdCooperItemList(String value, boolean editCommit, boolean editorApply) {
    editor.putString(context.getString(R.string.info_mcd_cooper_item_list) , value);
    commitOrApplyPrefs(editCommit, editorApply);
  }

  public void setSoftwareStatisticEnabled(boolean value, boolean commit) {
    editor.putBoolean(context.getString(R.string.pref_software_statistic_enabled), value);
    if (commit)
      editor.apply();
  }

  public void setImproveHmtData(boolean value, boolean editCommit, boolean editorApply) {
    editor.putBoolean(context.getString(R.string.pref_improve_hmt_data), value);
    commitOrApplyPrefs(editCommit, editorApply);
  }

  public void setExpressionShowPopup(boolean show, boolean editCommit, boolean editorApply) {
    editor.putBoolean(context.getString(R.string.expression_show_popupwindo), show);
    commitOrApplyPrefs(editCommit, editorApply);
    cachedShowPopupState = show ? 1 : 0;
  }

  public void setUserExperienceImprovement(boolean value, boolean editCommit, boolean editorApply) {
    editor.putBoolean(context.getString(R.string.pref_user_experience_improvement), value);
    commitOrApplyPrefs(editCommit, editorApply);
  }

  public void setHotdictDownloadState(boolean value, boolean editCommit, boolean editorApply) {
    editor.putBoolean(context.getString(R.string.pref_is_download_hotdict), value);
    commitOrApplyPrefs(editCommit, editorApply);
    cachedDownloadHotdictState = value ? 1 : 0;
  }

  public void setNewRecommendApp(boolean value, boolean commitR) {
    editor.putBoolean(context.getString(R.string.info_new_recommend_app), value);
    if (commitR) {
      editor.commit();
    }
  }

  public void setShortcutphrasesInnerDate(String value, boolean editCommit) {
    editor.putString(context.getString(R.string.shortcutphrases_inner_date), value);
    if (editCommit) editor.apply();
  }

  public int getThemeFraction() {
    return prefs.getInt(context.getString(R.string.pref_theme_fraction), 0);
  }

  public void setShortcutphrasesSavedTabId(String value, boolean editCommit) {
    editor.putString(context.getString(R.string.shortcutphrases_saved_tab_id), value);
    if (editCommit) editor.apply();
  }

  public void setCoreLogCollectEnable(boolean value, boolean commit) {
    editor.putBoolean(context.getString(R.string.pref_core_log_collect_enable), value);
    if (commit) editor.apply();
  }

  public void setQqExpressionIconFront(boolean value, boolean editCommit, boolean editorApply) {
    editor.putBoolean(context.getString(R.string.qq_expression_icon_front), value);
    commitOrApplyPrefs(editCommit, editorApply);
  }

  public void setThemeAdvertisementResEnable(boolean value, boolean commitR) {
    editor.putBoolean(context.getString(R.string.pref_theme_advertisement_res_enable), value);
    if (commitR) {
      editor.commit();
    }
  }

  public boolean isEmojiUpdateUserHaveSee() {
    return prefs.getBoolean(context.getString(R.string.pref_emoji_update_user_have_see), false);
  }

  public void setNetnotifiXmlId(String value, boolean editCommit, boolean editorApply) {
    editor.putString(context.getString(R.string.info_netnotifi_xml_id), value);
    commitOrApplyPrefs(editCommit, editorApply);
  }

  public boolean isEmojiUpdateStatus() {
    return prefs.getBoolean(context.getString(R.string.pref_emoji_update_status), false);
  }

  public Long getPrivilegeDictUploadPseudoTimestamp() {
    return prefs.getLong(context.getString(R.string.pref_current_privilege_dict_upload_pseudo_timestamp), 0);
  }

  public void setLastScanDataDirTime(long timeMillis, boolean editCommit) {
    editor.putLong(context.getString(R.string.pref_last_scan_data_dir_time), timeMillis);
    if (editCommit) editor.apply();
  }

  public boolean isKeyboardChooseKb() {
    return prefs.getBoolean(context.getString(R.string.pref_keyboard_choose_kb), false);
  }

  public void setUserDictBinFileMd5Last(String value, boolean editCommit, boolean editorApply) {
    editor.putString(context.getString(R.string.pref_user_dict_bin_file_md5_last), value);
    commitOrApplyPrefs(editCommit, editorApply);
  }

  public void setLastCheckObstacleUpdateTime(long timeMillis, boolean editCommit) {
    editor.putLong(context.getString(R.string.info_last_check_obstacle_update_time), timeMillis);
    if (editCommit) editor.apply();
  }

  public int getSmartSearchConfigNumber() {
    return prefs.getInt(context.getString(R.string.pref_smart_search_config_number), 0);
  }

  public void setPrivilegeDictEnable(boolean value, boolean editCommit) {
    editor.putBoolean(context.getString(R.string.privilege_dict_enable), value);
    if (editCommit) editor.apply();
  }

  public void setThemeSearchKeywordsDate(String value, boolean editCommit, boolean editorApply) {
    editor.putString(context.getString(R.string.pref_theme_search_keywords_date), value);
    commitOrApplyPrefs(editCommit, editorApply);
  }

  public boolean isKeywordOpEnable() {
    return prefs.getBoolean(context.getString(R.string.pref_keyword_op_enable), true);
  }

  public Long getPrivilegeDictSystemTime() {
    return prefs.getLong(context.getString(R.string.pref_privilege_dict_system_time), 0);
  }

  public boolean isDownloadTipsEnable() {
    return prefs.getBoolean(context.getString(R.string.pref_download_tips_enable),
        true);
  }
  public void setUserDictLastUpload(long time, boolean editCommit, boolean editorApply) {
    editor.putLong(context.getString(R.string.pref_user_dict_last_upload), time);
    commitOrApplyPrefs(editCommit, editorApply);
  }

  public void setExpressionTabScrollReset(boolean value, boolean editCommit, boolean editorApply) {
    editor.putBoolean(context.getString(R.string.expression_tab_scroll_reset), value);
    commitOrApplyPrefs(editCommit, editorApply);
  }

  public void setNewVersionSoftwareFileName(String value, boolean editCommit, boolean editorApply) {
    editor.putString(context.getString(R.string.pref_new_version_software_file_name), value);
    commitOrApplyPrefs(editCommit, editorApply);
  }

  public void setExpressionGuideViewShow(boolean value, boolean editCommit, boolean editorApply) {
    editor.putBoolean(context.getString(R.string.pref_is_show_expression_guide_view), value);
    commitOrApplyPrefs(editCommit, editorApply);
  }

  public void setDirectSendVoiceQqInstalled(boolean value, boolean editCommit, boolean editorApply) {
    editor.putBoolean(context.getString(R.string.direct_send_voice_qq_installed), value);
    commitOrApplyPrefs(editCommit, editorApply);
  }

  public String getManufacturer() {
    return Build.MANUFACTURER;
  }

  public String getEntranceDictHintDate() {
    return prefs.getString(context.getString(R.string.pref_entrance_dict_hint_date),
        "0");
  }

  public void setTestMobileNetPingHosts(String value, boolean editCommit, boolean editorApply) {
    editor.putString(context.getString(R.string.pref_test_mobile_net_ping_hosts), value);
    commitOrApplyPrefs(editCommit, editorApply);
  }

  public void setFirstUseTimeNow(boolean editCommit) {
    SimpleDateFormat smSimpleDf = new SimpleDateFormat("");
    long curMillis = System.currentTimeMillis();
    String formatCurDate = smSimpleDf.format(new Date(curMillis));
    editor.putString(context.getString(R.string.info_first_use_time), formatCurDate);
    if(editCommit) editor.apply();
  }

  public void setPlantformPhantomRecommendAppIconShow(boolean val, boolean realy_apply, boolean commit_success){
    editor.putBoolean(context.getString(R.string.pre_show_plantform_phantom_recommend_app_icon), val);
    commitOrApplyPrefs(realy_apply,commit_success);
  }

  public void setUserHadSetHotdictNotify(boolean value, boolean editCommit, boolean editorApply) {
    editor.putBoolean(context.getString(R.string.pref_user_had_set_hotdict_notify), value);
    commitOrApply(editCommit, editorApply);
  }

  public void setMcdCooperLastestNetswitch(String value, boolean editCommit, boolean editorApply) {
    editor.putString(context.getString(R.string.info_mcd_cooper_lastest_netswitch) , value);
    commitOrApplyPrefs(editCommit, editorApply);
  }

  public void setGamepadPhrasesTabIndex(int val, boolean editCommit) {
    editor.putInt(context.getString(R.string.pref_gamepad_phrases_tab_index), val);
    if (editCommit) editor.apply();
  }

  public void setLastUpgradeDictTime(String value, boolean editCommit, boolean editorApply) {
    editor.putString(context.getString(R.string.pref_last_upgrade_dict_time), value);
    commitOrApplyPrefs(editCommit, editorApply);
  }

  public void setLastUpgradeSoftwareTimeNow(boolean edit)
  {
    SimpleDateFormat smSimpleDf = new SimpleDateFormat("yyyy-MM-dd");
    long curMillis = System.currentTimeMillis();
    String formatCurDate = smSimpleDf.format(new Date(curMillis));
    editor.putString(context.getString(R.string.info_last_upgrade_software_time), formatCurDate);
    commitOrApply(false, edit);
  }

  public void setExpressionVirtualRecoDate(String value, boolean editCommit, boolean editorApply) {
    editor.putString(context.getString(R.string.expression_virtual_reco_date), value);
    commitOrApplyPrefs(editCommit, editorApply);
  }

  public void setThemeNetSearchKeyword(String value, boolean editCommit, boolean editorApply) {
    editor.putString(context.getString(R.string.pref_theme_net_search_keyword), value);
    commitOrApplyPrefs(editCommit, editorApply);
  }

  public void setLastUpdateNetnotifiTime(String value, boolean editCommit, boolean editorApply) {
    editor.putString(context.getString(R.string.info_last_update_netnotifi_time), value);
    commitOrApplyPrefs(editCommit, editorApply);
  }

  public String getDeletedQuadaFen() {
    return prefs.getString(context.getString(R.string.pref_deleted_cell_dict), null);
  }

  public void setOpenPlatformRecommendNewFlag(boolean value, boolean editCommit, boolean editorApply) {
    editor.putBoolean(context.getString(R.string.open_platform_recommend_new_flag), value);
    commitOrApply(editCommit, editorApply);
  }

  public void setShowExpressionTipsOnFunction(boolean value, boolean editCommit, boolean editorApply) {
    editor.putBoolean(context.getString(R.string.pref_show_expression_tips_on_function), value);
    commitOrApplyPrefs(editCommit, editorApply);
  }

  public String getEntranceAppRecoData() {
    return prefs.getString(context.getString(R.string.pref_entrance_app_reco_data), "0");
  }

  public long getEntranceAppRecoDate() {
    return prefs.getLong(context.getString(R.string.pref_entrance_app_reco_date), 0L);
  }

  public String getEntranceDictHintData() {
    return prefs.getString(context.getString(R.string.pref_entrance_dict_hint_data), null);
  }

  public void setDeletedQuadaFen(String value, boolean editCommit, boolean editorApply) {
    editor.putString(context.getString(R.string.pref_deleted_cell_dict), value);
    commitOrApplyPrefs(editCommit, editorApply);
  }

  public void setLastestUploadMapDataTime(long timeMillis, boolean editCommit) {
    editor.putLong(context.getString(R.string.lastest_upload_map_data_time), timeMillis);
    if (editCommit) editor.apply();
  }

  public void setShowEnglishSwitchTip(boolean value, boolean apply) {
    editor.putBoolean(context.getString(R.string.pref_is_show_english_switch_tip), value);
    if (apply) editor.apply();
  }

}
