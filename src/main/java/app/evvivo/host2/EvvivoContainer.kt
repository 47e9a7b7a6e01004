/*
 * Embeds a Hippy engine and its root view in container and routes activity lifecycle, back presses
 * and JS events to it. initEngineAndLoadPage creates the engine and hands it an
 * EvvivoEngineListener. On a successful init, that listener loads the module named by the bundle's
 * "module" key and adds the resulting root view to container. Bundles from calls made while init
 * is running wait in pendingBundle until EvvivoModuleListener sees a successful load. Engine-init
 * and module-load outcomes go to StartReporter with the elapsed time since LaunchTimer.startTime.
 */
package app.evvivo.host2

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewGroup
import app.evvivo.adapter.EngineMonitorAdapter
import app.evvivo.adapter.ExceptionAdapter
import app.evvivo.adapter.EvvivoImageLoader
import app.module.ModuleProvider
import com.cloud.game.hippy.stats.LaunchTimer
import app.report.StartReporter
import app.evvivo.host.event.EvvivoDelegate
import app.log.Logger2
import com.tencent.mtt.hippy.HippyAPIProvider
import com.tencent.mtt.hippy.HippyEngine
import com.tencent.mtt.hippy.HippyEngine.EngineInitStatus
import com.tencent.mtt.hippy.HippyEngine.ModuleLoadStatus
import com.tencent.mtt.hippy.HippyRootView
import com.tencent.mtt.hippy.common.HippyJsException
import com.tencent.mtt.hippy.common.HippyMap
import org.koin.core.KoinComponent

/**
 * Hosts one Evvivo engine and root view inside container. The first valid call builds the engine,
 * and later calls only forward their params to the loaded page.
 */
