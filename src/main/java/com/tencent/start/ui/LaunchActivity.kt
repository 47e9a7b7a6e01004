/*
 * Runs the screen shown while a cloud game is being launched, from loading the game card to
 * handing off to PlayActivity. LaunchActivity binds the layout to LaunchViewModel, ties each
 * ViewStub to a visibility flag, installs the click commands the stubs' buttons run, and reacts to
 * EventBus events posted during the launch steps. bindContentView must run first: it sets the
 * binding that every later cast relies on, then starts loadGame, which fetches the game and calls
 * prepareLaunch. The fields abort, playTimeOut, launchPlay and startPlayWhenResume, together with
 * the WeakHandler's delayed tasks, decide whether a successful SDK show leads to startGame. The
 * private extensions and objects after the class give the members the screen calls the names it
 * uses and route them to LaunchViewModel, StartRouter and the other classes.
 */
package com.tencent.start.ui

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.ui.binding.ViewCommand as ClickCommand
import app.ui.binding.ViewCommand3 as ParamClickCommand
import app.adapter.res.AppChannelConfig as DisplayModeConfig
import app.operating.dialogs.getCurrentToast
import app.operating.dialogs.setCurrentToast
import app.operating.dialogs.notifyScene
import app.operating.dialogs.ErrorMessages
import app.crypto.AppStore as KeyValueStore
import app.crypto.QrCodeGenerator as QrCodeUtil
import com.tencent.start.common.view.CustomAlertBuilder as AlertBuilder
import app.sidemenu.ClickThrottle as ClickGuard
import app.sidemenu.CustomToastBuilder as ToastBuilder
import app.route.StartRouter
import app.evvivo.host.EvvivoHost as DynamicUiComponent
import app.feedback.VideoModuleSelector
import app.event2.EventChildProtectAuth
import app.event2.EventSDKGameContinueLaunchAfterGetPermissionPopup as EventContinueAfterPermissionPopup
import app.event2.EventSDKGameContinueLaunch as EventContinueAfterPreLaunchPopup
import app.event2.EventGameExit
import app.event2.EventGameNotify
import app.event2.EventGameTimeUpdate
import app.event2.EventGetPermission
import app.event2.EventLaunchStepChildProtectAuth
import app.event2.EventPlayGame as EventPlayCallStart
import app.event2.EventSDKGamePopupWindow as EventPopupWindowShow
import app.event2.EventRefreshActivity as EventRefreshView
import app.event2.EventSDKShow as EventSdkShow
import app.event2.EventLaunchLogin as EventShowLoginView
import app.event2.EventShowQRCode as EventShowQrCode
import app.event2.ClipRegion as QrCodeInfo
import app.login2.LoginComponent.ChildProtectType
import app.gamezone.LoginDialogWrapper.ProtectAuthCallback as LoginDialogCallback
import app.gamezone.LoginDialogWrapper.DialogType as LoginDialogStyle
import app.gamezone.LoginDialogWrapper.LoginSource as LoginSourceCode
import app.game.info.GameInfo
import app.popup.GamePopupManager as PopupManager
import app.popup.GameLaunchManager
import android.app.Activity
import android.util.TypedValue
import android.view.ViewStub
import androidx.annotation.AttrRes
import androidx.lifecycle.LiveData
import app.gamezone.GameGuideDialogs
import app.input.GameRepository
import app.input.MyGameStore
import app.login2.InitComponent
import app.login2.InputPanelViewModel
import app.network.OperationConfigManager
import app.network.OperationConfigManager.LaunchTimeOutConfig
import app.network.OperationConfigManager.QueueConfig
import app.report.StartReporter
import app.ui.binding.ViewCommand
import com.google.gson.JsonParser
import com.tencent.start.common.view.StartVideoView
import com.tencent.start.game.AdapterDecodeView
import app.log.Logger2 as AppLog
import com.tencent.start.R
import com.tencent.start.baselayout.utils.WeakHandler
import com.tencent.start.common.utils.TvDeviceUtil
import com.tencent.start.common.view.CommonDialog
import com.tencent.start.data.User
import com.tencent.start.databinding.ActivityLaunchBinding
import com.tencent.start.viewmodel.LaunchViewModel
import kotlinx.android.synthetic.main.activity_launch.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode.MAIN
import org.greenrobot.eventbus.ThreadMode.MAIN_ORDERED
import org.jetbrains.anko.startActivity
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Most exits from this screen call cancelLaunch(launchPlay) before finish(), so the view model can
 * stop the launch knowing whether play has already taken over.
 */
class LaunchActivity : StartBaseActivity() {

