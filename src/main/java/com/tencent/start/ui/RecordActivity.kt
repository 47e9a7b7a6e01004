/*
 * Hosts the my-games screen: it binds MyGamesViewModel to the layout and routes clicks, focus
 * changes, menu keys and maintenance events to the MyGamesView tab. The menu or start key opens a
 * right-hand sidebar held in gameMenuDialog. Its delete entry opens a confirmation held in
 * gameDeleteConfirmDlg. Its switch-server entry fetches zones through GameZoneCallback, which
 * fills GameServerManager and shows the list through zoneHelper. Later clicks and callbacks reach
 * both dialog fields only through safe calls.
 */
package com.tencent.start.ui

import android.content.Intent
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.log.Logger2
import app.operating.dialogs.setValueAuto
import app.crypto.DisplayUtils
import app.event.DialogClearReason
import app.feedback.GameMaintainManager
import app.event2.EventMaintainStatus
import app.gamelist.GameServerInfo
import app.input.GameRepository
import app.login2.GameServerManager
import app.gamezone.ZoneDialog
import app.viewmodel.MyGamesViewModel
import com.tencent.start.common.view.CommonDialog
import com.tencent.start.common.view.SimpleDialog
import com.tencent.start.iui.MyGamesView
import com.tencent.start.ui.databinding.ActivityRecordBinding
import com.tencent.start.ui.databinding.PopDeleteGameBinding
import com.tencent.start.ui.databinding.SidebarSettingMyGameBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

class RecordActivity : StartBaseActivity(), View.OnClickListener {
    override fun getGuideRequire(): Array<Boolean> {
        return arrayOf(false, true, true, true)
    }

    /**
     * Shared with GameZoneCallback, which shows the server list through it and reports the chosen
     * server back to it.
     */
    private val zoneHelper = ZoneDialog()

    override fun bindContentView() {
        super.bindContentView()
        val binding = DataBindingUtil.setContentView<ActivityRecordBinding>(this, R.layout.activity_record)
        binding.lifecycleOwner = this
        binding.viewModel = _viewModel
        binding.loginComponent = _viewModel.loginComponent
        // Applies any status GameMaintainManager already holds right after binding, so the tab
        // does not wait for the next EventMaintainStatus; null means none is known yet.
        GameMaintainManager.maintainStatus?.let {
            onEventMaintainStatus(it)
        }
    }

    override fun onBackPressed() {
        val gameTab = findViewById<MyGamesView>(R.id.my_game_tab)
        // Back first lets the tab move focus to its first item; the activity handles back normally
        // only when the tab reports nothing to do.
        if (gameTab.focusFirstItemIfNeeded()) {
            return
        }
        super.onBackPressed()
    }

    override val _viewModel: MyGamesViewModel by viewModel()

    override fun onClick(v: View) {
        if (v.id == R.id.btn_to_login) {
            Intent(this, SplashActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // The login and main-tab buttons both open SplashActivity and finish this screen.
            startActivity<SplashActivity>()
            finish()
        } else if (v.id == R.id.btn_to_maintab) {
            Intent(this, SplashActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity<SplashActivity>()
            finish()
        } else if (v.id == R.id.mygame_item_card) {
            // The card's tag must hold the game id as a String, or the cast throws before the
            // detail opens.
            _report.reportResult(27033, 2, _viewModel.inputComponent.getDeviceStatusMap())
            val gameTab = findViewById<MyGamesView>(R.id.my_game_tab)
            gameTab.openGameDetail(v, v.tag as String, _viewModel)
        } else if (v.id == R.id.setting_switch_server) {
            val gameTab = findViewById<MyGamesView>(R.id.my_game_tab)
            // Server switching works only while the games tab is shown, and the selected game id
            // is stored as the selected server id before the zone request.
            if (gameTab.visibility == View.VISIBLE) {
                val gameId = findViewById<MyGamesView>(R.id.my_game_tab).getSelectGameID()

                val gameServerManager = get<GameServerManager>()
                gameServerManager.setSelectedServerId(gameId)
                _viewModel.gameRepository.getGameZone(gameId, true,
                    GameZoneCallback(this, gameServerManager))
            }
        } else if (v.id == R.id.setting_delete_game) {
            val gameTab = findViewById<MyGamesView>(R.id.my_game_tab)
            if (gameTab.visibility == View.VISIBLE) {
                // The confirmation gets user-click priority, and when inflation returns a binding,
                // the view model and input component are bound into it.
                gameDeleteConfirmDlg = CommonDialog(this, R.style.CoveredDialogStyle, R.layout.pop_delete_game).apply {
                    setPriority(DialogClearReason.USER_CLICK)
                    (this.inflateBinding() as PopDeleteGameBinding?)?.let {
                        it.viewModel = _viewModel
                        it.inputComponent = _viewModel.inputComponent
                    }
                    // Clearing the field on dismiss turns the later cancel and confirm dismiss
                    // calls into no-ops once the dialog is gone.
                    setDismissCallback {
                        gameDeleteConfirmDlg = null
                    }
                }
                // This closes the sidebar but keeps its field; dismissEntryMenu is what clears it.
                gameMenuDialog?.dismiss()
            }
        } else if (v.id == R.id.bn_delete_game_cancle) {
            gameDeleteConfirmDlg?.dismiss()
        } else if (v.id == R.id.bn_delete_game_confirm) {
            // Removes the selected game. If that leaves the list empty, the guide overlay is
            // hidden but left enabled. Then the confirmation and the sidebar both close.
            findViewById<MyGamesView>(R.id.my_game_tab).submitSelectedGame(_viewModel)
            if (_viewModel.gameItems.size == 0) {
                guideView.overlay.visible = false
                guideView.overlay.enabled = true
            }
            gameDeleteConfirmDlg?.dismiss()
            dismissEntryMenu()
        } else {
            super.onClick(v)
        }
    }

    fun onMyGameItemFocus(v: View, gameId: String, focus: Boolean) {
        // The guide overlay is visible only while a game card holds focus.
        guideView.overlay.visible = focus
        findViewById<MyGamesView>(R.id.my_game_tab).updateGameSelection(gameId, v, focus, _viewModel)
    }

    /**
     * Drops the reference as well, so stale dismiss calls do nothing and the next menu key builds
     * a fresh dialog.
     */
    fun dismissEntryMenu() {
        gameMenuDialog?.dismiss()
        gameMenuDialog = null
    }

    override fun onKeyEvent(keyCode: Int, isDown: Boolean): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_MENU,
            KeyEvent.KEYCODE_BUTTON_START -> {
                // Both press and release are consumed, but the sidebar opens only on release, so
                // one press opens it once.
                if (!isDown) {
                    showEntryMenu()
                }
                return true
            }
            else -> super.onKeyEvent(keyCode, isDown)
        }
    }

