/*
 * Supplies the default Glide settings shared by every StartImageLoader request and turns a
 * possibly null StartImageOption into the values a request needs.
 */
package com.tencent.start.common.img

import android.content.Context
import android.os.Build
import app.feedback.BlurBackground
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy

object StartImageOptionUtil {
    /**
     * ARGB_8888 uses 4 bytes per pixel against RGB_565's 2, so the larger format is chosen only on
     * API 23+ when BlurBackground.instance.isLowMemory() is false.
     */
    fun defaultAppFormat(): DecodeFormat {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !BlurBackground.instance.isLowMemory()) {
            DecodeFormat.PREFER_ARGB_8888
        } else DecodeFormat.PREFER_RGB_565
    }

    fun defaultMemCache(): Boolean {
        return false
    }

    fun defaultDiskCacheStrategy(): DiskCacheStrategy {
        return DiskCacheStrategy.AUTOMATIC
    }

    /**
     * A null option gives 0, while an option whose id is unset gives -1 through
     * option.placeHolder, so the two cases reach Glide as different values.
     */
    fun dealPlaceHolder(context: Context, option: StartImageOption?): Int {
        return if (option == null) {
            0 //0表示不设置
        } else option.placeHolder
    }

    fun dealErrorHolder(context: Context, option: StartImageOption?): Int {
        return if (option == null) {
            0 //0表示不设置
        } else option.errorHolder
    }

    fun dealRoundingRadius(context: Context, option: StartImageOption?): Int {
        return if (option == null) {
            0 //0表示不设置
        } else option.roundingRadius
    }

    /**
     * Falls back to defaultAppFormat() for a null option; the option's own getter already supplies
     * the same fallback.
     */
    fun dealFormat(option: StartImageOption?): DecodeFormat {
        return if (option == null) {
            defaultAppFormat()
        } else option.decodeFormat ?: defaultAppFormat()
    }

}
