/*
 * Holds process-wide app settings: channel and supply-id resolution, build and preference flags,
 * the device fingerprint, and shared execution resources. Supply ids are resolved in layers:
 * getApkInnerChannel reads the package's embedded channel once, and getSupplyId pins the first
 * value it persists and reports later mismatches. isKtcpChannel, notRecordLogin, getDeviceMd5 and
 * getLicenseNumber all build on that result. Preference-backed flags are looked up through Koin on
 * every call, while apkInnerSupplyId, validSupplyId and deviceInfo are memory caches that last for
 * the process.
 */
package com.tencent.start.common.data

import android.content.Context
import android.os.Build
import android.os.Looper
import android.util.Log
import com.tencent.start.BuildConfig
import com.tencent.start.baselayout.utils.WeakHandler
import com.tencent.start.common.StartAppManager
import app.channel.ChannelReader
import app.crypto.Md5Util
import com.tencent.start.common.utils.SystemUtils
import com.tencent.start.common.utils.TvDeviceUtil
import com.tencent.start.sdk.StartCGSettings
import app.log.Logger2 as AppLogger
import app.report.StartReporter
import app.report.event.StorageApi as PreferenceHelper
import java.util.concurrent.Executors
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.asCoroutineDispatcher
import org.koin.core.KoinComponent

/**
 * Lookups go through getKoin().rootScope, so Koin must already provide a PreferenceHelper before
 * any preference-backed member is read. It must also provide a StartReporter before a supply-id
 * mismatch can be reported.
 */
object StartConfig : KoinComponent {

    const val HOTEL_VERSION_TYPE = 609
    const val HOTEL_TEST_VERSION_TYPE = 1609
    const val SKYWORTH_CHANNEL = "skyworth"
    const val KTCP_CHANNEL = "ktcp"
    const val CHANNEL_DEFAULT = "start"
    const val CHANNEL_CACHE_KEY = "supplyId"

    var isPartnerDeviceCertification = false
    var svipSwitch: Boolean = false

    /**
     * Keys are supply ids as returned by getSupplyId, and several ids share one license number;
     * any id absent here makes getLicenseNumber return null.
     */
    val licenseNumberMap = mapOf(
        "debug" to "B0035",
        "selnolix" to "B0035",
        "selnolix_os" to "B0035",
        "selnolix_os1" to "B0035",
        "skyworth" to "B0167",
        "skyworthdigital" to "B0330",
        "hisense" to "B1312",
        "tcl" to "B1312",
        "letv" to "B1912",
        "fengxing" to "B0293",
        "dangbei" to "B4609",
        "dangbeibox" to "B4609",
        "sony" to "B4609",
        "samsung" to "B3298"
    )

    /** 
     * 全局使用非公平锁控制云游戏的播放和退房
     */
    val playAndStopLock = ReentrantLock()

    /**
     * 解码和发包相关代理测速专用
     */
    var decodeTestCoroutineDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    /**
     * 游戏相关代理操作专用
     */
    var gameExecutorCoroutineDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    /**
     * 游戏插件下载的代理操作专用
     */
    var pluginDownloadCoroutineDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    /**
     * Built on the object's first access, so that access must come from a thread with a Looper:
     * myLooper() returns null otherwise, and !! throws during the object's initialization.
     */
    val mainHandler: WeakHandler = WeakHandler(Looper.myLooper()!!)

    /*获取外部apk写入的supplyID*/
    private var apkInnerSupplyId = ""
    /**
     * In-memory copy of the persisted supply id; once it is non-blank it is never read from
     * preferences again for the rest of the process.
     */
    private var validSupplyId: String = ""
    /**
     * Holds the MD5 hex of the device description, not the description itself; empty means it has
     * not been computed yet.
     */
    private var deviceInfo = ""

    /**
     * 是否强制测试包用hippy
     */
    val isForceEvvivoTestPkg: Boolean
        get() = StartCGSettings().getExtra("setting", "force_evvivo_test") == "1"

    /**
     * 是否为酒店版
     */
    val isHotelVersion: Boolean
        get() = BuildConfig.VERSION_TYPE == HOTEL_VERSION_TYPE
                || BuildConfig.VERSION_TYPE == HOTEL_TEST_VERSION_TYPE

    /**
     * 是否是debug模式
     */
    val isDebugMode: Boolean
        get() = getKoin().rootScope.get<PreferenceHelper>().getInt("envType", BuildConfig.ENV_TYPE) == 0

