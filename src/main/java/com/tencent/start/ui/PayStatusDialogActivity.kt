/*
 * Shows a payment-status dialog whose QR code is rebuilt from a renew-record URL supplied by the
 * view model. Binding sets the status text and requests the URL; the observer installed in
 * installObserver turns each non-empty URL into a bitmap sized to the QR view. It then schedules
 * another URL request. On Android 8.0 alone, the activity resets its stored orientation by
 * reflection before onCreate and ignores later orientation requests. The view model's
 * selectedProduct command simply closes the dialog.
 */
package com.tencent.start.ui

import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.crypto.QrCodeGenerator
import app.log.Logger2
import app.sidemenu.ClickThrottle
import app.ui.binding.ViewCommand
import app.viewmodel.PayStatusDialogViewModel
import com.tencent.start.R
import com.tencent.start.databinding.DialogPayStatusBinding
import com.tencent.start.richui.item.RoundCornerImage
import org.koin.androidx.viewmodel.ext.android.viewModel

class PayStatusDialogActivity : StartBaseActivity() {
    override val _viewModel: PayStatusDialogViewModel by viewModel()
    override fun afterContentViewBind(savedInstanceState: Bundle?) {
        super.afterContentViewBind(savedInstanceState)
        // The command runs on a click of the bound view; a repeat click that ClickThrottle flags
        // is dropped, so finish is not called twice.
        _viewModel.selectedProduct.set(ViewCommand { w: View ->
            //忽略快速重复点击
            if (ClickThrottle.isFastClick(w)) return@ViewCommand
            finish()
        })
    }

    override fun bindContentView() {
        val binding = DataBindingUtil.setContentView(
            this,
            R.layout.dialog_pay_status
        ) as DialogPayStatusBinding
        // A lifecycle owner is needed for LiveData expressions in the layout to update the views.
        binding.lifecycleOwner = this
        binding.viewModel = _viewModel
        _viewModel.statusText.set(getString(R.string.pay_status_left_btm_text))
        // Starts the first URL fetch; the QR code appears only once redirectUrlLiveData delivers a
        // non-empty value.
        _viewModel.getRenewRecordUrl()
    }

    /**
     * Sets the activity's private mActivityInfo orientation to unspecified. Returns true on
     * success; any reflection failure is logged and yields false, leaving the orientation
     * unchanged.
     */
    fun fixOrientation(activity: Activity?): Boolean {
        return try {
            val field = Activity::class.java.getDeclaredField("mActivityInfo")
            field.isAccessible = true
            val activityInfo = field[activity] as ActivityInfo
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            // Accessibility is restored only on success; an exception skips this line.
            field.isAccessible = false
            true
        } catch (e: Exception) {
            Logger2.info("fixOrientation error: $e")
            false
        }
    }

    override fun installObserver() {
        super.installObserver()
        _viewModel.redirectUrlLiveData.observe(this, Observer { redirectUrl->
            if(!(redirectUrl.isNullOrEmpty())){
                Logger2.info("PayStatusDialogActivity update qr code")
                // If encodeQrCode returns null the old background stays, but the refresh below is
                // still scheduled.
                QrCodeGenerator.encodeQrCode(redirectUrl,
                        findViewById<RoundCornerImage>(R.id.renew_record_qr_code).width,
                        findViewById<RoundCornerImage>(R.id.renew_record_qr_code).height,10)?.let {
                    findViewById<RoundCornerImage>(R.id.renew_record_qr_code).background =  BitmapDrawable(it)
                }
                // Requests the URL again after 1000*20 = 20000 ms; if that posts a new non-empty
                // URL, this observer runs again, so refreshes repeat every 20 s.
                findViewById<RoundCornerImage>(R.id.renew_record_qr_code).postDelayed({
                    _viewModel.getRenewRecordUrl()
                },1000*20)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        //Android 8.0 上先通过反射重置 mActivityInfo 的屏幕方向
        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.O){
            Logger2.info("PayStatusDialogActivity fixOrientation result: ${fixOrientation(this)}")
        }
        super.onCreate(savedInstanceState)
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        //Android 8.0 上忽略设置屏幕方向
        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.O){
            Logger2.info("PayStatusDialogActivity avoid calling setRequestedOrientation when android Oreo.")
        }else{
            super.setRequestedOrientation(requestedOrientation)
        }
    }

    override fun unInstallObserver() {
        super.unInstallObserver()
        // Detaches the QR observer from this owner.
        _viewModel.redirectUrlLiveData.removeObservers(this)
    }
}
