package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import com.sohu.inputmethod.sdk.base.R;

import app.ime.base.common.AppUtils;
import java.sql.Date;

/**
 * Wraps one SharedPreferences file and a single shared editor. Getters read with a fixed default,
 * and setters stage an edit and write it only when their flags ask for it.
 */
public class SettingManager {
	public static final String TAG = "SETTING MANAGER";
	public static boolean defaultEnabled = true;
	public static int presetNumber = 104;
	public static final boolean DEFAULT_FLAG_OFF = false;
	public static int presetAmount = 420;
	public static final boolean DEFAULT_FLAG_ON = true;
	public static int presetMeasure = 46;
	public static final boolean DEFAULT_SWITCH_OFF = false;
	public static final boolean DEFAULT_OPTION_OFF = false;
	public static final boolean DEFAULT_SWITCH_ON = true;
	public static final boolean DEFAULT_OPTION_ON = true;
	public static final boolean DEFAULT_MODE_OFF = false;
	public static final boolean DEFAULT_MODE_ON = true;
	public static final String DEFAULT_AMOUNT_TEXT = "500";
	public static final boolean DEFAULT_FEATURE_ON = true;
	public static final boolean DEFAULT_STATE_ON = true;
	public static final boolean DEFAULT_FEATURE_OFF = false;
	public static final boolean DEFAULT_TOGGLE_ON = true;
	public static final long DEFAULT_TIME = 0L;
	public static final boolean DEFAULT_SETTING_ON = true;
	public static final int DEFAULT_INDEX = 0;
	public static final boolean DEFAULT_STATE_OFF = false;
	public static final String DEFAULT_VALUE_TEXT = "1";
	public static final boolean DEFAULT_TOGGLE_OFF = false;
	public static final int DEFAULT_COUNT = 0;
	public static final boolean DEFAULT_SETTING_OFF = false;
	public static final int DEFAULT_STEP = 1;
	public static final boolean DEFAULT_PREFERENCE_OFF = false;
	public static final boolean DEFAULT_CHOICE_OFF = false;
	public static final boolean DEFAULT_PREFERENCE_ON = true;
	public static final boolean DEFAULT_ENTRY_OFF = false;
	public static final boolean DEFAULT_ITEM_OFF = false;
	public static final boolean DEFAULT_STATUS_OFF = false;
	public static final boolean DEFAULT_CHOICE_ON = true;
	public static final boolean DEFAULT_ENTRY_ON = true;
	public static final boolean DEFAULT_MARKER_OFF = false;
	public static final int DEFAULT_INTERVAL = 15;
	public static final int DEFAULT_TIMES = 1;
	public static final boolean DEFAULT_SIGNAL_OFF = false;
	public static final boolean DEFAULT_ITEM_ON = true;
	public static final boolean DEFAULT_STATUS_ON = true;
	public static final boolean DEFAULT_MARKER_ON = true;
	public static final boolean DEFAULT_SIGNAL_ON = true;
	public static final boolean DEFAULT_INDICATOR_ON = true;
	public static final boolean DEFAULT_CONDITION_ON = true;
	public static final boolean DEFAULT_SELECTION_ON = true;
	public static final boolean DEFAULT_PROPERTY_ON = true;
	public static final boolean DEFAULT_ATTRIBUTE_ON = true;
	public static final boolean DEFAULT_PARAMETER_ON = true;
	public static final int DEFAULT_LIMIT = 50;
	public static final boolean DEFAULT_INDICATOR_OFF = false;
	public static final boolean DEFAULT_CONFIG_ON = true;
	public static final boolean DEFAULT_CAPABILITY_ON = true;
	public static final boolean DEFAULT_BEHAVIOR_ON = true;
	public static final boolean DEFAULT_CONDITION_OFF = false;
	public static final boolean DEFAULT_SELECTION_OFF = false;
	public static final boolean DEFAULT_HINT_ON = true;
	public static final boolean DEFAULT_NOTICE_ON = true;
	public static final boolean DEFAULT_SERVICE_ON = true;
	public static final boolean DEFAULT_ACTION_ON = true;
	public static final boolean DEFAULT_PROPERTY_OFF = false;
	public static final boolean DEFAULT_ATTRIBUTE_OFF = false;
	public static final boolean DEFAULT_PARAMETER_OFF = false;
	public static final int DEFAULT_OFFSET = 0;
	public static final boolean DEFAULT_CONFIG_OFF = false;
	public static final boolean DEFAULT_CAPABILITY_OFF = false;
	public static final boolean DEFAULT_FUNCTION_ON = true;
	public static float defaultRatio = 0.1F;

