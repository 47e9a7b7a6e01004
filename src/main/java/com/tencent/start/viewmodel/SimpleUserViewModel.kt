package com.tencent.start.viewmodel

import androidx.databinding.ObservableField

import com.tencent.start.common.binding.DelegateCommand
import com.tencent.start.di.InstanceCollection

class SimpleUserViewModel(
    val instances: InstanceCollection
) : BaseViewModel(instances) {
    /**
     * Three command slots and two text fields, all empty until the owning screen sets them, so
     * bindings first see null.
     */
    val firstCommand: ObservableField<DelegateCommand> = ObservableField()
    val secondCommand: ObservableField<DelegateCommand> = ObservableField()
    val thirdCommand: ObservableField<DelegateCommand> = ObservableField()
    val titleText: ObservableField<String> = ObservableField()
    val contentText: ObservableField<String> = ObservableField()
}
