/*
 * Chooses the storage backend once at construction and forwards every call to it unchanged; both
 * backends are keyed by the package name. The default is MmkvStorage, whose constructor performs
 * MMKV setup and the one-time import on the calling thread.
 */
package app.report.event

import android.content.Context

class StorageApi(val applicationContext: Context, private val useSharedPrefs: Boolean = false) {

    /**
     * Fixed for the object's lifetime. A second StorageApi with the other flag reads a different
     * store, because the MMKV data and the SharedPreferences file are separate after the import.
     */
    private val storage: KeyValueStore = if (useSharedPrefs) {
        SharedPrefsStorage(applicationContext, applicationContext.packageName)
    } else {
        MmkvStorage(applicationContext, applicationContext.packageName)
    }

    fun getStringNonNull(key: String, defaultValue: String): String {
        // Throws NullPointerException if the backend returns null.
        return storage.getString(key, defaultValue)!!
    }

    fun putString(key: String, value: String?) {
        return storage.putString(key, value)
    }

    fun getString(key: String, defaultValue: String?): String? {
        return storage.getString(key, defaultValue)
    }

    fun putBoolean(key: String, value: Boolean) {
        return storage.putBoolean(key, value)
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return storage.getBoolean(key, defaultValue)
    }

    fun putInt(key: String, value: Int) {
        return storage.putInt(key, value)
    }

    fun getInt(key: String, defaultValue: Int): Int {
        return storage.getInt(key, defaultValue)
    }

    fun putLong(key: String, value: Long) {
        return storage.putLong(key, value)
    }

    fun getLong(key: String, defaultValue: Long): Long {
        return storage.getLong(key, defaultValue)
    }

    fun putFloat(key: String, value: Float) {
        return storage.putFloat(key, value)
    }

    fun getFloat(key: String, defaultValue: Float): Float {
        return storage.getFloat(key, defaultValue)
    }

    fun clear() {
        storage.clear()
    }

    fun remove(key: String) {
        storage.remove(key)
    }


}
