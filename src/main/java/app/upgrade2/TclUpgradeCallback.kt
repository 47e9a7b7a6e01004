/*
 * Receives the result of an upgrade check and writes it into a holder shared with the caller. The
 * holder keeps the caller's default unless onCheckResult sees a latest version equal to the store
 * info's downloadUrl; onError only logs.
 */
package app.upgrade2

import app.crypto.AppEnvUtils
import app.log.Logger2
import app.report.log.UpgradeChecker
import com.tencent.start.event.EventUpgradeInfo
import com.tencent.start.upgrade.tclupgrade.ThirdUpgradeInfo
import kotlin.jvm.internal.Ref

class TclUpgradeCallback(private val info : ThirdUpgradeInfo, private val holder : Ref.ObjectRef<EventUpgradeInfo>) : UpgradeChecker.UpgradeListener {
    override fun onCheckResult(
        update: Boolean,
        md5: String,
        forceUpdate: Boolean,
        currentVersion: String,
        latestVersion: String,
        url: String,
        autoDownload: Boolean,
        featuresInfo: String,
        noUi: Boolean
    ) {
        Logger2.i("[upgrade]TCLUpgradeStrategy checkUpgrade start channel ${latestVersion}")
        if (latestVersion == info.downloadUrl) {
            // The url and md5 arguments are not copied; the version name comes from the app
            // environment, not currentVersion, and the channel is tagged "tcl".
            holder.element = EventUpgradeInfo(
                update,
                forceUpdate,
                null,
                AppEnvUtils.currentVersionName,
                latestVersion,
                autoDownload,
                featuresInfo,
                noUi,
                "tcl"
            )
        }
    }

    override fun onError(err: Int) {
        Logger2.i("[upgrade]TCLUpgradeStrategy checkUpgrade start channel error")
    }

}
