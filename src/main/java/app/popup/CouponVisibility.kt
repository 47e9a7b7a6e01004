/*
 * Holds three bindable coupon flags for the entry, the badge and the hint; all start true until
 * refresh() sets them from AppChannelConfig build checks.
 */
package app.popup

import androidx.databinding.ObservableBoolean
import app.adapter.res.AppChannelConfig

class CouponVisibility {
    val showCouponEntry = ObservableBoolean(true)
    val showCouponBadge = ObservableBoolean(true)
    val showCouponHint = ObservableBoolean(true)

    fun refresh() {
        showCouponEntry.set(AppChannelConfig.isBaseBuild())
        showCouponBadge.set(AppChannelConfig.getDisplayMode2() != 1)
        showCouponHint.set(!AppChannelConfig.isTvBuildSix())
    }
}
