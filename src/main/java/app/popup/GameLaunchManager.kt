/*
 * Decides whether a game may be launched from the current activity and then starts it. openGame2
 * runs checks in a fixed order: context and id, game info, network, service maintenance, game
 * status, login permission, slice dialog, privacy protocol dialog and subscription guide. Most
 * checks that fail end the flow with a toast or dialog and invoke the caller's callback. Once
 * every check passes, startGame routes by zone id either to launchGameWithZone or to
 * launchGameActivity, which may fetch the zone list and let the shared GameServerManager pick or
 * show a server. The lazily created ZoneDialog is the only mutable state kept here, and reset
 * dismisses it and resets the server manager.
 */
package app.popup

import android.content.Context
import android.text.TextUtils
import android.widget.Toast
import app.adapter.res.AppChannelConfig
import app.crypto.ToolUtils
import app.event.DialogClearReason
import app.feedback.GameMaintainManager
import app.game.info.GameInfo
import app.gamelist.GameServerInfo
import app.gamezone.LoginDialogWrapper
import app.gamezone.ZoneDialog
import app.home.row.factory.RowViewFactory
import app.input.GameRepository
import app.login2.GameServerManager
import app.login2.ObservableStatus
import app.operating.dialogs.getCurrentToast
import app.operating.dialogs.setCurrentToast
import app.report.StartReporter
import app.report.event.StorageApi
import app.route.StartRouter
import app.sidemenu.CustomToastBuilder
import app.viewmodel.BaseViewModel
import app.zone.ZoneStore
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.tencent.start.R
import com.tencent.start.common.utils.NetworkUtils
import com.tencent.start.common.view.SimpleDialog
import com.tencent.start.data.User
import com.tencent.start.databinding.DialogGameSliceAvailableBinding
import com.tencent.start.databinding.DialogGameSubscribeTipsLayoutBinding
import com.tencent.start.ui.LaunchActivity
import com.tencent.start.ui.SliceActivity
import com.tencent.start.ui.StartBaseActivity
import app.log.Logger2
import org.jetbrains.anko.startActivity
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * 管理游戏选服，启动游戏
 */
