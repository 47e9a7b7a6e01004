/*
 * Chooses and attaches an upgrade strategy from the user's supply id. For example, "tcl" yields a
 * TclUpgradeStrategy with bizType "android-tv-update-info-tcl", "letv" yields a
 * LetvUpgradeStrategy, and any other value yields an UpgradeStrategy. Each one is attached to the
 * context before it is returned.
 */
package app.upgrade2

import android.content.Context
import app.adapter.res.AppChannelConfig

object UpgradeStrategyFactory{
    fun createStrategy(context: Context): UpgradeStrategy2 {
        val channelId = AppChannelConfig.getSupplyIdForUser()
        return when (channelId) {
            "tcl" -> {
                TclUpgradeStrategy("android-tv-update-info-tcl").apply {
                    attach(context)
                }
            }
            "letv" -> {
                LetvUpgradeStrategy("android-tv-update-info").apply {
                    attach(context)
                }
            }
            else -> {
                UpgradeStrategy("android-tv-update-info").apply {
                    attach(context)
                }
            }
        }
    }
}
