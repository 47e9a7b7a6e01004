package com.tencent.start.baselayout.cache;

/**
 * An object that CacheManager can keep for reuse: it says whether it may be cached, is prepared
 * before it goes in, restored when it comes out, and disposed when it leaves for good.
 */
public interface Cacheable<T> {

    boolean isReadyForCache();

    void prepareForCache();

    void restoreFromCache();

    void dispose();

    T getCachedObject();
}
