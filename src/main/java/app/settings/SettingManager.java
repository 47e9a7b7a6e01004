package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import com.sohu.inputmethod.sdk.base.R;

import app.input.core.common.AppUtils;
import java.io.File;
import java.util.HashMap;

/**
 * Reads and writes settings through mPrefs and mEditor, resolving every key from a string resource
 * on each call. mContext, mPrefs and mEditor must be set before any accessor runs, because every
 * accessor dereferences them. All setters share the single mEditor.
 */
public class SettingManager {
    public static final int REQUEST_CODE = 101;
    public static final long ONE_MINUTE_MS = 60000L;
    public static final boolean SETTINGS_DEFAULT_TRUE = true;
    public static final boolean SETTINGS_DEFAULT_FALSE = false;
    public static final String DEFAULT_ZERO_STR = "0";
    public static final int MAX_RETRY = 3;
    public static final boolean CACHE_ENABLED = true;
    public static final String DEFAULT_LIMIT_STR = "500";
    public static final boolean UPLOAD_ENABLED = false;
    public static final int UNSET_VALUE = -1;
    public static final boolean SYNC_ENABLED = true;
    public static final boolean DEFAULT_SHOW_TIP = true;
    public static int defaultVibrateLevel = 5;
    /**
     * 3 × 24 × 60 × 60 × 1000 = 259,200,000 ms.
     */
    public static final long THREE_DAYS_MS = 3 * 24 * 60 * 60 * 1000L;
    public static final boolean DEBUG_ENABLED = false;
    public static final boolean DEFAULT_SOUND_ON = true;
    public static final int MODE_ONE = 1;
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms.
     */
    public static final long ONE_DAY_MS = 24 * 60 * 60 * 1000L;
    public static final long DEFAULT_TIME_ZERO = 0L;
    public static final boolean DEFAULT_VIBRATE_ON = true;
    public static final int STATE_ONE = 1;
    public static final int LEVEL_ONE = 1;
    public static final int DEFAULT_INT_ZERO = 0;
    public static final boolean DEFAULT_FULLSCREEN = false;
    public static final int MODE_TWO = 2;
    public static final int LEVEL_ZERO = 0;

    /**
     * These static caches are shared by every instance of the class. cachedVersionCode and
     * cachedLastPath are filled lazily by getVersionCode and getVersionName.
     */
    public static long buildTime = 0L;
    public static boolean anrChecked = false;
    public static boolean hotSwapDone = false;
    public static String cachedName = null;
    public static int cachedNumber = 0;
    public static String cachedLabel = null;
    public static int cachedVersionCode = 0;
    public static String cachedLastPath = null;

    public int cachedState = -1;
    // Cached switch values: 0 = off, 1 = on, anything else = not read yet
    public int cachedCount;
    public int cachedWeixinVoiceTextLevel;
    public int cachedStopMcdCooperLevel;
    public Context mContext;
    public TelephonyManager mTelephonyManager;
    public ConnectivityManager mConnectivity;
    public WifiManager mWifiManager;
    public LocationManager mLocationManager;
    public SharedPreferences mPrefs;
    public SharedPreferences.Editor mEditor;

    /**
     * Entries are stored as "key-value" pairs separated by ';'.
     */
    public HashMap<String, String> getPcDictHidMd5Map() {
        HashMap<String, String> map = new HashMap<>();
        // Entries are stored as "key-value;key-value". An absent key reads as "", which splits to
        // one empty entry; that entry is skipped, so the map comes back empty. For example,
        // "a-1;b-2" gives {a=1, b=2}.
        String[] entries = mPrefs.getString(mContext.getString(R.string.pref_pc_dict_hid_md5), "")
                .split(";");
        if (entries != null) {
            for (int index = 0; index < entries.length; index++) {
                // Only pieces that split into exactly two parts are kept. "c-d-e" has three parts
                // and is dropped. "x-" splits to just ["x"] because split drops trailing empty
                // strings, so it is dropped too. "-y" keeps the empty key "". When a key repeats,
                // its last value wins.
                String[] pair = entries[index].split("-");
                if (pair != null && pair.length == 2 && pair[0] != null && pair[1] != null) {
                    map.put(pair[0], pair[1]);
                }
            }
        }
        return map;
    }

    public String getLastAnrFileTime() {
        return mPrefs.getString(mContext.getString(R.string.pref_last_anr_file_time), null);
    }

