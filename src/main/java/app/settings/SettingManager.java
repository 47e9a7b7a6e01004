/*
 * Stores the program's settings in the context's default SharedPreferences, and also schedules or
 * cancels AlarmManager broadcasts to AutoUpgradeReceiver, reads network and device facts, and
 * holds the nested CryptoUtil helper. Callers reach one shared instance through getInstance.
 * Getters read a key named by a string resource, with a default. Most setters stage a value in one
 * shared editor and then pass two flags to commitOrApply, commitOrApplyPrefs or saveEdits: the
 * second flag decides whether anything is written, and the first picks commit over apply. Because
 * the editor is shared, any write also persists puts that other setters left staged.
 */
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
import app.dict.download.AppUtils;
import java.io.File;
import java.util.HashMap;
import android.graphics.Color;
import app.bitmap.CommonUtils;
import app.bitmap.FileUtils;
import app.controller.StatisticsData;
import app.dict.download.AppUtils;
import java.util.ArrayList;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import com.sohu.inputmethod.internet.AutoUpgradeReceiver;
import java.util.List;
import android.os.Build;
import android.text.TextUtils;
import java.sql.Date;
import android.Manifest;
import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.provider.Settings;
import java.util.Calendar;
import java.util.Set;
import app.bitmap.IoUtils;
import app.bitmap.StringCodec;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.location.Location;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import com.sohu.inputmethod.engine.IMEInterface;
import app.input.core.bitmap.CompressUtil;
import app.dict.download.ConfigStore2;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.zip.Deflater;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import android.preference.PreferenceManager;

/**
 * Reads and writes settings through prefs and editor, resolving every key from a string resource
 * on each call. context, prefs and editor must be set before any accessor runs, because every
 * accessor dereferences them. All setters share the single editor.
 */
public class SettingManager {
    public static final int REQUEST_CODE = 101;
    /**
     * 60 * 1000 ms. ONE_HOUR_MS further down is sixty of these, 3,600,000 ms.
     */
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
    /**
     * Not final, so code can change it at run time. initDefaultPrefs and
     * getVibrateValueKeyboardFeedback store it as the new vibrate level when neither the new nor
     * the old vibrate key exists, and the latter also uses it as the read default.
     */
    public static int defaultVibrateLevel = 5;
    /**
     * 3 * 24 * 60 * 60 * 1000 = 259,200,000 ms. This is the span that scheduleThemeSaveAlarm and
     * saveContactImportedTimes write as the literal 259200000L and that scheduleImportContacts
     * computes as an int product.
     */
    public static final long THREE_DAYS_MS = 3 * 24 * 60 * 60 * 1000L;
    public static final boolean DEBUG_ENABLED = false;
    public static final boolean DEFAULT_SOUND_ON = true;
    public static final int MODE_ONE = 1;
    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms. The L on the last factor makes the final multiplication
     * long.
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
     * Cache for getBuildTime. 0 means not parsed yet, so if parsing the build_time resource yields
     * 0, it is parsed again on every call.
     */
    public static long buildTime = 0L;
    /**
     * Only isSupportedDevice reads or sets this flag. It is the once-per-process guard in front of
     * cachedDeviceFlag.
     */
    public static boolean anrChecked = false;
    public static boolean hotSwapDone = false;
    public static String cachedName = null;
    public static int cachedNumber = 0;
    public static String cachedLabel = null;
    /**
     * Cache for getVersionCode. Any value above 0 is returned as text without asking
     * PackageManager again. A failed lookup leaves it at 0, so the next call retries.
     */
    public static int cachedVersionCode = 0;
    /**
     * Holds the version name that getVersionName returns. Any non-null value is served from here.
     * A failed lookup leaves it null, so the lookup runs again next time.
     */
    public static String cachedLastPath = null;

    public int cachedState = -1;
    // Cached switch values: 0 = off, 1 = on, anything else = not read yet
    public int cachedGamekeyboardSwitch;
    /**
     * Tri-state mirror of the direct-send voice-text preference: -1 until the first read, then 0
     * or 1. The setter for that preference writes this field before it stages the put, so the
     * getter follows the setter even when nothing is persisted.
     */
    public int cachedWeixinVoiceTextLevel = -1;
    /**
     * Starts at -1, so the first isStopMcdCooper call goes to prefs. No setter in this class
     * writes the field, so after that first read the cached answer stands for the life of the
     * object.
     */
    public int cachedStopMcdCooperLevel = -1;
    public Context context;
    /**
     * Dereferenced directly by getNetworkOperatorName, getSimMcc and getSimMnc, so those calls
     * need a device that supplies a telephony service. getMobileNetworkType wraps its use in a
     * try.
     */
    public TelephonyManager telephonyManager;
    /**
     * getActiveNetworkType tests this for null before use. getActiveNetworkTypeName relies on its
     * catch block instead, and both fall back to their "no network" answer.
     */
    public ConnectivityManager connectivity;
    /**
     * getWifiRssi uses this without a check, so it must be non-null whenever that method runs.
     */
    public WifiManager wifiManager;
    public LocationManager locationManager;
    /**
     * All reads come from here. A value put into editor is not visible through prefs until a
     * commit or apply has run on that editor.
     */
    public SharedPreferences prefs;
    /**
     * Puts wait here until some method calls commit or apply. A setter called with its write flag
     * off leaves its value to be persisted by whichever later call writes first, even a call that
     * concerns a different key.
     */
    public SharedPreferences.Editor editor;

    /**
     * Looks up the telephony, connectivity, Wi-Fi and location services and the default
     * SharedPreferences of the given context, then creates the one Editor used by every setter.
     * Only one editor exists per instance, so staged puts build up across setters until something
     * writes them.
     */
    public SettingManager(Context context){
        this.context = context;
        telephonyManager = (TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE);
        connectivity = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        wifiManager = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);

