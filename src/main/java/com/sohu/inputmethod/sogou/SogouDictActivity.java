/*
 * Hosts the dictionary home screen as three pages in a SogouTabViewPager, with a header text view
 * for each page and an indicator line below. TabPagerAdapter asks getTabView for each position.
 * Each page is created on first use by createTab and kept in tabCache behind a SoftReference, and
 * is created again if the reference has been cleared. Header clicks move the pager, and
 * pageChangeListener keeps currentTab, the selected header and the indicator in step. The activity
 * lifecycle callbacks are passed on to the cached pages.
 */
package com.sohu.inputmethod.sogou;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.sohu.inputmethod.sdk.base.BaseInterfaceImpl;
import com.sohu.inputmethod.sdk.base.R;

import app.quadafen.home.QuadaFenDownloadPage;
import app.quadafen.home.DictPage;
import app.quadafen.home.HomeQuadaFenTab;
import app.quadafen.home.HomeLbsDictTab;
import app.quadafen.home.PagerAdapterBase;

import java.lang.ref.SoftReference;

/**
 * 词库首页主界面
 */
public class SogouDictActivity extends Activity {
    public SogouTabViewPager tabPager;
    public SogouTabSelectLine tabLine;
    public TextView downloadedTabView;
    public TextView cellTabView;
    public TextView lbsTabView;
    /**
     * Only indexes 0 to 2 map to pages in createTab; TAB_INDEX_HOME_SPHRASES returns null there
     * and lies outside TAB_COUNT, so its lookups find nothing.
     */
    public static final int TAB_INDEX_HOME_QUADAFEN = 0;
    public static final int TAB_INDEX_HOME_LBSDICT = 1;
    public static final int TAB_INDEX_HOME_DOWNLOADED = 2;
    public static final int TAB_INDEX_HOME_SPHRASES = 3;
    /**
     * Maps each tab index to a softly held page, so the system may reclaim idle pages under memory
     * pressure. It is null after onDestroy, so getTab must not be called then.
     */
    public SparseArray<SoftReference<DictPage>> tabCache;
    public int currentTab = 0;
    public TabPagerAdapter pagerAdapter;
    public Context context;
    public Intent intent;
    public static final int TAB_COUNT = 3;
    public View contentView;
    public boolean firstResume = true;
    
