/*
 * Runs the app through StartRunner with the pop-up data that PopupService reads from the path in
 * its DATA_SETTING property: either the stubbed popups.json or a temp file the test writes. A
 * dialog counts as shown when ShadowDialog's latest dialog is showing and its title is among the
 * runner's texts. Keys go to the shown dialog: OK presses the focused first button, and RIGHT then
 * OK presses the second. PopupService.executed and clicks record pressed buttons as id/index, for
 * example "ticket-2001/1" for the second button.
 */
package com.tencent.start

import com.tencent.start.sdk.game.PopupService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.nio.file.Files

/**
 * Operation pop-ups from the service's data (start.popup.data): at the start the strategy centre
 * asks the home to pull the user's dialogs, and the notice shows on the home; its button routes to
 * /dialog, which shows the scene it names on the home; that pop-up's button opens all games.
 * Before a launch the pre-launch pop-up shows: its first button goes on to play, its second ends
 * the launch. Then the rules: a dialog pushed twice shows once, and a scene with no pop-up shows
 * nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class PopupTest {
    /**
     * This runs after every test, even a failed one, so that one test's pop-up data, phone
     * confirmation and open screens do not reach the next test.
     */
    @After
    fun reset() {
        System.clearProperty(PopupService.DATA_SETTING)
        System.clearProperty("start.login.phone")
        StartRunner.closeAll()
    }

    /**
     * Both conditions must hold, so a title shown on the screen behind a closed dialog does not
     * count as a showing pop-up.
     */
    private fun StartRunner.dialogShows(title: String) = until("the pop-up \"$title\" shows") {
        ShadowDialog.getLatestDialog()?.isShowing == true && title in texts()
    }

    @Test
    fun noticeThenScenePopupThenItsPage() {
        System.setProperty(PopupService.DATA_SETTING, "stubs/com/tencent/start/sdk/popups.json")
        val runner = StartRunner().launch()
        runner.dialogShows("Notice")
        assertTrue(runner.texts().toString(), "A weekend event has started." in runner.texts())

        // press returns the runner, so the wait chains onto it; the notice's button routes to
        // /dialog, which shows the scene pop-up while the home stays current.
        runner.press(listOf("OK")).dialogShows("Weekend event")
        assertEquals("com.tencent.start.ui.SplashActivity", runner.current?.javaClass?.name)
        assertTrue("the notice's button is reported", "3001/0" in PopupService.executed)

        runner.press(listOf("OK")).until("all games open") { runner.current?.javaClass?.name == "com.tencent.start.ui.RepoActivity" }
        assertTrue("the scene pop-up's button is reported", "ticket-2002/0" in PopupService.clicks)
    }

    @Test
    fun aScreenOpenedOverTheNoticeTakesTheKeys() {
        System.setProperty(PopupService.DATA_SETTING, "stubs/com/tencent/start/sdk/popups.json")
        val runner = StartRunner().launch()
        runner.dialogShows("Notice")
        // open puts another screen over the home, and the notice must not show there; after BACK
        // destroys that screen, the notice shows again on the home.
        val about = runner.open("com.tencent.start.ui.AboutUsActivity").current!!
        assertFalse("the home's notice stays behind the screen over it: ${runner.texts()}", "Notice" in runner.texts())
        runner.press(listOf("BACK")).until("the screen over the home closes") { about.isDestroyed }
        runner.dialogShows("Notice")
    }

    @Test
    fun aDialogShowsOnceAndAnEmptySceneNothing() {
        val data = Files.createTempFile("popups", ".json").toFile()
        // The data holds the single dialog 4001 and two pull commands, so the same dialog is
        // pushed twice; its only button routes to the scene "empty", which has no pop-up in the
        // data.
        data.writeText("""{"user_dialogs": [{"id": "4001", "title": "Once", "content": "Shown once.",
            "buttons": [{"name": "Nowhere", "type": "activity", "target": "start://start.tencent.com/dialog?scene=empty", "index": 0, "style": "highlight"}]}],
            "commands": [{"key": "start_dialog_pull_request"}, {"key": "start_dialog_pull_request"}]}""")
        System.setProperty(PopupService.DATA_SETTING, data.path)
        val runner = StartRunner().launch()
        runner.dialogShows("Once")
        // The three-second pause gives the second pull and the empty scene time to act; the test
        // then expects no dialog showing and the home still current.
        runner.press(listOf("OK")).pause(3)
        assertFalse("the dialog pulled twice does not show again, the empty scene shows none: ${runner.texts()}",
            ShadowDialog.getLatestDialog()?.isShowing == true)
        assertEquals("com.tencent.start.ui.SplashActivity", runner.current?.javaClass?.name)
    }

    @Test
    fun aUrlButtonOpensItsWebPage() {
        val data = Files.createTempFile("popups", ".json").toFile()
        data.writeText("""{"user_dialogs": [{"id": "4002", "title": "Web", "content": "See the page.",
            "buttons": [{"name": "Open", "type": "url", "target": "http://127.0.0.1:8080/web/promote.html", "index": 0, "style": "highlight"}]}],
            "commands": [{"key": "start_dialog_pull_request"}]}""")
        System.setProperty(PopupService.DATA_SETTING, data.path)
        val runner = StartRunner().launch()
        runner.dialogShows("Web")
        runner.press(listOf("OK")).until("the page opens") { runner.current?.javaClass?.name == "com.tencent.start.ui.PromoteActivity" }
    }

    @Test
    fun preLaunchPopupContinuesOrEndsTheLaunch() {
        System.setProperty(PopupService.DATA_SETTING, "stubs/com/tencent/start/sdk/popups.json")
        System.setProperty("start.login.phone", "confirm")
        val link = "starthall://com.tencent.start?target=play&game_id=100001"
        // runner is a var so the second part starts a fresh runner with the same link; the first
        // part shows that button index 0 goes on to PlayActivity.
        var runner = StartRunner().launch(link)
        runner.dialogShows("Before you play")
        assertEquals("com.tencent.start.ui.LaunchActivity", runner.current?.javaClass?.name)
        runner.press(listOf("OK")).until("play opens") { runner.current?.javaClass?.name == "com.tencent.start.ui.PlayActivity" }
        assertTrue("ticket-2001/0" in PopupService.clicks)

        runner = StartRunner().launch(link)
        runner.dialogShows("Before you play")
        val launch = runner.current!!
        // The wait accepts either finishing or destroyed, since the launch screen may be in either
        // state when the launch ends.
        runner.press(listOf("RIGHT", "OK")).until("the launch ends") { launch.isFinishing || launch.isDestroyed }
        assertTrue("ticket-2001/1" in PopupService.clicks)
    }

    @Test
    fun theEndOfAHangInterestQueuesItsToast() {
        // The runner is built and not kept; the test needs only the Koin context that it reads on
        // the next line.
        StartRunner()
        val interests = org.koin.core.context.GlobalContext.get().koin.get<app.popup.UserInterestsManager>()
        // a held type-5 (hang) interest of a user who is no SVIP ends in two seconds
        val end = com.tencent.start.sdk.StartSDK.timeNow() / 1000 + 2
        // The pair's first list holds the one trial hang interest that ends at end, and its second
        // list is empty.
        interests.applyInterests(Pair(listOf(app.input.UserInterestData(5, "hang", endTime = end, isTry = true)), emptyList()))
        interests.startInterestTimer()
        // Idling the main looper for three seconds moves the clock past end, which is two seconds
        // ahead, so the timer sees the interest expire and queues a toast that pollExpireToast
        // returns with type 5.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(5, interests.pollExpireToast()?.interestType)
    }
}
