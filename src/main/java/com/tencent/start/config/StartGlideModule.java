/*
 * Configures Glide's in-memory cache for the app. It sizes an LRU resource cache from whether
 * Glide's calculated bitmap pool size for this device is zero, then installs that cache on the
 * builder.
 */
package com.tencent.start.config;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class StartGlideModule extends AppGlideModule {


    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder registry) {
        super.applyOptions(context, registry);
        // The calculator is built only to read the default bitmap pool size, and none of its other
        // sizes are used.
        MemorySizeCalculator.Builder builder = new MemorySizeCalculator.Builder(context);
        // Picks 30 MiB (31,457,280 bytes) when the bitmap pool size is 0, otherwise 50 MiB (52,428,800 bytes).
        int memoryCacheSizeBytes = builder.build().getBitmapPoolSize() == 0 ? 1024 * 1024 * 30 : 1024 * 1024 * 50;
        // Replaces Glide's default memory cache; the LRU cache evicts least recently used
        // resources once their total size passes the chosen byte limit.
        registry.setMemoryCache(new LruResourceCache(memoryCacheSizeBytes));
    }
}
