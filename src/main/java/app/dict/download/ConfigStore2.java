/*
 * Builds the network side of an input-method client: it maps integer request types to endpoint
 * URLs, composes query and POST parameter strings from SettingManager values, attaches headers and
 * bodies to an HttpRequest.Builder, and encrypts payloads in two AES layers. The URLs are read
 * once from string resources and a system property when the shared instance is created through
 * getInstance, and that constructor also stores the context in a static field that the static
 * helpers use. A request type first picks a base and command in buildUrl, buildCellUrl or
 * buildSearchUrl, then buildTypedUrl appends that type's extra query. buildParamString and
 * buildPostParams produce the matching parameter text. The header methods call buildCookie before
 * anything else, because its encryption refreshes the static buildId and appVersion that the
 * version and build-id headers then read.
 */
package app.dict.download;

import android.content.Context;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.sohu.inputmethod.engine.IMEInterface;
import com.sohu.inputmethod.sdk.base.R;

import app.bitmap.GzipUtil;
import app.controller.StatisticsData;
import app.http.HttpRequest;
import app.http.RequestBody2;
import app.http.util.FormEncoder;
import app.settings.SettingManager;
import app.settings.SettingManager.CryptoUtil;
import app.version.VersionManager;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.util.Calendar;
import java.util.Map;
import java.util.Random;

/**
 * All URL fields are final and filled only in the constructor, except pingSearchPingbackUrl, so
 * the endpoints stay fixed for the life of one instance. A changed resource or system property
 * therefore takes effect only after resetInstance and a new getInstance.
 */
public class ConfigStore2 {
    public static final String LOG_TAG = "NetWorkSettingInfo";
    public static final boolean DEBUG_ENABLED = false;
    /**
     * Fixed key for encryptString, for the outer layer of encryptData and for the u and p values
     * in buildTypedUrl. It also goes into the MD5 input from which encryptData derives its inner
     * per-call key.
     */
    public static final String ENCRYPT_KEY = "YOUR_16_BYTE_KEY";
    public static final String SERVLET_PATH = "SogouServlet?cmd=";
    /**
     * buildDefaultUrl passes this as the whole raw URL to buildTypedUrl, so its results start with
     * ".php" and continue with the type's suffix.
     */
    public static final String PHP_SUFFIX = ".php";
    /**
     * Added by buildGifUrl after the endpoint name, so a name such as "log" ends up as "log.gif"
     * on the chosen base.
     */
    public static final String GIF_SUFFIX = ".gif";
    /**
     * Returned unchanged by getDefaultTimeout; no other method in this class reads it.
     */
    public static final int DEFAULT_TIMEOUT = 20000;
    public static final int DEFAULT_SIZE = 20;
    public static final int MAX_SIZE = 500;
    public static final int DEFAULT_SIZE_2 = 20;
    public static final int DEFAULT_SIZE_3 = 20;
    /**
     * Static, yet overwritten by every constructor call. hasProxy is static and reads it, so
     * getInstance must have run at least once before hasProxy or buildProxy, otherwise the
     * system-service lookup dereferences null.
     */
    public static Context appContext;
    /**
     * volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed object rather than a partly initialised one; resetInstance sets it back to null.
     */
    public static volatile ConfigStore2 instance;
    /**
     * Shared cache of the SDK version name. buildCookie and buildCookieString overwrite it on each
     * call, buildUserAgent fills it only while it is still null, and the header methods send it as
     * the version header right after buildCookie has refreshed it.
     */
    public static String appVersion;
    /**
     * Timestamp string from buildTimestamp, overwritten by each encryptData call. The header
     * methods read it after buildCookie, so the build-id header carries the same timestamp as the
     * encrypted cookie sent beside it.
     */
    public static String buildId;
    /**
     * Only hasProxy writes the proxy host and port. buildProxy reads them immediately after
     * calling it, so the values describe the network that was active at that moment.
     */
    public static String proxyHost;
    public static int proxyPort;
    /**
     * Source of the device data and upload chunk fields for KEY_UPDATE, KEY_UPLOAD, KEY_MERGE and
     * VOICE. Set it with setCallback before building those requests. Only some of the paths that
     * read it catch a null callback.
     */
    public FileUploadInfo callback;
    public StringBuilder buffer = new StringBuilder();

    /**
     * Main server base. Most servlet commands in buildUrl, buildCellUrl and buildSearchUrl are
     * appended to it, and it is the only URL that the start.ime.server system property can
     * replace.
     */
    public final String baseUrl;
    /**
     * Base for the two flow endpoints, keyupdate and pingback, which buildUrl returns without any
     * type suffix.
     */
    public final String newsBaseUrl;
    public final String smartSearchUrl;
    public final String smartSearchPingbackUrl;

    public final String testMobileUploadUrl;
    public final String kpiUrl;
    public final String cloudInputPhoneUrl;
    public final String appRecommendUrl;
    public final String platformUrl;
    public final String speechStatisticsUrl;
    public final String zhushouPingbackUrl;
    public final String hwDataCollectionUrl;
    public final String syncDictUploadUrl;
    public final String syncDictInfoUrl;
    public final String wordNotationUrl;
    public final String wallpaperXmlUrl;
    public final String commitSearchUrl;
    public final String commitSearchPingbackUrl;
    public final String encryptWallUrl;
    public final String dataCountUrl;
    public final String logPingUrl;
    public final String instantPbUrl;
    public final String breakLogUrl;
    public final String newInterfaceUrl;
    public final String privilegeUrl;
    public final String softwareStatisticUrl;
    public final String pingSearchUrl;
    public final String checkPatchUpdateUrl;
    /**
     * The only URL field that is not final; setPingSearchPingbackUrl can replace it at run time,
     * and buildUrl returns it as is for PING_SEARCH_PINGBACK.
     */
    public String pingSearchPingbackUrl;
    public final String symbolListUrl;
    public final String symbolInfoUrl;
    public final String checkPluginUpdateUrl;

    public final String quickTypeUrl;
    public final String quickTypePingbackUrl;
    /**
     * Base for the PHP endpoints that buildUrl joins by plain concatenation: expression, skin,
     * dict search, quick phrase, author, upgrade, reward, tab and keyword paths.
     */
    public final String newBaseUrl;
    public final String requestDataUploadUrl;
    public final String dataFileUploadUrl;
    /**
     * Base for pingback gif files whose full file names are written directly in buildUrl rather
     * than built by buildGifUrl.
     */
    public final String pingbackBaseUrl;
    public final String apiUrl;

    /**
     * Request type codes. One value selects behaviour in buildUrl, buildTypedUrl, buildParamString
     * and buildPostParams, and in buildCellUrl and buildSearchUrl, so renumbering or reusing a
     * value changes all of them at once. The values are not contiguous: 30, 81, 82 and 91 have no
     * constant.
     */
    public static final int TYPE_REGISTER = 0;
    public static final int TYPE_LOGIN = 1;
    public static final int TYPE_FEEDBACK = 2;
    public static final int TYPE_KEY_UPDATE = 3;
    public static final int TYPE_SOFTWARE_UPDATE = 4;
    public static final int TYPE_KEY_UPLOAD = 5;
    public static final int TYPE_KEY_MERGE = 6;
    public static final int TYPE_UPDATE = 7;
    public static final int TYPE_LOG = 8;
    public static final int TYPE_KPI = 9;
    public static final int TYPE_MORE_THEME = 10;
    public static final int TYPE_IMPROVE = 11;
    public static final int TYPE_VOICE = 12;
    public static final int TYPE_DOWNLOAD_APK = 13;
    public static final int TYPE_THEME_RECOMMEND = 14;
    public static final int TYPE_THEME_AD = 15;
    public static final int TYPE_THEME_WIDGET = 16;
    public static final int TYPE_HOT_DICT = 17;
    /**
     * None of the switches in this class has a case for 18, 19, 27 or 136.
     */
    public static final int TYPE_RESERVED_18 = 18;
    public static final int TYPE_RESERVED_19 = 19;
    public static final int TYPE_CLOUD_INPUT = 20;
    /**
     * Shares the softwareupdate command with TYPE_SOFTWARE_UPDATE; buildTypedUrl tells the two
     * apart by adding manually=1 only for this type.
     */
    public static final int TYPE_SOFTWARE_UPDATE_MANUAL = 21;
    public static final int TYPE_TEST_UPLOAD = 22;
    public static final int TYPE_PAPAYA_RECOMMEND = 23;
    public static final int TYPE_OPEN_PLATFORM = 24;
    public static final int TYPE_QR_CODE = 25;
    public static final int TYPE_APPS_PB = 26;
    public static final int TYPE_RESERVED_27 = 27;
    public static final int TYPE_NET_SWITCH = 28;
    public static final int TYPE_SPEECH_STATS = 29;
    public static final int TYPE_PLATFORM_APPS = 31;
    public static final int TYPE_ALIVE = 32;
    public static final int TYPE_THEME_GROUP = 33;
    public static final int TYPE_THEME_SEARCH = 34;
    public static final int TYPE_THEME_KEYWORD = 35;
    public static final int TYPE_PAPAYA_CLICK = 36;
    public static final int TYPE_THEME_RECOM_NEW = 37;
    public static final int TYPE_PLATFORM_NEW_APPS = 38;
    public static final int TYPE_HMT_COMM = 39;
    public static final int TYPE_IMPROVE_COMM = 40;
    public static final int TYPE_FACE_PIC = 41;
    public static final int TYPE_THEME_RECOM_CHECK = 42;
    public static final int TYPE_RECOMMEND_DATA_DETAIL = 43;
    public static final int TYPE_RECOMMEND_DATA_TOTAL = 44;
    public static final int TYPE_EXPRESSION_SEARCH = 45;
    public static final int TYPE_NEW_EXPRESSION = 46;
    public static final int TYPE_EXPRESSION_KEYWORD = 47;
    public static final int TYPE_NET_NOTIFY = 48;
    public static final int TYPE_ZHUSHOU_PINGBACK = 49;
    public static final int TYPE_EXPRESSION_SEARCH_CLICK = 50;
    public static final int TYPE_EXPRESSION_AD_CLICK = 51;
    public static final int TYPE_DIM_PRODUCT_KP = 52;
    public static final int TYPE_LBS_DICT = 53;
    public static final int TYPE_NATIVE_CRASH = 54;
    public static final int TYPE_ANR_CRASH = 55;
    public static final int TYPE_PHANTOM_RECO_APP = 56;
    public static final int TYPE_LBS_PROVINCE = 57;
    public static final int TYPE_REALTIME_PINGBACK = 58;
    public static final int TYPE_SHORTCUT = 59;
    public static final int TYPE_SHORTCUT_PINGBACK = 60;
    public static final int TYPE_RECOMMEND_POP = 61;
    public static final int TYPE_SMART_SEARCH = 62;
    public static final int TYPE_SMART_PINGBACK = 63;
    public static final int TYPE_STATUS = 64;
    public static final int TYPE_STATUS_PINGBACK = 65;
    public static final int TYPE_HW_DATA = 66;
    public static final int TYPE_RECOMMEND_TIP = 67;
    public static final int TYPE_SMART_SEARCH_RAW = 68;
    public static final int TYPE_QQ_EXP = 69;
    public static final int TYPE_SYNC_DICT_INFO = 70;
    public static final int TYPE_SYNC_DICT_UPLOAD = 71;
    public static final int TYPE_PC_DATA = 72;
    public static final int TYPE_SYNC_DICT_UPLOAD_BASE = 73;
    public static final int TYPE_EXP_POP = 74;
    public static final int TYPE_ZHUSHOU_PUSH = 75;
    public static final int TYPE_LAUNCHER = 76;
    public static final int TYPE_OFFLINE_SPEECH_PB = 77;
    public static final int TYPE_WORD_NOTATION = 78;
    public static final int TYPE_EXP_INFO = 79;
    public static final int TYPE_WALLPAPER = 80;
    public static final int TYPE_CHECK_LBS = 83;
    public static final int TYPE_ANDROID_INPUT_ALIVE = 84;
    public static final int TYPE_ANDROID_APP_ALIVE = 85;
    public static final int TYPE_MAIN_PAGE = 86;
    public static final int TYPE_SKIN_PREVIEW_AD = 87;
    public static final int TYPE_SKIN_DOWNLOAD_RANK = 88;
    public static final int TYPE_THEME_MAIN_LIST = 89;
    public static final int TYPE_SOFT_MAINPAGE_PINGBACK = 90;
    public static final int TYPE_EXP_PACKAGE_AD = 92;
    public static final int TYPE_EXP_RECOMMEND_PAGE = 93;
    public static final int TYPE_EXP_SPECIALTY_PAGE = 94;
    public static final int TYPE_EXP_INFO_V2 = 95;
    public static final int TYPE_EXP_AUTHOR_PAGE = 96;
    public static final int TYPE_EXP_VIRTUAL_RECO = 97;
    public static final int TYPE_SKIN_INFO = 98;
    public static final int TYPE_DEFAKE = 99;
    public static final int TYPE_EXP_SYMBOL = 100;
    public static final int TYPE_EXP_SYMBOL_HOT = 101;
    public static final int TYPE_EXP_HOT = 102;
    public static final int TYPE_DICT_PRO = 103;
    public static final int TYPE_LBS_NET_NOTIFY = 104;
    public static final int TYPE_COMMIT_SEARCH = 105;
    public static final int TYPE_COMMIT_SEARCH_PINGBACK = 106;
    public static final int TYPE_ENCRYPT_WALL = 107;
    public static final int TYPE_OCR_CLIENT_PKG = 108;
    public static final int TYPE_OCR_RESULT_INFO = 109;
    public static final int TYPE_CELL_RECOMMEND = 110;
    public static final int TYPE_CELL_CATEGORY = 111;
    public static final int TYPE_CELL_PROVINCE_LIST = 112;
    public static final int TYPE_CELL_CATEGORY_LIST = 113;
    public static final int TYPE_DICT_SEARCH = 114;
    public static final int TYPE_PRIVILEGE_INFO = 115;
    public static final int TYPE_PING_SEARCH = 116;
    public static final int TYPE_PING_SEARCH_PINGBACK = 117;
    public static final int TYPE_PUBLIC_KEY = 118;
    public static final int TYPE_MCDN_KEY_LIST = 119;
    public static final int TYPE_MCDN_JUMP = 120;
    public static final int TYPE_PATCH_UPDATE = 121;
    public static final int TYPE_FEEDBACK_NOLOGS = 122;
    public static final int TYPE_SYMBOL_LIST = 123;
    public static final int TYPE_SYMBOL_INFO = 124;
    public static final int TYPE_OPER_PHRASE = 125;
    public static final int TYPE_BUILT_PHRASE = 126;
    public static final int TYPE_Z_LIST = 127;
    public static final int TYPE_INSTANT_PB = 128;
    public static final int TYPE_PLUGIN_UPDATE = 129;
    public static final int TYPE_FLOW_PINGBACK = 130;
    public static final int TYPE_BREAK_LOG_CORE = 131;
    public static final int TYPE_QUICK_TYPE = 132;
    public static final int TYPE_DATA_COUNT = 133;
    public static final int TYPE_QUICK_TYPE_PINGBACK = 134;
    public static final int TYPE_UPUSH = 135;
    public static final int TYPE_RESERVED_136 = 136;
    public static final int TYPE_GAME_KEYBOARD = 137;
    public static final int TYPE_GAME_PHRASE = 138;
    public static final int TYPE_REQUEST_DATA_UPLOAD = 139;
    public static final int TYPE_DATA_FILE_UPLOAD = 140;
    public static final int TYPE_FOLLOW_LIST = 141;
    public static final int TYPE_SOGOU_SDK_SAMPLES = 142;
    public static final int TYPE_EXP_AUTHOR_LIST = 143;
    public static final int TYPE_SKIN_AUTHOR_LIST = 144;
    public static final int TYPE_YWZ_AUTHOR_LIST = 145;
    public static final int TYPE_FOLLOW = 146;
    public static final int TYPE_UNFOLLOW = 147;
    public static final int TYPE_UPGRADE = 148;
    public static final int TYPE_PINGBACK_COOPER = 149;
    public static final int TYPE_REWARD = 150;
    public static final int TYPE_EMOJI_UPDATE = 151;
    public static final int TYPE_BREAK_LOG = 152;
    public static final int TYPE_SKIN_OP_BAR = 153;
    public static final int TYPE_SERVICE_START = 154;
    public static final int TYPE_USER_CONTACT = 155;
    public static final int TYPE_MAIN_TAB = 156;
    public static final int TYPE_KEY_WORD_OPERATION = 157;
    public static final int TYPE_DATA_COUNT_EMERGENCY = 158;
    public static final int TYPE_SKIN_OP_PINGBACK = 159;
    public static final int TYPE_PINGBACK_KEYWORD_ANIMATION = 160;
    public static final int TYPE_TRANSLATE = 161;