    /**
     * 是否是hippy debug模式
     */
    val isEvvivoDebugMode: Boolean
        get() = false

    /**
     * 是否打开TV的中心服务管理器
     */
    fun isOpenCenterServiceManager(): Boolean {
        return !isBuildConfigKtcpChannel
    }

    private val isBuildConfigKtcpChannel: Boolean
        get() = "starttv" == KTCP_CHANNEL

    /**
     * 是否是KTCP渠道
     */
    val isKtcpChannel: Boolean
        get() = getSupplyId() == KTCP_CHANNEL

    /**
     * 是否是内部渠道
     */
    val isTencentInnerChannel: Boolean
        get() = getPayChannel() == "tencent"

    /**
     * 返回apk内写入的渠道号，读取后缓存在内存
     */
    fun getApkInnerChannel(): String {
        // Blank means not yet resolved; once resolved, the value is returned from memory without
        // reading the package again.
        if (apkInnerSupplyId.isBlank()) {
            if (isBuildConfigKtcpChannel || BuildConfig.ALONE_BUILD) {
                apkInnerSupplyId = "starttv"
            } else {
                try {
                    Log.i("Start_Channel", "1-[$apkInnerSupplyId]")
                    // A null from ChannelReader becomes an empty string, and an exception is only
                    // logged, so both cases fall through to the default below.
                    apkInnerSupplyId = ChannelReader.readChannel(StartAppManager.appContext!!) ?: ""
                    Log.i("Start_Channel", "2-[$apkInnerSupplyId]")
                } catch (error: Exception) {
                    AppLogger.logError(error, "getSupplyId:  " + error.message)
                }
                // A channel that reads as blank, the text null or starttv resolves to
                // CHANNEL_DEFAULT, so this branch never leaves the cache blank.
                if (apkInnerSupplyId.isBlank() || apkInnerSupplyId == "null" || apkInnerSupplyId == "starttv") {
                    apkInnerSupplyId = CHANNEL_DEFAULT
                }
            }
            Log.i("Start_Channel", "3-[$apkInnerSupplyId]")
        }
        return apkInnerSupplyId
    }

    /**
     * 获取supplyId，带有缓存
     */
    fun getSupplyId(needReport: Boolean = true): String {
        /*1.获取APK写入渠道*/
        val preferenceHelper = getKoin().rootScope.get<PreferenceHelper>()
        // Read on every call, even when the cached id wins, because it is the comparison value for
        // the mismatch report.
        val apkInnerSupplyId = getApkInnerChannel()
        /*2.获取本地缓存的supply*/
        /*2.1 获取了 不动*/
        if (validSupplyId.isBlank()) validSupplyId = preferenceHelper.getStringNonNull(CHANNEL_CACHE_KEY, "")
        // The id persisted first under CHANNEL_CACHE_KEY keeps priority over the package's
        // channel, so installing a package with another channel does not change the result.
        if (validSupplyId.isNotEmpty()) {
            /*2.1.2 如果本地有渠道码，且与apk不一致，上报*/
            if (needReport && validSupplyId != apkInnerSupplyId) {
                // Sent on every call while the ids differ, including the calls made by
                // isKtcpChannel, notRecordLogin and getDeviceMd5 with the default needReport.
                // Example: stored skyworth with package channel start returns skyworth and reports
                // old=skyworth, new=start.
                getKoin().rootScope.get<StartReporter>().reportEvent(27211, 0, mapOf("old" to validSupplyId, "new" to apkInnerSupplyId))
            }
        } else {
            /*2.2.1 本地没有渠道码，则将apk的渠道码写入本地缓存*/
            preferenceHelper.putString(CHANNEL_CACHE_KEY, apkInnerSupplyId)
            /*2.2.2 本地没有渠道码，则将apk的渠道码映射到内存*/
            validSupplyId = apkInnerSupplyId
        }
        return validSupplyId
    }

    /**
     * Returns the same instance as playAndStopLock, so callers using either reference exclude each
     * other.
     */
    fun getLock(): Lock {
        return playAndStopLock
    }

