package com.tencent.start

import com.tencent.beacon.event.open.BeaconReport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.security.Permission

/**
 * The events the app reports at its start reach the analytics service's stand-in, each with the
 * common parameters, and so do those its parts report through EventReporter (a card's click); an uncaught exception goes through the app's crash handler, which tells the
 * user, closes the screens and ends the process with 1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class TelemetryTest {
    @After
    fun close() = StartRunner.closeAll()

    private fun reported() = BeaconReport.getInstance().reportedEvents.map { it.params["start_event_id"] }

    @Test
    fun theStartsEventsReachTheAnalyticsService() {
        val runner = StartRunner().launch()
        runner.until("the launch's events are reported") { "27001" in reported() && "27008" in reported() }
        val event = BeaconReport.getInstance().reportedEvents.first { it.params["start_event_id"] == "27001" }
        assertEquals("EVENT_COMMON", event.code)
        assertEquals(RuntimeEnvironment.getApplication().packageManager
            .getPackageInfo(RuntimeEnvironment.getApplication().packageName, 0).versionName, event.params["start_app_version"])
    }

    @Test
    fun aCardsClickIsReportedThroughTheEventReporter() {
        val runner = StartRunner().launch()
        runner.until("the home's rows are reported as shown") { "27103" in reported() }
        runner.press(listOf("RIGHT", "OK"))
        runner.until("the click on the focused game's card is reported") { "27099" in reported() }
        val click = BeaconReport.getInstance().reportedEvents.last { it.params["start_event_id"] == "27033" }
        assertEquals("a game card of a row other than the latest", "3", click.params["start_event_code"])
        assertEquals("EVENT_COMMON", click.code)
    }

    private class Exit(val status: Int) : SecurityException()

    @Test
    fun anUncaughtExceptionGoesThroughTheCrashHandler() {
        val runner = StartRunner().launch().settle(3)
        val home = runner.current!!
        val handler = Thread.getDefaultUncaughtExceptionHandler()!!
        assertEquals(StartApplicationLike::class.java, handler.javaClass)
        // the process's end is caught here instead of ending the test
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw Exit(status)
        })
        try {
            handler.uncaughtException(Thread.currentThread(), IllegalStateException("a fault"))
            fail("the handler ends the process")
        } catch (exit: Exit) {
            assertEquals(1, exit.status)
        } finally {
            System.setSecurityManager(null)
        }
        assertTrue("the screens are closed", home.isFinishing)
        assertEquals(home.getString(R.string.exception_exit), runner.toast())
    }
}
