package com.tencent.start

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The launcher's "game_list" deep link: the splash routes it (/game_repo) to the all-games screen,
 * which lists the served games under a category tab.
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
    }
}
