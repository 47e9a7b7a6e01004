/*
 * Loads the bound url into the WebView each time data binding applies the attribute.
 */
package com.tencent.start.common.binding

import androidx.databinding.BindingAdapter
import android.webkit.WebView
import kotlin.jvm.JvmStatic

object WebViewBindingAdapter {
    @BindingAdapter("url")
    @JvmStatic
    fun setImageUrl(view: WebView, url: String?) {
        view.loadUrl(url)
    }


}
