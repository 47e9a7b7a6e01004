/*
 * Holds three observable command slots and two observable text slots for a data-bound layout, plus
 * getter aliases that return those same field objects, so whatever is set through the base names
 * is what the alias names expose.
 */
package com.tencent.start.viewmodel

import androidx.databinding.ObservableField
import app.viewmodel.BaseViewModel

import com.tencent.start.common.binding.DelegateCommand
import com.tencent.start.di.InstanceCollection

class SimpleUserViewModel(
    val instances: InstanceCollection
) : BaseViewModel(instances) {
    val firstCommand: ObservableField<DelegateCommand> = ObservableField()
    val secondCommand: ObservableField<DelegateCommand> = ObservableField()
    val thirdCommand: ObservableField<DelegateCommand> = ObservableField()
    val titleText: ObservableField<String> = ObservableField()
    val contentText: ObservableField<String> = ObservableField()

    /*
     * The names ktcp_activity_simple_user binds them under: quit (logout), relogin and help
     * (feedback) buttons, the nickname line and the remaining-time line.
     */
    val clickQuitCommand: ObservableField<DelegateCommand> get() = firstCommand
    val clickReloginCommand: ObservableField<DelegateCommand> get() = secondCommand
    val clickHelpCommand: ObservableField<DelegateCommand> get() = thirdCommand
    /**
     * The text aliases cross over relative to declaration order: nickName returns contentText and
     * remainTimeInfo returns titleText, so a nickname must be written into contentText.
     */
    val nickName: ObservableField<String> get() = contentText
    val remainTimeInfo: ObservableField<String> get() = titleText
}
