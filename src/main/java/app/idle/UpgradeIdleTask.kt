/*
 * Idle task that checks for an upgrade only when the build config and the plugin downloader both
 * allow updates.
 */
package app.idle

import android.content.Context
import app.plugin.PluginDownloader
import app.upgrade2.UpgradeStrategyFactory
import com.tencent.start.BuildConfig
import org.greenrobot.eventbus.EventBus
import app.log.Logger2 as Logger

class UpgradeIdleTask(val context: Context) : IdleTask() {
    override var name: String = "UpgradeIdleTask"

    override fun run() {
        if (BuildConfig.ENABLE_UPDATE && PluginDownloader.isEnabled()) {
            val strategy = UpgradeStrategyFactory.createStrategy(context)
            val info = strategy.checkUpgrade()
            info.idleCheck = true
            strategy.onDestroy()
            // The strategy is destroyed before posting, and only a result that is both forced and
            // an upgrade reaches EventBus subscribers, flagged as coming from an idle check.
            if (info.force && info.upgrade) {
                Logger.log("UpgradeIdleTask checkUpgrade force upgrade")
                EventBus.getDefault().post(info)
            }
        }
    }
}
