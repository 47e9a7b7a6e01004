/*
 * Rebuilds a MenuTagView as a vertical list of focusable rows, one per TagInfo, each holding an
 * icon and a text label with a trailing arrow. Every row is tagged with its index. Its focus
 * listener records that index in menuTagView.focusItem, and a click is forwarded to the TagInfo's
 * click listener. After a rebuild, the stored focusItem, clamped to the last row, is used to find
 * that row by tag and request focus on it, so the focused position survives re-binding the list.
 */
package app.ui.binding

import android.app.Activity
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import app.operating.dialogs.SceneNotifier
import com.tencent.start.R
import com.tencent.start.common.view.MenuTagView
import app.log.Logger2
import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.dip

object MenuTagViewBindingAdapter {
    @JvmStatic
    @BindingAdapter(value = ["tags"])
    fun setTags(menuTagView: MenuTagView, tags: List<MenuTagView.TagInfo>?) {
        // All rows are removed first, so every binding rebuilds the list from scratch. The
        // container itself is made unfocusable so that focus lands on the rows.
        menuTagView.removeAllViews()
        menuTagView.isFocusable = false
        menuTagView.isFocusableInTouchMode = false
        menuTagView.orientation = LinearLayout.VERTICAL
        tags?.forEachIndexed { index, item ->
            val context = menuTagView.context
            val linearLayout = LinearLayout(context)
            linearLayout.orientation = LinearLayout.HORIZONTAL
            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
            // Every row after the first gets a 4 dp top margin, which is the gap between rows.
            if (index != 0) {
                layoutParams.topMargin = context.dip(4)
            }
            // The index tag is how the focus listener and findViewWithTag below map a row back to
            // its position.
            linearLayout.tag = index
            menuTagView.addView(linearLayout, layoutParams)
            linearLayout.setPadding(context.dip(3), context.dip(3), context.dip(3), context.dip(3))
            // The view's context must be an Activity here, since both the cast and getAttrDrawable
            // depend on it.
            val activity = context as Activity
            linearLayout.backgroundDrawable = SceneNotifier.getAttrDrawable(activity, R.attr.menuBtnBg)
            linearLayout.isFocusableInTouchMode = true
            linearLayout.isFocusable = true
            linearLayout.setOnClickListener { item.clickListener?.onClick(it) }
            // Only gaining focus updates focusItem, so the last focused row is still remembered
            // after focus leaves the list.
            linearLayout.onFocusChangeListener = View.OnFocusChangeListener { thisView, hasFocus ->
                if (thisView == null) return@OnFocusChangeListener
                if (hasFocus) {
                    menuTagView.focusItem = thisView.tag as Int
                }
                Logger2.info("MenuTagViewBindingAdapter focus change: " + "hasFocus: " + hasFocus + ", focusItem: " + menuTagView.focusItem)
            }
            val icon = ImageView(context)
            // The icon and label are made unfocusable so that the row, not its children, takes
            // focus.
            icon.isFocusable = false
            icon.isFocusableInTouchMode = false
            icon.setImageResource(item.iconRes)
            icon.scaleType = ImageView.ScaleType.FIT_XY
            val iconParams = LinearLayout.LayoutParams(context.dip(item.iconWidth), context.dip(item.iconHeight))
            linearLayout.addView(icon, iconParams)
            val desp = TextView(context)
            desp.isFocusable = false
            desp.isFocusableInTouchMode = false
            val rightDrawable = ContextCompat.getDrawable(context, R.drawable.ic_menu_tag_arrow)
            // setCompoundDrawables draws a drawable only within bounds set beforehand; here the
            // arrow is 4 by 6 dp.
            rightDrawable?.setBounds(0, 0, context.dip(4), context.dip(6))
            desp.setCompoundDrawables(null, null, rightDrawable, null)
            desp.compoundDrawablePadding = context.dip(3)
            desp.setBackgroundResource(R.drawable.menu_tag_bg)
            desp.text = item.desc
            desp.setTextColor(activity.resources.getColor(R.color.white_70))
            desp.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
            desp.gravity = Gravity.CENTER
            desp.setPadding(context.dip(7), context.dip(2), context.dip(7), context.dip(2))
            // The label's height equals the icon's height, so both sit in a row of uniform height.
            val despParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                context.dip(item.iconHeight))
            linearLayout.addView(desp, despParams)
        }
        // With no tags the list stays empty and no focus is requested. After this check, tags is
        // smart-cast to non-null.
        if (tags.isNullOrEmpty()) {
            return
        }

        var focusIndex: Int = menuTagView.focusItem
        Logger2.info("MenuTagViewBindingAdapter focusItem: $focusIndex")
        // If the list has shrunk, for example focusItem 5 with 3 tags, focus moves to index 2, the
        // last row.
        if (focusIndex >= tags.size) {
            focusIndex = tags.size - 1
        }
        // A negative stored index fails this check, and no row is focused.
        if (focusIndex in tags.indices) {
            val item = menuTagView.findViewWithTag<View>(focusIndex) as LinearLayout
            item.requestFocus()
        }


    }

}
