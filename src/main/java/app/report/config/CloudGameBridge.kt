/*
 * Wraps StartSDK, StartEventLooper and an IStartCGSettings object behind one class for a
 * cloud-gaming client. Most methods forward their arguments unchanged, sometimes reordered or with
 * fixed extra values, and results come back through the caller's listener. Many request methods
 * first compare the calling thread with the main Looper's thread and throw
 * NetworkOnMainThreadException there, so they must be called from a worker thread. Three Sync
 * methods turn the HTTP listener callbacks into one JSON string. Building an instance registers it
 * with Logger as a LogPrinter, so logged lines reach StartSDK.reportLog tagged with the caller's
 * file, method and line.
 */
package app.report.config

import android.content.Context
import android.os.Build
import android.os.Looper
import android.os.NetworkOnMainThreadException
import android.util.Log
import android.view.SurfaceView
import android.view.TextureView
import com.tencent.start.sdk.IStartCGSettings
import com.tencent.start.sdk.StartCGSettings
import com.tencent.start.sdk.StartEventLooper
import com.tencent.start.sdk.StartHttpRequestInterface
import com.tencent.start.sdk.StartSDK
import com.tencent.start.sdk.listener.CGAreaSupportedListener
import com.tencent.start.sdk.listener.CGAsyncRequestListener
import com.tencent.start.sdk.CGAuthorizedResultListener
import com.tencent.start.sdk.listener.CGCouponListListener
import com.tencent.start.sdk.CGGameListResultListener
import com.tencent.start.sdk.CGGameMaintainStatusListener
import com.tencent.start.sdk.listener.CGGameRecoverStatusListener
import com.tencent.start.sdk.listener.CGGameStatusListener
import com.tencent.start.sdk.listener.CGHttpRequestListener
import com.tencent.start.sdk.listener.CGInitParam
import com.tencent.start.sdk.listener.CGInitResultListener
import com.tencent.start.sdk.listener.CGPayChannelConfigListener
import com.tencent.start.sdk.listener.CGPopupWindowButtonClickCallbackListener
import com.tencent.start.sdk.listener.CGPopupWindowListener
import com.tencent.start.sdk.listener.CGServiceStatusListener
import com.tencent.start.sdk.CGStartChildProtectListener
import com.tencent.start.sdk.CGStartFeedbackUrlListener
import com.tencent.start.sdk.listener.CGStartGameParam
import com.tencent.start.sdk.listener.CGStartLoginQRCodeListener
import com.tencent.start.sdk.CGStartMiniProgramQrCodeListener
import com.tencent.start.sdk.listener.CGStartPersistentConnectionServiceListener
import com.tencent.start.sdk.CGStartProductListListener
import com.tencent.start.sdk.CGStartRedirectUrlListener
import com.tencent.start.sdk.listener.CGStartUserAssetsListener
import com.tencent.start.sdk.listener.CGStartUserDialogListListener
import com.tencent.start.sdk.CGStartUserInfoListener
import com.tencent.start.sdk.listener.CGStartUserIntegralListener
import com.tencent.start.sdk.listener.CGStartUserVipInfoListener
import com.tencent.start.sdk.CGZoneListResultListener
import app.log.core.LogCallback
import app.log.core.LogPrinter
import app.log.Logger2 as Logger
import org.json.JSONException
import org.json.JSONObject

/**
 * Its only instance state is cgSettings, used by enableLog and getExtra. Every other method calls
 * the static StartSDK or StartEventLooper entry points, so calls made through different bridge
 * instances reach the same static targets.
 */
class CloudGameBridge : LogPrinter {
    /**
     * Settings object created for each bridge instance. enableLog writes its log flag and getExtra
     * reads region/key values from this same object, not from a fresh one.
     */
    private val cgSettings: IStartCGSettings = StartCGSettings()

    /**
     * Runs on construction, before any other method. Logger gets a LogCallback built around this
     * instance, the LogPrinter whose log method below forwards lines to StartSDK.reportLog.
     */
    init {
        Logger.setLogCallback(LogCallback(this))
    }

    /**
     * Passes the context, init parameters and result listener to StartSDK.init unchanged. It has
     * no main-thread check, so this class does not stop a call from the UI thread.
     */
    fun init(context: Context, cgInitParam: CGInitParam, cgInitResultListener: CGInitResultListener) {
        StartSDK.init(context, cgInitParam, cgInitResultListener)
    }