    /**
     * Key sets that addGzipFormFields hands to FormEncoder.encode; the zone set is used when
     * isZone is true. The array sizes must match the highest index filled in the static block, 23
     * and 20. Adding a key means enlarging the array, otherwise the store throws during class
     * initialisation and the class cannot load.
     */
    public static String[] defaultParamKeys = new String[24];
    /**
     * Shares 17 names with the default set, in a different order. It adds pname, cwd, pl and wpl
     * and leaves out ks, pn, stext, id, name, class and sid.
     */
    public static String[] zoneParamKeys = new String[21];

    static {
        defaultParamKeys[0] = "ename";
        defaultParamKeys[1] = "can";
        defaultParamKeys[2] = "candt";
        defaultParamKeys[3] = "can2";
        defaultParamKeys[4] = "candt2";
        defaultParamKeys[5] = "esp";
        defaultParamKeys[6] = "asp";
        defaultParamKeys[7] = "is";
        defaultParamKeys[8] = "cu";
        defaultParamKeys[9] = "lbs";
        defaultParamKeys[10] = "ks";
        defaultParamKeys[11] = "req";
        defaultParamKeys[12] = "pn";
        defaultParamKeys[13] = "stext";
        defaultParamKeys[14] = "id";
        defaultParamKeys[15] = "name";
        defaultParamKeys[16] = "class";
        defaultParamKeys[17] = "t";
        defaultParamKeys[18] = "sid";
        defaultParamKeys[19] = "mod";
        defaultParamKeys[20] = "fa";
        defaultParamKeys[21] = "fr";
        defaultParamKeys[22] = "ffr";
        defaultParamKeys[23] = "pad";

        zoneParamKeys[0] = "can";
        zoneParamKeys[1] = "candt";
        zoneParamKeys[2] = "can2";
        zoneParamKeys[3] = "candt2";
        zoneParamKeys[4] = "esp";
        zoneParamKeys[5] = "asp";
        zoneParamKeys[6] = "lbs";
        zoneParamKeys[7] = "req";
        zoneParamKeys[8] = "pname";
        zoneParamKeys[9] = "cwd";
        zoneParamKeys[10] = "is";
        zoneParamKeys[11] = "cu";
        zoneParamKeys[12] = "ename";
        zoneParamKeys[13] = "t";
        zoneParamKeys[14] = "pl";
        zoneParamKeys[15] = "wpl";

        zoneParamKeys[16] = "mod";
        zoneParamKeys[17] = "fa";
        zoneParamKeys[18] = "fr";
        zoneParamKeys[19] = "ffr";
        zoneParamKeys[20] = "pad";
    }

    /**
     * Reads every URL once and keeps them in final fields. It also overwrites the static
     * appContext, so constructing a second object switches hasProxy to that object's context.
     */
    public ConfigStore2(Context context) {
        appContext = context;
        // the dictionary server: the setting start.ime.server, else the resource (this machine)
        baseUrl = System.getProperty("start.ime.server", context.getString(R.string.sogou_base_url));
        newBaseUrl = context.getString(R.string.sogou_base_new_url);
        smartSearchUrl = context.getString(R.string.smart_search_url);
        smartSearchPingbackUrl = context.getString(R.string.smart_search_pingback_url);
        kpiUrl = context.getString(R.string.sogou_kpi_url);
        cloudInputPhoneUrl = context.getString(R.string.sogou_cloudinput_phone_url);
        appRecommendUrl = context.getString(R.string.sogou_app_recommend_url);
        platformUrl = context.getString(R.string.sogou_platform_url);
        testMobileUploadUrl = context.getString(R.string.test_mobile_net_upload_url);
        speechStatisticsUrl = context.getString(R.string.speechreco_statistics_url);
        zhushouPingbackUrl = context.getString(R.string.pref_zhushou_pingback_url);
        hwDataCollectionUrl = context.getString(R.string.pref_hw_data_collection_url);
        syncDictUploadUrl = context.getString(R.string.sync_dict_upload_dict_file_url);
        syncDictInfoUrl = context.getString(R.string.sync_dict_get_dict_info_url);
        wordNotationUrl = context.getString(R.string.sogou_word_notation_url);
        wallpaperXmlUrl = context.getString(R.string.sogou_wallpaper_xml_url);
        commitSearchUrl = context.getString(R.string.sogou_commit_search_url);
        commitSearchPingbackUrl = context.getString(R.string.sogou_commit_search_pingback_url);
        encryptWallUrl = context.getString(R.string.sogou_encrypt_wall_url);
        logPingUrl = context.getString(R.string.sogou_log_ping_server_url);
        breakLogUrl = context.getString(R.string.sogou_breaklog_server_url);
        instantPbUrl = context.getString(R.string.sogou_instantpb_server_url);
        newInterfaceUrl = context.getString(R.string.sogou_new_interface_server_url);
        privilegeUrl = context.getString(R.string.sogou_privilege_url);
        softwareStatisticUrl = context.getString(R.string.sogou_software_statistic_server_url);
        pingSearchUrl = context.getString(R.string.ping_search_url);
        checkPatchUpdateUrl = context.getString(R.string.check_patch_update);
        pingSearchPingbackUrl = context.getString(R.string.ping_search_pingback_url);
        symbolListUrl = context.getString(R.string.symbol_list_url);
        symbolInfoUrl = context.getString(R.string.symbol_info_url);
        checkPluginUpdateUrl = context.getString(R.string.check_plugin_update);
        newsBaseUrl = context.getString(R.string.sogou_news_base_url);
        dataCountUrl = context.getString(R.string.sogou_data_data_count_url);
        quickTypeUrl = context.getString(R.string.sogou_quick_type_url);
        quickTypePingbackUrl = context.getString(R.string.sogou_quick_type_pingback_url);
        requestDataUploadUrl = context.getString(R.string.sogou_request_data_upload_file_url);
        dataFileUploadUrl = context.getString(R.string.sogou_data_file_upload_url);
        pingbackBaseUrl = context.getString(R.string.sogou_pingback_base_url);
        apiUrl = context.getString(R.string.sogou_api_url);
    }

    /**
     * Double-checked locking. The first test without the lock keeps the common path cheap, and the
     * second test inside the lock stops two threads that both saw null from each building an
     * object. The context argument matters only on the first call after creation or reset; later
     * calls ignore it and return the existing object.
     */
    public static ConfigStore2 getInstance(Context context) {
        if (instance == null) {
            synchronized (ConfigStore2.class) {
                if (instance == null) {
                    instance = new ConfigStore2(context);
                }
            }
        }
        return instance;
    }

    /**
     * Delegates to encryptData(String), which always compresses. It returns null when encryption
     * fails, and each call also refreshes the static buildId.
     */
    public static String encryptPayload(String input) {
        return encryptData(input);
    }

    /**
     * Gives the same result as encryptPayload for the same input, apart from the fresh random
     * value and timestamp that each call draws.
     */
    public static String encryptBody(String input) {
        return encryptData(input);
    }

    /**
     * Concatenates local calendar fields with no padding or separators, so the length of the
     * result varies. Calendar.MONTH is zero-based, so January appends 0; minute 3 followed by
     * second 7 appends "37". The string becomes buildId inside encryptData.
     */
    public static String buildTimestamp() {
        Calendar ca = Calendar.getInstance();
        StringBuilder buildId = new StringBuilder();
        buildId.append(ca.get(Calendar.YEAR));
        buildId.append(ca.get(Calendar.MONTH));
        buildId.append(ca.get(Calendar.DAY_OF_MONTH));
        buildId.append(ca.get(Calendar.HOUR_OF_DAY));
        buildId.append(ca.get(Calendar.MINUTE));
        buildId.append(ca.get(Calendar.SECOND));
        logDebug("------ The Current tiem is = " + buildId.toString() + " -------");
        return buildId.toString();
    }

