/*
 * Drives the membership screen: it binds ActivityMemberBinding to MemberViewModel, shows the
 * user's nickname and avatar, draws the view model's pay URL as a QR code and reloads the product
 * list when VIP time data arrives. A WeakHandler times each QR code: once payCodeUrl is drawn,
 * scheduleHide clears loadingVisible and posts an expiry message after timeoutSeconds, and that
 * message raises loadingVisible, masks the code and sets the guide's refresh selection. While
 * loadingVisible is set, key releases and list clicks call purchaseCurrentProduct. EventBus UI
 * events and the coupon and renew-record dialogs reuse the same handler and timeout, and onDestroy
 * drops the tabIndex callback and all pending handler work.
 */
package com.tencent.start.ui

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.KeyEvent
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.popup.CouponManager
import app.event.DialogClearReason
import app.event2.EventUIUpdate
import app.gamezone.LoginDialogWrapper
import app.input.UserProfile
import app.input.VipStatus
import app.gamelist.RechargeDetailItem
import app.route.StartRouter
import app.ui.binding.ViewCommand
import app.sidemenu.ClickThrottle
import app.image.glide.GlideImageLoader
import app.operating.dialogs.postGamePopupWindowScene
import app.crypto.QrCodeGenerator
import app.viewmodel.MemberViewModel
import app.log.Logger2
import com.tencent.start.baselayout.utils.WeakHandler
import com.tencent.start.common.utils.NetworkUtils
import com.tencent.start.component.ui.CommonDialogWithCornerGuide
import com.tencent.start.ui.databinding.ActivityMemberBinding
import com.tencent.start.ui.databinding.DialogRenewRecordBinding
import com.tencent.start.ui.databinding.DialogViewCouponBinding
import kotlinx.android.synthetic.main.activity_member.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.attempt
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.koin.androidx.viewmodel.ext.android.viewModel

class MemberActivity : StartBaseActivity() {

    /**
     * kRefreshDataRequest, kRechargeQRCodeExpireMsg and kRefreshCoupon are matched both as Handler
     * message codes and as EventUIUpdate.type values in onUpdateUI.
     */
    companion object {
        const val kRefreshDataRequest = 0
        const val kRechargeQRCodeExpireMsg = 1
        const val kShowVipInfo = 2
        const val kRefreshCoupon = 2
        const val kShowNoNetWork = 4
        const val kShowLoading = 5
        /**
         * These classify vipCloseTs minus svipCloseTs against DAY_31; UNKNOWN is only the starting
         * value of vipTimeIntervalStatus, which forces the first product load.
         */
        const val TIME_INTERVAL_UNKNOWN = 0
        const val TIME_INTERVAL_BIGGER_THAN_DAY_31 = 1
        const val TIME_INTERVAL_EQUAL_DAY_31 = 2
        const val TIME_INTERVAL_SMALLER_THAN_DAY_31 = 3
        /**
         * 31*24*60*60 is 2,678,400 as an Int, and the final 1000L factor makes the result the Long
         * 2,678,400,000 ms, which is larger than Int.MAX_VALUE.
         */
        const val DAY_31 = 31 * 24 * 60 * 60 * 1000L
    }

    override val _viewModel: MemberViewModel by viewModel()

    private var areaNoSupportViewStubLayout: View? = null
    /**
     * Assigned by the stub's inflate listener, so it stays null until stub_no_network is first
     * made visible, and hiding it before then does nothing.
     */
    private var noNetworkView: View? = null

    /**
     * 二维码超时回调处理
     */
    private val handler = WeakHandler(Handler.Callback { msg: Message ->
        when (msg.what) {
            kRechargeQRCodeExpireMsg -> {
                // 如果焦点在续费列表上面
                val findFocus = window?.decorView?.findFocus()
                // Focus is read before the mask is drawn, so the refresh selection can depend on
                // whether the renewal list currently holds focus.
                val vipRecFocus = findFocus != null && findFocus.id == R.id.rv_vip
                _viewModel.loadingVisible.set(true)
                GlideImageLoader.loadWithLocalToBackground(this, iv_vipQrCodeTips, R.drawable.ic_mask, "ic_mask")

                // Passes false when rv_vip holds focus and true otherwise.
                if (vipRecFocus) {
                    guideView.guideComponent.selectRefresh(false)
                } else {
                    guideView.guideComponent.selectRefresh(true)
                }
            }
            kRefreshCoupon -> {
                _viewModel.loadMobileCode()
            }
        }
        true
    })


