/*
 * An Android bound service that answers queries over a binder interface and runs two commands. The
 * queries cover login state, user profile, membership, game listing, maintenance status, game zone
 * and promotional info. The commands close the activity stack or log out. Dependencies come from
 * Koin when the service is constructed, and onBind hands out one ServiceBinder instance. Most
 * binder requests go through runAfterInit, which starts SDK launch initialization if needed,
 * records the result in the shared state field, and then posts the request to a work thread that
 * picks the success or failure branch from that field. Replies go through the caller's callback
 * with 0 for success, -1 for a missing or expired login, -2 for failed initialization, or a
 * passed-through error code.
 */
package com.tencent.start.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.common.ActivityStack
import app.operating.dialogs.ErrorMessages
import app.input.GameRepository
import app.input.UserSession
import app.input.VipStatusStore
import app.login2.InitComponent
import app.login2.LoginComponent
import app.popup.CouponManager
import app.report.config.CloudGameBridge
import app.service.ipc.IStartCheckGameMaintainStatusCallback
import app.service.ipc.IStartCheckGameOfflineStatusCallback
import app.service.ipc.IStartGameZoneCallback
import app.service.ipc.IStartLoginStatusCallback
import app.service.ipc.IStartOperationInfoCallback
import app.service.ipc.IStartService
import app.service.ipc.StartUserInfoCallback
import app.service.ipc.StartVipInfoCallback
import app.threading.ThreadHelper
import com.tencent.start.sdk.listener.CGServiceStatusListener
import com.tencent.start.sdk.CGStartUserInfoListener
import app.log.Logger2
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.koin.android.ext.android.inject
import org.koin.core.KoinComponent
import org.koin.core.get

/**
 * 以Service的形式对外提供登录状态/用户信息/会员信息/游戏状态等查询
 */
class StartService : Service(), KoinComponent {
    /**
     * Each dependency is resolved with Koin's get() during construction, so each must already be
     * registered in the Koin graph when the system creates the service.
     */
    val gameManager: GameRepository = get()
    val userManager: UserSession = get()
    val vipManager: VipStatusStore = get()
    val sessionManager: InitComponent = get()
    val accountService: LoginComponent = get()
    val maintainService: CloudGameBridge = get()

    // 用于标识sdk的初始化状态
    var state = RESULT_SUCCESS

    /**
     * One binder is created per service object and reused for all bindings.
     */
    private val binder = ServiceBinder()

    /**
     * The intent is ignored, so every client that binds receives the same binder.
     */
    override fun onBind(p0: Intent?): IBinder? {
        return binder
    }

