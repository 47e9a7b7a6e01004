/*
 * Shows a feedback QR code over a blurred background. On bind, it stores either the intent's
 * "customData" string or a device-info JSON in the view model and requests the feedback URL; each
 * URL that arrives is encoded into a bitmap on iv_qrCode. Each delivery sets loading to false and
 * schedules restoreTask to set it back to true after timeoutSeconds. While loading is true,
 * releasing any key except B requests the URL again. onDestroy cancels the pending restore.
 */
package com.tencent.start.ui

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.KeyEvent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.crypto.QrCodeGenerator
import app.feedback.BlurBackground
import app.feedback.FeedbackHelper
import app.gamezone.LoginDialogWrapper
import app.viewmodel.FeedBackViewModel as FeedbackViewModel
import com.tencent.start.R
import com.tencent.start.baselayout.utils.WeakHandler
import com.tencent.start.databinding.ActivityFeedbackBinding
import kotlinx.android.synthetic.main.activity_feedback.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class FeedBackActivity : StartBaseActivity() {

    override val _viewModel by viewModel<FeedbackViewModel>()

    private val handler = WeakHandler()

    /**
     * Setting loading back to true is what re-enables the key-triggered refresh in onKeyEvent.
     */
    private val restoreTask = Runnable {
        _viewModel.loading.set(true)
    }

    override fun getGuideRequire(): Array<Boolean> =
        arrayOf(false, true, false, false)

    override fun bindContentView() {
        val binding = DataBindingUtil.setContentView<ActivityFeedbackBinding>(this, R.layout.activity_feedback)
        binding.lifecycleOwner = this
        binding.viewModel = _viewModel
    }

    override fun afterContentViewBind(savedInstanceState: Bundle?) {
        BlurBackground.setBlurBackground(container, "blur_background_bitmap")
        val data = intent.getStringExtra("customData")
        // Null or empty customData falls back to device-info JSON built with a null second
        // argument.
        _viewModel.updateLastUrl(if (data.isNullOrEmpty()) {
            FeedbackHelper.buildDeviceInfoJson(this, null)
        } else {
            data
        })
        // The request starts before the observer is attached, but LiveData hands its latest value
        // to an observer once it becomes active.
        _viewModel.requestFeedbackUrl(this)
        _viewModel.feedbackUrlLive.observe(this, Observer {
            _viewModel.loading.set(false)
            // Delay is in milliseconds, so a timeoutSeconds of 30 posts the restore 30000 ms
            // later.
            handler.postDelayed(restoreTask, _viewModel.timeoutSeconds * 1000L)
            // The bitmap is sized to the view's current width and height; a null result leaves the
            // previous background in place.
            QrCodeGenerator.encodeQrCode(it, iv_qrCode.width, iv_qrCode.height, 10)?.apply {
                iv_qrCode.background = BitmapDrawable(this)
            }
        })
    }

    override fun getActivityLoginSourceCode(): LoginDialogWrapper.LoginSource {
        return LoginDialogWrapper.LoginSource.FROM_FEEDBACK
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes a pending restore so it cannot run after the activity is destroyed.
        handler.removeCallbacks(restoreTask)
    }

    override fun onKeyEvent(keyCode: Int, isDown: Boolean): Boolean {
        // Only key-up events count here; B and all key-down events fall through to the base
        // handling.
        if(_viewModel.loading.get()&&keyCode!=  KeyEvent.KEYCODE_BUTTON_B && !isDown){
            _viewModel.requestFeedbackUrl(this)
            return true
        }
        return  super.onKeyEvent(keyCode, isDown)
    }
}
