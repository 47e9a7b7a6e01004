package app.crypto

import app.log.Logger2
import okhttp3.Interceptor
import okhttp3.Response

class HttpRetryInterceptor
/**
 * @param maxTries An interceptor that retries the same call a number of times
 */(var maxTries: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response: Response = chain.proceed(request)
        var tryCount = 1
        while (!response.isSuccessful && tryCount < maxTries) {
            tryCount++
            response.close()
            response = chain.proceed(request)
            Logger2.info("HttpRetryInterceptor tryCount: $tryCount")
        }
        return response
    }
}
