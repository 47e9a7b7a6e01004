/*
 * Shows a web page whose URL arrives in the intent, in a transparent WebView bound to a flag view
 * model. initViewWithoutData binds the layout and view model. doOtherThingWithData then reads the
 * URL, configures the WebView and loads it, in that order. The flag is set to true when a page
 * starts and to false when it finishes. Back press walks the WebView history only after some page
 * has finished, and onDestroy detaches and destroys the WebView before the base teardown.
 */
package com.tencent.start.ui

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.tencent.start.BuildConfig
import com.tencent.start.R
import com.tencent.start.databinding.ActivityWebPromoteBinding
import kotlinx.android.synthetic.main.activity_web_promote.*
import app.log.Logger2
import app.viewmodel.FlagViewModel

class LocalWebActivity : StartBaseWebActivity() {

    companion object {
        const val KEY_TARGET_URL = "key_target_url"
    }

    private var mHasLoadWebViewCompleted = false
    private lateinit var mWebViewUrl: String
    /**
     * Bound into the layout; its enabled flag is true from each page start until that page
     * finishes.
     */
    private val viewModel = FlagViewModel()

    /**
     * parseIntent must run first because afterContentViewBind reads the lateinit mWebViewUrl,
     * which would throw if it were still unset.
     */
    override fun doOtherThingWithData() {
        parseIntent()
        afterContentViewBind()
        showCornerGuide(true, true)
    }

    override fun initViewWithoutData() {
        val binding = DataBindingUtil.setContentView<ActivityWebPromoteBinding>(this,
                R.layout.activity_web_promote)
        wv_promote.setBackgroundColor(Color.TRANSPARENT)
        binding.apply {
            lifecycleOwner = this@LocalWebActivity
            this.viewModel = this@LocalWebActivity.viewModel
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun afterContentViewBind() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setWebViewDebuggable(true)
        }

        //设置webview屏幕自适应
        val webSettings = wv_promote.settings
        webSettings.javaScriptEnabled = true
        wv_promote.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                Logger2.debug("PromoteActivity onPageFinished....")
                // Cleared on every finished page, so a chain of redirects turns the flag on and
                // off once per page.
                viewModel.setEnabled(false)
                // Never reset to false, so after the first finished page, back presses use the
                // WebView history.
                mHasLoadWebViewCompleted = true
            }

            override fun onPageStarted(view: WebView, url: String, bitmap: Bitmap?) {
                viewModel.setEnabled(true)
            }
        }

        wv_promote.loadUrl(mWebViewUrl)

        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = true //将图片调整到适合webivew的大小
        webSettings.loadWithOverviewMode = true // 缩放至屏幕的大小
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings.textZoom = 100
    }

    private fun parseIntent() {
        // The !! throws if the extra is absent, so callers must always put KEY_TARGET_URL.
        mWebViewUrl = intent.getStringExtra(KEY_TARGET_URL)!!
    }

    private fun setWebViewDebuggable(enable: Boolean) {
        // Debugging is toggled only when the stored envType value is 0 and the API level is 19 or
        // higher; otherwise the call does nothing.
        if (mStartRpcProxy.getSpInt(this, "envType", BuildConfig.ENV_TYPE) == 0
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(enable)
        }
    }

    override fun onBackPressed() {
        Logger2.info("PromoteActivity onBackPressed")
        // Before any page has finished, back leaves the activity even if the WebView already has
        // history.
        if (mHasLoadWebViewCompleted && wv_promote.canGoBack()) {
            wv_promote.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setWebViewDebuggable(false)
        }

        // The WebView is detached from its parent and stopped before destroy() is called.
        if (wv_promote != null) {
            val parent = wv_promote.parent
            if (parent != null) {
                (parent as ViewGroup).removeView(wv_promote)
            }

            wv_promote.stopLoading()
            wv_promote.settings.javaScriptEnabled = false
            wv_promote.clearHistory()
            wv_promote.removeAllViews()
            // Any exception from destroy() is logged instead of thrown, so super.onDestroy still
            // runs.
            runCatching { wv_promote.destroy() }.also {
                it.exceptionOrNull()?.let { throwable -> Logger2.debug(throwable, "promote webview destroy.") }
            }
        }
        super.onDestroy()
    }
}
