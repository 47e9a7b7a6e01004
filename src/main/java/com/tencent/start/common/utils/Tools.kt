/*
 * Gathers helpers for the TV client's UI and reporting. They convert dp to pixels, build a
 * URL-encoded query fragment of user and device details, and find a HomeVideoView in a view tree.
 * They also pick the top StartBaseActivity from StartAppManager's activity list and format a
 * minute count as hours and minutes through string resources. The methods don't depend on one
 * another; getExtraInfo draws its fields from TvDeviceUtil, NetworkUtils, TGPAManager and
 * SystemUtils.appVersionName.
 */
package com.tencent.start.common.utils

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.tencent.start.R
import com.tencent.start.common.StartAppManager
import com.tencent.start.common.view.HomeVideoView
import com.tencent.start.data.User
import com.tencent.start.ui.StartBaseActivity
import com.tencent.tgpa.lite.TGPAManager
import app.log.Logger2 as AppLogger
import java.net.URLEncoder

object Tools {

    /**
     * Adds 0.5 before truncating, so positive results round half up; for example, 3dp at density
     * 1.5 gives 4.5 + 0.5 = 5.0, which becomes 5.
     */
    fun dp2px(context: Context, values: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (values * scale + 0.5f).toInt()
    }

    /**
     * The result starts with "&" and has no "?", so it is meant to be appended to a URL that
     * already has a query. Every value is UTF-8 URL-encoded except root and platform, which are
     * fixed, and t is the current epoch millis, so each call's string differs.
     */
    fun getExtraInfo(context: Context, currentUser: User?): String {
        val model = TvDeviceUtil.getModel(context)
        val deviceosversion = TvDeviceUtil.getSysVersion(context)
        val deviceid = TGPAManager.getUniqueId()
        val netTypeDec = NetworkUtils.getNetworkType(context)
        var net = ""
        // Only network types 1 and 2 are copied as text; any other value leaves net empty, which
        // is sent as "net=".
        if (netTypeDec == 1) {
            net = "1"
        } else if (netTypeDec == 2) {
            net = "2"
        }
        val deviceBrand = TvDeviceUtil.getBrand()

        var userId = ""
        // A null user, or a null or empty userId, is reported as "unknown".
        if (currentUser?.userId.isNullOrEmpty()) {
            userId = "unknown"
        } else {
            currentUser?.let {
                userId = it.userId
            }
        }

        return StringBuffer().apply {
            append("&userId=").append(URLEncoder.encode(userId, "UTF-8"))
            append("&version=").append(URLEncoder.encode(SystemUtils.appVersionName, "UTF-8"))
            append("&hardware=").append(URLEncoder.encode(model, "UTF-8"))
            append("&os=").append(URLEncoder.encode(deviceosversion, "UTF-8"))
            append("&net=").append(URLEncoder.encode(net, "UTF-8"))
            append("&deviceId=").append(URLEncoder.encode(deviceid, "UTF-8"))
            append("&brand=").append(URLEncoder.encode(deviceBrand, "UTF-8"))
            append("&ip=").append(URLEncoder.encode(TvDeviceUtil.getIP(), "UTF-8"))
            append("&root=").append(false)
            append("&platform=").append("tv")

            append("&t=").append(URLEncoder.encode(System.currentTimeMillis().toString(), "UTF-8"))
        }.toString()
    }

    /**
     * Searches depth-first in child order and returns the first HomeVideoView found, descending
     * into each ViewGroup before it checks later siblings; returns null if none exists.
     */
    fun getHomeVideoView(root: ViewGroup): HomeVideoView? {
        for (i in 0 until root.childCount) {
            val child = root.getChildAt(i)
            if (child is HomeVideoView) {
                return child
            } else if (child is ViewGroup) {
                // A nested search that finds nothing returns null, which fails the is-check, so
                // the loop goes on to the next child.
                getHomeVideoView(child).apply {
                    if (this is HomeVideoView)
                        return this
                }
            }
        }
        return null
    }

    /**
     * Takes the last entry of StartAppManager.activities as the top; if that entry is not a
     * StartBaseActivity the result is null, even when an earlier entry is one.
     */
    fun getTopActivity(): Activity? {
        var result: Activity? = null
        if(StartAppManager.activities.size > 0){
            val currentActivity = StartAppManager.activities[StartAppManager.activities.size - 1]
            if (currentActivity is StartBaseActivity) {
                result = currentActivity
            }
        }

        AppLogger.log("Tools getTopActivity: $result")
        return result
    }

    /**
     * Splits the count into hours and leftover minutes; for example, 125 gives 2 and 5 for
     * time_format_h_m, 120 gives 2 for time_format_h, 45 goes to time_format_m, and 0 also goes to
     * time_format_m with 0.
     */
    fun formatMinuteTime(context: Context, totalMinute: Int): String {

        val hour = totalMinute / 60
        val minute = totalMinute % 60
        var formatTime: String
        if (hour != 0 && minute != 0) {
            formatTime = context.getString(R.string.time_format_h_m, hour, minute)
        } else if (hour != 0 && minute == 0) {
            formatTime = context.getString(R.string.time_format_h, hour)
        } else if (hour == 0 && minute != 0) {
            formatTime = context.getString(R.string.time_format_m, minute)
        } else {
            formatTime = context.getString(R.string.time_format_m, 0)
        }

        return formatTime
    }

    /**
     * Long overload with the same branches; hour and minute reach getString as Long values.
     */
    fun formatMinuteTime(context: Context, totalMinute: Long): String {

        val hour = totalMinute / 60
        val minute = totalMinute % 60
        var formatTime: String
        if (hour != 0L && minute != 0L) {
            formatTime = context.getString(R.string.time_format_h_m, hour, minute)
        } else if (hour != 0L && minute == 0L) {
            formatTime = context.getString(R.string.time_format_h, hour)
        } else if (hour == 0L && minute != 0L) {
            formatTime = context.getString(R.string.time_format_m, minute)
        } else {
            formatTime = context.getString(R.string.time_format_m, 0)
        }

        return formatTime
    }

}