    /**
     * Resolved lazily through Koin's viewModel delegate, so it is scoped to this activity's
     * ViewModelStore and survives configuration changes.
     */
    override val _viewModel: LaunchViewModel by viewModel()
    /**
     * Holds both the 20 s play timeout and the 1 s delayed check after an SDK show. Every
     * removeCallbacksAndMessages(null) call in this class drops both at once.
     */
    private val handler = WeakHandler()
    /**
     * Set only by onBackPressed. Once true, it suppresses the game-exit toast and stops the
     * delayed SDK-show check from starting the game.
     */
    private var abort: Boolean = false
    /**
     * Set by playTimeOutRunnable. After that, a late SDK show success is logged and ignored
     * instead of starting the game.
     */
    private var playTimeOut: Boolean = false
    /**
     * onNetworkStatusChanged dismisses this dialog when the status is 2 and the dialog is showing.
     */
    var mNetRecommendDialog: CommonDialog? = null  // 网络质量推荐Dialog
    /**
     * lateinit and assigned in bindContentView. Every later use casts it to ActivityLaunchBinding,
     * so reading it before bindContentView throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ViewDataBinding
    /**
     * Set when an SDK show success arrives while the activity is not in the foreground. onResume
     * then performs the deferred startGame.
     */
    private var startPlayWhenResume = false
    /**
     * Turned true by startGame so the PlayActivity jump happens at most once. It is also passed to
     * cancelLaunch to tell the view model whether play has taken over.
     */
    private var launchPlay = false
    /**
     * Posted by onEventPlayCallStart with a 20 000 ms delay. If no cancel or SDK show clears the
     * handler first, it marks the timeout and shows the play-timeout error.
     */
    private val playTimeOutRunnable = Runnable {
        playTimeOut = true
        _viewModel.showErrorMessage(getString(R.string.start_cloud_game_error_play_time_out))
    }
    /**
     * Wall-clock milliseconds at creation. onDestroy subtracts it to report how long the screen
     * was open.
     */
    private var startTime = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startTime = System.currentTimeMillis()
    }

    /**
     * Order matters here: the binding and its stubs must exist before the decode view is attached
     * and before loadGame, whose callbacks write into the binding.
     */
    override fun bindContentView() {
        // Keeps the display on during the launch, which can wait in a queue for a long time
        // without input.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding = DataBindingUtil.setContentView<ActivityLaunchBinding>(this, R.layout.activity_launch)
        binding.lifecycleOwner = this
        (binding as ActivityLaunchBinding).viewModel = _viewModel
        (binding as ActivityLaunchBinding).inputComponent = _viewModel.inputComponent
        observeStubs(binding)
        // Posting defers setType(2) until the view has been attached and laid out, after this
        // method returns.
        game_view.post {
            game_view.setType(2) }
        _viewModel.attachDecodeView(game_view)
        _viewModel.reconnectText().set(getActivityAttrStr(R.attr.reconnectResString))
        // toHexString of the ARGB colour keeps the digits after the alpha byte. For example,
        // 0xFFFF8800 gives "ffff8800", and substring(2) leaves "ff8800", which
        // updateQueueConfigText writes into the queue texts.
        _viewModel.setHighlightColor(Integer.toHexString(getActivityAttrColor(R.attr.highlightTextColor)).substring(2))
        // loadGame runs last, so its fetch callbacks find the stubs, the decode view and the theme
        // strings already in place.
        loadGame()
    }

    /**
     * Ties each stub to the ObservableBoolean that setUiVisible sets for a launch state, so
     * flipping a flag in the view model inflates or shows the matching layout.
     */
    private fun observeStubs(binding: ViewDataBinding) {
        // Only the login stub gets a callback. When it reports 0, the progress bar runs from 0 to
        // 200 and then runs PostLoadingEventAction.
        _viewModel.bindViewStub(stub_login, _viewModel.showLogin()) { inflatedId ->
            if (inflatedId == 0) {
                _viewModel.updateProgressThen(0, 200, PostLoadingEventAction)
            }
        }
        bindStub(R.id.stub_maintain, _viewModel.showMaintain())
        bindStub(R.id.stub_common_warning, _viewModel.showCommonWarning())
        bindStub(R.id.stub_no_play_time, _viewModel.showNoPlayTime())
        bindStub(R.id.stub_reconnect, _viewModel.showReconnect())
        bindStub(R.id.stub_reconnect_success, _viewModel.showReconnectSuccess())
        bindStub(R.id.stub_launch_loading, _viewModel.showLaunchLoading())
        bindStub(R.id.stub_group_queue, _viewModel.showQueue())
        bindStub(R.id.stub_group_queue_missed, _viewModel.showQueueMissed())
        bindStub(R.id.stub_group_queue_finish, _viewModel.showQueueFinish())
        bindStub(R.id.stub_group_starting, _viewModel.showStarting())
        bindStub(R.id.stub_group_error, _viewModel.showError())
        bindStub(R.id.stub_group_child_protect_forbidden_play, _viewModel.showChildProtectForbiddenPlay())
        bindStub(R.id.stub_group_quitting, _viewModel.showQuitting())
        bindStub(R.id.stub_group_quit_error, _viewModel.showQuitError())
        bindStub(R.id.stub_group_child_protect_warning_play, _viewModel.showChildProtectWarningPlay())
        bindStub(R.id.stub_group_no_hardware_decode_support, _viewModel.showNoHardwareDecodeSupport())
        bindStub(R.id.stub_group_adapter_fail, _viewModel.showAdapterFail())
        bindStub(R.id.stub_group_mini_white_tips, _viewModel.showMiniWhiteTips())
        bindStub(R.id.stub_group_mini_black_tips, _viewModel.showMiniBlackTips())
        bindStub(R.id.stub_group_adapter_tips, _viewModel.showAdapterTips())
        bindStub(R.id.stub_group_vendor_test_fail, _viewModel.showVendorTestFail())
        bindStub(R.id.stub_plugin_upgrade_loading, _viewModel.showPluginUpgradeLoading())
        bindStub(R.id.stub_plugin_upgrade_install_success, _viewModel.showPluginUpgradeInstallSuccess())
        bindStub(R.id.stub_plugin_upgrade_download_error_can_jump_over, _viewModel.showPluginDownloadErrorCanJumpOver())
        bindStub(R.id.stub_plugin_upgrade_download_error_can_not_jump_over, _viewModel.showPluginDownloadErrorCanNotJumpOver())
        bindStub(R.id.stub_plugin_upgrade_download_memory_not_enough_can_jump_over, _viewModel.showPluginMemoryNotEnoughCanJumpOver())
        bindStub(R.id.stub_plugin_upgrade_download_memory_not_enough_can_not_jump_over, _viewModel.showPluginMemoryNotEnoughCanNotJumpOver())
        bindStub(R.id.stub_group_archive_skip, _viewModel.showArchiveSkip())
        bindStub(R.id.stub_permission_game_time_run_out, _viewModel.showGameTimeRunOut())
    }


    /**
     * Finds the ViewStub by id and binds it with no change callback.
     */
    private fun bindStub(@IdRes id: Int, visible: ObservableBoolean) {
        _viewModel.bindViewStub(findViewById(id), visible)
    }

    override fun getActivityLoginSourceCode(): LoginSourceCode = LoginSourceCode.FROM_LAUNCH_PAGE

    /**
     * Installs the commands the stubs' buttons run. Most of them drop a repeated click through
     * ClickGuard.isFastClick. The VIP dialog and permission commands have no such guard.
     */
    override fun installObserver() {
        super.installObserver()
        // The back button of the stubs behaves like onBackPressed, except that it does not set
        // abort.
        _viewModel.setBackCommand(ClickCommand {
            if (ClickGuard.isFastClick(it)) {
                return@ClickCommand
            }
            _viewModel.cancelLaunch(launchPlay)
            finish()
        })
        // Reports events 28011 and 29602 with action "0". It then jumps to the queue config's
        // first button and closes the screen, but only when both the config and that button exist.
        _viewModel.setPrimaryEntryCommand(ClickCommand {
            if (ClickGuard.isFastClick(it)) {
                return@ClickCommand
            }
            _report.reportEvent(28011, 0)

            // 上报会员快速入口点击
            val reportData = hashMapOf("action" to "0")
            _report.reportEvent(29602, 0, reportData)

            if (_viewModel.queueVipEntries() != null && _viewModel.queueVipEntries()!!.primaryEntry() != null) {
                // PageJumper.jump passes only the target to StartRouter, so the params read here
                // have no effect.
                PageJumper.jump(this, _viewModel.queueVipEntries()!!.primaryEntry()!!.target(), _viewModel.queueVipEntries()!!.primaryEntry()!!.params())
                finish()
            }
        })
        // Same flow as the primary entry, with action "1" and the secondary entry.
        _viewModel.setSecondaryEntryCommand(ClickCommand {
            if (ClickGuard.isFastClick(it)) {
                return@ClickCommand
            }

            // 上报会员快速入口点击
            val reportData = hashMapOf("action" to "1")
            _report.reportEvent(29602, 0, reportData)

            if (_viewModel.queueVipEntries() != null && _viewModel.queueVipEntries()!!.secondaryEntry() != null) {
                PageJumper.jump(this, _viewModel.queueVipEntries()!!.secondaryEntry()!!.target(), _viewModel.queueVipEntries()!!.secondaryEntry()!!.params())
                finish()
            }
        })
        // Same flow again, with action "2" and the tertiary entry, which reads button3 of the
        // queue config.
        _viewModel.setTertiaryEntryCommand(ClickCommand {
            if (ClickGuard.isFastClick(it)) {
                return@ClickCommand
            }

            // 上报会员快速入口点击
            val reportData = hashMapOf("action" to "2")
            _report.reportEvent(29602, 0, reportData)

            if (_viewModel.queueVipEntries() != null && _viewModel.queueVipEntries()!!.tertiaryEntry() != null) {
                PageJumper.jump(this, _viewModel.queueVipEntries()!!.tertiaryEntry()!!.target(), _viewModel.queueVipEntries()!!.tertiaryEntry()!!.params())
                finish()
            }
        })
        // The two buttons of the queue-finished stub. Start calls playGame and reports 27209 with
        // action "start". Quit reports action "quit", then cancels and closes.
        _viewModel.setQueueFinishCommands(ClickCommand {
            if (ClickGuard.isFastClick(it)) {
                return@ClickCommand
            }

            val reportData = mapOf<String, String>(
                "result" to "finish", "action" to "start"
            )
            _viewModel.startFromQueue()
            _report.reportEvent(27209, 0, reportData)
        }, ClickCommand {
            if (ClickGuard.isFastClick(it)) {
                return@ClickCommand
            }
            val reportData = mapOf<String, String>(
                "result" to "finish", "action" to "quit"
            )
            _report.reportEvent(27209, 0, reportData)

            _viewModel.cancelLaunch(launchPlay)
            finish()
        })
        // The two buttons of the queue-overtime stub. Both report 27209 with their choice and
        // close the screen. Restart also opens a fresh LaunchActivity for the same game through
        // restartLaunch.
        _viewModel.setOvertimeCommands(ClickCommand {
            if (ClickGuard.isFastClick(it)) {
                return@ClickCommand
            }

            val reportData = mapOf<String, String>(
                "result" to "finish", "action" to "overtime", "choice" to "restart"
            )
            _report.reportEvent(27209, 0, reportData)

            _viewModel.cancelLaunch(launchPlay)
            finish()
            restartLaunch()
        }, ClickCommand {
            if (ClickGuard.isFastClick(it)) {
                return@ClickCommand
            }

            val reportData = mapOf<String, String>(
                "result" to "finish", "action" to "overtime", "choice" to "quit"
            )
            _report.reportEvent(27209, 0, reportData)

            _viewModel.cancelLaunch(launchPlay)
            finish()
        })

        // Asks for confirmation before leaving the queue. OK cancels the launch and closes; Cancel
        // only dismisses. The 29601 report with action "1" is sent as soon as the dialog is shown,
        // before the user answers.
        _viewModel.setQuitQueueCommand(ClickCommand {
            if (ClickGuard.isFastClick(it)) return@ClickCommand
            val message = getString(R.string.alert_quit_queue)
            val init: AlertBuilder.() -> Unit = {
                onFirstButton {
                    _viewModel.cancelLaunch(launchPlay)
                    finish()
                }
                onSecondButton { }
            }
            val builder = AlertBuilder(this, R.layout.layout_custom_alert_tv_ok_cancel, R.style.AlertDialog, -1, -1)
            builder.setMessage(message)
            builder.setFirst(R.string.ok)
            builder.setSecond(R.string.cancel)
            builder.init()
            builder.build().show()
            val reportData = HashMap<String, String>()
            reportData["game_id"] = intentGameId
            reportData["channel"] = _viewModel.queueChannel().toString()
            reportData["exit_type"] = "0"
            reportData["game_tag"] = "${_viewModel.gameRepository.getGame(intentGameId)?.tag}"
            reportData["action"] = "1"
            _report.reportEvent(29601, 0, reportData)
        })
        // Jumps to the timeout config's first button if there is one, then reports 29601 with
        // exit_type "2" when the game is in the repository.
        _viewModel.setVipDialogFirstCommand(ClickCommand {
            if (_viewModel.vipDialogEntries() != null && _viewModel.vipDialogEntries()!!.firstEntry() != null) {
                PageJumper.jump(this, _viewModel.vipDialogEntries()!!.firstEntry()!!.target(), _viewModel.vipDialogEntries()!!.firstEntry()!!.params())
            }

            _viewModel.gameRepository.getGame(intentGameId)?.let { card ->
                val isShowVipEntry = !card.isVipGame() && !_viewModel.isVipUser && !_viewModel.hideQueueVipButton().get()
                val reportParam = HashMap<String, String>()
                reportParam["game_id"] = intentGameId
                reportParam["game_tag"] = "${card.tag}"
                reportParam["action"] = "0"
                reportParam["channel"] = _viewModel.queueChannel().toString()
                reportParam["exit_type"] = "2"
                reportParam["vipEntry"] = if (isShowVipEntry) "1" else "0"
                _report.reportEvent(29601, 0, reportParam)
            }
        })

        // Only navigates to the second button's target and reports nothing.
        _viewModel.setVipDialogSecondCommand(ClickCommand {
            if (_viewModel.vipDialogEntries() != null && _viewModel.vipDialogEntries()!!.secondEntry() != null) {
                PageJumper.jump(this, _viewModel.vipDialogEntries()!!.secondEntry()!!.target(), _viewModel.vipDialogEntries()!!.secondEntry()!!.params())
            }
        })

        // retry maps to firstStep, so the whole launch sequence runs again from its first step.
        _viewModel.setRetryCommand(ClickCommand {
            if (ClickGuard.isFastClick(it)) {
                return@ClickCommand
            }
            _viewModel.retry()
        })

        // The first error button cancels the launch, opens the feedback page with the launch
        // context and closes. The error codes are joined with dashes, so 1, 2 and 3 become
        // "1-2-3".
        _viewModel.setErrorCommands(ParamClickCommand<Int, Int, Int>({ view, i, i2, i3 ->
            if (ClickGuard.isFastClick(view)) {
                return@ParamClickCommand
            }
            _viewModel.cancelLaunch(launchPlay)
            val id = _viewModel.processInfo()
            // clientIpInfo fills only the ip; location and operator are always empty strings.
            val ipInfo = _viewModel.clientIpInfo()
            _report.reportEvent(28005, 2)
            val proxyData = mapOf(
                    "activity" to "TVLaunchActivity",
                    "feedbackSource" to 27266.toString(),
                    "launchStep" to _viewModel.launchStep(),
                    "gameId" to intentGameId,
                    "errorCode" to "$i-$i2-$i3",
                    "processId" to id.first,
                    "instanceId" to id.second,
                    "ip" to ipInfo.first,
                    "location" to ipInfo.second,
                    "operator" to ipInfo.third
            )
            AppLog.debug("dev, feeback from TVLaunchActivity client ip")
            Router.openPage(this, "/feedback", proxyData)
            finish()
        }), ParamClickCommand<Int, Int, Int>({ view, i, i2, i3 ->
            if (ClickGuard.isFastClick(view)) {
                return@ParamClickCommand
            }
            _viewModel.cancelLaunch(launchPlay)
            finish()
            if (ErrorMessages.isLoginExpired(this, i, i2, i3)) {
                get<GameLaunchManager>().reset()
                restartLaunch()
            }
        }))

        // relaunch, the warning and reconnect confirmations, and continueAnyway all call
        // continueNextStep. They differ only in the event they report.
        _viewModel.setRelaunchCommand(ClickCommand {
            if (ClickGuard.isFastClick(it)) {
                return@ClickCommand
            }
            _viewModel.relaunch()
        })

        _viewModel.setWarningConfirmCommand(ClickCommand {
            if (ClickGuard.isFastClick(it)) {
                return@ClickCommand
            }
            _report.reportEvent(28007, 0)
            _viewModel.relaunch()
        })

        // The warning's cancel closes the screen without calling cancelLaunch here. onDestroy
        // still calls it.
        _viewModel.setWarningCancelCommand(ClickCommand {
            if (ClickGuard.isFastClick(it)) {
                return@ClickCommand
            }
            _report.reportEvent(28007, 1)
            finish()
        })

        _viewModel.setReconnectConfirmCommand(ClickCommand {
            if (ClickGuard.isFastClick(it)) {
                return@ClickCommand
            }
            _report.reportEvent(28013, 0)
            _viewModel.relaunch()
        })

        _viewModel.setReconnectCancelCommand(ClickCommand {
            if (ClickGuard.isFastClick(it)) {
                return@ClickCommand
            }
            _report.reportEvent(28013, 1)
            finish()
        })

        // The adapter stub's quit reports 28032 and closes. Continue resumes the next launch step
        // and reports 28033.
        _viewModel.setAdapterCommands(ClickCommand {
            if (ClickGuard.isFastClick(it)) {
                return@ClickCommand
            }
            _report.reportEvent(28032, 0)
            finish()
        }, ClickCommand {
            if (ClickGuard.isFastClick(it)) {
                return@ClickCommand
            }
            _viewModel.continueAnyway()
            _report.reportEvent(28033, 0)
        })

        // Reports 28402 with click_idx "1", then navigates to the game's play_get_btn_target.
        // Nothing happens if the game is not in the repository.
        _viewModel.setGetPermissionCommand(ClickCommand {
            _viewModel.gameRepository.getGame(intentGameId)?.run {
                AppLog.debug("GameActivity clickGetPermission ${this.stringValue("play_get_btn_target")}")
                val param = mapOf(
                        "game_id" to intentGameId,
                        "click_idx" to "1"
                )
                _report.reportEvent(28402, 41, param)
                val target = this.stringValue("play_get_btn_target")
                Router.navigate(this@LaunchActivity, target)
                try {
                    val uri = Uri.parse(target)
                    uri?.run {
                        val host = this.host
                        val scheme = this.scheme
                        val path = this.path
                        // A target inside the app, with scheme "start" and host "start.example",
                        // replaces this screen unless its path is "/dialog". A dialog target keeps
                        // the launch screen underneath it.
                        if ("start" == scheme && "start.example" == host && "/dialog" != path) {
                            _viewModel.cancelLaunch(launchPlay)
                            finish()
                        }
                    }
                } catch (e: Exception) {
                    AppLog.error("LaunchActivity navigate ${e.message}")
                }
            }
        })

        // Reports click_idx "0" for the same event and abandons the launch.
        _viewModel.setPermissionQuitCommand(ClickCommand {
            val param = mapOf(
                    "game_id" to intentGameId,
                    "click_idx" to "0"
            )
            _report.reportEvent(28402, 41, param)
            _viewModel.cancelLaunch(launchPlay)
            finish()
        })
        // A true value turns off the corner guide and its tips. A null or false value leaves them
        // as they are.
        _viewModel.hideGuideEvent().observe(this, Observer {
            if (it != null && it) {
                guideView.guideModel().setGuideEnabled(false)
                guideView.guideModel().setTipsEnabled(false)
            }
        })
        // Mirrors the view model's flag into the guide's feedbackMode. The value must not be null,
        // since it is unwrapped with !!.
        _viewModel.guideStatusVisible().observe(this, Observer {
            guideView.guideModel().setStatusVisible(it!!)
        })
    }

    /**
     * Called when the user's time check returns. It does nothing while finishing or before the
     * login stub has been inflated, so it only takes effect once the login step has shown.
     */
    override fun onTimeResult() {
        if (isFinishing) {
            return
        }

        if (!isLoginStubInflated()) {
            return
        }

        _viewModel.handleTimeResult()
        // A false isLoginEnabled counts as signed in (parseIntent reports it as loginState 1). The
        // game is then recorded in the user's history, except for "slice_game" extensions or a
        // game missing from the repository.
        if (!_viewModel.isLoginEnabled()) {
            val game = _viewModel.gameRepository.getGame(intentGameId)
            if (game?.extensionType?.contains("slice_game") == false) {
                _viewModel.gameHistory().addRecord((_viewModel.userData.value as User).userKey(), intentGameId)
            }
        }

        if (isLoginStubInflated()) {
            // Fetches the game again and switches the video view to its cover frame. It then moves
            // the progress bar from 200 to 1000, both on the UI thread.
            _viewModel.gameRepository.fetchGame(intentGameId) { gameCard ->
                runOnUiThread {
                    if (gameCard != null) {
                        showVideoFirstFrame(gameCard)
                        _viewModel.updateProgress(200, 1000)
                    }
                }
            }
        }
    }

    /**
     * True for an account whose type is 1. Otherwise bit 2 of the game's loginPermission decides:
     * 3 and 2 give 2, so true; 1 and 2 give 0, so false. A game missing from the repository counts
     * as allowed.
     */
    private val hasVipAccess: Boolean
        get() {
            (_viewModel.userData.value as User?)?.run {
                if (accountType() == 1) {
                    return true
                }
            }
            return _viewModel.gameRepository.getGame(intentGameId)?.let { it.loginPermission and 2 != 0 } ?: true
        }

    /**
     * Plays the video only when login is enabled or the user is VIP (isForceLogin is !isVipUser).
     * Otherwise it shows just the still image, since an empty video url is passed.
     */
    private fun showVideo(game: GameInfo) {
        val (videoUrl, imageUrl) = getVideoUrls(game)
        if (_viewModel.isLoginEnabled() || !_viewModel.isForceLogin()) {
            (binding as ActivityLaunchBinding).launchVideoView.setSource(videoUrl, imageUrl)
        } else {
            (binding as ActivityLaunchBinding).launchVideoView.setSource("", imageUrl)
        }
    }

    /**
     * Only the still image is used; the video url is read and dropped. showCover makes the
     * first-frame view visible.
     */
    private fun showVideoFirstFrame(game: GameInfo) {
        val (videoUrl, imageUrl) = getVideoUrls(game)
        (binding as ActivityLaunchBinding).launchVideoView.setSource("", imageUrl)
        (binding as ActivityLaunchBinding).launchVideoView.showCover()
    }

    /**
     * With an empty game id it only logs, but the dynamic UI update check below still runs.
     */
    private fun loadGame() {
        if (intentGameId.isNotEmpty()) {
            // Shows the cached first frame from the local lookup at once, before the network fetch
            // returns.
            updateVideoFirstImage()
            // The fetch callback can run off the main thread, which is why its UI work is wrapped
            // in runOnUiThread.
            _viewModel.gameRepository.fetchGame(intentGameId) { gameCard ->
                if (gameCard == null || !gameCard.available) {
                    runOnUiThread {
                        val context: Context = this
                        val textRes = R.string.toast_error_game_not_exists
                        ToastHolder.current()?.cancel()
                        val builder = ToastBuilder(context.applicationContext, R.layout.layout_custom_toast, Toast.LENGTH_LONG, Gravity.TOP, 0, 33)
                        builder.setTextRes(textRes)
                        ToastHolder.update(builder.build().show())
                    }
                    finish()
                } else {
                    // 上报游戏浏览埋点
                    _viewModel.hideQueueVipButton().set(gameCard.intValue("hide_queue_vip_btn") == 1)
                    // Starts the launch steps with the id, command line and zone from the intent
                    // and the fetched card.
                    _viewModel.prepareLaunch(intentGameId, cmdLine, gameZoneId, gameCard)
                    notifyGameEvent(this, "browse",
                            mapOf(
                                    "game_id" to intentGameId,
                                    "game_name" to gameCard.name,
                                    "game_icon" to gameCard.icon
                            )
                    )
                    runOnUiThread {
                        (binding as ActivityLaunchBinding).game = gameCard
                        showVideo(gameCard)
                        AppLog.info("launch game id = $intentGameId, online_game = ${gameCard.stringValue("online_game")}")
                        // 如果不允许游客登录且当前用户无权限，提示后退出
                        if (!_viewModel.isLoginEnabled() && !hasVipAccess) {
                            val toastText: String = resources.getString(R.string.login_with_qq_only)
                            ToastHolder.current()?.cancel()
                            val builder = ToastBuilder(applicationContext, R.layout.layout_multi_toast, Toast.LENGTH_SHORT, Gravity.CENTER, 0, 33)
                            builder.setText(toastText)
                            ToastHolder.update(builder.build().show())
                            finish()
                            return@runOnUiThread
                        }
                        if (!_viewModel.isLoginEnabled() && !gameCard.extensionType.contains("slice_game")) {
                            _viewModel.gameHistory().addRecord((_viewModel.userData.value as User).userKey(), intentGameId)
                        }
                    }
                }
            }
        } else {
            AppLog.info("launch game id empty.")
        }
        // Asks the dynamic UI component, if the router has one, to check for an update of the
        // selected video module. This runs whether or not the game loaded.
        val component = StartRouter.findComponent("/component/evvivo")
        if (component is DynamicUiComponent) {
            component.checkUpdate(VideoModuleSelector.getVideoModule())
        }
    }

    /**
     * Redraws the root view whenever a refresh is posted.
     */
    @Subscribe(threadMode = MAIN_ORDERED)
    fun onEvenGameNotify(event: EventRefreshView) {
        getRootView()?.invalidate()
    }

    /**
     * Broadcasts the event's scene for this game. The name and icon fall back to empty strings
     * when the game is not cached.
     */
    @Subscribe(threadMode = MAIN_ORDERED)
    fun onEvenGameNotify(event: EventGameNotify) {
        val game = _viewModel.gameRepository.getGame(intentGameId)
        notifyGameEvent(
                this,
                event.scene,
                mapOf(
                        "game_id" to intentGameId,
                        "game_name" to (game?.name ?: ""),
                        "game_icon" to (game?.icon ?: "")
                )
        )
    }

    /**
     * Draws the queue's QR codes over the queue layout and reports 27111 once, however many codes
     * arrive.
     */
    @Subscribe(threadMode = MAIN_ORDERED)
    fun onEvenShowQRCode(event: EventShowQrCode) {
        val qrCodes = event.qrCodes()
        qrCodes.forEach { qrCode ->
            AppLog.info("onEventShowQRCode ${qrCode.content()} (${qrCode.xRatio()} ${qrCode.yRatio()} ${qrCode.extra()} ${qrCode.sizeRatio()})")
        }
        val layout = findViewById<ConstraintLayout>(R.id.queue_in_constraint_layout)
        AppLog.info("onEventShowQRCode layout: ${layout}, width:${layout.width}， height:${layout.height})")
        // Positions come from the layout's current size. If the layout has not been measured yet,
        // width and height are 0, so each image gets size 0 at the top-left corner.
        qrCodes.forEach {
            addQueueImage(it, layout)
        }
        _viewModel.run {
            val reportParam = mapOf<String, String>("game_id" to intentGameId)
            _report.reportEvent(27111, 0, reportParam)
        }
    }

    /**
     * Shows the child-protect dialog raised at sign-in. Confirming re-runs the check as a user
     * click, passing the event's user and its app-init flag.
     */
    @Subscribe(threadMode = MAIN_ORDERED)
    fun onEventChildProtectAuth(event: EventChildProtectAuth) {
        if (isFinishing) {
            return
        }
        AppLog.info("onEventChildProtectAuth")
        _loginDlg.showChildProtectDialog(this, event.url, R.string.start_cloud_game_log_in_child_protect, object : LoginDialogCallback {
            override fun onConfirm() {
                _viewModel.loginComponent.checkChildProtect(event.usr, ChildProtectType.USER_CLICK, event.isAppInit)
            }
        })

    }

    /**
     * Shows the child-protect dialog raised during a launch step. Confirming re-runs the login
     * check as a user click.
     */
    @Subscribe(threadMode = MAIN_ORDERED)
    fun onEventLaunchStepChildProtectAuth(eventChildProtectAuth: EventLaunchStepChildProtectAuth) {
        if (isFinishing) {
            return
        }
        AppLog.info("onEventLaunchStepChildProtectAuth")
        _loginDlg.showChildProtectDialog(this, eventChildProtectAuth.url, R.string.start_cloud_game_launch_child_protect, object : LoginDialogCallback {
            override fun onConfirm() {
                _viewModel.checkChildProtectLogin(ChildProtectType.USER_CLICK)
            }
        })
    }

    /**
     * A cancel clears every pending task on the handler, including a pending SDK-show check.
     * Otherwise the 20 s play timeout is armed; two starts without a cancel arm it twice.
     */
    @Subscribe(threadMode = MAIN_ORDERED)
    fun onEventPlayCallStart(event: EventPlayCallStart) {
        if (event.cancelAction) {
            handler.removeCallbacksAndMessages(null)
        } else {
            handler.postDelayed(playTimeOutRunnable, 20 * 1000L)
        }
    }

    /**
     * Shows the exit toast unless the user left with back, then drops the timeout and any pending
     * start check.
     */
    @Subscribe(threadMode = MAIN_ORDERED)
    fun onEventGameExit(event: EventGameExit) {
        AppLog.info("onEventGameExit $event abort = $abort")
        if (!abort) {
            val textRes = R.string.game_exit
            ToastHolder.current()?.cancel()
            val builder = ToastBuilder(applicationContext, R.layout.layout_custom_toast, Toast.LENGTH_LONG, Gravity.TOP, 0, 33)
            builder.setTextRes(textRes)
            ToastHolder.update(builder.build().show())
        }
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Ignores shows meant for another view model instance by comparing its toString with the
     * event's objString. A failed show does nothing here.
     */
    @Subscribe(threadMode = MAIN_ORDERED)
    fun onEventSDKShow(event: EventSdkShow) {
        if (_viewModel.toString() != event.objString) {
            return
        }
        AppLog.info("onEventSDKShow")
        if (event.success) {
            // Waits 1000 ms, then checks in order: back pressed, play timed out, a non-empty
            // accountName (logged as a launch error), and only then starts the game.
            handler.postDelayed({
                when {
                    abort -> {
                        AppLog.error("onEventSDKShow when abort is $abort")
                    }
                    playTimeOut -> {
                        AppLog.error("onEventSDKShow when playTimeOut is $playTimeOut")
                    }
                    !_viewModel.accountName.get().isNullOrEmpty() -> {
                        AppLog.info("onEventSDKShow launch error, not go to play activity, error code = ${_viewModel.decodeProgress.get()}, subCode = ${_viewModel.errorSubCode()} ")
                    }
                    else -> {
                        // Clearing here cancels the play timeout, so it cannot fire after play
                        // begins.
                        handler.removeCallbacksAndMessages(null)
                        if (isResuming) {
                            AppLog.info("start game id: $intentGameId")
                            startGame()
                        } else {
                            AppLog.error("startActivity while LaunchActivity is not foreground")
                            // startActivity is deferred while the screen is in the background;
                            // onResume picks it up.
                            startPlayWhenResume = true
                        }


                    }
                }
            }, 1000)
        }
    }

    /**
     * Idle upgrade checks are never offered on this screen.
     */
    override fun canShowIdleCheckUpgrade(): Boolean {
        return false
    }

    /**
     * No guide step is required here: four entries, all false.
     */
    override fun getGuideRequire(): Array<Boolean> {
        return Array(4) { false }
    }

    /**
     * Takes audio focus back on each resume, and performs a start that was deferred while the
     * screen was in the background.
     */
    override fun onResume() {
        super.onResume()
        occupyAudio()
        if (startPlayWhenResume) {
            AppLog.info("start game id: $intentGameId")
            startGame()
        }
    }

    /**
     * Releases audio on pause so the game or another app can take it.
     */
    override fun onPause() {
        super.onPause()
        releaseAudio()
    }

    /**
     * Cancels the launch and drops pending tasks before the base class tears down. It then reports
     * the time on screen in ms: created at 1000 and destroyed at 6500 gives "5500".
     */
    override fun onDestroy() {
        _viewModel.cancelLaunch(launchPlay)
        handler.removeCallbacksAndMessages(null)

        val runtime = System.currentTimeMillis() - startTime
        val reportData = mapOf(
                "duration" to runtime.toString()
        )
        _report.reportEvent(27097, 0, reportData)
        super.onDestroy()
    }

    /**
     * Handles only the return from the queue VIP page, and only while the queue is shown. A VIP
     * user posts a successful VIP time update, which onGameTimeUpdateForQueue turns into a
     * relaunch. Others refresh the game time.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_FROM_QUEUE_VIP) {
            AppLog.info("LaunchActivity onActivityResult: $resultCode")
            if (_viewModel.showQueue().get()) {
                if (_viewModel.isVipUser) {
                    EventBus.getDefault().post(EventGameTimeUpdate(true, true))
                } else {
                    _viewModel.refreshGameTime()
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Reports the page view with 27009 after the base class has parsed the intent. With no cached
     * game the values are need_subscribe "false", subscribed "true", reset_time "null" and
     * permissionType "-1".
     */
    override fun parseIntent(fromNewIntent: Boolean) {
        super.parseIntent(fromNewIntent)
        val from = intent.getStringExtra("from").orEmpty()
        val game = _viewModel.gameRepository.getGame(intentGameId)
        val shouldNotify = if (game?.needSubscribe() == true) "true" else "false"
        val isSubscribed = if (game?.subscribeState == 0) "false" else "true"
        val resetTime = game?.resetTime.toString()
        val permission = game?.permissionType ?: -1
        val loggedIn = if (!_viewModel.isLoginEnabled()) 1 else 0

        // Marks the corner guide as being on the launch dialog, and makes game_id a common
        // parameter of every later report.
        guideView.guideModel().launchDialogVisible().set(true)
        _report.putCommonParam("game_id", intentGameId)
        _report.reportEvent(27009, 1, mapOf(
                "from" to from,
                "need_subscribe" to shouldNotify,
                "subscribed" to isSubscribed,
                "reset_time" to resetTime,
                "game_id" to intentGameId,
                "permissionType" to permission.toString(),
                "loginState" to loggedIn.toString()
        ))

    }

    /**
     * Only acts while the queue is shown. A successful VIP check restarts the launch on a fresh
     * screen. A failed check shows a toast. A successful non-VIP check changes nothing.
     */
    @Subscribe(threadMode = MAIN_ORDERED)
    fun onGameTimeUpdateForQueue(event: EventGameTimeUpdate) {
        if (!_viewModel.showQueue().get()) return
        AppLog.info("onGameTimeUpdateForQueue isSuccess = ${event.isSuccess}, isVip = ${event.isVip}")
        if (event.isSuccess && event.isVip) {
            restartLaunch()
            finish()
        } else if (!event.isSuccess) {
            ToastHolder.update(ToastBuilder(applicationContext, R.layout.layout_custom_toast).setText(getString(R.string.tips_game_time_check_error)).build().show())
        }
    }

    /**
     * Games with a non-zero queue_check go through the queue check first. The callback opens the
     * detail target whatever Boolean it receives.
     */
    @Subscribe(threadMode = MAIN)
    fun onGameGetPermission(event: EventGetPermission) {
        val game = event.game
        if (game.intValue("queue_check") != 0) {
            _viewModel.checkQueue(game) {
                openDetailTarget(game)
            }
        } else {
            openDetailTarget(game)
        }
    }

    /**
     * Same rule as the get-permission command: an in-app target other than "/dialog" cancels the
     * launch and closes this screen. Any parse error is only logged.
     */
    fun openDetailTarget(game: GameInfo) {
        val target = game.stringValue("detail_get_btn_target")
        Router.navigate(this, target)
        try {
            val uri = Uri.parse(target)
            uri?.run {
                val host = this.host
                val scheme = this.scheme
                val path = this.path
                if ("start" == scheme && "start.example" == host && "/dialog" != path) {
                    _viewModel.cancelLaunch(launchPlay)
                    finish()
                }
            }
        } catch (e: Exception) {
            AppLog.error("LaunchActivity navigate ${e.message}")
        }
    }

    /**
     * Stores and reports the reason the login dialog opens: 9 when login is forced (non-VIP), 10
     * otherwise.
     */
    @Subscribe(threadMode = MAIN_ORDERED)
    fun onShowLoginView(event: EventShowLoginView) {
        _viewModel.isForceLogin().let {
            if (it) {
                KeyValueStore.put("login_dialog_reason", 9)
                _report.reportEvent(27036, 9, mapOf(
                        "game_id" to intentGameId
                ))
            } else {
                KeyValueStore.put("login_dialog_reason", 10)
                _report.reportEvent(27036, 10, mapOf(
                        "game_id" to intentGameId
                ))
            }
        }
        // A game missing from the repository is treated as loginPermission 1. Display mode 4 uses
        // the floating centred dialog style.
        val permissionType = _viewModel.gameRepository.getGame(intentGameId)?.loginPermission ?: 1
        val lifecycle = if (DisplayModeConfig.getDisplayMode2() == 4) LoginDialogStyle.FLOAT_CENTER_DIALOG else LoginDialogStyle.LAUNCH_PROCESSING_DIALOG
        _loginDlg.showLoginDialog(this, lifecycle, getActivityLoginSourceCode(), permissionType, _viewModel.isForceLogin())
        // Cancelling the login dialog abandons the launch.
        _loginDlg.addCancelListener(DialogInterface.OnCancelListener {
            _viewModel.cancelLaunch(launchPlay)
            finish()
        })
        // START or MENU released on the login dialog opens the feedback page and consumes the key.
        // Other keys, and key-downs, are left to the dialog.
        _loginDlg.setOnKeyListener(
                DialogInterface.OnKeyListener { _, keyCode, event ->
                    val needReport = when (keyCode) {
                        KeyEvent.KEYCODE_BUTTON_START, KeyEvent.KEYCODE_MENU -> true
                        else -> false
                    }
                    if (needReport.and(event.action == KeyEvent.ACTION_UP)) {
                        val params = mapOf("activity" to "LaunchActivity",
                                "feedbackSource" to 27257.toString())
                        AppLog.debug("dev, feeback from LaunchActivity logindialog")
                        Router.openPage(this, "/feedback", params)
                        return@OnKeyListener true
                    }
                    return@OnKeyListener false
                }
        )
    }

    /**
     * Answers only the "pre_launch_game" and "pregame_notime" popups. Continue resumes the
     * progress from where it stands up to 1000 and runs the next step; decline abandons the
     * launch.
     */
    @Subscribe(threadMode = MAIN)
    fun onGameContinueLaunchAfterPreLaunchPopup(event: EventContinueAfterPreLaunchPopup) {
        AppLog.info("LaunchActivity EventSDKGameContinueLaunch $event")
        if ("pre_launch_game" != event.scene && "pregame_notime" != event.scene) {
            return
        }
        if (isFinishing) {
            return
        }
        if (event.isContinue) {
            _viewModel.updateLaunchCode(-1, 1000)
            _viewModel.continueLaunch()
        } else {
            _viewModel.cancelLaunch(launchPlay)
            finish()
        }
    }

    /**
     * Same handling for the "activity_game_need_permission" popup.
     */
    @Subscribe(threadMode = MAIN)
    fun onGameContinueLaunchAfterGetPermissionPopup(event: EventContinueAfterPermissionPopup) {
        AppLog.info("LaunchActivity EventSDKGameContinueLaunchAfterGetPermissionPopup $event")
        if ("activity_game_need_permission" != event.scene) {
            return
        }
        if (isFinishing) {
            return
        }
        if (event.isContinue) {
            _viewModel.updateLaunchCode(-1, 1000)
            _viewModel.continueLaunch()
        } else {
            _viewModel.cancelLaunch(launchPlay)
            finish()
        }
    }

    /**
     * Shows only popups raised by "game_launch", and none once the screen is finishing or
     * destroyed. Koin's PopupManager queues them and shows them in turn.
     */
    @Subscribe(threadMode = MAIN)
    fun onPopupWindowShow(event: EventPopupWindowShow) {
        AppLog.info("LaunchActivity onPopupWindowShow $event")
        if ("game_launch" != event.from) {
            return
        }
        if (isFinishing.or(isDestroyed)) {
            AppLog.info("LaunchActivity onPopupWindowShow is finish")
            return
        }
        get<PopupManager>().enqueueAndShow(this, event.scene, intentGameId, event.popupWindowItemList)
    }

    /**
     * Status 2 with the recommendation dialog showing only dismisses that dialog, and the base
     * handler is skipped. Every other case goes to the base class.
     */
    override fun onNetworkStatusChanged(status: Int, fromAttach: Boolean) {
        if (2 == status && mNetRecommendDialog?.isShowing == true) {
            runOnUiThread { mNetRecommendDialog?.dismiss() }
        } else {
            super.onNetworkStatusChanged(status, fromAttach)
        }
    }

    /**
     * Captures a blurred frame for the play screen first, then opens PlayActivity with the game,
     * zone and messages.
     */
    private fun startGame() {
        if (launchPlay) {
            // 防止重复跳转游戏
            return
        }
        launchPlay = true
        (binding as ActivityLaunchBinding).launchVideoView.findViewById<ImageView>(R.id.video_first_frame).run {
            FrameHolder.capture(this, this@LaunchActivity)
        }
        // cmdLine here is read from the intent extra and can be null, unlike restartLaunch, which
        // uses the parsed cmdLine.
        val params = arrayOf(
                "game_id" to intentGameId,
                "cmdLine" to intent.getStringExtra("cmdLine"),
                "fromPage" to "LaunchPage",
                "gamePlayMessageList" to _viewModel.gamePlayMessages(),
                "gameZoneId" to gameZoneId
        )
        // The jump happens only if isJumpFrequently() returns true, but the screen closes in both
        // cases.
        if (isJumpFrequently()) {
            startActivity<PlayActivity>(*params)
        }
        finish()
    }

    /**
     * Opens a new LaunchActivity for the same game. It does not finish this one; every caller does
     * that itself.
     */
    private fun restartLaunch() {
        val params = arrayOf(
            "game_id" to intentGameId,
            "cmdLine" to cmdLine,
            "gameZoneId" to gameZoneId
        )
        if (isJumpFrequently()) {
            startActivity<LaunchActivity>(*params)
        }
    }

    /**
     * Uses the cached game only. Any failure, such as no video profile, is logged and leaves the
     * view unchanged.
     */
    private fun updateVideoFirstImage() {
        AppLog.info("updateVideoFirstImage")
        _viewModel.localGameRepository().findGame(intentGameId)?.let { gameCard ->
            runCatching {
                val (videoUrl, imageUrl) = getVideoUrls(gameCard)
                (binding as ActivityLaunchBinding).launchVideoView.setSource("", imageUrl)
            }.exceptionOrNull()?.let { throwable ->
                AppLog.info("updateVideoFirstImage: $throwable")
            }
        }
    }

    /**
     * Picks the 1080 keys when the device supports 1080p and the 720 keys otherwise. A key missing
     * from the profile yields "".
     */
    private fun getVideoUrls(game: GameInfo): Pair<String, String> {
        var videoUrl: String
        var imageUrl: String
        if (_viewModel.deviceConfig().supports1080p()) {
            videoUrl = GameAssets.resourceUrl(game, "video", "video_1080")
            imageUrl = GameAssets.resourceUrl(game, "video", "first_frame_1080")
        } else {
            videoUrl = GameAssets.resourceUrl(game, "video", "video_720")
            imageUrl = GameAssets.resourceUrl(game, "video", "first_frame_720")
        }
        return Pair(videoUrl, imageUrl)
    }

    /**
     * Adds one square image per QR code inside the queue layout. The side is sizeRatio times the
     * layout height: a height of 1080 and a ratio of 0.2 give 216 px.
     */
    private fun addQueueImage(info: QrCodeInfo, layout: ConstraintLayout) {
        val queueImageView = ImageView(this)
        val id = View.generateViewId()
        queueImageView.id = id
        queueImageView.setBackgroundColor(0)
        // The view is added before the ConstraintSet clones the layout, so the clone includes the
        // new id.
        layout.addView(queueImageView)
        val width = layout.width
        val height = layout.height
        val halfWidth = (info.sizeRatio() * height).toInt()
        // A redirect url is resolved first, and the listener draws the code later at the same
        // size. A direct url is encoded at once with margin 10; a null bitmap leaves the view
        // transparent.
        if (info.isRedirect()) {
            _viewModel.getRedirectUrl(info.content(), QrCodeRedirectListener(this, halfWidth, queueImageView))
        } else {
            QrCodeUtil.createQrCode(info.content(), halfWidth, halfWidth, 10)?.let {
                queueImageView.background = BitmapDrawable(it)
            }
        }

        val set = ConstraintSet()
        set.clone(layout)
        // The top margin is yRatio times the height and the left margin is xRatio times the width.
        // With 1920×1080 and ratios of 0.5 and 0.1, that is 960 px from the left and 108 px from
        // the top.
        set.connect(id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, (info.yRatio() * height).toInt())
        set.connect(id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, (info.xRatio() * width).toInt())
        set.constrainWidth(id, halfWidth)
        set.constrainHeight(id, halfWidth)
        set.applyTo(layout)
    }

    /**
     * Replaces the default back handling entirely: it marks abort so late events are ignored, then
     * cancels and closes.
     */
    override fun onBackPressed() {
        AppLog.info("onBackPressed stop launch")
        abort = true
        _viewModel.cancelLaunch(launchPlay)
        finish()
    }

    /**
     * START and MENU are always consumed. They open feedback on key-up only while the guide's
     * feedbackMode is on.
     */
    override fun onKeyEvent(keyCode: Int, isDown: Boolean): Boolean {
        var handled = false
        when (keyCode) {
            KeyEvent.KEYCODE_BUTTON_START, KeyEvent.KEYCODE_MENU -> {
                if (guideView.guideModel().isStatusVisible() && !isDown) {
                    val params = mapOf("activity" to "LaunchActivity",
                            "feedbackSource" to 27258.toString())
                    AppLog.debug("dev, feeback from LaunchActivity keycode menu")
                    Router.openPage(this, "/feedback", params)
                }
                return true
            }
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                // Parsed as (not error and not feedback) or isDown. Both flags read errorVisible,
                // so feedback opens on a key-up only while the error stub is shown.
                if (!_viewModel.isErrorShowing() && !_viewModel.showFeedbackEntry().get() || isDown) {
                    return false
                }
                val params = mapOf("activity" to "LaunchActivity")
                AppLog.debug("dev, feeback from LaunchActivity drap down")
                Router.openPage(this, "/feedback", params)
                return true
            }

            // 上报会员快速入口点击埋点
            KeyEvent.KEYCODE_BUTTON_B -> {
                // Reports 29602 with action "2" when the no-play-time stub is visible and the user
                // is not a member. handled is still false, so B is returned unconsumed without
                // reaching the base class.
                if (_viewModel.showNoPlayTime().get() && !_viewModel.isMemberUser()) {
                    val reportData = mapOf("action" to "2")
                    _report.reportEvent(29602, 0, reportData)
                }
                return handled
            }
        }
        return super.onKeyEvent(keyCode, isDown)
    }


    /**
     * Asks the binding's stub proxy whether the login layout has been inflated yet.
     */
    private fun isLoginStubInflated(): Boolean {
        val mBinding: ActivityLaunchBinding = binding as ActivityLaunchBinding
        return mBinding.stubLogin.isInflated
    }

    companion object {
        /**
         * onActivityResult handles only results carrying this request code.
         */
        const val REQUEST_CODE_FROM_QUEUE_VIP = 8787
    }

    override fun getPageSnapshot(): String {
        return "LaunchActivity"
    }

}