    /**
     * Delivered on the main thread in posting order; bindContentView also calls it directly with
     * the cached status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventMaintainStatus(event: EventMaintainStatus) {
        (findViewById<MyGamesView>(R.id.my_game_tab)).applyGameStatusEvent(event, _viewModel)
    }

    private fun applyItemMask(alpha: Float) {
        val gameTab = findViewById<MyGamesView>(R.id.my_game_tab)
        // The mask is set only while the tab is visible: 0.2 while the sidebar shows, 1.0 after it
        // is dismissed.
        if (gameTab.visibility == View.VISIBLE) {
            (findViewById<MyGamesView>(R.id.my_game_tab)).setItemMask(alpha)
        }
    }

    private fun showEntryMenu() {
        gameMenuDialog =
            SimpleDialog(this, R.style.HalfTransparentDialogStyle, R.layout.sidebar_setting_my_game).apply {
                setPriority(DialogClearReason.USER_CLICK)
                window?.run {
                    val params = attributes
                    setGravity(Gravity.END)
                    val w = params.width
                    params.width = DisplayUtils.dpToPx(this@RecordActivity, 180f)
                    // x is the old width minus the new width; for example, an old width of 600 and
                    // a new width of 360 give an x of 240.
                    params.x = w - params.width
                    params.y = 0
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT
                    attributes = params
                }
                setOnShowListener { applyItemMask(0.2f) }
                setDismissCallback { applyItemMask(1.0f) }

                (inflateBinding() as SidebarSettingMyGameBinding?)?.let {
                    it.viewModel = _viewModel
                    it.inputComponent = _viewModel.inputComponent
                }
            }
    }

    private var gameDeleteConfirmDlg: CommonDialog? = null
    private var gameMenuDialog: SimpleDialog? = null

    class GameZoneCallback(private val activity: RecordActivity, private val gameServerManager: GameServerManager) :
        GameRepository.ZoneCallback {
        /**
         * Hands the raw result to GameServerManager on the UI thread, shows the server list, then
         * closes the sidebar.
         */
        override fun onSuccess(result: String) {
            activity.runOnUiThread {
                gameServerManager.setGameServerInfo(
                    activity, result,
                    object : GameServerManager.OnServerClickListener {
                        // The server, possibly null, goes to zoneHelper and the sidebar closes;
                        // only a non-null server sets the record/zone_change flag to true.
                        override fun onServerClickCallback(server: GameServerInfo?) {
                            activity.zoneHelper.onServerSelected(server)
                            activity.dismissEntryMenu()
                            server?.apply {
                                activity._viewModel.refComponent.getBooleanData("record", "zone_change")
                                    .setValueAuto(true)
                            }
                        }
                    }
                )
                activity.zoneHelper.showGameServer(activity, gameServerManager)
                activity.gameMenuDialog?.dismiss()
            }
        }

        override fun onError(operation: Int, error: Int, failedCode: Int) {
            // Failures are only logged with the operation, error and failed codes.
            Logger2.log("getGameZone onFailed: $operation-$error-$failedCode")
        }
    }
}
