package com.tencent.start

import com.tencent.start.sdk.game.MaintainService
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * With the service under maintenance (start.maintain) a launch stops at its maintenance step and
 * says until when; with the maintenance over, the same launch goes on to play.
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
        runner.press(listOf("BACK"))

        System.clearProperty(MaintainService.SETTING)
        runner = StartRunner().launch(link)
        runner.until("the launch goes on to play") { runner.current?.javaClass?.name == "com.tencent.start.ui.PlayActivity" }
    }
}
