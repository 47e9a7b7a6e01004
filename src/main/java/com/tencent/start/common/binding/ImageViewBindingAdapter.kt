/*
 * Data-binding adapters that set ImageView content from layout attributes. Sources are network
 * URLs through StartImageLoader (plain, with a placeholder, circle-cropped, or center-inside with
 * Glide RequestOptions), Base64 strings decoded in place, resource ids or Drawables picked by a
 * focus flag, and raw bitmaps. Each adapter is a @JvmStatic method so generated binding code can
 * call it statically whenever a bound value changes. The resource setters catch OutOfMemoryError
 * and only log it, while the Base64 decoder turns any failure into the placeholder. Other adapters
 * drive StartAnimView or AnimationDrawable playback and set the view's ConstraintLayout vertical
 * bias.
 */
package com.tencent.start.common.binding

import androidx.databinding.BindingAdapter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import android.text.TextUtils
import android.util.Base64
import android.widget.ImageView

import com.bumptech.glide.request.RequestOptions
import com.tencent.start.R
import com.tencent.start.common.img.StartImageLoader
import com.tencent.start.common.img.StartImageOption
import com.tencent.start.common.img.StartImageOptionUtil
import com.tencent.start.common.view.StartAnimView

import app.log.Logger2 as AppLogger

object ImageViewBindingAdapter {

    @JvmStatic
    @BindingAdapter("url")
    fun setImageUrl(imageView: ImageView, url: String?){
        // Unlike the placeholder overload below, this goes through loadWithOptions and passes no
        // options object.
        StartImageLoader.loadWithOptions(imageView.context, url, imageView, null)
    }

    @JvmStatic
    @BindingAdapter("url", "placeholder")
    fun setImageUrl(imageView: ImageView, url: String?, @DrawableRes placeholder: Int){
        // Builds a StartImageOption that carries only the placeholder resource and hands it to
        // load.
        StartImageLoader.load(imageView.context, url, imageView, StartImageOption.Builder().setPlaceHolder(placeholder).build() )
    }

    /**
     * @param data Base64编码的图片，解码时降采样以节省内存
     */
    @JvmStatic
    @BindingAdapter("dataUrl", "placeholder", "error")
    fun setImageDataUrl(imageView: ImageView, data: String?, @DrawableRes placeholder: Int, @DrawableRes error: Int){
        // Exceptions from decoding, such as IllegalArgumentException for malformed Base64, land in
        // onFailure, which logs the input and shows the placeholder.
        kotlin.runCatching {
            if (data == null){
                imageView.setImageResource(placeholder)
            }else{
                val d = Base64.decode(data, Base64.DEFAULT)
                val option = BitmapFactory.Options()
                // RGB_565 stores 2 bytes per pixel instead of ARGB_8888's 4 and drops alpha, and
                // inSampleSize 2 halves each dimension. A 400x400 image therefore decodes to
                // 200x200 at 80,000 bytes rather than 640,000.
                option.inPreferredConfig = Bitmap.Config.RGB_565
                option.inSampleSize = 2
                val bm = BitmapFactory.decodeByteArray(d, 0, d.size, option)
                // decodeByteArray returns null for undecodable bytes without throwing, so this
                // path only logs, and the null bitmap is still passed to the view.
                if (bm == null){
                    AppLogger.logFormat("Error when decode dataUrl bitmap null")
                }
                imageView.setImageBitmap(bm)
            }
        }.onFailure {
            AppLogger.logThrowable(it, "Error when decode dataUrl $data")
            imageView.setImageResource(placeholder)
        }
    }

    @JvmStatic
    @BindingAdapter("resId")
    fun setImageSrc(imageView: ImageView, @DrawableRes resIt: Int){
        // OutOfMemoryError is an Error, not an Exception, so it must be caught by name. Inflating
        // a large drawable resource can raise it.
        try{
            imageView.setImageResource(resIt)
        }catch (e: OutOfMemoryError){
            AppLogger.log( "setImageSrc: ${e.message}")
        }
    }

    @JvmStatic
    @BindingAdapter("focusDrawableResId", "unFocusDrawableResId", "focus")
    fun setImageFocusSrc(
        imageView: ImageView,
        @DrawableRes focusDrawableResId: Int,
        @DrawableRes unFocusDrawableResId: Int,
        focus: Boolean
    ) {
        try {
            if (focus) {
                imageView.setImageResource(focusDrawableResId)
            } else {
                imageView.setImageResource(unFocusDrawableResId)
            }
        } catch (e: OutOfMemoryError) {
            AppLogger.log( "setImageFocusSrc: ${e.message}")
        }
    }

