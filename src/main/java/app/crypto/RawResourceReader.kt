/*
 * Reads raw resources as bytes or as text. Failures are logged and replaced by null for bytes, or
 * by the text {} so that JSON callers get an empty object.
 */
package app.crypto

import android.content.Context
import java.io.BufferedReader
import java.io.InputStreamReader

object RawResourceReader {
    @JvmField val instance = this
    fun readRawBytes(resId: Int, context: Context): ByteArray? {
        try {
            val resInputStream = context.resources.openRawResource(resId)
            return resInputStream.readBytes()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun readRawText(resId: Int, context: Context): String {
        try {
            val inputStreamReader = InputStreamReader(context.resources.openRawResource(resId))
            val bufferedReader = BufferedReader(inputStreamReader)
            // readText reads to the end of the stream; closing the BufferedReader also closes the
            // wrapped reader and stream.
            val s = bufferedReader.readText()
            bufferedReader.close()
            inputStreamReader.close()
            return s
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "{}"
    }
}
