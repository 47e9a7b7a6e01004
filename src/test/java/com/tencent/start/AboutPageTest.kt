package com.tencent.start

import android.view.KeyEvent
import com.tencent.start.ui.transparent.StartProtocolWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The about page: the licence number (the channel's supply id) and the protocol entries; OK on an
 * entry opens its protocol page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class AboutPageTest {
    @Test
    fun aboutShowsTheLicenceAndOpensAProtocolPage() {
        val runner = StartRunner().open("com.tencent.start.ui.AboutUsActivity").settle(3)
        val about = runner.current!!
        val texts = runner.texts()
        assertTrue("licence number: $texts", about.getString(R.string.license_number) + "start" in texts)
        for (entry in listOf(R.string.private_agreement_user_service_protocol, R.string.private_agreement_start_private,
                R.string.private_agreement_private_protect, R.string.private_agreement_children_protect, R.string.private_agreement_third_sdk)) {
            assertTrue("entry ${about.getString(entry)}: $texts", about.getString(entry) in texts)
        }

        // OK on the focused (first) entry; the protocol page it opens is a web page of the web process
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) about.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_DPAD_CENTER))
        val page = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(StartProtocolWebActivity::class.java.name, page?.component?.className)
        assertEquals("http://127.0.0.1:8080/protocol/android/#/common/agreement", page.getStringExtra("param_url"))
    }
}
