/*
 * Stateless helpers that start property animations on a View: scale pulses (expand grows from 1.0
 * to a factor, bounce shrinks from a factor back to 1.0), vertical slides to a target
 * translationY, fade-plus-slide entrances and exits in one of four directions, and a dark overlay
 * mask. Every helper returns at once on a null view and starts its animator immediately without
 * returning it, so callers cannot cancel or chain these animations. Only slideTo and
 * slideToWithRelayout set a duration (300 ms). The top-pivot variants change the view's pivot
 * before starting and leave it changed afterwards, which affects any later scale or rotation on
 * that view.
 */
package app.crypto

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

object AnimHelper {
    /** 扩张动画 **/
    fun expand(v: View?) {
        // The view grows to 110% and stays there until settle or a bounce call animates it back.
        expandTo(v, MAX_OFFSET)
    }

    /** 恢复动画 **/
    fun settle(v: View?) {
        // The reverse of expand, from 1.1 down to 1.0; called without a prior expand, the view
        // first jumps to 1.1.
        bounce(v, MAX_OFFSET)
    }

    /** 弹回动画 **/
    fun bounce(v: View?, maxOffset: Float) {
        if (v == null) return
        // The start value is fixed at maxOffset rather than read from the view, so the view snaps
        // to that scale before shrinking, whatever its current scale is.
        val animX = ObjectAnimator.ofFloat(v, "scaleX", maxOffset, 1.0f)
        val animY = ObjectAnimator.ofFloat(v, "scaleY", maxOffset, 1.0f)
        val set = AnimatorSet()
        set.interpolator = AccelerateDecelerateInterpolator()
        // with() starts both axes together under one interpolator, so width and height scale in
        // step.
        set.play(animX).with(animY)
        set.start()
    }

    /**
     * 从自身顶部为中心点的弹回动画
     * (回原始大小)
    */
    fun bounceFromTop(v: View?, maxOffset: Float) {
        if (v == null) return
        val animX = ObjectAnimator.ofFloat(v, "scaleX", maxOffset, 1.0f)
        val animY = ObjectAnimator.ofFloat(v, "scaleY", maxOffset, 1.0f)
        val set = AnimatorSet()
        set.interpolator = AccelerateDecelerateInterpolator()
        set.play(animX).with(animY)
        // 改变 pivot的位置
        v.pivotX = (v.measuredWidth / 2).toFloat()
        v.pivotY = 0f
        set.start()
    }

    // 垂直平移到指定位置，并在动画结束后调整视图布局
    fun slideToWithRelayout(view: View?, translationY: Float = 0f) {
        if (view == null) return

        // Starting from the current translationY lets a slide that interrupts another continue
        // from wherever the view is, with no jump.
        val animator = ObjectAnimator.ofFloat(
            view, "translationY",
            view.translationY, translationY
        )
        animator.duration = 300
        animator.interpolator = android.view.animation.AccelerateDecelerateInterpolator()
        // The listener asks for a new layout only after the translation finishes.
        animator.addListener(RelayoutListener(view, translationY))
        animator.start()
    }

    //垂直平移到指定位置
    fun slideTo(view: View?, translationY: Float) {
        if (view == null) return
        val animator = ObjectAnimator.ofFloat(
            view, "translationY",
            view.translationY, translationY
        )
        animator.duration = 300
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.start()
    }

    /**
     * Always starts from 1.0, so calling it on an already enlarged view makes it snap back to
     * normal size first.
     */
    fun expandTo(v: View?, maxOffset: Float) {
        if (v == null) return
        val animX = ObjectAnimator.ofFloat(v, "scaleX", 1.0f, maxOffset)
        val animY = ObjectAnimator.ofFloat(v, "scaleY", 1.0f, maxOffset)
        val set = AnimatorSet()
        set.interpolator = AccelerateDecelerateInterpolator()
        set.play(animX).with(animY)
        set.start()
    }

    /**
     * 从自身顶部为中心点的扩张动画【集合】
     */
    fun expandToFromTop(v: View?, maxOffset: Float) {
        if (v == null) return
        val animX = ObjectAnimator.ofFloat(v, "scaleX", 1.0f, maxOffset)
        val animY = ObjectAnimator.ofFloat(v, "scaleY", 1.0f, maxOffset)
        val set = AnimatorSet()
        set.interpolator = AccelerateDecelerateInterpolator()
        set.play(animX).with(animY)
        //改变 pivot的位置
        v.pivotX = (v.measuredWidth / 2).toFloat()
        v.pivotY = 0f
        set.start()
    }

