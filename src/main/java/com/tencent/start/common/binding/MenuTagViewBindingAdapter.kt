/*
 * Data binding adapter that rebuilds a MenuTagView from a list of tags. Each item becomes a
 * focusable horizontal row with an icon and an arrow-decorated label, and the rows are stacked
 * vertically. Each row carries its list index as its view tag, and focusing a row writes that
 * index into menuTagView.focusItem. After a rebuild the adapter reads focusItem back and focuses
 * the matching row again, so the focused position survives list updates.
 */
package com.tencent.start.common.binding

import androidx.databinding.BindingAdapter
import androidx.core.content.ContextCompat
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.start.R
import com.tencent.start.common.view.MenuTagView
import app.log.Logger2
import org.jetbrains.anko.dip
import kotlin.jvm.JvmStatic

object MenuTagViewBindingAdapter {
    @JvmStatic
    @BindingAdapter("tags")
    fun setTags(menuTagView: MenuTagView, tags: List<MenuTagView.TagItem>?) {
        // Every call rebuilds from scratch: old rows and their listeners are dropped, so binding
        // the same list twice never duplicates rows.
        menuTagView.removeAllViews()
        // The container itself takes no focus, so D-pad focus lands on the rows, whose listeners
        // keep focusItem current.
        menuTagView.isFocusable = false
        menuTagView.isFocusableInTouchMode = false
        menuTagView.orientation = LinearLayout.VERTICAL
        // A null list leaves the view empty, and the restore step below is skipped.
        tags?.forEachIndexed { lineIndex, tagItem ->
            val context = menuTagView.context
            LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL

                val lineParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                // Only rows after the first get the 4dp top gap, so the first row sits flush with
                // the top.
                if (lineIndex != 0) {
                    lineParams.topMargin = context.dip(4)
                }

                // the line index is used as tag to find the line again when restoring focus
                tag = lineIndex
                menuTagView.addView(this, lineParams)
                setPadding(context.dip(3), context.dip(3), context.dip(3), context.dip(3))
                setBackgroundResource(R.drawable.menu_tag_ll_bg)
                isFocusableInTouchMode = true
                isFocusable = true
                setOnClickListener {
                    tagItem.listener?.onClick(it)
                }
                setOnFocusChangeListener { v, hasFocus ->
                    if (v == null) return@setOnFocusChangeListener
                    if (hasFocus) {
                        // The cast relies on the Int tag set above. Losing focus never resets
                        // focusItem, so it keeps the last focused row for the next rebuild.
                        menuTagView.focusItem = v.tag as Int
                    }
                    Logger2.info("MenuTagViewBindingAdapter focus change: hasFocus: $hasFocus, focusItem: ${menuTagView.focusItem}")
                }
                // The icon and label refuse focus so that the row as a whole takes focus and
                // clicks.
                val imageView = ImageView(context).apply {
                    isFocusable = false
                    isFocusableInTouchMode = false
                    setImageResource(tagItem.tagTypeRes)
                    scaleType = ImageView.ScaleType.FIT_XY
                }
                // The icon is sized in dp from the item's own width and height.
                addView(imageView,
                        LinearLayout.LayoutParams(context.dip(tagItem.tagTypeResWidth), context.dip(tagItem.tagTypeResHeight)))

                val textView = TextView(context).apply {
                    isFocusable = false
                    isFocusableInTouchMode = false
                    val drawableRight = ContextCompat.getDrawable(context, R.drawable.ic_menu_tag_arrow)
                    // Bounds must be set by hand because setCompoundDrawables draws with the
                    // drawable's current bounds, giving a 4x6 dp arrow.
                    drawableRight?.setBounds(0, 0, context.dip(4), context.dip(6))
                    setCompoundDrawables(null, null, drawableRight, null)
                    compoundDrawablePadding = context.dip(3)
                    setBackgroundResource(R.drawable.menu_tag_bg)
                    text = tagItem.tagText
                    setTextColor(context.resources.getColor(R.color.white_70))
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                    gravity = Gravity.CENTER
                    setPadding(context.dip(7), context.dip(2), context.dip(7), context.dip(2))
                }
                // The label gets the icon's height so the two line up inside the row.
                addView(textView,
                        LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, context.dip(tagItem.tagTypeResHeight)))
            }
        }

        tags?.let {
            if (it.isNotEmpty()) {
                // Example: with 3 tags and a saved focusItem of 5, the index is clamped to 2 and
                // the third row is focused. A negative focusItem fails the range check, so nothing
                // is focused.
                var itemIndex = menuTagView.focusItem
                Logger2.info("MenuTagViewBindingAdapter focusItem: $itemIndex")
                if (itemIndex >= it.size) {
                    itemIndex = it.size - 1
                }
                // findViewWithTag compares tags with equals, so the boxed Int index matches the
                // row's Int tag.
                if (itemIndex in 0 until it.size) {
                    (menuTagView.findViewWithTag<View>(itemIndex) as? LinearLayout)?.requestFocus()
                }
            }
        }
    }
}
