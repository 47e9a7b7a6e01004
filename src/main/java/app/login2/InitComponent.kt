package app.login2

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.adapter.res.AppChannelConfig
import app.adapter.res.DecodeConfig
import app.adapter.res.DeviceConfig
import app.event2.EventPartnerDeviceCertResult
import app.adapter.res.UrlConfig
import app.crypto.AppEnvUtils
import app.input.GameRepository
import app.log.Logger2
import app.popup.StrategyCenterManager
import app.report.StartReporter
import app.report.config.CloudGameBridge
import app.route.RouteConstants
import app.report.event.StorageApi
import app.threading.ThreadHelper
import com.tencent.start.BuildConfig
import com.tencent.start.api.report.TGLogReportAPI
import com.tencent.start.certification.DeviceCertification
import com.tencent.start.common.utils.TvDeviceUtil
import com.tencent.start.sdk.listener.CGAreaSupportedListener
import com.tencent.start.sdk.listener.CGInitParam
import com.tencent.start.sdk.listener.CGInitResultListener
import java.util.UUID
import java.util.concurrent.CountDownLatch
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import org.koin.core.context.GlobalContext
import java.util.concurrent.TimeUnit

/**
 * The launch of the app: initialises the cloud-game SDK, restores the signed-in user and loads the
 * game list, then tells the screen the result (0 = ready, else the SDK's error code). The error
 * shows on the splash screen through [initErrorMessage] / [initErrorMessageVisible]; a launch that
 * failed can be resumed (network back, privacy agreement confirmed).
 */
