/*
 * Shows one game's detail page on top of GameDetailViewModel and the injected GameServerManager
 * and launcher, using one of two layouts chosen by AppFlavor.isKtcp(). parseIntent checks the game
 * id from the intent, then loads the game with setContent as the callback; setContent fills the
 * banner and recommendation row and asks for the game's server list. Clicks come back through the
 * commands installed in installObserver and go either to handleStartClick, which may open a login
 * dialog first, or straight to launchGame, which starts LaunchActivity. The game id, the start
 * time used in reports and the shared currentToast are read across these methods, and onDestroy
 * resets the launcher and server manager and clears the stored game id context.
 */
package com.tencent.start.ui

import androidx.lifecycle.Observer
import androidx.databinding.DataBindingUtil
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import android.view.KeyEvent
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import com.tencent.start.R
import com.tencent.start.common.view.CommonDialog
import com.tencent.start.common.view.GameDetailRecommendView
import com.tencent.start.common.view.SimpleDialog
import com.tencent.start.databinding.ActivityGameDetailBinding
import com.tencent.start.databinding.DialogGameDescBinding
import com.tencent.start.databinding.KtcpActivityDetailBinding
import com.tencent.start.entry.StartCmd
import com.tencent.start.entry.StartEntry
import com.tencent.start.viewmodel.GameDetailModel

import app.ui.binding.ViewCommand as BindingCommand
import com.tencent.start.common.data.StartConfig as AppFlavor
import app.adapter.res.DeviceConfig as Config
import com.tencent.start.common.utils.NetworkUtils as NetworkUtil
import app.crypto.AppStore as Prefs
import app.operating.dialogs.currentToast
import app.report.StartReporter
import app.sidemenu.CustomToastBuilder as CustomToast
import app.login2.GameServerManager
import app.input.GameRepository
import app.gamelist.GameServerInfo
import app.popup.GameLaunchManager as Launcher
import app.gamezone.LoginDialogWrapper as LoginDialog
import app.login.LoginType as ZoneStatus
import app.game.info.GameInfo as GameItem
import app.event2.EventMaintainStatus as MaintainStatusEvent
import com.tencent.start.data.User as UserInfo
import app.route.StartRouter as Navigator
import app.viewmodel.GameDetailViewModel
import app.adapter.res.GameRecommendConfigLoader
import org.koin.androidx.viewmodel.ext.android.viewModel

import kotlinx.android.synthetic.main.activity_game_detail.*
import kotlinx.android.synthetic.main.ktcp_activity_detail.btn_game_server_ll
import kotlinx.android.synthetic.main.ktcp_activity_detail.game_server_name

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.alert
import org.jetbrains.anko.customView
import org.jetbrains.anko.scrollView
import org.jetbrains.anko.spinner
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.verticalLayout
import org.koin.android.ext.android.get

import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

class GameDetailActivity : StartBaseActivity() {
    /**
     * Koin supplies the view model; iViewModel is only a shorter alias used throughout the class.
     */
    override val _viewModel: GameDetailViewModel by viewModel()
    private val iViewModel get() = _viewModel

    /**
     * Server manager from Koin; both layouts bind it, and onDestroy resets it.
     */
    val zoneComp: GameServerManager = get()

    private val launcher : Launcher = get()
    /**
     * Game id from the intent; parseIntent treats an empty value as a bad parameter and closes the
     * page.
     */
    private val iBundle get() = intentGameId
    private val reporter get() = _report
    /**
     * Seconds since the epoch when the page was created; buildReportParams subtracts it to get
     * time on page.
     */
    private var startTime:Long = 0

    // 上报通用参数
    private fun buildReportParams():MutableMap<String,String>{
        // Whole seconds on the page, e.g. created at 1000 s and reported at 1065 s gives "65".
        val using_time = System.currentTimeMillis()/1000 - startTime
        var params:MutableMap<String,String> = HashMap()
        params.put("game_id", iBundle)
        params.put("time", using_time.toString())
        return params
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stored in seconds, not milliseconds, so the "time" report field is a duration in
        // seconds.
        startTime = System.currentTimeMillis()/1000
    }

