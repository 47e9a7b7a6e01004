/*
 * Runs a scene-triggered check, download and install pipeline for a plugin and forwards its
 * progress to the registered callbacks. A request is moved to the main thread, and the plugin info
 * is fetched on the IO dispatcher if the caller gave none. executeCheckDownloadAndInstall
 * registers the listener and, unless a run is already active, starts the work on the worker
 * dispatcher. checkSourceAndSwitchThread and executePipeline branch on the downloader's check
 * state, and executePluginInstall maps the install result onto callbacks. Worker events are posted
 * to the main handler and fanned out to all listeners; the terminal events report a result and
 * call finishPipeline, which clears the shared state so a new run can start.
 */
package app.plugin

import android.content.Context
import app.common.ActivityStack
import app.dispatch.AppDispatchers
import app.feedback.PluginInstallReporter
import app.report.StartReporter
import app.threading.ThreadHelper
import com.tencent.start.entry.CoreApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.core.KoinComponent
import org.koin.core.get
import app.log.Logger2

internal object PluginPipeline : KoinComponent {
    /**
     * Stays -1 until a run sets it, and is passed to every result report of the run.
     */
    private var currentScene = -1
    /**
     * Set true when installing begins (onPause) and false when the install result arrives
     * (onWarning); a caller that joins an active run receives the installing progress only while
     * this is true.
     */
    private var uiShowing = false
    /**
     * Blocks a second concurrent run; only finishPipeline clears it, and that is reached only from
     * onError, onProgress or onFinish of the forwarding callback.
     */
    private var working = false
    /**
     * Holds at most one listener per state value, because adding a listener first removes any
     * others with the same state; emptied when a run finishes.
     */
    private var listeners = mutableListOf<PluginCallback2>()
    /**
     * Overwritten by every request, even one that only joins an active run, with null values
     * replaced by empty strings.
     */
    private var pluginExtras: Map<String, String>? = null
    private val reporter: StartReporter = get()

    private fun setUiShowing(showing: Boolean) {
        uiShowing = showing
    }

    private fun setWorking(isWorking: Boolean) {
        working = isWorking
    }

    private fun setPluginExtras(extras: Map<String, String>?) {
        pluginExtras = extras
    }

    fun getCurrentScene() = currentScene

    fun setCurrentScene(scene: Int) {
        currentScene = scene
    }

    /**
     * Despite the name, this only posts the request to the main thread; a null plugin makes the
     * pipeline fetch the info for sceneId first.
     */
    fun executeInBackground(sceneId: Int, plugin: PluginInfo? = null, listener: PluginCallback2?) {
        ThreadHelper.runOnMainThread {
            executeWithMainThread(sceneId, plugin, listener)
        }
    }

    private fun executeWithMainThread(sceneId: Int, plugin: PluginInfo?, listener: PluginCallback2?) {
        // When plugins are disabled the listener gets onProgress(0) without onStart, and nothing
        // else runs.
        if (!PluginDownloader.isEnabled()) {
            Logger2.i("PluginDownload executeWithMainThread  can't use plugin")
            listener?.onProgress(0)
            return
        }
        Logger2.i("PluginDownload executeWithMainThread sceneId: $sceneId")
        val context = ActivityStack.appContext
        // With no listener or app context the request is dropped after logging, and no callback
        // fires.
        if (listener == null || context == null) {
            Logger2.e("PluginDownload executeWithMainThread listener or context is null")
        } else {
            listener.onStart()
            if (plugin == null) {
                // Fetch the plugin info off the main thread, then continue on the main thread
                GlobalScope.launch(Dispatchers.IO) {
                    val updater = PluginUpdater()
                    val response = plugin ?: updater.fetchInfo(sceneId, context)
                    GlobalScope.launch(Dispatchers.Main) {
                        executeCheckDownloadAndInstall(context, sceneId, response, listener)
                    }
                }
            } else {
                executeCheckDownloadAndInstall(context, sceneId, plugin, listener)
            }
        }
    }

