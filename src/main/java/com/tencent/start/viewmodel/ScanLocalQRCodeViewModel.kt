/*
 * Holds the tips text that the QR code screen's layout binds to.
 */
package com.tencent.start.viewmodel

import androidx.databinding.ObservableField
import com.tencent.start.di.InstanceCollection as Instances

class ScanLocalQRCodeViewModel(val instances: Instances) : BaseViewModel(instances) {
    val tips = ObservableField<String>()
}
