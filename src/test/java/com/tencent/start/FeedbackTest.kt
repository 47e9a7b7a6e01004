package com.tencent.start

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The "feedback" target (the route /feedback that the home's feedback entry also jumps to): the
 * splash routes it to the feedback screen, which shows the QR code of the feedback URL.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class FeedbackTest {
    @Test
    fun feedbackLinkShowsTheQrCodeOfTheFeedbackUrl() {
        val runner = StartRunner().launch("starthall://com.tencent.start?target=feedback").settle(5)
        val activity = runner.current
        assertEquals("com.tencent.start.ui.FeedBackActivity", activity?.javaClass?.name)
        val qr = activity!!.findViewById<ImageView>(R.id.iv_qrCode)
        assertTrue("the QR code is drawn: ${qr.background}", (qr.background as? BitmapDrawable)?.bitmap != null)
        val texts = runner.texts()
        assertTrue("feedback shows its tip: $texts", activity.getString(R.string.feedback_scan_tips) in texts)
        assertTrue("no expired overlay yet: $texts", activity.getString(R.string.refresh_qr_code) !in texts)
    }
}
