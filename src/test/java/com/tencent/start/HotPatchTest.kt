package com.tencent.start

import android.content.Intent
import app.crypto.Md5Util
import app.report.event.StorageApi
import com.tencent.start.sdk.server.UpdateServer
import com.tencent.start.service.TinkerLoadResultService
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.nio.file.Files
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Hot patch: once the app has started it asks the patch server; a patch whose md5 matches is
 * downloaded and handed to the hot-patch installer, whose result service records it as loaded; a
 * patch whose file does not match its md5 is not installed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class HotPatchTest {
    companion object {
        private lateinit var dir: File
        private lateinit var patch: File
        private lateinit var server: UpdateServer

        @BeforeClass
        @JvmStatic
        fun patchServer() {
            dir = Files.createTempDirectory("patches").toFile()
            patch = File(dir, "patch/patch-1.apk").apply { parentFile.mkdirs() }
            ZipOutputStream(patch.outputStream()).use { it.putNextEntry(ZipEntry("classes.dex")); it.write(ByteArray(64)) }
            server = UpdateServer.start(dir)
        }

        @AfterClass
        @JvmStatic
        fun stop() = server.stop()
    }

    @Before
    fun newProcess() {
        StartApplicationLike.isLoadPatch = false
    }

    private fun serve(md5: String) =
        File(dir, "patch/check.json").writeText("""{"md5": "$md5", "url": "${server.url()}/patch/patch-1.apk"}""")

    /** Starts the app and waits until the patch it downloads is complete; the result service's start, if any. */
    private fun startAndDownload(): Intent? {
        val app = RuntimeEnvironment.getApplication()
        val runner = StartRunner().launch()
        val download = File(app.cacheDir, "patchdownload/temp.apk")
        val until = System.currentTimeMillis() + 20_000
        while (download.length() != patch.length() && System.currentTimeMillis() < until) {
            Thread.sleep(100)
            runner.settle(1)
        }
        Thread.sleep(300)
        runner.settle(1)
        return generateSequence { shadowOf(app).nextStartedService }
            .firstOrNull { it.component?.className == TinkerLoadResultService::class.java.name }
    }

    @Test
    fun patchWhoseMd5MatchesIsInstalledAndRecorded() {
        val md5 = Md5Util.md5HexOfFile(patch)
        serve(md5)
        val result = startAndDownload()
        assertTrue("the installer reports to the result service", result != null)
        Robolectric.buildIntentService(TinkerLoadResultService::class.java, result).create().handleIntent()
        StartRunner().settle(1)
        assertTrue(StartApplicationLike.isLoadPatch)
        assertTrue(GlobalContext.get().koin.get<StorageApi>().getBoolean("0.10.600.3736-$md5", false))
    }

    @Test
    fun patchNotMatchingItsMd5IsNotInstalled() {
        serve("0123456789abcdef0123456789abcdef")
        assertNull(startAndDownload())
        assertFalse(StartApplicationLike.isLoadPatch)
    }
}
