/*
 * Drives an upgrade screen through data-binding observables. A caller registers for bus events,
 * runs a timed check animation, then hands in the check result, which either fills the upgrade
 * details or shows the current version with its plugin resource version. Bus events of type 2 and
 * 4 redraw the details from the stored fields, and type 1 moves the download progress. The private
 * fields keep the last result so that each redraw can rebuild the layout. The getters and one-line
 * functions at the end expose the same observables and methods under the names the layout and the
 * activity use.
 */
package app.viewmodel

import android.text.TextUtils
import android.widget.Toast
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import app.adapter.res.DecodeConfig as DeviceCapability
import app.adapter.res.DeviceConfig
import app.event2.EventUpgradeUpdateUI
import app.ui.binding.ViewCommand
import app.ui.binding.ViewCommand1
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
 * Most state is held in observables that the bound layout reads, so each set call changes the
 * screen directly; the plain private fields hold only values for the next refreshUpgradeInfo.
 */
class UpgradeViewModel(instances: InstanceCollection) : BaseViewModel(instances) {

    // 是否强制更新
    private var forceUpgrade = false

    // 当前版本
    private var version: String? = null

    // 最新版本
    private var latestVersion: String? = null

    // 是否有升级
    private var upgradeAvailable = false

    // 升级内容
    private var featuresInfo: String? = null

    // 是否加载出来了
    private var hasFeatures = false

    // 是否需要设备认证
    var certRequired = false

    // 是否展示升级信息
    val showChecking = ObservableBoolean(true)

    // 版本信息
    val versionInfo = ObservableField<String>()

    // 标题显示
    val title = ObservableField<String>()

    // 升级操作
    val upgradeAction = ObservableField<ViewCommand>()

    // 取消升级操作
    val upgradeCancelAction = ObservableField<ViewCommand1<Boolean>>()

    // 强制更新
    val forceUpdate = ObservableBoolean(false)

    // 取消按钮展示
    val cancelVisible = ObservableBoolean(true)

    // 下方区域展示
    val footerVisible = ObservableBoolean(false)

    // 升级按钮展示
    val upgradeButtonVisible = ObservableBoolean(true)

    // 重试按钮展示
    val retryVisible = ObservableBoolean(false)

    // 进度条进度展示
    val progressVisible = ObservableBoolean(false)

    // 插件更新
    val pluginVisible = ObservableBoolean(false)

    // 下载的进度
    val downloadProgress = ObservableInt(0)

    // 获取版本信息进度
    val checkProgress = ObservableInt(0)

    // 插件版本信息
    val pluginVersionInfo = ObservableField<String>()

    // 更新了什么信息
    val whatsNew = ObservableField<String>()

    // 是否展示提示信息
    val hasTips = ObservableBoolean(false)

    // 提示信息
    val tips = ObservableField<String>()

    // 认证信息
    val certMessage = ObservableField<String>()

    // 认证详细信息
    val certDetailMessage = ObservableField<String>()

    // 布局刷新
    private fun refreshUpgradeInfo() {
        // showChecking is the details-area visibility (upgradeInfoVisible below), which
        // startCheckUpgradeInfo turned off; each redraw turns it back on.
        showChecking.set(true)
        // Non-empty tips take the place of both buttons, so the screen offers no upgrade or cancel
        // action. Without tips, cancel is hidden only for a forced upgrade.
        if (tips.get().isNullOrEmpty()) {
            upgradeButtonVisible.set(true)
            hasTips.set(false)
            if (forceUpgrade) {
                title.set(applicationContext.getString(R.string.upgrade_title_force))
                cancelVisible.set(false)
            } else {
                title.set(applicationContext.getString(R.string.upgrade_title))
                cancelVisible.set(true)
            }
        } else {
            hasTips.set(true)
            cancelVisible.set(false)
            upgradeButtonVisible.set(false)
            if (forceUpgrade) {
                title.set(applicationContext.getString(R.string.upgrade_title_force))
            } else {
                title.set(applicationContext.getString(R.string.upgrade_title))
            }
        }
        // Any redraw also hides the check progress and the retry hint, so a redraw after a
        // checksum failure (type 4) leaves the screen ready to press upgrade again.
        progressVisible.set(false)
        retryVisible.set(false)
        // The format arguments are the latest version first and the current version second; both
        // stay null until showUpgradeInfo has stored them.
        versionInfo.set(applicationContext.getString(R.string.upgrade_version_info, latestVersion, version))
        whatsNew.set(applicationContext.getString(R.string.upgrade_whats_new, featuresInfo))
    }

