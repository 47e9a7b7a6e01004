package app.codec.probe

import app.crypto.HttpUtil
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials
import com.tencent.qcloud.core.auth.SessionQCloudCredentials
import j.d.c.f
import j.d.c.o_2

/**
 * Each credential refresh performs a blocking HTTP request and parses the JSON reply.
 */
class TempKeyCredentialProvider : BasicLifecycleCredentialProvider() {
    override fun b(): QCloudLifecycleCredentials {
        val requestResponse = HttpUtil.getWithTimeout(
            "https://reports-bucket.example/certificate-report/temp-key",
            10*1000L, 10*1000L)
        val jsonParser = f()
        val responseObj = jsonParser.a(requestResponse, o_2::class.java)
        val tmpSecretId = responseObj["credentials"].n()["tmpSecretId"].u()
        val tmpSecretKey = responseObj["credentials"].n()["tmpSecretKey"].u()
        val sessionToken = responseObj["credentials"].n()["sessionToken"].u()
        val expireTime = responseObj["expiredTime"].q()
        val startTime = responseObj["startTime"].q()
        // The response holds expiredTime before startTime, but the constructor takes startTime
        // first.
        return SessionQCloudCredentials(tmpSecretId, tmpSecretKey, sessionToken, startTime, expireTime)
    }

}
