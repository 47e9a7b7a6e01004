/*
 * Turns the redirect URL from a CGStartRedirectUrlListener callback into a square QR bitmap, size
 * pixels per side, and sets it as the background of the given ImageView. Errors are only logged
 * with their module, error code and subcode. The image is applied by a coroutine on the main
 * dispatcher, launched in the launch activity's view model scope.
 */
package com.tencent.start.ui

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import androidx.lifecycle.viewModelScope
import app.crypto.QrCodeGenerator
import com.tencent.start.sdk.CGStartRedirectUrlListener
import app.log.Logger2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class QrCodeRedirectListener(
    private val activity: LaunchActivity,
    private val size: Int,
    private val imageView: ImageView
) : CGStartRedirectUrlListener {

    override fun onError(module: Int, errorCode: Int, subCode: Int) {
        Logger2.warn("onEventShowQRCode getActiveCodeRedUrl onError $module-$errorCode-$subCode")
    }

    override fun onSuccess(redirectUrl: String, expired: Int) {
        // An empty URL or a null encoding result leaves the image view unchanged.
        if (redirectUrl.isNotEmpty()) {
            // 生成二维码
            val res = QrCodeGenerator
                .encodeQrCode(redirectUrl, size, size, 10)

            if (res != null) {
                // Encoding runs on the callback's thread; only the view update is moved to the
                // main dispatcher.
                activity._viewModel.viewModelScope.launch(Dispatchers.Main) {
                    imageView.background = BitmapDrawable(res)
                }
            }
        }
    }
}
