package com.tencent.start.ime

import com.tencent.start.StartRunner
import com.tencent.start.ime.DictionaryTest.Companion.DICT_SCREEN
import com.tencent.start.ime.DictionaryTest.Companion.await
import com.tencent.start.ime.DictionaryTest.Companion.awaitCandidate
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A cell dictionary is listed, shown, downloaded and handed to the engine, and the downloaded tab
 * lists it. A class of its own: the app's settings live for the process, as on a device. Its names
 * are short because the host names the app's data folder after the test, and the engine hands
 * dictionary paths back after a one-byte length (at most 127 bytes), which a device's paths fit.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class CellDictTest {
    @Test
    fun download() {
        val run = StartRunner().open(DICT_SCREEN).await("游戏")
        run.press(listOf("DOWN", "OK")).await("游戏术语")            // the first category's dictionaries
        // UP: the focus on the first dictionary, whether or not the list took it as it loaded
        run.press(listOf("UP", "OK")).await("Words: 6")               // its details
        run.press(listOf("DOWN", "OK")).await("Downloaded")           // from the close button down to Download
        run.press(listOf("BACK")).awaitCandidate("fuben", "副本")        // leaving hands it to the engine
        StartRunner().open(DICT_SCREEN).await("游戏")
            .press(listOf("RIGHT", "RIGHT", "OK")).await("游戏术语")    // the downloaded tab lists it
    }
}
