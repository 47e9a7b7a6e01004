/*
 * Drives the key matcher through a three-key target, with one wrong key in the middle of the
 * input.
 */
package app.crypto

import android.view.KeyEvent
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The hidden remote-key sequences (device info, test login) rest on this matcher. */
class KeySequenceMatcherTest {
    @Test
    fun completesOnlyOnTheWholeSequenceAndRestartsOnAWrongKey() {
        val matcher = KeySequenceMatcher()
        matcher.setTargetSequence(listOf(KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_DOWN))
        assertFalse(matcher.matchNext(KeyEvent.KEYCODE_DPAD_UP))
        // LEFT breaks the run, so the next two UPs have to start the sequence again before DOWN
        // can complete it.
        assertFalse(matcher.matchNext(KeyEvent.KEYCODE_DPAD_LEFT))
        assertFalse(matcher.matchNext(KeyEvent.KEYCODE_DPAD_UP))
        assertFalse(matcher.matchNext(KeyEvent.KEYCODE_DPAD_UP))
        assertTrue(matcher.matchNext(KeyEvent.KEYCODE_DPAD_DOWN))
        // This check only asks whether the key occurs anywhere in the target sequence, not at
        // which position.
        assertTrue(matcher.isInTarget(KeyEvent.KEYCODE_DPAD_DOWN))
        assertFalse(matcher.isInTarget(KeyEvent.KEYCODE_BACK))
    }
}
