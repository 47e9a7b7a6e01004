/*
 * Data binding adapters for any View that set visibility, size, margins and ConstraintLayout
 * percentages or bias, and background resources. They also route clicks, long clicks, focus and
 * key events to ViewCommand-style objects. Each listener adapter installs a new listener that
 * captures the bound command and parameters, replacing any listener of that kind, so the last one
 * applied wins. The Ref variants hold the command through a WeakReference and do nothing once it
 * has been cleared. The layout-param adapters assume the view already has params of the type they
 * cast to.
 */
package app.ui.binding

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.tencent.start.R
import app.log.Logger2
import java.lang.ref.WeakReference

object ViewBindingAdapters {

    /**
     * 设置是否可见
     */
    @JvmStatic
    @BindingAdapter("isVisible")
    fun View.setVisible(visible: Boolean?) {
        // Null counts as visible; false gives INVISIBLE, which keeps the view's space, unlike
        // isVisibleOrGone.
        visibility = if (visible ?: true) View.VISIBLE else View.INVISIBLE
    }

    /**
     * 设置是否可见
     */
    @JvmStatic
    @BindingAdapter("visibleType", "expectValue")
    fun View.setVisibleIfEqual(visibleType: Int, expectValue: Int) {
        // Example: visibleType 2 with expectValue 2 shows the view; any other pair hides it but
        // keeps its space.
        visibility = if (visibleType == expectValue) View.VISIBLE else View.INVISIBLE
    }

    /**
     * 设置是否可见
     */
    @JvmStatic
    @BindingAdapter("isVisibleOrGone")
    fun View.setVisibleOrGone(visible: Boolean?) {
        // Same null-as-visible rule, but false gives GONE, so the view takes no space in the
        // layout.
        visibility = if (visible ?: true) View.VISIBLE else View.GONE
    }

    /**
     * 设置 view 的宽度
     */
    @JvmStatic
    @BindingAdapter("viewWidth")
    fun setViewWidth(view: View, width: Int) {
        // Needs existing layout params, which a view has once added to a parent; width is in
        // pixels. Reassigning the params through setLayoutParams requests a new layout, which
        // editing the field alone would not.
        view.layoutParams.apply {
            this.width = width
        }.also { view.layoutParams = it }
    }

    /**
     * 设置 view 的高度
     */
    @JvmStatic
    @BindingAdapter("viewHeight")
    fun setViewHeight(view: View, height: Int) {
        // Same as viewWidth, for a height in pixels.
        view.layoutParams.apply {
            this.height = height
        }.also { view.layoutParams = it }
    }

    /**
     * 通过左、上边距设置 view 的位置
     */
    @JvmStatic
    @BindingAdapter("viewPosX", "viewPosY")
    fun setViewPosition(view: View, posX: Int, posY: Int) {
        // Throws ClassCastException unless the view's params are MarginLayoutParams; positions are
        // pixel margins from the parent's left and top.
        view.layoutParams.apply {
            (this as ViewGroup.MarginLayoutParams).apply {
                this.leftMargin = posX
                this.topMargin = posY
            }
        }.also { view.layoutParams = it }
    }

    /**
     * 设置 约束布局View的宽度占比
     */
    @JvmStatic
    @BindingAdapter("constraintWidthPercent")
    fun setConstraintWidthPercent(view: View, percent: Float?) {
        view.layoutParams.apply {
            // Works only for views whose params are ConstraintLayout.LayoutParams; any other
            // params make this cast throw.
            this as ConstraintLayout.LayoutParams
            this.matchConstraintPercentWidth = percent ?: 0f
        }.also { view.layoutParams = it }
    }

    /**
     * 设置 约束布局View的高度占比
     */
    @JvmStatic
    @BindingAdapter("constraintHeightPercent")
    fun setConstraintHeightPercent(view: View, percent: Float?) {
        view.layoutParams.apply {
            this as ConstraintLayout.LayoutParams
            this.matchConstraintPercentHeight = percent ?: 0f
        }.also { view.layoutParams = it }
    }

    /**
     * 设置 约束布局View的水平偏移
     */
    @JvmStatic
    @BindingAdapter("constraintHorizontalBias")
    fun setConstraintHorizontalBias(view: View, horizontalBias: Float) {
        view.layoutParams.apply {
            this as ConstraintLayout.LayoutParams
            // 0 places the view at the left constraint, 1 at the right and 0.5 centers it; this
            // takes effect only when the view is constrained on both sides.
            this.horizontalBias = horizontalBias
        }.also { view.layoutParams = it }
    }

    @JvmStatic
    @BindingAdapter("background")
    fun setBackgroundRes(view: View, @DrawableRes resId: Int) {
        // The id goes straight to setBackgroundResource, where 0 removes the background.
        view.setBackgroundResource(resId)
    }

