package com.tencent.start.common.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.LeadingMarginSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A game description whose first line starts after the views laid over its start (the label and
 * arrow in front of it); text that does not fit ends in an ellipsis.
 */
class StartExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        ellipsize = TextUtils.TruncateAt.END
    }

    /** Shows [content] with its first line indented by [firstLineIndent] pixels. */
    fun setContent(content: String?, firstLineIndent: Int) {
        val text = SpannableString(content ?: "")
        text.setSpan(LeadingMarginSpan.Standard(firstLineIndent, 0), 0, text.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        setText(text)
    }
}
