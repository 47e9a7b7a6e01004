package androidx.leanback.tab

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * The project's pager whose page changes jump straight to the page, without the slide animation
 * (the guide dialogs' picture lists).
 */
open class NoAnimViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : ViewPager(context, attrs) {

    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item, false)
    }
}
