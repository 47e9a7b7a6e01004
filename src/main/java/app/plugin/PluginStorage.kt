package app.plugin

import android.content.Context
import com.tencent.start.luban.catalogue.Catalogue
import com.tencent.start.luban.utils.LubanDeviceUtil
import java.io.File

/**
 * Where downloaded plugins are kept: the directory the plugin loader (luban Catalogue) scans,
 * files/plugins/<appVersion>/<pluginVersion>/<file>.
 */
object PluginStorage {

    /** files/plugins: one directory per app version under it. */
    fun getStorageRoot(context: Context): String =
        File(context.filesDir, Catalogue.PLUGINS_DIR).absolutePath

    /** The install marker of a plugin file (written by the loader once it is installed). */
    fun resolvePath(pluginPath: String): String = Catalogue.getPluginBasePath(pluginPath)

    fun hasEnoughSpace(dir: String, size: Long): Boolean = LubanDeviceUtil.hasEnoughSpace(dir, size)
}
