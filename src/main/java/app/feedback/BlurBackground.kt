package app.feedback

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.Window
import android.widget.ImageView
import app.common.ActivityStack
import app.operating.dialogs.StartBlur
import com.bumptech.glide.Glide
import com.tencent.start.R
import com.tencent.start.common.utils.TvDeviceUtil
import java.lang.ref.SoftReference
import java.util.HashMap
import app.log.Logger2

/**
 * Blur Background Utility
 *
 * Creates blurred backgrounds from views and windows:
 * - Blurred bitmaps are cached through soft references
 * - Devices with little memory skip blurring and get a black background
 * - An OutOfMemoryError clears the cache and Glide's memory cache
 */
object BlurBackground {
    @JvmField val instance = this
    /** Cache key: blurred background bitmap */
    const val BLUR_BACKGROUND_KEY = "blur_background_bitmap"

    /**
     * Blurred Bitmap soft reference cache
     *
     * Usage pattern:
     * ```
     * BlurBackground.blurWindowBackground(window, activity)
     * // ... start the next page
     * BlurBackground.setBlurBackground(view, "blur_background_bitmap", useCache = true)  // take out and use
     * ```
     */
    private val blurCache = HashMap<String, SoftReference<Bitmap>>()

    // ==================== Memory Management ====================

    /**
     * Check if it's a low memory device
     *
     * Calculation formula: total memory < 800MB
     */
    fun isLowMemory(): Boolean {
        // The threshold is 800 × 1024 × 1024 = 838,860,800, so it is in bytes when getTotalMemory
        // reports bytes.
        return (TvDeviceUtil.getTotalMemory() < 1024 * 1024 * 800)
    }


    // ==================== Blur Generation ====================

    /**
     * Cache blurred window background
     *
     * Return behavior:
     * - Success: Cache blurred bitmap under BLUR_BACKGROUND_KEY, replacing any earlier one
     * - Failure: Log error, on OOM clear the cache
     * - Low memory devices: Return directly without cache
     */
    fun blurWindowBackground(window: Window?, activity: Activity?) {
        // Low memory leaves the cache untouched, so a later setBlurBackground shows a previously
        // cached blur or falls back to black.
        if (window == null || activity == null || isLowMemory()) return

        try {
            val options = StartBlur.Options().apply {
                width = activity.resources.displayMetrics.widthPixels
                height = activity.resources.displayMetrics.heightPixels
                blurRadius = 10
                downSample = 10
            }
            val bitmap = StartBlur.of(
                window.decorView,
                options,
                activity.resources.displayMetrics.densityDpi
            )
            // A SoftReference lets the GC reclaim the bitmap under memory pressure. Consumers then
            // get the black fallback.
            blurCache[BLUR_BACKGROUND_KEY] = SoftReference(bitmap)
        } catch (e: OutOfMemoryError) {
            Logger2.error("dumpBlurBeforeJump : ${e.message}")
            clearBlurCache()
        } catch (e: Exception) {
            // Other failures keep any earlier entry under the key, so a later consumer may see a
            // previous blur.
            Logger2.error("dumpBlurBeforeJump : ${e.message}")
        }
    }

    /**
     * Cache blurred view background
     *
     * Same behavior as blurWindowBackground, but blurs the given view.
     */
    fun blurViewBackground(view: View?, activity: Activity?) {
        if (view == null || activity == null || isLowMemory()) return

        try {
            val options = StartBlur.Options().apply {
                width = activity.resources.displayMetrics.widthPixels
                height = activity.resources.displayMetrics.heightPixels
                blurRadius = 10
                downSample = 10
            }
            val bitmap =
                StartBlur.of(view, options, activity.resources.displayMetrics.densityDpi)
            // Uses the same key as blurWindowBackground, so whichever call ran last wins.
            blurCache[BLUR_BACKGROUND_KEY] = SoftReference(bitmap)
        } catch (e: OutOfMemoryError) {
            Logger2.error("dumpBlurBeforeJump : ${e.message}")
            clearBlurCache()
        } catch (e: Exception) {
            Logger2.error("dumpBlurBeforeJump : ${e.message}")
        }
    }


    /**
     * Set cached blurred background to target view
     *
     * @param targetView      Target view to set background
     * @param cacheKey        Cache key, usually BLUR_BACKGROUND_KEY
     * @param useCache        true: remove the bitmap from the cache while using it; false: leave it cached
     *
     * Without a cached bitmap the view gets a black background.
     */
    fun setBlurBackground(
        targetView: View?,
        cacheKey: String?,
        useCache: Boolean = true
    ) {
        if (targetView == null || cacheKey.isNullOrEmpty()) return

        // Get cache based on cache strategy
        val cachedBitmap = if (useCache) {
            // With useCache, the entry is removed: the first call consumes it, and a second call
            // gets black.
            blurCache.remove(cacheKey)
        } else {
            blurCache[cacheKey]
        }?.get()

        if (cachedBitmap != null) {
            targetView.background = BitmapDrawable(targetView.resources, cachedBitmap)
        } else {
            targetView.setBackgroundResource(R.color.black)
        }
    }