    private fun executeCheckDownloadAndInstall(context: Context, sceneId: Int, plugin: PluginInfo, listener: PluginCallback2) {
        Logger2.i("PluginDownload executeCheckDownloadAndInstall, listenerSize: ${listeners.size}")
        listener.onNewPlugin(plugin)
        listener.onResume()
        listener.onProgressDetail(PROGRESS_START, PROGRESS_START)
        // The same instance is never added twice; a different instance sharing its state replaces
        // the older one.
        if (!listeners.contains(listener)) {
            listeners.removeAll { it.state == listener.state }
            listeners.add(listener)
        }
        // A request that only joins still overwrites the scene and extras, so the reports of the
        // active run use the values from the latest caller.
        currentScene = sceneId
        pluginExtras = listener.extras?.mapValues { it.value.orEmpty() }
        // Joining callers start no new work; they only receive the events forwarded from now on,
        // plus the installing progress if an install is underway.
        if (working) {
            Logger2.e("PluginDownload executeCheckDownloadAndInstall is working...")
            if (uiShowing) {
                listener.onProgressDetail(-1, PROGRESS_INSTALLING)
            }
        } else {
            setWorking(true)
            // Reported on the main thread before the worker is launched, using the scene and
            // extras just stored.
            PluginInstallReporter.reportPluginResult(27242, reporter, currentScene, plugin, startUpExtras = pluginExtras)
            GlobalScope.launch(AppDispatchers.worker) {
                // Forwards every event to all registered listeners on the main thread
                val callback = object : PluginCallback2.PluginCallbackAdapter() {
                    // The install result has arrived, so the installing UI flag is cleared before
                    // listeners are told.
                    override fun onWarning(type: Int) {
                        Logger2.i("PluginDownload >afterInstallPlugin: $type")
                        ThreadHelper.getMainHandler().post {
                            setUiShowing(false)
                            listeners.forEach { it.onWarning(type) }
                        }
                    }

                    override fun onResume() {
                        Logger2.i("PluginDownload >onNeedShowExit")
                        ThreadHelper.getMainHandler().post {
                            listeners.forEach { it.onResume() }
                        }
                    }

                    override fun onPause() {
                        Logger2.i("PluginDownload >beforeInstallPlugin")
                        ThreadHelper.getMainHandler().post {
                            setUiShowing(true)
                            listeners.forEach { it.onPause() }
                        }
                    }

                    // Terminal event: after the listeners and the report, the pipeline state is
                    // reset.
                    override fun onError(type: Int) {
                        Logger2.i("PluginDownload >onError: $type")
                        ThreadHelper.getMainHandler().post {
                            listeners.forEach { it.onError(type) }
                            PluginInstallReporter.reportPluginResult(27244, reporter, currentScene, plugin, type, pluginExtras)
                            finishPipeline()
                        }
                    }

                    override fun onProgressDetail(progress: Int, total: Int) {
                        ThreadHelper.getMainHandler().post {
                            listeners.forEach { it.onProgressDetail(progress, total) }
                        }
                    }

                    override fun onStop() {
                        Logger2.i("PluginDownload >onShowUI")
                        ThreadHelper.getMainHandler().post {
                            listeners.forEach { it.onStop() }
                        }
                    }

                    // Used here as a terminal exit: type 2 means an exception was thrown, 1 means
                    // the install result was -1, and 0 means the check state was unknown.
                    override fun onProgress(type: Int) {
                        Logger2.i("PluginDownload >onExit type: $type")
                        ThreadHelper.getMainHandler().post {
                            listeners.forEach { it.onProgress(type) }
                            PluginInstallReporter.reportPluginResult(27243, reporter, currentScene, plugin, type, pluginExtras)
                            finishPipeline()
                        }
                    }

                    override fun onFinish(hadLoaded: Boolean) {
                        Logger2.i("PluginDownload >onComplete hasLoadPlugin: $hadLoaded")
                        ThreadHelper.getMainHandler().post {
                            listeners.forEach { it.onFinish(hadLoaded) }
                            val code = if (hadLoaded) 1 else 0
                            PluginInstallReporter.reportPluginResult(27245, reporter, currentScene, plugin, code, pluginExtras)
                            finishPipeline()
                        }
                    }
                }
                // Any Throwable from the check stage or the same-thread pipeline becomes
                // onProgress(2), which also ends the run.
                try {
                    checkSourceAndSwitchThread(context, plugin, callback)
                } catch (e: Throwable) {
                    Logger2.i("PluginDownload execute error: ${e.message}")
                    callback.onProgress(2)
                }
            }
        }
    }

    /**
     * Runs on the main handler; after this, working is false and the next request starts a fresh
     * run with an empty listener list.
     */
    private fun finishPipeline() {
        Logger2.i("PluginDownload >execute finishPipeline")
        listeners.clear()
        setPluginExtras(null)
        setWorking(false)
    }

    private fun checkSourceAndSwitchThread(context: Context, plugin: PluginInfo, listener: PluginCallback2) {
        val checkState = PluginDownloader.checkNeedDownload(context, plugin)
        Logger2.i("PluginDownload checkSourceAndSwitchThread status: $checkState")
        // State 2 with the latest version already loaded finishes at once, with no progress
        // detail.
        val hadLoadedAndNewest = checkState == 2 && isCurrentPluginLoaded(plugin)
        if (hadLoadedAndNewest) {
            listener.onFinish(true)
        } else {
            // States 0, 1 and 3 all still need work or report a rejection, so a forced update
            // shows the UI for them.
            val forceShowWhenWork = checkState == 0 || checkState == 1 || checkState == 3
            Logger2.i("PluginDownload checkSourceAndSwitchThread needForceShowUI: $forceShowWhenWork")
            // The worker thread waits until the main thread has run this block, so onStop is
            // forwarded before the pipeline continues in a new worker coroutine.
            if (plugin.forceUpdate == 1 && forceShowWhenWork) {
                // Show the UI on the main thread, then continue the pipeline on the worker dispatcher
                runBlocking(Dispatchers.Main) {
                    Logger2.i("PluginDownload checkSourceAndSwitchThread checkMain")
                    listener.onStop()
                    GlobalScope.launch(AppDispatchers.worker) {
                        try {
                            // This runs in its own coroutine, so the outer catch in
                            // executeCheckDownloadAndInstall never sees its exceptions; they are
                            // mapped to onProgress(2) here instead.
                            executePipeline(context, plugin, checkState, listener)
                        } catch (e: Throwable) {
                            Logger2.i("PluginDownload execute error: ${e.message}")
                            listener.onProgress(2)
                        }
                    }
                }
            } else {
                executePipeline(context, plugin, checkState, listener)
            }
        }
    }