	// 以下缓存的开关状态：1 表示打开，0 表示关闭
	public int volumeSwitchState = -1;
	public int vibrationSwitchState = -1;
	public String cid;
	public int cachedFlag;
	public int cachedMode;
	public int directSendVoiceTextState;
	public int cachedLevel;
	public int cachedStatus;
	public int cachedOption;
	public int cachedSwitch;
	public int cachedChoice;
	public int cachedValue;
	public int cachedCount;
	public int cachedIndex;
	public int phantomIconInFunctionState;
	public int cachedSetting;
	public Context context;
	public TelephonyManager telephonyManager;
	public WifiManager wifiManager;
	public LocationManager locationManager;
	public SharedPreferences prefs;
	/**
	 * One editor is shared by all setters, so a write from one setter also persists whatever the
	 * others staged before it.
	 */
	public SharedPreferences.Editor editor;

	/**
	 * 获取网络类型
	 */
	public String getNetworkType() {
		int networkType = 0;
		// The network type is read once and then compared against both constants. Any type other
		// than Wi-Fi or mobile, or no active network, gives "unknown".
		if ((networkType = getActiveNetworkType()) == ConnectivityManager.TYPE_WIFI) {
			return "wifi";
		} else if (networkType == ConnectivityManager.TYPE_MOBILE) {
			// The result has the form "mobile-" followed by the mobile subtype, for example
			// "mobile-" + "4g" gives "mobile-4g".
			return "mobile-" + getMobileNetworkType();
		}
		return "unknown";
	}


	public int getAutoUpgradeFrequency() {
		String val = prefs
				.getString(
						context.getString(R.string.pref_auto_upgrade_frequency),
						context.getString(R.string.val_update_frequency_7));
		// The frequency is stored as a string. A stored or default value that is not numeric makes
		// parseInt throw NumberFormatException.
		return Integer.parseInt(val);
	}

	public boolean isTestDataEnabled() {
		// Defaults to true when the key has never been written.
		return prefs.getBoolean(
				context.getString(R.string.pref_test_data_enabled), true);
	}

	public boolean isDataAppDirCountEnabled() {
		return prefs.getBoolean(
				context.getString(R.string.pref_count_data_app_dir_enable),
				false);
	}

	public boolean isDataDirCountEnabled() {
		return prefs.getBoolean(
				context.getString(R.string.pref_count_data_data_dir_enable),
				false);
	}

	public boolean isApkMarketInReceiverEnabled() {
		return prefs.getBoolean(
				context.getString(R.string.pref_apk_market_in_receiver_enable),
				false);
	}
	
	public boolean isApkMarketEnabled() {
		return prefs.getBoolean(
				context.getString(R.string.pref_apk_market_enable),
				false);
	}

	public void setSystemDictInstalled(boolean isInstalled,
			boolean makeDefaultFlag, boolean immediateFlag) {
		editor.putBoolean(
				context.getString(R.string.pref_system_dict_installed),
				isInstalled);
		commitOrApplyPrefs(makeDefaultFlag, immediateFlag);
	}

	public void setLbsDictInstalled(String lbsDictId, boolean makeDefaultFlag,
			boolean immediateFlag) {
		editor.putString(
				context.getString(R.string.pref_lbs_dict_installed), lbsDictId);
		commitOrApplyPrefs(makeDefaultFlag, immediateFlag);
	}

	public boolean isEmojiUpdateDownloading() {
		return prefs.getBoolean(
				context.getString(R.string.pref_emoji_update_download_status),
				false);
	}

	public boolean isEmojiUpdateLoadUpdateRes() {
		return prefs.getBoolean(
				context.getString(R.string.pref_emoji_update_load_update_res),
				false);
	}

	public long getEmojiUpdateResName() {
		return prefs.getLong(
				context.getString(R.string.pref_emoji_update_res_name), 0L);
	}

	public long getEmojiUpdateDate() {
		return prefs.getLong(
				context.getString(R.string.pref_emoji_update_date), 0L);
	}

	public boolean isCaptureCancelSwitchOn() {
		// Defaults to on when the key has never been written.
		return prefs.getBoolean(
				context.getString(R.string.pref_capture_cancel_switch), true);
	}

	public void setSsResultsCanShow(boolean result, boolean makeDefaultFlag) {
		editor.putBoolean(
				context.getString(R.string.pref_ss_results_can_show), result);
		// commit writes synchronously. When the flag is false the value only sits in the shared
		// editor. It is written by the next commit or apply from any method that uses this editor.
		if (makeDefaultFlag)
			editor.commit();
	}

	public void setSsControlButtonClicked(boolean result, boolean makeDefaultFlag) {
		editor.putBoolean(
				context.getString(R.string.pref_ss_control_button_clicked),
				result);
		if (makeDefaultFlag)
			editor.commit();
	}

	public void setPcThemeName(String themeName, boolean makeDefaultFlag) {
		editor.putString(
				context.getString(R.string.pref_pc_theme_name), themeName);
		if (makeDefaultFlag)
			editor.commit();
	}

	public void setPatchUpdateEnabled(boolean updateEnabled,
			boolean makeDefaultFlag, boolean immediateFlag) {
		editor.putBoolean(
				context.getString(R.string.patch_update_enable), updateEnabled);
		commitOrApplyPrefs(makeDefaultFlag, immediateFlag);
	}

