/*
 * Holds the About screen's bindable state: commands for the privacy, license, feedback and update
 * actions, which the view sets and then invokes, an auto-update switch that starts at false, and
 * the version text.
 */
package com.tencent.start.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.tencent.start.common.binding.DelegateCommand
import com.tencent.start.di.InstanceCollection

// 关于我们
class AboutUsViewModel(instances: InstanceCollection) : BaseViewModel(instances) {

    val privacyCommand = ObservableField<DelegateCommand>()
    val licenseCommand = ObservableField<DelegateCommand>()
    val feedbackCommand = ObservableField<DelegateCommand>()
    val updateCommand = ObservableField<DelegateCommand>()
    val checkUpdateCommand = ObservableField<DelegateCommand>()
    val autoUpdateEnabled = ObservableBoolean(false)
    val versionText = ObservableField<String>()

}
