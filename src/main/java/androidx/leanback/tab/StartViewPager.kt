package androidx.leanback.tab

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * The project's pager for TV screens, in the place of leanback-tab's LeanbackViewPager (that
 * artifact is not served): pages change only through the tab strip (StartTabLayout) or code, so
 * d-pad keys and touch drags move focus inside the current page instead of paging.
 */
open class StartViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : ViewPager(context, attrs) {

    override fun onTouchEvent(ev: MotionEvent): Boolean = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = false

    override fun executeKeyEvent(event: KeyEvent): Boolean = false
}
