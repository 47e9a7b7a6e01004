/*
 * Connects data-binding layout attributes to plain Android views. It forwards click, long-click,
 * focus and key events to command objects, and it sets visibility, background, size, margins,
 * focus and ConstraintLayout params. Most command attributes come in a direct form and a "Ref"
 * form that takes a WeakReference. The Ref listener resolves the reference at each event and does
 * nothing once it is cleared, so the view never holds the command strongly. Each listener adapter
 * replaces any listener of the same kind already on the view. The layout-param setters cast to a
 * specific params type, so the view's parent must supply matching params.
 */
package com.tencent.start.common.binding

import androidx.databinding.BindingAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import com.tencent.start.R
import app.log.Logger2 as AppLogger
import java.lang.ref.WeakReference
import kotlin.jvm.JvmStatic

object ViewBindingAdapter {
    @BindingAdapter("clickCommand")
    @JvmStatic
    fun clickCommand(view: View, clickCommand: DelegateCommand?) {
        // A null command still installs a listener. The view becomes clickable, but clicks do
        // nothing.
        view.setOnClickListener { clickCommand?.execute(view) }
    }

    @BindingAdapter("clickCommandRef")
    @JvmStatic
    fun clickCommandRef(view: View, clickCommand: WeakReference<DelegateCommand>?) {
        // The reference is resolved when the click happens, not when the binding runs. After the
        // command is collected, clicks are silently ignored.
        view.setOnClickListener {
            clickCommand?.get()?.execute(view)
        }
    }

    @BindingAdapter("clickCommand", "clickParam")
    @JvmStatic
    fun <T> clickCommand(view: View, clickCommand: DelegateCommandWithParam<T>?, clickParam: T) {
        // clickParam is captured when the binding runs. A later change reaches the listener only
        // when data binding calls this adapter again and replaces the listener.
        view.setOnClickListener { clickCommand?.execute(view, clickParam) }
    }

    @BindingAdapter("clickCommandRef", "clickParam")
    @JvmStatic
    fun <T> clickCommandRef(
        view: View,
        clickCommand: WeakReference<DelegateCommandWithParam<T>>?,
        clickParam: T
    ) {
        view.setOnClickListener {
            clickCommand?.get()?.execute(view, clickParam)
        }
    }

    @BindingAdapter("clickCommand", "clickParam1", "clickParam2")
    @JvmStatic
    fun <T1, T2> clickCommand(
        view: View,
        clickCommand: DelegateCommandWithParam2<T1, T2>?,
        clickParam1: T1,
        clickParam2: T2
    ) {
        view.setOnClickListener { clickCommand?.execute(view, clickParam1, clickParam2) }
    }

    @BindingAdapter("clickCommandRef", "clickParam1", "clickParam2")
    @JvmStatic
    fun <T1, T2> clickCommandRef(
        view: View,
        clickCommand: WeakReference<DelegateCommandWithParam2<T1, T2>>?,
        clickParam1: T1,
        clickParam2: T2
    ) {
        view.setOnClickListener { clickCommand?.get()?.execute(view, clickParam1, clickParam2) }
    }

    @BindingAdapter("clickCommand", "clickParam1", "clickParam2", "clickParam3")
    @JvmStatic
    fun <T1, T2, T3> clickCommand(
        view: View,
        clickCommand: DelegateCommandWithParam3<T1, T2, T3>?,
        clickParam1: T1,
        clickParam2: T2,
        clickParam3: T3
    ) {
        view.setOnClickListener {
            clickCommand?.execute(view, clickParam1, clickParam2, clickParam3)
        }
    }

    @BindingAdapter("clickCommandRef", "clickParam1", "clickParam2", "clickParam3")
    @JvmStatic
    fun <T1, T2, T3> clickCommandRef(
        view: View,
        clickCommand: WeakReference<DelegateCommandWithParam3<T1, T2, T3>>?,
        clickParam1: T1,
        clickParam2: T2,
        clickParam3: T3
    ) {
        view.setOnClickListener {
            clickCommand?.get()?.execute(view, clickParam1, clickParam2, clickParam3)
        }
    }

