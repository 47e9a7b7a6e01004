/*
 * Sets up Glide so that images are cached on disk inside the app's internal cache directory, up to
 * a fixed byte limit. It leaves the memory cache and bitmap pool at Glide's computed defaults and
 * only logs them. It registers no extra components.
 */
package com.tencent.start.common.img

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.module.GlideModule
import app.log.Logger2 as Logger

class StartCachingGlideModule : GlideModule {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        val calculator = MemorySizeCalculator.Builder(context).build()
        // These values are read only for the log line. The builder's memory settings are left
        // untouched.
        val defaultMemoryCacheSize = calculator.getMemoryCacheSize()
        val defaultBitmapPoolSize = calculator.getBitmapPoolSize()
        Logger.info("StartCachingGlideModule cacheSize: $defaultMemoryCacheSize ," +
            "poolSize: $defaultBitmapPoolSize")

        // The limit is in bytes: 100,000,000 bytes is about 95 MiB.
        val DISK_CACHE_SIZE: Long = 100000000L
        builder.setDiskCache(InternalCacheDiskCacheFactory(context, DISK_CACHE_SIZE))
    }
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {}
}