    /** 在 view 上盖一层半透明暗色遮罩（画在它的 overlay 上，盖住全部子 view），hideMask 去掉 **/
    fun showMask(v: View?) {
        if (v == null) return
        // Clearing first stops repeated showMask calls from stacking masks, but it also removes
        // any other drawable on this view's overlay.
        v.overlay.clear()
        // ARGB colour: black with alpha 0x66 out of 0xFF, about 40% opaque.
        val mask = ColorDrawable(0x66000000)
        // Bounds come from the current size and are not updated later, so the mask does not follow
        // a resize; on a view that has not been laid out, width and height are 0 and the mask
        // covers nothing.
        mask.setBounds(0, 0, v.width, v.height)
        v.overlay.add(mask)
    }

    fun hideMask(v: View?) {
        // Removes every overlay drawable, not only the mask added by showMask.
        v?.overlay?.clear()
    }

    /** 直接设为不透明，animate 不起作用 **/
    fun show(v: View?, animate: Boolean = false, onEnd: (() -> Unit)? = null) {
        if (v == null) return
        // onEnd runs synchronously before return; if v is null it is never called.
        v.alpha = 1f
        onEnd?.invoke()
    }

    /** 直接设为全透明，animate 不起作用 **/
    fun hide(v: View?, animate: Boolean = false, onEnd: (() -> Unit)? = null) {
        if (v == null) return
        // onEnd runs at once here as well, and not at all when v is null.
        v.alpha = 0f
        onEnd?.invoke()
    }

    /**
     * 沿某个方向滑入自身位置的显示动画【集合】
     */
    fun slideIn(v: View?, direction: Int = DIRECTION_UP) {
        if (v == null) return
        // The fade and the translation run together, so the view becomes visible while it moves
        // into place.
        val f1 = ObjectAnimator.ofFloat(v, "alpha", 0f, 1f)
        var f2: ObjectAnimator? = null
        when (direction) {
            // The start offset is one measured size on the side opposite the named direction, e.g.
            // UP starts one height below and moves up to 0, LEFT starts one width to the right.
            // NONE and every unmatched value, including DIRECTION_DEFAULT, behave like UP. f2 is
            // assigned in every branch.
            DIRECTION_UP -> f2 = ObjectAnimator.ofFloat(v, "translationY", v.measuredHeight.toFloat(), 0f)
            DIRECTION_DOWN -> f2 = ObjectAnimator.ofFloat(v, "translationY", -v.measuredHeight.toFloat(), 0f)
            DIRECTION_LEFT -> f2 = ObjectAnimator.ofFloat(v, "translationX", v.measuredWidth.toFloat(), 0f)
            DIRECTION_RIGHT -> f2 = ObjectAnimator.ofFloat(v, "translationX", -v.measuredWidth.toFloat(), 0f)
            DIRECTION_NONE -> f2 = ObjectAnimator.ofFloat(v, "translationY", v.measuredHeight.toFloat(), 0f)
            else -> f2 = ObjectAnimator.ofFloat(v, "translationY", v.measuredHeight.toFloat(), 0f)
        }

        val set = AnimatorSet()
        set.interpolator = AccelerateDecelerateInterpolator()
        set.play(f1).with(f2)
        set.start()
    }