    /**
     * 设备信息的MD5，计算一次后缓存
     */
    fun getDeviceMd5(applicationContext: Context): String {
        var info = ""
        // Computed once per process; later calls ignore their context and return the cached hash,
        // even if the supply id or certificate result has changed since.
        if (deviceInfo.isEmpty()) {
            // Example input before hashing:
            // brand=B|model=M|solution=S|supplyid=start|version=1.0|city=china|cert=cert. Field
            // order and separators both feed the hash, so changing either changes every device's
            // value.
            info = "brand=" + TvDeviceUtil.getBrand() + "|model=" + TvDeviceUtil.getModel(applicationContext) + "|solution=" +
                    TvDeviceUtil.getSolution(applicationContext) + "|supplyid=" + getSupplyId() + "|version=" + SystemUtils.getAppVersionName(applicationContext) + "|city=china|"
            // A certificateResult of 0 marks a certified device; any other value is split into TV
            // and non-TV by TvDeviceUtil.isTVDevice.
            info += if (CertificateConfig.certificateResult == 0) {
                "cert=cert"
            } else {
                if (TvDeviceUtil.isTVDevice(applicationContext)) {
                    "cert=fast" /*极简*/
                } else {
                    "cert=not_tv"
                }
            }
            deviceInfo = Md5Util.md5HexOfString(info)
        }
        return deviceInfo
    }

    /**
     * 客户端使用的支付渠道
     */
    fun getPayChannel(): String {
        // Reflects the flag stored by manualSetInnerState and defaults to tv when that flag was
        // never written.
        return if (getKoin().rootScope.get<PreferenceHelper>().getBoolean("tencent_inner", false)) "tencent" else "tv"
    }

    fun isUseSharePreference(): Boolean {
        return isBuildConfigKtcpChannel || Build.VERSION.SDK_INT < 21
    }

    /**
     * True for the hotel build, or when the supply id equals SKYWORTH_CHANNEL and the brand is in
     * TvDeviceUtil.skyworthDeviceList; the supply id alone is not enough.
     */
    fun notRecordLogin(): Boolean {
        return (getSupplyId() == SKYWORTH_CHANNEL &&
                TvDeviceUtil.skyworthDeviceList.contains(TvDeviceUtil.getBrand())) || isHotelVersion
    }

    fun isUseSystemIme() = isBuildConfigKtcpChannel

    /**
     * 客户端上一次是从哪个入口打开的
     */
    fun hadLoginType(): Int {
        // Bitmask written by setHadLoginType: 0 means nothing recorded, 2 means open type 0, 1
        // means open type 1, and 3 means both.
        return getKoin().rootScope.get<PreferenceHelper>().getInt("had_login_type", 0)
    }

    /**
     * 按位记录打开入口：类型0记为2，类型1记为1
     */
    fun setHadLoginType(openType: Int) {
        val prefer = getKoin().rootScope.get<PreferenceHelper>()
        // Open types other than 0 and 1 leave the stored mask unchanged.
        when (openType) {
            0 -> {
                var loginType = hadLoginType()
                // OR keeps the earlier bits, so repeating a call changes nothing; for example,
                // stored 1 with openType 0 becomes 1 or 2 = 3.
                loginType = loginType or 2
                prefer.putInt("had_login_type",  loginType)
            }
            1 -> {
                var loginType = hadLoginType()
                loginType = loginType or 1
                prefer.putInt("had_login_type",  loginType)
            }
            else -> {
            }
        }
    }

    /**
     * 拿到licenseNumber。如果当前渠道未支持，返回null
     */
    fun getLicenseNumber(): String? = licenseNumberMap[getSupplyId()]

    fun isOpenWithLeakCanary(): Boolean {
        // Defaults to true when the preference was never written; the value is logged on every
        // check.
        val leakCanarySwitch = getKoin().rootScope.get<PreferenceHelper>().getBoolean("leak_canary_switch", true)
        AppLogger.logInfo("isOpenWithLeakCanary leakCanarySwitch: $leakCanarySwitch")
        return leakCanarySwitch
    }

    /**
     * 手动设置是否走内部渠道，同时记录在缓存
     */
    fun manualSetInnerState(inner: Boolean = true) {
        // Updates both the preference read by getPayChannel and the game tags in StartCGSettings,
        // so the two stay in step only when changed through this method.
        getKoin().rootScope.get<PreferenceHelper>().putBoolean("tencent_inner", inner)
        // Inner mode puts tv_internal ahead of tv_release; otherwise only tv_release is kept.
        val flag = if (inner) "tv_internal,tv_release" else "tv_release"
        StartCGSettings().putExtra("game", "game_tags", flag)
    }
}
