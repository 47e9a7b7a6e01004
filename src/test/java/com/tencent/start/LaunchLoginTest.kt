/*
 * Launches a signed-out play link through StartRunner, then reads the launch's login dialog by its
 * data binding from the latest Robolectric dialog and decodes the QR bitmap it shows. The cleanup
 * closes every runner and clears the phone setting, so later tests start with no open screen and
 * no confirmation.
 */
package com.tencent.start

import android.graphics.drawable.BitmapDrawable
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.tencent.start.databinding.DialogLaunchLoginBinding
import com.tencent.start.ui.LaunchActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * A game started signed out: the launch's sign-in step shows the login QR code the app polls,
 * below the launch's own "Sign in to play".
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class LaunchLoginTest {
    @After
    fun clearSettings() {
        StartRunner.closeAll()
        System.clearProperty("start.login.phone")
    }

    @Test
    fun playLinkSignedOutShowsTheLoginQrCode() {
        // Cleared here too, so nothing confirms the code and the launch has to stay at its sign-in
        // step.
        System.clearProperty("start.login.phone")
        val runner = StartRunner().launch("starthall://com.tencent.start?target=play&game_id=100001")
        // A lambda, so each call looks again; it yields null until the latest dialog is showing
        // and its content's first child carries a login binding.
        val binding = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<ViewGroup>(android.R.id.content)
            ?.getChildAt(0)?.let { DataBindingUtil.getBinding<DialogLaunchLoginBinding>(it) } }
        // Waits for a bitmap, not just the dialog, so the decode below has a picture to read.
        runner.until("the launch's login dialog shows the code") { (binding()?.loginQrCode?.drawable as? BitmapDrawable) != null }
        assertTrue(runner.current is LaunchActivity)
        val code = decodeQr((binding()!!.loginQrCode.drawable as BitmapDrawable).bitmap)
        assertTrue("the code is the login service's: $code", code.startsWith("http://localhost:8080/login/qrcode?code="))
        val signIn = RuntimeEnvironment.getApplication().getString(R.string.launch_signing_in)
        assertTrue("the launch still tells to sign in: ${runner.texts()}", signIn in runner.texts())
    }
}
