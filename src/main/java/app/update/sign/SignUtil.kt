package app.update.sign

import java.util.Locale
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Signs update requests: the Authorization value "appKey:timestamp:signature", where signature is
 * the hex HMAC-SHA256 of "appKey:timestamp" under the app secret.
 */
object SignUtil {
    fun sign(appKey: String, appSecret: String): String {
        val timestamp = System.currentTimeMillis() / 1000
        val content = "$appKey:$timestamp"
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(appSecret.toByteArray(Charsets.UTF_8), "HmacSHA256"))
        val signature = mac.doFinal(content.toByteArray(Charsets.UTF_8))
            .joinToString("") { String.format(Locale.US, "%02x", it) }
        return "$content:$signature"
    }
}
