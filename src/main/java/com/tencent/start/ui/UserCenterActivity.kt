/*
 * Runs the user center screen: it binds the layout to UserCenterViewModel, fills the view-model
 * fields from a user-center operation config, and assigns a click command to each tile.
 * installObserver reads the config once, derives the enable flags from which image slots are
 * present, and installs ViewCommand handlers. Each handler first drops throttled clicks, then
 * reports an event, jumps to a configured target, navigates a route, starts another activity, logs
 * out or opens the CDK dialog. The CDK dialog observes activeCodeUrl and renders each new value as
 * a QR code. It also arms a delayed runnable that sets loadingFlag, and a center-key press while
 * that flag is set requests a new URL. onResume reloads user time info on an IO coroutine, and
 * onDestroy dismisses any open dialog.
 */
package com.tencent.start.ui

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.Html
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.tencent.start.BuildConfig
import com.tencent.start.baselayout.utils.WeakHandler
import com.tencent.start.component.ui.CommonDialogWithCornerGuide
import com.tencent.start.richui.item.CircleImage
import com.tencent.start.ui.databinding.ActivityUsercenterBinding
import com.tencent.start.ui.databinding.DialogActionCodeRedBinding
import app.adapter.res.AppChannelConfig
import app.adapter.res.DecodeConfig
import app.adapter.res.DeviceConfig
import app.crypto.QrCodeGenerator
import app.event.DialogClearReason
import app.feedback.JumpRouter
import app.gamezone.LoginDialogWrapper
import app.image.glide.GlideImageLoader
import app.log.Logger2
import app.network.OperationConfigManager
import app.operating.dialogs.getCurrentToast
import app.operating.dialogs.setCurrentToast
import app.route.StartRouter
import app.sidemenu.ClickThrottle
import app.sidemenu.CustomToastBuilder
import app.toast.StartToastComponent2
import app.ui.binding.ViewCommand
import app.ui.binding.ViewCommand1
import app.viewmodel.UserCenterViewModel
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import org.jetbrains.anko.startActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.KoinComponent
import org.koin.core.get
import org.jetbrains.anko.dip

/**
 * Implements KoinComponent so that get() can resolve the OperationConfigManager when the activity
 * is constructed.
 */
class UserCenterActivity : StartBaseActivity(), KoinComponent {
    /**
     * Filled in installObserver and null until then or when the service has no config; the jump
     * handlers read it at click time, not when they are installed.
     */
    private var userCenterConfig: OperationConfigManager.UserCenterConfig? = null
    /**
     * Holds the open CDK dialog; the dismiss callback sets it back to null, so onDestroy only
     * dismisses a dialog that is still showing.
     */
    private var activeCodeDialog : CommonDialogWithCornerGuide? = null
    private val userCenterService: OperationConfigManager = get()
    override val _viewModel: UserCenterViewModel by viewModel()

    private val handler = WeakHandler()
    /**
     * Posted after every new CDK URL and removed by stopCdkQrCodeTimer or on dismiss; when it
     * runs, loadingFlag turns true and the center key becomes able to request a fresh code.
     */
    private val hideCdkQrCodeRunnable = Runnable { _viewModel.loadingFlag.set(true) }


    /**
     * lifecycleOwner must be set so that LiveData used in the layout's binding expressions updates
     * the views.
     */
    override fun bindContentView() {
        val binding = DataBindingUtil.setContentView<ActivityUsercenterBinding>(this,
                        R.layout.activity_usercenter)
        binding.lifecycleOwner = this
        binding.viewModel = _viewModel
        binding.loginComponent = _viewModel.loginComponent
    }