    // 检查设备认证
    fun checkDeviceCertification() {
        // Certification is required unless the action control "forbid_cert" is exactly "1"; a
        // missing or different value keeps it required.
        certRequired = "1" != DeviceConfig.instance.getActionControl("forbid_cert")
        // Special devices always get both messages, with the first worded by certRequired. Other
        // devices get a message only when certification is required; otherwise certMessage keeps
        // whatever it held.
        if (DeviceCapability.isSpecialDevice()) {
            if (certRequired) {
                certMessage.set(applicationContext.getString(R.string.device_certification_sysnotok1))
            } else {
                certMessage.set(applicationContext.getString(R.string.device_certification_sysnotok1_config))
            }
            certDetailMessage.set(applicationContext.getString(R.string.device_certification_sysnotok2))
        } else if (certRequired) {
            certMessage.set(applicationContext.getString(R.string.device_certification_fail))
        }
    }

    // 注册EventBus
    fun registerBus() {
        // EventBus throws when the same subscriber registers twice, so the check lets this be
        // called more than once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    fun startCheckUpgradeInfo() {
        showChecking.set(false)
        upgradeButtonVisible.set(false)
        hasTips.set(false)
        cancelVisible.set(false)
        progressVisible.set(true)
        // Only animates checkProgress from 0 to 100, 101 steps of about 10 ms each, so roughly one
        // second; it fetches nothing. handleUpgradeInfo cancels it and jumps to 100.
        upgradeJob = viewModelScope.launch {
            for (i in 0..100) {
                checkProgress.set(i)
                delay(10)
            }
        }
    }

    fun reportUpgradeStart() {
        // Both reports use event id 27018: result 1 marks pressing upgrade and 0, in
        // reportUpgradeCancel, marks quitting.
        report.reportResult(27018, 1)
    }

    fun reportUpgradeCancel() {
        report.reportResult(27018, 0)
    }

    /**
     * Kept only so handleUpgradeInfo can stop the animation; viewModelScope also cancels it when
     * the view model is cleared.
     */
    private var upgradeJob: Job? = null

