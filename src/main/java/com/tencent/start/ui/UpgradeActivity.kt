/*
 * Shows an upgrade screen and returns a result code to the activity that launched it. The screen
 * gets its upgrade data in one of two ways: with the "checkVersion" extra it looks up upgrade info
 * itself on a background thread, and otherwise it reads version details from the intent extras.
 * afterContentViewBind creates the upgrade strategy and wires two view commands into the view
 * model. One command hands upgradeUrl and md5 to the strategy's startUpgrade, and the other quits
 * with result 1 or 2. upgradeUrl and md5 are shared state filled by whichever path ran, and the
 * strategy is also given activity results and the destroy call.
 */
package com.tencent.start.ui

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import app.log.Logger2
import app.route.StartRouter
import app.ui.binding.ViewCommand
import app.ui.binding.ViewCommand1
import app.adapter.res.DecodeConfig
import app.sidemenu.ClickThrottle
import app.upgrade2.UpgradeStrategy2
import app.upgrade2.UpgradeStrategyFactory
import app.viewmodel.UpgradeViewModel
import com.tencent.start.ui.databinding.ActivityUpgradeBinding
import org.jetbrains.anko.doAsync
import org.koin.androidx.viewmodel.ext.android.getViewModel

class UpgradeActivity : StartBaseActivity() {

    private val viewModel by lazy {
        getViewModel<UpgradeViewModel>()
    }
    /**
     * Created in afterContentViewBind; the upgrade command dereferences it with !!, so it relies
     * on that having run before any click.
     */
    private var upgradeStrategy: UpgradeStrategy2? = null
    /**
     * Stays empty unless the background check or the intent extras supply it; startUpgrade then
     * receives an empty string.
     */
    private var upgradeUrl: String = ""
    private var md5: String = ""

    /**
     * Callers pass 2 when the quit command reports abort or when required version extras are
     * missing, and 1 otherwise.
     */
    private fun quitWithResult(resultCode: Int) {
        viewModel.onQuit()
        Logger2.debug("UpgradeActivity quit.resultCode=$resultCode")
        setResult(resultCode)
        finish()
    }

    override fun bindContentView() {
        DataBindingUtil.setContentView<ActivityUpgradeBinding>(this, R.layout.activity_upgrade).apply {
            viewModel = this@UpgradeActivity.viewModel
            setLifecycleOwner(this@UpgradeActivity)
        }
    }

    override fun afterContentViewBind(savedInstanceState: Bundle?) {
        upgradeStrategy = UpgradeStrategyFactory.createStrategy(this)
        viewModel.initialize()

        viewModel.setCommands(ViewCommand { view ->
            if (ClickThrottle.isFastClick(view)) {
                return@ViewCommand
            }

            viewModel.onUpgradeClick()

            // Loading is shown only when the strategy reports enabled, but startUpgrade is called
            // either way.
            if (upgradeStrategy!!.isEnabled()) {
                viewModel.showLoading()
            }

            upgradeStrategy?.startUpgrade(upgradeUrl, md5)
        }, ViewCommand1 { view, abort ->
            if (ClickThrottle.isFastClick(view)) {
                return@ViewCommand1
            }
            // For example, abort=true finishes with result 2 and abort=false with 1.
            quitWithResult(if (abort) 2 else 1)
        }
        )
        if (intent.getBooleanExtra("checkVersion", false)) {
            viewModel.showLoading()

            // doAsync runs the check off the main thread, and upgradeUrl and md5 are written from
            // that thread.
            doAsync {
                val upgradeInfo = upgradeStrategy?.checkUpgrade()
                if (upgradeInfo != null) {
                    upgradeUrl = upgradeInfo.url
                    // A missing md5 is stored as an empty string.
                    md5 = upgradeInfo.md5 ?: ""
                    viewModel.setUpgradeInfo(upgradeInfo)
                }
            }
        } else {
            intent.getExtras()?.let {
                val forceUpgrade = it.getBoolean("force_upgrade", false)
                val currentVersion = it.getString("current_version")
                val latestVersion = it.getString("latest_version")
                val showFeatures = it.getBoolean("show_features", false)
                val featuresInfo = it.getString("features_info")
                val cleanInstall = it.getBoolean("clean_install", false)
                val tips = it.getString("tips")
                upgradeUrl = it.getString("url", "")
                md5 = it.getString("md5", "")

                // Both the latest version and the features text are required, or the screen quits
                // with 2. currentVersion and tips are asserted non-null, so callers must supply
                // them as well.
                if (latestVersion == null || featuresInfo == null) {
                    quitWithResult(2)
                } else {
                    viewModel.setUpgradeDetails(
                        forceUpgrade,
                        currentVersion!!,
                        latestVersion,
                        showFeatures,
                        featuresInfo,
                        cleanInstall,
                        tips!!
                    )
                    // Returning here skips the certificate icon setup below, which therefore runs
                    // only on the checkVersion path, when extras are absent, or after
                    // quitWithResult(2).
                    return
                }
            }
        }

        // Default devices get the version sign image; all others get the mini sign, and the view
        // model is told about the mini version.
        if (DecodeConfig.isDefaultDevice()) {
            findViewById<ImageView>(R.id.iv_certificate).setBackgroundResource(
                R.drawable.ic_certificate_version_sign
            )
        } else {
            findViewById<ImageView>(R.id.iv_certificate).setBackgroundResource(
                R.drawable.ic_mini_version_sign
            )
            viewModel.onMiniVersion()
        }

    }

    override fun getPageSnapshot(): String {
        return "UpgradeActivity"
    }

    override fun canShowIdleCheckUpgrade(): Boolean {
        return false
    }

    override fun getGuideRequire(): Array<Boolean> {
        // When the view model does not request the default guide, a fixed four-flag array replaces
        // the base class's flags.
        return if (viewModel.useDefaultGuide().get()) {
            super.getGuideRequire()
        } else {
            arrayOf(false, true, false, false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        upgradeStrategy?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // Here the result depends on the separate "force" extra, not "force_upgrade": true gives 2
        // and false gives 1.
        setResult(if (intent.getBooleanExtra("force", false)) 2 else 1)
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        upgradeStrategy?.onDestroy()
    }

    override fun onKeyEvent(keyCode: Int, isDown: Boolean): Boolean {
        // Only the release of D-pad down is handled here; everything else goes to the base class.
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && !isDown) {
            // With no upgrade shown, the press opens the feedback route with a source map and
            // consumes the event.
            if (!viewModel.hasUpgrade().get()) {
                val map = mutableMapOf("activity" to "TVUpgradeActivity")
                map["feedbackSource"] = 27267.toString()
                Logger2.info("xyz, feeback from TVUpgradeActivity")
                StartRouter.navigate(this, "/feedback", map)
                return true
            } else {
                // With an upgrade shown, only devices that are neither default nor special, and
                // that the view model allows, open the certificate page and report the event.
                if (!DecodeConfig.isDefaultDevice()
                    && !DecodeConfig.isSpecialDevice()
                    && viewModel.canShowCertificate()
                ) {
                    startActivity(Intent(this, CertificateActivity::class.java))
                    overridePendingTransition(R.anim.anim_down_in, R.anim.anim_up_out)
                    _report.reportResult(27072, 1)
                    return true
                }
            }

        }
        return super.onKeyEvent(keyCode, isDown)
    }

    override val _viewModel: UpgradeViewModel get() {
        return viewModel
    }

}
