/*
 * Holds process-wide state for an input-method SDK. A singleton is built from the static
 * initializer when the class loads, and its constructor fills many static path fields from the
 * app's files directory, external storage and external cache directory. It also records display
 * metrics such as density, screen sides and diagonal. Static helpers then read that state or query
 * the platform directly for network status, input-method settings, installed packages, memory,
 * storage, CPU, vendor ROM and notification permission, several caching their answers in static
 * fields with sentinel values. Two theme helpers keep a source and backup path pair in
 * SettingManager and copy files between them, and the view, popup and dialog helpers detach
 * listeners and drawables when UI is torn down.
 */
package app.dict.download;

import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Debug;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Toast;

import app.bitmap.FileUtils;
import app.bitmap.IoUtils;
import app.bitmap.Md5Utils;
import app.settings.SettingManager;

import com.sohu.inputmethod.sdk.base.BaseInterfaceImpl;
import com.sohu.inputmethod.sdk.base.R;
import com.sohu.inputmethod.sogou.SogouDialog;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * Nearly every member is static. The one instance exists so that its constructor runs once and
 * fills the static fields, and externalStorageDir is its only instance field.
 */
public class AppUtils {

    public static final String SSF_EXT = ".ssf";

    public static final String PNG_EXT = ".png";

    public static final String EMPTY_STRING = "";

    public static final String SOGOU_ENTRY_SUFFIX = ".sogouapi.SogouEntryActivity";

    public static final String GIF_EXT = ".gif";

    public static final String KEYMAP_INI_NAME = "keymap.ini";

    public static final String WECHAT_PACKAGE = "com.tencent.mm";

    public static final String QQ_PACKAGE = "com.tencent.mobileqq";

    public static final String TAOBAO_PACKAGE = "com.taobao.taobao";

    /**
     * Five package names joined with |, so the string can serve as a regex alternation or as a
     * substring test.
     */
    public static final String IM_PACKAGES =
            WECHAT_PACKAGE + "|"
            + "me.imid.fuubo" + "|"
            + QQ_PACKAGE + "|"
            + "jp.naver.line.android" + "|"
            + TAOBAO_PACKAGE;

    public static final String SIZE_SEPARATOR = "x";

    public static final String MAP_EXT = ".map";

    public static final String DOLPHIN_PACKAGE = "com.dolphin.browser.tuna";

    public static final String SCEL_EXT = ".scel";

    public static final String PC_DICT_ZIP_NAME = "pc_dict.zip";

    /**
     * Model names joined with |. The constructor sets isSupportedModel by checking whether this
     * whole string contains Build.MODEL. That is a substring test, so R801T matches, and so does
     * any shorter text inside the list, such as R80.
     */
    public static final String UNSUPPORTED_MODELS = "R801" + "|"
            + "R803" + "|"
            + "R805" + "|"
            + "R807" + "|"
            + "R801T" + "|"
            + "R803T" + "|"
            + "R805T" + "|"
            + "R807T";

    public static final String PATCH_EXT = ".patch";

    public static final String BACKUP_DICT_ZIP_NAME = "backup_dict.zip";

    public static final String TEMP_SUFFIX = ".temp";

    public static final String UNDERSCORE = "_";

    public static final String RESTORE_DICT_ZIP_NAME = "restore_dict.zip";

    public static final String SGE_EXT = ".sge";

    public static final String FLOAT_MODE_DEFAULT_ZIP_NAME = "float_mode_theme_default" + ".zip";

    public static final String XDELTA_EXT = ".xdelta";

    public static final String VOICE_DICT_ZIP_NAME = "voice_dict.zip";

    public static final String BASE_NAME = "base";

    public static final String NOMEDIA_NAME = ".nomedia";

    public static final String VOICE_TXT_NAME = "voice_txt.txt";

    public static final String EMOJI_DIR_NAME = "emoji/";

    public static final int BASE_WIDTH_320 = 320;

    public static final String GD_EX_BIN_NAME = "sgim_gd_ex.bin";

    public static final String OFFLINE_SPEECH_PB_NAME = "offlinespeechpb.gz";

    public static final String WXSMILE_DIR_NAME = "wxsmile/";

    public static final String XML_EXT = ".xml";

    public static final int BASE_HEIGHT_326 = 326;

    public static final String GD_USR_BIN_NAME = "sgim_gd_usr.bin";

    public static final String ANDROID_INTERNAL_PREFIX = "android_internal_";

    public static final String RECENT_NAME = "recent";

    public static final String GAME_LIST_JSON_NAME = "gamelist.json";

    public static final String HOTCELL_DICT_NAME = "hotcell_dict";

    public static final String IMPROVE_GZ_NAME = "improve.gz";

    public static final String SEARCH_NAME = "search";

    public static final String TEMP_EXT = ".temp";

    public static final String PRODUCT_KP_GZ_NAME = "productkp.gz";

    public static final String QQ_RECOMMEND_NAME = "qqrecommend";

    public static final String PRIVILEGE_DICT_NAME = "privilege_dict";

    public static final String HWDATA_TXT_NAME = "hwdata.txt";

    public static final String QQ_EXP_NAME = "qqexp";

    public static final String UPGRADE_JSON_NAME = "upgrade.json";

    public static final String HWDATA_GZ_NAME = "hwdata.gz";

    public static final String MEITU_LIAO_NAME = "meituliaoliao";

    public static final String EMPTY_SUFFIX = "";

    public static final String CANDS_INI_NAME = "cands.ini";

    public static final String VIRTUAL_RECO_NAME = "virtualreco";

    public static final int ZERO_INT = 0;

    public static final String DEFAULT_NAME = "default";

    public static final String IMAGES_INI_NAME = "images.ini";

    public static final String RECOMMEND_NAME = "recommend";

    public static final String SOGOU_NAME = "sogou";

    public static final String TEMPLATE_INI_NAME = "template" + ".ini";

    public static final String UNICODE_ESCAPE_PREFIX = "\\u";

    public static final String THEME_SGA_NAME = "theme.sga";

    public static final String SKIN_INI_NAME = "skin.ini";

    public static final String UNICODE_ESCAPE_PREFIX_UPPER = "\\U";

    public static final String GAME_THEME_SGA_NAME = "theme_game.sga";

    public static final String SKIN_INI_CAP_NAME = "Skin.ini";

    public static final int MODE_FLAG_2 = 2;

    public static final String PC_THEME_SGA_NAME = "theme_pc.sga";

    public static final String UTF16_CHARSET = "UTF-16";

    public static final String EMOJI_3_NAME = "emoji" + "_" + "3";

    public static final String WALLPAPER_THEME_SGA_NAME = "theme_wallpaper.sga";

    public static final String GB2312_CHARSET = "GB2312";

    public static final int MODE_FLAG_4 = 4;

    public static final String PC_THEME_NAME = "android_pc_theme";

    public static final int MODE_FLAG_8 = 8;

    public static final String UNICODE_ESCAPE_REGEX = "(" + "\\\\u" + ")([a-f0-9]{4})";

    public static final String SGS_EXT = ".sgs";

    public static final String WALLPAPER_EXT = ".wallpaper";

    public static final String EX_PREFIX = "ex";

    public static final String PHONE_SKIN_INI_NAME = "phoneSkin.ini";

    public static final String EXSC_PREFIX = "exsc";

    public static final String PHONE_THEME_INI_NAME = "phoneTheme.ini";

    public static final int LEVEL_2 = 2;

    public static final boolean DEBUG_ENABLED = false;

    public static final String CONFIG_INI_NAME = "config" + ".ini";

    public static final int LEVEL_4 = 4;

    public static final boolean LOG_ENABLED = false;

    public static final String PLATFORM_INI_NAME = "platform.ini";

    public static final String CONTENT_SCHEME = "content://";

    public static final boolean TEST_ENABLED = false;

    public static final String EXPRESSION_INI_NAME = "expression" + ".ini";

    public static final String FILE_SCHEME = "file://";

    public static final String THEME_DEFAULT_ZIP_NAME = "theme_default" + ".zip";

    public static final String ESCAPE_I_PREFIX = "\\I";

    public static final int MAX_GC_ROUNDS = 3;

    public static final String PY9_INI_NAME = "py_9.ini";

    public static final int COUNT_6 = 6;

    public static final int SIZE_1K = 1024;

    public static final int COUNT_12 = 12;

    public static final String SOGOU_PACKAGE = "com.sohu.inputmethod.sogou";

    public static final String RES_SEGMENT = "/res/";

    public static final int ICON_SIZE_DP = 90;

    public static final String LAYOUT_SEGMENT = "/layout/";

    public static final int VENDOR_TYPE_UNKNOWN = -1;

    public static final String MTLL_PACKAGE = "com.targtime.mtll";

    public static final String PORT_SEGMENT = "/port/";

    public static final int VENDOR_TYPE_ANDROID = 0;

    public static final String LAND_SEGMENT = "/land/";

    public static final int VENDOR_TYPE_HUAWEI = 1;

    public static final String MAIMAI_PACKAGE = "com.taou.maimai";

    public static final String MESSAGE_TMP_XML_NAME = "messagetmp" + XML_EXT;

    public static final int VENDOR_TYPE_XIAOMI = 2;

    public static final String RAW_SEGMENT = "raw/";

    public static final String MMS_PACKAGE = "com.android.mms";

    public static final String PLATFORM_SEGMENT = "platform" + "/";

    public static final String BIN_EXT = ".bin";

    public static final String MOMO_PACKAGE = "com.immomo.momo";

    public static final String CONTACTS_PACKAGE = "com.android.contacts";

    public static final String SDCARD0_DOWNLOAD_DIR = "/storage/sdcard0/Download/";

    public static final String SOGOUIME_SDK_NAME = "sogouime_sdk";

    public static final String TMGP_SGAME_PACKAGE = "com.tencent.tmgp.sgame";

    public static final String EXT_SDCARD_SGA_DIR = "/storage/extSdCard/sogou/sga/";

    public static final String SPEEX_SOGOU_NAME = "speex_sogou";

    public static final String UC_PACKAGE = "com.UCMobile";

    public static final String EXT_SDCARD_DOWNLOAD_DIR = "/storage/extSdCard/Download/";

    public static final String THEME_EXTRACT_NAME = "theme_extract";

    public static final int BASE_WIDTH_1080 = 1080;

    public static final String BROWSER_PACKAGE = "com.android.browser";

    public static final String SKINPACKER_NAME = "skinpacker";

    public static final int BASE_HEIGHT_1280 = 1280;

    public static final String SINA_PACKAGE = "com.sina.weibo";

    public static final String GPEN_API_LIB_NAME = "libgpen_api.so";

    public static final int BASE_WIDTH_360 = 360;

    public static final String CHAR_BIGRAM_DIC = "char_bigram.dic";

    public static final int BASE_HEIGHT_640 = 640;

    public static final String SDCARD_DIR = "/sdcard/";

    public static final String GPEN_HANDWRITER_LIB_NAME = "libgpen_handwriter.so";

    public static final String MNT_DIR = "/mnt/";

    public static final String ACTIVITY_NAME_KEY = "activity_name_key";

    public static final String STORAGE_DIR = "/storage/";

    public static final int SIZE_128 = 128;

    public static final String SGA_EXT = ".sga";

    public static final String SYMBOLS_XML_NAME = "symbols.xml";

    public static final int DEFAULT_MATRIX_OFFSET = -90;

    public static final String[] SOGOU_FAMILY_PACKAGES = {"com.sogou.androidtool", "sogou.mobile.explorer",
            "com.sg.sledog", "com.sogou.wallpaper"};

    /**
     * File.separator, which is / on Android. The theme-copy helpers split stored paths on its last
     * occurrence to get the file name and the parent directory.
     */
    public static final String pathSeparator = File.separator;

    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    private static volatile AppUtils instance;

    /**
     * Set by computeApkMd5 to one of three things: the result of Md5Utils.md5OfFile, the
     * four-letter string "null" when the APK cannot be hashed, or a real null when the
     * patch-upgrade switch is off. Readers must tell the two null forms apart.
     */
    public static String apkMd5 = "null";

    public static String sgaRelativeDir = "/sogou/sga/";

    /**
     * Offset written into the fifth column of rotationMatrix. It is 0 when the static initializer
     * builds the first matrices and changes only through updateRotationMatrix.
     */
    public static int rotationOffset = 0;

    public static String tempDownloadSuffix = ".sgdltmp";

    public static long timeoutMs = 3000L;

    public static float scaleTolerance = 0.05F;

    /**
     * Changes only in updateScaleFactor, together with scaleFactor, and no method here sets it
     * back to false.
     */
    public static boolean isScaledLarge = false;

