/*
 * Gets upgrade information from an app store service through a bound AIDL interface and returns it
 * as an EventUpgradeInfo. attach binds the service and closes serviceReady, and onServiceConnected
 * stores the stub and opens it. checkUpgrade and startUpgrade wait on serviceReady for at most
 * 5000 ms before they use storeService. onDestroy closes it again and unbinds.
 */
package app.upgrade2

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.ConditionVariable
import android.os.IBinder
import android.os.RemoteException
import app.adapter.res.AppChannelConfig
import app.crypto.AppEnvUtils
import app.input.VipStatusStore
import app.log.Logger2
import app.report.log.UpgradeChecker
import app.upgrade.aidl.ThirdUpgradeService
import com.tencent.start.common.utils.TvDeviceUtil
import com.tencent.start.event.EventUpgradeInfo
import com.tencent.tgpa.lite.TGPAManager
import java.util.Locale
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.doAsync
import org.koin.core.get

class TclUpgradeStrategy(val bizType: String) : UpgradeStrategy2() {
    private val checker: UpgradeChecker = get()
    private var context: Context? = null
    /**
     * Closed while a bind is pending and opened once the stub arrives; after that, block returns
     * at once until close is called again.
     */
    private val serviceReady = ConditionVariable()
    private var storeService: ThirdUpgradeService? = null

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            try {
                storeService = ThirdUpgradeService.Stub.asInterface(service)
                serviceReady.open()
                Logger2.i("[upgrade]TCLUpgradeStrategy get service ok")
            } catch (e: RemoteException) {
                Logger2.w(e, "[upgrade]TCLUpgradeStrategy Exception when onServiceConnected")
            }
        }

        override fun onServiceDisconnected(name: ComponentName) {
        }
    }

    /**
     * Returns false both before any stub is received and after its remote process dies.
     */
    private fun isServiceAlive(): Boolean {
        return storeService?.asBinder()?.isBinderAlive ?: false
    }

    /**
     * Unbinds only while the binder is alive, using the context saved by attach.
     */
    override fun onDestroy() {
        serviceReady.close()
        if (isServiceAlive()) {
            context?.unbindService(connection)
        }
    }

    override fun isEnabled(): Boolean {
        return false
    }

    override fun attach(context: Context) {
        this.context = context
        if (!isServiceAlive()) {
            // Closing first makes later waits block until this bind connects; if the binder is
            // already alive, no new bind is made.
            serviceReady.close()
            val intent = Intent().apply {
                setPackage("com.tcl.appmarket2")
                action = "com.huan.appstore.third.ThirdUpgradeService"
            }
            context.bindService(intent, connection, Context.BIND_AUTO_CREATE)
        }
    }

    /**
     * 获取市场升级信息
     */
    override fun checkUpgrade(): EventUpgradeInfo {
        reporter.reportResult(27016, 0)
        // Holder shared with TclUpgradeCallback, seeded with a no-update result; that seed is
        // returned on timeout, failure or no match.
        val eventUpgradeInfo = Ref.ObjectRef<EventUpgradeInfo>()
        eventUpgradeInfo.element = EventUpgradeInfo(
            false,
            false,
            null,
            AppEnvUtils.currentVersionName,
            "",
            false,
            "",
            false
        )
        // On timeout execution simply continues, and the liveness check below decides.
        serviceReady.block(5000)
        if (!isServiceAlive()) {
            Logger2.i("[upgrade]TCLUpgradeStrategy get tcl service failed")
            return eventUpgradeInfo.element
        }
        Logger2.i("[upgrade]TCLUpgradeStrategy get tcl service success")
        try {
            // Both !! assume attach ran and a stub arrived; any exception here or from the checker
            // is caught and logged below.
            val thirdUpgradeInfo = storeService!!.getUpgradeInfo(context!!.packageName, "tcl")
            // If the store has no info for this package, no check runs and the default is
            // returned.
            if (thirdUpgradeInfo != null) {
                Logger2.i("[upgrade]TCLUpgradeStrategy checkUpgrade tcl channel ${thirdUpgradeInfo.downloadUrl}")
                checker.checkUpgrade(UpgradeChecker.UpgradeParam().apply {
                    debug = AppChannelConfig.isEnvTypeDefault()
                    // Falls back to the TGPA unique id when the user live data is empty or has no
                    // user id.
                    userId = userStore.userLiveData.value?.userId ?: TGPAManager.getUniqueId()
                    version = AppEnvUtils.currentVersionName
                    versionCode = AppEnvUtils.versionCode
                    bizType = this@TclUpgradeStrategy.bizType
                    deviceType = TvDeviceUtil.getDeviceType(context!!)
                    brand = TvDeviceUtil.getBrand()
                    // Locale.ROOT keeps the lowercasing independent of the device locale.
                    model = TvDeviceUtil.getModel(context!!).toLowerCase(Locale.ROOT)
                    solution = TvDeviceUtil.getSolution(context!!)
                    sysVersion = TvDeviceUtil.getSysVersion(context!!)
                    supplyId = AppChannelConfig.getSupplyIdForUser()
                    // VIP flags are set only when a status value is present.
                    get<VipStatusStore>().vipStatus.value?.let {
                        tvVipFlag = it.tvVipFlag
                        platformVipFlag = it.vipFlag
                    }
                }, TclUpgradeCallback(thirdUpgradeInfo, eventUpgradeInfo))
            }
        } catch (e: Exception) {
            Logger2.w(e, "[upgrade]TCLUpgradeStrategy Exception when checkUpgrade ${e.message}")
        }
        // Returns whatever the holder contains once checker.checkUpgrade has returned.
        return eventUpgradeInfo.element
    }

    /**
     * Ignores url and md5 and asks the store service to upgrade this package on the "tcl" channel.
     */
    override fun startUpgrade(url: String, md5: String) {
        // Runs off the calling thread, since it may block up to 5000 ms for the connection.
        doAsync {
            try {
                serviceReady.block(5000)
                if (isServiceAlive()) {
                    Logger2.i("[upgrade]TCLUpgradeStrategy checkUpgrade start upgrade")
                    storeService?.startUpgrade(context!!.packageName, "tcl")
                } else {
                    Logger2.e("[upgrade]TCLUpgradeStrategy start upgrade when isServiceAlive = ${isServiceAlive()}")
                }
            } catch (e: Exception) {
                Logger2.w(e, "[upgrade]TCLUpgradeStrategy Exception when startUpgrade ${e.message}")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }
}
