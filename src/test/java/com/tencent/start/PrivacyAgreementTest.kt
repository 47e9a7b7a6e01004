package com.tencent.start

import android.widget.Button
import android.widget.TextView
import app.report.event.StorageApi
import com.tencent.start.ui.transparent.StartProtocolWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The privacy agreement of a channel with its own supply id: the first start shows it and starts
 * nothing else; "agree" is remembered and the launch goes on to the home; its protocol links open
 * the protocol page at the address the setting gives; "disagree" ends the app.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class PrivacyAgreementTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun channel() {
            System.setProperty("start.channel", "partner_tv")
        }

        @AfterClass
        @JvmStatic
        fun clearChannel() {
            System.clearProperty("start.channel")
        }
    }

    /** The app's screens end with the test, so that the next test's events don't reach them. */
    @After
    fun close() = StartRunner.closeAll()

    private fun agreement(runner: StartRunner): android.app.Dialog {
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue("the agreement shows: ${runner.texts()}", dialog != null && dialog.isShowing &&
            dialog.findViewById<TextView>(R.id.private_agreement_title) != null)
        return dialog
    }

    @Test
    fun agreeIsRememberedAndTheLaunchGoesOnToTheHomeAndItsLinksOpenTheProtocolPage() {
        val runner = StartRunner().launch().settle(5)
        val dialog = agreement(runner)
        assertFalse("nothing starts before the agreement: ${runner.texts()}", runner.texts().any { it.contains("Star Racer") })

        // the agreement's link opens its protocol page (a web page of the web process)
        dialog.findViewById<TextView>(R.id.private_agreement_text_user_service_protocol).performClick()
        val page = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(StartProtocolWebActivity::class.java.name, page?.component?.className)
        assertEquals(System.getProperty("start.protocol.server") + "/android/#/common/agreement", page.getStringExtra("param_url"))

        agreement(runner).findViewById<Button>(R.id.private_agreement_user_yes).performClick()
        repeat(5) { Thread.sleep(200); runner.settle(1) }
        assertTrue(GlobalContext.get().koin.get<StorageApi>().getBoolean("private_agreement_had_confirm", false))
        assertTrue("the home shows the served games: ${runner.texts()}", runner.texts().any { it.contains("Star Racer") })
    }

    @Test
    fun disagreeEndsTheApp() {
        val runner = StartRunner().launch().settle(5)
        val no = agreement(runner).findViewById<Button>(R.id.private_agreement_user_no)
        val splash = runner.current!!
        assertEquals(0, exitStatusOf { no.performClick() })
        runner.settle(1)
        assertTrue("the splash closes", splash.isFinishing)
    }
}
