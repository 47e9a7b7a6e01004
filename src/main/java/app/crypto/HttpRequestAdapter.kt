/*
 * Implements the SDK request interface by forwarding calls to HttpUtil. It adds Cookie and Host
 * headers only when those arguments are non-empty.
 */
package app.crypto

import android.util.Pair
import com.tencent.start.sdk.StartHttpRequestInterface

class HttpRequestAdapter : StartHttpRequestInterface {
    override fun get(
        url: String?,
        cookie: String?,
        retry: Int,
        timeout: Int
    ): Pair<String, Int> {
        val headerMap = mutableMapOf<String, String>()
        // The !! operators throw NullPointerException if the SDK passes null.
        if (cookie!!.isNotEmpty()) headerMap["Cookie"] = cookie
        // timeout is scaled by 1000 into milliseconds, so 5 becomes 5000. That value is used for
        // both timeouts passed on.
        val timeoutMs = timeout * 1000L
        return HttpUtil.getWithHeaders(url!!, headerMap, timeoutMs, timeoutMs, retry)
    }

    override fun post(
        url: String?,
        params: String?,
        cookie: String?,
        host: String?,
        retry: Int,
        timeout: Int
    ): Pair<String, Int>? {
        val headerMap = mutableMapOf<String, String>()
        if (cookie!!.isNotEmpty()) headerMap["Cookie"] = cookie
        if (host!!.isNotEmpty()) headerMap["Host"] = host
        return HttpUtil.postWithHeaders(url!!, params!!, headerMap, retry)
    }
}
