package com.tencent.start

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The exit guide: BACK on the home asks whether to leave the app and recommends games from the
 * game list (the recommendation ids the app holds); its Cancel closes the guide and the home stays,
 * its Quit closes the home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class ExitGuideTest {
    @Test
    fun backOnTheHomeShowsTheExitGuideWithGamesToPlay() {
        val runner = StartRunner().launch().settle(5)
        val home = runner.current!!
        fun guide() = "Leave START? You may like these games" in runner.texts()
        runner.press(listOf("BACK"))
        runner.until("the exit guide") { guide() }
        assertTrue("the recommendations: ${runner.texts()}", listOf("Sky Garden", "Rail Runner", "Frost Keep", "Tiny Tanks").all { it in runner.texts() })
        // DOWN goes from the recommendations to Quit, RIGHT to Cancel
        runner.press(listOf("DOWN", "RIGHT"))
        assertEquals(home.getString(R.string.cancel), (ShadowDialog.getLatestDialog().window!!.decorView.findFocus() as? TextView)?.text?.toString())
        runner.press(listOf("OK"))
        assertFalse("Cancel closes the guide: ${runner.texts()}", guide())
        assertFalse("the home stays", home.isFinishing)

        runner.press(listOf("BACK"))
        runner.until("the exit guide again") { guide() }
        runner.choose(home.getString(R.string.quit))
        assertTrue("the home closes", home.isFinishing)
    }
}
