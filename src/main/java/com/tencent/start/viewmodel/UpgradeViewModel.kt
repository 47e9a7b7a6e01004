/*
 * Drives an upgrade panel through three phases: checking, upgrade offered, and no upgrade. After
 * registerEventBus, startCheckUpgradeInfo shows the loading state and animates progress.
 * handleUpgradeInfo then stops that animation and routes either to setUpgradeInfo, which stores
 * the version data and redraws the offer through updateUpgradeView, or to getTag, which shows the
 * current version. EventBus module events update download progress or redraw the offer on
 * completion or checksum failure. onCleared unregisters from the bus.
 */
package com.tencent.start.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import android.text.TextUtils
import android.widget.Toast

import app.start.core.event.EventModuleDetail

import com.tencent.start.common.binding.DelegateCommand
import com.tencent.start.common.binding.DelegateCommandWithParam
import com.tencent.start.common.data.CertificateConfig
import com.tencent.start.common.data.DeviceConfig
import com.tencent.start.di.InstanceCollection
import com.tencent.start.entry.CoreApplication
import com.tencent.start.event.EventUpgradeInfo
import com.tencent.start.ui.R

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 模块升级子界面vm
 */

class UpgradeViewModel(instances: InstanceCollection) : BaseViewModel(instances) {

    /**
     * Held so handleUpgradeInfo can stop the progress animation as soon as the check result
     * arrives.
     */
    private var upgradeJob: Job? = null
    private var forceUpgrade = false
    var certEnabled = false
    private var oldVersion: String? = null
    private var latestVersion: String? = null
    private var hasNewFeatures = false
    private var featuresInfo: String? = null
    private var hasTips = false

    //升级子界面是否显示
    val upgradeVisible = ObservableBoolean(true)

    //升级信息
    val versionInfo = ObservableField<String>()

    //升级标题
    val titleText = ObservableField<String>()

    //升级按钮回调
    val upgradeCommand = ObservableField<DelegateCommand>()

    //"取消"按钮回调
    val upgradeCancelCommand = ObservableField<DelegateCommandWithParam<Boolean>>()

    //是否强制升级
    val forceUpgradeVisible = ObservableBoolean(false)

    //是否显示取消
    val cancelVisible = ObservableBoolean(true)

    val downloadVisible = ObservableBoolean(false)

    //"升级按钮"是否显示
    val upgradeButtonVisible = ObservableBoolean(true)

    //重试是否显示
    val retryVisible = ObservableBoolean(false)

    //检测中是否显示
    val loadingVisible = ObservableBoolean(false)

    //是否显示当前版本信息
    val resourceInfoVisible = ObservableBoolean(false)

    //下载进度
    val downloadPercent = ObservableInt(0)

    //检测进度
    val progress = ObservableInt(0)

    //当前版本信息
    val resourceVersionText = ObservableField<String>()

    //升级说明
    val featuresText = ObservableField<String>()

    //升级说明的tips
    val tips = ObservableField<String>()

    //不显示"升级"按钮
    val noTips = ObservableBoolean(false)

    //认证失败的提示
    val certificationError = ObservableField<String>()

    //系统不正常导致认证失败的修复提示
    val certificationHint = ObservableField<String>()


    /**
     * Non-empty tips hide both the upgrade and cancel buttons. Empty tips show the upgrade button,
     * and cancel only when the upgrade is not forced. For example, forceUpgrade=false with tips=""
     * gives the normal title with cancel visible.
     */
    private fun updateUpgradeView() {
        upgradeVisible.set(true)
        if (!tips.get().isNullOrEmpty()) {
            noTips.set(true)
            cancelVisible.set(false)
            upgradeButtonVisible.set(false)

            if (!forceUpgrade) {
                titleText.set(applicationContext.getString(R.string.upgrade_title))
            } else {
                titleText.set(applicationContext.getString(R.string.upgrade_title_force))
            }

        } else {
            upgradeButtonVisible.set(true)
            noTips.set(false)
            if (forceUpgrade) {
                titleText.set(applicationContext.getString(R.string.upgrade_title_force))
                cancelVisible.set(false)
            } else {
                titleText.set(applicationContext.getString(R.string.upgrade_title))
                cancelVisible.set(true)
            }
        }

        loadingVisible.set(false)
        retryVisible.set(false)
        // The format arguments are passed latest version first, then old version.
        versionInfo.set(
            applicationContext.getString(R.string.upgrade_version_info, latestVersion, oldVersion)
        )
        featuresText.set(applicationContext.getString(R.string.upgrade_whats_new, featuresInfo))

    }

    fun startUpgrade() {
        // Event 27018 is reported with 0 here and with 1 in cancelUpgrade.
        report.reportEvent(27018, 0)
    }

