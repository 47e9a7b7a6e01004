package com.tencent.start

import com.tencent.start.sdk.game.MaintainService
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * With the service under maintenance (start.maintain) a launch stops at its maintenance step and
 * says until when, and its Quit ends the launch; with the maintenance over, the same launch goes on
 * to play. A player who sends the game no input for the service's idle time is told so and taken
 * out of it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class MaintenanceTest {
    @After
    fun reset() {
        System.clearProperty(MaintainService.SETTING)
        System.clearProperty("start.login.phone")
    }

    @Test
    fun maintenanceStopsALaunchUntilItIsOver() {
        val app = RuntimeEnvironment.getApplication()
        val stopped = app.getString(R.string.service_not_available)
        val link = "start://start.tencent.com?target=game_launch&game_id=100001"
        System.setProperty(MaintainService.SETTING, "60")
        // the maintenance step comes after the sign-in: the phone confirms the launch's login code
        System.setProperty("start.login.phone", "confirm")
        var runner = StartRunner().launch(link)
        runner.until("the launch stops at maintenance") { stopped in runner.texts() }
        assertTrue(runner.texts().toString(), runner.texts().any { it.startsWith("Under maintenance until ") })
        // its Quit has the focus
        runner.press(listOf("OK")).until("the launch screen closes") { runner.current?.javaClass?.name != "com.tencent.start.ui.LaunchActivity" }

        System.clearProperty(MaintainService.SETTING)
        runner = StartRunner().launch(link)
        runner.until("the launch goes on to play") { runner.current?.javaClass?.name == "com.tencent.start.ui.PlayActivity" }
    }

    @Test
    fun aLongIdlePlayerIsTakenOutOfTheGame() {
        val app = RuntimeEnvironment.getApplication()
        System.setProperty("start.login.phone", "confirm")
        val runner = StartRunner().launch("starthall://com.tencent.start?target=play&game_id=100001")
        runner.until("play opens") { runner.current?.javaClass?.name == "com.tencent.start.ui.PlayActivity" }
        val idle = app.getString(R.string.start_cloud_game_error_idle)
        // the service's idle time (10 minutes) passes without input
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10))
        runner.until("the idle player is told and taken out") { idle in runner.texts() }
        runner.press(listOf("OK")).until("play closes") { runner.current?.javaClass?.name != "com.tencent.start.ui.PlayActivity" }
    }
}
