package com.tencent.start

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import app.input.UserSession
import app.login2.LoginComponent
import androidx.databinding.DataBindingUtil
import com.tencent.start.databinding.DialogLoginBinding
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Sign-in through the app's own QR path: a gated link opens the login dialog with the service's
 * code; the stand-in phone (setting start.login.phone) scans and confirms it, the dialog closes and
 * the page that asked opens. The rules it rests on: a code nobody scans keeps the app signed out,
 * an expired code is replaced, a cancelled scan is told, the session comes back after a restart
 * through the token sign-in until logout, and real-name authentication shows its QR code.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class SignInTest {
    private val userCentreLink = "starthall://com.tencent.start?target=user_center"
    private val userCentre = "com.tencent.start.ui.UserCenterActivity"
    private val session get() = GlobalContext.get().koin.get<UserSession>()

    @After
    fun clearSettings() {
        // the app's screens end with the test (a login dialog left open keeps its poll running)
        StartRunner.closeAll()
        listOf("start.login.phone", "start.child.protect").forEach { System.clearProperty(it) }
    }

    @Test
    fun userCentreLinkSignsInThroughTheQrDialog() {
        System.setProperty("start.login.phone", "confirm")
        val runner = StartRunner().launch(userCentreLink)
        runner.until("the user centre opens after the phone confirms") { runner.current?.javaClass?.name == userCentre }
        val user = session.userLiveData.value
        assertTrue("a user signed in: $user", user != null && user.userId.isNotEmpty() && user.token.isNotEmpty())
        assertFalse("the login dialog closed", loginDialogShows())
    }

    @Test
    fun aCodeNobodyScansShowsInTheDialogAndKeepsTheAppSignedOut() {
        System.clearProperty("start.login.phone")
        val runner = StartRunner().launch(userCentreLink)
        runner.until("the dialog shows the code") { qrImage() != null }
        val code = decodeQr(qrImage()!!)
        assertTrue("the code is the service's, with the app's login type: $code",
            code.startsWith("http://localhost:8080/login/qrcode?code=") && "&user_login_type=3" in code)
        val app = RuntimeEnvironment.getApplication()
        assertTrue("the dialog tells how to sign in: ${runner.texts()}", app.getString(R.string.login_with_wx_and_qq) in runner.texts())
        runner.pause(3)
        assertTrue("the dialog still waits", loginDialogShows())
        assertEquals("nobody signed in", "", session.userLiveData.value?.userId.orEmpty())
        assertEquals("com.tencent.start.ui.SplashActivity", runner.current?.javaClass?.name)
    }

    @Test
    fun anExpiredCodeIsReplacedByANewOneThatSignsIn() {
        System.setProperty("start.login.phone", "expire,confirm")
        val runner = StartRunner().launch(userCentreLink)
        runner.until("the second code signs in") { runner.current?.javaClass?.name == userCentre }
        assertTrue(session.userLiveData.value!!.userId.isNotEmpty())
    }

    @Test
    fun aCancelledScanIsToldAndANewCodeShows() {
        System.setProperty("start.login.phone", "cancel")
        val runner = StartRunner().launch(userCentreLink)
        val app = RuntimeEnvironment.getApplication()
        val told = app.getString(R.string.alert_login_failed) + "(6)"
        runner.until("the dialog tells of the cancel") { told in runner.texts() }
        assertTrue("a new code shows", loginDialogShows() && qrImage() != null)
        assertEquals("", session.userLiveData.value?.userId.orEmpty())
    }

    @Test
    fun theSessionLastsAcrossARestartUntilLogout() {
        System.setProperty("start.login.phone", "confirm")
        var runner = StartRunner().launch(userCentreLink)
        runner.until("signed in") { runner.current?.javaClass?.name == userCentre }
        val user = session.userLiveData.value!!

        runner = restart(runner)
        runner.until("the token signs in again") { session.userLiveData.value?.userId == user.userId }
        assertEquals("the same session", user.token, session.userLiveData.value!!.token)

        GlobalContext.get().koin.get<LoginComponent>().logout()
        runner = restart(runner).pause(3)
        assertEquals("after logout a restart stays signed out", "", session.userLiveData.value?.userId.orEmpty())
    }

    @Test
    fun realNameAuthenticationShowsTheChildProtectQrCode() {
        System.setProperty("start.login.phone", "confirm")
        System.setProperty("start.child.protect", "realname")
        val runner = StartRunner().launch(userCentreLink)
        val qrCode = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<ImageView>(R.id.iv_child_protect_qrCode) }
        runner.until("the child-protect dialog shows its code") { qrCode()?.background is BitmapDrawable }
        assertTrue(decodeQr((qrCode()!!.background as BitmapDrawable).bitmap).startsWith("http://localhost:8080/login/realname"))
        // "Try again" has the remote's focus; it asks the service again: authentication is still
        // missing, the dialog stays and tells so
        val tryAgain = ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btn_child_protect_restart)
        assertEquals(tryAgain, ShadowDialog.getLatestDialog().window!!.decorView.findFocus())
        val app = RuntimeEnvironment.getApplication()
        runner.press(listOf("OK")).until("the dialog tells to authenticate first") {
            runner.toast() == app.getString(R.string.start_cloud_game_child_protect_auth_first)
        }
        assertTrue(qrCode() != null)
        assertFalse("the user centre stays shut", runner.current?.javaClass?.name == userCentre)
        assertEquals("", session.userLiveData.value?.userId.orEmpty())
        // once the phone has authenticated, trying again signs in and the dialog closes
        System.setProperty("start.child.protect", "adult")
        runner.press(listOf("OK")).until("signed in") { session.userLiveData.value?.userId.orEmpty().isNotEmpty() }
        runner.until("the dialog closes") { qrCode() == null }
    }

    /** Ends the app's screens and creates the application again, as a new process would, then starts it. */
    private fun restart(runner: StartRunner): StartRunner {
        runner.close()
        RuntimeEnvironment.getApplication().onCreate()
        return StartRunner().launch()
    }

    private fun loginDialog(): DialogLoginBinding? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ?.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)?.let { DataBindingUtil.getBinding(it) }

    private fun loginDialogShows() = loginDialog() != null

    private fun qrImage(): Bitmap? = (loginDialog()?.loginQrCode?.drawable as? BitmapDrawable)?.bitmap
}

/** The text a QR code image holds (the app draws pure codes: no rotation, a narrow quiet zone). */
fun decodeQr(bitmap: Bitmap): String {
    val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
    val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
    return QRCodeReader().decode(image, mapOf(DecodeHintType.PURE_BARCODE to true)).text
}
