/*
 * Converts between dp and pixels using the display density, and reads screen width and height from
 * the default display's metrics.
 */
package app.crypto

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

object DisplayUtils {
    fun getDensity(activity: Activity): Float {
        val dm = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(dm)
        return dm.density
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest whole number: 15 px at density 2.0 gives
     * 7.5 + 0.5 = 8 dp.
     */
    fun pxToDp(context: Context, pxValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (pxValue / scale + 0.5f).toInt()
    }

    /**
     * Uses the same rounding: 10 dp at density 1.5 gives 15.5, which truncates to 15 px.
     */
    fun dpToPx(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * Reads the metrics of the default display through WindowManager rather than from the
     * context's resources.
     */
    fun getScreenWidth(context: Context): Int {
        return DisplayMetrics().also {
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(it)
        }.widthPixels
    }

    fun getScreenHeight(context: Context): Int {
        return DisplayMetrics().also {
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(it)
        }.heightPixels
    }
}
