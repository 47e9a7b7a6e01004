package com.tencent.start.examples

import com.tencent.start.StartRunner
import com.tencent.start.entry.CoreApplication
import com.tencent.start.luban.Gun
import com.tencent.start.luban.catalogue.Catalogue
import com.tencent.start.luban.fuse.FuseUncaughtExHandler
import com.tencent.start.luban.model.LuBanLoadState
import com.tencent.start.sdk.server.UpdateServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowStatFs
import java.io.File
import java.nio.file.Files

/**
 * The shell example (ShellApplication): Gun installs and loads the build's plugin and the app runs in
 * it up to its home; the update server has no newer plugin, so no upgrade shows; after three crashes
 * of the plugin's code the crash fuse keeps Gun from loading it again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShellApplication::class, qualifiers = "w960dp-h540dp-land-television-xhdpi")
class PluginShellExampleTest {
    companion object {
        private lateinit var server: UpdateServer

        @BeforeClass
        @JvmStatic
        fun device() {
            // the device's storage has room for the plugin; the update server serves no plugin info
            ShadowStatFs.registerStats(File("/"), 100_000, 100_000, 100_000)
            server = UpdateServer.start(Files.createTempDirectory("updates").toFile())
        }

        @AfterClass
        @JvmStatic
        fun stop() = server.stop()
    }

    @Test
    fun gunLoadsTheBuildsPluginTheAppRunsInItAndTheFuseStopsACrashingPlugin() {
        val app = RuntimeEnvironment.getApplication()
        val plugin = Catalogue.getPluginInfos(app).single()
        assertEquals(ShellApplication.PLUGIN_VERSION, plugin.version)
        assertTrue("Gun extracted it (install marker)", File(Catalogue.getPluginBasePath(Catalogue.listApkPaths(app, plugin).single())).exists())
        assertEquals(mapOf(plugin.version to "0"), CoreApplication.INSTANCE.loadResult.filterKeys { it == plugin.version })
        assertEquals(ShellApplication.PLUGIN_VERSION_CODE, CoreApplication.INSTANCE.pluginVersionCode)

        val runner = StartRunner().launch().settle(5)
        repeat(10) { Thread.sleep(300); runner.settle(1) }
        assertTrue("the app runs in the shell: ${runner.texts()}", runner.texts().any { it.contains("Star Racer") })
        assertNull("no newer plugin, no upgrade dialog", ShadowDialog.getLatestDialog()?.takeIf { it.isShowing })
        assertEquals(1, Catalogue.getPluginInfos(app).size)

        // three crashes in the plugin's code reach the fuse's crash handler
        Thread.setDefaultUncaughtExceptionHandler { _, _ -> }
        val fuse = FuseUncaughtExHandler()
        repeat(3) {
            fuse.uncaughtException(Thread.currentThread(), IllegalStateException("crash").apply {
                stackTrace = arrayOf(StackTraceElement("com.tencent.start.ui.SplashActivity", "onResume", "SplashActivity.kt", 1))
            })
        }
        assertEquals("the next start does not load it", "${LuBanLoadState.State_Fuse.ordinal}", Gun.loadPlugins()[plugin.version])
    }
}
