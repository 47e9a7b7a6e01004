/*
 * Wraps Glide so that every public load first rejects a null or destroyed Activity context, then
 * gets a RequestManager, builds the request from a fresh set of default options plus the caller's
 * placeholder, error, rounding or crop settings, and sends it into an ImageView, a custom Target
 * or a callback. Placeholder, error and radius values come from a StartImageOption through
 * StartImageOptionUtil. The local-resource methods either load an id directly in the Ktcp channel
 * or turn a drawable name into an android.resource URI. They fall back to setting the id on the
 * view when the name does not resolve or an exception is thrown.
 */
package com.tencent.start.common.img

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.tencent.start.common.data.StartConfig
import app.log.Logger2
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.backgroundResource

object StartImageLoader {

    /**
     * Returns true when loading must be skipped: the context is null, or it is an Activity already
     * destroyed; the API 17 check guards isDestroyed, which does not exist below that level.
     */
    private fun checkContext(context: Context?): Boolean {
        return context == null ||
            context is Activity && Build.VERSION.SDK_INT >= 17 && context.isDestroyed
    }

    /**
     * Any exception from Glide.with, including the NullPointerException from context!! on null, is
     * logged and turned into null, so callers skip the load through ?.run.
     */
    private fun createRequestManager(context: Context?): RequestManager? {
        return try {
            Glide.with(context!!)
        } catch (exception: Exception) {
            Logger2.info("createRequestManager " + exception.message, *arrayOfNulls(0))
            null
        }
    }

    /**
     * 获取app内资源图片的uri
     */
    private fun getAppImgUri(context: Context, localResName: String?): String {
        val resources = context.resources
        // getIdentifier returns 0 when no drawable has that name in the app package, which the
        // branch below maps to an empty string.
        val image = resources.getIdentifier(localResName, "drawable", context.packageName)
        return if (image == 0) {
            ""
        } else "${ContentResolver.SCHEME_ANDROID_RESOURCE}" +
            "://${resources.getResourcePackageName(image)}/drawable/${localResName}"
    }

    /**
     * Builds a new RequestOptions on each call, so placeholders or transforms that one method
     * chains on do not carry over into another method's request; skipMemoryCache(false) keeps the
     * memory cache in use.
     */
    private fun getDefaultOptions(): RequestOptions {
        return RequestOptions()
            .format(StartImageOptionUtil.defaultAppFormat())
            .diskCacheStrategy(StartImageOptionUtil.defaultDiskCacheStrategy())
            .skipMemoryCache(StartImageOptionUtil.defaultMemCache())
            .disallowHardwareConfig()
    }

    /**
     * 从网络加载图片
     */
    fun load(context: Context?, url: String?, imageView: ImageView, option: StartImageOption?) {
        // Returning here also means no placeholder is shown and the view keeps its current image.
        if (checkContext(context)) {
            return
        }
        // run makes the RequestManager the receiver, so load(url) below is Glide's load, not this
        // object's overload; a null manager skips the load silently.
        createRequestManager(context)?.run {
            // context!! cannot throw here because checkContext already rejected null.
            load(url).apply(
                getDefaultOptions()
                    .placeholder(StartImageOptionUtil.dealPlaceHolder(context!!, option))
                    .error(StartImageOptionUtil.dealErrorHolder(context, option))
            ).into(imageView)
        }
    }

    /**
     * 圆角显示
     */
    fun loadCircle(context: Context?, url: String?, imageView: ImageView, option: StartImageOption?) {
        if (checkContext(context)) {
            return
        }
        createRequestManager(context)?.run {
            // The radius comes from the option, so a null option passes 0 to RoundedCorners.
            load(url).apply(
                    getDefaultOptions()
                            .placeholder(StartImageOptionUtil.dealPlaceHolder(context!!, option))
                            .error(StartImageOptionUtil.dealErrorHolder(context, option))
                            .transform(RoundedCorners(StartImageOptionUtil.dealRoundingRadius(context, option)))
            ).into(imageView)
        }
    }

    /**
     * 圆形裁剪显示
     */
    fun loadCircleCrop(context: Context?, imageView: ImageView, url: String?, defaultResId: Int) {
        if (checkContext(context)) {
            return
        }
        createRequestManager(context)?.run {
            // Only a placeholder is set from defaultResId; there is no error drawable, so a failed
            // load leaves the placeholder shown.
            load(url).apply(
                getDefaultOptions()
                    .placeholder(defaultResId)
                    .circleCrop()
            ).into(imageView)
        }
    }

    /**
     * In the Ktcp channel the id is loaded directly. Otherwise the drawable is looked up by name,
     * and a name that does not resolve hands localResId to imageResource instead of Glide.
     */
    fun loadCircleCropWithLocal(context: Context?, imageView: ImageView, localResId: Int, localResName: String?) {
        if (checkContext(context)) {
            return
        }
        createRequestManager(context)?.run {
            try {
                if (StartConfig.isKtcpChannel) {
                    load(localResId).apply(
                        getDefaultOptions().circleCrop()
                    ).into(imageView)
                } else {
                    val imageUri = getAppImgUri(context!!, localResName)
                    if (TextUtils.isEmpty(imageUri)) {
                        imageView.imageResource = localResId
                    } else {
                        load(Uri.parse(imageUri))
                        .apply(getDefaultOptions().circleCrop()).into(imageView)
                    }
                }
            } catch (e: OutOfMemoryError) {
                // An OutOfMemoryError is only logged and leaves the view as it was, unlike other
                // exceptions below.
                Logger2.warn("loadCircleCropWithLocal " + e.message, *arrayOfNulls(0))
            } catch (e: Exception) {
                Logger2.warn("loadCircleCropWithLocal " + e.message, *arrayOfNulls(0))
                // Any other exception while building the request falls back to the local id set
                // straight on the view, bypassing Glide.
                imageView.imageResource = localResId
            }
        }
    }