    @JvmStatic
    @BindingAdapter("clickCommand")
    fun View.setClickCommand(command: ViewCommand?) {
        // setOnClickListener also makes the view clickable, so with a null command clicks are
        // still consumed and do nothing; any previous click listener is replaced.
        this.setOnClickListener {
            command?.perform(this)
        }
    }

    @JvmStatic
    @BindingAdapter("clickCommand", "clickParam")
    fun <T> View.setClickCommandWithParam(command: ViewCommand1<T>?, clickParam: T) {
        this.setOnClickListener {
            // clickParam is captured when the binding runs; a new value arrives only by rebinding,
            // which installs a new listener.
            command?.perform(this, clickParam)
        }
    }

    @JvmStatic
    @BindingAdapter("clickCommand", "clickParam1", "clickParam2")
    fun <T1, T2> View.setClickCommandWithParams2(
        command: ViewCommand2<T1, T2>?,
        clickParam1: T1,
        clickParam2: T2
    ) {
        this.setOnClickListener {
            command?.perform(this, clickParam1, clickParam2)
        }
    }

    @JvmStatic
    @BindingAdapter("clickCommand", "clickParam1", "clickParam2", "clickParam3")
    fun <T1, T2, T3> View.setClickCommandWithParams3(
        command: ViewCommand3<T1, T2, T3>?,
        clickParam1: T1,
        clickParam2: T2,
        clickParam3: T3
    ) {
        this.setOnClickListener {
            command?.perform(this, clickParam1, clickParam2, clickParam3)
        }
    }

    @JvmStatic
    @BindingAdapter("clickCommandRef")
    fun View.setClickCommandRef(commandRef: WeakReference<ViewCommand>?) {
        this.setOnClickListener {
            // The weak reference does not keep the command alive; once it is cleared, clicks are
            // ignored.
            commandRef?.get()?.perform(this)
        }
    }

    @JvmStatic
    @BindingAdapter("clickCommandRef", "clickParam")
    fun <T> View.setClickCommandRefWithParam(commandRef: WeakReference<ViewCommand1<T>>?, clickParam: T) {
        this.setOnClickListener {
            commandRef?.get()?.perform(this, clickParam)
        }
    }

    @JvmStatic
    @BindingAdapter("clickCommandRef", "clickParam1", "clickParam2")
    fun <T1, T2> View.setClickCommandRefWithParams2(commandRef: WeakReference<ViewCommand2<T1, T2>>?, clickParam1: T1, clickParam2: T2) {
        this.setOnClickListener {
            commandRef?.get()?.perform(this, clickParam1, clickParam2)
        }
    }

    @JvmStatic
    @BindingAdapter("clickCommandRef", "clickParam1", "clickParam2", "clickParam3")
    fun <T1, T2, T3> View.setClickCommandRefWithParams3(commandRef: WeakReference<ViewCommand3<T1, T2, T3>>?, clickParam1: T1, clickParam2: T2, clickParam3: T3) {
        this.setOnClickListener {
            commandRef?.get()?.perform(this, clickParam1, clickParam2, clickParam3)
        }
    }

    @JvmStatic
    @BindingAdapter("focusCommand", "focusParam")
    fun <T> View.setFocusCommand(command: ViewCommand2<T, Boolean>?, focusParam: T) {
        // Forwards the bound param and the new focus state. The focusCommand, focusCommandRef,
        // focusChangeCommand and focusListener adapters all set the same single focus listener, so
        // only the last one bound stays active.
        this.setOnFocusChangeListener { _, hasFocus ->
            command?.perform(this, focusParam, hasFocus)
        }
    }

    @JvmStatic
    @BindingAdapter("focusCommandRef", "focusParam")
    fun <T> View.setFocusCommandRef(commandRef: WeakReference<ViewCommand2<T, Boolean>>?,
                                    focusParam: T) {
        this.setOnFocusChangeListener { _, hasFocus ->
            commandRef?.get()?.perform(this, focusParam, hasFocus)
        }
    }

    @JvmStatic
    @BindingAdapter("focusChangeCommand")
    fun View.setFocusChangeCommand(command: ViewCommand1<Boolean>?) {
        // Passes the view given by the callback, which is the same view this listener was
        // registered on.
        setOnFocusChangeListener { view, hasFocus ->
            command?.perform(view, hasFocus)
        }
    }

    @JvmStatic
    @BindingAdapter("focusChangeCommandRef")
    fun View.setFocusChangeCommandRef(commandRef: WeakReference<ViewCommand1<Boolean>>?) {
        setOnFocusChangeListener { view, hasFocus ->
            commandRef?.get()?.perform(view, hasFocus)
        }
    }

    @JvmStatic
    @BindingAdapter("focusListener")
    fun View.setFocusListener(listener: View.OnFocusChangeListener) {
        this.setOnFocusChangeListener(listener)
    }

