package com.tencent.start

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.tencent.start.UpgradeTest.Companion.release
import com.tencent.start.server.StandInServer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.nio.file.Files

/**
 * The device licence check at the start: the auth-check server's stand-in answers from its data. A
 * device it does not list is refused: the upgrade page shows the refusal, and its DOWN key opens
 * the certification page with its QR code. A system that does not qualify (22013) is told so; a listed device is certified
 * and told nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class CertificationTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun reset() {
        System.clearProperty(StandInServer.AUTH_DATA_SETTING)
        System.clearProperty(StandInServer.UPGRADE_DATA_SETTING)
    }

    /** The auth-check server's data: [devices] (a JSON list), every other device refused with 22010. */
    private fun devices(devices: String) {
        val file = Files.createTempFile("auth", ".json").toFile()
        file.writeText("""{"devices": $devices, "refused_code": 22010}""")
        System.setProperty(StandInServer.AUTH_DATA_SETTING, file.path)
    }

    /** The upgrade page with no newer release, where the device's certification shows. */
    private fun upgradePage(): StartRunner {
        release("""{"latestversioncode": 3736}""")
        val runner = StartRunner().launch("start://start.tencent.com?target=upgrade")
        return runner.until("the upgrade page shows the version") { app.getString(R.string.label_activity_upgrade_latest) in runner.texts() }
    }

    @Test
    fun aRefusedDeviceSeesTheRefusalAndTheCertificationCode() {
        devices("[]")
        val runner = upgradePage()
        assertTrue(runner.texts().toString(), app.getString(R.string.device_certification_fail) in runner.texts())
        runner.press(listOf("BACK"))

        // with a newer version on offer, DOWN on the upgrade page opens the certification page
        release("{}")
        val upgrade = StartRunner().launch("start://start.tencent.com?target=upgrade")
        upgrade.until("the newer version shows") { app.getString(R.string.upgrade_title) in upgrade.texts() }
        upgrade.press(listOf("DOWN")).until("the certification page opens") {
            upgrade.current?.javaClass?.name == "com.tencent.start.ui.CertificateActivity"
        }
        val code = upgrade.current!!.findViewById<ImageView>(R.id.iv_qrCode)
        upgrade.until("the certification page shows its QR code") { code.background is BitmapDrawable }
    }

    @Test
    fun aSystemThatDoesNotQualifyIsToldSo() {
        devices("""[{"brand": "robolectric", "model": "robolectric", "code": 22013}]""")
        val runner = upgradePage()
        assertTrue(runner.texts().toString(), app.getString(R.string.device_certification_sysnotok1) in runner.texts())
        assertTrue(runner.texts().toString(), app.getString(R.string.device_certification_sysnotok2) in runner.texts())
        runner.press(listOf("BACK"))
    }

    @Test
    fun aListedDeviceIsCertified() {
        val runner = upgradePage()
        assertFalse(runner.texts().toString(), runner.texts().any { it.startsWith("Device certification") || it.contains("not supported") })
        runner.press(listOf("BACK"))
    }
}
