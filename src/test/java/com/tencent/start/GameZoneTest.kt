package com.tencent.start

import app.report.event.StorageApi
import app.zone.ZoneStore
import com.tencent.start.ui.LaunchActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The server picker: a game with servers (the stand-in's zone list) shows its regions and the
 * servers of the region in focus; the server chosen goes into the launch and is remembered.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class GameZoneTest {
    @After
    fun clearSettings() {
        System.clearProperty("start.login.phone")
    }

    @Test
    fun theServerChosenInThePickerGoesIntoTheLaunchAndIsRemembered() {
        System.setProperty("start.login.phone", "confirm")
        val runner = StartRunner().launch("starthall://com.tencent.start?target=play&game_id=200118")
        runner.until("the server picker") { listOf("North", "South", "Frost Keep North 1").all { it in runner.texts() } }
        // the picker opens on the first server; LEFT goes to the regions, whose servers show beside them
        runner.press(listOf("LEFT", "DOWN"))
        assertTrue("South's servers: ${runner.texts()}", "Frost Keep South 1" in runner.texts() && "Frost Keep North 1" !in runner.texts())
        runner.press(listOf("UP"))
        assertTrue("North's servers: ${runner.texts()}", listOf("Frost Keep North 1", "Frost Keep North 2").all { it in runner.texts() })
        // into North's servers, the second one
        runner.press(listOf("RIGHT", "DOWN"))
        runner.press(listOf("OK"))
        runner.until("the launch") { runner.current is LaunchActivity }
        assertEquals("north-2", runner.current!!.intent.getStringExtra("gameZoneId"))
        val storage = GlobalContext.get().koin.get<StorageApi>()
        assertEquals("the choice is remembered", "north-2", ZoneStore.instance.getSelectedZoneId(storage, "200118"))
    }
}
