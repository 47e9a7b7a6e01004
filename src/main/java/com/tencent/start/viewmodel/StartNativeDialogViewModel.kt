/*
 * Adds no state of its own to BaseViewModel and is built from the injected instance collection.
 */
package com.tencent.start.viewmodel

import com.tencent.start.di.InstanceCollection

class StartNativeDialogViewModel(
    val instances: InstanceCollection
) : BaseViewModel(instances)