    override fun afterContentViewBind(savedInstanceState: Bundle?) {
        // Reports event 27204, with the caller's from_scene extra or an empty string when the
        // extra is missing.
        _report.reportResult(27204, 0,
                mapOf("from_scene" to intent.getStringExtra("from_scene").orEmpty()))
        // In monkey builds the quit button cannot take focus.
        if(BuildConfig.ISMONKEY){
            findViewById<Button>(R.id.btn_quit).isFocusable=false
        }
        // Left and right focus both point back at the quit button, so horizontal D-pad presses
        // keep focus on it.
        findViewById<Button>(R.id.btn_quit).nextFocusLeftId = R.id.btn_quit
        findViewById<Button>(R.id.btn_quit).nextFocusRightId = R.id.btn_quit

        // dip converts 115 dp to pixels for the current density, e.g. 345 px at density 3.0; both
        // list rows get this same height.
        val height = this.dip(115)
        findViewById<LinearLayout>(R.id.ll_list_first).layoutParams.height = height
        findViewById<LinearLayout>(R.id.ll_list_second).layoutParams.height = height
        findViewById<LinearLayout>(R.id.ll_line_third).nextFocusDownId = R.id.btn_asset
        // Initial focus goes to the asset area when it is shown and to the promote area otherwise.
        if (_viewModel.assetVisible.get())
            findViewById<View>(R.id.asset_area).requestFocus()
        else
            findViewById<View>(R.id.promote_area).requestFocus()
    }