    /**
     * Inflates one of two layouts through data binding, and both get the same view model and
     * zoneComp; the lifecycle owner lets LiveData-backed bindings refresh while the activity is
     * active.
     */
    override fun bindContentView() {
        if(AppFlavor.isKtcp()) {
            var binding: KtcpActivityDetailBinding = DataBindingUtil.setContentView(this, R.layout.ktcp_activity_detail)
            binding.lifecycleOwner = this
            binding.viewModel = iViewModel
            binding.zoneComp = zoneComp
        } else {
            var binding: ActivityGameDetailBinding = DataBindingUtil.setContentView(this, R.layout.activity_game_detail)
            binding.lifecycleOwner = this
            binding.viewModel = iViewModel
            binding.zoneComp = zoneComp
        }
    }

    override fun afterContentViewBind(savedInstanceState: Bundle?) {
        if(AppFlavor.isKtcp()) {
            // Only the ktcp layout has the server row, so its name scrolls as a marquee just while
            // the row holds focus.
            btn_game_server_ll.setOnFocusChangeListener { v, hasFocus ->
                game_server_name.setMarquee(hasFocus)
            }
        }
    }

    /**
     * A user with userType 1 always passes. Otherwise the result is false only when game info
     * exists and its userLoginType lacks the 2 bit, e.g. 1 gives false, while 3, 2 or missing info
     * gives true.
     */
    private fun checkLoginValid() : Boolean {
        if (null != iViewModel.userData.value && iViewModel.userData.value?.userType == 1) {
            return true
        }
        val gameInfo = iViewModel.gameRepository.getGameInfo(iBundle)
        if (null != gameInfo && 0 == (gameInfo.userLoginType and 2)) {
            return false
        }
        return true
    }

    /**
     * In guest mode the game starts only with at least one play card and a valid login; otherwise
     * the page stores a reason code, reports it, sets the dialog text and opens the login dialog.
     * Outside guest mode, the login dialog opens whenever login is enabled, and the game launches
     * directly only when it is not.
     */
    private fun handleStartClick() {
        reporter.report(27034, 0, iViewModel.pageState.reportParams)
        if (iViewModel.isGuestMode()) {
            // A missing user time counts as zero play cards, so the login branch is taken.
            if (0 < (iViewModel.userTime.value?.playCardNum ?: 0) && checkLoginValid()) {
                reporter.report(27035, 0, iViewModel.pageState.reportParams)
                launchGame()
            } else {
                if (checkLoginValid()) {
                    reporter.reportEvent(27067, 0)
                    // The reason is written before the dialog opens: 7 when the login check passes
                    // and 8 when it does not; the non-guest branch below uses 1 and 3 instead.
                    Prefs.put("login_dialog_reason", 7)
                    reporter.report(27061, 7, mapOf(
                        "game_id" to iBundle
                    ))
                    reporter.report(27036, 7, mapOf(
                        "game_id" to iBundle
                    ))
                } else {
                    Prefs.put("login_dialog_reason", 8)
                    reporter.report(27061, 8, mapOf(
                        "game_id" to iBundle
                    ))
                    reporter.report(27036, 8, mapOf(
                        "game_id" to iBundle
                    ))
                }

                // The description and button texts both follow checkLoginValid, so a game that
                // needs the 2 login bit gets the login-game wording and only the QQ button text.
                var loginDesc:String?=null
                if (checkLoginValid()) {
                    loginDesc = applicationContext.getString(R.string.start_cloud_game_login_required)
                } else {
                    loginDesc = applicationContext.getString(R.string.start_cloud_game_need_login_game)
                }

                if (checkLoginValid()) {
                    iViewModel.pageState.loginButtonText.set(applicationContext.getString(R.string.login_with_wx_and_qq))
                } else {
                    iViewModel.pageState.loginButtonText.set(applicationContext.getString(R.string.login_with_qq))
                }
                iViewModel.pageState.loginDesc.set(loginDesc)
                // Falls back to login type 1 when the repository has no info for this game id.
                _loginDlg.showLoginDialog(this@GameDetailActivity, LoginDialog.DialogType.FLOAT_CENTER_DIALOG, getActivityLoginSourceCode(), iViewModel.gameRepository.getGameInfo(iBundle)?.userLoginType ?: 1)
            }
        } else {
            if (iViewModel.isLoginEnabled()) {
                var loginDesc:String?=null
                if (checkLoginValid()) {
                    loginDesc = applicationContext.getString(R.string.start_cloud_game_login_required)
                } else {
                    loginDesc = applicationContext.getString(R.string.start_cloud_game_need_login_game)
                }
                iViewModel.pageState.loginDesc.set(loginDesc)
                if (checkLoginValid()) {
                    iViewModel.pageState.loginButtonText.set(applicationContext.getString(R.string.login_with_wx_and_qq))
                } else {
                    iViewModel.pageState.loginButtonText.set(applicationContext.getString(R.string.login_with_qq))
                }
                if (checkLoginValid()) {
                    Prefs.put("login_dialog_reason", 1)
                    reporter.report(27036, 1, mapOf(
                        "game_id" to iBundle
                    ))
                } else {
                    Prefs.put("login_dialog_reason", 3)
                    reporter.report(27036, 3, mapOf(
                        "game_id" to iBundle
                    ))
                }
                // Unlike the guest path, this call also hands the login check result to the
                // dialog.
                _loginDlg.showLoginDialog(this@GameDetailActivity, LoginDialog.DialogType.FLOAT_CENTER_DIALOG, getActivityLoginSourceCode(), iViewModel.gameRepository.getGameInfo(iBundle)?.userLoginType ?: 1, checkLoginValid())
            } else {
                reporter.report(27035, 0, iViewModel.pageState.reportParams)
                launchGame()
            }
        }
    }

