package com.tencent.start

import com.tencent.start.ui.LaunchActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Trial slices: the slice page (/slice) lists the slices of a game from the game service, with the
 * plays a signed-in user has left; choosing one launches that slice.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class SliceTest {
    @After
    fun clearSettings() {
        System.clearProperty("start.login.phone")
    }

    @Test
    fun choosingASliceLaunchesIt() {
        System.setProperty("start.login.phone", "confirm")
        val runner = StartRunner().launch("starthall://com.tencent.start?target=user_center")
        runner.until("signed in") { runner.current?.javaClass?.name == "com.tencent.start.ui.UserCenterActivity" }
        runner.launch("starthall://com.tencent.start?target=slice&game_id=100001")
        runner.until("the slices") { listOf("Star Racer: Desert Cup", "Star Racer: Night Sprint").all { it in runner.texts() } }
        assertTrue("the plays left: ${runner.texts()}", "1 plays left" in runner.texts())
        runner.choose("Star Racer: Desert Cup")
        runner.until("the slice launches") { runner.current is LaunchActivity }
        assertEquals("100101", runner.current!!.intent.getStringExtra("game_id"))
    }
}
