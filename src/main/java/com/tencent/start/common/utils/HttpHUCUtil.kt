/*
 * Downloads a URL into a file over HttpURLConnection, reporting progress and a final status
 * through DownLoadCallBack. The path overload checks the string and delegates to the File
 * overload. That overload recreates the target file, streams the body in 1 KB chunks and reports
 * one result code.
 */
package com.tencent.start.common.utils

import app.log.Logger2 as AppLogger
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * 描述： 使用HUC进行下载
 *
 */
object HttpHUCUtil {
    /**
     * Negative codes are failures and 0 is success; STATUS_NO_FILE is sent only for an empty path,
     * while STATUS_NO_URL also covers a null File.
     */
    const val STATUS_NO_FILE = -1
    const val STATUS_NO_URL = -2
    const val STATUS_EXCEPTION = -3
    const val STATUS_SUCCESS = 0
    interface DownLoadCallBack {
        fun onProgress(progress: Int)
        fun onDownloadResult(result: Int, destFile: File?)
    }

    fun downLoad(downloadUrl: String?, desFilePath: String?, downLoadCallBack: DownLoadCallBack?) {
        if (desFilePath.isNullOrEmpty()) {
            downLoadCallBack?.onDownloadResult(STATUS_NO_FILE, null)
            return
        }

        downLoad(downloadUrl, File(desFilePath), downLoadCallBack)
    }

    fun downLoad(downloadUrl: String?, desFile: File?, downLoadCallBack: DownLoadCallBack?) {
        if (downloadUrl.isNullOrEmpty() || desFile == null ) {
            downLoadCallBack?.onDownloadResult(STATUS_NO_URL, null)
            return
        }
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null
        runCatching {
            // An existing file is deleted and recreated so old content is never kept; otherwise
            // missing parent directories are created first.
            if (desFile.exists()) {
                desFile.delete()
            } else {
                desFile.parentFile?.mkdirs()
            }
            desFile.createNewFile()
            val conn: HttpURLConnection =
                URL(downloadUrl).openConnection() as HttpURLConnection
            conn.doInput = true
            inputStream = conn.inputStream
            outputStream = FileOutputStream(desFile)

            val totalLen: Int = conn.contentLength
            // 设置本次下载百分比
            val interval = 1 * 1000
            var lastPos = 0
            var count: Long = 0
            val buffer = ByteArray(1024)
            var len: Int
            while (inputStream.read(buffer).also { len = it } != -1) {
                count += len.toLong()
                outputStream.write(buffer, 0, len)
                if (totalLen != 0) {
                    val nowPos: Int = (count * interval / totalLen).toInt()
                    // A progress callback fires only after at least 10 thousandths (1%) of new
                    // progress, and the call after the loop always sends 1000.
                    if (nowPos - lastPos >= 10) {
                        downLoadCallBack?.onProgress(nowPos)
                        lastPos = nowPos
                    }
                }
            }
            downLoadCallBack?.onProgress(interval)
            inputStream.close()
            outputStream.close()
        }.onFailure {
            AppLogger.e(it, "HttpHUCUtil downLoad: $downloadUrl")
            downLoadCallBack?.onDownloadResult(STATUS_EXCEPTION, desFile)
        }.onSuccess {
            downLoadCallBack?.onDownloadResult(STATUS_SUCCESS, desFile)
        }

        // These closes run after both success and failure, so streams opened before an exception
        // are still released.
        runCatching {
            inputStream?.close()
        }.onFailure {
            it.printStackTrace()
        }
        runCatching {
            outputStream?.close()
        }.onFailure {
            it.printStackTrace()
        }
    }
}
