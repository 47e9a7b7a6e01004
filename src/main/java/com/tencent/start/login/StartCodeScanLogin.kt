/*
 * Runs a QR-code scan login: a background task fetches a QR code and a state URL through the api,
 * hands the QR URL to the QR listener, then polls the state URL until a final state arrives.
 * requestQrCode blocks the worker on a ConditionVariable until the api answers, filling the shared
 * qrCodeUrl, stateUrl, loginKey, status and interval fields that the poll loop reads. Each start
 * calls stop first, which bumps the session counter so an older task sees a mismatch and returns.
 * A state-5 reply yields the token passed to LoginListener.onSuccess2, and each step is reported
 * through the report service.
 */
package com.tencent.start.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.ConditionVariable
import app.report.config.CloudGameBridge as LoginApi
import app.login.LoginResult
import app.login.LoginManager as LoginHandler
import app.login.LoginListener
import app.login.LoginType
import app.login.LoginEventListener as QrLoginListener
import app.report.StartReporter as ReportService
import app.common.ActivityStack
import com.tencent.start.common.utils.NetworkUtils
import app.adapter.res.UrlConfig as StartTvUrlProvider
import app.log.Logger2 as Logger
import com.tencent.start.api.login.LoginToken
import com.tencent.start.sdk.listener.CGHttpRequestListener
import com.tencent.start.sdk.listener.CGStartLoginQRCodeListener
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.jetbrains.anko.doAsync
import org.json.JSONObject
import java.net.URI
import java.util.concurrent.Future

/**
 * Reports go to report, network calls go to api, and startTVURL supplies the host remapping used
 * for the state URL.
 */
