/*
 * Extends SimpleDialog to watch its key-up events for two fixed D-pad sequences. The sequences are
 * loaded into two KeySequenceMatcher instances in inflateBinding, before the superclass inflates
 * and shows the dialog. Every key-up goes to both matchers. A key outside a sequence's list resets
 * that matcher. A completed first sequence sets an AppChannelConfig flag and relaunches through
 * SceneNotifier. A completed second sequence opens DeviceInfoActivity.
 */
package com.tencent.start.common.view

import android.view.KeyEvent
import androidx.databinding.ViewDataBinding
import com.tencent.start.ui.DeviceInfoActivity
import com.tencent.start.ui.StartBaseActivity
import org.jetbrains.anko.startActivity
import app.adapter.res.AppChannelConfig
import app.crypto.KeySequenceMatcher
import com.app.core.scene.SceneNotifier

class SecretKeyDialog(
    activity: StartBaseActivity,
    themeId: Int,
    layoutId: Int,
) : SimpleDialog(
    activity, themeId, layoutId,
) {
    val primaryKeyMatcher = KeySequenceMatcher()

    val secondaryKeyMatcher = KeySequenceMatcher()

    private val primaryKeyCodes = listOf(
        KeyEvent.KEYCODE_DPAD_LEFT,
        KeyEvent.KEYCODE_DPAD_LEFT,
        KeyEvent.KEYCODE_DPAD_LEFT,
        KeyEvent.KEYCODE_DPAD_LEFT,
        KeyEvent.KEYCODE_DPAD_LEFT,
        KeyEvent.KEYCODE_DPAD_UP,
        KeyEvent.KEYCODE_DPAD_UP,
        KeyEvent.KEYCODE_DPAD_UP,
        KeyEvent.KEYCODE_DPAD_UP,
        KeyEvent.KEYCODE_DPAD_UP,
    )

    private val secondaryKeyCodes = listOf(
        KeyEvent.KEYCODE_DPAD_DOWN,
        KeyEvent.KEYCODE_DPAD_DOWN,
        KeyEvent.KEYCODE_DPAD_DOWN,
        KeyEvent.KEYCODE_DPAD_DOWN,
        KeyEvent.KEYCODE_DPAD_DOWN,
        KeyEvent.KEYCODE_DPAD_DOWN,
        KeyEvent.KEYCODE_DPAD_DOWN,
        KeyEvent.KEYCODE_DPAD_DOWN,
        KeyEvent.KEYCODE_DPAD_DOWN,
        KeyEvent.KEYCODE_DPAD_DOWN,
    )

    override fun <T : ViewDataBinding> inflateBinding(): T? {
        // Targets are set only on this path; showWithLayout does not set them.
        primaryKeyMatcher.setTargetSequence(primaryKeyCodes)
        secondaryKeyMatcher.setTargetSequence(
            secondaryKeyCodes,
        )
        return super.inflateBinding<T>()
    }

    override fun onKeyUp(
        keyCode: Int,
        event: KeyEvent,
    ): Boolean {
        // Key sequence: five DPAD_LEFT, then five DPAD_UP
        if (keyCode !in primaryKeyCodes) {
            // Keys such as DPAD_RIGHT clear progress; a LEFT or UP key goes to matchNext, and how
            // it counts there is up to KeySequenceMatcher.
            primaryKeyMatcher.reset()
        } else if (primaryKeyMatcher.matchNext(keyCode)) {
            AppChannelConfig.setTencentInner(true)
            SceneNotifier.relaunch(activity)
        }

        // Key sequence: ten DPAD_DOWN
        if (keyCode !in secondaryKeyCodes) {
            // A LEFT or UP press resets this matcher, so the ten DOWN presses must come with none
            // of them in between.
            secondaryKeyMatcher.reset()
        } else if (secondaryKeyMatcher.matchNext(keyCode)) {
            // 显示设备信息页
            activity.startActivity<DeviceInfoActivity>()
        }
        // Keys are passed on to the superclass whether or not they matched, so a match does not
        // consume the key.
        return super.onKeyUp(keyCode, event)
    }
}