	public void setPatchInstallStatus(int status, boolean makeDefaultFlag,
			boolean immediateFlag) {
		editor.putInt(context.getString(R.string.patch_install_status), status);
		commitOrApplyPrefs(makeDefaultFlag, immediateFlag);
	}

	public void setLastDateThemeRecommend(String time, boolean makeDefaultFlag,
			boolean immediateFlag) {
		editor.putString(
				context.getString(R.string.pref_last_date_theme_recommend),
				time);
		commitOrApplyPrefs(makeDefaultFlag, immediateFlag);
	}

	public void setLastUpdateEntranceRecommend(String time,
			boolean makeDefaultFlag, boolean immediateFlag) {
		editor.putString(
				context.getString(R.string.pref_last_update_entrance_recommend),
				time);
		commitOrApplyPrefs(makeDefaultFlag, immediateFlag);
	}

	public void setEntranceRecommendNewTipShown(boolean isShown,
			boolean makeDefaultFlag, boolean immediateFlag) {
		editor.putBoolean(
				context.getString(R.string.pref_show_entrance_recommend_new_tip),
				isShown);
		commitOrApplyPrefs(makeDefaultFlag, immediateFlag);
	}

	/**
	 * 设置皮肤或主题列表通知的时间戳
	 */
	public void setLastShowSlideGuideTime(String time, boolean makeDefaultFlag,
			boolean immediateFlag) {
		editor.putString(
				context.getString(R.string.pref_last_show_slide_guide_time),
				time);
		commitOrApplyPrefs(makeDefaultFlag, immediateFlag);
	}

	public void setExpressionDownloadTipShown(boolean isShown,
			boolean makeDefaultFlag, boolean immediateFlag) {
		editor.putBoolean(
				context.getString(R.string.pref_show_expression_download_tip),
				isShown);
		commitOrApplyPrefs(makeDefaultFlag, immediateFlag);

	}

	public void setFloatModeToastShown(boolean isShown,
			boolean makeDefaultFlag, boolean immediateFlag) {
		editor.putBoolean(
				context.getString(R.string.pref_show_float_mode_toast),
				isShown);
		commitOrApplyPrefs(makeDefaultFlag, immediateFlag);

	}

	/**
	 * 设置是否提示 手机个性化需要更新皮肤，这里存储isShown的值
	 * 
	 * @param isShown
	 * @param makeDefaultFlag
	 * @param immediateFlag
	 */
	public void setThemeDownloadTipShown(boolean isShown,
			boolean makeDefaultFlag, boolean immediateFlag) {
		editor.putBoolean(
				context.getString(R.string.pref_show_theme_download_tip),
				isShown);
		commitOrApplyPrefs(makeDefaultFlag, immediateFlag);
	}

	public void setThemeSourcePath(String path, boolean makeDefaultFlag,
			boolean immediateFlag) {
		editor.putString(
				context.getString(R.string.pref_theme_source_path), path);
		commitOrApplyPrefs(makeDefaultFlag, immediateFlag);
	}

	public String getOrEmpty() {
		// TextUtils.isEmpty also treats null as empty, so this returns "" rather than null when no
		// time is stored.
		return TextUtils.isEmpty(getLastUpgradeDictTime()) ? ""
				: getLastUpgradeDictTime();
	}

	public String getDoubleInputClose() {
		// The default is the string "0", so callers compare strings, not numbers.
		return prefs.getString(context.getString(R.string.pref_double_input_close), String.valueOf(0));
	}

	public void setDoubleInputClose(String isClose, boolean makeDefaultFlag,
			boolean immediateFlag) {
		editor.putString(
				context.getString(R.string.pref_double_input_close), isClose);
		commitOrApplyPrefs(makeDefaultFlag, immediateFlag);
	}

	public String getLingxiSearchEngine() {
		// The default engine value is the string "0".
		return prefs.getString(context.getString(R.string.pref_lingxi_search_engine), "0");
	}

	public String getCid() {
		// cid must be set before this call, since equals is called on it. An empty value is
		// replaced by the resource value and cached in the field, so later calls skip the lookup.
		if (cid.equals("") || cid == null)
			cid = context.getString(R.string.sogou_cid);
		return cid;
	}

	public void setPcUploadDataStatus(boolean status, boolean makeDefaultFlag, boolean immediateFlag) {
		editor.putBoolean(context.getString(R.string.pref_pc_upload_data_status), status);
		commitOrApplyPrefs(makeDefaultFlag, immediateFlag);
	}
	
	public void setTestMobileNetPingHostsVer(String ver, boolean makeDefaultFlag, boolean immediateFlag) {
		editor.putString(context.getString(R.string.pref_test_mobile_net_ping_hosts_ver), ver);
		commitOrApplyPrefs(makeDefaultFlag, immediateFlag);
	}

	/**
	 * set apk install time
	 * 
	 * @param time
	 * @param makeDefaultFlag
	 * @param immediateFlag
	 */
	public void setApkInstallTime(long time, boolean makeDefaultFlag,
			boolean immediateFlag) {
		editor.putLong(
				context.getString(R.string.info_lastest_apk_install_time),
				time);
		commitOrApplyPrefs(makeDefaultFlag, immediateFlag);
	}
	