    public long getLastUpdateAliveInputTime() {
        // Time getters return DEFAULT_TIME_ZERO (0) for a key that was never written. A caller
        // therefore cannot tell an unset time from a stored 0.
        return mPrefs.getLong(mContext.getString(R.string.info_last_update_alive_input_time),
                DEFAULT_TIME_ZERO);
    }

    public String getNetworkOperatorName() {
        return mTelephonyManager.getNetworkOperatorName();
    }

    public boolean isQqExpressionIconLoading() {
        return mPrefs
                .getBoolean(mContext.getString(R.string.qq_expression_icon_loading),
                        false);
    }

    public boolean isStopMcdCooper() {
        // This is a tri-state cache. LEVEL_ZERO and LEVEL_ONE are cached answers and are returned
        // without touching mPrefs. Any other value makes the method read the preference once and
        // store 0 or 1. After that, later changes to the stored flag are not seen through this
        // method.
        if (cachedStopMcdCooperLevel == LEVEL_ZERO) {
            return false;
        }

        if (cachedStopMcdCooperLevel == LEVEL_ONE) {
            return true;
        }

        this.cachedStopMcdCooperLevel = this.mPrefs.getBoolean(mContext
                .getString(R.string.info_stop_mcd_cooper), SETTINGS_DEFAULT_FALSE) ?
                LEVEL_ONE : LEVEL_ZERO;

        return cachedStopMcdCooperLevel != LEVEL_ZERO;
    }

    public boolean isWarningNextTimePersonalInfo() {
        return mPrefs.getBoolean(
                mContext.getString(R.string.pref_warning_next_time_personal_info), false);
    }

    public boolean isTrafficMonitorSwitchOn() {
        return mPrefs
                .getBoolean(mContext.getString(R.string.info_traffic_monitor_switch),
                        SETTINGS_DEFAULT_TRUE);
    }

    public void setGameKeyboardSwitch(boolean open, boolean apply) {
        this.mEditor.putBoolean(
                mContext.getString(R.string.pref_gamekeyboard_switch), open);
        if (apply)
            this.mEditor.apply();
        // The cache is updated even when apply is false. In that case the put stays pending in the
        // shared mEditor until a later apply or commit, so cachedCount can hold a value that is
        // not yet persisted.
        this.cachedCount = open ? 1 : 0;
    }

    public void setSogouHwCoreVersion(String sogouHwCoreVersion, boolean apply,
                                      boolean checkMainProcess) {
        // Setters of this shape stage the value in the shared mEditor. Both flags are passed
        // unchanged to commitOrApplyPrefs, which decides how the change is written.
        mEditor.putString(mContext.getString(R.string.pref_sogou_hw_core_version),
                sogouHwCoreVersion);
        commitOrApplyPrefs(apply, checkMainProcess);
    }

    public int getExpressionSogouPackageNum() {
        return this.mPrefs
                .getInt(mContext.getString(R.string.expression_sogou_package_num),
                        DEFAULT_INT_ZERO);
    }

    public int getThemeHistoryUsedTime() {
        return mPrefs.getInt(mContext.getString(R.string.pref_theme_history_used_time),
                DEFAULT_INT_ZERO);
    }

    public long getLastActiveSogouUpdTime() {
        return mPrefs.getLong(mContext.getString(R.string.pref_last_active_sogou_upd_time),
                DEFAULT_TIME_ZERO);
    }

    public long getLastUpdateAliveTime() {
        return mPrefs.getLong(mContext.getString(R.string.info_last_update_alive_time),
                DEFAULT_TIME_ZERO);
    }

    /**
     * QQ的表情
     *
     * @return
     */
    public boolean isQqExpressionIconFront() {
        return mPrefs.getBoolean(mContext.getString(R.string.qq_expression_icon_front),
                SETTINGS_DEFAULT_TRUE);
    }

    public String getSymbolPreviewPackageId() {
        return mPrefs.getString(mContext.getString(R.string.symbol_preview_package_id),
                null);
    }

    public boolean isWebserverActiveSwitcher() {
        return mPrefs.getBoolean(
                mContext.getString(R.string.pref_webserver_active_switcher), false);
    }

    public boolean isNetSwitchOn() {
        return this.mPrefs
                .getBoolean(mContext.getString(R.string.pref_net_switch_on), true);
    }