    // 注销EventBus
    override fun onCleared() {
        super.onCleared()
        // Pairs with registerBus; after this, no more upgrade events reach onUpgradeVersionInfo.
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN delivery keeps the observable updates on the UI thread. Types 2 and 4 redraw from
     * stored fields, with 4 also showing the md5-failure toast, type 1 copies extraData into
     * downloadProgress, and any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpgradeVersionInfo(event: EventUpgradeUpdateUI) {
        when(event.type) {
            2 -> {
                refreshUpgradeInfo()
            }
            1 -> {
                downloadProgress.set(event.extraData)
            }
            4 -> {
                refreshUpgradeInfo()
                Toast.makeText(applicationContext, R.string.upgrade_md5_failed, Toast.LENGTH_SHORT).show()
            }
        }
    }

    // 设置升级事件
    fun setUpgradeCallbacks(
        onUpgrade: ViewCommand,
        onUpgradeCancel: ViewCommand1<Boolean>
    ) {
        upgradeAction.set(onUpgrade)
        upgradeCancelAction.set(onUpgradeCancel)
    }

    // 展示升级的信息
    fun showUpgradeInfo(
        forceUpgrade: Boolean, version: String, latestVersion: String,
        upgradeAvailable: Boolean, featuresInfo: String, hasFeatures: Boolean, tips: String = ""
    ) {
        // Event id 27017 with result 0 and the two versions records that details were shown;
        // showPluginUpgrade reports the same id with result 1 and no map.
        val map = mapOf(
            "new" to latestVersion,
            "old" to version
        )
        report.reportResult(27017, 0, map)
        this.forceUpgrade = forceUpgrade
        this.version = version
        // tips goes into the observable because refreshUpgradeInfo branches on it; the default
        // empty string keeps the buttons shown.
        this.tips.set(tips)
        this.latestVersion = latestVersion
        this.upgradeAvailable = upgradeAvailable
        this.featuresInfo = featuresInfo
        this.hasFeatures = hasFeatures
        refreshUpgradeInfo()
    }

    // 展示插件版本信息
    private fun showPluginUpgrade(version: String) {
        report.reportResult(27017, 1)
        showChecking.set(false)
        upgradeButtonVisible.set(false)
        cancelVisible.set(false)
        hasTips.set(false)
        progressVisible.set(false)
        retryVisible.set(false)
        pluginVisible.set(true)
        // With version "2.1.0" and a plugin version of "2.1.3", the text becomes the formatted
        // version followed by " (Res: 2.1.3)"; an empty or equal plugin version leaves the
        // formatted version alone.
        val builder = StringBuilder(applicationContext.getString(R.string.upgrade_version, version))
        val pluginVer = CoreApplication.INSTANCE.pluginVersionName
        if (!TextUtils.isEmpty(pluginVer) && pluginVer != version) {
            builder.append(" (Res: ").append(pluginVer).append(")")
        }
        pluginVersionInfo.set(builder.toString())
    }

    // 处理版本更新信息
    fun handleUpgradeInfo(event: EventUpgradeInfo) {
        forceUpgrade = event.forceUpgrade
        // Cancelling before setting 100 stops the running loop from writing a lower value
        // afterwards.
        upgradeJob?.cancel()
        checkProgress.set(100)
        // forceUpdate is set for both branches, while the title and cancel choices that depend on
        // forceUpgrade happen only in refreshUpgradeInfo.
        forceUpdate.set(forceUpgrade)
        // event.upgrade picks the screen: true shows the upgrade details, false shows the plugin
        // version view with no buttons.
        if (event.upgrade) {
            showUpgradeInfo(
                forceUpgrade,
                event.currentVersion,
                event.latestVersion,
                event.upgrade,
                event.featuresInfo,
                event.showFeatures,
                event.tips
            )
        } else {
            showPluginUpgrade(event.currentVersion)
        }
    }

    /** The names the upgrade layout (ActivityUpgradeBinding) reads. */
    val upgradeCommand get() = upgradeAction
    val upgradeCancelCommand get() = upgradeCancelAction
    val upgradeTitle get() = title
    val upgradeForce get() = forceUpdate
    val cancelUpgradeVisible get() = cancelVisible
    val upgradeBtnVisible get() = upgradeButtonVisible
    val upgradeTips get() = tips
    val upgradeTipsVisible get() = hasTips
    val upgradeInfoVisible get() = showChecking
    /**
     * The version-check and download-progress views both bind to progressVisible, so they always
     * show and hide together.
     */
    val upgradeVersionCheckVisible get() = progressVisible
    val upgradeProgressVisible get() = progressVisible
    val upgradeFailTipsVisible get() = retryVisible
    val upgradeVersionInfo get() = versionInfo
    val upgradeWhatsNew get() = whatsNew
    val checkProgressValue get() = checkProgress
    val downloadProgressValue get() = downloadProgress
    val latestVersionInfoVisible get() = pluginVisible
    val latestVersionDesc get() = pluginVersionInfo
    val certificateFailTips get() = certMessage
    /**
     * Both names give the same certMessage observable.
     */
    val certificateFailTips1 get() = certMessage
    val certificateFailTips2 get() = certDetailMessage

    /** The names UpgradeActivity calls. */
    fun initialize() = registerBus()
    fun setCommands(onUpgrade: ViewCommand, onUpgradeCancel: ViewCommand1<Boolean>) = setUpgradeCallbacks(onUpgrade, onUpgradeCancel)
    fun onUpgradeClick() = reportUpgradeStart()
    fun onQuit() = reportUpgradeCancel()
    fun showLoading() = startCheckUpgradeInfo()
    fun setUpgradeInfo(event: EventUpgradeInfo) = handleUpgradeInfo(event)
    fun onMiniVersion() = checkDeviceCertification()
    /**
     * Reflects certRequired as of the last checkDeviceCertification call and is false until that
     * has run.
     */
    fun canShowCertificate(): Boolean = certRequired
    /**
     * Builds a new ObservableBoolean on each call, so a result already handed out does not follow
     * later changes to upgradeAvailable.
     */
    fun hasUpgrade(): ObservableBoolean = ObservableBoolean(upgradeAvailable)
    /** The default corner guide (with OK) while the upgrade button can be pressed. */
    fun useDefaultGuide(): ObservableBoolean = upgradeButtonVisible

    /** The details of an upgrade the check found (passed in the intent): an upgrade is available. */
    fun setUpgradeDetails(
        forceUpgrade: Boolean, version: String, latestVersion: String, showFeatures: Boolean,
        featuresInfo: String, cleanInstall: Boolean, tips: String
    ) = showUpgradeInfo(forceUpgrade, version, latestVersion, true, featuresInfo, showFeatures, tips)

}
