/*
 * Plays short property animations on Android views: fades combined with slides, focus scale-ups
 * and scale-downs, and vertical moves. Every method takes a nullable view and does nothing when it
 * is null. The sliding methods build an alpha animator and a translation animator and run them
 * together in an AnimatorSet with an accelerate-decelerate interpolator. Direction is chosen by
 * the codes 0 to 3 below, and any other code falls back to the method's default direction. fadeIn
 * and fadeOut set alpha at once without animating and then run the optional callback.
 */
package com.tencent.start.common.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

object AnimationUtil {
    /**
     * The when branches below test the literal values 0 to 3, so TO_FILL and TO_ORIGIN match no
     * branch and take the fallback.
     */
    const val TO_RIGHT = 0
    const val TO_LEFT = 1
    const val TO_TOP = 2
    const val TO_BOTTOM = 3
    const val TO_FILL = 4
    const val TO_ORIGIN = 5

    /**
     * Makes the view fully opaque immediately, with no animation, then runs postRun synchronously
     * on the caller's thread.
     */
    fun fadeIn(view: View?, clearAnimation: Boolean = false, postRun: (() -> Unit)? = null) {
        view?.let {
            view.alpha = 1f
            postRun?.invoke()
        }
    }

    /**
     * Fades the view in while sliding it from one of its own measured sizes away back to its
     * laid-out position; e.g. TO_LEFT with a measured width of 200 px starts at translationX 200
     * and ends at 0. Measured sizes are 0 before the first measure pass, and then only the fade is
     * visible.
     */
    fun fadeInWithMove(
        v: View?,
        towards: Int = TO_TOP
    ) {
        v?.let {
            val alpha = ObjectAnimator.ofFloat(
                v, "alpha",
                0f, 1f
            )
            // The start offset lies on the side opposite the named direction, so the view travels
            // towards it: TO_RIGHT starts at minus the width, TO_TOP starts one height below.
            val translate = when (towards) {
                0 -> ObjectAnimator.ofFloat(
                    v,
                    "translationX",
                    -v.measuredWidth.toFloat(),
                    0f
                )
                1 -> ObjectAnimator.ofFloat(v, "translationX", v.measuredWidth.toFloat(), 0f)
                2 -> ObjectAnimator.ofFloat(
                    v,
                    "translationY",
                    v.measuredHeight.toFloat(),
                    0f
                )
                3 -> ObjectAnimator.ofFloat(
                    v,
                    "translationY",
                    -v.measuredHeight.toFloat(),
                    0f
                )
                else -> ObjectAnimator.ofFloat(
                    v,
                    "translationY",
                    v.measuredHeight.toFloat(),
                    0f
                )
            }

            // play(alpha).with(translate) starts both animators together, and the interpolator set
            // on the AnimatorSet is applied to each child.
            val setAlphaAnimator = AnimatorSet()
            setAlphaAnimator.apply {
                interpolator = AccelerateDecelerateInterpolator()
                play(alpha).with(translate)
            }
            setAlphaAnimator.start()
        }
    }

    /**
     * Same as fadeInWithMove, but the slide distance is the caller's pos instead of a measured
     * size, so it works before layout; e.g. TO_BOTTOM with pos 50 starts at translationY -50 and
     * ends at 0. A negative pos starts the view on the other side.
     */
    fun fadeInWithMoveToPos(
        v: View?,
        towards: Int = TO_TOP,
        pos: Float
    ) {
        v?.let {
            val alpha = ObjectAnimator.ofFloat(
                v, "alpha",
                0f, 1f
            )
            val translate = when (towards) {
                0 -> ObjectAnimator.ofFloat(
                    v,
                    "translationX",
                    -pos,
                    0f
                )
                1 -> ObjectAnimator.ofFloat(v, "translationX", pos, 0f)
                2 -> ObjectAnimator.ofFloat(
                    v,
                    "translationY",
                    pos,
                    0f
                )
                3 -> ObjectAnimator.ofFloat(
                    v,
                    "translationY",
                    -pos,
                    0f
                )
                else -> ObjectAnimator.ofFloat(
                    v,
                    "translationY",
                    pos,
                    0f
                )
            }

            val setAlphaAnimator = AnimatorSet()
            setAlphaAnimator.apply {
                interpolator = AccelerateDecelerateInterpolator()
                play(alpha).with(translate)
            }
            setAlphaAnimator.start()
        }
    }

