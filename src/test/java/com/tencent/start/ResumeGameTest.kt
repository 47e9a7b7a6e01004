package com.tencent.start

import com.tencent.start.sdk.game.GameService
import com.tencent.start.ui.PlayActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Resuming: the app goes away during a game without stopping it (its process ends), so the game
 * service keeps the session; the next start of the app offers to resume it, and resuming runs the
 * launch (its recover step finds the session) back to the play screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class ResumeGameTest {
    @After
    fun clearSettings() {
        System.clearProperty("start.login.phone")
    }

    @Test
    fun theNextStartOffersToResumeTheGameLeftRunning() {
        System.setProperty("start.login.phone", "confirm")
        val first = StartRunner().launch("starthall://com.tencent.start?target=play&game_id=100001")
        first.until("the play screen opens") { first.current is PlayActivity }
        // the process ends here: nothing stops the game (its screens are left as they are)
        val next = StartRunner().launch()
        next.until("the resume offer") { "Your game is still running. Resume it?" in next.texts() }
        assertTrue("it names the game: ${next.texts()}", "Star Racer" in next.texts())
        next.choose(next.current!!.getString(R.string.svip_launch_time_runs_out_btn_first_svip))
        next.until("back in the game") { next.current is PlayActivity && "Star Racer" in next.texts() }
        assertTrue(GameService.hasStartGame())
    }
}
