/*
 * Starts Glide image requests for views and targets. Each entry point first rejects a null or
 * destroyed-activity context, then obtains a RequestManager, then builds options from
 * defaultRequestOptions plus per-call placeholder, error, circle-crop or rounded-corner settings.
 * Placeholder, error and radius values come from ImageConfigDefaults, which reads an optional
 * ImageConfig. The three local loaders turn a drawable name into an android.resource URI; when the
 * name is not found they set errorImgId directly and make no request. Results go into an
 * ImageView, a caller-supplied Target, a CallbackTarget that reports to ImageLoadCallback, or a
 * ViewBackgroundTarget that sets a view's background.
 */
package app.image.glide

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import app.log.Logger2
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.backgroundResource

/**
 * Wrapper around Glide providing convenience methods and centralized defaults.
 */
object GlideImageLoader {
    /**
     * Exposes the object itself as a static field, so Java callers can write
     * GlideImageLoader.instance.
     */
    @JvmField val instance = this
    /**
     * Config-driven load into an ImageView. The context!! is already proven non-null by
     * isContextUnusable. A null config gives 0 for placeholder and error and no circle crop, since
     * isCircleCrop() == true is false on null.
     */
    fun load(context: Context?, url: String?, imageView: ImageView, config: ImageConfig?) {
        if (isContextUnusable(context)) return

        val rm = createRequestManager(context) ?: return
        val placeholder = ImageConfigDefaults.getPlaceholderId(context!!, config)
        val error = ImageConfigDefaults.getErrorId(context, config)

        rm.load(url)
            .apply(defaultRequestOptions()
                .placeholder(placeholder)
                .error(error)
                .let { if (config?.isCircleCrop() == true) it.circleCrop() else it })
            .into(imageView)
    }

    /** Loads [url] showing the config's placeholder while loading and its error image on failure. */
    fun loadWithPlaceholderAndError(activity: Context?, url: String?, imageView: ImageView, config: ImageConfig?) =
        load(activity, url, imageView, config)

    /**
     * Overload taking ready-made RequestOptions. defaultRequestOptions is applied only when
     * options is null, so a caller's options alone decide format, disk cache and hardware-bitmap
     * settings.
     */
    fun load(context: Context?, url: String?, imageView: ImageView, options: RequestOptions?) {
        if (isContextUnusable(context)) return

        val rm = createRequestManager(context) ?: return
        rm.load(url)
            .apply(options ?: defaultRequestOptions())
            .into(imageView)
    }

    /**
     * Loads url without a view. startTime is captured before the request so CallbackTarget can log
     * the elapsed time when the drawable arrives. Only placeholder and error come from config
     * here; its circle crop and rounded corners are not applied on this path.
     */
    fun loadWithCallback(context: Context?, url: String?, config: ImageConfig?, callback: ImageLoadCallback?) {
        if (isContextUnusable(context)) return

        val rm = createRequestManager(context) ?: return
        val startTime = System.currentTimeMillis()
        val placeholder = ImageConfigDefaults.getPlaceholderId(context!!, config)
        val error = ImageConfigDefaults.getErrorId(context, config)
        val target = CallbackTarget(callback, url, startTime)
        rm.load(url)
            .apply(defaultRequestOptions()
                .placeholder(placeholder)
                .error(error))
            .into(target)
    }

    /**
     * 加载圆形图片
     */
    fun loadRoundWithGlide(context: Context?, imageView: ImageView, url: String?, placeHolderId: Int) {
        if (isContextUnusable(context)) return

        val rm = createRequestManager(context) ?: return
        // placeHolderId is passed as given, without ImageConfig's 0-to-−1 mapping, and no error
        // image is set.
        rm.load(url)
            .apply(defaultRequestOptions().placeholder(placeHolderId).circleCrop())
            .into(imageView)
    }

