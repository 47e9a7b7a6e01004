package com.tencent.start

import android.os.Looper
import com.tencent.start.UpgradeTest.Companion.release
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The idle checks the app schedules at its start (every three minutes): a forced release that the
 * update server offers opens the upgrade page over the home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class UpgradeIdleTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun idleCheckOpensTheUpgradePageForAForcedRelease() {
        release("""{"forceupdate": true}""")
        val runner = StartRunner().launch().settle(3)
        assertEquals("com.tencent.start.ui.SplashActivity", runner.current?.javaClass?.name)
        // the idle checks run every three minutes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3))
        runner.until("the forced release opens the upgrade page") {
            runner.current?.javaClass?.name == "com.tencent.start.ui.UpgradeActivity" &&
                app.getString(R.string.upgrade_title_force) in runner.texts()
        }
    }
}
