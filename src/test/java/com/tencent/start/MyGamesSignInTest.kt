/*
 * Opens the my_game link with the phone setting cleared, compares the page's texts with the
 * sign-in and empty-list strings, checks which view holds the focus, then presses OK and checks
 * the activity that follows. The cleanup closes every runner and clears the setting for the tests
 * after it.
 */
package com.tencent.start

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * My games, signed out: the page asks to sign in instead of telling of an empty list; its button
 * has the remote's focus and OK opens the home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class MyGamesSignInTest {
    @After
    fun clearSettings() {
        StartRunner.closeAll()
        System.clearProperty("start.login.phone")
    }

    @Test
    fun signedOutMyGamesAsksToSignInAndOkOpensTheHome() {
        // Cleared at the start as well, so no confirmation left by an earlier test in the same
        // process applies.
        System.clearProperty("start.login.phone")
        val runner = StartRunner().launch("starthall://com.tencent.start?target=my_game")
        assertEquals("RecordActivity", runner.current?.javaClass?.simpleName)
        val app = RuntimeEnvironment.getApplication()
        val texts = runner.texts()
        assertTrue("the sign-in prompt shows: $texts", app.getString(R.string.label_activity_record_my_games_need_login_text) in texts)
        assertFalse("not the empty list: $texts", app.getString(R.string.label_activity_record_my_games_empty) in texts)
        // The focus is read from the window's decor view; it must be the login button for the OK
        // pressed next to reach it.
        assertEquals(R.id.btn_to_login, runner.current!!.window.decorView.findFocus()?.id)
        runner.press(listOf("OK"))
        // Checked straight after the press, with no wait for the home to open.
        assertEquals("SplashActivity", runner.current?.javaClass?.simpleName)
    }
}
