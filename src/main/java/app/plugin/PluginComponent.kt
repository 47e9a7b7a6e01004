/*
 * Drives plugin update checks and the upgrade dialog whose data-bound layout reads this
 * component's observable fields. `initialize` wires the button commands. It then shows a
 * direct-launch alert for the last upgraded game, or starts the app-launch check at once. Either
 * way, idle re-checks follow three minutes later. Pipeline callbacks on `appLaunchListener` move
 * `dialogState`, progress and texts. `idleListener` shows tips and re-arms the next idle check.
 * `attach`/`detach` track the current activity, which every dialog needs, and `attach` replays an
 * app-launch result that was set aside while a game or upgrade page was in front.
 */
package app.plugin

import android.content.Context
import android.view.KeyEvent
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.adapter.res.AppChannelConfig
import app.common.ActivityStack
import app.event.DialogClearReason
import app.feedback.JumpRouter
import app.input.GameRepository
import app.log.Logger2
import app.route.StartRouter
import app.threading.ThreadHelper
import app.ui.binding.ViewCommand
import com.tencent.start.R
import com.tencent.start.common.view.SimpleDialog
import com.tencent.start.databinding.DialogGameDirectLaunchAlertBinding
import com.tencent.start.databinding.DialogPluginUpgradeBinding
import com.tencent.start.sdk.StartCGSettings
import com.tencent.start.ui.StartBaseActivity
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.koin.core.KoinComponent

/**
 * The context is kept only for the tips shown from the idle callbacks.
 */
class PluginComponent(applicationContext: Context) : KoinComponent {

    companion object {
        const val LOG_TAG = "PluginDownload"
        /**
         * Values written to `dialogState` and read by the layout through
         * `pluginStatusVisibleType`. State 0 means no dialog state has been set yet.
         */
        const val STATE_UPGRADING = 1
        const val STATE_DISMISSED = 2
        const val STATE_FORCE_RETRY = 3
        const val STATE_ERROR = 4
        const val STATE_FORCE_ERROR = 5
        const val STATE_ERROR_RETRY = 6
        /**
         * 3 * 60 * 1000 = 180000 ms between an idle callback or the start of the app-launch
         * download and the next idle check.
         */
        const val SILENT_DELAY_MILLIS = 3 * 60 * 1000L
    }

    private val appContext = applicationContext

    //升级过程参数
    val progress = ObservableInt(0)
    /**
     * Holds 0 or one of the `STATE_*` constants.
     */
    val dialogState = ObservableField<Int>(0)
    /**
     * Set from `onWarning`: true for any non-zero warning code while the dialog is shown.
     */
    val isDownloading = ObservableField<Boolean>(false)

    val primaryButton = ObservableField<ViewCommand>()
    val secondaryButton = ObservableField<ViewCommand>()
    val dismissButton = ObservableField<ViewCommand>()
    val retryButton = ObservableField<ViewCommand>()
    val laterButton = ObservableField<ViewCommand>()
    val gameButton = ObservableField<ViewCommand>()
    val closeButton = ObservableField<ViewCommand>()
    val loadingText = ObservableField<String>()
    val iconUrl = ObservableField<String>()

    /** The names the plugin upgrade dialog's layout (DialogPluginUpgradeBinding) reads. */
    val progressValue get() = progress
    /**
     * Two of these names return the same `secondaryButton`. As a result, both the failed case and
     * the low-storage case without a skip option exit the app.
     */
    val pluginStatusVisibleType get() = dialogState
    val pluginLoadFinish get() = isDownloading
    val pluginUpgradeLoadingText get() = loadingText
    val pluginUpgradeSuccessCommand get() = primaryButton
    val pluginUpgradeFailCannotJumpOverCommand get() = secondaryButton
    val pluginUpgradeFailCanJumpOverCommand get() = laterButton
    val pluginUpgradeMemoryNotEnoughCannotJumpOverCommand get() = secondaryButton
    val pluginUpgradeMemoryNotEnoughCanJumpOverCommand get() = dismissButton

    /**
     * Empty when no previous upgrade game is stored, which skips the direct-launch alert. The game
     * button also uses it as its jump target.
     */
    private var gameId = ""
    /**
     * A plugin set aside by `appLaunchListener.onStop` while a game or upgrade page was in front.
     * `attach` replays it at the Attach stage.
     */
    private var pluginTask: PluginInfo? = null
    private var initialized = false
    private var idlePluginInfo: PluginInfo? = null
    /**
     * Progress animation coroutines run on this one background thread instead of the main thread.
     */
    private val job = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    private var attachedActivity: StartBaseActivity? = null
    private var upgradeDialog: SimpleDialog? = null
    private var gameDialog: SimpleDialog? = null

