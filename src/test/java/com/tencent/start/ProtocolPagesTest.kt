package com.tencent.start

import android.view.View
import android.widget.TextView
import app.report.event.StorageApi
import com.tencent.start.ui.LaunchActivity
import com.tencent.start.ui.transparent.StartProtocolWebActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

/**
 * The protocol pages: the user centre's about page (licence number, protocol entries) opens an
 * entry's page, which loads its address on this machine's protocol server (start.protocol.server);
 * the games' protocol dialog that a launch shows for a game that asks for it (privacy_pop_strategy)
 * opens its pages, and its Agree starts the game and is remembered for that game.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class ProtocolPagesTest {
    private val server get() = System.getProperty("start.protocol.server")

    @After
    fun clearSettings() {
        System.clearProperty("start.login.phone")
    }

    /** What this machine's protocol server answers for [url]: its status and page. */
    private fun fetch(url: String): Pair<Int, String> = (URL(url.substringBefore('#')).openConnection() as HttpURLConnection)
        .let { it.responseCode to it.inputStream.bufferedReader().readText() }

    @Test
    fun userCentreAboutShowsTheLicenceAndOpensTheServedProtocolPage() {
        System.setProperty("start.login.phone", "confirm")
        val runner = StartRunner().launch("starthall://com.tencent.start?target=user_center")
        runner.until("the user centre opens after the sign-in") { runner.current?.javaClass?.simpleName == "UserCenterActivity" }
        (runner.current!!.findViewById<View>(com.tencent.start.ui.R.id.iv_about).parent as View).performClick()
        runner.pause(1)
        val about = runner.current!!
        assertEquals("AboutUsActivity", about.javaClass.simpleName)
        val texts = runner.texts()
        assertTrue("licence number: $texts", about.getString(R.string.license_number) + "start" in texts)
        for (entry in listOf(R.string.private_agreement_user_service_protocol, R.string.private_agreement_start_private,
                R.string.private_agreement_private_protect, R.string.private_agreement_children_protect, R.string.private_agreement_third_sdk)) {
            assertTrue("entry ${about.getString(entry)}: $texts", about.getString(entry) in texts)
        }

        // OK on the first entry: its page, in the web process, loads the agreement from this machine
        runner.choose(about.getString(R.string.private_agreement_user_service_protocol)).pause(2)
        assertTrue(runner.current is StartProtocolWebActivity)
        val url = "$server/android/#/common/agreement"
        assertTrue("the page loads $url: ${runner.texts()}", "web page: $url" in runner.texts())
        val (status, page) = fetch(url)
        assertEquals(200, status)
        assertTrue(page, "User service agreement" in page)
    }

    @Test
    fun gamesProtocolDialogOfALaunchOpensItsPagesAndAgreeStartsTheGameOnce() {
        val runner = StartRunner().launch("starthall://com.tencent.start?target=play&game_id=100024")
        val dialog = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.tencent_games_license_and_service_agreement) != null } }
        runner.until("the games' protocol dialog shows") { dialog() != null }
        assertFalse("nothing launches before Agree", runner.current is LaunchActivity)

        dialog()!!.findViewById<TextView>(R.id.tencent_games_license_and_service_agreement).performClick()
        val page = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(StartProtocolWebActivity::class.java.name, page?.component?.className)
        assertEquals("$server/contract.shtml", page.getStringExtra("param_url"))
        assertEquals(200, fetch(page.getStringExtra("param_url")!!).first)

        // a moment later (the app drops a second jump within 500 ms), Agree
        runner.pause(1)
        val agree = ArrayList<View>().also { dialog()!!.window!!.decorView.findViewsWithText(it, "Agree", View.FIND_VIEWS_WITH_TEXT) }
        agree.single { (it as TextView).text == "Agree" }.performClick()
        runner.until("the launch opens") { runner.current is LaunchActivity }
        assertTrue(GlobalContext.get().koin.get<StorageApi>().getBoolean("tencent_games_protocol_had_confirm100024", false))
    }
}