    fun checkCertification() {
        // Certification is disabled only when the action config is exactly "1"; a null or any
        // other value enables it.
        certEnabled = DeviceConfig.getActionConfig("forbid_cert") != "1"
        // The system-not-ok case takes precedence and sets both error and hint. If neither branch
        // applies, both fields keep their earlier values.
        if (CertificateConfig.isSysNotOk()) {
            certificationError.set(
                applicationContext.getString(
                    if (certEnabled)
                        R.string.device_certification_sysnotok1
                    else
                        R.string.device_certification_sysnotok1_config
                )
            )
            certificationHint.set(
                applicationContext.getString(
                    R.string.device_certification_sysnotok2
                )
            )
        } else if (certEnabled) {
            certificationError.set(applicationContext.getString(R.string.device_certification_fail))
        }
    }

    //viewmodel注册eventbus回调订阅
    fun registerEventBus() {
        // EventBus throws if the same subscriber registers twice, so repeated calls are guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    fun startCheckUpgradeInfo() {
        upgradeVisible.set(false)
        upgradeButtonVisible.set(false)
        noTips.set(false)
        cancelVisible.set(false)
        loadingVisible.set(true)
        // 101 steps of 10 ms each make the bar take at least about one second to reach 100.
        upgradeJob = coroutineScope.launch {
            for (i in 0..100) {
                progress.set(i)
                delay(10)
            }
        }
    }

    fun cancelUpgrade() {
        report.reportEvent(27018, 1)
    }

    override fun onCleared() {
        super.onCleared()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread because it writes bound fields and shows a Toast. Event types other
     * than 1, 2 and 4 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpgradeVersionInfo(event: EventModuleDetail) {
        // 1: 下载进度, 2: 完成, 4: 校验失败
        when (event.type) {
            1 -> downloadPercent.set(event.progress)
            2 -> updateUpgradeView()
            4 -> {
                updateUpgradeView()
                Toast.makeText(
                    applicationContext,
                    R.string.upgrade_md5_failed,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    fun setUpgradeCommands(
        onUpgrade: DelegateCommand,
        onUpgradeCancel: DelegateCommandWithParam<Boolean>
    ) {
        upgradeCommand.set(onUpgrade)
        upgradeCancelCommand.set(onUpgradeCancel)
    }

    /**
     * 需要更新
     */
    fun setUpgradeInfo(
        forceUpdate: Boolean,
        version: String,
        latestVersion: String,
        hasNewFeatures: Boolean,
        featuresInfo: String,
        hasTips: Boolean,
        tips: String = ""
    ) {
        // Event 27017 is reported with 0 on this path and with 1 in getTag.
        report.reportEvent(
            27017, 0,
            params = mapOf("new" to latestVersion, "old" to version)
        )
        this.forceUpgrade = forceUpdate
        this.oldVersion = version
        // tips must be set before updateUpgradeView, which reads it to choose the button layout.
        this.tips.set(tips)
        this.latestVersion = latestVersion
        this.hasNewFeatures = hasNewFeatures
        this.featuresInfo = featuresInfo
        this.hasTips = hasTips
        updateUpgradeView()
    }

    /**
     * Used when no upgrade is needed: hides all upgrade controls and shows the version line. The
     * resource version is appended only when it is non-empty and differs; version "1.2" with
     * resource "1.3" adds " (Res: 1.3)".
     */
    private fun getTag(version: String) {
        report.reportEvent(27017, 1)
        upgradeVisible.set(false)
        upgradeButtonVisible.set(false)
        cancelVisible.set(false)
        noTips.set(false)
        loadingVisible.set(false)
        retryVisible.set(false)
        resourceInfoVisible.set(true)
        val sb = StringBuilder(applicationContext.getString(R.string.upgrade_version, version))
        val resVersion = CoreApplication.INSTANCE.pluginVersionName
        if (!TextUtils.isEmpty(resVersion) && version != resVersion) {
            sb.append(" (Res: ").append(resVersion).append(")")
        }
        resourceVersionText.set(sb.toString())
    }

    fun handleUpgradeInfo(event: EventUpgradeInfo) {
        // forceUpgradeVisible follows this flag even when no upgrade is needed.
        forceUpgrade = event.isForce
        upgradeJob?.cancel()
        // Pins the bar at 100, since the check can finish before the animation completes.
        progress.set(100)
        forceUpgradeVisible.set(forceUpgrade)
        if (event.needUpgrade) {
            setUpgradeInfo(
                forceUpgrade,
                event.version,
                event.latestVersion,
                event.hasNewFeatures,
                event.featuresInfo,
                event.hasTips,
                event.tips
            )
        } else {
            getTag(event.version)
        }
    }
}
