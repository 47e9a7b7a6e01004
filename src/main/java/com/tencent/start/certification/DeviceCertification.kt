/*
 * Sends this device's brand, system version, model, status, solution, extra info and request id as
 * one JSON body to the configured auth-check URL. It returns a triple: whether any non-empty reply
 * came back, the reply's code, and the reply's config object as a JSON string. The three parts
 * together tell apart no reply, a refused device and a malformed reply.
 */
package com.tencent.start.certification

import android.content.Context
import android.util.Log
import app.adapter.res.UrlConfig
import app.crypto.HttpUtil
import app.log.Logger2 as Logger
import org.json.JSONObject

class DeviceCertification(val context: Context, val startTVURL: UrlConfig) {

    fun getCertification(requestId: String, brand: String, sysVersion: String, model: String,
        solution: String, status: String, extraInfo: String): Triple<Boolean, Int, String> {
        var connected = false
        val authCheckUrl = startTVURL.authCheckUrl

        // Keys are the wire field names the server reads. Each value is sent as a string, even
        // status.
        val map = mutableMapOf<String, String>()
        map["request_id"] = requestId
        map["brand"] = brand
        map["sysversion"] = sysVersion
        map["model"] = model
        map["status"] = status
        map["solution"] = solution
        map["extra_info"] = extraInfo

        val json = JSONObject(map.toMap())
        val postData: String = json.toString()

        // 最多请求三次，直到拿到非空结果
        var result: String? = null
        // Only reaching a non-empty body sets connected, so after the loop connected is true
        // exactly when result is non-empty.
        for (i in 0..2) {
            result = HttpUtil.postJson(authCheckUrl, postData)
            if (!result.isNullOrEmpty()) {
                connected = true
                break
            }
        }

        if (result.isNullOrEmpty()) {
            // Every attempt gave null or an empty body, so the result is (false, -1, "").
            return Triple(connected, -1, "")
        } else {
            var cert = ""
            try {
                val resultJson = JSONObject(result)
                val code = resultJson.getInt("code")
                // A non-zero code is passed back as is with an empty cert. For example, code 3
                // yields (true, 3, "").
                if (code == 0) {
                    cert = resultJson.getJSONObject("config").toString()
                    Logger.info("DeviceCertification config = $cert")
                }
                return Triple(connected, code, cert)
            } catch (e: Exception) {
                Log.e("cert result", "DeviceCertification Error when getCertification")
                return Triple(connected, -1, "")
            }
        }
    }
}
