package com.tencent.start

import com.huan.appstore.third.AppStoreUpgradeService
import app.report.event.StorageApi
import org.junit.Assert.assertEquals
import org.koin.core.context.GlobalContext
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * On a TV maker's channel (the setting start.channel) the upgrade page asks that maker's app store:
 * it binds the store's service, offers the release that both the store and the update server
 * hold, and OK asks the store to upgrade the app.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class StoreUpgradeTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun channel() {
            System.setProperty("start.channel", "tcl")
        }
    }

    @Test
    fun theMakersStoreOffersAndRunsTheUpgrade() {
        val app = RuntimeEnvironment.getApplication()
        // the maker's channel asks for the privacy agreement first: agreed at an earlier start
        GlobalContext.get().koin.get<StorageApi>().putBoolean("private_agreement_had_confirm", true)
        val runner = StartRunner().launch("start://start.tencent.com?target=upgrade")
        runner.until("the store's release shows") { app.getString(R.string.upgrade_version_info, "0.10.600.3737", "0.10.600.3736") in runner.texts() }
        runner.settle(2).press(listOf("RIGHT", "LEFT", "OK")).until("the store is asked to upgrade") { AppStoreUpgradeService.upgradeRequests.isNotEmpty() }
        assertEquals(listOf("${app.packageName}/tcl"), AppStoreUpgradeService.upgradeRequests)
    }
}
