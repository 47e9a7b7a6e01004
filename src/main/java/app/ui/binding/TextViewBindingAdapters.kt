/*
 * Data binding adapters that let layouts style a TextView through attributes: HTML or partly
 * colored text, strike-through, colors from resources or raw ints, and horizontal gradient
 * shaders. The focus adapters pick between focused and unfocused size, color or gradient from one
 * boolean. This lets a layout switch a label's look by binding only that flag. Gradient width is
 * estimated as textSize times character count. setFocusTextStyle sets the size before measuring,
 * so the gradient spans the new size.
 */
package app.ui.binding

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import app.log.Logger2

object TextViewBindingAdapters {

    /**
     * 展示html文本
     */
    @JvmStatic
    @BindingAdapter("spannedText")
    fun TextView.setSpannedText(text: String?) {
        // Null leaves the current text unchanged; Html.fromHtml turns tags such as <b> into spans
        // instead of showing them literally.
        text?.let {
            this.text = Html.fromHtml(it)
        }
    }

    /**
     * 加删除线，值为 0.0 时隐藏
     */
    @JvmStatic
    @BindingAdapter("strike")
    fun TextView.setStrike(strike: String?) {
        strike?.let {
            // Compared as a string, so only the exact text "0.0" hides the view, while "0" or
            // "0.00" get the strike-through; INVISIBLE keeps the view's space in the layout.
            if (it == "0.0") {
                visibility = View.INVISIBLE
            } else {
                // Replaces all paint flags with just these two, so any other flag set earlier on
                // this paint is dropped.
                paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            }
        }
    }

    /**
     * 设置不同颜色开头的标题
     */
    @JvmStatic
    @BindingAdapter("richText", "richType")
    fun TextView.setRichText(text: String?, boolean: Boolean) {
        val content = SpannableString(text.orEmpty())
        // Clamps the span to the text: "Hi!" colors 0..2 and "A" colors 0..1. Null or empty text
        // gives a zero-length span, so setSpan never gets an end past the length.
        val end = minOf(2, content.length)
        // true colors the prefix red and false blue; the rest of the text keeps the view's text
        // color.
        if (boolean) {
            content.setSpan(ForegroundColorSpan(Color.RED), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            content.setSpan(ForegroundColorSpan(Color.BLUE), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        this.text = content
    }

    @JvmStatic
    @BindingAdapter("textColorId")
    fun TextView.setTextColorRes(@ColorRes textColorId: Int?) {
        textColorId?.let {
            // Zero or a negative id is skipped, so binding 0 leaves the current color. A positive
            // id that is not a color resource makes getColor throw.
            if (textColorId > 0) {
                setTextColor(ContextCompat.getColor(context, it))
            }
        }
    }

    @JvmStatic
    @BindingAdapter("textColor")
    fun TextView.setTextColor(@ColorInt textColor: Int?) {
        // With a non-null Int, setTextColor(it) resolves to TextView's own member method, because
        // members win over extensions, so this call does not recurse.
        textColor?.let { setTextColor(it) }
    }

    /**
     * 设置渐变颜色
     *
     * @param beginColor 起点颜色
     * @param midColor 中间颜色
     * @param endColor 终点颜色
     */
    @JvmStatic
    @BindingAdapter("beginColor", "midColor", "endColor")
    fun TextView.setTextGradient(
        @ColorInt beginColor: Int,
        @ColorInt midColor: Int,
        @ColorInt endColor: Int
    ) {
        runCatching {
            // Estimates width as textSize times character count: 40px and 5 characters give a
            // 200px gradient, and past that point CLAMP repeats the end color.
            val textWidth = paint.textSize * this.text.length
            val textLinearGradient = LinearGradient(
                0F, 0F,
                textWidth, 0F,
                intArrayOf(beginColor, midColor, endColor),
                null,
                Shader.TileMode.CLAMP
            )
            // While a shader is set, the paint draws with it rather than the plain text color, so
            // the gradient shows instead of colors set by the other adapters.
            paint?.shader = textLinearGradient
        }.onFailure {
            // Any exception while building or applying the gradient is passed to Logger2.logError,
            // and the text keeps its previous shader.
            Logger2.logError("setTextLinearGradientColor err: $it")
        }
    }

    /**
     * 聚焦时设置textSize
     *
     * @param focusSize 聚焦时大小
     * @param unFocusSize 未聚焦时大小
     * @param visible 是否聚焦
     */
    @JvmStatic
    @BindingAdapter("focusSize", "unFocusSize", "focus")
    fun TextView.setFocusTextSize(
        focusSize: Float,
        unFocusSize: Float,
        visible: Boolean
    ) {
        if (visible) {
            // The setter takes scaled-pixel units, while paint.textSize read by the gradient
            // adapters returns pixels.
            textSize = focusSize
        } else {
            textSize = unFocusSize
        }
    }

    /**
     * 聚焦时设置textColor
     *
     * @param focusColor 聚焦时颜色
     * @param unFocusColor 未聚焦时颜色
     * @param visible 是否聚焦
     */
    @JvmStatic
    @BindingAdapter("focusColor", "unFocusColor", "focus")
    fun TextView.setFocusTextColor(
        focusColor: Int,
        unFocusColor: Int,
        visible: Boolean
    ) {
        if (visible) {
            setTextColor(focusColor)
        } else {
            setTextColor(unFocusColor)
        }
    }

    /**
     * 聚焦时设置textSize和textColor
     *
     * @param focusSize 聚焦时大小
     * @param unFocusSize 未聚焦时大小
     * @param focusColor 聚焦时颜色
     * @param unFocusBeginColor 未聚焦渐变起始颜色
     * @param unFocusMidColor 未聚焦渐变中间颜色
     * @param unFocusEndColor 未聚焦渐变终点颜色
     * @param visible 是否聚焦
     */
    @JvmStatic
    @BindingAdapter(
        "focusSize",
        "unFocusSize",
        "focusColor",
        "unFocusBeginColor",
        "unFocusMidColor",
        "unFocusEndColor",
        "focus"
    )
    /**
     * Shares focusSize, unFocusSize, focusColor and focus attributes with the adapters above.
     * Focused text gets a gradient of three equal stops, giving one solid color, and unfocused
     * text gets a three-stop gradient.
     */
    fun TextView.setFocusTextStyle(
        focusSize: Float,
        unFocusSize: Float,
        focusColor: Int,
        unFocusBeginColor: Int,
        unFocusMidColor: Int,
        unFocusEndColor: Int,
        visible: Boolean
    ) {
        if (visible) {
            // Size is set first, so paint.textSize read next already holds the new size in pixels
            // and the gradient width matches it.
            textSize = focusSize
            val textWidth = paint.textSize * this.text.length
            val textLinearGradient = LinearGradient(
                0F, 0F,
                textWidth, 0F,
                intArrayOf(focusColor, focusColor, focusColor),
                null,
                Shader.TileMode.CLAMP
            )
            paint?.shader = textLinearGradient
            // Requests a redraw so the text is drawn with the paint's new shader.
            invalidate()
        } else {
            textSize = unFocusSize
            val textWidth = paint.textSize * this.text.length
            val textLinearGradient = LinearGradient(
                0F, 0F,
                textWidth, 0F,
                intArrayOf(unFocusBeginColor, unFocusMidColor, unFocusEndColor),
                null,
                Shader.TileMode.CLAMP
            )
            paint?.shader = textLinearGradient
            invalidate()
        }

    }
}