class GameLaunchManager(
    // Report instance
    private val report: StartReporter,
    private var gameRepository2: GameRepository,
    private var zoneComp: GameServerManager
) : KoinComponent {

    // Cache
    private val cacheLazy: StorageApi by inject()

    /**
     * Exposes the injected StorageApi. This class uses it for the per-game protocol-confirmed flag
     * and for the stored selected zone read in launchGameActivity.
     */
    fun getStorage(): StorageApi {
        return cacheLazy
    }

    // 服务器弹窗
    private var zoneDialog: ZoneDialog? = null

    /**
     * 打开游戏
     * @param context : Activity
     * @param intentGameId : 游戏 Id
     * @param fromSource : 来源
     * @param zoneId : 区服 Id，不为空时直接按区服启动
     * @param callback 后续处理
     */
    fun openGame2(
        context: Context?,
        intentGameId: String,
        fromSource: String? = "",
        zoneId: String? = "",
        callback: (() -> Unit)? = null
    ) {
        // A null context or an empty game id stops the flow at once, but the callback still runs
        // so the caller can finish its own handling.
        if (context == null || TextUtils.isEmpty(intentGameId)) {
            callback?.invoke()
            return
        }
        // The cast requires the context to be a StartBaseActivity; any other Context type throws
        // ClassCastException here.
        val startBaseActivity = context as StartBaseActivity
        val viewModel = startBaseActivity._viewModel  // 视图数据
        // The game id goes to the server manager before any check runs, so it stays set even when
        // a later check aborts the launch.
        zoneComp.setSelectedServerId(intentGameId)

        val gameInfo =
            gameRepository2.getGameInfo(intentGameId) // 游戏信息

        // A game missing from the repository gets a toast and the callback instead of a crash
        // further down, where gameInfo is used without null checks.
        if (gameInfo == null) {
            Logger2.info("GameLaunchManager openGame($intentGameId) is null")
            // 游戏信息为空时提示但不闪退
            Toast.makeText(
                startBaseActivity,
                R.string.game_info_exception,
                Toast.LENGTH_SHORT
            ).show()
            callback?.invoke()
            return
        }
        val state =
            NetworkUtils.getNetworkType(startBaseActivity) // 打开游戏时的网络
        // A network type of 4 from NetworkUtils is the case that shows the no-network toast and
        // stops the launch.
        if (4 == state) {
            Toast.makeText(
                startBaseActivity,
                R.string.start_cloud_game_user_center_no_network,
                Toast.LENGTH_SHORT
            ).show()
            callback?.invoke()
            return
        }
        // 运营 检查服务状态
        val gameLaunchStatus = GameMaintainManager.maintainStatus
        // This check applies only once a maintenance status has been loaded; a null status lets
        // the launch go on. Any tracked toast is cancelled first so toasts do not pile up, and the
        // new one is stored so the next check can cancel it in turn.
        if (gameLaunchStatus != null && gameLaunchStatus.serviceStatus != 1) {
            getCurrentToast()?.cancel()
            val applicationContext = startBaseActivity.applicationContext
            val toastBuilder =
                CustomToastBuilder(applicationContext, R.layout.layout_custom_toast, 0, 17)
            toastBuilder.setTextRes(R.string.service_not_available)
            setCurrentToast(toastBuilder.build().show())
            callback?.invoke()
            return
        }
        // 游戏不可用时不让启动
        if (gameInfo.realStatus != 1) {
            // Uses the same custom-toast pattern as the maintenance check, but triggers when the
            // game's realStatus is not 1.
            getCurrentToast()?.cancel()
            val applicationContext = startBaseActivity.applicationContext
            val toastBuilder =
                CustomToastBuilder(applicationContext, R.layout.layout_custom_toast, 0, 17)
            toastBuilder.setTextRes(R.string.game_not_available)
            setCurrentToast(toastBuilder.build().show())
            callback?.invoke()
            return
        }

        // 未登录、无游玩权限且没有切片时弹登录框
        if (!viewModel.isLoginEnabled() && !hasPlayPermission(viewModel, intentGameId) && !gameInfo.hasSlices()) {
            // The login dialog appears only when all three hold: login is not enabled, there is no
            // play permission, and the game has no slices. The login type falls back to 1 when the
            // game info cannot be read again. This path returns without invoking the callback.
            val dialogType: LoginDialogWrapper.DialogType
            val loginType = gameRepository2.getGameInfo(intentGameId)?.userLoginType
                ?: 1
            dialogType = LoginDialogWrapper.DialogType.FLOAT_CENTER_DIALOG
            startBaseActivity._loginDlg.showLoginDialog(
                startBaseActivity, dialogType,
                startBaseActivity.getActivityLoginSourceCode(), loginType, false
            )
            return
        }
        // A game with slices first offers the slice dialog. The sources "nav_entry" and
        // "launcher_direct" skip that dialog and continue straight to the protocol check.
        if (gameInfo.hasSlices() && fromSource != "nav_entry" && fromSource != "launcher_direct") {
            showSliceAvailableDialog(
                startBaseActivity,
                viewModel,
                intentGameId,
                gameInfo,
                zoneId,
                fromSource,
                callback
            )
            return
        }
        report.reportResult(
            28028,
            0, mapOf("game_id" to intentGameId, "from" to fromSource!!))
        // Worked cases: a strategy of 0 never shows the dialog. A strategy of 1 skips it only when
        // the stored flag for this game is true. Any other value, such as 2, shows it on every
        // launch. The flag key ends with the game id, so each game is confirmed separately.
        var privacyPopStrategy =
            gameInfo.getExtInt("privacy_pop_strategy") // 承接协议弹窗数据 0 表示不弹窗，1 表示确认过后不再弹窗，其他值每次都弹窗
        if (((privacyPopStrategy == 1 && getStorage().getBoolean("tencent_games_protocol_had_confirm${intentGameId}", false))
                    || privacyPopStrategy == 0
                    )) {

        } else {
            report.reportResult(
                28029,
                0,
                mapOf("game_id" to intentGameId, "from" to fromSource))
            // From here the protocol dialog owns the flow. Its launchAction calls startGame
            // directly, which skips the subscription check below, and cancelling hands control
            // back through the callback.
            startBaseActivity.showTencentGamesProtocolDialog(
                launchAction = {
                    startGame(
                        startBaseActivity,
                        viewModel,
                        intentGameId,
                        gameInfo,
                        zoneId,
                        fromSource,
                        callback
                    )
                },
                gameId = intentGameId,
                fromFlag = fromSource,
                cancelCb = callback
            )
            return
        }
        // The subscription guide is shown only when all four hold: subscribe mode is set, isMyGame
        // is 0, this is not the isTvBuildSix build, and no play time is left.
        if (gameInfo.isSubscribeModeSet() && gameInfo.isMyGame == 0 && !AppChannelConfig.isTvBuildSix() && gameInfo.playTimeLeft <= 0) {
            report.reportResult(
                27240,
                0, mapOf("game_id" to intentGameId))
            showSubscribeGuideDialog(
                startBaseActivity,
                viewModel,
                intentGameId,
                gameInfo,
                zoneId,
                callback
            )
            return
        }
        startGame(
            startBaseActivity,
            viewModel,
            intentGameId,
            gameInfo,
            zoneId,
            fromSource,
            callback
        )
    }

    /**
     * Reports 27077 and 27009 on every start. A non-empty zone id goes through the router; a null
     * or empty one goes to launchGameActivity.
     */
    private fun startGame(
        startBaseActivity: StartBaseActivity,
        viewModel: BaseViewModel,
        gameId: String,
        gameInfo: GameInfo,
        zoneId: String? = "",
        fromSource: String? = "",
        callback: (() -> Unit)? = null
    ) {
        Logger2.info("startGame fromSource = $fromSource")
        report.reportResult(27077, 0, null)
        report.reportResult(27009, 0)
        if (!zoneId.isNullOrEmpty()) {
            launchGameWithZone(startBaseActivity, gameId, zoneId, fromSource, callback)
            return
        }
        launchGameActivity(
            startBaseActivity,
            viewModel,
            gameId,
            gameInfo,
            fromSource,
            callback
        )
    }

    /**
     * When the ext value "trial" is "1", a dialog offers purchase and play buttons, and its
     * dismiss listener runs the callback. Otherwise the sale page opens directly and the callback
     * is not invoked.
     */
    private fun showSubscribeGuideDialog(
        startBaseActivity: StartBaseActivity,
        viewModel: BaseViewModel,
        intentGameId: String,
        gameInfo: GameInfo,
        zoneId: String? = "",
        callback: (() -> Unit)? = null,
    ) {
        Logger2.info("GameLaunchManager showScribeGuideDialog intentGameId: $intentGameId")
        if (gameInfo.getExtString("trial") == "1") {
            val dialog = SimpleDialog(
                startBaseActivity,
                R.style.HalfTransparentDialogStyle,
                R.layout.dialog_game_subscribe_tips_layout
            )
            dialog.setPriority(DialogClearReason.USER_CLICK)
            val binding = dialog.inflateBinding<DialogGameSubscribeTipsLayoutBinding>()
            binding?.subscribeOperateBtn?.text = gameInfo.getExtString("purchase_btn")
            // The remaining-time text is the rest_play_time string followed by playTimeLeft
            // formatted by ToolUtils.formatMinutes.
            binding?.subscribeResidueTimeTv?.text =
                startBaseActivity.getString(R.string.rest_play_time) + ToolUtils.instance.formatMinutes(
                    startBaseActivity,
                    gameInfo.playTimeLeft
                )
            binding?.subscribeDiscountTv?.text = gameInfo.getExtString("launch_info")
            binding?.subscribeTitleTv?.text = gameInfo.getExtString("launch_title")
            binding?.subscribeOperateBtn?.setOnClickListener {
                report.reportResult(
                    27241,
                    0, mapOf("game_id" to intentGameId))
                // The purchase button and the non-trial branch navigate to the same route. The
                // game id is embedded in jsPage, so each game gets its own sale page.
                StartRouter.navigate(
                    startBaseActivity, "/evvivo", mapOf(
                        "module" to "common",
                        "jsPage" to "/copy_game_sell_$intentGameId",
                        "isSell" to "1",
                        "ADTAG" to "tv.3"
                    )
                )
            }
            binding?.subscribePlayBtn?.setOnClickListener {
                // startGame receives no fromSource or callback here, so their defaults apply; the
                // caller's callback still runs through the dismiss listener below.
                startGame(startBaseActivity, viewModel, intentGameId, gameInfo, zoneId)
                dialog.dismiss()
            }
            dialog.setOnDismissListener {
                callback?.invoke()
            }
        } else {
            report.reportResult(
                27241,
                0, mapOf("game_id" to intentGameId))
            StartRouter.navigate(
                startBaseActivity, "/evvivo", mapOf(
                    "module" to "common",
                    "jsPage" to "/copy_game_sell_$intentGameId",
                    "isSell" to "1",
                    "ADTAG" to "tv.3"
                )
            )
        }
    }

    /**
     * The ObservableStatus is bound to the layout and carries the slice image URL, the cover URL
     * and two focus-driven flags. Showing the dialog reports 27109, and the two buttons report
     * 27110 with 0 or 1. Each button dismisses the dialog, so the dismiss listener runs the
     * callback once, whichever path is taken.
     */
    private fun showSliceAvailableDialog(
        startBaseActivity: StartBaseActivity,
        viewModel: BaseViewModel,
        gameId: String,
        gameInfo: GameInfo,
        zoneId: String? = "",
        from: String? = "",
        callback: (() -> Unit)? = null,
    ) {
        val dialog = SimpleDialog(
            startBaseActivity,
            R.style.HalfTransparentDialogStyle,
            R.layout.dialog_game_slice_available
        )
        dialog.setPriority(DialogClearReason.USER_CLICK)
        val sliceEntry = ObservableStatus()
        val binding = dialog.inflateBinding<DialogGameSliceAvailableBinding>()
        binding?.setSliceEntry(sliceEntry)
        sliceEntry.secondaryText.set("https://images.example/client/slice/${gameId}/entry.jpg")
        sliceEntry.primaryText.set(RowViewFactory.getCoverUrl(gameInfo))
        report.reportResult(
            27109,
            0
        )
        binding?.directStartGame?.setOnClickListener {
            report.reportResult(
                27110,
                0
            )
            // No source is passed, so startGame logs and forwards the default empty string.
            startGame(
                startBaseActivity,
                viewModel,
                gameId,
                gameInfo,
                zoneId,
            )
            dialog.dismiss()
        }
        binding?.jumpToSlice?.setOnClickListener {
            report.reportResult(
                27110,
                1
            )
            // The slice activity opens only when isJumpFrequently returns true, but the dialog is
            // dismissed either way.
            if (startBaseActivity.isJumpFrequently()) {
                val params = arrayOf("game_id" to gameId, "from" to from)
                startBaseActivity.startActivity<SliceActivity>(*params)
            }
            dialog.dismiss()
        }
        binding?.cancelEnter?.setOnClickListener {
            dialog.dismiss()
        }
        // Focus moving between the two buttons toggles enabled and showDetail, which the bound
        // layout observes.
        binding?.directStartGame?.setOnFocusChangeListener { _, hasFocus ->
            sliceEntry.enabled.set(hasFocus)
        }
        binding?.jumpToSlice?.setOnFocusChangeListener { _, hasFocus ->
            sliceEntry.showDetail.set(hasFocus)
        }
        dialog.setOnDismissListener {
            callback?.invoke()
        }
    }

    /**
     * Handles three cases. Zone-bound games use the stored zone or load the zone list. An
     * extensionType containing "nba_inner_test" builds a command line from the description. All
     * other games launch with an empty command line. A null source becomes "main_page".
     */
    private fun launchGameActivity(
        startBaseActivity: StartBaseActivity,
        viewModel: BaseViewModel,
        gameId: String,
        gameInfo: GameInfo,
        from: String?,
        callback: (() -> Unit)? = null,
    ) {
        if (gameInfo.isNeedSelectZone) {
            val selectZoneId =
                ZoneStore.instance.getSelectedZoneId(getStorage(), gameId)
            // With a stored zone the game launches directly. With none, loadZoneList takes over
            // and decides when the callback runs.
            if (selectZoneId.isNotEmpty()) {
                HashMap<String, Any>().put("game_id", gameId)
                val params = arrayOf(
                    "game_id" to gameId,
                    "cmdLine" to "",
                    "gameZoneId" to selectZoneId,
                    "from" to (from ?: "main_page")
                )
                if (startBaseActivity.isJumpFrequently()) {
                    startBaseActivity.startActivity<LaunchActivity>(*params)
                }
                callback?.invoke()
            } else {
                loadZoneList(
                    startBaseActivity, viewModel, gameId,
                    gameInfo, from,
                    callback
                )
            }
            // The early return keeps the shared callback at the end of this method from firing
            // again, because both zone branches handle the callback themselves.
            return
        } else if (gameInfo.extensionType.contains("nba_inner_test")) { // 扩展信息 是内部测试用的 跳过zone的下一层路由逻辑
            val accessToken = (viewModel.userData.value as User?)?.userId
            val openID = (viewModel.userData.value as User?)?.token
            // The description must be a JSON object with string values under "server" and "zone";
            // any other text, or a missing key, throws here.
            val vp = Gson().fromJson(
                gameInfo.description,
                JsonObject::class.java
            )
            val server =
                vp["server"].asJsonPrimitive.asString
            val zoneID = vp["zone"].asJsonPrimitive.asString
            // Example: a zone of "3" and a server of "s1" give a command line starting "-src=start
            // -zone_id 3 -game_server s1 -login_type 1", followed by the two user values read
            // above.
            val cmdLine =
                "-src=start -zone_id $zoneID -game_server $server -login_type 1 -start_userid $accessToken -start_session $openID"
            val params = arrayOf("game_id" to gameId, "cmdLine" to cmdLine)
            if (startBaseActivity.isJumpFrequently()) {
                startBaseActivity.startActivity<LaunchActivity>(*params)
            }
        } else {
            val params = arrayOf("game_id" to gameId, "cmdLine" to "", "from" to (from ?: "main_page"))
            if (startBaseActivity.isJumpFrequently()) {
                startBaseActivity.startActivity<LaunchActivity>(*params)
            }
        }
        // Reached by the two non-zone branches. The callback runs whether or not isJumpFrequently
        // let the activity start.
        callback?.invoke()
    }

    /**启动路由*/
    fun launchGameWithZone(
        startBaseActivity: StartBaseActivity,
        gameId: String,
        gameZoneId: String?,
        from: String?,
        callback: (() -> Unit)? = null,
    ) {
        // A null zone becomes an empty string and a null source becomes "main_page". The callback
        // runs as soon as navigate returns.
        StartRouter.navigate(
            startBaseActivity,
            "/game_launch",
            mapOf(
                "gameId" to gameId,
                "zoneId" to (gameZoneId ?: ""),
                "cmdLine" to "",
                "fromSource" to (from ?: "main_page")
            )
        )
        callback?.invoke()
    }

    private fun loadZoneList(
        startBaseActivity: StartBaseActivity,
        viewModel: BaseViewModel,
        gameId: String,
        game: GameInfo,
        from: String?,
        callback: (() -> Unit)? = null,
    ) {
        // Fetches the zone list asynchronously. An error only logs the three codes and runs the
        // callback, so no launch happens.
        viewModel.gameRepository.getGameZone(gameId, true, object : GameRepository.ZoneCallback {
            override fun onError(errorType: Int, errorCode: Int, subErrorCode: Int) {
                Logger2.info("getGameZone onFailed: $errorType-$errorCode-$subErrorCode")
                callback?.invoke()
            }

            override fun onSuccess(result: String) {
                // The result leads to activity starts and dialog work, so it is handled on the UI
                // thread.
                startBaseActivity.runOnUiThread {
                    val qQGameInfo = result
                    // The raw result string is handed to the server manager together with a click
                    // listener. The boolean it returns, along with the selected server name,
                    // decides below whether to launch at once.
                    val zoneServerStatus = zoneComp.setGameServerInfo(
                        startBaseActivity, qQGameInfo, object : GameServerManager.OnServerClickListener {
                            override fun onServerClickCallback(server: GameServerInfo?) {
                                zoneDialog?.onServerSelected(server)
                                // An empty zone id makes startGame take the launchGameActivity
                                // path again instead of the router. The callback runs after each
                                // server click.
                                startGame(
                                    startBaseActivity,
                                    viewModel,
                                    gameId,
                                    game,
                                    "",
                                    from
                                )
                                callback?.invoke()
                            }
                        }
                    )
                    val selectedServerName = zoneComp.getSelectedServerName()
                    Logger2.info("refreshZoneList zoneId: $selectedServerName ,status: $zoneServerStatus")
                    // A launch happens here only when a selected server name exists and the status
                    // is true; that name is passed as gameZoneId.
                    if (selectedServerName.isNotEmpty() && zoneServerStatus) {
                        HashMap<String, Any>().put("game_id", gameId)
                        val params = arrayOf(
                            "game_id" to gameId,
                            "cmdLine" to "",
                            "gameZoneId" to selectedServerName,
                            "from" to (from ?: "main_page")
                        )
                        if (startBaseActivity.isJumpFrequently()) {
                            startBaseActivity.startActivity<LaunchActivity>(*params)
                        }
                    } else {
                        // For "nav_entry" the first leaf server is selected automatically with no
                        // dialog. If findFirstLeaf returns null, gameZoneId is null. Every other
                        // source opens the server dialog instead.
                        if (from == "nav_entry") {
                            val qQServer = zoneComp.findFirstLeaf()
                            zoneComp.selectServer(qQServer, true)
                            HashMap<String, Any>().put("game_id", gameId)
                            val params = arrayOf(
                                "game_id" to gameId,
                                "cmdLine" to "",
                                "gameZoneId" to qQServer?.id,
                                "from" to from
                            )
                            if (startBaseActivity.isJumpFrequently()) {
                                startBaseActivity.startActivity<LaunchActivity>(*params)
                            }
                        } else {
                            // Reuses the single lazily created ZoneDialog, so repeated loads do
                            // not stack dialogs.
                            getSelectedServer().showGameServer(
                                startBaseActivity,
                                zoneComp,
                                R.color.trans_dialog_bg
                            )
                        }
                    }
                }
            }
        })
    }

    /**
     * A user type of 1 always has permission. Otherwise permission depends on bit 2 of the game's
     * userLoginType: 3 gives 3 and 2 = 2, so true, while 1 gives 0, so false. Unknown game info
     * counts as permitted.
     */
    private fun hasPlayPermission(viewModel: BaseViewModel, gameId: String): Boolean {
        if ((viewModel.userData.value as User?)?.userType == 1) {
            return true
        }
        val gameInfo = viewModel.gameRepository.getGameInfo(gameId)
        // 游戏的登录类型不包含 2 时没有游玩权限
        return if (gameInfo != null && (gameInfo.userLoginType and 2) == 0) {
            false
        } else true
    }

    /**清除Dialog*/
    fun reset() {
        // Dismisses the dialog and drops the reference, so the next getSelectedServer call builds
        // a fresh one.
        if (zoneDialog != null) {
            zoneDialog!!.dismiss()
            zoneDialog = null
        }
        zoneComp.reset()
    }

    /**得到 Dialog*/
    private fun getSelectedServer(): ZoneDialog {
        // Creates the dialog on first use and keeps it until reset clears it.
        if (zoneDialog == null) {
            zoneDialog = ZoneDialog()
        }
        return zoneDialog!!
    }
}
