/*
 * Subclasses LottieAnimationView with the three usual view constructors. The play, pause and
 * cancel overrides only call the superclass, so playback behaves as in LottieAnimationView.
 */
package com.tencent.start.common.view

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView

class StartAnimView : LottieAnimationView {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    override fun playAnimation() {
        super.playAnimation()
    }

    override fun pauseAnimation() {
        super.pauseAnimation()
    }

    override fun cancelAnimation() {
        super.cancelAnimation()
    }
}