    /**
     * Stays 1.0 until updateScaleFactor sees a size above the base width and stores the ratio.
     */
    public static float scaleFactor = 1.0F;

    public static boolean isTabletCached = false;

    public static int screenHeightLimit = 2080;

    public static boolean isFeatureEnabled = true;

    /**
     * Holds the first argument of the last updateRotationMatrix call.
     */
    public static int rotationBase = 205;

    public static int statusBarHeight = 0;

    /**
     * The constructor loads this from SettingManager's function-view background colour, and
     * setRotationFlag can overwrite it afterwards.
     */
    public static int rotationFlag = 0;

    /**
     * Null means not yet probed. getMiuiVersion stores the empty string before probing, so a
     * failed or non-MIUI probe is cached as empty and never retried.
     */
    public static String miuiVersion = null;

    /**
     * Holds -1 until detectVendorPlatform runs, then 0, 1 or 2, matching the VENDOR_TYPE
     * constants. The constructor resets it to -1.
     */
    public static volatile int vendorPlatform = -1;

    /**
     * Tri-state cache for isMiui: -1 means not checked, 1 means MIUI, 0 means not MIUI. Volatile
     * so that a result written on one thread is seen by the others.
     */
    public static volatile int miuiCheckState = -1;

    /**
     * Cache for getNotificationOpStatus. -2 means not computed; after the first call it holds 1,
     * -1 or 0 for the rest of the process.
     */
    public static int notificationOpCache = -2;

    public static String whitelistName = "whitelist";

    public static String[] wallpaperStyleNames = {"wallpaper_style_1", "wallpaper_style_2", "wallpaper_style_3"};

    // 4x5 color matrices; the fifth column of each row is the channel offset
    public static float[] defaultRotationMatrix = {1.0F, 0.0F, 0.0F, 0.0F, -90.0F, 0.0F, 1.0F, 0.0F, 0.0F, -90.0F,
            0.0F, 0.0F, 1.0F, 0.0F, -90.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F};

    /**
     * Initially built by the static initializer with rotationOffset 0. updateRotationMatrix
     * replaces it with a new array instead of editing it in place.
     */
    public static float[] rotationMatrix;

    /**
     * Same layout as rotationMatrix, but each offset is 90 lower. Example: offset 30 there means
     * -60 here.
     */
    public static float[] rotationMatrixOffset;

    /**
     * External storage root captured when the singleton is built; sdcardPath is derived from it.
     */
    public final File externalStorageDir;

    /**
     * Root for the internal paths. The constructor sets it first because initImePaths, most of the
     * path fields, isDownloadAllowed and copyAssetToFile's skip check all build on it.
     */
    public static String filesDirPath;

    public static String sdcardPath;

    /**
     * Base for mcdDirPath and keywordOpDirPath. When the platform has no external cache directory,
     * it falls back to a path built by hand under sdcardPath.
     */
    public static String externalCachePath;

    /**
     * Per-app directory on external storage, assembled from sdcardPath and the package name. The
     * platform apk and image caches, the expression and symbol files, wallpaper and flx paths all
     * sit under it.
     */
    public static String appDataPath;

    public static String sgaDirPath;

    public static String sourceDirPath;

    public static String patchDirPath;

    public static String dimCodeSdDirPath;

    public static String sgaDownloadDirPath;

    public static String mergeThemeDirPath;

    public static String themePreviewDirPath;

    public static String nnfDirPath;

    public static String upgradeDownloadDirPath;

    public static String tmpDirPath;

    public static String ucDownloadsDirPath;

    public static String downloadDirPath;

    public static String symbolsDirPath;

    public static String scelDirPath;

    public static String keymapSdDirPath;

    public static String symbolsXmlPath;

    /**
     * Set only in the constructor and written in portrait order by getScreenResolution. Like the
     * other display fields below, nothing here updates it after construction.
     */
    public static String screenResolution;

    public static int shortSidePx;

    public static int longSidePx;

    public static float density;

    public static float scaledDensity;

    public static int sdkVersion;

    public static double diagonalInches;

    /**
     * Read by updateScaleFactor to choose between the 1280 and 1080 base.
     */
    public static boolean isTabletDevice;

    /**
     * Always false on tablets, even when the short side exceeds 360 dp.
     */
    public static boolean isLargePhone;

    public static boolean isSupportedModel;

    public static boolean hasMultiTouchSupport;

    public static String themeDirPath;

    public static String shortcutPhrasesDirPath;

    public static String sdShortcutPhrasesDirPath;

    public static String basePhrasesXmlName;

    public static String recoPhrasesXmlName;

    public static String innerPhrasesXmlName;

    public static String gameKbPhrasesDirPath;

    public static String themeSogouDirPath;

    public static String themeCustomDirPath;

    public static String themeCustomKbDirPath;

    public static String themeCustomBtDirPath;

    public static String filesDownloadDirPath;

    public static String filesThemeDirPath;

    public static String filesThemesDirPath;

    public static String voiceDirPath;

    public static String cellDirPath;

    public static String offlineVoiceDirPath;

    public static String voiceSdDirPath;

    public static String voiceQqDirPath;

    public static String mmsPartDirPath;

    public static String audioDirPath;

    public static String imageDirPath;

    public static String imageShareDirPath;

    public static String multimediaDirPath;

    public static String sogouDownloadDirPath;

    public static String addDownloadDirPath;

    public static String filesDirSlash;

    public static String notiBarDirPath;

    public static String themePackageDirPath;

    public static String messageTmpXmlPath;

    public static String cellCatMessagePath;

    public static String cellProMessagePath;

    public static String cellCatListMessagePath;

    public static String cellSearchMessagePath;

    public static String emojiUpdateDirPath;

    public static String emojiUpdateMessageJson;

    public static String emojiPreviewIconDirPath;

    public static String emojiUpdateResDirPath;

    public static String emojiResDirPath;

    public static String emojiUpdateZipName;

    public static String sogouImeApkPath;

    public static String sogouImeXdeltaPath;

    public static String sogouImeOldApkPath;

    public static String dotDictDirPath;

    public static String hwDictDirPath;

    public static String keymapDirPath;

    public static String keymapIniPath;

    public static String mapFilePath;

    public static String dictDirPath;

    public static String uudsTmpDirPath;

    public static String pcDictZipPath;

    public static String backupDictZipPath;

    public static String restoreDictZipPath;

    public static String messageTmpName;

    public static String voiceDictZipPath;

    public static String voiceTxtPath;

    public static String speexSogouPath;

    public static String themeExtractPath;

    public static String skinPackerPath;

    public static String newsDirPath;

    public static String improveDirPath;

    public static String qrProductDirPath;

    public static String hwDataDirPath;

    public static String themeRecommendXmlName;

    public static String themeMainXmlName;

    public static String themeRecommendCheckXmlName;

    public static String themeSortXmlName;

    public static String themeSearchXmlName;

    public static String themeRankXmlName;

    public static String themeSearchKeywordXmlName;

    public static String themeAdvertisementXmlName;

    public static String legacyHotdictDirPath;

    public static String hotdictDirPath;

    public static String hotdictXmlName;

    public static String recommendDirPath;

    public static String appRecommendXmlName;

    public static String appUpdateXmlName;

    public static String recommendAdDirPath;

    public static String recommendIconCacheDirPath;

    public static String recommendApkCacheDirPath;

    public static String openPlatformDirPath;

    public static String openPlatformXmlName;

    public static String openPlatformUserXmlName;

    public static String platformDirPath;

    public static String platformAppXmlName;

    public static String platformInternalAppXmlName;

    public static String platformPrAppXmlName;

    public static String platformIconCacheDirPath;

    public static String platformPhantomDirPath;

    public static String platformApkCacheDirPath;

    public static String platformImgCacheDirPath;

    public static String platformAdDirPath;

    public static String platformUrlPluginDirPath;

    public static String infoXmlName;

    public static String logoPngName;

    public static String dimCodeDirPath;

    public static String dimCodeUrlMessagePath;

    public static String dimCodeTempPreviewPath;

    public static String qrDownloadDirPath;

    public static String expressionSdDirPath;

    public static String expressionHiddenDirPath;

    public static String internalExpressionDirPath;

    public static String expressionFilesDirPath;

    public static String expressionInfoXmlName;

    public static String cacheImageName;

    public static String expressionRepoDirPath;

    public static String expressionIconsDirPath;

    public static String symbolFilesDirPath;

    public static String symbolSdDirPath;

    public static String symbolShopIconDirPath;

    public static String symbolPackageDirPath;

    public static String symbolIconDirPath;

    public static String symbolAuthorIconDirPath;

    public static String symbolShopTmplJsonPath;

    public static String symbolShopListJsonPath;

    public static String symbolPreviewJsonPath;

    public static String symbolInfoJsonName;

    public static String expressionPreviewsDirPath;

    public static String expressionRepoListXmlName;

    public static String cellRecoJsonName;

    public static String expressionRecommendXmlName;

    public static String expressionSpecialtyXmlName;

    public static String expressionDetailXmlName;

    public static String expressionAuthorXmlName;

    public static String webThemeInfoXmlName;

    public static String expressionPackagesDirPath;

    public static String expressionAdImageDirPath;

    public static String expressionSearchDirPath;

    public static String expSearchSdDirPath;

    public static String searchResultXmlName;

    public static String expressionDirPath;

    public static String searchKeywordXmlName;

    public static String recentPicXmlPath;

    public static String recentEmojiXmlPath;

    public static String recentSymbolXmlPath;

    public static String expressionSearchXmlPath;

    public static String qqExpIconSdDirPath;

    public static String qqExpressionSdDirPath;

    public static String repoPopXmlName;

    public static String pkgAdInfoXmlName;

    public static String expDictName;

    public static String virtualRecoDirPath;

    public static String virtualRecoIconsDirPath;

    public static String virtualRecoXmlName;

    public static String virtualDownloadHistoryJson;

    public static String expSymbolXmlName;

    public static String expSymbolHotXmlName;

    public static String expSymbolDirPath;

    public static String hotPicXmlName;

    public static String hotPicDictXmlName;

    public static String hotExpSdDirPath;

    public static String expQutuSdDirPath;

    public static String themeDefaultZipPath;

    public static String hotcellDirPath;

    public static String recommendDataXmlPath;

    public static String netnotifyDirPath;

    public static String netnotifyXmlPath;

    public static String wallpaperCacheDirPath;

    public static String wallpaperBgMotherName;

    public static String wallpaperThemeEntranceName;

    public static String wallpaperFilesDirPath;

    public static String captureTmpName;

    public static String cropTmpName;

    public static String accountDirPath;

    public static String mobileQqAccountDirPath;

    public static String baseInfoName;

    public static String personCenterDataName;

    public static String expListName;

    public static String expListTempName;

    public static String userHistoryName;

    public static String sogouAccountDirPath;

    public static String weiboAccountDirPath;

    public static String huaweiAccountDirPath;

    public static String weixinAccountDirPath;

    public static String xiaomiAccountDirPath;

    public static String appUseInfoRecordName;

    public static String unpackThemeTmpDirPath;

    /**
     * 90 dp converted to pixels and truncated. Example: density 2.75 gives 247.
     */
    public static int iconSizePx;

    public static String provinceXmlPath;

    public static String commonDirPath;

    public static String sdDownloadDirPath;

    public static String ssConfigName;

    public static String smartSearchConfigDirPath;

    public static String smartSearchIconDirPath;

    public static String ssHistoryPath;

    public static String sFrequenciesPath;

    /**
     * Together with scaledWidth360, this is the 640 by 360 dp size in pixels. getResolutionString
     * joins the two, so density 3.0 gives 1080x1920.
     */
    public static int scaledHeight640;

    public static int scaledWidth360;

    public static String resolutionText;

    public static String floatModeThemeDirPath;

    public static String customFloatModeThemeDirPath;

    public static String floatModeDefaultThemePath;

    /**
     * Computed like the 360 by 640 pair but from 320 and 326 dp. getResolutionString does not read
     * this pair.
     */
    public static int scaledWidth320;

    public static int scaledHeight326;

    public static String resolutionSummary;

    public static String gameThemeDirPath;

    public static String themeNetSdDirPath;

    public static String themeNetFilesDirPath;

    public static String wallpaperSdDirPath;

    public static String dotDictDirRef;

    public static String serDataDirPath;

    public static String bigramSerDataName;

    public static String sysSerDataName;

    public static String bhSerDataName;

    public static String soundDirPath;

    public static String mcdDirPath;

    public static String mcdCacheDirPath;