// -------------------------------------------------------------------------------------------------
// The members this screen calls, under the names it calls them, pointed at the members of
// LaunchViewModel and of the tree's classes that play those roles.
// -------------------------------------------------------------------------------------------------

private fun LaunchViewModel.showErrorMessage(message: String) = showError(message)
/**
 * Hands the decode view to the view model, which renders the game stream into it.
 */
private fun LaunchViewModel.attachDecodeView(view: AdapterDecodeView) = bindGameView(view)
/** The reconnecting animation the reconnect stub plays; the theme names it. */
private fun LaunchViewModel.reconnectText() = pendingText
/** updateQueueConfigText writes this colour into the queue texts' color=# tags. */
private fun LaunchViewModel.setHighlightColor(color: String) { lastErrorMessage = color }
/**
 * The callback is optional. Only the login stub passes one.
 */
private fun LaunchViewModel.bindViewStub(stub: ViewStub, visible: ObservableBoolean, onChange: ((Int) -> Unit)? = null) =
    bindViewStubAndDataBinding(stub, visible, onChange)
/**
 * Runs the progress animation from one value to another, then calls then.
 */
private fun LaunchViewModel.updateProgressThen(from: Int, to: Int, then: () -> Unit) = showLoading(from, to, then)
private fun LaunchViewModel.updateProgress(from: Int, to: Int) = startProgress(from, to)
/** -1 resumes the progress bar from where it stands. */
private fun LaunchViewModel.updateLaunchCode(from: Int, to: Int) = startProgress(from, to)