    /**
     * Makes the view fully transparent immediately, with no animation, then runs postRun
     * synchronously.
     */
    fun fadeOut(view: View?, clearAnimation: Boolean = false, postRun: (() -> Unit)? = null) {
        view?.let {
            view.alpha = 0f
            postRun?.invoke()
        }
    }

    /**
     * Mirror of fadeInWithMove: fades from opaque to transparent while sliding from the laid-out
     * position by one measured size in the named direction; e.g. TO_TOP with a height of 80 ends
     * at translationY -80. The view is left translated and invisible, and nothing here resets it.
     */
    fun fadeOutWithMove(
        v: View?,
        towards: Int = TO_BOTTOM
    ) {
        v?.let {
            val alpha = ObjectAnimator.ofFloat(
                v, "alpha",
                1f, 0f
            )
            val translate = when (towards) {
                0 -> ObjectAnimator.ofFloat(
                    v,
                    "translationX",
                    0f,
                    v.measuredWidth.toFloat()
                )
                1 -> ObjectAnimator.ofFloat(v, "translationX", 0f, -v.measuredWidth.toFloat())
                2 -> ObjectAnimator.ofFloat(
                    v,
                    "translationY",
                    0f,
                    -v.measuredHeight.toFloat()
                )
                3 -> ObjectAnimator.ofFloat(
                    v,
                    "translationY",
                    0f,
                    v.measuredHeight.toFloat()
                )
                else -> ObjectAnimator.ofFloat(
                    v,
                    "translationY",
                    0f,
                    v.measuredHeight.toFloat()
                )
            }

            val setAlphaAnimator = AnimatorSet()
            setAlphaAnimator.apply {
                interpolator = AccelerateDecelerateInterpolator()
                play(alpha).with(translate)
            }
            setAlphaAnimator.start()
        }
    }

    /**
     * Variant of fadeOutWithMove using pos as the distance; e.g. TO_LEFT with pos 120 ends at
     * translationX -120 and alpha 0.
     */
    fun fadeOutWithMoveToPos(
        v: View?,
        towards: Int = TO_BOTTOM,
        pos: Float
    ) {
        v?.let {
            val alpha = ObjectAnimator.ofFloat(
                v, "alpha",
                1f, 0f
            )
            val translate = when (towards) {
                0 -> ObjectAnimator.ofFloat(
                    v,
                    "translationX",
                    0f,
                    pos
                )
                1 -> ObjectAnimator.ofFloat(v, "translationX", 0f, -pos)
                2 -> ObjectAnimator.ofFloat(
                    v,
                    "translationY",
                    0f,
                    -pos
                )
                3 -> ObjectAnimator.ofFloat(
                    v,
                    "translationY",
                    0f,
                    pos
                )
                else -> ObjectAnimator.ofFloat(
                    v,
                    "translationY",
                    0f,
                    pos
                )
            }

            val setAlphaAnimator = AnimatorSet()
            setAlphaAnimator.apply {
                interpolator = AccelerateDecelerateInterpolator()
                play(alpha).with(translate)
            }
            setAlphaAnimator.start()
        }
    }

    /**
     * Uses 1.1, the same scale that focusOut(v) shrinks back from, so the two overloads pair up.
     */
    fun focusIn(v: View?) {
        focusIn(v, 1.1f)
    }

