package com.tencent.start

import android.os.Looper
import com.tencent.start.sdk.game.GameService
import com.tencent.start.ui.LaunchActivity
import com.tencent.start.ui.PlayActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The launch's steps that stop it or make it wait, each on its own screen: a game that needs paid
 * time (the user has none: billing is unpaid) stops at the no-time prompt, maintenance stops at its
 * notice, and the queue (setting start.game.queue) counts the user's position down to his turn,
 * whose screen counts down the two minutes he has to take it (then the turn is missed).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class LaunchStepsTest {
    private val started = lazy { StartRunner() }
    private val runner by started

    @After
    fun clearSettings() {
        if (started.isInitialized()) runner.close()
        listOf("start.login.phone", GameService.QUEUE_SETTING, GameService.MAINTAIN_SETTING).forEach { System.clearProperty(it) }
    }

    /** Opens the play link of [game]; the phone confirms the sign-in at the launch's login step. */
    private fun launchSignedIn(game: String): StartRunner {
        // the phone confirms each code shown in this process, test after test
        System.setProperty("start.login.phone", List(20) { "confirm" }.joinToString(","))
        return runner.launch("starthall://com.tencent.start?target=play&game_id=$game")
    }

    @Test
    fun aGameThatNeedsPaidTimeStopsAtTheNoTimePrompt() {
        launchSignedIn("100002")
        runner.until("the no-time prompt") { "Your free time is used up" in runner.texts() }
        assertTrue(runner.current is LaunchActivity)
        assertFalse("no game was started", GameService.hasStartGame())
    }

    @Test
    fun maintenanceStopsTheLaunchAtItsNotice() {
        System.setProperty(GameService.MAINTAIN_SETTING, "100001")
        launchSignedIn("100001")
        runner.until("the maintenance notice") { "This game is not available" in runner.texts() }
        assertFalse("no game was started", GameService.hasStartGame())
    }

    @Test
    fun theQueueCountsTheUserDownToHisTurn() {
        // a long queue: on a fast machine its first places pass while the launch settles
        System.setProperty(GameService.QUEUE_SETTING, "10")
        launchSignedIn("100001")
        val positions = mutableListOf<Int>()
        runner.until("the turn comes") {
            runner.texts().firstNotNullOfOrNull { Regex("You are number (\\d+) in the queue").find(it) }
                ?.let { val position = it.groupValues[1].toInt(); if (positions.lastOrNull() != position) positions += position }
            "It is your turn" in runner.texts()
        }
        assertTrue("the position counts down: $positions", positions.size >= 2 && positions == positions.sortedDescending())
        // the turn screen counts down the seconds left to take it
        val first = countdown()
        runner.until("the seconds count down") { countdown().let { it != null && it != first } }
        runner.press(listOf("OK"))
        runner.until("the play screen opens") { runner.current is PlayActivity }
    }

    /** The turn screen's "Starting in ..." line. */
    private fun countdown() = runner.texts().firstOrNull { Regex("Starting in (\\d+ min )?\\d+ s").matches(it) }

    @Test
    fun aTurnNotTakenBeforeItsCountdownEndsIsMissed() {
        System.setProperty(GameService.QUEUE_SETTING, "1")
        launchSignedIn("100001")
        runner.until("the turn comes") { countdown() != null }
        // the two minutes of the countdown pass
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2))
        runner.until("the turn is missed") { "Your turn in the queue has passed" in runner.texts() }
        assertFalse("the turn screen is gone", "It is your turn" in runner.texts())
    }

    @Test
    fun quittingTheQueueLeavesIt() {
        System.setProperty(GameService.QUEUE_SETTING, "600")
        launchSignedIn("100001")
        runner.until("in the queue") { runner.texts().any { it.startsWith("You are number") } }
        // Quit has the focus
        runner.press(listOf("OK"))
        runner.until("the quit question") { runner.texts().any { it.startsWith("Leave the queue") } }
        runner.press(listOf("OK"))
        runner.until("the launch screen closes") { runner.current !is LaunchActivity }
        assertFalse("the start is given up", GameService.hasStartGame())
    }
}