    override fun installObserver() {
        super.installObserver()
        // The asset tile is shown for TV or handheld builds, or when the brand check in
        // AppChannelConfig passes.
        _viewModel.assetVisible.set(AppChannelConfig.isTvOrHandheldBuild() || AppChannelConfig.isSkyworthBrand())
        // Each of the five display fields gets its slot's image, or null when the config or that
        // slot is absent.
        userCenterConfig = userCenterService.getUserCenterConfig(this)
        _viewModel.validity.set(userCenterConfig?.lineOneFirstImage?.image)
        _viewModel.tip.set(userCenterConfig?.lineOneSecondImage?.image)
        _viewModel.activeCode.set(userCenterConfig?.lineTwoFirstImage?.image)
        _viewModel.cdkTip.set(userCenterConfig?.lineTwoSecondImage?.image)
        _viewModel.assetCount.set(userCenterConfig?.lineThirdImage?.image)

        // A present slot always enables its primary flag; the paired secondary flag is true only
        // when the slot's tag is exactly 1, so a tag of 2 gives renewEnabled true and
        // couponEnabled false.
        userCenterConfig?.lineOneFirstImage?.run {
            _viewModel.renewEnabled.set(true)
            _viewModel.couponEnabled.set(this.tag == 1)
        }
        userCenterConfig?.lineOneSecondImage?.run {
            _viewModel.giftEnabled.set(true)
            _viewModel.rechargeEnabled.set(this.tag == 1)
        }
        userCenterConfig?.lineTwoFirstImage?.run {
            _viewModel.historyEnabled.set(true)
            _viewModel.shareEnabled.set(this.tag == 1)
        }
        userCenterConfig?.lineTwoSecondImage?.run {
            _viewModel.subscribeEnabled.set(true)
            _viewModel.messageEnabled.set(this.tag == 1)
        }
        userCenterConfig?.lineThirdImage?.run {
            _viewModel.hasSvip.set(true)
        }
        // Exactly one of the two first-row slots being present turns refundEnabled on (first
        // present, second absent gives true != false). When both or neither are present it is left
        // as it was, not set to false.
        if (_viewModel.renewEnabled.get() != _viewModel.giftEnabled.get()) {
            _viewModel.refundEnabled.set(true)
        }
        if (_viewModel.historyEnabled.get() != _viewModel.subscribeEnabled.get()) {
            _viewModel.boughtEnabled.set(true)
        }
        // vipEnabled needs at least one first-row slot and exchangeEnabled at least one second-row
        // slot.
        _viewModel.vipEnabled.set(_viewModel.renewEnabled.get() || _viewModel.giftEnabled.get())
        _viewModel.exchangeEnabled.set(_viewModel.historyEnabled.get() || _viewModel.subscribeEnabled.get())

        /** 酒店部署合作版本登录成功后进入 用户界面, 需要toast提示 */
        val isNeedShowPartnerDeviceCertToast = intent.getStringExtra("is_need_show_partner_device_cert_toast")?:"0"
        Logger2.log("UserCenterActivity isNeedShowPartnerDeviceCertToast = $isNeedShowPartnerDeviceCertToast")
        // Only the exact string "1" shows the toast; a missing extra defaults to "0". The HTML tip
        // stays on screen for 10000 ms.
        if (isNeedShowPartnerDeviceCertToast == "1") {
            val tipText= Html.fromHtml(getString(com.tencent.start.R.string.hotel_use_version_login_success_tips))
            startToastComponent.enqueue(StartToastComponent2(text = "",
                spanned = tipText,
                duration = 10000))
        }

        // Every non-null user info updates the nickname and reloads the avatar, circle-cropped,
        // with the default avatar drawable as the local image.
        _viewModel.userInfo.observe(this, Observer {
            it?.run {
                _viewModel.nickname.set(it.nickName)
                GlideImageLoader.loadWithLocalAndCircleCrop(this@UserCenterActivity, findViewById<CircleImage>(R.id.iv_avatar), R.drawable.ic_default_avatar, it.avatar)
            }
        })
        // Logout: it cancels any current toast, then shows the logout toast through the
        // application context, which outlives this activity. It then reports 28002, logs out and
        // finishes the screen.
        _viewModel.firstItem.set(ViewCommand {
            if (ClickThrottle.isFastClick(it)) {
                return@ViewCommand
            }
            getCurrentToast()?.cancel()
            val toastBuilder = CustomToastBuilder(this@UserCenterActivity.applicationContext,
                    com.tencent.start.R.layout.layout_custom_toast, 1, 48, 0, 33)
            toastBuilder.setTextRes(R.string.toast_logout)
            setCurrentToast(toastBuilder.build().show())
            _report.reportResult(28002, 0)
            _viewModel.loginComponent.logout()
            finish()
        })
        // The ninth through thirteenth items each jump to the target and ref of one config slot; a
        // missing slot passes nulls to JumpRouter. Only this one reports an event.
        _viewModel.ninthItem.set(ViewCommand {
            if (ClickThrottle.isFastClick(it)) {
                return@ViewCommand
            }
            _report.reportResult(27222, 0)
            JumpRouter.jump(this@UserCenterActivity, userCenterConfig?.lineOneFirstImage?.target,
                    userCenterConfig?.lineOneFirstImage?.ref)
        })
        _viewModel.tenthItem.set(ViewCommand {
            if (ClickThrottle.isFastClick(it)) {
                return@ViewCommand
            }
            JumpRouter.jump(this@UserCenterActivity, userCenterConfig?.lineOneSecondImage?.target,
                    userCenterConfig?.lineOneSecondImage?.ref)
        })
        _viewModel.eleventhItem.set(ViewCommand {
            if (ClickThrottle.isFastClick(it)) {
                return@ViewCommand
            }
            JumpRouter.jump(this@UserCenterActivity, userCenterConfig?.lineTwoFirstImage?.target,
                    userCenterConfig?.lineTwoFirstImage?.ref)
        })
        _viewModel.twelfthItem.set(ViewCommand {
            if (ClickThrottle.isFastClick(it)) {
                return@ViewCommand
            }
            JumpRouter.jump(this@UserCenterActivity, userCenterConfig?.lineTwoSecondImage?.target,
                    userCenterConfig?.lineTwoSecondImage?.ref)
        })
        _viewModel.thirteenthItem.set(ViewCommand {
            if (ClickThrottle.isFastClick(it)) {
                return@ViewCommand
            }
            JumpRouter.jump(this@UserCenterActivity, userCenterConfig?.lineThirdImage?.target,
                    userCenterConfig?.lineThirdImage?.ref)
        })
        // Opens feedback with a fixed source code, the gamepad-connected state as text and the
        // gamepad names.
        _viewModel.eighthItem.set(ViewCommand {
            if (ClickThrottle.isFastClick(it)) {
                return@ViewCommand
            }
            _report.reportResult(28005, 4)
            StartRouter.navigate(this, "/feedback", mapOf(
                    "activity" to "TVUserCenterActivity",
                    "feedbackSource" to 27256.toString(),
                    "local" to _viewModel.inputComponent.getGamepadConnected().get().toString(),
                    "gamepadName" to _viewModel.inputComponent.getGamepadNames()
            ))
        })
        // The blur dump runs on every accepted click, but the QR screen only starts when
        // isJumpFrequently returns true.
        _viewModel.fourthItem.set(ViewCommand {
            if (ClickThrottle.isFastClick(it)) {
                return@ViewCommand
            }
            _report.reportResult(28010, 0)
            dumpBlurBeforeJump()
            if (isJumpFrequently()) {
                startActivity<ScanQRCodeActivity>(Pair("key_tips", resources.getString(R.string.bind_gzh)),
                        Pair("key_qrcode_local", R.drawable.weixin_qrcode))
            }
        })
        _viewModel.fifthItem.set(ViewCommand {
            if (ClickThrottle.isFastClick(it)) {
                return@ViewCommand
            }
            // The unchecked cast to Map<String, String> is needed because navigate takes that
            // type.
            val params = hashMapOf("module" to "common", "jsPage" to "/bind_phone")
            StartRouter.navigate(this@UserCenterActivity, "/evvivo", params as Map<String, String>)
        })
        _viewModel.sixthItem.set(ViewCommand {
            if (ClickThrottle.isFastClick(it)) {
                return@ViewCommand
            }
            _report.reportResult(28009, 0)
            dumpBlurBeforeJump()

            // The qq_qrcode control value is split on ";". For "a;b", default devices get "a"
            // online and other devices get "b". A single part like "a", an empty value or a
            // missing value leaves only the local drawable.
            val qrContent = DeviceConfig.getActionControl("qq_qrcode").let {
                if (it.isNullOrEmpty()) null else it.split(";")
            }

            if (qrContent != null && qrContent.size > 1) {
                val tipPair = Pair("key_tips", resources.getString(R.string.bind_qq, AppChannelConfig.getDisplayModeName(this@UserCenterActivity)))
                // 区分设备与非设备
                val onlinePair = if (DecodeConfig.isDefaultDevice()) Pair("key_qrcode_online", qrContent[0]) else Pair("key_qrcode_online", qrContent[1])
                // 区分设备与非设备
                val localPair = if (DecodeConfig.isDefaultDevice()) Pair("key_qrcode_local", R.drawable.qq_qrcode) else Pair("key_qrcode_local", R.drawable.qq_qrcode_un_cert)
                if (isJumpFrequently()) {
                    startActivity<ScanQRCodeActivity>(tipPair, onlinePair, localPair)
                }
            } else {
                val tipPair = Pair("key_tips", resources.getString(R.string.bind_qq, AppChannelConfig.getDisplayModeName(this@UserCenterActivity)))
                // 区分设备与非设备
                val localPair = if (DecodeConfig.isDefaultDevice()) Pair("key_qrcode_local", R.drawable.qq_qrcode) else Pair("key_qrcode_local", R.drawable.qq_qrcode_un_cert)
                if (isJumpFrequently()) {
                    startActivity<ScanQRCodeActivity>(tipPair, localPair)
                }
            }
        })

        // Opens the upgrade screen with checkVersion set to true; it is skipped when
        // isJumpFrequently returns false.
        _viewModel.seventhItem.set(ViewCommand {
            if (ClickThrottle.isFastClick(it)) {
                return@ViewCommand
            }
            _report.reportResult(28006, 0)
            if (isJumpFrequently()) {
                startActivity<UpgradeActivity>(Pair("checkVersion", true))
            }
        })
        // Opens the about screen under the same isJumpFrequently check.
        _viewModel.fourteenthItem.set(ViewCommand {
            if (ClickThrottle.isFastClick(it)) {
                return@ViewCommand
            }
            _report.reportResult(28012, 0)
            if (isJumpFrequently()) {
                startActivity<AboutUsActivity>()
            }
        })

        // Reports 28003 and opens the CDK dialog, which handles its own timer and refresh.
        _viewModel.thirdItem.set(ViewCommand {
            if (ClickThrottle.isFastClick(it)) {
                return@ViewCommand
            }
            _report.reportResult(28003, 0)
            showCdkDialog()
        })
        // The asset QR screen gets a URL to generate a code from (key_qrcode_gen) rather than a
        // drawable.
        _viewModel.secondItem.set(ViewCommand {
            if (ClickThrottle.isFastClick(it)) {
                return@ViewCommand
            }
            _report.reportResult(28034, 0)
            dumpBlurBeforeJump()
            if (isJumpFrequently()) {
                startActivity<ScanQRCodeActivity>(Pair("key_tips", resources.getString(R.string.user_center_asset)),
                        Pair("key_qrcode_gen", _viewModel.startTvUrl.assetsUrl))
            }
        })
        // When the item gains focus, the scroll view returns to the top, so the top rows are
        // visible again.
        _viewModel.switchStatus.set(ViewCommand1 { _, hasFocus ->
            if (hasFocus) {
                findViewById<ScrollView>(R.id.user_center_scroll_view).smoothScrollTo(0, 0)
            }
        })
    }

