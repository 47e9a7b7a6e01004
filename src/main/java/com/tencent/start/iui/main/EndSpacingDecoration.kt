/*
 * Adds 50 dp of right padding to the last adapter item only, leaving trailing space after the row;
 * other items get zero.
 */
package com.tencent.start.iui.main

import android.content.Context
import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView
import android.view.View

import com.tencent.start.common.utils.ScreenUtils as DensityUtil

/**
 * Adds extra spacing to the right of the last item only.
 */
class EndSpacingDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val itemPosition: Int = parent.getChildAdapterPosition(view)
        val itemCount = state.itemCount
        // With 6 items, only position 5 gets the padding.
        if (itemPosition == itemCount - 1) {
            outRect.right = DensityUtil.dip2px(context, 50f)
        } else {
            outRect.right = 0
        }
    }
}
