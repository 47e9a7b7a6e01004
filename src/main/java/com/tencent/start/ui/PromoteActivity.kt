/*
 * Shows the web page whose address arrives in the starting intent and bridges it to the native
 * app. The data-binding setup runs first; then doOtherThingWithData registers a user-info
 * callback, reads the URL, reports the entry, writes cookies, configures and loads the WebView and
 * exposes this activity to page scripts as "start". The mHasLoadWebViewCompleted flag gates later
 * traffic: JavaScript calls from joystick motion, focus changes or login updates go to the page
 * only after onPageFinished has fired once. Before that they are only logged. The flag also
 * decides whether Back navigates inside the page or leaves the activity.
 */
package com.tencent.start.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.view.MotionEvent
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil

import com.tencent.start.BuildConfig
import com.tencent.start.R
import com.tencent.start.common.utils.TvDeviceUtil
import com.tencent.start.databinding.ActivityWebPromoteBinding
import com.tencent.start.rpc.aidlfile.callback.IStartUserInfoCallback
import com.tencent.start.ui.transparent.StartNativeDialogActivity

import app.crypto.CommonUtils
import app.threading.ThreadHelper
import app.viewmodel.FlagViewModel
import app.log.Logger2

import kotlinx.android.synthetic.main.activity_web_promote.*
import org.json.JSONObject

import java.net.URL
import kotlin.math.abs

class PromoteActivity : StartBaseWebActivity() {
    private lateinit var mWebViewUrl: String
    /**
     * Bound to the layout through data binding; set true when a page starts loading and false when
     * it finishes.
     */
    private val _viewModel = FlagViewModel()
    /**
     * One counter shared by all four joystick directions; it counts consecutive motion events
     * beyond the threshold.
     */
    private var count = 0
    /**
     * Set on the first finished page and never cleared, so later page loads do not reopen the
     * gate.
     */
    private var mHasLoadWebViewCompleted: Boolean = false

    override fun initViewWithoutData() {
        val binding = DataBindingUtil.setContentView<ActivityWebPromoteBinding>(
            this,
            R.layout.activity_web_promote
        )
        wv_promote.setBackgroundColor(Color.TRANSPARENT)
        binding.apply {
            lifecycleOwner = this@PromoteActivity
            viewModel = _viewModel
        }
    }


    override fun doOtherThingWithData() {
        installObserver()

        // Must run before afterContentViewBind, because mWebViewUrl is lateinit and is read by the
        // report, setCookie and loadUrl.
        parseIntent()
        afterContentViewBind()

        showCornerGuide(true, true)
    }


    private fun afterContentViewBind() {
        val webViewParams = CommonUtils.instance.toJsonString(
            mapOf("target" to mWebViewUrl)
        )
        // Sends the target URL as JSON, e.g. {"target":"<url>"}, with the entry source from the
        // intent, or 0 when the extra is absent.
        mStartRpcProxy.reportData(this, 27030, intent.getIntExtra(KEY_ENTER_SOURCE, 0), webViewParams, "")
        initWebView()
    }

