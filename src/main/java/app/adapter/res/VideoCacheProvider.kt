/*
 * Lazily builds one process-wide HttpProxyCacheServer whose size cap depends on free storage,
 * stored under the app's files directory in video_cache. The cap is chosen from a third of the
 * available space reported by TvDeviceUtil, stepping down through tiers of 500, 200 and 60 MB.
 */
package app.adapter.res

import android.content.Context
import com.tencent.start.common.utils.TvDeviceUtil
import com.danikula.videocache.HttpProxyCacheServer
import app.log.Logger2
import java.io.File

object VideoCacheProvider {
    private const val ONE_MB = 1024L * 1024L
    private const val AVAILABLE_RATIO = 3
    private const val CACHE_SIZE_500M = 500L * ONE_MB
    private const val CACHE_SIZE_200M = 200L * ONE_MB
    private const val CACHE_SIZE_60M = 60L * ONE_MB

    private var cache: HttpProxyCacheServer? = null

    // 使用 synchronized 双重检查，确保同一时间只有一个线程可以执行初始化操作
    fun getVideoCache(context: Context): HttpProxyCacheServer? {
        if (cache == null) {
            synchronized(this) {
                if (cache == null) {
                    // 在同步块内部再次检查cache是否为null
                    val size = TvDeviceUtil.getAvailableSize(false)
                    Logger2.info("StartVideoView availableSize is $size")
                    // Example: 900 MB free gives 300 MB, above the 200 MB tier but not the 500 MB
                    // one, so the cache is capped at 200 MB.
                    val estimatedSize = size / AVAILABLE_RATIO

                    val cacheFilePath =
                        context.applicationContext.filesDir.absolutePath + "/video_cache"

                    cache = when {
                        estimatedSize > CACHE_SIZE_500M -> {
                            HttpProxyCacheServer
                                .Builder(context.applicationContext)
                                .maxCacheSize(CACHE_SIZE_500M)
                                .cacheDirectory(File(cacheFilePath))
                                .build()
                        }

                        estimatedSize > CACHE_SIZE_200M -> {
                            HttpProxyCacheServer
                                .Builder(context.applicationContext)
                                .maxCacheSize(CACHE_SIZE_200M)
                                .cacheDirectory(File(cacheFilePath))
                                .build()
                        }

                        estimatedSize > CACHE_SIZE_60M -> {
                            HttpProxyCacheServer
                                .Builder(context.applicationContext)
                                .maxCacheSize(CACHE_SIZE_60M)
                                .cacheDirectory(File(cacheFilePath))
                                .build()
                        }

                        else -> {
                            // At about 180 MB free or less the estimate is at most 60 MB and no
                            // cache is built; cache stays null, so every later call repeats the
                            // size check.
                            null
                        }
                    }
                }
            }
        }
        // Callers must handle null when free space is low.
        return cache
    }
}
