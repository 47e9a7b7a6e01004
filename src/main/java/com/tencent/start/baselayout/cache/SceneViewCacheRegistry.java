/*
 * Keeps one process-wide map from scene id to a view cache manager, creating managers on demand
 * and evicting their entries when one scene or all of them are released.
 */
package com.tencent.start.baselayout.cache;

import java.util.concurrent.ConcurrentHashMap;

public class SceneViewCacheRegistry {

    /**
     * The holder class defers creating the singleton until getGlobalRegistry first touches it.
     */
    public static class Holder {
        public static final SceneViewCacheRegistry instance = new SceneViewCacheRegistry();
    }

    public static SceneViewCacheRegistry getGlobalRegistry() {
        return Holder.instance;
    }

    public final ConcurrentHashMap<String, CacheManager<Integer, CacheableView>> managers = new ConcurrentHashMap<>();

    private SceneViewCacheRegistry() {}

    /**
     * cacheSize applies only when the manager is created; later calls return the existing one
     * unchanged.
     */
    public CacheManager<Integer, CacheableView> getManager(String sceneId, int cacheSize) {
        if (managers.containsKey(sceneId)) {
            return managers.get(sceneId);
        }
        CacheManager<Integer, CacheableView> manager = new CacheManager<>(cacheSize);
        managers.put(sceneId, manager);
        return manager;
    }

    public void releaseAll() {
        for (CacheManager<Integer, CacheableView> manager : managers.values()) {
            manager.releaseAll();
        }
        // Evicting first disposes every cached view before the managers are dropped.
        managers.clear();
    }

    public void releaseManager(String sceneId) {
        CacheManager<Integer, CacheableView> manager = managers.remove(sceneId);
        if (manager != null) {
            manager.releaseAll();
        }
    }
}
