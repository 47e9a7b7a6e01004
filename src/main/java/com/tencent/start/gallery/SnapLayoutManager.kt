/*
 * Combines a LinearLayoutManager with a LinearSnapHelper and one scroll listener. Only attach
 * wires up the snapping and the scroll callbacks. Every scroll step and every completed layout
 * re-run transformChildren. Reaching the idle state asks the snap helper for the centred view and
 * reports it with its position.
 */
package com.tencent.start.gallery

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * A gallery row: a linear layout that snaps the card nearest the centre into the centre. While
 * the row moves, each shown card is handed to the [ItemTransformer] with its distance from the
 * centre in card widths (0 = centred); when a scroll settles, the [OnScrollStopListener] gets the
 * snapped card.
 */
class SnapLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    interface ItemTransformer {
        fun transformItem(layoutManager: SnapLayoutManager?, item: View?, fraction: Float)
    }

    interface OnScrollStopListener {
        fun onScrollStopped(snapRecyclerView: RecyclerView, focusedView: View, focusedPosition: Int)
    }

    private val snapHelper = LinearSnapHelper()
    private var recyclerView: RecyclerView? = null
    private var itemTransformer: ItemTransformer? = null
    private var scrollStopListener: OnScrollStopListener? = null

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
            if (newState != RecyclerView.SCROLL_STATE_IDLE) return
            val snapped = snapHelper.findSnapView(this@SnapLayoutManager) ?: return
            scrollStopListener?.onScrollStopped(rv, snapped, getPosition(snapped))
        }

        override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
            transformChildren()
        }
    }

    fun setOnItemSelectedListener(transformer: ItemTransformer?) {
        itemTransformer = transformer
    }

    fun setOnScrollStopListener(listener: OnScrollStopListener?) {
        scrollStopListener = listener
    }

    /** Makes this the row's layout, with snapping. */
    fun attach(recyclerView: RecyclerView) {
        // Drops the listener from a row attached earlier, so that row's scrolls are no longer
        // reported here.
        this.recyclerView?.removeOnScrollListener(scrollListener)
        this.recyclerView = recyclerView
        recyclerView.layoutManager = this
        // LinearSnapHelper throws when the row already has a fling listener, so any earlier one is
        // cleared first.
        recyclerView.onFlingListener = null
        snapHelper.attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(scrollListener)
    }

    /** Scrolls the card at [position] into the centre, where the row snaps it. */
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        startSmoothScroll(object : LinearSmoothScroller(recyclerView.context) {
            // Returns the shift that puts the view's centre on the box centre, whatever
            // snapPreference asks. For example, a box of 0..1000 and a view of 100..300 give 500 -
            // 200 = 300.
            override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int) =
                (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2
        }.also { it.targetPosition = position })
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        // Children also get their fractions after each layout, so a row that has not scrolled yet
        // is still transformed.
        transformChildren()
    }

    private fun transformChildren() {
        val transformer = itemTransformer ?: return
        val horizontal = orientation == HORIZONTAL
        val centre = if (horizontal) width / 2f else height / 2f
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val size = if (horizontal) child.width else child.height
            // Skips views that are not yet measured, since their size would divide by zero below.
            if (size == 0) continue
            val childCentre = if (horizontal) (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
            else (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f
            // The fraction is the centre offset in child sizes. For example, a row width of 1000
            // (centre 500) and a child at 600..800 (width 200, centre 700) give (700 - 500) / 200
            // = 1.0; a child left of the centre gives a negative value.
            val fraction = (childCentre - centre) / size
            // Offsets under 0.001 are forced to exactly 0, so rounding does not leave the centred
            // card slightly off.
            transformer.transformItem(this, child, if (abs(fraction) < 1e-3f) 0f else fraction)
        }
    }
}
