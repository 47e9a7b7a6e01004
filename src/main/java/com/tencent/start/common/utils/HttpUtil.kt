/*
 * Wraps one shared OkHttp client for blocking and background HTTP GET, POST and file downloads.
 * Every method derives a per-call client from the shared one through newBuilder, so the header
 * interceptor registered on the shared client applies to all requests. Per-call timeouts or a
 * HttpRetryInterceptor are added only to that derived client. Until setSdkInit is called, the
 * interceptor only logs and passes requests through; after that it attaches an encrypted header
 * from StartCGSettings to requests for one host. Results come back as nullable strings, as
 * listener error codes, or for the ForNative variants as a Pair of body text and a curl-style
 * code.
 */
package com.tencent.start.common.utils

import android.text.TextUtils
import android.util.Pair
import com.tencent.start.sdk.StartCGSettings
import app.log.Logger2.debug
import app.log.Logger2.error
import app.log.Logger2.info
import app.log.Logger2.warn
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.MalformedURLException
import java.net.NoRouteToHostException
import java.net.PortUnreachableException
import java.net.ProtocolException
import java.net.SocketTimeoutException
import java.net.URISyntaxException
import java.net.UnknownHostException
import java.net.UnknownServiceException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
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
     * Set only by setSdkInit and never cleared; the interceptor reads it on every request to
     * decide whether the encrypted header may be added.
     */
    private var sdkInit: Boolean = false

    /**
     * Base client for every call; derived clients keep this interceptor and share its dispatcher,
     * which is why cancelAll also reaches calls made through them.
     */
    private val client = OkHttpClient.Builder()
            .addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    val request = chain.request()
                    // The header is added only when the SDK is marked initialized, the request
                    // host contains a fixed substring and the settings text is non-empty; every
                    // other request proceeds unchanged.
                    if (sdkInit) {
                        val startSDKCommonHeaderEncryptText = settings.getStartSDKCommonHeaderEncryptText()
                        if ((request.url()?.host()?.contains("cloudgame.example") == true) && startSDKCommonHeaderEncryptText.isNotEmpty()) {
                            // 访问指定域名时附加加密的公共请求头
                            val newRequest = request.newBuilder()
                                    .addHeader("start-client-header", startSDKCommonHeaderEncryptText)
                                    .build()
                            return chain.proceed(newRequest)
                        }
                    } else {
                        info("HttpUtil sdk not init.")
                    }
                    return chain.proceed(request)
                }
            }).build()
    /**
     * Content type used for the bodies built in post, postAsync and postForNative.
     */
    val JSON = MediaType.parse("application/json; charset=utf-8")

    /**
     * Cancels queued and running calls on the shared dispatcher, including enqueued downloadAsync
     * calls and calls from derived clients.
     */
    fun cancelAll() = client.dispatcher().cancelAll()

    /**
     * OkHttp runs enqueue callbacks on its own threads, so these methods are invoked off the
     * caller's thread, except onError(-1), which downloadAsync raises before anything is queued.
     */
    interface DownloadListener {
        // downloadAsync reports these codes: -1 the call could not be built, for example from a
        // bad URL; -2 network failure or error status; -3 no body; -4 zero-length body; -5 exception while
        // writing.
        fun onError(error: Int)
        // Receives thousandths of the content length, so 1000 means the whole body; for example,
        // after 512 of 2048 bytes the value is 512*1000/2048 = 250.
        fun onDownloadProgress(progress: Int)
        fun onDownloadComplete(path: String)
    }

    private val settings = StartCGSettings()

    /**
     * Blocking download that streams the body to cacheFilePath in 1 KB chunks and returns true
     * only once the whole body is written. A non-2xx status, a write IOException (which also
     * deletes the partial file) or any other exception returns false.
     */
    fun download(url: String, cacheFilePath: String): Boolean {
        debug("download url: $url")
        try {
            val request = Request.Builder()
                .url(url)
                .get()
                .build()
            val response = client.newBuilder()
                .build()
                .newCall(request)
                .execute()
            // use closes the response and its body on every exit, including the early return on a
            // failed status.
            response.use {
                if (!response.isSuccessful) {
                    warn("HttpUtil download failed with status ${response.code()} $url")
                    return false
                }
                val inputStream = response.body()!!.byteStream()
                val cacheFile = File(cacheFilePath)
                // Only the immediate parent directory is created here (mkdir, where downloadAsync
                // uses mkdirs), so if a deeper level is missing, createNewFile throws and the
                // method returns false.
                if (!cacheFile.exists()) {
                    cacheFile.parentFile!!.mkdir()
                    cacheFile.createNewFile()
                }
                var outputStream: FileOutputStream? = null
                try {
                    // FileOutputStream truncates an existing file, so an earlier download at the
                    // same path is overwritten.
                    outputStream = FileOutputStream(cacheFile)
                    var buf = ByteArray(1024)
                    var hasRead: Int
                    hasRead = inputStream.read(buf)
                    while (hasRead != -1) {
                        outputStream.write(buf, 0, hasRead)
                        hasRead = inputStream.read(buf)
                    }
                    return true
                } catch (e: IOException) {
                    e.printStackTrace()
                    cacheFile.delete()
                    error(e, "HttpUtil Exception when download $url")
                } finally {
                    try {
                        outputStream?.close()
                    } catch (e: Exception) {
                        // 忽略关闭异常
                    }
                }
            }
            return false
        } catch (e: IOException) {
            error(e, "HttpUtil Exception when download $url")
            return false
        } catch (e: Exception) {
            warn("HttpUtil Exception download ${e.message}")
            return false
        }
    }

    /**
     * Builds the request synchronously, so a malformed URL is reported as onError(-1) before
     * anything is queued; all other outcomes arrive later through the enqueued Callback.
     */
    fun downloadAsync(url: String, cachePath: String, downloadListener: DownloadListener) {
        info("HttpUtil downloadAsync url: $url")
        val callCreate = try {
            val request = Request.Builder()
                .url(url)
                .get()
                .build()
            client.newBuilder()
                .build()
                .newCall(request)
        } catch (e: Exception) {
            error(e, "HttpUtil Exception downloadAsync")
            null
        }

        if (callCreate == null) {
            downloadListener.onError(-1)
            return
        }

        callCreate.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                downloadListener.onError(-2)
                error(e, "HttpUtil onFailure url: $url")
            }

            override fun onResponse(call: Call, response: Response) {
                info("HttpUtil downloadAsync onResponse url: $url")
                response.use {
                    // A non-2xx status is reported with the same -2 code as a transport failure in
                    // onFailure, so the listener cannot tell the two apart.
                    if (!response.isSuccessful) {
                        downloadListener.onError(-2)
                        return
                    }
                    val body = response.body()
                    if (body == null) {
                        downloadListener.onError(-3)
                        return
                    }
                    val contentLength = body.contentLength()
                    // Only a zero length is rejected here; a length the server did not declare
                    // passes on to the copy loop.
                    if (contentLength == 0L) {
                        downloadListener.onError(-4)
                        return
                    }
                    val inputStream = body.byteStream()
                    val cacheFile = File(cachePath)
                    if (!cacheFile.exists()) {
                        cacheFile.parentFile?.mkdirs()
                        cacheFile.createNewFile()
                    }
                    var outputStream: FileOutputStream? = null
                    try {
                        outputStream = FileOutputStream(cacheFile)
                        var buf = ByteArray(1024)
                        var sum = 0L
                        var hasRead: Int
                        hasRead = inputStream.read(buf)
                        // Progress is computed from the running byte total after each chunk is
                        // written; with 4096 bytes and 1 KB reads, the loop reports 250, 500, 750
                        // and 1000.
                        while (hasRead != -1) {
                            outputStream.write(buf, 0, hasRead)
                            sum += hasRead
                            hasRead = inputStream.read(buf)
                            // 回调当前进度
                            downloadListener.onDownloadProgress((sum * 1000 / contentLength).toInt())
                        }
                        // Completion is reported before the stream is closed; the finally block
                        // closes it again, and a second close on a FileOutputStream has no effect.
                        downloadListener.onDownloadComplete(cacheFile.absolutePath)
                        outputStream.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        downloadListener.onError(-5)
                        error(e, "HttpUtil Exception when downloadAsync2 $url")
                    } finally {
                        try {
                            outputStream?.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                }
            }

        })
    }

    /**
     * 同步GET请求
     *
     * 注意:该方法会阻塞当前线程
     */
    fun get(url: String, timeoutConnect:Long = 10000, timeoutRead:Long = 10000, tryNum: Int = 1): String? {
        // Returns the body text for any status, error statuses included, and an empty string when
        // there is no body. It returns null only when building or executing the request throws. A
        // HttpRetryInterceptor is attached only when tryNum is above 1.
        debug("HttpUtil get(tryNum: $tryNum) url: $url")
        try {
            val request = Request.Builder()
                    .url(url)
                    .build()
            val clientBuilder = client.newBuilder()
                    .connectTimeout(timeoutConnect, TimeUnit.MILLISECONDS)
                    .readTimeout(timeoutRead, TimeUnit.MILLISECONDS)
            if (tryNum > 1) {
                clientBuilder.addInterceptor(HttpRetryInterceptor(tryNum))
            }
            val response = clientBuilder.build()
                    .newCall(request)
                    .execute()
            response.use {
                return response.body()?.string() ?: ""
            }
        } catch (e: SSLHandshakeException){
            error(e, "HttpUtil SSLHandshakeException when get $url")
        } catch (e: Exception) {
            // Failures for URLs containing one fixed path return null without the warning log; all
            // other failures are logged first.
            if (!TextUtils.isEmpty(url) && url.contains("10.0.0.103/knock")){
                // 屏蔽该地址的失败日志
                return null
            }
            warn("HttpUtil Exception when get $url ${e.message}")
        }
        return null
    }

    fun get(url: String, timeoutConnect: Long = 10000, timeoutRead: Long = 10000): String? {
        // Delegates with a single attempt, giving the same result as the four-argument form with
        // tryNum 1.
        return get(url, timeoutConnect, timeoutRead, 1)
    }

    /**
     * 异步GET请求
     */
    fun getAsync(url: String, callback: (String?) -> Unit, exceptionHandler: ((Exception) -> Unit)? = null) {
        // A URL that cannot be parsed makes callback(null) run synchronously on the caller's
        // thread. Otherwise the blocking call runs in GlobalScope on Dispatchers.IO, and the
        // callback runs on that IO thread with the body on a 2xx status, or null otherwise.
        info("HttpUtil getAsync url: $url")
        val request = try {
            Request.Builder()
                    .url(url)
                    .build()
        } catch (e: Exception) {
            error(e, "HttpUtil Exception when getAsync $url")
            null
        }
        if (request == null) {
            callback(null)
            return
        }
        GlobalScope.async(Dispatchers.IO) {
            try {
                val response = client.newBuilder()
                        .build()
                        .newCall(request)
                        .execute()
                response.use {
                    if (response.isSuccessful) {
                        callback(response.body()?.string() ?: "")
                    } else {
                        callback(null)
                    }
                }
            } catch (e: IOException) {
                // Only IOException reaches exceptionHandler; when no handler is given, a network
                // failure produces no callback at all.
                exceptionHandler?.invoke(e)
            }
        }
    }

    fun getForNative(url: String, mapData: MutableMap<String,String>,
                     timeoutConnect:Long = 10000, timeoutRead:Long = 10000, tryNum: Int = 1): Pair<String, Int> {
        // Unlike get, the URL and headers are applied outside the try, so an invalid URL or header
        // throws to the caller. The Int is 0 whenever a response arrives, whatever its status. For
        // an IOException it is the code from exceptionToCode, and for any other Throwable it is
        // -5.
        info("HttpUtil", "get url: $url")
        val reqBuilder = Request.Builder().url(url)
        // Map keys are unique, so each header name is added once here, alongside any header the
        // interceptor adds.
        for(entry in mapData.entries){
            reqBuilder.addHeader(entry.key, entry.value)
        }
        val request = reqBuilder.build()
        try {
            val clientBuilder = client.newBuilder()
                .connectTimeout(timeoutConnect, TimeUnit.MILLISECONDS)
                .readTimeout(timeoutRead, TimeUnit.MILLISECONDS)
            if (tryNum > 1) {
                clientBuilder.addInterceptor(HttpRetryInterceptor(tryNum))
            }
            val response = clientBuilder.build()
                .newCall(request)
                .execute()
            response.use {
                return Pair(response.body()?.string() ?: "", 0)
            }
        } catch (e: IOException) {
            warn("HttpUtil", "Exception when get $url", e)
            return Pair("", exceptionToCode(e))
        } catch (e: Throwable) {
            warn("HttpUtil", "Exception when get $url", e)
            return Pair("", -5)
        }
    }

    /**
     * 同步POST请求
     *
     * 注意:该方法会阻塞当前线程
     */
    fun post(url: String, json: String, tryNum: Int = 1): String? {
        // Logs the full JSON body at info level. The result rules match get: body text for any
        // status, an empty string for no body, and null on any exception. No per-call timeouts are
        // set, so the shared client's defaults apply.
        info("HttpUtil post(tryNum: $tryNum) url: $url json: $json")
        try {
            val body = RequestBody.create(JSON, json)
            val request = Request.Builder()
                    .url(url)
                    .post(body)
                    .build()
            val clientBuilder = client.newBuilder()
            if (tryNum > 1) {
                clientBuilder.addInterceptor(HttpRetryInterceptor(tryNum))
            }
            val response = clientBuilder.build()
                    .newCall(request)
                    .execute()
            response.use {
                return response.body()?.string() ?: ""
            }
        } catch (e: SSLHandshakeException){
            error(e, "HttpUtil SSLHandshakeException when post $url")
        } catch (e: Exception) {
            e.printStackTrace()
            warn("HttpUtil Exception when post $url ${e.message}")
        }
        return null
    }

    fun post(url: String, json: String): String? {
        return post(url, json, 1)
    }

    /**
     * 异步POST请求
     */
    fun postAsync(url: String, json: String, callback: (String?) -> Unit, exceptionHandler: ((Exception) -> Unit)? = null) {
        // Mirrors getAsync, except that a failure to build the JSON body also ends in a
        // synchronous callback(null).
        info("HttpUtil postAsync url: $url json: $json")
        val request = try {
            val body = RequestBody.create(JSON, json)
            Request.Builder()
                    .url(url)
                    .post(body)
                    .build()
        } catch (e: Exception) {
            error(e, "HttpUtil Exception when postAsync $url")
            null
        }
        if (request == null) {
            callback(null)
            return
        }
        GlobalScope.async(Dispatchers.IO) {
            try {
                val response = client.newBuilder()
                        .build()
                        .newCall(request)
                        .execute()
                response.use {
                    if (response.isSuccessful) {
                        callback(response.body()?.string() ?: "")
                    } else {
                        callback(null)
                    }
                }
            } catch (e: IOException) {
                exceptionHandler?.invoke(e)
            }
        }
    }

    /**
     * Every path returns a non-null Pair despite the nullable type. The body, URL and headers are
     * built outside the try, so failures there throw to the caller instead of becoming a code.
     */
    fun postForNative(url: String, data: String, mapData: MutableMap<String,String>, tryNum: Int = 1): Pair<String, Int>? {
        info("HttpUtil", "post url: $url data: $data")
        val body = RequestBody.create(JSON, data)
        val reqBuider = Request.Builder()
            .url(url)
            .post(body)

        for(entry in mapData.entries){
            reqBuider.addHeader(entry.key, entry.value)
        }

        val request = reqBuider.build()
        try {
            val clientBuilder = client.newBuilder()
            if (tryNum > 1) {
                clientBuilder.addInterceptor(HttpRetryInterceptor(tryNum))
            }
            val response = clientBuilder.build()
                .newCall(request)
                .execute()
            response.use {
                return Pair(response.body()?.string()?.toString() ?: "", 0)
            }
        } catch (e: IOException) {
            warn("HttpUtil", "Exception when post $url $data", e)
            return Pair("", exceptionToCode(e))
        } catch (e: Throwable) {
            warn("HttpUtil", "Exception when post $url", e)
            return Pair("", -5)
        }
    }

    fun setSdkInit() {
        // Call once the SDK is ready; from then on the interceptor adds the header to matching
        // requests, and nothing here turns it off.
        sdkInit = true
    }

    /**
     * Checks the exception's type in order and returns the first code that matches.
     * ConnectException, NoRouteToHostException and PortUnreachableException are SocketException
     * subclasses, and since they are tested before the SocketException branch they yield 7 rather
     * than 2. Anything unmatched, including SSLHandshakeException, keeps the default -1.
     */
    private fun exceptionToCode(e: Exception): Int {
        var code: Int = -1
        if (e is UnknownHostException) {
            code = 6 //CURLE_COULDNT_RESOLVE_HOST
        } else if (e is java.net.ConnectException
            || e is NoRouteToHostException
            || e is PortUnreachableException
        ) {
            code = 7 //CURLE_COULDNT_CONNECT
        } else if (e is ProtocolException) {
            code = 1 //CURLE_UNSUPPORTED_PROTOCOL
        } else if (e is URISyntaxException || e is MalformedURLException) {
            code = 3 //CURLE_URL_MALFORMAT
        } else if ( e is UnknownServiceException){
            code = 8 //CURLE_WEIRD_SERVER_REPLY
        } else if (e is SocketTimeoutException) {
            code = 28 //CURLE_OPERATION_TIMEDOUT
        } else if (e is java.net.SocketException) {
            code = 2 //CURLE_FAILED_INIT
        }

        return code
    }

}
