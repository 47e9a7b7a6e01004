package com.tencent.start

import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import com.tencent.start.component.InputComponent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The launcher's "device_manager" deep link (the target of the home's "操作设备" entry): the splash
 * jumps (JumpRouter, /device_mgr) to the device manager, which lists the TV's input devices as
 * players. With no gamepad attached, the TV remote (StartRunner's one input device) is the one player.
 * Beside the players, the instruction panel: the phone app's code (the service's QR image of the
 * phone page, which names the TV's controller server) and its tabs, each whole on the screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class DeviceManagerTest {
    @After
    fun closeScreens() = StartRunner.closeAll()

    private fun deviceManager() = StartRunner().launch("starthall://com.tencent.start?target=device_manager").settle(5)

    /** The view lies whole on the screen: nothing of it is cut by its panel or the screen's edge. */
    private fun whole(view: View) = Rect().let { view.getGlobalVisibleRect(it) && it.width() == view.width && it.height() == view.height }

    @Test
    fun deviceManagerLinkListsTheRemoteAsTheOnePlayer() {
        val runner = deviceManager()
        val activity = runner.current
        assertEquals("com.tencent.start.ui.DeviceManagerActivity", activity?.javaClass?.name)
        val texts = runner.texts()
        assertTrue("one player is counted: $texts", activity!!.getString(R.string.device_manager_admin_text4, "1") in texts)
        assertTrue("the remote is player 1: $texts", "TV remote" in texts)
    }

    @Test
    fun phoneCodeShowsThePhonePageOfTheControllerServer() {
        val runner = deviceManager()
        val code = runner.current!!.findViewById<ImageView>(R.id.scan_qr_code)
        val page = { ((code.drawable as? BitmapDrawable)?.bitmap)?.let { runCatching { decodeQr(it) }.getOrNull() } }
        runner.until("the phone code shows") { page() != null }
        val port = GlobalContext.get().koin.get<InputComponent>().getLanPort()
        assertTrue("the phone page with the TV's controller server: ${page()}",
            page()!!.startsWith("http://localhost:8080/phone?") && "port=$port" in page()!!)
        assertTrue("the code shows whole", whole(code))
    }

    @Test
    fun rightGoesToTheGamepadTabWhoseInstructionShowsWhole() {
        val runner = deviceManager().press(listOf("RIGHT"))
        val activity = runner.current!!
        assertEquals(R.id.gamepad_instruction_tab, activity.window.decorView.findFocus()?.id)
        val usb = activity.getString(R.string.device_connect_insert_usb, activity.getString(R.string.hardware_game_controller), "TV")
        assertTrue("the gamepad's instruction: ${runner.texts()}", usb in runner.texts())
        // each tab the panel shows, and the list of supported controllers below them
        listOf(R.id.scan_instruction_tab, R.id.gamepad_instruction_tab, R.id.keyboard_instruction_tab, R.id.controller_brand_list)
            .map { activity.findViewById<View>(it) }.filter { it.isShown }
            .forEach { assertTrue("${activity.resources.getResourceEntryName(it.id)} shows whole", whole(it)) }
    }
}
