package com.tencent.start.common.utils

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import app.bitmap.IoUtils as QuietlyClose
import app.log.Logger2 as AppLogger
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * File相关的工具类
 *
 */
@Suppress("MagicNumber")
object FileUtil {
    /**
     * Same value InputStream.read returns at end of stream; copyLarge stops on it.
     */
    const val EOF = -1
    const val APP_SIGN_INFO = "5f581f44702dfa19de6414a0146d1279"
    const val APP_SIGN_INFO_DEBUG = "893b571bb2ed9154ba1ab307de83f104"

    /**
     * 将srcPath重命名为destPath，失败时只记录日志
     *
     * @param srcPath the file to rename
     * @param destPath the new path of the file
     */
    fun renameFile(srcPath: String, destPath: String) {
        // renameTo reports failure by returning false rather than throwing; runCatching only
        // covers the exceptions it can throw.
        runCatching {
            if (!File(srcPath).renameTo(File(destPath))) {
                AppLogger.e("$srcPath rename to $destPath fail")
            }
        }.onFailure {
            it.printStackTrace()
        }
    }

    /**
     * 验证包名签名
     *
     * Verify whether the signature matches
     */
    fun veritySignature(context: Context, filePath: String, appId: String): Boolean {
        AppLogger.i("veritySignature start.")
        try {
            // A null archive result throws inside the try and so ends with false.
            val checkPkgSigns =
                context.packageManager.getPackageArchiveInfo(filePath, PackageManager.GET_SIGNATURES).signatures
            // First check: accept if any signature of the archive matches APP_SIGN_INFO.
            if (checkSignaturesSame(checkPkgSigns)) {
                return true
            }

            AppLogger.w("veritySignature strategy1 failed.")
            // 下载包签名和已安装包签名比
            val installedPkgSign = context.packageManager.getPackageInfo(appId, PackageManager.GET_SIGNATURES)
            if (getMd5(installedPkgSign.signatures[0]) == getMd5(checkPkgSigns[0])) {
                return true
            }
            AppLogger.w("veritySignature strategy2 failed.")
        } catch (e: Exception) {
            AppLogger.e(e, "veritySignature error ${e.message}")
        }
        return false
    }

    /**
     * Returns false for null or empty input. A digest failure skips that signature instead of
     * stopping the loop.
     */
    private fun checkSignaturesSame(checkPkgSigns: Array<Signature>?): Boolean {
        if (checkPkgSigns == null || checkPkgSigns.isEmpty()) {
            return false
        }
        for (signature in checkPkgSigns) {
            try {
                val messageDigest = MessageDigest.getInstance("MD5")
                messageDigest.update(signature.toByteArray())
                val sign_Md5 = messageDigest.digest()
                // The comparison is case-sensitive, so bytes2Hex must keep giving lowercase
                // output.
                if (APP_SIGN_INFO == bytes2Hex(sign_Md5)) {
                    return true
                }
            } catch (ex: NoSuchAlgorithmException) {
                AppLogger.w("checkSignaturesSame ${ex.message}")
            }
        }
        AppLogger.i("checkSignaturesSame end.")
        return false
    }

    /**
     * Lowercase hex with two characters per byte, e.g. 0x0A gives "0a" and -1 gives "ff", so a
     * 16-byte digest becomes 32 characters.
     */
    private fun bytes2Hex(bts: ByteArray): String {
        var des = ""
        for (byteData in bts) {
            var tmp: String
            // Only 0..15 needs padding. Negative bytes become 128..255 after the mask and are
            // already two digits.
            if (byteData in 0..15) {
                des += "0"
            }
            tmp = byteData.toInt().and(0xFF).toString(16)
            des += tmp
        }
        return des
    }

    private fun getMd5(signature: Signature): String {
        val byteStr: ByteArray = signature.toByteArray()
        return encryptionMD5(byteStr)
    }

