/*
 * Bridges script calls from a Hippy engine into the host app. Each exported method reads the
 * engine's global context and usually acts only when it is a StartBaseActivity. It then logs,
 * reports, finishes the page, shows UI, routes, or fetches data and returns it to the script as a
 * HippyMap through a Promise. Network and repository work runs in GlobalScope coroutines on the IO
 * dispatcher, while toasts and dialogs are posted to the main handler. UserSession and
 * GameRepository come from Koin through get().
 */
package com.tencent.start.evvivo.module

import android.app.Activity
import com.tencent.mtt.hippy.HippyEngineContext
import com.tencent.mtt.hippy.annotation.HippyMethod
import com.tencent.mtt.hippy.annotation.HippyNativeModule
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.modules.Promise
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase
import com.tencent.start.R
import com.tencent.start.sdk.StartCGSettings
import com.tencent.start.sdk.CGStartRedirectUrlListener
import com.tencent.start.ui.StartBaseActivity
import app.log.Logger2
import app.rsa.RsaUtils
import app.feedback.FeedbackHelper
import app.game.info.GameInfo
import app.input.GameRepository
import app.input.UserSession
import app.route.StartRouter
import app.evvivo.host.event.EvvivoGeneralEvent
import app.evvivo.ui.LoadingListener
import app.threading.ThreadHelper
import app.operating.dialogs.getCurrentToast
import app.operating.dialogs.setCurrentToast
import app.sidemenu.CustomToastBuilder
import app.crypto.AppEnvUtils
import app.crypto.CommonUtils
import org.json.JSONObject
import org.koin.core.KoinComponent
import org.koin.core.get
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus

/**
 * Exposed to Evvivo scripts as "CommonModule". Most methods act only when the engine context is a
 * StartBaseActivity and otherwise return without effect.
 */
