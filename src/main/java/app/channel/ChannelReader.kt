package app.channel

import android.content.Context
import org.json.JSONObject
import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Reads the distribution channel written into the installed APK: the JSON entry (id 0x71777777,
 * {"channel": "..."}) of the APK signing block, as channel packaging writes it. No APK, no signing
 * block or no entry: null.
 */
object ChannelReader {
    private const val CHANNEL_BLOCK_ID = 0x71777777
    private const val EOCD_MIN_SIZE = 22
    private const val EOCD_MAGIC = 0x06054b50
    private const val SIG_BLOCK_MAGIC_LO = 0x20676953204b5041L // "APK Sig "
    private const val SIG_BLOCK_MAGIC_HI = 0x3234206b636f6c42L // "Block 42"

    fun readChannel(context: Context): String? {
        // an APK built for a channel carries it; with no such APK the setting start.channel stands for it
        System.getProperty("start.channel")?.let { return it }
        val apk = context.applicationInfo?.sourceDir?.let { File(it) } ?: return null
        if (!apk.isFile) return null
        return try {
            RandomAccessFile(apk, "r").use { file -> readBlock(file)?.let { JSONObject(it).optString("channel").ifEmpty { null } } }
        } catch (e: Exception) {
            null
        }
    }

    private fun readBlock(file: RandomAccessFile): String? {
        val length = file.length()
        // find the end-of-central-directory record (the zip comment is at most 64 KiB)
        val tailSize = minOf(length, EOCD_MIN_SIZE + 0xFFFFL).toInt()
        val tail = ByteArray(tailSize)
        file.seek(length - tailSize)
        file.readFully(tail)
        val buf = ByteBuffer.wrap(tail).order(ByteOrder.LITTLE_ENDIAN)
        var eocd = -1
        for (i in tailSize - EOCD_MIN_SIZE downTo 0) {
            if (buf.getInt(i) == EOCD_MAGIC) { eocd = i; break }
        }
        if (eocd < 0) return null
        val centralDirOffset = buf.getInt(eocd + 16).toLong() and 0xFFFFFFFFL
        if (centralDirOffset < 32) return null
        // the signing block ends just before the central directory: size, then the magic
        val footer = ByteArray(24)
        file.seek(centralDirOffset - 24)
        file.readFully(footer)
        val f = ByteBuffer.wrap(footer).order(ByteOrder.LITTLE_ENDIAN)
        if (f.getLong(8) != SIG_BLOCK_MAGIC_LO || f.getLong(16) != SIG_BLOCK_MAGIC_HI) return null
        val blockSize = f.getLong(0)
        val start = centralDirOffset - blockSize - 8
        if (blockSize < 24 || start < 0) return null
        val block = ByteArray((blockSize - 24).toInt())
        file.seek(start + 8)
        file.readFully(block)
        val pairs = ByteBuffer.wrap(block).order(ByteOrder.LITTLE_ENDIAN)
        while (pairs.remaining() >= 12) {
            val size = pairs.long
            val id = pairs.int
            val valueSize = (size - 4).toInt()
            if (valueSize < 0 || valueSize > pairs.remaining()) return null
            if (id == CHANNEL_BLOCK_ID) {
                val value = ByteArray(valueSize)
                pairs.get(value)
                return String(value, Charsets.UTF_8)
            }
            pairs.position(pairs.position() + valueSize)
        }
        return null
    }
}