class StartCodeScanLogin(
    val report: ReportService,
    val api: LoginApi,
    val startTVURL: StartTvUrlProvider,
) : LoginHandler {

    /**
     * Serializable LoginToken subtype wrapping a code string.
     */
    @Serializable
    data class StartCodeScanLoginToken(val code: String) : LoginToken()

    var status = 0
    /**
     * The unit is seconds, since the poll loop sleeps 1000 ms times this value.
     */
    var interval = 0 //状态查询间隔
    /**
     * Counts QR fetch retries; the fetch loop runs while it is 0 to 10, so at most 11 requests are
     * made.
     */
    var pollCount = 0
    /**
     * Keeps the poll loop alive; stop clears it, and so do the final states in a poll response.
     */
    private var running = false
    /**
     * stop increments this, and each task captures it at start and quits once it differs. It is
     * volatile so the worker thread sees increments made on another thread.
     */
    @Volatile
    private var session = 0
    var qrCodeUrl = ""
    var stateUrl = ""
    var loginKey = ""

    private var listener: LoginListener? = null
    private var qrListener: QrLoginListener? = null
    /**
     * Handle of the current background task, cancelled with interruption on restart and on stop.
     */
    var future: Future<Unit>? = null

    /**
     * Returns true for any context without inspecting it.
     */
    override fun checkLogin(context: Context): Boolean = true


    /**
     * Asks the api for a QR code and blocks the calling thread until one of the two callbacks
     * opens cv. On error the fields keep the values loginInternal cleared, so qrCodeUrl stays
     * empty and the caller retries.
     */
    private fun requestQrCode() {
        val cv = ConditionVariable()
        api.requestLoginQrCode(object : CGStartLoginQRCodeListener {
            override fun onError(iErrCode: Int, isHttpCode: Int, isServerCode: Int) {
                Logger.info("startlogin error $iErrCode, $isHttpCode, $isServerCode")
                cv.open()
            }

            override fun onSuccess(qrcodeUrl: String?, state_url: String?, loginKey: String?, status: Int, interval: Int) {
                Logger.info("startlogin success, qrcodeUrl: $qrcodeUrl , state_url: $state_url")
                // The results land in shared fields that loginInternal's loops read afterwards.
                qrCodeUrl = qrcodeUrl!!
                stateUrl = resolveStateUrl(state_url!!)
                this@StartCodeScanLogin.loginKey = loginKey!!
                this@StartCodeScanLogin.status = status
                this@StartCodeScanLogin.interval = interval

                cv.open()

                Logger.info("startlogin success , dest loginStateUrl: $stateUrl")

                pollCount = 0
            }
        })
        cv.block()

    }

    //按域名映射替换状态查询地址
    private fun resolveStateUrl(state_url: String): String {
        // Remapping applies only on a mobile network with a non-null, non-empty domainMap;
        // otherwise the URL is returned unchanged.
        if (NetworkUtils.getNetworkType(ActivityStack.appContext!!) != NetworkUtils.TYPE_MOBILE || startTVURL.domainMap?.isEmpty() != false) {
            return state_url
        }

        runCatching {
            val domain = URI(state_url).host
            val dstHost = startTVURL.domainMap["https://$domain"]

            if (!dstHost.isNullOrEmpty()) {
                return dstHost + state_url.substring(state_url.indexOf(domain) + domain.length)
            }
        }.onFailure { error ->
            Logger.error("getStateUrl error: $error")
        }

        // Reached when no mapping matched or URI parsing threw.
        return state_url
    }


    /**
     * Sends one report with a fixed type of "2" plus the step and result as strings; result
     * defaults to 0.
     */
    private fun reportStep(step: Int, result: Int = 0) {
        val data = mapOf("type" to "2", "step" to step.toString(), "result" to result.toString())
        report.reportResult(27227, 0, data)
    }


    /**
     * No-op; this login needs no activity.
     */
    override fun attach(activity: Activity?) {
    }

    override fun setListener(listener: LoginListener) {
        this.listener = listener
    }

    override fun setParams(listener: QrLoginListener) {
        this.qrListener = listener
    }

    /**
     * Stopping first makes the old task's session check fail before the new listeners are
     * installed.
     */
    override fun startLogin(isAppInit: Boolean, listener: LoginListener, qrListener: QrLoginListener) {
        stop()

        this.listener = listener
        this.qrListener = qrListener

        loginInternal(isAppInit)
    }

    /**
     * Starts a scan with the listeners given to setListener and setParams.
     */
    override fun login(from: Context) {
        // from is not used; stop ends any previous scan before the stored listeners are reused.
        stop()
        loginInternal(false)
    }

    private fun loginInternal(isAppInit: Boolean) {
        future?.cancel(true)

        // Clearing these fields makes an empty qrCodeUrl mean that no fetch has succeeded yet in
        // this run.
        pollCount = 0
        qrCodeUrl = ""
        stateUrl = ""
        loginKey = ""
        // Snapshot of the session; each later comparison against it detects a stop or restart
        // during this run.
        val mySession = session

        reportStep(1)
        Logger.info("startlogin scan code. login.")
        future = doAsync {
            // pollCount values 0 through 10 allow at most 11 fetches, with a 500 ms pause after
            // each empty result, which is about 5.5 s of waiting before giving up.
            while (pollCount <= 10) {
                requestQrCode()
                if (qrCodeUrl.isNotEmpty()) {
                    //有二维码链接
                    break
                }
                Thread.sleep(500)
                pollCount++
            }

            // A stop during the fetch phase ends the task before any listener is called.
            if (session != mySession) return@doAsync

            if (qrCodeUrl.isEmpty()) {
                //仍无二维码数据，请求失败
                reportStep(100, 1)
                qrListener?.onQrCodeStatus(2) //二维码获取失败
                return@doAsync
            }

            reportStep(100, 0)
            qrListener?.onQrCodeUrl(qrCodeUrl)

            reportStep(101)

            if (session != mySession) return@doAsync
            running = true
            while (running && session == mySession) {
                // Each poll sends the login key from requestQrCode as a JSON body with a single
                // "key" field, and passes that string's length as the body length.
                val param = JSONObject(mapOf("key" to loginKey)).toString()

                api.httpPost(stateUrl, param, param.length, true, object : CGHttpRequestListener {
                    override fun onSuccess(resp: String?) {
                        runCatching {
                            Logger.info("loginInternal(isAppInit: $isAppInit) ,startlogin success $resp")
                            // A parse error, missing field or non-integer value is caught by
                            // runCatching and logged, leaving running unchanged so polling
                            // continues.
                            val jsonObject = Json.parseToJsonElement(resp!!).jsonObject
                            // States are acted on only when code is 0; other codes are ignored and
                            // polling goes on.
                            if (jsonObject["code"]!!.jsonPrimitive.int == 0) {
                                val state = jsonObject["state"]!!.jsonPrimitive.int
                                when (state) {
                                    1 -> {
                                        // State 1 ends polling only during app init; otherwise it
                                        // is ignored.
                                        if (isAppInit) {
                                            reportStep(102, 4)
                                            qrListener?.onQrCodeStatus(2)
                                            running = false
                                        }
                                    } //1

                                    // State 2 reports QR status 3 but keeps polling.
                                    2 -> {
                                        qrListener?.onQrCodeStatus(3)
                                        reportStep(102, 1)
                                    }//2

                                    3 -> {
                                        reportStep(102, 2)
                                        qrListener?.onQrCodeStatus(5)
                                        running = false
                                    }//3

                                    4 -> {
                                        qrListener?.onQrCodeStatus(6)
                                        reportStep(102, 3)
                                        running = false
                                    }//4

                                    5 -> {
                                        // State 5 carries data.code, which becomes the token in a
                                        // START_CODE_SCAN LoginResult.
                                        val token = jsonObject["data"]!!.jsonObject["code"]!!.jsonPrimitive.content
                                        listener?.onSuccess2(LoginResult(LoginType.START_CODE_SCAN, token))

                                        reportStep(102, 0)
                                        running = false
                                    } //5

                                    else -> {
                                        //ignore
                                    }

                                }

                            }

                        }.onFailure { error ->
                            Logger.exception(error, "StartCodeScanLogin Error when getLoginState:\n$resp")
                        }

                    }

                    override fun onError(iErrCode: Int, isHttpCode: Int, isServerCode: Int) {
                        Logger.info("startlogin error $iErrCode, $isHttpCode, $isServerCode")
                    }

                })

                // The wait is skipped once a final state is seen. With interval 2 the sleep is
                // 2000 ms, and an interrupt from cancel is caught so the loop rechecks running and
                // the session.
                if (running) {
                    try {
                        Thread.sleep(1000L * interval)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                }
            }

        }

    }

    fun onActivityCreated(activity: Activity?) {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    /**
     * Bumping session invalidates the current task even between its checks, and cancel(true)
     * interrupts any sleep it is in.
     */
    fun stop() {
        session++
        running = false
        this.future?.cancel(true)
    }

    /**
     * Also drops both listeners, so a later login call runs with none until they are set again.
     */
    override fun recycle() {
        stop()
        listener = null
        qrListener = null
    }
}
