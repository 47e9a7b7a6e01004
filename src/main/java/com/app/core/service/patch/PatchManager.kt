/*
 * checkPatch and downloadPatch each make a blocking HTTP request on the calling thread and report
 * their outcome through the Callback rather than a return value. The url and md5 that
 * onCheckResult delivers fit downloadPatch's parameters, and onDownloaded hands that md5 back
 * unchanged. Both methods disconnect their connection in a finally block.
 */
package com.app.core.service.patch

import org.json.JSONObject
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Client of the hot-patch server: asks whether a patch exists for this build, and downloads it.
 * The server address is the setting [SERVER_URL_PROPERTY] (default: this machine).
 */
class PatchManager {
    interface Callback {
        fun onCheckResult(loadFromSilence: Boolean, md5: String, url: String)
        fun onDownloaded(md5: String)
        fun onError(errCode: Int)
    }

    companion object {
        const val SERVER_URL_PROPERTY = "start.patch.server"
        const val DEFAULT_SERVER_URL = "http://127.0.0.1:8080/patch"
        const val ERROR_NETWORK = 1
        const val ERROR_NO_PATCH = 2
        const val ERROR_DOWNLOAD = 3

        val serverUrl: String
            get() = System.getProperty(SERVER_URL_PROPERTY) ?: DEFAULT_SERVER_URL
    }

    fun checkPatch(isTestEnv: Boolean, platform: String, channel: String, version: String, callback: Callback) {
        // Values are URL-encoded as UTF-8 and joined in fixed order, e.g.
        // test=false&platform=tv&channel=600&version=1.0.
        val query = listOf("test" to isTestEnv.toString(), "platform" to platform, "channel" to channel, "version" to version)
            .joinToString("&") { "${it.first}=${URLEncoder.encode(it.second, "UTF-8")}" }
        // A non-200 status, a connection failure or a read error all yield null, which the elvis
        // below turns into ERROR_NETWORK.
        val body = try {
            val conn = URL("$serverUrl/check?$query").openConnection() as HttpURLConnection
            try {
                if (conn.responseCode != HttpURLConnection.HTTP_OK) null
                else conn.inputStream.bufferedReader().use { it.readText() }
            } finally {
                conn.disconnect()
            }
        } catch (e: Exception) {
            null
        } ?: return callback.onError(ERROR_NETWORK)
        // A body that is not a JSON object also reports ERROR_NETWORK.
        val json = try { JSONObject(body) } catch (e: Exception) { return callback.onError(ERROR_NETWORK) }
        val md5 = json.optString("md5")
        val url = json.optString("url")
        // optString gives an empty string for a missing key, so a response lacking either field
        // means no patch, and silence defaults to false.
        if (md5.isEmpty() || url.isEmpty()) {
            callback.onError(ERROR_NO_PATCH)
        } else {
            callback.onCheckResult(json.optBoolean("silence", false), md5, url)
        }
    }

    fun downloadPatch(url: String, path: String, md5: String, callback: Callback) {
        try {
            val file = File(path)
            file.parentFile?.mkdirs()
            val conn = URL(url).openConnection() as HttpURLConnection
            try {
                // A non-200 status returns before the file is opened for writing, and any
                // exception while connecting or copying becomes ERROR_DOWNLOAD.
                if (conn.responseCode != HttpURLConnection.HTTP_OK) return callback.onError(ERROR_DOWNLOAD)
                conn.inputStream.use { input -> file.outputStream().use { input.copyTo(it) } }
            } finally {
                conn.disconnect()
            }
            callback.onDownloaded(md5)
        } catch (e: Exception) {
            callback.onError(ERROR_DOWNLOAD)
        }
    }
}