	/**
	 * 记录推荐应用的提示文字
	 */
	public void setRecommendAppTipText(String text, boolean makeDefaultFlag) {
		editor.putString(context.getString(R.string.info_recommend_app_tip_text), text);
		if(makeDefaultFlag)
		editor.commit();
	}
	
	/**
	 * 记录推荐应用的提示action
	 */
	public void setRecommendAppTipAction(String text, boolean makeDefaultFlag) {
		editor.putString(context.getString(R.string.info_recommend_app_tip_action), text);
		if(makeDefaultFlag)
			editor.commit();		
	}
	
	/**
	 * 设置userId
	 */
	public void setUserId(String userId,boolean makeDefaultFlag, boolean immediateFlag) {
		editor.putString(context.getString(R.string.account_user_id), userId);
		commitOrApplyPrefs(makeDefaultFlag, immediateFlag);
	}
	/**
	 * 获取userId
	 */
	public String getUserId() {
		// Returns null, not an empty string, when no user id has been stored.
		return prefs.getString(context.getString(R.string.account_user_id),
				null);
	}
	/**
	 * 零号应用时间戳
	 */
	public void setPhantomRecommendTimeStamp(
			String timeStamp,boolean makeDefaultFlag, boolean immediateFlag){
		editor.putString(context.getString(R.string.info_lastest_platform_phantom_recommend_app_time_stamp), timeStamp);
		commitOrApplyPrefs(makeDefaultFlag, immediateFlag);
	}

	public void setDictUpgradeTime(long time, boolean makeDefaultFlag,
			boolean immediateFlag) {
		// java.sql.Date extends java.util.Date, so toGMTString gives a text form such as "1 Jan
		// 1970 00:00:00 GMT" for time 0. The text form and the raw millisecond value are staged
		// together and persist in the same write.
		Date dt = new Date(time);
		editor.putString(
				context.getString(R.string.info_lastest_dict_upgrade_gmt_time),
				dt.toGMTString());
		editor.putLong(context.getString(R.string.info_lastest_dict_upgrade_time),
				time);
		commitOrApplyPrefs(makeDefaultFlag, immediateFlag);
	}

	public void setForceCheckPatchTime(long time, boolean makeDefaultFlag,
			boolean immediateFlag) {
		editor.putLong(
				context.getString(R.string.info_lastest_force_check_patch), time);
		commitOrApplyPrefs(makeDefaultFlag, immediateFlag);
	}
	
	/** 设置上次启动地图收集器的时间戳 */
	public void setLastestStartMapCollecterTime(long value, boolean immediateApply) {
		editor.putLong(context.getString(R.string.lastest_start_map_collecter_time), value);
		if (immediateApply) {
			// This path uses a synchronous commit, while similar one-flag setters use apply. When
			// the flag is false the value stays staged.
			editor.commit();
		}
	}
	
	/** 设置上次下载预热图的时间 */
	public void setPreHotQuadaFenUpdateTime(int value, boolean makeDefaultFlag, boolean immediateFlag) {
		// The time is stored with putInt. Reading this key with getLong throws ClassCastException.
		editor.putInt(context.getString(R.string.pre_hot_cell_dict_update_time), value);
		commitOrApplyPrefs(makeDefaultFlag, immediateFlag);
	}
	
	/** 设置上次获取游戏列表的时间 */
	public void setGameListRequestTime(long value, boolean immediateApply) {
		editor.putLong(context.getString(R.string.info_lastest_game_list_request_time), value);
		if (immediateApply) {
			// apply returns at once and writes in the background. When the flag is false the value
			// stays staged in the shared editor.
			editor.apply();
		}
	}
	
	public void setOpenPlatformUpgradeTime(
			String timeStamp, boolean makeDefaultFlag, boolean immediateFlag) {
		editor.putString(context.getString(R.string.info_lastest_open_platform_upgrade_time), timeStamp);
		commitOrApplyPrefs(makeDefaultFlag, immediateFlag);		
	}
	
	/**
	 * 设置推荐应用的图标在功能菜单中是否显示
	 * @param isShow 是否显示
	 */
	public void setPlatformPhantomIconInFunction(
	        boolean isShow,boolean makeDefaultFlag, boolean immediateFlag){
	    editor.putBoolean(context.getString(R.string.pre_show_plantform_phantom_recommend_app_icon_in_function), isShow);
	    commitOrApplyPrefs(makeDefaultFlag, immediateFlag);
	    // The cached state is set to 1 or 0 only after the edit is staged. The cache and the
	    // preference agree once this method returns.
	    phantomIconInFunctionState = (isShow ? 1 : 0);
	}
	
	public void setNoDefaultXmlDate(
	        String time, boolean makeDefaultFlag, boolean immediateFlag) {
	    editor.putString(context.getString(R.string.pref_sogou_no_default_xml_date), time);
	    commitOrApplyPrefs(makeDefaultFlag, immediateFlag);
	}

