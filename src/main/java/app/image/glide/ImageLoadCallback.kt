/*
 * Reports the outcome of loadWithCallback: the drawable on success or the url on failure.
 * NoOpImageLoadCallback is an open do-nothing base, so callers override only what they need.
 */
package app.image.glide

import android.graphics.drawable.Drawable
import android.view.View

interface ImageLoadCallback {

    fun onImageLoaded(url: String?, imageView: View?, resource: Drawable?)
    fun onImageError(url: String?, targetException: Exception?)

    open class NoOpImageLoadCallback : ImageLoadCallback {
        override fun onImageLoaded(url: String?, imageView: View?, resource: Drawable?) {}
        override fun onImageError(url: String?, targetException: Exception?) {}
    }
}