class EvvivoContainer(
    val container: ViewGroup
) : EvvivoDelegate, KoinComponent {

    /**
     * Assigned as soon as HippyEngine.create returns, before init completes, so lifecycle,
     * back-press and event calls already reach the engine during init.
     */
    private var engine: HippyEngine? = null
    /**
     * Non-null only after a successful init has run loadModule; its presence switches
     * initEngineAndLoadPage from building the engine to forwarding params.
     */
    private var rootView: HippyRootView? = null
    /**
     * Set by beginInit and cleared on each path through onInitialized (finishing activity, failed
     * status, success), so a failed init lets a later call start over.
     */
    private var initializing = false
    /**
     * Holds only the newest bundle from calls made during init; each such call overwrites the
     * previous one.
     */
    private var pendingBundle: Bundle? = null

    /**
     * Clears the parked bundle first so a late onLoadCompleted has nothing to send, then unloads
     * the root view's module before destroying the engine.
     */
    override fun onDestroy(activity: Activity?) {
        pendingBundle = null
        rootView?.let { root ->
            engine?.destroyModule(root)
        }
        engine?.destroyEngine()
    }

    override fun onResume(activity: Activity?) {
        engine?.onEngineResume()
    }

    override fun onStop(activity: Activity?) {
        engine?.onEnginePause()
    }

    /**
     * One-shot gate: two quick calls return true then false, and it reopens only when
     * onInitialized resets initializing.
     */
    private fun beginInit(): Boolean {
        val valid = !initializing
        if (valid) {
            initializing = true
        }
        return valid
    }

    /**
     * A null params bundle leaves the map empty, so the size check below skips sending.
     */
    private fun sendParams(params: Bundle?) {
        val bundle = HippyMap()
        copyBundleToMap(params, bundle)
        val paramSize = bundle.size()
        Logger2.info("EvvivoStart showPageWithParams paramSize: $paramSize")
        // 没有参数就不需要发送，免得发送空消息
        if (paramSize > 0) {
            engine?.sendEvent("receiveGameScene", bundle)
        }
    }

    override fun initEngineAndLoadPage(
        applyDiff: Boolean,
        context: Activity?,
        arch: String?,
        bundle: Bundle?
    ) {
        // The module name is read from the bundle itself, so a null bundle fails the check below.
        val componentName = bundle?.getString("module")
        if (context == null || componentName.isNullOrEmpty() || arch.isNullOrEmpty()) {
            Logger2.warn("EvvivoStart initEngine param error.")
            return
        }

        // Page already loaded: any parked bundle is superseded by this newer one, which is sent
        // immediately.
        if (rootView != null) {
            pendingBundle = null
            sendParams(bundle)
        } else if (beginInit()) {
            Logger2.info("EvvivoStart evvivo initEngine")
            val initParams = HippyEngine.EngineInitParams()
            initParams.context = context
            initParams.coreJSAssetsPath = "vendor.android.js"
            initParams.enableLog = false
            initParams.imageLoader = EvvivoImageLoader(context.applicationContext)
            initParams.exceptionHandler = ExceptionAdapter(context.applicationContext)
            initParams.engineMonitor = EngineMonitorAdapter(context.applicationContext)
            val providers: MutableList<HippyAPIProvider> = ArrayList()
            providers.add(ModuleProvider())
            initParams.providers = providers

            val evvivoEngine = HippyEngine.create(initParams)
            // Stored before initEngine so the listener callback can call loadModule on it.
            engine = evvivoEngine
            evvivoEngine?.initEngine(EvvivoEngineListener(context, componentName, arch, bundle))
        } else {
            // Init in progress: park this bundle for EvvivoModuleListener, replacing any earlier
            // one.
            pendingBundle = bundle
            Logger2.info("EvvivoStart checkValid isInitiating and return.")
        }
    }

    /**
     * Types other than Boolean, Int, Long, String and Double, including null values, fall through
     * to pushObject, e.g. a Float or a nested Bundle.
     */
    private fun copyBundleToMap(bundle: Bundle?, map: HippyMap?) {
        if (null == bundle || null == map) {
            return
        }
        for (key in bundle.keySet()) {
            val value = bundle[key]
            if (value is Boolean) {
                map.pushBoolean(key, value)
            } else if (value is Int) {
                map.pushInt(key, value)
            } else if (value is Long) {
                map.pushLong(key, value)
            } else if (value is String) {
                map.pushString(key, value)
            } else if (value is Double) {
                map.pushDouble(key, value)
            } else {
                map.pushObject(key, value)
            }
        }
    }

    /**
     * Keeps the arguments of the call that started init; arch arrives here as jsFilePath.
     */
    inner class EvvivoEngineListener(
        private val context: Activity,
        private val componentName: String,
        private val jsFilePath: String,
        private val bundle: Bundle?
    ) : HippyEngine.EngineListener {

        override fun onInitialized(statusCode: EngineInitStatus?, msg: String?) {
            // A finishing activity skips the report and the view; only the init gate is reopened.
            if (context.isFinishing) {
                Logger2.info("EvvivoStart evvivo engine onInitialized activity.isFinishing")
                initializing = false
                return
            }
            reportEngineInit(componentName, statusCode, msg)
            if (statusCode != EngineInitStatus.STATUS_OK) {
                Logger2.warn("EvvivoStart evvivo engine init failed code:$statusCode, msg=$msg")
                initializing = false
            } else {
                // 设置参数
                val param = HippyEngine.ModuleLoadParams()
                param.context = context
                param.componentName = componentName
                param.jsFilePath = jsFilePath
                // The starting call's whole bundle becomes the module's initial jsParams, so it is
                // not also sent as a receiveGameScene event.
                val sendBundle = HippyMap()
                param.jsParams = sendBundle
                copyBundleToMap(bundle, sendBundle)

                // Once loadModule returns, later initEngineAndLoadPage calls take the direct
                // sendParams path instead of parking a bundle.
                rootView = engine?.loadModule(param, EvvivoModuleListener())
                container.addView(rootView)

                initializing = false
            }
        }

        private inner class EvvivoModuleListener : HippyEngine.ModuleListener {
            override fun onLoadCompleted(
                status: ModuleLoadStatus?,
                msg: String?,
                rootView: HippyRootView?
            ) {
                Logger2.info("EvvivoStart onLoadCompleted: $status")
                reportModuleLoad(componentName, status, msg)
                if (status != ModuleLoadStatus.STATUS_OK) {
                    Logger2.warn("EvvivoStart onLoadCompleted failed code:$status, msg=$msg")
                } else {
                    // Sends the bundle parked during init, then clears it so it goes out once.
                    pendingBundle?.also {
                        sendParams(it)
                        pendingBundle = null
                    }
                }
            }

            override fun onJsException(exception: HippyJsException?): Boolean {
                Logger2.warn("EvvivoStart onJsException:${exception?.stack}")
                return true
            }
        }
    }

    /**
     * Reports id 29802 with the status value, or -1 for a null status; duration is milliseconds
     * since LaunchTimer.startTime, e.g. start 1000 and now 1750 gives "750".
     */
    private fun reportEngineInit(
        componentName: String,
        statusCode: EngineInitStatus?,
        msg: String?
    ) {
        val pageParams = mutableMapOf<String, String>()
        pageParams["moduleName"] = componentName
        pageParams["duration"] =
            (System.currentTimeMillis() - LaunchTimer.startTime).toString()
        getKoin().rootScope.get<StartReporter>().reportResult(
            29802,
            statusCode?.value() ?: -1,
            pageParams,
            0,
            msg ?: ""
        )
    }

    /**
     * Same shape as reportEngineInit, with id 29803 for the module-load result.
     */
    private fun reportModuleLoad(componentName: String, status: ModuleLoadStatus?, msg: String?) {
        val pageParams = mutableMapOf<String, String>()
        pageParams["moduleName"] = componentName
        pageParams["duration"] = (System.currentTimeMillis() - LaunchTimer.startTime).toString()
        getKoin().rootScope.get<StartReporter>().reportResult(
            29803,
            status?.value() ?: -1,
            pageParams,
            0,
            msg ?: ""
        )
    }

    override fun handleBackPressed(activity: Activity?): Boolean {
        // Returns false when no engine exists; otherwise the engine's result is returned, and
        // BackPressListener hands the press back to the activity.
        return engine?.onBackPressed(BackPressListener(activity)) ?: false
    }

    class BackPressListener(private val activity: Activity?) : HippyEngine.BackPressHandler {
        override fun handleBackPress() {
            activity?.onBackPressed()
        }
    }

    override fun handleKeyEvent(activity: Activity?, keyCode: Int, event: KeyEvent?): Boolean {
        // Key events are never consumed here.
        return false
    }

    /**
     * Wraps one string key/value pair; does nothing before the engine is created.
     */
    override fun sendEventToJs(event: String, key: String, value: String) {
        Logger2.info("EvvivoStart sendEvent event: $event, key: $key, value: $value")
        val param = HippyMap()
        param.pushString(key, value)
        engine?.sendEvent(event, param)
    }
}