    /**
     * Runs only for the non-ktcp layout. The work is posted to tv_game_desc so that it runs after
     * layout, when guideline0.left and the widths of im_arrow and tv_introduce have been measured.
     */
    private fun updateBanner() {
        if(!AppFlavor.isKtcp()) {
            tv_game_desc.post({
                banner.bindData(R.layout.banner_item_tv, R.layout.banner_item_tv, iViewModel.bannerImages, guideline0.left)
                tv_game_desc.setContent(iViewModel.tagLine.get(), im_arrow.width + tv_introduce.width)
                // A description shorter than two lines shrinks the description block to 0.027 of
                // the parent height.
                if (tv_game_desc.getLineCount() < 2) {
                    val clGameDesc: ConstraintLayout = findViewById(com.tencent.start.R.id.cl_game_desc)
                    val layoutParams: ConstraintLayout.LayoutParams = clGameDesc.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.matchConstraintPercentHeight = 0.027f
                    cl_game_desc.requestLayout()
                }
            })
        }
    }

    override fun installObserver() {
        super.installObserver()
        iViewModel.detailCommand.set(BindingCommand {
            showGameDescDialog()
        })
        // When the launch config is enabled, the server button reports result 1 and opens the game
        // through the launcher; otherwise it only reports result 0.
        iViewModel.bindServerCommand(BindingCommand(execute = {
            if (iViewModel.isLaunchConfigEnabled()) {
                reporter.report(27049, 1, iViewModel.pageState.reportParams, 1)
                launcher.openGame2(this@GameDetailActivity, iBundle, intentFrom)
            } else {
                reporter.report(27049, 1, iViewModel.pageState.reportParams, 0)
            }
        }))
        // The start button goes through handleStartClick, with its login checks, only when the
        // launch config is enabled; otherwise it calls launchGame directly.
        iViewModel.setClickCommand(BindingCommand(execute = {
            reporter.report(27033, 0, iViewModel.pageState.reportParams)
            if (iViewModel.isLaunchConfigEnabled()) {
                reporter.report(27049, 2, iViewModel.pageState.reportParams, 1)
                handleStartClick()
            } else {
                reporter.report(27049, 2, iViewModel.pageState.reportParams, 0)
                launchGame()
            }
        }))
        // 点击了维护中游戏时的提示
        iViewModel.maintainClickCommand.set(BindingCommand(execute = {
            val toastStr: String = applicationContext.getString(R.string.start_cloud_game_detail_ktcp_maintain)
            currentToast?.cancel()
            val layoutId: Int = if (AppFlavor.isKtcp()) {
                // The maintenance toast uses the layout that matches the current flavor; any toast
                // already showing is cancelled first so that toasts do not stack.
                R.layout.ktcp_custom_toast
            } else {
                R.layout.layout_custom_toast
            }
            val toast: CustomToast = CustomToast(applicationContext, layoutId, 1, 48, 0, 33)
            toast.setText(toastStr)
            currentToast = toast.build().show()
        }))
        // Opens whatever link the view model currently holds in promoteLink.
        iViewModel.promoteClickCommand.set(BindingCommand(execute = {
            Navigator.navigate(this@GameDetailActivity, iViewModel.promoteLink.get(), 0)
        }))
        // On each user change, looks up this game in the full game list and requests servers only
        // if its serviceId is non-empty and not "0". A null user also passes the loginType test,
        // because null differs from NONE.
        iViewModel.userData.observe(this, object : Observer<UserInfo?> {
            override fun onChanged(userInfo: UserInfo?) {
                val gameList = iViewModel.gameRepository.allGamesLiveData.value
                if (null != gameList) {
                    val serviceId: String? = gameList.values.firstOrNull {
                        it.gameId == iBundle
                    }?.serviceId
                    if (null != serviceId
                        && ZoneStatus.NONE != userInfo?.loginType
                        && serviceId.length > 0
                        && serviceId != "0"
                    ) {
                        requestServers(serviceId)
                    }
                }
            }
        })
        // False moves focus to the start button; true, and also null, move it to the maintenance
        // button.
        iViewModel.isMaintaining.observe(this, Observer {
            if (it == false) {
                btn_game_start.requestFocus()
            } else {
                btn_maintain.requestFocus()
            }

        })
        // Once the page reports it has loaded, the guide shows the controller and QR code hints
        // and hides the network hint.
        iViewModel.pageLoaded.observe(this, object : Observer<Boolean?> {
            override fun onChanged(isShow: Boolean?) {
                if (null != isShow && true == isShow) {
                    guideView.guideComponent.setControllerVisible(true)
                    guideView.guideComponent.setQrCodeVisible(true)
                    guideView.guideComponent.setNetworkVisible(false)
                }
            }
        })
    }

