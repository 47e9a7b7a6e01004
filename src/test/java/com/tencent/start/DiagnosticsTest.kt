package com.tencent.start

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * R1 pressed ten times on the home opens the device information, which shows the device, the
 * display and the decoder's ability as the stand-in decoder reports it; L1 opens the advanced
 * settings only for a privileged user, so not for a signed-out one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class DiagnosticsTest {
    @Test
    fun tenR1PressesOpenTheDeviceInformation() {
        val runner = StartRunner().attachGamepad().launch().settle(3)
        runner.press(listOf("BUTTON_L1"))
        assertTrue("no advanced settings for a user without privilege", ShadowDialog.getLatestDialog()?.isShowing != true)
        assertEquals("com.tencent.start.ui.SplashActivity", runner.current?.javaClass?.name)

        runner.press(List(10) { "BUTTON_R1" })
        assertEquals("com.tencent.start.ui.DeviceInfoActivity", runner.current?.javaClass?.name)
        val info = runner.current!!
        assertTrue(runner.texts().toString(), "robolectric" in runner.texts())
        runner.until("the decoder's ability shows") {
            info.findViewById<TextView>(R.id.tv_codecinfo).text.toString() ==
                "H.264 support:true maxWidth:1920 maxHeight:1088\r\nH.265 support:false maxWidth:0 maxHeight:0"
        }
    }
}
