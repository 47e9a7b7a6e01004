/*
 * Implements the crash-reporting interface on the Bugly crash report library. init configures the
 * reporter with native and ANR monitoring, the version and the channel. The other methods pass a
 * user id, caught exceptions, memory details and log lines to the same library. A private flag
 * makes later init calls on the same instance return at once.
 */
package app.login2

import android.content.Context
import android.os.Looper
import android.text.TextUtils
import app.adapter.res.AppChannelConfig
import app.common.ActivityStack
import app.crypto.AppEnvUtils
import app.operating.dialogs.measureMillis
import com.tencent.bugly.crashreport.BuglyLog
import com.tencent.feedback.eup.CrashReport
import com.tencent.start.entry.CoreApplication
import app.log.Logger2
import com.tencent.feedback.eup.CrashStrategyBean
import org.koin.core.KoinComponent

class CrashReporter: CrashReporter2, KoinComponent {
    override fun setUserId(userId: String) {
        CrashReport.setUserId(ActivityStack.appContext, userId)
    }

    override fun postCatchedException(ex: Exception) {
        // Looper.myLooper() is null on a thread without a looper, so the exception is then
        // reported with a null thread.
        CrashReport.handleCatchException(Looper.myLooper()?.thread, ex, "", null) //自定义Java 异常上报
    }

    override fun testNativeCrash() {
        // Turns on stack capture for all threads before the deliberate native crash, so the test
        // report carries every thread's stack.
        CrashReport.setAllThreadStackEnable(ActivityStack.appContext, true, false)
        CrashReport.testNativeCrash()
    }

    override fun log(e: Throwable, size: Int) {
        BuglyLog.e("StartTV", "uncaughtException with $size activities in stack", e)
    }

    /**
     * 上报内存信息
     */
    override fun setMemoryInfo(context: Context, memoryInfo: String) {
        CrashReport.putUserData(context, "memoryInfo", memoryInfo)
    }

    private var initialized = false

    override fun init(context: Context, serverUrl: String, supplyId: String?) {
        if (initialized) {
            return
        }
        Logger2.debug("BuglyComponent init.")
        val startUpTime = measureMillis {
            val coreApplication = CoreApplication.INSTANCE
            // Bugly Config
            var version: String? = coreApplication.pluginVersionName
            // Prefers the plugin version name and falls back to the app's own version name when
            // that is null or empty.
            if (TextUtils.isEmpty(version)) {
                version = AppEnvUtils.instance.currentVersionName
            }
            val buglyConfig = CrashStrategyBean()
            buglyConfig.setEnableNativeCrashMonitor(true)
            buglyConfig.setEnableANRCrashMonitor(true)
            buglyConfig.setEnableCatchAnrTrace(true)
            // A null or empty supplyId argument falls back to the supply id configured for the
            // user.
            val channelId: String? = if (TextUtils.isEmpty(supplyId)) {
                AppChannelConfig.getSupplyIdForUser()
            } else supplyId

            CrashReport.setProductVersion(context, version)
            CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false, buglyConfig)
            // An empty serverUrl skips setServerUrl, so no server override is applied.
            if (serverUrl.isNotEmpty()) {
                CrashReport.setServerUrl(serverUrl)
            }
            CrashReport.setRdmUuid("YOUR_RDM_UUID")
            CrashReport.setAppChannel(context, channelId)
            // The app's own version name and code are attached as user data even when the product
            // version above came from the plugin.
            CrashReport.putUserData(context, "AppVersionName", AppEnvUtils.instance.currentVersionName)
            CrashReport.putUserData(context, "AppVersionCode", AppEnvUtils.instance.versionCode.toString())
        }

        initialized = true

        Logger2.info("[perf]StartApplication " + AppEnvUtils.instance.currentVersionName
                + " initBuglyConfig in " + startUpTime + " ms")
    }
}
