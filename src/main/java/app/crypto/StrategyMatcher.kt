/*
 * Chooses a string value from an ordered map of device rules. Each key is the default key or up to
 * five '#'-separated fields (brand, model, solution, SDK range, supply id), with '?' as a
 * per-field wildcard. The last matching entry in iteration order wins.
 */
package app.crypto

import android.content.Context
import android.os.Build
import com.tencent.start.common.utils.TvDeviceUtil
import app.adapter.res.AppChannelConfig
import app.log.Logger2

object StrategyMatcher {
    const val DEFAULT_KEY = "default"
    const val SEPARATOR = "#"

    fun resolveStrategy(strategy: LinkedHashMap<String, String>, context: Context): String {
        // Stays empty when no rule matches and there is no default key.
        var letterUrl = ""

        strategy.forEach { entry ->
            when (entry.key) {
                // The default key always assigns, so it overrides any match listed before it. With
                // {"default":A, "brandX#?":B} on a device whose brand is brandX the result is B;
                // with the two entries reversed it is A.
                DEFAULT_KEY -> letterUrl = entry.value
                else -> if (matches(entry.key, context)) letterUrl = entry.value
            }
        }

        return letterUrl
    }

    fun matches(rule: String, context: Context): Boolean {
        // 检查品牌匹配 或者通配符(?)
        if (rule.startsWith("?") || rule.contains(TvDeviceUtil.getBrand(), ignoreCase = true)) {
            val parts = rule.split(SEPARATOR)
            if (parts.size > 1) {
                // Model and solution match when the device value contains the field as a
                // substring, ignoring case.
                if (parts[1] == "?" || TvDeviceUtil.getModel(context).contains(parts[1], ignoreCase = true)) {
                    if (parts.size > 2) {
                        if (parts[2] == "?" || TvDeviceUtil.getSolution(context).contains(parts[2], ignoreCase = true)) {
                            if (parts.size > 3) {
                                // With five or more fields the SDK field is skipped and only the
                                // supply id must equal parts[4]; with exactly four, the SDK range
                                // decides. Fields after the fifth are ignored.
                                return if (parts.size > 4) {
                                    AppChannelConfig.getSupplyIdForUser(false) == parts[4]
                                } else {
                                    matchesSdkRange(parts[3])
                                }
                            }
                            return true
                        }
                    } else {
                        return true
                    }
                }
            } else {
                return true
            }
        }
        return false
    }

    private fun matchesSdkRange(sdkRange: String): Boolean {
        return try {
            if (sdkRange == "?") return true
            val parts = sdkRange.split("-")
            if (parts.size == 2) {
                val min = parts[0].toInt()
                val max = parts[1].toInt()
                val sdk = Build.VERSION.SDK_INT
                // The range includes min and excludes max, e.g. "28-31" matches 28, 29 and 30 but
                // not 31. Non-numeric bounds throw, are logged and count as no match.
                sdk in min until max
            } else {
                false
            }
        } catch (e: Exception) {
            Logger2.error("checkStrategy " + e.message)
            false
        }
    }
}
