/*
 * Shows a QR code image and a tips line that arrive through the intent. If the shared cache holds
 * a blurred bitmap, it is drawn as the screen background. initContentView binds the layout to the
 * view model. initView then puts the tips into the view model's observable field, and the binding
 * shows that text.
 */
package com.tencent.start.ui

import androidx.databinding.DataBindingUtil
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import android.widget.ImageView
import base.core.app.common.utils.CacheDataManager
import base.core.app.common.viewmodel.getViewModel
import base.core.app.ui.BaseActivity
import com.tencent.start.ui.databinding.ActivityScanLocalQrcodeBinding
import com.tencent.start.viewmodel.ScanLocalQRCodeViewModel

class ScanLocalQRCodeActivity : BaseActivity() {
    override val viewModel: ScanLocalQRCodeViewModel by lazy {
        getViewModel(ScanLocalQRCodeViewModel::class, null, null)
    }

    companion object {
        /**
         * Intent extra keys that callers use to pass the tips text and the QR code drawable to
         * this screen.
         */
        const val keyTips = "key_tips"
        const val keyQrcode = "key_qrcode"
    }

    override fun initView(bundle: Bundle?) {
        (CacheDataManager.getData("blur_background_bitmap") as Bitmap?)?.apply {
            // Runs only when the cache returned a bitmap under that key; otherwise the layout's
            // own background stays.
            val root = findViewById<ConstraintLayout>(R.id.container)
            root.background = BitmapDrawable(resources, this)
        }

        viewModel.tips.set(intent.getStringExtra(keyTips))
        // The extra holds a drawable resource id and falls back to 0 when it is absent.
        val qrCode = intent.getIntExtra(keyQrcode, 0)
        findViewById<ImageView>(R.id.iv_qrCode).run {
            background = ContextCompat.getDrawable(this@ScanLocalQRCodeActivity, qrCode)
        }
    }

    override fun initContentView() {
        DataBindingUtil.setContentView<ActivityScanLocalQrcodeBinding>(this, R.layout.activity_scan_local_qrcode).apply {
            lifecycleOwner = this@ScanLocalQRCodeActivity
            viewModel = this@ScanLocalQRCodeActivity.viewModel
        }
    }

    override fun screenFlags(): Array<Boolean> {
        return arrayOf(false, true, false, false)
    }
}
