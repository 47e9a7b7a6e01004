/*
 * Polls a remote config entry on a background task for a maintenance route and sends the user
 * there from the main thread. startPolling loops forever, fetching and then sleeping. A target it
 * finds is either opened from the top activity at once or stored as pending, and onActivityResumed
 * retries the stored target. stopPolling cancels the loop, and fetchTarget does one fetch on the
 * caller's thread.
 */
package app.login2

import android.app.Activity
import android.content.Context
import app.common.ActivityStack
import app.config.CfgClient
import app.crypto.ToolUtils
import app.report.event.StorageApi
import app.route.StartRouter
import app.threading.ThreadHelper
import com.tencent.start.BuildConfig
import com.tencent.start.ui.StartBaseActivity
import com.tencent.tgpa.lite.TGPAManager
import app.log.Logger2
import java.util.concurrent.Future
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.jetbrains.anko.attempt
import org.jetbrains.anko.doAsync
import org.koin.core.KoinComponent

/**
 * 与后端交互，监听是否触发全局维护逻辑
 *
 */
class GlobalMaintainComponent : KoinComponent {

    companion object {
        const val TAG = "GlobalMaintainComponent"
    }

    // 是否需要导航到维护页面
    private var navigationPending = false
    //待导航的维护页面路由
    private var pendingTarget = ""
    private val maintainService: StorageApi = getKoin().get()
    /**
     * An envType of 0 polls every 5000 ms, which is 5 s; any other value polls every 300000 ms,
     * which is 5 minutes.
     */
    private val pollInterval =
        if (maintainService.getInt("envType", BuildConfig.ENV_TYPE) == 0) 5000L else 300000L
    private var pendingTask: Future<Unit>? = null

    /**
     * Returns the content of the JSON's target field. It returns an empty string when the config
     * is null or empty, has no target, or fails to parse. The return inside attempt leaves this
     * whole method, which compiles only because attempt is inline.
     */
    private fun requestOnce(context: Context): String {
        val cfgClient: app.config.CfgClient = getKoin().get()
        val cfg = cfgClient.getCfgValue(
            context.applicationContext,
            "android-tv-global-maintain",
            TGPAManager.getXID(),
            "",
            null,
            "",
            TGPAManager.getXID()
        )
        if (cfg.isNullOrEmpty()) return ""
        val result = attempt {
            val target = Json.parseToJsonElement(cfg).jsonObject["target"]
            if (target != null) {
                return target.jsonPrimitive.content
            }
        }
        if (result.error != null) {
            Logger2.warn("Error when GlobalMaintainComponent requestOnce parse")
        }
        return ""
    }

    fun startPolling(context: Context) {
        // Cancelling the previous task with interruption first means that calling startPolling
        // twice does not leave two loops posting targets.
        pendingTask?.cancel(true)
        pendingTask = doAsync {
            while (true) {
                val target = requestOnce(context)
                if (target.isNotEmpty()) {
                    ThreadHelper.getMainHandler().post {
                        // While ActivityStack.isRunning is true, the target is only stored, and
                        // navigation waits for onActivityResumed.
                        if (ActivityStack.isRunning) {
                            navigationPending = true
                            pendingTarget = target
                            return@post
                        }
                        val activity = ToolUtils.instance.getTopActivity()
                        // A null top activity, or a navigation that is refused or fails, keeps the
                        // target pending. Each poll that finds a target overwrites it with the
                        // latest value.
                        if (activity == null || !tryNavigate(activity, target)) {
                            navigationPending = true
                            pendingTarget = target
                        }
                    }
                }
                Thread.sleep(pollInterval)
            }
        }
    }

    fun stopPolling() {
        pendingTask?.cancel(true); pendingTask = null
    }

    fun fetchTarget(context: Context): String {
        return requestOnce(context)
    }

    private fun tryNavigate(activity: Activity, target: String): Boolean {
        // Returns false without navigating when the activity reports it is already the global
        // maintenance page, so the target stays pending.
        if (activity is StartBaseActivity && activity.isGlobalMaintainPage()) {
            return false
        }
        val result = StartRouter.navigate(activity, target)
        // Only resultType 1 counts as success; any other value keeps the target pending for the
        // next resume.
        return if (result.resultType == 1) {
            Logger2.info("$TAG navigate activity success target = $target")
            true
        } else {
            Logger2.info("$TAG navigate activity error target = $target")
            false
        }
    }

    /**
     * Clears the pending state only after a successful navigation, so a failure is retried on the
     * next resume.
     */
    fun onActivityResumed(activity: Activity) {
        if (navigationPending && pendingTarget.isNotEmpty()) {
            if (tryNavigate(activity, pendingTarget)) {
                navigationPending = false
                pendingTarget = ""
            }
        }
    }

}