class InitComponent(
    val context: Context,
    val report: StartReporter,
    val tgLogReport: TGLogReportAPI,
    val gameRepository: GameRepository,
    val deviceCertification: DeviceCertification,
    val urlConfig: UrlConfig,
    val storage: StorageApi,
    val api: CloudGameBridge
) {
    val initErrorMessage = ObservableField("")
    val initErrorMessageVisible = ObservableBoolean(false)

    /** A partner launch (deep link) asks for the TV sign-in instead of the phone one. */
    var useTvLogin = false

    private var partnerId = ""
    private var partnerDeviceId = ""
    private var partnerDeviceToken = ""
    private var extraInfo = ""

    @Volatile
    private var sdkInitialized = false
    @Volatile
    private var initFinished = false
    @Volatile
    private var launching = false
    @Volatile
    private var areaSupported: Boolean? = null

    fun setPartnerId(id: String) {
        partnerId = id
    }

    fun setPartnerDeviceId(id: String) {
        partnerDeviceId = id
    }

    fun setPartnerDeviceToken(token: String) {
        partnerDeviceToken = token
    }

    fun setExtraInfo(extra: String) {
        extraInfo = extra
    }

    /** The SDK is initialised (the screens may call it). */
    fun isLaunchInitialized(): Boolean = sdkInitialized

    /** The whole launch ran: SDK, user and game list. */
    fun isInitFinished(): Boolean = initFinished

    fun startLaunch(callback: (Int) -> Unit) {
        resumeLaunch(true, callback)
    }

    /**
     * Runs the launch steps not done yet, on the work thread; [fromStart] marks the first launch of
     * the screen (reported), a resume after a failure or an interruption passes false.
     */
    fun resumeLaunch(fromStart: Boolean, callback: (Int) -> Unit) {
        ThreadHelper.getWorkHandler().post {
            if (launching || initFinished) {
                if (initFinished) callback(0)
                return@post
            }
            // a channel with its own supply id starts nothing before its privacy agreement is
            // confirmed: the splash shows it and resumes the launch on "agree"
            if (AppChannelConfig.isCustomSupplyId() && !storage.getBoolean("private_agreement_had_confirm", false)) {
                return@post
            }
            launching = true
            if (fromStart) report.reportResult(27001, 0)
            if (sdkInitialized) {
                finishLaunch(callback)
            } else {
                api.init(context, buildInitParam(), object : CGInitResultListener {
                    override fun onSuccess() {
                        sdkInitialized = true
                        ThreadHelper.getWorkHandler().post { finishLaunch(callback) }
                    }

                    override fun onError(errorType: Int, errorCode: Int, subErrorCode: Int) {
                        Logger2.error("InitComponent SDK init failed: $errorType-$errorCode-$subErrorCode")
                        report.reportResult(27002, errorCode, mapOf("module" to "$errorType", "sub" to "$subErrorCode"))
                        launching = false
                        initErrorMessage.set("$errorType-$errorCode-$subErrorCode")
                        initErrorMessageVisible.set(true)
                        callback(errorCode)
                    }
                })
            }
        }
    }

    private fun finishLaunch(callback: (Int) -> Unit) {
        initErrorMessageVisible.set(false)
        gameRepository.loginComponent.initLogin()
        gameRepository.loadAllGames()
        // the strategy centre's connection: the service's pushes (pop-ups, user time, coupons)
        GlobalContext.get().koin.get<StrategyCenterManager>().start()
        // the global maintenance: a page the config service names replaces the screens
        GlobalContext.get().koin.get<GlobalMaintainComponent>().startPolling(context)
        // the device's settings from the config service (its action controls: slice play, ...)
        gameRepository.cloudAPI.getCfgValue(context, DEVICE_CONFIG, "", "", null, AppChannelConfig.getSupplyIdForUser())
            ?.let { DeviceConfig.parseConfig(context, it) }
        certifyDevice()
        initFinished = true
        launching = false
        Logger2.info("InitComponent launch finished, partner: $partnerId")
        callback(0)
    }

    /**
     * The device licence check. The auth-check server's code is the device's level: 0 certified
     * (its config gives the decode parameters), 22013 a system that does not qualify, any other
     * not certified (the minimal version). Without an answer the level stays as it is.
     */
    private fun certifyDevice() {
        val (connected, code, cert) = deviceCertification.getCertification(UUID.randomUUID().toString(),
            TvDeviceUtil.getBrand(), TvDeviceUtil.getSysVersion(context), TvDeviceUtil.getModel(context),
            TvDeviceUtil.getSolution(context), "", extraInfo)
        Logger2.info("InitComponent device certification: connected=$connected, code=$code")
        if (connected) {
            DecodeConfig.deviceLevel = code
            if (code == 0 && cert.isNotEmpty()) {
                val config = JSONObject(cert)
                DecodeConfig.setDecodeParam(DecodeConfig.DecodeParam.create().apply {
                    codecType = config.optInt("cert_star")
                    height = config.optInt("resolution")
                    frameRate = config.optInt("fps")
                    threads = config.optInt("codec")
                    profile = config.optInt("view_type")
                    bitrate = config.optInt("flexible")
                })
            }
        }
        if (partnerId.isNotEmpty()) EventBus.getDefault().post(EventPartnerDeviceCertResult(connected && code == 0, code))
    }

    private fun buildInitParam(): CGInitParam {
        val envType = storage.getInt("envType", BuildConfig.ENV_TYPE)
        val supplyId = AppChannelConfig.getSupplyIdForUser()
        return CGInitParam.Builder(envType, supplyId, CLIENT_TYPE_TV, 0)
            .setAppVersion(AppEnvUtils.instance.currentVersionName)
            .setSupplyId(supplyId)
            .setDeviceId(partnerDeviceId)
            .setAuthInfo(partnerDeviceToken)
            .setSource(partnerId)
            .setEnvParams(extraInfo)
            .build()
    }

    /** Where a launch that needs a clean install goes: the upgrade page, asking for it. */
    val cleanInstallRoute =
        "${RouteConstants.schemeName}://${RouteConstants.hostName}${RouteConstants.pathUpgrade}?clean_install=true"

    /** After the upgrade check the launch goes on where it stopped. */
    fun onUpgradeFinished() {
        Logger2.info("InitComponent upgrade finished, init finished: $initFinished")
    }

    /** Whether the stream may use 1080p: the screen is at least 1080 pixels high. */
    fun is1080p(): Boolean {
        val metrics = context.resources.displayMetrics
        return minOf(metrics.widthPixels, metrics.heightPixels) >= 1080
    }

    /**
     * Whether the service serves the user's area; asks once (blocking, off the main thread) and
     * keeps the answer.
     */
    fun awaitAreaResult(): Boolean {
        areaSupported?.let { return it }
        val latch = CountDownLatch(1)
        var result: Boolean? = null
        api.checkCurrentAreaSupported(object : CGAreaSupportedListener {
            override fun onSuccess(supported: Boolean, areaInfo: String) {
                result = supported
                latch.countDown()
            }

            override fun onError(errorType: Int, errorCode: Int, subErrorCode: Int) {
                Logger2.error("InitComponent area check failed: $errorType-$errorCode-$subErrorCode")
                latch.countDown()
            }
        })
        latch.await(AREA_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        val answer = result
        if (answer != null) areaSupported = answer
        return answer ?: false
    }

    companion object {
        const val CLIENT_TYPE_TV = 2
        const val DEVICE_CONFIG = "android-tv-device-specify-config"
        const val AREA_TIMEOUT_SECONDS = 10L
    }
}
