package com.tencent.start

import android.widget.Button
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The launcher's "detail" deep link: the splash routes it (/game_detail) to the game's detail
 * screen, which shows the game of the served list and its start button.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class GameDetailTest {
    @Test
    fun detailLinkShowsTheGameAndItsStartButton() {
        val runner = StartRunner().launch("starthall://com.tencent.start?target=detail&game_id=100002").settle(5)
        val activity = runner.current
        assertEquals("com.tencent.start.ui.GameDetailActivity", activity?.javaClass?.name)
        val texts = runner.texts()
        assertTrue("detail shows the game's name: $texts", "Castle Quest" in texts)
        val start = activity!!.findViewById<Button>(R.id.btn_game_start)
        assertTrue("start button is shown", start.isShown)
        assertEquals(activity.getString(R.string.start_game), start.text.toString())
    }
}