    @JvmStatic
    @BindingAdapter("longClickCommand")
    fun View.setLongClickCommand(command: ViewCommand?) {
        this.setOnLongClickListener {
            command?.perform(this)
            // Returning true consumes the long click even when the command is null or cleared, so
            // no click or context menu follows it.
            true
        }
    }

    @JvmStatic
    @BindingAdapter("longClickCommandRef")
    fun View.setLongClickCommandRef(commandRef: WeakReference<ViewCommand>?) {
        this.setOnLongClickListener {
            commandRef?.get()?.perform(this)
            true
        }
    }

    @JvmStatic
    @BindingAdapter("keyCommand")
    fun View.setKeyCommand(command: ViewPredicate3<View, Int, KeyEvent>?) {
        // The view is passed twice to test, followed by the key code and event. A null command
        // returns false, so the key goes on to default handling.
        this.setOnKeyListener { v, keyCode, event ->
            return@setOnKeyListener command?.test(v, v, keyCode, event) ?: false
        }
    }

    @JvmStatic
    @BindingAdapter("keyCommandRef")
    fun View.setKeyCommandRef(command: WeakReference<ViewPredicate3<View, Int, KeyEvent>>?) {
        // Same as keyCommand, and also returns false once the reference has been cleared.
        this.setOnKeyListener { v, keyCode, event ->
            return@setOnKeyListener command?.get()?.test(v, v, keyCode, event) ?: false
        }
    }

    // 不可见时延迟 50ms 再尝试获取焦点，取消时移除该任务
    @JvmStatic
    @BindingAdapter("requestFocus")
    fun View.setRequestFocus(requestFocus: Boolean) {
        // A visible view takes focus at once; otherwise one delayed attempt is posted and stored
        // under the focus_task tag so that binding false can remove it.
        if (requestFocus) {
            if(this.visibility == View.VISIBLE) {
                // Focusable is forced on first, since requestFocus returns false for a view that
                // cannot take focus.
                this.isFocusable = true
                this.requestFocus()
            } else {
                val task = Runnable {
                    // Checked again when the task runs; if the view is still not visible after
                    // 50ms, nothing happens and no further attempt is made.
                    if(this.visibility == View.VISIBLE) {
                        this.isFocusable = true
                        this.requestFocus()
                    }
                }
                this.setTag(R.id.focus_task, task)
                this.postDelayed(task, 50)
            }
        } else {
            val task = this.getTag(R.id.focus_task)
            if (task != null) {
                // Removes the stored task if it has not run yet; a task that already ran is
                // unaffected.
                this.removeCallbacks(task as Runnable)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("switchBackground", "backgroundValue1", "backgroundValue2", "backgroundValue3")
    fun View.setSwitchBackground(type: Int, @DrawableRes value1: Int, @DrawableRes value2: Int, @DrawableRes value3: Int) {
        try {
            // Example: type 3 picks value3 and 2 picks value2; 1, 0 or any other number falls back
            // to value1.
            when (type) {
                2 -> this.setBackgroundResource(value2)
                3 -> this.setBackgroundResource(value3)
                else -> this.setBackgroundResource(value1)
            }
        } catch (e: OutOfMemoryError) {
            // OutOfMemoryError is an Error, not an Exception, so it needs its own catch; in both
            // cases the failure is logged rather than thrown to the caller.
            Logger2.logMessage("switchBackground : ${e.message}")
        } catch (e: Exception) {
            Logger2.logException("switchBackground ${e.message}")
        }

    }

    /**
     * 设置marginStart
     */
    @JvmStatic
    @BindingAdapter("layout_marginStart")
    fun View.setLayoutMarginStart(margin: Float) {
        val layoutMarginStart = this.layoutParams as ViewGroup.MarginLayoutParams
        val density = this.resources.displayMetrics.density
        // Converts dp to px with rounding: 3dp at density 2.5 gives 7.5 + 0.5 = 8px. The result is
        // written as the left margin, and top, right and bottom are kept.
        layoutMarginStart.setMargins((margin * density + 0.5f).toInt(), layoutMarginStart.topMargin, layoutMarginStart.rightMargin, layoutMarginStart.bottomMargin)
        // The params object is changed in place rather than reassigned, so requestLayout is needed
        // to apply the new margin.
        this.requestLayout()
    }

    /**
     * 设置可用样式：子 view 跟随父 view 的 enabled 状态，按状态显示样式
     */
    @JvmStatic
    @BindingAdapter("enabledStyle")
    fun View.setEnabledStyle(enabled: Boolean) {
        if (this is ViewGroup) {
            for (index in 0 until childCount) {
                // Only direct children are set, not their descendants, and the group's own enabled
                // state is left as is; a view that is not a ViewGroup is unchanged.
                getChildAt(index).isEnabled = enabled
            }
        }
    }
}
