package com.tencent.start

import com.tencent.beacon.event.open.BeaconReport
import com.tencent.start.ui.EvvivoActivity
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The glass build's feedback (display mode 4, start.version.type 611): /feedback opens the FAQ JS
 * page with the device information, and FeedbackReporter reports the feedback source (27254 when
 * the link names none).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class FeedbackFaqTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun channel() {
            System.setProperty("start.version.type", "611")
        }
    }

    @Test
    fun feedbackLinkOpensTheFaqPageAndReportsItsSource() {
        val runner = StartRunner().launch("starthall://com.tencent.start?target=feedback")
        runner.until("the FAQ page") { runner.current is EvvivoActivity && "/feeback_faq" in runner.texts() }
        val reported = BeaconReport.getInstance().reportedEvents.map { "${it.params["start_event_id"]}/${it.params["start_event_code"]}" }
        assertTrue("the feedback source is reported: $reported", "27254/0" in reported)
    }
}
