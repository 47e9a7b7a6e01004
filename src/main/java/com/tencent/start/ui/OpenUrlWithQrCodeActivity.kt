/*
 * Shows the URL from the intent as a QR code in a cancelable dialog and finishes when that dialog
 * is dismissed. parseIntent stores the url extra, and afterContentViewBind shows the dialog only
 * if url is non-null. With no URL, no dialog appears and the activity stays open.
 */
package com.tencent.start.ui

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.widget.ImageView
import com.tencent.start.R
import com.tencent.start.common.view.SimpleDialog
import com.tencent.start.databinding.DialogUrlQrCodeBinding
import app.log.Logger2
import app.crypto.QrCodeGenerator
import app.event.DialogClearReason
import app.viewmodel.ProfileViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 内容为二维码的Activity
 */
class OpenUrlWithQrCodeActivity : StartBaseActivity() {

    companion object {
        const val PARAM_SOURCE = "sourceFrom"
        const val PARAM_URL = "url"
    }

    private val viewModel by viewModel<ProfileViewModel>()

    private var url: String? = null

    override val _viewModel: ProfileViewModel get() {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_open_url_with_qrcode_layout)
    }

    override fun afterContentViewBind(savedInstanceState: Bundle?) {
        super.afterContentViewBind(savedInstanceState)
        url?.let {
            showQrCode(it)
        }
    }

    override fun parseIntent(fromNewIntent: Boolean) {
        super.parseIntent(fromNewIntent)
        intent.getIntExtra(PARAM_SOURCE, 0)
        url = intent.getStringExtra(PARAM_URL)
        Logger2.info("parseIntent url = $url")
    }

    private fun showQrCode(url: String) {
        val dialog = SimpleDialog(this, R.style.HalfTransparentDialogStyle, R.layout.dialog_url_qr_code).apply {
            setPriority(DialogClearReason.USER_CLICK)
            setCancelable(true)
            // Every dismissal, including a cancel, ends the activity, so it never stays behind the
            // dialog.
            setDismissCallback {
                finish()
            }
        }

        val binding = dialog.inflateBinding<DialogUrlQrCodeBinding>()
        binding?.also {
            val img = binding.root.findViewById<ImageView>(R.id.iv_url_qr_code)
            // Encodes a 222 by 222 bitmap. If encoding returns null, or the binding is null, the
            // dialog shows without the code.
            QrCodeGenerator.encodeQrCode(url, 222, 222, 10)
                    ?.let { bitmap -> BitmapDrawable(bitmap) }
                    ?.let(img::setBackground)
        }
    }
}
