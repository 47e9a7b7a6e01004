/*
 * Keeps one process-wide settings object over the app's default SharedPreferences, with typed
 * getters and setters that mostly map one string-resource key to a stored boolean, int, long or
 * string. Callers get the object through getInstance. Setters stage values on one shared Editor
 * and then flush them, or not, through commitOrApply or a direct apply or commit, depending on
 * their flags. Some toggles are mirrored in int fields that use -1 for "not read yet" and 1 or 0
 * afterwards. Besides preferences it reads device state: cell location with a one-minute static
 * cache, browser packages with a one-hour static cache, the default input method and the active
 * network.
 */
package app.settings;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;
import android.util.Log;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import androidx.core.content.ContextCompat;
import app.bitmap.CommonUtils;
import com.sohu.inputmethod.sdk.base.R;
import java.util.ArrayList;
import java.util.List;
import java.sql.Date;
import java.text.SimpleDateFormat;

/**
 * Everything is public and mutable, so any caller can change the shared editor, the cached state
 * fields or the static caches directly. Setter flags decide whether a staged value reaches disk: a
 * write that is never flushed stays only in the editor until some later call flushes it.
 */
public class ConfigStore {

    /**
     * Log tag used by getCellLocationInfo for its permission-check messages.
     */
    public static final String TAG = "SETTING MANAGER";
    /**
     * volatile is what makes the double-checked locking in getInstance work: without it, a second
     * thread could see a non-null reference before the constructor's field writes are visible.
     */
    public static volatile ConfigStore INSTANCE = null;