// Each stub's visibility flag: the flag setUiVisible sets for that LaunchState (stepChecks).
private fun LaunchViewModel.showLogin() = loginVisible
private fun LaunchViewModel.showMaintain() = maintainVisible
private fun LaunchViewModel.showCommonWarning() = commonWarningVisible
/**
 * Read by onKeyEvent to decide whether a B press is reported.
 */
private fun LaunchViewModel.showNoPlayTime() = gameLoadVisible
private fun LaunchViewModel.showReconnect() = isLoggedIn
private fun LaunchViewModel.showReconnectSuccess() = adapterDetectEnabled
private fun LaunchViewModel.showLaunchLoading() = cancelEnabled
/**
 * Also gates onActivityResult and onGameTimeUpdateForQueue, which act only while the queue is
 * shown.
 */
private fun LaunchViewModel.showQueue() = queueVisible
private fun LaunchViewModel.showQueueMissed() = overtimeFlag
private fun LaunchViewModel.showQueueFinish() = queueFinished
private fun LaunchViewModel.showStarting() = bannerEnabled
private fun LaunchViewModel.showError() = errorVisible
private fun LaunchViewModel.showChildProtectForbiddenPlay() = childProtectForbidden
private fun LaunchViewModel.showQuitting() = isAdapterDetecting
private fun LaunchViewModel.showQuitError() = cloudDetectEnabled
private fun LaunchViewModel.showChildProtectWarningPlay() = adapterReady
private fun LaunchViewModel.showNoHardwareDecodeSupport() = childLoginEnabled
private fun LaunchViewModel.showAdapterFail() = adapterTestFail
private fun LaunchViewModel.showMiniWhiteTips() = ctaEnabled
private fun LaunchViewModel.showMiniBlackTips() = bannerVisible
private fun LaunchViewModel.showAdapterTips() = adapterViewVisible
private fun LaunchViewModel.showVendorTestFail() = isPopupShown
private fun LaunchViewModel.showPluginUpgradeLoading() = fullscreenVisible
private fun LaunchViewModel.showPluginUpgradeInstallSuccess() = fullscreenEnabled
private fun LaunchViewModel.showPluginDownloadErrorCanJumpOver() = isAbilityReady
private fun LaunchViewModel.showPluginDownloadErrorCanNotJumpOver() = isDecodeSupported
private fun LaunchViewModel.showPluginMemoryNotEnoughCanJumpOver() = keepAliveEnabled
private fun LaunchViewModel.showPluginMemoryNotEnoughCanNotJumpOver() = busy
private fun LaunchViewModel.showArchiveSkip() = archiveSkip
private fun LaunchViewModel.showGameTimeRunOut() = childLoginVisible
/**
 * isErrorShowing and showFeedbackEntry read the same flag.
 */
