/*
 * Reports whether the process runs as 64-bit, either through VMRuntimeCompat or through a
 * deprecated library-path check.
 */
package com.tencent.start.common.utils

import android.content.Context

object ProcessUtil {
    @Deprecated("not the best method, use is64Bit")
    fun isART64(context: Context) : Boolean {
        try {
            val loader: ClassLoader = context.getClassLoader()
            // The deprecated check reflects on the hidden findLibrary method; any exception, or an
            // art path without lib64, gives false.
            val findLibraryMethod = ClassLoader::class.java.getDeclaredMethod("findLibrary", String::class.java)
            val path = findLibraryMethod.invoke(loader, "art")
            return path != null && (path as String).contains("lib64")
        } catch (e: Exception) {
        }
        return false
    }

    fun is64Bit() : Boolean {
        return VMRuntimeCompat.is64Bit()
    }
}