@HippyNativeModule(name = EvvivoCommonModule.CLASSNAME)
class EvvivoCommonModule(evvivoEngineContext: HippyEngineContext?) :
    HippyNativeModuleBase(evvivoEngineContext), KoinComponent {
    companion object {
        /**
         * The annotation uses this name to register the module, so scripts reach every method
         * below through it.
         */
        const val CLASSNAME = "CommonModule"
    }

    /**
     * Copies nine integer fields of GameInfo into a map under script-facing keys and resolves with
     * it. Both the immediate branch and the IO branch of getGameInfo use it, so both return the
     * same shape.
     */
    private fun resolveGameInfo(promise: Promise, gameInfo: GameInfo) {
        val map = HippyMap()
        map.pushInt("isMyGame", gameInfo.isMyGame)
        map.pushInt("type", gameInfo.gameType)
        map.pushInt("loginType", gameInfo.loginType)
        map.pushInt("skipPayment", gameInfo.skipPayment)
        map.pushInt("showTagBit", gameInfo.showTagBit)
        map.pushInt("subscribeMode", gameInfo.subscribeMode)
        map.pushInt("realStatus", gameInfo.realStatus)
        map.pushInt("permissionType", gameInfo.permissionType)
        map.pushInt("permissionValue", gameInfo.permissionValue)
        promise.resolve(map)
    }

    @HippyMethod(name = "log")
    fun log(msg: String?) {
        Logger2.info("CommonModule log: $msg")
    }

    @HippyMethod(name = "closePage")
    fun closePage() {
        Logger2.info("CommonModule closePage")
        // mContext is the engine context held by the base class, and its global config holds the
        // host that the engine runs in. Only an Activity has a page to finish.
        val context = mContext.globalConfigs.context
        if (context is Activity) {
            context.finish()
        }
    }

    @HippyMethod(name = "reportWithData")
    fun reportWithData(
        eventId: Int,
        eventCode: Int,
        eventData: HippyMap? = null,
        result: Int = 1,
        errorCode: String = ""
    ) {
        // reportResult takes a string map, so each value is flattened with toString and null
        // values are dropped. For example, {a: 1, b: null} becomes {"a": "1"}.
        val data = HashMap<String, String>()
        eventData?.entrySet()?.forEach { entry ->
            entry.value?.apply {
                data[entry.key] = this.toString()
            }
        }
        val context = mContext.globalConfigs.context
        if (context is StartBaseActivity) {
            context._report.reportResult(eventId, eventCode, data, result, errorCode)
        }
    }

    @HippyMethod(name = "encodeFeedbackData")
    fun encodeFeedbackData(content: String, promise: Promise) {
        val context = mContext.globalConfigs.context
        if (context is StartBaseActivity) {
            // The feedback content is RSA-encrypted before it goes back to the script.
            val encodeData = RsaUtils.encryptParam(content)
            var oldCustomData = context.intent.getStringExtra("customData")
            val customData = context._viewModel.api.getReportCommonParams()
            // If either string is malformed JSON, mergeCustomData throws and the intent's original
            // customData is kept. The promise still resolves.
            runCatching {
                oldCustomData = mergeCustomData(oldCustomData, customData)
            }.onFailure {
                Logger2.info("encodeFeedbackData: $it")
            }
            val map = HippyMap()
            map.pushString("encodeData", encodeData)
            map.pushString("customData", oldCustomData)
            promise.resolve(map)
        }
    }

    @HippyMethod(name = "getStartFeedbackUrl")
    fun getFeedbackBitmapUrl(promise: Promise) {
        val context = mContext.globalConfigs.context
        if (context is StartBaseActivity) {
            // FeedbackHelper receives the empty map and the promise, so it is the one that fills
            // and resolves them.
            val session = get<UserSession>()
            val customData = context.intent.getStringExtra("customData")
            val map = HippyMap()
            FeedbackHelper.requestFeedbackUrl(
                context,
                customData,
                session,
                map,
                promise
            )
        }
    }

    @HippyMethod(name = "getStartSDKHeader")
    fun getStartSDKHeader(promise: Promise) {
        // A fresh settings object is built on each call. The common header is returned in its
        // encrypted text form.
        val startCGSettings = StartCGSettings()
        val map = HippyMap()
        map.pushString("commonHeader", startCGSettings.startSDKCommonHeaderEncryptText)

        map.pushString("userAgent", startCGSettings.startSDKHttpUA)
        promise.resolve(map)
    }

    @HippyMethod(name = "getStartRedirectUrl")
    fun getStartRedirectUrl(url: String, needToken: Boolean, promise: Promise) {
        val context = mContext.globalConfigs.context
        val map = HippyMap()
        if (context is StartBaseActivity) {
            val userSession = get<UserSession>()
            // When needToken is true, userLiveData must already hold a value, because the !!
            // throws otherwise.
            val token = if (needToken) {
                userSession.userLiveData.value!!.token
            } else {
                ""
            }
            // The request runs on an IO coroutine. Whichever callback fires fills the shared map
            // and resolves the promise.
            GlobalScope.launch(Dispatchers.IO) {
                // Sets the client_version query parameter to the app's current version name before
                // the request.
                val newUrl = CommonUtils.instance.replaceQueryParam(
                    url,
                    "client_version", AppEnvUtils.instance.currentVersionName
                )
                context._viewModel.api.getStartRedirectUrl(
                    newUrl,
                    token,
                    120,
                    object : CGStartRedirectUrlListener {
                        override fun onError(startErrorCode: Int, cloudErrorCode: Int, reqId: Int) {
                            Logger2.warn("getStartRedirectUrl onError $url-$startErrorCode-$cloudErrorCode-$reqId")
                            // Errors resolve rather than reject: the script gets an empty url and
                            // a timeout of 0, so it must check for an empty url.
                            map.pushString("url", "")
                            map.pushInt("urlTimeOut", 0)
                            promise.resolve(map)
                        }

                        override fun onSuccess(redirectUrl: String, timeout: Int) {
                            map.pushString("url", redirectUrl)
                            map.pushInt("urlTimeOut", timeout)
                            promise.resolve(map)
                        }
                    }
                )
            }
        }
    }

    /**
     * 合并CustomData字段
     */
    private fun mergeCustomData(old: String?, new: String?): String {
        // A null or empty side yields the other side as is, and two empty inputs yield an empty
        // string.
        if (old.isNullOrEmpty()) return new.orEmpty()
        if (new.isNullOrEmpty()) return old
        val oldJson = JSONObject(old)
        val newJson = JSONObject(new)
        val iterator = newJson.keys()
        while (iterator.hasNext()) {
            val key = iterator.next()
            // Keys already in old win, and new values are stored via getString as strings. For
            // example, old {"a":"1"} and new {"a":"2","b":3} merge to {"a":"1","b":"3"}.
            if (!oldJson.has(key)) {
                oldJson.put(key, newJson.getString(key))
            }
        }
        return oldJson.toString()
    }


    @HippyMethod(name = "navigate")
    fun navigate(routeUrl: String?) {
        Logger2.info("CommonModule navigate routeUrl: $routeUrl")
        val context = mContext.globalConfigs.context
        // The context is passed on whatever its type, and routeUrl may be null.
        StartRouter.instance.navigate(context, routeUrl)
    }

    @HippyMethod(name = "showLoading")
    fun showLoading(isShow: Boolean, showContent: String = "") {
        val context = mContext.globalConfigs.context
        // This checks for LoadingListener rather than StartBaseActivity, so any host implementing
        // that interface can show loading.
        if (context is LoadingListener) {
            context.showLoading(isShow, showContent)
        }
    }

    @HippyMethod(name = "showToast")
    fun showToast(showContent: String = "") {
        // Empty text shows nothing, and a finishing activity is skipped below.
        if (showContent.isEmpty()) {
            return
        }
        val context = mContext.globalConfigs.context
        if (context is StartBaseActivity) {
            if (context.isFinishing) {
                return
            }
            // Toasts are built on the main thread. The previous custom toast is cancelled and the
            // new one stored, so only one stays visible.
            ThreadHelper.getMainHandler().post {
                getCurrentToast()?.cancel()
                val toastBuilder = CustomToastBuilder(
                    context.applicationContext,
                    R.layout.layout_custom_toast,
                    0,
                    48,
                    0
                )
                toastBuilder.setText(showContent)
                setCurrentToast(toastBuilder.build().show())
            }
        }
    }

    @HippyMethod(name = "showDialog")
    fun showDialog(
        showContent: String = "",
        btnContent: String = "",
        routeTarget: String = "",
        finishPage: Boolean = false
    ) {
        val context = mContext.globalConfigs.context
        if (context is StartBaseActivity) {
            // Posted to the main handler because the dialog is UI work and the script call may
            // arrive on another thread.
            ThreadHelper.getMainHandler().post {
                context.showSingleDialog(showContent, btnContent, routeTarget, finishPage)
            }
        }
    }

    @HippyMethod(name = "getGameInfo")
    fun getGameInfo(gameId: String, promise: Promise) {
        // An empty id is rejected at once, without touching the repository.
        if (gameId.isEmpty()) {
            promise.reject("empty gameId")
            return
        }
        val gameRepository = get<GameRepository>()
        gameRepository.getGameInfo(gameId)?.let {
            // Cached info is returned directly only when neither subscribe mode nor permission
            // type is set. Otherwise the subscribe detail is reloaded on IO and the repository is
            // read again. A missing entry on either read rejects with "game info not found".
            if (!it.isSubscribeModeSet() && !it.hasPermissionType()) {
                resolveGameInfo(promise, it)
            } else {
                GlobalScope.launch(Dispatchers.IO) {
                    gameRepository.loadSubscribeDetail(listOf(it.gameId))
                    gameRepository.getGameInfo(gameId)?.let { gameInfo ->
                        resolveGameInfo(promise, gameInfo)
                    } ?: promise.reject("game info not found")
                }
            }
        } ?: promise.reject("game info not found")
    }

    @HippyMethod(name = "sendGeneralEvent")
    fun sendGeneralEvent(paramMap: HippyMap?) {
        paramMap?.let {
            // Null or empty maps are dropped. Otherwise the entries are copied into a HashMap and
            // posted on the default EventBus with code 0.
            if (it.size() > 0) {
                val map = HashMap<String, Any>()
                for ((k, v) in it.entrySet()) {
                    map[k] = v
                }
                EventBus.getDefault().post(EvvivoGeneralEvent(0, map))
            }
        }
    }
}
