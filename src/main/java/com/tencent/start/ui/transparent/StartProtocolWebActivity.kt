/*
 * Displays a single web page whose address comes from the param_url extra. The WebView is hidden
 * behind a progress view while a page loads. The base activity first calls initViewWithoutData,
 * which binds the layout and sets mBinding, and then doOtherThingWithData. That second call
 * creates the StorageApi helper, reads the URL and configures and loads the WebView. The order
 * matters because setupWebView uses both mBinding and url.
 */
package com.tencent.start.ui.transparent

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import app.report.event.StorageApi
import app.adapter.res.AppChannelConfig
import app.viewmodel.PlaceholderViewModel
import com.tencent.start.R
import com.tencent.start.databinding.ActivityProtocolWebLayoutBinding
import com.tencent.start.ui.StartBaseWebActivity

class StartProtocolWebActivity : StartBaseWebActivity() {
    /**
     * Assigned in initViewWithoutData; touching it earlier throws because it is lateinit.
     */
    private lateinit var mBinding: ActivityProtocolWebLayoutBinding
    private var protocolHelper: StorageApi? = null
    private val viewModel = PlaceholderViewModel()

    private var url: String? = null
    private fun setupWebView() {
        hookWebView()
        val settings = mBinding.dialogWebView.settings
        // JavaScript is enabled, and a Windows desktop Chrome user agent is sent in place of the
        // WebView's default one.
        settings.javaScriptEnabled = true
        settings.userAgentString = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) " +
            "AppleWebKit/537.36 (KHTML, like Gecko) Chrome/90.0.4430.72 Safari/537.36"

        mBinding.dialogWebView.webViewClient = object : WebViewClient() {
            // When loading ends, the progress view is hidden and the page shown; onPageStarted
            // reverses both for every new load.
            override fun onPageFinished(view: WebView, url: String) {
                mBinding.dialogProgress.visibility = View.INVISIBLE
                mBinding.dialogWebView.visibility = View.VISIBLE
            }

            override fun onPageStarted(view: WebView, url: String, bitmap: Bitmap?) {
                mBinding.dialogProgress.visibility = View.VISIBLE
                mBinding.dialogWebView.visibility = View.INVISIBLE
            }
        }
        mBinding.dialogWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY)
        // A color value of 0 makes the WebView background fully transparent.
        mBinding.dialogWebView.setBackgroundColor(0)
        mBinding.dialogWebView.loadUrl(url)
    }

    private fun parseIntent() {
        url = intent.getStringExtra(PARAM_URL)
    }

    override fun initViewWithoutData() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_protocol_web_layout)
        mBinding.viewModel = viewModel
        mBinding.lifecycleOwner = this
    }

    override fun doOtherThingWithData() {
        protocolHelper = StorageApi(applicationContext, AppChannelConfig.isLegacySdk())
        // Must run before setupWebView, because loadUrl reads the url field this sets.
        parseIntent()
        setupWebView()
        showCornerGuide(false, true)
    }

    private fun hookWebView() {

    }
    override fun isInjectKeyEvent(): Boolean {
        return false
    }

    companion object {
        const val PARAM_URL = "param_url"
    }
}