    public static String mcdInfoJsonName;

    public static String themeCandOpJsonName;

    public static String keywordOpJsonName;

    public static String flxSdDirPath;

    public static String flxFilesDirPath;

    public static String flxFilesDirAlias;

    public static String flxDirPath;

    public static String opDirPath;

    public static String keywordOpDirPath;

    public static String whitelistTmpName;

    static {
        // Builds the initial 4x5 colour matrices. rotationOffset is still 0 at this point, so
        // rotationMatrix has zero offsets and rotationMatrixOffset has -90, the same values as
        // defaultRotationMatrix.
        float[] matrix = new float[20];
        matrix[0] = 1.0F;
        matrix[1] = 0.0F;
        matrix[2] = 0.0F;
        matrix[3] = 0.0F;
        int offset = rotationOffset;
        matrix[4] = offset;
        matrix[5] = 0.0F;
        matrix[6] = 1.0F;
        matrix[7] = 0.0F;
        matrix[8] = 0.0F;
        matrix[9] = offset;
        matrix[10] = 0.0F;
        matrix[11] = 0.0F;
        matrix[12] = 1.0F;
        matrix[13] = 0.0F;
        matrix[14] = offset;
        matrix[15] = 0.0F;
        matrix[16] = 0.0F;
        matrix[17] = 0.0F;
        matrix[18] = 1.0F;
        matrix[19] = 0.0F;
        rotationMatrix = matrix;
        rotationMatrixOffset = new float[]{1.0F, 0.0F, 0.0F, 0.0F, offset - 90, 0.0F, 1.0F, 0.0F, 0.0F, offset - 90,
                0.0F, 0.0F, 1.0F, 0.0F, offset - 90, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F};
        // Builds the singleton during class initialization, so the first access to any
        // non-constant static here runs the whole constructor. The context must already be set:
        // with null, both getFilesDir and the fallback's getPackageName throw, and the class fails
        // to initialize. Reading a compile-time constant such as SSF_EXT is inlined by the
        // compiler and does not trigger this.
        getInstance(BaseInterfaceImpl.sBaseInterfaceImplContext);
    }

    public static void setStatusBarHeight(int i) {
        statusBarHeight = i;
    }

    /**
     * The secure setting stores the default IME as package/service, so this app's package name
     * followed by / identifies it. A null setting gives false.
     */
    public static boolean isDefaultInputMethod(Context context) {
        String defaultInputMethod = Settings.Secure.getString(context.getContentResolver(), "default_input_method");
        return defaultInputMethod != null && defaultInputMethod.startsWith(context.getPackageName() + "/");
    }

