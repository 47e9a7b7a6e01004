/*
 * Keeps one adapter object per page slot, created on the first visit and reused afterwards, and
 * shows the current page by hiding every other child. setAdapter resets the slots and the current
 * item and shows page 0. setCurrentItem checks the index, shows the page, then tells the listener.
 */
package com.sohu.inputmethod.sogou;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.quadafen.home.PagerAdapterBase;

/**
 * The tab pages of the dictionary screen. Pages come from a PagerAdapterBase and are made when
 * first shown; one page is visible at a time and tabs are switched by the screen (TV remote), so
 * there is no swipe.
 */
public class SogouTabViewPager extends FrameLayout {

    public interface OnPageChangeListener {
        void onPageSelected(int index, boolean pagerChanged);

        void onPageScrolled(int index, float positionOffset, int positionOffsetPixels);

        void onPageScrollStateChanged(int state);
    }

    private PagerAdapterBase adapter;
    private OnPageChangeListener listener;
    /**
     * A null slot means that page was never instantiated. The length is fixed when the adapter is
     * set.
     */
    private Object[] pages = new Object[0];
    private int currentItem = 0;

    public SogouTabViewPager(Context context) {
        this(context, null);
    }

    public SogouTabViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapterBase adapter) {
        removeAllViews();
        this.adapter = adapter;
        this.pages = new Object[adapter == null ? 0 : adapter.getCount()];
        this.currentItem = 0;
        if (adapter != null && pages.length > 0) {
            showPage(0);
        }
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.listener = listener;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index, boolean smoothScroll) {
        if (adapter == null || index < 0 || index >= pages.length) {
            return;
        }
        // Computed before showPage overwrites currentItem, so selecting the current page again
        // still notifies, with pagerChanged false.
        boolean changed = index != currentItem;
        showPage(index);
        if (listener != null) {
            // A scroll with offset 0 comes first, so a listener that tracks scrolling lands
            // exactly on the page before the selection is reported.
            listener.onPageScrolled(index, 0f, 0);
            listener.onPageSelected(index, changed);
        }
    }

    private void showPage(int index) {
        adapter.startUpdate(this);
        if (pages[index] == null) {
            pages[index] = adapter.instantiateItem(this, index);
        }
        adapter.setPrimaryItem(this, index, pages[index]);
        adapter.finishUpdate(this);
        currentItem = index;
        // isViewFromObject decides visibility child by child. For example, after pages 0, 1 and 2
        // were visited, switching to 2 hides the views of 0 and 1.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(adapter.isViewFromObject(child, pages[index]) ? VISIBLE : GONE);
        }
    }
}
