package com.tencent.start

import com.tencent.beacon.event.open.BeaconReport
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (not part of the test suite: its name matches no test pattern). Run:
 *   mvn -B -ntp test -Dtest=StartCommand [-Dstart.link=URI] [-Dstart.keys=DOWN,RIGHT,OK,BACK]
 *       [-Dstart.png=target/start.png] [-Dstart.wait=5] [-Dstart.activity=CLASS [-Dstart.extras=KEY=VALUE,KEY:int=N,KEY:long=N,...]]
 *       [-Dstart.gamepad=true]
 * It starts the app as the launcher does (or opens the manifest's activity CLASS by an explicit intent, after the link if one is
 * given), waits start.wait seconds
 * (real time: worker threads such as the sign-in poll run meanwhile), presses the keys, waits again, writes the screen to the PNG file and
 * prints the texts the screen shows. The screen is a 1920x1080 TV (960x540 dp at xhdpi).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class StartCommand {
    @Test
    fun start() {
        val keys = System.getProperty("start.keys").orEmpty().split(',').filter { it.isNotBlank() }
        val wait = System.getProperty("start.wait")?.toLongOrNull() ?: 5
        val png = File(System.getProperty("start.png") ?: "target/start.png")
        val activity = System.getProperty("start.activity").orEmpty()
        val extras = System.getProperty("start.extras").orEmpty().split(',').filter { '=' in it }
            .associate { it.substringBefore('=') to it.substringAfter('=') }
        // -Dstart.update.dir=DIR: the update servers' stand-in serves DIR (plugin info, plugin and patch files), else
        // the config data shipped in stubs/ (the detail page's recommendations)
        com.tencent.start.sdk.server.UpdateServer.startFromSetting()
        val runner = StartRunner().also { if (System.getProperty("start.gamepad") == "true") it.attachGamepad() }
        // with both, the link runs first (e.g. a sign-in), then the activity opens over it
        val link = System.getProperty("start.link")
        (if (activity.isEmpty()) runner.launch(link)
            else (if (link.isNullOrEmpty()) runner else runner.launch(link).pause(wait)).open(activity, extras)).pause(wait).press(keys).pause(wait)
        // no screen when the app's screens have all ended (the app quit, or a screen that only hands on)
        if (runner.current == null) println("=== screen: none") else {
            runner.screenshot(png)
            println("=== screen: ${runner.current?.javaClass?.name} -> ${png.absolutePath}")
        }
        runner.texts(onScreen = true).forEach { println(it) }
        runner.toast()?.let { println("=== toast: $it") }
        // what the app handed to other apps (the installer, a maker's app store, ...)
        runner.sent.forEach { println("=== sent: $it" + (it.data?.let { data -> " data=$data" } ?: "")) }
        // what a TV maker's app store received over its binder (the tcl channel's upgrade): package/channel
        com.huan.appstore.third.AppStoreUpgradeService.upgradeRequests.forEach { println("=== app store: upgrade $it") }
        // a hot patch that the installer's result service recorded as loaded (by its md5)
        if (StartApplicationLike.isLoadPatch) println("=== hot patch loaded: ${StartApplicationLike.md5}")
        // the view the remote's keys act on: its text, else its id
        (runner.dialog()?.window ?: runner.current?.window)
            ?.decorView?.findFocus()?.let { v ->
                println("=== focus: " + ((v as? android.widget.TextView)?.text ?: runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault(v.javaClass.simpleName)))
            }
        // what the app reported to the analytics service: event id/code, in order
        println("=== reported: " + BeaconReport.getInstance().reportedEvents.joinToString(" ") {
            "${it.params["start_event_id"]}/${it.params["start_event_code"]}" })
        println("=== end of screen")
        // what the game received through the input channel (the stand-in keeps each event)
        com.tencent.start.sdk.StartEventLooper.received().takeIf { it.isNotEmpty() }?.let { events ->
            println("=== the game received")
            events.forEach { println(it) }
            println("=== end of game input")
        }
    }
}
