/*
 * Shows an about screen bound to a DeviceStateViewModel through data binding. After binding, it
 * fills in the license text from AppChannelConfig. It then hands the view model five click
 * commands, each of which opens a protocol page.
 */
package com.tencent.start.ui

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.ui.binding.ViewCommand
import app.adapter.res.AppChannelConfig
import app.viewmodel.DeviceStateViewModel
import com.tencent.start.ui.databinding.ActivityAboutUsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class AboutUsActivity : StartBaseActivity() {

    override val _viewModel: DeviceStateViewModel by viewModel()

    override fun bindContentView() {
        val binding = DataBindingUtil.setContentView<ActivityAboutUsBinding>(this, R.layout.activity_about_us)
        binding.viewModel = _viewModel
        binding.lifecycleOwner = this
    }

    override fun afterContentViewBind(savedInstanceState: Bundle?) {
        super.afterContentViewBind(savedInstanceState)
        // With a null or empty license number only loading is cleared; otherwise loading is set
        // and errorMessage receives the license label followed by the number.
        if (AppChannelConfig.licenseNumber.isNullOrEmpty()) {
            _viewModel.loading.set(false)
        } else {
            _viewModel.loading.set(true)
            _viewModel.errorMessage.set(getString(R.string.license_number) + AppChannelConfig.licenseNumber)
        }
    }

    override fun installObserver() {
        super.installObserver()
        // Each lambda reads its URL from protocolConfig when the command runs, not when it is
        // stored, so the page opened follows the config at click time.
        _viewModel.defaultItem.set(ViewCommand { toProtocolPage(_viewModel.protocolConfig.agreementUrl) })
        _viewModel.selectedItem.set(ViewCommand { toProtocolPage(_viewModel.protocolConfig.privacyPolicyUrl) })
        _viewModel.pendingItem.set(ViewCommand { toProtocolPage(_viewModel.protocolConfig.thirdPartyListUrl) })
        _viewModel.currentItem.set(ViewCommand { toProtocolPage(_viewModel.protocolConfig.kidsPrivacyUrl) })
        _viewModel.lastItem.set(ViewCommand { toProtocolPage(_viewModel.protocolConfig.sdkPrivacyUrl) })
    }
}
