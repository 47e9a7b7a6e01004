/*
 * Contract for publishing a VipStatus and observing it as LiveData.
 */
package app.input

import androidx.lifecycle.LiveData

interface VipStatusStore {
    fun setVipStatus(isVip: VipStatus)
    val vipStatus: LiveData<VipStatus>
}
