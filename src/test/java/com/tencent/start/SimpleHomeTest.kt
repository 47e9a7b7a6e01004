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
 * 609), /home opens the carousel of the served games; LEFT and RIGHT move the focus from card to
 * card and OK on the focused card opens that game.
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

        // the carousel centres its third card, which takes the focus; LEFT and RIGHT move it card
        // by card (each centred in turn) and OK launches the card in focus
        fun focused(): String? = home.window.decorView.findFocus()?.takeIf { it.id == R.id.operate_banner_card }?.tag as String?
        runner.until("a card takes the focus") { focused() != null }
        val ids = home._viewModel.games.map { it.id }
        val first = ids.indexOf(focused())
        runner.press(listOf("LEFT"))
        assertEquals("LEFT moves to the card before", ids[first - 1], focused())
        runner.press(listOf("RIGHT", "RIGHT"))
        assertEquals("RIGHT moves to the card after", ids[first + 1], focused())
        runner.press(listOf("OK")).settle(3)
        assertEquals("com.tencent.start.ui.LaunchActivity", runner.current?.javaClass?.name)
        assertEquals(ids[first + 1], runner.current!!.intent.getStringExtra("game_id"))
    }
}