    private fun executePipeline(context: Context, plugin: PluginInfo, checkState: Int, listener: PluginCallback2) {
        Logger2.i("PluginDownload executePipeline status: $checkState")
        // Check states: 0 downloads then installs, 1 installs what is present, 2 is already
        // current, 3 is rejected, and any other value exits with onProgress(0).
        when (checkState) {
            0 -> {
                val callback = object : PluginCallback {
                    override fun onProgress(progress: Int) {
                        // Maps the download progress (0..1000) onto the 20..400 part of the overall progress
                        progress.coerceAtMost(PROGRESS_DONE).let {
                            // For example, 500 gives 500 * 380 / 1000 + 20 = 210, and 1000 or more
                            // (clamped) gives 400.
                            it * (PROGRESS_DOWNLOAD_END - PROGRESS_START) / PROGRESS_DONE + PROGRESS_START
                        }.apply {
                            listener.onProgressDetail(this, this)
                        }
                    }

                    override fun onError(type: Int) {
                        // The bar is completed before the error so the UI does not stay mid-way.
                        listener.onProgressDetail(PROGRESS_DONE, PROGRESS_DONE)
                        listener.onError(type)
                    }

                    override fun onSuccess() {
                        // Installing continues in the downloader's onSuccess callback, with the
                        // same forwarding listener.
                        executePluginInstall(plugin, listener)
                    }
                }
                PluginUpdater().startDownload(
                    plugin,
                    PluginDownloader.getPluginPath(context, plugin, true),
                    PluginDownloader.getPluginPath(context, plugin),
                    callback
                )
            }
            1 -> {
                executePluginInstall(plugin, listener)
            }
            2 -> {
                // The loaded-and-current case was already handled in checkSourceAndSwitchThread,
                // so this reports the load state as it is checked now.
                listener.onProgressDetail(PROGRESS_DONE, PROGRESS_DONE)
                listener.onFinish(isCurrentPluginLoaded(plugin))
            }
            3 -> {
                listener.onProgressDetail(PROGRESS_DONE, PROGRESS_DONE)
                listener.onError(ERROR_INSTALL_REJECTED)
            }
            else -> {
                listener.onProgressDetail(PROGRESS_DONE, PROGRESS_DONE)
                listener.onProgress(0)
            }
        }
    }

    /**
     * The order matters: onPause sets uiShowing, so callers joining during the install also get
     * the installing progress (-1 of 950).
     */
    private fun executePluginInstall(plugin: PluginInfo, listener: PluginCallback2) {
        Logger2.i("PluginDownload executePluginInstall")
        listener.onPause()
        listener.onProgressDetail(-1, PROGRESS_INSTALLING)
        CoreApplication.INSTANCE?.installPlugin()
        // The outcome is read back through the reporter with source code "3" after the install
        // call returns.
        val installResult = PluginInstallReporter.checkAndUploadInstallResult(reporter, "3", plugin)
        Logger2.i("PluginDownload executePluginInstall installResult: $installResult")
        listener.onProgressDetail(PROGRESS_DONE, PROGRESS_DONE)
        // Always sent before the terminal event, so uiShowing is cleared even when the install
        // fails.
        listener.onWarning(installResult)
        when (installResult) {
            -1 -> listener.onProgress(1)
            0 -> listener.onFinish(isCurrentPluginLoaded(plugin))
            1 -> listener.onFinish(true)
            5 -> listener.onError(ERROR_INSTALL_REJECTED)
            else -> listener.onError(ERROR_INSTALL_UNKNOWN)
        }
    }

    /**
     * A plugin counts as loaded only when the parsed load state is RESULT_SUCCESS and its version
     * equals the plugin's latestVersion.
     */
    private fun isCurrentPluginLoaded(
            plugin: PluginInfo
    ) = PluginInstallReporter.parseStateFromMap(
        CoreApplication.INSTANCE?.loadResult
    ).run { state == RESULT_SUCCESS && version == plugin.latestVersion }

    /**
     * Progress is on a 0..1000 scale: the download fills 20..400, and 950 is the total sent with
     * progress -1 while installing.
     */
    const val PROGRESS_START = 20
    const val PROGRESS_DOWNLOAD_END = 400
    const val PROGRESS_DONE = 1000
    const val PROGRESS_INSTALLING = 950
    const val RESULT_SUCCESS = 0
    const val RESULT_LOADED = 1
    const val STATUS_READY = 2
    const val ERROR_INSTALL_REJECTED = -16
    const val ERROR_INSTALL_UNKNOWN = -17
    const val ERROR_INVALID_SOURCE = -13
    const val ERROR_DOWNLOAD_FAILED = -14
    const val ERROR_TIMEOUT = -15
}
