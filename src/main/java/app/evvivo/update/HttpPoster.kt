/*
 * Sends a UTF-8 body as an octet-stream POST and returns the response text, reporting failures to
 * an optional UpdateCallback instead of throwing. On HTTP 200 the body is read line by line. Any
 * other status or any thrown error gives an empty string plus a callback with code 15 for a status
 * or 16 for an exception. The finally block closes whatever reader and streams were opened and
 * disconnects, whether or not the request succeeded.
 */
package app.evvivo.update

import app.update.callback.UpdateCallback
import app.log.Logger2 as Logger

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

object HttpPoster {

    /**
     * Returns an empty string on any failure; the result is never null despite the nullable type.
     */
    fun post(urlString: String?, postData: String, authCode: String?, listener: UpdateCallback?): String? {
        var responseStr = ""

        var inputStream: InputStream? = null
        var bufferedReader: BufferedReader? = null
        var outputStream: OutputStream? = null
        val url: URL

        var httpURLConnection: HttpURLConnection? = null
        try {
            // A null or malformed URL throws here and is reported as code 16.
            url = URL(urlString)
            val urlConnection = url.openConnection() as HttpURLConnection
            httpURLConnection = urlConnection
            // 设置连接超时时间，单位：ms
            urlConnection.requestMethod = "POST"
            // 15 s to connect, 60 s to read.
            urlConnection.connectTimeout = 15 * 1000
            urlConnection.readTimeout = 60 * 1000

            // 设置是否向HttpURLConnection输出
            urlConnection.doOutput = true
            // 设置是否从HttpURLConnection读入，默认情况下是true
            urlConnection.doInput = true
            // 设置通用属性
            if (!authCode.isNullOrEmpty()) {
                // The header is sent only for a non-empty authCode, with the value exactly as
                // given.
                urlConnection.setRequestProperty("Authorization", authCode)
            }
            urlConnection.setRequestProperty("Content-Type", "application/octet-stream")

            outputStream = urlConnection.outputStream
            outputStream.write(postData.toByteArray(charset("UTF-8")))

            // Reading the status completes the request after the body has been written.
            val responseCode = urlConnection.responseCode
            Logger.info("EvvivoStart doPost responseCode: $responseCode ,responseMsg: ${urlConnection.responseMessage}")
            if (responseCode == HttpURLConnection.HTTP_OK) {
                inputStream = urlConnection.inputStream
                bufferedReader = BufferedReader(InputStreamReader(inputStream, "UTF-8"))

                val sb = StringBuffer()
                var line = bufferedReader.readLine()
                while (line != null) {
                    sb.append(line)
                    // Every line, including the last, gets CRLF appended, so "a\nb" is returned as
                    // "a\r\nb\r\n".
                    sb.append("\r\n")
                    line = bufferedReader.readLine()
                }
                responseStr = sb.toString()
            } else {
                val errorMsg = "$responseCode"
                Logger.info("EvvivoStart $errorMsg")
                // The status code is the message, and the caller of post still receives "".
                listener?.onUpdateComplete(15, errorMsg, null)
            }
        } catch (e: MalformedURLException) {
            Logger.info("EvvivoStart doPost MalformedURLException msg=${e.message}")
            listener?.onUpdateComplete(16, e.message, null)
        } catch (e: IOException) {
            Logger.info("EvvivoStart doPost IOException msg=${e.message}")
            listener?.onUpdateComplete(16, e.message, null)
        } catch (e: Throwable) {
            Logger.info("EvvivoStart doPost throwable msg=${e.message}")
            listener?.onUpdateComplete(16, e.message, null)
        } finally {
            // Each close has its own try, so one failing close does not skip the others or the
            // disconnect.
            try {
                bufferedReader?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            try {
                outputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            try {
                inputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            httpURLConnection?.disconnect()
        }

        Logger.info("EvvivoStart doPost finish.")

        return responseStr
    }
}
