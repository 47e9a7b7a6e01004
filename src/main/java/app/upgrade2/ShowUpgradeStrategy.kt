/*
 * Asks the UpgradeChecker about a newer version under a fixed biz type and posts the answer on the
 * EventBus as an EventUpgradeInfo. That event carries this strategy's tips and always has force
 * set to true. The check runs in a coroutine on the main dispatcher. checkUpgrade itself returns a
 * no-upgrade placeholder at once, so callers must listen for the posted event. Both the result
 * path and the error path post through the attached context on the UI thread. attach is required
 * first, since checkUpgrade dereferences the context with !!. onDestroy cancels the stored job,
 * startUpgrade does nothing and isEnabled reports false.
 */
package app.upgrade2

import android.content.Context
import android.content.Intent
import app.crypto.AppEnvUtils
import app.adapter.res.AppChannelConfig
import app.input.VipStatus
import app.input.VipStatusStore
import app.report.log.UpgradeChecker
import com.tencent.start.common.utils.TvDeviceUtil
import com.tencent.start.event.EventUpgradeInfo
import com.tencent.tgpa.lite.TGPAManager
import app.log.Logger2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.jetbrains.anko.runOnUiThread

/**
 * 仅展示最新版的升级弹窗策略
 */
class ShowUpgradeStrategy(val tips: String) : UpgradeStrategy2() {

    private val upgradeManager = getKoin().get<UpgradeChecker>()
    private var context: Context? = null
    /**
     * Each checkUpgrade call overwrites this, so onDestroy can cancel only the most recently
     * launched check.
     */
    private var job: Job? = null

    override fun onDestroy() {
        // Does nothing when no check has been launched.
        job?.cancel()
    }

    override fun attach(context: Context) {
        this.context = context
    }

    override fun checkUpgrade(): EventUpgradeInfo {
        reporter.reportResult(27016, 0)
        // Returned immediately as a placeholder; the checker's real answer only reaches listeners
        // through the EventBus post.
        val upgradeInfo = EventUpgradeInfo(
            upgrade = false,
            force = false,
            currentVersion = AppEnvUtils.currentVersionName,
            latestVersion = "",
            showFeatures = false,
            whatsNew = "",
            cleanInstall = false
        )
        val param = UpgradeChecker.UpgradeParam().apply {
            this.debug = AppChannelConfig.isEnvTypeDefault()
            this.userId = userStore.userLiveData.value?.userId
                ?: TGPAManager.getUniqueId()
            this.version = AppEnvUtils.currentVersionName
            this.versionCode = AppEnvUtils.versionCode
            // Fixed biz type, unlike strategies that take it from their constructor.
            this.bizType = "android-tv-show-version-update"
            // Throws NullPointerException here if attach has not been called.
            this.deviceType = TvDeviceUtil.getDeviceType(context!!)
            this.brand = TvDeviceUtil.getBrand()
            this.model = TvDeviceUtil.getModel(context!!).lowercase()
            this.solution = TvDeviceUtil.getSolution(context!!)
            this.sysVersion = TvDeviceUtil.getSysVersion(context!!)
            this.supplyId = AppChannelConfig.getSupplyIdForUser()
            // VIP flags are set only when a status value is present.
            val vipStatus: VipStatus? = getKoin().get<VipStatusStore>().vipStatus.value
            if (vipStatus != null) {
                this.tvVipFlag = vipStatus.tvVipFlag
                this.platformVipFlag = vipStatus.vipFlag
            }
        }
        // A new main-dispatcher scope is created for every call, and its job is kept only so
        // onDestroy can cancel it.
        job = CoroutineScope(Dispatchers.Main).launch {
            upgradeManager.checkUpgrade(param, object : UpgradeChecker.UpgradeListener {
                override fun onCheckResult(
                    upGrade: Boolean,
                    md5: String,
                    force: Boolean,
                    currentVersion: String,
                    latestVersion: String,
                    url: String,
                    showFeatures: Boolean,
                    featuresInfo: String,
                    cleanInstall: Boolean
                ) {
                    // Posts force = true whatever the checker returned, adds the constructor's
                    // tips and drops md5. If the context is null, nothing is posted.
                    this@ShowUpgradeStrategy.context?.runOnUiThread {
                        // 发送显示升级弹窗的事件
                        org.greenrobot.eventbus.EventBus.getDefault().post(
                            EventUpgradeInfo(
                                upgrade = upGrade,
                                force = true,
                                currentVersion = currentVersion,
                                latestVersion = latestVersion,
                                showFeatures = showFeatures,
                                whatsNew = featuresInfo,
                                cleanInstall = cleanInstall,
                                url = url,
                                tips = tips
                            )
                        )
                    }

                    // The log line shows the checker's own force value, which may differ from the
                    // true that was posted.
                    Logger2.info(
                        "[upgrade]" + "ShowUpgradeStrategy " +
                                "onUpgrade upgrade=" + upGrade +
                                ", force=" + force +
                                ", currentVersion=" + currentVersion +
                                ", latestVersion=" + latestVersion +
                                ", url=" + url +
                                ", showFeatures=" + showFeatures +
                                ", whatsNew=" + featuresInfo +
                                ", cleanInstall=" + cleanInstall
                    )
                }

                // An error still posts a forced event, with upgrade false and empty version, url
                // and tips fields.
                override fun onError(errorCode: Int) {
                    Logger2.info("[upgrade]ShowUpgradeStrategy onError: $errorCode")
                    // 发送强更事件
                    this@ShowUpgradeStrategy.context?.runOnUiThread {
                        org.greenrobot.eventbus.EventBus.getDefault().post(
                            EventUpgradeInfo(
                                upgrade = false,
                                force = true,
                                currentVersion = "",
                                latestVersion = "",
                                showFeatures = false,
                                whatsNew = "",
                                cleanInstall = false,
                                url = "",
                                tips = ""
                            )
                        )
                    }
                }
            })
        }
        // Always the placeholder built above, never the checker's result.
        return upgradeInfo
    }

    /**
     * Left empty: this strategy only posts the event and never starts an install.
     */
    override fun startUpgrade(url: String, md5: String) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    /**
     * Always false.
     */
    override fun isEnabled(): Boolean {
        return false
    }
}
