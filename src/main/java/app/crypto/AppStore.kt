/*
 * Process-wide in-memory map from string keys to values. Storing null deletes the key, so get
 * returns null both for a missing key and for a key that was cleared. Nothing is persisted, and
 * the HashMap has no synchronization.
 */
package app.crypto

/**
 * 全局键值存储
 */
object AppStore {
    private val values = HashMap<String, Any>()

    // 根据key，存储对应的值，值为null时移除
    // 譬如  AppStore.put(KEY_LOGIN_DIALOG_REASON, 值)
    fun put(key: String, value: Any?) {
        if (value == null) {
            values.remove(key)
        } else {
            values[key] = value
        }
    }

    // 根据key，获取存储的值
    // 譬如  AppStore.get(KEY_LOGIN_DIALOG_REASON)
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String): T? {
        return if (values.containsKey(key)) {
            // The cast is unchecked under erasure, so asking for the wrong T fails only where the
            // caller uses the value, with a ClassCastException.
            values[key] as T?
        } else {
            null
        }
    }

    // 定义各种需要存储值的key
    const val KEY_LOGIN_DIALOG_REASON = "login_dialog_reason"
    const val KEY_AREA_VALID = "area_valid"
    const val KEY_LAST_USER = "last_user"
    const val KEY_LATENCY_SOLUTION = "latency_solution"
}
