package com.tencent.start

import android.widget.Button
import androidx.databinding.DataBindingUtil
import com.tencent.start.common.view.StartBanner
import com.tencent.start.databinding.ActivityGameDetailBinding
import com.tencent.start.sdk.server.UpdateServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The launcher's "detail" deep link: the splash routes it (/game_detail) to the game's detail
 * screen, which fills the page from the game's entry of the served list (name, category, developer,
 * description, release date) and shows its start button; its recommendations row shows the games of
 * the config service's detail config (the data shipped for the update servers' stand-in). The
 * model's declaration and sub-button texts and its login-only and remote-control flags reach their
 * views, and a banner of one or two images shows each in its own place.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class GameDetailTest {
    companion object {
        private lateinit var configs: UpdateServer

        @BeforeClass
        @JvmStatic
        fun configServer() {
            configs = UpdateServer.startFromSetting()
        }

        @AfterClass
        @JvmStatic
        fun stop() = configs.stop()
    }

    @Test
    fun detailLinkShowsTheGameAndItsStartButton() {
        val runner = StartRunner().launch("starthall://com.tencent.start?target=detail&game_id=100002").settle(5)
        val activity = runner.current
        assertEquals("com.tencent.start.ui.GameDetailActivity", activity?.javaClass?.name)
        // the game's entry is read on a background thread; the page fills when it comes back
        runner.until("the page is filled") { "Castle Quest" in runner.texts() }
        val texts = runner.texts()
        assertTrue("detail shows the game's name: $texts", "Castle Quest" in texts)
        for (fact in listOf("Adventure", "Northwind Games", "Explore a ruined castle with a friend, solve its old riddles and drive the shadow knights from its halls."))
            assertTrue("detail shows the game's $fact: $texts", fact in texts)
        assertTrue("the release date comes from the data, not the epoch: $texts",
            texts.any { it.matches(Regex("2024-03-1[45]")) } && "1970-01-01" !in texts)
        val start = activity!!.findViewById<Button>(R.id.btn_game_start)
        assertTrue("start button is shown", start.isShown)
        assertEquals(activity.getString(R.string.start_game), start.text.toString())
        // the recommendations row: the detail config's games, without the game shown
        runner.until("the recommendations show") { "Sky Islands" in runner.texts() }
        val row = activity.findViewById<android.view.View>(R.id.detail_recommend)
        assertTrue("the recommendations row is shown", row.isShown)
        assertEquals("the page's own game is not recommended: ${runner.texts()}", 1, runner.texts().count { it == "Castle Quest" })
        // the model's declaration and sub-button texts reach their views
        val binding = DataBindingUtil.findBinding<ActivityGameDetailBinding>(activity.findViewById(R.id.container))!!
        binding.viewModel!!.declareWording.set("Rated for ages 12 and up")
        binding.viewModel!!.subBtnInfo.set("Back at 18:00")
        runner.settle(1)
        assertEquals("Rated for ages 12 and up", binding.declareWording.text.toString())
        assertEquals("Back at 18:00", binding.subBtnWording.text.toString())
        // the login-only and remote-control marks follow the model's flags
        for (on in listOf(true, false)) {
            binding.viewModel!!.gameQQLoginTip.set(on)
            binding.viewModel!!.lanControl.set(on)
            runner.settle(1)
            assertEquals("login-only mark shown: $on", on, binding.gameQqLoginOnly.isShown)
            assertEquals("remote-control mark shown: $on", on, binding.gameSupportRemoteControl.isShown)
        }
        // a banner of one image shows it where the pager shows; of two, the second is the right neighbour
        val banner: StartBanner = activity.findViewById(R.id.banner)
        val image = "android.resource://com.tencent.start/drawable/game_detail"
        banner.bindData(R.layout.banner_item_tv, R.layout.banner_item_tv, arrayListOf(image), 0)
        runner.settle(1)
        assertEquals("the only page is where the pager shows", banner.viewPager.scrollX, banner.views[0].left)
        banner.bindData(R.layout.banner_item_tv, R.layout.banner_item_tv, arrayListOf(image, image), 0)
        runner.settle(1)
        assertEquals("the first page is where the pager shows", banner.viewPager.scrollX, banner.views[0].left)
        assertTrue("the second page is the right neighbour", banner.views[1].left > banner.views[0].left)
    }
}
