/*
 * Answers whether the current runtime is 64-bit by calling dalvik.system.VMRuntime through
 * reflection. The answer is computed once and cached in sIs64Bit, using double-checked locking on
 * GET_LOCKER.
 */
package com.tencent.start.common.utils

import android.os.Build

object VMRuntimeCompat {

    /**
     * Null until the first is64Bit call; volatile so that a value written inside the lock is seen
     * by readers on the unlocked fast path.
     */
    @JvmField
    @Volatile
    var sIs64Bit: Boolean? = null

    @JvmField
    val GET_LOCKER = ByteArray(0)

    /**
     * Returns false on API below 21, on any reflection exception, or when is64Bit returns
     * something other than a Boolean.
     */
    private fun is64BitImpl(): Boolean {
        var reflect: Boolean
        reflect = false
        try {
            if (Build.VERSION.SDK_INT >= 21) {
                val vmRuntimeClz = Class.forName("dalvik.system.VMRuntime")
                if (vmRuntimeClz != null) {
                    val getRt = vmRuntimeClz.getDeclaredMethod("getRuntime")
                    if (getRt != null) {
                        val vmRuntime = getRt.invoke(null)
                        if (vmRuntime != null) {
                            val is64bit = vmRuntimeClz.getDeclaredMethod("is64Bit")
                            if (is64bit != null) {
                                val res = is64bit.invoke(vmRuntime)
                                if (res is Boolean) {
                                    reflect = res
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
        return reflect
    }


    fun is64Bit(): Boolean {
        // The fast path skips the lock once a value is cached; inside the lock the null check
        // repeats, so concurrent first callers run the reflection only once.
        if (null != sIs64Bit) {
            return sIs64Bit!!
        } else {
            synchronized(GET_LOCKER) {
                if (null == sIs64Bit) {
                    sIs64Bit = is64BitImpl()
                }
                return sIs64Bit!!
            }
        }
    }
}
