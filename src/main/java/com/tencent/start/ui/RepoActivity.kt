/*
 * Shows the all-games category screen: it binds CategoryViewModel, reports the opening category
 * and, once the layout has run, restores that category's saved tab. Card clicks launch a game
 * directly on vehicle or glass builds and open GameDetailActivity elsewhere. A KeySequenceMatcher
 * set to ten R1 codes watches key events; a match opens DeviceInfoActivity, and any key outside
 * the sequence resets it.
 */
package com.tencent.start.ui

import android.view.KeyEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.leanback.tab.StartTabLayout
import app.adapter.res.AppChannelConfig as ConfigFlags
import app.crypto.KeySequenceMatcher
import app.popup.GameLaunchManager
import app.viewmodel.CategoryViewModel
import com.tencent.start.iui.AllGamesView
import com.tencent.start.ui.databinding.ActivityRepoBinding
import org.jetbrains.anko.startActivity
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

class RepoActivity : StartBaseActivity(), View.OnClickListener {
    override fun getGuideRequire(): Array<Boolean> {
        return arrayOf(true, true, false, false)
    }

    private val keyNavigator = KeySequenceMatcher()
    override fun bindContentView() {
        super.bindContentView()
        val binding = DataBindingUtil.setContentView<ActivityRepoBinding>(this, R.layout.activity_repo)
        binding.lifecycleOwner = this
        binding.viewModel = _viewModel
        // A missing category_config extra becomes an empty id, which is both reported as the 27100
        // target and used as the tabIndexes key.
        val configId = intent.getStringExtra("category_config") ?: ""
        _report.reportResult(27100, 0,
            mapOf("target" to configId))
        keyNavigator.setTargetSequence(listOf(KeyEvent.KEYCODE_BUTTON_R1, KeyEvent.KEYCODE_BUTTON_R1,
            KeyEvent.KEYCODE_BUTTON_R1, KeyEvent.KEYCODE_BUTTON_R1,
            KeyEvent.KEYCODE_BUTTON_R1, KeyEvent.KEYCODE_BUTTON_R1,
            KeyEvent.KEYCODE_BUTTON_R1, KeyEvent.KEYCODE_BUTTON_R1,
            KeyEvent.KEYCODE_BUTTON_R1, KeyEvent.KEYCODE_BUTTON_R1))
        // Posted so it runs after layout; a stored index other than zero selects that tab, while a
        // missing or zero index focuses the category tab strip instead.
        findViewById<AllGamesView>(R.id.all_game_tab).post {
            _viewModel.tabIndexes[configId]?.takeIf { it != 0 }?.let {
                findViewById<AllGamesView>(R.id.all_game_tab).selectCategoryTab(it)
            } ?: findViewById<StartTabLayout>(R.id.all_games_category).requestFocus()
        }
    }

    override fun onBackPressed() {
        // On builds that are neither vehicle nor glass, back first lets the games view scroll and
        // proceeds only when that returns false.
        if (!ConfigFlags.isVehicleOrGlass() && findViewById<AllGamesView>(R.id.all_game_tab).handleDpadScroll()) {
            return
        }
        super.onBackPressed()
    }

    override val _viewModel: CategoryViewModel by viewModel()

    override fun onClick(v: View) {
        if (v.id == R.id.game_item_card) {
            val gameId = v.tag as String
            if (ConfigFlags.isVehicleOrGlass()) {
                val mGameLaunchManager = get<GameLaunchManager>()
                mGameLaunchManager.openGame2(this, gameId, "repo_page")
            } else {
                val kvList = arrayOf("game_id" to v.tag as String, "from" to "repo_page")
                // The detail page opens only when isJumpFrequently returns true; otherwise the
                // click does nothing.
                if (isJumpFrequently()) {
                    startActivity<GameDetailActivity>(*kvList)
                }
            }
        } else {
            super.onClick(v)
        }
    }

    fun onItemFocus(v: View, focus: Boolean) {
        findViewById<AllGamesView>(R.id.all_game_tab).animateFocus(v, focus)
    }

    override fun onKeyEvent(keyCode: Int, isDown: Boolean): Boolean {
        if (!keyNavigator.isInTarget(keyCode)) {
            // Any key outside the target sequence restarts matching, so other keys between R1
            // events break the sequence.
            keyNavigator.reset()
        }
        return when (keyCode) {
            KeyEvent.KEYCODE_BUTTON_L1 -> {
                // L1 runs advanceSettings on release only and is consumed either way.
                if (!isDown) {
                    advanceSettings()
                }
                return true
            }
            KeyEvent.KEYCODE_BUTTON_R1 -> {
                // Both press and release reach matchNext, and R1 is always consumed; a match opens
                // device info and requests its data.
                if (keyNavigator.matchNext(keyCode)) {
                    startActivity<DeviceInfoActivity>()
                    _viewModel.api.requestDeviceInfo()
                }
                return true
            }
            else -> super.onKeyEvent(keyCode, isDown)
        }
    }
}
