package com.tencent.start

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.Signature
import com.tencent.start.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.nio.file.Files

/**
 * The upgrade page from the launcher link (target upgrade): the update server's stand-in offers a
 * newer release, the page shows it, OK downloads it, checks it and hands it to the installer
 * through the file provider. Then the rules the page rests on: an equal version code is no
 * upgrade, and a damaged download and an unsigned package end in the code's errors.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class UpgradeTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun reset() {
        System.clearProperty(StandInServer.UPGRADE_DATA_SETTING)
    }

    companion object {
        /** The update server's data: the shipped release with [changes] (JSON members) put over it. */
        fun release(changes: String) {
            val shipped = File("stubs/com/tencent/start/server")
            val dir = Files.createTempDirectory("release").toFile()
            File(shipped, "start-tv-0.10.600.3737.apk").copyTo(File(dir, "start-tv-0.10.600.3737.apk"))
            val data = org.json.JSONObject(File(shipped, "upgrade.json").readText())
            val over = org.json.JSONObject(changes)
            over.keys().forEach { data.put(it, over.get(it)) }
            File(dir, "upgrade.json").writeText(data.toString())
            System.setProperty(StandInServer.UPGRADE_DATA_SETTING, File(dir, "upgrade.json").path)
        }
    }

    private fun upgradePage(): StartRunner {
        val runner = StartRunner().launch("start://start.tencent.com?target=upgrade")
        return runner.until("the upgrade page shows the check's answer") {
            app.getString(R.string.upgrade_version_info, "0.10.600.3737", "0.10.600.3736") in runner.texts() ||
                app.getString(R.string.label_activity_upgrade_latest) in runner.texts()
        }.settle(2) // laid out before the keys move the focus
    }

    @Test
    fun newerVersionIsDownloadedCheckedAndHandedToTheInstaller() {
        // the host: installs from this app are allowed, and the package is signed as the app is
        val pm = shadowOf(app.packageManager)
        pm.setCanRequestPackageInstalls(true)
        val signature = Signature("0123456789abcdef")
        pm.getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(signature)
        val apk = File(app.cacheDir, "temp.apk")
        pm.setPackageArchiveInfo(apk.path, PackageInfo().apply { packageName = app.packageName; signatures = arrayOf(signature) })

        val runner = upgradePage()
        assertTrue(runner.texts().toString(), app.getString(R.string.upgrade_title) in runner.texts())
        runner.press(listOf("RIGHT", "LEFT", "OK")).until("the package goes to the installer") { runner.sent.any { it.action == Intent.ACTION_VIEW } }

        val install = runner.sent.first { it.action == Intent.ACTION_VIEW }
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("content", install.data?.scheme)
        assertEquals("${app.packageName}.fileProvider", install.data?.authority)
        assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        val served = File("stubs/com/tencent/start/server/start-tv-0.10.600.3737.apk").readBytes()
        assertEquals("/cache/temp.apk", install.data?.path)
        assertTrue("the package the installer gets is the served one", apk.readBytes().contentEquals(served))
        runner.press(listOf("BACK"))
    }

    @Test
    fun upgradeRulesAndErrors() {
        // the same version code as the app's is no upgrade: the page says the version is the latest
        release("""{"latestversioncode": 3736}""")
        var runner = upgradePage()
        assertTrue(runner.texts().toString(), app.getString(R.string.label_activity_upgrade_latest) in runner.texts())
        assertTrue(runner.texts().toString(), app.getString(R.string.upgrade_version, "0.10.600.3736") in runner.texts())
        runner.press(listOf("BACK"))

        // a download whose md5 is not the server's: the package is deleted and the page says so
        release("""{"md5": "00000000000000000000000000000000"}""")
        runner = upgradePage().press(listOf("RIGHT", "LEFT", "OK"))
        runner.until("the damaged download is refused") { runner.toast() == app.getString(R.string.upgrade_md5_failed) }
        assertTrue(runner.texts().toString(), app.getString(R.string.upgrade_title) in runner.texts())
        assertTrue(!File(app.cacheDir, "temp.apk").exists())
        runner.press(listOf("BACK"))
    }

    @Test
    fun anUnsignedPackageIsNotInstalled() {
        // the host finds no signature in the package: the check refuses it
        val runner = upgradePage().press(listOf("RIGHT", "LEFT", "OK"))
        runner.until("the unsigned package is refused") { runner.toast() == app.getString(R.string.upgrade_check_sign_error) }
        assertTrue(runner.sent.none { it.action == Intent.ACTION_VIEW })
        runner.press(listOf("BACK"))
    }
}