    /**
     * The user id falls back to an empty string when no user data is loaded. The login component
     * is reached through a WeakReference inside the IO coroutine, so the call is skipped if it has
     * been collected.
     */
    private fun refreshUserTimeInfo() {
        var uuid = _viewModel.userData.value?.run { userId } ?: ""
        val wLoginComponent = WeakReference(_viewModel.loginComponent)
        _viewModel.viewModelScope.launch(Dispatchers.IO) {
            wLoginComponent.get()?.loadUserTimeInfo(uuid, null)
        }
    }

    /**
     * Cancels any pending hide runnable, asks the view model for a new active code URL and clears
     * loadingFlag. A new URL then re-arms the timer through the observer.
     */
    private fun stopCdkQrCodeTimer() {
        handler.removeCallbacks(hideCdkQrCodeRunnable)
        _viewModel.getActiveCodeRedUrl()
        _viewModel.loadingFlag.set(false)
    }

    private fun showCdkDialog() {
        // The URL is reset before the observer is attached.
        _viewModel.activeCodeUrl.value = ""
        activeCodeDialog = CommonDialogWithCornerGuide(
            this,
            R.style.CoveredDialogStyle,
            R.layout.dialog_action_code_red
        )
        activeCodeDialog?.setPriority(DialogClearReason.USER_CLICK)
        // Immersive flags hide the navigation and status bars while the dialog is shown.
        activeCodeDialog?.window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_FULLSCREEN)
        activeCodeDialog?.run {
            // The dialog layout is bound to the same view model, so its bindings share loadingFlag
            // and the other fields with this screen.
            val binding = this.showGuide<DialogActionCodeRedBinding>(guideView.guideComponent)
            binding.viewModel = _viewModel
            // Each new URL posts the hide runnable after timeoutSeconds * 1000 ms (60 s gives
            // 60000 ms), then encodes a QR code sized to the image view. Earlier posts are not
            // removed here; stopCdkQrCodeTimer removes them.
            _viewModel.activeCodeUrl.observe(this@UserCenterActivity, Observer<String> {
                handler.postDelayed(hideCdkQrCodeRunnable,
                    _viewModel.timeoutSeconds * 1000L)
                val qrCode = QrCodeGenerator.encodeQrCode(it,
                    findViewById<ImageView>(R.id.iv_cdkeyQrCode).width,
                    findViewById<ImageView>(R.id.iv_cdkeyQrCode).height,
                    10)
                // 生成二维码失败,保持原有样式
                qrCode?.run {
                    findViewById<ImageView>(R.id.iv_cdkeyQrCode).background =
                        BitmapDrawable(this)
                }
            })
            // On dismiss it detaches every activeCodeUrl observer owned by this activity, cancels
            // the pending runnable and drops the reference. Without this, a later dialog would add
            // a second observer.
            setDismissCallback {
                _viewModel.activeCodeUrl.removeObservers(this@UserCenterActivity)
                handler.removeCallbacks(hideCdkQrCodeRunnable)
                activeCodeDialog = null
            }
            // Only the center key's ACTION_UP is consumed, and it requests a refresh only after
            // the timeout has set loadingFlag; other keys and actions return false and go to
            // default handling.
            setOnKeyListener { _, keyCode, event ->
                if (KeyEvent.KEYCODE_DPAD_CENTER == keyCode) {
                    if (KeyEvent.ACTION_UP == event.action) {
                        if (_viewModel.loadingFlag.get()) {
                            stopCdkQrCodeTimer()
                        }
                        return@setOnKeyListener true
                    }
                }
                false
            }
            // The first fetch comes after the observer is registered, so the first URL is received
            // and drawn.
            stopCdkQrCodeTimer()
        }
        _report.reportResult(29405, 0)
    }

    override fun getActivityLoginSourceCode() = LoginDialogWrapper.LoginSource.FROM_USER_CENTER

    /**
     * User time info reloads each time the screen resumes, including on return from the screens
     * opened here.
     */
    override fun onResume() {
        super.onResume()
        refreshUserTimeInfo()
    }

    override fun canShowCommerceDialog() = true

    /**
     * Removes this activity's userInfo and userTime observers after the base class removes its
     * own.
     */
    override fun unInstallObserver() {
        super.unInstallObserver()
        _viewModel.userInfo.removeObservers(this)
        _viewModel.userTime.removeObservers(this)
    }

    /**
     * Each icon is loaded into its view's background from a local drawable, with a string key
     * passed alongside.
     */
    override fun initDefaultImgResource() {
        GlideImageLoader.loadWithLocalToBackground(this, findViewById<ImageView>(R.id.iv_asset), R.drawable.ic_asset, "ic_asset")
        GlideImageLoader.loadWithLocalToBackground(this, findViewById<ImageView>(R.id.iv_cdk), R.drawable.ic_cdk, "ic_cdk")
        GlideImageLoader.loadWithLocalToBackground(this, findViewById<ImageView>(R.id.iv_wx_group), R.drawable.ic_icon_weixin, "ic_icon_weixin")
        GlideImageLoader.loadWithLocalToBackground(this, findViewById<ImageView>(R.id.iv_bind_phone), R.drawable.ic_icon_tel, "ic_icon_tel")
        GlideImageLoader.loadWithLocalToBackground(this, findViewById<ImageView>(R.id.iv_qq_group), R.drawable.ic_icon_qq, "ic_icon_qq")
        GlideImageLoader.loadWithLocalToBackground(this, findViewById<ImageView>(R.id.iv_check_update), R.drawable.ic_icon_check_update, "ic_icon_check_update")
        GlideImageLoader.loadWithLocalToBackground(this, findViewById<ImageView>(R.id.iv_feedback), R.drawable.ic_icon_feedback, "ic_icon_feedback")
        GlideImageLoader.loadWithLocalToBackground(this, findViewById<ImageView>(R.id.iv_about), R.drawable.ic_about, "ic_about")
    }

    override fun onDestroy() {
        // Dismisses any CDK dialog still showing before the base teardown runs.
        activeCodeDialog?.run {
            this.dismiss()
        }
        super.onDestroy()
    }
}
