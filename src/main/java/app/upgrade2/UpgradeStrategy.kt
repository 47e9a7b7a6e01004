/*
 * Downloads, verifies and launches installation of an app update APK, and reports each step
 * through the inherited reporter and EventBus UI events. attach must run first: it stores the
 * context, registers this object for EventBus and fixes the APK path in the cache directory.
 * startUpgrade reuses a cached APK whose MD5 matches or downloads a new one, and both paths end in
 * install(). install() verifies the signature off the main thread and posts the result back to
 * onCheckSignResult, which starts the system installer. onActivityResult resumes the flow after
 * the install screen or the unknown-sources permission screen returns.
 */
package app.upgrade2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.Gravity
import android.widget.Toast
import androidx.annotation.RequiresApi
import app.adapter.res.AppChannelConfig
import app.crypto.AppEnvUtils
import app.crypto.FileUtils
import app.crypto.HttpDownloader
import app.crypto.Md5Util
import app.event2.EventCheckSignResult
import app.event2.EventUpgradeUpdateUI
import app.input.VipStatusStore
import app.log.Logger2 as Logger
import app.operating.dialogs.getCurrentToast
import app.operating.dialogs.setCurrentToast
import app.report.log.UpgradeChecker
import app.sidemenu.CustomToastBuilder
import com.tencent.start.R
import com.tencent.start.common.utils.TvDeviceUtil
import com.tencent.start.entry.CoreApplication
import com.tencent.start.event.EventUpgradeInfo
import com.tencent.tgpa.lite.TGPAManager
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.doAsync

/**
 * The update check, the download and the install steps all read the shared context and apkPath
 * fields, so they depend on attach having run.
 */
class UpgradeStrategy(private val bizType: String) : UpgradeStrategy2() {

    companion object {
        const val TAG = "UpgradeStrategy"
    }

    /**
     * Set by startUpgrade and read later by startDownload and the MD5 checks.
     */
    private var url: String? = null
    private var md5: String? = null

    private val upgradeManager = getKoin().rootScope.get<UpgradeChecker>()

    /**
     * Later cast to Activity to start screens for a result, so attach must be given an Activity or
     * those casts throw.
     */
    private var context: Context? = null

    private var downloadJob: Job? = null

    private var checkJob: Job? = null

    /**
     * Fixed by attach to cacheDir/temp.apk, so every upgrade reuses and overwrites the same file.
     */
    private var apkPath: String? = null

    /**
     * md5校验通过后，签名校验
     */
    private fun install() {
        // Signature checking reads the whole APK, so it runs in the background; the outcome is
        // delivered through EventBus to onCheckSignResult on the main thread, which works only
        // while this object is registered.
        doAsync {
            Logger.i("[$TAG] install start...")
            val result = FileUtils.verifySignature(context!!, apkPath!!, context!!.packageName)
            EventBus.getDefault().post(EventCheckSignResult(result))
        }
    }

    private fun startInstallAction() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        Logger.i("[$TAG] installAction: $apkPath")
        val file = File(apkPath!!)