    // 返回给客户端的Binder 各请求在SDK初始化检查之后于工作线程中执行
    inner class ServiceBinder : IStartService.Stub() {

        /**
         * With isUseCache true, the cached user is answered at once on the calling thread.
         * Otherwise a user with no openId gets code 0 and an empty status without any
         * initialization, and a logged-in user waits for runAfterInit, receiving -2 if it fails.
         */
        override fun setListener(isUseCache: Boolean, listener: IStartLoginStatusCallback?) {
            Logger2.info("StartService getLoginStatus isUseCache: $isUseCache")
            if (isUseCache) {
                replyLoginStatus(listener)
            } else {
                // The != true comparison treats a null user, a null openId and an empty openId
                // alike as not logged in.
                if (userManager.getUser()?.openId?.isNotEmpty() != true) {
                    listener?.onLoginStatus(0, StartLoginStatus())
                } else {
                    runAfterInit(doWhenSuc = {
                        replyLoginStatus(listener)
                    }, doWhenFail = {
                        listener?.onLoginStatus(-2, StartLoginStatus());
                    })
                }
            }
        }

        // 获取用户信息
        override fun addUserInfoCallback(infoCallback: StartUserInfoCallback?) {
            Logger2.info("StartService getUserInfo")
            // Inside the success branch, a missing or empty openId replies -1. Otherwise the
            // profile request runs asynchronously and the reply comes from its listener.
            runAfterInit({
                val userLiveData = userManager.userLiveData
                if (userLiveData.value?.openId.isNullOrEmpty()) {
                    Logger2.info("StartService getUserInfo init finish, not login")
                    infoCallback?.onUserInfo(-1, StartUserInfo())
                } else {
                    val openId: String = userLiveData.value?.openId!!
                    maintainService.getStartUserInfo(openId, object : CGStartUserInfoListener {
                        override fun onError(p0: Int, p1: Int, p2: Int) {
                            Logger2.warn("StartService updateUserInfo onError ${p0}-${p1}-${p2}")
                            // An expired login becomes -1, the same code as not logged in. Any
                            // other failure forwards the third error part, so errors (1, 2, 1001)
                            // that are not an expired login reply 1001.
                            val code: Int = if (ErrorMessages.isLoginExpired(applicationContext, p0, p1, p2)) {
                                -1
                            } else p2
                            infoCallback?.onUserInfo(code, StartUserInfo())
                        }

                        override fun onSuccess(status: Int, nickName: String, pic: String, mobileNumber: String) {
                            Logger2.info("StartService getUserInfo onSuccess")
                            // Only the nickname and picture are forwarded; the status and mobile
                            // number are dropped.
                            infoCallback?.onUserInfo(0, StartUserInfo(nickName, pic))
                        }
                    })
                }
            }, {
                infoCallback?.onUserInfo(-2, StartUserInfo())
            })
        }

        override fun addVipInfoCallback(callback: StartVipInfoCallback?) {
            Logger2.info("StartService getVipInfo")
            runAfterInit({
                val userLiveData = userManager.userLiveData
                if (userLiveData.value?.openId.isNullOrEmpty()) {
                    Logger2.info("StartService getVipInfo init finish, not login")
                    callback?.onVipInfo(-1, StartVipInfo())
                } else {
                    val openId: String = userLiveData.value?.openId!!
                    // The completion block reads vipStatus only after loadUserTimeInfo calls it,
                    // so the reply reflects whatever vipManager holds at that moment. A null
                    // status yields zero flags and empty strings.
                    accountService.loadUserTimeInfo(openId) {
                        val vipStatus = vipManager.vipStatus.value
                        val vipInfo = StartVipInfo()
                        vipInfo.vipLevel = vipStatus?.vipFlag ?: 0
                        vipInfo.vipDays = vipStatus?.svipFlag ?: 0
                        vipInfo.userId = vipStatus?.vipEndTime ?: ""
                        vipInfo.userName = vipStatus?.svipEndTime ?: ""
                        callback?.onVipInfo(0, vipInfo)
                    }
                }
            }, {
                callback?.onVipInfo(-2, StartVipInfo())
            })
        }

        override fun addStateCallback(
            gameId: String,
            callback: IStartCheckGameOfflineStatusCallback?
        ) {
            Logger2.info("StartService checkGameOfflineStatus")
            runAfterInit({
                // Subscribe detail for this one game is requested before the lookup. A null from
                // getGameInfo is then reported as offline (1), and anything else as online (0).
                gameManager.loadSubscribeDetail(listOf(gameId))
                if (gameManager.getGameInfo(gameId) == null) {
                    //已下架
                    callback?.onOfflineStatus(1)
                } else {
                    //未下架
                    callback?.onOfflineStatus(0)
                }
            }, {
                // A failed initialization reports the game as online (0) instead of returning an
                // error code.
                callback?.onOfflineStatus(0)
            })
        }

        // 游戏是否在维护
        override fun addResultCallback(
            gameId: String,
            callback: IStartCheckGameMaintainStatusCallback?
        ) {
            Logger2.info("StartService checkGameMaintainStatus")
            runAfterInit({
                // Errors go through the same expired-login mapping as the other queries. A
                // successful check replies either MAINTAIN_NORMAL or MAINTAIN_MAINTENANCE.
                maintainService.checkCloudGameServiceAvailable(gameId,
                    object : CGServiceStatusListener {
                        override fun onError(p0: Int, p1: Int, p2: Int) {
                            Logger2.info("StartService checkGameMaintainStatus onError")
                            val code: Int = if (ErrorMessages.isLoginExpired(applicationContext, p0, p1, p2)) {
                                -1
                            } else p2
                            callback?.onMaintainStatus(code)
                        }

                        override fun onSuccess(
                            isOnService: Boolean,
                            p1: Int,
                            p2: Long,
                            p3: Long,
                            maintenance: Boolean,
                            r1: Int,
                            r2: Long,
                            r3: Long,
                            r4: Long,
                        ) {
                            if (isOnService && maintenance) {
                                Logger2.info("StartService checkGameMaintainStatus normal")
                                // 正常
                                callback?.onMaintainStatus(MAINTAIN_NORMAL)
                            } else {
                                // 维护中
                                Logger2.info("StartService checkGameMaintainStatus maintain")
                                callback?.onMaintainStatus(MAINTAIN_MAINTENANCE)
                            }
                        }
                    })
            }, {
                // 正常
                callback?.onMaintainStatus(MAINTAIN_NORMAL)
            })
        }

        override fun addErrorCallback(gameId: String, callback: IStartGameZoneCallback?) {
            runAfterInit({
                // The false argument is passed unchanged to getGameZone. On success the zone
                // string is returned with code 0. On error the zone is empty and the code follows
                // the expired-login mapping.
                gameManager.getGameZone(gameId, false, object : GameRepository.ZoneCallback {
                    override fun onSuccess(zone: String) {
                        Logger2.info("StartService getGameZone onSuccess")
                        callback?.onZoneResult(0, zone)
                    }

                    override fun onError(p0: Int, p1: Int, p2: Int) {
                        Logger2.info("StartService getGameZone onFailed: ${p0}-${p1}-${p2}")
                        val code: Int =  if (ErrorMessages.isLoginExpired(applicationContext, p0, p1, p2)) {
                            -1
                        } else p2
                        callback?.onZoneResult(code, "")
                    }
                })
            }, {
                // A failed initialization replies -2 with an empty zone.
                callback?.onZoneResult(-2, "");
            })
        }

        override fun addStatusCallback(callback: IStartOperationInfoCallback?) {
            Logger2.info("StartService getOperationInfo")
            runAfterInit({
                Logger2.info("StartService getOperationInfo execute")
                val operationInfo = StartOperationInfo()
                // CouponManager is injected lazily inside the block, so it is resolved on the work
                // thread at first use, not when the service is constructed.
                val manager: CouponManager by inject()
                manager.updateCouponList(applicationContext)
                // imageUrl is set only when a valid coupon remains after the list refresh.
                // Otherwise an empty info object is sent, still with code 0.
                if (manager.hasValidCoupon()) {
                    // 有优惠券
                    operationInfo.imageUrl = "https://images.example/cdn/tv.client/images/operation/handheld_discount.png"
                }
                callback?.onOperationInfo(0, operationInfo)
            }, {
                callback?.onOperationInfo(-2, StartOperationInfo())
            })
        }

        /**
         * Finishes every activity ActivityStack currently lists, directly on the calling thread
         * and without runAfterInit. A null or empty list only logs a size of 0.
         */
        override fun start() {
            var list = ActivityStack.activities
            Logger2.info("StartService finishLaunchGamePage, size: ${list?.size ?: 0}")
            if ((list!= null) && list.isNotEmpty()) {
                list.forEach { activity ->
                    Logger2.info("StartService finishLaunchGamePage, activity: ${activity}")
                    activity.finish()
                }
            }
        }

        /**
         * Logs out through accountService first, then exits the app through ActivityStack. No
         * initialization check is made.
         */
        override fun stop() {
            Logger2.info("StartService logout")
            accountService.logout()
            ActivityStack.exitApp()
        }

        /**
         * If launch init is not done, startLaunch is called with a callback that sets state to
         * RESULT_SUCCESS on 0, leaves the previous state on 5, and stores any other code. If init
         * is already done, state is reset to RESULT_SUCCESS. In both cases the request is then
         * posted to the work handler, which reads state when the posted block runs and calls
         * doWhenSuc only if it equals 0. For example, if startLaunch reports 3, state becomes 3
         * and requests take doWhenFail until a later call finds init done or a callback reports 0.
         */
        private fun runAfterInit(doWhenSuc: () -> Unit, doWhenFail: () -> Unit) {
            // SDK未初始化时进行初始化
            if (!sessionManager.isLaunchInitialized()) {
                sessionManager.startLaunch { code ->
                    when (code) {
                        0 -> {
                            Logger2.info("StartService init success")
                            state = RESULT_SUCCESS
                        }
                        5 -> {}
                        else -> state = code
                    }
                }
            } else {
                state = RESULT_SUCCESS
            }
            ThreadHelper.getWorkHandler().post {
                if (state == RESULT_SUCCESS) doWhenSuc() else doWhenFail()
            }
        }

        // 回复登录状态
        private fun replyLoginStatus(listener: IStartLoginStatusCallback?) {
            // A user counts as logged in only when non-null with a non-empty openId. The status is
            // copied from userType only when a user exists, and the reply code is always 0.
            val user = userManager.getUser()
            val isLogin = user?.let { it.openId.isNotEmpty() } ?: false
            val loginStatus = StartLoginStatus()
            loginStatus.isLoggedIn = isLogin
            user?.let { loginStatus.status = it.userType }
            listener?.onLoginStatus(0, loginStatus)
        }

    }


    /**
     * The RESULT_* values match the reply codes the binder sends (0, -1, -2), and the STATUS_*
     * values match the offline codes 0 and 1. The binder methods mostly write these as literals
     * rather than by name.
     */
    companion object {
        const val TAG = "StartService"
        const val RESULT_SUCCESS = 0
        const val RESULT_NOT_LOGIN = -1
        const val RESULT_FAILED = -2

        // 游戏是否在维护中
        const val MAINTAIN_NORMAL = 0
        /**
         * MAINTAIN_NORMAL and MAINTAIN_MAINTENANCE are sent by name from the maintenance check and
         * its init-failure fallback.
         */
        const val MAINTAIN_MAINTENANCE = 1

        //游戏在线状态
        const val STATUS_ONLINE = 0
        const val STATUS_OFFLINE = 1
    }

}