    //升级过程相关回调
    private val appLaunchListener = object : PluginCallback2 {
        private var plugin: PluginInfo? = null
        private var resumed = false
        private var dialogShown = false
        override val state: Int
            get() = PluginStage.AppLaunch.ordinal

        // Resets the gates for each run so flags from an earlier run do not apply.
        override fun onStart() {
            resumed = false
            dialogShown = false
        }

        override fun onNewPlugin(pluginInfo: PluginInfo) {
            plugin = pluginInfo
        }

        // Acts only after `onResume`. If a game or upgrade page is in front, it defers the plugin
        // to `attach`; otherwise it records whether the dialog could actually be shown.
        override fun onStop() {
            if (resumed) {
                if (PluginDownloader.isInGameOrUpgradePage()) {
                    Logger2.d("$LOG_TAG checkForAppLaunch onShowUI isPlayOrUpdate")
                    pluginTask = plugin
                    pluginTask?.needReUse = true
                } else {
                    dialogShown = showPluginUpgradeDialog(plugin)
                }
            }
        }

        override fun onResume() {
            resumed = true
        }

        // Switches the dialog text from loading to installing.
        override fun onPause() {
            if (resumed && dialogShown) {
                loadingText.set(
                    attachedActivity?.getString(R.string.plugin_upgrade_installing_text)
                )
            }
        }

        override fun onProgress(progress: Int) {

        }

        override fun onWarning(warnCode: Int) {
            if (resumed && dialogShown) {
                isDownloading.set(warnCode != 0)
            }
        }

        // A start of -1 continues from the current `progress` value (see `startProgressAnim`).
        override fun onProgressDetail(start: Int, end: Int) {
            if (resumed && dialogShown) {
                startProgressAnim(start, end)
            }
        }

        override fun onError(errorCode: Int) {
            Logger2.d("$LOG_TAG appLaunchListener onError: $errorCode")
            if (resumed && dialogShown) {
                // Codes -16 and -13 (not enough storage) lead to the storage states 5 and 6; the
                // others to the download-error states 3 and 4. Strategy 1 takes the one without Later.
                if (errorCode == -16 || errorCode == -13) {
                    if (plugin?.forceUpdateFailStrategy == 1) {
                        // Under strategy 1 the dismiss callback exits the app, so making the
                        // dialog cancelable lets the user close it and leave. The change is posted
                        // to the main thread, while the state itself is set right away.
                        GlobalScope.launch(Dispatchers.Main) {
                            upgradeDialog?.setCancelable(true)
                        }
                        dialogState.set(STATE_FORCE_ERROR)
                    } else {
                        dialogState.set(STATE_ERROR_RETRY)
                    }
                } else {
                    if (plugin?.forceUpdateFailStrategy == 1) {
                        GlobalScope.launch(Dispatchers.Main) {
                            upgradeDialog?.setCancelable(true)
                        }
                        dialogState.set(STATE_FORCE_RETRY)
                    } else {
                        dialogState.set(STATE_ERROR)
                    }
                }
            }
        }

        // Success closes the dialog; failure moves to `STATE_DISMISSED` (2).
        override fun onFinish(success: Boolean) {
            if (resumed && dialogShown) {
                if (success) {
                    upgradeDialog?.dismiss()
                } else {
                    dialogState.set(STATE_DISMISSED)
                }
            }
        }

        override val extras: Map<String, String?>? get() {
            val extras = HashMap<String, String>()
            // A null plugin yields the string "null", since `toString` on a null `Int?` returns
            // that.
            extras["forceFailStrategy"] = plugin?.forceUpdateFailStrategy.toString()
            return extras
        }
    }

    //主页插件轮询安装回调
    private val idleListener = object : PluginCallback2.PluginCallbackAdapter() {
        override fun onNewPlugin(pluginInfo: PluginInfo) {
            idlePluginInfo = pluginInfo
        }

        override val state: Int
            get() = PluginStage.Idle.ordinal

        override fun onError(errorCode: Int) {
            if (AppChannelConfig.isEnvTypeDefault()) {
                when (errorCode) {
                    -17,
                    -16 -> PluginDownloader.showTips(
                        appContext,
                        R.string.plugin_idle_install_error
                    )
                    else -> PluginDownloader.showTips(
                        appContext,
                        R.string.plugin_app_launch_download_error
                    )
                }
            }
            scheduleSilentDownload()
        }

        override fun onFinish(success: Boolean) {
            if (AppChannelConfig.isEnvTypeDefault() && !success) {
                PluginDownloader.showTips(appContext, R.string.plugin_idle_install_success)
            }
            scheduleSilentDownload()
        }

        override fun onProgress(progress: Int) {
            scheduleSilentDownload()
        }
    }

