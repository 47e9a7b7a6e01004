/*
 * Holds one observable enabled flag, true at start, for data binding.
 */
package com.tencent.start.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel

class PromoteViewModel : ViewModel() {
    val enabled = ObservableBoolean(true)

    fun setEnabled(value: Boolean){
        enabled.set(value)
    }
}
