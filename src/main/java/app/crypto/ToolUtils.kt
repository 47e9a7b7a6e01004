/*
 * Assorted helpers: finding the topmost tracked activity, computing an expiry timestamp,
 * converting dp to pixels, formatting a minute count as hours and minutes, and building a URL
 * query fragment of user and device details. None of them keeps state.
 */
package app.crypto

import android.app.Activity
import android.content.Context
import com.tencent.start.R
import com.tencent.start.common.utils.NetworkUtils
import com.tencent.start.common.utils.TvDeviceUtil
import com.tencent.start.data.User
import com.tencent.start.ui.StartBaseActivity
import com.tencent.tgpa.lite.TGPAManager
import java.net.URLEncoder
import app.common.ActivityStack
import app.log.Logger2

object ToolUtils {
    /**
     * Exposes the object as a static field, so Java callers can write ToolUtils.instance.
     */
    @JvmField val instance = this
    fun getTopActivity(): Activity? {
        val size = ActivityStack.activities.size
        // Only the last entry of ActivityStack is checked; if it is not a StartBaseActivity the
        // result is null, even when an earlier entry would qualify.
        val act: Activity? = if (size > 0) ActivityStack.activities[size - 1] as? StartBaseActivity else null
        Logger2.debug("Tools getTopActivity: $act")
        return act
    }

    /**
     * Expiry time in seconds (the unit VipStatus.expireTs is read in): now plus the given days.
     */
    fun getExpireTs(context: Context, days: Long): Long {
        // Seconds since the epoch plus whole days, e.g. days = 30 adds 2,592,000 seconds.
        return System.currentTimeMillis() / 1000 + days * 24 * 3600
    }

    fun dpToPx(context: Context, dp: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds positive values to the nearest pixel, e.g. 3 dp at
        // density 1.5 gives 4.5 + 0.5 and then 5.
        return (dp * scale + 0.5f).toInt()
    }

    fun formatMinutes(context: Context, minutes: Int): String {
        // 125 gives 2 and 5 and uses the hours-and-minutes format; 120 uses hours only; 45 uses
        // minutes only; 0 still prints "0" with the minutes format.
        val hours = minutes / 60
        val mins = minutes % 60

        return if (hours != 0 && mins != 0) {
            context.getString(R.string.time_format_h_m, hours, mins)
        } else if (hours != 0) {
            context.getString(R.string.time_format_h, hours)
        } else if (mins != 0) {
            context.getString(R.string.time_format_m, mins)
        } else {
            context.getString(R.string.time_format_m, 0)
        }
    }

    fun formatMinutes(context: Context, minutes: Long): String {
        val hours = minutes / 60
        val mins = minutes % 60

        // Same branching as the Int overload, but the format arguments are Longs.
        return if (hours != 0L && mins != 0L) {
            context.getString(R.string.time_format_h_m, hours, mins)
        } else if (hours != 0L) {
            context.getString(R.string.time_format_h, hours)
        } else if (mins != 0L) {
            context.getString(R.string.time_format_m, mins)
        } else {
            context.getString(R.string.time_format_m, 0)
        }
    }

    fun buildQueryParams(context: Context, user: User?): String {
        val model = TvDeviceUtil.getModel(context)
        val sysVersion = TvDeviceUtil.getSysVersion(context)
        val deviceId = TGPAManager.getUniqueId()
        // Network codes 1 and 2 pass through as text; any other code sends an empty net value.
        val netType = NetworkUtils.getNetworkType(context).let {
            when (it) {
                1 -> "1"
                2 -> "2"
                else -> ""
            }
        }
        val brand = TvDeviceUtil.getBrand()
        // A null user or an empty id is reported as "unknown".
        val userId = if (user?.userId.isNullOrEmpty()) "unknown" else user?.userId

        // Each value is URL-encoded as UTF-8, and the result starts with '&' (e.g.
        // "&userId=unknown&version=..."), so it is appended after query parameters that are
        // already present.
        return StringBuffer().apply {
            append("&userId=")
            append(URLEncoder.encode(userId, "UTF-8"))
            append("&version=")
            append(URLEncoder.encode(AppEnvUtils.currentVersionName, "UTF-8"))
            append("&hardware=")
            append(URLEncoder.encode(model, "UTF-8"))
            append("&os=")
            append(URLEncoder.encode(sysVersion, "UTF-8"))
            append("&net=")
            append(URLEncoder.encode(netType, "UTF-8"))
            append("&deviceId=")
            append(URLEncoder.encode(deviceId, "UTF-8"))
            append("&brand=")
            append(URLEncoder.encode(brand, "UTF-8"))
            append("&ip=")
            append(URLEncoder.encode(TvDeviceUtil.getIP(), "UTF-8"))
            append("&root=")
            // root is always the literal "false"; the device is not checked.
            append("false")
            append("&platform=tv")
            append("&t=")
            // The millisecond timestamp makes each built string different, even for identical
            // device and user data.
            append(URLEncoder.encode("${System.currentTimeMillis()}", "UTF-8"))
        }.toString()
    }
}