    /**
     * Returns early when plugins are disabled or on any call after the first, because
     * `initialized` becomes true once the commands are set.
     */
    fun initialize() {
        Logger2.d("$LOG_TAG init")
        if (!PluginDownloader.isEnabled()) {
            Logger2.d("$LOG_TAG init can't use plugin")
            return
        }

        if (initialized) {
            return
        }

        // Both commands exit the app (see `UpgradeClickAction` and `RetryClickAction`).
        primaryButton.set(ViewCommand(execute = UpgradeClickAction))
        secondaryButton.set(ViewCommand(execute = RetryClickAction))
        dismissButton.set(ViewCommand { upgradeDialog?.dismiss() })
        // Retry reruns the app-launch check, not the idle one.
        retryButton.set(ViewCommand { startPluginTask(false) })
        laterButton.set(ViewCommand { upgradeDialog?.dismiss() })
        gameButton.set(ViewCommand {
            // Needs an attached activity when the alert's game button is pressed.
            JumpRouter.jump(attachedActivity!!, "game", gameId, "mygame_page")
            gameDialog?.dismiss()
        })
        closeButton.set(ViewCommand { gameDialog?.dismiss() })
        initialized = true

        val sdkSettings = StartCGSettings()
        gameId = PluginDownloader.loadLastUpgradeGameId(sdkSettings)
        // The URL is built from the `186x186` key of the `iconSet` JSON. For example, base B, game
        // 42 and file a.png give B/icon/42/a.png. A missing game or key, or any exception from the
        // repository or the JSON parse, gives false.
        val showGameDirectAlert: Boolean = if (gameId.isNotEmpty()) {
            runCatching {
                val gameInfo =
                    getKoin().rootScope.get<GameRepository>().getGameInfo(gameId)
                val iconMap = gameInfo?.iconSet?.let {
                    Json.parseToJsonElement(it).jsonObject["186x186"]
                }
                val fileName = iconMap?.jsonPrimitive?.content
                if (gameInfo != null && fileName != null) {
                    iconUrl.set("${gameInfo.imageBaseUrl}/icon/${gameInfo.gameId}/$fileName")
                    true
                } else {
                    false
                }
            }.getOrDefault(false)
        } else {
            false
        }

        Logger2.d("$LOG_TAG init needShowGameDirectDialog: $showGameDirectAlert")
        if (showGameDirectAlert) {
            // `Main.immediate` runs the block inline when already on the main thread; otherwise
            // the calling thread blocks until the main thread runs it.
            runBlocking(Dispatchers.Main.immediate) {
                showGameDirectDialog()
            }
        } else {
            startAppLaunchDownload()
        }
    }

    /**
     * Both checks submit a stage ordinal with no plugin, leaving the pipeline to find one.
     */
    private fun checkForIdle(callback: PluginCallback2? = null) {
        Logger2.d("$LOG_TAG checkForIdle")
        PluginPipeline.executeInBackground(PluginStage.Idle.ordinal, null, callback)
    }

    private fun checkForAppLaunch(callback: PluginCallback2? = null) {
        Logger2.d("$LOG_TAG checkForAppLaunch")
        PluginPipeline.executeInBackground(PluginStage.AppLaunch.ordinal, null, callback)
    }

    /**
     * Public entry for the game-launch stage, with a callback supplied by the caller.
     */
    fun checkForGameLaunch(callback: PluginCallback2? = null) {
        PluginPipeline.executeInBackground(PluginStage.GameLaunch.ordinal, null, callback)
    }

    /**
     * Outside the game and upgrade pages, a deferred plugin is replayed once and its `needReUse`
     * flag is cleared. Inside those pages nothing runs, and the flag stays set for a later
     * `attach`.
     */
    fun attach(activity: StartBaseActivity?) {
        Logger2.d("$LOG_TAG attach")
        attachedActivity = activity
        if (!PluginDownloader.isInGameOrUpgradePage()) {
            if (pluginTask != null && pluginTask!!.needReUse) {
                PluginPipeline.executeInBackground(
                    PluginStage.Attach.ordinal, pluginTask, appLaunchListener
                )
            }
            pluginTask?.needReUse = false
        }
    }

    /**
     * Ignores other activities. Dismissing here still runs the dialog's dismiss callback, which
     * exits the app under strategy 1.
     */
    fun detach(activity: StartBaseActivity?) {
        Logger2.d("$LOG_TAG detach")
        if (attachedActivity == activity) {
            upgradeDialog?.dismiss()
            attachedActivity = null
        }
    }

