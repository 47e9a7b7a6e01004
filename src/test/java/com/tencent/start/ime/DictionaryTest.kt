package com.tencent.start.ime

import com.sohu.inputmethod.sdk.base.BaseCommons
import com.sohu.inputmethod.sdk.base.BaseInterfaceImpl
import com.tencent.start.StartRunner
import com.sohu.inputmethod.server.DictServer
import app.dict.download.AppUtils
import app.settings.SettingManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The dictionary screens, opened by class as another app would (nothing in the app starts them),
 * against the dictionary server stand-in on this machine: lists, details, download, and the
 * downloaded dictionary's words reaching the input engine.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class DictionaryTest {
    companion object {
        const val DICT_SCREEN = "com.sohu.inputmethod.sogou.SogouDictActivity"
        const val CATEGORY_SCREEN = "com.sohu.inputmethod.sogou.QuadaFenCateListActivity"
        const val PROVINCE_SCREEN = "com.sohu.inputmethod.sogou.LBSDictProActivity"

        /** Waits (in real time, for the network) until the screen shows text. */
        fun StartRunner.await(text: String): StartRunner = until("'$text' on screen") { texts().any { it.contains(text) } }

        /** Waits until the engine offers word for the letters (its builds run on its worker thread). */
        fun StartRunner.awaitCandidate(letters: String, word: String): StartRunner =
            until("$word among the engine's candidates for $letters") { candidates(letters).contains(word) }

        /** What the input engine offers for typed letters. */
        fun candidates(letters: String): List<String> {
            val ime = BaseInterfaceImpl.getInstance(RuntimeEnvironment.getApplication())
            if (ime.mSuggest == null) ime.initBaseCoreInterface()
            ime.setIMEMode(BaseCommons.IME_MODE.PY_QWERTY)
            ime.reset(BaseCommons.RESET_TYPE.RESET_CORE.realValue or BaseCommons.RESET_TYPE.RESET_SUGGESTION.realValue)
            letters.forEach { ime.handleInput(it.code) }
            ime.prepareComposing()
            ime.prepareFirstPageSuggestions()
            return ime.getSuggestions(false).map { it.toString() }
        }
    }

    @After
    fun end() = StartRunner.closeAll()

    /** A dictionary the server can't give stays to download, with a toast. */
    @Test
    fun missingDictionary() {
        // the server's data lacks one dictionary's file
        val data = java.nio.file.Files.createTempDirectory("dict-data").toFile()
        File(DictServer.STUB_DIR).copyRecursively(data)
        File(data, "dicts/game_heroes.scel").delete()
        System.setProperty(DictServer.DATA_SETTING, data.path)
        try {
            val run = StartRunner().open(CATEGORY_SCREEN, mapOf("id" to "1", "name" to "游戏")).await("game_heroes")
            run.press(listOf("DOWN", "DOWN", "RIGHT", "OK"))              // the second (last) dictionary's button
                .until("the failure's toast") { ShadowToast.getTextOfLatestToast() == "Network error, please try again" }
            assertEquals("Download", run.texts().last { it.startsWith("Download") })
        } finally {
            System.clearProperty(DictServer.DATA_SETTING)
        }
    }

    /** A city dictionary of a province is downloaded into the engine. */
    @Test
    fun cityDictionary() {
        val run = StartRunner().open(DICT_SCREEN).await("游戏")
        run.press(listOf("RIGHT", "OK")).await("广东")                   // the city tab
        run.press(listOf("DOWN", "DOWN", "OK")).await("深圳地名")       // the second province's cities
        run.press(listOf("DOWN", "RIGHT", "OK")).await("Downloaded")   // from the back button: the first city, its button
        run.awaitCandidate("tianhe", "天河")
    }

    /** With 20 dictionaries in use, a city dictionary's download says so and starts nothing. */
    @Test
    fun dictionaryLimit() {
        val app = RuntimeEnvironment.getApplication()
        BaseInterfaceImpl.getInstance(app)                              // the screens' SDK context, which sets the app's paths
        val names = (1..20).map { "town$it" }
        val files = names.map { File(AppUtils.lbsDictDir, "$it.scel").apply { parentFile.mkdirs(); writeText("") } }
        val settings = SettingManager.getInstance(app)
        val installed = settings.lbsDictInstalled
        settings.setLbsDictInstalled(names.joinToString(";"), false, true)
        try {
            val run = StartRunner().open(PROVINCE_SCREEN, mapOf("province" to "guangdong")).await("广州地名")
            run.press(listOf("DOWN", "RIGHT", "OK"))                        // from the back button: the first city's button
                .until("the limit's toast") { ShadowToast.getTextOfLatestToast() == "Too many dictionaries selected" }
            assertEquals(2, run.texts().count { it == "Download" })
        } finally {
            settings.setLbsDictInstalled(installed, false, true)
            files.forEach { it.delete() }
        }
    }
}
