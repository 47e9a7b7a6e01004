/*
 * Central lookup used by the loader: per-config values, with a null config falling back to 0, plus
 * global defaults for decode format, disk caching and memory-cache skipping.
 */
package app.image.glide

import android.content.Context
import android.os.Build
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.feedback.BlurBackground

object ImageConfigDefaults {

    fun getRoundedCorners(context: Context, config: ImageConfig?): Int {
        return config?.getRoundedCorners() ?: 0
    }

    fun getPlaceholderId(context: Context, config: ImageConfig?): Int {
        // A null config yields 0, while a config with no placeholder yields -1 through
        // getPlaceholderId, so the two cases differ.
        return if (config == null) 0 else config.getPlaceholderId()
    }

    fun getErrorId(context: Context, config: ImageConfig?): Int {
        return if (config == null) 0 else config.getErrorId()
    }

    fun resolveDecodeFormat(config: ImageConfig?): DecodeFormat {
        return when {
            config == null -> defaultDecodeFormat()
            config.getDecodeFormat() == null -> defaultDecodeFormat()
            else -> config.getDecodeFormat()!!
        }
    }

    fun defaultDecodeFormat(): DecodeFormat {
        // Chooses ARGB_8888 only on API 23+ when BlurBackground reports no low-memory state, and
        // RGB_565 otherwise. It is evaluated anew on each call.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !BlurBackground.instance.isLowMemory()) {
            DecodeFormat.PREFER_ARGB_8888
        } else {
            DecodeFormat.PREFER_RGB_565
        }
    }

    fun defaultDiskCacheStrategy(): DiskCacheStrategy {
        return DiskCacheStrategy.AUTOMATIC
    }

    fun shouldFallbackFormat(): Boolean = false
}
