/*
 * Holds small independent helpers for hand-built JSON text, URL query editing, calendar-day
 * differences and AES decryption of Base64 text. escapeJson serves only toJsonString, and
 * clearTimeFields serves only daysBetween.
 */
package app.crypto

import android.net.Uri
import android.util.Base64
import java.nio.charset.Charset
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Calendar
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.SecretKeySpec

object CommonUtils {
    @JvmField val instance = this
    /**
     * Writes each entry as "key":value in map iteration order, then overwrites the trailing comma
     * with the closing brace; a null or empty map gives {}. A value starting with { is inserted
     * raw as a nested object, otherwise it is quoted and escaped, so a->1, b->{"x":1} gives
     * {"a":"1","b":{"x":1}}.
     */
    fun toJsonString(map: Map<String, String>?): String {
        if (map == null) {
            return "{}"
        }
        val buffer = StringBuffer()
        buffer.append("{")
        map.forEach {
            val keyPart = "\"" + escapeJson(it.key) + "\":"
            val valuePart = if (it.value.startsWith("{")) {
                it.value
            } else {
                "\"" + escapeJson(it.value) + "\""
            }
            buffer.append("$keyPart$valuePart,")
        }
        if (map.isEmpty()) {
            buffer.append("}")
        } else {
            buffer.replace(buffer.length - 1, buffer.length, "}")
        }
        return buffer.toString()
    }

    private fun escapeJson(text: String): String {
        val sb = StringBuilder()
        for (c in text) {
            when {
                c == '"' -> sb.append("\\\"")
                c == '\\' -> sb.append("\\\\")
                c < ' ' -> sb.append(String.format("\\u%04x", c.code))
                else -> sb.append(c)
            }
        }
        return sb.toString()
    }

    fun replaceQueryParam(origin: String, key: String, value: String): String {
        val uri = Uri.parse(origin)
        val original = uri.getQueryParameter(key)
        return if (original.isNullOrEmpty()) {
            uri.buildUpon().appendQueryParameter(key, value).toString()
        } else {
            ("(?<=[?&])" + Regex.escape(key) + "=[^&]*").toRegex()
                .replace(origin, Regex.escapeReplacement("$key=$value"))
        }
    }

    private fun clearTimeFields(calendar: Calendar) {
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
    }

    /**
     * Both instants are cut to local midnight before the difference is divided by 86,400,000 ms,
     * so 23:00 one day and 01:00 the next count as 1 day; the result is negative when second falls
     * on an earlier day.
     */
    fun daysBetween(first: Long, second: Long): Int {
        val firstCalendar = Calendar.getInstance()
        firstCalendar.timeInMillis = first
        clearTimeFields(firstCalendar)
        val secondCalendar = Calendar.getInstance()
        secondCalendar.timeInMillis = second
        clearTimeFields(secondCalendar)
        return ((secondCalendar.timeInMillis - firstCalendar.timeInMillis) /
                (24 * 60 * 60 * 1000)).toInt()
    }

    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class, BadPaddingException::class,
            IllegalBlockSizeException::class, NoSuchPaddingException::class)
    /**
     * The key is the SHA-256 digest of the UTF-8 password, giving 32 bytes and so AES-256. The
     * Base64 text is decoded, decrypted in ECB mode with PKCS5 padding, and the plaintext read as
     * UTF-8. Key, cipher and padding errors propagate to the caller.
     */
    fun decryptAes(encryptedData: String, key: String): String {
        val md = MessageDigest.getInstance("SHA-256")
        val digestOfPassword = md.digest(key.toByteArray(Charset.forName("UTF-8")))
        val keySpec = SecretKeySpec(digestOfPassword, "AES")
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, keySpec)
        val ctBytes = Base64.decode(encryptedData, Base64.DEFAULT)
        return String(cipher.doFinal(ctBytes))
    }
}
