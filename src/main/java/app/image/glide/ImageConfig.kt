/*
 * Holds per-request image options that outside code can set only through
 * ImageConfigBuilder.build(), which copies each builder field into a new ImageConfig. The getters
 * substitute defaults: a 0 id becomes -1, a missing priority becomes NORMAL, and a missing decode
 * format falls back to ImageConfigDefaults.
 */
package app.image.glide

import android.graphics.drawable.Drawable
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DecodeFormat

class ImageConfig {
    /**
     * 圆角
     */
    private var roundedCorners = 0

    /**
     * 占位图
     */
    private var placeholderId = 0

    /**
     * 加载失败图
     */
    private var errorId = 0

    /**
     * Set by the builder and read only through its getter; the loaders shown use the resource ids,
     * not these drawables.
     */
    private var placeholderDrawable: Drawable? = null

    private var errorDrawable: Drawable? = null

    fun getPlaceholderDrawable(): Drawable? = placeholderDrawable

    fun getErrorDrawable(): Drawable? = errorDrawable


    /**
     * 优先级
     */
    private var priority: Priority? = null


    /**
     * Null means no explicit format. getDecodeFormat resolves the default on each call, so the
     * result follows the current memory state.
     */
    private var decodeFormat: DecodeFormat? = null

    /**
     * 圆形裁剪
     */
    private var circleCrop = false

    fun isCircleCrop(): Boolean = circleCrop

    /** A builder whose configs crop the image to a circle. */
    fun circleCrop(): ImageConfigBuilder = newBuilder().setCircleCrop()


    fun getDecodeFormat(): DecodeFormat {
        return decodeFormat ?: ImageConfigDefaults.defaultDecodeFormat()
    }

    fun getErrorId(): Int {
        // Maps an unset 0 to -1, so an explicit 0 cannot be told apart from unset: both
        // setErrorId(0) and never calling it give -1.
        return if (errorId == 0) -1 else errorId
    }

    fun getPriority(): Priority {
        return priority ?: Priority.NORMAL
    }

    /**
     * Uses the same 0-to-−1 mapping as getErrorId.
     */
    fun getPlaceholderId(): Int {
        return if (placeholderId == 0) -1 else placeholderId
    }

    fun getRoundedCorners(): Int {
        return roundedCorners
    }

    /**
     * Returns a fresh, empty builder that does not copy this config's values, so
     * newBuilder().build() yields defaults, not a copy.
     */
    fun newBuilder(): ImageConfigBuilder = ImageConfigBuilder()

    /**
     * Each setter stores one value without validation and returns this for chaining. build may be
     * called repeatedly, and each call makes a separate ImageConfig.
     */
    class ImageConfigBuilder {
        private var placeholderDrawable: Drawable? = null
        private var errorDrawable: Drawable? = null
        private var placeholderId = 0
        private var errorId = 0
        private var roundedCorners = 0
        private var priority: Priority? = null
        private var decodeFormat: DecodeFormat? = null
        private var circleCrop = false

        fun setCircleCrop(): ImageConfigBuilder {
            this.circleCrop = true
            return this
        }

        fun setErrorId(errorId: Int): ImageConfigBuilder {
            this.errorId = errorId
            return this
        }

        fun setPlaceholderId(placeholderId: Int): ImageConfigBuilder {
            this.placeholderId = placeholderId
            return this
        }

        fun setRoundedCorners(roundedCorners: Int): ImageConfigBuilder {
            this.roundedCorners = roundedCorners
            return this
        }

        fun setErrorDrawable(errorDrawable: Drawable?): ImageConfigBuilder {
            this.errorDrawable = errorDrawable
            return this
        }

        fun setPlaceholderDrawable(placeholderDrawable: Drawable?): ImageConfigBuilder {
            this.placeholderDrawable = placeholderDrawable
            return this
        }

        fun setDecodeFormat(decodeFormat: DecodeFormat?): ImageConfigBuilder {
            this.decodeFormat = decodeFormat
            return this
        }

        fun setPriority(priority: Priority?): ImageConfigBuilder {
            this.priority = priority
            return this
        }

        fun build(): ImageConfig {
            val config = ImageConfig()
            config.placeholderId = placeholderId
            config.errorId = errorId
            config.roundedCorners = roundedCorners
            config.priority = priority
            config.decodeFormat = decodeFormat
            config.circleCrop = circleCrop
            config.placeholderDrawable = placeholderDrawable
            config.errorDrawable = errorDrawable
            return config
        }
    }
}
