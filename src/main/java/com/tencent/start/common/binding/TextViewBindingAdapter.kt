/*
 * Binding adapters that style TextView text: coloring a prefix, switching color or size on focus,
 * painting horizontal gradients through the paint's shader, rendering HTML and striking text
 * through. Several adapters share attribute names such as focus, focusSize and focusColor, and
 * data binding picks the adapter whose attribute set matches what a view declares. The gradient
 * adapters estimate the text width as paint text size times character count.
 */
package com.tencent.start.common.binding

import androidx.databinding.BindingAdapter
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import androidx.core.content.ContextCompat
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import app.log.Logger2
import kotlin.jvm.JvmStatic

object TextViewBindingAdapter{

    @JvmStatic
    @BindingAdapter("richText", "richType")
    fun richText(view: TextView, text: String?, isCost: Boolean) {
        val spannableString = SpannableString(text ?: "")
        // Only the first two characters are colored. The end is clamped to the length, so "" or
        // "5" does not throw.
        val end = minOf(2, spannableString.length)
        // Cost text gets a red prefix; anything else gets a blue one.
        if (isCost) {
            val colorSpan = ForegroundColorSpan(Color.RED)
            spannableString.setSpan(colorSpan, 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            val colorSpan = ForegroundColorSpan(Color.BLUE)
            spannableString.setSpan(colorSpan, 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        view.text = spannableString
    }

    @JvmStatic
    @BindingAdapter("focusColor", "unFocusColor", "focus")
    fun setFocusTextColor(textView: TextView, focusColor: Int , unFocusColor: Int , focus: Boolean) {
        if (focus) {
            textView.setTextColor(focusColor)
        } else {
            textView.setTextColor(unFocusColor)
        }
    }

    @JvmStatic
    @BindingAdapter("focusSize", "unFocusSize", "focusColor","unFocusBeginColor","unFocusMidColor","unFocusEndColor","focus")
    fun setFocusTextGradientColorAndSize( textView: TextView,focusSize: Float , unFocusSize: Float,  focusColor: Int,
                                          unFocusBeginColor: Int,unFocusMidColor: Int,unFocusEndColor: Int, focus: Boolean) {
        if (focus) {
            textView.textSize = focusSize
            // textView.textSize is assigned in sp, but paint.textSize is in pixels. Example: a
            // 30px size and 4 characters give a 120px gradient, and CLAMP extends the last color
            // past that width.
            val width = textView.paint.textSize * textView.text.length
            // All three stops are the focus color, so the focused text is solid. A shader is still
            // installed so that it replaces the unfocused gradient.
            val linearGradient = LinearGradient(0f, 0f, width, 0f,
                    intArrayOf(focusColor, focusColor, focusColor),
                    null, Shader.TileMode.CLAMP)
            textView.paint?.shader = linearGradient
            textView.invalidate()
        } else {
            textView.textSize = unFocusSize
            val width = textView.paint.textSize * textView.text.length
            val linearGradient = LinearGradient(0f, 0f, width, 0f,
                    intArrayOf(unFocusBeginColor, unFocusMidColor, unFocusEndColor),
                    null, Shader.TileMode.CLAMP)
            textView.paint?.shader = linearGradient
            textView.invalidate()
        }
    }

    @JvmStatic
    @BindingAdapter("focusSize", "unFocusSize", "focus")
    fun setFocusTextSize(textView: TextView,focusSize: Float , unFocusSize: Float, focus: Boolean){
        if (focus) {
            textView.textSize = focusSize
        } else {
            textView.textSize = unFocusSize
        }
    }

    @JvmStatic
    @BindingAdapter("textColor")
    fun setTextColor(view: TextView, color: Int?) {
        // A null color leaves the current text color unchanged.
        color?.let {
            view.setTextColor(color)
        }
    }

    @JvmStatic
    @BindingAdapter("textColorId")
    fun setTextColorId(view: TextView, id: Int?) {
        id?.let {
            // Ids of zero or less are ignored, so 0 can be bound to mean no color.
            if (it > 0) {
                view.setTextColor(ContextCompat.getColor(view.context, it))
            }
        }
    }
    @JvmStatic
    @BindingAdapter("beginColor", "midColor", "endColor")
    fun setTextLinearGradientColor(textView: TextView,beginColor: Int,midColor: Int,endColor: Int) {
        // Any exception while building or applying the gradient is logged rather than thrown, and
        // the paint keeps its previous shader.
        kotlin.runCatching {
            val width = textView.paint.textSize * textView.text.length
            val linearGradient = LinearGradient(0f, 0f, width, 0f, intArrayOf(beginColor, midColor, endColor), null,
                    Shader.TileMode.CLAMP)
            textView.paint?.shader = linearGradient
        }.onFailure {
            Logger2.info("setTextLinearGradientColor err: $it")
        }
    }
    @JvmStatic
    @BindingAdapter("spannedText")
    fun spannedText(view: TextView, text: String?) {
        // Null text leaves the existing text untouched.
        text ?: return
        view.text = Html.fromHtml(text)
    }

    @JvmStatic
    @BindingAdapter(value = ["strike"])
    fun strikeText(view: TextView, text: String?){
        text ?: return
        // The exact string "0.0" hides the view but keeps its space. Any other value shows it with
        // strike-through, and the paint flags are replaced by just these two.
        if (text == "0.0") {
            view.visibility = View.INVISIBLE
        } else {
            view.visibility = View.VISIBLE
            view.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }
    }
}