    /**
     * 2 is Configuration.ORIENTATION_LANDSCAPE.
     */
    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == 2;
    }

    /**
     * Double-checked locking. The unlocked test skips synchronizing once the instance exists, and
     * the locked test stops two threads from both constructing it. Only the first call's context
     * is used; later contexts are ignored.
     */
    public static AppUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (AppUtils.class) {
                if (instance == null) {
                    instance = new AppUtils(context);
                }
            }
        }
        return instance;
    }

    /**
     * True only when the active network is connected and is type 0,
     * ConnectivityManager.TYPE_MOBILE. Any exception counts as not connected.
     */
    public static boolean isMobileConnected(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            if (connectivityManager == null) {
                return false;
            }
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo == null) {
                return false;
            }
            if (NetworkInfo.State.CONNECTED.equals(activeNetworkInfo.getState()) && activeNetworkInfo.getType() == 0) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Unlike isMobileConnected, this scans every network instead of only the active one, and
     * returns true as soon as any network of any type is CONNECTED. Throwable is swallowed, so a
     * failing platform call just gives false.
     */
    public static boolean isAnyNetworkConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        if (connectivityManager == null) {
            return false;
        }
        boolean z = false;
        try {
            NetworkInfo[] allNetworkInfo = connectivityManager.getAllNetworkInfo();
            if (allNetworkInfo != null) {
                for (int i = 0; i < allNetworkInfo.length; i++) {
                    if (allNetworkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                        z = true;
                        break;
                    }
                }
            }
        } catch (Throwable th) {
        }
        return z;
    }

    /**
     * Returns 1 when the app-op check allows posting notifications, -1 when it does not, and 0
     * when it cannot tell: API below 19, or a reflection failure. The first answer is cached in
     * notificationOpCache and never recomputed.
     */
    public static int getNotificationOpStatus(Context context) {
        int i = 0;
        if (notificationOpCache != -2) {
            return notificationOpCache;
        }
        // AppOpsManager exists from API 19, so earlier devices are reported as unknown.
        if (Build.VERSION.SDK_INT >= 19) {
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService("appops");
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            String packageName = context.getPackageName();
            int i2 = applicationInfo.uid;
            try {
                // checkOpNoThrow and the OP_POST_NOTIFICATION constant are looked up by
                // reflection. The argument passed to get is ignored because the field is static.
                Class<?> cls = Class.forName(AppOpsManager.class.getName());
                Method checkMethod = cls.getMethod("checkOpNoThrow", int.class, int.class, String.class);
                int op = (Integer) cls.getDeclaredField("OP_POST_NOTIFICATION").get(Integer.class);
                // A result of 0 is AppOpsManager.MODE_ALLOWED; every other mode counts as denied.
                if ((Integer) checkMethod.invoke(appOpsManager, op, i2, packageName) == 0) {
                    i = 1;
                }
                if (i != 0) {
                    notificationOpCache = 1;
                } else {
                    notificationOpCache = -1;
                }
            } catch (Exception e) {
                e.printStackTrace();
                notificationOpCache = 0;
            }
        } else {
            notificationOpCache = 0;
        }
        return notificationOpCache;
    }

    /**
     * Compares the shorter screen side in physical pixels, so the answer does not depend on
     * orientation or density.
     */
    public static boolean isSmallScreen(Context context) {
        return getShortSide(context) < 480;
    }

    /**
     * Type 1 is ConnectivityManager.TYPE_WIFI. As in isMobileConnected, only the active network is
     * checked.
     */
    public static boolean isWifiConnected(Context context) {
        boolean z = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            if (connectivityManager == null) {
                return false;
            }
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo == null) {
                return false;
            }
            if (NetworkInfo.State.CONNECTED.equals(activeNetworkInfo.getState()) && activeNetworkInfo.getType() == 1) {
                z = true;
            }
            return z;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Restores the file at the stored theme source path from the stored backup copy. If the source
     * already exists it returns true without copying. Otherwise it copies only when the backup
     * exists and both paths end in the same file name, which holds for the backup that
     * copyThemeToPackageDir records. Every outcome sets both stored paths to null and applies the
     * edits, except a successful copy, which leaves the pair stored.
     */
    public static boolean installDictionary(Context context) {
        boolean z2;
        try {
            String themeSourcePath = SettingManager.getInstance(context).getThemeSourcePath();
            String themeBackupPath = SettingManager.getInstance(context).getThemeBackupPath();
            // Either path missing means there is nothing to restore.
            if (themeSourcePath == null || themeSourcePath.equals("") || themeBackupPath == null || themeBackupPath.equals("")) {
                SettingManager.getInstance(context).setThemeSourcePath(null, false, false);
                SettingManager.getInstance(context).setThemeBackupPath(null, false, false);
                SettingManager.getInstance(context).applyEdits();
                return false;
            }
            // The source file is still present, so no copy is needed and the pair is cleared as
            // done.
            if (new File(themeSourcePath).exists()) {
                SettingManager.getInstance(context).setThemeSourcePath(null, false, false);
                SettingManager.getInstance(context).setThemeBackupPath(null, false, false);
                SettingManager.getInstance(context).applyEdits();
                return true;
            }
            if (!new File(themeBackupPath).exists()) {
                SettingManager.getInstance(context).setThemeSourcePath(null, false, false);
                SettingManager.getInstance(context).setThemeBackupPath(null, false, false);
                SettingManager.getInstance(context).applyEdits();
                return false;
            }
            // Compares the last path segments. Example: /x/theme/a.sga against /y/package/a.sga
            // matches; a.sga against b.sga fails and clears the pair.
            String substring = themeSourcePath.substring(themeSourcePath.lastIndexOf(pathSeparator) + 1);
            if (!substring.equals(themeBackupPath.substring(themeBackupPath.lastIndexOf(pathSeparator) + 1))) {
                SettingManager.getInstance(context).setThemeSourcePath(null, false, false);
                SettingManager.getInstance(context).setThemeBackupPath(null, false, false);
                SettingManager.getInstance(context).applyEdits();
                return false;
            }
            // Recreates the source's parent directory before copying. A source path with no
            // separator makes lastIndexOf return -1, so this substring throws and the catch below
            // clears the pair and returns false.
            File file = new File(themeSourcePath.substring(0, themeSourcePath.lastIndexOf(pathSeparator)));
            if (!file.exists()) {
                file.mkdirs();
            }
            z2 = FileUtils.copyFile(themeBackupPath, themeSourcePath);
        } catch (Exception e) {
            SettingManager.getInstance(context).setThemeSourcePath(null, false, false);
            SettingManager.getInstance(context).setThemeBackupPath(null, false, false);
            SettingManager.getInstance(context).applyEdits();
            return false;
        } catch (Throwable th) {
            SettingManager.getInstance(context).setThemeSourcePath(null, false, false);
            SettingManager.getInstance(context).setThemeBackupPath(null, false, false);
            SettingManager.getInstance(context).applyEdits();
            throw th;
        }
        // A failed copy clears the pair, the same as the other failures.
        if (!z2) {
            SettingManager.getInstance(context).setThemeSourcePath(null, false, false);
            SettingManager.getInstance(context).setThemeBackupPath(null, false, false);
            SettingManager.getInstance(context).applyEdits();
        }
        return z2;
    }

    /**
     * Runs str and str2 joined by a space and returns standard output, read before waiting for the
     * process to exit. On IOException or interruption the buffer returned is empty or partial, so the caller
     * cannot tell failure from no output.
     */
    public static StringBuffer execCommand(String str, String str2) {
        StringBuffer stringBuffer = new StringBuffer();
        InputStreamReader inputStreamReader = null;
        InputStream inputStream = null;
        try {
            // Runtime.exec with a single string splits it on whitespace, so an argument that
            // contains a space arrives as several arguments.
            Process exec = Runtime.getRuntime().exec(str + " " + str2);
            inputStream = exec.getInputStream();
            if (inputStream == null) {
                inputStream = exec.getErrorStream();
            }
            if (inputStream != null) {
                inputStreamReader = new InputStreamReader(inputStream);
                char[] cArr = new char[1024];
                while (true) {
                    int read = inputStreamReader.read(cArr);
                    if (read == -1) {
                        break;
                    }
                    stringBuffer.append(cArr, 0, read);
                }
            }
            // Reading to end of stream before waitFor keeps the child from blocking on a full
            // output pipe. The exit code itself is ignored.
            exec.waitFor();
        } catch (IOException e) {
        } catch (InterruptedException e2) {
        } finally {
            IoUtils.closeQuietly(inputStreamReader);
            IoUtils.closeQuietly(inputStream);
        }
        return stringBuffer;
    }

    /**
     * Sends one ICMP echo with the system ping binary and returns true only on exit status 0. It
     * blocks the calling thread until ping exits.
     */
    public static boolean pingHost(String str) {
        boolean z = false;
        try {
            if (Runtime.getRuntime().exec(new String[]{"ping", "-c", "1", str}).waitFor() == 0) {
                z = true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e2) {
            e2.printStackTrace();
        }
        return z;
    }

    /**
     * Walks the enabled list until an entry's id starts with this package plus /, so stopping
     * before the end means a match. Example: three entries with a match at index 1 stop i at 1,
     * not 3, giving true. An empty list leaves i equal to size 0, giving false.
     */
    public static boolean isInputMethodEnabled(Context context) {
        List enabledInputMethodList = ((InputMethodManager) context.getSystemService("input_method")).getEnabledInputMethodList();
        int i = 0;
        while (i < enabledInputMethodList.size() && !((InputMethodInfo) enabledInputMethodList.get(i)).getId().startsWith(context.getPackageName() + "/")) {
            i++;
        }
        return i != enabledInputMethodList.size();
    }

    /**
     * Clock fields without zero padding. Example: " System Time is : 9H 5M 3S 42ms".
     */
    public static String getSystemTimeString() {
        Calendar instance = Calendar.getInstance();
        return " System Time is : " + instance.get(Calendar.HOUR_OF_DAY) + "H " + instance.get(Calendar.MINUTE) + "M " + instance.get(Calendar.SECOND) + "S " + instance.get(Calendar.MILLISECOND) + "ms";
    }

    /**
     * Tablet means the short side, converted to dp and truncated, is at least 550. Example: 1600
     * px at density 2.0 is 800 dp, a tablet; 1080 px at 3.0 is 360 dp, not a tablet.
     */
    public static boolean isTablet(Context context) {
        return ((int) (((float) getShortSide(context)) / getDensity(context))) >= 550;
    }

    /**
     * Current milliseconds followed by a random number from 0 to 9999 with no padding. The length
     * therefore varies, and two calls in the same millisecond can collide.
     */
    public static String generateRandomId() {
        return String.valueOf(System.currentTimeMillis()) + String.valueOf((int) (Math.random() * 10000.0d));
    }

    /**
     * The smaller of width and height, so the result is the same in either orientation.
     */
    public static int getShortSide(Context context) {
        int i = context.getResources().getDisplayMetrics().heightPixels;
        int i2 = context.getResources().getDisplayMetrics().widthPixels;
        if (i <= i2) {
            i2 = i;
        }
        return i2;
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static float getScaledDensity(Context context) {
        return context.getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * The larger of width and height, independent of orientation.
     */
    public static int getLongSide(Context context) {
        int i = context.getResources().getDisplayMetrics().heightPixels;
        int i2 = context.getResources().getDisplayMetrics().widthPixels;
        if (i >= i2) {
            i2 = i;
        }
        return i2;
    }

    /**
     * Builds one package,label,flag; entry per installed IME. The flag is 0 for the default IME's
     * package and 1 for every other. Returns the empty string when the manager, the list or the
     * default-IME setting is missing.
     */
    public static String getInputMethodList(Context context) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService("input_method");
        if (inputMethodManager == null) {
            return EMPTY_STRING;
        }
        List<InputMethodInfo> inputMethodList = inputMethodManager.getInputMethodList();
        if (inputMethodList == null || inputMethodList.size() <= 0) {
            return EMPTY_STRING;
        }
        String string = Settings.Secure.getString(context.getContentResolver(), "default_input_method");
        if (string == null) {
            return EMPTY_STRING;
        }
        PackageManager packageManager = context.getPackageManager();
        StringBuilder stringBuilder = new StringBuilder();
        for (InputMethodInfo inputMethodInfo : inputMethodList) {
            boolean z;
            // The match is on package rather than full id, so every IME from the default's package
            // gets flag 0.
            if (string.startsWith(inputMethodInfo.getPackageName() + "/")) {
                z = false;
            } else {
                z = true;
            }
            stringBuilder.append(inputMethodInfo.getPackageName()).append(",").append(inputMethodInfo.loadLabel(packageManager)).append(",").append(z ? 1 : 0).append(";");
        }
        return stringBuilder.toString();
    }

    /**
     * Builds one package,versionCode,firstInstallTime,userApp; entry per installed package, with
     * firstInstallTime in epoch milliseconds. Returns null, not an empty string, when the list is
     * empty.
     */
    public static String getInstalledPackagesInfo(Context context) {
        List<PackageInfo> installedPackages = context.getPackageManager().getInstalledPackages(0);
        if (installedPackages == null || installedPackages.size() <= 0) {
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder();
        int size = installedPackages.size();
        for (int i = 0; i < size; i++) {
            PackageInfo packageInfo = installedPackages.get(i);
            // Entries without a package name are skipped; the rest are read through their
            // applicationInfo.
            if (!(packageInfo == null || packageInfo.packageName == null)) {
                // 1 for user-installed apps, 0 for system apps
                int userApp = (packageInfo.applicationInfo.flags & 1) != 0 ? 0 : 1;
                stringBuilder.append(packageInfo.packageName).append(",").append(packageInfo.versionCode).append(",").append(packageInfo.firstInstallTime).append(",").append(userApp).append(";");
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Modification time of the installed APK in epoch milliseconds. Returns 0 when the lookup
     * fails, the same value File.lastModified gives for a missing file.
     */
    public static long getApkLastModified(Context context) {
        try {
            return new File(context.getPackageManager().getApplicationInfo(context.getPackageName(), 0).sourceDir).lastModified();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Runs three kinds of probe, and the first hit wins: the MIUI Build class exists,
     * ro.miui.ui.version.name is non-empty, or ro.build.id or ro.build.display.id contains MIUI.
     * The outcome is cached in miuiCheckState, so only the first call pays for the reflection.
     */
    public static boolean isMiui() {
        if (miuiCheckState == 1) {
            return true;
        }
        if (miuiCheckState == 0) {
            return false;
        }
        boolean z;
        try {
            // Class.forName throws instead of returning null when the class is absent, so absence
            // lands in the catch and falls through to the property checks.
            if (Class.forName("miui.os.Build") != null) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                miuiCheckState = 1;
                return true;
            }
        } catch (Exception e) {
        }
        try {
            // SystemProperties.get(key, default) is reached through reflection. With the empty
            // default, an unset property reads as empty.
            Method method = Class.forName("android.os.SystemProperties").getMethod("get", new Class[]{String.class, String.class});
            if (method != null) {
                String str;
                String str2 = (String) method.invoke(null, new Object[]{"ro.miui.ui.version.name", EMPTY_STRING});
                if (str2 == null || str2.equals(EMPTY_STRING)) {
                    z = false;
                } else {
                    z = true;
                }
                if (z) {
                    miuiCheckState = 1;
                    return true;
                }
                str2 = (String) method.invoke(null, new Object[]{"ro.build.id", EMPTY_STRING});
                if (str2 == null || !str2.contains("MIUI")) {
                    z = false;
                } else {
                    z = true;
                }
                if (z) {
                    miuiCheckState = 1;
                    return true;
                }
                str = (String) method.invoke(null, new Object[]{"ro.build.display.id", EMPTY_STRING});
                if (str == null || !str.contains("MIUI")) {
                    z = false;
                } else {
                    z = true;
                }
                if (z) {
                    miuiCheckState = 1;
                    return true;
                }
            }
        } catch (Exception e2) {
        }
        // Reached when every probe fails or throws. Caching 0 means later calls do not probe
        // again.
        miuiCheckState = 0;
        return false;
    }

    /**
     * With the patch-upgrade switch on, returns the APK path and stores its hash in apkMd5, or the
     * string "null" if the file is missing or hashing fails. If the path lookup fails, it returns
     * null and leaves apkMd5 unchanged. With the switch off, apkMd5 becomes a real null.
     */
    public static String computeApkMd5(Context context) {
        if (SettingManager.getInstance(context).isPatchUpgradeSwitchOn()) {
            String str = null;
            try {
                str = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0).sourceDir;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            if (str == null) {
                return null;
            }
            File file = new File(str);
            if (file.exists()) {
                try {
                    apkMd5 = Md5Utils.md5OfFile(file);
                } catch (IOException e2) {
                    apkMd5 = "null";
                } catch (NoSuchAlgorithmException e3) {
                    apkMd5 = "null";
                }
            } else {
                apkMd5 = "null";
            }
            return str;
        }
        apkMd5 = null;
        return null;
    }

    /**
     * Runs at the end of the constructor, after speexSogouPath, themeExtractPath and filesDirPath
     * are set. When SettingManager reports a changed build id, it deletes two entries under the
     * .dict directory and two help pages in filesDirPath.
     */
    public void cleanupTempFiles(Context context) {
        if (SettingManager.getInstance(context).isBuildIdChanged()) {
            FileUtils.deleteFile(new File(speexSogouPath));
            FileUtils.deleteFile(new File(themeExtractPath));
            FileUtils.deleteFile(new File(filesDirPath + "/sogouhelp.htm"));
            FileUtils.deleteFile(new File(filesDirPath + "/QuestionAnswer.html"));
        }
    }

    /**
     * Short side divided by density and truncated, the same value that isTablet and isLargeScreen
     * compare.
     */
    public static int getShortSideDp(Context context) {
        return (int) (((float) getShortSide(context)) / getDensity(context));
    }

    /**
     * Large means more than 360 dp on the short side. Example: 1080 px at density 2.625 is 411 dp,
     * large; 1080 px at 3.0 is exactly 360, not large.
     */
    public static boolean isLargeScreen(Context context) {
        return ((int) (((float) getShortSide(context)) / getDensity(context))) > 360;
    }

    /**
     * Uses the current height, so unlike getShortSide the value swaps with the width on rotation.
     */
    public static int getScreenHeightDp(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return (int) (((float) displayMetrics.heightPixels) / displayMetrics.density);
    }

    /**
     * Current width in dp, truncated; it follows rotation like getScreenHeightDp.
     */
    public static int getScreenWidthDp(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return (int) (((float) displayMetrics.widthPixels) / displayMetrics.density);
    }

    /**
     * Total PSS of this process in kilobytes, or -1 when the platform returns no array. The first
     * element is read because only one pid is requested.
     */
    public static int getProcessPss(Context context) {
        Debug.MemoryInfo[] processMemoryInfo = ((ActivityManager) context.getSystemService("activity")).getProcessMemoryInfo(new int[]{android.os.Process.myPid()});
        if (processMemoryInfo == null) {
            return -1;
        }
        return processMemoryInfo[0].getTotalPss();
    }

    /**
     * Diagonal from the physical dpi, rounded to one decimal through DecimalFormat. Example:
     * 1080x1920 at 440 dpi gives 2.45 and 4.36 inches, about 5.007, formatted as 5.0.
     * DecimalFormat follows the default locale; where it writes a comma, the parse throws and the
     * unrounded value already in inches is returned. An earlier failure returns 0.
     */
    public static float getScreenInches(Context context) {
        double inches = 0.0d;
        try {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            inches = Math.sqrt(Math.pow(displayMetrics.widthPixels / displayMetrics.xdpi, 2.0d) + Math.pow(displayMetrics.heightPixels / displayMetrics.ydpi, 2.0d));
            inches = Double.valueOf(new DecimalFormat("#.0").format(inches));
        } catch (Exception e) {
        }
        return (float) inches;
    }

    /**
     * Reports in portrait order: in landscape, heightPixels is written first. Example: landscape
     * metrics 1920 wide by 1080 high give 1080x1920, the same as in portrait.
     */
    public static String getScreenResolution(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return configuration.orientation == 2 ? Integer.toString(displayMetrics.heightPixels) + "x" + Integer.toString(displayMetrics.widthPixels) : Integer.toString(displayMetrics.widthPixels) + "x" + Integer.toString(displayMetrics.heightPixels);
    }

    /**
     * Sets vendorPlatform to 1 when com.huawei.hwid is installed, else 2 when com.miui.core is,
     * else 0. getPackageInfo throws NameNotFoundException for an absent package, which is printed
     * and treated as not installed. The Huawei check runs first, so a device with both packages
     * gets 1.
     */
    public static void detectVendorPlatform(Context context) {
        try {
            if (context.getPackageManager().getPackageInfo("com.huawei.hwid", 0) != null) {
                vendorPlatform = 1;
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (context.getPackageManager().getPackageInfo("com.miui.core", 0) != null) {
                vendorPlatform = 2;
                return;
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        vendorPlatform = 0;
    }

    /**
     * Available RAM in kilobytes, since availMem is in bytes. Returns -1 on any failure.
     */
    public static long getAvailableMemory(Context context) {
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            return memoryInfo.availMem / 1024;
        } catch (Exception e) {
            return -1;
        }
    }

    public static String getMiuiVersion() {
        try {
            if (miuiVersion != null) {
                return miuiVersion;
            }
            // Caching the empty string before probing means a failure or a non-MIUI result is
            // returned immediately on later calls.
            miuiVersion = "";
            Method method = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
            if (method != null) {
                String versionName = (String) method.invoke(null, "ro.miui.ui.version.name", "");
                if (versionName != null && !versionName.equals("")) {
                    miuiVersion = versionName;
                    String incremental = (String) method.invoke(null, "ro.build.version.incremental", "");
                    if (incremental != null && !incremental.equals("")) {
                        miuiVersion = versionName + "_" + incremental;
                    } else {
                        miuiVersion = versionName;
                    }
                }
            }
        } catch (Exception e) {
        }
        return miuiVersion;
    }

    public static int getSdkVersion() {
        int i = 1;
        try {
            return Build.VERSION.SDK_INT;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return i;
        }
    }

    /**
     * Total RAM in kilobytes. totalMem exists from API 16, so older devices and failures give -1.
     */
    public static long getTotalMemory(Context context) {
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            if (Build.VERSION.SDK_INT >= 16) {
                return memoryInfo.totalMem / 1024;
            }
        } catch (Exception e) {
        }
        return -1;
    }

    /**
     * Total bytes of the data partition. blockSize is widened to long first so the product is
     * computed in long: 4096-byte blocks times 3,000,000 blocks is 12,288,000,000, beyond int
     * range.
     */
    public static long getDataTotalSize() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = (long) statFs.getBlockSize();
        return ((long) statFs.getBlockCount()) * blockSize;
    }

    /**
     * Counts the processor lines in /proc/cpuinfo, read through the cat binary. After spaces are
     * removed, each line splits on : into a name and an id, and the ids are sorted. Example: ids
     * 0,1,2,3 give 4; ids 0,1,4,5 end in 5 rather than 3, so the result is 0. Any read or parse
     * error also leaves 0.
     */
    public static int getCpuCoreCount() {
        List<Integer> processorIds = new ArrayList<>();
        int count = 0;
        Process process = null;
        InputStream inputStream = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;
        try {
            process = new ProcessBuilder(new String[]{"/system/bin/cat", "/proc/cpuinfo"}).start();
            inputStream = process.getInputStream();
            inputStreamReader = new InputStreamReader(inputStream);
            bufferedReader = new BufferedReader(inputStreamReader);
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                if (line.startsWith("processor")) {
                    // Only spaces are removed. A tab before the colon stays on the name half,
                    // which is never parsed.
                    String[] split = line.replace(" ", EMPTY_STRING).split(":");
                    if (split != null && split.length == 2) {
                        processorIds.add(Integer.valueOf(split[1]));
                    }
                }
            }
            int size = processorIds.size();
            Collections.sort(processorIds);
            // processor ids must run from 0 to size - 1
            if (size >= 1 && processorIds.get(size - 1).intValue() == size - 1) {
                count = size;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IoUtils.closeQuietly(bufferedReader);
            IoUtils.closeQuietly(inputStreamReader);
            IoUtils.closeQuietly(inputStream);
            // Destroys the cat process whether or not reading finished.
            if (process != null) {
                process.destroy();
            }
        }
        return count;
    }

    /**
     * Empty. The constructor calls it after every path field is set and just before
     * cleanupTempFiles.
     */
    public void initialize(Context context) {
    }

    /**
     * Ignores context and joins scaledWidth360 and scaledHeight640 from the constructor. Example:
     * density 2.0 gives 720x1280.
     */
    public static String getResolutionString(Context context) {
        return Integer.toString(scaledWidth360) + "x" + Integer.toString(scaledHeight640);
    }

    /**
     * Available bytes on external storage. If resolving the directory throws, /sdcard is used
     * instead. Both int getters are widened to long before multiplying.
     */
    public static long getSdcardAvailableSize() {
        String path = "/sdcard";
        try {
            path = Environment.getExternalStorageDirectory().getPath();
        } catch (Exception e) {
        }
        StatFs statFs = new StatFs(path);
        return ((long) statFs.getBlockSize()) * statFs.getAvailableBlocks();
    }

    /**
     * Only the exact state mounted counts, so read-only media gives false.
     */
    public static boolean isExternalStorageMounted() {
        try {
            return Environment.getExternalStorageState().equals("mounted");
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Starts from the diagonal computed with the reported xdpi and ydpi. When a densityDpi is
     * obtained and both dpi values sit close to it, that diagonal stands; otherwise the diagonal
     * computed from densityDpi replaces it if smaller. On API 28 and later, and whenever the field
     * read fails, densityDpi is -1 and the first diagonal is returned unchecked.
     */
    public static double getScreenDiagonalInches(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int densityDpi;
        try {
            if (Build.VERSION.SDK_INT < 28) {
                Field declaredField = displayMetrics.getClass().getDeclaredField("densityDpi");
                declaredField.setAccessible(true);
                densityDpi = declaredField.getInt(displayMetrics);
            } else {
                Field field = (Field) Class.class.getDeclaredMethod("getDeclaredField", String.class)
                        .invoke(displayMetrics.getClass(), "densityDpi");
                field.setAccessible(true);
                field.set(displayMetrics, true);
                densityDpi = -1;
            }
        } catch (Exception e) {
            System.err.println(e);
            densityDpi = -1;
        }
        float ydpi = context.getResources().getDisplayMetrics().ydpi;
        float xdpi = context.getResources().getDisplayMetrics().xdpi;
        double d = Math.sqrt(Math.pow(context.getResources().getDisplayMetrics().heightPixels
                / context.getResources().getDisplayMetrics().ydpi, 2.0d) + Math.pow(context.getResources()
                .getDisplayMetrics().widthPixels / context.getResources().getDisplayMetrics().xdpi, 2.0d));
        if (densityDpi != -1) {
            if (densityDpi != 0) {
                float dpi = densityDpi;
                // the reported xdpi/ydpi agree with densityDpi, so trust them
                if (Math.abs(xdpi / dpi + ydpi / dpi - 2.0F) < 0.2) {
                    return d;
                }
            }
            // Example: 1080x1920 with densityDpi 480 gives 4.59 inches. If xdpi were reported as
            // 160, the first diagonal would be about 7.85 and the agreement sum 1.33, so 4.59
            // replaces it. A densityDpi of 0 divides to infinity here, so d is kept.
            double densityDiagonal = Math.sqrt(Math.pow(context.getResources().getDisplayMetrics().heightPixels / (double) densityDpi, 2.0d)
                    + Math.pow(context.getResources().getDisplayMetrics().widthPixels / (double) densityDpi, 2.0d));
            if (d > densityDiagonal) {
                d = densityDiagonal;
            }
        }
        return d;
    }

    /**
     * Bytes free for apps on the data partition, as opposed to the total; widened to long like
     * getDataTotalSize.
     */
    public static long getDataAvailableSize() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = (long) statFs.getBlockSize();
        return ((long) statFs.getAvailableBlocks()) * blockSize;
    }

    /**
     * Matches a brand containing meizu or a display build id containing flyme, both compared in
     * lowercase.
     */
    public static boolean isMeizu() {
        String str = Build.BRAND;
        if (str != null && str.toLowerCase().contains("meizu")) {
            return true;
        }
        str = Build.DISPLAY;
        if (str != null && str.toLowerCase().contains("flyme")) {
            return true;
        }
        return false;
    }

    /**
     * Detaches listeners, background and image drawables from the view, destroys WebViews and
     * empties ListViews. It then recurses into the children before removing them, so every
     * descendant is cleared before the tree is split. Each listener reset has its own try, so one
     * throwing setter does not skip the rest.
     */
    public static void releaseViewTree(View view) {
        if (view == null) {
            return;
        }
        try {
            view.setOnClickListener(null);
        } catch (Throwable th) {
        }
        try {
            view.setOnCreateContextMenuListener(null);
        } catch (Throwable th) {
        }
        try {
            view.setOnFocusChangeListener(null);
        } catch (Throwable th) {
        }
        try {
            view.setOnKeyListener(null);
        } catch (Throwable th) {
        }
        try {
            view.setOnLongClickListener(null);
        } catch (Throwable th) {
        }
        try {
            view.setOnClickListener(null);
        } catch (Throwable th) {
        }
        try {
            view.setOnTouchListener(null);
        } catch (Throwable th) {
        }
        // The drawing cache and background are cleared outside any try, so an exception here stops
        // the walk and reaches the caller.
        view.destroyDrawingCache();
        if (view.getBackground() != null) {
            // Clearing the callback first stops the drawable from keeping a reference back to the
            // view.
            view.getBackground().setCallback(null);
            view.setBackgroundDrawable(null);
        }
        if (view instanceof ImageView) {
            ImageView imageView = (ImageView) view;
            Drawable drawable = imageView.getDrawable();
            if (drawable != null) {
                drawable.setCallback(null);
            }
            imageView.setImageDrawable(null);
            imageView.setImageBitmap(null);
        }
        // stopLoading runs before destroy. A WebView is also a ViewGroup, so its children are
        // walked further down as well.
        if (view instanceof WebView) {
            WebView webView = (WebView) view;
            webView.stopLoading();
            webView.destroy();
        }
        // An ImageButton is also an ImageView, so it goes through both blocks.
        if (view instanceof ImageButton) {
            ImageButton imageButton = (ImageButton) view;
            Drawable drawable = imageButton.getDrawable();
            if (drawable != null) {
                drawable.setCallback(null);
            }
            imageButton.setImageDrawable(null);
            imageButton.setImageBitmap(null);
        }
        if (view instanceof ListView) {
            ListView listView = (ListView) view;
            try {
                listView.setAdapter(null);
            } catch (Throwable th) {
            }
            try {
                listView.setOnScrollListener(null);
            } catch (Throwable th) {
            }
            try {
                listView.setOnItemClickListener(null);
            } catch (Throwable th) {
            }
            try {
                listView.setOnItemLongClickListener(null);
            } catch (Throwable th) {
            }
            try {
                listView.setOnItemSelectedListener(null);
            } catch (Throwable th) {
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are walked while still attached; removeAllViews runs after the loop because
            // getChildAt needs them present.
            for (int i = 0; i < group.getChildCount(); i++) {
                releaseViewTree(group.getChildAt(i));
            }
            try {
                group.removeAllViews();
            } catch (Throwable th) {
            }
        }
    }

    /**
     * Reads cpu0's maximum frequency from sysfs, which the kernel reports in kHz. Returns 0 when
     * the file is missing or its first line is empty or not a number.
     */
    public static int getCpuMaxFreq() {
        int freq = 0;
        Process process = null;
        InputStream inputStream = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;
        try {
            process = new ProcessBuilder(new String[]{"/system/bin/cat", "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"}).start();
            inputStream = process.getInputStream();
            inputStreamReader = new InputStreamReader(inputStream);
            bufferedReader = new BufferedReader(inputStreamReader);
            freq = Integer.valueOf(bufferedReader.readLine());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IoUtils.closeQuietly(bufferedReader);
            IoUtils.closeQuietly(inputStreamReader);
            IoUtils.closeQuietly(inputStream);
            if (process != null) {
                process.destroy();
            }
        }
        return freq;
    }

    /**
     * Returns 0 when this package has no drawable of that name, the same value getIdentifier gives
     * for a miss.
     */
    public static int getDrawableId(Context context, String str) {
        try {
            return context.getResources().getIdentifier(str, "drawable", context.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Copies the theme file at the stored source path into themePackageDirPath under the same file
     * name, and records that copy as the backup path so installDictionary can restore from it
     * later. If the copy is already there, the stored pair is cleared and true is returned. A
     * missing source or any failure clears the pair and returns false.
     */
    public static boolean copyThemeToPackageDir(Context context) {
        String packagePath;
        boolean copied;
        try {
            String themeSourcePath = SettingManager.getInstance(context).getThemeSourcePath();
            if (themeSourcePath == null || themeSourcePath.equals("")) {
                SettingManager.getInstance(context).setThemeSourcePath(null, false, false);
                SettingManager.getInstance(context).setThemeBackupPath(null, false, false);
                SettingManager.getInstance(context).applyEdits();
                return false;
            }
            if (!new File(themeSourcePath).exists()) {
                SettingManager.getInstance(context).setThemeSourcePath(null, false, false);
                SettingManager.getInstance(context).setThemeBackupPath(null, false, false);
                SettingManager.getInstance(context).applyEdits();
                return false;
            }
            String fileName = themeSourcePath.substring(themeSourcePath.lastIndexOf(pathSeparator) + 1);
            packagePath = themePackageDirPath + fileName;
            if (new File(packagePath).exists()) {
                SettingManager.getInstance(context).setThemeSourcePath(null, false, false);
                SettingManager.getInstance(context).setThemeBackupPath(null, false, false);
                SettingManager.getInstance(context).applyEdits();
                return true;
            }
            // Files already in the package directory are deleted first, so older theme copies do
            // not pile up beside the new one.
            File packageDir = new File(themePackageDirPath);
            if (packageDir.exists()) {
                File[] files = packageDir.listFiles();
                for (File file : files) {
                    file.delete();
                }
            }
            packageDir.mkdirs();
            copied = FileUtils.copyFile(themeSourcePath, packagePath);
        } catch (Exception e) {
            SettingManager.getInstance(context).setThemeSourcePath(null, false, false);
            SettingManager.getInstance(context).setThemeBackupPath(null, false, false);
            SettingManager.getInstance(context).applyEdits();
            return false;
        } catch (Throwable th) {
            SettingManager.getInstance(context).setThemeSourcePath(null, false, false);
            SettingManager.getInstance(context).setThemeBackupPath(null, false, false);
            SettingManager.getInstance(context).applyEdits();
            throw th;
        }
        // On success only the backup path is written, now pointing at the package copy. The source
        // path stays, and both still end in the same file name, as installDictionary requires.
        if (copied) {
            SettingManager.getInstance(context).setThemeBackupPath(packagePath, false, true);
        } else {
            SettingManager.getInstance(context).setThemeSourcePath(null, false, false);
            SettingManager.getInstance(context).setThemeBackupPath(null, false, false);
            SettingManager.getInstance(context).applyEdits();
        }
        return copied;
    }

    /**
     * Matches a brand containing huawei or a display id containing mt7, both compared in
     * lowercase.
     */
    public static boolean isHuawei() {
        String str = Build.BRAND;
        if (str != null && str.toLowerCase().contains("huawei")) {
            return true;
        }
        str = Build.DISPLAY;
        return str != null && str.toLowerCase().contains("mt7");
    }

    /**
     * Java heap currently in use by this VM, in bytes; native allocations are not counted.
     */
    public static long getUsedMemory() {
        Runtime runtime = Runtime.getRuntime();
        return runtime.totalMemory() - runtime.freeMemory();
    }

    /**
     * Also true when Build.MODEL is null. Surrounding spaces and letter case are ignored.
     */
    public static boolean isNotXperiaZUltra() {
        String str = Build.MODEL;
        return str == null || !str.trim().equalsIgnoreCase("Xperia Z Ultra");
    }

    /**
     * Releases the content view tree and the background drawable, but does not dismiss the window.
     */
    public static void releasePopupWindow(PopupWindow popupWindow) {
        if (popupWindow == null) {
            return;
        }
        if (popupWindow.getContentView() != null) {
            releaseViewTree(popupWindow.getContentView());
        }
        if (popupWindow.getBackground() != null) {
            popupWindow.getBackground().setCallback(null);
            popupWindow.setBackgroundDrawable(null);
        }
    }

    public static boolean hasMultiTouch(Context context) {
        return context.getPackageManager().hasSystemFeature("android.hardware.touchscreen.multitouch");
    }

    /**
     * Dismisses a showing dialog before releasing its root view tree.
     */
    public static void releaseDialog(SogouDialog dialog) {
        if (dialog == null) {
            return;
        }
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        if (dialog.getRootView() != null) {
            releaseViewTree(dialog.getRootView());
        }
    }

    /**
     * Shallow version of releaseViewTree: it clears listeners and drawables on this one view and
     * handles ImageView only. Children, WebViews and ListViews are left untouched.
     */
    public static void releaseView(View view) {
        if (view == null) {
            return;
        }
        try {
            view.setOnClickListener(null);
        } catch (Throwable th) {
        }
        try {
            view.setOnCreateContextMenuListener(null);
        } catch (Throwable th) {
        }
        try {
            view.setOnFocusChangeListener(null);
        } catch (Throwable th) {
        }
        try {
            view.setOnKeyListener(null);
        } catch (Throwable th) {
        }
        try {
            view.setOnLongClickListener(null);
        } catch (Throwable th) {
        }
        try {
            view.setOnClickListener(null);
        } catch (Throwable th) {
        }
        try {
            view.setOnTouchListener(null);
        } catch (Throwable th) {
        }
        view.destroyDrawingCache();
        if (view.getBackground() != null) {
            Drawable background = view.getBackground();
            if (background != null) {
                background.setCallback(null);
            }
            view.setBackgroundDrawable(null);
        }
        if (view instanceof ImageView) {
            ImageView imageView = (ImageView) view;
            Drawable drawable = imageView.getDrawable();
            if (drawable != null) {
                drawable.setCallback(null);
            }
            imageView.setImageDrawable(null);
            imageView.setImageBitmap(null);
        }
    }

    /**
     * Rejects null and empty names. Any exception from the lookup, not only NameNotFoundException,
     * counts as not installed.
     */
    public static boolean isPackageInstalled(Context context, String str) {
        if (str != null && !"".equals(str)) {
            try {
                context.getPackageManager().getApplicationInfo(str, 0);
                return true;
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    /**
     * Below API 19 only, runs up to four collections, with i going from 0 to 3 inclusive,
     * measuring heap use before and after each. Example: a first round freeing 2 MB continues, and
     * a second freeing 500 bytes returns.
     */
    public static void forceGc() {
        if (Build.VERSION.SDK_INT < 19) {
            Runtime runtime = Runtime.getRuntime();
            for (int i = 0; i <= 3; i++) {
                long usedBefore = runtime.totalMemory() - runtime.freeMemory();
                runtime.gc();
                // stop once a collection frees less than 1 KB
                if (usedBefore - (runtime.totalMemory() - runtime.freeMemory()) < 1024L) {
                    return;
                }
            }
        }
    }

    /**
     * Makes one collection request, and only below API 19; on newer devices it does nothing.
     */
    public static void requestGc() {
        if (Build.VERSION.SDK_INT < 19) {
            Runtime.getRuntime().gc();
        }
    }

    /**
     * True when at least one activity can handle the intent. On false it shows a short toast with
     * str when given, otherwise the msg_no_relative_activity string. Duration 0 is
     * Toast.LENGTH_SHORT.
     */
    public static boolean checkActivityResolvable(Context context, Intent intent, String str) {
        List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, 0);
        boolean z;
        if (list != null && list.size() != 0) {
            z = true;
        } else {
            z = false;
        }
        if (!z) {
            if (TextUtils.isEmpty(str)) {
                Toast.makeText(context, R.string.msg_no_relative_activity, 0).show();
            } else {
                Toast.makeText(context, str, 0).show();
            }
        }
        return z;
    }

    /**
     * Same as checkActivityResolvable but queries services, and falls back to the
     * msg_no_relative_service string.
     */
    public static boolean checkServiceResolvable(Context context, Intent intent, String str) {
        List<ResolveInfo> list = context.getPackageManager().queryIntentServices(intent, 0);
        boolean z;
        if (list != null && list.size() != 0) {
            z = true;
        } else {
            z = false;
        }
        if (!z) {
            if (TextUtils.isEmpty(str)) {
                Toast.makeText(context, R.string.msg_no_relative_service, 0).show();
            } else {
                Toast.makeText(context, str, 0).show();
            }
        }
        return z;
    }

    /**
     * Accepts an empty name and catches only NameNotFoundException, so other runtime exceptions
     * from the package manager reach the caller.
     */
    public static boolean isApplicationInstalled(Context context, String str) {
        boolean z = false;
        if (str == null) {
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        try {
            packageManager.getApplicationInfo(str, 0);
            z = true;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return z;
    }

    /**
     * Returns 0 for a null context, a null or empty name, or a package that is not installed.
     */
    public static int getPackageVersionCode(Context context, String str) {
        if (context != null && str != null && !"".equals(str)) {
            try {
                return context.getPackageManager().getPackageInfo(str, 0).versionCode;
            } catch (Exception e) {
                return 0;
            }
        }
        return 0;
    }

    /**
     * Compares i with 1280 on tablets or 1080 on phones and, when i is larger, sets isScaledLarge
     * and stores the ratio in scaleFactor. Example: 1440 on a phone gives 1.333, while 1280 on a
     * tablet is not larger and changes nothing. It reads isTabletDevice, which the constructor
     * sets, and a smaller i never resets earlier values.
     */
    public static void updateScaleFactor(Context context, int i) {
        if (isTabletDevice) {
            if (i > 1280) {
                isScaledLarge = true;
                scaleFactor = i / 1280.0F;
            }
        } else if (i > 1080) {
            isScaledLarge = true;
            scaleFactor = i / 1080.0F;
        }
    }

    /*
     * Paths and switches of the input-method SDK side (dictionaries, cell and regional dicts, hot
     * words, cloud responses). Every path lies under filesDirPath and is set by initImePaths,
     * which the constructor calls as soon as filesDirPath is known.
     */
    public static final String FILE_SEPARATOR = "/";
    public static final String dictFileName = "sgim_py.bin";
    public static final String mainDictFileName = "sgim_gd_sys.bin";
    public static final String hotDictFileName = "sgim_hotdict.bin";
    /**
     * The hot dictionary uses three names that share one base: the live file, a .temp variant and
     * a .bak variant.
     */
    public static final String hotDictTempName = "sgim_hotdict.bin.temp";
    public static final String hotDictBackupName = "sgim_hotdict.bin.bak";
    /**
     * The unzipped hot dictionary has the same file name as the live one.
     */
    public static final String HOT_DICT_UNZIP_NAME = hotDictFileName;
    /** Launcher shortcuts whose installs are counted; this build installs none. */
    public static final String[] SHORTCUTS = new String[0];
    /** Set only in test builds. */
    public static boolean testFlag = false;
    /** Reported in statistics as a42: this is the SDK build, not the full input-method app. */
    public static boolean sdkFlag = true;
    /** A TV is not a phone: the engine gets device type 2 and this candidate height. */
    public static boolean isPhoneDevice = false;
    public static int deviceParam = 0;
    public static String oldApkMd5 = "";
    /**
     * Static fields are initialized in textual order, and the static block above builds the
     * singleton before these declarations are reached. Fields here without an initializer keep
     * what the constructor and initImePaths stored, while fields here with one are reassigned
     * after the constructor has run. Adding an initializer such as = null to a path field below
     * would therefore erase its value.
     */
    public static String rootDir;
    public static String dictDir;
    public static String oldDictDir;
    public static String tempDictDir;
    public static String coreDataPath;
    public static String userDataPath;
    public static String quadaFenDir;
    public static String quadaFenPrefix;
    public static String hotQuadaFenDirPath;
    public static String lbsDictDir;
    public static String CELL_DICT_DIR;
    public static String LBS_DICT_DIR;
    public static String DICT_DOWNLOAD_DIR;
    public static String CATE_LIST_FILE;
    public static String CELL_LIST_CACHE_FILE;
    public static String provincesCacheFile;
    public static String LBS_PRO_FILE;
    public static String CELL_DICT_PRO_MODE;
    public static String CELL_DICT_RECO_MODE;
    public static String CELL_DICT_RANGE_MODE;
    public static String CLOUD_SERVER_URL;
    public static String DEFAULT_MODE;
    public static String pingbackConfig;
    public static String serviceConfig;
    public static String HOT_DICT_ZIP_PATH;
    public static String HOT_DICT_UNZIP_DIR;
    public static String HOT_DICT_OLD_PATH;
    public static String cachedId;
    public static String cachedLbsInfo;
    public static String ENABLE_FEATURE_Z2;
    public static String MODE_FOUR_L3;

    /**
     * Derives the SDK paths from filesDirPath after forcing exactly one trailing slash.
     * getFilesDir gives a path without one, while the constructor's fallback ends with /, and both
     * produce the same results. Example: /data/user/0/pkg/files gives rootDir
     * /data/user/0/pkg/files/ and dictDir /data/user/0/pkg/files/dict/. It must run after
     * filesDirPath is set.
     */
    public static void initImePaths(Context context) {
        String base = filesDirPath.endsWith("/") ? filesDirPath : filesDirPath + "/";
        rootDir = base;
        dictDir = base + "dict/";
        // Built from the package name rather than filesDirPath, so it does not move with the files
        // directory.
        oldDictDir = "/data/data/" + context.getPackageName() + "/sogousdk/dict/";
        tempDictDir = base + "dict/temp/";
        coreDataPath = base + "core/";
        userDataPath = base + "user/";
        quadaFenDir = base + "celldict/";
        quadaFenPrefix = quadaFenDir;
        hotQuadaFenDirPath = base + "hotcell/";
        // regional dictionaries sit beside the hot and privilege ones, where the engine build looks
        lbsDictDir = dictDir;
        // CELL_DICT_DIR repeats quadaFenDir, and LBS_DICT_DIR and DICT_DOWNLOAD_DIR below both
        // equal dictDir.
        CELL_DICT_DIR = quadaFenDir;
        LBS_DICT_DIR = lbsDictDir;
        DICT_DOWNLOAD_DIR = lbsDictDir;
        CATE_LIST_FILE = base + "cache/cell_cate_list.json";
        CELL_LIST_CACHE_FILE = base + "cache/cell_list.json";
        provincesCacheFile = base + "cache/provinces.json";
        LBS_PRO_FILE = base + "cache/lbs_pro.json";
        // each answer is kept where its screen reads it back
        CELL_DICT_PRO_MODE = provincesCacheFile;
        CELL_DICT_RECO_MODE = CATE_LIST_FILE;
        CELL_DICT_RANGE_MODE = CELL_LIST_CACHE_FILE;
        // CLOUD_SERVER_URL and DEFAULT_MODE hold file paths under cache/, like the entries above.
        CLOUD_SERVER_URL = base + "cache/dict_download.tmp";
        DEFAULT_MODE = base + "cache/update_alive.xml";
        pingbackConfig = base + "cache/pingback.xml";
        serviceConfig = base + "cache/service.xml";
        HOT_DICT_ZIP_PATH = base + "hotdict/hotdict.zip";
        HOT_DICT_UNZIP_DIR = base + "hotdict/unzip/";
        // Location of the live hot dictionary inside dictDir.
        HOT_DICT_OLD_PATH = dictDir + hotDictFileName;
        // These four are dot-files directly under rootDir.
        cachedId = base + ".cid";
        cachedLbsInfo = base + ".lbsinfo";
        ENABLE_FEATURE_Z2 = base + ".featurez2";
        MODE_FOUR_L3 = base + ".model3";
    }

    /** Downloads go to the app's own storage, which is there whenever filesDirPath is set. */
    public static boolean isDownloadAllowed() {
        return filesDirPath != null;
    }

    /** Language, country and screen size of the device, for request cookies. */
    public static String getClientInfo(Context context) {
        // Example: language zh and country CN on a 1080x1920 screen give zh_CN,1080x1920. An empty
        // country leaves zh_ before the comma.
        java.util.Locale locale = java.util.Locale.getDefault();
        return locale.getLanguage() + "_" + locale.getCountry() + "," + getScreenResolution(context);
    }

    /** Brand, model and OS release of the device, for request cookies. */
    public static String getDeviceInfo(Context context) {
        return Build.BRAND + "," + Build.MODEL + "," + Build.VERSION.RELEASE;
    }

    /** The device's hardware name (Build.HARDWARE), for request cookies. */
    public static String getMachineId() {
        return Build.HARDWARE;
    }

    /** Slide input is on by default on touch screens only. */
    public static boolean getDefaultSlideEnabled(Context context) {
        return context.getPackageManager().hasSystemFeature("android.hardware.touchscreen");
    }

    /** Asks the VM to free memory after a large download or unpack. */
    public static void gc2() {
        // Unlike requestGc and forceGc, this asks for a collection on every API level.
        System.gc();
    }

    /**
     * Runs once, from getInstance during class initialization. It sets filesDirPath and sdcardPath
     * first, then runs initImePaths, then builds the external-storage paths and records display
     * metrics and device flags. It then assigns the remaining internal and external paths and
     * finishes with initialize and cleanupTempFiles, which rely on those paths. Many fields are
     * bare file names that callers join to one of the directory paths.
     */
    public AppUtils(Context context) {
        try {
            filesDirPath = context.getFilesDir().getAbsolutePath();
        } catch (Exception e) {
            // The fallback ends with /, so paths built as filesDirPath + "/..." get a doubled
            // slash, which java.io.File collapses into one.
            filesDirPath = "/data/data/" + context.getPackageName() + "/sogousdk/files/";
        }
        this.externalStorageDir = Environment.getExternalStorageDirectory();
        try {
            sdcardPath = this.externalStorageDir.getPath();
        } catch (Exception e2) {
            // Used when no external storage directory can be read, so every sdcard-based path
            // below still gets a value.
            sdcardPath = "/sdcard";
        }
        // initImePaths needs only filesDirPath, which is why it can run this early.
        initImePaths(context);
        try {
            // getExternalCacheDir returns null when shared storage is unavailable. The resulting
            // NullPointerException selects the fallback path.
            externalCachePath = context.getExternalCacheDir().getPath();
        } catch (Exception e3) {
            externalCachePath = sdcardPath + "/Android/data/" + context.getPackageName() + "/sogousdk/cache/";
        }
        appDataPath = sdcardPath + "/Android/data/" + context.getPackageName();
        sgaDirPath = sdcardPath + "/sogou/sga/";
        sourceDirPath = sdcardPath + "/sogou/source/";
        patchDirPath = sdcardPath + "/sogou/patch/";
        dimCodeSdDirPath = sdcardPath + "/sogou/sga/dimcode/";
        sgaDownloadDirPath = sdcardPath + "/sogou/sga/download/";
        mergeThemeDirPath = sdcardPath + "/sogou/sga/.mergetheme/";
        themePreviewDirPath = sdcardPath + "/sogou/sga/.themePreview/";
        nnfDirPath = sdcardPath + "/sogou/nnf/";
        upgradeDownloadDirPath = sdcardPath + "/sogou/upgradedownload/";
        tmpDirPath = sdcardPath + "/sogou/sga/tmp/";
        ucDownloadsDirPath = sdcardPath + "/UCDownloads/";
        downloadDirPath = sdcardPath + "/download/";
        symbolsDirPath = sdcardPath + "/sogou/symbols/";
        scelDirPath = sdcardPath + "/sogou/scel/";
        keymapSdDirPath = sdcardPath + "/sogou/keymap/";
        symbolsXmlPath = symbolsDirPath + SYMBOLS_XML_NAME;
        // Display values are read once from the context's current configuration and metrics.
        screenResolution = getScreenResolution(context);
        shortSidePx = getShortSide(context);
        longSidePx = getLongSide(context);
        density = getDensity(context);
        scaledDensity = getScaledDensity(context);
        sdkVersion = getSdkVersion();
        diagonalInches = getScreenDiagonalInches(context);
        // A tablet never counts as a large phone; on phones, a short side of more than 360 dp
        // does.
        isTabletDevice = isTablet(context);
        if (isTabletDevice) {
            isLargePhone = false;
        } else {
            isLargePhone = isLargeScreen(context);
        }
        isSupportedModel = !UNSUPPORTED_MODELS.contains(Build.MODEL);
        hasMultiTouchSupport = hasMultiTouch(context);
        // Internal theme root. themePackageDirPath, themeDefaultZipPath and
        // floatModeDefaultThemePath are joined to it with another slash.
        themeDirPath = filesDirPath + "/.theme/";
        shortcutPhrasesDirPath = filesDirPath + "/shortcutphrases/";
        sdShortcutPhrasesDirPath = sdcardPath + "/sogou/shortcutphrases/";
        basePhrasesXmlName = "basephrases.xml";
        recoPhrasesXmlName = "recophrases.xml";
        innerPhrasesXmlName = "innerphrases.xml";
        gameKbPhrasesDirPath = sdcardPath + "/sogou/gamekeyboard/phrases/";
        themeSogouDirPath = filesDirPath + "/.theme/sogou/";
        themeCustomDirPath = filesDirPath + "/.theme/sogou_custom/";
        themeCustomKbDirPath = themeCustomDirPath + "kb/";
        themeCustomBtDirPath = themeCustomDirPath + "bt/";
        filesDownloadDirPath = filesDirPath + "/download/";
        filesThemeDirPath = filesDirPath + "/theme/";
        filesThemesDirPath = filesDirPath + "/themes/";
        voiceDirPath = filesDirPath + "/voice/";
        cellDirPath = filesDirPath + "/cell/";
        offlineVoiceDirPath = sdcardPath + "/sogou/voice/offline/";
        voiceSdDirPath = sdcardPath + "/sogou/voice/";
        voiceQqDirPath = sdcardPath + "/sogou/voice/qq/";
        mmsPartDirPath = sdcardPath + "/sogou/mms_part/";
        audioDirPath = sdcardPath + "/sogou/audio/";
        imageDirPath = sdcardPath + "/sogou/.image/";
        imageShareDirPath = sdcardPath + "/sogou/.image/share/";
        multimediaDirPath = filesDirPath + "/multimedia/";
        sogouDownloadDirPath = sdcardPath + "/sogou/download/";
        addDownloadDirPath = sdcardPath + "/sogou/addownload/";
        filesDirSlash = filesDirPath + "/";
        notiBarDirPath = sdcardPath + "/sogou/notibar/";
        // themeDirPath already ends in /, so this path contains a doubled slash, and the backup
        // path stored by copyThemeToPackageDir inherits it. installDictionary compares only the
        // last segment, so its check is unaffected.
        themePackageDirPath = themeDirPath + "/package/";
        messageTmpXmlPath = filesDirPath + "/messagetmp.xml";
        cellCatMessagePath = filesDirPath + "/cellcatemessagetmp.json";
        cellProMessagePath = filesDirPath + "/cellpromessagetmp.json";
        cellCatListMessagePath = filesDirPath + "/cellcatelistmessagetmp.json";
        cellSearchMessagePath = filesDirPath + "/cellsearchmessagetmp.json";
        emojiUpdateDirPath = filesDirPath + "/sogou/emojiupdate/";
        emojiUpdateMessageJson = filesDirPath + "/emojiupdatemessage.json";
        emojiPreviewIconDirPath = filesDirPath + "/.emojipreviewicon/";
        emojiUpdateResDirPath = filesDirPath + "/sogou/emojiupdate/res/";
        emojiResDirPath = filesDirPath + "/sogou/emojiupdate/res/emoji/";
        emojiUpdateZipName = "emoji_update.zip";
        // The new APK and the old APK live under sourceDirPath, and the xdelta patch under
        // patchDirPath, all on external storage.
        sogouImeApkPath = sourceDirPath + "SogouIME.apk";
        sogouImeXdeltaPath = patchDirPath + "SogouIME.xdelta";
        sogouImeOldApkPath = sourceDirPath + "SogouIME-old.apk";
        dotDictDirPath = filesDirPath + "/.dict/";
        hwDictDirPath = filesDirPath + "/hwdict/";
        keymapDirPath = filesDirPath + "/keymap/";
        keymapIniPath = keymapDirPath + KEYMAP_INI_NAME;
        mapFilePath = filesDirPath + "/.map";
        dictDirPath = filesDirPath + "/dict/";
        uudsTmpDirPath = dictDirPath + "uudstmp/";
        pcDictZipPath = filesDirPath + "/pc_dict.zip";
        backupDictZipPath = filesDirPath + "/backup_dict.zip";
        restoreDictZipPath = filesDirPath + "/restore_dict.zip";
        messageTmpName = "messagetmp.xml";
        voiceDictZipPath = filesDirPath + "/voice/voice_dict.zip";
        voiceTxtPath = filesDirPath + "/voice/voice_txt.txt";
        speexSogouPath = dotDictDirPath + SPEEX_SOGOU_NAME;
        themeExtractPath = dotDictDirPath + THEME_EXTRACT_NAME;
        skinPackerPath = dotDictDirPath + "skinpacker";
        newsDirPath = filesDirPath + "/.news/";
        improveDirPath = filesDirPath + "/improve/";
        qrProductDirPath = filesDirPath + "/qrproduct/";
        hwDataDirPath = filesDirPath + "/hwdata/";
        themeRecommendXmlName = "theme_recommend.xml";
        themeMainXmlName = "theme_main.xml";
        themeRecommendCheckXmlName = "theme_recommend_check.xml";
        themeSortXmlName = "theme_sort.xml";
        themeSearchXmlName = "theme_search.xml";
        themeRankXmlName = "theme_rank.xml";
        themeSearchKeywordXmlName = "theme_search_keyword.xml";
        themeAdvertisementXmlName = "theme_advertisement.xml";
        legacyHotdictDirPath = "/data/data/" + context.getPackageName() + "/sogousdk/hotdict/";
        hotdictDirPath = filesDirPath + "/hotdict/";
        hotdictXmlName = "hotdict.xml";
        recommendDirPath = filesDirPath + "/recommend/";
        appRecommendXmlName = "app_recommend.xml";
        appUpdateXmlName = "app_update.xml";
        recommendAdDirPath = recommendDirPath + "advertisement/";
        recommendIconCacheDirPath = sdcardPath + "/sogou/recommend/.iconcache/";
        recommendApkCacheDirPath = sdcardPath + "/sogou/recommend/apkcache/";
        openPlatformDirPath = filesDirPath + "/open_platform/";
        openPlatformXmlName = "open_platform.xml";
        openPlatformUserXmlName = "open_platform_user.xml";
        platformDirPath = filesDirPath + "/platform/";
        platformAppXmlName = "platform_app.xml";
        platformInternalAppXmlName = "platform_internal_app.xml";
        platformPrAppXmlName = "platform_pr_app.xml";
        platformIconCacheDirPath = platformDirPath + "iconcache/";
        platformPhantomDirPath = platformDirPath + "phantom/";
        platformApkCacheDirPath = appDataPath + "/files/platform/apkcache/";
        platformImgCacheDirPath = appDataPath + "/files/platform/imgcache/";
        platformAdDirPath = platformDirPath + "advertisement/";
        platformUrlPluginDirPath = platformDirPath + "urlplugin/";
        infoXmlName = "info.xml";
        logoPngName = "logo.png";
        dimCodeDirPath = filesDirPath + "/dimcode/";
        dimCodeUrlMessagePath = dimCodeDirPath + "url_message.xml";
        dimCodeTempPreviewPath = dimCodeDirPath + "temp_preview.qr";
        qrDownloadDirPath = sdcardPath + "/sogou/qrcode/download/";
        expressionSdDirPath = sdcardPath + "/sogou/expression/";
        expressionHiddenDirPath = sdcardPath + "/sogou/.expression/";
        internalExpressionDirPath = sdcardPath + "/sogou/.internalexpression/";
        expressionFilesDirPath = appDataPath + "/files/expression/";
        expressionInfoXmlName = "info.xml";
        cacheImageName = "cache.png";
        expressionRepoDirPath = expressionFilesDirPath + "expressionrepo/";
        expressionIconsDirPath = expressionRepoDirPath + "icons/";
        symbolFilesDirPath = appDataPath + "/files/.symbol/";
        symbolSdDirPath = sdcardPath + "/sogou/.symbol/";
        symbolShopIconDirPath = symbolFilesDirPath + "symbolshopicon/";
        symbolPackageDirPath = symbolFilesDirPath + "symbolpackage/";
        symbolIconDirPath = symbolFilesDirPath + "symbolicon/";
        symbolAuthorIconDirPath = symbolFilesDirPath + "symbolauthoricon/";
        symbolShopTmplJsonPath = filesDirPath + "/symbolshoptmplist.json";
        symbolShopListJsonPath = filesDirPath + "/symbolshoplist.json";
        symbolPreviewJsonPath = sdcardPath + "/symbolpreview.json";
        symbolInfoJsonName = "info.json";
        expressionPreviewsDirPath = expressionRepoDirPath + "previews/";
        expressionRepoListXmlName = "expression_repo_list.xml";
        cellRecoJsonName = "cell_reco_json_name.json";
        expressionRecommendXmlName = "expression_recommend.xml";
        expressionSpecialtyXmlName = "expression_specialty.xml";
        expressionDetailXmlName = "expression_detail.xml";
        expressionAuthorXmlName = "expression_author.xml";
        webThemeInfoXmlName = "web_theme_info.xml";
        expressionPackagesDirPath = expressionRepoDirPath + "packages/";
        expressionAdImageDirPath = expressionRepoDirPath + "adimage/";
        expressionSearchDirPath = expressionFilesDirPath + "expressionsearch/";
        expSearchSdDirPath = sdcardPath + "/sogou/expsearch/";
        searchResultXmlName = "search_result.xml";
        expressionDirPath = filesDirPath + "/expression/";
        searchKeywordXmlName = "search_keyword.xml";
        recentPicXmlPath = expressionDirPath + "recent_pic.xml";
        recentEmojiXmlPath = expressionDirPath + "recent_emoji.xml";
        recentSymbolXmlPath = expressionDirPath + "recent_symbol.xml";
        expressionSearchXmlPath = expressionDirPath + "search.xml";
        qqExpIconSdDirPath = sdcardPath + "/sogou/.qqexpicon/";
        qqExpressionSdDirPath = sdcardPath + "/sogou/.qqexpression/";
        repoPopXmlName = "repo_pop.xml";
        pkgAdInfoXmlName = "pkg_ad_info.xml";
        expDictName = "expdict";
        virtualRecoDirPath = expressionDirPath + "virtualReco/";
        virtualRecoIconsDirPath = virtualRecoDirPath + "icons/";
        virtualRecoXmlName = "virtual_reco.xml";
        virtualDownloadHistoryJson = "virtual_download_history.json";
        expSymbolXmlName = "exp_symbol.xml";
        expSymbolHotXmlName = "exp_symbol_hot.xml";
        expSymbolDirPath = expressionDirPath + "symbol/";
        hotPicXmlName = "hot_pic.xml";
        hotPicDictXmlName = "hot_pic_dict.xml";
        hotExpSdDirPath = sdcardPath + "/sogou/.hotexp/";
        expQutuSdDirPath = sdcardPath + "/sogou/.expqutu/";
        themeDefaultZipPath = themeDirPath + "/theme_default.zip";
        hotcellDirPath = filesDirPath + "/hotcell/";
        recommendDataXmlPath = filesDirPath + "/recommend_data.xml";
        netnotifyDirPath = filesDirPath + "/netnotify";
        netnotifyXmlPath = netnotifyDirPath + "/netnotify.xml";
        wallpaperCacheDirPath = filesDirPath + "/wallpaper/";
        wallpaperBgMotherName = "wallpaper_bg_mother";
        wallpaperThemeEntranceName = "wallpaper_theme_entrance";
        wallpaperFilesDirPath = appDataPath + "/files/wallpaper/";
        captureTmpName = "captureTmp";
        cropTmpName = "cropTmp";
        accountDirPath = filesDirPath + "/account/";
        mobileQqAccountDirPath = accountDirPath + "mobileQQ/";
        baseInfoName = "baseinfo";
        personCenterDataName = "personcenterbasedata";
        expListName = "explist";
        expListTempName = "explistTemp";
        userHistoryName = "userhistory";
        sogouAccountDirPath = accountDirPath + "sogou/";
        weiboAccountDirPath = accountDirPath + "sinaweibo/";
        huaweiAccountDirPath = accountDirPath + "huawei/";
        weixinAccountDirPath = accountDirPath + "weixin/";
        xiaomiAccountDirPath = accountDirPath + "xiaomi/";
        appUseInfoRecordName = "app_useinfo_record";
        unpackThemeTmpDirPath = sdcardPath + "/sogou/sga/unPackThemeTmp/";
        iconSizePx = (int) (context.getResources().getDisplayMetrics().density * 90.0F);
        provinceXmlPath = filesDirPath + "/province.xml";
        commonDirPath = filesDirPath + "/common/";
        sdDownloadDirPath = sdcardPath + "/sogou/download/";
        ssConfigName = "ssconfig";
        smartSearchConfigDirPath = filesDirPath + "/smart_search_config/";
        smartSearchIconDirPath = filesDirPath + "/smart_search_icon/";
        ssHistoryPath = filesDirPath + "/ss.his";
        sFrequenciesPath = filesDirPath + "/s_frequencies.rec";
        // Both pairs of scaled sizes multiply density and truncate to int. Example: density 2.75
        // gives 1760 for 640 dp and 990 for 360 dp.
        float currentDensity = density;
        scaledHeight640 = (int) (640.0F * currentDensity);
        scaledWidth360 = (int) (currentDensity * 360.0F);
        // resolutionText and resolutionSummary both come from getResolutionString, which reads
        // only the 360 by 640 pair, so the two hold the same text.
        resolutionText = getResolutionString(context);
        floatModeThemeDirPath = filesDirPath + "/.theme/sogou_float_mode/";
        customFloatModeThemeDirPath = filesDirPath + "/.theme/sogou_custom_float_mode/";
        floatModeDefaultThemePath = themeDirPath + "/" + FLOAT_MODE_DEFAULT_ZIP_NAME;
        isTabletCached = isTabletDevice;
        float layoutDensity = density;
        scaledWidth320 = (int) (320.0F * layoutDensity);
        scaledHeight326 = (int) (layoutDensity * 326.0F);
        resolutionSummary = getResolutionString(context);
        gameThemeDirPath = filesDirPath + "/.theme/sogou_game/";
        themeNetSdDirPath = sdcardPath + "/sogou/sga/.theme_net/";
        themeNetFilesDirPath = appDataPath + "/files/sga/.theme_net/";
        wallpaperSdDirPath = sdcardPath + "/sogou/sga/wallpaper/";
        dotDictDirRef = dotDictDirPath;
        serDataDirPath = dotDictDirPath + "serdata/";
        bigramSerDataName = "sgim_bigram_serdata.bin";
        sysSerDataName = "sgim_sys_serdata.bin";
        bhSerDataName = "sgim_bh_serdata.bin";
        soundDirPath = filesDirPath + "/sound/";
        // The chained assignment gives mcdCacheDirPath and mcdDirPath the same string.
        mcdCacheDirPath = mcdDirPath = externalCachePath + "/mcd/";
        mcdInfoJsonName = "mcd_info.json";
        themeCandOpJsonName = "theme_cand_op.json";
        keywordOpJsonName = "keyword_op.json";
        flxSdDirPath = sdcardPath + "/sogou/flx/";
        flxFilesDirPath = appDataPath + "/files/flx/";
        // Seeds rotationFlag from settings; setRotationFlag can change it later.
        rotationFlag = SettingManager.getInstance(context).getImeFuncViewBgColor();
        flxFilesDirAlias = appDataPath + "/files/flx/";
        flxDirPath = filesDirPath + "/flx/";
        opDirPath = sdcardPath + "/sogou/sga/op/";
        keywordOpDirPath = externalCachePath + "/sogou/keywor_op/";
        whitelistTmpName = "whitelist.tmp";
        // Reset to -1, so the value stays unknown until detectVendorPlatform runs.
        vendorPlatform = -1;
        // These calls come last because cleanupTempFiles deletes files under dotDictDirPath and
        // filesDirPath, both set above.
        initialize(context);
        cleanupTempFiles(context);
    }

    /**
     * True only for an existing regular file of non-zero length. Null, empty paths and directories
     * give false.
     */
    public static boolean isFileNonEmpty(String str) {
        if (!(str == null || "".equals(str))) {
            File file = new File(str);
            if (file.exists() && file.isFile() && file.length() != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Copies asset str into the app's files directory as str2, with openFileOutput mode i, in 8 KB
     * chunks. Unless z forces the copy, an existing non-empty target is kept. The check looks
     * under filesDirPath, which is where openFileOutput writes when filesDirPath came from
     * getFilesDir. A copy that fails midway leaves a partial non-empty file, which later calls
     * with z false keep.
     */
    public static void copyAssetToFile(Context context, String str, String str2, int i, boolean z) {
        if (!z) {
            File file = new File(filesDirPath + "/" + str2);
            if (file.exists() && file.isFile() && file.length() != 0) {
                return;
            }
        }
        AssetManager assets = context.getAssets();
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        try {
            inputStream = assets.open(str);
            fileOutputStream = context.openFileOutput(str2, i);
            byte[] bArr = new byte[8192];
            bufferedOutputStream = new BufferedOutputStream(fileOutputStream, 8192);
            while (true) {
                int read = inputStream.read(bArr, 0, 8192);
                // read returns -1 at end of stream, and 0 is treated as the end as well.
                if (read <= 0) {
                    break;
                }
                bufferedOutputStream.write(bArr, 0, read);
            }
            bufferedOutputStream.flush();
        } catch (Resources.NotFoundException e) {
        } catch (IOException e2) {
            e2.printStackTrace();
        } finally {
            // The buffered stream is closed before the file stream beneath it.
            IoUtils.closeQuietly(inputStream);
            IoUtils.closeQuietly(bufferedOutputStream);
            IoUtils.closeQuietly(fileOutputStream);
        }
    }

    /**
     * Builds a VIEW intent with data str and MIME type text/html. setDataAndType sets both
     * together, because setting one alone clears the other.
     */
    public static Intent createBrowserIntent(String str) {
        Uri parse = Uri.parse(str);
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setDataAndType(parse, "text/html");
        return intent;
    }

    /**
     * Works only for a BitmapDrawable; any other Drawable throws ClassCastException.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        return ((BitmapDrawable) drawable).getBitmap();
    }

    /**
     * Rebuilds both colour matrices: i1 goes into the offset column of rotationMatrix, i1 - 90
     * into rotationMatrixOffset, and i is stored in rotationBase. Example: (205, 30) gives offsets
     * 30 and -60. New arrays are assigned, so anyone holding an old array keeps the old values.
     */
    public static void updateRotationMatrix(int i, int i1) {
        rotationOffset = i1;
        rotationMatrix = new float[]{1.0F, 0.0F, 0.0F, 0.0F, i1, 0.0F, 1.0F, 0.0F, 0.0F, i1, 0.0F, 0.0F, 1.0F, 0.0F,
                i1, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F};
        rotationMatrixOffset = new float[]{1.0F, 0.0F, 0.0F, 0.0F, i1 - 90, 0.0F, 1.0F, 0.0F, 0.0F, i1 - 90, 0.0F, 0.0F,
                1.0F, 0.0F, i1 - 90, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F};
        rotationBase = i;
    }

    /**
     * Overrides the value the constructor read from SettingManager.
     */
    public static void setRotationFlag(int i) {
        rotationFlag = i;
    }
}
