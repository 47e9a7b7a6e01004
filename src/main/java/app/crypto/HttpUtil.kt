/*
 * Sends HTTP GET, POST and file downloads through one shared OkHttp client whose interceptor
 * attaches an encrypted SDK header to requests for matching hosts. Each public call derives a
 * client from that shared one, sets timeouts or adds a retry interceptor when more than one try is
 * requested, and runs the call blocking, on a coroutine, or on OkHttp's own queue. Blocking calls
 * report failure as null or as a numeric code, which toErrorCode takes from the exception type.
 * Async calls report back through lambdas or DownloadListener, on a background thread rather than
 * the caller's.
 */
package app.crypto

import android.text.TextUtils
import android.util.Pair
import app.log.Logger2 as Logger
import com.tencent.start.sdk.StartCGSettings
import com.tencent.start.sdk.StartSDK
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.ConnectException
import java.net.MalformedURLException
import java.net.NoRouteToHostException
import java.net.PortUnreachableException
import java.net.ProtocolException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.URISyntaxException
import java.net.UnknownHostException
import java.net.UnknownServiceException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

object HttpUtil {
    /**
     * Built once in init with HeaderInterceptor. Every request method derives its client from this
     * one through newBuilder, so the header logic applies everywhere and cancelAll2 reaches calls
     * made through the derived clients.
     */
    private val client : OkHttpClient
    /**
     * Content type for every POST body in this object, including postWithHeaders, whatever its
     * data holds.
     */
    private val JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8")
    /**
     * Only used to read the encrypted common header on each intercepted request.
     */
    private val settings = StartCGSettings()
    private object HeaderInterceptor : Interceptor { //请求加密头
        // The header is added only when three things hold: StartSDK is initialised, the host
        // contains the cloudgame name, and the header text is non-empty. In every other case the
        // original request goes out unchanged, and the "not init" log appears only in the first
        // case.
        override fun intercept(chain: Interceptor.Chain): Response{
            val originRequest = chain.request()
            val formalUrl = originRequest.url().host()
            val response: Response
            if(StartSDK.isInit()) {
            val header = settings.getStartSDKCommonHeaderEncryptText()
            if (formalUrl.contains("cloudgame.example")) {
                if(header.isNotEmpty()) {
                    val request = originRequest.newBuilder().addHeader("start-client-header", header)
                            .build()
                    response = chain.proceed(request)
                    return response
                }
            }
            }else {
                Logger.info("HttpUtil sdk not init.")
            }
            response = chain.proceed(originRequest)
            return response
        }
    }
    /**
     * Progress comes in per-mille, 0 to 1000. Error codes are negative and described in
     * DownloadCallback.
     */
    interface DownloadListener{
        fun onSuccess(path: String)
        fun onError(code: Int)
        fun onProgress(gross: Int)
    }
    private class DownloadCallback(private val listener: DownloadListener,
                                   private val url: String, private val cachePath: String):Callback{
        /**
         * Covers transport failures before any response, such as DNS, connect or timeout errors.
         * These share code -2 with a non-success HTTP status, so the listener cannot tell them
         * apart.
         */
        override fun onFailure(call: Call, e: IOException) {
            listener.onError(-2)
            Logger.error(e, "HttpUtil onFailure url: $url")
        }

        override fun onResponse(call: Call, response: Response) {
            Logger.info("HttpUtil downloadAsync onResponse url: $url")
            // use closes the response on every return path, including the early error returns.
            response.use {
                if (!response.isSuccessful) {
                    listener.onError(-2)
                    return
                }
                val r = response.body()
                if (r == null) {
                    listener.onError(-3)
                } else {
                    // contentLength is read from the response headers before any byte is read, so
                    // the -4 check rejects only an explicit zero length.
                    val total = r.contentLength()
                    // Error codes seen by the listener: -2 call failure or error status, -3 no body, -4
                    // zero content length, -5 exception while writing.
                    if (total == 0L) {
                        listener.onError(-4)
                    } else {
                        val inputS = r.byteStream()
                        val file = File(cachePath)
                        // Creates any missing parent directories. An existing file is overwritten
                        // from the start because FileOutputStream is opened without append.
                        if (!file.exists()) {
                            file.parentFile?.mkdirs()
                            file.createNewFile()
                        }
                        var os: FileOutputStream? = null
                        var cache:Int
                        var current = 0L
                        try {
                            os = FileOutputStream(file)
                            val fs = ByteArray(1024)
                            cache = inputS.read(fs)
                            while (cache != -1) {
                                os.write(fs, 0, cache)
                                current += cache
                                cache = inputS.read(fs)
                                // Progress is reported after the next read, so it trails the bytes
                                // written by one buffer. For example, with total 2048: after the
                                // first 1024 bytes current is 1024 and 1000*1024/2048 gives 500.
                                // After the second block it gives 1000. The multiply happens on
                                // Long before toInt, so large files do not overflow.
                                listener.onProgress((1000 * current/total).toInt()) //使用千分比
                            }
                            // Any exception thrown by the listener here is caught below and
                            // reported again as -5.
                            listener.onSuccess(file.absolutePath)
                            os.close()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            listener.onError(-5)
                            Logger.error(e, "HttpUtil Exception when downloadAsync2 $url")
                        } finally {
                            // Closes the stream when the write loop threw. After success this is a
                            // second close of an already closed stream.
                            try {
                                os?.close()
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        }
    }
    init {
        client = OkHttpClient.Builder().addInterceptor(HeaderInterceptor).build()
    }
    /**
     * Blocking, so it must not run on the main thread. The body is returned for any HTTP status,
     * not only 2xx. A missing body gives "" and any exception gives null, so null alone marks
     * failure. Timeouts are in milliseconds.
     */
    fun getWithRetry(url: String, connectTimeout: Long = 10000L, readTimeout: Long = 10000L, tryNum: Int = 1): String? {
        Logger.debug("HttpUtil get(tryNum: $tryNum) url: $url")
        return try {
            val request = Request.Builder().url(url).build()
            val tempClient = client.newBuilder().connectTimeout(connectTimeout,
                    TimeUnit.MILLISECONDS).readTimeout(readTimeout, TimeUnit.MILLISECONDS).apply {
                // With tryNum of 1 or less, no retry interceptor is added and the call runs once.
                if (tryNum > 1)  {
                    addInterceptor(HttpRetryInterceptor(tryNum))
                }
            }.build()
            tempClient.newCall(request).execute().use { it.body()?.string() } ?: ""
        } catch (e: SSLHandshakeException) {
            Logger.error(e, "HttpUtil SSLHandshakeException when get $url")
            null
        } catch (e: Exception) {
            // Failures of the knock URL are swallowed without a warning, but the method still
            // returns null.
            if (!TextUtils.isEmpty(url) && url.contains("10.0.0.103/knock")) {
                // 敲门请求不打印日志
            } else {
                Logger.warn("HttpUtil Exception when get $url ${e.message}")
            }
            null
        }
    }
    fun getWithTimeout(url: String, connectTimeout: Long = 10000L, readTimeout: Long = 10000L): String? {
        return getWithRetry(url, connectTimeout, readTimeout, 1)
    }
    /**
     * Returns body and 0 on success, whatever the HTTP status. On failure it returns "" and an
     * error code: the toErrorCode value for an IOException, or -5 for anything else. The request
     * is built before the try, so a URL the builder rejects throws to the caller instead of giving
     * a code.
     */
    fun getWithHeaders(url: String, mapData: Map<String, String>, connectTimeout: Long = 10000L, readTimeout: Long = 10000L, tryNum: Int = 1): Pair<String,Int> {
        Logger.info("HttpUtil", "get url: $url")
        val request = Request.Builder().url(url).apply {
            for (data in mapData) { //添加请求头
                addHeader(data.key, data.value)
            }
        }.build()
        return try {
            val tempClient = client.newBuilder().connectTimeout(connectTimeout,
                    TimeUnit.MILLISECONDS).readTimeout(readTimeout, TimeUnit.MILLISECONDS).apply {
                if (tryNum > 1)  {
                    addInterceptor(HttpRetryInterceptor(tryNum))
                }
            }.build()
            tempClient.newCall(request).execute().use {
                Pair(it.body()?.string() ?: "", 0)
            }
        } catch (e: IOException) {
            Logger.warn("HttpUtil", "Exception when get $url", e)
            Pair("", toErrorCode(e))
        } catch (e: Throwable) {
            Logger.warn("HttpUtil", "Exception when get $url", e)
            Pair("", -5)
        }
    }
    //tryNum: 尝试次数
    fun postWithRetry(url: String, json: String, tryNum: Int = 1): String? {
        Logger.info("HttpUtil post(tryNum: $tryNum) url: $url json: $json")
        return try {
            val r = RequestBody.create(JSON_MEDIA_TYPE, json)
            val request = Request.Builder().url(url).post(r).build()
            val tempClient = client.newBuilder().apply {
                if (tryNum > 1)  {
                    addInterceptor(HttpRetryInterceptor(tryNum))
                }
            }.build()
            tempClient.newCall(request).execute().use { it.body()?.string() } ?: ""
        } catch (e: SSLHandshakeException) {
            Logger.error(e, "HttpUtil SSLHandshakeException when post $url")
            null
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.warn("HttpUtil Exception when post $url ${e.message}")
            null
        }
    }
    fun postJson(url: String, json: String): String? { //不重新尝试
        return postWithRetry(url, json, 1)
    }
    /**
     * The return type is nullable, but each path returns a Pair. Codes follow the same rules as
     * getWithHeaders.
     */
    fun postWithHeaders(url: String, data: String, mapData: Map<String, String>, tryNum: Int = 1): Pair<String,Int>? {
        Logger.info("HttpUtil", "post url: $url data: $data")
        val r = RequestBody.create(JSON_MEDIA_TYPE, data)
        val request = Request.Builder().url(url).post(r).apply {
            for (it in mapData) {
                addHeader(it.key,it.value)
            }
        }.build()
        return try {
            val tempClient = client.newBuilder().apply {
                if (tryNum > 1)  {
                    addInterceptor(HttpRetryInterceptor(tryNum))
                }
            }.build()
            tempClient.newCall(request).execute().use {
                Pair(it.body()?.string() ?: "", 0)
            }
        } catch (e: IOException) {
            Logger.warn("HttpUtil", "Exception when post $url $data", e)
            Pair("", toErrorCode(e))
        } catch (e: Throwable) {
            Logger.warn("HttpUtil", "Exception when post $url", e)
            Pair("", -5)
        }
    }
    /**
     * callback receives null synchronously when the URL cannot be built. Otherwise it is called
     * later on an IO-dispatcher thread, with the body for a 2xx response or null for any other
     * status. An IOException goes only to onError, so with no onError the caller hears nothing.
     */
    fun getAsync(url: String, callback: (String?)->Unit, onError: ((Exception)->Unit)? = null){
        Logger.info("HttpUtil getAsync url: $url")
        var request: Request? = null
        try {
            request = Request.Builder().url(url).build()
        } catch (e: Exception){
            Logger.error(e, "HttpUtil Exception when getAsync $url")
        }
        if (request == null) {
            callback.invoke(null)
            return
        }
        // GlobalScope ties the request to no lifecycle, so it keeps running after the caller is
        // gone.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val tempClient = client.newBuilder().build()
                tempClient.newCall(request).execute().use {
                    if (it.isSuccessful){
                        callback.invoke(it.body()?.string() ?: "")
                    } else {
                        callback.invoke(null)
                    }
                }
            } catch (e: IOException){
                onError?.invoke(e)
            }
        }
    }

    /**
     * Same threading and null rules as getAsync, with the JSON body posted using JSON_MEDIA_TYPE.
     */
    fun postAsync(url: String, json: String, callback: (String?) -> Unit, onError: ((Exception)->Unit)? = null){
        Logger.info("HttpUtil postAsync url: $url json: $json")
        var request: Request? = null
        try {
            val r = RequestBody.create(JSON_MEDIA_TYPE, json)
            request = Request.Builder().url(url).post(r).build()
        } catch (e: Exception){
            Logger.error(e, "HttpUtil Exception when postAsync $url")
        }
        if (request == null) {
            callback.invoke(null)
            return
        }
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val tempClient = client.newBuilder().build()
                tempClient.newCall(request).execute().use {
                    if (it.isSuccessful){
                        callback.invoke(it.body()?.string() ?: "")
                    } else {
                        callback.invoke(null)
                    }
                }
            } catch (e: IOException){
                onError?.invoke(e)
            }
        }
    }
    /**
     * Blocking: it returns true only after the whole body has been copied to cacheFilePath. A
     * missing body fails the !! and is caught as an Exception, giving false.
     */
    fun download(url: String, cacheFilePath: String): Boolean {
        Logger.debug("download url: $url")
        try {
            val request = Request.Builder().url(url).get().build()
            val tempClient = client.newBuilder().build()
            tempClient.newCall(request).execute().use {
                if (!it.isSuccessful) return false
                val input = it.body()!!.byteStream()
                val cache = File(cacheFilePath)
                if (!cache.exists()) {
                    // mkdir creates only the immediate parent. If deeper directories are missing,
                    // createNewFile throws an IOException and the method returns false.
                    cache.parentFile!!.mkdir()
                    cache.createNewFile()
                }
                var output: FileOutputStream? = null
                try {
                    output = FileOutputStream(cache)
                    val buffer = ByteArray(1024)
                    var nowbuffer = input.read(buffer)
                    while (nowbuffer != -1) {
                        output.write(buffer, 0, nowbuffer)
                        nowbuffer = input.read(buffer)
                    }
                    return true
                } catch (e: IOException) {
                    e.printStackTrace()
                    // Removes a partly written file so that a false result never leaves a
                    // truncated cache behind.
                    cache.delete()
                    Logger.error(e, "HttpUtil Exception when download $url")
                } finally {
                    try {
                        output?.close()
                    } catch (e: Exception) {
                    }
                }
            }
        } catch (e: IOException) {
            Logger.error(e, "HttpUtil Exception when download $url")
        } catch (e: Exception) {
            Logger.warn("HttpUtil Exception download ${e.message}")
        }
        // The return value is false when the download fails.
        return false
    }
    /**
     * The listener gets -1 right away when the request cannot be built. Otherwise DownloadCallback
     * reports on an OkHttp dispatcher thread.
     */
    fun downloadAsync(url: String, cachePath: String, downloadListener: DownloadListener){
        Logger.info("HttpUtil downloadAsync url: $url")
        val call = try {
            val request = Request.Builder().url(url).get().build()
            client.newBuilder().build().newCall(request)
        } catch (e: Exception) {
            Logger.error(e, "HttpUtil Exception downloadAsync")
            null
        }
        call?.enqueue(DownloadCallback(downloadListener, url, cachePath))
                ?: downloadListener.onError(-1)
    }
    @Suppress("unused")
    fun cancelAll2(){
        // Cancels queued and running calls on the shared dispatcher, which derived clients also
        // use. Cancelled async downloads then reach DownloadCallback.onFailure as -2.
        client.dispatcher().cancelAll()
    }

    /**
     * 统一错误类型
     */
    private fun toErrorCode(e: Exception): Int {
        // Subclasses of SocketException, such as ConnectException, NoRouteToHostException and
        // PortUnreachableException, are listed before SocketException so they get their own codes.
        // Any type not listed maps to -1; for example, an SSLHandshakeException passed in from
        // getWithHeaders yields -1.
        return when(e) {
            is UnknownHostException -> 6
            is ConnectException -> 7
            is ProtocolException -> 1
            is URISyntaxException,
            is MalformedURLException -> 3
            is NoRouteToHostException -> 7
            is PortUnreachableException -> 7
            is UnknownServiceException -> 8
            is SocketTimeoutException -> 28
            is SocketException -> 2
            else -> -1
        }
    }
}