    /**
     * Reads the active network through the static appContext. On Wi-Fi it clears both proxy
     * fields, so buildProxy yields no proxy there. On any other active network it loads the system
     * default host and port. With no active network it returns false and leaves the fields as the
     * previous call set them.
     */
    public static boolean hasProxy() {
        ConnectivityManager cm = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info != null) {
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                proxyPort = 0;
                proxyHost = null;
            } else {
                proxyHost = android.net.Proxy.getDefaultHost();
                proxyPort = android.net.Proxy.getDefaultPort();
            }
            logDebug("[[getProxy]] host = " + proxyHost + " port = " + proxyPort);
            // Both parts must hold: an empty host with a port, or a host with port 0, counts as
            // having no proxy.
            return !TextUtils.isEmpty(proxyHost) && proxyPort != 0;
        }
        return false;
    }

    /**
     * When the absolute value is non-negative, the modulo keeps it in 0..99998, so the result lies
     * in 10000..109998 and has five or six digits. Example: a draw of 123456 gives 123456 % 99999
     * = 23457, plus 10000, which is 33457.
     */
    public static String randomDigits() {
        Random rand = new Random();
        return String.valueOf((Math.abs(rand.nextInt()) % 99999) + 10000);
    }

    /**
     * Only drops the reference. Objects already handed out stay usable, and the statics
     * appContext, appVersion and buildId keep their values until the next construction or call
     * writes them.
     */
    public static void resetInstance() {
        instance = null;
    }

    public void setCallback(FileUploadInfo callback) {
        this.callback = callback;
    }

    /**
     * Returns null when hasProxy is false, and callers must treat that as a direct connection.
     * Otherwise it builds an HTTP proxy from the fields hasProxy has just set. The
     * InetSocketAddress constructor used here tries to resolve the host name straight away.
     */
    public java.net.Proxy buildProxy() {
        java.net.Proxy result = null;
        if (hasProxy()) {
            InetSocketAddress address = new InetSocketAddress(proxyHost, proxyPort);
            result = new java.net.Proxy(java.net.Proxy.Type.HTTP, address);
        }
        return result;
    }

    /**
     * Builds four key=value pairs separated by semicolons: platform, API level from
     * Build.VERSION.SDK_INT, the cid from settings, and the app version. appVersion is read from
     * settings only while it is null, so after buildCookie has run this reuses that value.
     * Example: API 30, cid c1 and version 1.0 give "sgplat=Android;sgver=30;sgfr=c1;sgappver=1.0",
     * with no semicolon after the last pair.
     */
    public String buildUserAgent() {
        SettingManager manager = SettingManager.getInstance(appContext);
        if (appVersion == null) {
            appVersion = manager.getSdkVersionName();
        }
        StringBuilder agent = new StringBuilder();
        agent.append("sgplat=");
        agent.append("Android;");
        agent.append("sgver=");
        agent.append(Build.VERSION.SDK_INT + ";");
        agent.append("sgfr=");
        agent.append(manager.getSogouCid() + ";");
        agent.append("sgappver=");
        agent.append(appVersion);
        logDebug("--------------- user-agent = " + agent.toString() + " ---------");
        return agent.toString();
    }

    /**
     * The name comes first and the base second, so buildGifUrl("log", logPingUrl) yields
     * logPingUrl + "log.gif". No separator is inserted between the base and the name. The 64
     * passed to the builder is only its starting capacity.
     */
    public String buildGifUrl(String params, String urlString) {
        StringBuilder builder = new StringBuilder(64);
        builder.append(urlString).append(params).append(GIF_SUFFIX);
        return builder.toString();
    }

    /** Builds the cookie header and always encrypts it. */
    public String buildCookie() {
        // Keys run from a to x, then sn, mn, mi, bd, cd, pn, cb, hvn, hvc and od. Values go in
        // without URL encoding, and a null getter result becomes the text "null". The only
        // difference from buildCookieString(true) is the mi value, which here comes from
        // AppUtils.getMachineId().
        SettingManager manager = SettingManager.getInstance(appContext);
        // Overwrites the shared appVersion on every call. The header methods rely on this to send
        // the same version inside the cookie and in the version header.
        appVersion = manager.getSdkVersionName();
        StringBuilder cookie = new StringBuilder();
        cookie.append("a=").append(manager.getDefaultVersion()).append("&b=").append("SogouInput");
        cookie.append("&c=").append(appVersion).append("&d=").append(appContext.getString(R.string.build_time));
        cookie.append("&e=").append("Android").append("&f=").append(manager.getSdkBuildVersion());
        cookie.append("&g=").append("zh_CN").append("&h=").append(AppUtils.getClientInfo(appContext));
        cookie.append("&i=").append(manager.getDeviceModel()).append("&j=").append(manager.getSogouCid());
        cookie.append("&k=").append(manager.getEmptyValue()).append("&l=").append(manager.getEmptyName());
        // m and n are fixed literals, not values read from the device.
        cookie.append("&m=").append("460").append("&n=").append("00");
        cookie.append("&o=").append(manager.getFirstInstallFr())
                .append("&p=").append(manager.getActiveNetworkType());
        cookie.append("&q=").append(manager.getNetworkType())
                .append("&r=").append(manager.getDeviceUuid());
        cookie.append("&s=").append(manager.getBlankAddress())
                .append("&t=").append(manager.getDeviceBrand());
        cookie.append("&u=").append(AppUtils.getDeviceInfo(appContext))
                .append("&v=").append(manager.getLingxiModeCode());
        cookie.append("&w=").append(manager.getUserId())
                .append("&x=").append("SDK");
        cookie.append("&sn=").append(manager.getEmptyBody())
                .append("&mn=").append(manager.getManufacturer());
        cookie.append("&mi=").append(AppUtils.getMachineId()).append("&bd=");
        cookie.append(VersionManager.getInstance(appContext).getUsingVersion("magic"));//魔盒的版本号
        cookie.append("&cd=");
        String clientId = SettingManager.getInstance(appContext).getUpushClientId();
        cookie.append(clientId);
        cookie.append("&pn=");
        String packageName = appContext.getPackageName();
        cookie.append(packageName);
        cookie.append("&cb=");
        String coreVersion = VersionManager.getInstance(appContext).getUsingVersion("sogouime");
        cookie.append(coreVersion);
        cookie.append("&hvn=");
        String versionName = SettingManager.getInstance(appContext).getVersionName();
        cookie.append(versionName);
        cookie.append("&hvc=");
        String versionCode = SettingManager.getInstance(appContext).getVersionCode();
        cookie.append(versionCode);
        cookie.append("&od=");
        String deviceOaid = SettingManager.getInstance(appContext).getDeviceOaid();
        cookie.append(deviceOaid);
        logDebug("--------------- cookie head = " + cookie.toString() + " ---------");
        // Encrypting refreshes buildId as well. If encryption fails this returns null, and the
        // header methods pass that null straight to addHeader.
        return encryptData(cookie.toString());
    }

    /**
     * Single AES layer with ENCRYPT_KEY, encoded to hex by CryptoUtil.encryptAesHex. Unlike
     * encryptData, it mixes in no random value or timestamp and does no compression. Any exception
     * leaves data null, and that null is returned.
     */
    public static String encryptString(String input) {
        String data = null;
        try {
            data = CryptoUtil.encryptAesHex(input, ENCRYPT_KEY);
        } catch (Exception e) {
        }
        return data;
    }

    /** Returns "wifi", the mobile network type as a number, or an empty string. */
    public static String getNetworkTypeString(Context context) {
        // The lookup sits in a try block, so a failing getSystemService leaves manager null and
        // the method returns an empty string.
        ConnectivityManager manager = null;
        try {
            manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        } catch (Exception e) {
        }
        String type = "";
        if (manager == null) {
            return "";
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null) {
            return "";
        }
        // Only the CONNECTED state counts; CONNECTING, SUSPENDED and the other states fall through
        // with type still empty.
        if (info.getState().equals(NetworkInfo.State.CONNECTED)) {
            if (info.getType() != ConnectivityManager.TYPE_WIFI) {
                int networkType = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE))
                        .getNetworkType();
                // Example: a cellular type code of 13 becomes "13", unless SettingManager reports
                // 13 as ignored, in which case the result stays empty, as for a disconnected
                // network.
                if (!SettingManager.getInstance(context).isIgnoredNetworkType(networkType)) {
                    type = Integer.valueOf(networkType).toString();
                }
            } else {
                type = "wifi";
            }
        }
        return type;
    }

    /**
     * Builds a query fragment with no leading "?" or "&" for the types it knows; every other type
     * yields an empty string. params is optional for most cases, but DICT_SEARCH needs three
     * entries and EMOJI_UPDATE one, because those cases index the array without checking its
     * length.
     */
    public String buildParamString(int type, String... params) {
        StringBuilder result = new StringBuilder();
        switch (type) {
            case TYPE_KEY_UPDATE:
                // If no callback is set, the exception is caught after "d=" has been appended, so
                // the fragment reads "d=&celld=..." and the remaining fields still follow.
                try {
                    result.append("d=");
                    result.append(callback.getDeviceData());
                } catch (Exception e) {
                }
                result.append("&celld=");
                result.append(SettingManager.getInstance(appContext).getPreHotQuadaFenUpdateTime());
                result.append("&andr_id=");
                result.append(SettingManager.getInstance(appContext).getDeviceUuid());
                result.append("&dad=");
                result.append(SettingManager.getInstance(appContext).getHotdictDialogAdList());
                break;
            case TYPE_CLOUD_INPUT:
                // Any exception, including the checked one that getBytes declares, is printed, and
                // whatever was appended before it is returned.
                try {
                    result.setLength(0);
                    SettingManager manager = SettingManager.getInstance(appContext);
                    long spendTime = 0;
                    StringBuilder uAddress = new StringBuilder();
                    Location location = SettingManager.getInstance(appContext).getLastLocation();
                    double longitude = 0;
                    double latitude = 0;
                    // Without a stored location both coordinates stay 0, so base encodes the text
                    // "unknown+0.0+0.0".
                    if (location != null) {
                        longitude = location.getLongitude();
                        latitude = location.getLatitude();
                    }
                    uAddress.setLength(0);
                    // Example: longitude 12.5 and latitude 3.25 give the bytes of
                    // "unknown+12.5+3.25", which CryptoUtil.encodeToString turns into the base
                    // value.
                    byte[] temp = uAddress.append("unknown").append("+").append(longitude).append("+").append(latitude).toString().getBytes("UTF-8");
                    String extraDictVersion = manager.getCloudDownloadExtraDictWordVer();
                    // The elapsed time is reported only when the second timestamp is later than
                    // the first; equal or reversed stamps report 0 instead of a negative duration.
                    if (StatisticsData.secondTimestamp > StatisticsData.firstTimestamp) {
                        spendTime = StatisticsData.secondTimestamp - StatisticsData.firstTimestamp;
                    }
                    logDebug("-----------------------------------------------");
                    logDebug("----------------------total spend time: " + spendTime);
                    logDebug("-----------------------------------------------");
                    result.append("durtot=");
                    result.append(spendTime);
                    result.append("&h=");
                    result.append(manager.getDeviceUuid());
                    result.append("&r=");
                    result.append(manager.getSogouCid());
                    result.append("&v=");
                    result.append(manager.getSdkVersionName());
                    result.append("&s=");
                    result.append(manager.getEmptyName());
                    result.append("&e=");
                    result.append(manager.getEmptyValue());
                    result.append("&i=");
                    result.append(manager.getBlankText());
                    result.append("&fc=");
                    result.append(0);
                    result.append("&base=");
                    result.append(CryptoUtil.encodeToString(temp));
                    result.append("&ext_ver=");
                    result.append(extraDictVersion);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case TYPE_PHANTOM_RECO_APP:
                result.append("d=");
                result.append(SettingManager.getInstance(appContext).getPhantomRecommendAppTimeStamp());
                break;
            // The three sync-dict fragments share v, brand, platform and ifmobile. INFO and
            // UPLOAD_BASE fix filename to uud_base.zip, while UPLOAD takes it from params[1]. INFO
            // is the only one without ifbak.
            case TYPE_SYNC_DICT_UPLOAD_BASE:
                result.append("v=");
                result.append(SettingManager.getInstance(appContext).getSdkVersionName());
                result.append("&brand=");
                result.append("1");
                result.append("&platform=");
                result.append("5");
                result.append("&ifbak=");
                result.append("1");
                result.append("&ifmobile=");
                result.append("1");
                result.append("&filename=");
                result.append("uud_base.zip");
                // ifauto is added only when a first param exists; with none the fragment ends at
                // filename.
                if (params != null && params.length > 0) {
                    result.append("&ifauto=");
                    result.append(params[0]);
                }
                break;
            case TYPE_EXP_INFO_V2:
                if (params != null && params.length > 0) {
                    result.append("pkg_id=");
                    result.append(params[0]);
                }
                break;
            case TYPE_SKIN_INFO:
                // Exactly two params are required. Any other count, three included, leaves the
                // fragment empty.
                if (params != null && params.length == 2) {
                    result.append("skin_id=");
                    result.append(params[0]);
                    result.append("&pos=");
                    result.append(params[1]);
                }
                break;
            // keyword, start and end are appended as given, so params[0] must already be
            // URL-encoded. A call with fewer than three params throws.
            case TYPE_DICT_SEARCH:
                result.append("keyword=");
                result.append(params[0]);
                result.append("&start=");
                result.append(params[1]);
                result.append("&end=");
                result.append(params[2]);
                result.append("&os=android");
                result.append("&v=");
                result.append(SettingManager.getInstance(appContext).getSdkVersionName());
                break;
            case TYPE_MCDN_KEY_LIST:
                result.append("d=");
                result.append(SettingManager.getInstance(appContext).getMcdnKeyListDate());
                break;
            case TYPE_EMOJI_UPDATE:
                result.append("date=");
                result.append(params[0]);
                break;
            case TYPE_SKIN_OP_BAR:
                if (params != null && params.length > 0) {
                    result.append("skin_id=");
                    result.append(params[0]);
                }
                break;
            case TYPE_SYNC_DICT_INFO:
                result.append("v=");
                result.append(SettingManager.getInstance(appContext).getSdkVersionName());
                result.append("&brand=");
                result.append("1");
                result.append("&platform=");
                result.append("5");
                result.append("&ifmobile=");
                result.append("1");
                result.append("&filename=");
                result.append("uud_base.zip");
                // Needs at least two params and ignores any beyond that. With fewer, neither
                // ifauto nor type is sent.
                if (params != null && params.length >= 2) {
                    result.append("&ifauto=");
                    result.append(params[0]);
                    result.append("&type=");
                    result.append(params[1]);
                }
                break;
            case TYPE_SYNC_DICT_UPLOAD:
                result.append("v=");
                result.append(SettingManager.getInstance(appContext).getSdkVersionName());
                result.append("&brand=");
                result.append("1");
                result.append("&platform=");
                result.append("5");
                result.append("&ifbak=");
                result.append("1");
                result.append("&ifmobile=");
                result.append("1");
                // Without two params this fragment has no filename at all, unlike the other two
                // sync types, which always send one.
                if (params != null && params.length >= 2) {
                    result.append("&ifauto=");
                    result.append(params[0]);
                    result.append("&filename=");
                    result.append(params[1]);
                }
                break;
            case TYPE_SYMBOL_LIST:
                // A null stored date is sent as time=0, so the key is never followed by the text
                // "null".
                String d = SettingManager.getInstance(appContext).getSymbolShopListDate();
                if (d == null) {
                    result.append("time=");
                    result.append("0");
                } else {
                    result.append("time=");
                    result.append(d);
                }
                break;
            case TYPE_SYMBOL_INFO:
                result.append("pkg_id=");
                result.append(SettingManager.getInstance(appContext).getSymbolPreviewPackageId());
                break;
            case TYPE_OPER_PHRASE:
                result.append("d=");
                result.append(SettingManager.getInstance(appContext).getShortcutPhrasesRecommendDate());
                break;
            case TYPE_BUILT_PHRASE:
                result.append("d=");
                result.append(SettingManager.getInstance(appContext).getShortcutPhrasesInnerDate());
                break;
            case TYPE_SOGOU_SDK_SAMPLES:
                if (params != null && params.length > 0) {
                    result.append("author_id=").append(params[0]);
                }
                break;
            case TYPE_EXP_AUTHOR_LIST:
                // The three author-list cases accept exactly three params and produce the same
                // shape; only the URL from buildUrl tells them apart.
                if (params != null && params.length == 3) {
                    result.append("author_id=").append(params[0])
                            .append("&start=").append(params[1])
                            .append("&end=").append(params[2]);
                }
                break;
            case TYPE_SKIN_AUTHOR_LIST:
                if (params != null && params.length == 3) {
                    result.append("author_id=").append(params[0])
                            .append("&start=").append(params[1])
                            .append("&end=").append(params[2]);
                }
                break;
            case TYPE_YWZ_AUTHOR_LIST:
                if (params != null && params.length == 3) {
                    result.append("author_id=").append(params[0])
                            .append("&start=").append(params[1])
                            .append("&end=").append(params[2]);
                }
                break;
            // FOLLOW and UNFOLLOW send the same author_id fragment; buildUrl gives them different
            // endpoints.
            case TYPE_FOLLOW:
                if (params != null && params.length > 0) {
                    result.append("author_id=").append(params[0]);
                }
                break;
            case TYPE_UNFOLLOW:
                if (params != null && params.length > 0) {
                    result.append("author_id=").append(params[0]);
                }
                break;
            default:
                break;
        }
        return result.toString();
    }

    public FileUploadInfo getCallback() {
        return this.callback;
    }

    /**
     * Resolves a type's endpoint in one of three ways: it returns a fixed URL, forms a gif
     * pingback URL through buildGifUrl, or picks a base and servlet command and falls through to
     * the last line, where buildTypedUrl appends the type's extra query. Only cases that reach
     * that line, or call buildTypedUrl themselves, get those extras. Early returns such as
     * KEY_UPDATE skip them even where buildTypedUrl has a case for the type.
     */
    public String buildUrl(int type) {
        String base = null;
        String command;
        switch (type) {
            // Example: REGISTER yields baseUrl, the servlet path and "register"; buildTypedUrl has
            // no case for 0, so nothing more is added.
            case TYPE_REGISTER:
                base = baseUrl;
                command = "register";
                break;
            case TYPE_LOGIN:
                base = baseUrl;
                command = "login";
                break;
            case TYPE_FEEDBACK:
                base = baseUrl;
                command = "feedback";
                break;
            case TYPE_KEY_UPDATE:
                // Returned without buildTypedUrl, so the d, celld, andr_id and dad values are not
                // added here; buildParamString supplies the same fields for this type.
                return newsBaseUrl + "flow/keyupdate";
            // The two update types share one command; buildTypedUrl then adds oldapkmd5 to both
            // and manually=1 only to the manual one.
            case TYPE_SOFTWARE_UPDATE:
            case TYPE_SOFTWARE_UPDATE_MANUAL:
                base = baseUrl;
                command = "softwareupdate";
                break;
            case TYPE_KEY_UPLOAD:
                base = baseUrl;
                command = "keyupload";
                break;
            case TYPE_KEY_MERGE:
                base = baseUrl;
                command = "keymerge";
                break;
            case TYPE_UPDATE:
                // Here the first argument is the file name, so the result is softwareStatisticUrl
                // followed by "update.gif".
                return buildGifUrl("update", softwareStatisticUrl);
            case TYPE_LOG:
                return buildGifUrl("log", logPingUrl);
            // KPI and IMPROVE are the two servlet commands built on kpiUrl instead of baseUrl.
            case TYPE_KPI:
                base = kpiUrl;
                command = "kpi";
                break;
            case TYPE_MORE_THEME:
                base = baseUrl;
                command = "moretheme";
                break;
            case TYPE_IMPROVE:
                base = kpiUrl;
                command = "improve";
                break;
            case TYPE_VOICE:
                base = baseUrl;
                command = "voice";
                break;
            case TYPE_DOWNLOAD_APK:
                base = baseUrl;
                command = "downloadapk";
                break;
            case TYPE_THEME_RECOMMEND:
                base = baseUrl;
                command = "themerecommend";
                break;
            case TYPE_THEME_AD:
                base = baseUrl;
                command = "themead";
                break;
            case TYPE_THEME_WIDGET:
                base = baseUrl;
                command = "themewidget";
                break;
            case TYPE_HOT_DICT:
                base = baseUrl;
                command = "hotdict";
                break;
            // The phone cloud-input URL comes back bare; its query is built separately, for
            // example by buildParamString.
            case TYPE_CLOUD_INPUT:
                return cloudInputPhoneUrl;
            case TYPE_TEST_UPLOAD:
                return testMobileUploadUrl;
            case TYPE_PAPAYA_RECOMMEND:
                base = appRecommendUrl;
                command = "recommendpapaya";
                break;
            case TYPE_OPEN_PLATFORM:
                // This URL is read from resources on every call, not cached in a field like the
                // others.
                return appContext.getString(R.string.sogou_open_platform_url);
            case TYPE_QR_CODE:
                base = baseUrl;
                command = "qrcode";
                break;
            case TYPE_APPS_PB:
                base = baseUrl;
                command = "appspb";
                break;
            // Passes the bare baseUrl; buildTypedUrl itself adds the servlet path and netswitch
            // command in front of the flag values.
            case TYPE_NET_SWITCH:
                return buildTypedUrl(type, baseUrl);
            case TYPE_SPEECH_STATS:
                // The speech URL carries its own "?cmd=" query rather than the servlet path, and
                // the offline speech type below reuses the same base.
                return speechStatisticsUrl + "?cmd=speechstatistics";
            case TYPE_PLATFORM_APPS:
                base = platformUrl;
                command = "platformapps";
                break;
            case TYPE_ALIVE:
                return buildGifUrl("alive", logPingUrl);
            case TYPE_THEME_GROUP:
                base = baseUrl;
                command = "themegroup";
                break;
            case TYPE_THEME_KEYWORD:
                base = baseUrl;
                command = "themekeyword";
                break;
            case TYPE_PAPAYA_CLICK:
                base = appRecommendUrl;
                command = "papayaclick";
                break;
            case TYPE_THEME_RECOM_NEW:
                base = baseUrl;
                command = "themerecom_new";
                break;
            case TYPE_PLATFORM_NEW_APPS:
                base = baseUrl;
                command = "platformnewapps";
                break;
            case TYPE_HMT_COMM:
                base = baseUrl;
                command = "hmtcomm";
                break;
            case TYPE_IMPROVE_COMM:
                base = baseUrl;
                command = "improvecomm";
                break;
            case TYPE_FACE_PIC:
                base = baseUrl;
                command = "facepic";
                break;
            case TYPE_THEME_RECOM_CHECK:
                base = baseUrl;
                command = "themerecom_check";
                break;
            // DETAIL and TOTAL share one command; buildTypedUrl appends visit_type=0 or
            // visit_type=1 to separate them.
            case TYPE_RECOMMEND_DATA_DETAIL:
            case TYPE_RECOMMEND_DATA_TOTAL:
                base = baseUrl;
                command = "recommend_data";
                break;
            case TYPE_NEW_EXPRESSION:
                base = baseUrl;
                command = "newexpression";
                break;
            case TYPE_EXPRESSION_KEYWORD:
                base = baseUrl;
                command = "expressionkeyword";
                break;
            case TYPE_NET_NOTIFY:
                base = baseUrl;
                command = "netnotifi";
                break;
            // buildTypedUrl appends "id=..." with no separator, so zhushouPingbackUrl has to end
            // with its own "?" or "&" for the result to read as a query.
            case TYPE_ZHUSHOU_PINGBACK:
                return buildTypedUrl(type, zhushouPingbackUrl);
            case TYPE_EXPRESSION_SEARCH_CLICK:
                base = baseUrl;
                command = "expsearchclick";
                break;
            case TYPE_EXPRESSION_AD_CLICK:
                base = baseUrl;
                command = "expadclick";
                break;
            case TYPE_DIM_PRODUCT_KP:
                base = baseUrl;
                command = "dimproductkp";
                break;
            case TYPE_LBS_DICT:
                base = baseUrl;
                command = "lbsdict";
                break;
            // Both crash types share the breaklog gif URL here. The native and anr distinction
            // travels in buildPostParams as the type value.
            case TYPE_NATIVE_CRASH:
                return buildGifUrl("breaklog", breakLogUrl);
            case TYPE_ANR_CRASH:
                return buildGifUrl("breaklog", breakLogUrl);
            case TYPE_PHANTOM_RECO_APP:
                return newInterfaceUrl + "virtualapprecom/virtualapprecom.php";
            // Five types share the realtimepb command. buildTypedUrl appends a distinct type value
            // for each, such as pb_shortcut for SHORTCUT_PINGBACK and upush for UPUSH.
            case TYPE_REALTIME_PINGBACK:
            case TYPE_SHORTCUT_PINGBACK:
            case TYPE_OCR_CLIENT_PKG:
            case TYPE_OCR_RESULT_INFO:
            case TYPE_UPUSH:
                base = baseUrl;
                command = "realtimepb";
                break;
            case TYPE_RECOMMEND_POP:
                base = baseUrl;
                command = "recommendpop";
                break;
            case TYPE_SMART_PINGBACK:
                return buildTypedUrl(type, smartSearchPingbackUrl);
            case TYPE_STATUS:
                base = baseUrl;
                command = "status";
                break;
            case TYPE_STATUS_PINGBACK:
                base = baseUrl;
                command = "statuspb";
                break;
            case TYPE_HW_DATA:
                return buildTypedUrl(type, hwDataCollectionUrl);
            case TYPE_RECOMMEND_TIP:
                base = baseUrl;
                command = "recommendtip";
                break;
            case TYPE_QQ_EXP:
                base = baseUrl;
                command = "qqexp";
                break;
            // The sync types return bare URLs, and UPLOAD and UPLOAD_BASE share one. Only the
            // fragment from buildParamString tells the two uploads apart.
            case TYPE_SYNC_DICT_INFO:
                return syncDictInfoUrl;
            case TYPE_SYNC_DICT_UPLOAD:
                return syncDictUploadUrl;
            case TYPE_PC_DATA:
                base = baseUrl;
                command = "pcdata";
                break;
            case TYPE_SYNC_DICT_UPLOAD_BASE:
                return syncDictUploadUrl;
            case TYPE_EXP_POP:
                base = baseUrl;
                command = "exppop";
                break;
            case TYPE_ZHUSHOU_PUSH:
                base = baseUrl;
                command = "zhushoupush";
                break;
            case TYPE_LAUNCHER:
                base = baseUrl;
                command = "launcher";
                break;
            case TYPE_OFFLINE_SPEECH_PB:
                return speechStatisticsUrl + "?cmd=offlinespeechpb";
            case TYPE_WORD_NOTATION:
                return buildTypedUrl(type, wordNotationUrl);
            case TYPE_EXP_INFO:
                base = baseUrl;
                command = "expinfo";
                break;
            // buildTypedUrl adds the servlet path, the getpicfromskin command and the screen
            // height to the bare wallpaper URL.
            case TYPE_WALLPAPER:
                return buildTypedUrl(type, wallpaperXmlUrl);
            case TYPE_CHECK_LBS:
                base = baseUrl;
                command = "checklbs";
                break;
            case TYPE_ANDROID_INPUT_ALIVE:
                return buildGifUrl("androidinputalive", logPingUrl);
            case TYPE_ANDROID_APP_ALIVE:
                return buildGifUrl("androidappalive", logPingUrl);
            case TYPE_MAIN_PAGE:
                base = baseUrl;
                command = "mainpage";
                break;
            case TYPE_SKIN_PREVIEW_AD:
                base = baseUrl;
                command = "skinpreviewadinfo";
                break;
            case TYPE_SKIN_DOWNLOAD_RANK:
                base = baseUrl;
                command = "skindownloadrankinfo";
                break;
            case TYPE_THEME_MAIN_LIST:
                base = baseUrl;
                command = "theme_main_list";
                break;
            case TYPE_SOFT_MAINPAGE_PINGBACK:
                base = baseUrl;
                command = "soft_mainpage_pinback";
                break;
            case TYPE_EXP_PACKAGE_AD:
                base = baseUrl;
                command = "expPkgAd";
                break;
            case TYPE_EXP_RECOMMEND_PAGE:
                base = baseUrl;
                command = "exprecommendpage";
                break;
            case TYPE_EXP_SPECIALTY_PAGE:
                base = baseUrl;
                command = "exprspecialtypage";
                break;
            case TYPE_EXP_INFO_V2:
                return newBaseUrl + "expression/expr_info.php";
            case TYPE_EXP_AUTHOR_PAGE:
                base = baseUrl;
                command = "expauthorpage";
                break;
            case TYPE_EXP_VIRTUAL_RECO:
                base = baseUrl;
                command = "expVirtualReco";
                break;
            case TYPE_SKIN_INFO:
                return newBaseUrl + "skin/skin_info.php";
            case TYPE_DEFAKE:
                base = baseUrl;
                command = "defake";
                break;
            case TYPE_EXP_SYMBOL:
                base = baseUrl;
                command = "expSymbol";
                break;
            case TYPE_EXP_SYMBOL_HOT:
                base = baseUrl;
                command = "expSymbolHot";
                break;
            case TYPE_EXP_HOT:
                base = baseUrl;
                command = "expHot";
                break;
            case TYPE_DICT_PRO:
                base = baseUrl;
                command = "dictpro";
                break;
            case TYPE_LBS_NET_NOTIFY:
                return newBaseUrl + "lbs/lbsnetnotify.php";
            case TYPE_COMMIT_SEARCH:
                return commitSearchUrl + "swc.php";
            case TYPE_COMMIT_SEARCH_PINGBACK:
                return buildTypedUrl(type, commitSearchPingbackUrl);
            case TYPE_ENCRYPT_WALL:
                return encryptWallUrl;
            case TYPE_DICT_SEARCH:
                return newBaseUrl + "dict/search.php";
            case TYPE_PRIVILEGE_INFO:
                return buildTypedUrl(type, privilegeUrl);
            case TYPE_PING_SEARCH:
                return pingSearchUrl;
            case TYPE_PING_SEARCH_PINGBACK:
                return pingSearchPingbackUrl;
            // An absolute literal rather than a resource, so neither the system property nor
            // resetInstance changes this endpoint.
            case TYPE_PUBLIC_KEY:
                return "http://api.example/api/publickey.php";
            case TYPE_MCDN_KEY_LIST:
                return newInterfaceUrl + "coupon/mcdn_keylist.php";
            // buildTypedUrl gives this URL its first query parameter, "?id=", carrying the
            // encrypted device value.
            case TYPE_MCDN_JUMP:
                return buildTypedUrl(type, newInterfaceUrl + "coupon/mcdn_jump.php");
            case TYPE_PATCH_UPDATE:
                return checkPatchUpdateUrl;
            case TYPE_FEEDBACK_NOLOGS:
                return buildGifUrl("feedback_nologs", breakLogUrl);
            case TYPE_SYMBOL_LIST:
                return symbolListUrl;
            case TYPE_SYMBOL_INFO:
                return symbolInfoUrl;
            case TYPE_OPER_PHRASE:
                return newBaseUrl + "quickphrase/operphrase.php";
            case TYPE_BUILT_PHRASE:
                return newBaseUrl + "quickphrase/builtphrase.php";
            case TYPE_Z_LIST:
                return newBaseUrl + "quickphrase/zlist.php";
            case TYPE_INSTANT_PB:
                return buildGifUrl("instantpb", instantPbUrl);
            case TYPE_PLUGIN_UPDATE:
                return checkPluginUpdateUrl;
            case TYPE_FLOW_PINGBACK:
                return newsBaseUrl + "flow/pingback";
            case TYPE_BREAK_LOG_CORE:
                return buildGifUrl("breaklog", breakLogUrl);
            case TYPE_QUICK_TYPE:
                return quickTypeUrl;
            case TYPE_DATA_COUNT:
                return dataCountUrl;
            case TYPE_QUICK_TYPE_PINGBACK:
                return quickTypePingbackUrl;
            case TYPE_GAME_KEYBOARD:
                return newBaseUrl + "quickphrase/gamekeyboard.php";
            case TYPE_GAME_PHRASE:
                return newBaseUrl + "quickphrase/gamephrase.php";
            case TYPE_REQUEST_DATA_UPLOAD:
                return requestDataUploadUrl;
            case TYPE_DATA_FILE_UPLOAD:
                return dataFileUploadUrl;
            case TYPE_FOLLOW_LIST:
                return newBaseUrl + "author/follow_list.php";
            case TYPE_SOGOU_SDK_SAMPLES:
                return newBaseUrl + "author/sogousdk.samples.php";
            case TYPE_EXP_AUTHOR_LIST:
                return newBaseUrl + "author/expr_list.php";
            case TYPE_SKIN_AUTHOR_LIST:
                return newBaseUrl + "author/skin_list.php";
            case TYPE_YWZ_AUTHOR_LIST:
                return newBaseUrl + "author/ywz_list.php";
            case TYPE_FOLLOW:
                return newBaseUrl + "author/follow.php";
            case TYPE_UNFOLLOW:
                return newBaseUrl + "author/unfollow.php";
            case TYPE_UPGRADE:
                return newBaseUrl + "upgrade/upgrade.php";
            // The gif file name is written out in full and joined directly to pingbackBaseUrl, the
            // same concatenation buildGifUrl does with the suffix added separately.
            case TYPE_PINGBACK_COOPER:
                return pingbackBaseUrl + "mcdcooper.gif";
            case TYPE_REWARD:
                return newBaseUrl + "pay/reward.php";
            case TYPE_EMOJI_UPDATE:
                return newBaseUrl + "expression/emoji_update.php";
            case TYPE_SKIN_OP_BAR:
                return newBaseUrl + "skin/skin_opbar.php";
            case TYPE_SERVICE_START:
                return pingbackBaseUrl + "androidservicestart.gif";
            case TYPE_USER_CONTACT:
                return pingbackBaseUrl + "androidusertxl.gif";
            case TYPE_MAIN_TAB:
                return newBaseUrl + "tabdot/maintab.php";
            case TYPE_KEY_WORD_OPERATION:
                return newBaseUrl + "keyword/op.php";
            // Same URL as DATA_COUNT; buildPostParams separates them with type=data_emergency
            // versus type=datadata.
            case TYPE_DATA_COUNT_EMERGENCY:
                return dataCountUrl;
            case TYPE_SKIN_OP_PINGBACK:
                return pingbackBaseUrl + "skinop.gif";
            case TYPE_PINGBACK_KEYWORD_ANIMATION:
                return pingbackBaseUrl + "keywordanimation.gif";
            // apiUrl is read only here, for the translate endpoint.
            case TYPE_TRANSLATE:
                return apiUrl + "v2/translate";
            default:
                command = null;
                break;
        }
        // Reached only by cases that set both base and command. Example: PAPAYA_RECOMMEND gives
        // appRecommendUrl, the servlet path and recommendpapaya, then "&d=" and the stored upgrade
        // time. The "&" fits because the servlet path has already opened the query with "?".
        return buildTypedUrl(type, base + "SogouServlet?cmd=" + command);
    }

    // Masks the data with a hash of time and a random number, then encrypts it in two stages.
    public static String encryptData(String input) {
        try {
            // A fresh random value and timestamp on each call feed the inner key, so two calls
            // normally use different inner keys even for the same input.
            String rand = randomDigits();
            // Side effect: this overwrites the static buildId that the header methods send next.
            buildId = buildTimestamp();
            logDebug("================ begin encrypt the data ====================");
            String temp = buildId + rand + input;
            // rand_mask is the first 10 characters of the MD5 hex string over timestamp, random
            // value and input. It is appended to the plaintext after "|", tying the payload to
            // this call's timestamp and random value.
            String rand_mask = CryptoUtil.md5Hex(temp.getBytes()).substring(0, 10);
            logDebug("     The rand_mask = " + rand_mask);
            temp = buildId + rand + ENCRYPT_KEY;
            String key2 = CryptoUtil.md5Hex(temp.getBytes());
            // Keeps the last 16 characters as the inner AES key; for a 32-character hex digest
            // that is characters 16 to 31.
            key2 = key2.substring(key2.length() - 16, key2.length());
            logDebug("     The key2 used = " + key2);
            // Example: an input "a=1" becomes "a=1|" followed by the 10-character mask.
            String data = input + '|' + rand_mask;
            logDebug("     The upload raw data = " + data);
            // The masked text is deflated before the inner AES, and the cipher bytes are then
            // encoded to a string with CryptoUtil.encodeToString.
            byte[] rawData = CryptoUtil.deflateBytes(data.getBytes("UTF-8"));
            String dataE = CryptoUtil.encodeToString(CryptoUtil.encryptAes(rawData, key2));
            logDebug("     The base 64 data = " + dataE);
            // The outer plaintext is timestamp|random|inner text. Anyone holding ENCRYPT_KEY can
            // therefore read the timestamp and random value and rebuild key2, which is never
            // transmitted itself.
            StringBuilder tmpVal = new StringBuilder();
            tmpVal.append(buildId);
            tmpVal.append('|');
            tmpVal.append(rand);
            tmpVal.append('|');
            tmpVal.append(dataE);
            String result = CryptoUtil.encodeToString(CryptoUtil.encryptAes(tmpVal.toString().getBytes("UTF-8"), ENCRYPT_KEY));
            logDebug("     The real upload data = " + result);
            logDebug("================ End encrypt the data ====================");
            return result;
        } catch (Exception e) {
            logDebug(e.getMessage());
        }
        return null;
    }

    /**
     * The raw URL is only the ".php" suffix, so the result is ".php" plus the type's suffix from
     * buildTypedUrl. Example: RECOMMEND_DATA_DETAIL gives ".php&visit_type=0", and a type with no
     * case gives ".php".
     */
    public String buildDefaultUrl(int type) {
        return buildTypedUrl(type, PHP_SUFFIX);
    }

    /**
     * Only CELL_CATEGORY_LIST uses categoryId, start and end; the other three ignore them.
     * buildTypedUrl has no case for the four cell types, so their URLs come back as built, and an
     * unknown type comes back as an empty string.
     */
    public String buildCellUrl(int type, long categoryId, int start, int end) {
        StringBuilder url = new StringBuilder();
        switch (type) {
            case TYPE_CELL_RECOMMEND:
                url.append(baseUrl);
                url.append("SogouServlet?cmd=");
                url.append("cellrecomm");
                break;
            case TYPE_CELL_CATEGORY:
                url.append(baseUrl);
                url.append("SogouServlet?cmd=");
                url.append("cellcate");
                break;
            case TYPE_CELL_PROVINCE_LIST:
                url.append(baseUrl);
                url.append("SogouServlet?cmd=");
                url.append("provincelist");
                break;
            case TYPE_CELL_CATEGORY_LIST:
                url.append(baseUrl);
                url.append("SogouServlet?cmd=");
                url.append("cellcatelist");
                url.append("&cate_id=");
                // Example: categoryId 7, start 0 and end 20 append "&cate_id=7&start=0&end=20"
                // after the cellcatelist command.
                url.append(categoryId);
                url.append("&start=");
                url.append(start);
                url.append("&end=");
                url.append(end);
                break;
            default:
                break;
        }
        return buildTypedUrl(type, url.toString());
    }

    /**
     * keyword means something different for each type: a log type for LOG, a search term, a
     * province, a package name or a category id. start and end are used only by the three paged
     * lists. keyword goes in without URL encoding.
     */
    public String buildSearchUrl(int type, String keyword, int start, int end) {
        StringBuilder url = new StringBuilder();
        switch (type) {
            case TYPE_LOG:
                // LOG here builds a servlet command on kpiUrl, whereas buildUrl maps the same type
                // to a gif URL on logPingUrl.
                url.append(kpiUrl);
                url.append("SogouServlet?cmd=");
                url.append("log");
                url.append("&type=");
                url.append(keyword);
                break;
            case TYPE_EXPRESSION_SEARCH:
                url.append(baseUrl);
                url.append("SogouServlet?cmd=");
                url.append("expressionsearch");
                url.append("&keyword=");
                url.append(keyword);
                url.append("&start=");
                url.append(start);
                url.append("&end=");
                url.append(end);
                url.append("&os=android");
                break;
            case TYPE_LBS_PROVINCE:
                url.append(baseUrl);
                url.append("SogouServlet?cmd=");
                url.append("lbspro");
                url.append("&pro=");
                url.append(keyword);
                break;
            case TYPE_SHORTCUT:
                url.append(baseUrl);
                url.append("SogouServlet?cmd=");
                url.append("shortcut");
                url.append("&pkg=");
                url.append(keyword);
                break;
            // THEME_GROUP uses the themegroupdetail command here, while buildUrl uses themegroup
            // for the same type.
            case TYPE_THEME_GROUP:
                url.append(baseUrl);
                url.append("SogouServlet?cmd=");
                url.append("themegroupdetail");
                url.append("&cate_id=");
                url.append(keyword);
                url.append("&start=");
                url.append(start);
                url.append("&end=");
                url.append(end);
                url.append("&os=android");
                break;
            case TYPE_THEME_SEARCH:
                url.append(baseUrl);
                url.append("SogouServlet?cmd=");
                url.append("themesearch");
                url.append("&keyword=");
                url.append(keyword);
                url.append("&start=");
                url.append(start);
                url.append("&end=");
                url.append(end);
                url.append("&os=android");
                break;
            default:
                break;
        }
        // None of the six types here has a case in buildTypedUrl, so the URL returns unchanged,
        // and an unknown type returns an empty string.
        return buildTypedUrl(type, url.toString());
    }

    /**
     * Sets only the body and adds no headers; a null array leaves the builder untouched. The
     * "byte" tag matches the one addFormFields and addGzipFormFields use for byte bodies.
     */
    public void addBytesPart(HttpRequest.Builder request, byte[] data) {
        if (data != null) {
            RequestBody2 body = new RequestBody2("byte");
            body.setBytes(data);
            request.setBody(body);
        }
    }

    /**
     * Text counterpart of addBytesPart: no headers, and a null string leaves the builder
     * untouched. It uses the same "String" tag as addEncryptableStringPart.
     */
    public void addStringPart(HttpRequest.Builder request, String data) throws Exception {
        if (data != null) {
            RequestBody2 body = new RequestBody2("String");
            body.setText(data);
            request.setBody(body);
        }
    }

    public void addFilePart(HttpRequest.Builder request, File file, boolean gzip) {
        // buildCookie has to run before the version and build-id headers, because it refreshes
        // appVersion and buildId, which those two headers read. A null file still gets all the
        // headers but no body.
        request.addHeader(HeaderNames.HEADER_COOKIE, buildCookie());
        request.addHeader("Content-Type", "text/plain");
        request.addHeader("Accept", "*/*");
        request.addHeader(HeaderNames.HEADER_USER_AGENT, buildUserAgent());
        request.addHeader(HeaderNames.HEADER_PLATFORM, "Android");
        request.addHeader(HeaderNames.HEADER_VERSION, appVersion);
        request.addHeader(HeaderNames.HEADER_BUILD_ID, buildId);

        if (file != null) {
            if (gzip) {
                // The flag only adds this header and the file is attached as it is, so the file
                // must already be compressed when gzip is true.
                request.addHeader("Content-Encoding", "gz");
            }
            RequestBody2 body = new RequestBody2("file");
            body.setFile(file);
            request.setBody(body);
        }
    }

    public void addFilePartWithListener(HttpRequest.Builder request, File file, DictDownloader.ProgressListener listener) {
        // Adds the same headers and file body as addFilePart, but never the Content-Encoding
        // header.
        request.addHeader(HeaderNames.HEADER_COOKIE, buildCookie());
        request.addHeader("Content-Type", "text/plain");
        request.addHeader("Accept", "*/*");
        request.addHeader(HeaderNames.HEADER_USER_AGENT, buildUserAgent());
        request.addHeader(HeaderNames.HEADER_PLATFORM, "Android");
        request.addHeader(HeaderNames.HEADER_VERSION, appVersion);
        request.addHeader(HeaderNames.HEADER_BUILD_ID, buildId);

        if (file != null) {
            RequestBody2 body = new RequestBody2("file");
            body.setFile(file);
            request.setBody(body);
        }
    }

    /**
     * Starts from the unencrypted cookie string of the shared instance and appends "&key=value"
     * pairs for the type; types without a case return the cookie string alone. Values from params
     * are appended without encoding, and each case reads a fixed number of entries: REWARD needs
     * five, and Z_LIST, UPDATE, LOG and GAME_PHRASE need two.
     */
    public String buildPostParams(int type, String... params) {
        StringBuilder param = new StringBuilder();
        // buildCookieString(false) refreshes appVersion but, since it does not encrypt, leaves
        // buildId untouched.
        param.append(getInstance(appContext).buildCookieString(false));
        switch (type) {
            case TYPE_KEY_UPDATE:
                param.append("&").append("pingback=").append(params[0]);
                break;
            case TYPE_IMPROVE:
                param.append("&").append("log=").append(params[0]);
                break;
            case TYPE_SYNC_DICT_INFO:
            case TYPE_SYNC_DICT_UPLOAD_BASE:
            // These three types send the same literal sgid pair and use no params.
            case TYPE_BREAK_LOG:
                if (!TextUtils.isEmpty("_")) {
                    param.append("&").append("sgid=").append("_");
                }
                break;
            case TYPE_LBS_NET_NOTIFY:
                // params[0] must already be a complete key=value fragment; it is appended after
                // "&" with no key of its own.
                param.append("&").append(params[0]);
                break;
            case TYPE_Z_LIST:
                param.append("&").append("start=").append(params[0]);
                param.append("&").append("end=").append(params[1]);
                break;
            // DATA_COUNT and DATA_COUNT_EMERGENCY post the same json field and differ only in the
            // fixed type value.
            case TYPE_DATA_COUNT:
                param.append("&").append("json=").append(params[0]);
                param.append("&").append("type=").append("datadata");
                break;
            case TYPE_UPDATE:
                param.append("&").append("log=").append(params[0]);
                param.append("&").append("imelist=").append(params[1]);
                break;
            case TYPE_LOG:
                param.append("&").append("log=").append(params[0]);
                param.append("&").append("type=").append(params[1]);
                break;
            case TYPE_NATIVE_CRASH:
                param.append("&").append("log=").append(params[0]);
                param.append("&").append("type=").append("native");
                break;
            case TYPE_ANR_CRASH:
                param.append("&").append("log=").append(params[0]);
                param.append("&").append("type=").append("anr");
                break;
            case TYPE_PATCH_UPDATE:
                param.append("&version=").append(params[0]);
                break;
            case TYPE_FEEDBACK_NOLOGS:
                param.append("&").append("type=").append(params[0]);
                break;
            case TYPE_GAME_KEYBOARD:
                param.append("&").append("date=").append(params[0]);
                break;
            case TYPE_GAME_PHRASE:
                param.append("&").append("id=").append(params[0]);
                param.append("&").append("date=").append(params[1]);
                break;
            case TYPE_PLUGIN_UPDATE:
                param.append("&version=").append(params[0]);
                break;
            case TYPE_FLOW_PINGBACK:
                param.append("&").append("log=").append(params[0]);
                break;
            case TYPE_BREAK_LOG_CORE:
                param.append("&").append("log=").append(params[0]);
                param.append("&").append("type=").append("core");
                break;
            case TYPE_UPGRADE:
                param.append("&id=").append(params[0]);
                // Sends two version codes: the SDK's own, and that of another installed package
                // looked up by a fixed package name.
                param.append("&vcode=").append(SettingManager.getInstance(appContext).getSdkVersionCode());
                param.append("&zs_vcode=").append(AppUtils.getPackageVersionCode(appContext, "com.sogou.androidtool"));
                break;
            case TYPE_PINGBACK_COOPER:
                param.append("&").append("pingback=").append(params[0]);
                break;
            case TYPE_REWARD:
                // Example: params {"g", "a1", "t", "5", "i9"} append
                // "&sgid=g&author_id=a1&type=t&amount=5&item_id=i9" after the cookie string.
                param.append("&").append("sgid=").append(params[0]);
                param.append("&").append("author_id=").append(params[1]);
                param.append("&").append("type=").append(params[2]);
                param.append("&").append("amount=").append(params[3]);
                param.append("&").append("item_id=").append(params[4]);
                break;
            case TYPE_SERVICE_START:
                param.append("&").append("service=").append(params[0]);
                break;
            case TYPE_USER_CONTACT:
                param.append("&").append("contact=").append(params[0]);
                break;
            case TYPE_MAIN_TAB:
                param.append("&").append("date=").append(params[0]);
                break;
            case TYPE_DATA_COUNT_EMERGENCY:
                param.append("&").append("json=").append(params[0]);
                param.append("&").append("type=").append("data_emergency");
                break;
            case TYPE_SKIN_OP_PINGBACK:
                param.append("&").append("pingback=").append(params[0]);
                break;
            case TYPE_PINGBACK_KEYWORD_ANIMATION:
                param.append("&").append("pingback=").append(params[0]);
                break;
            default:
                break;
        }
        return param.toString();
    }

    public void addEncryptableStringPart(HttpRequest.Builder request, String data, boolean isEncrypt) {
        // Headers come first, then the body text, encrypted when isEncrypt is true. Encrypting the
        // body calls encryptData again, which overwrites the static buildId after the build-id
        // header has already been added. If encryption fails, encryptData returns null and that
        // null becomes the body text.
        request.addHeader(HeaderNames.HEADER_COOKIE, buildCookie());
        request.addHeader("Content-Type", "text/plain");
        request.addHeader("Accept", "*/*");
        request.addHeader(HeaderNames.HEADER_USER_AGENT, buildUserAgent());
        request.addHeader(HeaderNames.HEADER_PLATFORM, "Android");
        request.addHeader(HeaderNames.HEADER_VERSION, appVersion);
        request.addHeader(HeaderNames.HEADER_BUILD_ID, buildId);

        try {
            String d = isEncrypt ? encryptData(data) : data;
            RequestBody2 body = new RequestBody2("String");
            body.setText(d);
            request.setBody(body);
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    public void addFormFields(HttpRequest.Builder request, Map<String, String> fields) {
        // Same seven headers as addDefaultHeaders, except for the form content type. A null result
        // from FormEncoder.encode leaves the request without a body.
        request.addHeader(HeaderNames.HEADER_COOKIE, buildCookie());
        request.addHeader("Content-Type", "application/x-www-form-urlencoded");
        request.addHeader("Accept", "*/*");
        request.addHeader(HeaderNames.HEADER_USER_AGENT, buildUserAgent());
        request.addHeader(HeaderNames.HEADER_PLATFORM, "Android");
        request.addHeader(HeaderNames.HEADER_VERSION, appVersion);
        request.addHeader(HeaderNames.HEADER_BUILD_ID, buildId);

        byte[] data = FormEncoder.encode(fields);
        if (data != null) {
            RequestBody2 body = new RequestBody2("byte");
            body.setBytes(data);
            request.setBody(body);
        }
    }

    public void addGzipFormFields(HttpRequest.Builder request, Map<String, String> fields, boolean isZone) {
        // Unlike the other body methods, this adds no cookie, user-agent, platform, version or
        // build-id headers.
        request.addHeader("Content-Type", "application/x-www-form-urlencoded");
        request.addHeader("Accept", "*/*");
        request.addHeader("Accept-Encoding", "gzip");

        // The chosen key array goes to FormEncoder.encode together with the map: the 21 zone keys
        // when isZone is true, otherwise the 24 default keys.
        final String[] keys = isZone ? zoneParamKeys : defaultParamKeys;
        try {
            byte[] data = FormEncoder.encode(keys, fields);
            if (data != null) {
                // The encoded bytes are gzipped before being set. If either step returns null, or
                // anything throws, the request is left without a body.
                data = GzipUtil.gzip(data);
                if (data != null) {
                    RequestBody2 body = new RequestBody2("byte");
                    body.setBytes(data);
                    request.setBody(body);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addDefaultHeaders(HttpRequest.Builder request) {
        // Adds headers only. The cookie header must come first, because buildCookie updates
        // appVersion and buildId, which the last two headers read.
        request.addHeader(HeaderNames.HEADER_COOKIE, buildCookie());
        request.addHeader("Content-Type", "text/plain");
        request.addHeader("Accept", "*/*");
        request.addHeader(HeaderNames.HEADER_USER_AGENT, buildUserAgent());
        request.addHeader(HeaderNames.HEADER_PLATFORM, "Android");
        request.addHeader(HeaderNames.HEADER_VERSION, appVersion);
        request.addHeader(HeaderNames.HEADER_BUILD_ID, buildId);
    }

    public void addContentHeaders(HttpRequest.Builder request, int type) {
        // Only TYPE_SMART_SEARCH gets headers, and only these two; any other type leaves the
        // builder unchanged, and no cookie is added in either case.
        if (type == TYPE_SMART_SEARCH) {
            request.addHeader("Content-Type", "text/plain");
            request.addHeader("Accept", "*/*");
        }
    }

    /** Returns the type of the connected network, or -1 when not connected. */
    public static int getConnectedNetworkType(Context context) {
        // Returns a ConnectivityManager type constant such as TYPE_WIFI when connected. -1 covers
        // both no active network and an active network that is not connected.
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        int type;
        if (info != null && info.isConnected()) {
            type = info.getType();
            logDebug("The net was connected");
        } else {
            type = -1;
            logDebug("The net was bad!");
        }
        return type;
    }

    /**
     * Both smart-search types resolve to smartSearchUrl, because appendServerUrl appends an empty
     * builder to it, so extra does not change the result. Any other type returns null.
     */
    public String getUrlForType(int type, int extra) {
        if (type == TYPE_SMART_SEARCH) {
            return appendServerUrl(type, smartSearchUrl, extra);
        }
        if (type == TYPE_SMART_SEARCH_RAW) {
            return smartSearchUrl;
        }
        return null;
    }

    public void addBaseHeaders(HttpRequest.Builder request) {
        // Same seven headers in the same order as addDefaultHeaders, with the same rule that the
        // cookie header goes first.
        request.addHeader(HeaderNames.HEADER_COOKIE, buildCookie());
        request.addHeader("Content-Type", "text/plain");
        request.addHeader("Accept", "*/*");
        request.addHeader(HeaderNames.HEADER_USER_AGENT, buildUserAgent());
        request.addHeader(HeaderNames.HEADER_PLATFORM, "Android");
        request.addHeader(HeaderNames.HEADER_VERSION, appVersion);
        request.addHeader(HeaderNames.HEADER_BUILD_ID, buildId);
    }

    /**
     * The parameter named baseUrl shadows the field of the same name, so the caller's argument is
     * the base that is returned.
     */
    private String appendServerUrl(int type, String baseUrl, int lid) {
        StringBuilder url = new StringBuilder();
        logDebug("======= The url to connect server = " + baseUrl + url.toString() + " ======");
        return baseUrl + url.toString();
    }

    /**
     * Appends a suffix chosen by type to rawUrl and returns the joined string; types without a
     * case get rawUrl unchanged. Most suffixes start with "&" because rawUrl already holds
     * "?cmd=...". CLOUD_INPUT and MCDN_JUMP start with "?"; NET_SWITCH and WALLPAPER add the
     * servlet path themselves; ZHUSHOU_PINGBACK and PRIVILEGE_INFO start with no separator.
     */
    private String buildTypedUrl(int type, String rawUrl) {
        StringBuilder builder = new StringBuilder();
        switch (type) {
            case TYPE_KEY_UPDATE:
                builder.append("&d=");
                // There is no try block here, so with no callback set this throws a
                // NullPointerException out of the method, unlike the same fields in
                // buildParamString.
                builder.append(callback.getDeviceData());
                builder.append("&celld=");
                builder.append(SettingManager.getInstance(appContext).getPreHotQuadaFenUpdateTime());
                builder.append("&andr_id=");
                builder.append(SettingManager.getInstance(appContext).getDeviceUuid());
                builder.append("&dad=");
                builder.append(SettingManager.getInstance(appContext).getHotdictDialogAdList());
                break;
            case TYPE_SOFTWARE_UPDATE:
                builder.append("&oldapkmd5=");
                // Reads the static AppUtils.oldApkMd5 as it stands; a null value is sent as the
                // text "null".
                builder.append(AppUtils.oldApkMd5);
                break;
            case TYPE_KEY_UPLOAD:
                // User and password are each AES-encrypted to hex with ENCRYPT_KEY. If encryption
                // fails or no callback is set, the suffix stops where the failure happened, for
                // example at "&u=", and the URL is still returned.
                try {
                    builder.append("&u=");
                    builder.append(CryptoUtil.encryptAesHex(SettingManager.getInstance(appContext).getNullString(), ENCRYPT_KEY));
                    builder.append("&p=");
                    builder.append(CryptoUtil.encryptAesHex(
                            SettingManager.getInstance(appContext).getDecryptedPassword(), ENCRYPT_KEY));
                    builder.append("&fileName=");
                    builder.append(callback.getFileName());
                    builder.append("&fileSize=");
                    builder.append(callback.getFileSize());
                    builder.append("&fileTotal=");
                    builder.append(callback.getFileTotal());
                    builder.append("&fileStart=");
                    builder.append(callback.getFileStart());
                } catch (Exception e) {
                }
                break;
            case TYPE_KEY_MERGE:
                try {
                    builder.append("&u=");
                    builder.append(CryptoUtil.encryptAesHex(SettingManager.getInstance(appContext).getNullString(), ENCRYPT_KEY));
                    builder.append("&p=");
                    builder.append(CryptoUtil.encryptAesHex(
                            SettingManager.getInstance(appContext).getDecryptedPassword(), ENCRYPT_KEY));
                    builder.append("&fileName=");
                    builder.append(callback.getFileName());
                    builder.append("&fileSize=");
                    builder.append(callback.getFileSize());
                    builder.append("&fileTotal=");
                    builder.append(callback.getFileTotal());
                    builder.append("&fileStart=");
                    builder.append(callback.getFileStart());
                    // Apart from the fileMaxSize pair added here, the merge suffix is the same as
                    // the upload suffix.
                    builder.append("&fileMaxSize=");
                    builder.append(callback.getFileMaxSize());
                } catch (Exception e) {
                }
                break;
            case TYPE_VOICE:
                try {
                    builder.append("&fileName=");
                    builder.append(callback.getFileName());
                    builder.append("&fileSize=");
                    builder.append(callback.getFileSize());
                    builder.append("&fileTotal=");
                    builder.append(callback.getFileTotal());
                    builder.append("&fileStart=");
                    builder.append(callback.getFileStart());
                    builder.append("&fileMaxSize=");
                    builder.append(callback.getFileMaxSize());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Same computation as the cloud-input case of buildParamString, but the suffix opens
            // with "?" and leaves out the s, e and i pairs.
            case TYPE_CLOUD_INPUT:
                try {
                    SettingManager manager = SettingManager.getInstance(appContext);
                    long spendTime = 0;
                    StringBuilder uAddress = new StringBuilder();
                    Location location = SettingManager.getInstance(appContext).getLastLocation();
                    double longitude = 0;
                    double latitude;
                    if (location != null) {
                        longitude = location.getLongitude();
                        latitude = location.getLatitude();
                    } else {
                        latitude = 0;
                    }
                    uAddress.setLength(0);
                    byte[] temp = uAddress.append("unknown").append("+").append(longitude).append("+").append(latitude)
                            .toString().getBytes("UTF-8");
                    String extraDictVersion = manager.getCloudDownloadExtraDictWordVer();
                    if (StatisticsData.secondTimestamp > StatisticsData.firstTimestamp) {
                        spendTime = StatisticsData.secondTimestamp - StatisticsData.firstTimestamp;
                    }
                    logDebug("-----------------------------------------------");
                    logDebug("----------------------total spend time: " + spendTime);
                    logDebug("-----------------------------------------------");
                    builder.append("?durtot=");
                    builder.append(spendTime);
                    builder.append("&h=");
                    builder.append(manager.getDeviceUuid());
                    builder.append("&r=");
                    builder.append(manager.getSogouCid());
                    builder.append("&v=");
                    builder.append(manager.getSdkVersionName());
                    builder.append("&fc=");
                    builder.append(0);
                    builder.append("&base=");
                    builder.append(CryptoUtil.encodeToString(temp));
                    builder.append("&ext_ver=");
                    builder.append(extraDictVersion);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case TYPE_SOFTWARE_UPDATE_MANUAL:
                builder.append("&manually=1");
                builder.append("&oldapkmd5=");
                builder.append(AppUtils.oldApkMd5);
                break;
            case TYPE_PAPAYA_RECOMMEND:
                builder.append("&d=");
                builder.append(SettingManager.getInstance(appContext).getRecommendAppUpgradeTime());
                break;
            case TYPE_QR_CODE:
                builder.append("&qrurl=");
                break;
            case TYPE_NET_SWITCH:
                // rawUrl is the bare baseUrl passed in by buildUrl, so this suffix supplies the
                // servlet path and command before the flags. Booleans become 1 or 0; for example,
                // lx on and lxping off give "&lx=1&lxping=0".
                builder.append("SogouServlet?cmd=netswitch");
                builder.append("&lx=");
                builder.append(SettingManager.getInstance(appContext).isLxEnabled() ? 1 : 0);
                builder.append("&lxping=");
                builder.append(SettingManager.getInstance(appContext).isLxPingEnabled() ? 1 : 0);
                builder.append("&lxswitch=");
                builder.append(SettingManager.getInstance(appContext).getLxSwitch());
                builder.append("&flx=");
                builder.append(SettingManager.getInstance(appContext).getFlx());
                builder.append("&flxping=");
                builder.append(SettingManager.getInstance(appContext).getFlxPing());
                builder.append("&flxswitch=");
                builder.append(SettingManager.getInstance(appContext).getFlxSwitch());
                builder.append("&wv=");
                // wv and qv are the version codes of two other installed packages named by fixed
                // strings.
                builder.append(SettingManager.getInstance(appContext).getPackageVersionCode("com.tencent.mm"));
                builder.append("&qv=");
                builder.append(SettingManager.getInstance(appContext).getPackageVersionCode("com.tencent.mobileqq"));
                builder.append("&upc=");
                builder.append(SettingManager.getInstance(appContext).getUpc());
                builder.append("&flx_cat_timestamp=");
                builder.append(SettingManager.getInstance(appContext).getFanlingxiCatTimestamp());
                break;
            case TYPE_PLATFORM_APPS:
                builder.append("&d=");
                builder.append(SettingManager.getInstance(appContext).getLastestPlatformAppUpgradeTime());
                break;
            case TYPE_FACE_PIC:
                builder.append("&d=");
                builder.append(SettingManager.getInstance(appContext).getFacePicDate());
                break;
            case TYPE_THEME_RECOM_CHECK:
                builder.append("&d=");
                builder.append(SettingManager.getInstance(appContext).getThemeRecomCheckDate());
                break;
            case TYPE_RECOMMEND_DATA_DETAIL:
                builder.append("&visit_type=0");
                break;
            case TYPE_RECOMMEND_DATA_TOTAL:
                builder.append("&visit_type=1");
                break;
            case TYPE_NEW_EXPRESSION:
                builder.append("&d=");
                builder.append(SettingManager.getInstance(appContext).getExpressionHasNewPackageDate());
                break;
            case TYPE_EXPRESSION_KEYWORD:
                builder.append("&d=");
                builder.append(SettingManager.getInstance(appContext).getExpressionSearchKeywordDate());
                break;
            case TYPE_ZHUSHOU_PINGBACK:
                // Appended with no separator, so rawUrl must already end in "?" or "&" for this to
                // read as a query. time is System.currentTimeMillis(), milliseconds since the
                // epoch.
                builder.append("id=");
                builder.append(SettingManager.getInstance(appContext).getBlankCode());
                builder.append("&version=");
                builder.append(SettingManager.getInstance(appContext).getSdkVersionName());
                builder.append("&time=");
                builder.append(System.currentTimeMillis());
                builder.append("&net=");
                builder.append(SettingManager.getInstance(appContext).getActiveNetworkType());
                break;
            case TYPE_NATIVE_CRASH:
                builder.append("&type=");
                builder.append("native");
                break;
            case TYPE_ANR_CRASH:
                builder.append("&type=");
                builder.append("anr");
                break;
            case TYPE_PHANTOM_RECO_APP:
                builder.append("&d=");
                builder.append(SettingManager.getInstance(appContext).getPhantomRecommendAppTimeStamp());
                break;
            case TYPE_REALTIME_PINGBACK:
                builder.append("&type=");
                builder.append("pb_platform_plugin_click");
                break;
            case TYPE_SHORTCUT_PINGBACK:
                builder.append("&type=");
                builder.append("pb_shortcut");
                break;
            case TYPE_EXP_POP:
                builder.append("&d=");
                builder.append(SettingManager.getInstance(appContext).getExpressionRepoPopDate());
                break;
            case TYPE_WALLPAPER:
                builder.append("SogouServlet?cmd=");
                builder.append("getpicfromskin");
                builder.append("&height=");
                // The height comes from the display metrics of the stored context's resources.
                builder.append(appContext.getResources().getDisplayMetrics().heightPixels);
                break;
            case TYPE_MAIN_PAGE:
                builder.append("&d=");
                builder.append(SettingManager.getInstance(appContext).getLastUpdateEntranceRecommend());
                break;
            case TYPE_SKIN_DOWNLOAD_RANK:
                builder.append("&d=");
                builder.append(SettingManager.getInstance(appContext).getSkinDownloadRankInfoDate());
                break;
            case TYPE_THEME_MAIN_LIST:
                builder.append("&d=");
                builder.append(SettingManager.getInstance(appContext).getLastThemeMainDate());
                break;
            case TYPE_SOFT_MAINPAGE_PINGBACK:
                builder.append("&type=pb_entrance_recommend_app_click");
                break;
            case TYPE_EXP_PACKAGE_AD:
                builder.append("&d=");
                builder.append(SettingManager.getInstance(appContext).getExpPackageAdDate());
                break;
            case TYPE_EXP_RECOMMEND_PAGE:
                builder.append("&d=");
                builder.append(SettingManager.getInstance(appContext).getExpressionRecommendXmlDate());
                break;
            case TYPE_EXP_SPECIALTY_PAGE:
                builder.append("&d=");
                builder.append(SettingManager.getInstance(appContext).getExpressionSpecialtyDate());
                break;
            case TYPE_EXP_VIRTUAL_RECO:
                builder.append("&d=");
                builder.append(SettingManager.getInstance(appContext).getExpressionVirtualRecoDate());
                break;
            case TYPE_EXP_SYMBOL:
                builder.append("&d=");
                builder.append(SettingManager.getInstance(appContext).getExpressionSymbolInfoDate());
                break;
            case TYPE_EXP_SYMBOL_HOT:
                builder.append("&d=");
                builder.append(SettingManager.getInstance(appContext).getExpressionSymbolHotInfoDate());
                break;
            case TYPE_EXP_HOT:
                builder.append("&d=");
                builder.append(SettingManager.getInstance(appContext).getExpressionPicHotInfoDate());
                builder.append("&t=");
                builder.append(SettingManager.getInstance(appContext).getExpressionHotTime());
                break;
            case TYPE_OCR_CLIENT_PKG:
                builder.append("&type=");
                builder.append("ocr_clientpkg");
                break;
            case TYPE_OCR_RESULT_INFO:
                builder.append("&type=");
                builder.append("ocr_resultinfo");
                break;
            case TYPE_PRIVILEGE_INFO:
                // With no IMEInterface instance the suffix stays empty and rawUrl is returned
                // bare. Otherwise the query starts with "h=" and no separator, as in
                // ZHUSHOU_PINGBACK.
                SettingManager manager = SettingManager.getInstance(appContext);
                IMEInterface ime = IMEInterface.getInstance(appContext);
                if (ime != null) {
                    builder.append("h=");
                    builder.append(manager.getDeviceUuid());
                    builder.append("&v=");
                    builder.append(manager.getSdkVersionName());
                    builder.append("&n=");
                    builder.append(manager.readCoreLimit(ime));//内核上限
                    builder.append("&tt=");
                    builder.append(manager.getCoreInfoLong(ime));//当前用户词数
                    builder.append("&ln=");
                    builder.append(manager.getLastPrivilegeDictUploadCount());//上次上传
                    builder.append("&ltt=");
                    builder.append(manager.getLastPrivilegeDictUploadPseudoTimestamp());
                    builder.append("&lt=");
                    builder.append(manager.getLastPrivilegeDictUploadSystemTimestamp());
                    builder.append("&s=");
                    builder.append(manager.getEmptyName());
                    builder.append("&e=");
                    builder.append(manager.getEmptyValue());
                    builder.append("&i=");
                    builder.append(manager.getBlankText());
                }
                break;
            case TYPE_MCDN_JUMP:
                SettingManager sm = SettingManager.getInstance(appContext);
                try {
                    builder.append("?id=");
                    // The encrypted device value is URL-encoded so it can sit in a query value. If
                    // encryptData returns null, URLEncoder.encode throws, the exception is caught,
                    // and the suffix stays "?id=".
                    builder.append(URLEncoder.encode(encryptData(sm.getDeviceUuid() + "##" + sm.getEmptyValue()), "utf-8"));
                } catch (Exception e) {
                }
                break;
            case TYPE_UPUSH:
                builder.append("&type=");
                builder.append("upush");
                break;
            default:
                break;
        }
        logDebug("======= The url to connect server = " + rawUrl + builder.toString() + " ======");
        return rawUrl + builder.toString();
    }

    /**
     * Same keys and order as buildCookie, but mi is the fixed text "null" rather than the machine
     * id, and encryption is optional. With encrypt false no encryptData call runs, so buildId
     * keeps its value; appVersion is refreshed either way.
     */
    public String buildCookieString(boolean encrypt) {
        SettingManager manager = SettingManager.getInstance(appContext);
        appVersion = manager.getSdkVersionName();
        StringBuilder cookie = new StringBuilder();
        cookie.append("a=").append(manager.getDefaultVersion()).append("&b=").append("SogouInput");
        cookie.append("&c=").append(appVersion).append("&d=").append(appContext.getString(R.string.build_time));
        cookie.append("&e=").append("Android").append("&f=").append(manager.getSdkBuildVersion());
        cookie.append("&g=").append("zh_CN").append("&h=").append(AppUtils.getClientInfo(appContext));
        cookie.append("&i=").append(manager.getDeviceModel()).append("&j=").append(manager.getSogouCid());
        cookie.append("&k=").append(manager.getEmptyValue()).append("&l=").append(manager.getEmptyName());
        cookie.append("&m=").append("460").append("&n=").append("00");
        cookie.append("&o=").append(manager.getFirstInstallFr()).append("&p=").append(manager.getActiveNetworkType());
        cookie.append("&q=").append(manager.getNetworkType()).append("&r=").append(manager.getDeviceUuid());
        cookie.append("&s=").append(manager.getBlankAddress()).append("&t=").append(manager.getDeviceBrand());
        cookie.append("&u=").append(AppUtils.getDeviceInfo(appContext)).append("&v=").append(manager.getLingxiModeCode());
        cookie.append("&w=").append(manager.getUserId()).append("&x=").append("SDK");
        cookie.append("&sn=").append(manager.getEmptyBody()).append("&mn=").append(manager.getManufacturer());
        cookie.append("&mi=").append("null").append("&bd=");
        cookie.append(VersionManager.getInstance(appContext).getUsingVersion("magic"));//魔盒的版本号
        cookie.append("&cd=");
        String clientId = SettingManager.getInstance(appContext).getUpushClientId();
        cookie.append(clientId);
        cookie.append("&pn=");
        String packageName = appContext.getPackageName();
        cookie.append(packageName);
        cookie.append("&cb=");
        String coreVersion = VersionManager.getInstance(appContext).getUsingVersion("sogouime");
        cookie.append(coreVersion);
        cookie.append("&hvn=");
        String versionName = SettingManager.getInstance(appContext).getVersionName();
        cookie.append(versionName);
        cookie.append("&hvc=");
        String versionCode = SettingManager.getInstance(appContext).getVersionCode();
        cookie.append(versionCode);
        cookie.append("&od=");
        String deviceOaid = SettingManager.getInstance(appContext).getDeviceOaid();
        cookie.append(deviceOaid);

        if (encrypt) {
            return encryptData(cookie.toString());
        }
        return cookie.toString();
    }

    // Same as encryptData(String), but compressing the masked data is optional.
    public static String encryptData(String input, boolean compress) {
        try {
            String rand = randomDigits();
            // Like the one-argument version, this overwrites the static buildId on every call.
            buildId = buildTimestamp();
            logDebug("================ begin encrypt the data ====================");
            String temp = buildId + rand + input;
            String rand_mask = CryptoUtil.md5Hex(temp.getBytes()).substring(0, 10);
            logDebug("     The rand_mask = " + rand_mask);
            temp = buildId + rand + ENCRYPT_KEY;
            String key2 = CryptoUtil.md5Hex(temp.getBytes());
            key2 = key2.substring(key2.length() - 16, key2.length());
            logDebug("     The key2 used = " + key2);
            String data = input + '|' + rand_mask;
            logDebug("     The upload raw data = " + data);
            // With compress false the masked text is encrypted as raw UTF-8 bytes. Nothing in the
            // output marks which form was used, so the receiver has to know it in advance.
            byte[] encrypted = compress
                    ? CryptoUtil.encryptAes(CryptoUtil.deflateBytes(data.getBytes("UTF-8")), key2)
                    : CryptoUtil.encryptAes(data.getBytes("UTF-8"), key2);
            String dataE = CryptoUtil.encodeToString(encrypted);
            logDebug("     The base 64 data = " + dataE);
            StringBuilder tmpVal = new StringBuilder();
            tmpVal.append(buildId);
            tmpVal.append('|');
            tmpVal.append(rand);
            tmpVal.append('|');
            tmpVal.append(dataE);
            String result = CryptoUtil.encodeToString(CryptoUtil.encryptAes(tmpVal.toString().getBytes("UTF-8"), ENCRYPT_KEY));
            logDebug("     The real upload data = " + result);
            logDebug("================ End encrypt the data ====================");
            return result;
        } catch (Exception e) {
            logDebug(e.getMessage());
        }
        return null;
    }

    /**
     * 返回平台预加载使用的相关参数
     */
    public StringBuffer buildPlatformParams() {
        // Returns a StringBuffer so the caller can keep appending pairs; the first pair has no
        // leading "&". Values are appended without encoding, so an operator name containing spaces
        // goes in as it is.
        return new StringBuffer().append("plv=").append(SettingManager.getInstance(appContext).getTestMobileNetPingHostsVer()).append("&tn=")
                .append(SettingManager.getInstance(appContext).getNetworkType()).append("&os=android")
                .append("&osv=").append(Build.VERSION.RELEASE).append("&mid=").append(SettingManager.getInstance(appContext).getDeviceUuid())
                .append("&sp=").append(SettingManager.getInstance(appContext).getNetworkOperatorName());
    }

    /**
     * Changes this instance only; resetInstance followed by getInstance restores the value from
     * resources.
     */
    public void setPingSearchPingbackUrl(String url) {
        pingSearchPingbackUrl = url;
    }

    /**
     * The body is empty, so every logDebug call in this class has no effect, though each caller
     * still builds its message string before calling.
     */
    public static void logDebug(String message) {
    }

    /**
     * Ignores both arguments and always returns an empty string.
     */
    public String getEmptyUrl(int type, int lid) {
        return "";
    }

    public int getDefaultTimeout() {
        return DEFAULT_TIMEOUT;
    }

    /**
     * Supplies per-upload values as strings, which buildTypedUrl appends to queries without
     * encoding. Name, size, total and start are read for KEY_UPLOAD; max size is added for
     * KEY_MERGE and VOICE; device data is read for KEY_UPDATE.
     */
    public interface FileUploadInfo {
        String getDeviceData();

        String getFileName();

        String getFileSize();

        String getFileTotal();

        String getFileStart();

        String getFileMaxSize();

        String getChunkIndex();
    }

    /**
     * Named constants for form field keys. defaultParamKeys and zoneParamKeys repeat these values
     * as string literals, so renaming a key means changing both places.
     */
    public static class ParamKeys {
        public static final String KEY_ID = "id";
        public static final String KEY_NAME = "name";
        public static final String KEY_CT = "ct";
        public static final String KEY_CP = "cp";
        public static final String KEY_CAN = "can";
        public static final String KEY_CANDT = "candt";
        public static final String KEY_CAN2 = "can2";
        public static final String KEY_CANDT2 = "candt2";
        public static final String KEY_ESP = "esp";
        public static final String KEY_ASP = "asp";
        public static final String KEY_IS = "is";
        public static final String KEY_CU = "cu";
        public static final String KEY_KS = "ks";
        public static final String KEY_REQ = "req";
        public static final String KEY_ENAME = "ename";
        public static final String KEY_PN = "pn";
        public static final String KEY_PNAME = "pname";
        public static final String KEY_CWD = "cwd";
        public static final String KEY_STEXT = "stext";
        public static final String KEY_CLASS = "class";
        public static final String KEY_MOD = "mod";
        public static final String KEY_PL = "pl";
        public static final String KEY_MS = "ms";
        public static final String KEY_WPL = "wpl";
        public static final String KEY_T = "t";
        public static final String KEY_PAD = "pad";
        public static final String KEY_FR = "fr";
        public static final String KEY_FFR = "ffr";
        public static final String KEY_SID = "sid";
        public static final String KEY_FA = "fa";
        public static final String KEY_LBS = "lbs";
    }

    /**
     * The cookie, platform, version, build-id and user-agent names are the headers the
     * seven-header methods send; the literal values are what goes over the wire.
     */
    public static class HeaderNames {
        public static final String HEADER_COOKIE = "S-COOKIE";
        public static final String HEADER_PLATFORM = "SOGOU_PLATFORM";
        public static final String HEADER_VERSION = "SOGOU_VERSION";
        public static final String HEADER_BUILD_ID = "SOGOU_BIULDID";
        public static final String HEADER_USER_AGENT = "User-Agent";
        public static final String HEADER_SOGOU_TYPE = "SOGOU_TYPE";
        public static final String HEADER_MULTIMEDIA_AUTH = "SOGOU-MULTIMEDIA-AUTHCODE";
    }

}
