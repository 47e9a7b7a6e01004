/*
 * Sends a device's details and certification status as a JSON object to the address given by a
 * CertificateUrl, then reads the integer code field from the reply. The Boolean in the result is
 * true only when a code was read. On any failure it is false and the code is -1.
 */
package com.tencent.start.certification

import android.content.Context
import app.crypto.HttpUtil
import app.log.Logger2 as Logger
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.json.JSONObject

class DeviceCertificationRelease(
    val context: Context,
    val urlSource: CertificateUrl
) {
    fun getCertification(requestId: String, brand: String, sysVersion: String, model: String, solution: String, status: String, extraInfo: String): Pair<Boolean, Int> {
        val url = urlSource.deviceCertificationUrl
        val jsonText = JSONObject(
            mapOf(
                "request_id" to requestId,
                "brand" to brand,
                "sysversion" to sysVersion,
                "model" to model,
                "status" to status,
                "solution" to solution,
                "extra_info" to extraInfo
            )
        ).toString()

        // Up to three attempts; give up without parsing if none returns a body
        var buffer: String? = null
        for (i in 0..2) {
            buffer = HttpUtil.postJson(url, jsonText)
            // A null or empty reply counts as a failed attempt, so the loop stops early at the
            // first reply that has a body.
            if (!buffer.isNullOrEmpty()) break
        }
        if (buffer.isNullOrEmpty()) {
            return false to -1
        }

        try {
            // A missing code key makes the !! throw, and a value that is not an integer throws
            // too. Both cases end up in the failure result below.
            return true to Json.parseToJsonElement(buffer).jsonObject["code"]!!.jsonPrimitive.int
        } catch (th: Throwable) {
            Logger.e(th, "DeviceCertification Error when getCertification")
        }

        return false to -1;
    }
}
