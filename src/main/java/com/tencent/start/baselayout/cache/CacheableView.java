/*
 * Wraps one view as a cache entry; a null view is never cached, so release disposes it instead.
 */
package com.tencent.start.baselayout.cache;

import android.view.View;

public abstract class CacheableView implements Cacheable<View> {

    public final View view;

    public CacheableView(View view) {
        this.view = view;
    }

    @Override
    public boolean isReadyForCache() {
        return view != null;
    }

    @Override
    public void dispose() {
    }

    @Override
    public View getCachedObject() {
        return view;
    }
}