private fun LaunchViewModel.isErrorShowing() = errorVisible.get()
private fun LaunchViewModel.showFeedbackEntry() = errorVisible

// Commands of the stubs' buttons.
/** stop(quit = true) leaves a game that play has taken over running. */
private fun LaunchViewModel.cancelLaunch(played: Boolean) = stop(played)
private fun LaunchViewModel.setPrimaryEntryCommand(command: ViewCommand) = downloadCommand.set(command)
private fun LaunchViewModel.setSecondaryEntryCommand(command: ViewCommand) = actionCommand.set(command)
private fun LaunchViewModel.setTertiaryEntryCommand(command: ViewCommand) = queueCommand.set(command)
private fun LaunchViewModel.setQueueFinishCommands(onStart: ViewCommand, onQuit: ViewCommand) = setEnterAndCancelCommands(onStart, onQuit)
private fun LaunchViewModel.setOvertimeCommands(onRestart: ViewCommand, onQuit: ViewCommand) = setRelaunchAndQuitCommands(onRestart, onQuit)
private fun LaunchViewModel.setQuitQueueCommand(command: ViewCommand) = setExitQueueCommand(command)
private fun LaunchViewModel.setVipDialogFirstCommand(command: ViewCommand) = vipCommand.set(command)
private fun LaunchViewModel.setVipDialogSecondCommand(command: ViewCommand) = dialogConfirmCommand.set(command)
private fun LaunchViewModel.setRelaunchCommand(command: ViewCommand) = setRecoverCommand(command)
private fun LaunchViewModel.setWarningConfirmCommand(command: ViewCommand) = setConfirmCommand(command)
private fun LaunchViewModel.setWarningCancelCommand(command: ViewCommand) = cancelCommand2.set(command)
private fun LaunchViewModel.setReconnectConfirmCommand(command: ViewCommand) = reconnectCommand.set(command)
private fun LaunchViewModel.setReconnectCancelCommand(command: ViewCommand) = onQuitCommand.set(command)
/**
 * Two separate setters: one for the quit button and one for the continue button.
 */
