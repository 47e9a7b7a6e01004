/*
 * Reads raw resources by id either as text or as bytes, and returns "{}" or null respectively when
 * opening or reading throws.
 */
package com.tencent.start.common.utils

import android.content.Context
import java.io.BufferedReader
import java.io.InputStreamReader

object ResUtil {
    /**
     * 从Res中读取自定义文本
     */
    fun readFromRes(resId: Int, context: Context): String {
        return try {
            val input = context.resources.openRawResource(
                resId
            )
            val streamReader = InputStreamReader(input)
            val bufReader = BufferedReader(streamReader)
            // InputStreamReader is built without a charset, so the text is decoded with the
            // platform default.
            val text = bufReader.readText()

            bufReader.close()
            streamReader.close()
            text
        } catch (e: Exception) {
            // A failure yields the text {}, an empty JSON object, instead of an exception.
            e.printStackTrace()
            "{}"
        }
    }

    /**
     * 从res中读取二进制流
     */
    fun readBufFromRes(resId: Int, context: Context): ByteArray? {
        return try {
            val input = context.resources.openRawResource(
                resId
            )
            // readBytes reads the whole stream into memory, so large raw resources produce equally
            // large arrays.
            input.readBytes()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
