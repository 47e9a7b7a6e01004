package com.tencent.start.ime

import android.view.View
import android.view.ViewGroup
import androidx.leanback.widget.HorizontalGridView
import app.input.handler.StartInputMethodLayout
import app.keyboard.CommitListener
import app.keyboard.ImeTypes
import com.sohu.inputmethod.sdk.base.BaseCommons
import com.tencent.start.StartRunner
import com.tencent.start.ime.R
import com.tencent.start.ime.ui.KeyView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The keyboard's rules, shown on a screen of the app: composing and choosing candidates, their
 * pages, delete and enter, and the switches between letters, symbols and English. What the
 * keyboard commits and its function keys are recorded where the game's input layout would take them.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class KeyboardTest {
    private val committed = mutableListOf<String>()
    private val functionKeys = mutableListOf<Int>()
    private lateinit var layout: StartInputMethodLayout
    private val run: StartRunner by lazy {
        StartRunner().open("com.tencent.start.ui.AboutUsActivity").also {
            layout = StartInputMethodLayout(it.current!!, "")
            layout.inputLayout.setKeyboardActionListener(object : CommitListener {
                override fun onTextCommit(text: String, mode: ImeTypes.InputMode) { committed += text }
                override fun onInputKey(keyCode: Int, keyText: CharSequence?, primaryCode: Int, repeatCount: Int) {}
                override fun onFunctionKey(keyCode: Int, keyText: CharSequence?) { functionKeys += keyCode }
                override fun onFilter(filterIndex: Int) {}
                override fun onSlideMove() {}
                override fun onSlideEnd() {}
            })
            layout.showInputLayout(ImeTypes.InputType.PY_QWERTY, ImeTypes.InputMode.IME_TEXT, false, 0)
            it.settle(1)
        }
    }

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun keyView(label: String) = views(run.current!!.window.decorView).filterIsInstance<KeyView>()
        .first { it.isShown && it.keyInfo.keyText == label }

    /** Presses keys of the keyboard by their labels: the focus goes to each, then OK, as with the remote. */
    private fun key(vararg labels: String) {
        for (label in labels) {
            keyView(label).requestFocus()
            run.press(listOf("OK"))
        }
    }

    private fun type(letters: String) = key(*letters.map { it.toString() }.toTypedArray())

    private val composing get() = run.current!!.findViewById<android.widget.TextView>(R.id.input_composing_view)
    private val strip get() = run.current!!.findViewById<HorizontalGridView>(R.id.input_candidate_view)
    private fun candidates() = views(strip).filterIsInstance<android.widget.TextView>().map { it.text.toString() }

    /** Chooses a shown candidate: the focus goes to it, then OK. */
    private fun choose(word: String) {
        views(strip).filterIsInstance<android.widget.TextView>().first { it.text.toString() == word }.requestFocus()
        run.press(listOf("OK"))
    }

    @Test
    fun lettersComposeAndChosenCandidatesCommit() {
        type("nihao")
        assertEquals("nihao", composing.text.toString())
        assertEquals("你好", candidates().first())
        choose("你好")
        assertEquals(listOf("你好"), committed)
        assertEquals("", composing.text.toString())
        assertEquals(View.INVISIBLE, (strip.parent as View).visibility)

        // a word of the first letters leaves the rest composing, and nothing goes out until it is chosen too
        type("nihaoma")
        choose("你好")
        assertEquals("你好ma", composing.text.toString())
        assertEquals(listOf("你好"), committed)
        choose("吗")
        assertEquals(listOf("你好", "你好吗"), committed)
    }

    @Test
    fun candidatesComeAPageAtATime() {
        type("shi")
        assertEquals(32, strip.adapter!!.itemCount)
        val first = candidates().first()
        keyView("q").requestFocus()
        run.press(listOf("UP") + List(31) { "RIGHT" }).settle(2)   // to the end of the first page
        val next = candidates()
        assertFalse(next.toString(), next.contains(first))
        choose(next.first())                                        // a word of the next page
        assertEquals(listOf(next.first()), committed)
    }

    @Test
    fun deleteEditsTheComposingThenGoesToTheGameAndEnterCommitsOrCloses() {
        type("ni")
        key("Delete")
        assertEquals("n", composing.text.toString())
        key("Delete")
        assertEquals("", composing.text.toString())
        assertEquals(emptyList<Int>(), functionKeys)        // both deletes edited the composing only
        key("Delete")
        assertEquals(listOf(BaseCommons.KEYCODE_FUNCTION.FUNCTION_BACKSPACE.realValue), functionKeys)

        type("nihao")
        key("Enter")                                       // enter commits the letters as typed
        assertEquals(listOf("nihao"), committed)
        assertTrue(layout.isLayoutVisible)
        key("Enter")                                       // on an empty input it closes the keyboard
        assertFalse(layout.isLayoutVisible)
        assertEquals(listOf("nihao"), committed)
    }

    @Test
    fun theKeyboardSwitchesBetweenLettersSymbolsAndEnglish() {
        key("123#", "1", "！")
        key("中/EN sym", "?")
        key("ABC", "中/EN", "a", "Shift", "A")
        assertEquals(listOf("1", "！", "?", "a", "A"), committed)
    }
}