private fun LaunchViewModel.setAdapterCommands(onQuit: ViewCommand, onContinue: ViewCommand) {
    setAdapterCommand(onQuit)
    setAdapterStepState(onContinue)
}
private fun LaunchViewModel.setGetPermissionCommand(command: ViewCommand) = setPayCommand(command)
private fun LaunchViewModel.setPermissionQuitCommand(command: ViewCommand) = setQuitCommand(command)

// The launch steps.
private fun LaunchViewModel.prepareLaunch(gameId: String, cmdLine: String, zoneId: String?, game: GameInfo) =
    launchGame(gameId, cmdLine, zoneId, game)
/** Runs the launch steps again from the first. */
private fun LaunchViewModel.retry() = firstStep()
/** Goes on with the step after the one that stopped the launch (a warning, a popup, the tips). */
private fun LaunchViewModel.relaunch() = continueNextStep()
/**
 * relaunch, continueAnyway and continueLaunch all run the same continueNextStep.
 */
private fun LaunchViewModel.continueAnyway() = continueNextStep()
private fun LaunchViewModel.continueLaunch() = continueNextStep()
/**
 * Starts play once the queue has finished.
 */
private fun LaunchViewModel.startFromQueue() = playGame()
/** After sign-in the launch takes the user's id and token; a login step waiting in the LOGIN state goes on loading. */
private fun LaunchViewModel.handleTimeResult() {
    updateUserInfo()
    // The -1 start keeps the bar where it is and moves it on to 200.
    if (loginVisible.get()) startLoading(-1, 200)
}
/** checkStartLogin lets only a VIP user through without signing in. */
private fun LaunchViewModel.isForceLogin() = !isVipUser
private fun LaunchViewModel.isMemberUser() = isVipUser
private fun LaunchViewModel.refreshGameTime() = checkGameTimeForQueue()
/**
 * The Boolean passed to then is the queue check's answer.
 */
