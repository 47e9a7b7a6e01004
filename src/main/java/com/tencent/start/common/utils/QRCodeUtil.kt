/*
 * Turns a string into a QR code bitmap with ZXing. Encoder builds the module matrix, and
 * renderResult scales it by a whole-number factor and surrounds it with a margin in a BitMatrix.
 * The private overload then maps set bits to the dark color and unset bits to the light color in
 * an ARGB_8888 Bitmap. The public overload fixes UTF-8 and black on white. Empty content, negative
 * sizes or a WriterException give null.
 */
package com.tencent.start.common.utils

import android.graphics.Bitmap
import android.graphics.Color
import androidx.annotation.ColorInt
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.encoder.Encoder
import com.google.zxing.qrcode.encoder.QRCode
import java.util.Hashtable

object QRCodeUtil {

    const val QUIET_ZONE_SIZE = 4

    /**
     * 创建二维码
     *
     * @param content          二维码图片内容
     * @param width            图片宽度
     * @param height           图片高度
     * @param margin           空白边距（二维码与边框的空白区域）
     * @param error_correction 错误矫正级别 ErrorCorrectionLevel
     * @return 二维码图片
     */
    fun createQRCodeBitmap(
        content: String?, width: Int, height: Int, margin: Int,
        error_correction: String = "H"
    ): Bitmap? {
        // error_correction must be L, M, Q or H; any other string makes
        // ErrorCorrectionLevel.valueOf throw IllegalArgumentException, which reaches the caller.
        return createQRCodeBitmap(content, width, height, "UTF-8", error_correction, margin, Color.BLACK, Color.WHITE)
    }

    private fun renderResult(qrCode: QRCode, width: Int, height: Int, margin: Int): BitMatrix {
        val input = qrCode.matrix ?: throw IllegalStateException()
        val inputWidth = input.width
        val inputHeight = input.height
        // Taking the maximum keeps the scale at least 1 when the requested size is smaller than
        // the matrix.
        val outputWidth = Math.max(width, inputWidth)
        val outputHeight = Math.max(height, inputHeight)
        val multipleWidth = outputWidth / inputWidth
        val multipleHeight = outputHeight / inputHeight
        // One scale is used for both axes so modules stay square, for example a 25-module code at
        // 300x200 gives min(12, 8) = 8.
        val multiple = Math.min(multipleWidth, multipleHeight)
        // The output is square and sized from the matrix, so 25 modules at scale 8 with margin 10
        // give 220 pixels, whatever width and height were asked for.
        val outputSize = inputWidth * multiple + margin * 2
        val output = BitMatrix(outputSize, outputSize)
        var inputY = 0
        var outputY = margin
        while (inputY < inputHeight) {
            // Write the contents of this row of the barcode
            var inputX = 0
            var outputX = margin
            while (inputX < inputWidth) {
                // Matrix cells hold 1 for dark modules; each one fills a multiple-by-multiple
                // block offset by the margin.
                if (input.get(inputX, inputY).toInt() == 1) {
                    output.setRegion(outputX, outputY, multiple, multiple)
                }
                inputX++
                outputX += multiple
            }
            inputY++
            outputY += multiple
        }
        return output
    }

    /**
     * @param content         二维码图片内容
     * @param width           图片宽度
     * @param height          图片高度
     * @param characterSet    字符集/字符转码格式 （支持格式:{@link CharacterSetECI }）
     * @param errorCorrection 错误矫正级别 ErrorCorrectionLevel
     * @param margin          空白边距（二维码与边框的空白区域）
     * @param colorBlack      黑色色块
     * @param colorWhite      白色色块
     * @return 二维码图片，生成失败时为null
     */
    private fun createQRCodeBitmap(
        content: String?, width: Int, height: Int, characterSet: String?,
        errorCorrection: String?, margin: Int, @ColorInt colorBlack: Int, @ColorInt colorWhite: Int
    ): Bitmap? {
        // 字符串内容判空
        if (content.isNullOrEmpty()) {
            return null
        }

        // 宽和高>=0
        if (width < 0 || height < 0) {
            return null
        }
        // Zero sizes pass the checks above, and renderResult then falls back to the matrix size,
        // giving scale 1 plus the margin.
        try {
            /** 1.设置二维码相关配置  */
            val hints = Hashtable<EncodeHintType, Any?>()
            if (!characterSet.isNullOrEmpty()) {
                hints[EncodeHintType.CHARACTER_SET] = characterSet // 字符转码格式设置
            }
            if (!errorCorrection.isNullOrEmpty()) {
                hints[EncodeHintType.ERROR_CORRECTION] = errorCorrection // 容错级别设置
            }

            /** 2.将配置参数传入Encoder生成QRCode，再渲染为BitMatrix(位矩阵)对象  */
            val qrCode = Encoder.encode(content, ErrorCorrectionLevel.valueOf(errorCorrection.toString()), hints)
            val bitMatrix = renderResult(qrCode, width, height, margin)

            /** 3.创建像素数组,并根据BitMatrix(位矩阵)对象为数组元素赋颜色值  */
            val pixels = IntArray(bitMatrix.width * bitMatrix.height)
            // Pixels are stored row by row at y * width + x, matching the stride of
            // bitMatrix.width passed to setPixels.
            for (y in 0 until bitMatrix.height) {
                for (x in 0 until bitMatrix.width) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * bitMatrix.width + x] = colorBlack
                    } else {
                        pixels[y * bitMatrix.width + x] = colorWhite
                    }
                }
            }

            /** 4.创建Bitmap对象,根据像素数组设置Bitmap每个像素点的颜色值  */
            val bitmap = Bitmap.createBitmap(bitMatrix.width, bitMatrix.height, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, bitMatrix.width, 0, 0, bitMatrix.width, bitMatrix.height)
            return bitmap

        } catch (e: WriterException) {
            e.printStackTrace()
        }
        return null
    }
}
