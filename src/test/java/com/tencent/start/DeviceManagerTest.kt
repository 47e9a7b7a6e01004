package com.tencent.start

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The launcher's "device_manager" deep link (the target of the home's "操作设备" entry): the splash
 * jumps (JumpRouter, /device_mgr) to the device manager, which lists the TV's input devices as
 * players. With no gamepad attached, the TV remote (StartRunner's one input device) is the one player.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class DeviceManagerTest {
    @Test
    fun deviceManagerLinkListsTheRemoteAsTheOnePlayer() {
        val runner = StartRunner().launch("starthall://com.tencent.start?target=device_manager").settle(5)
        val activity = runner.current
        assertEquals("com.tencent.start.ui.DeviceManagerActivity", activity?.javaClass?.name)
        val texts = runner.texts()
        assertTrue("one player is counted: $texts", activity!!.getString(R.string.device_manager_admin_text4, "1") in texts)
        assertTrue("the remote is player 1: $texts", "TV remote" in texts)
    }
}