	public void setCurrentThemeName(
			String themeName, boolean makeDefaultFlag, boolean immediateFlag) {
		editor.putString(context.getString(R.string.current_theme_name), themeName);
	    commitOrApplyPrefs(makeDefaultFlag, immediateFlag);
		
	}
	
	/**
	 * 设置皮肤推荐的广告资源是否设置
	 * @param result boolean
	 * @param makeDefaultFlag
	 */
	public void setThemeRecommendResEnabled(boolean result, boolean makeDefaultFlag) {
		editor.putBoolean(context.getString(R.string.pref_theme_recommend_res_enable), result);
		if(makeDefaultFlag)
		    editor.commit();
	}

	public void setNeedToCopyThemes(
			boolean needed, boolean makeDefaultFlag, boolean immediateFlag) {
		editor.putBoolean(context.getString(R.string.pref_need_to_copy_themes), needed);
		commitOrApplyPrefs(makeDefaultFlag, immediateFlag);
	}
	
	/**
	 * 记录最后一次访问网络时间
	 * @param query_time long
	 * @param makeDefaultFlag
	 * @param immediateFlag
	 */
	public void setLatestInternetRequestTime(long query_time, boolean makeDefaultFlag, boolean immediateFlag){
		editor.putLong(context.getString(R.string.latest_time_sending_internet_requests), query_time);
		commitOrApplyPrefs(makeDefaultFlag, immediateFlag);
	}

	/**
	 * 记录当前wifi状态下最后一次访问网络的时间
	 * @param query_time
	 * @param makeDefaultFlag
	 * @param immediateFlag
	 */
	public void setLatestWifiInternetRequestTime(long query_time,boolean makeDefaultFlag,
	        boolean immediateFlag){
	    editor.putLong(context.getString(R.string.latest_time_sending_internet_requests_wifi),query_time);
	    commitOrApplyPrefs(makeDefaultFlag, immediateFlag);
	}
	
	public void setFanlingxiPassiveMode(
			boolean result, boolean makeDefaultFlag, boolean immediateFlag) {
		editor.putBoolean(context.getString(R.string.pref_fanlingxi_passive_mode), result);
		commitOrApplyPrefs(makeDefaultFlag, immediateFlag);
	}

	public void saveBooleanByKey(String Key, boolean isStop, boolean makeDefaultFlag) {
		// The key is used as given, not looked up from resources. It must match the resource
		// string exactly to share a value with the other accessors.
		editor.putBoolean(Key, isStop);
		if (makeDefaultFlag)
			editor.commit();
	}

	/* 强行提交 */
	public void applyEdits() {
		// apply writes every edit staged on the shared editor, including those from setters called
		// with their write flags off.
		editor.apply();
	}

	public void setThemeBackupPath(String path, boolean isApply,
			boolean isMadeDefault) {
		editor.putString(context.getString(R.string.pref_theme_backup_path),
				path);
		commitOrApplyPrefs(isApply, isMadeDefault);
	}

	public void setExpressionPackageAdInfo(String info, boolean makeDefaultFlag,
			boolean immediateFlag) {
		editor.putString(context.getString(R.string.expression_package_ad_info), info);
		commitOrApplyPrefs(makeDefaultFlag, immediateFlag);
	}

	public void setExpressionPicHotInfoDate(String date, boolean makeDefaultFlag,
			boolean immediateFlag) {
		editor.putString(context.getString(R.string.expression_pic_hot_info_date), date);
		commitOrApplyPrefs(makeDefaultFlag, immediateFlag);
	}

	public void setDownloadRefused(boolean refused, boolean makeDefaultFlag,
			boolean immediateFlag) {
		editor.putBoolean(context.getString(R.string.download_refuse_key), refused);
		commitOrApplyPrefs(makeDefaultFlag, immediateFlag);
	}

	/**
	 * 累计指定快捷方式的安装次数，各项次数以":"分隔，顺序与快捷方式列表一致
	 */
	public void recordInstalledShortCut(String name, boolean makeDefaultFlag,
			boolean immediateFlag) {
		// The stored value is one count per entry of AppUtils.SHORTCUTS, each followed by ":", so
		// the string always ends in ":". The name must be non-null, because name.equals is called
		// on it.
		String saved = getInstalldShortCut();
		StringBuilder builder = new StringBuilder();
		// On the first record, every slot gets a count. With three shortcuts and a name matching
		// index 1, this writes "0:1:0:".
		if (saved == null) {
			for (int index = 0; index < AppUtils.SHORTCUTS.length; index++) {
				if (name.equals(AppUtils.SHORTCUTS[index])) {
					builder.append("1");
					builder.append(":");
				} else {
					builder.append("0");
					builder.append(":");
				}
			}
		} else {
			// String.split drops the trailing empty piece, so "0:1:0:" gives three counts. The
			// loop runs over the stored counts, not over SHORTCUTS, so the number of slots is
			// fixed by the first record. Recording index 1 again turns "0:1:0:" into "0:2:0:".
			String[] counts = saved.split(":");
			for (int index = 0; index < counts.length; index++) {
				if (name.equals(AppUtils.SHORTCUTS[index])) {
					int count = 0;
					try {
						// If the stored count is not a number, parseInt throws before count is
						// assigned. That slot is then written as 0, not 1.
						count = Integer.parseInt(counts[index]) + 1;
					} catch (Exception e) {
					}
					builder.append(count);
					builder.append(":");
				} else {
					// Counts for the other shortcuts are copied back unchanged, even if they are
					// not numeric.
					builder.append(counts[index]);
					builder.append(":");
				}
			}
		}
		// The whole string is rewritten on every call. No single count is updated in place.
		editor.putString(context.getString(R.string.pref_installd_short_cut), builder.toString());
		commitOrApplyPrefs(makeDefaultFlag, immediateFlag);
	}

