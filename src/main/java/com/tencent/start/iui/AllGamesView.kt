/*
 * Hosts a category tab strip linked to a view pager whose pages are RecyclerViews of games. When
 * attached, it reads the view model from the hosting RepoActivity, so any other context fails the
 * cast. It then builds the pager adapter and links the tabs to the pager. Each emission of
 * viewModel.tabs refills the adapter titles and the view model categories in place and restyles
 * the tabs. selectCategoryTab and handleDpadScroll serve D-pad navigation by moving focus and
 * resetting scroll within this tab and pager pair.
 */
package com.tencent.start.iui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.leanback.tab.StartTabLayout
import androidx.leanback.tab.StartViewPager
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.tencent.start.ui.R
import com.tencent.start.ui.RepoActivity
import app.sidemenu.SpacingDecoration
import app.crypto.AnimHelper
import app.crypto.ToolUtils
import app.gamelist.GameItemList
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter
import org.jetbrains.anko.backgroundResource

class AllGamesView: ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    /**
     * Grows the view when it gains focus and settles it back when focus is lost.
     */
    fun animateFocus(v: View, isFocus: Boolean) {
        if (isFocus) {
            AnimHelper.expand(v)
        } else {
            AnimHelper.settle(v)
        }
    }

    fun selectCategoryTab(index: Int) {
        val categoryTab = findViewById<StartTabLayout>(R.id.all_games_category).getTabAt(index)
        val tabLayout = findViewById<StartTabLayout>(R.id.all_games_category)

        // Focuses and selects the tab only when it is not already selected; the scroll reset below
        // runs either way.
        if (tabLayout.selectedTabPosition != index) {
            categoryTab?.view?.requestFocus()
            categoryTab?.select()
        }

        // The reset is posted to run in a later main-thread pass instead of straight away.
        post {
            val list = findViewById<StartViewPager>(R.id.category_games_list).getChildAt(index) as RecyclerView?
            list?.scrollToPosition(0)
        }
    }

    /**
     * Returns true when it handled the key. For a focused item at adapter position 12 it scrolls
     * to the top; at position 3 it focuses the first child; at position 0, or with no focused
     * list, it returns false.
     */
    fun handleDpadScroll(): Boolean {
        findViewById<StartViewPager>(R.id.category_games_list).focusedChild?.let { it as RecyclerView?}?.let {
            // 焦点位置靠后时滚回顶部，否则把焦点移到第一项
            it.layoutManager?.focusedChild?.let { holder ->
                val position = it.getChildAdapterPosition(holder)
                // From ten items down the list is scrolled back to the top instead of moving
                // focus.
                if (position >= 10) {
                    it.scrollToPosition(0)
                    return true
                } else if (position != 0) {
                    it.getChildAt(0).requestFocus()
                    return true
                }
            }
        }
        return false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val viewModel = (context as RepoActivity)._viewModel
        val adapter = CategoryPagerAdapter(ArrayList())
        adapter.itemBinding = viewModel.categoryBinding
        findViewById<StartViewPager>(R.id.category_games_list).apply {
            // Keeps two pages on each side of the current page alive.
            setOffscreenPageLimit(2)
            setAdapter(adapter)
        }.also {
            // Items are handed to the adapter only after it is set on the pager.
            adapter.setItems(viewModel.categories)
        }
        findViewById<StartTabLayout>(R.id.all_games_category)
                .setupWithViewPager(findViewById<StartViewPager>(R.id.category_games_list))
        viewModel.tabs.observe(context as RepoActivity,
                Observer {
                    // Titles and categories are rebuilt together in map iteration order, so index
                    // i of each matches tab i.
                    adapter.titles.clear()
                    viewModel.categories.clear()
                    var i = 0
                    it?.forEach {
                        adapter.titles.add(it.key)
                        viewModel.categories.add(GameItemList(it.value, viewModel.gameBinding))
                        // Tabs are fetched by a running index; if fewer tabs exist than entries,
                        // the null tab skips the restyle.
                        val tab = findViewById<StartTabLayout>(R.id.all_games_category).getTabAt(i++)
                        tab?.view?.let { it.backgroundResource = com.tencent.start.R.drawable.bg_menu_btn }
                        tab?.setCustomView(R.layout.game_category_title)
                    }
                })
    }

    inner class CategoryPagerAdapter(val titles:ArrayList<String>)
        : BindingViewPagerAdapter<GameItemList>() {

        override fun getPageTitle(position: Int): CharSequence {
            // An out-of-range position, such as a page with no title yet, yields an empty title.
            return if (position >= titles.count()) "" else titles[position]
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val item = super.instantiateItem(container, position) as RecyclerView
            // Every instantiated page gets a 16dp spacing decoration before it is returned.
            item.addItemDecoration(SpacingDecoration(ToolUtils.dpToPx(context, 16f)))
            return item
        }
    }
}