    /**
     * On ktcp, all four guide flags stay false until pageLoaded has received a value; after that,
     * and on other flavors, the base class decides.
     */
    override fun getGuideRequire(): Array<Boolean> {
        if(AppFlavor.isKtcp()) {
            if (null == iViewModel.pageLoaded.value) {
                return arrayOf(false, false, false, false)
            } else {
                return super.getGuideRequire()
            }
        } else {
            return super.getGuideRequire()
        }
    }

    /**
     * Builds the description dialog with the covered style and binds it to the same view model, so
     * it reads the same game data as the page.
     */
    private fun showGameDescDialog() {
        var dialog: CommonDialog = CommonDialog(this@GameDetailActivity, com.tencent.start.R.style.CoveredDialogStyle, com.tencent.start.R.layout.dialog_game_desc)
        dialog.inflateBinding<DialogGameDescBinding>()?.setViewModel(iViewModel)
    }

    /**
     * A page opened from outside (the isFromOuter extra) first sends a command to open the hall;
     * in every case the activity then finishes.
     */
    fun finishToHall() {
        if(intent.getBooleanExtra("isFromOuter",false)) {
            val startCmd: StartCmd = StartCmd.Builder().setType("startActivity").setAction("start.cloud.game.hall").setData("starthall://com.tencent.start").build()
            StartEntry.sendCommand(startCmd, this)
        }
        finish()
    }


