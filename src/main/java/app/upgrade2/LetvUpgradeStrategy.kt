/*
 * Queries an UpgradeChecker for a newer version and, when asked to upgrade, hands the update to
 * the Letv app store through an explicit intent. attach must run before checkUpgrade, because the
 * device lookups there dereference the stored context with !! and throw otherwise. checkUpgrade
 * returns whatever upgradeInfo holds once the checker call returns. If the listener has already
 * fired by then, that is the checker's answer; if not, it is the default no-upgrade value.
 * isEnabled always reports false.
 */
package app.upgrade2

import android.content.Context
import android.content.Intent
import app.crypto.AppEnvUtils
import app.adapter.res.AppChannelConfig
import app.input.VipStatusStore
import app.report.log.UpgradeChecker
import com.tencent.start.common.utils.TvDeviceUtil
import com.tencent.start.event.EventUpgradeInfo
import com.tencent.tgpa.lite.TGPAManager
import app.log.Logger2
import org.jetbrains.anko.doAsync
import org.json.JSONObject

/**
 * 乐视设备的升级策略，通过乐视应用商店进行升级
 */
class LetvUpgradeStrategy(private val bizType: String) : UpgradeStrategy2() {
    companion object {
        private const val TAG = "LetvUpgradeStrategy"
    }

    private val upgradeManager = getKoin().get<UpgradeChecker>()
    /**
     * Set only by attach; checkUpgrade needs it to be non-null, while startUpgrade quietly skips
     * the launch when it is null.
     */
    private var context: Context? = null
    private var url: String? = null
    private var md5: String? = null

    override fun checkUpgrade(): EventUpgradeInfo {
        reporter.reportResult(27016, 0)
        // Declared var so the listener can replace it; the defaults mean no upgrade, with the
        // current version and an empty latest version.
        var upgradeInfo = EventUpgradeInfo(
            upgrade = false,
            force = false,
            currentVersion = AppEnvUtils.currentVersionName,
            latestVersion = "",
            showFeatures = false,
            whatsNew = "",
            cleanInstall = false
        )
        val param = UpgradeChecker.UpgradeParam()
        param.debug = AppChannelConfig.isEnvTypeDefault()
        // Falls back to the TGPA unique id when no user value is present, so the request always
        // carries some user id.
        param.userId =
            (userStore.userLiveData.value)?.userId ?: TGPAManager.getUniqueId()
        param.version = AppEnvUtils.currentVersionName
        param.versionCode = AppEnvUtils.versionCode
        param.bizType = bizType
        // Throws NullPointerException here if attach has not been called.
        param.deviceType = TvDeviceUtil.getDeviceType(context!!)
        param.brand = TvDeviceUtil.getBrand()
        param.model = TvDeviceUtil.getModel(context!!).lowercase()
        param.solution = TvDeviceUtil.getSolution(context!!)
        param.sysVersion = TvDeviceUtil.getSysVersion(context!!)
        param.supplyId = AppChannelConfig.getSupplyIdForUser()
        // VIP flags are copied only when a status value exists; otherwise the param keeps its own
        // defaults for them.
        getKoin().get<VipStatusStore>().vipStatus.value?.let {
            param.tvVipFlag = it.tvVipFlag
            param.platformVipFlag = it.vipFlag
        }

        // Only a callback made before checkUpgrade returns can affect the returned value.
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
                // Arguments are positional, with md5 third and url last, so they must match the
                // constructor's parameter order.
                upgradeInfo =
                    EventUpgradeInfo(
                        upGrade,
                        force,
                        md5,
                        currentVersion,
                        latestVersion,
                        showFeatures,
                        featuresInfo,
                        cleanInstall,
                        url
                    )
                Logger2.info(
                    "[LetvUpgradeStrategy] onUpgrade upgrade=" + upGrade +
                            ", force=" + force +
                            ", currentVersion=" + currentVersion +
                            ", latestVersion=" + latestVersion +
                            ", url=" + url +
                            ", showFeatures=" + showFeatures +
                            ", whatsNew=" + featuresInfo +
                            ", cleanInstall=" + cleanInstall
                )
            }

            // Only logs the error, so upgradeInfo stays at the default no-upgrade value.
            override fun onError(errorCode: Int) {
                Logger2.warn("[LetvUpgradeStrategy] checkUpgrade onError: $errorCode")
            }
        })
        return upgradeInfo
    }

    override fun attach(context: Context) {
        this.context = context
    }

    override fun startUpgrade(url: String, md5: String) {
        this.url = url
        this.md5 = md5

        // Runs on a background thread, and any exception from building or launching the intent is
        // caught and logged instead of propagating.
        doAsync {
            try {
                Logger2.info("[upgrade]LetvUpgradeStrategy checkUpgrade start upgrade")
                val jsonObject = JSONObject()
                // The payload names this app's package, with type 0, and is sent as a JSON string
                // in the "value" extra.
                jsonObject.put("type", 0)
                jsonObject.put("pkg", context?.packageName ?: "")
                val intent = Intent()
                intent.action = "com.letv.tvos.appstore.external.new"
                intent.putExtra("type", 3)
                intent.putExtra("from", context?.packageName ?: "")
                intent.putExtra("value", jsonObject.toString())
                intent.setPackage("com.letv.tvos.appstore")
                // Android requires NEW_TASK when an activity is started from a context that is not
                // an Activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context?.startActivity(intent)
            } catch (e: Exception) {
                Logger2.error(
                    e,
                    "[upgrade]LetvUpgradeStrategy Exception when startUpgrade ${e.message}"
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    /**
     * Always false, regardless of device or configuration.
     */
    override fun isEnabled(): Boolean {
        return false
    }

    override fun onDestroy() {

    }
}