    public void setExpressionRecommendXmlDate(String date, boolean apply,
                                              boolean checkMainProcess) {
        mEditor.putString(mContext.getString(R.string.expression_recommend_xml_date),
                date);
        commitOrApplyPrefs(apply, checkMainProcess);
    }

    public void setSogouHwDictVersion(String sogouHwDictVersion, boolean apply,
                                      boolean checkMainProcess) {
        mEditor.putString(mContext.getString(R.string.pref_sogou_hw_dict_version),
                sogouHwDictVersion);
        commitOrApplyPrefs(apply, checkMainProcess);
    }

    public String getExpressionSpecialtyDate() {
        return mPrefs.getString(mContext.getString(R.string.expression_specialty_date),
                null);
    }

    public String getVersionCode() {
        // Only a positive code is cached. If the package lookup fails, the method returns "0" and
        // tries again on the next call. cachedVersionCode is static, so every instance shares the
        // cached value.
        if (cachedVersionCode > 0)
            return String.valueOf(cachedVersionCode);

        try {
            final PackageInfo pi = this.mContext.getPackageManager()
                    .getPackageInfo(this.mContext.getPackageName(), 0);

            cachedVersionCode = pi.versionCode;
        } catch (final PackageManager.NameNotFoundException e) {
            this.logMessage(e.toString());
        }

        return String.valueOf(cachedVersionCode);
    }

    public long getLastCheckCityTime() {
        return mPrefs.getLong(mContext.getString(R.string.pref_last_check_city_time),
                DEFAULT_TIME_ZERO);
    }

    public String getLastUpdateEntranceRecommend() {
        return mPrefs.getString(
                mContext.getString(R.string.pref_last_update_entrance_recommend), null);
    }

    public int getActiveNetworkType() {
        // The method returns -1 when there is no ConnectivityManager, no active network, or any
        // exception. getActiveNetworkInfo is called twice. If the second call returns null, the
        // resulting NullPointerException is caught and -1 is returned.
        int res = -1;
        try {
            if ((mConnectivity != null)
                    && (mConnectivity.getActiveNetworkInfo() != null)) {
                res = mConnectivity.getActiveNetworkInfo().getType();
            }
        } catch (Exception e) {
        }
        return res;
    }

    public long getQqExpressionLastUpdateTime() {
        return mPrefs.getLong(mContext.getString(R.string.qq_expression_last_update_time),
                DEFAULT_TIME_ZERO);
    }

    public String getSymbolShopListDate() {
        return mPrefs.getString(mContext.getString(R.string.symbol_shop_list_date), null);
    }

    public int getWifiRssi() {
        // getConnectionInfo() is dereferenced directly, so mWifiManager must be non-null here.
        return mWifiManager.getConnectionInfo().getRssi();
    }

    /**
     * Reads the stored flag once and removes it from the preferences.
     */
    public boolean takeVoiceInputYueyuEnable() {
        String key = mContext.getString(R.string.pref_voice_input_yueyu_enable);
        boolean removed = false;
        // The key is removed after it is read, so a true flag is returned only once; a second call
        // finds no key and returns false. apply() on the shared mEditor also writes any other
        // edits already staged in it.
        if (mPrefs.contains(key)) {
            removed = mPrefs.getBoolean(key, SETTINGS_DEFAULT_FALSE);
            mEditor.remove(key);
            mEditor.apply();
        }
        return removed;
    }

    public void setExpressionRepoDate(String date, boolean apply, boolean checkMainProcess) {
        mEditor.putString(mContext.getString(R.string.expression_repo_date), date);
        commitOrApplyPrefs(apply, checkMainProcess);
    }

    public void setTransferMergeTipShown(boolean is, boolean apply, boolean checkMainProcess) {
        mEditor.putBoolean(
                mContext.getString(R.string.pref_is_show_transfer_merge_tip_show), is);
        commitOrApplyPrefs(apply, checkMainProcess);
    }

    public String getExpressionSymbolHotInfoDate() {
        return mPrefs.getString(
                mContext.getString(R.string.expression_symbol_hot_info_date), null);
    }

    public String getVersionName() {
        // A null result is not cached, so a failed lookup is retried on every call. cachedLastPath
        // is static and holds the version name for all instances.
        if (cachedLastPath != null)
            return cachedLastPath;

        try {
            final PackageInfo pi = this.mContext.getPackageManager()
                    .getPackageInfo(this.mContext.getPackageName(), 0);

            cachedLastPath = pi.versionName;
        } catch (final Exception e) {
            this.logMessage(e.toString());
        }

        return cachedLastPath;
    }