private fun LaunchViewModel.checkQueue(game: GameInfo, then: (Boolean) -> Unit) = checkQueueBeforeAction(game, then)
private fun LaunchViewModel.gamePlayMessages() = gameMessages
private fun LaunchViewModel.queueChannel() = channelId
private fun LaunchViewModel.launchStep() = currentStepName
/**
 * Only the client ip is known. The location and operator slots are always empty.
 */
private fun LaunchViewModel.clientIpInfo() = Triple(report.clientIp, "", "")
private fun LaunchViewModel.errorSubCode() = errorDetailCode.get()
private fun LaunchViewModel.hideGuideEvent(): LiveData<Boolean> = closeEvent
/** setUiVisible turns this on for the adapter view and the login states. */
private fun LaunchViewModel.guideStatusVisible(): LiveData<Boolean> = toastLive
private fun LaunchViewModel.gameHistory() = gameHistoryRepo
/**
 * Records a game in the user's history under the given user id.
 */
private fun MyGameStore.addRecord(userId: String, gameId: String) = addGame(userId, gameId)
private fun LaunchViewModel.localGameRepository() = gameRepository
/**
 * Looks up a game in the repository's local data without fetching.
 */
private fun GameRepository.findGame(id: String) = getGameInfo(id)
private fun LaunchViewModel.deviceConfig() = initComponent
/**
 * Chooses between the 1080 and 720 video assets in getVideoUrls.
 */
