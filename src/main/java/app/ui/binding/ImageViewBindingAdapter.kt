/*
 * Data-binding adapters that set an ImageView's image from resource ids, URLs, bitmaps, Base64
 * data or focus-dependent drawables, and that start or stop its animations. URL attributes go
 * through GlideImageLoader, some with RequestOptions or an ImageConfig built here from
 * ImageConfigDefaults. Several resource-id setters catch OutOfMemoryError and log it through
 * Logger2 instead of letting it propagate. Each adapter is a static method that keeps no state
 * between calls.
 */
package app.ui.binding

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Base64
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import app.image.glide.ImageConfig.ImageConfigBuilder
import app.image.glide.ImageConfigDefaults
import app.image.glide.GlideImageLoader
import com.bumptech.glide.request.RequestOptions
import com.tencent.start.R
import com.tencent.start.common.view.StartAnimView
import app.log.Logger2

object ImageViewBindingAdapter {
    @JvmStatic
    @BindingAdapter(value = ["android:src"])
    fun setSrc(imageView: ImageView, resId: Int) {
        imageView.setImageResource(resId)
    }

    @JvmStatic
    @BindingAdapter(value = ["url"])
    fun setUrl(imageView: ImageView, url: String?) {
        // No extra RequestOptions are passed, so GlideImageLoader's own handling applies.
        GlideImageLoader.load(imageView.context, url, imageView, null as RequestOptions?)
    }

    @BindingAdapter("urlCircle")
    @JvmStatic
    fun setUrlCircle(imageView: ImageView, url: String?) {
        // ic_default_avatar is handed to the round loader as its default image.
        GlideImageLoader.loadRoundWithGlide(imageView.context, imageView, url, R.drawable.ic_default_avatar)
    }

    @BindingAdapter(value = ["animState"])
    @JvmStatic
    fun setAnimState(view: ImageView, animState: Boolean) {
        // A StartAnimView plays and cancels through its own methods. Any other ImageView animates
        // only if its current drawable is an AnimationDrawable; otherwise the flag has no effect.
        if (view is StartAnimView) {
            if (animState) {
                view.playAnimation()
            } else {
                view.cancelAnimation()
            }
        } else {
            // The drawable is read at call time, so an image set after this adapter runs is not
            // started or stopped by it.
            val drawable = view.drawable
            if (drawable is AnimationDrawable) {
                if (animState) {
                    drawable.start()
                } else {
                    drawable.stop()
                }
            }
        }
    }


    @BindingAdapter(value = ["urlCenterInside", "default"])
    @JvmStatic
    fun setUrlCenterInside(imageView: ImageView, url: String?, defaultImage: Int) {
        // This uses center-inside scaling with the default disk cache strategy and decode format,
        // and disallows hardware bitmaps. The memory cache is skipped whenever
        // shouldFallbackFormat returns true.
        val options = RequestOptions.centerInsideTransform()
            .diskCacheStrategy(ImageConfigDefaults.defaultDiskCacheStrategy())
            .skipMemoryCache(ImageConfigDefaults.shouldFallbackFormat())
            .placeholder(defaultImage)
            .format(ImageConfigDefaults.defaultDecodeFormat())
            .disallowHardwareConfig()
        GlideImageLoader.load(imageView.context, url, imageView, options)
    }

    @JvmStatic
    @BindingAdapter(value = ["resId"])
    fun setResId(imageView: ImageView, resId: Int) {
        // Decoding a large resource can exhaust memory. The error is logged and the view keeps
        // whatever image it had before.
        try {
            imageView.setImageResource(resId)
        } catch (e: OutOfMemoryError) {
            Logger2.logError("setImageSrc: " + e.message)
        }
    }

    @BindingAdapter("animLottieFile")
    @JvmStatic
    fun setAnimLottieFile(view: ImageView, lottieFile: String?) {
        if (view is StartAnimView) {
            // A null or empty file name leaves the current animation in place. Views that are not
            // a StartAnimView are ignored.
            if (!TextUtils.isEmpty(lottieFile)) {
                view.setAnimation(lottieFile)
            }
        }
    }


