/*
 * OkHttp interceptor that re-sends a request until it gets a successful (2xx) response or has made
 * mTryNum attempts.
 */
package com.tencent.start.common.utils

import app.log.Logger2 as AppLogger
import okhttp3.Interceptor
import okhttp3.Response

class HttpRetryInterceptor(tryNum: Int) : Interceptor {
    @JvmField
    var mTryNum: Int = tryNum

    // 请求不成功时重试，总请求次数最多为mTryNum
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response = chain.proceed(request)
        var tryCount = 1
        // mTryNum 3 allows at most three proceeds; 1 or less means no retry. Each failed response
        // is closed before the next attempt.
        while (!response.isSuccessful && tryCount < this.mTryNum) {
            tryCount++
            response.close()
            response = chain.proceed(request)
            AppLogger.i("HttpRetryInterceptor tryCount: $tryCount")
        }
        return response
    }
}
