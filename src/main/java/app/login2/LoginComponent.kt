/*
 * Drives sign-in for the app and keeps the signed-in user's state in data-binding observables. A
 * scan-code helper shows a QR code and calls back into this class as its listener. A confirmed
 * scan, a stored token, a test code or third-party credentials are each exchanged with the cloud
 * game bridge for a user record. That record passes through onSdkAuthResult, then a
 * child-protection check, then onAuthFinished, which stores the user and posts EventAuthFinish.
 * VIP, assets and points are fetched later by loadUserTimeInfo and published to the shared
 * VipStatusStore, whose observer copies them into the observables here; failures reset to an empty
 * user, set a toast text, post EventAuthError and may restart the QR login.
 */
package app.login2

import android.content.Context
import android.graphics.Bitmap
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.Observer
import app.adapter.res.AppChannelConfig
import app.adapter.res.DeviceConfig
import app.adapter.res.UrlConfig
import app.crypto.QrCodeGenerator
import app.crypto.ToolUtils
import app.crypto.AppStore
import app.ui.binding.ViewCommand
import app.event2.EventAuthError
import app.event2.EventAuthFinish
import app.event2.EventAuthResult
import app.event2.EventChildProtectAuth
import app.event2.EventRequestResult
import app.event2.EventUserAuthed
import app.login2.GameDataCache
import app.input.UserProfile
import app.input.UserSession
import app.input.VipStatus
import app.input.VipStatusStore
import app.log.Logger2
import app.login.LoginListener
import app.login.LoginEventListener
import app.login.LoginResult
import app.login.LoginType
import com.tencent.start.login.StartCodeScanLogin
import app.operating.dialogs.ErrorMessages
import app.operating.dialogs.currentToast
import app.operating.dialogs.setValueAuto
import app.popup.CouponManager
import app.popup.PopupWindowManager
import app.popup.StrategyCenterManager
import app.report.StartReporter
import app.report.config.CloudGameBridge
import app.report.event.StorageApi
import app.sidemenu.CustomToastBuilder
import com.tencent.start.R
import com.tencent.start.api.report.TGLogReportAPI
import com.tencent.start.component.InputComponent
import com.tencent.start.data.User
import com.tencent.start.sdk.CGAuthorizedResultListener
import com.tencent.start.sdk.CGStartChildProtectListener
import com.tencent.start.sdk.listener.CGStartUserAssetsListener
import com.tencent.start.sdk.CGStartUserInfoListener
import com.tencent.start.sdk.listener.CGStartUserIntegralListener
import com.tencent.start.sdk.listener.CGStartUserVipInfoListener
import com.tencent.tgpa.lite.TGPAManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import org.greenrobot.eventbus.EventBus
import org.koin.core.KoinComponent
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Constructor values are kept in same-named fields. The class is its own LoginListener and
 * LoginEventListener, so every qrHelper.startLogin call passes this twice, and scan results come
 * back through onSuccess2, onFailure, onCancel, onQrCodeUrl and onQrCodeStatus. Koin supplies the
 * other collaborators (VipStatusStore, InputComponent, GameDataCache, CouponManager,
 * StrategyCenterManager, TGLogReportAPI) by a lookup at the moment each call needs them.
 */
