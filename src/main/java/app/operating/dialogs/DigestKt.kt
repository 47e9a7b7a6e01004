/*
 * String extensions that hash the string's UTF-8 bytes with MD5, SHA-1 or SHA-256 and return
 * lowercase hex, two characters per byte.
 */
package app.operating.dialogs

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * A missing algorithm is swallowed here and yields an empty string, while sha1 and sha256 let
 * NoSuchAlgorithmException reach the caller.
 */
fun String.md5(): String {
    val digest = try {
        MessageDigest.getInstance("MD5")
    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
        return ""
    }
    val result = digest.digest(this.toByteArray())
    val sb = StringBuffer()
    result.forEach {
        val value = it
        // Masking with 0xFF turns a signed byte such as -1 into 255 ("ff"). Values under 16 give
        // one digit, so a 0 is prefixed: 5 becomes "05".
        val hexString = Integer.toHexString(value.toInt() and 0xFF)
        if (hexString.length < 2) {
            sb.append(0)
        }
        sb.append(hexString)
    }
    return sb.toString()
}

@Throws(NoSuchAlgorithmException::class)
fun String.sha1(): String {
    val digest = MessageDigest.getInstance("SHA-1")
    val result = digest.digest(this.toByteArray())
    val sb = StringBuffer()
    result.forEach {
        val value = it
        val hexString = Integer.toHexString(value.toInt() and 0xFF)
        if (hexString.length < 2) {
            sb.append(0)
        }
        sb.append(hexString)
    }
    return sb.toString()
}

@Throws(NoSuchAlgorithmException::class)
fun String.sha256(): String {
    val digest = MessageDigest.getInstance("SHA-256")
    val result = digest.digest(this.toByteArray())
    val sb = StringBuffer()
    result.forEach {
        val value = it
        val hexString = Integer.toHexString(value.toInt() and 0xFF)
        if (hexString.length < 2) {
            sb.append(0)
        }
        sb.append(hexString)
    }
    return sb.toString()
}