    override fun getActivityLoginSourceCode(): LoginDialogWrapper.LoginSource =
        LoginDialogWrapper.LoginSource.FROM_USER_CENTER


    /**
     * Kept in a field so the callback is created only once and onDestroy can unregister the same
     * instance.
     */
    private var propertyCallback: Observable.OnPropertyChangedCallback? = null

    private fun observeNoNetwork(binding: ActivityMemberBinding) {
        if (propertyCallback == null) {
            propertyCallback = object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // Property changes can still arrive while the activity is being torn down, so
                    // views are left untouched once it is destroyed.
                    if (isDestroyed) {
                        return
                    }
                    try {
                        // Any tab other than 4 hides both overlay views; tab 4 hides both tips and
                        // makes the stub visible, which inflates it the first time and fires the
                        // listener below.
                        if (_viewModel.tabIndex.get() != 4) {
                            areaNoSupportViewStubLayout?.visibility = View.INVISIBLE
                            noNetworkView?.visibility = View.INVISIBLE
                        } else {
                            _viewModel.tipOneVisible.set(false)
                            _viewModel.tipTwoVisible.set(false)
                            val viewStub = findViewById<ViewStub>(R.id.stub_no_network)
                            viewStub?.visibility = View.VISIBLE
                        }
                    } catch (exception: Exception) {
                        Logger2.error(exception, "afterContentViewBind")
                    }
                }
            }
        }
        // Registering does not replay the current value; only later tabIndex changes, such as
        // those made in afterContentViewBind, reach the callback.
        _viewModel.tabIndex.addOnPropertyChangedCallback(propertyCallback!!)
        binding.stubNoNetwork.setOnInflateListener { stub, inflated ->
            noNetworkView = inflated
        }
    }

    private fun scheduleHide() {
        //handler 中断发送，并产生二维码后，可以再次发送消息
        handler.removeMessages(kRechargeQRCodeExpireMsg)
        _viewModel.loadingVisible.set(false)
        guideView.guideComponent.selectRefresh(false)
        // Removing the old message first leaves at most one pending expiry; for example,
        // timeoutSeconds = 60 posts the expiry 60,000 ms later.
        handler.sendEmptyMessageDelayed(kRechargeQRCodeExpireMsg, (_viewModel.timeoutSeconds * 1000).toLong())
    }

    private fun refreshUserInfo() {
        // Runs on the IO dispatcher inside the view model's scope and falls back to an empty user
        // id when userData has no value.
        _viewModel.viewModelScope.launch(Dispatchers.IO) {
            _viewModel.loginComponent.loadUserTimeInfo(_viewModel.userData.value?.userId ?: "", null)
        }
    }

    private fun resetRenewRecord() {
        // Cancels the pending empty-state timer before a new renew URL is requested, and a new URL
        // reposts it through the observer in showRenewRecordDialog.
        handler.removeCallbacks(emptyVisibleRunnable)
        _viewModel.loadRenewUrl()
        _viewModel.emptyVisible.set(false)
    }

    /**
     * 二维码超时
     */
    private val emptyVisibleRunnable = Runnable { _viewModel.emptyVisible.set(true) }

    override fun initDefaultImgResource() {
        GlideImageLoader.loadWithLocalToBackground(this, cl_recharge_content_bg, R.drawable.ic_bg_qr_code, "ic_bg_qr_code")
    }

    private fun setupQrCodeObserver() {
        _viewModel.payCodeUrl.observe(
                this,
                Observer<String?> {
                    // The bitmap is sized from the ImageView's current width and height;
                    // scheduleHide runs for every non-null URL, even when no bitmap was produced,
                    // so each new URL restarts the expiry timer.
                    if (it == null) return@Observer
                    val bitmap = QrCodeGenerator.encodeQrCode(_viewModel.payCodeUrl.value, iv_vipQrCode.width,
                            iv_vipQrCode.height, 10)
                    bitmap?.let {
                        iv_vipQrCode.background = BitmapDrawable(it)
                    }
                    scheduleHide()
                })
    }

    private fun showCouponDialog() {
        // Clears the previous code so the dialog does not show a stale bitmap while loadMobileCode
        // is fetching a new one.
        _viewModel.qrCodeBitmap.set(null)
        val couponDialog = CommonDialogWithCornerGuide(this, R.style.CoveredDialogStyle, R.layout.dialog_view_coupon)
        couponDialog.setPriority(DialogClearReason.USER_CLICK)
        couponDialog.window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        val dialogViewCouponBinding = couponDialog.showGuide<DialogViewCouponBinding>(guideView.guideComponent)
        dialogViewCouponBinding.viewModel = _viewModel
        _viewModel.loadMobileCode()
    }

    private var renewRecordDialog: CommonDialogWithCornerGuide? = null

    private fun showRenewRecordDialog() {
        // Resets the previous URL before the observer below is attached.
        _viewModel.renewUrl.value = ""
        renewRecordDialog = CommonDialogWithCornerGuide(this, R.style.CoveredDialogStyle, R.layout.dialog_renew_record)
        renewRecordDialog?.let {
            it.setPriority(DialogClearReason.USER_CLICK)
            it.window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            val dialogViewCouponBinding = it.showGuide<DialogRenewRecordBinding>(guideView.guideComponent)
            dialogViewCouponBinding.viewModel = _viewModel
            _viewModel.renewUrl.observe(this@MemberActivity, object : Observer<String> {
                override fun onChanged(t: String) {
                    // Each URL starts the timer that shows the empty state after timeoutSeconds,
                    // and resetRenewRecord cancels it before the next URL is requested.
                    handler.postDelayed(emptyVisibleRunnable, (_viewModel.timeoutSeconds * 1000).toLong())
                    QrCodeGenerator
                            .encodeQrCode(t, it.findViewById<ImageView>(R.id.renew_record_qr_code).width,
                                    it.findViewById<ImageView>(R.id.renew_record_qr_code).height, 10)
                            ?.also { bitmap ->
                                it.findViewById<ImageView>(R.id.renew_record_qr_code).background = BitmapDrawable(bitmap)
                            }
                }
            })
            // On dismiss, removes every renewUrl observer owned by this activity and cancels the
            // timer, so a later dialog starts with a clean state.
            it.setOnDismissCallback {
                _viewModel.renewUrl.removeObservers(this@MemberActivity)
                handler.removeCallbacks(emptyVisibleRunnable)
                renewRecordDialog = null
            }
            // Only the center key's ACTION_UP is consumed, and it requests a new code only while
            // the empty state is shown; the matching ACTION_DOWN returns false.
            it.setOnKeyListener { dialog, keyCode, event ->
                if (KeyEvent.KEYCODE_DPAD_CENTER == keyCode && KeyEvent.ACTION_UP == event.action) {
                    if (_viewModel.emptyVisible.get()) {
                        resetRenewRecord()
                    }
                    return@setOnKeyListener true
                }
                return@setOnKeyListener false
            }
            resetRenewRecord()
        }
        // The report is sent each time the dialog is opened.
        _report.reportResult(29402, 0)
    }

    override fun afterContentViewBind(savedInstanceState: Bundle?) {
        _viewModel.visible.set(false)
        _viewModel.userInfo.observe(this, Observer<UserProfile> {
            it?.let {
                _viewModel.nickname.set(it.nickName)
                GlideImageLoader.loadRoundWithGlide(this, iv_avatar, it.avatar, R.drawable.ic_default_avatar)
            }
        })
        // Fast repeated clicks are dropped by ClickThrottle; otherwise the command switches to tab
        // 5.
        _viewModel.popupState.set(ViewCommand { view: View ->
            if (ClickThrottle.isFastClick(view)) {
                return@ViewCommand
            }
            _viewModel.tabIndex.set(5)
        })
        val regionCode = NetworkUtils.getNetworkType(this)
        // A network type of 4 selects tab 4, which shows the no-network stub through the tabIndex
        // callback; any other value selects tab 5.
        if (regionCode == 4) {
            _viewModel.tabIndex.set(4)
        } else {
            _viewModel.tabIndex.set(5)
        }
        // Focusing either button sets both itemWidth and focusIndicator to 3.
        btn_userprotocol.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                _viewModel.itemWidth.set(3)
                _viewModel.focusIndicator.set(3)
            }
        }
        btn_activecodered.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                _viewModel.itemWidth.set(3)
                _viewModel.focusIndicator.set(3)
            }
        }
        setupQrCodeObserver()
        rv_vip.setOnFocusChangeListener { view, b ->
            if (!b) {
                // Only the false case is written here; onKeyEvent reads isFocused to decide
                // whether D-pad releases should purchase.
                _viewModel.isFocused = false
            }
        }
        rv_vip.adapter = MemberAdapter()
    }

    private var vipTimeIntervalStatus: Int = 0

    override fun installObserver() {
        super.installObserver()
        _viewModel.userTime.observe(
                this,
                Observer<VipStatus> {
                    if (it == null) return@Observer
                    // The VIP tip is chosen when time is expiring or near its end; otherwise the
                    // non-VIP tip is used.
                    _viewModel.payPromptText.set(
                            if (_viewModel.isTimeExpiring() || _viewModel.isTimeNearEnd()) {
                                getString(R.string.start_cloud_game_user_center_choice_tips_vip)
                            } else {
                                getString(R.string.start_cloud_game_user_center_choice_tips_non_vip)
                            })

                    // Set before loadProductList, whose gate would otherwise skip the refresh.
                    hadLoadUserInfo = true

                    // For example, a gap of 40 days gives BIGGER_THAN_DAY_31, exactly
                    // 2,678,400,000 ms gives EQUAL, and any smaller gap, including a negative one,
                    // gives SMALLER.
                    val timeInterval = it.vipCloseTs - it.svipCloseTs
                    var temp = TIME_INTERVAL_UNKNOWN
                    if (timeInterval > DAY_31) {
                        temp = TIME_INTERVAL_BIGGER_THAN_DAY_31
                    } else if (timeInterval == DAY_31) {
                        temp = TIME_INTERVAL_EQUAL_DAY_31
                    } else {
                        temp = TIME_INTERVAL_SMALLER_THAN_DAY_31
                    }
                    Logger2.info("vip svip time interval status, origin = $vipTimeIntervalStatus , temp = $temp")

                    // temp is never UNKNOWN, so after the first update the product list reloads
                    // only when the category changes.
                    if (vipTimeIntervalStatus == TIME_INTERVAL_UNKNOWN || temp != vipTimeIntervalStatus) {
                        vipTimeIntervalStatus = temp
                        loadProductList()
                    }
                })
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_userprotocol -> {
                _report.reportResult(28004, 0)
                toProtocolPage(_viewModel.startTvUrl.vipAgreementUrl)
            }
            R.id.btn_activecodered -> {
                _report.reportResult(28016, 0)
                showRenewRecordDialog()
            }
            R.id.btn_mycoupons -> showCouponDialog()
            else -> {
                super.onClick(v)
            }
        }
    }

    override fun bindContentView() {
        // A missing eventCode extra becomes "-1"; non-numeric text makes toInt throw inside
        // attempt, which logs the error and leaves eventCode at -1.
        val sceneStr = intent.getStringExtra("from_scene") ?: ""
        _report.reportResult(27221, 0, mapOf("from_scene" to sceneStr))
        val eventCodeSourceStr = intent.getStringExtra("eventCode") ?: "-1"
        var eventCode = -1
        attempt {
            eventCode = eventCodeSourceStr.toInt()
        }.error?.let {
            Logger2.error(it, "Error eventCode $it")
        }
        _viewModel.adTag = intent.getStringExtra("ADTAG") ?: ""
        _viewModel.entryEventCode = eventCode

        // user_level is "2" when free time is available, otherwise "1" when time is exhausted,
        // otherwise "0".
        val params = hashMapOf(
                "vip_user" to if (_viewModel.isTimeExhausted()) "1" else "0",
                "user_level" to if(_viewModel.isFreeTimeAvailable()) "2" else if (_viewModel.isTimeExhausted()) "1" else "0"
        )
        _report.reportResult(29400, eventCode, params)

        val binding = DataBindingUtil.setContentView<ActivityMemberBinding>(this, R.layout.activity_member)

        binding.lifecycleOwner = this
        binding.viewModel = _viewModel
        binding.loginComponent = _viewModel.loginComponent
        observeNoNetwork(binding)

        // onDestroy posts the matching close scene.
        _viewModel.postGamePopupWindowScene("entry_vip_page")
    }

    override fun finish() {
        // 结果需在 finish 之前设置才会回传
        setResult(1)
        super.finish()
    }

    override fun onKeyEvent(keyCode: Int, isDown: Boolean): Boolean {
        /**
         * 手柄快捷订购会员功能
         */
        if (_viewModel.loadingVisible.get() && !isDown) {
            when (keyCode) {
                in KeyEvent.KEYCODE_DPAD_UP..KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    if (!_viewModel.isFocused) {
                        _viewModel.purchaseCurrentProduct()
                    }
                }
                KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_BUTTON_B -> {
                    // Returns false without calling super, so back and B are reported as unhandled
                    // here.
                    return false
                }
                else -> {
                    _viewModel.purchaseCurrentProduct()
                }
            }
            return true
        }

        return super.onKeyEvent(keyCode, isDown)
    }

    override fun onResume() {
        super.onResume()
        // Reloads user time data on every resume, which feeds the userTime observer.
        refreshUserInfo()
    }

    /**
     * 界面刷新事件
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateUI(event: EventUIUpdate) {
        Logger2.info("onUpdateUI type: ${event.type}")
        when (event.type) {
            kRefreshDataRequest -> {
                _viewModel.tabIndex.set(2)
                // Focus moves to the list only when it already has children, so an empty list
                // keeps focus where it is.
                if (_viewModel.tabIndex.get() == 2 && rv_vip.childCount > 0) {
                    rv_vip.requestFocus()
                }
            }
            kRechargeQRCodeExpireMsg -> scheduleHide()
            kRefreshCoupon -> {
                handler.removeMessages(kRefreshCoupon)
                // Replaces any pending coupon refresh, so repeated events produce one
                // loadMobileCode call a full timeout after the last event.
                handler.sendEmptyMessageDelayed(kRefreshCoupon, (_viewModel.timeoutSeconds * 1000).toLong())
            }
        }
    }

    override fun onDestroy() {
        propertyCallback?.let {
            _viewModel.tabIndex.removeOnPropertyChangedCallback(it)
        }
        // Passing null removes every pending message and runnable, including the QR expiry, the
        // coupon refresh and emptyVisibleRunnable.
        handler.removeCallbacksAndMessages(null)
        _viewModel.postGamePopupWindowScene("close_vip_page")
        super.onDestroy()
    }


    override fun updateCouponList() {
        couponManager.updateCouponList(this, object : CouponManager.CouponUpdateCallback {
            override fun onSuccess() {
                // Still gated by hadLoadUserInfo, so coupon updates that arrive before the first
                // userTime value do not refresh the list.
                loadProductList()
            }
        })
    }

    /**
     * 是否已加载用户时长信息
     */
    @Volatile
    private var hadLoadUserInfo = false

    private fun loadProductList() {
        Logger2.info("loadProductList, hadLoadUserInfo = $hadLoadUserInfo")
        if (hadLoadUserInfo) {
            _viewModel.refreshProductList()
        }
    }

    /**
     * A click listener is set on each bind and uses the position captured at bind time;
     * out-of-range positions are ignored, and each product is cast to RechargeDetailItem.
     */
    internal inner class MemberAdapter : BindingRecyclerViewAdapter<Any>() {
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
            super.onBindViewHolder(holder, position, payloads)
            holder.itemView.onClick {
                Logger2.info("MemberAdapter onClick: $position")
                if (position < 0 || position >= _viewModel.products.size) {
                    return@onClick
                }
                val item = _viewModel.products[position] as RechargeDetailItem
                val jumpUrl = item.jumpUrl
                // A non-empty jumpUrl routes away instead of purchasing, and purchasing happens
                // only while loadingVisible is set.
                if (jumpUrl.isNotEmpty()) {
                    StartRouter.navigate(this@MemberActivity, jumpUrl)
                    return@onClick
                }

                //点击会员列表，购买会员
                if (_viewModel.loadingVisible.get()) {
                    _viewModel.purchaseCurrentProduct()
                }
            }
        }
    }
}
