package com.tencent.start

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The launcher's "game_list" deep link: the splash routes it (/game_repo) to the all-games screen,
 * which lists the served games under a category tab, four to a row; the remote's DOWN moves from
 * row to row until every served game was on screen, and OK opens the focused game's details.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class GameListTest {
    @Test
    fun gameListLinkShowsTheServedGames() {
        val runner = StartRunner().launch("starthall://com.tencent.start?target=game_list").settle(5)
        assertEquals("com.tencent.start.ui.RepoActivity", runner.current?.javaClass?.name)
        val pager = runner.current!!.findViewById<androidx.leanback.tab.StartViewPager>(com.tencent.start.ui.R.id.category_games_list)
        assertEquals("the games sit under the served category tab", "All games", pager.adapter?.getPageTitle(pager.currentItem))
        val texts = runner.texts()
        for (name in listOf("Star Racer", "Castle Quest", "Puzzle Garden", "Deep Sea Dive"))
            assertTrue("all games lists $name: $texts", name in texts)

        // DOWN goes from the tab to the first row, then row by row to the last served game
        val served = (runner.current as com.tencent.start.ui.RepoActivity)._viewModel.tabs.value!!.getValue("All games")
        fun focused(): String? = runner.current!!.window.decorView.findFocus()?.takeIf { it.id == com.tencent.start.ui.R.id.game_item_card }?.tag as String?
        val seen = mutableSetOf<String>()
        repeat(served.size / 4 + 2) {
            runner.press(listOf("DOWN"))
            seen += runner.texts(onScreen = true)
        }
        assertEquals("the last served game takes the focus", served.last().id, focused())
        assertTrue("every served game was on screen: $seen", served.all { it.name in seen })
        runner.press(listOf("OK")).until("its details open") { runner.current?.javaClass?.simpleName == "GameDetailActivity" }
        assertEquals(served.last().id, runner.current!!.intent.getStringExtra("game_id"))
        runner.until("its details show") { served.last().name in runner.texts() }.settle()
    }
}