    private fun startPluginTask(isSilentDownload: Boolean) {
        Logger2.d("${LOG_TAG} startPluginTask isSilentDownload: $isSilentDownload")
        // Failures while submitting to the pipeline are logged and not rethrown.
        try {
            if (isSilentDownload) {
                //主页阶段轮询检测更新
                checkForIdle(idleListener)
            } else {
                //应用阶段下载更新
                checkForAppLaunch(appLaunchListener)
            }
        } catch (e: Throwable) {
            Logger2.e(e, "$LOG_TAG startPluginTask")
        }
    }

    // 插件升级弹窗展示
    private fun showPluginUpgradeDialog(pluginInfo: PluginInfo?): Boolean {
        var shown = false
        Logger2.d("$LOG_TAG showPluginUpgradeDialog")
        if (attachedActivity != null &&
            !attachedActivity!!.isDestroyed && pluginInfo != null
        ) {
            if (upgradeDialog == null) {
                upgradeDialog = SimpleDialog(
                    attachedActivity!!,
                    R.style.HalfTransparentDialogStyle,
                    R.layout.dialog_plugin_upgrade
                )
            }
            upgradeDialog?.setPriority(DialogClearReason.ONE)
            upgradeDialog?.setDismissCallback {
                upgradeDialog = null
                if (pluginInfo.forceUpdateFailStrategy == 1) { ActivityStack.exitApp() }
            }

            val binding = upgradeDialog?.inflateBinding<DialogPluginUpgradeBinding>()
            // The dialog stays non-cancelable until a strategy-1 error in `onError` turns cancel
            // on.
            upgradeDialog?.setCancelable(false)
            binding?.setPluginComponent(this)

            // DPAD down, on key release, opens feedback. Returning false leaves the key to the
            // dialog's normal handling.
            upgradeDialog?.setOnKeyListener { dialog, keyCode, event ->
                if (KeyEvent.KEYCODE_DPAD_DOWN == keyCode) {
                    if (KeyEvent.ACTION_UP == event.action) {
                        // jumping to feedback
                        val params = mapOf("activity" to "PluginUpgrade")

                        Logger2.i("abc, feeback from plugin upgrade")
                        StartRouter.navigate(attachedActivity, "/feedback", params)
                    }
                }
                false
            }
            dialogState.set(STATE_UPGRADING)
            shown = true
            loadingText.set(attachedActivity?.getString(R.string.plugin_upgrade_loading_text))
        }
        return shown
    }

    /**
     * Equal positive ends set the value directly. Otherwise the value steps by 5 every 20 ms and
     * can overshoot: from 10 to 22 gives 15, 20, 25. A call from 0 to 0 changes nothing.
     */
    private fun startProgressAnim(from: Int, to: Int) {
        GlobalScope.launch(job) {
            if (to == from && from > 0) {
                progress.set(from)
                return@launch
            }
            val mills: Long = 20
            var startValue = from
            if (startValue == -1) {
                startValue = progress.get()
            }
            val step = 5
            var index = startValue
            while (index < to) {
                index += step
                progress.set(index)
                delay(mills)
            }
        }
    }

    /**
     * Closing the alert starts the app-launch download, so that download waits for the alert.
     * Without a live activity, the download starts at once.
     */
    private fun showGameDirectDialog(): Boolean {
        if (attachedActivity != null && !attachedActivity!!.isDestroyed) {
            if (gameDialog == null) {
                gameDialog = SimpleDialog(
                    attachedActivity!!,
                    R.style.HalfTransparentDialogStyle,
                    R.layout.dialog_game_direct_launch_alert
                )
            }
            gameDialog?.setPriority(DialogClearReason.ONE)
            gameDialog?.setDismissCallback {
                startAppLaunchDownload()
                gameDialog = null
            }

            val binding = gameDialog?.inflateBinding<DialogGameDirectLaunchAlertBinding>()
            binding?.setPluginComponent(this)
            return true
        } else {
            startAppLaunchDownload()
            return false
        }
    }

    /**
     * Runs the app-launch check now and arms the first idle check three minutes later.
     */
    private fun startAppLaunchDownload() {
        startPluginTask(false)
        scheduleSilentDownload()
    }

    private fun scheduleSilentDownload() {
        // Each call adds its own delayed post, and nothing here cancels earlier ones.
        ThreadHelper.getMainHandler().postDelayed({ startPluginTask(true /* isSilentDownload */) },
            SILENT_DELAY_MILLIS
        )
    }
}