    public class TabPagerAdapter extends PagerAdapterBase {
        @Override
        public int getCount() {
            return TAB_COUNT;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            int index = 0;
            // The modulo keeps any pager position within the three tabs; for example, position 4
            // maps to index 1.
            index = position % TAB_COUNT;
            View view = getTabView(index);
            try {
                if (container != null) {
                    // Removing the view before adding it keeps the container from holding the same
                    // view twice, and any exception from either call is ignored.
                    container.removeView(view);
                    container.addView(view);
                }
            } catch (Exception e) {}
            return view;
        }
        
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
        
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if (container != null) {
                container.removeView((View) object);
            }
        }
    }
    
    public DictPage createTab(int tabIndex) {
        DictPage page = null;
        switch (tabIndex) {
            case TAB_INDEX_HOME_QUADAFEN:
                page = new HomeQuadaFenTab(this, intent);
                break;
            case TAB_INDEX_HOME_LBSDICT:
                page = new HomeLbsDictTab(this, intent);
                break;
            case TAB_INDEX_HOME_DOWNLOADED:
                page = new QuadaFenDownloadPage(this, intent);
                break;
            default:
                break;
        }
        return page;
    }
    
    public DictPage getTab(int tabIndex) {
        DictPage page = null;
        if (tabCache.get(tabIndex) != null)
            page = tabCache.get(tabIndex).get();
        return page;
    }
    
    public View getTabView(int tabIndex) {
        DictPage page = getTab(tabIndex);
        if (page == null) {
            page = createTab(tabIndex);
            // A null page, as for index 3, is still cached, wrapped in a SoftReference to null,
            // and the method then returns a null view.
            tabCache.put(tabIndex, new SoftReference<DictPage>(page));
        }
        // createView is called on every request, not only when the page is first created.
        return page != null ? page.createView(intent) : null;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // opened on its own, the screen starts the input method's SDK context as its other entries do
        BaseInterfaceImpl.getInstance(getApplicationContext());
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.entrance_dict);        
        currentTab = 0;
        // The cache has to exist before setupPager, because the adapter reaches getTabView through
        // it.
        tabCache = new SparseArray<SoftReference<DictPage>>(1);
        context = this;
        intent = getIntent();        
        bindViews();
        setupPager();
    }
        
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Every cached page, including ones that are not showing, gets onVisibilityChanged(true)
        // before the cache is dropped.
        DictPage tab;
        tab = getTab(TAB_INDEX_HOME_DOWNLOADED);
        if (tab != null)
            tab.onVisibilityChanged(true);
        tab = getTab(TAB_INDEX_HOME_QUADAFEN);
        if (tab != null)
            tab.onVisibilityChanged(true);
        tab = getTab(TAB_INDEX_HOME_LBSDICT);
        if (tab != null)
            tab.onVisibilityChanged(true);
        tab = getTab(TAB_INDEX_HOME_SPHRASES);
        if (tab != null)
            tab.onVisibilityChanged(true);

        if (tabCache != null) {
            tabCache.clear();
            tabCache = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        
        // On pause, only the current page is notified, and it receives onShow.
        DictPage tab = getTab(currentTab);
        if (tab != null)
            tab.onShow();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        boolean changed = false;
        if (tabPager != null) {
            // changed is computed before the pager is moved. The current page gets
            // resumeCurrentTab only on a later resume when the pager was already on currentTab.
            changed = currentTab != tabPager.getCurrentItem();
            setPagerCurrentItem(currentTab);
            if (!firstResume && !changed)
                resumeCurrentTab();
        }
        firstResume = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        pauseCurrentTab(true);
    }
    
    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
        
        DictPage tab;
        tab = getTab(TAB_INDEX_HOME_DOWNLOADED);
        if (tab != null)
            tab.onClose();
        
        tab = getTab(TAB_INDEX_HOME_QUADAFEN);
        if (tab != null)
            tab.onClose();
      
        tab = getTab(TAB_INDEX_HOME_LBSDICT);
        if (tab != null)
            tab.onClose();

        tab = getTab(TAB_INDEX_HOME_SPHRASES);
        if (tab != null)
            tab.onClose();
    }
    
    public void setPagerCurrentItem(final int position) {
        // The page is created and cached before the pager moves, so getTab finds it in the
        // listener that follows.
        getTabView(position);
        tabPager.setCurrentItem(position, false);        
    }
    
    private void resumeCurrentTab() {
        DictPage tab = getTab(currentTab);
        if (tab != null)
            tab.onHide();
    }

    private void pauseCurrentTab(boolean isKeyboardSwitch) {
        DictPage tab = getTab(currentTab);
        if (tab != null)
            tab.onKeyboardChanged(isKeyboardSwitch);        
    }
    
    private void bindViews() {
        downloadedTabView = (TextView) findViewById(R.id.tv_tab_dict_downloaded);
        cellTabView = (TextView) findViewById(R.id.tv_tab_quadafen);
        lbsTabView = (TextView) findViewById(R.id.tv_tab_lbsdict);
        downloadedTabView.setOnClickListener(tabClickListener);
        cellTabView.setOnClickListener(tabClickListener);
        lbsTabView.setOnClickListener(tabClickListener);
        tabLine = (SogouTabSelectLine) findViewById(R.id.tab_line_hotdict);
        tabPager = (SogouTabViewPager) findViewById(R.id.container_tabviews_hotdict);
    }
    
    private void setupPager() {
        firstResume = true;
        tabPager.removeAllViews();
        pagerAdapter = new TabPagerAdapter();
        tabPager.setAdapter(pagerAdapter);
        tabPager.setOnPageChangeListener(pageChangeListener);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // The indicator width is one third of the screen; for example, a 1080-pixel-wide display
        // gives 360 pixels per tab.
        tabLine.setTabWidth(dm.widthPixels / TAB_COUNT);
    }

    private int tabIndexForView(int id) {
        // Any id not matched below falls back to the quadafen tab.
        int index = TAB_INDEX_HOME_QUADAFEN;
        if (id == R.id.tv_tab_dict_downloaded) {
            index = TAB_INDEX_HOME_DOWNLOADED;
        }  else if (id == R.id.tv_tab_quadafen) {
            index = TAB_INDEX_HOME_QUADAFEN;
        } else if (id == R.id.tv_tab_lbsdict) {
            index = TAB_INDEX_HOME_LBSDICT;
        }
        return index;
    }
    
    private void applyTabSelection(int index) {               
        if (tabLine != null)
            tabLine.selectTab(index, true);
        // The indicator line is updated even when the header views are not bound; only the header
        // states depend on them.
        if (downloadedTabView == null || cellTabView == null|| lbsTabView == null)
            return;
        switch(index) {
            case TAB_INDEX_HOME_DOWNLOADED:
                downloadedTabView.setSelected(true);
                cellTabView.setSelected(false);
                lbsTabView.setSelected(false);
                break;
            case TAB_INDEX_HOME_QUADAFEN:
                downloadedTabView.setSelected(false);
                cellTabView.setSelected(true);
                lbsTabView.setSelected(false);
                break;
            case TAB_INDEX_HOME_LBSDICT:
                downloadedTabView.setSelected(false);
                cellTabView.setSelected(false);
                lbsTabView.setSelected(true);
                break;
            // This index clears all three headers and then falls through to default.
            case TAB_INDEX_HOME_SPHRASES:
                downloadedTabView.setSelected(false);
                cellTabView.setSelected(false);
                lbsTabView.setSelected(false);
                default:
                    break;
        }
    }
    
    public View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int index = tabIndexForView(v.getId());
            // A click on the header that is already showing does nothing, so the page does not get
            // its select callbacks again.
            if (tabPager == null || index != tabPager.getCurrentItem()) {
                setPagerCurrentItem(index);
            }
        }
    };
    
    public SogouTabViewPager.OnPageChangeListener pageChangeListener = new SogouTabViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int index, boolean pagerChanged) {
            // The outgoing page is told with onKeyboardChanged(false) only on a real change;
            // currentTab is then updated so that resumeCurrentTab calls onHide on the new page.
            if (currentTab != index)
                pauseCurrentTab(false);
            applyTabSelection(index);
            currentTab = index;
            resumeCurrentTab();
        }

        @Override
        public void onPageScrolled(int index, float positionOffset, int positionOffsetPixels) {
            // Forwarding the scroll offsets lets the indicator line follow the finger during a
            // swipe, not only after a page has been selected.
            if (tabLine != null)
                tabLine.onPageScrolled(index, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageScrollStateChanged(int state) { }
    };
}
