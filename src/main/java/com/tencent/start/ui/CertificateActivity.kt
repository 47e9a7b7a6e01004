/*
 * Shows a certificate screen whose layout is bound to a CertificateViewModel. It applies a blurred
 * background to the root container. It then draws a QR code of the URL built by the view model
 * into an image view once that view has a size.
 */
package com.tencent.start.ui

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.crypto.QrCodeGenerator
import app.feedback.BlurBackground
import app.viewmodel.CertificateViewModel
import com.tencent.start.ui.databinding.ActivityCertificateBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class CertificateActivity : StartBaseActivity() {

    /**
     * Of the four flags returned, only the second is true.
     */
    override fun getGuideRequire(): Array<Boolean> =
        arrayOf(false, true, false, false)

    override val _viewModel: CertificateViewModel by viewModel()

    override fun bindContentView() {
        DataBindingUtil.setContentView<ActivityCertificateBinding>(this, R.layout.activity_certificate).apply {
            lifecycleOwner = this@CertificateActivity
            viewModel = this@CertificateActivity._viewModel
        }
    }

    override fun afterContentViewBind(savedInstanceState: Bundle?) {
        BlurBackground.setBlurBackground(
            findViewById<ConstraintLayout>(R.id.container),
            "blur_background_bitmap"
        )
        // post defers the work until the view has been laid out, so width and height are its
        // measured size rather than zero; if the generator returns null the background is left as
        // it was.
        findViewById<ImageView>(R.id.iv_qrCode).post {
            QrCodeGenerator.encodeQrCode(
                content = _viewModel.buildCertificateUrl(),
                width = findViewById<ImageView>(R.id.iv_qrCode).width,
                height = findViewById<ImageView>(R.id.iv_qrCode).height,
                margin = 10
            )
                ?.let { findViewById<ImageView>(R.id.iv_qrCode).background = BitmapDrawable(it) }
        }
    }
}