    /**
     * Mutable static, unlike most of the neighbouring constants, so its value can change at run
     * time and every reader sees the change.
     */
    public static boolean switchEnabled = true;
    public static final int CODE_TWO_1 = 2;
    public static final int CODE_UNSET_1 = -1;
    public static int presetPrimary = 104;
    public static final boolean DEFAULT_OFF_1 = false;
    public static final String TEXT_ONE_1 = "1";
    public static final boolean DEFAULT_ON_1 = true;
    public static int presetSecondary = 420;
    public static final boolean DEFAULT_ON_2 = true;
    public static final String TEXT_THREE_1 = "3";
    public static final boolean DEFAULT_OFF_2 = false;
    public static int presetTertiary = 46;
    public static final boolean DEFAULT_OFF_3 = false;
    public static final int CODE_ONE_1 = 1;
    public static final int CODE_HUNDRED_EIGHT = 108;
    public static final boolean DEFAULT_OFF_4 = false;
    public static final boolean DEFAULT_ON_3 = true;
    public static final int CODE_TWO_2 = 2;
    public static final int CODE_ZERO_1 = 0;
    public static final boolean DEFAULT_ON_4 = true;
    public static final boolean DEFAULT_ON_5 = true;
    public static final int CODE_THREE_1 = 3;
    public static final int CODE_HUNDRED_ONE = 101;
    /**
     * 60 * 1000 = 60000 ms. getCellLocationInfo uses it as the age after which its static
     * cell-info cache is rebuilt.
     */
    public static final long ONE_MINUTE_MS = 60000L;
    public static final boolean DEFAULT_ON_6 = true;
    public static final boolean DEFAULT_OFF_5 = false;
    public static final String TEXT_ZERO_1 = "0";
    public static final int CODE_THREE_2 = 3;
    public static final boolean DEFAULT_ON_7 = true;
    public static final String TEXT_FIVE_HUNDRED = "500";
    public static final boolean DEFAULT_OFF_6 = false;
    public static final int CODE_UNSET_2 = -1;
    public static final boolean DEFAULT_ON_8 = true;
    public static final boolean DEFAULT_ON_9 = true;
    public static int presetCount = 5;
    /**
     * 3 days * 86400000 ms = 259200000 ms.
     */
    public static final long THREE_DAYS_MS = 259200000L;
    public static final boolean DEFAULT_OFF_7 = false;
    public static final boolean DEFAULT_ON_10 = true;
    public static final int CODE_ONE_2 = 1;
    /**
     * 24 * 60 * 60 * 1000 = 86400000 ms.
     */
    public static final long ONE_DAY_MS = 86400000L;
    public static final long TIME_ZERO = 0L;
    public static final boolean DEFAULT_ON_11 = true;
    public static final int CODE_ONE_3 = 1;
    public static final int CODE_ONE_4 = 1;
    public static final int CODE_ZERO_2 = 0;
    public static final boolean DEFAULT_OFF_8 = false;
    public static final int CODE_TWO_3 = 2;
    public static final int CODE_ZERO_3 = 0;
    public static final String TEXT_ONE_2 = "1";
    public static final boolean DEFAULT_OFF_9 = false;
    public static final int CODE_FOUR_1 = 4;
    public static final boolean DEFAULT_OFF_10 = false;
    public static final int CODE_ZERO_4 = 0;
    public static final boolean DEFAULT_OFF_11 = false;
    public static final int CODE_ONE_5 = 1;
    public static final boolean DEFAULT_OFF_12 = false;
    public static final int CODE_ONE_6 = 1;
    public static final boolean DEFAULT_OFF_13 = false;
    public static final boolean DEFAULT_OFF_14 = false;
    public static final int CODE_ZERO_5 = 0;
    public static final boolean DEFAULT_OFF_15 = false;
    public static final boolean DEFAULT_ON_12 = true;
    public static final String DEFAULT_COLOR_BLACK = "0xFF000000";
    public static final int CODE_ZERO_6 = 0;
    public static final boolean DEFAULT_OFF_16 = false;
    public static final boolean DEFAULT_OFF_17 = false;
    public static final int CODE_FIVE_1 = 5;
    public static final int CODE_ONE_7 = 1;
    public static final boolean DEFAULT_OFF_18 = false;
    public static final boolean DEFAULT_OFF_19 = false;
    public static final long LONG_FIVE_HUNDRED = 500L;
    public static final int CODE_TWO_4 = 2;
    public static final boolean DEFAULT_ON_13 = true;
    public static final boolean DEFAULT_ON_14 = true;
    public static final int CODE_FIVE_2 = 5;
    public static final int CODE_ONE_8 = 1;
    public static final boolean DEFAULT_ON_15 = true;
    public static final boolean DEFAULT_OFF_20 = false;
    /**
     * 60 * 60 * 1000 = 3600000 ms, the same span getBrowserPackages writes inline as 1000*60*60.
     */
    public static final long ONE_HOUR_MS = 3600000L;
    public static final String EMPTY_TEXT_1 = "";
    public static final int CODE_TWO_5 = 2;
    public static final boolean DEFAULT_ON_16 = true;
    public static final boolean DEFAULT_OFF_21 = false;
    public static final boolean DEFAULT_OFF_22 = false;
    public static final int CODE_ONE_9 = 1;
    public static final int CODE_THREE_3 = 3;
    public static final boolean DEFAULT_OFF_23 = false;
    public static final boolean DEFAULT_ON_17 = true;
    public static final float RATIO_SIX_TENTHS = 0.6F;
    public static final int CODE_FOUR_2 = 4;
    public static final int CODE_FOUR_3 = 4;
    public static final int CODE_FIFTEEN = 15;
    public static final boolean DEFAULT_ON_18 = true;
    public static final float RATIO_FIFTY_FOUR_HUNDREDTHS = 0.54F;
    public static final int CODE_ZERO_7 = 0;
    public static final int CODE_FOUR_4 = 4;
    public static final int CODE_ONE_10 = 1;
    public static final boolean DEFAULT_ON_19 = true;
    public static final float RATIO_EIGHT_TENTHS = 0.8F;
    public static final int CODE_THREE_4 = 3;
    public static final int CODE_FIVE_3 = 5;
    public static final boolean DEFAULT_OFF_24 = false;
    public static final boolean DEFAULT_ON_20 = true;
    public static final int CODE_SIXTEEN_THOUSAND = 16000;
    public static final int CODE_TWO_6 = 2;
    public static final boolean DEFAULT_ON_21 = true;
    public static final boolean DEFAULT_ON_22 = true;
    public static final int CODE_EIGHT_THOUSAND = 8000;
    public static final boolean DEFAULT_ON_23 = true;
    public static final boolean DEFAULT_ON_24 = true;
    public static final boolean DEFAULT_ON_25 = true;
    public static final int CODE_UNSET_3 = -1;
    public static final boolean DEFAULT_ON_26 = true;
    public static final boolean DEFAULT_ON_27 = true;
    public static final boolean DEFAULT_OFF_25 = false;
    public static final boolean DEFAULT_ON_28 = true;
    public static final boolean DEFAULT_OFF_26 = false;
    public static final boolean DEFAULT_ON_29 = true;
    public static final boolean DEFAULT_ON_30 = true;
    /**
     * 4 * 3600000 ms = 14400000 ms.
     */
    public static final long FOUR_HOURS_MS = 14400000L;
    public static final boolean DEFAULT_ON_31 = true;
    public static final boolean DEFAULT_OFF_27 = false;
    public static final boolean DEFAULT_ON_32 = true;
    public static final int CODE_ZERO_8 = 0;
    public static final boolean DEFAULT_ON_33 = true;
    public static final boolean DEFAULT_OFF_28 = false;
    public static final boolean DEFAULT_ON_34 = true;
    public static final int CODE_ONE_11 = 1;
    public static final boolean DEFAULT_ON_35 = true;
    public static final boolean DEFAULT_OFF_29 = false;
    public static final boolean DEFAULT_ON_36 = true;
    public static final int CODE_TWO_7 = 2;
    public static final boolean DEFAULT_ON_37 = true;
    public static final boolean DEFAULT_OFF_30 = false;
    public static final boolean DEFAULT_OFF_31 = false;
    public static final int CODE_THREE_5 = 3;
    public static final boolean DEFAULT_ON_38 = true;
    public static final boolean DEFAULT_ON_39 = true;
    public static final boolean DEFAULT_OFF_32 = false;
    public static final int CODE_ZERO_9 = 0;
    public static final boolean DEFAULT_ON_40 = true;
    public static final int CODE_FIFTY_1 = 50;
    public static final boolean DEFAULT_OFF_33 = false;
    public static final int CODE_ONE_12 = 1;
    public static final boolean DEFAULT_ON_41 = true;
    public static final int CODE_FIFTY_2 = 50;
    public static final boolean DEFAULT_ON_42 = true;
    public static final int CODE_TWO_8 = 2;
    public static final boolean DEFAULT_ON_43 = true;
    public static final boolean DEFAULT_ON_44 = true;
    public static final boolean DEFAULT_ON_45 = true;
    public static final int CODE_THREE_6 = 3;
    public static final boolean DEFAULT_ON_46 = true;
    public static final String VALUE_INVALID = "invalid";
    public static final int CODE_FOUR_5 = 4;
    public static final boolean DEFAULT_OFF_34 = false;
    public static final String VALUE_DEFAULT = "default";
    public static final int CODE_FIFTY_EIGHT = 58;
    public static final boolean DEFAULT_OFF_35 = false;
    public static final boolean DEFAULT_OFF_36 = false;
    public static final int CODE_FOUR_6 = 4;
    public static final int CODE_ZERO_10 = 0;
    public static final boolean DEFAULT_OFF_37 = false;
    public static final boolean DEFAULT_ON_47 = true;
    public static final boolean DEFAULT_OFF_38 = false;
    public static final int CODE_TWO_9 = 2;
    public static final boolean DEFAULT_OFF_39 = false;
    public static final boolean DEFAULT_ON_48 = true;
    public static final boolean DEFAULT_OFF_40 = false;
    public static final int CODE_FIVE_4 = 5;
    public static final boolean DEFAULT_OFF_41 = false;
    public static final boolean DEFAULT_ON_49 = true;
    public static final boolean DEFAULT_OFF_42 = false;
    public static final int CODE_SIX = 6;
    public static final boolean DEFAULT_OFF_43 = false;
    public static final boolean DEFAULT_ON_50 = true;
    public static final boolean DEFAULT_ON_51 = true;
    public static final int CODE_SEVEN = 7;
    public static final boolean DEFAULT_ON_52 = true;
    public static final boolean DEFAULT_ON_53 = true;
    public static final String TEXT_THREE_2 = "3";
    public static final int CODE_EIGHT = 8;
    public static final boolean DEFAULT_OFF_44 = false;
    public static final boolean DEFAULT_OFF_45 = false;
    public static final String EMPTY_TEXT_2 = "";
    public static final int CODE_FOUR_7 = 4;
    public static final String EMPTY_TEXT_3 = "";
    public static final boolean DEFAULT_OFF_46 = false;
    public static final String EMPTY_TEXT_4 = "";
    public static final int CODE_NINE = 9;
    public static final String KEY_INPUTMETHOD_USE_TIME = "inputmethod_use_time";
    public static final boolean DEFAULT_OFF_47 = false;
    public static final String EMPTY_TEXT_5 = "";
    public static final int CODE_TEN_1 = 10;
    public static final String KEY_LAST_ACTIVE_MALL_TIME = "last_active_sogoumall_time";
    public static final int CODE_ZERO_11 = 0;
    public static final String TEXT_SEVEN = "7";
    public static final int CODE_ZERO_12 = 0;
    public static final String KEY_AUTO_ACTIVE_MALL = "auto_active_sogoumall";
    public static final boolean DEFAULT_OFF_48 = false;
    public static final String TEXT_ONE_3 = "1";
    public static final String DEFAULT_STORE_CHANNEL = "store_mf_androidmarket";
    public static final int CODE_TEN_2 = 10;
    public static final boolean DEFAULT_OFF_49 = false;
    public static final String TEXT_TWO = "2";
    public static final boolean DEFAULT_OFF_50 = false;
    public static final int CODE_TWO_THOUSAND = 2000;
    public static final boolean DEFAULT_ON_54 = true;
    public static final int CODE_ONE_13 = 1;
    public static final String TEXT_ZERO_2 = "0";
    /**
     * Two-element array. Being final fixes only the reference, so any caller can still overwrite
     * either element for every reader.
     */
    public static final long[] DEFAULT_LONG_RANGE = {1L, 20L};
    public static float ratioFourTenths = 0.4F;
    public static float ratioOneTenth = 0.1F;
    public static float ratioHalf = 0.5F;
    /**
     * Built by String.valueOf when the class initialises, so it holds "3", the same text as the
     * literal TEXT_THREE_1 and TEXT_THREE_2. Unlike those literals, it is not a compile-time
     * constant.
     */
    public static final String TEXT_THREE_3 = String.valueOf(3);
    public static final String TEXT_FOUR = String.valueOf(4);