    public long getLastCheckEntranceRecommendTime() {
        return mPrefs.getLong(
                mContext.getString(R.string.pref_last_check_entrance_recommend),
                DEFAULT_TIME_ZERO);
    }

    public String getLastUpdateThemeWidgetTime() {
        return mPrefs.getString(
                mContext.getString(R.string.pref_last_update_theme_widget_time), null);
    }

    public String getActiveNetworkTypeName() {
        // When there is no active network, this returns the literal string "NULL" rather than
        // null. A null mConnectivity throws inside the try, is caught, and also yields "NULL".
        String activeNetworkTypeName = "NULL";
        try {
            if (mConnectivity.getActiveNetworkInfo() != null) {
                activeNetworkTypeName = mConnectivity.getActiveNetworkInfo()
                        .getTypeName();
            }
        } catch (Exception ignored) {
        }
        return activeNetworkTypeName;
    }

    public boolean isQqExpressionNeedReload() {
        return mPrefs.getBoolean(mContext.getString(R.string.qq_expression_need_reload),
                SETTINGS_DEFAULT_TRUE);
    }

    public int getMycenterSyncDictTotalCntHistory() {
        return mPrefs.getInt(
                mContext.getString(R.string.mycenter_sync_dict_total_cnt_history), 0);
    }

    public String getWillInstallPluginPackage() {
        return mPrefs
                .getString(
                        mContext.getString(R.string.pref_will_install_plugin_pacakge),
                        null);
    }

    public boolean isFailureCountLow() {
        // This is true while the count is 0, 1 or 2, and false from 3 onward.
        return (getVoiceInputIntroShowCount() < 3);
    }

    public void setExpressionRepoPopDate(String date, boolean apply,
                                         boolean checkMainProcess) {
        mEditor.putString(mContext.getString(R.string.expression_repo_pop_date), date);
        commitOrApplyPrefs(apply, checkMainProcess);
    }

    public boolean isDirectSendVoiceInQq() {
        return this.mPrefs.getBoolean(
                mContext.getString(R.string.pref_direct_send_voice_in_qq), false);
    }

    public String getExpressionSymbolInfoDate() {
        return mPrefs.getString(
                mContext.getString(R.string.expression_symbol_info_date), null);
    }

    public int getPreHotQuadaFenUpdateTime() {
        return mPrefs.getInt(
                mContext.getString(R.string.pre_hot_cell_dict_update_time), 0);
    }

    public long getLastCheckLbsTime() {
        return mPrefs.getLong(mContext.getString(R.string.pref_last_check_lbs_time),
                DEFAULT_TIME_ZERO);
    }

    public String getLastUpgradeDictTime() {
        return mPrefs.getString(mContext.getString(R.string.pref_last_upgrade_dict_time),
                null);
    }

    public String getNewVersionSoftwareFileName() {
        // Unlike most string getters here, this returns "" rather than null when the key is
        // absent. getNextContactImportedTime and getDeviceOaid behave the same way.
        return mPrefs
                .getString(
                        mContext.getString(R.string.pref_new_version_software_file_name),
                        "");
    }

    public boolean isQqExpressionNoShow() {
        return mPrefs.getBoolean(mContext.getString(R.string.qq_expression_no_show),
                SETTINGS_DEFAULT_FALSE);
    }

    public int getMycenterSyncDictTotalCntLast() {
        return mPrefs.getInt(
                mContext.getString(R.string.mycenter_sync_dict_total_cnt_last), 0);
    }

    public boolean isCodeViewScrolled() {
        return mPrefs.getBoolean(
                mContext.getString(R.string.pref_code_view_has_scrolled), false);
    }

    public boolean isSecondFailureCountLow() {
        // This is true while the count is 0, 1 or 2, and false from 3 onward.
        return (getVoiceInputKeyDelTipShowCount() < 3);
    }

    public void setTotalLearnWordNum(int num, boolean apply, boolean checkMainProcess) {
        mEditor.putInt(mContext.getString(R.string.total_learn_word_num), num);
        commitOrApplyPrefs(apply, checkMainProcess);
    }

