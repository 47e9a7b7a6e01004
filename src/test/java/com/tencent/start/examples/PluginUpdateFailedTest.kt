package com.tencent.start.examples

import android.graphics.Rect
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.tencent.start.R
import com.tencent.start.StartRunner
import com.tencent.start.databinding.DialogPluginUpgradeBinding
import com.tencent.start.exitStatusOf
import com.tencent.start.sdk.server.UpdateServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowStatFs
import java.io.File
import java.nio.file.Files

/**
 * A plugin update that fails, in the shell example (one per class: the plugin's app starts once in
 * a process): the config service names a newer plugin whose file fails its checksum, so the
 * plugin-upgrade dialog shows its failed state, whole on the screen, and "Later" closes it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ShellApplication::class, qualifiers = "w960dp-h540dp-land-television-xhdpi")
class PluginUpdateFailedTest {
    companion object {
        private lateinit var server: UpdateServer

        @BeforeClass
        @JvmStatic
        fun updateServer() {
            ShadowStatFs.registerStats(File("/"), 100_000, 100_000, 100_000)
            val dir = Files.createTempDirectory("updates").toFile()
            val plugin = File(dir, "plugins/plugin-3737.zip").apply { parentFile.mkdirs(); writeText("not the plugin named") }
            server = UpdateServer.start(dir)
            File(dir, "cfg").mkdirs()
            File(dir, "cfg/android-tv-plugin-info.json").writeText("""{"latestVersion": "0.10.600.3737", "latestVersionCode": 3737,
                "matchVersion": ["3736"], "downloadurl": "${server.url()}/plugins/plugin-3737.zip", "md5": "${"0".repeat(32)}",
                "size": ${plugin.length()}, "installStrategy": 0, "filter": "", "forceUpdate": 1, "extraInfo": [], "forceUpdateFailStrategy": 0}""")
        }

        @AfterClass
        @JvmStatic
        fun stop() = server.stop()
    }

    /** As its last screen ends, the plugin's app ends its process (the shell starts it again). */
    @After
    fun closeScreens() {
        exitStatusOf { StartRunner.closeAll() }
    }

    @Test
    fun aDownloadThatFailsItsCheckShowsTheFailedStateWholeAndLaterClosesIt() {
        val app = RuntimeEnvironment.getApplication()
        val runner = StartRunner().launch()
        val failed = app.getString(R.string.plugin_app_launch_download_error)
        runner.until("the failed state shows") { failed in runner.texts() }
        // the panel fits the screen: its text and both buttons (Quit, Later) lie whole inside it, at full height
        val content = ShadowDialog.getLatestDialog().window!!.decorView.findViewById<ViewGroup>(android.R.id.content)
        val binding = DataBindingUtil.getBinding<DialogPluginUpgradeBinding>(content.getChildAt(0))!!
        val screen = Rect(0, 0, 1920, 1080)
        listOf(binding.textDownloadErrorCanJumpOver, binding.btnDownloadErrorCannotJumpOver, binding.btnDownloadErrorCanJumpOver).forEach {
            val place = IntArray(2).also { xy -> it.getLocationOnScreen(xy) }
            assertTrue("${(it as TextView).text} whole on the screen", screen.contains(Rect(place[0], place[1], place[0] + it.width, place[1] + it.height)))
            assertTrue("${it.text} at its full height", it.height >= it.minimumHeight)
        }
        assertEquals(binding.btnDownloadErrorCannotJumpOver, content.findFocus())
        runner.press(listOf("RIGHT", "OK"))
        assertFalse("Later closes the dialog: ${runner.texts()}", failed in runner.texts())
        assertEquals("the home stays", "com.tencent.start.ui.SplashActivity", runner.current?.javaClass?.name)
    }
}