    /**
     * Static pass-through to SettingManager.logDebug. It does not use the ConfigStore instance.
     */
    public static void log(String msg){
        SettingManager.logDebug(msg);
    }
    /**
     * The context handed to the first getInstance call. The singleton keeps it for the rest of the
     * process, and every resource lookup and system-service query below goes through it.
     */
    public Context context;

    /**
     * The default SharedPreferences for the context. Getters read it directly, so they see only
     * values that have been committed or applied, not values still staged in editor.
     */
    public SharedPreferences prefs;


    /**
     * A single Editor made once in the constructor and shared by every setter. Staged puts pile up
     * here until some commit or apply runs. A write whose own call chose not to flush can
     * therefore reach disk later, when an unrelated setter flushes.
     */
    public SharedPreferences.Editor editor;


    /**
     * These four managers are fetched once in the constructor. getCellLocationInfo fetches its own
     * TelephonyManager instead of using this field.
     */
    public TelephonyManager telephonyManager;
    public ConnectivityManager connectivity;
    public WifiManager wifiManager;
    public LocationManager locationManager;

    /**
     * Looks up the system services and opens preferences and editor in that order. editor depends
     * on prefs, so the last two lines cannot be swapped. Callers normally go through getInstance.
     */
    public ConfigStore(Context context){
        this.context = context;
        telephonyManager = (TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE);
        connectivity = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        wifiManager = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);

