/*
 * Supplies temporary cloud-storage credentials to the COS SDK. BasicLifecycleCredentialProvider
 * calls fetchNewCredentials when it needs keys. That method fetches a JSON key document with
 * 10-second connect and read timeouts and turns it into session credentials.
 */
package app.codec.probe

import app.crypto.HttpUtil
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials
import com.tencent.qcloud.core.auth.SessionQCloudCredentials
import com.google.gson.Gson
import com.google.gson.JsonObject

class TempKeyCredentialProvider : BasicLifecycleCredentialProvider() {
    override fun fetchNewCredentials(): QCloudLifecycleCredentials {
        val requestResponse = HttpUtil.getWithTimeout(
            "https://reports-bucket.example/certificate-report/temp-key",
            10*1000L, 10*1000L)
        val jsonParser = Gson()
        val responseObj = jsonParser.fromJson(requestResponse, JsonObject::class.java)
        // Each secret sits under the nested "credentials" object, while the times are top-level
        // fields.
        val tmpSecretId = responseObj["credentials"].asJsonObject["tmpSecretId"].asString
        val tmpSecretKey = responseObj["credentials"].asJsonObject["tmpSecretKey"].asString
        val sessionToken = responseObj["credentials"].asJsonObject["sessionToken"].asString
        val expireTime = responseObj["expiredTime"].asLong
        val startTime = responseObj["startTime"].asLong
        // The constructor takes the start time before the expiry, the reverse of the order the
        // fields are read above.
        return SessionQCloudCredentials(tmpSecretId, tmpSecretKey, sessionToken, startTime, expireTime)
    }

}
