/*
 * Reads and writes Android system properties by reflecting on the hidden
 * android.os.SystemProperties class. Each Method is looked up once and cached in a volatile field
 * using double-checked locking. Any failure is logged, and get then returns the caller's default.
 */
package com.tencent.start.common.utils

import app.log.Logger2
import java.lang.reflect.Method

object SysPropertyUtils {

    @Volatile
    private var get: Method? = null

    @Volatile
    private var set: Method? = null

    fun get(prop: String, defaultValue: String): String {
        return try {
            // The second null check inside the lock stops two threads from both doing the lookup,
            // and volatile makes the assigned Method visible to other threads.
            if (get == null) {
                synchronized(SysPropertyUtils::class.java) {
                    if (get == null) {
                        get = Class.forName("android.os.SystemProperties").let {
                            it.getDeclaredMethod("get", String::class.java, String::class.java)
                        }
                    }
                }
            }
            // SystemProperties.get is static, so the receiver passed to invoke is null.
            get?.invoke(null, prop, defaultValue) as String
        } catch (e: Exception) {
            Logger2.warn("Error when SysPropertyUtils.get($prop, $defaultValue)", e)
            defaultValue
        }
    }

    fun set(prop: String, value: String) {
        try {
            if (set == null) {
                synchronized(SysPropertyUtils::class.java) {
                    if (set == null) {
                        set = Class.forName("android.os.SystemProperties").let {
                            it.getDeclaredMethod("set", String::class.java, String::class.java)
                        }
                    }
                }
            }
            // Writes can be refused by the system; the resulting exception is only logged, and the
            // caller gets no failure signal.
            set?.invoke(null, prop, value)
        } catch (e: Exception) {
            Logger2.warn("Error when SysPropertyUtils.set($prop, $value)", e)
        }
    }
}