    private fun initWebView() {
        // Cookies are written before loadUrl so the first request for the page already carries
        // them.
        setCookie()
        if (Build.VERSION.SDK_INT >= 19) {
            setWebViewDebuggable(true)
        }
        wv_promote.settings.javaScriptEnabled = true
        wv_promote.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                Logger2.debug("PromoteActivity onPageFinished....")
                _viewModel.setEnabled(false)
                mHasLoadWebViewCompleted = true
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                _viewModel.setEnabled(true)
            }
        }
        wv_promote.loadUrl(mWebViewUrl)
        wv_promote.settings.apply {
            javaScriptEnabled = true
            // 设置WebView能够显示 viewport 的HTML元素
            useWideViewPort = true
            // 缩放至屏幕大小
            loadWithOverviewMode = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            textZoom = 100
        }
        wv_promote.setOnFocusChangeListener { _, _ ->
            Logger2.debug("UserCenterActivityTest webviewfocus")
            // Fires on both gaining and losing focus; the call is dropped if the page has not
            // finished loading.
            loadWebViewJS("javascript:startFocus()")
        }

        // Registers this activity as the "start" object, so page scripts can call open, login and
        // close.
        jsInit()
    }

    override fun dispatchGenericMotionEvent(ev: MotionEvent?): Boolean {

        val action = ev!!.action;
        val x = ev.getAxisValue(MotionEvent.AXIS_X);
        val y = ev.getAxisValue(MotionEvent.AXIS_Y);
        val hatX = ev.getAxisValue(MotionEvent.AXIS_HAT_X);
        val hatY = ev.getAxisValue(MotionEvent.AXIS_HAT_Y);



        // The dominant axis wins: x=0.3, y=-0.95 gives the vertical branch, then
        // onGenerateKey(-0.95, -0.9) sends joystickChange(0, -1).
        if (abs(y) > abs(x)) {
            if (y < 0) {
                onGenerateKey(y, -0.9f, "javascript:joystickChange(0, -1)")
            } else {
                onGenerateKey(y, 0.9f, "javascript:joystickChange(0, 1)")
            }
        } else {
            if (x < 0) {
                onGenerateKey(x, -0.9f, "javascript:joystickChange(-1, 0)")
            } else {
                onGenerateKey(x, 0.9f, "javascript:joystickChange(1, 0)")
            }

        }

        // The event still goes to the superclass, so it is observed here rather than consumed.
        return super.dispatchGenericMotionEvent(ev)
    }


    // Sends the joystick call once each time the axis passes the threshold; resets when it falls back.
    private fun onGenerateKey(dirc: Float, value: Float, url: String) {
        // For a positive threshold, the values 0.95, 0.97 then 0.5 give count 1 (call sent), then
        // 2 (nothing sent), then a reset to 0.
        if (value > 0) {
            if (dirc > value) {
                if (++count == 1)
                    loadWebViewJS(url)
            } else
                count = 0
        } else {
            if (dirc < value) {
                if (++count == 1)
                    loadWebViewJS(url)
            } else
                count = 0
        }
    }

    private fun installObserver() {
        mStartRpcProxy.registerUserInfoCallback(this, object : IStartUserInfoCallback.Stub() {
            override fun onUserInfo(platform: Int, info: String?) {
                // The callback is invoked outside the UI thread, so the work moves to the UI
                // thread and is posted once more to the main handler for a later loop pass.
                runOnUiThread {
                    Logger2.info("PromoteActivity StartLoginChange: $info, platform: $platform")
                    ThreadHelper.getMainHandler().post {
                        // JSONObject.quote produces an escaped JavaScript string literal, and a
                        // null info is passed as the text "null".
                        loadWebViewJS("javascript:StartLoginChange(" + JSONObject.quote(info.toString()) + ")")
                    }
                }
            }
        })
    }


    private fun parseIntent() {
        mWebViewUrl = intent.getStringExtra(KEY_TARGET_URL)
    }

    private fun setCookie() {
        // The cookies are keyed by host alone; the URL constructor throws MalformedURLException
        // for an unparseable address.
        val host: String = URL(mWebViewUrl).host

        val startToken: String = mStartRpcProxy.getUserToken(this)
        // 同步cookie
        CookieManager.getInstance().setCookie(host, "start_token=$startToken")

        val deviceType = TvDeviceUtil.getDeviceType(this)
        val deviceTypeSb = StringBuilder()
        deviceTypeSb.append("start_device_type=").append(deviceType)
        CookieManager.getInstance().setCookie(host, deviceTypeSb.toString())

        // On API 21 and later, flush persists the cookies; older versions need CookieSyncManager
        // instead.
        if (Build.VERSION.SDK_INT >= 21) {
            CookieManager.getInstance().flush()
        } else {
            CookieSyncManager.getInstance().sync()
        }
        Logger2.info("PromoteActivity setCookie deviceTypeSb: $deviceTypeSb")
    }

    private fun setWebViewDebuggable(debug: Boolean) {
        // Remote debugging is switched only when the stored envType, which defaults to
        // BuildConfig.ENV_TYPE, equals 0.
        if (mStartRpcProxy.getSpInt(this, "envType", BuildConfig.ENV_TYPE) == 0
            && Build.VERSION.SDK_INT >= 19
        ) {
            WebView.setWebContentsDebuggingEnabled(debug)
        }

    }

    companion object {
        const val KEY_TARGET_URL = "key_target_url"
        const val KEY_ENTER_SOURCE = "key_enter_source"
    }


    @JavascriptInterface
    fun open(targetPage: String) {
        // Only logs the requested page.
        Logger2.info("open $targetPage")
    }

    @JavascriptInterface
    fun login() {
        Logger2.info("PromoteActivity login")
        // JavaScript interface methods run on a WebView thread, so starting the dialog activity is
        // moved to the UI thread.
        runOnUiThread {
            startActivity(Intent(this, StartNativeDialogActivity::class.java).putExtra("sourceFrom", 1))
        }
    }

    @JavascriptInterface
    fun close() {
        finish()
    }

    @SuppressLint("JavascriptInterface")
    private fun jsInit() {
        wv_promote.addJavascriptInterface(this, "start")
    }

    private fun jsUnInit() {
        wv_promote.removeJavascriptInterface("start")
    }

    override fun onBackPressed() {
        Logger2.info("PromoteActivity onBackPressed")
        // Until the first page has finished loading, Back always leaves the activity.
        if (mHasLoadWebViewCompleted) {
            if (wv_promote.canGoBack()) {
                wv_promote.goBack()
            } else {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    private fun loadWebViewJS(url: String) {
        // Calls made before the page completes are logged and discarded, not queued.
        if (mHasLoadWebViewCompleted) {
            wv_promote.loadUrl(url)
        } else {
            Logger2.debug("PromoteActivity loadWebViewJS: $url")
        }
    }

    override fun onDestroy() {
        // Undoes the debugging switch made in initWebView under the same envType condition.
        if (Build.VERSION.SDK_INT >= 19) {
            setWebViewDebuggable(false)
        }
        if (wv_promote != null) {
            // The WebView is detached from its parent and stopped before destroy; a Throwable from
            // destroy is logged so super.onDestroy still runs.
            wv_promote.parent?.run {
                (this as ViewGroup).removeView(wv_promote)
            }
            wv_promote.stopLoading()
            wv_promote.settings.javaScriptEnabled = false
            wv_promote.clearHistory()
            wv_promote.removeAllViews()
            try {
                wv_promote.destroy()
            } catch (e: Throwable) {
                Logger2.error(e, "promote webview destroy.")
            }
        }
        super.onDestroy()
    }

}
