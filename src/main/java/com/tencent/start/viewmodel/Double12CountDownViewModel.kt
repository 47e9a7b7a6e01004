package com.tencent.start.viewmodel

import androidx.databinding.ObservableField
import app.viewmodel.BaseViewModel
import com.tencent.start.di.InstanceCollection

/**
 * 双12倒计时页 ViewModel: the texts Double12CountDownActivity writes each second (days, hours,
 * minutes and seconds left, as two digits) and the end date and time of the countdown.
 */
class Double12CountDownViewModel(instances: InstanceCollection) : BaseViewModel(instances) {
    val date = ObservableField<String>()
    val time = ObservableField<String>()
    val day = ObservableField<String>()
    val hour = ObservableField<String>()
    val minute = ObservableField<String>()
    val second = ObservableField<String>()
}
