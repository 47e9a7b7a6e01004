/*
 * Custom RecyclerView for D-pad navigation that tracks its own selected child index instead of
 * relying on view focus. Down and up presses first move the selection among the attached children.
 * At the edge (index columnCount - 1 going down, 0 going up) the list scrolls by one adapter
 * position, and the same child index is reselected after a short delay. Each selection change sets
 * the child's selected state and posts an EventRechargeItemFocus on the default EventBus with the
 * child's tag, so listeners get a false event for the old child before a true one for the new. A
 * separate lazy map caches findViewById lookups until it is cleared.
 */
package com.tencent.start.common.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.event2.EventRechargeItemFocus
import org.greenrobot.eventbus.EventBus
import java.util.HashMap

class AutoScrollRecycleView : RecyclerView {
    /**
     * Index passed to getChildAt, so it counts attached child views from the top of the laid-out
     * list, not adapter positions; onKeyDown moves it only within 0 to columnCount - 1.
     */
    private var currentSelectedIndex = 0
    var selectionOffset = 0
    var activity : Activity?= null

    constructor(context: Context) : super(context)
    constructor(context: Context, attr: AttributeSet) : super(context, attr)
    constructor(context: Context, attr: AttributeSet, defStyleAttr: Int) : super(
        context,
        attr,
        defStyleAttr
    )

    /**
     * Created lazily by getCachedView on its first call; stores misses as null, but a null entry
     * is looked up again on the next call.
     */
    private var viewCache: HashMap<Int, View?>? = null
    /**
     * Does nothing if no child exists at the current index, for example before the first layout; a
     * null tag is sent as the string "null".
     */
    fun selectCurrentItem() {
        getChildAt(currentSelectedIndex)?.let {
            it.isSelected = true
            EventBus.getDefault().post(
                EventRechargeItemFocus(
                    it.tag.toString(),
                    true
                )
            )
        }
    }

    fun deselectCurrentItem() {
        getChildAt(currentSelectedIndex)?.let {
            it.isSelected = false
            EventBus.getDefault().post(
                EventRechargeItemFocus(
                    it.tag.toString(),
                    false
                )
            )
        }
    }

    /**
     * Used only by the down-key boundary check: with the defaults of 5 items and 4 columns, down
     * goes to super only when child 3 is selected and item 4 is the last visible.
     */
    var itemCount = 5
    var columnCount = 4

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Needs a LinearLayoutManager to be set before any key event arrives; a null or different
        // layoutManager makes this cast throw.
        val layout = this.layoutManager as LinearLayoutManager