    /**
     * Reports the launch source when it is present, and for outer launches reads the device config
     * to decide whether pressing D-pad down returns to the launcher. An empty game id shows an
     * error toast and closes the page before any load starts.
     */
    override fun parseIntent(fromNewIntent: Boolean) {
        super.parseIntent(fromNewIntent)
        val launchSource = intent.getStringExtra("game_launch_source")
        if (null != launchSource) {
            reporter.report(
                27207,
                0,
                mapOf("game_launch_source" to launchSource)
            )
        }
        if (intent.getBooleanExtra("isFromOuter",false)) {
            iViewModel.backToLauncher.set(Config.getActionControl("back_launcher").equals("1"))
        }
        if (iBundle.length == 0) {
            currentToast?.cancel()
            val layoutId = if (AppFlavor.isKtcp()) {
                R.layout.ktcp_custom_toast
            } else {
                R.layout.layout_custom_toast
            }
            val toast: CustomToast = CustomToast(
                applicationContext,
                layoutId,
                1,
                48,
                0,
                33
            )
            toast.setTextRes(R.string.toast_error_param)
            currentToast = toast.build().show()
            finishToHall()
            return
        }
        // setContent runs as the load callback, and its null branch handles a game that is not
        // found.
        iViewModel.loadGame(iBundle) { setContent(it) }
        // The server manager is keyed by the game id from the intent.
        zoneComp.setSelectedServerId(iBundle)
    }

    override fun onResume() {
        super.onResume()
        // Clears the busy flag every time the page resumes.
        iViewModel.pageState.busy.set(false)
    }

    /**
     * The launcher and server manager come from get(), so they are reset here, and the stored game
     * id context is cleared, before the base teardown.
     */
    override fun onDestroy() {
        if (!AppFlavor.isKtcp()) {
            tv_game_desc.removeCallbacks(null)
        }
        launcher.reset()
        Prefs.put("game_id_context", null)
        zoneComp.reset()
        super.onDestroy()
    }

