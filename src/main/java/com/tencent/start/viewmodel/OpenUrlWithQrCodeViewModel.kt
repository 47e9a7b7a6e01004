/*
 * A view model that only passes its InstanceCollection to BaseViewModel.
 */
package com.tencent.start.viewmodel

import com.tencent.start.di.InstanceCollection

class OpenUrlWithQrCodeViewModel(val instances: InstanceCollection) :
    BaseViewModel(instances) {

}
