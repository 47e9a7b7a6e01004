/*
 * Implements an audio-focus listener that ignores every focus change.
 */
package com.tencent.start.ui

import android.media.AudioManager

object NoOpFocusListener : AudioManager.OnAudioFocusChangeListener {
    override fun onAudioFocusChange(focusChange: Int) {
    }
}