    /**
     * Data binding picks this overload when the layout binds Drawable objects and the one above
     * when it binds resource ids. Both switch on the same focus attribute.
     */
    @JvmStatic
    @BindingAdapter("focusDrawable", "unFocusDrawable", "focus")
    fun setImageFocusSrc(
        imageView: ImageView,
        focusDrawable: Drawable,
        unFocusDrawable: Drawable,
        focus: Boolean
    ) {
        try {
            if (focus) {
                imageView.setImageDrawable(focusDrawable)
            } else {
                imageView.setImageDrawable(unFocusDrawable)
            }
        } catch (e: OutOfMemoryError) {
            AppLogger.log( "setImageFocusSrc: ${e.message}")
        }
    }

    @JvmStatic
    @BindingAdapter("android:src")
    fun setImageResource(imageView: ImageView, resource: Int) {
        // An Int bound to android:src is applied as a drawable resource id.
        imageView.setImageResource(resource)
    }

    @JvmStatic
    @BindingAdapter("urlCircle")
    fun setImageUrlCircle(imageView: ImageView, url: String?){
        // Passes ic_default_avatar as the drawable for the circle-cropped load.
        StartImageLoader.loadCircleCrop(imageView.context, imageView, url, R.drawable.ic_default_avatar)
    }


    @JvmStatic
    @BindingAdapter("urlCenterInside", "default")
    fun setImageUrlCenter(imageView: ImageView, url: String?, @DrawableRes default: Int){
        // centerInside scales the image down to fit inside the view without cropping. The bound
        // default resource becomes the placeholder, and disallowHardwareConfig keeps Glide from
        // decoding into a HARDWARE bitmap.
        val options = RequestOptions.centerInsideTransform()
                .diskCacheStrategy(StartImageOptionUtil.defaultDiskCacheStrategy())
                .skipMemoryCache(StartImageOptionUtil.defaultMemCache())
                .placeholder(default)
                .format(StartImageOptionUtil.defaultAppFormat())
                .disallowHardwareConfig()
        StartImageLoader.loadWithOptions(imageView.context, url, imageView, options)
    }

    /**
     * The view must sit directly in a ConstraintLayout, otherwise the cast throws
     * ClassCastException. requestLayout is needed because changing LayoutParams in place does not
     * trigger a new layout pass.
     */
    @JvmStatic
    @BindingAdapter("start_vertical_bias")
    fun setVerticalBias(imageView: ImageView, verticalBias: Float) {
        (imageView.layoutParams as ConstraintLayout.LayoutParams).apply {
            this.verticalBias = verticalBias
            imageView.requestLayout()
        }
    }

    @BindingAdapter(value = ["bitmap", "placeholder", "error"])
    @JvmStatic
    fun setImageBitmap(imageView: ImageView, bitmap: Bitmap?,
                       placeholder: Int, error: Int) {
        // A null bitmap shows the placeholder resource instead of clearing the view.
        if (bitmap == null) {
            imageView.setImageResource(placeholder)
        } else {
            imageView.setImageBitmap(bitmap)
        }
    }

    @JvmStatic
    @BindingAdapter("animState")
    fun animState(view: ImageView, isShow: Boolean){
        // StartAnimView is checked first and driven through its own playAnimation and
        // cancelAnimation.
        if (view is StartAnimView) {
            if (isShow) {
                view.playAnimation()
            } else {
                view.cancelAnimation()
            }
        } else {
            // 非StartAnimView时，支持AnimationDrawable的播放与停止
            (view.drawable as? AnimationDrawable)?.let {
                if (isShow) {
                    it.start()
                } else {
                    it.stop()
                }
            }
        }

    }

    @JvmStatic
    @BindingAdapter("animLottieFile")
    fun animLottieFile(view: ImageView, lottieFile: String?){
        // A null or empty file name and a plain ImageView are both ignored, so the view keeps
        // whatever animation it already has.
        if (view is StartAnimView && !TextUtils.isEmpty(lottieFile)) {
            view.setAnimation(lottieFile)
        }
    }
}
