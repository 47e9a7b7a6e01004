/*
 * Exposes load progress, a page title and a back command as observable fields for a bound web
 * page, with no injected collection.
 */
package com.tencent.start.viewmodel

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.tencent.start.common.binding.DelegateCommand

/**
 * 玩家协议页面: 用于展示有关玩家协议的网页
 */
class StartProtocolWebViewModel : BaseViewModel() {
    val progress = ObservableInt(0)
    val pageTitle = ObservableField<String>()
    val backCommand = ObservableField<DelegateCommand>()
}
