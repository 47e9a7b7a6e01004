/*
 * Runs a QR-code login against WeChat's open web login. On a background task it loads the QR login
 * page, finds the QR image in it and decodes the image for the caller's QrCodeListener. It then
 * polls a long-poll endpoint about once a second until the scan is confirmed, cancelled, expired
 * or failed. Both login and recycle go through cancelPolling, which clears the polling flag and
 * interrupts the running task. Progress goes to ReportService as EVENT_TV_LOGIN events keyed by
 * step and result, and the worker reads listeners with safe calls, so a round still running after
 * recycle stays silent.
 */
package com.tencent.start.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory

import com.tencent.start.api.login.LoginToken

import app.log.Logger2 as Logger
import app.sdk.core.config.StartTVUrl
import app.login.LoginListener
import app.login.LoginResult
import app.sdk.core.service.login.LoginService
import app.login.LoginType
import app.sdk.core.service.login.QrCodeListener
import app.sdk.core.service.report.ReportService
import app.sdk.core.util.http.DigestUtil
import app.sdk.core.util.http.HttpHelper

import java.net.HttpURLConnection
import java.net.URL
import java.security.SecureRandom
import java.util.concurrent.Future

import kotlinx.serialization.Serializable

import org.jetbrains.anko.doAsync
import org.jsoup.Jsoup