    @BindingAdapter(value = ["bitmap", "placeholder", "error"])
    @JvmStatic
    fun setBitmapWithPlaceholder(imageView: ImageView, bitmap: Bitmap?, placeholder: Int, error: Int) {
        // A null bitmap shows the placeholder resource instead.
        if (bitmap == null) {
            imageView.setImageResource(placeholder)
        } else {
            imageView.setImageBitmap(bitmap)
        }
    }


    @BindingAdapter(value = ["url", "placeholder"])
    @JvmStatic
    fun setUrlWithPlaceholder(imageView: ImageView, url: String?, placeholderId: Int) {
        // Only the placeholder id is set on the ImageConfig; all other builder fields keep their
        // defaults.
        GlideImageLoader.loadWithPlaceholderAndError(imageView.context, url, imageView,
            ImageConfigBuilder().setPlaceholderId(placeholderId).build())
    }

    @BindingAdapter(value = ["dataUrl", "placeholder", "error"])
    @JvmStatic
    fun setDataUrl(imageView: ImageView, dataUrl: String?, placeholderId: Int, errorId: Int) {
        // Any throwable in this block, such as the IllegalArgumentException that Base64.decode
        // raises on malformed input, is caught and falls back to the placeholder.
        runCatching {
            if (dataUrl == null) {
                imageView.setImageResource(placeholderId)
            } else {
                // The whole string is handed to the Base64 decoder exactly as bound.
                val data = Base64.decode(dataUrl, Base64.DEFAULT)
                val options = BitmapFactory.Options() //图片对象
                options.inPreferredConfig = Bitmap.Config.RGB_565 // 视频图像编码格式 RGB565，一个像素占2个字节
                options.inSampleSize = 2 //采样率 图片宽高都为原来的1/2，即图片大小为原来的1/4
                // For example, a 1280x720 image decodes to 640x360 at 2 bytes per pixel, which is
                // 460800 bytes, about 450 KB.
                val bitmap = BitmapFactory.decodeByteArray(data, 0, data.size, options)
                // decodeByteArray returns null for data it cannot recognise instead of throwing.
                // That case is only logged, and the null bitmap is still set on the view.
                if (bitmap == null) Logger2.error("Error when decode dataUrl bitmap null")
                imageView.setImageBitmap(bitmap) // 这时候bitmap是缩放过的
            }
        }.onFailure {
            Logger2.exception(it, "Error when decode dataUrl $dataUrl")
            imageView.setImageResource(placeholderId)
        }
    }

    @JvmStatic
    @BindingAdapter("start_vertical_bias")
    fun setStartVerticalBias(imageView: ImageView, bias: Float) {
        // The cast requires the ImageView's layout params to be ConstraintLayout params.
        // requestLayout is what makes the new bias take effect.
        val layoutParams = imageView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.verticalBias = bias
        imageView.requestLayout()
    }

    @JvmStatic
    @BindingAdapter(value = ["focusDrawable", "unFocusDrawable", "focus"])
    fun setFocusDrawables(imageView: ImageView, focusDrawable: Drawable, unFocusDrawable: Drawable, focus: Boolean) {
        try {
            // The focus flag picks which drawable is shown. An OutOfMemoryError while setting it
            // is logged rather than thrown.
            if (focus) {
                imageView.setImageDrawable(focusDrawable)
            } else {
                imageView.setImageDrawable(unFocusDrawable)
            }
        } catch (e: OutOfMemoryError) {
            Logger2.logError("setImageFocusSrc: " + e.message)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["focusDrawableResId", "unFocusDrawableResId", "focus"])
    fun setFocusDrawableResIds(imageView: ImageView, focusResId: Int, unFocusResId: Int, focus: Boolean) {
        try {
            // Same choice as the drawable variant, but by resource id, so decoding happens here
            // and can run out of memory.
            if (focus) {
                imageView.setImageResource(focusResId)
            } else {
                imageView.setImageResource(unFocusResId)
            }
        } catch (e: OutOfMemoryError) {
            Logger2.logError("setImageFocusSrc: " + e.message)
        }
    }
}
