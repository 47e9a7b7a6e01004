/*
 * Downloads a URL into a file synchronously over HttpURLConnection and reports progress and a
 * final status to an optional listener. Progress runs in per-mille, from 0 to 1000. Every path
 * ends in one onFinished call with a STATUS_ code. Argument errors pass null as the file, while
 * success and failure pass the target file.
 */
package app.crypto

import app.log.Logger2

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

object HttpDownloader {
    interface DownloadListener {
        fun onProgress(progress: Int)
        fun onFinished(status: Int, targetFile: File?)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    const val STATUS_SUCCESS = 0
    @Suppress("MemberVisibilityCanBePrivate")
    const val STATUS_INVALID_PATH = -1
    @Suppress("MemberVisibilityCanBePrivate")
    const val STATUS_INVALID_URL = -2
    @Suppress("MemberVisibilityCanBePrivate")
    const val STATUS_FAILED = -3

    @Suppress("MemberVisibilityCanBePrivate")
    fun downloadToPath(
        targetUrl: String?,
        targetPath: String?,
        downloadListener: DownloadListener?
    ) {
        // A null or empty path reports STATUS_INVALID_PATH before the URL is checked.
        if (targetPath == null || targetPath.isEmpty()) {
            downloadListener?.onFinished(STATUS_INVALID_PATH, null)
            return
        }

        downloadToFile(targetUrl, File(targetPath), downloadListener)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun downloadToFile(
        targetUrl: String?,
        targetFile: File?,
        downloadListener: DownloadListener?
    ) {
        if (targetUrl.isNullOrEmpty() || targetFile == null) {
            downloadListener?.onFinished(STATUS_INVALID_URL, null)
            return
        }

        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null
        // step1: do download
        val result = runCatching {
            // Starts from an empty file: an old one is deleted, and a new one gets its parent
            // directories created.
            if (targetFile.exists()) {
                targetFile.delete()
            } else {
                targetFile.parentFile?.mkdirs()
            }
            targetFile.createNewFile()
            // Start downloading file from URL
            val url = URL(targetUrl)
            val c = url.openConnection() as HttpURLConnection
            c.doInput = true
            inputStream = c.inputStream
            outputStream = FileOutputStream(targetFile)

            // contentLength is -1 when the server sends no length. Progress then goes negative,
            // and no intermediate update fires.
            val cl = c.contentLength
            val buffer = ByteArray(1024)
            var count: Int
            var readSize = 0L
            var lastProgress = 0
            while (inputStream!!.read(buffer).also { count = it } != -1) {
                readSize += count
                outputStream!!.write(buffer, 0, count)
                if (cl != 0) {
                    // Per-mille of the body read so far. With cl 50000 and readSize 600, progress
                    // is 12, which is reported because it moved at least 10 (1%) since the last
                    // report.
                    val progress = (1000 * readSize / cl).toInt()
                    if (progress - lastProgress >= 10) {
                        downloadListener?.onProgress(progress)
                        lastProgress = progress
                    }
                }
            }

            // Download completed successfully
            downloadListener?.onProgress(1000)

            inputStream!!.close()
            outputStream!!.close()
        }
        // step2: handle result
        result.exceptionOrNull()?.let {
            Logger2.error(it, "HttpHUCUtil downLoad: $targetUrl")
            // On failure, the partially written targetFile is left in place and still passed to
            // the listener.
            downloadListener?.onFinished(STATUS_FAILED, targetFile)
        } ?: run {
            downloadListener?.onFinished(STATUS_SUCCESS, targetFile)
        }
        // step3: close io stream
        try {
            // Step 3 repeats the closes for the path where an exception skipped them. Closing an
            // already closed stream has no effect.
            inputStream?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        try {
            outputStream?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
