/*
 * Reports the plugin's version code and name from `CoreApplication.INSTANCE`, falling back to the
 * host app's values from `AppEnvUtils`. A code of zero or below, or an empty name, counts as
 * unset.
 */
package app.util.evvivo

import android.content.Context
import android.text.TextUtils

import com.tencent.start.entry.CoreApplication

import app.crypto.AppEnvUtils

object PluginVersion {
    fun getPluginVersionCode(context: Context?): Int {
        val coreApplication = CoreApplication.INSTANCE
        val code = coreApplication.pluginVersionCode
        // For example, a `pluginVersionCode` of 0 returns `AppEnvUtils.versionCode`, while 12
        // returns 12.
        return if (code > 0) {
            code
        } else AppEnvUtils.versionCode
    }

    fun getPluginVersionName(context: Context?): String {
        val coreApplication = CoreApplication.INSTANCE
        val name = coreApplication.pluginVersionName
        // `TextUtils.isEmpty` treats both null and "" as empty, so either falls back to
        // `AppEnvUtils.currentVersionName`.
        return if (!TextUtils.isEmpty(name))  {
            name
        } else AppEnvUtils.currentVersionName
    }
}
