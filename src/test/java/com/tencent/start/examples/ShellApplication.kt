package com.tencent.start.examples

import android.app.Application
import android.content.Context
import app.crypto.Md5Util
import com.tencent.start.entry.CoreApplication
import com.tencent.start.entry.StartApplicationProxy
import com.tencent.start.luban.Gun
import com.tencent.start.luban.catalogue.Catalogue
import java.io.File

/**
 * Example: a shell app that runs this app as a plugin (the shell is not in the tree). On its first
 * start it hands the plugin loader (luban Gun) the plugin file the build makes
 * (target/plugin/start-plugin.zip); Gun extracts it (install), checks it (install marker, crash
 * fuse) and loads it; the shell then starts the plugin's start class. [Shell] tells the app what it
 * runs in: the loaded plugin's version, the install and load results, and installs new plugins.
 */
class ShellApplication : Application() {
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        Gun.initLuban(this)
        CoreApplication.INSTANCE = Shell(this)
        if (Catalogue.getPluginInfos(this).isEmpty()) {
            val dir = File(Catalogue.getPluginDir(this), PLUGIN_VERSION).apply { mkdirs() }
            PLUGIN_FILE.copyTo(File(dir, "plugin_${PLUGIN_VERSION_CODE}_${Md5Util.md5HexOfFile(PLUGIN_FILE)}.zip"))
            CoreApplication.INSTANCE.installPlugin()
        }
        CoreApplication.INSTANCE.loadResult.putAll(Gun.loadPlugins())
    }

    override fun onCreate() {
        super.onCreate()
        if (Gun.loaded) {
            // the plugin's start class (the catalogue's loadConfig)
            StartApplicationProxy().apply { attachBaseContext(this@ShellApplication); onCreate() }
        }
    }

    companion object {
        val PLUGIN_FILE = File("target/plugin/start-plugin.zip")
        const val PLUGIN_VERSION = "0.10.600.3736"
        const val PLUGIN_VERSION_CODE = 3736
    }
}

class Shell(app: Application) : CoreApplication() {
    init {
        attach(app)
    }

    override fun getPluginVersionName(): String = Gun.getFuseInfo()

    override fun getPluginVersionCode(): Int = Gun.getFuseCount()

    override fun installPlugin() {
        installResult.putAll(Gun.installPlugins())
    }
}
