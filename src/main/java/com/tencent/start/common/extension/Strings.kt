/*
 * Hashes a string's bytes with MD5, SHA-1 or SHA-256 and returns the digest as lowercase hex, two
 * characters per byte. md5 catches a missing algorithm and returns an empty string, while sha1 and
 * sha256 let NoSuchAlgorithmException reach the caller. Bytes come from toByteArray(), which uses
 * UTF-8 by default.
 */
package com.tencent.start.common.extension

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * 字符串转换为MD5，无异常，算法不存在或不支持则返回空串
 */

fun String.md5() = try {
    val md5String = MessageDigest.getInstance("MD5")
    val byteArray = md5String.digest(toByteArray())
    val md5StringBuffer = StringBuffer()
    for (i in byteArray.indices) {
        // Masking with 0xff turns the signed byte into 0..255 before formatting; for example, byte
        // -1 becomes 255 and gives "ff" instead of "ffffffff".
        var tempValue = Integer.toHexString(byteArray[i].toInt() and 0xff)
        // Values below 16 give one hex digit and are left-padded, so 10 gives "a" and then "0a"; a
        // 16-byte MD5 digest therefore yields 32 characters.
        if (tempValue.length < 2)
            tempValue = "0$tempValue"
        md5StringBuffer.append(tempValue)
    }
    md5StringBuffer.toString()
} catch (e: NoSuchAlgorithmException) {
    e.printStackTrace()
    ""
}

@Throws(NoSuchAlgorithmException::class)
fun String.sha1(): String {
    val md5String = MessageDigest.getInstance("SHA-1")
    // SHA-1 digests are 20 bytes, so the result is 40 hex characters.
    val byteArray = md5String.digest(toByteArray())
    val sha1StringBuffer = StringBuffer()
    for (i in byteArray.indices) {
        var tempValue = Integer.toHexString(byteArray[i].toInt() and 0xff)
        if (tempValue.length < 2)
            tempValue = "0$tempValue"
        sha1StringBuffer.append(tempValue)
    }
    return sha1StringBuffer.toString()
}

@Throws(NoSuchAlgorithmException::class)
fun String.sha256(): String {
    val md5String = MessageDigest.getInstance("SHA-256")
    // SHA-256 digests are 32 bytes, so the result is 64 hex characters.
    val byteArray = md5String.digest(toByteArray())
    val sha1StringBuffer = StringBuffer()
    for (i in byteArray.indices) {
        var tempValue = Integer.toHexString(byteArray[i].toInt() and 0xff)
        if (tempValue.length < 2)
            tempValue = "0$tempValue"
        sha1StringBuffer.append(tempValue)
    }
    return sha1StringBuffer.toString()
}
