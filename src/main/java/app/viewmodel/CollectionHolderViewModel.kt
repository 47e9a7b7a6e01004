/*
 * Exposes the injected InstanceCollection publicly and passes it to BaseViewModel.
 */
package app.viewmodel

import com.tencent.start.di.InstanceCollection

class CollectionHolderViewModel(val instances: InstanceCollection) : BaseViewModel(instances)
