package com.tencent.start

import com.tencent.start.game.TvGameView
import com.tencent.start.sdk.StartEventLooper
import com.tencent.start.sdk.game.GameService
import com.tencent.start.ui.PlayActivity
import com.tencent.start.ui.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Playing: the gamepad's buttons and the remote's keys reach the game through the input channel;
 * the side menu opens with MENU and its Quit opens the exit dialog, whose exit ends the game and
 * returns to the home that launched it; without a gamepad the screen keeps asking for one (closing
 * the guide brings it back); the side menu's highest picture quality is for members: an unpaid
 * user gets the membership prompt; the side menu's header shows an unpaid user's member line; a cursor
 * placed on the screen reaches the game at that point of the picture.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class PlayGameTest {
    private val started = lazy { StartRunner() }
    private val runner by started

    @After
    fun clearSettings() {
        if (started.isInitialized()) runner.close()
        System.clearProperty("start.login.phone")
    }

    private fun play(runner: StartRunner): StartRunner {
        // the phone confirms each code shown in this process, test after test
        System.setProperty("start.login.phone", List(20) { "confirm" }.joinToString(","))
        runner.launch("starthall://com.tencent.start?target=play&game_id=100001")
        return runner.until("the play screen opens") { runner.current is PlayActivity && "Star Racer" in runner.texts() }
    }

    @Test
    fun gamepadAndRemoteKeysReachTheGame() {
        play(runner.attachGamepad())
        // the first button makes the pad the player's one and closes the "connect a gamepad" guide
        runner.press(listOf("BUTTON_A"))
        assertFalse("the guide closed: ${runner.texts()}", "Connect a phone or gamepad to play" in runner.texts())
        runner.press(listOf("BUTTON_A", "DPAD_UP"))
        val received = StartEventLooper.received()
        assertTrue("the pad's A: $received", received.any { it.endsWith("button ${android.view.KeyEvent.KEYCODE_BUTTON_A} down") })
        assertTrue("the remote's up: $received", "100001: key ${android.view.KeyEvent.KEYCODE_DPAD_UP} down" in received)
    }

    @Test
    fun theSideMenuQuitOpensTheExitDialogWhoseExitReturnsToTheHome() {
        System.setProperty("start.login.phone", List(20) { "confirm" }.joinToString(","))
        runner.attachGamepad().launch()
        runner.until("the home") { "Star Racer" in runner.texts() }
        runner.choose("Star Racer")
        runner.until("the play screen opens") { runner.current is PlayActivity && "Star Racer" in runner.texts() }
        runner.press(listOf("BUTTON_A", "MENU"))
        runner.until("the side menu") { "Quit the game" in runner.texts() }
        runner.choose("Quit the game")
        runner.until("the exit dialog") { "Leave the game?" in runner.texts() }
        runner.choose(runner.current!!.getString(R.string.quit))
        runner.until("the home shows again") { runner.current is SplashActivity }
        assertFalse("the game ended", GameService.hasStartGame())
    }

    @Test
    fun withoutAGamepadTheGuideKeepsAskingForOne() {
        play(runner)
        val guide = "Connect a phone or gamepad to play"
        assertTrue("the guide asks for a gamepad: ${runner.texts()}", guide in runner.texts())
        runner.press(listOf("BACK"))
        runner.until("the guide comes back") { guide in runner.texts() }
        assertTrue("the game goes on", runner.current is PlayActivity && GameService.hasStartGame())
    }

    @Test
    fun theSideMenuHeaderShowsAnUnpaidUserHisMemberLine() {
        play(runner.attachGamepad())
        runner.press(listOf("BUTTON_A", "MENU"))
        val button = runner.current!!.getString(R.string.game_time_runs_out_button_non_vip)
        runner.until("the header's member button") { button in runner.texts() }
        assertTrue("not a member: ${runner.texts()}", runner.current!!.getString(R.string.user_center_not_vip) in runner.texts())
    }

    @Test
    fun theHighestQualityAsksAnUnpaidUserToBecomeAMember() {
        play(runner.attachGamepad())
        runner.press(listOf("BUTTON_A", "MENU"))
        runner.until("the side menu") { "Picture quality" in runner.texts() }
        runner.choose("Picture quality")
        runner.until("the quality levels") { "Highest" in runner.texts() }
        runner.choose("Highest")
        val prompt = runner.current!!.getString(R.string.side_bar_quality_setting_svip_dialog_desc)
        runner.until("the membership prompt") { prompt in runner.texts() }
        assertEquals("the stream keeps its picture", 1080, com.tencent.start.sdk.StartCGSettings().resolution)
    }

    @Test
    fun aCursorPlacedOnTheScreenReachesTheGameAtThatPointOfThePicture() {
        play(runner.attachGamepad())
        val view = runner.current!!.findViewById<TvGameView>(R.id.game_view)!!
        // the picture starts 100 px right of the game view's left edge
        view.getRender()!!.translationX = 100f
        view.setCenter(500, 300)
        assertEquals("100001: mouse move to 400,300", StartEventLooper.received().last())
    }
}