    /**
     * Active only when backToLauncher is set. The first D-pad down press (repeat count 0) on the
     * promote entry or the start button, or on the description block when start is disabled or the
     * game is in maintenance, reports the event, opens the hall and finishes. All other keys go to
     * the base class.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val keyCode = event.keyCode
        var focusedView = getRootView()?.findFocus()
        var focusedViewId = focusedView?.id
        if (iViewModel.backToLauncher.get()) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.action == KeyEvent.ACTION_DOWN && event.repeatCount == 0
                && (focusedViewId == R.id.detail_promote_entry
                        || focusedViewId == R.id.btn_game_start
                        || (focusedViewId == R.id.cl_game_desc && (!findViewById<Button>(R.id.btn_game_start).isEnabled()
                                || iViewModel.maintainingFlag.get())))) {
                // 返回游戏大厅
                reporter.report(27046, 0, buildReportParams())
                // The transition is set before finish so that the page slides out downward.
                overridePendingTransition(R.anim.anim_down_in, R.anim.anim_up_out)
                val startCmd: StartCmd = StartCmd.Builder().setType("startActivity").setAction("start.cloud.game.hall").setData("starthall://com.tencent.start").build()
                StartEntry.sendCommand(startCmd, this)
                finish()
                return true
            }
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onBackPressed() {
        // Built once so that every report below carries the same elapsed time.
        val params = buildReportParams()
        // For outer launches without backToLauncher, back reports 27044 and opens the hall; with
        // it, back only reports 27045. The close event 27047 is reported in every case.
        if (intent.getBooleanExtra("isFromOuter",false)) {
            if (!iViewModel.backToLauncher.get()) {
                reporter.report(27044, 0, params)
                val startCmd: StartCmd = StartCmd.Builder().setType("startActivity").setAction("start.cloud.game.hall").setData("starthall://com.tencent.start").build()
                StartEntry.sendCommand(startCmd, this)
            } else {
                reporter.report(27045, 0, params)
            }
        } // 再上报关闭
        reporter.report(27047, 0, params)
        super.onBackPressed()
    }

    /**
     * Receives the loaded game both as an EventBus subscriber on the main thread and as the
     * loadGame callback. A null game shows an error toast and closes the page; otherwise the
     * server list is requested when serviceId is set and not "0".
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun setContent(gameItem: GameItem?) {
        if (null == gameItem) {
            currentToast?.cancel()
            val layoutId = if (AppFlavor.isKtcp()) {
                R.layout.ktcp_custom_toast
            } else {
                R.layout.layout_custom_toast
            }
            val toast: CustomToast = CustomToast(
                applicationContext,
                layoutId,
                1,
                48,
                0,
                33
            )
            toast.setTextRes(R.string.toast_error_game_not_exists)
            currentToast = toast.build().show()
            finishToHall()
            return
        }
        if (gameItem.serviceId.length > 0 && gameItem.serviceId != "0") {
            requestServers(gameItem.serviceId!!)
        }
        // 更新banner内容
        updateBanner()
        // the recommendations row: the games of the detail config, less this one
        findViewById<GameDetailRecommendView?>(R.id.detail_recommend)?.updateItems(gameItem.gameId, GameRecommendConfigLoader.configs)
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventMaintainStatus(event: MaintainStatusEvent) {

    }

    /**
     * With no network the method shows a short toast and goes no further. When servers are
     * available, a non-empty selected server name is passed to LaunchActivity as gameZoneId, and
     * an empty one falls back to launcher.openGame2. The special game id opens an environment
     * picker, and every other game launches with an empty command line.
     */
    fun launchGame() {
        reporter.report(27077, 0, null)
        reporter.reportEvent(27009, 0)
        if (NetworkUtil.TYPE_NONE == NetworkUtil.getNetworkType(this@GameDetailActivity)) {
            val toastStr: String = getString(R.string.start_cloud_game_user_center_no_network)
            Toast.makeText(applicationContext, toastStr, Toast.LENGTH_SHORT).show()
        } else {
            if (zoneComp.serversAvailable.get()) {
                val gameZoneId: String = zoneComp.getSelectedServerName()
                if (gameZoneId.length > 0) {
                    HashMap<String, String>().put("game_id", iBundle)
                    startActivity<LaunchActivity>(
                        "game_id" to iBundle,
                        "cmdLine" to "",
                        "gameZoneId" to gameZoneId
                    )
                } else {
                    launcher.openGame2(this@GameDetailActivity, iBundle, intentFrom)
                }
            } else if (iBundle == "200018") {
                // NBA 2K ONLINE
                alert {
                    customView {
                        scrollView {
                            verticalLayout {
                                // The spinner index is saved under "nba2kol2_env" and restored on
                                // the next launch, defaulting to the first entry.
                                val arr = arrayOf("DB", "INNER","LIVE")
                                val envSpinner = spinner {
                                    adapter = ArrayAdapter<String>(
                                        ctx, android.R.layout.simple_spinner_dropdown_item, arr
                                    )
                                    setSelection(iViewModel.preferences.getInt("nba2kol2_env", 0))
                                }
                                // On confirm, the method saves the chosen index, shows its label
                                // as a toast and picks the server and zone pair for that index.
                                // Indexes 0 and 2 use the same pair as the defaults, while index 1
                                // uses a different pair.
                                positiveButton(R.string.ok, {
                                    val pos = envSpinner.selectedItemPosition
                                    iViewModel.preferences.putInt("nba2kol2_env", pos)
                                    var userId:String? = iViewModel.userData.value?.userId
                                    var sessionId:String? = iViewModel.userData.value?.token
                                    currentToast?.cancel()
                                    val layoutId = if (AppFlavor.isKtcp()) {
                                        R.layout.ktcp_custom_toast
                                    } else {
                                        R.layout.layout_custom_toast
                                    }
                                    val toast: CustomToast = CustomToast(
                                        this@GameDetailActivity.applicationContext,
                                        layoutId,
                                        1,
                                        48,
                                        0,
                                        33
                                    )
                                    toast.setText(arr[pos])
                                    currentToast = toast.build().show()
                                    var gameserver:String = "203.0.113.10:10100"
                                    var zoneId:String = "16843018"
                                    when(pos) {
                                        0-> {
                                            gameserver = "203.0.113.10:10100"
                                            zoneId = "16843018"
                                        }
                                        1->{
                                            gameserver = "203.0.113.10:12100"
                                            zoneId = "16777484"
                                        }
                                        2->{
                                            gameserver = "203.0.113.10:10100"
                                            zoneId = "16843018"
                                        }
                                    }
                                    // The command line carries the chosen zone and server, login
                                    // type 1, and the current user's id and token as start_userid
                                    // and start_session.
                                    ctx.startActivity<LaunchActivity>(
                                            "game_id" to this@GameDetailActivity.iBundle,
                                            "cmdLine" to "-src=start -zone_id " + zoneId + " -game_server " + gameserver+" -login_type 1 -start_userid "+userId+" -start_session "+sessionId
                                    )
                                })
                                // Cancel only closes the picker without launching.
                                negativeButton(R.string.cancel, {})
                            }
                        }
                    }
                }.show()
            } else {
                // The plain launch has no server selection and an empty command line.
                startActivity<LaunchActivity>(
                    "game_id" to iBundle,
                    "cmdLine" to ""
                )
            }
        }
    }

