/*
 * Reads display size and density, and converts values between dp and pixels using the density from
 * the context's resources.
 */
package com.tencent.start.common.utils

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

/**
 * 屏幕适配工具类
 */
object ScreenUtils {

    fun getScreenWidth(context: Context): Int {
        val outMetrics = DisplayMetrics()
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // getMetrics on the default display reports the size available to the app, which may leave
        // out system decorations.
        wm.defaultDisplay.getMetrics(outMetrics)
        return outMetrics.widthPixels
    }

    fun getScreenHeight(context: Context): Int {
        val outMetrics = DisplayMetrics()
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(outMetrics)
        return outMetrics.heightPixels
    }

    /**
     * 获得屏幕密度
     */
    fun getDensity(activity: Activity): Float {
        val dm = DisplayMetrics()
        val windowManager = activity.windowManager
        windowManager.defaultDisplay.getMetrics(dm)
        return dm.density
    }

    fun dip2px(context: Context, dipValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncation rounds positive results, for example 10.3 dp at density 2.0
        // gives 20.6 + 0.5, which becomes 21 px.
        return (dipValue * scale + 0.5f).toInt()
    }

    fun px2dip(context: Context, pxValue: Float): Int {
        val resources = context.resources
        val scale = resources.displayMetrics.density
        // For example, 45 px at density 1.5 gives 30 + 0.5, which becomes 30 dp; negative values
        // truncate toward zero instead.
        return (pxValue / scale + 0.5f).toInt()
    }
}
