/*
 * Picks a configuration value by matching strategy keys against the device's brand, model,
 * solution, SDK level and supply id, and decides whether video playback is supported. applyParam
 * passes each key to checkStrategy, which reads the #-separated segments in order and stops once
 * the key runs out of segments.
 */
package com.tencent.start.common.utils

import android.content.Context
import android.os.Build
import com.tencent.start.common.data.StartConfig
import app.feedback.GeneralCloudSwitch as SwitchStore
import app.log.Logger2 as AppLogger

object ConfigUtil {
    const val DEFAULT_STRATEGY = "default"
    const val STRATEGY_SPLITTER = "#"

    /**
     * Walks entries in insertion order and keeps the value of the last key that is "default" or
     * passes checkStrategy, so a default placed after specific keys overrides them. An empty map
     * or no match gives "".
     */
    fun applyParam(
        strategy: LinkedHashMap<String, String>,
        context: Context
    ): String {
        var value = ""
        for ((k, v) in strategy) {
            when {
                k == DEFAULT_STRATEGY -> value = v
                checkStrategy(k, context) -> value = v
            }
        }
        return value
    }

    /**
     *  {品牌} # ? # ? # ? # supply_id
     */

    fun checkStrategy(str: String, context: Context): Boolean {
        // Segments are matched case-insensitively by containment, and "?" skips one; a key
        // starting with "?" skips the brand. Missing trailing segments count as matches. With five
        // or more segments only the supply id decides, and the SDK segment is not read.
        if (str.startsWith("?") || str.contains(TvDeviceUtil.getBrand(), true)) {
            val list = str.split(STRATEGY_SPLITTER)
            if (list.size <= 1) return true

            if (list[1] != "?" && !TvDeviceUtil.getModel(context).contains(list[1], true)) return false
            if (list.size <= 2) return true

            if (list[2] != "?" && !TvDeviceUtil.getSolution(context).contains(list[2], true)) return false
            if (list.size <= 3) return true

            if (list.size > 4) {
                // supply id
                return StartConfig.getSupplyId(false) == list[4]
            }
            return isHitWithSDK(list[3])
        }
        return false
    }

    /**
     * Reads "low-high" with low inclusive and high exclusive: "21-26" hits SDK 21 to 25. Any other
     * number of parts gives false, and non-numeric bounds are logged and give false.
     */
    private fun isHitWithSDK(segSdkValue: String): Boolean {
        if (segSdkValue == "?") return true
        try {
            val list = segSdkValue.split("-")
            if (list.size == 2) {
                val left = list[0].toInt()
                val right = list[1].toInt()

                if (left <= Build.VERSION.SDK_INT &&
                    right > Build.VERSION.SDK_INT
                ) return true
            }
        } catch (e: Exception) {
            AppLogger.error("checkStrategy ${e.message}")
            return false
        }
        return false
    }

    /**
     * 是否支持动态视频播放
     */
    fun supportPlayVideo(context: Context?): Boolean {
        // True on SDK 23 and up; on 21 and 22 only when the SwitchStore flag is on; below 21
        // never.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ||
                (
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP &&
                        SwitchStore.getBoolean("tv_switch_video_play_5x", false)
                    ) // 5.x 需要开关控制
    }
}