    /**
     * 从自身滑动到某个方向的消失动画【集合】
     */
    fun slideOut(v: View?, direction: Int = DIRECTION_DOWN) {
        if (v == null) return
        // The view is left transparent and shifted after this; slideIn sets its own start values,
        // so it can bring the view back without a manual reset.
        val f1 = ObjectAnimator.ofFloat(v, "alpha", 1f, 0f)
        var f2: ObjectAnimator? = null
        when (direction) {
            // UP moves to minus one height, LEFT to minus one width; NONE and unmatched values
            // move down like DOWN.
            DIRECTION_UP -> f2 = ObjectAnimator.ofFloat(v, "translationY", 0f, -v.measuredHeight.toFloat())
            DIRECTION_DOWN -> f2 = ObjectAnimator.ofFloat(v, "translationY", 0f, v.measuredHeight.toFloat())
            DIRECTION_LEFT -> f2 = ObjectAnimator.ofFloat(v, "translationX", 0f, -v.measuredWidth.toFloat())
            DIRECTION_RIGHT -> f2 = ObjectAnimator.ofFloat(v, "translationX", 0f, v.measuredWidth.toFloat())
            DIRECTION_NONE -> f2 = ObjectAnimator.ofFloat(v, "translationY", 0f, v.measuredHeight.toFloat())
            else -> f2 = ObjectAnimator.ofFloat(v, "translationY", 0f, v.measuredHeight.toFloat())
        }

        val set = AnimatorSet()
        set.interpolator = AccelerateDecelerateInterpolator()
        set.play(f1).with(f2)
        set.start()
    }



    /**
     * 沿某个方向滑入自身位置的显示动画【集合】
     */
    fun slideIn(v: View?, direction: Int = DIRECTION_UP, moveLength: Float) {
        if (v == null) return
        // moveLength replaces the measured size as the offset, e.g. 50 with DIRECTION_RIGHT starts
        // at translationX -50 and ends at 0. Because moveLength follows a defaulted parameter and
        // has no default, callers that want the default direction must pass it by name.
        val f1 = ObjectAnimator.ofFloat(v, "alpha", 0f, 1f)
        var f2: ObjectAnimator? = null
        when (direction) {
            DIRECTION_UP -> f2 = ObjectAnimator.ofFloat(v, "translationY", moveLength, 0f)
            DIRECTION_DOWN -> f2 = ObjectAnimator.ofFloat(v, "translationY", -moveLength, 0f)
            DIRECTION_LEFT -> f2 = ObjectAnimator.ofFloat(v, "translationX", moveLength, 0f)
            DIRECTION_RIGHT -> f2 = ObjectAnimator.ofFloat(v, "translationX", -moveLength, 0f)
            DIRECTION_NONE -> f2 = ObjectAnimator.ofFloat(v, "translationY", moveLength, 0f)
            else -> f2 = ObjectAnimator.ofFloat(v, "translationY", moveLength, 0f)
        }

        val set = AnimatorSet()
        set.interpolator = AccelerateDecelerateInterpolator()
        set.play(f1).with(f2)
        set.start()
    }


    /**
     * 从自身滑动到某个方向的消失动画【集合】
     */
    fun slideOut(v: View?, direction: Int = DIRECTION_DOWN, moveLength: Float) {
        if (v == null) return
        // Same direction mapping as the other slideOut, but the view travels exactly moveLength
        // from its resting position.
        val f1 = ObjectAnimator.ofFloat(v, "alpha", 1f, 0f)
        var f2: ObjectAnimator? = null
        when (direction) {
            DIRECTION_UP -> f2 = ObjectAnimator.ofFloat(v, "translationY", 0f, -moveLength)
            DIRECTION_DOWN -> f2 = ObjectAnimator.ofFloat(v, "translationY", 0f, moveLength)
            DIRECTION_LEFT -> f2 = ObjectAnimator.ofFloat(v, "translationX", 0f, -moveLength)
            DIRECTION_RIGHT -> f2 = ObjectAnimator.ofFloat(v, "translationX", 0f, moveLength)
            DIRECTION_NONE -> f2 = ObjectAnimator.ofFloat(v, "translationY", 0f, moveLength)
            else -> f2 = ObjectAnimator.ofFloat(v, "translationY", 0f, moveLength)
        }

        val set = AnimatorSet()
        set.interpolator = AccelerateDecelerateInterpolator()
        set.play(f1).with(f2)
        set.start()
    }



    /** 最大放大倍数 **/
    private val MAX_OFFSET = 1.1f

    /** 移动方向 **/
    const val DIRECTION_UP = 2
    /**
     * The direction codes are matched only by equality in the when blocks; DIRECTION_DEFAULT has
     * no branch and falls to the same vertical default as DIRECTION_NONE.
     */
    const val DIRECTION_DOWN = 3
    const val DIRECTION_LEFT = 1
    const val DIRECTION_RIGHT = 0
    const val DIRECTION_NONE = 4
    const val DIRECTION_DEFAULT = 5
}