class LoginComponent(
    applicationContext: Context,
    report: StartReporter,
    userRepository: UserSession,
    storage: StorageApi,
    api: CloudGameBridge,
    startTVURL: UrlConfig,
    popupWindowManager: PopupWindowManager,
    couponManager: CouponManager
) :
    LoginListener, LoginEventListener, KoinComponent {

    companion object {
        const val MODE_ONE = 1

        const val MODE_TWO = 2
    }

    private val context = applicationContext

    val report = report

    val userRepository = userRepository

    private val storage = storage

    private val api = api

    val startTVURL = startTVURL

    /**
     * Read in the failure paths of onSdkAuthResult and checkChildProtect: when true, a failed
     * sign-in restarts the QR login at once. Nothing in this class sets it; callers reach it
     * through getAutoLoginEnabled.
     */
    private val autoLoginEnabled = ObservableBoolean(false)

    /**
     * Set by onQrCodeUrl when encoding returns a bitmap, and cleared to null by resetLoginState.
     */
    val qrBitmap = ObservableField<Bitmap?>()

    val statusText = ObservableField<String>()

    /**
     * showErrorToast sets this to true on every call, even with empty text, so clearing the
     * message does not hide the toast through this flag.
     */
    val toastVisible = ObservableBoolean(false)

    val toastText = ObservableField<String>()

    /**
     * True only while a scan is being confirmed (QR statuses 3 and 4); every end state, error
     * path, cancel and reset sets it back to false.
     */
    val loginLoading = ObservableBoolean(false)

    val hintText = ObservableField<String>()

    val tvVipVisible = ObservableBoolean(false)

    var loginDialogState = ObservableField<ViewCommand?>()

    val vipLabel = ObservableField<String>()

    val tencentUserFlag = ObservableBoolean(false)

    /**
     * Starts true. onAuthFinished sets it false for any user whose login type is not NONE, and
     * setEmptyUserInfo sets it back to true; VIP data does not change it.
     */
    val notVipFlag = ObservableBoolean(true)

    /**
     * 已开通
     */
    val vipFlag = ObservableBoolean(false)

    /**
     * This field and the VIP fields below it are filled by the VipStatusStore observer in init;
     * setEmptyUserInfo also writes the not-VIP string into three of the text fields.
     */
    val platformVipFlag = ObservableBoolean(false)

    val tvVipLoaded = ObservableBoolean(false)

    val vipStatusText = ObservableField<String>()

    val vipExpireText = ObservableField<String>()

    private val assetsText = ObservableField<String>()

    val integralText = ObservableField<String>()

    /**
     * Mirrored into GameDataCache by setCouponAvailable.
     */
    val couponAvailable = ObservableBoolean(false)

    /** No signed-in user (none yet, or the empty user after logout); kept in step with the user repository. */
    val emptyUser = ObservableBoolean(true)

    /** The signed-in user is a tourist (guest) session. */
    val touristUser = ObservableBoolean(false)

    private val popupWindowManager = popupWindowManager

    val couponManager = couponManager

    /**
     * Appended unchanged as user_login_type to every QR URL built in onQrCodeUrl; it stays 3
     * unless a caller assigns it.
     */
    var loginType = 3

    /**
     * Built once and reused. resetLoginState and onCancel recycle it before calling startLogin
     * again, while the status-5 and unknown-status branches of onQrCodeStatus call startLogin
     * without recycling.
     */
    val qrHelper = StartCodeScanLogin(report, api, startTVURL)

    // test account suffix -> auth code
    private var testCodeMap = mapOf(
        "0" to "TEST_AUTH_CODE_0",
        "1" to "TEST_AUTH_CODE_1",
        "2" to "TEST_AUTH_CODE_2",
        "3" to "TEST_AUTH_CODE_3"
    )

    /**
     * Used instead of testCodeMap when AppChannelConfig.isTvOrDebugBuild() is true; keyed by the
     * text that follows the three-character prefix in authByTestCode.
     */
    private var tvTestCodeMap = mapOf(
        "0" to "TV_TEST_AUTH_CODE_0",
        "1" to "TV_TEST_AUTH_CODE_1",
        "2" to "TV_TEST_AUTH_CODE_2",
        "3" to "TV_TEST_AUTH_CODE_3"
    )

    /**
     * Both observers are registered with observeForever and are not removed anywhere in this
     * class, so they keep updating the observables for as long as the stores emit. A null VIP
     * value is ignored and leaves the previous fields in place.
     */
    init {
        getKoin().rootScope.get<VipStatusStore>().vipStatus.observeForever(object : Observer<VipStatus?> {
            override fun onChanged(vipStatus: VipStatus?) {
                vipStatus?.let {
                    Logger2.info("LoginComponent update vip status")
                    // tvVipLoaded follows isSvip, while vipFlag and platformVipFlag both follow
                    // isVip, so the two VIP flags match after every update from the store.
                    tvVipLoaded.set(vipStatus.isSvip)
                    platformVipFlag.set(vipStatus.isVip)
                    vipFlag.set(vipStatus.isVip)
                    vipExpireText.set(vipStatus.expEndTime)
                    vipStatusText.set(vipStatus.vipEndTime)
                    assetsText.set(vipStatus.svipEndTime)
                    integralText.set(vipStatus.durationTime)
                }
            }
        })
        // For example, a tourist user gives emptyUser false and touristUser true; a null user
        // gives emptyUser true and touristUser false.
        userRepository.userLiveData.observeForever(Observer<User?> { user ->
            emptyUser.set(user == null || user.loginType == LoginType.NONE)
            touristUser.set(user?.loginType == LoginType.TOURIST)
        })
    }

    /**
     * Builds the placeholder user with LoginType.NONE and empty strings. onSdkAuthResult treats
     * LoginType.NONE as the signal to clear all user state, and the empty userId and token make a
     * successful result fall through to onSdkAuthFailed.
     */
    private fun createEmptyUser(): User {
        return User(LoginType.NONE, "", "", 0, -1, "", "", "")
    }

    /**
     * Maps the current user's openType to the two fields attached to sign-in reports. openType 0
     * gives platform 5 and state 0, 1 gives 4 and 0, 11 gives 6 and 1, and any other value or no
     * user gives 0 and 2. The LiveData value is read at call time, so the map describes whichever
     * user was set last.
     */
    fun getKoinValue(): Map<String, String> {
        val platform = when (userRepository.userLiveData.value?.openType) {
            0 -> "5"
            1 -> "4"
            11 -> "6"
            else -> "0"
        }

        val state = when (userRepository.userLiveData.value?.openType) {
            0, 1 -> "0"
            11 -> "1"
            else -> "2"
        }
        return mapOf("platform" to platform, "state" to state)
    }
    /**
     * Entry point at app start. A stored user with a non-empty token is either logged out
     * (tourist) or re-authenticated through authByToken. With no user or an empty token, an empty
     * successful result goes through onSdkAuthResult, which clears user state, sends no 27007
     * report because its value becomes null, and posts EventAuthError because userId and token are
     * empty.
     */
    fun initLogin() {
        Logger2.info("initLogin")
        tencentUserFlag.set(AppChannelConfig.isTencentChannel())
        val user = userRepository.getUser()
        report.reportResult(27090, 0, null, 0)
        if (user != null && user.token.isNotEmpty()) {
            val type = user.loginType
            // START_CODE_SCAN reports 0, TOURIST reports 2, and any other stored type reports 1,
            // the same state the no-user branch sends.
            val state = when(type) {
                LoginType.START_CODE_SCAN -> "0"
                LoginType.TOURIST -> "2"
                else -> "1"
            }
            report.reportResult(27006, 0, mapOf("state" to state))
            if (user.loginType == LoginType.TOURIST) {
                // 未登录的游客，进行登出操作
                logout()
            } else {
                // The stored login type is passed along so that a failure is reported with the
                // same type.
                authByToken(user.loginType, user.token)
            }
        } else {
            report.reportResult(27006, 0, mapOf("state" to "1"))
            onSdkAuthResult(
                isAppInit = true,
                EventAuthResult(
                    success = true, user = createEmptyUser()
                )
            )
        }
    }

    /**
     * Clears user and VIP state first, then resets popups, blanks the account in InputComponent,
     * and drops coupons and coupon authorization. It neither stops nor restarts the QR login.
     */
    fun logout() {
        Logger2.info("logout")
        setEmptyUserInfo()
        popupWindowManager.reset()
        getKoin().rootScope.get<InputComponent>().updateAccount("", "")
        couponManager.clearCoupons()
        couponManager.setAuthorized(false)

    }

    /**
     * Reloads only VIP, assets and points for the current user, on the IO dispatcher and with no
     * completion action; profile name and icon are not refreshed here. With no user nothing
     * happens, and with the empty user loadUserTimeInfo returns at once because the token is
     * empty.
     */
    fun refreshUserInfo() {
        val user = userRepository.userLiveData.value
        if (user != null) {
            GlobalScope.launch(Dispatchers.IO) {
                loadUserTimeInfo(user.token, null)
            }
        }
    }


    /**
     * Publishes VipStatus.empty() to the store, replaces the user with the empty user, clears the
     * profile, calls clearUser, and marks the report context as not_vip, before resetting the
     * local VIP observables.
     */
    fun setEmptyUserInfo() {
        Logger2.info("setEmptyUserInfo")
        getKoin().rootScope.get<VipStatusStore>().setVipStatus(VipStatus.empty())
        userRepository.setUser(createEmptyUser())
        userRepository.setUserInfo(UserProfile("", ""))
        userRepository.clearUser()
        report.putExtra("vip_flag", "not_vip")
        notVipFlag.set(true)
        vipFlag.set(false)
        vipStatusText.set(context.getString(R.string.start_cloud_game_user_not_vip))
        vipExpireText.set(context.getString(R.string.start_cloud_game_user_not_vip))
        assetsText.set(context.getString(R.string.start_cloud_game_user_not_vip))
        platformVipFlag.set(false)
        tvVipLoaded.set(false)
    }


    /**
     * Recycles the current QR session before starting a new one, and clears the bitmap, status and
     * toast text. tvVipVisible is only ever set to true, and only for builds where isTvBuildSix is
     * true.
     */
    fun resetLoginState() {
        qrHelper.recycle()
        loginLoading.set(false)
        qrBitmap.set(null)
        setStatusText("")
        showErrorToast("")
        qrHelper.startLogin(false, this, this)
        if(AppChannelConfig.isTvBuildSix()){
            tvVipVisible.set(true)
        }
    }

    fun getApi(): CloudGameBridge {
        return api
    }

    fun getContext(): Context {
        return context
    }

    fun getAutoLoginEnabled(): ObservableBoolean {
        return autoLoginEnabled
    }

    fun getStorage(): StorageApi {
        return storage
    }

    fun recycleQr() {
        qrHelper.recycle()
    }

    /**
     * Callers pass empty text to clear the message; the visible flag is still set to true.
     */
    private fun showErrorToast(text: String) {
        toastVisible.set(true)
        toastText.set(text)
    }

    private fun setStatusText(text: String) {
        statusText.set(text)
    }

    /**
     * Fetches nick_name and figure_url and stores them as the profile, using empty strings for
     * missing keys. The Boolean result reflects only whether onSuccess ran before getStartUserInfo
     * returned, and userRefreshAction ignores it. An error posts EventRequestResult with the
     * generic info-error string and leaves the old profile in place.
     */
    private fun updateUserInfo(token: String):Boolean {
        Logger2.info("updateUserInfo")
        var result = false
        api.getStartUserInfo(token, object : CGStartUserInfoListener {
            override fun onSuccess(userInfo: String) {
                val jsonData: JsonObject = Json.parseToJsonElement(userInfo).jsonObject
                val userName = jsonData["nick_name"]?.jsonPrimitive?.content ?: ""
                val userIcon = jsonData["figure_url"]?.jsonPrimitive?.content ?: ""
                userRepository.setUserInfo(
                    UserProfile(userName, userIcon)
                )
                result = true

            }

            override fun onError(module: Int, errorCode: Int, subCode: Int) {
                Logger2.warn("updateUserInfo onError $module-$errorCode-$subCode")
                EventBus.getDefault().post(
                    EventRequestResult(false, 0, errorCode,subCode, R.string.get_info_error_general_tips)
                )
            }
        })
        return result
    }


    fun setCouponAvailable(available: Boolean) {
        couponAvailable.set(available)
        // The same value goes to the GameDataCache live data under the key coupon_ava, so views
        // bound to either source see it.
        getKoin().rootScope.get<GameDataCache>().getLiveData<Boolean>("coupon_ava", null).setValueAuto(available)
    }

    /**
     * Parses the VIP response into a new VipStatus. The vip and tv_vip objects and all four keys
     * in each are required: a missing one throws from !!, and the catch logs the raw text and
     * returns null. The svip object is optional; when it is absent, its fields keep the VipStatus
     * defaults. Second timestamps are scaled to milliseconds, so open_ts 1700 becomes 1700000.
     */
    fun parseUserTimeInfo(userTimeInfo: String): VipStatus? {
        return try {
            val jsonData = Json.parseToJsonElement(userTimeInfo).jsonObject
            val vipInfo = VipStatus()
            with(jsonData["vip"]!!.jsonObject) {
                vipInfo.vipOpenTs = this["open_ts"]!!.jsonPrimitive.long * 1000
                vipInfo.vipCloseTs = this["close_ts"]!!.jsonPrimitive.long * 1000
                vipInfo.vipExpireDays = this["expire_days"]!!.jsonPrimitive.int
                vipInfo.vipFlag = this["vip_flag"]!!.jsonPrimitive.int
            }
            with(jsonData["tv_vip"]!!.jsonObject) {
                vipInfo.tvOpenTs = this["open_ts"]!!.jsonPrimitive.long * 1000
                vipInfo.tvCloseTs = this["close_ts"]!!.jsonPrimitive.long * 1000
                vipInfo.tvExpireDays = this["expire_days"]!!.jsonPrimitive.int
                vipInfo.tvVipFlag = this["vip_flag"]!!.jsonPrimitive.int
            }
            jsonData["svip"]?.let {
                with(it.jsonObject) {
                    vipInfo.svipOpenTs = this["open_ts"]!!.jsonPrimitive.long * 1000
                    vipInfo.svipCloseTs = this["close_ts"]!!.jsonPrimitive.long * 1000
                    vipInfo.svipExpireDays = this["expire_days"]!!.jsonPrimitive.int
                    vipInfo.svipFlag = this["vip_flag"]!!.jsonPrimitive.int
                }
            }

            // Dates use the device default locale, and SimpleDateFormat.format reads the long as
            // milliseconds, which is why the timestamps are scaled above. svipCloseDate is
            // formatted even when no svip object was present.
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            vipInfo.vipCloseDate = sdf.format(vipInfo.vipCloseTs)
            vipInfo.svipCloseDate = sdf.format(vipInfo.svipCloseTs)
            vipInfo
        } catch (throwable: Throwable) {
            Logger2.error(throwable, "Error when parseUserTimeInfo: $userTimeInfo")
            null
        }
    }


    /**
     * Exchanges a scan result's token, together with the stored touristOpenId (empty when none is
     * stored), for a user through loginAuthByQrCode. Only START_CODE_SCAN is handled; any other
     * type throws RuntimeException back to the caller, onSuccess2.
     */
    private fun authByStartCode(result: LoginResult) {
        Logger2.info("authByStartCode")
        val touristOpenId =  storage.getStringNonNull("touristOpenId", "")
        when (result.type) {
            LoginType.START_CODE_SCAN -> {
                api.loginAuthByQrCode(result.token, touristOpenId, object : CGAuthorizedResultListener {
                    override fun onSuccess(data: String) {
                        // Missing fields fall back to empty strings or 0. runCatching also
                        // captures any exception thrown from sdkAuthByToken, so in that case no
                        // success and no failure result follows.
                        runCatching {
                            val jsonData: JsonObject = Json.parseToJsonElement(data).jsonObject
                            val userId = jsonData["userId"]?.jsonPrimitive?.content ?: ""
                            val startToken = jsonData["startToken"]?.jsonPrimitive?.content ?: ""
                            val userType = jsonData["userType"]?.jsonPrimitive?.int ?: 0
                            val openType = jsonData["openType"]?.jsonPrimitive?.int ?: 0
                            val vipFlag =
                                jsonData["vipFlag"]?.jsonPrimitive?.int ?: 0
                            val svipFlag =
                                jsonData["svipFlag"]?.jsonPrimitive?.int ?: 0

                            val openId = jsonData["openId"]?.jsonPrimitive?.content
                            val privilege = jsonData["privilege"]?.jsonPrimitive?.int ?: 0
                            // isAutoLogin stays false, so the child check runs as SCAN_CODE_LOGIN,
                            // and isAppInit false is what a failed check passes to startLogin.
                            sdkAuthByToken(false, userId, startToken, userType, result.type, openType, vipFlag, svipFlag, openId = openId ?: "", privilege = privilege)
                            // Sent after sdkAuthByToken returns, with the dialog reason from
                            // AppStore or 0 when it is unset.
                            report.reportResult(
                                27071,
                                AppStore.get("login_dialog_reason") as Int? ?: 0
                            )
                        }
                    }

                    override fun onError(errorModule: Int, errorCode: Int, subCode: Int, extra: String) {
                        notifySdkAuthFailed(false, errorModule, errorCode, subCode, result.type)
                    }

                })
            }

            else -> {
               throw RuntimeException("unsupported login type ${result.type}")
            }
        }
    }

    /**
     * Re-authenticates a stored token. Success goes through sdkAuthByToken with isAppInit and
     * isAutoLogin both true, so the child check uses AUTO_LOGIN, which still finishes sign-in when
     * the check itself errors. Failure goes through notifySdkAuthFailed with isAppInit true and
     * the stored login type.
     */
    private fun authByToken(loginType: LoginType, token: String) {
        Logger2.info("autoLoginByToken")
        api.loginByToken(token, object : CGAuthorizedResultListener {
            override fun onSuccess(data: String) {
                runCatching {
                    val jsonData: JsonObject = Json.parseToJsonElement(data).jsonObject
                    val userId = jsonData["userId"]?.jsonPrimitive?.content ?: ""
                    val startToken = jsonData["startToken"]?.jsonPrimitive?.content ?: ""
                    val userType = jsonData["userType"]?.jsonPrimitive?.int ?: 0
                    val openType = jsonData["openType"]?.jsonPrimitive?.int ?: 0
                    val vipFlag =
                        jsonData["vipFlag"]?.jsonPrimitive?.int ?: 0
                    val svipFlag =
                        jsonData["svipFlag"]?.jsonPrimitive?.int ?: 0

                    val openId = jsonData["openId"]?.jsonPrimitive?.content
                    val privilege = jsonData["privilege"]?.jsonPrimitive?.int ?: 0
                    sdkAuthByToken(true, userId, startToken, userType, loginType, openType, vipFlag, svipFlag, isAutoLogin = true, openId = openId ?: "", privilege = privilege)
                }
            }

            override fun onError(errorModule: Int, errorCode: Int, subCode: Int, extra: String) {
                notifySdkAuthFailed(true,errorModule,errorCode,subCode, loginType)
            }

        })
    }

    /**
     * Sets integral from the available key, or 0 if the key is absent. If the text is not a JSON
     * object, the exception is logged and integral keeps its previous value.
     */
    fun parseUserIntegral(data: String, userTimeInfo: VipStatus) {
        runCatching {
            val jsonData: JsonObject = Json.parseToJsonElement(data).jsonObject
            val integral = jsonData["available"]?.jsonPrimitive?.int ?: 0
            userTimeInfo.integral = integral
        }.exceptionOrNull()?.apply {
            Logger2.warn("LoginComponent parseUserIntegralInfo: $this")
        }
    }

    /**
     * Signs in with third-party app credentials. The resulting user is typed THIRD_OPENID_TOKEN
     * and stores appId, the openId from the response rather than the one passed in, and
     * thirdChannel "0"; the channel and platform arguments go only to loginAuth.
     */
    private fun sdkAuthBy3rdOpenId(appId: String, openId: String, accessToken: String, channel: String, platform: String) {
        Logger2.info("sdkAuthBy3rdOpenId appid = $appId, openId = $openId, platform = $platform")
        api.loginAuth(appId, openId, accessToken, channel, platform, object : CGAuthorizedResultListener {
            override fun onSuccess(data: String) {
                runCatching {
                    val jsonData: JsonObject = Json.parseToJsonElement(data).jsonObject
                    val userId = jsonData["userId"]?.jsonPrimitive?.content ?: ""
                    val startToken = jsonData["startToken"]?.jsonPrimitive?.content ?: ""
                    val userType = jsonData["userType"]?.jsonPrimitive?.int ?: 0
                    val openType = jsonData["openType"]?.jsonPrimitive?.int ?: 0
                    val vipFlag =
                        jsonData["vipFlag"]?.jsonPrimitive?.int ?: 0
                    val svipFlag =
                        jsonData["svipFlag"]?.jsonPrimitive?.int ?: 0

                    val openId = jsonData["openId"]?.jsonPrimitive?.content ?: ""
                    sdkAuthByToken(
                        false,
                        userId,
                        startToken,
                        userType,
                        LoginType.THIRD_OPENID_TOKEN,
                        openType,
                        vipFlag,
                        svipFlag,
                        false,
                        appId,
                        openId,
                        "0"
                    )
                }
            }

            override fun onError(errorModule: Int, errorCode: Int, subCode: Int, extra: String) {
                Logger2.info("authBy3rdOpenId onError errorCode = $errorCode, subCode = $subCode, extra = $extra")
                notifySdkAuthFailed(
                    false,
                    errorModule,
                    errorCode,
                    subCode,
                    LoginType.THIRD_OPENID_TOKEN
                )
            }

        })
    }

    /**
     * Runs on the IO dispatcher inside the caller's scope. The steps run in order: profile, then
     * VIP data (which also schedules injectAction on the main thread), then GameDataCache.refresh.
     * Only the token of the passed user is used.
     */
    fun userRefreshAction(
        viewModelScope: CoroutineScope,
        user: User,
        injectAction: (() -> Unit)?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val token = user.token
            Logger2.info("userRefreshAction user = $user")
            updateUserInfo(token)
            loadUserTimeInfo(token, injectAction)
            getKoin().rootScope.get<GameDataCache>().refresh()
        }
    }

    /**
     * Test sign-in keyed on a three-character prefix. With c**, the rest of the string is looked
     * up in the TV or normal code map and exchanged through loginAuthByCode. With t**, the rest is
     * used directly as a token, so t**abc sends abc to loginByToken. Any other input does nothing.
     * Both paths create an AUTH_CODE user with isAppInit false.
     */
    fun authByTestCode(testAccount:String){
        if (testAccount.startsWith("c**")){
            val cloudToken = if (AppChannelConfig.isTvOrDebugBuild()){
                tvTestCodeMap[testAccount.substring(3)].toString().ifEmpty {
                    testAccount.substring(3)
                }
            }else{
                testCodeMap[testAccount.substring(3)].toString().ifEmpty {
                    testAccount.substring(3)
                }
            }
            // Launched on GlobalScope, so the exchange is not tied to any screen's lifetime.
            GlobalScope.launch(Dispatchers.IO) {
                api.loginAuthByCode(cloudToken, object : CGAuthorizedResultListener {
                    override fun onSuccess(data: String) {
                        runCatching {
                            val jsonData: JsonObject = Json.parseToJsonElement(data).jsonObject
                            val userId = jsonData["userId"]?.jsonPrimitive?.content ?: ""
                            val startToken = jsonData["startToken"]?.jsonPrimitive?.content ?: ""
                            val userType = jsonData["userType"]?.jsonPrimitive?.int ?: 0
                            val openType = jsonData["openType"]?.jsonPrimitive?.int ?: 0
                            val vipFlag =
                                jsonData["vipFlag"]?.jsonPrimitive?.int ?: 0
                            val svipFlag =
                                jsonData["svipFlag"]?.jsonPrimitive?.int ?: 0

                            val openId = jsonData["openId"]?.jsonPrimitive?.content
                            // appId, openId, thirdChannel and privilege are not passed, so the
                            // user gets the sdkAuthByToken defaults: empty strings and 0.
                            sdkAuthByToken(false, userId, startToken, userType, LoginType.AUTH_CODE, openType, vipFlag, svipFlag)
                        }
                    }

                    override fun onError(errorModule: Int, errorCode: Int, subCode: Int, extra: String) {
                        notifySdkAuthFailed(false, errorModule, errorCode, subCode, LoginType.AUTH_CODE)
                    }

                })
            }
        }else if (testAccount.startsWith("t**")){
            val tvToken = testAccount.substring(3)
            GlobalScope.launch(Dispatchers.IO) {
                api.loginByToken(tvToken, object : CGAuthorizedResultListener {
                    override fun onSuccess(data: String) {
                        runCatching {
                            val jsonData: JsonObject = Json.parseToJsonElement(data).jsonObject
                            val userId = jsonData["userId"]?.jsonPrimitive?.content ?: ""
                            val startToken = jsonData["startToken"]?.jsonPrimitive?.content ?: ""
                            val userType = jsonData["userType"]?.jsonPrimitive?.int ?: 0
                            val openType = jsonData["openType"]?.jsonPrimitive?.int ?: 0
                            val vipFlag = jsonData["vipFlag"]?.jsonPrimitive?.int ?: 0
                            val svipFlag = jsonData["svipFlag"]?.jsonPrimitive?.int ?: 0

                            val openId = jsonData["openId"]?.jsonPrimitive?.content
                            sdkAuthByToken(false, userId, startToken, userType, LoginType.AUTH_CODE, openType, vipFlag, svipFlag)
                        }
                    }
                    override fun onError(errorModule: Int, errorCode: Int, subCode: Int, extra: String) {
                        notifySdkAuthFailed(false, errorModule, errorCode, subCode, LoginType.AUTH_CODE)
                    }
                })
            }
        }
    }

    /**
     * Changes the VipStatus object the store already holds and sets the same object again, so
     * observers are notified. When the store holds no value, the flags from the login response are
     * dropped.
     */
    private fun updateVipAndSvipFlag(vipFlag: Int, svipFlag: Int) {
        Logger2.info("LoginComponent updateVipAndSvipFlag vipFlag = $vipFlag, svipFlag = $svipFlag")
        getKoin().rootScope.get<VipStatusStore>().let {
            it.vipStatus.value?.also { vipStatus ->
                vipStatus.vipFlag = vipFlag
                vipStatus.svipFlag = svipFlag
                it.setVipStatus(vipStatus)
            }
        }
    }


    /**
     * Cancels whichever custom toast is current and keeps the new one in the shared currentToast,
     * so tips shown this way replace one another instead of stacking.
     */
    private fun showTipsInMainThread(text: Int) {
        GlobalScope.launch(Dispatchers.Main) {
            currentToast?.cancel()
            val toastBuilder = CustomToastBuilder(context.applicationContext, R.layout.layout_custom_toast, 0, 17)
            toastBuilder.setTextRes(text)
            currentToast = toastBuilder.build().show()
        }
    }

    /**
     * Fetches VIP info, then assets, then points, and stores the merged VipStatus. Each later
     * request is made only while isContinue is true, and an error judged as login-expired logs out
     * and sets it false. isContinue and userVipInfo are read right after each call returns, so
     * only callbacks that have run by then affect the next step. Assets and points are written
     * into the object built from the VIP response; without a parsed VIP result they are discarded
     * and nothing is stored.
     */
    fun loadUserTimeInfo(token: String, injectAction: (() -> Unit)?) {
        var isContinue = true
        if (token.isEmpty()) {
            Logger2.info("loadUserTimeInfo token is null")
            return
        }
        var userVipInfo : VipStatus? = null
        api.getStartUserVipInfo(token, object : CGStartUserVipInfoListener {
            override fun onSuccess(data: String) {
                Logger2.debug("LoginComponent getStartUserVipInfo onSuccess: data = $data")
                userVipInfo = parseUserTimeInfo(data)
                userVipInfo?.apply {
                    // The checks run in order. A user with both isVip and isTvVip reports
                    // platform+tv_exp, isVip alone reports platform, and svip is reported only
                    // when neither of the first two holds.
                    val vipFlagStatus = if (isVip && isTvVip){
                        "platform+tv_exp"
                    }else if(isVip){
                        "platform"
                    }else if(isTvVip){
                        "tv_exp"
                    }else if(isSvip){
                        "svip"
                    }else{
                        "not_vip"
                    }
                    report.putExtra("vip_flag",vipFlagStatus)
                }
            }

            // A login-expired error posts the expiry message and logs out. Any other error posts
            // the generic message and lets the next request run.
            override fun onError(errorModule: Int, errorCode: Int, subCode: Int) {
                Logger2.warn("LoginComponent getStartUserVipInfo onError: module = $errorModule, errorCode = $errorCode, subCode=$subCode")
                if (ErrorMessages.isLoginExpired(context, errorModule, errorCode, subCode)){
                    EventBus.getDefault().post(
                        EventRequestResult(false, 0, errorCode,subCode, R.string.toast_login_expired)
                    )
                    logout()
                    isContinue = false
                }else{
                    EventBus.getDefault().post(
                        EventRequestResult(false, 0, errorCode,subCode, R.string.get_info_error_general_tips)
                    )
                }
            }

        })
        if (isContinue){
            api.getUserAssets(token, object : CGStartUserAssetsListener {

                override fun onSuccess(data: String) {
                    Logger2.debug("LoginComponent getStartUserAssets onSuccess: data = $data")
                    userVipInfo?.run {
                        parseUserAssetsInfo(data, this)
                        // expireTs is derived from vipExpireDays only when the assets call
                        // succeeds.
                        expireTs = ToolUtils.getExpireTs(context, vipExpireDays.toLong())
                    }
                }

                override fun onError(errorModule: Int, errorCode: Int, subCode: Int) {
                    Logger2.warn("LoginComponent getStartUserAssets onError: module = $errorModule, errorCode = $errorCode, subCode=$subCode")
                    if (ErrorMessages.isLoginExpired(context, errorModule, errorCode, subCode)){
                        EventBus.getDefault().post(
                            EventRequestResult(false, 0, errorCode,subCode, R.string.toast_login_expired)
                        )
                        logout()
                        isContinue = false
                    }else{
                        EventBus.getDefault().post(
                            EventRequestResult(false, 0, errorCode,subCode, R.string.get_info_error_general_tips)
                        )
                    }
                }

            })
            if(isContinue){
                api.getUserIntegral(token, object : CGStartUserIntegralListener {
                    override fun onSuccess(data: String) {
                        Logger2.debug("LoginComponent getStartUserIntegral onSuccess: data = $data")
                        userVipInfo?.run {
                            parseUserIntegral(data, this)
                        }
                    }

                    override fun onError(errorModule: Int, errorCode: Int, subCode: Int) {
                        Logger2.warn("LoginComponent getStartUserIntegral onError: module = $errorModule, errorCode = $errorCode, subCode=$subCode")
                        if (ErrorMessages.isLoginExpired(context, errorModule, errorCode, subCode)){
                            EventBus.getDefault().post(
                                EventRequestResult(false, 0, errorCode,subCode, R.string.toast_login_expired)
                            )
                            logout()
                            isContinue = false
                        }else{
                            EventBus.getDefault().post(
                                EventRequestResult(false, 0, errorCode,subCode, R.string.get_info_error_general_tips)
                            )
                        }
                    }

                })
            }

        }

        // Only a parsed VIP result is published, and the init observer copies it into the
        // observables. injectAction runs on the main thread whenever the token was non-empty, even
        // after a login-expired logout.
        userVipInfo?.let {
            getKoin().rootScope.get<VipStatusStore>().setVipStatus(it)
        }
        injectAction?.let {
            GlobalScope.launch(Dispatchers.Main) {
                it.invoke()
            }
        }
    }

    /**
     * Reads interests_sum_detail entries. Type 1 marks a play card and sets playCardNum from
     * left_count, type 2 sets accelerateNum, and other types are skipped; a missing left_count
     * gives 0. time_sum.left_minute sets timeMinute. A parse exception is logged and keeps any
     * fields set before it. The return value is always 0.
     */
    fun parseUserAssetsInfo(data: String, userTimeInfo: VipStatus): Int {
        runCatching {
            val element = Json.parseToJsonElement(data)
            element.jsonObject["interests_sum_detail"]?.let { interestsSumDetail ->
                interestsSumDetail.jsonArray.forEach {
                    it.jsonObject["interests_type"]?.let { type->
                        if (type.jsonPrimitive.int == 1){
                            userTimeInfo.isHavedPlayCard = true
                            val playNum = it.jsonObject["left_count"]?.jsonPrimitive?.int ?:0
                            userTimeInfo.playCardNum = playNum
                        }else if(type.jsonPrimitive.int == 2){
                            val accelarateNum = it.jsonObject["left_count"]?.jsonPrimitive?.int ?:0
                            userTimeInfo.accelerateNum = accelarateNum
                        }
                    }
                }
            }
            element.jsonObject["time_sum"]?.let {
                val time = it.jsonObject["left_minute"]?.jsonPrimitive?.int ?:0
                userTimeInfo.timeMinute = time
            }
        }.exceptionOrNull()?.apply {
            Logger2.warn("LoginComponent parseUserCardInfo: $this")
        }
        return 0
    }




    /**
     * Reports 27102 with the dialog reason (9 when unset), the platform and state map, and the
     * codes joined as errorCode;subCode, so codes 5 and 7 give "5;7". It then pushes a failed
     * result with the empty user through onSdkAuthResult, which clears user state and picks the
     * toast text.
     */
    private fun notifySdkAuthFailed(
        isAppInit: Boolean,
        errorModule: Int,
        errorCode: Int,
        subCode: Int,
        loginType: LoginType
    ) {

        report.reportResult(
            27102, AppStore.get(
                "login_dialog_reason"
            ) as Int? ?: 9, getKoinValue(), 0, "$errorCode;$subCode"
        )

        onSdkAuthResult(
            isAppInit,
            EventAuthResult(false, errorModule, errorCode, subCode, createEmptyUser())
        )
    }

    /**
     * Handles every auth outcome. A NONE user clears all user data first. On success, a user with
     * both userId and token goes on to the child check; otherwise EventAuthError is posted. On
     * failure, a toast text is chosen, loading stops, the QR login restarts when autoLoginEnabled
     * is set, and EventAuthError is posted.
     */
    private fun onSdkAuthResult(isAppInit: Boolean, event: EventAuthResult) {
        Logger2.info("onSDKAuthResult isAppInit = $isAppInit, event = $event")
        val user = event.user
        if (user.loginType == LoginType.NONE) {
            setEmptyUserInfo()
        }

        // This local shadows the report field, hence this.report below. It ends as 2 for a
        // successful tourist, 1 for another successful user, null for a successful empty user (no
        // report sent) and 0 for any failure. 27007 receives that value as its state, and the last
        // argument is 0 only when the value is 1.
        var report: Int? = 0
        if (event.success) {
            report = if (user.loginType == LoginType.TOURIST) {
                2
            } else if (user.loginType != LoginType.NONE) {
                1
            } else {
                null
            }
            if (user.userId.isNotEmpty() && user.token.isNotEmpty()) {
                checkChildProtect(user,
                    if (event.isAuthByToken) ChildProtectType.AUTO_LOGIN
                    else ChildProtectType.SCAN_CODE_LOGIN, isAppInit)
            } else {
                onSdkAuthFailed(event.user, event.module, event.errorCode, event.subCode)
            }
        } else {
            // The checks run in order and the first match wins. The not-a-student check applies
            // only on the Tencent channel, and the fallback text includes module, code and
            // subcode.
            if (ErrorMessages.isLoginUnauthorized(context, event.module, event.errorCode, event.subCode)) {
                context.getString(R.string.toast_login_unauthorized).also {
                    showErrorToast(it)
                }
            } else if (ErrorMessages.isLoginExpired(context, event.module, event.errorCode, event.subCode)) {
                context.getString(R.string.toast_login_expired).also {
                    showErrorToast(it)
                }
            } else if (AppChannelConfig.isTencentChannel() && ErrorMessages.isLoginNotTencentStudent(context, event.module, event.errorCode, event.subCode)) {
                context.getString(R.string.toast_login_not_tencent_student).also {
                    showErrorToast(it)
                }
            } else {
                context.getString(R.string.toast_login_failed, event.module, event.errorCode, event.subCode).also {
                    showErrorToast(it)
                }
            }

            setStatusText("")
            loginLoading.set(false)
            if (autoLoginEnabled.get()) {
                qrHelper.startLogin(isAppInit, this, this)
            }
            onSdkAuthFailed(event.user, event.module, event.errorCode, event.subCode)
            Logger2.warn("onAuthFailed ${event.module}-${event.errorCode}-${event.subCode}")
        }
        report?.let {
            this.report.reportResult(
                27007,
                it,
                mapOf("state" to it.toString()),
                if (it != 1) 1 else 0
            )
        }
    }

    /**
     * Asks the bridge whether this user may sign in. onOK finishes sign-in. onProtectInstruction
     * with modal 1 and type 3 blocks sign-in in a way that depends on childProtectType, and any
     * other instruction finishes it. onError finishes sign-in only for AUTO_LOGIN.
     */
    fun checkChildProtect(user: User, childProtectType: ChildProtectType, isAppInit: Boolean) {
        api.childProtectJudgeLogin("0",
            user.userId,
            user.token,  object : CGStartChildProtectListener{
                override fun onError(errorModule: Int, errorCode: Int, subCode: Int) {
                    Logger2.warn("checkChildProtect onError: $errorModule-$errorCode-$subCode,  childProtectType = ${childProtectType.toString()}")
                    report.reportResult(
                        27092, 2,
                        errorCode = "$errorModule-$errorCode-$subCode"
                    )
                    when(childProtectType){
                        ChildProtectType.AUTO_LOGIN ->{
                            onAuthFinished(user)
                        }
                        // Only a tip is shown: sign-in neither finishes nor reports failure on
                        // this path.
                        ChildProtectType.USER_CLICK ->{
                            showTipsInMainThread(R.string.start_cloud_game_child_protect_auth_first)
                        }
                        else ->{
                            // SCAN_CODE_LOGIN and LAUNCH_STEP land here. They take the same steps
                            // as a failed sign-in in onSdkAuthResult, plus a 27070 report carrying
                            // the codes, but user data is not cleared.
                            val text = context.getString(R.string.toast_login_failed, errorModule, errorCode, subCode)
                            showErrorToast(text)
                            report.reportResult(
                                27070,
                                AppStore.get("login_dialog_reason") as Int? ?: 9,
                                getKoinValue(),
                                0,
                                "$errorCode;$subCode"
                            )
                            loginLoading.set(false)
                            if (autoLoginEnabled.get())
                                qrHelper.startLogin(isAppInit, this@LoginComponent, this@LoginComponent)
                            onSdkAuthFailed(user, errorModule, errorCode, subCode)
                        }
                    }
                }

                override fun onOK() {
                    Logger2.info("checkChildProtect onOK")
                    // AUTO_LOGIN skips EventUserAuthed, so only the other types announce the user;
                    // every type then finishes sign-in.
                    if (childProtectType != ChildProtectType.AUTO_LOGIN) {
                        EventBus.getDefault().post(EventUserAuthed(user, childProtectType))
                    }
                    onAuthFinished(user)
                }

                override fun onProtectInstruction(
                    type: Int,
                    title: String,
                    msg: String,
                    url: String,
                    modal: Int,
                    rule: String,
                    trace: String
                ) {
                    Logger2.info("checkChildProtect onProtectInstruction: modal=$modal,  type=3, childProtectType=${childProtectType.toString()}")
                    // For AUTO_LOGIN, the early return also skips childProtectReportExecute below.
                    // USER_CLICK only shows a tip, and the other types post EventChildProtectAuth
                    // with the message and url for the UI to show.
                    if (modal == 1 && type == 3) {
                        when(childProtectType){
                            ChildProtectType.AUTO_LOGIN ->{
                                showTipsInMainThread(R.string.toast_login_expired)
                                onSdkAuthFailed(user, 0, 0, 0)
                                return
                            }
                            ChildProtectType.USER_CLICK ->{
                                showTipsInMainThread(R.string.start_cloud_game_child_protect_auth_first)
                            }
                            else ->{
                                EventBus.getDefault().post(EventChildProtectAuth(msg, 0, url, user))
                            }
                        }

                    } else {
                        if (childProtectType != ChildProtectType.AUTO_LOGIN) {
                            EventBus.getDefault().post(EventUserAuthed(user, childProtectType))
                        }
                        onAuthFinished(user)
                    }
                    api.childProtectReportExecute(user.userId, "0", user.token, rule, trace)
                }

            })

    }

    /**
     * Final step of every successful sign-in. It stores the user, records its openType as the
     * login type, syncs the token with StrategyCenterManager, authorizes coupons and sets the
     * account on InputComponent.
     */
    private fun onAuthFinished(user: User) {
        Logger2.info("authFinished user = $user")
        // Cleared for any signed-in user without regard to VIP data; VIP fields arrive later from
        // the store.
        if (user.loginType != LoginType.NONE) {
            notVipFlag.set(false)
        }

        report.reportResult(
            27070, AppStore.get(
                "login_dialog_reason"
            ) as Int? ?: 9, getKoinValue()
        )
        // The user is set in memory before EventAuthFinish is posted, so subscribers can read it
        // (off the main thread it is published by a main-thread post, so the event follows it there).
        // It is written to persistent cache only when caching is enabled.
        userRepository.setUser(user)
        if (!AppChannelConfig.isUserCacheDisabled()){
            userRepository.saveUser(user)
        }
        AppChannelConfig.setLoginType(user.openType)

        Logger2.info("onAuthFinish, OpenCenterServiceManager")
        getKoin().rootScope.get<StrategyCenterManager>().syncUserLoginInfo(user.token)
        getKoin().rootScope.get<CouponManager>().setAuthorized(true)
        android.os.Handler(android.os.Looper.getMainLooper()).post { EventBus.getDefault().post(EventAuthFinish(user)) }
        getKoin().rootScope.get<InputComponent>().updateAccount(user.userId, user.token)
    }

    private fun onSdkAuthFailed(user: User, errorModule: Int, errorCode: Int, subCode: Int) {
        EventBus.getDefault().post(EventAuthError(user, errorModule, errorCode, subCode))
    }

    /**
     * Called by qrHelper when a scan is confirmed; a result type other than START_CODE_SCAN throws
     * from authByStartCode.
     */
    override fun onSuccess2(loginResult: LoginResult) {
        Logger2.info(loginResult.toString())
        authByStartCode(loginResult)
    }

    /**
     * Shows the generic failure text; unlike onCancel, it does not restart the QR login.
     */
    override fun onFailure(e: Exception) {
        val text = context.getString(R.string.alert_login_failed)
        showErrorToast(text)
        Logger2.warn("onLoginFailed: ${e.message}")
    }

    /**
     * Recycles and restarts the QR session so that a new code is shown, then shows the cancel
     * text.
     */
    override fun onCancel() {
        Logger2.info("onLoginCancel")
        qrHelper.recycle()
        loginLoading.set(false)
        qrHelper.startLogin(false, this, this)
        val text = context.getString(R.string.alert_login_cancel)
        showErrorToast(text)
    }

    /**
     * Appends user_login_type, inu and xid to the URL, each with a leading &. The result is
     * encoded as a square bitmap 275dp wide with 9dp padding, both converted to pixels. When
     * encoding returns null, the previous bitmap stays.
     */
    override fun onQrCodeUrl(url: String) {
        val width = ToolUtils.dpToPx(context, 275F)
        val pading = ToolUtils.dpToPx(context, 9F)

        val inu = AppChannelConfig.getUserProperty()
        val newUrl = "$url&user_login_type=$loginType&inu=$inu&xid=${TGPAManager.getUniqueId()}"
        val qrCode = QrCodeGenerator.encodeQrCode(newUrl, width, width, pading)

        qrCode?.let {
            qrBitmap.set(qrCode)
        }
    }

    override fun onQrCodeStatus(status: Int) {
        Logger2.info("onQRCodeStatus: $status")
        // Falls back to 9 when AppStore has no reason; only the reports in the status-5 and
        // unknown-status branches use it.
        val reason = AppStore.get("login_dialog_reason") as Int? ?: 9
        when (status) {
            0 -> {
                val text = context.getString(R.string.alert_login_success)
                setStatusText(text)
                loginLoading.set(false)
                showErrorToast("")
            }
            // Statuses 2 and 11 show an error with the status appended, so status 2 gives the
            // failed text followed by (2). Neither branch restarts the QR login.
            2 -> {
                val text = context.getString(R.string.alert_login_failed) + "($status)"
                loginLoading.set(false)
                showErrorToast(text)
            }
            3 -> { // 扫码登录中
                val text = context.getString(R.string.login_confirming)
                setStatusText(text)
                loginLoading.set(true)
                showErrorToast("")
            }
            4 -> { // 扫码已确认
                val text = context.getString(R.string.login_confirmed)
                setStatusText(text)
                loginLoading.set(true)
                showErrorToast("")
            }
            5 -> { // 刷新
                // Restarts without recycling and leaves the toast text as it was.
                report.reportResult(
                    27041,
                    reason,
                    null,
                    0,
                    "$status"
                )
                loginLoading.set(false)
                qrHelper.startLogin(false, this, this)
            }
            11 -> { // 获取登录状态失败
                val text = context.getString(R.string.alert_get_login_state_failed) + "($status)"
                loginLoading.set(false)
                showErrorToast(text)
            }
            else -> {
                // Any other status restarts the QR login, reports the status, and shows the
                // failure text with the status appended.
                qrHelper.startLogin(false, this, this)
                loginLoading.set(false)
                report.reportResult(
                    27041,
                    reason,
                    null,
                    0,
                    "$status"
                )
                val text = context.getString(R.string.alert_login_failed) + "($status)"
                showErrorToast(text)
            }
        }
    }

    /**
     * Builds the User from the response fields and sets it as the log user id first. The auth
     * result is processed before the VIP flags are written to the store, so the child check and,
     * if it completes during the call, onAuthFinished run first. The 27102 report follows, with
     * reason 9 when unset.
     */
    private fun sdkAuthByToken(
        isAppInit: Boolean,
        userId: String,
        token: String,
        userType: Int,
        loginType: LoginType,
        openType: Int,
        vipFlag: Int,
        svipFlag: Int,
        isAutoLogin: Boolean = false,
        appId: String = "",
        openId: String = "",
        thirdChannel: String = "",
        privilege: Int = 0
    ) {
        getKoin().rootScope.get<TGLogReportAPI>().setUserId(userId)
        val user = User(loginType, userId, token, userType, openType, appId, openId, thirdChannel, privilege)
        onSdkAuthResult(isAppInit, EventAuthResult(true, user = user, isAuthByToken = isAutoLogin))
        updateVipAndSvipFlag(vipFlag, svipFlag)
        report.reportResult(
            27102,
            AppStore.get("login_dialog_reason") as Int? ?: 9,
            getKoinValue()
        )
        Logger2.info("sdkAuthByToken OK user: $user")
    }

    /**
     * Selects how checkChildProtect reacts to each of its outcomes. AUTO_LOGIN is the only value
     * that skips EventUserAuthed and that finishes sign-in when the check errors. Values other
     * than AUTO_LOGIN and USER_CLICK share the else branches.
     */
    enum class ChildProtectType {
        AUTO_LOGIN,
        SCAN_CODE_LOGIN,
        USER_CLICK,
        LAUNCH_STEP
    }


}
