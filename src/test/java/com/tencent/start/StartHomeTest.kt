package com.tencent.start

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The start: the launcher opens the splash, which signs nobody in and builds the home from the
 * operation config, with the games the SDK serves from its game list. The D-pad moves the focus
 * from row to row: down from the promote row to the browse row, and back up, up again to the
 * settings row, whose entries the remote moves along and opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class StartHomeTest {
    @Test
    fun launcherShowsTheHomeWithTheServedGames() {
        val runner = StartRunner().launch().settle(5)
        assertEquals("com.tencent.start.ui.SplashActivity", runner.current?.javaClass?.name)
        val texts = runner.texts()
        // a row of the operation config (res/raw/tv_operation_config.json) and a game of games.json
        assertTrue("home shows the config's rows: $texts", "More games" in texts)
        assertTrue("home shows a served game: $texts", texts.any { it.contains("Star Racer") || it.contains("Castle Quest") })
        // the served list (with the games of the browse row) comes in on a worker thread
        runner.until("the browse row shows") { "Sky Islands" in runner.texts() }
        fun focusedCard(): String? = runner.current!!.window.decorView.findFocus()
            ?.let { it.javaClass.simpleName + ":" + it.findViewById<android.widget.TextView>(R.id.operation_card_title)?.text }
        // the window gives the focus to its first focusable view: the settings row, or the first
        // promote card when the content is laid out first; down from the settings row goes to it
        if (focusedCard() != "StartPromoteCard:Star Racer") runner.press(listOf("DOWN"))
        assertEquals("the first promote card takes the focus", "StartPromoteCard:Star Racer", focusedCard())
        runner.press(listOf("DOWN"))
        assertEquals("down goes to the browse row", "StartBrowseCard:Sky Islands", focusedCard())
        runner.press(listOf("UP"))
        assertEquals("up comes back to the promote row", "StartPromoteCard:Star Racer", focusedCard())

        // up again: the settings row takes the focus; RIGHT moves along its entries and OK opens one
        fun focusedEntry(): String? = generateSequence(runner.current!!.window.decorView.findFocus()) { it.parent as? android.view.View }
            .firstNotNullOfOrNull { it.getTag(R.id.param_store) as? String }
        runner.press(listOf("UP"))
        assertEquals("the settings row's first entry, the user's", "user_info", focusedEntry())
        repeat(5) { if (focusedEntry() != "feedback") runner.press(listOf("RIGHT")) }
        assertEquals("feedback", focusedEntry())
        runner.press(listOf("OK")).until("the feedback page opens") { runner.current?.javaClass?.simpleName == "FeedBackActivity" }
    }

    @Test
    fun aLatestCardShowsTheMaintenanceEndOfTheGameItHolds() {
        val activity = StartRunner().launch().settle(5).current!!
        val games = org.koin.core.context.GlobalContext.get().koin.get<app.input.GameRepository>().getGameMap()
        val card = android.view.LayoutInflater.from(activity).inflate(R.layout.latest_item, null) as com.tencent.start.richui.item.cell.StartLatestCard
        val row = object : app.home.row.CellBase() {
            override fun setupView(context: android.content.Context, inflated: android.view.View?) {}
            override fun getCellType() = "latest"
            override fun getView(): android.view.View? = card
            override fun bindData(activity: com.tencent.start.activity.AndroidXBaseActivity, idx: Int) {}
        }
        // two games under maintenance, the second back a day later; the card is bound to one, then the other
        for ((id, online) in listOf("900001" to 1_700_000_000_000L, "900002" to 1_700_086_400_000L)) {
            games[id] = app.game.info.GameInfo(id, id, "", 0, 0, 0, 0, online, 0, 0, 0)
            card.bindRowContainer(row, app.content.model.CardItem().apply { target = "game"; ref = id })
            assertEquals(card.getMaintainText(games[id]!!).toString(),
                card.findViewById<android.widget.TextView>(R.id.operation_card_maintain_text)!!.text.toString())
        }
    }
}