	public void setSendFanlingxiPingback(boolean send, boolean immediateApply) {
		editor.putBoolean(context.getString(R.string.pref_send_fanlingxi_pingback), send);
		if (immediateApply) {
			editor.apply();
		}
	}

	public void setMcdCooperAlreadyStarted(boolean started, boolean makeDefaultFlag,
			boolean immediateFlag) {
		editor.putBoolean(context.getString(R.string.info_mcd_cooper_already_started), started);
		commitOrApplyPrefs(makeDefaultFlag, immediateFlag);
	}

	public void setLastObtainMcdCooperTime(String time, boolean makeDefaultFlag,
			boolean immediateFlag) {
		editor.putString(context.getString(R.string.info_lastest_obtain_mcd_cooper_time), time);
		commitOrApplyPrefs(makeDefaultFlag, immediateFlag);
	}

	public void setShortcutPhrasesDownloadTabNumber(int number, boolean immediateApply) {
		editor.putInt(context.getString(R.string.shortcutphrases_download_tab_number), number);
		if (immediateApply) {
			editor.apply();
		}
	}

	public void setQqExpressionAccountFirstCheck(boolean checked, boolean makeDefaultFlag,
			boolean immediateFlag) {
		editor.putBoolean(context.getString(R.string.qq_expression_account_first_check), checked);
		commitOrApplyPrefs(makeDefaultFlag, immediateFlag);
	}

	public void saveBooleanByResId(int keyResId, boolean value, boolean makeDefaultFlag) {
		// The key comes from a string resource id. An id that is not a string resource makes
		// getString throw.
		editor.putBoolean(context.getString(keyResId), value);
		if (makeDefaultFlag)
			editor.commit();
	}

	public void setLastUpdateNetNotifyTime(long time, boolean makeDefaultFlag,
			boolean immediateFlag) {
		editor.putLong(context.getString(R.string.info_lastest_update_net_notifi), time);
		commitOrApplyPrefs(makeDefaultFlag, immediateFlag);
	}

	public String getHotdictDialogAdList() {
		// Returns null when the list has never been stored.
		return prefs.getString(context.getString(R.string.hotdict_dialog_ad_list), null);
	}

	public void setSpeechArea(int area, boolean makeDefaultFlag,
			boolean immediateFlag) {
		// The area is stored as a decimal string, for example 3 becomes "3". Readers must use
		// getString and parse it. getInt on this key throws ClassCastException.
		editor.putString(context.getString(R.string.pref_key_speech_area), "" + area);
		commitOrApplyPrefs(makeDefaultFlag, immediateFlag);
	}

	public void setExpressionSearchKeywordDate(String date, boolean makeDefaultFlag,
			boolean immediateFlag) {
		editor.putString(context.getString(R.string.expression_search_keyword_date), date);
		commitOrApplyPrefs(makeDefaultFlag, immediateFlag);
	}

	public void setSpeechAgcEnabled(boolean enabled, boolean makeDefaultFlag,
			boolean immediateFlag) {
		editor.putBoolean(context.getString(R.string.pref_key_enable_speech_agc), enabled);
		commitOrApplyPrefs(makeDefaultFlag, immediateFlag);
	}

	public void setLbsNetNotifyXmlId(String id, boolean makeDefaultFlag,
			boolean immediateFlag) {
		editor.putString(context.getString(R.string.info_lbs_netnotifi_xml_id), id);
		commitOrApplyPrefs(makeDefaultFlag, immediateFlag);
	}

	public void setShowPhotographSwitchTip(boolean show, boolean immediateApply) {
		editor.putBoolean(context.getString(R.string.pref_is_show_photograph_switch_tip), show);
		if (immediateApply) {
			editor.apply();
		}
	}

	public void setLastDateThemeAdvertisement(String time, boolean makeDefaultFlag,
			boolean immediateFlag) {
		editor.putString(context.getString(R.string.pref_last_date_theme_advertisement), time);
		commitOrApplyPrefs(makeDefaultFlag, immediateFlag);
	}