        // android 7.0及以上安装新版本apk需要添加FLAG_GRANT_READ_URI_PERMISSION保证Uri安全下载安装
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            val uri = UpgradeChecker.getInstallUri(context!!.applicationContext, file)
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val hasInstallPermission = context!!.applicationContext.packageManager.canRequestPackageInstalls()
                Logger.i("[$TAG] installAction hasInstallPermission: $hasInstallPermission")
                // Without permission the flow stops here; it resumes in onActivityResult with
                // request code 3 once the settings screen closes.
                if (!hasInstallPermission) {
                    try {
                        openInstallPermissionSettings()
                        reporter.reportResult(27024, 0)
                        return
                    } catch (e: java.lang.Exception) {
                        Logger.e(e, "[$TAG] Exception when _install")
                        reporter.reportResult(27253, 1)
                    }
                }
            }
        } else {
            // Below Android 7.0 the installer reads the file directly, so the cached APK is made
            // world-readable first; a failed chmod is reported but does not stop the attempt.
            val command = "chmod 644 $apkPath"
            try {
                val process = Runtime.getRuntime().exec(command)
                process.waitFor()
            } catch (e: java.lang.Exception) {
                Logger.e(e, "[$TAG] Exception when chmod 644")
                reporter.reportResult(27253, 2)
            }
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
        }
        // Checks that some activity can handle the install intent before starting it, so a device
        // with no installer gets a report instead of an exception.
        val query = context!!.applicationContext.packageManager.queryIntentActivities(intent, 0)
        if (query.isNotEmpty()) {
            try {
                Logger.i("[$TAG] installAction startInstall requestCode: 4")
                (context as Activity).startActivityForResult(intent, 4)
                reporter.reportResult(27024, 0)
            } catch (e: java.lang.Exception) {
                Logger.e(e, "[$TAG] Exception when _install startIntentActivity")
            }
        } else {
            Logger.i("[$TAG] installAction startInstall failed, no match activities")
            reporter.reportResult(27253, 0)
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun openInstallPermissionSettings() {
        // The package: Uri opens the unknown-sources toggle for this app only rather than the
        // global list.
        val packageUri = Uri.parse("package:${context!!.packageName}")
        val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri)
        (context as Activity).startActivityForResult(intent, 3)
        Logger.i("[$TAG] startInstallPermissionSettingActivity requestCode: 3")
    }

    private fun startDownload() {
        Logger.i("[$TAG] startUpgradeDownload...")
        reporter.reportResult(27019, 0)
        // The job is kept only so onDestroy can cancel it.
        downloadJob = CoroutineScope(Dispatchers.IO).async {
            HttpDownloader.downloadToPath(url, apkPath!!, object : HttpDownloader.DownloadListener {
                override fun onFinished(result: Int, file: File?) {
                    Logger.i("[$TAG] onDownloadResult result: $result")
                    // A result of 0 means a completed download; any other value deletes the
                    // partial file and posts UI state 2.
                    if (result == 0) {
                        reporter.reportResult(27020, 1)
                        // The freshly downloaded file is checked against the expected MD5 before
                        // install; on a mismatch it is deleted so the next startUpgrade cannot
                        // reuse it, and UI state 4 is posted.
                        val md5Result = Md5Util.checkMd5(apkPath, md5)
                        Logger.i("[$TAG] onDownloadComplete md5Result: $md5Result")
                        if (md5Result == 1) {
                            // 跟之否相等是安装流程
                            reporter.reportResult(27022, 1)
                            install()
                        } else {
                            reporter.reportResult(27022, 0)
                            apkPath?.let { FileUtils.deletePath(it) }
                            EventBus.getDefault().post(EventUpgradeUpdateUI(4))
                        }
                    } else {
                        reporter.reportResult(27020, 0)
                        EventBus.getDefault().post(EventUpgradeUpdateUI(2))
                        apkPath?.let { FileUtils.deletePath(it) }
                    }
                }

                // Every progress callback posts UI state 1 together with the progress value.
                override fun onProgress(progress: Int) {
                    EventBus.getDefault().post(
                        EventUpgradeUpdateUI(
                            1,
                            progress
                        )
                    )
                }
            })
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCheckSignResult(event: EventCheckSignResult) {
        Logger.i("[$TAG] onCheckSignResult result: ${event.success}")
        if (event.success) {
            reporter.reportResult(27021, 1)
            try {
                // Any exception here, such as the Activity cast failing, is caught and reported
                // rather than crashing the main thread.
                startInstallAction()
            } catch (e: Exception) {
                Logger.e(e, "[$TAG] Exception onCheckSignResult")
                reporter.reportResult(27253, 3)
            }
        } else {
            reporter.reportResult(27021, 0)

            val context = this.context!!
            // Cancels the toast already showing so repeated failures replace it rather than queue
            // up.
            getCurrentToast()?.cancel()
            setCurrentToast(
                CustomToastBuilder(
                    context.applicationContext,
                    R.layout.layout_custom_toast,
                    Toast.LENGTH_LONG,
                    Gravity.TOP,
                    0,
                    33
                )
                    .setTextRes(R.string.upgrade_check_sign_error)
                    .build().show()
            )
            EventBus.getDefault().post(EventUpgradeUpdateUI(2))
        }
    }

    /**
     * Cancels the check and download jobs and unregisters, so later signature results are no
     * longer delivered here; tasks started with doAsync are not cancelled.
     */
    override fun onDestroy() {
        checkJob?.cancel()
        downloadJob?.cancel()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Unconditionally true, so this strategy is always offered.
     */
    override fun isEnabled(): Boolean {
        return true
    }

    override fun attach(context: Context) {
        this.context = context
        // Guards against double registration, which EventBus rejects, when attach is called again
        // on the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        apkPath = context.cacheDir.path + File.separator + "temp.apk"
    }

    /**
     * Builds the request from device, build and user data and asks the UpgradeChecker whether a
     * newer build exists.
     */
    override fun checkUpgrade(): EventUpgradeInfo {
        reporter.reportResult(27016, 0)
        // Default answer with no upgrade, returned unchanged if the listener never reports a
        // result.
        var hasUpgrade = EventUpgradeInfo(
            false,
            false,
            currentVersion = AppEnvUtils.currentVersionName,
            latestVersion = "",
            showFeatures = false,
            whatsNew = "",
            cleanInstall = false
        )
        val params = UpgradeChecker.UpgradeParam().apply {
            debug = AppChannelConfig.isEnvTypeDefault()
            // Falls back to the TGPA unique ID when no user is logged in.
            userId = userStore.userLiveData.value?.userId ?: TGPAManager.getUniqueId()
            version = AppEnvUtils.currentVersionName
            versionCode = AppEnvUtils.versionCode
            bizType = this@UpgradeStrategy.bizType
            pluginVersion = CoreApplication.INSTANCE.getPluginVersionCode()
            deviceType = TvDeviceUtil.getDeviceType(context!!)
            brand = TvDeviceUtil.getBrand()
            model = TvDeviceUtil.getModel(context!!).lowercase()
            solution = TvDeviceUtil.getSolution(context!!)
            sysVersion = TvDeviceUtil.getSysVersion(context!!)
            supplyId = AppChannelConfig.getSupplyIdForUser()
            // The VIP flags are left unset when no VIP status has been loaded.
            getKoin().rootScope.get<VipStatusStore>().vipStatus.value?.let { vipStatus ->
                tvVipFlag = vipStatus.tvVipFlag
                platformVipFlag = vipStatus.vipFlag
            }
        }

        upgradeManager.checkUpgrade(params, object : UpgradeChecker.UpgradeListener {
            override fun onCheckResult(
                upgrade: Boolean,
                md5: String,
                force: Boolean,
                currentVersion: String,
                latestVersion: String,
                url: String,
                showFeatures: Boolean,
                featuresInfo: String,
                cleanInstall: Boolean
            ) {
                hasUpgrade = EventUpgradeInfo(
                    upgrade,
                    force,
                    md5,
                    currentVersion,
                    latestVersion,
                    showFeatures,
                    featuresInfo,
                    cleanInstall,
                    url
                )

                Logger.i(
                    "[$TAG] onUpgrade upgrade=$upgrade, force=$force, currentVersion=$currentVersion, " +
                            "latestVersion=$latestVersion, url=$url, showFeatures=$showFeatures, whatsNew=$featuresInfo, cleanInstall=$cleanInstall"
                )
            }

            override fun onError(errorCode: Int) {
                Logger.e("[$TAG] checkUpgrade onError: $errorCode")
            }
        })
        // This carries the listener's data only if onCheckResult ran before checkUpgrade returned;
        // otherwise it is the default built above.
        return hasUpgrade
    }

    override fun startUpgrade(url: String, md5: String) {
        this.url = url
        this.md5 = md5

        doAsync {
            // Tries to reuse an APK already in the cache: a result of 1 skips the download and
            // goes straight to the signature check.
            val md5Result = Md5Util.checkMd5(apkPath, this@UpgradeStrategy.md5)
            Logger.i("[$TAG] upgrade md5Result: $md5Result")
            if (md5Result == 1) {
                reporter.reportResult(27252, 1)
                install()
            } else {
                // Every result other than 1 leads to a fresh download, but only 2 is reported
                // before it.
                if (md5Result == 2) {
                    reporter.reportResult(27252, 0)
                }
                startDownload()
            }
        }
    }

    // requestCode 4：安装apk，3：安装未知应用权限设置页
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Logger.i("[$TAG] activityResult requestCode: $requestCode ,resultCode: $resultCode")
        if (requestCode == 4) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // On Android 7.0 and above, a cancelled result is ignored; any other result is
                // treated as a failed install and UI state 2 is posted.
                if (resultCode != Activity.RESULT_CANCELED) {
                    Logger.i("[$TAG] activityResult REQUEST_CODE_APK_INSTALL install fail")
                    reporter.reportResult(27025, 0)
                    EventBus.getDefault().post(EventUpgradeUpdateUI(2))
                }
            } else {
                // Below Android 7.0, every return from the installer posts UI state 2.
                EventBus.getDefault().post(EventUpgradeUpdateUI(2))
            }
        } else if (requestCode == 3) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Rechecks the permission instead of trusting resultCode, since the user may leave
                // the settings screen without changing the toggle.
                val hasInstallPermission = context!!.applicationContext.packageManager.canRequestPackageInstalls()
                Logger.i("[$TAG] activityResult permission: $hasInstallPermission")
                if (hasInstallPermission) {
                    reporter.reportResult(27023, 1)
                    // Restarts from the signature check, so the APK is verified again before the
                    // installer is launched.
                    install() // 从开关恢复，有权限的
                } else {
                    reporter.reportResult(27023, 0)
                    EventBus.getDefault().post(EventUpgradeUpdateUI(2))
                }
            } else {
                // Below Android 8.0 there is no per-app permission to check, so install proceeds
                // directly.
                install()
            }
        }
    }
}
