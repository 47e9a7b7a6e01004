/*
 * Reads and writes Android system properties by reflecting on the hidden
 * android.os.SystemProperties get and set methods. Each Method is looked up on first use with
 * double-checked locking on a volatile field, both fields share one class lock, and the Method is
 * then reused.
 */
package app.crypto

import app.log.Logger2
import java.lang.reflect.Method

object SystemPropertyUtils {
    @JvmField val instance = this
    @Volatile
    private var setMethod: Method? = null
    @Volatile
    private var getMethod: Method? = null

    /**
     * Any failure, including a null result from invoke, is logged and returns defaultValue.
     */
    fun getProperty(prop: String, defaultValue: String): String = try {
        if (getMethod == null) {
            synchronized(SystemPropertyUtils::class.java) {
                if (getMethod == null) {
                    val c = Class.forName("android.os.SystemProperties")
                    getMethod = c.getDeclaredMethod("get", String::class.java, String::class.java)
                }
            }
        }
        getMethod?.invoke(null, prop, defaultValue) as String
    } catch (e: Exception) {
        Logger2.warn(
                "Error when SysPropertyUtils.get($prop, $defaultValue)", e)
        defaultValue
    }

    /**
     * Any exception from the lookup or the call is logged and swallowed, so callers get no sign of
     * whether the write took effect.
     */
    fun setProperty(prop: String, value: String) {
        try {
            if (setMethod == null) {
                synchronized(SystemPropertyUtils::class.java) {
                    if (setMethod == null) {
                        val c = Class.forName("android.os.SystemProperties")
                        setMethod = c.getDeclaredMethod("set", String::class.java, String::class.java)
                    }
                }
            }
            setMethod?.invoke(null, prop, value)
        } catch (e: Exception) {
            Logger2.warn(
                    "Error when SysPropertyUtils.set($prop, $value)", e)
        }
    }
}