    fun loadLocalResToBackground(
        context: Context?,
        view: View,
        localResId: Int,
        localResName: String?
    ) {
        if (checkContext(context)) {
            return
        }
        createRequestManager(context)?.run {
            // A View background cannot be an ImageView target, so this SimpleTarget receives the
            // decoded Drawable and assigns it as the background.
            val simpleTarget: SimpleTarget<Drawable> = object : SimpleTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    if (resource != null) {
                        view.background = resource
                    }
                }

                // Empty on purpose in effect: when Glide clears the request the background keeps
                // the last Drawable instead of being reset.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            }
            try {
                if (StartConfig.isKtcpChannel) {
                    // In the Ktcp channel the id goes straight to Glide, and the name is not
                    // looked up.
                    load(localResId).apply(getDefaultOptions()).into(simpleTarget)
                } else {
                    val imageUri = getAppImgUri(context!!, localResName)
                    if (TextUtils.isEmpty(imageUri)) {
                        // An unresolved name sets the background synchronously from the id without
                        // Glide.
                        view.backgroundResource = localResId
                    } else {
                        load(Uri.parse(imageUri)).apply(getDefaultOptions()).into(simpleTarget)
                    }
                }
            } catch (e: OutOfMemoryError) {
                Logger2.warn("loadLocalResToBackground " + e.message, *arrayOfNulls(0))
            } catch (e: Exception) {
                Logger2.warn("loadLocalResToBackground " + e.message, *arrayOfNulls(0))
                // Same fallback as an unresolved name, so the view still gets the local resource
                // after a failure.
                view.backgroundResource = localResId
            }
        }
    }

    fun loadLocalResToForeground(
        context: Context?,
        imageView: ImageView,
        localResId: Int,
        localResName: String?
    ) {
        if (checkContext(context)) {
            return
        }
        createRequestManager(context)?.run {
            try {
                if (StartConfig.isKtcpChannel) {
                    // Same channel split as the background variant, but the ImageView is the
                    // target, so Glide manages its image directly.
                    load(localResId).apply(getDefaultOptions()).into(imageView)
                } else {
                    val imageUri = getAppImgUri(context!!, localResName)
                    if (TextUtils.isEmpty(imageUri)) {
                        imageView.imageResource = localResId
                    } else {
                        load(Uri.parse(imageUri)).apply(getDefaultOptions()).into(imageView)
                    }
                }
            } catch (e: OutOfMemoryError) {
                Logger2.warn("loadLocalResToForeground " + e.message, *arrayOfNulls(0))
            } catch (e: Exception) {
                Logger2.warn("loadLocalResToForeground " + e.message, *arrayOfNulls(0))
                // Falls back to the raw id on the ImageView, matching the unresolved-name path.
                imageView.imageResource = localResId
            }
        }
    }

    /**
     * 从网络加载图片
     */
    fun loadWithOptions(
        context: Context?,
        url: String?,
        imageView: ImageView,
        requestOptions: RequestOptions?
    ) {
        if (checkContext(context)) {
            return
        }
        createRequestManager(context)?.run {
            // Caller options replace the defaults wholesale rather than merging with them, so
            // format, cache and hardware-bitmap settings are only those the caller set.
            load(url).apply(requestOptions ?: getDefaultOptions())
                    .into(imageView)
        }
    }

    /**
     * Like loadCircle, but the result goes into any Drawable Target the caller supplies, with
     * placeholder, error and rounded corners taken from the option.
     */
    fun <T : Target<Drawable>> load(context: Context?, url: String?, target: T?, option: StartImageOption?) {
        if (checkContext(context)) {
            return
        }
        createRequestManager(context)?.run {
            load(url).apply(
                    getDefaultOptions()
                            .placeholder(StartImageOptionUtil.dealPlaceHolder(context!!, option))
                            .error(StartImageOptionUtil.dealErrorHolder(context, option))
                            .transform(RoundedCorners(StartImageOptionUtil.dealRoundingRadius(context, option)))
            ).apply {
                // Inside apply the receiver is the RequestBuilder; a null target means into is
                // never called, so the request is built but never started.
                target?.let { into(it) }
            }
        }
    }

    /**
     * 从网络加载图片
     */
    fun load(context: Context?, url: String?, option: StartImageOption?, callback: IImgLoadCallbackListener?) {
        // When the context is rejected or no manager can be made, this returns without calling the
        // callback at all.
        if (checkContext(context)) {
            return
        }
        createRequestManager(context)?.run {
            // Captured when the request is built, so the logged time covers queueing, fetch and
            // decode, for example a start at 1000 ms and ready at 1250 ms logs ct: 250.
            val startTime = System.currentTimeMillis()
            val target: SimpleTarget<Drawable> = object : SimpleTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    val ct = System.currentTimeMillis() - startTime
                    Logger2.info("load onResourceReady ct: $ct", *arrayOfNulls(0))
                    // The view argument is always null here because the result goes to a target,
                    // not a view.
                    callback?.onSuccess(url, null, resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // Glide's failure callback carries no exception, so the listener always
                    // receives null for e.
                    callback?.onFailed(url, null)
                }
            }

            // Unlike the callback, the placeholder and error drawables are delivered to this
            // SimpleTarget, which does not display them.
            load(url).apply(
                getDefaultOptions()
                    .placeholder(StartImageOptionUtil.dealPlaceHolder(context!!, option))
                    .error(StartImageOptionUtil.dealErrorHolder(context, option))
            ).into(target)
        }
    }
}
