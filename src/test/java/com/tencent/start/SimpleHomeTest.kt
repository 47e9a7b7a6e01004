package com.tencent.start

import com.tencent.start.ui.GamesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The simple home: on a channel whose display mode is not 0 (the TV channel, start.version.type
 * 609), /home opens the carousel of the served games, and OK on the focused card opens that game.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class SimpleHomeTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun channel() {
            System.setProperty("start.version.type", "609")
        }
    }

    @Test
    fun homeLinkOpensTheCarouselAndOkOpensTheFocusedGame() {
        val runner = StartRunner().launch("starthall://com.tencent.start?target=home").settle(5)
        val home = runner.current as GamesActivity
        val games = home._viewModel.games.map { it.name }
        assertTrue("the carousel holds the served games: $games", games.containsAll(listOf("Star Racer", "Castle Quest", "Puzzle Garden")))
        assertTrue("the cards show their names: ${runner.texts()}", runner.texts().containsAll(listOf("Castle Quest", "Puzzle Garden")))

        // the remote moves the focus down from the top bar to the carousel
        repeat(3) { if (home.window.decorView.findFocus()?.id != R.id.operate_banner_card) runner.press(listOf("DOWN")) }
        val card = home.window.decorView.findFocus()!!
        assertEquals(R.id.operate_banner_card, card.id)
        runner.press(listOf("OK")).settle(3)
        assertEquals("com.tencent.start.ui.LaunchActivity", runner.current?.javaClass?.name)
        assertEquals(card.tag, runner.current!!.intent.getStringExtra("game_id"))
    }
}
