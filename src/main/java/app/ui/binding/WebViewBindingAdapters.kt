/*
 * Loads the bound url into the WebView each time the binding sets it.
 */
package app.ui.binding

import android.webkit.WebView
import androidx.databinding.BindingAdapter

object WebViewBindingAdapters {

    /**
     * 加载 url
     */
    @JvmStatic
    @BindingAdapter("url")
    fun WebView.setUrl(url: String?) {
        this.loadUrl(url)
    }
}
