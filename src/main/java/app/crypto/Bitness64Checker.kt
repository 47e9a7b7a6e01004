/*
 * Reports whether the process runs in a 64-bit VM runtime by calling VMRuntime.getRuntime and
 * is64Bit through reflection, then caches the answer with double-checked locking. Any exception,
 * and any API level below 21, yields false, and that false is cached as well.
 */
package app.crypto

import android.os.Build
import java.lang.reflect.Method

/**
 * 检测运行时位数，64位为true，32位为false
 */
object Bitness64Checker {
    private val lock = ByteArray(0)

    @Volatile
    private var cachedResult: Boolean? = null

    private fun detect64Bit(): Boolean {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val clz = Class.forName("dalvik.system.VMRuntime")
                if (clz != null) {
                    val method: Method = clz.getDeclaredMethod("getRuntime")
                    // getRuntime is static, hence the null receiver. A null runtime or a
                    // non-Boolean result from is64Bit ends as false.
                    method.invoke(null)?.let { runtime ->
                        val is64BitMethod = clz.getDeclaredMethod("is64Bit")
                        is64BitMethod.invoke(runtime) as? Boolean
                    } ?: false
                } else {
                    false
                }
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 检测运行时位数，结果会被缓存
     * @return true 如果是64位运行时，false 如果是32位运行时
     */
    fun is64Bit(): Boolean {
        // Fast path: a volatile read with no lock once the result exists.
        cachedResult?.let { return it }

        return synchronized(lock) {
            if (cachedResult == null) {
                cachedResult = detect64Bit()
            }
            // This return leaves is64Bit directly from inside the synchronized block.
            return cachedResult!!
        }
    }
}
