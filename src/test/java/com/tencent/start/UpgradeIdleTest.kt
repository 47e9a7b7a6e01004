package com.tencent.start

import android.os.Looper
import com.tencent.start.UpgradeTest.Companion.release
import com.tencent.start.sdk.StartCGSettings
import com.tencent.start.sdk.game.GameListSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

/**
 * The idle checks the app schedules at its start (every three minutes): a forced release that the
 * update server offers opens the upgrade page over the home. And the plugin check at the start: a
 * game whose launch the user left at its plugin upgrade is offered again.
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

    @Test
    fun aGameLeftAtItsPluginUpgradeIsOfferedAtTheNextStart() {
        // the game service gives Star Racer its icons; the user left its launch at the plugin upgrade an hour ago
        val games = org.json.JSONObject(File("stubs/com/tencent/start/sdk/games.json").readText())
        games.getJSONObject("data").getJSONArray("game_infos").getJSONObject(0).getJSONObject("ext_fields")
            .put("icon_set", "{\"186x186\": \"star-racer.png\"}")
        val file = File.createTempFile("games", ".json").apply { writeText(games.toString()) }
        System.setProperty(GameListSource.SETTING, file.path)
        StartCGSettings().putExtra("user_local", "last_game_launch_plugin_upgrade", "100001_${System.currentTimeMillis() / 3_600_000 - 1}")
        try {
            val runner = StartRunner().launch()
            runner.until("the game's alert shows") { runner.texts().containsAll(listOf(app.getString(R.string.start_game), app.getString(R.string.cancel))) }
        } finally {
            System.clearProperty(GameListSource.SETTING)
        }
    }
}
