/*
 * Shows a web page in a dialog-style activity. initViewWithoutData inflates the binding and gives
 * the WebView a transparent background. doOtherThingWithData then reads the URL from the PARAM_URL
 * extra and loads it. While a page loads, the progress view is shown and the WebView hidden; when
 * loading finishes they swap. setupWebView needs both mBinding and url, so it must run after the
 * other two steps.
 */
package com.tencent.start.ui.transparent

import androidx.databinding.DataBindingUtil
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.tencent.start.R
import com.tencent.start.databinding.ActivityWebDialogLayoutBinding
import com.tencent.start.ui.StartBaseWebActivity

/**
 * Summary: 专用作dialog框显示网页的webView
 */
class StartWebDialogActivity : StartBaseWebActivity() {

    companion object {
        /**
         * Callers put the page address under this extra key, and parseIntent reads it back.
         */
        const val PARAM_URL = "param_url"
    }

    private var url: String? = null

    /**
     * Assigned in initViewWithoutData; any access before that throws.
     */
    private lateinit var mBinding: ActivityWebDialogLayoutBinding

    private fun setupWebView() {
        prepareWebView()
        //设置JavaScript是否可用，这里需要打开
        mBinding.dialogWebView.settings.javaScriptEnabled = true
        // The two callbacks set opposite visibilities, so after each callback only one of the
        // progress view and the WebView is visible.
        mBinding.dialogWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                //隐藏加载进度条
                mBinding.dialogProgress.visibility = View.INVISIBLE
                //显示webView 控件
                mBinding.dialogWebView.visibility = View.VISIBLE
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                //显示加载进度条
                mBinding.dialogProgress.visibility = View.VISIBLE
                //隐藏webView 控件
                mBinding.dialogWebView.visibility = View.INVISIBLE
            }
        }
        mBinding.dialogWebView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

        mBinding.dialogWebView.loadUrl(url)
    }

    private fun prepareWebView() {
    }


    // 解析Intent
    private fun parseIntent() {
        url = intent.getStringExtra(PARAM_URL)
    }

    override fun initViewWithoutData() {

        // Binding View
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_web_dialog_layout)
        // Colour value 0 is fully transparent, so the dialog's backdrop shows through the WebView
        // before content draws.
        mBinding.dialogWebView.setBackgroundColor(0)
        mBinding.lifecycleOwner = this
    }

    override fun doOtherThingWithData() {
        // parseIntent must come first because setupWebView loads whatever url holds at that
        // moment.
        parseIntent()
        setupWebView()
        showCornerGuide(false, true)
    }
}