    fun loginByToken(token: String, cgAuthorizedResultListener: CGAuthorizedResultListener) {
        // This guard recurs in each request method below. It fails fast on the UI thread, before
        // anything reaches the SDK, so callers must post these calls to a background thread or
        // catch NetworkOnMainThreadException.
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            throw NetworkOnMainThreadException()
        }
        StartSDK.loginAuthByToken(0, token, cgAuthorizedResultListener)
    }

    /**
     * The start token and listener go through unchanged. The result arrives only through
     * cgAuthorizedResultListener, because the method returns nothing.
     */
    fun requestQqLoginInfo(startToken: String, cgAuthorizedResultListener: CGAuthorizedResultListener) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            throw NetworkOnMainThreadException()
        }
        StartSDK.requestQQLoginInfo(startToken, cgAuthorizedResultListener)
    }

    /**
     * Input switches such as this one and setTouchAsLeftClick go to StartEventLooper rather than
     * StartSDK. The flag is passed through as given.
     */
    fun setClickMoveEnabled(enabled: Boolean) {
        StartEventLooper.setClickMoveEnabled(enabled)
    }

    fun setTouchAsLeftClick(enabled: Boolean) {
        StartEventLooper.signalTouchAsLeftClick(enabled)
    }

    /**
     * Returns the SDK's string directly. It has no thread check, so it can be read from the UI
     * thread.
     */
    fun getReportCommonParams(): String {
        return StartSDK.getReportCommonParams()
    }

    fun hookMediaPlayer() {
        StartSDK.hookMediaPlayerInvokeImpl()
    }

    fun logout() {
        StartSDK.logout(0)
    }

    /**
     * Only switches the flag on. This class has no matching call that switches it back off.
     */
    fun enableLog() {
        cgSettings.setLogEnable(true)
    }

    /**
     * Shorthand for resumeGame with the flag fixed to false.
     */
    fun resumeGameWithDefault() {
        resumeGame(false)
    }

    /**
     * Like suspendGame and unInit, this has no listener and no thread check. It forwards a single
     * call and returns at once.
     */
    fun stopGame() {
        StartSDK.stopGame()
    }

    fun stopPersistentConnection() {
        StartSDK.stopPersistentConnectionService()
    }

    fun suspendGame() {
        StartSDK.suspendGame()
    }

    fun unInit() {
        StartSDK.unInit()
    }

    /**
     * The six values reach StartSDK.loginAuth in the order received. loginAuthByCode uses the
     * two-argument overload of the same SDK method.
     */
    fun loginAuth(
        appId: String,
        openId: String,
        accessToken: String,
        gameId: String,
        platform: String,
        cgAuthorizedResultListener: CGAuthorizedResultListener
    ) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            throw NetworkOnMainThreadException()
        }
        StartSDK.loginAuth(
            appId,
            openId,
            accessToken,
            gameId,
            platform,
            cgAuthorizedResultListener
        )
    }

    /**
     * Makes the same SDK call as getCurrentTickCount, but this variant refuses the main thread.
     * Use getCurrentTickCount where the caller may be on the UI thread.
     */
    fun getTickCount(): Long {
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            throw NetworkOnMainThreadException()
        }
        return StartSDK.getCurrentTickCount()
    }

    /**
     * Unguarded read that returns the SDK's latest message string as is.
     */
    fun getLatestPlatformMsg(): String {
        return StartSDK.getLatestStartPlatformMsg()
    }

    fun setViewZoom(zoom: Boolean) {
        StartSDK.signalViewZoom(zoom)
    }

    /**
     * The token is handed over without a thread check and without a listener, so this class gets
     * no result back.
     */
    fun syncUserLoginInfo(token: String) {
        StartSDK.syncUserLoginInfo(token)
    }

    /**
     * Game-session calls such as scheduleGame, playGame, startGame and runBandwidthTest hand their
     * status listener to the SDK with no thread check. Progress for each call comes back through
     * cgGameStatusListener.
     */
    fun scheduleGame(cgGameStatusListener: CGGameStatusListener) {
        StartSDK.scheduleGame(cgGameStatusListener)
    }

    /**
     * Calls the two-argument StartSDK.loginAuth overload, the code-only counterpart of the one
     * used by loginAuth.
     */
    fun loginAuthByCode(code: String, cgAuthorizedResultListener: CGAuthorizedResultListener) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            throw NetworkOnMainThreadException()
        }
        StartSDK.loginAuth(code, cgAuthorizedResultListener)
    }

    /**
     * Takes the same parameters as requestGameList, in the same order; only the SDK method
     * differs. extFields is passed through as the caller's list.
     */
    fun requestMyGameList(
        startToken: String,
        appVersion: String,
        supplyId: String,
        resVersion: String,
        extFields: List<String>,
        cgGameListResultListener: CGGameListResultListener
    ) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            throw NetworkOnMainThreadException()
        }
        StartSDK.requestMyGameList(startToken, appVersion, supplyId, resVersion, extFields, cgGameListResultListener)
    }

    fun resumeGame(str: Boolean) {
        StartSDK.resumeGame(str)
    }

    fun getTimeNow(): Long {
        return StartSDK.timeNow()
    }

    /**
     * Code and temporary open id go to loginAuthByStartQrCode in the order received.
     */
    fun loginAuthByQrCode(
        code: String,
        tempOpenId: String,
        cgAuthorizedResultListener: CGAuthorizedResultListener
    ) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            throw NetworkOnMainThreadException()
        }
        StartSDK.loginAuthByStartQrCode(code, tempOpenId, cgAuthorizedResultListener)
    }

    /**
     * The id comes before the token here, and the result arrives through the generic
     * CGHttpRequestListener rather than a typed listener.
     */
    fun requestGameSliceInfo(
        id: String,
        startToken: String,
        listener: CGHttpRequestListener
    ) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            throw NetworkOnMainThreadException()
        }
        StartSDK.requestGameSliceInfo(id, startToken, listener)
    }

    /**
     * Starts the SDK's persistent connection service with the caller's listener.
     * stopPersistentConnection makes the matching stop call, and neither method checks the thread.
     */
    fun startPersistentConnection(cgStartStrategyCenterServiceListener: CGStartPersistentConnectionServiceListener) {
        StartSDK.startPersistentConnectionService(cgStartStrategyCenterServiceListener)
    }

    fun playGame(cgGameStatusListener: CGGameStatusListener) {
        StartSDK.playGame(cgGameStatusListener)
    }

    /**
     * Dialog list results come back through the listener. reportUserDialogExecute takes values
     * from those dialogs, such as the ticket and dialog id.
     */
    fun getUserDialogList(
        startToken: String,
        cgStartUserDialogListListener: CGStartUserDialogListListener
    ) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            throw NetworkOnMainThreadException()
        }
        StartSDK.getUserDialogList(0, startToken, cgStartUserDialogListListener)
    }

    fun enableVibration(enable: Boolean) {
        StartSDK.enableVibration(enable)
    }

    /**
     * Count is forwarded to StartEventLooper without any range check in this class.
     */
    fun setStartGamepadMaxCount(count: Int) {
        StartEventLooper.setStartGamepadMaxCount(count)
    }

    fun getCurrentTickCount(): Long {
        return StartSDK.getCurrentTickCount()
    }

    /**
     * Takes no listener, so this class never sees the outcome of the report. The ticket, button
     * type and dialog id are passed through unchanged.
     */
    fun reportUserDialogExecute(
        startToken: String,
        startDialogTicket: String,
        buttonType: Int,
        dialogId: String
    ) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            throw NetworkOnMainThreadException()
        }
        StartSDK.reportUserDialogExecute(0, startToken, startDialogTicket, buttonType, dialogId)
    }

    /**
     * Turns the flag into the integer the SDK takes: true becomes 1 and false becomes 0. For
     * example, switchGameVideoFeature(3, true) calls switchGameVideoFeatureValue(3, 1).
     */
    fun switchGameVideoFeature(type: Int, boolTypeValue: Boolean) {
        StartSDK.switchGameVideoFeatureValue(type, if (boolTypeValue) 1 else 0)
    }

    /**
     * The user-info, VIP, integral and assets queries below all need a worker thread and differ
     * only in the SDK method and listener type.
     */
    fun getStartUserInfo(token: String, cgStartUserInfoListener: CGStartUserInfoListener) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            throw NetworkOnMainThreadException()
        }
        StartSDK.getStartUserInfo(0, token, cgStartUserInfoListener)
    }

    fun getStartUserVipInfo(startToken: String, cgsStartUserInfoListener: CGStartUserVipInfoListener) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            throw NetworkOnMainThreadException()
        }
        StartSDK.getStartUserVipInfo(0, startToken, cgsStartUserInfoListener)
    }

    fun getUserIntegral(startToken: String, cgStartUserIntegralListener: CGStartUserIntegralListener) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            throw NetworkOnMainThreadException()
        }
        StartSDK.getUserIntegral(startToken, cgStartUserIntegralListener)
    }

    fun getUserAssets(startToken: String, cgStartUserAssetsListener: CGStartUserAssetsListener) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            throw NetworkOnMainThreadException()
        }
        StartSDK.getUserAssets(startToken, cgStartUserAssetsListener)
    }

    /**
     * Overload that takes a start token; the one below leaves it out. Both insert the same fixed
     * values around the caller's arguments, so callers cannot change them.
     */
    fun requestFeedbackUrl(
        startToken: String,
        params: String,
        description: String?,
        takePhotoButton: Int,
        cgStartFeedbackUrlListener: CGStartFeedbackUrlListener
    ) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            throw NetworkOnMainThreadException()
        }
        // The description may be null and is forwarded as null.
        StartSDK.requestFeedbackUrl(
            0,
            startToken,
            params,
            description,
            takePhotoButton,
            "",
            cgStartFeedbackUrlListener
        )
    }

    fun requestFeedbackUrl(
        params: String,
        description: String?,
        takePhotoButton: Int,
        cgStartFeedbackUrlListener: CGStartFeedbackUrlListener
    ) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            throw NetworkOnMainThreadException()
        }
        StartSDK.requestFeedbackUrl(
            0,
            params,
            description,
            takePhotoButton,
            "",
            cgStartFeedbackUrlListener
        )
    }

    /**
     * url, token and appId are forwarded in the order received, and the redirect arrives through
     * the listener.
     */
    fun getStartRedirectUrl(
        url: String,
        startToken: String,
        appId: Int,
        cgStartRedirectUrlListener: CGStartRedirectUrlListener
    ) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            throw NetworkOnMainThreadException()
        }
        StartSDK.getStartRedirectUrl(0, url, startToken, appId, cgStartRedirectUrlListener)
    }

    fun getStartProductList(
        startToken: String,
        productTag: String,
        cgStartProductListListener: CGStartProductListListener
    ) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            throw NetworkOnMainThreadException()
        }
        StartSDK.getStartProductList(startToken, productTag, cgStartProductListListener)
    }

    /**
     * bitrate, fps and resolutionType are passed straight through. The companion's
     * requestSetThirdPartyFps is this same SDK call with bitrate and resolution type set to 0.
     */
    fun sendBandwidthConfig(bitrate: Int, fps: Int, resolutionType: Int) {
        StartSDK.sendBandwidthConfig(bitrate, fps, resolutionType)
    }

    /**
     * Needs no instance, because its one function only calls the static StartSDK.
     */
    companion object {
        /** Asks the stream for a fixed frame rate, the bitrate and resolution left as they are (0). */
        fun requestSetThirdPartyFps(fps: Int) = StartSDK.sendBandwidthConfig(0, fps, 0)
    }

    /**
     * 给云端 SDK 发送跳过 App 存档的操作
     */
    fun sendArchiveSkipAction(type: Int) {
        StartSDK.sendArchiveSkipAction(type)
    }

    /**
     * Same parameter list and order as requestMyGameList, but it calls StartSDK.requestGameList.
     */
    fun requestGameList(
        startToken: String,
        appVersion: String,
        supplyId: String,
        resVersion: String,
        extFields: List<String>,
        cgGameListResultListener: CGGameListResultListener
    ) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            throw NetworkOnMainThreadException()
        }
        StartSDK.requestGameList(
            startToken,
            appVersion,
            supplyId,
            resVersion,
            extFields,
            cgGameListResultListener
        )
    }

    /**
     * Same as requestMyGameList with a leading ids list, which goes to the SDK first.
     */
    fun requestMyGameInfos(
        ids: List<String>,
        startToken: String,
        appVersion: String,
        supplyId: String,
        resVersion: String,
        extFields: List<String>,
        cgGameListResultListener: CGGameListResultListener
    ) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            throw NetworkOnMainThreadException()
        }
        StartSDK.requestMyGameInfos(
            ids,
            startToken,
            appVersion,
            supplyId,
            resVersion,
            extFields,
            cgGameListResultListener
        )
    }

    /**
     * Calls the SDK method spelled requestZonelist. serviceId and listener pass through unchanged.
     */
    fun requestZoneList(serviceId: String, cgZoneListResultListener: CGZoneListResultListener) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            throw NetworkOnMainThreadException()
        }
        StartSDK.requestZonelist(serviceId, cgZoneListResultListener)
    }

    fun checkGameNeedQueue(
        gameId: String,
        startToken: String,
        listener: CGHttpRequestListener
    ) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            throw NetworkOnMainThreadException()
        }
        // The SDK receives the token before the game id, the reverse of this method's parameter
        // order. Keep that swap if the signature changes.
        StartSDK.checkGameNeedQueue(0, startToken, gameId, listener)
    }

    fun requestStartZoneList(
        gameId: String,
        isQueue: Boolean,
        cgZoneListResultListener: CGZoneListResultListener
    ) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            throw NetworkOnMainThreadException()
        }
        // isQueue is forwarded as given. This method and requestZoneList share the
        // CGZoneListResultListener type.
        StartSDK.requestStartZonelist(gameId, isQueue, cgZoneListResultListener)
    }

    fun startGame(
        cgStartGameParam: CGStartGameParam,
        cgGameStatusListener: CGGameStatusListener
    ) {
        StartSDK.startGame(cgStartGameParam, cgGameStatusListener)
    }

    fun childProtectJudgeLogin(
        gameId: String,
        userId: String,
        startToken: String,
        cgStartChildProtectListener: CGStartChildProtectListener
    ) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            throw NetworkOnMainThreadException()
        }
        // Unlike checkGameRecoverable, the caller's gameId, userId and token keep their order
        // here.
        StartSDK.childProtectJudgeLogin(
            0,
            gameId,
            userId,
            startToken,
            cgStartChildProtectListener
        )
    }

    fun childProtectReportExecute(
        userId: String,
        gameId: String,
        startToken: String,
        ruleName: String,
        traceId: String
    ) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            throw NetworkOnMainThreadException()
        }
        // Has no listener and returns nothing, so the report's outcome is not visible through this
        // class.
        StartSDK.childProtectReportExecute(
            0,
            userId,
            gameId,
            startToken,
            ruleName,
            traceId
        )
    }

    fun checkCloudGameServiceAvailable(
        from : String?,
        cgServiceStatusListener: CGServiceStatusListener
    ) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            throw NetworkOnMainThreadException()
        }
        // A null from value is passed on as null.
        StartSDK.checkCloudGameServiceAvailable(0, from, cgServiceStatusListener)
    }

    fun requestGameMaintainStatus(
        list: List<String>?,
        cgGameMaintainStatusListener: CGGameMaintainStatusListener
    ) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            throw NetworkOnMainThreadException()
        }
        // A null list reaches the SDK as null; this class does not replace it with an empty list.
        StartSDK.requestGameMaintainStatus(0, list, cgGameMaintainStatusListener)
    }

    fun checkGameRecoverable(
        userId: String,
        token: String,
        gameId: String,
        cgGameRecoverStatusListener: CGGameRecoverStatusListener
    ) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            throw NetworkOnMainThreadException()
        }
        // Reorders the arguments: callers pass userId, token and gameId, but gameId goes first to
        // checkGameRecoverableEx, followed by userId and token.
        StartSDK.checkGameRecoverableEx(0, gameId, userId, token, cgGameRecoverStatusListener)
    }

    fun checkCurrentAreaSupported(cgAreaSupportedListener: CGAreaSupportedListener) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            throw NetworkOnMainThreadException()
        }
        // The area check takes only a listener, and its answer arrives asynchronously through
        // cgAreaSupportedListener.
        StartSDK.checkCurrentAreaSupported(0, cgAreaSupportedListener)
    }

    fun runBandwidthTest(cgGameStatusListener: CGGameStatusListener) {
        StartSDK.doBandwidthTest(cgGameStatusListener)
    }

    /**
     * Two showGame overloads let the caller render into either a SurfaceView or a TextureView.
     * Each forwards to the StartSDK.showGame overload for that view type with the same listener.
     */
    fun showGame(
        gameView: SurfaceView,
        cgGameStatusListener: CGGameStatusListener
    ) {
        StartSDK.showGame(gameView, cgGameStatusListener)
    }

    fun showGame(
        gameView: TextureView,
        cgGameStatusListener: CGGameStatusListener
    ) {
        StartSDK.showGame(gameView, cgGameStatusListener)
    }

    /**
     * paramJsonContent is forwarded as a plain string and is not parsed or checked here.
     */
    fun setDeviceCodecAbility(codec: Int, profile: Int, level: Int, paramJsonContent: String) {
        StartSDK.setDeviceCodecAbility(codec, profile, level, paramJsonContent)
    }

    /**
     * When omitted, delayTimeMs defaults to 10000, which is 10 seconds. The listener may be null
     * and is passed on as is.
     */
    fun requestChangeVideoSettings(
        cgAsyncRequestListener: CGAsyncRequestListener?,
        delayTimeMs: Int = 10000
    ) {
        StartSDK.requestChangeVideoSettings(cgAsyncRequestListener, delayTimeMs)
    }

    /**
     * 强制重置解码器
     */
    fun forceResetDecoder() {
        StartSDK.forceResetDecoder()
    }

    /**
     * The scale factor goes through unchanged; no bounds are applied here.
     */
    fun scaleView(scale: Float) {
        StartSDK.scaleView(scale)
    }

    /**
     * 发送键盘按键
     * keyCode 是按键值
     * action 是按下还是弹起
     */
    fun sendKeyboardKey(keyCode: Int, action: Boolean) {
        StartEventLooper.sendStartKeyboardKey(keyCode, action)
    }

    /**
     * 发送手柄插拔信息
     */
    fun sendGamePadInOut(id: String, info: String, flag: Boolean) {
        // A fixed first argument of 2 goes with every plug event. id, info and flag come from the
        // caller.
        StartEventLooper.sendStartGamePadInOut(
            2,
            id,
            info,
            flag
        )
    }

    /**
     * The device-info screen was opened: the device's build facts go to the SDK log with it.
     */
    fun requestDeviceInfo() {
        // Reads Build.BRAND, Build.MODEL and Build.VERSION.SDK_INT at call time, so a device on
        // API level 33 logs sdk=33. The line goes through Logger, the same class this bridge
        // registered its callback with in init.
        Logger.info("DeviceInfo brand=${Build.BRAND} model=${Build.MODEL} sdk=${Build.VERSION.SDK_INT}")
    }

    fun enableInputDebugInformation(enable: Boolean) {
        StartSDK.enableInputDebugInformation(enable)
    }

    /**
     * 获取小程序二维码
     */
    fun getMiniProgramQrCode(
        ip: String,
        port: Int,
        ssid: String,
        gameId: String,
        userId: String,
        cgStartMiniProgramQrCodeListener: CGStartMiniProgramQrCodeListener
    ) {
        // Network details, game and user ids are forwarded in the order received, and the QR code
        // arrives through the listener.
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            throw NetworkOnMainThreadException()
        }
        StartSDK.getMiniProgramQrCode(
            ip,
            port,
            ssid,
            gameId,
            userId,
            cgStartMiniProgramQrCodeListener
        )
    }

    /**
     * Reads from the cgSettings instance that enableLog writes to, so the values come from this
     * bridge's own settings object.
     */
    fun getExtra(region: String, key: String): String {
        return cgSettings.getExtra(region, key)
    }

    /**
     * The pay channel name is forwarded unchanged, and the configuration comes back through the
     * listener.
     */
    fun getPayChannelConfig(payChannel: String, cgPayChannelConfigListener: CGPayChannelConfigListener) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            throw NetworkOnMainThreadException()
        }
        StartSDK.getPayChannelConfig(0, payChannel, cgPayChannelConfigListener)
    }

    /**
     * The scenes string, game id and zone id follow the token in the order received.
     */
    fun requestWindowInfo(
        startToken: String,
        scenes: String,
        gameId: String,
        zoneId: String,
        cgPopupWindowListener: CGPopupWindowListener
    ) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            throw NetworkOnMainThreadException()
        }
        StartSDK.requestWindowInfo(0, startToken, scenes, gameId, zoneId, cgPopupWindowListener)
    }

    /**
     * The confirm ticket and scene from a popup go to requestWindowButtonClickCallback after the
     * token.
     */
    fun requestWindowButtonClick(
        startToken: String,
        confirmTicket: String,
        scene: Int,
        cgPopupWindowButtonClickCallbackListener: CGPopupWindowButtonClickCallbackListener
    ) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            throw NetworkOnMainThreadException()
        }
        StartSDK.requestWindowButtonClickCallback(
            0,
            startToken,
            confirmTicket,
            scene,
            cgPopupWindowButtonClickCallbackListener
        )
    }

    fun queryCouponList(startToken: String, cgCouponListListener: CGCouponListListener) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            throw NetworkOnMainThreadException()
        }
        StartSDK.queryCouponList(startToken, cgCouponListListener)
    }

    /**
     * Takes only a listener, but it still refuses the main thread like the other requests.
     */
    fun requestLoginQrCode(cgStartLoginQRCodeListener: CGStartLoginQRCodeListener) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            throw NetworkOnMainThreadException()
        }
        StartSDK.requestStartLoginQRCode(cgStartLoginQRCodeListener)
    }

    fun sendStrategyCenterQueryRequest(offset: Int, data: ByteArray) {
        // Passes the array's length as the third argument, so a 16-byte array is sent with size
        // 16. offset is passed through and is not checked against that size here.
        StartSDK.sendStrategyCenterQueryRequest(offset, data, data.size)
    }

    /**
     * gameIds and filters are forwarded as the caller's lists; no copy or validation happens in
     * this method.
     */
    fun getUserInterests(
        startToken: String,
        gameIds: List<String>,
        instanceId: String,
        filters: List<Int>,
        listener: CGHttpRequestListener
    ) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            throw NetworkOnMainThreadException()
        }
        StartSDK.getUserInterests(0, startToken, gameIds, instanceId, filters, listener)
    }

    fun takeUserTriableInterests(
        startToken: String,
        products: List<String>,
        listener: CGHttpRequestListener
    ) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            throw NetworkOnMainThreadException()
        }
        StartSDK.takeUserTriableInterests(0, startToken, products, listener)
    }

    /**
     * The property query takes only the listener and still needs a worker thread.
     */
    fun getUserProperty(listener: CGHttpRequestListener) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            throw NetworkOnMainThreadException()
        }
        StartSDK.getUserProperty(0, listener)
    }

    /**
     * Private and used only by httpGetSync. Unlike the public httpGet, it accepts a nullable
     * listener and takes no module or sub-code values.
     */
    private fun httpGet(url: String, listener: CGHttpRequestListener?) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            throw NetworkOnMainThreadException()
        }
        StartSDK.httpGet(url, listener)
    }

    fun httpGet(url: String, module: Int, subExcelCode: Int, cgHttpRequestListener: CGHttpRequestListener) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            throw NetworkOnMainThreadException()
        }
        StartSDK.httpGet(url, module, subExcelCode, cgHttpRequestListener)
    }

    /**
     * Public asynchronous POST. httpPostSync calls it with its own listener to build the JSON
     * result.
     */
    fun httpPost(
        url: String,
        urlParams: String?,
        connectTimeout: Int,
        useCache: Boolean,
        cgHttpRequestListener: CGHttpRequestListener
    ) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            throw NetworkOnMainThreadException()
        }
        StartSDK.httpPost(
            url,
            urlParams,
            connectTimeout,
            useCache,
            cgHttpRequestListener
        )
    }

    /**
     * Private and used only by httpPostExSync. It adds readTimeout and maxAttempts to httpPost's
     * parameters and accepts a nullable url and listener.
     */
    private fun httpPostEx(
        url: String?,
        urlParams: String?,
        connectTimeout: Int,
        readTimeout: Int,
        maxAttempts: Int,
        useCache: Boolean,
        listener: CGHttpRequestListener?
    ) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            throw NetworkOnMainThreadException()
        }
        StartSDK.httpPost(
            url,
            urlParams,
            connectTimeout,
            readTimeout,
            maxAttempts,
            useCache,
            listener
        )
    }

    /**
     * Returns whatever the listener has stored in result by the time httpGet returns. That is a
     * JSON string if onSuccess or onError ran before the call came back, and the empty string it
     * started with if neither has run yet.
     */
    fun httpGetSync(url: String): String {
        var result = ""
        httpGet(url, object : CGHttpRequestListener {
            // Error form: onError(2, 404, 7) yields an object with code 1, module 2, errorCode 404
            // and subCode 7. These keys are camelCase, unlike the lowercase errorcode and subcode
            // in the POST variants.
            override fun onError(p0: Int, p1: Int, p2: Int) {
                val json = JSONObject()
                try {
                    json.put("code", 1)
                    json.put("module", p0)
                    json.put("errorCode", p1)
                    json.put("subCode", p2)
                } catch (e: JSONException) {
                    // On an exception the message is logged, and whatever was put before it stays,
                    // so result can hold a partial object.
                    Logger.logError(e, "Exception when httpGet: ${e.message}")
                }

                result = json.toString()
            }

            // Parses the body and nests it as an object under result, with code 0. A body that is
            // not a JSON object, such as [1], fails in the constructor before code is put, so
            // result becomes {}. A null body makes p0!! throw NullPointerException, which the
            // JSONException catch does not handle.
            override fun onSuccess(p0: String?) {
                val json = JSONObject()
                try {
                    val ps = JSONObject(p0!!)

                    json.put("code", 0)
                    json.put(
                        "result",
                        ps
                    )
                } catch (e: JSONException) {
                    Logger.logError(e, "Exception when httpGet: ${e.message}")
                }
                result = json.toString()
            }
        })
        return result
    }

    /**
     * Follows the same rule as httpGetSync: the empty string comes back unless a callback has
     * already run when httpPost returns.
     */
    fun httpPostSync(
        url: String,
        urlParams: String?,
        connectTimeout: Int,
        useCache: Boolean
    ): String {
        var result = ""
        httpPost(
            url,
            urlParams,
            connectTimeout,
            useCache,
            object : CGHttpRequestListener {
                // Failures are marked with code 1 as in httpGetSync, but the keys here are
                // errorcode and subcode in lowercase.
                override fun onError(p0: Int, p1: Int, p2: Int) {
                    val json = JSONObject(
                        mapOf(
                            "code" to 1,
                            "module" to p0,
                            "errorcode" to p1,
                            "subcode" to p2,
                        )
                    )
                    result = json.toString()
                }

                // Unlike httpGetSync, the body is stored as a string value under result and not
                // parsed. A body {"a":1} therefore comes back as an escaped string inside the
                // outer object.
                override fun onSuccess(p0: String?) {
                    val json = JSONObject(
                        mapOf(
                            "code" to 0,
                            "result" to p0
                        )
                    )
                    result = json.toString()
                }
            })
        return result
    }

    /**
     * Adds readTimeout and maxAttempts to httpPostSync's parameters and goes through the private
     * httpPostEx. Its result string follows the same shapes and the same empty-string rule as
     * httpPostSync.
     */
    fun httpPostExSync(
        url: String,
        urlParams: String?,
        connectTimeout: Int,
        readTimeout: Int,
        maxAttempts: Int,
        useCache: Boolean
    ): String {
        var result = ""
        httpPostEx(
            url,
            urlParams,
            connectTimeout,
            readTimeout,
            maxAttempts,
            useCache,
            object : CGHttpRequestListener {
                // Uses the same lowercase error keys as httpPostSync, so callers can parse both
                // results the same way.
                override fun onError(p0: Int, p1: Int, p2: Int) {
                    val json = JSONObject(
                        mapOf(
                            "code" to 1,
                            "module" to p0,
                            "errorcode" to p1,
                            "subcode" to p2,
                        )
                    )
                    result = json.toString()
                }

                // As in httpPostSync, the raw body is stored as a string under result, with code
                // 0.
                override fun onSuccess(p0: String?) {
                    val json = JSONObject(
                        mapOf(
                            "code" to 0,
                            "result" to p0
                        )
                    )
                    result = json.toString()
                }
            })
        return result
    }

    /**
     * Returns the stack frame right after the logger's frame, i.e. the caller of the logger.
     */
    private fun findCallerElement(elements: Array<StackTraceElement>?): StackTraceElement? {
        if (elements == null) {
            return null
        }
        for (i in elements.indices) {
            // Index 0 is the innermost frame, so the first Logger frame found is Logger's
            // innermost method, and i + 1 is the frame that called it. If that caller is itself a
            // Logger method, that Logger frame is returned. The last-index check keeps i + 1
            // inside the array.
            if (elements[i].className == Logger::class.java.name && i != elements.size - 1) {
                return elements[i + 1]
            }
        }
        // Reached when no frame belongs to Logger, or when Logger appears only in the last slot.
        return null
    }

    /**
     * Called through the callback registered in init. It works out the caller's location and the
     * report level, then passes everything to StartSDK.reportLog.
     */
    override fun log(logLevel: Int, tag: String?, message: String) {
        var element: StackTraceElement? = null
        if (Build.VERSION.SDK_INT >= 21) element = findCallerElement(Thread.currentThread().stackTrace)
        // Maps android.util.Log priorities to the SDK's report log levels
        val logLevelMapping = mapOf(
            Log.VERBOSE to 1,
            Log.INFO to 2,
            Log.WARN to 4,
            Log.ERROR to 8,
            Log.DEBUG to 32,
            Log.ASSERT to 32,
        )
        // Levels missing from the map fall back to 32, the value DEBUG and ASSERT also get. For
        // example, Log.WARN (5) reports as 4, and an unknown level such as 0 reports as 32.
        if (element != null) {
            // fileName can be null for frames without debug info, so "?" stands in. lineNumber is
            // passed as is, and a frame without line info carries a negative value.
            StartSDK.reportLog(
                logLevelMapping[logLevel] ?: 32,
                element.fileName ?: "?",
                element.methodName ?: "?",
                element.lineNumber,
                message
            )
        } else {
            // Used when no caller frame was found: the file and method become "?" and the line
            // number becomes 0.
            StartSDK.reportLog(
                logLevelMapping[logLevel] ?: 32,
                "?",
                "?",
                0,
                message
            )
        }
    }

    /**
     * Passes the caller's StartHttpRequestInterface to StartSDK; this class keeps no reference to
     * it.
     */
    fun setHttpRequest(httpRequest: StartHttpRequestInterface) {
        StartSDK.setHttpRequest(httpRequest)
    }
}