    /**
     * Apply blurred background of the activity's decorView to a target
     *
     * Use path:
     * 1. Check low memory status → show black when low memory
     * 2. Create blurred bitmap from decorView
     * 3. Set as background/source image based on target type
     *
     * Supported target types:
     * - Window: Use BitmapDrawable as background
     * - ImageView: Directly set bitmap as source image
     * - View: Use BitmapDrawable as background
     *
     * @param target Target controls, supports Window, ImageView, View
     * @param activity Activity instance, provides decorView and resources
     */
    fun applyBlurBackground(target: Any?, activity: Activity?) {
        // A null activity returns without touching the target, not even the black fallback.
        activity ?: return

        if (isLowMemory()) {
            setFallbackBackground(target)
            return
        }

        // A scale of 1 keeps the full screen width.
        val bitmap = createBlurBitmap(activity.window.decorView, activity, scaleFactor = 1f)

        if (bitmap == null) {
            setFallbackBackground(target)
            return
        }

        // ImageView must be checked before View because it is a View. Window is not a View. Any
        // other target type gets nothing, and the bitmap is dropped.
        when (target) {
            is Window -> {
                target.setBackgroundDrawable(BitmapDrawable(activity.resources, bitmap))
            }
            is ImageView -> {
                target.setImageBitmap(bitmap)
            }
            is View -> {
                target.background = BitmapDrawable(activity.resources, bitmap)
            }
        }
    }
    /**
     * Apply blurred background of a view to a Window/ImageView/View
     *
     * Features:
     * - Automatically match target control type, set appropriate background format
     * - Low memory devices or failed blurs get a black background
     *
     * Parameter description:
     * @param target Target control (Window/ImageView/View)
     * @param context Context (for loading resources)
     * @param decorView Source view for blur
     * @param fallbackScale Scaling coefficient for the blurred width
     * @return Blurred bitmap or drawable, null on failure
     */
    public fun applyBlur(
        target: Any?,
        context: Context?,
        decorView: View?,
        fallbackScale: Float
    ): Any? {
        // A null context or decorView returns null without applying the fallback, unlike the
        // low-memory and failure paths.
        context ?: return null
        decorView ?: return null

        if (isLowMemory()) {
            setFallbackBackground(target)
            return null
        }

        val bitmap = createBlurBitmap(decorView, context, scaleFactor = fallbackScale)

        if (bitmap == null) {
            setFallbackBackground(target)
            return null
        }

        // The return type depends on the target: a BitmapDrawable for Window or View, a Bitmap for
        // ImageView, and null for other types even though a blur was made.
        return when (target) {
            is Window -> {
                val drawable = BitmapDrawable(context.resources, bitmap)
                target.setBackgroundDrawable(drawable)
                drawable
            }
            is ImageView -> {
                target.setImageBitmap(bitmap)
                bitmap
            }
            is View -> {
                val drawable = BitmapDrawable(context.resources, bitmap)
                target.background = drawable
                drawable
            }
            else -> null
        }
    }

    /**
     * Set default background color (fallback)
     */
    private fun setFallbackBackground(target: Any?) {
        // Other target types are ignored. An ImageView gets black as its image, not its
        // background.
        when (target) {
            is Window -> target.setBackgroundDrawableResource(R.color.black)
            is ImageView -> target.setImageResource(R.color.black)
            is View -> target.setBackgroundResource(R.color.black)
        }
    }

    /**
     * Create blurred bitmap
     *
     * @param decorView Source view for blur
     * @param context Context (for getting display metrics)
     * @param scaleFactor Scaling coefficient for the width
     * @return Blurred bitmap, null on failure
     */
    private fun createBlurBitmap(
        decorView: View?,
        context: Context?,
        scaleFactor: Float
    ): Bitmap? {
        if (decorView == null || context == null) return null

        return try {
            val options = StartBlur.Options().apply {
                // Only the width is scaled. For example, 1920 × 0.5 gives 960, while the height
                // stays 1080.
                width = (context.resources.displayMetrics.widthPixels * scaleFactor).toInt()
                height = context.resources.displayMetrics.heightPixels
                blurRadius = 10
                downSample = 10
            }
            StartBlur.of(decorView, options, context.resources.displayMetrics.densityDpi)
        } catch (e: OutOfMemoryError) {
            Logger2.error("createBlurBitmap : ${e.message}")
            // This also drops any bitmap cached by blurWindowBackground or blurViewBackground.
            clearBlurCache()
            null
        } catch (e: Exception) {
            Logger2.error("createBlurBitmap : ${e.message}")
            null
        }
    }
    /**
     * Clear all blur cache and Glide's memory cache
     */
    fun clearBlurCache() {
        blurCache.clear()
        // Glide's clearMemory must run on the main thread, so callers of clearBlurCache need the
        // main thread. Without an app context, only the local cache is cleared.
        ActivityStack.appContext?.let { Glide.get(it).clearMemory() }
    }
}
