package com.tencent.start

import com.tencent.start.ui.PlayActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Starting a game: the launcher deep link `target=play` opens the launch screen for a free game;
 * its steps run up to the sign-in step, where the phone (start.login.phone) confirms the QR code;
 * the launch goes on through its steps, the game service stand-in schedules the game and sends its
 * status events, and the play screen opens over the game's picture (its name).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class LaunchGameTest {
    @After
    fun clearSettings() {
        System.clearProperty("start.login.phone")
    }

    @Test
    fun playLinkSignsInAtTheLoginStepAndOpensTheGame() {
        System.setProperty("start.login.phone", "confirm")
        val runner = StartRunner().launch("starthall://com.tencent.start?target=play&game_id=100001")
        runner.until("the play screen opens") { runner.current is PlayActivity }
        runner.until("the game's picture shows") { "Star Racer" in runner.texts() }
    }
}
