package com.tencent.start

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.tencent.start.databinding.ActivityLaunchBinding
import com.tencent.start.databinding.DialogLaunchLoginBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Starting a game: the launcher deep link `target=play` opens the launch screen for a game the
 * SDK serves; its steps run up to the sign-in step, and as nobody is signed in (and the game is
 * no VIP-free game) the launch stops on the login layer and asks for sign-in in its dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class LaunchGameTest {
    @Test
    fun playLinkRunsTheLaunchStepsUpToSignIn() {
        val runner = StartRunner().launch("starthall://com.tencent.start?target=play&game_id=100001")
        assertEquals("com.tencent.start.ui.LaunchActivity", runner.current?.javaClass?.name)
        val content = runner.current!!.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val screen = DataBindingUtil.getBinding<ActivityLaunchBinding>(content)!!
        // the steps before sign-in run on the view model's background dispatchers
        val until = System.currentTimeMillis() + 30_000
        while (!screen.stubLogin.isInflated && System.currentTimeMillis() < until) {
            Thread.sleep(200)
            runner.settle(1)
        }
        runner.settle(2)
        assertTrue("the launch reaches the login layer", screen.stubLogin.isInflated && screen.stubLogin.root.isShown)
        val dialog = ShadowDialog.getLatestDialog()
        fun bindings(v: View): List<ViewDataBinding?> =
            listOf(DataBindingUtil.getBinding<ViewDataBinding>(v)) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { bindings(g.getChildAt(it)) } } ?: emptyList())
        assertTrue("the sign-in dialog of the launch shows", dialog != null && dialog.isShowing &&
            bindings(dialog.window!!.decorView).any { it is DialogLaunchLoginBinding })
    }
}