    /** 从本地加载图片 */
    fun loadWithLocal(context: Context?, imageView: ImageView, errorImgId: Int, imgUrl: String?) {
        if (isContextUnusable(context)) return

        val rm = createRequestManager(context) ?: return
        try {
            var uri = ""
            // isContextUnusable has already returned early for a null context, so this branch is
            // always taken.
            if (context != null) {
                val resource = context.resources
                val resId = resource.getIdentifier(imgUrl, "drawable", context.packageName)
                if (resId == 0) {
                    uri = ""
                } else {
                    uri = "android.resource://" + resource.getResourcePackageName(resId) + "/drawable/" + imgUrl
                }
            }
            // An empty URI means nothing was found, so errorImgId goes to imageResource and no request is
            // made.
            if (TextUtils.isEmpty(uri)) {
                imageView.imageResource = errorImgId
                return
            }
            rm.load(Uri.parse(uri))
                .apply(defaultRequestOptions())
                .into(imageView)
        } catch (e: OutOfMemoryError) {
            Logger2.warn("loadLocalResToForeground " + e.message)
        } catch (e: Exception) {
            Logger2.warn("loadLocalResToForeground " + e.message)
            imageView.imageResource = errorImgId
        }
    }

    /**
     * Same name lookup as loadWithLocal, with the found resource circle-cropped. A missing name or
     * an Exception puts errorImgId on the ImageView.
     */
    fun loadWithLocalAndCircleCrop(context: Context?, imageView: ImageView, errorImgId: Int, imgUrl: String?) {
        if (isContextUnusable(context)) return

        val rm = createRequestManager(context) ?: return
        try {
            var uri = ""
            if (context != null) {
                val resource = context.resources
                val resId = resource.getIdentifier(imgUrl, "drawable", context.packageName)
                if (resId == 0) {
                    uri = ""
                } else {
                    uri = "android.resource://" + resource.getResourcePackageName(resId) + "/drawable/" + imgUrl
                }
            }
            if (TextUtils.isEmpty(uri)) {
                imageView.imageResource = errorImgId
                return
            }
            rm.load(Uri.parse(uri)).apply(defaultRequestOptions().circleCrop()).into(imageView)
        } catch (e: OutOfMemoryError) {
            Logger2.warn("loadCircleCropWithLocal " + e.message)
        } catch (e: Exception) {
            Logger2.warn("loadCircleCropWithLocal " + e.message)
            imageView.imageResource = errorImgId
        }
    }

    /**
     * Background variant of loadWithLocal: the found drawable goes to ViewBackgroundTarget and is
     * applied with setBackground instead of being shown in an ImageView.
     */
    fun loadWithLocalToBackground(context: Context?, view: View, errorImgId: Int, imgUrl: String?) {
        if (isContextUnusable(context)) return

        val rm = createRequestManager(context) ?: return
        try {
            val target = ViewBackgroundTarget(view)
            var uri = ""
            if (context != null) {
                val resource = context.resources
                val resId = resource.getIdentifier(imgUrl, "drawable", context.packageName)
                if (resId == 0) {
                    uri = ""
                } else {
                    uri = "android.resource://" + resource.getResourcePackageName(resId) + "/drawable/" + imgUrl
                }
            }
            if (TextUtils.isEmpty(uri)) {
                // Uses backgroundResource rather than imageResource, matching the background target.
                view.backgroundResource = errorImgId
                return
            }
            rm.load(Uri.parse(uri)).apply(defaultRequestOptions()).into(target)
        } catch (e: OutOfMemoryError) {
            // OutOfMemoryError is only logged here. The Exception branch also passes errorImgId to
            // backgroundResource.
            Logger2.warn("loadLocalResToBackground " + e.message)
        } catch (e: Exception) {
            Logger2.warn("loadLocalResToBackground " + e.message)
            view.backgroundResource = errorImgId
        }
    }