private fun InitComponent.supports1080p() = is1080p()

// The queue's VIP shortcuts (launch_queue config) and the overtime dialog's (launch_time_out).
private fun LaunchViewModel.queueVipEntries() = currentTask
private fun QueueConfig.primaryEntry() = button1
/** The queue config names a first and a third button only. */
private fun QueueConfig.secondaryEntry(): OperationConfigManager.Button? = null
/**
 * The tertiary shortcut reads button3.
 */
private fun QueueConfig.tertiaryEntry() = button3
/**
 * The overtime dialog's buttons come from the current game's timeout config.
 */
private fun LaunchViewModel.vipDialogEntries() = currentGameInfo
private fun LaunchTimeOutConfig.firstEntry() = button1
private fun LaunchTimeOutConfig.secondEntry() = button2
/**
 * A button with no target yields "", which is then passed to StartRouter.
 */
private fun OperationConfigManager.Button.target() = target.orEmpty()
/**
 * Always null, so no button carries extra parameters.
 */
private fun OperationConfigManager.Button.params(): Map<String, String>? = null

/**
 * params is accepted but not forwarded; only the target reaches StartRouter.
 */
private object PageJumper {
    fun jump(context: Context, target: String, params: Map<String, String>?) = StartRouter.navigate(context, target)
}

private object Router {
    /**
     * openPage forwards its parameters to the route; navigate sends a bare uri.
     */
    fun openPage(context: Context, path: String, params: Map<String, String>) = StartRouter.navigate(context, path, params)
    fun navigate(context: Context, uri: String) = StartRouter.navigate(context, uri)
}

/**
 * Tracks the one current toast, so callers can cancel it before showing the next.
 */
private object ToastHolder {
    fun current() = getCurrentToast()
    fun update(toast: Toast?) = setCurrentToast(toast)
}

/** Captures the screen as the blurred background the play screen starts on. */
private object FrameHolder {
    /**
     * The view argument is not used; the activity itself captures the blurred screen.
     */
    fun capture(view: ImageView, activity: StartBaseActivity) = activity.dumpBlurBeforeJump()
}

/** The game's videoProfile JSON holds its video and first-frame urls by key. */
private object GameAssets {
    fun resourceUrl(game: GameInfo, type: String, key: String): String =
        runCatching { JsonParser.parseString(game.videoProfile).asJsonObject[key].asString }.getOrDefault("")
}

/** The scene broadcast (SceneNotifier) carries the scene only. */
private fun notifyGameEvent(activity: Activity, scene: String, params: Map<String, String>) = notifyScene(activity, scene)

/**
 * Resolves a theme attribute to its string, or "" when it holds no string.
 */
private fun Activity.getActivityAttrStr(@AttrRes attr: Int): String {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, true)
    return value.string?.toString() ?: ""
}

/**
 * Returns the resolved raw data. An unresolved attribute leaves it at 0.
 */
private fun Activity.getActivityAttrColor(@AttrRes attr: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, true)
    return value.data
}

// The corner guide (GameGuideDialogs.guideComponent).
private fun GameGuideDialogs.guideModel() = guideComponent
private fun InputPanelViewModel.setGuideEnabled(enable: Boolean) = enabled.set(enable)
private fun InputPanelViewModel.setTipsEnabled(enable: Boolean) = warningEnabled.set(enable)
private fun InputPanelViewModel.setStatusVisible(visible: Boolean) = feedbackMode.set(visible)
private fun InputPanelViewModel.isStatusVisible() = feedbackMode.get()
private fun InputPanelViewModel.launchDialogVisible() = launchEnabled

// Game cards, users, reports, views.
private fun GameInfo.stringValue(key: String): String = getExtString(key)
private fun GameInfo.intValue(key: String) = getExtInt(key)
private val GameInfo.icon get() = iconImage
private val GameInfo.tag get() = showTagBit
/**
 * Its bit 2 is tested in hasVipAccess; a missing game counts as 1 in onShowLoginView.
 */
private val GameInfo.loginPermission get() = userLoginType
/**
 * A game counts as VIP only when user login is not allowed for it.
 */
private fun GameInfo.isVipGame() = !isUserLoginAllowed()
private fun GameInfo.needSubscribe() = isSubscribeModeSet()
/**
 * parseIntent reports subscribed as "false" only when this is 0.
 */
private val GameInfo.subscribeState get() = isMyGame
private val GameInfo.resetTime get() = freeTagEndTs
private fun User.userKey() = userId
private fun User.accountType() = userType
private fun StartReporter.putCommonParam(key: String, value: String) = putExtra(key, value)
private fun StartVideoView.setSource(video: String, image: String) = setResource(video, image)
/**
 * Shows only the first-frame image view, if the video view has one.
 */
private fun StartVideoView.showCover() {
    findViewById<View>(R.id.video_first_frame)?.visibility = View.VISIBLE
}

// The queue QR codes (ClipRegion: url, left, top, width, height, bRedirectURL).
private fun QrCodeInfo.content() = url
private fun QrCodeInfo.xRatio() = left
private fun QrCodeInfo.yRatio() = top
/**
 * The size ratio is multiplied by the layout height for both sides.
 */
private fun QrCodeInfo.sizeRatio() = bottom
private fun QrCodeInfo.extra() = visible
/** The url is a redirect to resolve first (QrCodeRedirectListener renders what it answers). */
private fun QrCodeInfo.isRedirect() = visible
/**
 * All QR codes the event carries, each drawn by addQueueImage.
 */
private fun EventShowQrCode.qrCodes() = qrConfigs
/**
 * Returns a square bitmap with the given margin, or null if encoding fails; addQueueImage then
 * leaves the view blank.
 */
private fun QrCodeUtil.createQrCode(content: String, width: Int, height: Int, margin: Int) =
    encodeQrCode(content, width, height, margin)
