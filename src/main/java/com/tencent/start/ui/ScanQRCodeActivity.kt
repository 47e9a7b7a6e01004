/*
 * Shows a QR code screen in one of three modes, chosen from intent extras: an online token, a
 * string to encode here into a QR bitmap, or a local status code. parseIntent stores the extras,
 * and afterContentViewBind picks the first mode whose value is present. Each value on urlLiveData
 * is drawn into iv_gen_qrCode, and a refresh timer is started. When the timer fires it sets
 * showCode, and after that a confirm-key release regenerates the code through updateGenQrcode.
 * unInstallObserver cancels the timer and drops the observers.
 */
package com.tencent.start.ui

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.KeyEvent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.crypto.QrCodeGenerator
import app.feedback.BlurBackground
import app.log.Logger2
import app.viewmodel.QrCodeViewModel
import com.tencent.start.baselayout.utils.WeakHandler
import com.tencent.start.ui.databinding.ActivityScanQrcodeBindingImpl
import kotlinx.android.synthetic.main.activity_scan_qrcode.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class ScanQRCodeActivity : StartBaseActivity() {

    companion object {
        const val KEY_QRCODE_LOCAL = "key_qrcode_local"
        const val KEY_QRCODE_ONLINE = "key_qrcode_online"
        const val KEY_QRCODE_GEN = "key_qrcode_gen"
        const val KEY_TIPS = "key_tips"
    }

    /**
     * Starts at 0, the same default getIntExtra uses. It reaches codeStatus only when neither
     * string extra is non-empty.
     */
    private var localQrCode: Int? = 0
    private var onlineQrCode: String? = null
    private var genQrcode: String? = null
    override val _viewModel: QrCodeViewModel by viewModel()
    private val handler = WeakHandler()
    /**
     * Setting showCode is what lets onKeyEvent accept the next regenerate request.
     */
    private val refreshRunnable = Runnable {
        _viewModel.showCode.set(true)
    }

    /**
     * Only the release of DPAD_CENTER or BUTTON_A is handled here. It is consumed only when
     * showCode is set. When showCode is clear it returns false without passing to super. All other
     * keys go to super.
     */
    override fun onKeyEvent(keyCode: Int, isPress: Boolean) = if ((KeyEvent.KEYCODE_DPAD_CENTER == keyCode
                || KeyEvent.KEYCODE_BUTTON_A == keyCode)
        && (!isPress)) {
        if (_viewModel.showCode.get()) {
            updateGenQrcode()
            true
        } else false
    } else super.onKeyEvent(keyCode, isPress)

    override fun afterContentViewBind(savedInstanceState: Bundle?) {
        Logger2.info("afterContentViewBind localQrCode = $localQrCode, onlineQrCode = $onlineQrCode, genQrcode = $genQrcode")
        BlurBackground.instance.setBlurBackground(container, "blur_background_bitmap")
        _viewModel.url.set(intent.getStringExtra(KEY_TIPS))
        // Empty strings count as absent, so the order is online token first, then generated code,
        // then local status.
        if (!onlineQrCode.isNullOrEmpty()) {
            _viewModel.showTip.set(true)
            _viewModel.userToken.set(onlineQrCode)
        } else if (!genQrcode.isNullOrEmpty()) {
            _viewModel.showError.set(true)
            updateGenQrcode()
        } else {
            _viewModel.loading.set(true)
            _viewModel.codeStatus.set(localQrCode)
        }
    }

    override fun bindContentView() {
        DataBindingUtil.setContentView<ActivityScanQrcodeBindingImpl>(
            this,
            R.layout.activity_scan_qrcode
        ).apply {
            lifecycleOwner = this@ScanQRCodeActivity
            viewModel = this@ScanQRCodeActivity._viewModel
        }
    }

    override fun getGuideRequire(): Array<Boolean> = (arrayOf(false, true, false, false))

    override fun installObserver() {
        super.installObserver()
        _viewModel.urlLiveData.observe(this, Observer<String> {
            // The delay is refreshInterval seconds in milliseconds, e.g. 30 gives 30000. The post
            // happens before encoding, so the timer runs even when encoding yields no bitmap.
            handler.postDelayed(refreshRunnable, _viewModel.refreshInterval * 1000.toLong())
            // Encodes at the view's current size; a null result leaves the previous background in
            // place.
            QrCodeGenerator.encodeQrCode(
                it,
                iv_gen_qrCode.width,
                iv_gen_qrCode.height,
                10
            )?.let { bitmap ->
                iv_gen_qrCode.background =
                    BitmapDrawable(bitmap)
            }
        })
    }

    override fun parseIntent(fromNewIntent: Boolean) {
        super.parseIntent(fromNewIntent)
        // Stores the three extras read later by afterContentViewBind and updateGenQrcode.
        localQrCode = intent.getIntExtra(KEY_QRCODE_LOCAL, 0)
        onlineQrCode = intent.getStringExtra(KEY_QRCODE_ONLINE)
        genQrcode = intent.getStringExtra(KEY_QRCODE_GEN)
    }

    override fun unInstallObserver() {
        super.unInstallObserver()
        // Stops a pending runnable from setting showCode after the observers are gone.
        handler.removeCallbacks(refreshRunnable)
        _viewModel.urlLiveData.removeObservers(this)
    }

    private fun updateGenQrcode() {
        Logger2.info("updateGenQrcode genQrcode = $genQrcode")
        if (!genQrcode.isNullOrEmpty()) {
            // Cancels the old timer so it cannot re-enable showCode early. Clearing showCode then
            // blocks key regeneration until the next timer posted by the observer fires.
            handler.removeCallbacks(refreshRunnable)
            _viewModel.generateQrCode(genQrcode!!)
            _viewModel.showCode.set(false)
        }
    }
}