        if (event?.keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            val firstVisibleItemIndex = layout.findFirstVisibleItemPosition()
            val lastVisibleItemIndex = layout.findLastVisibleItemPosition()
            // Both positions are equal when at most one item is visible, including
            // RecyclerView.NO_POSITION (-1) for an empty list, so navigation falls back to the
            // default handling.
            if (firstVisibleItemIndex == lastVisibleItemIndex) {
                return super.onKeyDown(keyCode, event);
            }
            // last column of the last item: let the system handle the down key event.
            if (currentSelectedIndex == columnCount - 1 && lastVisibleItemIndex == itemCount - 1) {
                return super.onKeyDown(keyCode, event);
            }

            // Example with columnCount 4: at index 0, 1 or 2 the selection advances to the next
            // child; at 3 the list scrolls instead.
            if (currentSelectedIndex < columnCount - 1) {
                // only move selection index, do not need to scroll list
                getChildAt(currentSelectedIndex)?.apply {
                    isSelected = false
                    EventBus.getDefault().post(
                        EventRechargeItemFocus(
                            this.tag.toString(),
                            false
                        )
                    )
                }

                currentSelectedIndex += 1
                getChildAt(currentSelectedIndex)?.apply {
                    isSelected = true
                    EventBus.getDefault().post(
                        EventRechargeItemFocus(
                            this.tag.toString(),
                            true
                        )
                    )
                }
            } else if (lastVisibleItemIndex < itemCount) {
                // need to scroll list
                getChildAt(currentSelectedIndex)?.apply {
                    isSelected = false
                    EventBus.getDefault().post(
                        EventRechargeItemFocus(
                            this.tag.toString(),
                            false
                        )
                    )
                }

                // Brings the next adapter item to the top, so the unchanged child index now shows
                // one item further down (first visible 2 becomes 3).
                layout.scrollToPositionWithOffset(firstVisibleItemIndex + 1, 0)

                //need to wait to next frame to make sure view is available
                this@AutoScrollRecycleView.postDelayed({
                    // The index was not changed for the scroll, so whichever child lands at it
                    // after the new layout is the one reselected.
                    getChildAt(currentSelectedIndex)?.apply {
                        isSelected = true
                        EventBus.getDefault().post(
                            EventRechargeItemFocus(
                                this.tag.toString(),
                                true
                            )
                        )
                    }
                }, 2*8L) // 一帧耗时16ms
                // Returning true consumes the key, so the default focus search does not also move
                // focus.
                return true
            }
            return true
        } else if (event?.keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            val firstVisibleItemIndex = layout.findFirstVisibleItemPosition()
            val lastVisibleItemIndex = layout.findLastVisibleItemPosition()
            if (firstVisibleItemIndex == lastVisibleItemIndex) {
                return super.onKeyDown(keyCode, event);
            }
            // first item already selected: let the system handle the up key event.
            if (currentSelectedIndex == 0 && firstVisibleItemIndex == 0) {
                return super.onKeyDown(keyCode, event);
            }

            // Mirrors the down case: above 0 the selection steps back one child; at 0 the list
            // scrolls back one item unless it is already at the top.
            if (currentSelectedIndex > 0) {
                // only move selection index, do not need to scroll list
                getChildAt(currentSelectedIndex)?.apply {
                    isSelected = false
                    EventBus.getDefault().post(
                        EventRechargeItemFocus(
                            this.tag.toString(),
                            false
                        )
                    )
                }

                currentSelectedIndex -= 1
                getChildAt(currentSelectedIndex)?.apply {
                    isSelected = true
                    EventBus.getDefault().post(
                        EventRechargeItemFocus(
                            this.tag.toString(),
                            true
                        )
                    )
                }
            } else if (firstVisibleItemIndex > 0) {
                // need to scroll list
                getChildAt(currentSelectedIndex)?.apply {
                    isSelected = false
                    EventBus.getDefault().post(
                        EventRechargeItemFocus(
                            this.tag.toString(),
                            false
                        )
                    )
                }

                // Makes the previous adapter item the first visible one, shifting the content down
                // under the same child index.
                layout.scrollToPositionWithOffset(firstVisibleItemIndex - 1, 0)
                //need to wait to next frame to make sure view is available
                this@AutoScrollRecycleView.postDelayed({
                    getChildAt(currentSelectedIndex)?.apply {
                        isSelected = true
                        EventBus.getDefault().post(
                            EventRechargeItemFocus(
                                this.tag.toString(),
                                true
                            )
                        )
                    }
                }, 2*8L) // 一帧耗时16ms
                return true
            }
            return true
        }
        // Keys other than down and up go to the default RecyclerView handling.
        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyUp(keyCode, event)
    }

    /**
     * Resolves a descendant by id once and reuses the result; only non-null entries skip the
     * lookup, so a missing id is searched again on each call.
     */
    fun getCachedView(resId: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var cachedView: View? = viewCache?.get(resId)
        if (cachedView == null) {
            cachedView = findViewById<View>(resId)
            viewCache?.put(resId, cachedView)
        }
        return cachedView
    }

    /**
     * Call this when the views behind the cached ids are replaced, otherwise getCachedView keeps
     * returning the old instances.
     */
    fun clearCachedViews() {
        viewCache?.clear()
    }

}
