/*
 * Checks, at most once per process, whether the HEVC hardware decoder supports a vendor
 * low-latency pipeline. probeLowLatency starts a 1080p60 decoder with a vendor key and reads a
 * chip ID or a system property. It then calls verifyPipelineFlag, which uses queueFrameData to
 * feed a stored sample stream and reads the flags of the first decoded output buffer. Results are
 * reported under code 27804. The shared probed flag stops repeat runs.
 */
package app.codec.probe

import android.content.Context
import android.media.MediaCodec
import android.media.MediaFormat
import android.os.Build
import android.os.SystemClock
import androidx.annotation.RequiresApi
import app.crypto.RawResourceReader
import app.crypto.SystemPropertyUtils
import app.log.Logger2
import app.report2.EventReporter
import com.tencent.start.R
import java.nio.ByteBuffer

object HevcLowLatencyProbe {
    private const val VIDEO_HEVC = "video/hevc"
    /**
     * This is set before any codec work starts, so every later call returns false, whether the
     * first run succeeded or threw.
     */
    var probed = false

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun verifyPipelineFlag(codec: MediaCodec, context: Context, sendHeader: Boolean = false): Boolean {
        val frameData = RawResourceReader.instance.readRawBytes(R.raw.pipeline_frame_pkg, context)
        // If the resource is missing, nothing is queued, but the output wait below still runs.
        if (frameData != null) {
            if (sendHeader) {
                queueFrameData(codec, frameData.copyOfRange(0, 398))
            }
            queueFrameData(codec, frameData.copyOfRange(398, frameData.size - 398))
        }

        val bufferInfo = MediaCodec.BufferInfo()
        // Each wait lasts 50 ms, because the timeout is in microseconds. With the 10 retries the
        // loop gives up after about 550 ms. Negative status codes, such as a format change, also
        // use up a retry.
        var outputIndex = codec.dequeueOutputBuffer(bufferInfo, 50000L)
        var retryCount = 0

        while (outputIndex < 0 && retryCount < 10) {
            outputIndex = codec.dequeueOutputBuffer(bufferInfo, 50000L)
            retryCount++
        }

        var succeeded = false

        if (outputIndex >= 0) {
            // The mask gives the unsigned 32-bit pattern, so the log shows no sign-extended
            // digits.
            val flags = bufferInfo.flags.toLong() and 0xFFFFFFFFL
            Logger2.log("check mtk_private_pipeline flag value ${bufferInfo.flags.toString(16)} unsigned ${flags.toString(16)}")
            // The decoder marks pipeline support by setting these bits in the upper half of the buffer flags
            val highBits = (flags shr 16).toInt() and 0x9652

            // Any extra bits are ignored. For example, flags 0xFFFF0004 gives 0xFFFF, which masks
            // to 0x9652 and passes. Flags 0x96500000 gives 0x9650 and fails.
            if (highBits == 0x9652) {
                // Subcode 1 means the bits were found and 2 means they were not. No report is sent
                // if no output buffer arrived.
                EventReporter.reportError(27804, 1)
                succeeded = true
            } else {
                EventReporter.reportError(27804, 2)
                succeeded = false
            }

            // The buffer is returned to the codec without rendering, since no surface was
            // configured.
            codec.releaseOutputBuffer(outputIndex, false)
        }

        return succeeded
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun queueFrameData(codec: MediaCodec, data: ByteArray) {
        var inputBufferIndex = codec.dequeueInputBuffer(10000L)
        while (inputBufferIndex < 0) {
            inputBufferIndex = codec.dequeueInputBuffer(10000L)
        }
        val inputBuffer: ByteBuffer? = codec.getInputBuffer(inputBufferIndex)
        inputBuffer?.put(data)
        codec.queueInputBuffer(inputBufferIndex, 0, data.size, SystemClock.uptimeMillis() * 1000, 0)
    }

    fun probeLowLatency(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !probed) {
            try {
                probed = true
                // Any exception from creation, configure, resource slicing or buffer writes ends
                // the probe with false.
                val codec = MediaCodec.createDecoderByType(VIDEO_HEVC)
                val format = MediaFormat.createVideoFormat(VIDEO_HEVC, 1920, 1080)
                format.setInteger(MediaFormat.KEY_FRAME_RATE, 60)
                format.setInteger("vendor.START.low-latency.enable", 1)
                codec.configure(format, null, null, 0)
                codec.start()

                val outputFormat = codec.outputFormat
                val chipId = outputFormat.getString("vendor.START.get-chipID")
                // A non-empty chip ID, or the property equal to "1", leads to the header-first
                // check, and its result is returned. Otherwise verification still runs for its log
                // and report, but false is returned.
                if (!chipId.isNullOrEmpty() || SystemPropertyUtils.instance.getProperty("vendor.mtk.c2.enable.super-lowlatency", "") == "1") {
                    EventReporter.reportError(27804, 0)
                    val valid = verifyPipelineFlag(codec, context, true)
                    codec.stop()
                    codec.release()
                    return valid
                } else {
                    Logger2.log("mtk_private_pipeline no chip flag")
                    verifyPipelineFlag(codec, context)
                    codec.stop()
                    codec.release()
                    return false
                }
            } catch (e: Exception) {
                return false
            }
        }
        return false
    }
}
