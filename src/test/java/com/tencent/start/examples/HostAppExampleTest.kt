package com.tencent.start.examples

import android.app.Activity
import android.app.Application
import com.tencent.start.StartRunner
import com.tencent.start.entry.StartCloudGame
import com.tencent.start.entry.StartCmd
import com.tencent.start.entry.StartEntry
import com.tencent.start.entry.StartInitConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Example: a host app's Application, which starts the cloud-game SDK inside it and hands it its host map. */
class HostApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        StartCloudGame.init(this)
        StartEntry.initConfig(StartInitConfig.Builder().setHostApp(this)
            .setHostMap("""{"configList": "{\"api.app.example\": \"127.0.0.1:8080\"}"}""").build())
    }
}

/** Example: a host app's activity, which opens the SDK's screens by command and reads its state. */
class HostActivity : Activity() {
    private fun command(action: String, data: String) = StartEntry.sendCommand(
        StartCmd.Builder().setType(StartCmd.START_ACTIVITY).setAction(action).setData(data).build(), this)

    fun openHall() = command("start.cloud.game.hall", "starthall://com.tencent.start")

    fun openUpgrade() = command(StartCmd.UPGRADE_ACTION, StartCmd.UPGRADE_URI)

    fun sdkState() = "controller connected: ${StartEntry.getGameControllerConnected()}, SDK ${StartEntry.getStartVersion()}"
}

/**
 * The embedded start, as a host app makes it (the example above): the SDK starts with the module set
 * the standalone app loads, the hall command opens its home with the served games, the upgrade
 * command its upgrade page, and the host reads the SDK's state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class, qualifiers = "w960dp-h540dp-land-television-xhdpi")
class HostAppExampleTest {
    @Test
    fun hostOpensTheHallAndTheUpgradePageAndReadsTheSdkState() {
        val runner = StartRunner()
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        assertEquals("controller connected: false, SDK 0.10.600.20573", host.sdkState())

        assertEquals(0, host.openHall())
        runner.settle(5)
        assertEquals("com.tencent.start.ui.SplashActivity", runner.current?.javaClass?.name)
        assertTrue("the hall shows the served games: ${runner.texts()}", runner.texts().any { it.contains("Star Racer") })

        host.openUpgrade()
        assertEquals("com.tencent.start.ui.UpgradeActivity", runner.settle(3).current?.javaClass?.name)
        assertFalse(StartEntry.getGameControllerConnected())
    }
}
