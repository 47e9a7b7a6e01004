/*
 * Holds the observable loading, visibility, title, error and empty flags of a data-bound view,
 * plus a slot for a retry command.
 */
package com.tencent.start.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.tencent.start.common.binding.DelegateCommand
import com.tencent.start.di.InstanceCollection

import org.koin.core.KoinComponent

class EvvivoViewModel(instances: InstanceCollection) : BaseViewModel(instances),
        KoinComponent {

    val loading = ObservableBoolean(true)
    val visible = ObservableBoolean(true)
    val title = ObservableField<String>()
    val showError = ObservableBoolean(false)
    val showEmpty = ObservableBoolean(false)
    val subtitle = ObservableField<String>()
    val retryCommand = ObservableField<DelegateCommand>()

    /**
     * Puts the view back into its loading state with the given text as title, and clears the error
     * and empty flags.
     */
    fun getTag(loadingContentInfo: String) {
        loading.set(true)
        visible.set(true)
        title.set(loadingContentInfo)
        showError.set(false)
        showEmpty.set(false)
    }


}
