package app.feedback

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks
import android.content.res.Configuration
import android.content.res.Resources
import android.util.DisplayMetrics

/**
 * Screen fitting: the layouts are drawn for a design screen (960 x 540 dp on a TV), and
 * [setupDisplay] sets the activity's (and the application's) density so that the design screen
 * fills the window whatever the panel's pixels. The text scale the user chose is kept.
 */
object AppInitializer {
    /** Fit the design width. */
    const val FIT_WIDTH = 1
    /** Fit the whole design screen: the smaller of the width and height scales. */
    const val FIT_SCREEN = 2

    private var application: Application? = null
    private var fontScale = 1f

    fun init(application: Application) {
        this.application = application
        val metrics = application.resources.displayMetrics
        fontScale = metrics.scaledDensity / metrics.density
        application.registerComponentCallbacks(object : ComponentCallbacks {
            override fun onConfigurationChanged(newConfig: Configuration) {
                if (newConfig.fontScale > 0) fontScale = newConfig.fontScale
            }

            override fun onLowMemory() {}
        })
    }

    fun setupDisplay(activity: Activity, mode: Int, designWidth: Int, designHeight: Int) {
        if (application == null) init(activity.application)
        val metrics = activity.resources.displayMetrics
        val width = maxOf(metrics.widthPixels, metrics.heightPixels)
        val height = minOf(metrics.widthPixels, metrics.heightPixels)
        if (width <= 0 || height <= 0 || designWidth <= 0 || designHeight <= 0) return
        val density = when (mode) {
            FIT_WIDTH -> width.toFloat() / designWidth
            FIT_SCREEN -> minOf(width.toFloat() / designWidth, height.toFloat() / designHeight)
            else -> return
        }
        apply(metrics, density)
        application?.let { apply(it.resources.displayMetrics, density) }
    }

    /** Undo [setupDisplay] for this activity: back to the panel's own density. */
    fun cancelDisplay(activity: Activity) {
        apply(activity.resources.displayMetrics, Resources.getSystem().displayMetrics.density)
    }

    private fun apply(metrics: DisplayMetrics, density: Float) {
        metrics.density = density
        metrics.scaledDensity = density * fontScale
        metrics.densityDpi = (density * DisplayMetrics.DENSITY_DEFAULT).toInt()
    }
}
