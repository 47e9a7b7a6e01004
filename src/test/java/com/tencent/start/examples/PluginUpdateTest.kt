/*
 * Checks a plugin update against a local update server. The companion object writes a small plugin
 * zip and a config describing it, then starts the server before the test runs. The test launches
 * the app and polls until the shell's install result for the newer version appears. It then checks
 * the upgrade dialog, the install result, the installed plugin list and the background report.
 * Every check reads state that is shared through CoreApplication.INSTANCE and the Catalogue.
 */
package com.tencent.start.examples

import app.crypto.Md5Util
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.tencent.start.R
import com.tencent.start.databinding.DialogPluginUpgradeBinding
import com.tencent.start.StartRunner
import com.tencent.start.entry.CoreApplication
import com.tencent.start.exitStatusOf
import com.tencent.start.luban.catalogue.Catalogue
import com.tencent.start.sdk.server.UpdateServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Plugin update, in the shell example: the update server has a newer plugin, so at launch the
 * plugin-upgrade dialog shows while the plugin downloads and installs; when the app goes to the
 * background the shell installs it and the result is reported, then the app ends its process to
 * start again in the new plugin.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShellApplication::class, qualifiers = "w960dp-h540dp-land-television-xhdpi")
class PluginUpdateTest {
    companion object {
        /**
         * NEWER is both the version written into the zip and the key under which installResult
         * reports the update.
         */
        private const val NEWER = "0.10.600.3737"
        private lateinit var server: UpdateServer

        @BeforeClass
        @JvmStatic
        fun updateServer() {
            // Sets the storage figures for "/" so that the device's storage has room for the
            // downloaded plugin.
            ShadowStatFs.registerStats(File("/"), 100_000, 100_000, 100_000)
            val dir = Files.createTempDirectory("updates").toFile()
            val plugin = File(dir, "plugins/plugin-3737.zip").apply { parentFile.mkdirs() }
            // The md5 and size in the config are computed from this file after use closes the
            // stream, so they match what the server serves.
            ZipOutputStream(plugin.outputStream()).use { it.putNextEntry(ZipEntry("assets/version.txt")); it.write(NEWER.toByteArray()) }
            // The server starts before the config is written because the config's download URL
            // needs server.url().
            server = UpdateServer.start(dir)
            File(dir, "cfg").mkdirs()
            // matchVersion lists 3736, which is ShellApplication.PLUGIN_VERSION_CODE, the plugin
            // the shell installs on its first start.
            File(dir, "cfg/android-tv-plugin-info.json").writeText("""{"latestVersion": "$NEWER", "latestVersionCode": 3737,
                "matchVersion": ["3736"], "downloadurl": "${server.url()}/plugins/plugin-3737.zip", "md5": "${Md5Util.md5HexOfFile(plugin)}",
                "size": ${plugin.length()}, "installStrategy": 0, "filter": "", "forceUpdate": 1, "extraInfo": [], "forceUpdateFailStrategy": 0}""")
        }

        @AfterClass
        @JvmStatic
        fun stop() = server.stop()
    }

    @Test
    fun newerPluginShowsTheDialogDownloadsInstallsInTheBackgroundAndReports() {
        val app = RuntimeEnvironment.getApplication()
        val runner = StartRunner().launch()
        // Waits up to 30 seconds of real time, checking every 100 ms and settling the runner
        // between checks so queued UI work keeps running; on timeout, the "0" assertion below
        // fails.
        val until = System.currentTimeMillis() + 30_000
        while (CoreApplication.INSTANCE.installResult[NEWER] == null && System.currentTimeMillis() < until) {
            Thread.sleep(100)
            runner.settle(1)
        }
        // Three more short settles let the dialog catch up after the result lands.
        repeat(3) { Thread.sleep(100); runner.settle(1) }
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog is recognised by the binding on the first child of its content view.
        assertTrue("the plugin-upgrade dialog shows", dialog != null && dialog.isShowing &&
            DataBindingUtil.getBinding<ViewDataBinding>((dialog.window!!.decorView.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0)) is DialogPluginUpgradeBinding)
        assertEquals("Gun installed the downloaded plugin", "0", CoreApplication.INSTANCE.installResult[NEWER])
        assertTrue("the dialog tells it is installed: ${runner.texts()}", app.getString(R.string.plugin_upgrade_installed_text) in runner.texts())
        // Both plugins remain in the catalogue, with the newer version listed first.
        assertEquals(listOf(NEWER, ShellApplication.PLUGIN_VERSION), Catalogue.getPluginInfos(app).map { it.version })

        // in the background the shell installs (already done) and the result is reported (source 2), then the app restarts
        assertEquals(0, exitStatusOf { runner.background().settle(3) })
        // The background report is kept under the version plus "_s", apart from the install result
        // stored under the plain version.
        assertEquals("2", CoreApplication.INSTANCE.installResult["${NEWER}_s"])
    }
}
