/*
 * Lazily creates one shared video cache proxy, with its limit sized from free storage, using a
 * double-checked lock. It returns null when too little space is available.
 */
package com.tencent.start.common.data

import android.content.Context
import com.tencent.start.common.utils.TvDeviceUtil
import com.danikula.videocache.HttpProxyCacheServer
import app.log.Logger2
import java.io.File

object HttpProxyCacheServerInstance {

    /**
     * Null both before the first call and when space was too small, so the size check repeats on
     * every call until a proxy is built.
     */
    private var proxy: HttpProxyCacheServer? = null
    const val SIZE_M = 1024 * 1024L

    fun getProxy(context: Context): HttpProxyCacheServer? {
        if (proxy == null) {
            synchronized(this) {
                if (proxy == null) {
                    val availableSize = TvDeviceUtil.getAvailableSize(false)
                    Logger2.info("StartVideoView availableSize is $availableSize")
                    // 缓存上限按可用空间的1/3计算，不足60M时不启用缓存
                    val cacheSize = availableSize / 3
                    // The application context is used so the long-lived proxy does not hold on to
                    // a shorter-lived context.
                    val cacheFolder = "${context.applicationContext.filesDir.absolutePath}/video_cache"
                    // Traced: 900 MB available gives a 300 MB third, capped at 200 MB; 240 MB
                    // available gives 80 MB, so the 50 MB cap is used; 150 MB available gives 50
                    // MB, so no proxy is built.
                    if (cacheSize > 200 * SIZE_M) {
                        proxy = HttpProxyCacheServer.Builder(context.applicationContext)
                            .maxCacheSize(200 * SIZE_M)
                            .cacheDirectory(File(cacheFolder))
                            .build()
                    } else if (cacheSize > 60 * SIZE_M) {
                        proxy = HttpProxyCacheServer.Builder(context.applicationContext)
                            .maxCacheSize(50 * SIZE_M)
                            .cacheDirectory(File(cacheFolder))
                            .build()
                    } else {
                        proxy = null
                    }
                }
            }
        }
        return proxy
    }

}
