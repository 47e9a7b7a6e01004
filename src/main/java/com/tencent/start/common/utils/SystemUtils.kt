/*
 * Reads this app's own version name and code, checks whether the current process has a given name,
 * tests strings for video-extension substrings, and probes the device's decoders for 4K HEVC
 * playback. Both version lookups share one guard, isBuildConfigKtcpChannel. They fall back to an
 * empty name or a code of 0 when that guard is true, the context is missing, or the package lookup
 * throws. appVersionName and isVersionBiggerThan8934 read through these lookups using
 * StartAppManager.appContext.
 */
package com.tencent.start.common.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.text.TextUtils
import com.tencent.start.common.StartAppManager
import java.util.regex.Pattern

object SystemUtils {

    /**
     * Compares two fixed string literals, so the result is the same on every call; when it is
     * true, both version lookups skip the package manager entirely.
     */
    private fun isBuildConfigKtcpChannel(): Boolean {
        return "starttv" == "ktcp"
    }

    val appVersionName: String
        get() = getAppVersionName(StartAppManager.appContext)

    /**
     * Returns versionName of this package from PackageManager, or an empty string when context is
     * null or getPackageInfo throws.
     */
    fun getAppVersionName(context: Context?): String {
        if (!isBuildConfigKtcpChannel() && context != null) {
            try {
                val pi = context.packageManager.getPackageInfo(context.packageName, 0)
                return pi.versionName
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return ""
    }

    fun getAppVersionCode(): Int {
        var versionCode = 0
        if (!isBuildConfigKtcpChannel()) {
            val context = StartAppManager.appContext
            if (null != context) {
                try {
                    val pi = context.packageManager.getPackageInfo(context.packageName, 0)
                    // From API 28 (P) the code is read from longVersionCode and truncated to Int;
                    // older releases use the versionCode field.
                    versionCode = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                        pi.longVersionCode.toInt()
                    } else {
                        pi.versionCode
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }

        return versionCode
    }

    /**
     * Matches on both this process's pid and the exact process name in runningAppProcesses; a null
     * or empty list, or no match, gives false.
     */
    fun isAppProcess(context: Context, processName: String): Boolean {
        val pid = android.os.Process.myPid()
        // An Activity is swapped for its application context before getSystemService is called.
        val activityManager = if (context is Activity) {
            context.applicationContext
        } else {
            context
        }.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appProcessList = activityManager.runningAppProcesses

        if (appProcessList != null && appProcessList.size > 0) {
            for (appProcess in appProcessList) {
                if (appProcess.pid == pid && processName == appProcess.processName) {
                    return true
                }
            }
        }

        return false
    }

    fun isValidVideoResource(videoSource: String): Boolean {
        if (TextUtils.isEmpty(videoSource))
            return false

        // find() matches anywhere in the string and is case-sensitive, so "movie.mp4" and
        // "mp4stream" both pass while "MOVIE.MP4" fails; the pattern is compiled again on each
        // call.
        val pattern = Pattern
                .compile("(mp4|flv|avi|rm|rmvb|wmv|m3u8)")
        val match = pattern.matcher(videoSource)
        return if (match.find()) {
            true
        } else false

    }

    fun isVersionBiggerThan8934(): Boolean {
        // Goes through getAppVersionCode, so a failed lookup that yields 0 returns false.
        return getAppVersionCode() > 7687
    }

    /**
     * Returns true as soon as any decoder (encoders are skipped) reports HEVC at 2160 lines high,
     * 3840 wide at that height, and at least 60 fps at 3840x2160; below Lollipop, or with no such
     * decoder, it returns false.
     */
    fun specSupport4K(): Boolean {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            val list = MediaCodecList(MediaCodecList.ALL_CODECS).codecInfos

            for (codeInfo in list) {
                if (!codeInfo.isEncoder) {
                    val types = codeInfo.supportedTypes

                    val type = "video/hevc"
                    var hevc: MediaCodecInfo.CodecCapabilities? = null

                    try {
                        // A codec without this type makes getCapabilitiesForType throw; the
                        // exception is caught so the loop moves on to the next codec.
                        hevc = codeInfo.getCapabilitiesForType(type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    if (hevc != null) {
                        val videoCaps = hevc.videoCapabilities
                        if (videoCaps != null) {

                            val heightRange = videoCaps.supportedHeights

                            // Each check narrows the previous one: maximum height first, then the
                            // widths allowed at 2160, then the frame rate for the full 3840x2160
                            // size.
                            if (heightRange.upper >= 2160) {
                                val wr = videoCaps.getSupportedWidthsFor(2160)

                                if (wr.upper >= 3840) {
                                    val frameRange = videoCaps.getSupportedFrameRatesFor(3840, 2160)

                                    if (frameRange.upper >= 60) {
                                        return true
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return false
    }

}