        locationManager = (LocationManager)this.context.getSystemService(Context.LOCATION_SERVICE);
        prefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        editor = prefs.edit();
    }

    /**
     * Double-checked locking: the unsynchronized first test keeps the common path lock-free, and
     * the second test inside the lock stops two racing threads from both constructing. Only the
     * first caller's context is used; context arguments on later calls are ignored.
     */
    public static ConfigStore getInstance(Context context){
        if(INSTANCE == null){
            synchronized (ConfigStore.class){
                if(INSTANCE == null){
                    INSTANCE = new ConfigStore(context);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Flushes the shared editor by the two flags. For (true, true) it calls commit, which writes
     * synchronously and whose boolean result is dropped. For (false, true) it calls apply, which
     * writes in the background. For (any, false) nothing is flushed and the staged values stay
     * pending in editor.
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
        // Delegates unchanged, so each setter that uses it behaves exactly as if it had called
        // commitOrApply with the same two flags.
        commitOrApply(commit, commitOnlyIfOwner);
    }

    /**
     * Delegates to SettingManager. getDeviceIdentifier uses the result as the first, 15-character
     * half of its identifier.
     */
    public String getEmptyLabel() {
        return SettingManager.getInstance(context).getEmptyLabel();
    }

    /**
     * Delegates to SettingManager. getDeviceIdentifier uses the result as the second, 17-character
     * half.
     */
    public String getDeviceUuid() {
        return SettingManager.getInstance(context).getDeviceUuid();
    }

    /**
     * Like the other cached*State ints below, -1 stands for "unknown". The setters shown here that
     * fill such a field store 1 for true and 0 for false.
     */
    public int cachedNetworkState = -1;

    public int cacheState = -1;

    public int cachedMapLocationState = -1;
    public final int sizeLimit = 4000;
    public int cachedExpressionPackageState = -1;
    // -1: not read from the preferences yet, otherwise 1 (true) or 0 (false)
    public int bootCount = -1;
    /**
     * Each of these starts at -1. A caller that relies on them must treat -1 as "read the
     * preference" rather than as a stored state.
     */
    public int cachedOptionState = -1;
    public int cachedModeState = -1;
    public int cachedLevelState = -1;
    public int cachedTypeState = -1;
    public int cachedStepState = -1;
    public int cachedStageState = -1;
    public int cachedPhaseState = -1;
    public int cachedKindState = -1;


    /**
     * Applies when sync is true and never commits. With sync false the value stays staged until
     * another call flushes the editor. isQqRecommendTabEnable reads the same key with a default of
     * true.
     */
    public void setQqRecommendTabEnabled(boolean isEnable, boolean sync){
        editor.putBoolean(context.getString(R.string.expression_qq_recommend_tab_enable), isEnable);
        if(sync){
            editor.apply();
        }
    }

    /**
     * Read-modify-write: the count comes from prefs, not from the staged editor. If two calls run
     * before either flushes, both read the same stored value and the stored count rises by one
     * only. Example: stored 2, two unflushed calls each put 3. isEnable is passed on as the commit
     * flag and sync as the flush flag.
     */
    public void incrementOfflineSpeechTipCount(boolean isEnable, boolean sync){
        // An absent key reads as 0, so the first call stores 1.
        int count = prefs.getInt(context.getString(R.string.offline_speech_func_total_tip_cnt), 0);
        count++;
        editor.putInt(context.getString(R.string.offline_speech_func_total_tip_cnt), count);
        commitOrApplyPrefs(isEnable, sync);
    }

    /**
     * Defaults to true when the key has never been written. setQutuMtllEnable writes the same key.
     */
    public boolean isExpressionQutuMtllEnabled() {
        return prefs.getBoolean(context.getString(R.string.expression_qutu_mtll_enable), true);
    }

    public boolean isHwEnabled() {
        return prefs.getBoolean(context.getString(R.string.pref_hw_enabled), false);
    }

    public long getStatisticsDataLastRefreshTime() {
        return prefs.getLong(context.getString(R.string.pref_statistics_data_last_refresh_time), 0L);
    }

    /**
     * Stays true on preview channels even if the stored flag is false, because the OR
     * short-circuits only when the stored value is true. Example: stored false on channel
     * android_dailybuild gives false || true = true.
     */
    public boolean isNativeCrashCollectEnabled() {
        return prefs.getBoolean(context.getString(R.string.pref_native_crash_collect_enable), true) || isPreviewBuild();
    }

    public String getUpushClientId() {
        // Returns null rather than an empty string when no id has been stored, so callers must
        // null-check.
        return prefs.getString(context.getString(R.string.pref_upush_client_id), null);
    }

    public int getSsSwitchState() {
        // -1 is the "never stored" value, which keeps it apart from any stored 0 or 1.
        return prefs.getInt(context.getString(R.string.pref_ss_switch_state), -1);
    }

    public int getVoiceInputIntroShowCount() {
        return prefs.getInt(context.getString(R.string.pref_voiceinput_intro_show_cnt), 0);
    }

    public boolean isShowEntranceRecommendNewTip() {
        return prefs.getBoolean(context.getString(R.string.pref_show_entrance_recommend_new_tip), false);
    }

    public void setExpressionViewShowWhenStart(boolean show, boolean immediately, boolean sync){
        editor.putBoolean(context.getString(R.string.expression_view_show_when_start), show);
        commitOrApplyPrefs(immediately, sync);
    }

    public int getDefaultKeyVibrateValue() {
        // Integer.MIN_VALUE is the sentinel for "no value stored". Callers can test for it instead
        // of mistaking 0 for a stored vibrate value.
        return  prefs.getInt(context.getString(R.string.pref_default_key_vibrate_value), Integer.MIN_VALUE);
    }

    public String getExpressionRecommendXmlDate() {
        return prefs.getString(context.getString(R.string.expression_recommend_xml_date), null);
    }

    public boolean isInfoHandWritingParameterChanged() {
        return prefs.getBoolean(context.getString(R.string.info_hand_writing_parameter_changed), false);
    }

    public String getPrefLbsInfo() {
        return prefs.getString(context.getString(R.string.pref_lbs_info), null);
    }

    public long getLastTrySentDataCountTime() {
        return prefs.getLong(context.getString(R.string.pref_last_try_sent_data_count_time), 0L);
    }

    /**
     * Static, so the cached cell string and its timestamp are shared by every instance and survive
     * for the whole process.
     */
    public static String cachedCellInfo = null;
    public static long cellInfoTime = 0l;
    /**
     * Returns a string made of operator codes and cell identifiers. The result is "" when coarse
     * location permission is missing on API 23+, when no GSM or CDMA location is available, or
     * when any exception is thrown. Results are cached for at least one minute.
     */
    public String getCellLocationInfo(){
        // Runtime permissions exist only from API 23. Below that the manifest grant is enough, so
        // the check is skipped.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                Log.d(TAG,"get PERMISSION_GRANTED fail!!! ================== ");
                return "";
            }
        }

        try {
            Log.d(TAG,"get PERMISSION_GRANTED OK  or SDK_INT < 23!!! ================== ");
            long curTime = System.currentTimeMillis();
            // Rebuilds when the cache is empty, when it was never filled (time 0) or when it is
            // older than 60000 ms. Example: filled at t, asked at t + 61000 gives 61000 > 60000,
            // so it rebuilds. An empty result from a device with no usable cell also forces a
            // rebuild on every call.
            if(TextUtils.isEmpty(cachedCellInfo) || cellInfoTime == 0 || curTime - cellInfoTime > ONE_MINUTE_MS){
                StringBuilder sb = new StringBuilder();
                // A fresh local manager that shadows the field of the same name; the field is not
                // used here.
                TelephonyManager telephonyManager =  (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);

                //获取运营商信息
                String operator = telephonyManager.getNetworkOperator();
                String mcc = "";
                String mnc = "";
                // The network operator string begins with the three-digit country code, and the
                // network code follows. A string of length 3 or less leaves both parts empty.
                // Example: "12345" gives mcc "123" and mnc "45".
                if (operator != null && operator.length() > 3) {
                    mcc = operator.substring(0, 3);
                    mnc = operator.substring(3);
                }
                CellLocation cellLocation = telephonyManager.getCellLocation();
                // GSM output is "gsm_" + mcc + "_" + mnc + "_" + lac + "_" + cid + ";". Empty
                // codes and their underscores are left out. Example: mcc "123", mnc "45", lac 10,
                // cid 20 gives "gsm_123_45_10_20;".
                if (cellLocation instanceof GsmCellLocation) {
                    GsmCellLocation gsmCellLocation = (GsmCellLocation) cellLocation;
                    sb.append("gsm_");
                    // mcc is never null here; it starts as "" and is only replaced by substring,
                    // so only the length test matters.
                    if (mcc != null && mcc.length() > 0) {
                        sb.append(mcc).append("_");
                    }
                    if (mnc != null && mnc.length() > 0) {
                        sb.append(mnc).append("_");
                    }
                    sb.append(gsmCellLocation.getLac()).append("_");
                    sb.append(gsmCellLocation.getCid()).append(";");
                }else if(cellLocation instanceof CdmaCellLocation){
                    // Queries the telephony manager a second time instead of casting the value
                    // already checked. If the second result is of another type, the cast throws
                    // and the catch below turns the call into "".
                    CdmaCellLocation cdmaCellLocation = (CdmaCellLocation)telephonyManager.getCellLocation();
                    sb.append("cdma_" + cdmaCellLocation.getSystemId() + "_" +
                            cdmaCellLocation.getBaseStationId() + "_" +
                            cdmaCellLocation.getNetworkId());
                    sb.append(";");
                }
                // Written whether or not a cell type matched. A null or unknown location caches
                // "", and the next call rebuilds because the cache is empty.
                cachedCellInfo = sb.toString();
                cellInfoTime = curTime;
                return cachedCellInfo;
            }else {
                // A cache hit also moves the timestamp to now, so the 60000 ms window is measured
                // from the latest call, not from the last rebuild.
                cellInfoTime = curTime;
                return cachedCellInfo;
            }
        }catch (Exception e){}

        return "";
    }

    public boolean isPushControllStatus() {
        return prefs.getBoolean(context.getString(R.string.pref_push_controll_status), false);
    }

    public boolean isSoftwareStatisticEnabled() {
        return prefs.getBoolean(context.getString(R.string.pref_software_statistic_enabled), true);
    }

    public int getVoiceInputKeyDelTipShowCount() {
        return prefs.getInt(context.getString(R.string.pref_voiceinput_key_del_tip_show_cnt), 0);
    }

    /**
     * -1 marks both bitmap values as not set.
     */
    public int bitmapCutAlpha = -1;
    public int bitmapCutBrightness = -1;


    /**
     * Reads the preference at most once per instance and caches it in bootCount as 1 or 0. Later
     * calls return the cached answer without touching prefs, so a change to the stored key is only
     * seen after bootCount is reset to -1.
     */
    public boolean isShowRecommendTheme() {
        if(bootCount == 1){
            return true;
        }else if(bootCount == 0){
            return false;
        } else {
            // An absent key counts as false, and that is cached as 0 just like a stored false.
            bootCount = prefs.getBoolean(context.getString(R.string.pref_show_recommend_theme), false) ? 1 : 0;
            return bootCount != 0;
        }
    }

    public void setQqExpressionPopShowTimes(int times, boolean isImmediately, boolean sync) {
        editor.putInt(context.getString(R.string.qq_expression_pop_show_times), times);
        commitOrApplyPrefs(isImmediately, sync);
    }

    public void setQqExpressionNeedReload(boolean needReload, boolean isImmediately, boolean sync) {
        editor.putBoolean(context.getString(R.string.qq_expression_need_reload), needReload);
        commitOrApplyPrefs(isImmediately,  sync);
    }

    public String getExpressionRepoDate() {
        return prefs.getString(context.getString(R.string.expression_repo_date), null);
    }

    public boolean isHasCopyOldVersionLbsdict() {
        return prefs.getBoolean(context.getString(R.string.pref_has_copy_old_version_lbsdict), false);
    }

    public String getLbsNetnotifiOnNotification(){
        // Returns "" rather than null when unset, unlike several neighbouring string getters that
        // default to null.
        return prefs.getString(context.getString(R.string.info_lbs_netnotifi_on_notification), "");
    }

    /**
     * Static cache for getBrowserPackages; the same list object is reused across refreshes.
     */
    public static ArrayList<String> browserPackages = null;
    /**
     * Time in ms of the last browser query. 0 means it has never run.
     */
    public static long lastCheckTime = 0;

    /**
     * Lists packages that can open a browsable http link. The answer is cached statically and
     * refreshed when the list is null or older than 1000*60*60 = 3600000 ms, one hour. The
     * returned list is the cache itself, so a caller that changes it changes what every other
     * caller sees.
     */
    public ArrayList<String> getBrowserPackages() {
        long now = System.currentTimeMillis();
        if(browserPackages == null || (now - lastCheckTime > 1000*60*60)){
            if(browserPackages == null){
                browserPackages = new ArrayList<>();
            }else{
                // Clearing instead of allocating keeps the same list object, so a caller still
                // holding the earlier result sees it emptied and refilled.
                browserPackages.clear();
            }
            // Set before the query, so a query that finds nothing still counts as a check, and no
            // new query runs for an hour.
            lastCheckTime = now;
            // Any http URI serves for matching browsers. queryIntentActivities only consults the
            // package manager and opens no connection.
            Uri uri = Uri.parse("http://www.portal.example");
            Intent browserSeacherIntent = new Intent("android.intent.action.VIEW",uri);
            browserSeacherIntent.addCategory("android.intent.category.BROWSABLE");
            // Flag 0 asks for every matching activity, not only the default one.
            List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentActivities(browserSeacherIntent, 0);
            if(resolveInfos == null || resolveInfos.size() == 0){
                return browserPackages;
            }
            // One entry per matching activity, so a package with two browsable activities appears
            // twice. Entries with a null activityInfo are skipped.
            for(ResolveInfo resolveInfo : resolveInfos){
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                if(activityInfo != null){
                    browserPackages.add(activityInfo.packageName);
                }
            }
        }
        return browserPackages;
    }

    public long getLastestTryUpdateNetSwitchTime() {
        return prefs.getLong(context.getString(R.string.info_lastest_try_update_net_switch), 0L);
    }

    public String getNetnotifiXmlId() {
        // Returns "" when unset. setNetnotifiXmlId writes the same key.
        return prefs.getString(context.getString(R.string.info_netnotifi_xml_id), "");
    }

    public int getPushControllStatusInt() {
        // Maps the stored boolean to 1 or 0 for callers that need an int; an absent key gives 0.
        return isPushControllStatus() ? 1 : 0;
    }

    public String getNoDefaultXmlDate() {
        return prefs.getString(context.getString(R.string.pref_sogou_no_default_xml_date), "");
    }

    public boolean isWallpaperThemeEnabled() {
        return prefs.getBoolean(context.getString(R.string.pref_wallpaper_theme_enable), false);
    }

    public boolean isSmartSearchFirstShow() {
        return prefs.getBoolean(context.getString(R.string.smart_search_first_show), false);
    }

    public void setQqRecommendClickTimes(int val, boolean isImmediately, boolean sync) {
        editor.putInt(context.getString(R.string.qq_recommend_click_times), val);
        commitOrApplyPrefs(isImmediately,  sync);
    }

    public void setExpressionViewShowSpecificExpression(String text, boolean isImmediately, boolean sync) {
        editor.putString(context.getString(R.string.expression_view_show_specific_expression), text);
        commitOrApplyPrefs(isImmediately, sync);
    }

    public String getExpressionRepoPopDate() {
        return prefs.getString(context.getString(R.string.expression_repo_pop_date), null);
    }

    public boolean isImproveContactData() {
        return prefs.getBoolean(context.getString(R.string.pref_improve_contact_data), false);
    }

    public String getLbsNetnotifiOnToolbar(){
        return prefs.getString(context.getString(R.string.info_lbs_netnotifi_on_toolbar), "");
    }

    public long getLastTryUploadDataFileTime(){
        return prefs.getLong(context.getString(R.string.pref_last_try_upload_data_file_time), 0L);
    }

    public int getNetworkType2() {
        // Reads the live network type from the field-held telephony manager on every call, with no
        // caching.
        return telephonyManager.getNetworkType();
    }

    public boolean isQqExpressionAccountFirstCheck() {
        // Defaults to true, so the first check counts as pending until something stores false.
        return prefs.getBoolean(context.getString(R.string.qq_expression_account_first_check), true);
    }

    /**
     * Returns "1" only when the system's default input method id belongs to this app's own
     * package, and "0" otherwise. A null setting never equals an id, and a null list gives a count
     * of 0, so both cases give "0".
     */
    public String getDefaultInputMethodFlag(){
        String defaultMethod = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        InputMethodManager mgr = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        List<InputMethodInfo> inputMethodInfoList = mgr.getInputMethodList();
        int count = inputMethodInfoList == null ? 0 : inputMethodInfoList.size();
        for (int i = 0; i < count; ++i) {
            InputMethodInfo inputMethodInfo = inputMethodInfoList.get(i);
            // Both the id and the package must match. The default id is compared with equals, so a
            // difference in letter case or format gives no match.
            if(inputMethodInfo.getId().equals(defaultMethod)
                    && inputMethodInfo.getPackageName().equals(context.getPackageName())){
                return "1";
            }
        }

        return "0";
    }

    public boolean isWarningNextTimeDataConnection() {
        return prefs.getBoolean(context.getString(R.string.pref_warning_next_time_data_connection), false);
    }

    public boolean isSmartSearchForceShow() {
        return prefs.getBoolean(context.getString(R.string.smart_search_force_show), false);
    }

    public void setResourceResolution(int v, boolean isImmediately, boolean sync){
        // Stores the int as given; no range check is made.
        editor.putInt(context.getString(R.string.resource_resolution), v);
        commitOrApplyPrefs(isImmediately, sync);
    }

    public void setQqExpressionShowLatest(boolean val, boolean isImmediately, boolean sync) {
        editor.putBoolean(context.getString(R.string.qq_expression_show_latest), val);
        commitOrApplyPrefs(isImmediately,  sync);
    }

    public int getExpressionRepoPopShowTimes() {
        return prefs.getInt(context.getString(R.string.expression_repo_pop_show_times), 0);
    }

    public boolean isImproveHmtData() {
        return prefs.getBoolean(context.getString(R.string.pref_improve_hmt_data), false);
    }

    public String getLbsNetnotifiXmlId() {
        return prefs.getString(context.getString(R.string.info_lbs_netnotifi_xml_id), "");
    }

    public long getLastUpdateAliveAppTime() {
        return prefs.getLong(context.getString(R.string.info_last_update_alive_app_time), 0L);
    }

    /**
     * Returns the extra info of the active network, or null when no network is active or any
     * exception is thrown. getActiveNetworkInfo is called twice, so the network can change between
     * the null check and the read; the catch absorbs a failure there.
     */
    public String getActiveNetworkExtraInfo() {
        String apn = null;
        try {
            if (connectivity.getActiveNetworkInfo() != null) {
                apn = connectivity.getActiveNetworkInfo().getExtraInfo();
            }
        }catch(Exception e){}
        return apn;
    }

    public boolean isQqExpressionAutoGet() {
        return prefs.getBoolean(context.getString(R.string.qq_expression_auto_get), true);
    }

    public int getSpeechAreaCode(){
        // Stored as a string under the key with a default of "0", then turned into an int by
        // CommonUtils.parseIntOr, with 0 passed as its second argument.
        return CommonUtils.parseIntOr(prefs.getString(context.getString(R.string.pref_key_speech_area),"0"),0);
    }

    public boolean isWarningNextTimeLocation() {
        return prefs.getBoolean(context.getString(R.string.pref_warning_next_time_location), false);
    }

    public boolean isLingxiMode() {
        return prefs.getBoolean(context.getString(R.string.pref_lingxi_mode), false);
    }

    /**
     * Mirror of the game-keyboard network switch: -1 until setGamekeboardNetSwitch runs, then 1 or
     * 0.
     */
    public int cachedGamekeboardNetState = -1;
    /**
     * The cached state changes at once, even when sync is false and the preference write stays
     * staged. The mirror and the stored value can therefore differ until the editor is flushed.
     */
    public void setGamekeboardNetSwitch(boolean enable, boolean sync){
        cachedGamekeboardNetState = enable ? 1 : 0;
        editor.putBoolean(context.getString(R.string.pref_gamekeboard_netswitch), enable);
        if (sync) {
            editor.apply();
        }
    }

    public void setHwApiVersion(String val, boolean isImmediately, boolean sync){
        editor.putString(context.getString(R.string.pref_sogou_hw_api_version), val);
        commitOrApplyPrefs(isImmediately,  sync);
    }

    public String getExpressionSearchKeywordDate() {
        // null when no date has been stored.
        return prefs.getString(context.getString(R.string.expression_search_keyword_date), null);
    }

    /**
     * Instance string cache starting empty, paired with cachedCount starting at -1.
     */
    public String cachedText = "";
    public int cachedCount = -1;

    /**
     * Each of these static fields is shared by every instance and lasts for the process. The
     * nulls, zeros and false values are their starting states.
     */
    public static String cachedId = null;

    public static String cachedLbsInfo = null;

    public static String cachedString = null;

    public static String cachedValue = null;

    public static long buildTime = 0;

    public static boolean cachedToggle = false;

    public static boolean cachedFlag = false;

    public static String cachedLastPath = null;

    public static int storedCount = 0;

    public static String cachedPath = null;

    public static int storedTotal = 0;

    public static String cachedMessage = null;

    /**
     * -1 is the unknown state, following the same convention as the instance cached*State ints.
     */
    public static int cachedState = -1;
    public static boolean cachedMarker = false;
  public static String deviceUuid = null;

  /**
   * Same starting value as presetPrimary (104), but a separate mutable field, so changing one
   * leaves the other unchanged.
   */
  public static int DEFAULT_RETRY_LIMIT = 104;
  public int retryCount;

  /**
   * Same starting value as presetSecondary (420), held in its own field.
   */
  public static int DEFAULT_NOTIFY_ID = 420;

  /**
   * Same starting value as presetTertiary (46), held in its own field.
   */
  public static int DEFAULT_FONT_SIZE = 46;
  /**
   * These instance ints start at Java's default 0, not -1. The setters below fill
   * cachedShowPopupState, cachedDownloadHotdictState and cachedStopMcdCooperState with 1 or 0.
   */
  public int cachedShowPopupState;
  public int cachedDownloadHotdictState;

  public static boolean defaultEnabled = true;
  public int cachedStopMcdCooperState;
  public int cachedSwitchState;
  public static String cachedLabel = null;
  public int cachedToggleState;

  /**
   * Despite the upper-case name this is a non-final instance int, starting at 0.
   */
  public int DEFAULT_TIMEOUT;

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

  /**
   * Stages the flag, then flushes by the two flags through commitOrApplyPrefs. editorApply false
   * leaves it pending.
   */
  public void setMcdCooperNeedDownload(boolean value, boolean editCommit, boolean editorApply) {
    editor.putBoolean(context.getString(R.string.info_mcd_cooper_need_download), value);
    commitOrApplyPrefs(editCommit, editorApply);
  }

  public void setQqExpressionAutoGet(boolean value, boolean editCommit, boolean editorApply) {
    editor.putBoolean(context.getString(R.string.qq_expression_auto_get), value);
    commitOrApplyPrefs(editCommit, editorApply);
  }

  /**
   * Copies the build_id resource string into preferences under pref_build_id. Any exception, such
   * as a missing resource, is printed and swallowed, and the staged value is then not flushed.
   */
  public void setBuildId(boolean editCommit, boolean editorApply) {
    try {
      editor.putString(context.getString(R.string.pref_build_id),
          context.getString(R.string.build_id));
      commitOrApply(editCommit, editorApply);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * A single flag: true applies, false leaves the value staged. This setter never commits
   * synchronously. isNativeCrashCollectEnabled reads the key, but preview builds report true
   * whatever is stored.
   */
  public void setNativeCrashCollectEnable(boolean value, boolean commit) {
    editor.putBoolean(context.getString(R.string.pref_native_crash_collect_enable), value);
    if (commit) editor.apply();
  }

  public void setTestMobileNetPingWifiEnabled(boolean value, boolean editCommit,
      boolean editorApply) {
    editor.putBoolean(context.getString(R.string.pref_test_mobile_net_ping_wifi_enabled), value);
    commitOrApplyPrefs(editCommit, editorApply);
  }

  /**
   * Stores a raw long; the units are whatever the caller passes.
   */
  public void setQqExpressionLastUpdateTime(long value, boolean editCommit,
      boolean editorApply) {
    editor.putLong(context.getString(R.string.qq_expression_last_update_time), value);
    commitOrApplyPrefs(editCommit, editorApply);
  }

  public boolean isSsResultsCanShow() {
    // Defaults to true when nothing has been stored.
    return prefs.getBoolean(context.getString(R.string.pref_ss_results_can_show), true);
  }

  /**
   * Stores the int as given, with no check that it is a valid hour.
   */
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

  /**
   * Reads the resource once and caches it in the static cachedLabel. Every later call on any
   * instance returns that cached string.
   */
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

  /**
   * The default is a fixed int used when no colour has been stored.
   */
  public int getSmartSearchBgColor() {
    return prefs.getInt(context.getString(R.string.pref_smart_search_bg_color), -328966);
  }
  /**
   * Uses commit, so the call blocks until the write finishes. false leaves the value staged.
   */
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

  /**
   * Always writes false, whatever the caller wants. Its two flags only control flushing.
   */
  public void setOnlineSpeechRecognitionOvertime(boolean editCommit, boolean editorApply) {
    editor.putBoolean(context.getString(R.string.online_speech_recognition_overtime), false);
    commitOrApplyPrefs(editCommit, editorApply);
  }
  /**
   * Defaults to true. setQqRecommendTabEnabled writes this key.
   */
  public boolean isQqRecommendTabEnable() {
    return prefs.getBoolean(context.getString(R.string.expression_qq_recommend_tab_enable), true);
  }
  /**
   * Calls commitOrApply directly, which behaves the same as commitOrApplyPrefs with the same
   * flags.
   */
  public void setNeedForceExtractSkinpacker(boolean enable, boolean editCommit, boolean editorApply) {
    editor.putBoolean(context.getString(R.string.need_force_extract_skinpacker), enable);
    commitOrApply(editCommit, editorApply);
  }

  public void setWillInstallPluginPackage(String packageName, boolean editCommit, boolean editorApply) {
    // The resource key name is kept exactly as spelled; a reader must use the same resource id to
    // see the value.
    editor.putString(context.getString(R.string.pref_will_install_plugin_pacakge), packageName);
    commitOrApplyPrefs(editCommit, editorApply);
  }

  /**
   * Only stages the value. Nothing here commits or applies it, so it reaches disk only when a
   * later call flushes the shared editor.
   */
  public void setFirstUse(boolean isFirstUse) {
    editor.putBoolean(context.getString(R.string.info_is_first_use) , isFirstUse);
  }

  /**
   * Updates the mirror field at once, before any flush. commit true applies in the background;
   * false leaves the write staged.
   */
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

  /**
   * Falls back to a single space, not "", when the resource text is null.
   */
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
      // The pad source holds 20 zeros, and at most 15 are taken, so substring never goes past its
      // end.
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
      // At most 17 of the 20 zeros are taken, so this stays within the pad string too.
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
    // The int literal 0 widens to 0L; an absent key reads as 0.
    return prefs.getLong(context.getString(R.string.pref_last_start_alarm_time_to_check_status), 0);
  }

  public void setLastestAutoCheckSoftware(long value, boolean editCommit, boolean editorApply) {
    editor.putLong(context.getString(R.string.info_lastest_auto_check_software) , value);
    commitOrApplyPrefs(editCommit, editorApply);
  }

  public String getEntranceExpressionRecoData() {
    // Default is the text "0", not null, when no data has been stored.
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
    // null when no id has been stored.
    return prefs.getString(context.getString(R.string.current_mobileqq_login_openid), null);
  }

  public void setDownloadHotdictTime(String time, boolean editCommit, boolean editorApply) {
    editor.putString(context.getString(R.string.pref_download_hotdict_time), time);
    commitOrApplyPrefs(editCommit, editorApply);
  }

  /**
   * Mirrors the value in cachedMapLocationState before the write, so the mirror is current even
   * when apply is false.
   */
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

  public String getChannelId() {
    // Delegates to SettingManager. isPreviewBuild compares this value up to three times.
    return SettingManager.getInstance(context).getChannelId();
  }

  /**
   * True only when the channel id equals one of three exact, case-sensitive strings. getChannelId
   * is called again for each comparison, up to three times.
   */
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
    // null when no URL has been stored.
    return prefs.getString(context.getString(R.string.pref_dict_download_url),
        null);
  }

  public boolean hasUploadHwData() {
    // Tests only that the key exists, so a stored false still makes this true. Only removing the
    // key turns it false.
    return prefs.contains(context.getString(R.string.pref_upload_hw_data));
  }

  public void setKeywordOpEnable(boolean value, boolean apply) {
    editor.putBoolean(context.getString(R.string.pref_keyword_op_enable), value);
    if (apply) editor.apply();
  }

  public boolean isContactUploadStatus() {
    // Defaults to true when the key is absent.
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

  /**
   * Updates the mirror after the flush call, whether or not the flags actually flushed anything.
   */
  public void setExpressionShowPopup(boolean show, boolean editCommit, boolean editorApply) {
    editor.putBoolean(context.getString(R.string.expression_show_popupwindo), show);
    commitOrApplyPrefs(editCommit, editorApply);
    cachedShowPopupState = show ? 1 : 0;
  }

  public void setUserExperienceImprovement(boolean value, boolean editCommit, boolean editorApply) {
    editor.putBoolean(context.getString(R.string.pref_user_experience_improvement), value);
    commitOrApplyPrefs(editCommit, editorApply);
  }

  /**
   * Same pattern: writes, flushes by the flags, then sets cachedDownloadHotdictState to 1 or 0.
   */
  public void setHotdictDownloadState(boolean value, boolean editCommit, boolean editorApply) {
    editor.putBoolean(context.getString(R.string.pref_is_download_hotdict), value);
    commitOrApplyPrefs(editCommit, editorApply);
    cachedDownloadHotdictState = value ? 1 : 0;
  }

  /**
   * Commits synchronously when commitR is true; otherwise the value stays staged in the editor.
   */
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

  /**
   * getLong returns a primitive long that is boxed into the Long result, so the result is never
   * null; an absent key gives 0.
   */
  public Long getPrivilegeDictUploadPseudoTimestamp() {
    return prefs.getLong(context.getString(R.string.pref_current_privilege_dict_upload_pseudo_timestamp), 0);
  }

  /**
   * Single flag: true applies, false leaves the long staged.
   */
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
    // Defaults to true; setKeywordOpEnable writes the same key.
    return prefs.getBoolean(context.getString(R.string.pref_keyword_op_enable), true);
  }

  /**
   * Boxed like the pseudo timestamp above; an absent key gives 0.
   */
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
    // Reads the platform constant directly; no preference is involved.
    return Build.MANUFACTURER;
  }

  public String getEntranceDictHintDate() {
    // Default is the text "0" when unset.
    return prefs.getString(context.getString(R.string.pref_entrance_dict_hint_date),
        "0");
  }

  public void setTestMobileNetPingHosts(String value, boolean editCommit, boolean editorApply) {
    editor.putString(context.getString(R.string.pref_test_mobile_net_ping_hosts), value);
    commitOrApplyPrefs(editCommit, editorApply);
  }

  /**
   * Stores today's date as text: a four-digit year, then a two-digit month and a two-digit day,
   * joined by hyphens, in the device's default time zone. true applies it; false leaves it staged.
   */
  public void setFirstUseTimeNow(boolean editCommit) {
    SimpleDateFormat smSimpleDf = new SimpleDateFormat("yyyy-MM-dd");
    long curMillis = System.currentTimeMillis();
    // java.sql.Date extends java.util.Date, so SimpleDateFormat formats it like any other Date
    // built from the same millis.
    String formatCurDate = smSimpleDf.format(new Date(curMillis));
    editor.putString(context.getString(R.string.info_first_use_time), formatCurDate);
    if(editCommit) editor.apply();
  }

  /**
   * The parameter names are passed in order as the commit flag and the flush flag.
   */
  public void setPlantformPhantomRecommendAppIconShow(boolean val, boolean realy_apply, boolean commit_success){
    editor.putBoolean(context.getString(R.string.pre_show_plantform_phantom_recommend_app_icon), val);
    commitOrApplyPrefs(realy_apply,commit_success);
  }

  /**
   * Uses commitOrApply directly, the same behaviour as the wrapper.
   */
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

  /**
   * Stores today's date in the same text form as setFirstUseTimeNow. Because commit is fixed to
   * false, edit true applies in the background and edit false leaves it staged; this method never
   * commits.
   */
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

  /**
   * getDeletedQuadaFen and setDeletedQuadaFen share the pref_deleted_cell_dict key. The getter
   * returns null when nothing has been stored.
   */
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
    // Default is the text "0", while getEntranceAppRecoDate reads a long default of 0L.
    return prefs.getString(context.getString(R.string.pref_entrance_app_reco_data), "0");
  }

  public long getEntranceAppRecoDate() {
    return prefs.getLong(context.getString(R.string.pref_entrance_app_reco_date), 0L);
  }

  public String getEntranceDictHintData() {
    // null when unset, unlike getEntranceDictHintDate, which defaults to "0".
    return prefs.getString(context.getString(R.string.pref_entrance_dict_hint_data), null);
  }

  public void setDeletedQuadaFen(String value, boolean editCommit, boolean editorApply) {
    editor.putString(context.getString(R.string.pref_deleted_cell_dict), value);
    commitOrApplyPrefs(editCommit, editorApply);
  }

  /**
   * Single flag: true applies the long, false leaves it staged.
   */
  public void setLastestUploadMapDataTime(long timeMillis, boolean editCommit) {
    editor.putLong(context.getString(R.string.lastest_upload_map_data_time), timeMillis);
    if (editCommit) editor.apply();
  }

  /**
   * Single flag: true applies, false leaves the value staged for a later flush.
   */
  public void setShowEnglishSwitchTip(boolean value, boolean apply) {
    editor.putBoolean(context.getString(R.string.pref_is_show_english_switch_tip), value);
    if (apply) editor.apply();
  }
}
