package app.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.ui.binding.ViewCommand
import com.tencent.start.di.InstanceCollection

/**
 * Holds five command slots plus loading and error state for binding. Every command starts empty,
 * so bound views must accept a null command.
 */
class DeviceStateViewModel(instances: InstanceCollection):BaseViewModel(instances) {
    /**
     * 默认
     */
    val defaultItem = ObservableField<ViewCommand>()
    /**
     * 已选中
     */
    val selectedItem = ObservableField<ViewCommand>()
    /**
     * 已挂起
     */
    val pendingItem = ObservableField<ViewCommand>()
    /**
     * 当前的
     */
    val currentItem = ObservableField<ViewCommand>()
    /**
     * 最近
     */
    val lastItem = ObservableField<ViewCommand>()

    /**
     * 是否展示加载中
     */
    val loading = ObservableBoolean(false)

    /**
     * 错误信息
     */
    val errorMessage = ObservableField<String>()

    /*
     * The names activity_about_us binds them under: the About screen fills the five slots with its
     * protocol pages, loading with the licence number's visibility and errorMessage with its text.
     */
    val clickUserProtocolCommand: ObservableField<ViewCommand> get() = defaultItem
    val clickStartPrivateCommand: ObservableField<ViewCommand> get() = selectedItem
    val clickPrivateProtectCommand: ObservableField<ViewCommand> get() = pendingItem
    val clickChildrenProtectCommand: ObservableField<ViewCommand> get() = currentItem
    val clickThirdSDKCommand: ObservableField<ViewCommand> get() = lastItem
    val licenseNumberVisible: ObservableBoolean get() = loading
    val licenseNumberText: ObservableField<String> get() = errorMessage

}
