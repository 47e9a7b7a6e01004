/*
 * Holds the latest VipStatus in one LiveData; setVipStatus publishes through setValueAuto, and
 * vipStatus exposes it read-only.
 */
package app.input

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.operating.dialogs.setValueAuto

class VipStatusStoreImpl : VipStatusStore {
    private val vipStatusLiveData = MutableLiveData<VipStatus>()

    override fun setVipStatus(user: VipStatus) {
        vipStatusLiveData.setValueAuto(user)
    }
    override val vipStatus: LiveData<VipStatus>
        get() = vipStatusLiveData
}
