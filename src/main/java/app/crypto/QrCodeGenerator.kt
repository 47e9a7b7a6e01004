/*
 * Renders text as a QR code bitmap with ZXing. encodeQrCode fixes UTF-8 and black on white, and
 * renderQrCode encodes the content and paints one pixel per matrix cell. scaleMatrix enlarges the
 * raw module grid by a whole-number factor and adds a margin. The bitmap is therefore square and
 * sized by module count and factor, so it can be smaller than the requested width and height.
 */
package app.crypto

import android.graphics.Bitmap
import android.graphics.Color
import android.text.TextUtils
import androidx.annotation.ColorInt
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.encoder.Encoder
import com.google.zxing.qrcode.encoder.QRCode
import java.util.Hashtable
import kotlin.math.max
import kotlin.math.min

object QrCodeGenerator {
    const val QUIET_ZONE = 4

    /**
     * error_correction must name an ErrorCorrectionLevel constant (L, M, Q or H); any other string
     * makes valueOf throw IllegalArgumentException, which the WriterException handler does not
     * catch.
     */
    fun encodeQrCode(content: String?, width: Int, height: Int, margin: Int, error_correction: String = "H"): Bitmap? {
        return renderQrCode(content, width, height, "UTF-8", error_correction, margin,
                Color.BLACK, Color.WHITE)
    }

    private fun renderQrCode(content: String?, width: Int, height: Int, charset: String?,
                             errorCorrection: String?, margin: Int, @ColorInt foregroundColor: Int,
            @ColorInt backgroundColor: Int
    ): Bitmap? {
        // Null or empty content and negative sizes yield null; zero sizes pass and are raised to
        // the matrix size in scaleMatrix.
        if (TextUtils.isEmpty(content)) {
            return null
        }
        if (width < 0 || height < 0) {
            return null
        }
        try {
            val hints = Hashtable<EncodeHintType, Any>()
            if (!TextUtils.isEmpty(charset)) {
                hints[EncodeHintType.CHARACTER_SET] = charset!!
            }
            if (!TextUtils.isEmpty(errorCorrection)) {
                hints[EncodeHintType.ERROR_CORRECTION] = errorCorrection!!
            }
            val code = Encoder.encode(content!!,
                    ErrorCorrectionLevel.valueOf(errorCorrection.toString()), hints)
            val bitMatrix = scaleMatrix(code, width, height, margin)
            val pixels = IntArray(bitMatrix.width * bitMatrix.height)
            // Pixels are stored row-major at y * width + x, which matches setPixels with a stride
            // equal to the width.
            for (y in 0 until bitMatrix.height) {
                for (x in 0 until bitMatrix.width) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * bitMatrix.width + x] = foregroundColor
                    } else {
                        pixels[y * bitMatrix.width + x] = backgroundColor
                    }
                }
            }
            val bitmap = Bitmap.createBitmap(bitMatrix.width, bitMatrix.height,
                    Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, bitMatrix.width, 0, 0, bitMatrix.width, bitMatrix.height)
            return bitmap
        } catch (e: WriterException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Requested sizes below the module count are raised to it, so multiple is at least 1. For a
     * 25-module code, width 300, height 200 and margin 10, multiple = min(12, 8) = 8 and each side
     * is 25 * 8 + 20 = 220 pixels. The margin is the only quiet zone, because the encoder's matrix
     * has none.
     */
    private fun scaleMatrix(qrCode: QRCode, width: Int, height: Int, margin: Int): BitMatrix {
        val matrix = qrCode.matrix ?: throw IllegalStateException()
        val matrixWidth = matrix.width
        val matrixHeight = matrix.height
        val outputWidth = max(width, matrixWidth)
        val outputHeight = max(height, matrixHeight)
        val multiple = min(outputWidth / matrixWidth, outputHeight / matrixHeight)
        // squared
        val outputSize = matrixWidth * multiple + margin * 2
        val targetMatrix = BitMatrix(outputSize, outputSize)
        var outputY = margin
        for (y in 0 until matrixHeight) {
            var outputX = margin
            for (x in 0 until matrixWidth) {
                // A module value of 1 is dark and fills a multiple-by-multiple block; all other
                // cells stay unset and render as background.
                if (matrix.get(x, y).toInt() == 1) {
                    targetMatrix.setRegion(outputX, outputY, multiple, multiple)
                }
                outputX += multiple
            }
            outputY += multiple
        }
        return targetMatrix
    }
}
