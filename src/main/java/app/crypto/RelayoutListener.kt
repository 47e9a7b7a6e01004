/*
 * An animator listener that calls requestLayout on the view once the animation ends, so that
 * layout runs again after a translation animation. The stored translation is never read.
 */
package app.crypto

import android.animation.Animator
import android.view.View

class RelayoutListener(
    private val view: View,
    private val translation: Float
) : Animator.AnimatorListener{
    override fun onAnimationEnd(animation: Animator?) {
        // Android calls onAnimationEnd after onAnimationCancel as well, so a cancelled slide still
        // triggers the relayout.
        view.requestLayout()
    }

    override fun onAnimationCancel(animation: Animator?) {

    }

    override fun onAnimationRepeat(animation: Animator?) {

    }

    override fun onAnimationStart(animation: Animator?) {

    }

}
