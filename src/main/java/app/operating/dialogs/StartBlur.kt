package app.operating.dialogs

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/**
 * Blurs what a view shows: the view is drawn scaled down by [Options.downSample] into a bitmap of
 * [Options.width] x [Options.height], which is then box-blurred (three passes, about a Gaussian)
 * with [Options.blurRadius] pixels.
 */
object StartBlur {

    class Options {
        var width: Int = 0
        var height: Int = 0
        var blurRadius: Int = 10
        var downSample: Int = 1
    }

    /**
     * Draws [view] and returns the blurred bitmap at the sampled size. The bitmap's density is
     * [densityDpi], so a drawable made of it scales back to the view's size.
     */
    fun of(view: View, options: Options, densityDpi: Int): Bitmap {
        val sample = options.downSample.coerceAtLeast(1)
        val width = (if (options.width > 0) options.width else view.width).coerceAtLeast(1)
        val height = (if (options.height > 0) options.height else view.height).coerceAtLeast(1)
        val scaledWidth = (width / sample).coerceAtLeast(1)
        val scaledHeight = (height / sample).coerceAtLeast(1)

        val bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.scale(1f / sample, 1f / sample)
        view.draw(canvas)

        val pixels = IntArray(scaledWidth * scaledHeight)
        bitmap.getPixels(pixels, 0, scaledWidth, 0, 0, scaledWidth, scaledHeight)
        val radius = options.blurRadius.coerceAtLeast(0)
        if (radius > 0) {
            repeat(3) {
                boxBlur(pixels, scaledWidth, scaledHeight, radius, horizontal = true)
                boxBlur(pixels, scaledWidth, scaledHeight, radius, horizontal = false)
            }
        }
        bitmap.setPixels(pixels, 0, scaledWidth, 0, 0, scaledWidth, scaledHeight)
        bitmap.density = densityDpi / sample
        return bitmap
    }

    /** One running-sum box blur along rows or columns; edges repeat the border pixel. */
    private fun boxBlur(pixels: IntArray, width: Int, height: Int, radius: Int, horizontal: Boolean) {
        val lines = if (horizontal) height else width
        val length = if (horizontal) width else height
        val line = IntArray(length)
        val window = radius * 2 + 1
        for (l in 0 until lines) {
            for (i in 0 until length) {
                line[i] = pixels[if (horizontal) l * width + i else i * width + l]
            }
            var a = 0
            var r = 0
            var g = 0
            var b = 0
            for (i in -radius..radius) {
                val p = line[i.coerceIn(0, length - 1)]
                a += p ushr 24; r += (p shr 16) and 0xff; g += (p shr 8) and 0xff; b += p and 0xff
            }
            for (i in 0 until length) {
                pixels[if (horizontal) l * width + i else i * width + l] =
                    ((a / window) shl 24) or ((r / window) shl 16) or ((g / window) shl 8) or (b / window)
                val out = line[(i - radius).coerceIn(0, length - 1)]
                val add = line[(i + radius + 1).coerceIn(0, length - 1)]
                a += (add ushr 24) - (out ushr 24)
                r += ((add shr 16) and 0xff) - ((out shr 16) and 0xff)
                g += ((add shr 8) and 0xff) - ((out shr 8) and 0xff)
                b += (add and 0xff) - (out and 0xff)
            }
        }
    }
}