    public boolean isWeixinVoiceTextEnabled() {
        // This uses the same caching rule as isStopMcdCooper, applied to the
        // pref_direct_send_voice_text_in_weixin flag.
        if (this.cachedWeixinVoiceTextLevel == LEVEL_ZERO) {
            return false;
        }

        if (this.cachedWeixinVoiceTextLevel == LEVEL_ONE) {
            return true;
        }

        this.cachedWeixinVoiceTextLevel = this.mPrefs
                .getBoolean(mContext.getString(R.string.pref_direct_send_voice_text_in_weixin),
                        SETTINGS_DEFAULT_FALSE) ? LEVEL_ONE : LEVEL_ZERO;

        return this.cachedWeixinVoiceTextLevel != LEVEL_ZERO;
    }

    public boolean isExpressionSymbolListUpdateOnStart() {
        return mPrefs.getBoolean(
                mContext.getString(R.string.expression_symbol_list_update_when_start),
                SETTINGS_DEFAULT_TRUE);
    }

    public long getInfoLastestDictUpgradeSendTime() {
        return mPrefs.getLong(
                mContext.getString(R.string.info_lastest_dict_upgrade_send_time),
                DEFAULT_TIME_ZERO);
    }

    public long getLastCheckNoUseQqPcmFileTime() {
        return mPrefs.getLong(mContext.getString(R.string.last_check_no_use_qq_pcm_file_time),
                DEFAULT_TIME_ZERO);
    }

    public String getLastUpgradeSoftwareTime() {
        return mPrefs.getString(
                mContext.getString(R.string.info_last_upgrade_software_time), null);
    }

    public String getNextContactImportedTime() {
        return mPrefs.getString(
                mContext.getString(R.string.pref_next_contact_imported_time), "");
    }

    public int getQqExpressionPopShowTimes() {
        return mPrefs.getInt(
                mContext.getString(R.string.qq_expression_pop_show_times), 0);
    }

    public boolean isSyncEnabled() {
        return mPrefs.getBoolean(mContext.getString(R.string.pref_sync_enabled),
                SETTINGS_DEFAULT_FALSE);
    }

    public boolean isSsControlButtonClicked() {
        return mPrefs
                .getBoolean(mContext.getString(R.string.pref_ss_control_button_clicked),
                        SETTINGS_DEFAULT_FALSE);
    }

    /**
     * True when neither of the two dictionary files exists yet.
     */
    public boolean dictFilesAbsent() {
        // The paths are built by plain string concatenation, so no separator is inserted between
        // rootDir and the file name. The method returns false if either file exists.
        final File main = new File(AppUtils.rootDir + AppUtils.mainDictFileName);
        final File hot = new File(AppUtils.rootDir + AppUtils.hotDictFileName);
        return (!main.exists() && !hot.exists());
    }

    public void setKeyboardChooseKb(boolean chooseKb, boolean checkMainProcess) {
        mEditor.putBoolean(mContext.getString(R.string.pref_keyboard_choose_kb), chooseKb);
        // When checkMainProcess is false the change is only staged in mEditor. It is persisted by
        // whichever call next applies or commits that editor.
        if (checkMainProcess)
            mEditor.apply();
    }

    public boolean isDirectSendVoiceQqInstalled() {
        return this.mPrefs.getBoolean(
                mContext.getString(R.string.direct_send_voice_qq_installed), false);
    }

    public boolean isExpressionSymbolShowHotTab() {
        return this.mPrefs.getBoolean(
                mContext.getString(R.string.expression_symbol_show_hot_tab), false);
    }

    public long getLastestDictUpgradeTime() {
        return this.mPrefs.getLong(
                mContext.getString(R.string.info_lastest_dict_upgrade_time),
                DEFAULT_TIME_ZERO);
    }

    public int getLastContactImportedNum() {
        return mPrefs.getInt(mContext.getString(R.string.pref_last_contact_imported_num),
                0);
    }

    public long getRefuseInstallInWifiTime() {
        return mPrefs.getLong(mContext.getString(R.string.refuse_install_in_wifi),
                DEFAULT_TIME_ZERO);
    }

    public String getDeviceOaid() {
        return mPrefs.getString(mContext.getString(R.string.pref_device_oaid), "");
    }

    public boolean isQqExpressionShowLatest() {
        return mPrefs.getBoolean(mContext.getString(R.string.qq_expression_show_latest),
                SETTINGS_DEFAULT_FALSE);
    }

    public int getTalkbackStatus() {
        return mPrefs.getInt(mContext.getString(R.string.talkback_status), 0);
    }
}
