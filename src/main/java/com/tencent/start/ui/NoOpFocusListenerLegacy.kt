/*
 * Implements an audio-focus listener that ignores every focus change, for the pre-API-26 audio
 * focus path.
 */
package com.tencent.start.ui

import android.media.AudioManager

object NoOpFocusListenerLegacy : AudioManager.OnAudioFocusChangeListener {
    override fun onAudioFocusChange(focusChange: Int) {
    }
}