    /** 从URL加载圆角图 */
    fun loadWithRadius(context: Context?, url: String?, imageView: ImageView, config: ImageConfig?) {
        if (isContextUnusable(context)) return

        val rm = createRequestManager(context) ?: return
        val placeholder = ImageConfigDefaults.getPlaceholderId(context!!, config)
        val error = ImageConfigDefaults.getErrorId(context, config)
        // The radius comes from config.getRoundedCorners(), or 0 when config is null. It is handed
        // to RoundedCorners as a pixel value.
        val radius = ImageConfigDefaults.getRoundedCorners(context, config)
        rm.load(url)
            .apply(defaultRequestOptions()
                .placeholder(placeholder)
                .error(error)
                .transform(RoundedCorners(radius)))
            .into(imageView)
    }

    /**
     * Generic variant that delivers to any Drawable target. The builder is still created when
     * target is null, but the request only starts through into(), which runs only for a non-null
     * target.
     */
    fun <T : Target<Drawable>> loadWithRadius(context: Context?, url: String?, target: T?, config: ImageConfig?) {
        if (isContextUnusable(context)) return

        val rm = createRequestManager(context) ?: return
        val placeholder = ImageConfigDefaults.getPlaceholderId(context!!, config)
        val error = ImageConfigDefaults.getErrorId(context, config)
        val radius = ImageConfigDefaults.getRoundedCorners(context, config)
        val builder: RequestBuilder<Drawable> = rm.load(url)
            .apply(defaultRequestOptions()
                .placeholder(placeholder)
                .error(error)
                .transform(RoundedCorners(radius)))
        if (target != null) {
            builder.into(target)
        }
    }

    /**
     * Base options for the loaders here. The decode format and disk cache strategy come from
     * ImageConfigDefaults, the memory cache is skipped only when shouldFallbackFormat() returns
     * true, and hardware bitmaps are disallowed, so decoded bitmaps are not
     * Bitmap.Config.HARDWARE.
     */
    private fun defaultRequestOptions(): RequestOptions {
        val opts = RequestOptions()
            .format(ImageConfigDefaults.defaultDecodeFormat())
            .diskCacheStrategy(ImageConfigDefaults.defaultDiskCacheStrategy())
            .skipMemoryCache(ImageConfigDefaults.shouldFallbackFormat())
        return opts.disallowHardwareConfig()
    }

    /**
     * A context is unusable when it is null or when it is an Activity that is already destroyed.
     * The destroyed check runs only on API 17+, where Activity.isDestroyed exists, so older
     * devices accept any Activity. Non-Activity contexts always pass.
     */
    private fun isContextUnusable(context: Context?): Boolean {
        return context == null || (context is Activity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && (context as Activity).isDestroyed())
    }

    /**
     * Glide.with can throw, for example for a destroyed Activity. Any Exception is logged and
     * turned into null, so callers simply return.
     */
    private fun createRequestManager(context: Context?): RequestManager? {
        return if (context == null) {
            null
        } else try {
            Glide.with(context)
        } catch (e: Exception) {
            Logger2.info("createRequestManager " + e.message)
            null
        }
    }

    /**
     * Adapts Glide target callbacks to ImageLoadCallback, passing null for the view and the
     * exception because this target has neither. SimpleTarget is built without a size, so Glide
     * loads at the original size. A null callback leaves only the timing log.
     */
    private class CallbackTarget(
        private val callback: ImageLoadCallback?,
        private val url: String?,
        private val startTime: Long
    ) : SimpleTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            // Logs the time elapsed since the load was started
            Logger2.info("load onResourceReady ct: " + (System.currentTimeMillis() - startTime))
            if (callback != null) {
                callback.onImageLoaded(url, null, resource)
            }
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            if (callback != null) {
                callback.onImageError(url, null)
            }
        }
    }

    /**
     * Sets the loaded drawable as the view background. onLoadCleared is empty, so clearing the
     * request leaves the last background in place.
     */
    private class ViewBackgroundTarget(private val view: View) : SimpleTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            view.setBackground(resource)
        }

        override fun onLoadCleared(placeholder: Drawable?) {}
    }
}
