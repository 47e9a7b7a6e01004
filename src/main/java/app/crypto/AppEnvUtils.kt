/*
 * Reports facts about the running app and device: version code and name from the package manager,
 * a version threshold, whether a decoder handles 4K HEVC at 60 fps, whether the calling process
 * has a given name, and whether a string names a playable video format. Version lookups take the
 * application context from ActivityStack. They fall back to 0 or an empty string when that context
 * is missing or the lookup throws. isVersionSupported builds on versionCode, and
 * currentVersionName builds on getVersionName; the object keeps no state beyond the instance alias
 * exposed as a static field for Java callers.
 */
package app.crypto

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.media.MediaFormat
import android.os.Build
import android.os.Process
import android.text.TextUtils
import app.common.ActivityStack
import java.util.regex.Pattern

object AppEnvUtils {
    @JvmField val instance = this
    // always false in this build
    private val isKtcp 
        get() = "starttv" == "ktcp"

    val versionCode: Int
        get() {
            if (isKtcp) {
                return 0
            }
            // let is inline, so the return statements inside it leave the getter itself; the
            // trailing ?: 0 covers a null application context, and a thrown lookup is logged and
            // also ends in 0.
            return ActivityStack.appContext?.let { context ->
                try {
                    val packInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        // toInt keeps only the low 32 bits of longVersionCode, so a major version
                        // held in the high bits is dropped; releases before P read the int
                        // versionCode field instead.
                        return packInfo.longVersionCode.toInt()
                    }
                    return packInfo.versionCode
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return 0
            } ?: 0
        }

    val currentVersionName: String
        get() {
            return getVersionName(ActivityStack.appContext)
        }

    /**
     * Compares against a fixed threshold: a code of 7688 or more passes, and the 0 returned by a
     * failed lookup always fails.
     */
    val isVersionSupported: Boolean
        get() = versionCode > 7687

    // 4K60帧支持校验
    val supports4kHevc: Boolean
        get() {
            // Below API 21 no codec is inspected and the result is false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // 4K60帧支持校验
                val codecs: Array<MediaCodecInfo?> = MediaCodecList(MediaCodecList.ALL_CODECS).codecInfos
                for (codec in codecs) {
                    // Only decoders are tested; encoders are passed over.
                    if (codec?.isEncoder == true) {
                        continue
                    }
                    val types = codec?.supportedTypes
                    // getCapabilitiesForType throws IllegalArgumentException for a codec that
                    // lacks the HEVC type; the error is logged and that codec is skipped.
                    val capabilities = try {
                        codec?.getCapabilitiesForType(MediaFormat.MIMETYPE_VIDEO_HEVC)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    capabilities?.videoCapabilities?.let { caps ->
                        val uhd = 3840 // UHD
                        val uhdHeight = 2160
                        val maxHeight = caps.supportedHeights.upper
                        // A decoder qualifies only if it supports 2160 lines, at least 3840 pixels
                        // of width at that height, and 60 fps or more at 3840x2160; the first
                        // decoder meeting all three returns true.
                        if (maxHeight.toInt() >= uhdHeight) {
                            // 水平分辨率大于3840
                            val maxWidth = caps.getSupportedWidthsFor(uhdHeight).upper
                            if (maxWidth.toInt() >= uhd) {
                                val upper = caps.getSupportedFrameRatesFor(uhd, uhdHeight).upper
                                if (upper >= 60.0) {
                                    return true
                                }
                            }
                        }
                    }
                }
            }
            return false
        }

    /**
     * Returns the manifest versionName, or an empty string when isKtcp holds, the context is null
     * or the lookup throws.
     */
    fun getVersionName(context: Context?): String {
        if (!isKtcp && context != null) {
            try {
                val packInfo = context.packageManager
                        .getPackageInfo(context.packageName, 0)
                return packInfo.versionName
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return ""  
    }

    /**
     * An Activity is swapped for its application context before the service lookup. The method
     * then looks for a running process whose pid equals this process's pid and whose name equals
     * processName. A null or empty process list gives false.
     */
    fun isCurrentProcess(context: Context, processName: String): Boolean {
        val pid = Process.myPid()
        var activityManager: ActivityManager = (if (context is Activity)
            context.applicationContext else context).getSystemService(
                Context.ACTIVITY_SERVICE) as ActivityManager
        val appProcessInfoList = activityManager.runningAppProcesses
        if (appProcessInfoList != null && appProcessInfoList.isNotEmpty()) {
            for (appProcessInfo in appProcessInfoList) {
                if (appProcessInfo.pid == pid && processName == appProcessInfo.processName) {
                    return true
                }
            }
        }
        return false
    }

    fun isPlayableVideo(videoSource: String): Boolean {
        if (TextUtils.isEmpty(videoSource)) {
            return false
        }
        val pattern = Pattern.compile("(mp4|flv|avi|rm|rmvb|wmv|m3u8)")
        return pattern.matcher(videoSource).find()
    }
}