    /**
     * Same lowercase two-digits-per-byte format as bytes2Hex. Returns an empty string if MD5 is
     * unavailable.
     */
    private fun encryptionMD5(byteStr: ByteArray): String {
        var messageDigest: MessageDigest? = null
        val md5StrBuff = StringBuffer()
        try {
            messageDigest = MessageDigest.getInstance("MD5")
            messageDigest.reset()
            messageDigest.update(byteStr)
            val byteArray: ByteArray = messageDigest.digest()
            byteArray.indices.forEach { i ->
                if (Integer.toHexString(0xFF and byteArray[i].toInt()).length == 1) {
                    md5StrBuff.append("0").append(Integer.toHexString(0xFF and byteArray[i].toInt()))
                } else {
                    md5StrBuff.append(Integer.toHexString(0xFF and byteArray[i].toInt()))
                }
            }
        } catch (e: NoSuchAlgorithmException) {
            AppLogger.e(e, "encryptionMD5 error ${e.message}")
        }

        return md5StrBuff.toString()
    }

    /**
     * 删除一个文件夹下的所有文件和子文件夹(文件夹本身不会被删除)
     *
     * @param directory  目标文件夹
     * @throws IOException
     */
    @Throws(IOException::class)
    fun cleanDirectory(directory: File) {
        // Missing or non-directory input throws IllegalArgumentException, not IOException.
        val files = verifiedListFiles(directory)
        var exception: IOException? = null
        // One failed entry does not stop the rest. Only the last IOException is rethrown after
        // every entry has been tried.
        for (file in files) {
            try {
                forceDelete(file)
            } catch (ioe: IOException) {
                exception = ioe
            }
        }
        exception?.let {
            throw it
        }
    }

    /**
     * Returns a checked list of the contents of the directory.
     *
     * @param directory  directory to list
     * @return an array of Files, never null
     * @throws IOException if an I/O error occurs or the directory does not exist
     */
    @Throws(IOException::class)
    private fun verifiedListFiles(directory: File): Array<File> {
        if (!directory.exists()) {
            val message = "$directory does not exist"
            throw IllegalArgumentException(message)
        }

        if (!directory.isDirectory) {
            val message = "$directory is not a directory"
            throw IllegalArgumentException(message)
        }

        // listFiles returns null on an I/O error, which is turned into an IOException here.
        directory.listFiles()?.apply {
            return this
        }
        throw IOException("Failed to list contents of $directory")
    }

    /**
     * 删除一个文件或者文件夹，失败时只记录日志
     *
     * @param path
     */
    fun forceDelete(path: String) {
        // The return below is inside an inline lambda, so it leaves forceDelete. A missing path is
        // a silent no-op.
        runCatching {
            val file = File(path)
            if (!file.exists()) {
                return
            }

            if (file.isDirectory) {
                deleteDirectory(file)
            } else {
                if (!file.delete()) {
                    AppLogger.e("Unable to delete file: $path")
                }
            }
        }.onFailure {
            it.printStackTrace()
        }
    }

    /**
     * 删除一个文件或者文件夹
     *
     * @param file
     * @throws IOException
     */
    @Throws(IOException::class)
    fun forceDelete(file: File) {
        // Unlike deleteDirectory, a missing file here throws FileNotFoundException. This recurses
        // with deleteDirectory through cleanDirectory.
        if (file.exists()) {
            if (file.isDirectory) {
                deleteDirectory(file)
            } else {
                if (!file.delete()) {
                    val message = "Unable to delete file: $file"
                    throw IOException(message)
                }
            }
        } else {
            throw FileNotFoundException("File does not exist: $file")
        }
    }

    /**
     * 删除一个文件夹(包含文件夹内所有子文件和子文件夹)
     *
     * @param directory
     * @throws IOException
     */
    @Throws(IOException::class)
    fun deleteDirectory(directory: File) {
        // A missing directory is a no-op. Contents go first because delete fails on a non-empty
        // directory.
        if (!directory.exists()) {
            return
        }

        cleanDirectory(directory)
        if (!directory.delete()) {
            val message = "Unable to delete directory $directory."
            throw IOException(message)
        }
    }

    /**
     * @param bufferSize the bufferSize used to create the temporary buffer.
     */
    @Throws(IOException::class)
    fun copy(input: InputStream, output: OutputStream, bufferSize: Int): Long {
        // bufferSize must be positive. A zero-length buffer makes read return 0 forever, and a
        // negative size throws.
        return copyLarge(input, output, ByteArray(bufferSize))
    }