class WXCodeScanLogin(
  val appId: String,
  val startTVURL: StartTVUrl,
  val report: ReportService
) : LoginService {

  /**
   * Receives the final success or cancel; set by login and nulled by recycle.
   */
  private var listener: LoginListener? = null
  private var qrListener: QrCodeListener? = null
  /**
   * Handle of the current background round, replaced on each fetchQrAndPoll; cancel(true) on it
   * interrupts the worker.
   */
  var pollFuture: Future<Unit>? = null
  /**
   * Loop flag for the poll; only the worker sets it true, and only after the QR image has been
   * shown.
   */
  private var polling: Boolean = false

  private fun cancelPolling() {
    polling = false
    pollFuture?.cancel(true)
  }

  override fun login(listener: LoginListener, qrListener: QrCodeListener) {
    // An older worker reads these same fields, so it is stopped first; otherwise it could report
    // its results to the new listeners.
    cancelPolling()
    this.listener = listener
    this.qrListener = qrListener
    fetchQrAndPoll()
  }

  override fun isAvailable(context: Context): Boolean = true

  override fun prepare(context: Context) {}

  override fun autoLogin(listener: LoginListener) {}

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

  override fun attach(activity: Activity?) {}

  override fun recycle() {
    Logger.log("wx qr scan code. recycle.")
    cancelPolling()
    listener = null
    qrListener = null
  }

  // Fetches the HTML of the WeChat QR login page
  private fun buildQrUrl(): String? {
    val random = SecureRandom()
    // Hashes appId, a random number in 0..9999 and the current millis, so each page request
    // carries a different state.
    val state = DigestUtil.digest(
      "$appId${random.nextInt(10000)}${System.currentTimeMillis()}".toByteArray())
    val baseUrl = "https://open.weixin.qq.com/connect/qrconnect?appid=$appId" +
      "&redirect_uri=https://login.example&response_type=code" +
      "&scope=snsapi_login&state=$state#wechat_redirect"
    return HttpHelper.get(baseUrl)
  }

  private fun fetchQrAndPoll() {
    pollFuture?.cancel(true)
    reportEvent(STEP_START)
    Logger.log("wx qr scan code. login.")

    pollFuture = doAsync {
      val redirectUrl = buildQrUrl()
      // A login cancelled while this thread was blocked on the page or the QR image ends here.
      if (Thread.currentThread().isInterrupted) return@doAsync
      if (redirectUrl == null) {
        reportEvent(STEP_QR_CODE, EXTRA_PAGE_ERROR)
        qrListener?.onStateChanged(STATE_QR_ERROR)
        return@doAsync
      }

      val imgUrl = extractQrUrl(redirectUrl)
      if (imgUrl == null) {
        reportEvent(STEP_QR_CODE, EXTRA_URL_ERROR)
        qrListener?.onStateChanged(STATE_QR_ERROR)
        return@doAsync
      }

      // 加载二维码
      val connection = URL(imgUrl).openConnection() as HttpURLConnection

      connection.requestMethod = "GET"
      connection.connectTimeout = 5 * 1000
      connection.readTimeout = 5 * 1000

      // A failed download gives no stream, so it is reported below as an image that can't be read.
      val inputStream = runCatching { connection.inputStream }.getOrNull()
      val bitmap = BitmapFactory.decodeStream(inputStream)
      if (Thread.currentThread().isInterrupted) return@doAsync
      if (bitmap == null) {
        reportEvent(STEP_QR_CODE, EXTRA_LOAD_CODE)
        qrListener?.onStateChanged(STATE_QR_ERROR)
        return@doAsync
      }

      qrListener?.onQrCodeLoaded(bitmap)
      reportEvent(STEP_QR_CODE, EXTRA_SUCCESS)
      reportEvent(STEP_POLL)

      // 轮询
      val serviceUrl = imgUrl.substring(imgUrl.lastIndexOf("/") + 1)

      // Starts at the current time and grows by one per request, so every poll in this round has
      // its own _ value.
      var time = System.currentTimeMillis()
      var needNotifyScanned = true
      polling = true
      // Cleared by cancelPolling. Its cancel(true) interrupt ends this loop even when a newer login
      // has set polling again, and can also cut a sleep short.
      while (polling && !Thread.currentThread().isInterrupted) {
        val start = System.currentTimeMillis()
        val loginUrl =
          "https://lp.open.weixin.qq.com/connect/l/qrconnect?uuid=$serviceUrl&_=$time"
        val result = HttpHelper.get(loginUrl, 20000L, 20000L)
        // A poll with no response waits out the rest of its one-second slot and tries again, with
        // no limit on retries.
        if (result == null) {
          val elapsed = System.currentTimeMillis() - start
          if (elapsed <= 1000L) {
            Thread.sleep(1000L - elapsed)
          }
          time++

          continue
        }

        // Fields the response lacks keep these defaults; a code of 0 matches no branch below, so
        // the loop just polls again.
        var code = 0
        var loginCode = ""
        // A body such as window.wx_errcode=405;window.wx_code='abc'; gives code 405 and loginCode
        // abc.
        result.split(";").forEach {
          val kv = it.split("=")
          if (kv[0] == "window.wx_errcode") {
            code = kv[1].toInt()
          } else if (kv[0] == "window.wx_code") {
            loginCode = kv[1].removeSurrounding("'")
          }
        }

        Logger.log("wx qr scaning." +
          "wx error code=$code, " +
          "wx code=$loginCode")

        // Only confirm, cancel, expired and error end the round; scanned and any other code keep
        // polling.
        when (code) {
          CODE_CONFIRM -> {
            reportEvent(STEP_SCAN, EXTRA_SUCCESS)

            qrListener?.onStateChanged(STATE_CONFIRMED)
            listener?.onSuccess(LoginResult(
              LoginType.WX_CODE_SCAN, WXCodeScanLoginToken(loginCode)))
            return@doAsync
          }
          CODE_CANCEL -> {
            reportEvent(STEP_SCAN, EXTRA_CANCEL)

            qrListener?.onStateChanged(STATE_CANCELED)
            listener?.onCancel()
            return@doAsync
          }
          CODE_EXPIRED, CODE_ERROR -> {
            reportEvent(STEP_SCAN, EXTRA_FAILED)

            qrListener?.onStateChanged(STATE_FAILED)
            return@doAsync
          }
          CODE_SCANNED -> {
            // Repeated scanned answers are passed on and reported only once per round.
            if (needNotifyScanned) {
              qrListener?.onStateChanged(STATE_SCANNED)

              reportEvent(STEP_SCAN, EXTRA_SCANNED)
              needNotifyScanned = false
            }
          }
        }

        // Pads each round trip to at least one second: a 300 ms request sleeps 700 ms, and a 1500
        // ms one goes straight on.
        val elapsed = System.currentTimeMillis() - start
        if (elapsed <= 1000L) {
          Thread.sleep(1000L - elapsed)
        }

        time++
      }
    }
  }

  private fun extractQrUrl(html: String): String? {
    val doc = Jsoup.parse(html)

    val elements = doc.select("img")
    for (e in elements) {
      val src = e.attr("src")
      // The first img whose src contains this path, in any letter case, wins; its src is joined to
      // the host as a path.
      if (src.contains("/connect/qrcode/", true)) {
        return "https://open.weixin.qq.com$src"
      }
    }
    return null
  }

  /**
   * Result values repeat across steps, e.g. 1 is a page error at STEP_QR_CODE but a scan at
   * STEP_SCAN, so a result only has meaning together with its step.
   */
  private fun reportEvent(step: Int, extra: Int = EXTRA_SUCCESS) {
    val map = hashMapOf<String, String>()
    map["type"] = TYPE_QR.toString()
    map["step"] = step.toString()
    map["result"] = extra.toString()

    report.reportEvent("EVENT_TV_LOGIN", map)
  }

  companion object {
    /**
     * Values matched against window.wx_errcode in the poll response.
     */
    private const val CODE_EXPIRED = 402
    private const val CODE_CANCEL = 403
    private const val CODE_SCANNED = 404
    private const val CODE_CONFIRM = 405
    private const val CODE_ERROR = 500

    private const val STEP_START = 1
    private const val STEP_QR_CODE = 100
    private const val STEP_POLL = 101
    private const val STEP_SCAN = 102

    private const val EXTRA_SUCCESS = 0
    private const val EXTRA_PAGE_ERROR = 1
    private const val EXTRA_URL_ERROR = 2
    private const val EXTRA_LOAD_CODE = 3
    private const val EXTRA_SCANNED = 1
    private const val EXTRA_FAILED = 2
    private const val EXTRA_CANCEL = 3

    private const val STATE_QR_ERROR = 2
    private const val STATE_SCANNED = 3
    private const val STATE_CONFIRMED = 4
    private const val STATE_FAILED = 5
    private const val STATE_CANCELED = 6

    private const val TYPE_QR = 1
  }

  /**
   * Carries the login code from a confirmed scan inside the LoginResult passed to onSuccess.
   */
  @Serializable
  data class WXCodeScanLoginToken constructor(
    val code: String
  ): LoginToken()
}
