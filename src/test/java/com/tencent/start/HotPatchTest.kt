package com.tencent.start

import app.crypto.Md5Util
import app.report.event.StorageApi
import com.tencent.start.sdk.server.UpdateServer
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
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
        server.served.clear()
    }

    @After
    fun end() = StartRunner.closeAll()

    // the patch's address in the check's answer is relative: the stand-in fills in its own
    private fun serve(md5: String) = File(dir, "patch/check.json").writeText("""{"md5": "$md5", "url": "patch/patch-1.apk"}""")

    /** Starts the app and waits until it has downloaded the patch, and a second more for its check. */
    private fun startAndDownload(): StartRunner =
        StartRunner().launch().until("the patch downloaded") { "/patch/patch-1.apk" in server.served }.pause(1)

    private fun recorded(md5: String) = GlobalContext.get().koin.get<StorageApi>().getBoolean("0.10.600.3736-$md5", false)

    @Test
    fun patchWhoseMd5MatchesIsInstalledAndRecorded() {
        val md5 = Md5Util.md5HexOfFile(patch)
        serve(md5)
        // the installer starts the app's result service, which records the patch as loaded
        startAndDownload().until("the result service records the patch") { StartApplicationLike.isLoadPatch }
        assertTrue(recorded(md5))
    }

    @Test
    fun patchNotMatchingItsMd5IsNotInstalled() {
        serve("0123456789abcdef0123456789abcdef")
        startAndDownload()
        assertFalse(StartApplicationLike.isLoadPatch)
        assertFalse(recorded("0123456789abcdef0123456789abcdef"))
    }
}