    /* if the layout has set:app:visibleType=“@{instance.visibleType}”，
     * the layout will set it's visibility to view.VISIBLE when app:visibleType equals app:expectValue.
     * Otherwise, it will set it's visibility to view.INVISIBLE.
    */
    @BindingAdapter("visibleType", "expectValue")
    @JvmStatic
    fun setVisibleType(view: View, visibleType: Int, expectValue: Int) {
        // The view hides with INVISIBLE, so it keeps its layout space. For example, visibleType 2
        // with expectValue 2 shows the view, and 3 with 2 hides it.
        if (visibleType == expectValue) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.INVISIBLE
        }
    }

    @BindingAdapter("background")
    @JvmStatic
    fun setBackGround(view: View, resource: Int) {
        view.setBackgroundResource(resource)
    }


    /**
     * Picks one of three resource ids by the value of switchBackground. Values 1, 2 and 3 map to
     * value1, value2 and value3, and any other value, such as 0 or 7, falls back to value1.
     */
    @BindingAdapter(
        "switchBackground",
        "backgroundValue1",
        "backgroundValue2",
        "backgroundValue3"
    )
    @JvmStatic
    fun switchBackground(
        view: View,
        value: Int,
        value1: Int,
        value2: Int,
        value3: Int
    ) {
        // Decoding a large drawable can throw OutOfMemoryError, which is an Error rather than an
        // Exception, so it needs its own catch. Both kinds of failure are only logged and never
        // reach the binding.
        try {
            when (value) {
                1 -> view.setBackgroundResource(value1)
                2 -> view.setBackgroundResource(value2)
                3 -> view.setBackgroundResource(value3)
                else -> view.setBackgroundResource(value1)
            }
        } catch (e: OutOfMemoryError) {
            AppLogger.e("switchBackground : " + e.message)
        } catch (e: Exception) {
            AppLogger.log("switchBackground " + e.message)
        }
    }

    @BindingAdapter("isVisible")
    @JvmStatic
    fun setIsVisible(view: View, isVisible: Boolean?) {
        // A null binding value counts as visible. False gives INVISIBLE, which keeps the space,
        // unlike isVisibleOrGone below.
        view.visibility = if (isVisible ?: true) View.VISIBLE else View.INVISIBLE
    }

    @BindingAdapter("isVisibleOrGone")
    @JvmStatic
    fun isVisibleOrGone(view: View, isVisible: Boolean?) {
        // Null also maps to VISIBLE. False uses GONE, so the view takes no space in its parent.
        view.visibility = if (isVisible ?: true) View.VISIBLE else View.GONE
    }

    @BindingAdapter("viewHeight")
    @JvmStatic
    fun setViewHeight(view: View, viewHeight: Int) {
        // The view must already have layout params. Assigning them back goes through
        // setLayoutParams, which schedules a new layout pass.
        val layoutParams = view.layoutParams
        layoutParams.height = viewHeight
        view.layoutParams = layoutParams
    }

    @BindingAdapter("viewPosX", "viewPosY")
    @JvmStatic
    fun setViewPos(view: View, viewPosX: Int, viewPosY: Int) {
        // Throws ClassCastException unless the parent's params extend MarginLayoutParams. The
        // position is applied as left and top margins, so it acts as an offset only where the
        // parent honours those margins.
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.leftMargin = viewPosX
        layoutParams.topMargin = viewPosY
        view.layoutParams = layoutParams
    }

    @BindingAdapter("viewWidth")
    @JvmStatic
    fun setViewWidth(view: View, viewWidth: Int) {
        val layoutParams = view.layoutParams
        layoutParams.width = viewWidth
        view.layoutParams = layoutParams
    }

    @BindingAdapter("layout_marginStart")
    @JvmStatic
    fun setLayoutMarginStart(view: View, marginLeft: Float) {
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        //这里要转换成MarginLayoutParams,不能直接使用父类

        val scale = view.resources.displayMetrics.density
        // Converts dp to px and rounds to the nearest pixel. For example, 10dp at density 1.75
        // gives 17.5 + 0.5 = 18.0, which becomes 18px.
        val px = (marginLeft * scale + 0.5f).toInt()

        // Only the start margin changes, and the other three margins are copied back unchanged.
        // The params are edited in place and not reassigned, so the requestLayout call below is
        // what applies them.
        layoutParams.setMargins(px, layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin)
        //记得最后一定要重置一下
        view.requestLayout()
    }


    @BindingAdapter("requestFocus")
    @JvmStatic
    fun setRequestFocus(view: View, focus: Boolean) {
        // A visible view takes focus at once. Otherwise one retry runs after 50 ms and takes focus
        // only if the view has become visible by then; there is no further retry.
        if (focus) {
            if (view.visibility == View.VISIBLE) {
                view.isFocusable = true
                view.requestFocus()
            } else {
                val runnable = Runnable {
                    if (view.visibility == View.VISIBLE) {
                        view.isFocusable = true
                        view.requestFocus()
                    }
                }
                // The pending runnable is kept in a tag so that a later false binding can cancel
                // it.
                view.setTag(R.id.focus_task, runnable)
                view.postDelayed(runnable, 50)
            }
        } else {
            // False cancels only a pending retry and does not clear focus the view already has.
            // Removing a runnable that has already run has no effect.
            view.getTag(R.id.focus_task)?.let {
                view.removeCallbacks(it as Runnable)
            }
        }
    }

    @BindingAdapter("constraintWidthPercent")
    @JvmStatic
    fun setConstraintWidthPercent(view: View, percent: Float?) {
        // Needs a ConstraintLayout parent, and a null percent becomes 0f.
        val params = view.layoutParams as ConstraintLayout.LayoutParams
        params.matchConstraintPercentWidth = percent ?: 0f
        view.layoutParams = params
    }

    @BindingAdapter("constraintHeightPercent")
    @JvmStatic
    fun setConstraintHeightPercent(view: View, percent: Float?) {
        val params = view.layoutParams as ConstraintLayout.LayoutParams
        params.matchConstraintPercentHeight = percent ?: 0f
        view.layoutParams = params
    }

    @BindingAdapter("constraintHorizontalBias")
    @JvmStatic
    fun setConstraintHorizontalBias(view: View, bias: Float) {
        val params = view.layoutParams as ConstraintLayout.LayoutParams
        // Bias places the view between its horizontal constraints on a 0 to 1 scale, with 0.5
        // centred.
        params.horizontalBias = bias
        view.layoutParams = params
    }

    @BindingAdapter("focusChangeCommand")
    @JvmStatic
    fun focusChangeCommand(view: View, focusCommand: DelegateCommandWithParam<Boolean>?) {
        // The command receives the view from the callback and its new focus state.
        view.setOnFocusChangeListener { v, hasFocus -> focusCommand?.execute(v, hasFocus) }
    }

    @BindingAdapter("focusChangeCommandRef")
    @JvmStatic
    fun focusChangeCommandRef(
        view: View,
        focusCommand: WeakReference<DelegateCommandWithParam<Boolean>>?
    ) {
        view.setOnFocusChangeListener { v, hasFocus ->
            focusCommand?.get()?.execute(v, hasFocus)
        }
    }

    @BindingAdapter("focusListener")
    @JvmStatic
    fun focusChangeListener(view: View, listener: View.OnFocusChangeListener) {
        // A view holds only one focus listener, so this replaces any listener set by the command
        // adapters here, and the adapter that runs last wins.
        view.onFocusChangeListener = listener
    }

    @BindingAdapter("focusCommand", "focusParam")
    @JvmStatic
    fun <T> focusCommand(
        view: View,
        focusCommand: DelegateCommandWithParam2<T, Boolean>?,
        focusParam: T
    ) {
        // The command receives the bound view, then the focusParam captured at binding time, then
        // the current focus state.
        view.setOnFocusChangeListener { v, hasFocus ->
            focusCommand?.execute(view, focusParam, hasFocus)
        }
    }

    @BindingAdapter("focusCommandRef", "focusParam")
    @JvmStatic
    fun <T> focusCommandRef(
        view: View,
        focusCommand: WeakReference<DelegateCommandWithParam2<T, Boolean>>?,
        focusParam: T
    ) {
        view.setOnFocusChangeListener { v, hasFocus ->
            focusCommand?.get()?.execute(v, focusParam, hasFocus)
        }
    }


    @BindingAdapter("keyCommand")
    @JvmStatic
    fun keyCommand(view: View, keyCommand: DelegateCommandWithParam3WithRet<View, Int, KeyEvent>?) {
        // The view is passed twice, as the command's source and as its first parameter. The
        // command's result decides whether the key is consumed, and a null command returns false
        // so the key keeps propagating.
        view.setOnKeyListener { v, keyCode, event -> keyCommand?.execute(v, v, keyCode, event) ?: false }
    }

    @BindingAdapter("keyCommandRef")
    @JvmStatic
    fun keyCommandRef(
        view: View,
        keyCommand: WeakReference<DelegateCommandWithParam3WithRet<View, Int, KeyEvent>>?
    ) {
        // A cleared reference returns false, so normal key handling continues.
        view.setOnKeyListener { v, keyCode, event ->
            keyCommand?.get()?.execute(v, v, keyCode, event) ?: false
        }
    }

    @BindingAdapter("longClickCommand")
    @JvmStatic
    fun setLongClickCommand(view: View, longClickCommand: DelegateCommand?) {
        // Returns true even when the command is null, so the long press is always consumed and no
        // click follows it.
        view.setOnLongClickListener {
            longClickCommand?.execute(view)
            return@setOnLongClickListener true
        }
    }

    @BindingAdapter("longClickCommandRef")
    @JvmStatic
    fun setLongClickCommandRef(view: View, longClickCommand: WeakReference<DelegateCommand>?) {
        view.setOnLongClickListener {
            // The long press is consumed here too, even after the reference has been cleared.
            longClickCommand?.get()?.execute(view)
            return@setOnLongClickListener true
        }
    }
}
