package com.tencent.start

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.GridView
import android.widget.ListView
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
 * The feedback SDK's screens, opened by class as another app would: over the home, "I want to give
 * feedback" takes a screenshot into the send screen, the picture is drawn on, a text written and
 * the report sent (pictures to cloud storage, the report to the report server); the result screen
 * shows its feedback id. An empty text is refused; the log view shows the app's log file.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class FeedbackSdkTest {
    private val log = File("target/feedback-sdk-test.log")

    @After
    fun clear() {
        System.clearProperty("start.log")
    }

    private fun pickCategory(screen: SendFeedbackActivity, index: Int) {
        val list = screen.findViewById<ListView>(R.id.lv_category)
        list.performItemClick(list.getChildAt(index), index, index.toLong())
    }

    @Test
    fun screenshotDrawAndSendShowTheResult() {
        val runner = StartRunner().launch()
        runner.until("the home shows") { runner.current?.javaClass?.name == "com.tencent.start.ui.SplashActivity" && runner.texts().isNotEmpty() }
        runner.open("com.tencent.aisee.activity.FeedbackDialogActivity").settle(2)
        runner.current!!.findViewById<View>(R.id.tv_i_want_feedback).performClick()
        runner.until("the send screen opens") { (runner.current as? SendFeedbackActivity)?.picList?.isNotEmpty() == true }
        val send = runner.current as SendFeedbackActivity
        val shot = send.picList.single()["path"] as String
        assertTrue("the screenshot is the first picture", File(shot).length() > 0)

        val grid = send.findViewById<GridView>(R.id.gv_add_pic)
        grid.performItemClick(grid.getChildAt(0), 0, 0)
        runner.settle(2)
        val draw = runner.current as PictureScrawlActivity
        val board = draw.findViewById<View>(R.id.label_draw_view)
        val t = SystemClock.uptimeMillis()
        for ((action, x, y) in listOf(Triple(MotionEvent.ACTION_DOWN, 100f, 100f), Triple(MotionEvent.ACTION_MOVE, 400f, 300f), Triple(MotionEvent.ACTION_UP, 400f, 300f))) {
            board.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
        }
        draw.findViewById<View>(R.id.iv_done).performClick()
        runner.settle(3)
        assertEquals(send, runner.current)
        val drawn = send.picList.single()["path"] as String
        assertTrue("the drawn picture replaces the screenshot: $drawn", drawn != shot && File(drawn).length() > 0)

        pickCategory(send, 1)
        send.findViewById<EditText>(R.id.et_content).setText("The picture stutters")
        send.findViewById<View>(R.id.btn_submit).performClick()
        runner.until("the result shows") { runner.current is ResultActivity }
        val result = runner.current as ResultActivity
        val fid = result.findViewById<TextView>(R.id.tv_feedback_id).text.toString()
        val report = FeedbackReportServer.reports()[fid] ?: error("no report $fid in ${FeedbackReportServer.reports()}")
        assertTrue(report, "\"content\":\"The picture stutters\"" in report && "\"levelId\":\"102\"" in report)
        val picture = Regex("\"imageUrls\":\\[\"([^\"]+)\"").find(report)!!.groupValues[1].replace("\\/", "/")
        assertTrue("the picture is in cloud storage: $picture", File(URI(picture)).length() > 0)
    }

    @Test
    fun anEmptyTextIsRefused() {
        val runner = StartRunner().open("com.tencent.aisee.activity.SendFeedbackActivity")
        val send = runner.current as SendFeedbackActivity
        runner.until("the categories show") { send.categoryAdapter != null }
        pickCategory(send, 0)
        val reports = FeedbackReportServer.reports().size
        send.findViewById<View>(R.id.btn_submit).performClick()
        runner.settle(2)
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast())
        assertEquals(send, runner.current)
        assertEquals("nothing is sent", reports, FeedbackReportServer.reports().size)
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
