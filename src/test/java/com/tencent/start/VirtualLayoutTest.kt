package com.tencent.start

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import app.layout.StartTVLayoutFactory
import com.tencent.start.gameadapter.layout.QQSpeedMobileLayout
import com.tencent.start.sdk.StartEventLooper
import com.tencent.start.sdk.listener.CGGameStatusListener
import com.tencent.start.ui.PlayActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Virtual layouts: a game with a layout of its own (600045) gets it on the play screen; the scene
 * the game reports loads that scene's layout, whose element turns the pad's A into its keyboard key;
 * a later scene replaces the element with its own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class VirtualLayoutTest {
    private val started = lazy { StartRunner() }
    private val runner by started

    @After
    fun clearSettings() {
        if (started.isInitialized()) runner.close()
        System.clearProperty("start.login.phone")
        System.clearProperty("start.game.scene")
    }

    /** Plays 600045 from the program's start; the game reports scene 2 once it shows. */
    private fun play(): PlayActivity {
        System.setProperty("start.login.phone", List(20) { "confirm" }.joinToString(","))
        System.setProperty("start.game.scene", "2")
        runner.attachGamepad().launch("starthall://com.tencent.start?target=play&game_id=600045")
        runner.until("the scene's layout shows") { runner.current is PlayActivity && "A: Enter" in runner.texts() }
        // the first button makes the pad the player's one
        runner.press(listOf("BUTTON_A"))
        return runner.current as PlayActivity
    }

    /** What the game received while [action] ran. */
    private fun receivedBy(action: () -> Unit): List<String> {
        val before = StartEventLooper.received().size
        action()
        return StartEventLooper.received().drop(before)
    }

    @Test
    fun theGamesOwnLayoutTurnsAPadButtonIntoItsElementsKey() {
        val activity = play()
        val layout = StartTVLayoutFactory.getStartTVLayout("600045")
        assertTrue("the game's own layout: $layout", layout is QQSpeedMobileLayout)
        val virtualLayout = activity.findViewById<ViewGroup>(R.id.virtual_layout)
        assertSame("shown on the play screen", virtualLayout, layout!!.parent)
        assertEquals(View.VISIBLE, virtualLayout.visibility)
        val got = receivedBy { runner.press(listOf("BUTTON_A")) }
        assertTrue("A sends Enter: $got", "600045: key ${KeyEvent.KEYCODE_ENTER} mod 0 down" in got)
        assertFalse("not the button itself: $got", got.any { it.endsWith("button ${KeyEvent.KEYCODE_BUTTON_A} down") })
    }

    @Test
    fun aSceneChangeLoadsTheScenesLayout() {
        val activity = play()
        val layout = StartTVLayoutFactory.getStartTVLayout("600045")
        activity._viewModel.onGameStatus(CGGameStatusListener.kGameStatusIdSceneChangedDeprecated, "{\"scene_id\":3}")
        runner.until("scene 3's layout") { "A: Space" in runner.texts() }
        assertFalse("scene 2's element is gone: ${runner.texts()}", "A: Enter" in runner.texts())
        assertSame("the same layout, reloaded", layout, StartTVLayoutFactory.getStartTVLayout("600045"))
        val got = receivedBy { runner.press(listOf("BUTTON_A")) }
        assertEquals("A sends Space, no more Enter", listOf("600045: key ${KeyEvent.KEYCODE_SPACE} mod 0 down",
            "600045: key ${KeyEvent.KEYCODE_SPACE} mod 0 up"), got)
    }
}