    /**
     * 将inputStream中的数据写入文件，完成后关闭inputStream
     */
    @Throws(IOException::class)
    fun copyInputStreamToFile(source: InputStream, destination: File) {
        // The source is closed even when the copy fails. Closing the destination is left to
        // copyToFile.
        try {
            copyToFile(source, destination)
        } finally {
            QuietlyClose.close(source)
        }
    }

    /**
     * @param buffer the buffer used for copying
     */
    @Throws(IOException::class)
    fun copyLarge(input: InputStream, output: OutputStream, buffer: ByteArray): Long {
        // Neither stream is closed here. A read of 0 bytes keeps looping.
        var count: Long = 0
        var n: Int = input.read(buffer)
        while (EOF != n) {
            output.write(buffer, 0, n)
            count += n
            n = input.read(buffer)
        }
        return count
    }

    /**
     * 将inputStream中的数据写入files中
     *
     * @param source
     * @param destination
     * @throws IOException
     */
    @Throws(IOException::class)
    fun copyToFile(source: InputStream, destination: File) {
        val output = openOutputStream(destination)
        try {
            copy(source, output)
            // Closing inside the try lets a close error after a successful copy reach the caller.
            // The finally close then only matters when the copy failed.
            output.close()
            // don't swallow close Exception if copy completes normally
        } finally {
            QuietlyClose.close(output)
        }
    }

    /**
     * 打开文件的输出流，父目录不存在时会创建。
     *
     * @param file
     * @return FileOutputStream
     * @throws IOException
     */
    @Throws(IOException::class)
    fun openOutputStream(file: File): FileOutputStream {
        return openOutputStream(file, false)
    }

    /**
     * 打开文件的输出流，父目录不存在时会创建。
     *
     * @param file
     * @param append
     * @return FileOutputStream
     * @throws IOException
     */
    @Throws(IOException::class)
    fun openOutputStream(file: File, append: Boolean): FileOutputStream {
        // An existing file is truncated unless append is true.
        if (file.exists()) {
            if (file.isDirectory) {
                throw IOException("File '$file' exists but is a directory")
            }
            if (!file.canWrite()) {
                throw IOException("File '$file' cannot be written to")
            }
        } else {
            val parent = file.parentFile
            if (parent != null) {
                // mkdirs also returns false when the directory already exists, so isDirectory
                // tells that case apart from a real failure.
                if (!parent.mkdirs() && !parent.isDirectory) {
                    throw IOException("Directory '$parent' could not be created")
                }
            }
        }
        return FileOutputStream(file, append)
    }

    /**
     * Copies bytes from a large (over 2GB) `InputStream` to an
     * `OutputStream`.
     *
     * The buffer size is 8192 bytes.
     *
     * @param input  the `InputStream` to read from
     * @param output  the `OutputStream` to write to
     * @return the number of bytes copied
     * @throws IOException if an I/O error occurs
     */
    @Throws(IOException::class)
    fun copyLarge(input: InputStream, output: OutputStream): Long {
        return copy(input, output, 8192)
    }

    /**
     * Copies bytes from an `InputStream` to an `OutputStream`.
     *
     *
     *
     *
     * Large streams (over 2GB) will return a bytes copied value of
     * `-1` after the copy has completed since the correct
     * number of bytes cannot be returned as an int. For large streams
     * use the `copyLarge(InputStream, OutputStream)` method.
     *
     * @param input  the `InputStream` to read from
     * @param output  the `OutputStream` to write to
     * @return the number of bytes copied
     * @throws IOException if an I/O error occurs
     */
    @Throws(IOException::class)
    fun copy(input: InputStream, output: OutputStream): Int {
        // Counts over Int.MAX_VALUE come back as -1. For example, 3 GB copied returns -1, so use
        // copyLarge when size matters.
        val count = copyLarge(input, output)
        return if (count > java.lang.Integer.MAX_VALUE) {
            -1
        } else count.toInt()
    }
}
