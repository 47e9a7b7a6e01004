/*
 * Backs KeyValueStore with the platform SharedPreferences file named applicationId in private
 * mode, and holds no state of its own. Each method fetches that file again and reads directly from
 * it. Writes go through a fresh editor finished with apply().
 */
package app.report.event

import android.content.Context

class SharedPrefsStorage(val applicationContext: Context, private val applicationId: String) :
    KeyValueStore {

    override fun putString(key: String, value: String?) {
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // following get sees the value, but no write failure is reported.
        applicationContext.getSharedPreferences(applicationId, Context.MODE_PRIVATE)
            .edit().putString(key, value).apply()
    }

    /**
     * If another type is stored under the same key, these getters throw ClassCastException instead
     * of returning the default.
     */
    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return applicationContext.getSharedPreferences(applicationId, Context.MODE_PRIVATE)
            .getBoolean(key, defaultValue)
    }

    override fun getFloat(key: String, defaultValue: Float): Float {
        return applicationContext.getSharedPreferences(applicationId, Context.MODE_PRIVATE)
            .getFloat(key, defaultValue)
    }

    override fun getInt(key: String, defaultValue: Int): Int {
        return applicationContext.getSharedPreferences(applicationId, Context.MODE_PRIVATE)
            .getInt(key, defaultValue)
    }

    override fun getLong(key: String, defaultValue: Long): Long {
        return applicationContext.getSharedPreferences(applicationId, Context.MODE_PRIVATE)
            .getLong(key, defaultValue)
    }

    override fun getString(key: String, defaultValue: String?): String? {
        // putString with a null value removes the key, so this call then returns defaultValue.
        return applicationContext.getSharedPreferences(applicationId, Context.MODE_PRIVATE)
            .getString(key, defaultValue)
    }

    override fun putBoolean(key: String, value: Boolean) {
        applicationContext.getSharedPreferences(applicationId, Context.MODE_PRIVATE)
            .edit().putBoolean(key, value).apply()

    }

    override fun putInt(key: String, value: Int) {
        applicationContext.getSharedPreferences(applicationId, Context.MODE_PRIVATE)
            .edit().putInt(key, value).apply()
    }

    override fun putLong(key: String, value: Long) {
        applicationContext.getSharedPreferences(applicationId, Context.MODE_PRIVATE)
            .edit().putLong(key, value).apply()
    }

    override fun putFloat(key: String, value: Float) {
        applicationContext.getSharedPreferences(applicationId, Context.MODE_PRIVATE)
            .edit().putFloat(key, value).apply()
    }

    override fun remove(key: String) {
        applicationContext.getSharedPreferences(applicationId, Context.MODE_PRIVATE)
            .edit().remove(key).apply()
    }

    /**
     * Removes every key in this one file; other SharedPreferences files are untouched.
     */
    override fun clear() {
        applicationContext.getSharedPreferences(applicationId, Context.MODE_PRIVATE)
            .edit().clear().apply()
    }
}
