/*
 * Pools values by key in a bounded LRU cache: acquire takes an entry out, and release stores it or
 * disposes it.
 */
package com.tencent.start.baselayout.cache;

import android.util.LruCache;

public class CacheManager<K, V extends Cacheable<?>> {

    public final LruCache<K, V> cache;

    public CacheManager(int size) {
        // The default sizeOf counts each entry as 1, so size is the maximum number of entries.
        cache = new LruCache<K, V>(size) {
            @Override
            public void entryRemoved(boolean evicted, K key, V oldValue, V newValue) {
                // The remove() in acquire reports evicted false and newValue null, so the value it
                // hands back is not disposed.
                if (evicted || newValue != null) {
                    oldValue.dispose();
                }
            }
        };
    }

    public V acquire(K key) {
        V value = cache.remove(key);
        if (value != null) {
            value.restoreFromCache();
        }
        return value;
    }

    public void release(K key, V value) {
        if (value.isReadyForCache()) {
            value.prepareForCache();
            cache.put(key, value);
        } else {
            value.dispose();
        }
    }

    public void releaseAll() {
        cache.evictAll();
    }
}