        locationManager = (LocationManager)this.context.getSystemService(Context.LOCATION_SERVICE);
        prefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        editor = prefs.edit();
    }

    /**
     * Double-checked lazy singleton. The unlocked null test keeps later calls free of locking. The
     * second test under the class lock stops two threads from both constructing. INSTANCE is
     * volatile, so the object is seen fully built. Only the context from the very first call is
     * kept; later calls ignore their argument.
     */
    public static SettingManager getInstance(Context context){
        if(INSTANCE == null){
            synchronized (SettingManager.class){
                if(INSTANCE == null){
                    INSTANCE = new SettingManager(context);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * These settings are kept by ConfigStore; callers of SettingManager reach them through here.
     */
    public String getSdkVersionName() {
        return ConfigStore.getInstance(context).getSdkVersionName();
    }

    public boolean isPreviewBuild() {
        return ConfigStore.getInstance(context).isPreviewBuild();
    }

    public int getVoiceInputKeyDelTipShowCount() {
        return ConfigStore.getInstance(context).getVoiceInputKeyDelTipShowCount();
    }

    public int getVoiceInputIntroShowCount() {
        return ConfigStore.getInstance(context).getVoiceInputIntroShowCount();
    }

    public int getSpeechAreaCode() {
        return ConfigStore.getInstance(context).getSpeechAreaCode();
    }

    public boolean isQqExpressionAutoGet() {
        return ConfigStore.getInstance(context).isQqExpressionAutoGet();
    }

    /**
     * Delegates to ConfigStore with the commit flag passed through. getOrInitFirstUseTime calls
     * this with true and then reads the key back from this object's prefs.
     */
    public void setFirstUseTimeNow(boolean editCommit) {
        ConfigStore.getInstance(context).setFirstUseTimeNow(editCommit);
    }

    /**
     * Entries are stored as "key-value" pairs separated by ';'.
     */
    public HashMap<String, String> getPcDictHidMd5Map() {
        HashMap<String, String> map = new HashMap<>();
        // Example: "a-1;b-2;" gives {a=1, b=2}, because split drops the trailing empty piece. An
        // entry such as "x-y-z" splits into three parts and is skipped, so a key or value
        // containing '-' does not survive. saveDictMd5Map writes the format this parses.
        String[] entries = prefs.getString(context.getString(R.string.pref_pc_dict_hid_md5), "")
                .split(";");
        if (entries != null) {
            for (int index = 0; index < entries.length; index++) {
                String[] pair = entries[index].split("-");
                if (pair != null && pair.length == 2 && pair[0] != null && pair[1] != null) {
                    map.put(pair[0], pair[1]);
                }
            }
        }
        return map;
    }

    /**
     * null until something stores a time. The value is a string, not a long like most timestamps
     * in this class.
     */
    public String getLastAnrFileTime() {
        return prefs.getString(context.getString(R.string.pref_last_anr_file_time), null);
    }

    /**
     * 0 when never stored. saveLastUpdateAliveInputTime writes it, with the usual two flags
     * deciding whether the write happens.
     */
    public long getLastUpdateAliveInputTime() {
        return prefs.getLong(context.getString(R.string.info_last_update_alive_input_time),
                DEFAULT_TIME_ZERO);
    }

    /**
     * Returns whatever the platform reports as the current registered network's operator name. It
     * can be empty when there is no registration.
     */
    public String getNetworkOperatorName() {
        return telephonyManager.getNetworkOperatorName();
    }

    /**
     * Defaults to false. The setter for this flag commits only when its second argument is true
     * and otherwise leaves the put staged.
     */
    public boolean isQqExpressionIconLoading() {
        return prefs
                .getBoolean(context.getString(R.string.qq_expression_icon_loading),
                        false);
    }

    public boolean isStopMcdCooper() {
        // This is a tri-state cache. LEVEL_ZERO and LEVEL_ONE are cached answers and are returned
        // without touching prefs. Any other value makes the method read the preference once and
        // store 0 or 1. After that, later changes to the stored flag are not seen through this
        // method.
        if (cachedStopMcdCooperLevel == LEVEL_ZERO) {
            return false;
        }

        if (cachedStopMcdCooperLevel == LEVEL_ONE) {
            return true;
        }

        this.cachedStopMcdCooperLevel = this.prefs.getBoolean(context
                .getString(R.string.info_stop_mcd_cooper), SETTINGS_DEFAULT_FALSE) ?
                LEVEL_ONE : LEVEL_ZERO;

        return cachedStopMcdCooperLevel != LEVEL_ZERO;
    }

    /**
     * The matching setter goes through commitOrApply: its first flag picks commit or apply, and
     * its second decides whether the flag is written at all.
     */
    public boolean isWarningNextTimePersonalInfo() {
        return prefs.getBoolean(
                context.getString(R.string.pref_warning_next_time_personal_info), false);
    }

    /**
     * Defaults to true, so the traffic monitor counts as on until setTrafficMonitorSwitch stores
     * false and its apply runs.
     */
    public boolean isTrafficMonitorSwitchOn() {
        return prefs
                .getBoolean(context.getString(R.string.info_traffic_monitor_switch),
                        SETTINGS_DEFAULT_TRUE);
    }

    /**
     * Unlike the three-argument setters, apply is the only flag here: true calls editor.apply(),
     * and false leaves the put staged. Both cache fields receive the new 0 or 1, so
     * isGamepadKeyboardSwitchOn answers from the cache at once.
     */
    public void setGameKeyboardSwitch(boolean open, boolean apply) {
        this.editor.putBoolean(
                context.getString(R.string.pref_gamekeyboard_switch), open);
        if (apply)
            this.editor.apply();
        // The cache is updated even when apply is false. In that case the put stays pending in the
        // shared editor until a later apply or commit, so cachedGamekeyboardSwitch can hold a value that is
        // not yet persisted.
        this.cachedGamekeyboardSwitch = open ? 1 : 0;
        // isGamepadKeyboardSwitchOn reads mCached_showGamekeboardSwitchIcon. Without this copy,
        // that getter would keep returning the 0 or 1 it cached on an earlier read.
        this.mCached_showGamekeboardSwitchIcon = this.cachedGamekeyboardSwitch;
    }

    /**
     * The stored string is what the matching version-changed check compares against. Until this
     * runs with its write flag on, that check keeps reporting a change, because it reads prefs and
     * not the staged editor.
     */
    public void setSogouHwCoreVersion(String sogouHwCoreVersion, boolean apply,
                                      boolean checkMainProcess) {
        // Setters of this shape stage the value in the shared editor. Both flags are passed
        // unchanged to commitOrApplyPrefs, which decides how the change is written.
        editor.putString(context.getString(R.string.pref_sogou_hw_core_version),
                sogouHwCoreVersion);
        commitOrApplyPrefs(apply, checkMainProcess);
    }

    public int getExpressionSogouPackageNum() {
        return this.prefs
                .getInt(context.getString(R.string.expression_sogou_package_num),
                        DEFAULT_INT_ZERO);
    }

    /**
     * Stored as an int. setThemeHistoryUsedTime writes it through commitOrApplyPrefs.
     */
    public int getThemeHistoryUsedTime() {
        return prefs.getInt(context.getString(R.string.pref_theme_history_used_time),
                DEFAULT_INT_ZERO);
    }

    public long getLastActiveSogouUpdTime() {
        return prefs.getLong(context.getString(R.string.pref_last_active_sogou_upd_time),
                DEFAULT_TIME_ZERO);
    }

    /**
     * 0 until saveLastUpdateAliveTime stores a time. A caller measuring elapsed time from 0 sees
     * the whole epoch as elapsed.
     */
    public long getLastUpdateAliveTime() {
        return prefs.getLong(context.getString(R.string.info_last_update_alive_time),
                DEFAULT_TIME_ZERO);
    }

    /**
     * QQ的表情
     *
     * @return
     */
    public boolean isQqExpressionIconFront() {
        return prefs.getBoolean(context.getString(R.string.qq_expression_icon_front),
                SETTINGS_DEFAULT_TRUE);
    }

    /**
     * null until setSymbolPreviewPackageId stores an id. That setter applies only when its second
     * argument is true.
     */
    public String getSymbolPreviewPackageId() {
        return prefs.getString(context.getString(R.string.symbol_preview_package_id),
                null);
    }

    /**
     * Defaults to false. setWebserverActiveSwitcher applies only when its flag is true.
     */
    public boolean isWebserverActiveSwitcher() {
        return prefs.getBoolean(
                context.getString(R.string.pref_webserver_active_switcher), false);
    }

    /**
     * Defaults to true. initDefaultPrefs also stores true when the key is missing, so the default
     * only matters before that method has committed.
     */
    public boolean isNetSwitchOn() {
        return this.prefs
                .getBoolean(context.getString(R.string.pref_net_switch_on), true);
    }

    /**
     * Writes through this object's editor, while getExpressionRecommendXmlDate reads through
     * ConfigStore rather than prefs.
     */
    public void setExpressionRecommendXmlDate(String date, boolean apply,
                                              boolean checkMainProcess) {
        editor.putString(context.getString(R.string.expression_recommend_xml_date),
                date);
        commitOrApplyPrefs(apply, checkMainProcess);
    }

    public void setSogouHwDictVersion(String sogouHwDictVersion, boolean apply,
                                      boolean checkMainProcess) {
        editor.putString(context.getString(R.string.pref_sogou_hw_dict_version),
                sogouHwDictVersion);
        commitOrApplyPrefs(apply, checkMainProcess);
    }

    /**
     * null until setExpressionSpecialtyDate stores a date.
     */
    public String getExpressionSpecialtyDate() {
        return prefs.getString(context.getString(R.string.expression_specialty_date),
                null);
    }

    /**
     * Example: a package versionCode of 512 is read once, stored in the static field, and returned
     * as "512" on every later call without another PackageManager lookup. If the lookup throws,
     * the field stays 0 and this call returns "0".
     */
    public String getVersionCode() {
        if (cachedVersionCode > 0)
            return String.valueOf(cachedVersionCode);

        try {
            final PackageInfo pi = this.context.getPackageManager()
                    .getPackageInfo(this.context.getPackageName(), 0);

            cachedVersionCode = pi.versionCode;
        } catch (final PackageManager.NameNotFoundException e) {
            // logDebug has an empty body, so the failure leaves no trace. The method falls through
            // and returns the unchanged cache.
            logDebug(e.toString());
        }

        return String.valueOf(cachedVersionCode);
    }

    /**
     * 0 until saveLastCheckCityTime stores a time.
     */
    public long getLastCheckCityTime() {
        return prefs.getLong(context.getString(R.string.pref_last_check_city_time),
                DEFAULT_TIME_ZERO);
    }

    /**
     * null until setLastUpdateEntranceRecommend stores a value.
     */
    public String getLastUpdateEntranceRecommend() {
        return prefs.getString(
                context.getString(R.string.pref_last_update_entrance_recommend), null);
    }

    /**
     * Returns the ConnectivityManager type constant of the active network. It returns -1 when
     * there is none, when connectivity is null, or when either getActiveNetworkInfo call throws;
     * the catch keeps -1. getNetworkType turns -1 into "unknown".
     */
    public int getActiveNetworkType() {
        int res = -1;
        try {
            if ((connectivity != null)
                    && (connectivity.getActiveNetworkInfo() != null)) {
                res = connectivity.getActiveNetworkInfo().getType();
            }
        } catch (Exception e) {
        }
        return res;
    }

    public long getQqExpressionLastUpdateTime() {
        return prefs.getLong(context.getString(R.string.qq_expression_last_update_time),
                DEFAULT_TIME_ZERO);
    }

    /**
     * null until setSymbolShopListDate stores a date. That setter applies only when asked to.
     */
    public String getSymbolShopListDate() {
        return prefs.getString(context.getString(R.string.symbol_shop_list_date), null);
    }

    /**
     * Reports the signal strength of the current Wi-Fi connection in dBm, as the platform gives
     * it.
     */
    public int getWifiRssi() {
        // getConnectionInfo() is dereferenced directly, so wifiManager must be non-null here.
        return wifiManager.getConnectionInfo().getRssi();
    }

    /**
     * Reads the stored flag once and removes it from the preferences.
     */
    public boolean takeVoiceInputYueyuEnable() {
        String key = context.getString(R.string.pref_voice_input_yueyu_enable);
        boolean removed = false;
        // The key is removed after it is read, so a true flag is returned only once; a second call
        // finds no key and returns false. apply() on the shared editor also writes any other
        // edits already staged in it.
        if (prefs.contains(key)) {
            removed = prefs.getBoolean(key, SETTINGS_DEFAULT_FALSE);
            editor.remove(key);
            editor.apply();
        }
        return removed;
    }

    public void setExpressionRepoDate(String date, boolean apply, boolean checkMainProcess) {
        editor.putString(context.getString(R.string.expression_repo_date), date);
        commitOrApplyPrefs(apply, checkMainProcess);
    }

    /**
     * isTransferMergeTipShown reads this key back with a default of false.
     */
    public void setTransferMergeTipShown(boolean is, boolean apply, boolean checkMainProcess) {
        editor.putBoolean(
                context.getString(R.string.pref_is_show_transfer_merge_tip_show), is);
        commitOrApplyPrefs(apply, checkMainProcess);
    }

    /**
     * null until setHotInfoDate stores a date.
     */
    public String getExpressionSymbolHotInfoDate() {
        return prefs.getString(
                context.getString(R.string.expression_symbol_hot_info_date), null);
    }

    /**
     * Same caching scheme as getVersionCode, but it keeps the name in cachedLastPath. Any
     * Exception is caught, not only NameNotFoundException. After a failure the method returns null
     * and the next call looks again.
     */
    public String getVersionName() {
        if (cachedLastPath != null)
            return cachedLastPath;

        try {
            final PackageInfo pi = this.context.getPackageManager()
                    .getPackageInfo(this.context.getPackageName(), 0);

            cachedLastPath = pi.versionName;
        } catch (final Exception e) {
            logDebug(e.toString());
        }

        return cachedLastPath;
    }

    /**
     * 0 until setLastCheckEntranceRecommend stores a time.
     */
    public long getLastCheckEntranceRecommendTime() {
        return prefs.getLong(
                context.getString(R.string.pref_last_check_entrance_recommend),
                DEFAULT_TIME_ZERO);
    }

    /**
     * Stored as text, null until written.
     */
    public String getLastUpdateThemeWidgetTime() {
        return prefs.getString(
                context.getString(R.string.pref_last_update_theme_widget_time), null);
    }

    public String getActiveNetworkTypeName() {
        // When there is no active network, this returns the literal string "NULL" rather than
        // null. A null connectivity throws inside the try, is caught, and also yields "NULL".
        String activeNetworkTypeName = "NULL";
        try {
            if (connectivity.getActiveNetworkInfo() != null) {
                activeNetworkTypeName = connectivity.getActiveNetworkInfo()
                        .getTypeName();
            }
        } catch (Exception ignored) {
        }
        return activeNetworkTypeName;
    }

    public boolean isQqExpressionNeedReload() {
        return prefs.getBoolean(context.getString(R.string.qq_expression_need_reload),
                SETTINGS_DEFAULT_TRUE);
    }

    /**
     * Running total that saveSyncDictCounts adds to and resetMycenterSyncCounters sets back to 0.
     */
    public int getMycenterSyncDictTotalCntHistory() {
        return prefs.getInt(
                context.getString(R.string.mycenter_sync_dict_total_cnt_history), 0);
    }

    public String getWillInstallPluginPackage() {
        return prefs
                .getString(
                        context.getString(R.string.pref_will_install_plugin_pacakge),
                        null);
    }

    /**
     * Reads the voice-input intro show count kept by ConfigStore. Returns true for 0, 1 or 2 and
     * false from 3 on.
     */
    public boolean isFailureCountLow() {
        return (getVoiceInputIntroShowCount() < 3);
    }

    /**
     * Read back through ConfigStore's getExpressionRepoPopDate rather than prefs.
     */
    public void setExpressionRepoPopDate(String date, boolean apply,
                                         boolean checkMainProcess) {
        editor.putString(context.getString(R.string.expression_repo_pop_date), date);
        commitOrApplyPrefs(apply, checkMainProcess);
    }

    public boolean isDirectSendVoiceInQq() {
        return this.prefs.getBoolean(
                context.getString(R.string.pref_direct_send_voice_in_qq), false);
    }

    /**
     * null until setInfoDate stores a date.
     */
    public String getExpressionSymbolInfoDate() {
        return prefs.getString(
                context.getString(R.string.expression_symbol_info_date), null);
    }

    /**
     * Kept as an int, unlike the long timestamps around it. setPreHotQuadaFenUpdateTime writes the
     * same int key.
     */
    public int getPreHotQuadaFenUpdateTime() {
        return prefs.getInt(
                context.getString(R.string.pre_hot_cell_dict_update_time), 0);
    }

    /**
     * 0 until saveLastCheckLbsTime stores a time.
     */
    public long getLastCheckLbsTime() {
        return prefs.getLong(context.getString(R.string.pref_last_check_lbs_time),
                DEFAULT_TIME_ZERO);
    }

    /**
     * null until stored through ConfigStore's setLastUpgradeDictTime. getOrEmpty turns that null
     * into "".
     */
    public String getLastUpgradeDictTime() {
        return prefs.getString(context.getString(R.string.pref_last_upgrade_dict_time),
                null);
    }

    /**
     * Defaults to "", not null, so callers can use the result without a null check.
     */
    public String getNewVersionSoftwareFileName() {
        return prefs
                .getString(
                        context.getString(R.string.pref_new_version_software_file_name),
                        "");
    }

    public boolean isQqExpressionNoShow() {
        return prefs.getBoolean(context.getString(R.string.qq_expression_no_show),
                SETTINGS_DEFAULT_FALSE);
    }

    /**
     * The round total that saveSyncDictCounts last wrote: the sum of the two clamped increases
     * from that call.
     */
    public int getMycenterSyncDictTotalCntLast() {
        return prefs.getInt(
                context.getString(R.string.mycenter_sync_dict_total_cnt_last), 0);
    }

    /**
     * initDefaultPrefs seeds false when the key is absent, and setCodeViewHasScrolled changes it.
     */
    public boolean isCodeViewScrolled() {
        return prefs.getBoolean(
                context.getString(R.string.pref_code_view_has_scrolled), false);
    }

    /**
     * Same threshold as isFailureCountLow, applied to the voice-input delete-tip show count from
     * ConfigStore: 0, 1 or 2 gives true.
     */
    public boolean isSecondFailureCountLow() {
        return (getVoiceInputKeyDelTipShowCount() < 3);
    }

    /**
     * getTotalLearnWordNum reads the number back with a default of 0.
     */
    public void setTotalLearnWordNum(int num, boolean apply, boolean checkMainProcess) {
        editor.putInt(context.getString(R.string.total_learn_word_num), num);
        commitOrApplyPrefs(apply, checkMainProcess);
    }

    /**
     * Tri-state cached read. A level of 0 or 1 answers at once, and any other value triggers one
     * prefs read that stores 0 or 1. The setter for this preference further down updates the field
     * before staging, so the cache flips even when that put is never written.
     */
    public boolean isWeixinVoiceTextEnabled() {
        if (this.cachedWeixinVoiceTextLevel == LEVEL_ZERO) {
            return false;
        }

        if (this.cachedWeixinVoiceTextLevel == LEVEL_ONE) {
            return true;
        }

        this.cachedWeixinVoiceTextLevel = this.prefs
                .getBoolean(context.getString(R.string.pref_direct_send_voice_text_in_weixin),
                        SETTINGS_DEFAULT_FALSE) ? LEVEL_ONE : LEVEL_ZERO;

        return this.cachedWeixinVoiceTextLevel != LEVEL_ZERO;
    }

    /**
     * Defaults to true; setExpressionSymbolListUpdateWhenStart changes it through commitOrApply.
     */
    public boolean isExpressionSymbolListUpdateOnStart() {
        return prefs.getBoolean(
                context.getString(R.string.expression_symbol_list_update_when_start),
                SETTINGS_DEFAULT_TRUE);
    }

    /**
     * Written by setLastestDictUpgradeSendTime, which always applies at once.
     */
    public long getInfoLastestDictUpgradeSendTime() {
        return prefs.getLong(
                context.getString(R.string.info_lastest_dict_upgrade_send_time),
                DEFAULT_TIME_ZERO);
    }

    public long getLastCheckNoUseQqPcmFileTime() {
        return prefs.getLong(context.getString(R.string.last_check_no_use_qq_pcm_file_time),
                DEFAULT_TIME_ZERO);
    }

    /**
     * null until a software upgrade time is stored.
     */
    public String getLastUpgradeSoftwareTime() {
        return prefs.getString(
                context.getString(R.string.info_last_upgrade_software_time), null);
    }

    /**
     * Returns the "yyyy-MM-dd HH:mm" text that saveContactImportedTimes writes, three days after
     * the last import, or "" before any import.
     */
    public String getNextContactImportedTime() {
        return prefs.getString(
                context.getString(R.string.pref_next_contact_imported_time), "");
    }

    public int getQqExpressionPopShowTimes() {
        return prefs.getInt(
                context.getString(R.string.qq_expression_pop_show_times), 0);
    }

    /**
     * Defaults to false. setSyncEnabled writes this key through saveEdits.
     */
    public boolean isSyncEnabled() {
        return prefs.getBoolean(context.getString(R.string.pref_sync_enabled),
                SETTINGS_DEFAULT_FALSE);
    }

    /**
     * setSsControlButtonClicked commits only when its flag is true.
     */
    public boolean isSsControlButtonClicked() {
        return prefs
                .getBoolean(context.getString(R.string.pref_ss_control_button_clicked),
                        SETTINGS_DEFAULT_FALSE);
    }

    /**
     * True when neither of the two dictionary files exists yet.
     */
    public boolean dictFilesAbsent() {
        // rootDir and each file name are joined by plain concatenation, with no separator added.
        // The result is true only when both files are absent, so if either file is present it is
        // false.
        final File main = new File(AppUtils.rootDir + AppUtils.mainDictFileName);
        final File hot = new File(AppUtils.rootDir + AppUtils.hotDictFileName);
        return (!main.exists() && !hot.exists());
    }

    public void setKeyboardChooseKb(boolean chooseKb, boolean checkMainProcess) {
        editor.putBoolean(context.getString(R.string.pref_keyboard_choose_kb), chooseKb);
        // When checkMainProcess is false the change is only staged in editor. It is persisted by
        // whichever call next applies or commits that editor.
        if (checkMainProcess)
            editor.apply();
    }

    public boolean isDirectSendVoiceQqInstalled() {
        return this.prefs.getBoolean(
                context.getString(R.string.direct_send_voice_qq_installed), false);
    }

    public boolean isExpressionSymbolShowHotTab() {
        return this.prefs.getBoolean(
                context.getString(R.string.expression_symbol_show_hot_tab), false);
    }

    /**
     * Raw milliseconds of the last dictionary upgrade, written by setDictUpgradeTime. 0 means
     * none, and scheduleUpgradeHotdictAlarm treats that as "never upgraded".
     */
    public long getLastestDictUpgradeTime() {
        return this.prefs.getLong(
                context.getString(R.string.info_lastest_dict_upgrade_time),
                DEFAULT_TIME_ZERO);
    }

    /**
     * 0 until setLastContactImportedNum stores a count.
     */
    public int getLastContactImportedNum() {
        return prefs.getInt(context.getString(R.string.pref_last_contact_imported_num),
                0);
    }

    /**
     * 0 until setRefuseInstallInWifiTime stores a time.
     */
    public long getRefuseInstallInWifiTime() {
        return prefs.getLong(context.getString(R.string.refuse_install_in_wifi),
                DEFAULT_TIME_ZERO);
    }

    /**
     * Returns "" until setDeviceOaid stores an id. That setter skips null or empty input, so it
     * never stores "".
     */
    public String getDeviceOaid() {
        return prefs.getString(context.getString(R.string.pref_device_oaid), "");
    }

    public boolean isQqExpressionShowLatest() {
        return prefs.getBoolean(context.getString(R.string.qq_expression_show_latest),
                SETTINGS_DEFAULT_FALSE);
    }

    /**
     * 0 until setTalkbackStatus writes a status.
     */
    public int getTalkbackStatus() {
        return prefs.getInt(context.getString(R.string.talkback_status), 0);
    }

	public static final String DEFAULT_VALUE_ONE = "1";

	public static final int MODE_NONE = 0;
	public static final int MODE_DEFAULT = 1;
	public static final int DEFAULT_TEXT_SIZE = 4;
	public static final int MODE_ONE2 = 1;
	public static final int MODE_ZERO = 0;

	public static String cachedLastThemeId = null;
	public static ArrayList<String> cachedNames = null;
	public static int cachedCountM3 = 0;

	public static final boolean FLAG_M0 = false;
	public static final boolean FLAG_M2 = false;
	public static final boolean FLAG_N0 = false;
	public static final boolean FLAG_N2 = false;
	public static final boolean FLAG_O0 = false;
	public static final boolean FLAG_O1 = false;

	public int cachedShowRecommendTheme;
	/**
	 * Starts at -1, so isKeyboardFeedbackVibrationOn reads prefs on its first call.
	 * setVibrationSwitch overwrites it with 0 or 1 whether or not its write goes through.
	 */
	public int cachedVibrationSwitch = -1;
	// 1 = hot dict downloaded, 0 = not downloaded, any other value = not read yet
	public int cachedHotdictDownloaded = -1;

	/**
	 * Fills absent settings with first-run values and migrates values from older keys. Everything
	 * is staged in editor and written by the single commit at the end, together with the puts
	 * updateSlideMoveSettings(false) stages. The tests use prefs.contains, so a second run only
	 * touches keys still missing, with two exceptions: a stored offline speech switch of "0"
	 * becomes "1", and with AppUtils.testFlag set the text size and popup-preview values are
	 * forced again.
	 */
	public void initDefaultPrefs() {
		String system_dict_installed;
		if (!prefs.contains((system_dict_installed = context.getString(R.string.pref_system_dict_installed))))
			editor.putBoolean(system_dict_installed, false);
		String prefkey_contacts_autosync = context.getString(R.string.pref_dict_contacts_autosync_new);
		if (!prefs.contains(prefkey_contacts_autosync))
			editor.putBoolean(prefkey_contacts_autosync, true);
		String prefkey_net_switch_on = context.getString(R.string.pref_net_switch_on);
		if (!prefs.contains(prefkey_net_switch_on))
			editor.putBoolean(prefkey_net_switch_on, true);

		String prefkey_auto_upgrade_dict = context.getString(R.string.pref_auto_upgrade_dict);
		if (!prefs.contains(prefkey_auto_upgrade_dict))
			editor.putBoolean(prefkey_auto_upgrade_dict, true);
		String prefkey_auto_upgrade_software = context.getString(R.string.pref_auto_upgrade_software);
		if (!prefs.contains(prefkey_auto_upgrade_software))
			editor.putBoolean(prefkey_auto_upgrade_software, true);
		String prefkey_auto_upgrade_other = context.getString(R.string.pref_auto_upgrade_other);
		if (!prefs.contains(prefkey_auto_upgrade_other))
			editor.putBoolean(prefkey_auto_upgrade_other, true);
		String prefkey_auto_get_phantom_recommend_app = context
				.getString(R.string.pref_auto_get_phantom_recommend_app);
		if (!prefs.contains(prefkey_auto_get_phantom_recommend_app))
			editor.putBoolean(prefkey_auto_get_phantom_recommend_app, true);
		String prefkey_smart_keyboard_enable = context.getString(R.string.pref_smart_keyboard_enable);
		if (!prefs.contains(prefkey_smart_keyboard_enable))
			editor.putBoolean(prefkey_smart_keyboard_enable, false);
		String prefkey_new_cloudinput_state_set = context.getString(R.string.pref_new_cloudinput_state_set);
		if (!prefs.contains(prefkey_new_cloudinput_state_set))
			editor.putBoolean(prefkey_new_cloudinput_state_set, true);
		String prefkey_rare_word = context.getString(R.string.pref_rare_word);
		if (!prefs.contains(prefkey_rare_word))
			editor.putBoolean(prefkey_rare_word, true);
		String prefkey_context_aware_adjust = context.getString(R.string.pref_context_aware_adjust);
		if (!prefs.contains(prefkey_context_aware_adjust))
			editor.putBoolean(prefkey_context_aware_adjust, true);
		String prefkey_cloudinput_state_set = context.getString(R.string.pref_cloudinput_state_set);
		if (!prefs.contains(prefkey_cloudinput_state_set))
			editor.putBoolean(prefkey_cloudinput_state_set, true);
		String prefkey_smart_correct_setting = context.getString(R.string.pref_smart_correct_setting);
		// Migration for the merged correction switch. If any of the four old correction keys
		// exists, the merged switch and all four old keys become true when at least one stored
		// value is true, and false otherwise. With no old key at all, all five start true.
		// Example: only the phone correction key stored as true gives five trues.
		if (!prefs.contains(prefkey_smart_correct_setting)) {
			if (prefs.contains(context.getString(R.string.pref_qwerty_correct_enable))
					|| prefs.contains(context.getString(R.string.pref_qwerty_correct_marker_enable))
					|| prefs.contains(context.getString(R.string.pref_phone_correct_enable))
					|| prefs.contains(context.getString(R.string.pref_phone_correct_marker_enable))) {
				if (prefs.getBoolean(context.getString(R.string.pref_qwerty_correct_enable), false)
						|| prefs.getBoolean(context.getString(R.string.pref_qwerty_correct_marker_enable), false)
						|| prefs.getBoolean(context.getString(R.string.pref_phone_correct_enable), false)
						|| prefs.getBoolean(context.getString(R.string.pref_phone_correct_marker_enable), false)) {
					editor.putBoolean(prefkey_smart_correct_setting, true);
					editor.putBoolean(context.getString(R.string.pref_qwerty_correct_enable), true);
					editor.putBoolean(context.getString(R.string.pref_qwerty_correct_marker_enable), true);
					editor.putBoolean(context.getString(R.string.pref_phone_correct_enable), true);
					editor.putBoolean(context.getString(R.string.pref_phone_correct_marker_enable), true);
				} else {
					editor.putBoolean(prefkey_smart_correct_setting, false);
					editor.putBoolean(context.getString(R.string.pref_qwerty_correct_enable), false);
					editor.putBoolean(context.getString(R.string.pref_qwerty_correct_marker_enable), false);
					editor.putBoolean(context.getString(R.string.pref_phone_correct_enable), false);
					editor.putBoolean(context.getString(R.string.pref_phone_correct_marker_enable), false);
				}
			} else {
				editor.putBoolean(prefkey_smart_correct_setting, true);
				editor.putBoolean(context.getString(R.string.pref_qwerty_correct_enable), true);
				editor.putBoolean(context.getString(R.string.pref_qwerty_correct_marker_enable), true);
				editor.putBoolean(context.getString(R.string.pref_phone_correct_enable), true);
				editor.putBoolean(context.getString(R.string.pref_phone_correct_marker_enable), true);
			}
		}

		String offline_speech_switch = context.getString(R.string.pref_key_offline_speech_switch);
		// An absent key and a stored "0" both read as "0" here, so in either case the switch is
		// set to "1". Any other stored value is left alone.
		if (prefs.getString(offline_speech_switch, "0").equals("0"))
			editor.putString(context.getString(R.string.pref_key_offline_speech_switch), "1");

		String prefkey_auto_suggest = context.getString(R.string.pref_auto_suggest);
		// Unlike the correction merge, both old keys must be true for the merged switch to start
		// true. One false or missing old key makes all three false, and with neither old key
		// stored all three start false.
		if (!prefs.contains(prefkey_auto_suggest)) {
			if (prefs.contains(context.getString(R.string.pref_qwerty_autosuggest_py))
					|| prefs.contains(context.getString(R.string.pref_qwerty_autosuggest_en))) {
				if (prefs.getBoolean(context.getString(R.string.pref_qwerty_autosuggest_py), false)
						&& prefs.getBoolean(context.getString(R.string.pref_qwerty_autosuggest_en), false)) {
					editor.putBoolean(prefkey_auto_suggest, true);
					editor.putBoolean(context.getString(R.string.pref_qwerty_autosuggest_py), true);
					editor.putBoolean(context.getString(R.string.pref_qwerty_autosuggest_en), true);
				} else {
					editor.putBoolean(prefkey_auto_suggest, false);
					editor.putBoolean(context.getString(R.string.pref_qwerty_autosuggest_py), false);
					editor.putBoolean(context.getString(R.string.pref_qwerty_autosuggest_en), false);
				}
			} else {
				editor.putBoolean(prefkey_auto_suggest, false);
				editor.putBoolean(context.getString(R.string.pref_qwerty_autosuggest_py), false);
				editor.putBoolean(context.getString(R.string.pref_qwerty_autosuggest_en), false);
			}
		}
		String prefkey_phone_keyboard_apostrophe = context.getString(R.string.pref_phone_keyboard_apostrophe);
		if (!prefs.contains(prefkey_phone_keyboard_apostrophe))
			editor.putBoolean(prefkey_phone_keyboard_apostrophe, false);
		String prefkey_dian_hua = context.getString(R.string.pref_dian_hua);
		if (!prefs.contains(prefkey_dian_hua))
			editor.putBoolean(prefkey_dian_hua, true);
		String prefkey_double_input = context.getString(R.string.pref_double_input);
		if (!prefs.contains(prefkey_double_input))
			editor.putBoolean(prefkey_double_input, false);
		String prefkey_multimedia_alert_type = context.getString(R.string.pref_multimedia_alert_type);
		if (!prefs.contains(prefkey_multimedia_alert_type))
			editor.putBoolean(prefkey_multimedia_alert_type, true);
		String prefkey_multimedia_input_allow_wifi = context.getString(R.string.pref_multimedia_input_allow_wifi);
		if (!prefs.contains(prefkey_multimedia_input_allow_wifi))
			editor.putBoolean(prefkey_multimedia_input_allow_wifi, true);
		String prefkey_multimedia_input_allow_gprs = context.getString(R.string.pref_multimedia_input_allow_gprs);
		if (!prefs.contains(prefkey_multimedia_input_allow_gprs))
			editor.putBoolean(prefkey_multimedia_input_allow_gprs, false);
		String prefkey_multimedia_auto_download_limit = context
				.getString(R.string.pref_multimedia_auto_download_limit);
		if (!prefs.contains(prefkey_multimedia_auto_download_limit))
			editor.putString(prefkey_multimedia_auto_download_limit, "500");
		String prefkey_hw_stroke_effect_set_new = context.getString(R.string.pref_hw_stroke_effect_set_new);
		if (!prefs.contains(prefkey_hw_stroke_effect_set_new))
			editor.putString(prefkey_hw_stroke_effect_set_new, "3");
		String prefkey_en_qwerty_digit_mode = context.getString(R.string.pref_en_qwerty_digit_mode);
		if (!prefs.contains(prefkey_en_qwerty_digit_mode))
			editor.putBoolean(prefkey_en_qwerty_digit_mode, false);
		String prefkey_vibrate_new = context.getString(R.string.pref_vibrate_value_keyboard_feedback);
		if (!prefs.contains(prefkey_vibrate_new)) {
			if (prefs.contains(context.getString(R.string.pref_vibrate_value_new))) {
				// scale the old 0..5 value to the new 0..50 range
				int trans_value = (int) (50.0F * ((float) prefs
						.getInt(context.getString(R.string.pref_vibrate_value_new), 0) / 5.0F));
				// Example: a stored old value of 3 gives (int)(50 * 3 / 5f) = 30. The float
				// division keeps 3 / 5 from truncating to 0 before the multiplication.
				editor.putInt(prefkey_vibrate_new, trans_value);
			} else {
				// With no old value, the level starts at defaultVibrateLevel, which is 5 unless it
				// was changed at run time.
				editor.putInt(prefkey_vibrate_new, defaultVibrateLevel);
			}
		}
		String prefkey_show_popup_preview = context.getString(R.string.pref_show_popup_preview);
		if (!prefs.contains(prefkey_show_popup_preview))
			editor.putBoolean(prefkey_show_popup_preview, true);
		String prefkey_keyboard_mode_per_ime = context.getString(R.string.pref_keyboard_mode_per_ime);
		if (!prefs.contains(prefkey_keyboard_mode_per_ime)) {
			editor.putBoolean(prefkey_keyboard_mode_per_ime, true);
		}
		String prefkey_keyboard_portrait = context.getString(R.string.pref_keyboard_portrait);
		if (!prefs.contains(prefkey_keyboard_portrait)) {
			editor.putString(prefkey_keyboard_portrait, context.getString(R.string.val_kbd_phone));
		}
		String prekey_keyboard_landscape = context.getString(R.string.pref_keyboard_landscape);
		if (!prefs.contains(prekey_keyboard_landscape)) {
			editor.putString(prekey_keyboard_landscape, context.getString(R.string.val_kbd_qwerty));
		}
		String prekey_sound_new = context.getString(R.string.pref_sound_value_keyboard_feedback);
		if (!prefs.contains(prekey_sound_new)) {
			if (prefs.contains(context.getString(R.string.pref_sound_value))) {
				// Same 0..5 to 0..50 scaling as the vibration level: old 5 becomes 50 and old 1
				// becomes 10. With no old key, the sound level starts at 15.
				int trans_value2 = (int) (50.0F * ((float) prefs
						.getInt(context.getString(R.string.pref_sound_value), 0) / 5.0F));
				editor.putInt(prekey_sound_new, trans_value2);
			} else {
				editor.putInt(prekey_sound_new, 15);
			}
		}
		String prefkey_cn_prediction = context.getString(R.string.pref_cn_prediction);
		if (!prefs.contains(prefkey_cn_prediction))
			editor.putBoolean(prefkey_cn_prediction, true);
		String prefkey_symbol_pair = context.getString(R.string.pref_symbol_pair);
		if (!prefs.contains(prefkey_symbol_pair))
			editor.putBoolean(prefkey_symbol_pair, true);
		String prefkey_symbol_common_use = context.getString(R.string.pref_symbol_common_use);
		if (!prefs.contains(prefkey_symbol_common_use))
			editor.putBoolean(prefkey_symbol_common_use, true);
		String prefkey_symbol_common_use_for_nine_keys = context
				.getString(R.string.pref_symbol_common_use_for_nine_keys);
		if (!prefs.contains(prefkey_symbol_common_use_for_nine_keys))
			editor.putBoolean(prefkey_symbol_common_use_for_nine_keys, true);
		String prefkey_cht = context.getString(R.string.pref_cht);
		if (!prefs.contains(prefkey_cht)) {
			if (prefs.contains(context.getString(R.string.pref_enable_cht))) {
				// The old key held a string. The chs value, which is also the default here, maps
				// to false, and any other stored string maps to true. isChtEnabled runs the same
				// migration on demand and commits it at once.
				if (prefs.getString(context.getString(R.string.pref_enable_cht),
						context.getString(R.string.val_chs_input)).equals(context.getString(R.string.val_chs_input))) {
					editor.putBoolean(prefkey_cht, false);
				} else {
					editor.putBoolean(prefkey_cht, true);
				}
			} else {
				editor.putBoolean(prefkey_cht, false);
			}
		}
		String prefkey_auto_space = context.getString(R.string.pref_auto_space);
		if (!prefs.contains(prefkey_auto_space))
			editor.putBoolean(prefkey_auto_space, false);
		String prefkey_auto_upgrade_frequency = context.getString(R.string.pref_auto_upgrade_frequency);
		if (!prefs.contains(prefkey_auto_upgrade_frequency))
			editor.putString(prefkey_auto_upgrade_frequency, context.getString(R.string.val_update_frequency_7));
		String prefkey_auto_software_upgrade_frequency = context
				.getString(R.string.pref_auto_software_upgrade_frequency);
		if (!prefs.contains(prefkey_auto_software_upgrade_frequency))
			editor.putString(prefkey_auto_software_upgrade_frequency,
					context.getString(R.string.val_update_frequency_7));
		String prefkey_update_net_switch_frequency = context.getString(R.string.pref_update_net_switch_frequency);
		if (!prefs.contains(prefkey_update_net_switch_frequency))
			editor.putString(prefkey_update_net_switch_frequency, context.getString(R.string.val_update_frequency_1));
		String prefkey_theme_current_used = context.getString(R.string.pref_theme_current_used);
		if (!prefs.contains(prefkey_theme_current_used))
			editor.putString(prefkey_theme_current_used, "");
		String prefkey_theme_id_current_used = context.getString(R.string.pref_theme_id_current_used);
		if (!prefs.contains(prefkey_theme_id_current_used))
			editor.putString(prefkey_theme_id_current_used, "");
		// The setting-change marker doubles as a first-run guard for these three keyboard sizes.
		// They are seeded only while the marker is absent, and seeding stores the marker as false,
		// so a second run skips this block.
		if (!prefs.contains(context.getString(R.string.pref_kbd_setting_change))) {
			editor.putInt(context.getString(R.string.pref_keyboard_height), 2);
			editor.putInt(context.getString(R.string.pref_word_text_size), 4);
			editor.putInt(context.getString(R.string.pref_popup_gap), 1);
			editor.putBoolean(context.getString(R.string.pref_kbd_setting_change), false);
		}
		// With AppUtils.testFlag set, a stored word text size other than 4 is reset to 4 on every
		// run and the change marker is cleared again.
		if (AppUtils.testFlag && prefs.contains(context.getString(R.string.pref_word_text_size))
				&& prefs.getInt(context.getString(R.string.pref_word_text_size), 4) != 4) {
			editor.putInt(context.getString(R.string.pref_word_text_size), 4);
			editor.putBoolean(context.getString(R.string.pref_kbd_setting_change), false);
		}
		// prefs.contains reads only stored values, never the puts still pending in editor. On a
		// first run the 4 queued for pref_word_text_size in the block above is therefore not seen
		// here, and this block queues its own value. The later put replaces the earlier one in the
		// same commit.
		String prefkey_word_text_size_new = context.getString(R.string.pref_word_text_size);
		if (!prefs.contains(prefkey_word_text_size_new)) {
			if (prefs.contains(context.getString(R.string.pref_text_size))) {
				// Old sizes of 1 and up shift by 3, so old 1 becomes 4 and old 2 becomes 5. A
				// value of 0 or below is copied unchanged. getWordTextSize applies the same
				// mapping if it runs before this method.
				int trans_value3 = prefs.getInt(context.getString(R.string.pref_text_size), 1);
				if (trans_value3 >= 1) {
					editor.putInt(prefkey_word_text_size_new, trans_value3 + 3);
				} else {
					editor.putInt(prefkey_word_text_size_new, trans_value3);
				}
			} else {
				editor.putInt(prefkey_word_text_size_new, 4);
			}
		}
		
		String info_version=context.getString(R.string.pref_show_popup_preview_set);
		if (!prefs.contains(info_version) ) {
			// The variable info_version is reused below for a run of unrelated keys. Each block
			// seeds only its own absent key.
			editor.putString(info_version, "1");
		}
		// With testFlag set, this "3" replaces the "1" above on every run, including runs where
		// the key already existed.
		if (AppUtils.testFlag) {
			editor.putString(info_version, "3");
		}
		
		
		info_version=context.getString(R.string.pref_keyboard_portrait_chinese);
		if (!this.prefs.contains(info_version)) {
			editor.putString(info_version, context.getString(R.string.val_kbd_phone));
		}
		info_version=context.getString(R.string.pref_keyboard_landscape_chinese);
		if (!this.prefs.contains(info_version)) {
			editor.putString(info_version, context.getString(R.string.val_kbd_qwerty));
		}
		info_version=context.getString(R.string.pref_keyboard_portrait_raw);
		if (!this.prefs.contains(info_version)) {
			editor.putString(info_version, context.getString(R.string.val_kbd_qwerty));
		}
		info_version=context.getString(R.string.pref_keyboard_landscape_raw);
		if (!this.prefs.contains(info_version)) {
			editor.putString(info_version, context.getString(R.string.val_kbd_qwerty));
		}
		info_version=context.getString(R.string.pref_keyboard_portrait_english);
		if (!this.prefs.contains(info_version)) {
			editor.putString(info_version, context.getString(R.string.val_kbd_qwerty));
		}
		info_version=context.getString(R.string.pref_keyboard_landscape_english);
		if (!this.prefs.contains(info_version)) {
			editor.putString(info_version, context.getString(R.string.val_kbd_qwerty));
		}
		
		
		info_version=context.getString(R.string.pref_user_experience_improvement);
		if (!this.prefs.contains(info_version)) {
			editor.putBoolean(info_version, false);
		}
		info_version=context.getString(R.string.pref_hw_ime_type);
		if (!this.prefs.contains(info_version)) {
			editor.putInt(info_version, 4);
		}
		info_version=context.getString(R.string.pref_hw_mark_pinyin_enabled);
		if (!this.prefs.contains(info_version)) {
			editor.putBoolean(info_version, false);
		}
		info_version=context.getString(R.string.pref_user_dimproduct_pk);
		if (!this.prefs.contains(info_version)) {
			editor.putBoolean(info_version, true);
		}
		context.getString(R.string.pref_lingxi_mode);
		info_version=context.getString(R.string.pref_ss_switch_state);
		if (!this.prefs.contains(info_version)) {
			editor.putInt(info_version, -1);
		}
		info_version=context.getString(R.string.pref_smart_search_bg_color);
		if (!this.prefs.contains(info_version)) {
			editor.putInt(info_version, -328966);
		}
		info_version=context.getString(R.string.pref_ss_results_can_show);
		if (!this.prefs.contains(info_version)) {
			editor.putBoolean(info_version, true);
		}
		
		
		info_version=context.getString(R.string.pref_slide_input_enable);
		if (!this.prefs.contains(info_version)) {
			editor.putBoolean(info_version, false);
		}
		info_version=context.getString(R.string.pref_quick_translate_enable);
		if (!this.prefs.contains(info_version)) {
			editor.putBoolean(info_version, false);
		}
		info_version=context.getString(R.string.pref_code_view_has_scrolled);
		if (!this.prefs.contains(info_version)) {
			editor.putBoolean(info_version, false);
		}
		info_version=context.getString(R.string.pref_expression_emoji_enable);
		if (!this.prefs.contains(info_version)) {
			editor.putBoolean(info_version, false);
		}
		info_version=context.getString(R.string.pref_gamekeyboard_switch);
		if (!this.prefs.contains(info_version)) {
			// The game keyboard switch starts true here, matching the true default that
			// isGamepadKeyboardSwitchOn uses when it reads the key.
			editor.putBoolean(info_version, true);
		}
		
		// Its puts join the ones staged above. Passing false keeps it from applying early, so the
		// commit below writes everything together.
		updateSlideMoveSettings(false);
		// commit rather than apply, so the defaults are on disk before this method returns, and
		// the caller blocks until they are. The boolean result is dropped.
		editor.commit();
	}

	/**
	 * Same key as setSettingChanged. isSettingChanged reads it with a default of true, so the flag
	 * counts as set even before this first runs.
	 */
	public void markSettingChanged() {
		editor.putBoolean(context.getString(R.string.pref_setting_changed), true);
		editor.apply();
	}

	/**
	 * The flag names differ from other setters, but the order is the same: autoCommit picks commit
	 * over apply, and applyDirectly decides whether anything is written.
	 */
	public void setHotInfoDate(String date, boolean autoCommit, boolean applyDirectly) {
		editor.putString(context.getString(R.string.expression_symbol_hot_info_date), date);
		commitOrApplyPrefs(autoCommit, applyDirectly);
	}

	/**
	 * Read back by getThemeRecommendLatestTime, which returns null until a time is stored.
	 */
	public void setRecommendLatestTime(String time, boolean autoCommit, boolean applyDirectly) {
		editor.putString(context.getString(R.string.pref_theme_recommend_lastest_time), time);
		commitOrApplyPrefs(autoCommit, applyDirectly);
	}

	/**
	 * Defaults to false when nothing is stored.
	 */
	public boolean isTabScrollReset() {
		return prefs.getBoolean(context.getString(R.string.expression_tab_scroll_reset), false);
	}

	/**
	 * After the first read the result is cached in cachedHotdictDownloaded. Later changes to the stored
	 * preference are not seen unless cachedHotdictDownloaded is set to a value other than 0 or 1.
	 */
	public boolean isHotdictDownloaded() {
		if (cachedHotdictDownloaded == 1) {
			return true;
		} else if (cachedHotdictDownloaded == 0) {
			return false;
		} else {
			boolean isDownloadHotDict = prefs
					.getBoolean(context.getString(R.string.pref_is_download_hotdict), false);
			cachedHotdictDownloaded = isDownloadHotDict ? 1 : 0;
			return isDownloadHotDict;
		}
	}

	/**
	 * Returns the "yyyy-MM-dd HH:mm" text of the last import from saveContactImportedTimes, or ""
	 * before any import.
	 */
	public String getLastContactImportedTime() {
		return prefs.getString(context.getString(R.string.pref_last_contact_imported_time), "");
	}

	/**
	 * Written by saveLatestCoopRequestTime, which always applies at once.
	 */
	public long getCooperRequestTime() {
		return prefs.getLong(context.getString(R.string.info_lastest_mcd_cooper_request_time), 0);
	}

	/**
	 * Stored as a string, "1" after initDefaultPrefs. CommonUtils.parseIntOr gets 1 as its
	 * fallback argument.
	 */
	public int getOfflineSpeechSwitch() {
		String value = prefs.getString(context.getString(R.string.pref_key_offline_speech_switch), "1");
		return CommonUtils.parseIntOr(value, 1);
	}

	public int getQqRecommendClickTimes() {
		return prefs.getInt(context.getString(R.string.qq_recommend_click_times), 0);
	}

	public boolean isThemeAdvertisementEnabled() {
		return prefs.getBoolean(context.getString(R.string.pref_theme_advertisement_res_enable), false);
	}

	/**
	 * Defaults to true, so checking stays on until a false value is stored.
	 */
	public boolean isAutoCheckLbsInfo() {
		return prefs.getBoolean(context.getString(R.string.pref_auto_check_lbs_info), true);
	}

	public void clearCaches() {
		// The four AppUtils paths are deleted before the private cache and lib directories.
		FileUtils.deleteRecursively(new File(AppUtils.cachedId));
		FileUtils.deleteRecursively(new File(AppUtils.cachedLbsInfo));
		FileUtils.deleteRecursively(new File(AppUtils.ENABLE_FEATURE_Z2));
		FileUtils.deleteRecursively(new File(AppUtils.MODE_FOUR_L3));
		File cacheDir = context.getDir("cache", Context.MODE_PRIVATE);
		if (cacheDir != null)
			FileUtils.deleteRecursively(new File(cacheDir.getAbsolutePath()));

		File libDir = context.getDir("lib", Context.MODE_PRIVATE);
		if (libDir != null)
			FileUtils.deleteRecursively(new File(libDir.getAbsolutePath()));
	}

	public void setInfoDate(String date, boolean autoCommit, boolean applyDirectly) {
		editor.putString(context.getString(R.string.expression_symbol_info_date), date);
		commitOrApplyPrefs(autoCommit, applyDirectly);
	}

	/**
	 * setDownloadHotdictTime writes through ConfigStore, while this reads prefs directly.
	 */
	public String getDownloadHotdictTime() {
		return prefs.getString(context.getString(R.string.pref_download_hotdict_time), null);
	}

	public String getExpressionSearchKeyword() {
		return prefs.getString(context.getString(R.string.pref_expression_user_search_keyword), "");
	}

	public boolean isHuaweiXiaomiBrowserShowCn() {
		return prefs.getBoolean(
				context.getString(R.string.pref_huawei_xiaomi_default_browser_show_cnkeyboard), true);
	}

	/**
	 * setLastContactsInfoMd5 writes this key; it is "" until then.
	 */
	public String getLastContactsInfoMd5() {
		return prefs.getString(context.getString(R.string.pref_last_contacts_info_md5), "");
	}

	public String getLastObtainMcdCooperTime() {
		return prefs.getString(context.getString(R.string.info_lastest_obtain_mcd_cooper_time), "");
	}

	public String getOpenPlatformNewAppsDate() {
		return prefs.getString(context.getString(R.string.open_platform_has_new_apps_date), null);
	}

	public long getQqRecommendTimeStamp() {
		return prefs.getLong(context.getString(R.string.qq_recommend_time_stamp), 0);
	}

	public String getLastThemeAdvertisementMd5() {
		return prefs.getString(context.getString(R.string.pref_last_theme_advertisement_md5), "");
	}

	/**
	 * Defaults to true; setAutoCheckRecommendTheme commits only when its second flag is true.
	 */
	public boolean isAutoCheckRecommendTheme() {
		return prefs.getBoolean(context.getString(R.string.pre_auto_check_recommend_theme), true);
	}

	/**
	 * Raises StatisticsData.buildFlag only when some build id was stored earlier. It never lowers
	 * the flag, so when no id is stored the flag keeps whatever StatisticsData already holds.
	 */
	public void updateBuildFlag() {
		StatisticsData statisticsData = StatisticsData.getInstance(context);
		String lastBuidTimeCompileTime = prefs.getString(
				context.getString(R.string.pref_build_id), null);
		if (lastBuidTimeCompileTime != null) {
			statisticsData.buildFlag = true;
		}
	}

	/**
	 * Same flag order as commitOrApplyPrefs: autoCommit picks commit, and applyDirectly decides
	 * whether anything is written.
	 */
	public void setExpressionNeedUnzip(boolean needUnzip, boolean autoCommit, boolean applyDirectly) {
		editor.putBoolean(context.getString(R.string.internal_expression_need_unzip), needUnzip);
		commitOrApply(autoCommit, applyDirectly);
	}

	public void setShowRecommendTheme(boolean showRecommendTheme, boolean autoCommit,
			boolean applyDirectly) {
		editor.putBoolean(context.getString(R.string.pref_show_recommend_theme), showRecommendTheme);
		commitOrApplyPrefs(autoCommit, applyDirectly);
		// cachedShowRecommendTheme mirrors the flag as 1 or 0. It is updated after the preference write, whether
		// or not that write was committed.
		cachedShowRecommendTheme = showRecommendTheme ? 1 : 0;
	}

	public boolean isExpressionViewShowWhenStart() {
		return prefs.getBoolean(context.getString(R.string.expression_view_show_when_start), false);
	}

	/**
	 * Color.parseColor turns the "#AARRGGBB" literal into the packed int that is returned when no
	 * color is stored. saveImeFuncViewBgColor writes the stored one.
	 */
	public int getImeFuncViewBgColor() {
		return prefs.getInt(context.getString(R.string.pref_ime_func_view_bg_color),
				Color.parseColor("#FFFAFAFA"));
	}

	/**
	 * setLastCrashTime writes this. 0 means no crash time was recorded.
	 */
	public long getLastCrashTime() {
		return prefs.getLong(context.getString(R.string.last_crash_time), 0L);
	}

	public long getLastCheckObstacleUpdateTime() {
		return prefs.getLong(context.getString(R.string.info_last_check_obstacle_update_time), 0);
	}
    public static final boolean DEFAULT_OFF_1 = false;
    public static final boolean DEFAULT_ON_1 = true;
    public static final String DEFAULT_COLOR_BLACK = "0xFF000000";
    public static final int DEFAULT_ZERO_1 = 0;
    public static final boolean DEFAULT_OFF_2 = false;
    public static final boolean DEFAULT_OFF_3 = false;
    public static final int DEFAULT_FIVE_1 = 5;
    public static final int DEFAULT_ONE_1 = 1;
    public static final boolean DEFAULT_OFF_4 = false;
    public static final long HALF_SECOND_MS = 500L;
    public static final boolean DEFAULT_ON_2 = true;
    public static final boolean DEFAULT_ON_3 = true;
    public static final int DEFAULT_FIVE_2 = 5;
    public static final int DEFAULT_ONE_2 = 1;
    public static final boolean DEFAULT_ON_4 = true;
    public static final boolean DEFAULT_OFF_5 = false;
    /**
     * 60 * 60 * 1000 ms.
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
    public static float defaultRatioForty = 0.4F;
    public static float defaultRatioTen = 0.1F;
    public static final String STRING_THREE = String.valueOf(3);
    public static final String STRING_FOUR = String.valueOf(4);
    public int cachedImeiAndImsiSwitch = -1;
    /**
     * volatile so that the double-checked locking in getInstance hands other threads a fully built
     * object.
     */
    public static volatile SettingManager INSTANCE;
    public int cachedOpenPlatformHasNewApps;
    public int cachedLevelP;
    public static long lastCheckTime;
    public int cachedExpressionHasNewPackage;
    /**
     * Result cache of getContactsPermissionState. -1 means not checked yet. No method in this
     * class resets it, so the first answer holds for the process.
     */
    public static int cachedStateQ3 = -1;
    /**
     * Records how saveEdits last wrote: false after a commit, true after an apply. It is left
     * untouched when saveEdits writes nothing.
     */
    public static boolean cachedFlagR3;

    /**
     * 0 until setPatchInstallStatus stores a status.
     */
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
     * nextTime becomes saveEdits' commitNow and commit becomes its save flag. So commit=false only
     * stages the URL, and nextTime=true makes the write synchronous.
     */
    public void setHotdictWebUrl(String v, boolean nextTime, boolean commit) {
        this.editor.putString(this.context.getString(R.string.pref_hotdict_web_url), v);
        saveEdits(nextTime, commit);
    }

    /**
     * initDefaultPrefs seeds false for this key when it is absent.
     */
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
     * The first call with no stored id generates one with AppUtils.generateRandomId and commits it
     * at once through setRandomId. Later calls, including after a restart, return that same stored
     * id.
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

    /**
     * Defaults to true, and initDefaultPrefs also stores true when the key is missing.
     */
    public boolean isAutoUpgradeDict() {
        return this.prefs.getBoolean(this.context.getString(R.string.pref_auto_upgrade_dict), true);
    }

    /**
     * Cancels any earlier alarm for this action first. Its PendingIntent has the same receiver,
     * action and request code 0 as the one cancelSavePcThemeAlarm builds, which is what lets that
     * cancel find it. RTC alarms do not wake a sleeping device, so delivery can wait until the
     * device wakes.
     */
    public void scheduleThemeSaveAlarm() {
        this.cancelSavePcThemeAlarm();
        Intent intent = new Intent(this.context, AutoUpgradeReceiver.class);
        intent.setAction("sogou.action.save.pc.theme.name");
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this.context, 0, intent, 0);
        // fires three days from now
        long triggerAtMillis = System.currentTimeMillis() + 259200000L;
        AlarmManager alarmManager = (AlarmManager) this.context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC, triggerAtMillis, pendingIntent);
    }

    /**
     * Both cache fields receive the 0 or 1. hasNewExpressionPackage answers from
     * mCachedHasNewExpression, so it reports the new value even if saveEdits wrote nothing.
     */
    public void setExpressionHasNewPackage(boolean v, boolean nextTime, boolean commit) {
        this.editor.putBoolean(this.context.getString(R.string.expression_has_new_package), v);
        saveEdits(nextTime, commit);
        this.cachedExpressionHasNewPackage = (v ? 1 : 0);
        this.mCachedHasNewExpression = this.cachedExpressionHasNewPackage;
    }

    /**
     * Flags go to saveEdits: commit=false only stages the change, and nextTime picks commit over
     * apply.
     */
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
        // cachedImeiAndImsiSwitch works as a tri-state override. Only 1 leaves flag at true, and -1 falls back
        // to the stored preference, which defaults to false.
        if(this.cachedImeiAndImsiSwitch == -1) {
            flag = this.prefs.getBoolean(this.context.getString(R.string.pref_imei_and_imsi_switch), false);
        } else if(this.cachedImeiAndImsiSwitch == 0) {
            flag = false;
        } else if(this.cachedImeiAndImsiSwitch != 1) {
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

    /**
     * Defaults to true, and initDefaultPrefs seeds true when the key is absent.
     */
    public boolean isDictContactsAutosyncNew() {
        return this.prefs.getBoolean(this.context.getString(R.string.pref_dict_contacts_autosync_new), true);
    }

    /**
     * Sends the broadcast straight away, not through an alarm. Any exception from sending is
     * swallowed, so the caller cannot tell whether it went out.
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
     * Reads the build id compiled into the resources, not the stored pref_build_id.
     * isBuildIdChanged compares the two. Returns "" only when the context is null.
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

    /**
     * Stages the portrait layout for this input family; saveEdits decides whether and how it is
     * written.
     */
    public void setKeyboardPortraitWubi(String v, boolean nextTime, boolean commit) {
        this.editor.putString(this.context.getString(R.string.pref_keyboard_portrait_wubi), v);
        saveEdits(nextTime, commit);
    }

    public int getExpressionWeixinSmileMaxVersion() {
        // The default 0x7FFFFFFF is Integer.MAX_VALUE, returned while no version is stored.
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

    /**
     * Defaults to true; setAutoUpdateAlive commits only when its flag is true.
     */
    public boolean isAutoUpdateAlive() {
        return this.prefs.getBoolean(this.context.getString(R.string.pref_auto_update_alive), true);
    }

    /**
     * isFirstInSetting reads this key back with a default of true.
     */
    public void setIsFirstInSetting(boolean v, boolean nextTime, boolean commit) {
        this.editor.putBoolean(this.context.getString(R.string.info_is_first_in_setting), v);
        saveEdits(nextTime, commit);
    }

    public void setUpdateAliveInputStatus(boolean v, boolean nextTime, boolean commit) {
        this.editor.putBoolean(this.context.getString(R.string.pref_update_alive_input_status), v);
        saveEdits(nextTime, commit);
    }

    /**
     * Returns 0x6C (108) when the mode key exists at all, whatever value it holds, and 0
     * otherwise. isLingxiModeOn tests for that 108.
     */
    public int getLingxiModeCode() {
        int mode = 0;
        if(this.prefs.contains(this.context.getString(R.string.pref_lingxi_mode))) {
            mode = 0x6C;
        }
        return mode;
    }

    /**
     * Encrypts the text from getEmptyValue with CryptoUtil.encryptAesHex and returns the lowercase
     * hex. If encryption throws, the plain text is returned unchanged.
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

    /**
     * Defaults to "0" as text when no timestamp is stored.
     */
    public String getFanlingxiCatTimestamp() {
        return this.prefs.getString(this.context.getString(R.string.pref_fanlingxi_cat_timestamp), "0");
    }

    public String getLastThemeSortDate() {
        return this.prefs.getString(this.context.getString(R.string.pref_last_date_theme_sort), "");
    }

    /**
     * 0 until setLastUpdateNetNotifyTime stores a time.
     */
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

    /**
     * hasRecommendTheme reads the same key with a default of false.
     */
    public void setIsHasRecommendTheme(boolean v, boolean nextTime, boolean commit) {
        this.editor.putBoolean(this.context.getString(R.string.pref_is_has_recommend_theme), v);
        saveEdits(nextTime, commit);
    }

    public boolean isShowEnglishSwitchTip() {
        return this.prefs.getBoolean(this.context.getString(R.string.pref_is_show_english_switch_tip), false);
    }

    /**
     * Defaults to 2 when no mode is stored; setFanlingxiPassiveNetSwitchMode writes it.
     */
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
     * True once any build id string is stored. It decides the first-run values in
     * updateVibrationSwitch, applyKeyboardFeedbackVolume and updateSlideMoveSettings, and it gates
     * updateBuildFlag.
     */
    public boolean hasBuildId() {
        return this.prefs.getString(this.context.getString(R.string.pref_build_id), null) != null;
    }

    /**
     * needForceExtractDict reads this back with a default of true.
     */
    public void setNeedForceExtractDict(boolean v, boolean nextTime, boolean commit) {
        this.editor.putBoolean(this.context.getString(R.string.need_force_extract_dict), v);
        saveEdits(nextTime, commit);
    }

    public void setDownloadTipsEnabled(boolean v, boolean nextTime, boolean commit) {
        this.editor.putBoolean(this.context.getString(R.string.pref_download_tips_enable), v);
        saveEdits(nextTime, commit);
    }

    /**
     * isFanlingxiMode reads the stored boolean, while getFanlingxiMode only tests whether the key
     * exists. This is therefore true exactly when the key is present and holds true.
     */
    public boolean isFanlingxiActive() {
        return this.isFanlingxiMode() && this.getFanlingxiMode() == 1;
    }

    /**
     * Same as getEncryptedValue, but it encrypts getEmptyName's text. The early return inside the
     * try gives the same result the fall-through would.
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
     * Compares the channel from getChannelId, the cid resource cached in cid, with a fixed channel
     * literal.
     */
    public boolean isDailyBuildChannel() {
        return this.getChannelId().equals("android_dailybuild");
    }

    /**
     * Goes straight to commitOrApply: nextTime picks commit over apply, and commit decides whether
     * anything is written.
     */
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

    /**
     * Boxed Boolean, default true, so with nothing stored the symbol list counts as needing a
     * refresh.
     */
    public Boolean getSymbolIfRefresh() {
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
     * When true, isBuildIdChanged reports a change on every call, whatever is stored.
     */
    public boolean isDevChannel() {
        return getChannelId().equals("android_dev");
    }

    /**
     * needForceExtractSpeex reads this back with a default of true.
     */
    public void setNeedForceExtractSpeex(boolean v, boolean nextTime, boolean commit) {
        this.editor.putBoolean(this.context.getString(R.string.need_force_extract_speex), v);
        commitOrApply(nextTime, commit);
    }

    public void setWarningNextTimeDataConnection(boolean v, boolean nextTime, boolean commit) {
        this.editor.putBoolean(this.context.getString(R.string.pref_warning_next_time_data_connection), v);
        commitOrApply(nextTime, commit);
    }

    /**
     * Depends only on whether the key exists. A stored false still gives 1, which is why
     * isFanlingxiActive also checks isFanlingxiMode.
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

    /**
     * Defaults to 0x3A (58), the same value as DEFAULT_CODE, when nothing is stored.
     * setRecommendDataCode writes it.
     */
    public int getRecommendDataCode() {
        return this.prefs.getInt(this.context.getString(R.string.pref_recommend_data_code), 0x3A);
    }

    public long getMycenterTimeOfSyncDictLast() {
        return this.prefs.getLong(this.context.getString(R.string.mycenter_time_of_sync_dict_last), 0L);
    }

    /**
     * Tests only whether the key exists, not what it holds.
     */
    public boolean isSavedImeTypeSet() {
        if(this.prefs.contains(this.context.getString(R.string.pref_saved_ime_type))) {
            return true;
        }
        return false;
    }

    /**
     * needForceExtractTheme reads this back with a default of true.
     */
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

    /**
     * initDefaultPrefs seeds false for this key when it is absent.
     */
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
     * cachedOpenPlatformHasNewApps mirrors v as 1 or 0 even when commit is false and nothing has been written.
     */
    public void setOpenPlatformHasNewApps(boolean v, boolean nextTime, boolean commit) {
        this.editor.putBoolean(this.context.getString(R.string.open_platform_has_new_apps), v);
        saveEdits(nextTime, commit);
        this.cachedOpenPlatformHasNewApps = (v ? 1 : 0);
        // hasNewOpenPlatformApps reads mCachedHasNewApps, so this keeps that getter in step even
        // when nothing was written.
        this.mCachedHasNewApps = this.cachedOpenPlatformHasNewApps;
    }

    public void setWarningNextTimePersonalInfo(boolean v, boolean nextTime, boolean commit) {
        this.editor.putBoolean(this.context.getString(R.string.pref_warning_next_time_personal_info), v);
        commitOrApply(nextTime, commit);
    }

    public boolean isFirstSendVoiceInQq() {
        return this.prefs.getBoolean(this.context.getString(R.string.pref_first_send_voice_in_qq), true);
    }

    /**
     * Joins three stored hit counters as "firstWord,firstPage,total". With nothing stored, the
     * result is "0,0,0".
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

    /**
     * Defaults to "default", the same text as DEFAULT_VALUE.
     */
    public String getLauncherAuthority() {
        return this.prefs.getString(this.context.getString(R.string.pref_launcher_authority), "default");
    }

    /**
     * Returns null when nothing is stored or decryption fails. decryptAesHex already returns null
     * for its own failures, so the caller sees null in both cases.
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
     * immediate=true commits synchronously; false only stages the flag for a later write.
     */
    public void setQqExpressionIconLoading(boolean v, boolean immediate) {
        this.editor.putBoolean(this.context.getString(R.string.qq_expression_icon_loading), v);
        if(immediate)
        {
            this.editor.commit();
        }
    }

    public String getEntranceExpressionRecoDate() {
        return this.prefs.getString(this.context.getString(R.string.pref_entrance_expression_reco_date), "0");
    }

    /**
     * When no first-use time is stored, it asks ConfigStore to record the current time with
     * commit, then reads the key from prefs again and returns what it finds.
     */
    public String getOrInitFirstUseTime() {
        String first = this.prefs.getString(this.context.getString(R.string.info_first_use_time), null);
        if(first == null)
        {
            setFirstUseTimeNow(true);
        }

        return this.prefs.getString(this.context.getString(R.string.info_first_use_time), null);
    }

    /**
     * Builds a comma-joined list of the labels of all installed input methods, in the order the
     * platform lists them. It appends "label," for each one and removes the final comma. Example:
     * methods labelled A and B give "A,B".
     */
    public String getInputMethodLabels() {
        List imeList;
        StringBuffer sb;
        int count;
        int i;

        sb = new StringBuffer();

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
            String label = ((InputMethodInfo) imeList.get(i)).loadLabel(this.context.getPackageManager()).toString();
            sb.append(label);
            sb.append(',');
        }

        sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }

    public long getLastTimeSixHour() {
        return this.prefs.getLong(this.context.getString(R.string.pref_last_time_of_excute_for_six_hour), 0L);
    }

    /**
     * True only when getLingxiModeCode returns 108, which happens when the mode key is present.
     */
    public boolean isLingxiModeOn() {
        boolean flag = false;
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
        if(save) {
            if(commitNow) {
                this.editor.commit();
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

    /**
     * The default "0:0:0:0" is four zero counters. recordInstalledShortCut splits it on ':' and
     * matches each position to AppUtils.SHORTCUTS.
     */
    public String getInstalldShortCut() {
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
    public static final boolean ENABLE_DEBUG_LOG = false;
    public static final boolean ALLOW_UPLOAD = true;
    public static final boolean ALLOW_STATS = true;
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
    public static final boolean ENABLE_CLIPBOARD = true;
    public static final int DEFAULT_LIMIT = 50;
    public static final boolean ENABLE_CORE_LOG = false;
    public static final boolean ENABLE_EXPRESSION = true;
    public static final int DEFAULT_CACHE_LIMIT = 50;
    public static final boolean ENABLE_GAME_KEYBOARD = true;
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
    public static boolean cachedDeviceFlag = false;

    public int mCache_state = -1;

    public int mOverviewKeyAction = -1;

    /**
     * Tri-state cache for isMapLocationDataEnabled: -1 until that getter's first read, then 0 or
     * 1.
     */
    public int mCacheMapLocationState = -1;

    public int mInitialValue;

    public String mCachedPara;

    // Cached preference flags: 1 = true, 0 = false, anything else = not read yet
    public int mCached_showGamekeboardSwitchIcon = -1;

    public int mCached_showGamekeboardNetpassIcon = -1;

    /**
     * Written by setCoopAtLeastOneValid and read by isMcdCooperAtLeastOneValid, so the setter's
     * value is visible at once.
     */
    public int mCachedMcdCooperValid = -1;

    /**
     * Starts at -1, which makes isMacAddressSwitchOn read prefs on every call until
     * setMacAddressSwitch stores 0 or 1. Unlike the other tri-state fields, its getter never fills
     * it.
     */
    public int mCachedMacAddressSwitch = -1;

    /**
     * Filled by hasNewOpenPlatformApps on first read and overwritten by setOpenPlatformHasNewApps.
     */
    public int mCachedHasNewApps = -1;

    public int mCachedHasNewExpression = -1;

    /**
     * Filled by isExpressionPopupWindowShown on its first read. After that the stored preference
     * is not consulted again.
     */
    public int mCachedShowExpressionPopup = -1;

    public int mCachedPara2;

    /**
     * Reads the stored value with default false. getFanlingxiMode, by contrast, only tests whether
     * the key exists.
     */
    public boolean isFanlingxiMode() {
        return prefs.getBoolean(context.getString(R.string.pref_fanlingxi_mode), false);
    }

    /**
     * doRealCommit=true calls apply, which writes in the background. false only stages the count.
     */
    public void setHotDownloadRetryTime(int time, boolean doRealCommit) {
        editor.putInt(context.getString(R.string.expression_pic_hot_download_retry_time), time);
        if (doRealCommit) {
            editor.apply();
        }
    }

    /**
     * Same flag order as commitOrApplyPrefs, despite the parameter names: doRealCommit picks
     * commit, and isSyncIgnored decides whether anything is written.
     */
    public void setExpressionTipsShown(boolean isShow, boolean doRealCommit,
            boolean isSyncIgnored) {
        editor.putBoolean(context.getString(R.string.pref_is_show_expression_tips), isShow);
        commitOrApplyPrefs(doRealCommit, isSyncIgnored);
    }

    public String getEntranceHomeHintDate() {
        return prefs.getString(context.getString(R.string.pref_entrance_home_hint_date), "0");
    }

    public boolean isFlashScreenEnabled() {
        return prefs.getBoolean(context.getString(R.string.pref_flash_screen_enable), true);
    }

    public long getThemeCandOpDataTime() {
        return prefs.getLong(context.getString(R.string.pref_update_theme_cand_op_data_time), 0);
    }

    /**
     * The SIM operator string is the mobile country code followed by the network code, so the
     * first three characters are the MCC. Null or strings of three characters or fewer fall back
     * to "310". Example: "12345" gives "123".
     */
    public String getSimMcc() {
        String operatorStr = null;
        operatorStr = telephonyManager.getSimOperator();
        if (operatorStr != null && operatorStr.length() > 3) {
            operatorStr = operatorStr.substring(0, 3);
        } else {
            operatorStr = "310";
        }
        return operatorStr;
    }

    /**
     * The stored value is hex text from savePcGradeInfo. Returns null when nothing is stored or
     * when decryptAesHex returns null.
     */
    public String getPcGradeInfo() {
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

    /**
     * Packs two flags as decimal digits: portrait in the tens place, landscape in the ones.
     * Example: portrait on and landscape off gives 10, and both on gives 11.
     */
    public int getImeFloatModeStatus() {
        int portraitStatus = prefs.getBoolean(
                context.getResources().getString(R.string.pref_ime_float_mode_port_status), false) ? 1
                : 0;
        int landscapeStatus = prefs.getBoolean(
                context.getResources().getString(R.string.pref_ime_float_mode_land_status), false) ? 1
                : 0;
        return portraitStatus * 10 + landscapeStatus;
    }

    public String getLbsDictInstalled() {
        return prefs.getString(context.getString(R.string.pref_lbs_dict_installed), null);
    }

    public String getLbsLastUpdateNetNotifyTime() {
        return prefs.getString(context.getString(R.string.info_lbs_last_update_netnotifi_time), null);
    }

    /**
     * -1 means no size has been stored yet.
     */
    public int getMiuiFontSize() {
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

    /**
     * Returns everything after the first three characters, so a two- or three-digit network code
     * comes through whole. Example: "12345" gives "45". Null or short strings fall back to "260".
     */
    public String getSimMnc() {
        String operatorStr = null;
        operatorStr = telephonyManager.getSimOperator();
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

    /**
     * True when no version was stored yet or the stored one differs. The argument must be
     * non-null, since equals is called on it.
     */
    public boolean isSogouHwApiVersionChanged(String sogouHwApiVersion) {
        String oldVersion = prefs.getString(context.getString(R.string.pref_sogou_hw_api_version),
                null);
        return oldVersion == null ? true : !sogouHwApiVersion.equals(oldVersion);
    }

    public boolean isContextAwareAdjust() {
        return prefs.getBoolean(context.getString(R.string.pref_context_aware_adjust), true);
    }

    public String getMineRecoDate() {
        return prefs.getString(context.getString(R.string.pref_entrance_mine_reco_date), "0");
    }

    /**
     * getZeroStatus is always "0", so the result is "0,1" or "0,0" depending on the all-fuzzy
     * flag.
     */
    public String getRuntimeInfoPair() {
        String radioStr = getZeroStatus();
        String fuzzyStr = getAllFuzzyValue();
        return radioStr + "," + fuzzyStr;
    }

    /**
     * Runs the same migration from the old string key as initDefaultPrefs, but commits at once so
     * the read at the end sees the result. That commit also writes any other puts already staged
     * in the shared editor.
     */
    public boolean isChtEnabled() {
        String chtPref = context.getString(R.string.pref_cht);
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

            editor.commit();
        }

        return prefs.getBoolean(context.getString(R.string.pref_cht), false);
    }

    public String getLastNetworkType() {
        return prefs.getString(context.getString(R.string.info_last_network_type), "");
    }

    /**
     * At -1 it reads prefs, with default true, on every call. 0 and 1 answer from the field, and
     * any other value gives false.
     */
    public boolean isMacAddressSwitchOn() {
        if (-1 == mCachedMacAddressSwitch) {
            return prefs.getBoolean(context.getString(R.string.pref_mac_address_switch), true);
        }
        if (0 == mCachedMacAddressSwitch) {
            return false;
        }
        return 1 == mCachedMacAddressSwitch;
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
        return oldVersion == null ? true : !sogouHwCoreVersion.equals(oldVersion);
    }

    public boolean isCoreLogCollectEnabled() {
        return prefs.getBoolean(context.getString(R.string.pref_core_log_collect_enable), false);
    }

    public String getThemeHintData() {
        return prefs.getString(context.getString(R.string.pref_entrance_theme_hint_data), null);
    }

    public String getAllFuzzyValue() {
        if (prefs.getBoolean(context.getString(R.string.pref_all_fuzzy), false)) {
            return "1";
        } else {
            return "0";
        }
    }

    /**
     * Tri-state cache on mCachedHasNewExpression. setExpressionHasNewPackage writes the field
     * directly, so changes made through that setter show without rereading prefs.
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

    public Long getLastPrivilegeDictUploadCount() {
        return prefs.getLong(
                context.getString(R.string.pref_last_privilege_dict_upload_count), 0);
    }

    /**
     * Reads prefs once, stores 1 or 0, and from then on answers from mCacheMapLocationState. No
     * setter in this class updates that field.
     */
    public boolean isMapLocationDataEnabled() {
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
            return (mCacheMapLocationState == 1);
        }
    }

    public String getDeviceModel() {
        return Build.MODEL;
    }

    /**
     * Defaults to true, so with nothing stored the settings count as changed.
     */
    public boolean isSettingChanged() {
        return prefs.getBoolean(context.getString(R.string.pref_setting_changed), true);
    }

    public long getTrafficMonitorStatisticTimeLength() {
        return prefs.getLong(context.getString(R.string.info_traffic_monitor_statistic_time_length),
                0);
    }

    /**
     * Defaults to false. With nothing stored, scheduleUpgradeHotdictAlarm treats a missing upgrade
     * time as due.
     */
    public boolean isFirstUse() {
        return prefs.getBoolean(context.getString(R.string.info_is_first_use), false);
    }

    public boolean isSogouHwDictVersionChanged(String sogouHwDictVersion) {
        String oldVersion = prefs.getString(
                context.getString(R.string.pref_sogou_hw_dict_version), null);
        return oldVersion == null ? true : !sogouHwDictVersion.equals(oldVersion);
    }

    public boolean isCoreMijiEnabled() {
        return prefs.getBoolean(context.getString(R.string.pref_core_miji_enabled), false);
    }

    public String getThemeHintDate() {
        return prefs.getString(context.getString(R.string.pref_entrance_theme_hint_date), "0");
    }

    /**
     * Tri-state like the others. The assignment inside the return stores 1 or 0, and the
     * comparison turns it back into a boolean. The preference defaults to true.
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

    /**
     * getCodePrefix returns getZeroCode, and both give "0", so the result is "0,0".
     */
    public String getCombinedInfo() {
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

    /**
     * Once the stored flag reads true, every later call returns early. Through this method the
     * flag can be raised but never lowered.
     */
    public void setOnlineSpeechRecognitionOvertime(boolean overtime, boolean doRealCommit,
            boolean isSyncIgnored) {
        if (isOnlineSpeechOvertime()) {
            return;
        }
        editor.putBoolean(context.getString(R.string.online_speech_recognition_overtime), overtime);
        commitOrApplyPrefs(doRealCommit, isSyncIgnored);
    }

    /**
     * Reads with default true, matching the true that initDefaultPrefs seeds.
     * setGameKeyboardSwitch refreshes the cached field, so this follows that setter at once.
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
     * Tri-state cache filled on first read. setCoopAtLeastOneValid sets the field directly as well
     * as storing the flag.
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

    /**
     * The fallback is another string resource, so with nothing stored the result is the built-in
     * command, not null.
     */
    public String getTestMobileNetPingCmd() {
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

    /**
     * Applies only when doRealCommit is true; otherwise the number stays staged in the editor.
     */
    public void setShortcutPhrasesBaseNumber(int num, boolean doRealCommit) {
        editor.putInt(context.getString(R.string.shortcutphrases_base_number), num);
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

    /**
     * Defaults to false; setDownloadRefused writes it through commitOrApplyPrefs.
     */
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

    /**
     * Defaults to true, so with nothing stored the dictionary counts as needing extraction.
     */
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
        return prefs.getInt(context.getString(R.string.pref_gamepad_menu_index), -1);
    }

    /**
     * Same tri-state scheme as hasNewExpressionPackage, on mCachedHasNewApps.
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
    public static final int INVALID_VALUE = -1;
    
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
    
    public int cachedVolumeSwitch = -1;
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
    public static final String AUTO_ACTIVE_MALL_KEY = "auto_active_sogoumall";
    public static final String KEY_LAST_ACTIVE_MALL_TIME = "last_active_sogoumall_time";
    public static final String INPUTMETHOD_USE_TIME_KEY = "inputmethod_use_time";
    public static final String KEY_STORE_MF_ANDROIDMARKET = "store_mf_androidmarket";

    public static final int DEFAULT_TIMEOUT_MS = (2 * 1000);

    /**
     * Cache for getSdkBuildVersion: the platform SDK level as a decimal string, filled on first
     * call.
     */
    public static String cachedHostName = null;

    /**
     * Tri-state cache for isPhantomRecommendAppIconInFunction. The matching setter writes 0 or 1
     * into it.
     */
    public int cachedPhantomRecommendAppIconInFunction = -1;

    /**
     * Cache for getSdkVersionCode. Values above 0 are returned as they are, and 0 means not parsed
     * yet.
     */
    public static int cachedCountK3 = ZERO_B;

    /**
     * Tri-state cache for isDailyOrPreviewBuild, filled from the channel id on first call.
     */
    public int cachedDailyOrPreviewBuild = -1;
    
    public String getCooperDescriptionUrl() {
        return prefs.getString(this.context.getString(R.string.info_mcd_cooper_descri_url), EMPTY_STRING_A);
    }

    public boolean isWifiPingTestEnabled() {
        return prefs.getBoolean(this.context.getString(R.string.pref_test_mobile_net_ping_wifi_enabled), true);
    }

    public boolean isExpressionDownloadTipShown() {
        return prefs.getBoolean(this.context.getString(R.string.pref_show_expression_download_tip), true);
    }

    /**
     * With auto-upgrade on, returns "1," followed by the stored frequency string; a stored "7"
     * gives "1,7". With it off, returns "0,0".
     */
    public String getAutoUpgradeDictStatus() {
        boolean isAutoUpgradeDict = prefs.getBoolean(context.getString(R.string.pref_auto_upgrade_dict), false);
        if (isAutoUpgradeDict) {
            return String.valueOf(ONE_STRING) + "," + getAutoUpgradeFrequency(1);
        }
        return String.valueOf(ZERO_A) + "," + ZERO_A;
    }

    public boolean needForceExtractSkinPacker() {
        return prefs.getBoolean(context.getString(R.string.need_force_extract_skinpacker), true);
    }

    /**
     * Synchronous write of everything currently staged in the shared editor.
     */
    public void commitEdits() {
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
        // immediate=true commits at once. getOrCreateRandomId calls it that way, so a generated id
        // is stored before that method returns.
        editor.putString(context.getString(R.string.pref_random_id), newValue);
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

    /**
     * Values of 0 or below are stored as 1, so this setter never stores less than 1. That matches
     * the getter's default of 1.
     */
    public void setSoundMagicValue(int value, boolean fotce, boolean useApply) {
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

    /**
     * Caches Build.VERSION.SDK_INT as text in a static field. Example: API level 30 gives "30".
     * The value cannot change while the process runs.
     */
    public String getSdkBuildVersion() {
        if (cachedHostName == null) {
            int buildNumber = Build.VERSION.SDK_INT;
            cachedHostName = String.valueOf(buildNumber);
        }
        return cachedHostName;
    }

    public int getFloatModeToastTimes() {
        return prefs.getInt(this.context.getString(R.string.pref_show_float_mode_toast_times), 0);
    }

    /**
     * True while the total tip count is 0, 1 or 2, and false once it reaches 3.
     */
    public boolean isOfflineSpeechTipAvailable() {
        int tip_cnt = prefs.getInt(this.context.getString(R.string.offline_speech_func_total_tip_cnt), 0);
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
     * Default FOUR_STR, "4". getHwLandRecognizeModeNew reads this old key once, to migrate it.
     */
    public String getHwLandRecognizeMode() {
        return prefs.getString(this.context.getString(R.string.pref_hw_land_recognize_mode),
                FOUR_STR);
    }

    /**
     * Treats an absent key the same as a stored "".
     */
    public boolean isThemeCurrentUsedEmpty() {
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

    /**
     * The first-use time, which getOrInitFirstUseTime records now if missing, followed by ",0"
     * from getZeroCount.
     */
    public String getConfigSummary() {
        return getOrInitFirstUseTime() + "," + getZeroCount();
    }

    public boolean isNewRecommendAppShown() {
        return prefs.getBoolean(this.context.getString(R.string.info_new_recommend_app), false);
    }

    public void setVibrateMagicValue(int value, boolean fotce, boolean useApply) {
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
        // Migrates the old landscape mode into the new key once. Old "4" becomes "3", old "1"
        // stays "1", and anything else becomes "4". With no old key, the new one starts at "4".
        // apply updates the in-memory values immediately, so the read below already sees the
        // migrated value.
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

    /**
     * Tri-state cache. setPlatformPhantomIconInFunction sets the field after its write call, so
     * this follows that setter without rereading prefs.
     */
    public boolean isPhantomRecommendAppIconInFunction() {
        if (cachedPhantomRecommendAppIconInFunction == 1) {
            return true;
        }
        if (cachedPhantomRecommendAppIconInFunction == 0) {
            return false;
        }
        boolean isShow = prefs
                .getBoolean(
                        this.context.getString(R.string.pre_show_plantform_phantom_recommend_app_icon_in_function),
                        false);
        cachedPhantomRecommendAppIconInFunction = isShow ? 1 : 0;
        return isShow;
    }

    // App: Slide guide
    public int getShowSlideGuideTimes() {
        return prefs.getInt(this.context.getString(R.string.pref_show_slide_guide_times), 0);
    }

    public long getUserDictLastUpload() {
        return prefs.getLong(this.context.getString(R.string.pref_user_dict_last_upload), 0L);
    }

    /**
     * True when no build id is stored, on the dev channel, or when the stored id differs from the
     * compiled build_id resource. It only compares and never stores the compiled id.
     */
    public boolean isBuildIdChanged() {
        String backupBuildId = prefs.getString(context.getString(R.string.pref_build_id), null);
        if (backupBuildId == null) {
            return true;
        }
        if (isDevChannel()) {
            return true;
        }
        return !backupBuildId.equals(context.getString(R.string.build_id));
    }

    /**
     * The parameter named prefs hides the prefs field inside this method. It is only the commit
     * flag passed on to commitOrApplyPrefs.
     */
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

    /**
     * Migrates lazily, as initDefaultPrefs does. With no new key, the old 0..5 value is scaled to
     * 0..50 (old 2 gives 20), or 15 is used. The value is committed, which also writes any other
     * staged puts, and then read back.
     */
    public int getSoundValueKeyboardFeedback() {
        int defaultValue = 0;
        String newKey = context.getString(R.string.pref_sound_value_keyboard_feedback);
        if (!prefs.contains(newKey)) {
            String oldKey = context.getString(R.string.pref_sound_value);
            if (prefs.contains(oldKey)) {
                defaultValue = prefs
                        .getInt(context.getString(R.string.pref_sound_value), 0);
                defaultValue = (int) ((defaultValue / 5.0f) * 50);
                editor.putInt(newKey, defaultValue);
            } else {
                defaultValue = 15;
                editor.putInt(newKey, defaultValue);
            }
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
        return prefs.getString(this.context.getString(R.string.pref_hw_port_recognize_mode),
                HW_PORT_MODE_THREE);
    }

    /**
     * Same lazy migration for vibration. Old 4 gives (int)(4 / 5f * 50) = 40, and with no old key
     * defaultVibrateLevel is used. The commit makes the value readable from prefs before the final
     * read.
     */
    public int getVibrateValueKeyboardFeedback() {
        String newKey = context.getString(R.string.pref_vibrate_value_keyboard_feedback);
        int vibrateValue;
        String oldKey;
        if (!prefs.contains(newKey)) {
            oldKey = context.getString(R.string.pref_vibrate_value_new);
            if (prefs.contains(oldKey)) {
                vibrateValue = prefs.getInt(
                        context.getString(R.string.pref_vibrate_value_new), 0);
                vibrateValue = (int) ((vibrateValue / 5.0f) * 50);
                editor.putInt(newKey, vibrateValue);
            } else {
                editor.putInt(newKey, defaultVibrateLevel);
            }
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

    /**
     * Migrates the old portrait mode once. Old "5" becomes "4", old "1" stays "1", and anything
     * else becomes "3". With no old key, the new one starts at "3". The value is applied before
     * the read, and apply updates memory at once.
     */
    public String getHwPortRecognizeModeNew() {
        String newKey = this.context.getString(R.string.pref_hw_port_recognize_mode_new);
        String oldKey;
        String defaultValue;
        String res;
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

    /**
     * Computed once from getChannelId, which reads the cid resource, and then kept in
     * cachedDailyOrPreviewBuild.
     */
    public boolean isDailyOrPreviewBuild() {
        if (cachedDailyOrPreviewBuild == 1) {
            return true;
        }
        if (cachedDailyOrPreviewBuild == 0) {
            return false;
        }
        if (getChannelId().equals("android_dailybuild")
                || getChannelId().equals("android_preview_edition")) {
            cachedDailyOrPreviewBuild = 1;
        } else {
            cachedDailyOrPreviewBuild = 0;
        }
        return (cachedDailyOrPreviewBuild == 1);
    }
    
    public void setExpressionPicShowHotTab(boolean newValue, boolean immediate, boolean fromOtherThread) {
        editor.putBoolean(this.context.getString(R.string.expression_pic_show_hot_tab), newValue);
        commitOrApplyPrefs(immediate, fromOtherThread);
    }

    public void setUploadHwData(boolean newValue, boolean immediate) {
        editor.putBoolean(context.getString(R.string.pref_upload_hw_data), newValue);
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
        // cachedVibrationSwitch has three states: 0 means false, 1 means true, and anything else (it starts
        // at INVALID_VALUE, -1) means not read yet. After the first read the preference is not
        // consulted again, so a later change to the key shows here only once cachedVibrationSwitch is reset.
        if (cachedVibrationSwitch == 0) {
            return false;
        }
        if (cachedVibrationSwitch == 1) {
            return true;
        }
        int b = prefs.getBoolean(
                this.context.getString(R.string.pref_keyboardfeedback_vibration_switch), false) ? 1
                : 0;
        cachedVibrationSwitch = b;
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
     * Parses the sdk_version_code resource into the static cachedCountK3. If parsing fails, or
     * gives 0 or a negative number, the field does not count as set and the next call parses
     * again.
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

    /**
     * Compares the APK file's last-modified time with the time stored on the previous call, then
     * stores the current one with apply. A stored 0, as on the first run, reports true. Example:
     * stored 1000 and file 2000 gives true and stores 2000, and the next call gives false. If the
     * package lookup throws, nothing is stored and false is returned.
     */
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

        SettingManager.getInstance(context).putLongValue(
                context.getString(R.string.pref_app_update_time), updateTime, true);
        result = lastUpdateTime == 0 ? true : lastUpdateTime != updateTime;
        return result;
    }
    
    public void setExpressionSymbolListUpdateWhenStart(boolean newValue, boolean immediate, boolean fromOtherThread) {
        editor.putBoolean(this.context.getString(R.string.expression_symbol_list_update_when_start), newValue);
        commitOrApply( immediate, fromOtherThread);
    }

    /**
     * Stores getSdkVersionCode, which is 0 if the resource text is not a number. Exceptions are
     * printed and swallowed.
     */
    public void saveVersionCode(boolean immediate, boolean fromOtherThread) {
        try {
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
        // Same scheme with cachedVolumeSwitch, which starts at -1. Once 0 or 1 is cached, later
        // changes to the volume switch preference are not seen until the field is reset.
        if (cachedVolumeSwitch == 0) {
            return false;
        }
        if (cachedVolumeSwitch == 1) {
            return true;
        }
        int b = prefs.getBoolean(
                this.context.getString(R.string.pref_keyboardfeedback_volume_switch), false) ? 1
                : 0;
        cachedVolumeSwitch = b;
        return (b != 0);
    }

    public long getUpgradeLastShowUpgradeNotificationTime() {
        return prefs.getLong(
                this.context.getString(R.string.pref_upgrade_last_show_upgrade_notification_time), 0L);
    }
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
	public static final boolean DEFAULT_STATE_OFF = false;
	public static final String DEFAULT_VALUE_TEXT = "1";
	public static final boolean DEFAULT_TOGGLE_OFF = false;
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
	/**
	 * Cache for getCid. It starts as "", so the first call loads the cid string resource.
	 */
	public String cid = "";
	public int cachedFlag;
	public int cachedMode;
	/**
	 * Holds the 0 or 1 last passed to setDirectSendVoiceTextInWeixin, which also copies it into
	 * the cached level.
	 */
	public int directSendVoiceTextState;
	public int cachedLevel;
	public int cachedStatus;
	public int cachedOption;
	public int cachedSwitch;
	public int cachedChoice;
	public int cachedValue;
	public int cachedIndex;
	/**
	 * Holds the 0 or 1 last passed to setPlatformPhantomIconInFunction, which also copies it into
	 * that getter's cache.
	 */
	public int phantomIconInFunctionState;
	public int cachedSetting;

	/**
	 * 获取网络类型
	 */
	public String getNetworkType() {
		int networkType = 0;
		// Wi-Fi gives "wifi", and mobile gives "mobile-" plus the generation from
		// getMobileNetworkType, for example "mobile-4g". Every other type, including -1 for no
		// network, gives "unknown".
		if ((networkType = getActiveNetworkType()) == ConnectivityManager.TYPE_WIFI) {
			return "wifi";
		} else if (networkType == ConnectivityManager.TYPE_MOBILE) {
			return "mobile-" + getMobileNetworkType();
		}
		return "unknown";
	}


	/**
	 * Integer.parseInt throws NumberFormatException if the stored text is not a number. With
	 * nothing stored, the val_update_frequency_7 resource text is parsed.
	 */
	public int getAutoUpgradeFrequency() {
		String val = prefs
				.getString(
						context.getString(R.string.pref_auto_upgrade_frequency),
						context.getString(R.string.val_update_frequency_7));
		return Integer.parseInt(val);
	}

	public boolean isTestDataEnabled() {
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
		return prefs.getBoolean(
				context.getString(R.string.pref_capture_cancel_switch), true);
	}

	/**
	 * Commits only when the flag is true; otherwise the value waits in the shared editor.
	 */
	public void setSsResultsCanShow(boolean result, boolean makeDefaultFlag) {
		editor.putBoolean(
				context.getString(R.string.pref_ss_results_can_show), result);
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

	/**
	 * Turns a null or empty upgrade time into "" and returns any other text as it is.
	 */
	public String getOrEmpty() {
		return TextUtils.isEmpty(getLastUpgradeDictTime()) ? ""
				: getLastUpgradeDictTime();
	}

	public String getDoubleInputClose() {
		return prefs.getString(context.getString(R.string.pref_double_input_close), String.valueOf(0));
	}

	public void setDoubleInputClose(String isClose, boolean makeDefaultFlag,
			boolean immediateFlag) {
		editor.putString(
				context.getString(R.string.pref_double_input_close), isClose);
		commitOrApplyPrefs(makeDefaultFlag, immediateFlag);
	}

	public String getLingxiSearchEngine() {
		return prefs.getString(context.getString(R.string.pref_lingxi_search_engine), "0");
	}

	public String getManufacturer() {
		return ConfigStore.getInstance(context).getManufacturer();
	}

	public String getUpushClientId() {
		return ConfigStore.getInstance(context).getUpushClientId();
	}

	public String getExpressionSearchKeywordDate() {
		return ConfigStore.getInstance(context).getExpressionSearchKeywordDate();
	}

	/**
	 * Mobile radio types whose number is left out of the network-type parameter: the unknown type
	 * (0), which tells nothing about the network.
	 */
	public boolean isIgnoredNetworkType(int networkType) {
		return networkType == TelephonyManager.NETWORK_TYPE_UNKNOWN;
	}

	/*
	 * Values the net-switch, key-list and expression requests send back to the server. Each is
	 * the value the server last gave (stored under the same name), empty or off before that.
	 */
	public String getMcdnKeyListDate() {
		return prefs.getString("mcdn_key_list_date", "");
	}

	public boolean isLxEnabled() {
		return prefs.getBoolean("lx_enabled", false);
	}

	public boolean isLxPingEnabled() {
		return prefs.getBoolean("lx_ping_enabled", false);
	}

	public String getLxSwitch() {
		return prefs.getString("lx_switch", "");
	}

	public String getFlx() {
		return prefs.getString("flx", "");
	}

	public String getFlxPing() {
		return prefs.getString("flx_ping", "");
	}

	public String getFlxSwitch() {
		return prefs.getString("flx_switch", "");
	}

	public String getUpc() {
		return prefs.getString("upc", "");
	}

	public String getFacePicDate() {
		return prefs.getString("face_pic_date", "");
	}

	public String getThemeRecomCheckDate() {
		return prefs.getString("theme_recom_check_date", "");
	}

	public String getExpPackageAdDate() {
		return prefs.getString("exp_package_ad_date", "");
	}

	public String getExpressionHotTime() {
		return prefs.getString("expression_hot_time", "");
	}

	/* Settings kept by ConfigStore, read and written through this class as well. */
	public String getCellLocationInfo() {
		return ConfigStore.getInstance(context).getCellLocationInfo();
	}

	public String getDictBuild() {
		return ConfigStore.getInstance(context).getDictBuild();
	}

	public String getExpressionRecommendXmlDate() {
		return ConfigStore.getInstance(context).getExpressionRecommendXmlDate();
	}

	public String getExpressionRepoPopDate() {
		return ConfigStore.getInstance(context).getExpressionRepoPopDate();
	}

	public int getSsSwitchState() {
		return ConfigStore.getInstance(context).getSsSwitchState();
	}

	public long getStatisticsDataLastRefreshTime() {
		return ConfigStore.getInstance(context).getStatisticsDataLastRefreshTime();
	}

	public boolean isContactUploadStatus() {
		return ConfigStore.getInstance(context).isContactUploadStatus();
	}

	public boolean isHasCopyOldVersionLbsdict() {
		return ConfigStore.getInstance(context).isHasCopyOldVersionLbsdict();
	}

	public boolean isLingxiMode() {
		return ConfigStore.getInstance(context).isLingxiMode();
	}

	public boolean isNativeCrashCollectEnabled() {
		return ConfigStore.getInstance(context).isNativeCrashCollectEnabled();
	}

	public boolean isUploadContactSwitch() {
		return ConfigStore.getInstance(context).isUploadContactSwitch();
	}

	public void setCoreLogCollectEnable(boolean value, boolean commit) {
		ConfigStore.getInstance(context).setCoreLogCollectEnable(value, commit);
	}

	public void setDownloadHotdictTime(String time, boolean editCommit, boolean editorApply) {
		ConfigStore.getInstance(context).setDownloadHotdictTime(time, editCommit, editorApply);
	}

	public void setHotdictDownloadState(boolean value, boolean editCommit, boolean editorApply) {
		ConfigStore.getInstance(context).setHotdictDownloadState(value, editCommit, editorApply);
	}

	public void setLastUpgradeDictTime(String value, boolean editCommit, boolean editorApply) {
		ConfigStore.getInstance(context).setLastUpgradeDictTime(value, editCommit, editorApply);
	}

	public void setNativeCrashCollectEnable(boolean value, boolean commit) {
		ConfigStore.getInstance(context).setNativeCrashCollectEnable(value, commit);
	}

	public void setTestMobileNetPingEnabled(boolean value, boolean commitImmediately) {
		ConfigStore.getInstance(context).setTestMobileNetPingEnabled(value, commitImmediately);
	}

	/*
	 * Statistics values of features this build does not have (the mall, the mini keyboard); they
	 * are reported as stored, 0 before anything stored them.
	 */
	public int getLastActiveSogoumallTime() {
		return prefs.getInt("last_active_sogoumall_time", 0);
	}

	public int getPingbackA51() {
		return prefs.getInt("pingback_a51", 0);
	}

	public String getMiniKeyboardStyle() {
		return prefs.getString("mini_keyboard_style", "0");
	}

	public String getDecryptedP2() {
		return prefs.getString("decrypted_p2", "0");
	}

	/** The kind of screen the keyboard is shown on: the UI mode type (4 on a TV). */
	public int getDisplayType() {
		// Masking uiMode with UI_MODE_TYPE_MASK drops the night-mode bits and keeps only the type,
		// such as normal, car or television.
		return context.getResources().getConfiguration().uiMode
				& android.content.res.Configuration.UI_MODE_TYPE_MASK;
	}

	/** The channel id is the cid of this build (R.string.sogou_cid). */
	public String getChannelId() {
		return getCid();
	}

	public String getSogouCid() {
		return getCid();
	}

	/**
	 * Generation of the mobile network ("2g", "3g", "4g", "5g"), or "unknown" when the radio type
	 * cannot be read.
	 */
	public String getMobileNetworkType() {
		int type;
		try {
			// Any exception from the telephony call gives "unknown", as does a type not listed in
			// the switch.
			type = telephonyManager.getNetworkType();
		} catch (Exception e) {
			return "unknown";
		}
		switch (type) {
			case TelephonyManager.NETWORK_TYPE_GPRS:
			case TelephonyManager.NETWORK_TYPE_EDGE:
			case TelephonyManager.NETWORK_TYPE_CDMA:
			case TelephonyManager.NETWORK_TYPE_1xRTT:
			case TelephonyManager.NETWORK_TYPE_IDEN:
				return "2g";
			case TelephonyManager.NETWORK_TYPE_UMTS:
			case TelephonyManager.NETWORK_TYPE_EVDO_0:
			case TelephonyManager.NETWORK_TYPE_EVDO_A:
			case TelephonyManager.NETWORK_TYPE_HSDPA:
			case TelephonyManager.NETWORK_TYPE_HSUPA:
			case TelephonyManager.NETWORK_TYPE_HSPA:
			case TelephonyManager.NETWORK_TYPE_EVDO_B:
			case TelephonyManager.NETWORK_TYPE_EHRPD:
			case TelephonyManager.NETWORK_TYPE_HSPAP:
				return "3g";
			case TelephonyManager.NETWORK_TYPE_LTE:
				return "4g";
			case TelephonyManager.NETWORK_TYPE_NR:
				return "5g";
			default:
				return "unknown";
		}
	}

	/** Like getZeroCode, the code prefix of the combined info is not collected by this build. */
	public String getCodePrefix() {
		return getZeroCode();
	}

	/** Key of the flag set when extracting the packaged dictionary failed. */
	public static final String PREF_DICT_EXTRACT_FAILED = "dict_extract_failed";

	/** True when the last dictionary extraction failed, so the next open extracts again. */
	public boolean getNeedReExtractDict() {
		return prefs.getBoolean(PREF_DICT_EXTRACT_FAILED, false);
	}

	/**
	 * Uses the literal key PREF_DICT_EXTRACT_FAILED rather than a string resource.
	 * getNeedReExtractDict reads it back with default false.
	 */
	public void setDictExtractFailed(boolean failed, boolean nextTime, boolean commit) {
		editor.putBoolean(PREF_DICT_EXTRACT_FAILED, failed);
		saveEdits(nextTime, commit);
	}

	/**
	 * Loads the cid string resource on first use and keeps it in the cid field, so later calls
	 * skip the resource lookup.
	 */
	public String getCid() {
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

	/**
	 * Stores the same instant twice: as a GMT text from the deprecated Date.toGMTString, in the
	 * form "d MMM yyyy HH:mm:ss GMT", and as raw milliseconds. getLastestDictUpgradeTime and
	 * scheduleUpgradeHotdictAlarm read the milliseconds.
	 */
	public void setDictUpgradeTime(long time, boolean makeDefaultFlag,
			boolean immediateFlag) {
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
			editor.commit();
		}
	}
	
	/** 设置上次下载预热图的时间 */
	public void setPreHotQuadaFenUpdateTime(int value, boolean makeDefaultFlag, boolean immediateFlag) {
		editor.putInt(context.getString(R.string.pre_hot_cell_dict_update_time), value);
		commitOrApplyPrefs(makeDefaultFlag, immediateFlag);
	}
	
	/** 设置上次获取游戏列表的时间 */
	public void setGameListRequestTime(long value, boolean immediateApply) {
		editor.putLong(context.getString(R.string.info_lastest_game_list_request_time), value);
		if (immediateApply) {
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
	    phantomIconInFunctionState = (isShow ? 1 : 0);
	    cachedPhantomRecommendAppIconInFunction = phantomIconInFunctionState;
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

	/**
	 * Takes a raw key, not a resource id, and commits only when the last flag is true.
	 */
	public void saveBooleanByKey(String Key, boolean isStop, boolean makeDefaultFlag) {
		editor.putBoolean(Key, isStop);
		if (makeDefaultFlag)
			editor.commit();
	}

	public void commit() {
		editor.commit();
	}

	/* 强行提交 */
	public void applyEdits() {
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
		String saved = getInstalldShortCut();
		StringBuilder builder = new StringBuilder();
		// Example: saved "2:0:1:0" with name equal to SHORTCUTS[0] gives "3:0:1:0:"; the trailing
		// ':' is dropped again on the next split. A count that fails to parse is written as 0, not
		// 1.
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
			String[] counts = saved.split(":");
			for (int index = 0; index < counts.length; index++) {
				if (name.equals(AppUtils.SHORTCUTS[index])) {
					int count = 0;
					try {
						count = Integer.parseInt(counts[index]) + 1;
					} catch (Exception e) {
					}
					builder.append(count);
					builder.append(":");
				} else {
					builder.append(counts[index]);
					builder.append(":");
				}
			}
		}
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

	/**
	 * Like saveBooleanByKey, but the key is resolved from a string resource id first.
	 */
	public void saveBooleanByResId(int keyResId, boolean value, boolean makeDefaultFlag) {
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
		return prefs.getString(context.getString(R.string.hotdict_dialog_ad_list), null);
	}

	public void setSpeechArea(int area, boolean makeDefaultFlag,
			boolean immediateFlag) {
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
		String simSerialNumber = ((TelephonyManager) context.getSystemService("phone")).getSimSerialNumber();
		if (simSerialNumber != null) {
			editor.putString(context.getString(R.string.pref_sim_num), simSerialNumber);
		} else {
			// Removing the key instead of storing null makes isSimChanged treat the next readable
			// serial as new.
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
		TelephonyManager manager = (TelephonyManager) context.getSystemService("phone");
		String savedSimNum = prefs.getString(context.getString(R.string.pref_sim_num), null);
		// A SIM that is absent, locked or not ready reads as unchanged, and so does a null serial.
		// Only a ready SIM with a serial that differs from the stored one, or with none stored,
		// gives true.
		if (manager.getSimState() == TelephonyManager.SIM_STATE_READY) {
			String simSerialNumber = manager.getSimSerialNumber();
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
		return prefs.getString(context.getString(R.string.pref_cur_fanlingxi_cat_file_name), "default");
	}

	public boolean containsShowEnglishSwitchTip() {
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

	/**
	 * The default is the current time. With nothing stored, each call returns a new value, and
	 * elapsed time measured from it is about zero.
	 */
	public long getThemeCurrentUsedTime() {
		return prefs.getLong(context.getString(R.string.pref_theme_current_used_time), System.currentTimeMillis());
	}

	public void setMcdCooperShowLimit(int limit, boolean makeDefaultFlag,
			boolean immediateFlag) {
		editor.putInt(context.getString(R.string.info_mcd_cooper_show_limit), limit);
		commitOrApplyPrefs(makeDefaultFlag, immediateFlag);
	}

	public String getThemeIdCurrentUsed() {
		return prefs.getString(context.getString(R.string.pref_theme_id_current_used), "");
	}

	/**
	 * Updates the cached level before staging the put, so the cached getter reports the new value
	 * even when immediateApply is false and nothing has been persisted.
	 */
	public void setDirectSendVoiceTextInWeixin(boolean directSend, boolean immediateApply) {
		directSendVoiceTextState = directSend ? 1 : 0;
		cachedWeixinVoiceTextLevel = directSendVoiceTextState;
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
		// The cache field is set after the write call. With the second flag false nothing is
		// written, but isKeyboardFeedbackVibrationOn still reports the new value.
		editor.putBoolean(context.getString(R.string.pref_keyboardfeedback_vibration_switch), isOn);
		commitOrApplyPrefs(makeDefaultFlag, immediateFlag);
		vibrationSwitchState = isOn ? 1 : 0;
		cachedVibrationSwitch = vibrationSwitchState;
	}

	/** 键盘反馈-音效开关 */
	public void setVolumeSwitch(boolean isOn, boolean makeDefaultFlag,
			boolean immediateFlag) {
		// Same order as setVibrationSwitch: write call first, then the cache that
		// isKeyboardFeedbackVolumeOn answers from.
		editor.putBoolean(context.getString(R.string.pref_keyboardfeedback_volume_switch), isOn);
		commitOrApplyPrefs(makeDefaultFlag, immediateFlag);
		volumeSwitchState = isOn ? 1 : 0;
		cachedVolumeSwitch = volumeSwitchState;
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
    public static int DEFAULT_RETRY_LIMIT = 104;
    public static int DEFAULT_NOTIFY_ID = 420;
    public static int DEFAULT_FONT_SIZE = 46;
    public static final boolean FIRST_LAUNCH_DEFAULT = true;
    public static final boolean DEBUG_ENABLED2 = true;
    public static final boolean ENABLED_DEFAULT = true;
    public static final boolean ALLOW_NETWORK_DEFAULT = true;
    public static final boolean LEGACY_MODE = false;
    public static final boolean ENABLE_STATS = true;
    public static final boolean ENABLE_FEATURE_U = true;
    public static final boolean ENABLE_FEATURE_V = false;
    public static final int MAX_LEVEL = 15;
    public static final int LEVEL_ONE2 = 1;
    public static final boolean ENABLE_FEATURE_Y = false;
    public static final boolean ENABLE_FEATURE_Z = true;
    public static final boolean ENABLE_FEATURE_B0 = true;
    public static final boolean ALLOW_SPEECH = true;
    public static final boolean ALLOW_THEME = true;
    public static final boolean ALLOW_BANNER = true;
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
    public static final boolean disableFlagX0 = false;
    public static final boolean ALLOW_PERSONAL_SYNC = false;
    public static final boolean enableFlagZ0 = true;
    public static String deviceUuid = null;
    public int DEFAULT_TIMEOUT;
    public int cachedLevelO;
    public int cachedLevelQ;
    public int macAddressSwitchState;
    public int cachedGamekeboardNetState;
    public int cachedLevelW;
    public int cachedLevelX;
    public int bitmapCutAlpha;
    public int bitmapCutBrightness;

    /**
     * Returns a single space instead of null when the resource gives null.
     */
    public String getCoreBuild() {
        String corebuild = context.getString(R.string.core_build);
        if (corebuild == null) {
            corebuild = " ";
        }
        return corebuild;
    }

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
                // Example: old size 2 is stored as 5, old 0 stays 0, and with neither key present
                // the size is 4. The commit below also writes anything else staged in the shared
                // editor.
                if (oldTextSize >= 1)
                    editor.putInt(wordTextSizeKey, oldTextSize + 3);
                else
                    editor.putInt(wordTextSizeKey, oldTextSize);
            } else {
                editor.putInt(wordTextSizeKey, 4);
            }
            editor.commit();
        }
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

    /**
     * Passes true as the commit flag. The caller's only choice is a synchronous commit or no write
     * at all; apply is never used.
     */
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

    /**
     * Records the channel id the first time it is asked and commits it at once. A later build with
     * a different cid still reports the first one stored.
     */
    public String getFirstInstallFr() {
        String getfr = prefs.getString(context.getString(R.string.pref_first_install_fr), null);
        if (getfr == null) {
            editor.putString(context.getString(R.string.pref_first_install_fr), getSogouCid());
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
     * Nothing is written unless commitOnlyIfOwner is true. Then commit writes synchronously and
     * blocks, while apply writes in the background. Either call flushes every put staged in the
     * shared editor, not only the caller's. The boolean from commit is dropped.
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

    /**
     * The form most setters call: the same two flags, in the same order, as commitOrApply.
     */
    public void commitOrApplyPrefs(boolean commit, boolean commitOnlyIfOwner) {
        commitOrApply(commit, commitOnlyIfOwner);
    }

    public String getContactDictUudFileMd5Last() {
        return prefs.getString(context.getString(R.string.pref_contact_dict_uud_file_md5_last), null);
    }

    /**
     * Removes the preference whose key is the given string resource, then applies.
     */
    public void commitStringById(int id) {
        removePref(context.getString(id), true);
    }

    /**
     * 0/1: contacts permission granted/denied; 2: contacts readable; 3: no contacts;
     * 4: contacts query failed.
     */
    public int getContactsPermissionState() {
        if (cachedStateQ3 == -1) {
            // Below API 23 the only test is a real query: a first row gives 2, an empty result 3,
            // and any exception, including one from a null cursor, gives 4. From API 23 the
            // permission check alone gives 0 or 1, and no query runs.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                Cursor cursor = null;
                try {
                    final ContentResolver resolver = context.getContentResolver();
                    cursor = resolver.query(ContactsContract.Contacts.CONTENT_URI,
                                    null, null, null, null);
                    if (cursor.moveToFirst()) {
                        cachedStateQ3 = 2;
                    } else {
                        cachedStateQ3 = 3;
                    }
                } catch (Exception e) {
                    cachedStateQ3 = 4;
                } finally {
                    if (cursor != null) {
                        try {
                            cursor.close();
                        } catch (Exception e) {
                        }
                    }
                }
            } else {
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
     * The next run is 24 hours after the last recorded run, or 10 minutes from now when nothing
     * was recorded or a full day has passed. Example: a run 5 hours ago gives an alarm in 19
     * hours, and a run 30 hours ago gives one in 10 minutes. The PendingIntent is reused for this
     * action, so set replaces any earlier alarm.
     */
    public void scheduleOneDayAlarm() {
        Intent allowExcuteIntent;
        allowExcuteIntent = new Intent(context, AutoUpgradeReceiver.class);
        allowExcuteIntent.setAction("sogou.action.excute.for.one.day");
        PendingIntent sender11;
        sender11 = PendingIntent.getBroadcast(context, 0, allowExcuteIntent, 0);
        long lastTime = SettingManager.getInstance(context).getLastTimeOneDay();
        long curTime = System.currentTimeMillis();
        Calendar mCalendar = Calendar.getInstance();
        if (lastTime != 0) {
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
     * Same scheme over a week: 168 hours after the last run, or 10 minutes from now when none is
     * recorded or 7 days have passed. The week constant uses L, since 604,800,000 ms is computed
     * in long.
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

    /**
     * Lookup order: the static cache, then the stored device uuid, then
     * Settings.Secure.ANDROID_ID. A value found is cached in memory but not stored. A null result
     * is not cached, so the lookup repeats on later calls and this call returns "".
     */
    public String getDeviceUuid() {
        if (deviceUuid == null) {
            try {
                deviceUuid = prefs.getString(context.getString(R.string.pref_device_uuid), null);
                if (deviceUuid == null) {
                    deviceUuid = Settings.Secure.getString(context.getContentResolver(),
                            Settings.Secure.ANDROID_ID);
                }
            } catch (Exception e) {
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

    /**
     * Sets both the state field and the cache read by isMacAddressSwitchOn before staging. As in
     * setImeiAndImsiSwitch, the write is either a commit or nothing.
     */
    public void setMacAddressSwitch(boolean isMacOpen, boolean commitOnlyIfOwner) {
        macAddressSwitchState = isMacOpen ? 1 : 0;
        mCachedMacAddressSwitch = macAddressSwitchState;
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

    /**
     * An empty or absent theme name is replaced by a fixed built-in name, so callers never get "".
     */
    public String getThemeCurrentUsed() {
        String name = prefs.getString(context.getString(R.string.pref_theme_current_used), "");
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

    /**
     * Preview builds report collection as enabled even when the stored switch is false.
     */
    public boolean isAnrCollectEnabled() {
        boolean enabled = prefs.getBoolean(context
                .getString(R.string.pref_anr_collect_enable), true);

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

    /**
     * Adds '#' after each entry, so {a, b} becomes "a#b#", with the set's iteration order deciding
     * which comes first. A null set stages nothing and skips the save.
     */
    public void setQqExpressionDownloadFailList(Set<String> failList,
                                                boolean commitOnlyIfOwner,
                                                boolean instantCommit) {
        if (failList != null) {
            final StringBuilder sb = new StringBuilder();
            for (String s : failList) {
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

    /**
     * Always applies at once. getInfoLastestDictUpgradeSendTime reads it back.
     */
    public void setLastestDictUpgradeSendTime(long time) {
        editor.putLong(context.getString(R.string.info_lastest_dict_upgrade_send_time), time);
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
     * Returns commit's result: true when the write reached storage. Other staged puts are written
     * along with it.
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
     * Next run is 12 hours after the last one, or 5 minutes from now when none was recorded or 12
     * hours have passed. 12 * 1000 * 3600 = 43,200,000 fits in an int.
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
     * Next run is one hour after the last one, or 5 minutes from now when none was recorded or an
     * hour has passed. Example: a run 20 minutes ago gives an alarm 40 minutes from now.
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
  public int firstCachedInt = -1;
  public int secondCachedInt = -1;
  public int fixedInt;
  public String cachedString;
  public int thirdCachedInt;
  public int fourthCachedInt;
  public int fifthCachedInt;
  public int sixthCachedInt;
  public int coopAtLeastOneValid;
  public int seventhCachedInt;
  public int eighthCachedInt;
  public int ninthCachedInt;
  public int tenthCachedInt;
  public int eleventhCachedInt;
  public static final boolean DEFAULT_ON = true;
  public static final boolean ENABLE_SYNC_TEST = false;
  /**
   * Tells whether saveGzipDecodeFail's last write used apply (true) or commit (false).
   */
  public static boolean gzipDecodeFailApplyPending = false;
  

  /**
     * Schedule the next six-hour task alarm
     */
    public void scheduleSixHourUpdateAlarm() {
      Intent intent = new Intent(context, AutoUpgradeReceiver.class);
      intent.setAction("sogou.action.excute.for.six.hour");

      PendingIntent sender = PendingIntent.getBroadcast(context, 0, intent, 0);

      // last time excuted
      long lastExcuteTime = SettingManager.getInstance(context).getLastTimeSixHour();
      long currentTime = System.currentTimeMillis();
      Calendar calendar = Calendar.getInstance();

      // 21600000 ms is 6 * 3600 * 1000. When that much time has passed, or nothing was recorded,
      // the alarm comes 5 minutes from now; otherwise it comes 6 hours after the last run.
      if (lastExcuteTime != DEFAULT_TIME_ZERO) {
        if (currentTime - lastExcuteTime >= 21600000L) {
          calendar.setTimeInMillis(currentTime);
          calendar.add(Calendar.MINUTE, 5);
        } else {
          calendar.setTimeInMillis(lastExcuteTime);
          calendar.add(Calendar.HOUR, 6);
        }
      } else {
        calendar.setTimeInMillis(currentTime);
        calendar.add(Calendar.MINUTE, 5);
      }

      AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
      am.set(AlarmManager.RTC, calendar.getTimeInMillis(), sender);
    }


    public boolean isAccessibilityServiceEnabled () {
        boolean bReturn = prefs.getBoolean(context.getString(R.string.accessibility_service_select), false);
        return bReturn;
    }


    public void saveLastThemeRecommendMd5(String str, boolean commit) {
        editor.putString(context.getString(R.string.pref_last_theme_recommend_md5), str);
        if(commit) {
            editor.commit();
        }
    }


  /**
   * 闪屏功能开关设置
   */
  public void setFlashScreenEnabled(boolean enable, boolean applyimmediately) {
    editor.putBoolean(context.getString(R.string.pref_flash_screen_enable), enable);
    if (applyimmediately) {
      editor.apply();
    }

  }

 
    public void savePcSyncDictLastTime(long time, boolean cache, boolean commit) {
        editor.putLong(context.getString(R.string.pref_pc_sync_dict_last_time), time);
        this.commitOrApplyPrefs(cache, commit);
    }


  /**
   * 是否能够后台自动下载并安装Google框架更新
   */
  public void setGoogleFrSoftwareUpdate(boolean enable, boolean applyimmediately) {
    editor.putBoolean(context.getString(R.string.info_googlefr_software_update), enable);
    if (applyimmediately) {
      editor.apply();
    }
  }


    public void saveThemeDownloadTimes(int num, boolean cache, boolean commit) {
        editor.putInt(context.getString(R.string.pref_theme_download_times), num);
        this.commitOrApplyPrefs(cache, commit);
    }


    /**
     * 开关手写单字母显示
     */
    public void setHwShowTipSingleCharEnabled(boolean enable, boolean applyimmediately) {
        editor.putBoolean(context.getString(R.string.pref_hw_show_tip_singlechar_enable), enable);
        if(applyimmediately) {
            editor.commit();
        }
    }


    public void saveUserDictLastUploadSize(int size, boolean cache, boolean commit) {
        editor.putInt(context.getString(R.string.pref_user_dict_last_upload_size), size);
        this.commitOrApplyPrefs(cache, commit);
    }


    public void saveMycenterSyncDictLastTime(long time, boolean cache, boolean commit) {
        editor.putLong(context.getString(R.string.mycenter_time_of_sync_dict_last), time);
        this.commitOrApplyPrefs(cache, commit);
    }


    public void saveAccountId(String accountId, boolean cache, boolean commit) {
        editor.putString(context.getString(R.string.account_sg_id), accountId);
        this.commitOrApplyPrefs(cache, commit);
    }

   
    public void setBooleanPreference(String key, boolean value, boolean apply) {
        editor.putBoolean(key, value);
        if (apply) {
            editor.apply();
        }
    }

   
    public int getThemeManageTabId(int defaultValue) {
        return prefs.getInt(context.getString(R.string.pref_theme_manage_tab_id), defaultValue);
    }


    public void saveCoopActivityType(int type) {
        editor.putInt(context.getString(R.string.info_mcd_cooper_activity_type), type);
        editor.apply();
    }


  /**
     * 设置直接在QQ中发送语音
     */
    public void setDirectSendVoiceInQq(boolean directSend, boolean cache, boolean commit) {
        editor.putBoolean(context.getString(R.string.pref_direct_send_voice_in_qq), directSend);
        this.commitOrApplyPrefs(cache, commit);
    }


    /**
     * Builds the same PendingIntent as scheduleCooperStart (receiver, action, request code 0),
     * which is what lets cancel match that alarm.
     */
    public void cancelCoopStartedAlarm() {
      Intent intent = new Intent(context, AutoUpgradeReceiver.class);
      intent.setAction("sogou.action.mcd.cooper.is.started");

      PendingIntent sender = PendingIntent.getBroadcast(context, 0, intent, 0);

      AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
      am.cancel(sender);
    }


    /**
     * The flag named commit triggers apply, not commit. The matching getter reads through
     * ConfigStore.
     */
    public void saveUpushClientId(String str, boolean commit) {
        editor.putString(context.getString(R.string.pref_upush_client_id), str);
        if(commit) {
            editor.apply();
        }
    }

   

  /**
   * 功能栏背景颜色
   */
  public void saveImeFuncViewBgColor(int color, boolean commit, boolean isviewmode) {
    // The color goes to AppUtils.setRotationFlag first, even when the flags lead to no write.
    AppUtils.setRotationFlag(color);
    editor.putInt(context.getString(R.string.pref_ime_func_view_bg_color), color);
    commitOrApplyPrefs(commit, isviewmode);
  }

  public void saveSsSwitchState(int state, boolean applyimmadiately) {
    editor.putInt(context.getString(R.string.pref_ss_switch_state), state);
    if(applyimmadiately) {
      editor.apply();
    }
  }

  /**
     * Schedule the next four-hour task alarm
     */
    public void scheduleFourHourAlarm() {
      Intent intent = new Intent(context, AutoUpgradeReceiver.class);
      intent.setAction("sogou.action.excute.for.four.hour");

      PendingIntent sender = PendingIntent.getBroadcast(context, 0, intent, 0);

      // last time excuted
      long lastExcuteTime = SettingManager.getInstance(context).getLastTimeFourHour();
      long currentTime = System.currentTimeMillis();
      Calendar calendar = Calendar.getInstance();

      // 14400000 ms is 4 * 3600 * 1000. When that much time has passed, or nothing was recorded,
      // the alarm comes 10 minutes from now; otherwise it comes 4 hours after the last run.
      if (lastExcuteTime != DEFAULT_TIME_ZERO) {
        if (currentTime - lastExcuteTime >= 14400000L) {
          calendar.setTimeInMillis(currentTime);
          calendar.add(Calendar.MINUTE, 10);
        } else {
          calendar.setTimeInMillis(lastExcuteTime);
          calendar.add(Calendar.HOUR, 4);
        }
      } else {
        calendar.setTimeInMillis(currentTime);
        calendar.add(Calendar.MINUTE, 10);
      }

      AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
      am.set(AlarmManager.RTC, calendar.getTimeInMillis(), sender);
    }


    public void saveLastUpdateAliveAppTime(long time, boolean cache, boolean appear) {
        editor.putLong(context.getString(R.string.info_last_update_alive_app_time), time);
        this.commitOrApplyPrefs(cache, appear);
    }

    public void saveLastUpdateAliveInputTime(long time, boolean cache, boolean appear) {
        editor.putLong(context.getString(R.string.info_last_update_alive_input_time), time);
        this.commitOrApplyPrefs(cache, appear);
    }


    public void saveLastUpdateAliveTime(long time, boolean cache, boolean appear) {
      editor.putLong(context.getString(R.string.info_last_update_alive_time), time);
      this.commitOrApplyPrefs(cache, appear);
    }

    /**
     * The default 4 * 60 * 60 * 1000 = 14,400,000 ms equals FOUR_HOURS_MILLIS. setActiveUpdate
     * writes the stored interval.
     */
    public long getActiveUpdInterval() {
        return prefs.getLong(context.getString(R.string.pref_active_sogou_upd), 4 * 60 * 60 * 1000);
    }


    public void saveTrafficMonitorStartTime(String pattern, boolean appear) {
        editor.putString(context.getString(R.string.info_traffic_monitor_start_time), pattern);
        if(appear) {
            editor.apply();
        }
    }


    public void saveShowFloatModeToastTimes(int num, boolean cache, boolean commit) {
        editor.putInt(context.getString(R.string.pref_show_float_mode_toast_times), num);
        this.commitOrApplyPrefs(cache, commit);
    }

    public void saveThemeFraction(int fraction, boolean cache, boolean commit) {
        editor.putInt(context.getString(R.string.pref_theme_fraction), fraction);
        this.commitOrApplyPrefs(cache, commit);
    }


  /**
     * 是否允许使用个人信息
     */
    public void setAllowUsePersonalInfo(boolean allow, boolean cache, boolean commit) {
        editor.putBoolean(context.getString(R.string.pref_allow_use_personal_info), allow);
        this.commitOrApply(cache, commit);
    }


    public void setCaptureCancelSwitch(boolean on, boolean cache, boolean commit) {
        editor.putBoolean(context.getString(R.string.pref_capture_cancel_switch), on);
        this.commitOrApplyPrefs(cache, commit);
    }


    public void saveExpressionUserSearchKeyword(String str, boolean cache) {
        editor.putString(context.getString(R.string.pref_expression_user_search_keyword), str);
        if(cache) {
          editor.commit();
        }        
    }


    public void setAnrCollectEnabled(boolean on, boolean flush) {
        editor.putBoolean(context.getString(R.string.pref_anr_collect_enable), on);
        if(flush) {
            editor.apply();
        }
    }

    /**
     * getGamepadMenuIndex returns -1 while no index is stored.
     */
    public void saveGamepadMenuIndex(int index, boolean appear) {
        editor.putInt(context.getString(R.string.pref_gamepad_menu_index), index);
        if(appear) {
            editor.apply();
        }
    }


    public void saveThemeIdCurrentUsed(String themeId, boolean cache, boolean commit) {
        editor.putString(context.getString(R.string.pref_theme_id_current_used), themeId);
        this.commitOrApplyPrefs(cache, commit);
    }


    public void savePapayaUserToken(String usertoken, boolean appear) {
        editor.putString(context.getString(R.string.info_papaya_user_token), usertoken);
        if(appear) {
            editor.commit();
        }
    }


    /**
    * 解密文件
    */
    public static void decryptFileInPlace(String filepath, String key) {
        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            fis = new FileInputStream(new File(filepath));
            // available() is taken as the whole file size, and one read fills the buffer. The text
            // is Base64 of hex, as decryptToBytes expects. When decryption gives null, the file is
            // left untouched. Otherwise the input is closed before the same path is reopened for
            // writing, and the plaintext replaces the contents. Exceptions are swallowed.
            int len = fis.available();
            byte[] buffer = new byte[len];
            fis.read(buffer, 0,len);
            String encryptedstr = new String(buffer);
            byte[] decyrptedbuf = SettingManager.decryptToBytes(encryptedstr, key);
            if (decyrptedbuf == null) {
                return;
            }
            IoUtils.closeQuietly(fis);
            fis = null;
            fos = new FileOutputStream(new File(filepath), false);
            fos.write(decyrptedbuf);
        } catch (Exception e) {

        } finally {
            IoUtils.closeQuietly(fis);
            IoUtils.closeQuietly(fos);
        }
    }


    public void saveEntranceThemeHintDate(String date, boolean cache, boolean commit) {
        editor.putString(context.getString(R.string.pref_entrance_theme_hint_date), date);
        this.commitOrApplyPrefs(cache, commit);
    }


    public void saveEntranceThemeRecoData(String data, boolean cache, boolean commit) {
        editor.putString(context.getString(R.string.pref_entrance_theme_reco_data), data);
        this.commitOrApplyPrefs(cache, commit);
    }


    public void setFanlingxiMode(boolean enable, boolean appear) {
        editor.putBoolean(context.getString(R.string.pref_fanlingxi_mode), enable);
        if(appear) {
            editor.apply();
        }
    }


    public void setFlxOpenWithWebview(boolean enable, boolean cache, boolean commit) {
        editor.putBoolean(context.getString(R.string.pref_flx_open_with_sogou_webview), enable);
        this.commitOrApplyPrefs(cache, commit);
    }


    public void saveSkinDownloadRankInfoDate(String date, boolean cache, boolean commit) {
        editor.putString(context.getString(R.string.pref_skin_download_rank_info_date), date);
        this.commitOrApplyPrefs(cache, commit);
    }


    public boolean isAutoActiveMobileTools() {
        return prefs.getBoolean(context.getString(R.string.pref_auto_active_mobile_tools), true);
    }


    public int getPrefInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }


    public void saveLastCheckLbsTime(long time, boolean cache, boolean commit) {
        editor.putLong(context.getString(R.string.pref_last_check_lbs_time), time);
        this.commitOrApplyPrefs(cache, commit);
    }


    public void saveRecommendType(int type, boolean appear) {
        editor.putInt(context.getString(R.string.pref_recommend_type), type);
        if(appear) {
            editor.apply();
        }
    }


    public void saveEntranceAppRecoData(String data, boolean cache, boolean commit) {
        editor.putString(context.getString(R.string.pref_entrance_app_reco_data), data);
        this.commitOrApplyPrefs(cache, commit);
    }


    public void saveEntranceDictHintData(String data, boolean cache, boolean commit) {
        editor.putString(context.getString(R.string.pref_entrance_dict_hint_data), data);
        this.commitOrApplyPrefs(cache, commit);
    }


    public boolean isPushManagerEnabled() {
        return prefs.getBoolean(context.getString(R.string.pref_pushmanager_enable_status), true);
    }


    public void saveEntranceMineRecoDate(String date, boolean cache, boolean commit) {
        editor.putString(context.getString(R.string.pref_entrance_mine_reco_date), date);
        this.commitOrApplyPrefs(cache, commit);
    }


    public void saveEntranceThemeHintData(String data, boolean cache, boolean commit) {
        editor.putString(context.getString(R.string.pref_entrance_theme_hint_data), data);
        this.commitOrApplyPrefs(cache, commit);
    }


    public boolean isAllowCheckRecommendData() {
        return prefs.getBoolean(context.getString(R.string.pref_allow_check_recommend_data), false);
    }


    public void setHwShowTipOverlapEnabled(boolean enable, boolean cache, boolean commit) {
        editor.putBoolean(context.getString(R.string.pref_hw_show_tip_overlap_enable), enable);
        this.commitOrApplyPrefs(cache, commit);
    }


    public void saveShowSlideGuideTimes(int num, boolean cache, boolean commit) {
        editor.putInt(context.getString(R.string.pref_show_slide_guide_times), num);
        this.commitOrApplyPrefs(cache, commit);
    }


    public void savePrefInt(String key, int value, boolean cache) {
        editor.putInt(key, value);
        if(cache) {
            editor.commit();
        }
    }


    public void setAllowDataConnection(boolean allow, boolean cache, boolean commit) {
        editor.putBoolean(context.getString(R.string.pref_allow_data_connection), allow);
        this.commitOrApply(cache, commit);
    }


    public long getPrefLong(String key) {
        return prefs.getLong(key, 0L);
    }


    /**
     * 只有类型为1时读取自动升级频率，否则返回"0"
     */
    public String getAutoUpgradeFrequency(int type) {
        if (type == 1) {
            return prefs.getString(context.getString(R.string.pref_auto_upgrade_frequency), "0");
        }
        return "0";
    }


    /**
     * Builds the same PendingIntent as scheduleWifiUpgrade, so this cancels the alarm that method
     * set.
     */
    public void cancelHotDictWifiUpgradeAlarm() {
      Intent intent = new Intent(context, AutoUpgradeReceiver.class);
      intent.setAction("sogou.action.autoupgrade.hotdict.nexttime.wifi");

      PendingIntent sender = PendingIntent.getBroadcast(context, 0, intent, 0);

      AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
      am.cancel(sender);
    }


    public void saveLastSendHandwritingDataTime(long time, boolean appear) {
        editor.putLong(context.getString(R.string.pref_last_send_handwriting_data_time), time);
        if(appear) {
            editor.apply();
        }
    }


    public void setUploadContactSwitch(boolean on, boolean cache, boolean commit) {
        editor.putBoolean(context.getString(R.string.pref_upload_contact_switch), on);
        this.commitOrApplyPrefs(cache, commit);
    }


    public void saveExpressionWxEntryHeight(int height, boolean cache, boolean commit) {
        editor.putInt(context.getString(R.string.expression_wxentry_height), height);
        this.commitOrApplyPrefs(cache, commit);
    }


    /**
     * Matches any alarm whose PendingIntent has this receiver, this action and request code 0.
     */
    public void cancelAutoSyncDictAlarm() {
      Intent intent = new Intent(context, AutoUpgradeReceiver.class);
      intent.setAction("sogou.action.autosyncdict");

      PendingIntent sender = PendingIntent.getBroadcast(context, 0, intent, 0);

      AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
      am.cancel(sender);
    }


    public void saveLastTimeOneHour(long time, boolean cache, boolean appear) {
        editor.putLong(context.getString(R.string.pref_last_time_of_excute_for_one_hour), time);
        this.commitOrApplyPrefs(cache, appear);
    }


    public void saveEntranceMineRecoData(String data, boolean cache, boolean commit) {
        editor.putString(context.getString(R.string.pref_entrance_mine_reco_data), data);
        this.commitOrApplyPrefs(cache, commit);
    }


    /**
     * 加密
     */
    public static String encryptWithKey(String transformstr, String key) {
        try {
            // Two layers: AES to lowercase hex, then the hex text's bytes go through
            // StringCodec.encode. decryptToBytes undoes them in reverse order. Any exception gives
            // null.
            String encryptstr = CryptoUtil.encryptAesHex(transformstr, key);
            return StringCodec.encode(encryptstr.getBytes());
        } catch (Exception e) {
            return null;
        }
    }

    public void saveSymbolRefreshSymbolList(Boolean refresh, boolean appear) {
        editor.putBoolean(context.getString(R.string.symbol_if_refresh_symbol_list), refresh);
        if(appear)
            editor.apply();
    }


    /**
     * time is an absolute wall-clock value in milliseconds, not a delay.
     */
    public void scheduleCoopStartAlarm(long time) {
      Intent intent = new Intent(context, AutoUpgradeReceiver.class);
      intent.setAction("sogou.action.mcd.cooper.start");

      PendingIntent sender = PendingIntent.getBroadcast(context, 0, intent, 0);

      AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
      am.set(AlarmManager.RTC, time, sender);
    }


    /**
     * 保存客户端本地LBS数据
     */
    public void saveLbsInfo(String str, boolean cache) {
        editor.putString(context.getString(R.string.pref_lbs_info), str);
        if(cache) {
            editor.commit();
        }
    }


    public void saveCoopNewestNetswitch(String netswitch, boolean appear) {
        editor.putString(context.getString(R.string.info_mcd_cooper_newest_netswitch), netswitch);
        if(appear) {
            editor.apply();
        }
    }


    public void setEmojiUpdateLoadUpdateRes(boolean status, boolean cache, boolean appear) {
        editor.putBoolean(this.context.getString(R.string.pref_emoji_update_load_update_res), status);
        this.commitOrApplyPrefs(cache, appear);
    }

    public void setEmojiUpdateStatus(boolean status, boolean cache, boolean appear) {
        editor.putBoolean(this.context.getString(R.string.pref_emoji_update_status), status);
        this.commitOrApplyPrefs(cache, appear);
    }


    public void saveTrafficMonitorStatisticTimeLength(long time, boolean appear) {
        editor.putLong(context.getString(R.string.info_traffic_monitor_statistic_time_length), time);
        if(appear) {
            editor.apply();
        }
    }


  /**
     * 开关手写出词显示
     */
    public void setHwShowTipSentenceEnabled(boolean enable, boolean cache, boolean commit) {
        editor.putBoolean(context.getString(R.string.pref_hw_show_tip_sentence_enable), enable);
        this.commitOrApplyPrefs(cache, commit);
    }

    public void setAccessibilityServiceSelected(boolean selected, boolean cache, boolean appear) {
        editor.putBoolean(context.getString(R.string.accessibility_service_select), selected);
        this.commitOrApplyPrefs(cache, appear);
    }


  /**
   * 获得指定包的版本信息
   */
  public int getPackageVersionCode(String pkg) {
    int versionCode = -1;
    if (pkg == null || "".equals(pkg)) {
      return versionCode;
    }
    PackageManager pm = context.getPackageManager();
    try {
      PackageInfo pi = pm.getPackageInfo(pkg, 0);
      versionCode = pi.versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      versionCode = -1;
    }
    return versionCode;
  }


    /**
     * Like scheduleCoopStartAlarm, time is an absolute wall-clock value. The end action has its
     * own PendingIntent, so the two alarms do not replace each other.
     */
    public void scheduleCoopEndAlarm(long time) {
      Intent intent = new Intent(context, AutoUpgradeReceiver.class);
      intent.setAction("sogou.action.mcd.cooper.end");

      PendingIntent sender = PendingIntent.getBroadcast(context, 0, intent, 0);

      AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
      am.set(AlarmManager.RTC, time, sender);
    }


    public void saveLastCheckCityTime(long time, boolean cache, boolean appear) {
        editor.putLong(context.getString(R.string.pref_last_check_city_time), time);
        this.commitOrApplyPrefs(cache, appear);
    }


    /**
     * cache=true commits and clears gzipDecodeFailApplyPending. false applies and sets that flag.
     * Either way, the text is written.
     */
    public void saveGzipDecodeFail(String eqpt, boolean cache) {
        editor.putString(context.getString(R.string.pref_gzip_decode_fail), eqpt);
        if(cache) {
            editor.commit();
            gzipDecodeFailApplyPending = false;
        } else {
            editor.apply();
            gzipDecodeFailApplyPending = true;
        }
    }


    public void saveLastCheckNoUseQqPcmFileTime(long time, boolean cache, boolean appear) {
        editor.putLong(context.getString(R.string.last_check_no_use_qq_pcm_file_time), time);
        this.commitOrApplyPrefs(cache, appear);
    }


    /**
     * 是否自动升级词库
     */
    public void setAutoUpgradeDict(boolean enable, boolean cache) {
        editor.putBoolean(context.getString(R.string.pref_auto_upgrade_dict), enable);
        if(cache) {
            editor.commit();
        }
    }


    public void setEmojiUpdateDownloadStatus(boolean status, boolean cache, boolean appear) {
        editor.putBoolean(this.context.getString(R.string.pref_emoji_update_download_status), status);
        this.commitOrApplyPrefs(cache, appear);
    }

   
    public void saveTrafficMonitorWifiSend(long sendspeed, boolean appear) {
        editor.putLong(context.getString(R.string.info_traffic_monitor_wifi_send), sendspeed);
        if(appear) {
            editor.apply();
        }
    }


    public void saveDictDownloadUrl(String url, boolean cache, boolean appear) {
        editor.putString(context.getString(R.string.pref_dict_download_url), url);
        this.commitOrApplyPrefs(cache, appear);
    }


    public boolean isHasSlideCursor() {
        return prefs.getBoolean(context.getString(R.string.pref_has_slide_cursor), false);
    }

    public void saveCoopRecentTimerTime(long time) {
        editor.putLong(context.getString(R.string.info_mcd_cooper_recent_timer_time), time);
        editor.apply();
    }


    public void saveLastTimeOneDay(long time, boolean cache, boolean appear) {
        editor.putLong(context.getString(R.string.pref_last_time_of_excute_for_one_day), time);
        this.commitOrApplyPrefs(cache, appear);
    }

    
    public void saveLastTimeOneWeek(long time, boolean cache, boolean appear) {
        editor.putLong(context.getString(R.string.pref_last_time_of_excute_for_one_week), time);
        this.commitOrApplyPrefs(cache, appear);
    }


    public void setPrivilegeDictTaskReady(boolean ready, boolean cache, boolean appear) {
        editor.putBoolean(context.getString(R.string.pref_privilege_dict_task_ready), ready);
        this.commitOrApply(cache, appear);
    }


    public void savePrefLong(String key, long value, boolean cache) {
        editor.putLong(key, value);
        if(cache) {
            editor.commit();
        }
    }

    /**
     * 取消查询用户定位城市名称重置定时器
     */
    public void cancelCheckCityNameAlarm() {
      // Matches the alarm for this action by receiver, action and request code 0.
      Intent intent = new Intent(context, AutoUpgradeReceiver.class);
      intent.setAction("sogou.action.check.city.name");

      PendingIntent sender = PendingIntent.getBroadcast(context, 0, intent, 0);

      AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
      am.cancel(sender);
    }


    public void saveImeSwitchSetting(int setting, boolean appear) {
        editor.putInt(context.getString(R.string.pref_ime_switch_setting), setting);
        if(appear)
            editor.apply();
    }


    public void saveLatestCoopRequestTime(long time) {
        editor.putLong(context.getString(R.string.info_lastest_mcd_cooper_request_time), time);
        editor.apply();
    }


    /**
     * null removes the key. Any other text is AES-encrypted to hex before staging. If encryption
     * throws, nothing is staged and the old stored value remains.
     */
    public void savePcGradeInfo(String str, boolean appear) {
        if(str == null) {
            editor.remove(context.getString(R.string.pref_pc_grade_info));
            if(appear) editor.apply();
        } else {
            try {
                String encpc = CryptoUtil.encryptAesHex(str, "REPLACE_WITH_KEY");
                editor.putString(this.context.getString(R.string.pref_pc_grade_info), encpc);
                if(appear) {
                    editor.apply();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public void setAutoUpdateObstacle(boolean obtacle, boolean appear) {
        editor.putBoolean(context.getString(R.string.pref_auto_update_obstacle), obtacle);
        if(appear)
            editor.apply();
    }

 
    /**
     * The inverse of encryptWithKey: decode, read the bytes as UTF-8 hex text, then AES-decrypt.
     * If decryptAesHex returns null, the getBytes call throws and the catch turns that into null
     * as well.
     */
    public static byte[] decryptToBytes(String encrypttext, String key) {
        try {
            byte[] bresult = StringCodec.decode(encrypttext);
            String decoded = new String(bresult,"UTF-8");
            String decryptedstr = CryptoUtil.decryptAesHex(decoded, key);
            return decryptedstr.getBytes();
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * Stores now, and now plus three days, as "yyyy-MM-dd HH:mm" in the default time zone.
     * Example: now 10:15 gives a next time of 10:15 three days later. getNextContactImportedTime
     * returns the second value.
     */
    public void saveContactImportedTimes(boolean cache, boolean commit) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long currentTime = System.currentTimeMillis();
        Date currentDate = new Date(currentTime);
        // 下次导入时间为三天后
        Date nextDate = new Date(259200000L + currentTime);
        editor.putString(context.getString(R.string.pref_last_contact_imported_time), sdf.format(currentDate));
        editor.putString(context.getString(R.string.pref_next_contact_imported_time), sdf.format(nextDate));
        this.commitOrApplyPrefs(cache, commit);
    }
    

    public void saveAccountLoginType(int type, boolean cache, boolean appear) {
        editor.putInt(context.getString(R.string.account_login_type), type);
        this.commitOrApplyPrefs(cache, appear);
    }


    public void saveContactDictUudFileMd5Last(String md5, boolean cache, boolean appear) {
        editor.putString(context.getString(R.string.pref_contact_dict_uud_file_md5_last), md5);
        this.commitOrApplyPrefs(cache, appear);
    }


    /**
     * Updates the cache read by isMcdCooperAtLeastOneValid before staging, then always applies.
     */
    public void setCoopAtLeastOneValid(boolean valid) {
        coopAtLeastOneValid = valid ? 1 : 0;
        mCachedMcdCooperValid = coopAtLeastOneValid;
        editor.putBoolean(context.getString(R.string.info_mcd_cooper_at_least_one_valid), valid);
        editor.apply();
    }
    public static final boolean ALLOW_LOG = true;

    public static final long[] DEFAULT_TIMESTAMPS = {1, 20};
    public int initialState;
    public String cachedText = null;
    public int cachedFlags;
    public int cachedVersion;
    public int cachedType;

    /**
     * Lists the packages of activities that can view a browsable web URL, joined by flag with no
     * trailing separator. Example: two matches with flag ";" give "a;b". An exception leaves
     * whatever was built so far.
     */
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

    /**
     * Reads at most the last 200 bytes of the file and hands them to readZipComment. Example: a
     * 10,000-byte file skips 9,800 bytes and reads 200. Returns null when the file is empty, when
     * no end record is in that window, or when a step throws.
     */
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

    /**
     * Same receiver, action and request code 0 as scheduleImportContacts. Matching ignores the
     * PendingIntent flags, so this finds that alarm.
     */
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

    /**
     * getRecommendDataCode reads this back and defaults to 0x3A.
     */
    public void setRecommendDataCode(int value, boolean commit) {
        editor.putInt(context.getString(R.string.pref_recommend_data_code), value);
        if (commit) {
            editor.commit();
        }
    }

    /**
     * Exact, case-sensitive match against the list ConfigStore returns. A null input or null list
     * gives false.
     */
    public boolean isInList(String src) {
        ArrayList<String> list = ConfigStore.getInstance(context).getBrowserPackages();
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

    /**
     * The flag named commit triggers apply, not commit.
     */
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
    /**
     * Stages only the ids whose stored int differs from the new value. Integer.MIN_VALUE is the
     * read default, so an absent key counts as different unless the new value is MIN_VALUE. The
     * save runs only if something changed. Example: stored {1,2} and new {1,3} stage just the
     * second id. Arrays of different lengths cause an immediate return.
     */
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

    /**
     * Removes a raw key. apply=false leaves the removal staged.
     */
    public void removePref(String name, boolean apply) {
        editor.remove(name);
        if (apply) {
            editor.apply();
        }
    }

    /**
     * Sends the sync broadcast at once rather than setting an alarm. It fires when no sync is
     * recorded or when warningDuration milliseconds have passed since the last one. Example: a
     * sync 2 hours ago with a 6-hour duration sends nothing.
     */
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

    /**
     * Builds the same PendingIntent as scheduleMobileUpgrade, which calls this before it sets its
     * alarm.
     */
    public void cancelHotdictNextTimeAlarm() {
        Intent alarmIntent = new Intent(context, AutoUpgradeReceiver.class);
        alarmIntent.setAction("sogou.action.autoupgrade.hotdict.nexttime.mobile");
        PendingIntent pi = PendingIntent.getBroadcast(context, 0, alarmIntent, 0);
        AlarmManager mAlarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        mAlarmManager.cancel(pi);
    }

    /**
     * warningMinute is multiplied by 24 * 3600 * 1000, so it counts days, plus a 10-second margin.
     * The upgrade broadcast goes out at once when that much time has passed since the last
     * success, or when no upgrade was ever recorded and isFirstUse is false. Example: 3 needs 3
     * days and 10 seconds.
     */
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

    /**
     * waringDuration is in hours, converted to milliseconds with a 10-second margin. The upload
     * broadcast goes out at once when due or when nothing was ever uploaded. Example: 1.5 needs
     * 5,400,000 + 10,000 ms.
     */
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

    /**
     * Cancels first, then builds the PendingIntent with FLAG_UPDATE_CURRENT. cancelImportContacts
     * uses flags 0 but the same receiver, action and request code, which is enough for a match.
     */
    public void scheduleImportContacts() {
        cancelImportContacts();
        Intent alarmIntent = new Intent(context, AutoUpgradeReceiver.class);
        alarmIntent.setAction("sogou.action.import.contacts");
        PendingIntent sender = PendingIntent.getBroadcast(context, 0, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // One-shot alarm, three days from now
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        long tNow = System.currentTimeMillis();
        // 3 * 24 * 60 * 60 * 1000 = 259,200,000 fits in an int, so this int product does not
        // overflow before it is widened to long.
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

    /**
     * Always applies at once. getLastTimeFourHour, which scheduleFourHourAlarm uses, reads it
     * back.
     */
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

    /**
     * Always applies at once, with no flag to leave it staged.
     */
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

    /**
     * null is ignored. Otherwise the static cache is updated and the value committed, so
     * getDeviceUuid returns it from then on without a lookup.
     */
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

    /**
     * Parses the build_time resource once. See buildTime for the 0 case.
     */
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

    /**
     * Sets all four tile flags to the same value in one write.
     */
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
            // With a stored build id the sound switch starts on, and without one it starts off.
            // setVolumeSwitch gets false, false, so it only stages and sets its cache; the apply
            // below is the only write.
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

    /**
     * Type 0 deletes the hot dictionary and its temp file, 1 deletes the backup, and 2 deletes all
     * three. Any other value deletes nothing.
     */
    public void deleteDictFiles(int type) {
        if (type == 0 || type == 2) {
            File f = new File(AppUtils.dictDir + AppUtils.hotDictFileName);
            FileUtils.deleteFile(f);
            f = new File(AppUtils.dictDir + AppUtils.hotDictTempName);
            FileUtils.deleteFile(f);
        }
        if (type == 1 || type == 2) {
            File f = new File(AppUtils.dictDir + AppUtils.hotDictBackupName);
            FileUtils.deleteFile(f);
        }
    }
    public static final boolean DEBUG_TRACE = false;

    public static final int typePhone = 0x01;

    public static final int typeQwerty = 0x02;
    public static final boolean featureFlagOn = true;
    public static final boolean ENABLE_SHOW_TIP = true;
    public static final boolean DISABLE_MIJI = false;
    public static final boolean ENABLE_FEATURE = true;

    public static String cachedId = null;

    public static final String emptyText = "";

    public int lastState;


    /**
     * The directory and file name are joined by plain concatenation, with no separator added.
     */
    public boolean dictFileMissing() {
        String orgImeFn = AppUtils.dictDir + AppUtils.dictFileName;
        File file = new File(orgImeFn);
        return !file.exists();

    }

    /**
     * Caps the engine's getCoreInfo(7) value at 4000. A null engine gives 0.
     */
    public int readCoreLimit(IMEInterface ime) {
        if (ime != null) {
            int inputTotal = ime.getCoreInfo(7);
            if (inputTotal > 4000)
                inputTotal = 4000;
            return inputTotal;
        }
        return 0;
    }

    public Long getCoreInfoLong(IMEInterface ime) {
        if (ime != null)
            return (long) ime.getCoreInfo(1);
        return 0L;
    }

    public String getDefaultVersion() {
        return "2";
    }

    private String readZipComment(byte[] data, int length) {
        // 查找 ZIP 中央目录结束记录 "PK\5\6"
        byte[] signature = { 80, 75, 5, 6 };
        int end = Math.min(data.length, length);
        // Scans backwards from the last offset where a 22-byte end record could start, so the last
        // signature found wins. Record bytes 20 and 21 hold the comment length, little-endian, and
        // the comment is cut to the bytes actually read. Example: 0x05, 0x00 give length 5.
        for (int offset = end - 22; offset >= 0; offset--) {
            boolean found = true;
            for (int j = 0; j < 4; j++) {
                if (data[offset + j] != signature[j]) {
                    found = false;
                    break;
                }
            }
            if (found) {
                int commentLength = (data[offset + 20] & 0xff) + (data[offset + 21] & 0xff) * 256;
                int available = end - offset - 22;
                return new String(data, offset + 22, Math.min(commentLength, available));
            }
        }
        return null;
    }

    /**
     * Static helpers for hex conversion, deflate, MD5 and AES. The AES methods build a
     * SecretKeySpec straight from the key string's bytes, so Cipher.init accepts a key only if it
     * is 16, 24 or 32 bytes in that encoding.
     */
    public static class CryptoUtil {
        /** Base64 text of the bytes (see StringCodec). */
        public static String encodeToString(byte[] data) {
            return StringCodec.encode(data);
        }

        /**
         * 将16进制转换成二进制
         * @param buf
         * @return
         */
        public static byte[] hexToBytes(byte[] buf) {
            if ((buf.length % 2) != 0)
                throw new IllegalArgumentException("length is not even");
            byte[] result = new byte[buf.length / 2];
            // Each pair of ASCII hex digits becomes one byte, and parseInt with radix 16 accepts
            // upper and lower case. Example: "0aFF" gives {0x0a, 0xff}.
            for (int i = 0; i < buf.length; i += 2) {
                result[i / 2] = (byte) (0x00ff & Integer.parseInt(new String(buf, i, 2), 16));
            }
            return result;
        }

        /**
         * 将二进制转换成16进制
         * @param buf
         * @return
         */
        public static String bytesToHex(byte buf[]) {
            String res_str = "";
            // Pads single digits with 0 and returns uppercase. Example: {0x0a, 0xff} gives "0AFF".
            // Callers wanting lowercase call toLowerCase.
            for (int i = 0; i < buf.length; i++) {
                String str = Integer.toHexString(0xff & buf[i]);
                if (str.length() == 1) {
                    res_str += ("0" + str);
                } else {
                    res_str += str;
                }
            }
            return res_str.toUpperCase();
        }
        
        public static byte[] deflateBytes(byte[] content) {
            return deflate(content);
        }
        
        /**
         * 使用压缩算法压缩
         * @param content
         * @return
         */
        public static byte[] deflate(byte[] content){
            // Create the deflater
            Deflater gzipDeflater = new Deflater();
            // Deflater() uses default settings and writes zlib-wrapped data, in 1024-byte chunks.
            // If an exception occurs, the input array is returned unchanged, because content is
            // replaced only after the loop finishes.
            gzipDeflater.reset();
            gzipDeflater.setInput(content);
            gzipDeflater.finish();
            // Write the compressed bytes to output stream
            ByteArrayOutputStream bo = new ByteArrayOutputStream(content.length);
            try {
                byte buf[] = new byte[1024];
                int got;
                // Write the compressed bytes to output stream
                while (!gzipDeflater.finished()) {
                    got = gzipDeflater.deflate(buf);
                    bo.write(buf, 0, got);
                }
                content = bo.toByteArray();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Cleanup the objects
                try {
                    bo.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
    
            gzipDeflater.end();
            return content;
        }
        /**
         * 解压结果
         * @param content
         * @return
         */
        public static String decodeToString(byte[] content) {
            return new String(CompressUtil.inflate(content));
        }
        /**
         * aes加密
         * @param source
         * @param key
         * @return
         * @throws Exception
         */
        public static byte[] encryptAes(byte[] source, String key) throws Exception {
            byte[] raw = key.getBytes("UTF-8");
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            // ECB mode takes no IV, so equal 16-byte input blocks encrypt to equal output blocks.
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
            byte[] encrypted = cipher.doFinal(source);

            return encrypted;
        }
        public static final String UTF8_NAME = "UTF-8";

        /**
         * Lowercase 32-character hex MD5. Returns null if the digest cannot be created.
         */
        public static String md5Hex(byte[] content) {
            try {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                digest.update(content);
                return bytesToHex(digest.digest()).toLowerCase();
            } catch (Exception e) {
                SettingManager.logDebug(e.getMessage());
                return null;
            }
        }
    
        /**
         * Accepts the hex that encryptAesHex produces. Any failure, including a wrong key or bad
         * padding, returns null instead of throwing. On Android the default charset is UTF-8, so
         * the second conversion leaves the text unchanged.
         */
        public static String decryptAesHex(String content, String key) throws Exception {
            try {
                byte[] _content = key.getBytes("UTF-8");
                SecretKeySpec skeySpec = new SecretKeySpec(_content, "AES");
                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, skeySpec);
                byte[] result = cipher.doFinal(hexToBytes(content.getBytes()));
    
                String resultStr = new String(result);
                return new String(resultStr.getBytes(), UTF8_NAME);
            } catch (Exception e) {
                return null;
            }
        }
    
        /**
         * source.getBytes() uses the default charset. PKCS5 padding rounds up to 16-byte blocks,
         * so a 5-byte input gives one block, which is 32 hex characters.
         */
        public static String
                encryptAesHex(String source, String key) throws Exception {
            final byte[] raw = key.getBytes(UTF8_NAME);
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
            final byte[] encrypted = cipher.doFinal(source.getBytes());
    
            return bytesToHex(encrypted).toLowerCase();
        }
    
        /**
         * Same as decryptAesHex, but the key bytes come from the GBK encoding and the hex arrives
         * as raw bytes.
         */
        public static String decryptAesGbk(byte[] content, String key) throws Exception {
            try {
    
                final byte[] raw = key.getBytes("GBK");
                SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, skeySpec);
                byte[] result = cipher.doFinal(hexToBytes(content));
    
                String resultStr = new String(result);
                return new String(resultStr.getBytes(), UTF8_NAME);
            } catch (Exception e) {
                return null;
            }
    
        }
    
        /**
         * CBC mode needs the IV to be 16 bytes in UTF-8. Any failure returns null.
         */
        public static byte[] decryptAesCbc(byte[] content, String key, String iv) throws Exception {
            try {
                SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes("UTF-8"), "AES");
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                IvParameterSpec ivSpec = new IvParameterSpec(iv.getBytes("UTF-8"));
                cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivSpec);
                byte[] result = cipher.doFinal(content);
                return result;
            } catch (Exception e) {
    
                return null;
            }
    
        }
    
        /**
         * Encrypts with the same key and IV rules as decryptAesCbc and returns raw cipher bytes,
         * or null on failure.
         */
        public static byte[] encryptAesCbc(byte[] content, String key, String iv) throws Exception {
            try {
                SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes("UTF-8"), "AES");
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                IvParameterSpec ivSpec = new IvParameterSpec(iv.getBytes("UTF-8"));
                cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivSpec);
                byte[] result = cipher.doFinal(content);
                return result;
            } catch (Exception e) {
                return null;
            }
        }
    }


    /**
     * Does nothing once the switch key exists. Otherwise the switch starts on when a build id is
     * stored and off when not. setVibrationSwitch is told not to write, so the apply below is the
     * only write.
     */
    public void updateVibrationSwitch(boolean commit) {

        if (this.containsPref(context.getString(R.string.pref_keyboardfeedback_vibration_switch))) {

            return;
        }

        if (!this.hasBuildId())
            this.setVibrationSwitch(false, false, false);
        else
            this.setVibrationSwitch(true, false, false);

        if (commit)
            this.editor.apply();
    }

    /**
     * Seeds the two slide-move keys once. With a stored build id, both copy the old slide keyboard
     * switch, whose default comes from AppUtils.getDefaultSlideEnabled and is kept in
     * defaultEnabled, and the old key is removed. Without a build id, candidates start off and
     * cursor on. initDefaultPrefs passes false and commits everything itself.
     */
    public void updateSlideMoveSettings(boolean commit) {
        if (containsPref(context.getString(R.string.pref_slide_move_cursor_enable))) {
            return;
        }

        if (hasBuildId()) {
            if (!containsPref(context.getString(R.string.pref_slide_move_cursor_enable))) {
                defaultEnabled = AppUtils.getDefaultSlideEnabled(context);
                boolean slideEnabled = getBooleanPref(context.getString(R.string.pref_slide_keyboard_enable),
                        defaultEnabled);
                setBooleanPreference(context.getString(R.string.pref_slide_move_candidates_enable), slideEnabled,
                        false);
                setBooleanPreference(context.getString(R.string.pref_slide_move_cursor_enable), slideEnabled, false);
                removePref(context.getString(R.string.pref_slide_keyboard_enable), false);
            }
        } else {
            setBooleanPreference(context.getString(R.string.pref_slide_move_candidates_enable), false, false);
            setBooleanPreference(context.getString(R.string.pref_slide_move_cursor_enable), true, false);
        }

        if (commit)
            this.editor.apply();
    }

    @SuppressWarnings("deprecation")
    public void syncWebCookies() {
        // Only when the official page already has a cookie does it build one cookie string, from
        // the platform, the SDK version name and ConfigStore2.buildCookie. It then sets that
        // string on that page and on two link pages.
        CookieSyncManager.createInstance(context);
        String domain = "";
        String cookie = "";
        CookieManager cCookieMgr = CookieManager.getInstance();

        // sync cookie to official web page

        domain = context.getString(R.string.sogou_official_web);
        String sog_c = cCookieMgr.getCookie(domain);
        if (null != sog_c) {
            cookie = "SOGOU_PLATFORM=Android&" + "SOGOU_VERSION="
                    + SettingManager.getInstance(context).getSdkVersionName() + "&SB="
                    + ConfigStore2.getInstance(context).buildCookie();
            cCookieMgr.setCookie(domain, cookie);

            domain = context.getString(R.string.more_theme_link);
            cCookieMgr.setCookie(domain, cookie);

            domain = context.getString(R.string.more_cell_link);
            cCookieMgr.setCookie(domain, cookie);
        }
    }

    public void setActiveUpdate(long value, boolean commit) {
        editor.putLong(context.getString(R.string.pref_active_sogou_upd), value);
        if (commit)
            editor.apply();
    }

    public void setFirstTimeCopy(boolean value, boolean commit) {
        editor.putBoolean(context.getString(R.string.pref_is_first_time_copy_key), value);
        if (commit)
            editor.apply();
    }
    public void setUpdateKeywordTime(long time, boolean commit) {
        editor.putLong(context.getString(R.string.pref_update_keyword_op_data_time), time);
        if(commit)
            editor.apply();
    }
    /**
     * typePhone, typeQwerty and 3, the compact qwerty layout, choose the value. Any other layout
     * returns before anything is staged. isLandscape chooses which of the two keys gets the value.
     */
    public void setKeyboardLayout(boolean isLandscape, int layout, boolean immediately) {
        String keyboardLayoutValue;
        String keyboardLayoutKey;
        switch (layout) {
            case SettingManager.typePhone: {
                    keyboardLayoutValue = context.getString(R.string.val_kbd_phone);
                }
                break;
            case SettingManager.typeQwerty: {
                    keyboardLayoutValue = context.getString(R.string.val_kbd_qwerty);
                }
                break;
            case 3: {
                    keyboardLayoutValue = context.getString(R.string.val_kbd_compact_qwerty);
                }
                break;
            default:
                return;
        }
        keyboardLayoutKey = context.getString(isLandscape ? R.string.pref_keyboard_landscape
                : R.string.pref_keyboard_portrait);
    
        editor.putString(keyboardLayoutKey, keyboardLayoutValue);
    
        if (immediately) {
            editor.commit();
        }
    }

    /**
     * Encodes each int as the single character '0' + value, so only values 0 to 9 survive
     * loadKeyboardStatus unchanged. Example: {1,0,2} becomes "102". Nothing is written here; both
     * strings wait in the editor for a later commit or apply.
     */
    public void saveKeyboardStatus(int[] portrait, int[] landscape) {
        // To bytes to save portrait status, enough.
        StringBuilder sb = new StringBuilder();
        sb.setLength(portrait.length);
    
        // Save portrait keyboard status
        for (int i = 0; i < portrait.length; ++i) {
            sb.setCharAt(i, (char) ('0' + portrait[i]));
        }
        editor.putString(context.getString(R.string.pref_per_ime_portrait_status), sb.toString());
    
        // Save landscape keyboard status
        for (int i = 0; i < landscape.length; ++i) {
            sb.setCharAt(i, (char) ('0' + landscape[i]));
        }
        editor.putString(context.getString(R.string.pref_per_ime_landscape_status), sb.toString());
    }

    /**
     * Reverses saveKeyboardStatus, filling at most the shorter of the string and the array. Slots
     * past the stored string keep their values, and a missing key leaves the whole array as it is.
     */
    public void loadKeyboardStatus(int[] portrait, int[] landscape) {
        // Load portrait keyboard status
        String portraitStatus = prefs.getString(context.getString(R.string.pref_per_ime_portrait_status), null);
        if (portraitStatus != null) {
            for (int i = 0; i < portraitStatus.length() && i < portrait.length; ++i) {
                portrait[i] = portraitStatus.charAt(i) - '0';
            }
        }

        // Load landscape keyboard status
        String landscapeStatus = prefs.getString(context.getString(R.string.pref_per_ime_landscape_status), null);
        if (landscapeStatus != null) {
            for (int i = 0; i < landscapeStatus.length() && i < landscape.length; ++i) {
                landscape[i] = landscapeStatus.charAt(i) - '0';
            }
        }
    }

    public void setEmojiUpdateDate(long time, boolean applyNow, boolean forceSave) {
        editor.putLong(context.getString(R.string.pref_emoji_update_date), time);
        commitOrApplyPrefs(applyNow, forceSave);
    }
    public void setThemeUsedTime(long v, boolean applyNow, boolean forceSave) {
        editor.putLong(context.getString(R.string.pref_theme_current_used_time), v);
        commitOrApplyPrefs(applyNow, forceSave);
    }
    public void setClipboardItemCount(int count,  boolean applyNow) {
        editor.putInt(context.getString(R.string.pref_clipboard_item_nums), count);
        if (applyNow)
            editor.apply();
    }
    public void setRecommendDataTime(long value, boolean applyNow, boolean forceSave) {
        editor.putLong(context.getString(R.string.pref_check_recommend_data_time), value);
        commitOrApplyPrefs(applyNow, forceSave);
    }
    /**
     * Keeps a ';'-separated list of "name_hid" entries. An entry already present returns without
     * saving. With more than 6 old entries, only the last 6 that contain '_' are kept before the
     * new one is added, so the list holds at most 7. Example: 8 old entries keep entries 3 to 8
     * plus the new one.
     */
    public void addHotDictAd(String adName, String pre_hid, boolean applyNow, boolean commit)
    {
        String orgList = getHotdictDialogAdList();
        StringBuilder s = new StringBuilder();
        String temp = adName+"_"+pre_hid+";";
        if(orgList!=null){
            if( orgList.contains(temp)){
                return;
            }
            
        	String[] a = orgList.split(";");
            if(a != null )
            {  
                if((a.length-6) > 0 ) //长度不超过6,不需要过滤
                {
                	for (int i = (a.length - 6); i< a.length; i++){ 
                		if(a[i].contains("_")){
                			s.append(a[i]).append(";");
                		}
                	}
                }
                else
                {
                	s.append(orgList);
                }
            }
        }
        s.append(temp);    
        editor.putString(context.getString(R.string.hotdict_dialog_ad_list), s.toString());
        commitOrApplyPrefs(applyNow, commit);
    }
    public void setPrivilegeSystemTime(Long value, boolean applyNow, boolean forceSave) {
        editor.putLong(context.getString(R.string.pref_last_privilege_dict_upload_system_timestamp), value);
        commitOrApply(applyNow, forceSave);
    }

    public void setPrivilegePseudoTime(Long value, boolean applyNow, boolean forceSave) {
        editor.putLong(context.getString(R.string.pref_last_privilege_dict_upload_pseudo_timestamp), value);
        commitOrApply(applyNow, forceSave);
    }
    /**
     * delay is in hours: 0.5 sets the alarm 1,800,000 ms from now. scheduleUpgradeHotdictAlarm
     * sends the same action at once instead of setting an alarm.
     */
    public void scheduleUpgradeAfterHours(double delay) {
        Intent hotdictUpgradeIntent = new Intent(context, AutoUpgradeReceiver.class);
        hotdictUpgradeIntent.setAction("sogou.action.upgrade.hotdict");
        PendingIntent pendIntent = PendingIntent.getBroadcast(context, 0, hotdictUpgradeIntent, 0);
        long currentTime = System.currentTimeMillis();
        long triggerAt = currentTime + (long) (delay * 3600 * 1000);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.set(AlarmManager.RTC, triggerAt, pendIntent);
    }
    public void setPrivilegeUploadCount(Long value, boolean applyNow, boolean forceSave) {
        editor.putLong(context.getString(R.string.pref_last_privilege_dict_upload_count), value);
        commitOrApply(applyNow, forceSave);
    }
    public void setCooperTimes(long startTime, long endTime,
            boolean applyNow, boolean commit) {
        editor.putLong(context.getString(R.string.info_mcd_cooper_start_time), startTime);
        editor.putLong(context.getString(R.string.info_mcd_cooper_end_time), endTime);
        commitOrApplyPrefs(applyNow, commit);
    }
    public void putFloatValue(String key, float value, boolean applyNow) {
        editor.putFloat(key, value);
        if (applyNow) {
            editor.apply();
        }    
    }

    public float getFloatValue(String key, float defaultValue) {
        return prefs.getFloat(key, defaultValue);
    }

    public void putIntValue(String key, int value, boolean applyNow) {
        editor.putInt(key, value);
        if (applyNow) {
            editor.apply();
        }    
    }
    
    public int getIntValue(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public void putLongValue(String key, long value, boolean applyNow) {
        editor.putLong(key, value);
        if (applyNow) {
            editor.apply();
        }        
    }

    public long getLongValue(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    /**
     * null and "" both count as consisting only of ch.
     */
    public boolean isAllChar(String value, char ch) {

        if (value == null)
            return true;

        for (int i = 0, len = value.length(); i < len; i++) {
            if (value.charAt(i) != ch)
                return false;
        }

        return true;
    }
    
    /**
     * inputMode 2, 7, 0 and 1 choose the key family, and other modes return before staging, as do
     * layouts other than qwerty or phone. When IMEInterface.isLatinIME(inputMode) is true, the
     * value is also written to the English key; otherwise the second put repeats the first.
     */
    public void setKeyboardLayoutMode(boolean isLandscape, int layout, int inputMode,
            boolean immediately) {
    
        String keyboardLayoutKey;
        switch (inputMode) {
            case 2:
                keyboardLayoutKey = context.getString(isLandscape
                        ? R.string.pref_keyboard_landscape_chinese
                                : R.string.pref_keyboard_portrait_chinese);
                break;
            case 7:
                keyboardLayoutKey = context.getString(isLandscape
                        ? R.string.pref_keyboard_landscape_wubi
                                : R.string.pref_keyboard_portrait_wubi);
                break;
            case 0:
            case 1:
                keyboardLayoutKey = context
                .getString(isLandscape ? R.string.pref_keyboard_landscape_raw
                        : R.string.pref_keyboard_portrait_raw);
                break;
            default:
                return;
        }
    
        String keyboardLayoutValue;
        switch (layout) {
            case SettingManager.typeQwerty:
                keyboardLayoutValue = context.getString(R.string.val_kbd_qwerty);
                break;
            case SettingManager.typePhone:
                keyboardLayoutValue = context.getString(R.string.val_kbd_phone);
                break;
            default:
                return;
        }
    
        editor.putString(keyboardLayoutKey, keyboardLayoutValue);
        keyboardLayoutKey = IMEInterface.isLatinIME(inputMode)
                ? context.getString(isLandscape ? R.string.pref_keyboard_landscape_english
                        : R.string.pref_keyboard_portrait_english) : keyboardLayoutKey;
        editor.putString(keyboardLayoutKey, keyboardLayoutValue);
    
        if (immediately) {
            editor.commit();
        }
    }

    /**
     * Cancels the earlier alarm for this action, then sets a new one at the given wall-clock time.
     */
    public void scheduleMobileUpgrade(long systemTime) {
        cancelHotdictNextTimeAlarm();
        Intent hotdictUpgradeIntent = new Intent(context, AutoUpgradeReceiver.class);
        hotdictUpgradeIntent.setAction("sogou.action.autoupgrade.hotdict.nexttime.mobile");
        PendingIntent pendIntent = PendingIntent.getBroadcast(context, 0, hotdictUpgradeIntent, 0);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.set(AlarmManager.RTC, systemTime, pendIntent);
    }

    /**
     * Like scheduleMobileUpgrade, but for the Wi-Fi action, which cancelHotDictWifiUpgradeAlarm
     * matches.
     */
    public void scheduleWifiUpgrade(long systemTime) {
        cancelHotDictWifiUpgradeAlarm();
        Intent hotdictUpgradeIntent = new Intent(context, AutoUpgradeReceiver.class);
        hotdictUpgradeIntent.setAction("sogou.action.autoupgrade.hotdict.nexttime.wifi");
        PendingIntent pendIntent = PendingIntent.getBroadcast(context, 0, hotdictUpgradeIntent, 0);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.set(AlarmManager.RTC, systemTime, pendIntent);
    }
    public void setCooperUrls(String descUrl, String normalBtnUrl,
            String hightlightedBtnUrl, boolean applyNow, boolean commit) {
        editor.putString(
                context.getString(R.string.info_mcd_cooper_descri_url),
                descUrl);
        editor.putString(
                context.getString(R.string.info_mcd_cooper_btn_unpressed_url),
                normalBtnUrl);
        editor.putString(
                context.getString(R.string.info_mcd_cooper_btn_pressed_url),
                hightlightedBtnUrl);
        commitOrApplyPrefs(applyNow, commit);
    }

    /**
     * True only when author reward is enabled and the channel is not the market channel literal,
     * which is the same text as KEY_STORE_MF_ANDROIDMARKET.
     */
    public static boolean isNotMarketChannel(Context context) {
        boolean authorRewardEnabled = SettingManager.getInstance(context).isAuthorRewardEnabled();
        boolean isMarket = SettingManager.getInstance(context).getChannelId().equals("store_mf_androidmarket");
        return authorRewardEnabled && !isMarket;
    }

    /**
     * Empty body, so every message passed here is discarded.
     */
    public static void logDebug(String message) {
    }

    public String getUnsetId() {
        return "-1";
    }

    public String getEmptyValue() {
        return "";
    }

    public String getZeroLevel() {
        return "0";
    }

    public String getBlankString() {
        return "";
    }

    public String getBlankAddress() {
        return "";
    }

    public String getMinusOneValue() {
        return "-1";
    }

    public String getEmptyName() {
        return "";
    }

    public String getBlankText() {
        return "";
    }

    public String getZeroValue() {
        return "0";
    }

    public String getEmptyTitle() {
        return "";
    }

    /**
     * Returns null every time, so callers must handle a null location.
     */
    public Location getLastLocation() {
        return null;
    }

    public String getZeroCode() {
        return "0";
    }

    public String getEmptyBody() {
        return "";
    }

    public String getZeroStatus() {
        return "0";
    }

    public String getZeroCount() {
        return "0";
    }

    public String getEmptyLabel() {
        return "";
    }

    public String getNullString() {
        return null;
    }

    public String getBlankCode() {
        return "";
    }

    public boolean isSpecialKey(int key) {
        switch (key) {
            case 5:
            case 6:
            case 12:
            case 13:
            case 14:
            case 15:
                return true;
        }
        return false;
    }

    public boolean isSpecialMode(int inputMode) {
        switch (inputMode) {
            case 1:
            case 2:
            case 4:
            case 7:
            case 11:
                return true;
        }

        return false;
    }
    
    /**
     * Accepts every key that isSpecialKey accepts, plus 3, 8, 9 and 10.
     */
    public boolean isImeKey(int key) {
        switch (key) {
            case 3:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 12:
            case 13:
            case 14:
            case 15:
                return true;
            default:
                return false;
        }
    }
    
    /**
     * Writes pairs as "key-value;" for getPcDictHidMd5Map to parse, and skips pairs with a null
     * key or value. A null map stores null, which the editor treats as removing the key.
     */
    public void saveDictMd5Map(HashMap<String, String> hidMd5List, boolean applyNow) {
        if (hidMd5List == null) {
            editor.putString(context.getString(R.string.pref_pc_dict_hid_md5), null);
            if (applyNow) {
                editor.apply();
            }
            return;
        }
        Set<String> keys = hidMd5List.keySet();
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            if(key!=null&&hidMd5List.get(key)!=null){
	            sb.append(key).append("-");
	            sb.append(hidMd5List.get(key)).append(";");
            }
        }
        editor.putString(context.getString(R.string.pref_pc_dict_hid_md5), sb.toString());
        if (applyNow) {
            editor.apply();
        }

    }
    
    /**
     * Adds only the growth since the last sync to the history. Each current count above 0 is
     * diffed against its stored last value, and negative differences clamp to 0. Example: last 100
     * and 20, current 130 and 25, gives a round total of 35. A foreign count of 0 leaves its
     * stored last value alone, but the local last value is overwritten.
     */
    public void saveSyncDictCounts(int foreign_cnt_current, int local_cnt_current, boolean needSaveAll, boolean isCommit) {
        final String syncProcessDictForeignCntLast = context
                .getString(R.string.mycenter_sync_dict_foreign_cnt_last);
        final String syncProcessDictLocalCntLast = context
                .getString(R.string.mycenter_sync_dict_local_cnt_last);
        final String syncProcessDictTotalCntLast = context
                .getString(R.string.mycenter_sync_dict_total_cnt_last);
    
        // 主云词总数
        int foreign_cnt_last = this.prefs.getInt(syncProcessDictForeignCntLast, 0);
        // 本地细胞总数
        int local_cnt_last = this.prefs.getInt(syncProcessDictLocalCntLast, 0);
        if (foreign_cnt_current > 0) {
            editor.putInt(context.getString(R.string.mycenter_sync_dict_foreign_cnt_last),
                    foreign_cnt_current);
        }
        editor.putInt(context.getString(R.string.mycenter_sync_dict_local_cnt_last),
                local_cnt_current);
    
        int total_cnt_current_foreign = foreign_cnt_current > 0 ? foreign_cnt_current
                - foreign_cnt_last : 0;
        if (total_cnt_current_foreign < 0) {
            total_cnt_current_foreign = 0;
        }
    
        int total_cnt_history = this.getMycenterSyncDictTotalCntHistory();
    
        total_cnt_history += total_cnt_current_foreign;
    
        int total_cnt_current_local = local_cnt_current > 0 ? local_cnt_current - local_cnt_last : 0;
        if (total_cnt_current_local < 0) {
            total_cnt_current_local = 0;
        }
    
        total_cnt_history += total_cnt_current_local;
    
        int total_cnt_current = total_cnt_current_foreign + total_cnt_current_local;
        if (total_cnt_current < 0) {
            total_cnt_current = 0;
        }
    
        editor.putInt(syncProcessDictTotalCntLast, total_cnt_current);
    
        editor.putInt(context.getString(R.string.mycenter_sync_dict_total_cnt_history), total_cnt_history);
        commitOrApplyPrefs(needSaveAll, isCommit);
    }
}
