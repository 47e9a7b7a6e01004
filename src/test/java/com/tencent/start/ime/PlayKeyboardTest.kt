package com.tencent.start.ime

import com.tencent.start.StartRunner
import com.tencent.start.sdk.StartEventLooper
import com.tencent.start.sdk.game.GameService
import com.tencent.start.ui.PlayActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * In play, the game's text box asks for the keyboard: it shows over the game, the remote types
 * pinyin on it, and the chosen Chinese word goes to the game through the input channel.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class PlayKeyboardTest {
    @After
    fun clearSettings() {
        System.clearProperty("start.login.phone")
        System.clearProperty(GameService.IME_SETTING)
    }

    @Test
    fun typesAChineseWordIntoTheGame() {
        System.setProperty("start.login.phone", "confirm")
        System.setProperty(GameService.IME_SETTING, "true")
        val run = StartRunner().attachGamepad().launch("starthall://com.tencent.start?target=play&game_id=100001")
        run.until("the play screen") { run.current is PlayActivity }
        run.press(listOf("BUTTON_A"))                                    // the pad becomes the player's
        run.until("the keyboard shows over the game") { run.texts().contains("Space") }
        run.press(listOf("DOWN", "DOWN") + List(5) { "RIGHT" } + "OK")   // n (from q)
        run.press(listOf("UP", "UP", "RIGHT", "OK"))                     // i
        run.press(listOf("DOWN", "LEFT", "LEFT", "OK"))                  // h
        run.press(List(5) { "LEFT" } + "OK")                             // a
        run.press(listOf("UP") + List(8) { "RIGHT" } + "OK")             // o
        assertTrue(run.texts().containsAll(listOf("nihao", "你好")))
        run.press(List(8) { "LEFT" } + listOf("UP", "OK"))               // the first candidate
        assertTrue(StartEventLooper.received().contains("100001: text 你好"))
    }
}
