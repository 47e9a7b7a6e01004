/*
 * Holds the bindable state of a side header: visibility flags, texts, two counters, a selected
 * index, MenuTagView tag items and four click commands. Nothing is computed here. Callers fill the
 * observable fields and the bound layout reacts to each set call, and each setter stores its
 * DelegateCommand as given, so passing null clears it.
 */
package com.tencent.start.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.tencent.start.common.binding.DelegateCommand
import com.tencent.start.common.view.MenuTagView
import com.tencent.start.di.InstanceCollection
import org.koin.core.KoinComponent

class SideHeaderViewModel(instance: InstanceCollection) : BaseViewModel(instance), KoinComponent {
    /**
     * Keeps publicly the same InstanceCollection that was handed to BaseViewModel.
     */
    val instances = instance

    val isVipVisible = ObservableBoolean()

    val isSwitchVisible = ObservableBoolean()

    val isMenuVisible = ObservableBoolean()

    val isTagVisible = ObservableBoolean()

    val titleText = ObservableField<String>()

    var selectedIndex = ObservableInt()

    val isChecked = ObservableBoolean()

    val isExpanded = ObservableBoolean(false)

    /**
     * ObservableArrayList notifies its listeners on add and remove, so items can be changed in
     * place.
     */
    var tagItems: ObservableArrayList<MenuTagView.TagItem> = ObservableArrayList()

    val firstCount = ObservableInt()

    val secondCount = ObservableInt()

    val subtitleText = ObservableField<String>()

    val descriptionText = ObservableField<String>()

    val clickCommand = ObservableField<DelegateCommand>()

    val secondCommand = ObservableField<DelegateCommand>()

    val firstCommand = ObservableField<DelegateCommand>()

    val thirdCommand = ObservableField<DelegateCommand>()

    fun setThirdCommand(command: DelegateCommand?) {
        thirdCommand.set(command)
    }

    fun setSecondCommand(command: DelegateCommand?) {
        secondCommand.set(command)
    }

    fun setFirstCommand(command: DelegateCommand?) {
        firstCommand.set(command)
    }

    fun setClickCommand(command: DelegateCommand?) {
        clickCommand.set(command)
    }
}