	public void setLastDateThemeMain(String time, boolean makeDefaultFlag,
			boolean immediateFlag) {
		editor.putString(context.getString(R.string.pref_last_date_theme_main), time);
		commitOrApplyPrefs(makeDefaultFlag, immediateFlag);
	}

	public void setLastDateThemeSort(String time, boolean makeDefaultFlag,
			boolean immediateFlag) {
		editor.putString(context.getString(R.string.pref_last_date_theme_sort), time);
		commitOrApplyPrefs(makeDefaultFlag, immediateFlag);
	}

	public void setLbsLastUpdateNetNotifyTime(String time, boolean makeDefaultFlag,
			boolean immediateFlag) {
		editor.putString(context.getString(R.string.info_lbs_last_update_netnotifi_time), time);
		commitOrApplyPrefs(makeDefaultFlag, immediateFlag);
	}

	public void setLastLocationAndNotifyTimes(String times, boolean makeDefaultFlag,
			boolean immediateFlag) {
		editor.putString(context.getString(R.string.pref_last_location_and_notify_times), times);
		commitOrApplyPrefs(makeDefaultFlag, immediateFlag);
	}

	/** 保存当前SIM卡序列号，取不到时清除已保存的值 */
	public void saveSimSerialNumber(boolean makeDefaultFlag) {
		// The serial is read fresh here. The telephonyManager field is not used.
		String simSerialNumber = ((TelephonyManager) context.getSystemService("phone")).getSimSerialNumber();
		if (simSerialNumber != null) {
			editor.putString(context.getString(R.string.pref_sim_num), simSerialNumber);
		} else {
			// The key is removed instead of storing an empty string. A later isSimChanged then
			// sees null and reports a change once a serial becomes readable.
			editor.remove(context.getString(R.string.pref_sim_num));
		}
		if (makeDefaultFlag)
			editor.commit();
	}

	public void setExpressionQqGuideShowTimes(int times, boolean makeDefaultFlag,
			boolean immediateFlag) {
		editor.putInt(context.getString(R.string.expression_qq_guide_show_times), times);
		commitOrApplyPrefs(makeDefaultFlag, immediateFlag);
	}

	public void setExpressionRepoPopShowTimes(int times, boolean makeDefaultFlag,
			boolean immediateFlag) {
		editor.putInt(context.getString(R.string.expression_repo_pop_show_times), times);
		commitOrApplyPrefs(makeDefaultFlag, immediateFlag);
	}

	/** SIM卡就绪且序列号与已保存的不同（或尚未保存）时返回true */
	public boolean isSimChanged() {
		// "phone" is the value of Context.TELEPHONY_SERVICE.
		TelephonyManager manager = (TelephonyManager) context.getSystemService("phone");
		String savedSimNum = prefs.getString(context.getString(R.string.pref_sim_num), null);
		// A SIM that is not ready, or a null serial number, makes this return false. A missing SIM
		// is never reported as a change.
		if (manager.getSimState() == TelephonyManager.SIM_STATE_READY) {
			String simSerialNumber = manager.getSimSerialNumber();
			// If nothing has been saved yet, a readable serial counts as a change. After
			// saveSimSerialNumber stores it, this returns false until the card differs.
			if (simSerialNumber != null && (savedSimNum == null || !simSerialNumber.equals(savedSimNum))) {
				return true;
			}
		}
		return false;
	}

	public void setSmartSearchFirstShow(boolean firstShow, boolean makeDefaultFlag) {
		editor.putBoolean(context.getString(R.string.smart_search_first_show), firstShow);
		if (makeDefaultFlag)
			editor.commit();
	}

	public String getCurFanlingxiCatFileName() {
		// Falls back to the name "default" when no file name is stored.
		return prefs.getString(context.getString(R.string.pref_cur_fanlingxi_cat_file_name), "default");
	}

	public boolean containsShowEnglishSwitchTip() {
		// Tells an unset key apart from one stored as false, which a getBoolean default cannot do.
		return prefs.contains(context.getString(R.string.pref_is_show_english_switch_tip));
	}

	public void setLastCoreLogSendTime(long time, boolean makeDefaultFlag,
			boolean immediateFlag) {
		editor.putLong(context.getString(R.string.send_last_core_log_time), time);
		commitOrApplyPrefs(makeDefaultFlag, immediateFlag);
	}

	public void setLastUpdateNetSwitchTime(long time, boolean makeDefaultFlag,
			boolean immediateFlag) {
		editor.putLong(context.getString(R.string.info_lastest_update_net_switch), time);
		commitOrApply(makeDefaultFlag, immediateFlag);
	}

	public long getThemeCurrentUsedTime() {
		// With no stored value, the default is the current time. Each call then returns a
		// different value, and any elapsed time computed from it comes out near zero.
		return prefs.getLong(context.getString(R.string.pref_theme_current_used_time), System.currentTimeMillis());
	}

	public void setMcdCooperShowLimit(int limit, boolean makeDefaultFlag,
			boolean immediateFlag) {
		editor.putInt(context.getString(R.string.info_mcd_cooper_show_limit), limit);
		commitOrApplyPrefs(makeDefaultFlag, immediateFlag);
	}

