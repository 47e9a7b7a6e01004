/*
 * Adds nothing to BaseViewModel; it only hands instances to its constructor.
 */
package app.viewmodel

import com.tencent.start.di.InstanceCollection

class GameCollectionViewModel(val instances: InstanceCollection) : BaseViewModel(instances) {

}
