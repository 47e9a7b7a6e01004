package com.tencent.start

import android.view.View
import com.tencent.start.sdk.server.UpdateServer
import com.tencent.start.ui.LaunchActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Trial slices: the slice page (/slice) lists the slices of a game from the game service, with the
 * plays a signed-in user has left; choosing one launches that slice. Where the device config turns
 * slice play on (the config service's device config), a launch from the home offers them first.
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

    @Test
    fun aLaunchFromTheHomeOffersTheSlicesWhereTheDeviceConfigTurnsThemOn() {
        val configs = UpdateServer.startFromSetting()
        try {
            System.setProperty("start.login.phone", "confirm")
            val runner = StartRunner().launch("starthall://com.tencent.start?target=user_center")
            runner.until("signed in") { runner.current?.javaClass?.name == "com.tencent.start.ui.UserCenterActivity" }
            // Star Racer's card on the home
            runner.launch().until("the home") { "Star Racer" in runner.texts() }.choose("Star Racer")
            val dialog = ShadowDialog.getLatestDialog()
            val slices = dialog?.takeIf { it.isShowing }?.findViewById<View>(R.id.jump_to_slice)
            assertTrue("the slice dialog shows: ${runner.texts()}", slices != null && slices.isShown)
            slices!!.performClick()
            runner.settle()
            assertEquals("com.tencent.start.ui.SliceActivity", runner.current?.javaClass?.name)
        } finally {
            configs.stop()
            System.clearProperty(UpdateServer.CFG_SERVER_SETTING)
        }
    }
}