    /**
     * The countdown ticks every 1000 ms on the UI thread and starts at once: it shows 3 at 0 ms, 2
     * at 1000 ms and 1 at 2000 ms. At 3000 ms it dismisses the dialog, cancels the timer and
     * launches only if the login check passes.
     */
    fun onStartDialogShown(dialog:SimpleDialog) {
        Timer().let { timer ->
            var count = 3
            timer.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    runOnUiThread {
                        if (count > 0) {
                            var countStr: TextView = dialog.findViewById(R.id.start_game_count) as TextView
                            countStr.setText(getString(R.string.will_start_soon, count--))
                        } else {
                            dialog.dismiss()
                            timer.cancel()
                            if (checkLoginValid()) launchGame()
                        }
                    }
                }
            }, 0, 1000)
        }
    }

    /**
     * In guest mode, a positive reason code launches the game when the login check passes, and a
     * zero or negative one resets the dialog text. Outside guest mode, the game launches only when
     * login is disabled and the change was not auto-confirmed.
     */
    fun onLoginStateChanged(reasonCode: Int, autoConfirm:Boolean) {
        if (iViewModel.isGuestMode()) {
            if (0 < reasonCode) {
                if (checkLoginValid()) launchGame()
            } else {
                val loginStr = applicationContext.getString(R.string.start_cloud_game_login_required)
                iViewModel.pageState.loginDesc.set(loginStr)
            }
        } else {
            if (!iViewModel.isLoginEnabled() && !autoConfirm) {
                if (checkLoginValid()) launchGame()
            }
        }
    }

    /**
     * Requests the zone list for the current game id. On success, the list goes to the server
     * manager on the UI thread.
     */
    private fun requestServers(serviceId:String) {
        iViewModel.gameRepository.getGameZone(iBundle, true, object : GameRepository.ZoneCallback {
            override fun onError(module: Int, error: Int, subError: Int) {}
            override fun onSuccess(zoneListInfo: String) {
                runOnUiThread {
                    zoneComp.setGameServerInfo(this@GameDetailActivity, zoneListInfo, object : GameServerManager.OnServerClickListener {
                        override fun onServerClickCallback(serverInfo: GameServerInfo?) {
                            // Saves the pick only for a logged-in user; otherwise it is only previewed.
                            zoneComp.selectServer(serverInfo, iViewModel.isLoginEnabled())
                        }
                    })
                }
            }
        })
    }
}

/**
 * Private to this file; every flavor branch in the activity reads isKtcpChannel through it.
 */
private fun AppFlavor.isKtcp() = isKtcpChannel

/**
 * Calls that omit result send 1, so only the launch config reports pass 0 explicitly.
 */
private fun StartReporter.report(eventId: Int, eventCode: Int, map: Map<String, String>?, result: Int = 1) =
    reportEvent(eventId, eventCode, map, result)
