/*
 * Reports whether the process is 64-bit, either through Bitness64Checker or through a reflective
 * library-path check.
 */
package app.crypto

import android.content.Context
import java.lang.reflect.Method

object ArchChecker {
    @Deprecated("not the best method, use is64Bit")
    fun is64BitLegacy(context: Context): Boolean {
        return try {
            val loader = context.classLoader
            val method: Method = ClassLoader::class.java.getDeclaredMethod("findLibrary",
                    String::class.java)
            val result = method.invoke(loader, "art") as String
            result != null && result.contains("lib64")
        } catch (e: Exception) {
            false
        }
    }

    fun is64Bit(): Boolean {
        return Bitness64Checker.is64Bit()
    }
}
