/*
 * Base class for channel-specific upgrade strategies: subclasses must implement checkUpgrade,
 * while the other hooks default to enabled and no-op. reporter, userStore and upgradeCache are
 * resolved from Koin during construction, so the container must already be started.
 */
package app.upgrade2

import android.content.Context
import android.content.Intent
import app.input.UserSession
import app.report.StartReporter
import app.report.event.StorageApi
import com.tencent.start.event.EventUpgradeInfo
import org.koin.core.KoinComponent
import org.koin.core.get

abstract class UpgradeStrategy2 : KoinComponent {
    val reporter: StartReporter = get()
    val userStore: UserSession = get()
    val upgradeCache: StorageApi = get()

    open fun isEnabled(): Boolean {
        return true
    }

    open fun attach(context: Context) {

    }

    abstract fun checkUpgrade(): EventUpgradeInfo
    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    open fun startUpgrade(url: String, md5: String) {

    }

    open fun onDestroy() {

    }

    companion object{
        const val CODE_1 = 1
        const val CODE_2 = 2
        const val CODE_3 = 3
        const val CODE_4 = 4
    }

}
