package com.tencent.start

import android.widget.TextView
import com.tencent.aisee.R
import com.tencent.aisee.activity.PictureScrawlActivity
import com.tencent.aisee.activity.ResultActivity
import com.tencent.aisee.activity.SendFeedbackActivity
import com.tencent.aisee.activity.ViewLogActivity
import com.tencent.start.sdk.game.FeedbackReportServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URI

/**
 * The feedback SDK's screens, opened by class as another app would and used by the remote's keys:
 * over the home, "I want to give feedback" takes a screenshot into the send screen, a category is
 * chosen, a text typed, the picture opened in the drawing screen and back, and the report sent
 * (pictures to cloud storage, the report to the report server); the result screen shows its
 * feedback id. An empty text is refused; the log view shows the app's log file.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class FeedbackSdkTest {
    private val log = File("target/feedback-sdk-test.log")

    @After
    fun clear() {
        StartRunner.closeAll()
        System.clearProperty("start.log")
    }

    @Test
    fun feedbackByKeysSendsTheTextWithItsScreenshot() {
        val runner = StartRunner().launch()
        runner.until("the home shows") { runner.current?.javaClass?.name == "com.tencent.start.ui.SplashActivity" && runner.texts().isNotEmpty() }
        runner.open("com.tencent.aisee.activity.FeedbackDialogActivity").choose("I want to give feedback")
        runner.until("the send screen opens with the screenshot") { (runner.current as? SendFeedbackActivity)?.let { it.picList.isNotEmpty() && !it.uploading } == true }
        val send = runner.current as SendFeedbackActivity
        val shot = send.picList.single()["path"] as String
        assertTrue("the screenshot is the first picture", File(shot).length() > 0)

        // the second category, then the text box, typed on the remote's keyboard
        runner.press(listOf("DOWN", "DOWN", "OK", "RIGHT", "H", "I"))
        // the picture below the text opens in the drawing screen; its done button returns it
        runner.press(listOf("DOWN", "OK"))
        val draw = runner.current as PictureScrawlActivity
        runner.press(listOf("RIGHT", "DOWN", "OK"))
        runner.until("the drawn picture is back and sent to storage") { runner.current == send && !send.uploading }
        assertTrue(draw.isFinishing)
        val drawn = send.picList.single()["path"] as String
        assertTrue("the drawn picture replaces the screenshot: $drawn", drawn != shot && File(drawn).length() > 0)

        runner.press(listOf("DOWN", "OK"))
        runner.until("the result shows") { runner.current is ResultActivity }
        val result = runner.current as ResultActivity
        val fid = result.findViewById<TextView>(R.id.tv_feedback_id).text.toString()
        val report = FeedbackReportServer.reports()[fid] ?: error("no report $fid in ${FeedbackReportServer.reports()}")
        assertTrue(report, "\"content\":\"hi\"" in report && "\"levelId\":\"102\"" in report)
        val picture = Regex("\"imageUrls\":\\[\"([^\"]+)\"").find(report)!!.groupValues[1].replace("\\/", "/")
        assertTrue("the picture is in cloud storage: $picture", File(URI(picture)).length() > 0)
    }

    @Test
    fun anEmptyTextIsRefused() {
        val runner = StartRunner().open("com.tencent.aisee.activity.SendFeedbackActivity")
        val send = runner.current as SendFeedbackActivity
        runner.until("the categories show") { send.categoryAdapter != null }
        val reports = FeedbackReportServer.reports().size
        // the first category, then past the empty text box and the pictures to Submit
        runner.press(listOf("DOWN", "OK", "RIGHT", "DOWN", "DOWN", "OK"))
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast())
        assertEquals(send, runner.current)
        assertEquals("nothing is sent", reports, FeedbackReportServer.reports().size)
    }

    @Test
    fun theAddTileWithoutStorageOpensNoDrawingScreen() {
        val runner = StartRunner().open("com.tencent.aisee.activity.SendFeedbackActivity")
        val send = runner.current as SendFeedbackActivity
        runner.until("the categories show") { send.categoryAdapter != null }
        // the first category, the text box, then OK on the add tile below it
        runner.press(listOf("DOWN", "OK", "RIGHT", "DOWN", "OK"))
        assertEquals(send, runner.current)
    }

    @Test
    fun logViewShowsTheAppsLogFile() {
        log.delete()
        System.setProperty("start.log", log.path)
        val runner = StartRunner().launch().settle(3)
            .open(ViewLogActivity::class.java.name, mapOf("LogFilePath" to log.path))
        val detail = runner.current!!.findViewById<TextView>(R.id.tv_log_detail)
        runner.until("the log shows") { detail.text.isNotEmpty() }
        val shown = detail.text.toString().lines().filter { it.isNotBlank() }
        assertTrue("the log view shows lines: $shown", shown.isNotEmpty())
        assertTrue("each is a line of the app's log", log.readLines().containsAll(shown))
    }
}
