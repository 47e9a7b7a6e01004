package com.tencent.start

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The exit guide: BACK on the home asks whether to leave the app and recommends games from the
 * game list (the recommendation ids the app holds); its Quit closes the home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class ExitGuideTest {
    @Test
    fun backOnTheHomeShowsTheExitGuideWithGamesToPlay() {
        val runner = StartRunner().launch().settle(5)
        val home = runner.current!!
        runner.press(listOf("BACK", "BACK"))
        runner.until("the exit guide") { "Leave START? You may like these games" in runner.texts() }
        assertTrue("the recommendations: ${runner.texts()}", listOf("Sky Garden", "Rail Runner", "Frost Keep", "Tiny Tanks").all { it in runner.texts() })
        runner.choose(home.getString(R.string.quit))
        assertTrue("the home closes", home.isFinishing)
    }
}
