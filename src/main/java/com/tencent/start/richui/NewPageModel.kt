/*
 * View model that passes its instance collection to the base and exposes it publicly.
 */
package com.tencent.start.richui

import com.tencent.start.di.InstanceCollection
import com.tencent.start.viewmodel.BaseViewModel

class NewPageModel(instances: InstanceCollection) : BaseViewModel(instances) {
    val instanceCollection: InstanceCollection = instances
}