    /**
     * Scales from 1 to scale with the pivot at the top centre, so the top edge stays put and the
     * view grows downward and to both sides. The pivot is set before start and stays on the view
     * afterwards. pivotX uses integer division: a width of 201 gives 100.
     */
    fun focusInDrop(v: View?, scale: Float) {
        v?.let {
            val scX = ObjectAnimator.ofFloat(v, "scaleX", 1f, scale)
            val scY = ObjectAnimator.ofFloat(v, "scaleY", 1f, scale)
            val setAlphaAnimator = AnimatorSet()
            setAlphaAnimator.apply {
                interpolator = AccelerateDecelerateInterpolator()
                play(scX).with(scY)
            }
            v.pivotX = (v.measuredWidth / 2).toFloat()
            v.pivotY = 0f
            setAlphaAnimator.start()
        }
    }

    /**
     * Scales from 1 to scale around the view's current pivot, which is its centre unless something
     * such as focusInDrop has moved it.
     */
    fun focusIn(v: View?, scale: Float) {
        v?.let {
            val scaleX = ObjectAnimator.ofFloat(v, "scaleX", 1f, scale)
            val scaleY = ObjectAnimator.ofFloat(v, "scaleY", 1f, scale)
            val setAlphaAnimator = AnimatorSet()
            setAlphaAnimator.apply {
                interpolator = AccelerateDecelerateInterpolator()
                play(scaleX).with(scaleY)
            }
            setAlphaAnimator.start()
        }
    }

    /**
     * Uses 1.1 to undo focusIn(v).
     */
    fun focusOut(v: View?) {
        focusOut(v, 1.1f)
    }

    /**
     * Reverse of focusInDrop with the same top-centre pivot. Both animators start from scale
     * rather than the view's current scale, so calling this mid-animation makes the view jump to
     * scale first.
     */
    fun focusOutLift(v: View?, scale: Float) {
        v?.let {
            val scaleX = ObjectAnimator.ofFloat(v, "scaleX", scale, 1f)
            val scaleY = ObjectAnimator.ofFloat(v, "scaleY", scale, 1f)
            val setAlphaAnimator = AnimatorSet()
            setAlphaAnimator.apply {
                interpolator = AccelerateDecelerateInterpolator()
                play(scaleX).with(scaleY)
            }
            v.pivotX = (v.measuredWidth / 2).toFloat()
            v.pivotY = 0f
            setAlphaAnimator.start()
        }
    }

    /**
     * Shrinks from scale to 1 around the current pivot; like focusOutLift, it starts from scale,
     * not from the view's current scale.
     */
    fun focusOut(v: View?, scale: Float) {
        v?.let {
            val scaleX = ObjectAnimator.ofFloat(v, "scaleX", scale, 1f)
            val scaleY = ObjectAnimator.ofFloat(v, "scaleY", scale, 1f)
            val setAlphaAnimator = AnimatorSet()
            setAlphaAnimator.apply {
                interpolator = AccelerateDecelerateInterpolator()
                play(scaleX).with(scaleY)
            }
            setAlphaAnimator.start()
        }
    }

    /**
     * Moves translationY from its current value to offset over 300 ms, then requests a layout in
     * onAnimationEnd; the other listener callbacks do nothing. With the default offset 0 it
     * returns the view to its laid-out position.
     */
    fun verticalRecover(
        view: View?,
        offset: Float = 0f
    ) {
        view?.let {
            val animator = ObjectAnimator.ofFloat(view, "translationY", view.translationY, offset)
            animator.duration = 300
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator?) {
                    view.requestLayout()
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationRepeat(animation: Animator?) {
                }

                override fun onAnimationStart(animation: Animator?) {
                }
            })
            animator.start()
        }
    }

    /**
     * Same 300 ms move from the current translationY to value, but with no layout request when it
     * ends.
     */
    fun verticalTranslate(
        view: View?,
        value: Float
    ) {
        view?.let {
            val animator = ObjectAnimator.ofFloat(view, "translationY", view.translationY, value)
            animator.duration = 300
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.start()
        }
    }
}
