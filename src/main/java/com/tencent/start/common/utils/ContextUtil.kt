/*
 * Keeps values in an in-memory map for the life of the process, keyed by the constants below.
 * setValue with null removes the key, so getValue returns null for absent and cleared keys alike.
 * The cast in getValue is unchecked, so asking for the wrong type fails only where the result is
 * used.
 */
package com.tencent.start.common.utils

import java.util.HashMap

object ContextUtil {
    const val LOGIN_DIALOG_REASON = "login_dialog_reason"

    const val LAST_USER = "last_user"

    const val AREA_VALID = "area_valid"

    // 当前时延工具的状态
    const val CURRENT_LATENCY_SOLUTION = "latency_solution"

    // Qimei的结果
    const val QIMEI_RESULT = "qimei_result"

    const val USER_LOGIN_TYPE_CONTEXT = "user_login_type_context"

    const val PREVIOUS_TOURIST = "previous_tourist"

    private val longTermStorage = HashMap<String, Any?>()
    fun <T> getValue(key: String): T? {
        return if (longTermStorage.contains(key)) {
            longTermStorage[key] as T?
        } else {
            null
        }
    }

    fun setValue(key: String, value: Any?) {
        if (value == null) {
            longTermStorage.remove(key)
        } else {
            longTermStorage[key] = value
        }
    }
}