	public String getThemeIdCurrentUsed() {
		// Returns an empty string, never null, when no theme id is stored.
		return prefs.getString(context.getString(R.string.pref_theme_id_current_used), "");
	}

	public void setDirectSendVoiceTextInWeixin(boolean directSend, boolean immediateApply) {
		// Here the cached state is set before the edit is staged. Callers reading the field see 1
		// or 0 at once, even when immediateApply is false and nothing is written yet.
		directSendVoiceTextState = directSend ? 1 : 0;
		editor.putBoolean(context.getString(R.string.pref_direct_send_voice_text_in_weixin), directSend);
		if (immediateApply) {
			editor.apply();
		}
	}

	public void setSymbolPreviewPackageId(String id, boolean immediateApply) {
		editor.putString(context.getString(R.string.symbol_preview_package_id), id);
		if (immediateApply) {
			editor.apply();
		}
	}

	public void setSymbolShopListDate(String date, boolean immediateApply) {
		editor.putString(context.getString(R.string.symbol_shop_list_date), date);
		if (immediateApply) {
			editor.apply();
		}
	}

	public void setPhantomRecommendRequestTime(long time, boolean makeDefaultFlag,
			boolean immediateFlag) {
		editor.putLong(context.getString(R.string.info_lastest_platform_phantom_recommend_app_request_time), time);
		commitOrApply(makeDefaultFlag, immediateFlag);
	}

	public void setQqRecommendTimeStamp(long timeStamp, boolean makeDefaultFlag,
			boolean immediateFlag) {
		editor.putLong(context.getString(R.string.qq_recommend_time_stamp), timeStamp);
		commitOrApplyPrefs(makeDefaultFlag, immediateFlag);
	}

	public void setRefuseInstallInWifiTime(long time, boolean makeDefaultFlag,
			boolean immediateFlag) {
		editor.putLong(context.getString(R.string.refuse_install_in_wifi), time);
		commitOrApplyPrefs(makeDefaultFlag, immediateFlag);
	}

	public void setLbsNetNotifyOnToolbar(String value, boolean makeDefaultFlag,
			boolean immediateFlag) {
		editor.putString(context.getString(R.string.info_lbs_netnotifi_on_toolbar), value);
		commitOrApplyPrefs(makeDefaultFlag, immediateFlag);
	}

	public void setPushControlStatus(boolean status, boolean immediateApply) {
		editor.putBoolean(context.getString(R.string.pref_push_controll_status), status);
		if (immediateApply) {
			editor.apply();
		}
	}

	/** 键盘反馈-振动开关 */
	public void setVibrationSwitch(boolean isOn, boolean makeDefaultFlag,
			boolean immediateFlag) {
		editor.putBoolean(context.getString(R.string.pref_keyboardfeedback_vibration_switch), isOn);
		commitOrApplyPrefs(makeDefaultFlag, immediateFlag);
		// Keeps the cached state in step with the stored switch. -1 means it has not been cached
		// yet.
		vibrationSwitchState = isOn ? 1 : 0;
	}

	/** 键盘反馈-音效开关 */
	public void setVolumeSwitch(boolean isOn, boolean makeDefaultFlag,
			boolean immediateFlag) {
		editor.putBoolean(context.getString(R.string.pref_keyboardfeedback_volume_switch), isOn);
		commitOrApplyPrefs(makeDefaultFlag, immediateFlag);
		// Same rule as the vibration cache: 1 for on, 0 for off, -1 until first set.
		volumeSwitchState = isOn ? 1 : 0;
	}

	public void setSendSmartSearchPingback(boolean send, boolean immediateApply) {
		editor.putBoolean(context.getString(R.string.pref_send_smart_search_pingback), send);
		if (immediateApply) {
			editor.apply();
		}
	}

	public void setSettingChanged(boolean changed, boolean immediateApply) {
		editor.putBoolean(context.getString(R.string.pref_setting_changed), changed);
		if (immediateApply) {
			editor.apply();
		}
	}

	/** OCR是否显示键盘切换视图 */
	public void setOcrShouldShowKeyboardSwitchView(boolean show, boolean immediateApply) {
		editor.putBoolean(context.getString(R.string.pref_ocr_should_show_keyboard_switch_view), show);
		if (immediateApply) {
			editor.apply();
		}
	}

	/** 是否显示高亮滑动标签 */
	public void setShowHighlightSlideLabel(boolean show, boolean makeDefaultFlag) {
		editor.putBoolean(context.getString(R.string.pref_show_highlight_slide_label), show);
		if (makeDefaultFlag)
			editor.commit();
	}

	public void setExpressionSymbolRecentNum(int num, boolean makeDefaultFlag,
			boolean immediateFlag) {
		editor.putInt(context.getString(R.string.expression_symbol_recent_num), num);
		commitOrApplyPrefs(makeDefaultFlag, immediateFlag);
	}
}
