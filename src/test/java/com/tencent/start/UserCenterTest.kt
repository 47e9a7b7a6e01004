package com.tencent.start

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The user centre from the home's settings row: the row shows a signed-out user as such, and its
 * user entry (target user_center) asks a signed-out user to sign in first; closing the sign-in
 * prompt leaves him on the home, the user centre stays shut.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class UserCenterTest {
    @Test
    fun userEntryAsksASignedOutUserToSignIn() {
        val runner = StartRunner().launch().settle(5)
        val home = runner.current!!

        // focus goes up from the games to the settings row, whose first entry is the user's
        val name = ArrayList<View>().also { home.window.decorView.findViewsWithText(it, "Not signed in", View.FIND_VIEWS_WITH_TEXT) }
        if (home.window.decorView.findFocus()?.let { focused -> name.none { isInside(it, focused) } } != false) runner.press(listOf("UP"))
        assertTrue("the settings row shows the user signed out: ${runner.texts()}", "Not signed in" in runner.texts())
        runner.press(listOf("OK")).settle(3)
        val prompt = home.getString(R.string.login_with_wx_and_qq)
        assertTrue("OK on the user entry shows the sign-in prompt: ${runner.texts()}", prompt in runner.texts())
        assertEquals(home, runner.current)

        runner.press(listOf("BACK")).settle(3)
        assertFalse("the prompt is closed: ${runner.texts()}", prompt in runner.texts())
        assertEquals("a signed-out user stays on the home", "com.tencent.start.ui.SplashActivity", runner.current?.javaClass?.name)
    }

    private fun isInside(view: View, group: View): Boolean =
        view === group || (view.parent as? View)?.let { isInside(it, group) } == true
}
