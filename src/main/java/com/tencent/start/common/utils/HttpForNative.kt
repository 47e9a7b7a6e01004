/*
 * Adapts the native SDK's HTTP request interface to HttpUtil, turning the cookie and host
 * arguments into a header map and passing the rest through.
 */
package com.tencent.start.common.utils

import android.util.Pair
import com.tencent.start.sdk.StartHttpRequestInterface

class HttpForNative : StartHttpRequestInterface {

    override fun get(url: String?, cookie: String?, tryNum: Int, timeOut: Int): Pair<String, Int> {
        val headers = mutableMapOf<String, String>()
        if (cookie!!.isNotEmpty()) {
            headers["Cookie"] =  cookie
        }
        // timeOut is scaled by 1000 for both timeout arguments, so 5 becomes 5000; a null url or
        // cookie throws at the !! before any request is made.
        return HttpUtil.getForNative(url!!, headers, 1000L * timeOut, 1000L * timeOut, tryNum)
    }

    override fun post(
        url: String?,
        data: String?,
        cookie: String?,
        host: String?,
        tryNum: Int,
        timeOut: Int
    ): Pair<String, Int>? {
        val headers = mutableMapOf<String,String>()
        if (cookie!!.isNotEmpty()) {
            headers["Cookie"] = cookie
        }
        if (host!!.isNotEmpty()) {
            headers["Host"] = host
        }
        return HttpUtil.postForNative(url!!, data!!, headers, tryNum)
    }
}
