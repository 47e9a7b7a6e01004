package com.tencent.start

import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * On a phone 360 by 740 dp, the ways in from the start by touch: the home's cards, all games, a game's
 * details and the sign-in that its start button asks for. The app takes touches in a vehicle build
 * (start.version.type 610, StartBaseActivity.dispatchTouchEvent); each control on the way shows whole
 * on the screen, and a touch at its centre reaches it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-port-xhdpi")
class PhoneWalkTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun vehicleBuild() {
            System.setProperty("start.version.type", "610")
        }
    }

    @Test
    fun theWaysInFromTheStartShowWholeAndTakeTouches() {
        val runner = StartRunner()
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        runner.launch().settle(5)
        checkControls(runner)
        // a card takes the focus at the first touch and opens at the second
        tap(runner, "All games", times = 2)
        assertEquals("com.tencent.start.ui.RepoActivity", runner.current?.javaClass?.name)
        checkControls(runner)
        runner.press(listOf("BACK"))
        tap(runner, "Sky Islands", times = 2)
        assertEquals("com.tencent.start.ui.GameDetailActivity", runner.current?.javaClass?.name)
        runner.until("the details show") { "Start game" in runner.texts() }
        checkControls(runner)
        tap(runner, "Start game")
        assertTrue("signed out, the start asks for a sign-in", runner.dialog() != null)
        checkControls(runner)
    }

    private fun window(runner: StartRunner): View = runner.dialog()?.window?.decorView ?: runner.current!!.window.decorView

    /**
     * Each shown control has a size and lies inside the screen, and a touch at its centre reaches it; in a list
     * (which scrolls), those that it shows whole.
     */
    private fun checkControls(runner: StartRunner) {
        val root = window(runner)
        val screen = Rect(0, 0, root.width, root.height)
        fun walk(v: View, inList: Boolean) {
            if (!v.isShown) return
            val at = place(v)
            if (v.isClickable && v !== root && (!inList || screen.contains(at))) {
                assertTrue("${name(v)} has no size: ${v.width}x${v.height}", v.width > 0 && v.height > 0)
                assertTrue("${name(v)} at $at lies outside the screen $screen", screen.contains(at))
                assertTrue("a touch at the centre of ${name(v)} reaches ${name(hit(root, at.centerX(), at.centerY()))}",
                    generateSequence(hit(root, at.centerX(), at.centerY())) { it.parent as? View }.any { it === v })
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), inList || v is RecyclerView || v is ScrollView)
        }
        walk(root, false)
    }

    private fun place(v: View): Rect = IntArray(2).also { v.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }

    /** The view that a touch at x, y goes to: the last drawn shown view there that takes touches, as ViewGroup dispatches them. */
    private fun hit(v: View, x: Int, y: Int): View? {
        if (!v.isShown || !place(v).contains(x, y)) return null
        if (v is ViewGroup) for (i in v.childCount - 1 downTo 0) hit(v.getChildAt(i), x, y)?.let { return it }
        return v.takeIf { it.isClickable || it.isLongClickable }
    }

    private fun name(v: View?): String = (v as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
        ?: v?.let { runCatching { it.resources.getResourceEntryName(it.id) }.getOrDefault(it.javaClass.simpleName) } ?: "nothing"

    /** Touches the shown view with [text] (a card's or a button's) at its centre, as a finger does. */
    private fun tap(runner: StartRunner, text: String, times: Int = 1) = repeat(times) {
        val root = window(runner)
        val views = mutableListOf<View>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.toString().equals(text, ignoreCase = true)) views += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        val target = views.firstOrNull { generateSequence(it) { v -> v.parent as? View }.any { v -> v.isClickable } }
            ?: error("no $text to touch: ${runner.texts()}")
        val at = place(target)
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            val event = MotionEvent.obtain(time, time, action, at.exactCenterX(), at.exactCenterY(), 0)
            runner.dialog()?.dispatchTouchEvent(event) ?: runner.current!!.dispatchTouchEvent(event)
        }
        runner.settle()
    }
}
