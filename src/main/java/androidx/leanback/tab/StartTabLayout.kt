/*
 * Keeps three things in step: the pager's adapter, the `tabs` list with the strip's child views,
 * and the selected tab. `setupWithViewPager` attaches listeners to the pager, and
 * `setPagerAdapter` attaches an observer to its adapter. Each adapter change runs
 * `populateFromPagerAdapter`, which reconciles the tabs by count and reselects the pager's current
 * page. All selection goes through `selectTab`. Its `updatePager` flag separates changes that
 * start at a tab, which move the pager, from changes that start at the pager, which only mark the
 * tab.
 */
package androidx.leanback.tab

import android.content.Context
import android.database.DataSetObserver
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * The project's tab strip for TV screens, in the place of leanback-tab's LeanbackTabLayout (that
 * artifact is not served): one tab per page of the ViewPager given to [setupWithViewPager], titled
 * by the adapter's page titles. Selecting a tab (click, d-pad focus or [Tab.select]) shows its page,
 * and paging selects its tab. Focus coming from above or below enters at the selected tab.
 *
 * When the adapter's data changes, existing tabs are kept (with their custom views and backgrounds)
 * and only retitled; tabs are added or removed at the end.
 */
open class StartTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    /**
     * Children are in the same order as `tabs`, so a tab's index in both equals its `position`.
     */
    private val tabStrip = LinearLayout(context)
    private val tabs = ArrayList<Tab>()
    private var selectedTab: Tab? = null
    private var viewPager: ViewPager? = null
    private var pagerAdapter: PagerAdapter? = null

    private val adapterObserver = object : DataSetObserver() {
        override fun onChanged() = populateFromPagerAdapter()
        override fun onInvalidated() = populateFromPagerAdapter()
    }

    private val pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            // Passes `false` because the pager is already on this page. This only updates the
            // strip.
            getTabAt(position)?.let { selectTab(it, false) }
        }
    }

    private val adapterChangeListener = ViewPager.OnAdapterChangeListener { pager, _, newAdapter ->
        if (viewPager === pager) {
            setPagerAdapter(newAdapter)
        }
    }

    init {
        isHorizontalScrollBarEnabled = false
        tabStrip.orientation = LinearLayout.HORIZONTAL
        addView(tabStrip, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
    }

    /** -1 while no tab is selected. */
    val selectedTabPosition: Int get() = selectedTab?.position ?: -1

    fun getTabAt(index: Int): Tab? = tabs.getOrNull(index)

    fun setupWithViewPager(pager: ViewPager?) {
        // Detaches from the previous pager first, so its page and adapter changes stop driving
        // this strip.
        viewPager?.let {
            it.removeOnPageChangeListener(pageChangeListener)
            it.removeOnAdapterChangeListener(adapterChangeListener)
        }
        viewPager = pager
        pager?.addOnPageChangeListener(pageChangeListener)
        pager?.addOnAdapterChangeListener(adapterChangeListener)
        setPagerAdapter(pager?.adapter)
    }

    private fun setPagerAdapter(adapter: PagerAdapter?) {
        // Unregisters from the old adapter before registering on the new one, so only the current
        // adapter repopulates the tabs.
        pagerAdapter?.unregisterDataSetObserver(adapterObserver)
        pagerAdapter = adapter
        adapter?.registerDataSetObserver(adapterObserver)
        populateFromPagerAdapter()
    }

    private fun populateFromPagerAdapter() {
        val count = pagerAdapter?.count ?: 0
        // Trims from the end. For example, 5 tabs with a count of 3 removes positions 4 then 3,
        // and clears the selection if it was one of them.
        while (tabs.size > count) {
            val tab = tabs.removeAt(tabs.size - 1)
            tabStrip.removeView(tab.view)
            if (selectedTab === tab) {
                selectedTab = null
            }
        }
        for (i in 0 until count) {
            // Reuses the tab at index `i`, or appends a new one. Because tabs are only added or
            // removed at the end, `position` set at creation stays equal to the index.
            val tab = tabs.getOrNull(i) ?: Tab(i).also {
                tabs.add(it)
                tabStrip.addView(it.view, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT))
            }
            tab.setText(pagerAdapter?.getPageTitle(i))
        }
        // With no pager, tab 0 is selected. If the current item is past the last tab, `getTabAt`
        // returns null and the selection is left unchanged.
        if (count > 0) {
            val current = viewPager?.currentItem ?: 0
            getTabAt(current)?.let { selectTab(it, false) }
        }
    }

    internal fun selectTab(tab: Tab, updatePager: Boolean = true) {
        // Deselects the previous view only when the tab actually changes, so reselecting the same
        // tab just checks the pager.
        if (selectedTab !== tab) {
            selectedTab?.view?.isSelected = false
            selectedTab = tab
            tab.view.isSelected = true
        }
        // Setting `currentItem` triggers `onPageSelected`, which calls `selectTab(tab, false)`
        // again; that call is a no-op because this tab is already selected.
        if (updatePager && viewPager?.currentItem != tab.position) {
            viewPager?.currentItem = tab.position
        }
    }

    override fun addFocusables(views: ArrayList<View>, direction: Int, focusableMode: Int) {
        val selected = selectedTab?.view
        // When focus enters the strip vertically from outside, only the selected tab is offered,
        // so focus lands on it. Horizontal moves, or moves with focus already inside, use the
        // default search.
        if (!hasFocus() && (direction == View.FOCUS_UP || direction == View.FOCUS_DOWN) && selected != null) {
            views.add(selected)
        } else {
            super.addFocusables(views, direction, focusableMode)
        }
    }

    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        // Tries the selected tab's view first. With no selection, or if that view refuses focus,
        // it falls back to the normal search.
        return selectedTab?.view?.requestFocus() == true || super.requestFocus(direction, previouslyFocusedRect)
    }

    inner class Tab internal constructor(position: Int) {
        var position: Int = position
            internal set
        var text: CharSequence? = null
            private set
        var customView: View? = null
            private set

        /** The tab's view in the strip: focusable, selected while this tab is. */
        val view: FrameLayout = TabView()

        private val label = TextView(context).apply {
            gravity = Gravity.CENTER
            // Converts 12 dp to pixels; for example, a density of 2.0 gives 24 px on each side.
            val padding = (12 * resources.displayMetrics.density).toInt()
            setPadding(padding, 0, padding, 0)
        }

        init {
            view.addView(label, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER))
        }

        /**
         * The custom view replaces the default label; its TextView with id android.R.id.text1, if
         * any, shows the tab's text.
         */
        fun setCustomView(@LayoutRes layoutResId: Int): Tab =
            setCustomView(LayoutInflater.from(view.context).inflate(layoutResId, view, false))

        fun setCustomView(custom: View?): Tab {
            // Removes the previous custom view so only one is ever inside the tab view.
            customView?.let { view.removeView(it) }
            customView = custom
            if (custom != null) {
                (custom.parent as? ViewGroup)?.removeView(custom)
                view.addView(custom)
            }
            label.visibility = if (custom == null) View.VISIBLE else View.GONE
            updateText()
            return this
        }

        internal fun setText(value: CharSequence?) {
            text = value
            updateText()
        }

        private fun updateText() {
            label.text = text
            // Only a custom view containing a `TextView` with id `text1` receives the text; any
            // other custom view ignores it.
            customView?.findViewById<TextView>(android.R.id.text1)?.text = text
        }

        fun select() = selectTab(this)

        private inner class TabView : FrameLayout(context) {
            init {
                isFocusable = true
                isClickable = true
                setOnClickListener { select() }
            }

            override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
                super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
                if (gainFocus) {
                    // Gaining focus selects the tab, so moving the d-pad across the strip changes
                    // pages without a click.
                    select()
                }
            }
        }
    }
}
