package com.tencent.start

import android.app.Activity
import android.app.Dialog
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.hardware.input.InputManager
import android.media.projection.MediaProjectionManager
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.InputDevice
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import com.huan.appstore.third.AppStoreUpgradeService
import com.tencent.start.server.StandInServer
import app.threading.ThreadHelper
import java.io.File
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Starts the app the way the launcher does (the manifest's Application, then its launcher activity,
 * or the activity a deep link resolves to), presses remote keys, and reads what the screen shows.
 */
class StartRunner {
    private val app: android.app.Application = RuntimeEnvironment.getApplication()
    private val stack = ArrayDeque<ActivityController<out Activity>>()

    init {
        // This machine runs the input method's dictionary server (the stand-in in stubs/).
        com.sohu.inputmethod.server.DictServer.start()
        // Its storage is mounted, as a TV's built-in storage is; start.storage names the folder it is (else a new one),
        // where another app's files can be put for the app to open.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED)
        System.getProperty("start.storage")?.let {
            org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(File(it).absoluteFile.apply { mkdirs() }.toPath())
        }
        // As Android does, binding a service of the manifest creates it and hands its binder over
        // (the web pages' RPC service); the stand-in servers of this machine listen (LocalServer);
        // start.log names the file the app's log goes to, as logcat would write it.
        System.setProperty("robolectric.bindRealServices", "true")
        com.tencent.start.sdk.game.LocalServer.start()
        System.getProperty("start.log")?.let { ShadowLog.stream = java.io.PrintStream(java.io.FileOutputStream(it, true), true) }
        runners += this
        // A TV is never in touch mode (its config starts the display out of it): windows take the
        // D-pad focus, as the remote's keys give it.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        // A TV always has its remote (keys and D-pad), the input device the keys below come from;
        // the host reports none unless one is added. No gamepad is attached.
        if (InputDevice.getDeviceIds().isEmpty()) {
            val remote = InputDevice.Builder().setId(REMOTE).setName("TV remote").setDescriptor("tv-remote")
                .setSources(InputDevice.SOURCE_KEYBOARD or InputDevice.SOURCE_DPAD).build()
            shadowOf(app.getSystemService(InputManager::class.java)).addInputDevice(remote)
        }
        // The outside servers' stand-ins on this machine (update, auth check) and a TV maker's app store.
        StandInServer.start()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent(AppStoreUpgradeService.ACTION).setPackage(AppStoreUpgradeService.PACKAGE),
            ComponentName(AppStoreUpgradeService.PACKAGE, AppStoreUpgradeService::class.java.name),
            Robolectric.setupService(AppStoreUpgradeService::class.java).onBind(null))
        // the system's package installer, which takes package files
        val installer = ComponentName("com.android.packageinstaller", "com.android.packageinstaller.InstallStart")
        shadowOf(app.packageManager).addActivityIfNotPresent(installer)
        shadowOf(app.packageManager).addIntentFilterForActivity(installer,
            IntentFilter(Intent.ACTION_VIEW, "application/vnd.android.package-archive"))
    }

    /** Intents the app sent that nothing on this host handles (other apps, the installer, ...). */
    val sent = mutableListOf<Intent>()

    /** What the user answers on the system's "install unknown apps" screen: allow (the switch on) or not. */
    var allowInstalls = true

    /** The app's started services that run (created, not yet stopped), by class name. */
    private val services = mutableMapOf<String, ServiceController<out Service>>()
    private var startId = 0

    val current: Activity? get() = stack.lastOrNull()?.get()

    /**
     * Destroys the screens this runner started, last first, as the system does when the app's task
     * ends; their dialogs and event subscriptions go with them.
     */
    fun close() {
        while (stack.isNotEmpty()) stack.removeLast().let { runCatching { it.pause().stop().destroy() } }
        services.values.forEach { runCatching { it.destroy() } }
        services.clear()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Attaches a gamepad (device 2): BUTTON_ keys then come from it, as a player's pad sends them. */
    fun attachGamepad(): StartRunner {
        if (InputDevice.getDevice(GAMEPAD) == null) {
            val pad = InputDevice.Builder().setId(GAMEPAD).setName("Gamepad").setDescriptor("gamepad")
                .setSources(InputDevice.SOURCE_GAMEPAD or InputDevice.SOURCE_JOYSTICK or InputDevice.SOURCE_DPAD).build()
            shadowOf(app.getSystemService(InputManager::class.java)).addInputDevice(pad)
        }
        return this
    }

    /** Starts the launcher activity, or what [link] (a deep link URI) resolves to. */
    fun launch(link: String? = null): StartRunner {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("the manifest has no launcher activity for ${app.packageName}")
        val intent = if (link.isNullOrEmpty()) launcher else {
            val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName)
            if (app.packageManager.resolveActivity(view, 0) != null) view
            else Intent(launcher).setData(Uri.parse(link))
        }
        start(intent)
        return settle()
    }

    /** Opens a screen of the manifest by an explicit intent, as another app or the system would. */
    fun open(activity: String, extras: Map<String, String> = emptyMap()): StartRunner {
        val intent = Intent().setClassName(app.packageName, activity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // a key ending in ":long" gives a long extra (e.g. current:long=0), ":int" an int one (position:int=0), others strings
        extras.forEach { (key, value) ->
            when {
                key.endsWith(":long") -> intent.putExtra(key.removeSuffix(":long"), value.toLong())
                key.endsWith(":int") -> intent.putExtra(key.removeSuffix(":int"), value.toInt())
                else -> intent.putExtra(key, value)
            }
        }
        require(app.packageManager.resolveActivity(intent, 0) != null) { "the manifest has no activity $activity" }
        start(intent)
        return settle()
    }

    /** Presses keys: UP, DOWN, LEFT, RIGHT, OK, BACK, MENU, or any KeyEvent name (KEYCODE_...); WAIT<n> waits n seconds. */
    fun press(keys: List<String>): StartRunner {
        for (key in keys) {
            // WAIT or WAIT<seconds> presses nothing: the app runs on meanwhile (in real time)
            val wait = Regex("WAIT(\\d*)").matchEntire(key.trim().uppercase())
            if (wait != null) {
                pause(wait.groupValues[1].toLongOrNull() ?: 1)
                continue
            }
            val code = keyCode(key)
            val activity = current ?: break
            // Keys go to the window on top (a showing dialog of the screen on top, else that screen), and an arrow key
            // that nothing handles moves the focus, as the system's view root does.
            val dialog = dialog()
            // a focusable popup window on top (a spinner's list) takes them first
            val popup = shadowOf(app).latestPopupWindow
                ?.takeIf { it.isShowing && it.isFocusable && onTop(it.contentView?.context) }?.contentView?.rootView
            val send = { event: KeyEvent -> popup?.dispatchKeyEvent(event) ?: dialog?.dispatchKeyEvent(event) ?: activity.dispatchKeyEvent(event) }
            // the TV remote (device 1) sends the keys; a BUTTON_ key comes from the gamepad when one is attached
            val pad = KeyEvent.isGamepadButton(code) && InputDevice.getDevice(GAMEPAD) != null
            val event = { action: Int -> KeyEvent(0, 0, action, code, 0, 0, if (pad) GAMEPAD else REMOTE, 0, 0,
                if (pad) InputDevice.SOURCE_GAMEPAD else InputDevice.SOURCE_KEYBOARD or InputDevice.SOURCE_DPAD) }
            if (!send(event(KeyEvent.ACTION_DOWN))) when (code) {
                KeyEvent.KEYCODE_BACK -> if (dialog == null) activity.onBackPressed()
                in DIRECTIONS -> moveFocus((dialog?.window ?: activity.window).decorView, DIRECTIONS.getValue(code))
            }
            send(event(KeyEvent.ACTION_UP))
            settle()
        }
        return this
    }

    /** Moves the focus (down, then left, then right) until it is on the view that shows [text], then presses OK. */
    fun choose(text: String): StartRunner {
        (List(10) { "DOWN" } + List(4) { "LEFT" } + List(4) { "RIGHT" }).forEach { move ->
            val root = dialog()?.window?.decorView ?: current!!.window.decorView
            if (root.findFocus()?.let { shows(it, text) } == true) return press(listOf("OK"))
            press(listOf(move))
        }
        error("$text never takes the focus; the screen shows ${texts()}")
    }

    /** The view, or a label right inside it (a menu row), shows [text]. */
    private fun shows(view: View, text: String): Boolean = (view as? TextView)?.text?.toString() == text ||
        (view as? ViewGroup)?.let { g -> (0 until g.childCount).any { (g.getChildAt(it) as? TextView)?.text?.toString() == text } } == true

    private fun moveFocus(root: View, direction: Int) {
        // as the view root does: the next view in that direction, if any; with none focused, the default one
        val focused = root.findFocus() ?: return run { root.restoreDefaultFocus() }
        focused.focusSearch(direction)?.takeIf { it !== focused }?.requestFocus(direction) ?: root.dispatchUnhandledMove(focused, direction)
    }

    /** The app goes to the background (the HOME key): the screen on top stops, as the system stops it. */
    fun background(): StartRunner {
        stack.lastOrNull()?.pause()?.stop()
        return this
    }

    /**
     * Runs the main looper for [seconds] of app time, following activities started and finished.
     * Each second the app's work thread also gets up to a second of real time to run what is
     * queued on it (the launch's steps: SDK, user, game list, the device licence check), as it would
     * in a device's second.
     */
    fun settle(seconds: Long = 3): StartRunner {
        repeat(seconds.toInt().coerceAtLeast(1)) {
            val worked = CountDownLatch(1)
            ThreadHelper.getWorkHandler().post { worked.countDown() }
            worked.await(1, TimeUnit.SECONDS)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            var next = shadowOf(app).nextStartedActivity
            while (next != null) {
                start(next)
                next = shadowOf(app).nextStartedActivity
            }
            runServices()
            while (stack.isNotEmpty() && stack.last().get().isFinishing) {
                // as on a device, what the screen posts while pausing runs before it stops
                val finishing = stack.removeLast().pause()
                shadowOf(Looper.getMainLooper()).idle()
                val done = finishing.stop().destroy().get()
                // a screen started for a result hands it to the screen below, before that resumes
                stack.lastOrNull()?.get()?.let { below ->
                    runCatching { shadowOf(below).receiveResult(done.intent, shadowOf(done).resultCode, shadowOf(done).resultIntent) }
                }
                stack.lastOrNull()?.restart()?.resume()
            }
        }
        return this
    }

    /**
     * Lets [seconds] of real time pass, settling each second: work on worker threads (the sign-in
     * poll, the launch steps) runs in real time.
     */
    fun pause(seconds: Long): StartRunner {
        repeat(seconds.toInt()) {
            Thread.sleep(1000)
            settle(1)
        }
        return this
    }

    /** Settles until [done] holds, at most [seconds] of real time (worker threads run meanwhile). */
    fun until(what: String, seconds: Int = 30, done: () -> Boolean): StartRunner {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out: $what; the screen shows ${texts()}" }
            Thread.sleep(100)
            settle(1)
        }
        return this
    }

    /**
     * As Android does: a service of the app's manifest that the app starts is created once and gets
     * each start's intent in onStartCommand (the hot-patch result service); one that has stopped
     * itself is destroyed, and a later start creates it again.
     */
    private fun runServices() {
        var next = shadowOf(app).nextStartedService
        while (next != null) {
            val name = app.packageManager.resolveService(next, 0)?.serviceInfo?.takeIf { it.packageName == app.packageName }?.name
            if (name != null) {
                @Suppress("UNCHECKED_CAST")
                val service = services.getOrPut(name) { Robolectric.buildService(Class.forName(name) as Class<out Service>, next).create() }
                service.withIntent(next).startCommand(0, ++startId)
            }
            next = shadowOf(app).nextStartedService
        }
        shadowOf(Looper.getMainLooper()).idle()
        services.entries.removeAll { (_, service) -> shadowOf(service.get()).isStoppedBySelf.also { if (it) service.destroy() } }
    }

    private fun start(intent: Intent) {
        // the system's screen-capture consent screen: the user agrees
        if (intent.component != null && intent.component == app.getSystemService(MediaProjectionManager::class.java)
                ?.createScreenCaptureIntent()?.component) {
            current?.let { shadowOf(it).receiveResult(intent, Activity.RESULT_OK, Intent()) }
            return
        }
        // the system's "install unknown apps" screen for this app: the user's switch gives the permission, and
        // turning it on answers RESULT_OK, as the settings screen does
        if (intent.action == Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES) {
            shadowOf(app.packageManager).setCanRequestPackageInstalls(allowInstalls)
            current?.let { shadowOf(it).receiveResult(intent, if (allowInstalls) Activity.RESULT_OK else Activity.RESULT_CANCELED, null) }
            return
        }
        val name = intent.component?.takeIf { it.packageName == app.packageName }?.className
            ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.takeIf { it.packageName == app.packageName }?.name
            ?: return run { sent += intent }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(name) as Class<out Activity>
        // a screen that finished as it started this one is gone, as on a device
        val previous = stack.lastOrNull()
        if (previous != null && previous.get().isFinishing) stack.removeLast().pause().stop().destroy()
        else previous?.pause()?.stop()
        stack.addLast(Robolectric.buildActivity(cls, intent).setup())
    }

    /**
     * The texts of every shown TextView on the current screen (not faded out), in layout order;
     * [onScreen]: only those inside the screen (not scrolled out of it), as its picture shows them.
     */
    fun texts(onScreen: Boolean = false): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown || v.alpha == 0f) return
            if (v is TextView && v.text.isNotBlank() && (!onScreen || v.getGlobalVisibleRect(Rect()))) out += v.text.toString()
            // a web page: the address loaded and the cookies it is sent with
            if (v is WebView) shadowOf(v).lastLoadedUrl?.let { url ->
                out += "web page: $url"
                CookieManager.getInstance().getCookie(Uri.parse(url).host)?.let { out += "cookies: $it" }
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        windows().forEach { walk(it) }
        return out
    }

    /** The text of the last toast shown, if any. */
    fun toast(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        ShadowToast.getTextOfLatestToast()?.takeIf { it.isNotEmpty() }?.let { return it }
        val out = mutableListOf<String>()
        fun walk(v: View?) {
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(toast.view)
        return out.joinToString(" ")
    }

    /** Draws the current screen into a PNG file. */
    /** The activity's window and, on top, a dialog's window while one shows. */
    private fun windows(): List<View> = listOfNotNull(current?.window?.decorView, dialog()?.window?.decorView)

    /** The dialog showing over the screen on top (one that a covered screen shows stays behind that screen). */
    fun dialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && onTop(it.context) }

    /** A window of [context] is on top: it belongs to the screen on top, or to no screen. */
    private fun onTop(context: Context?): Boolean {
        var c = context
        while (c is ContextWrapper && c !is Activity) c = c.baseContext
        return c !is Activity || c === current
    }

    fun screenshot(file: File): File {
        val root = current?.window?.decorView ?: error("no activity is shown")
        val w = root.width.takeIf { it > 0 } ?: 1920
        val h = root.height.takeIf { it > 0 } ?: 1080
        if (root.width == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, w, h)
        }
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // as the window manager composes them: a translucent screen shows the screens below it, drawn first
        val below = stack.map { it.get() }.let { all -> all.drop(all.indexOfLast { !translucent(it) }.coerceAtLeast(0)) }.dropLast(1)
        (below.map { it.window.decorView } + windows()).forEach { window ->
            // a dialog's window is drawn centred over the activity, as the window manager places it
            canvas.save()
            canvas.translate((w - window.width) / 2f, (h - window.height) / 2f)
            // as the views show once their state changes' animations end (a checked box's check mark, which
            // starts animating only when first drawn)
            window.jumpDrawablesToCurrentState()
            window.draw(canvas)
            canvas.restore()
        }
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    private fun translucent(activity: Activity): Boolean =
        activity.obtainStyledAttributes(intArrayOf(android.R.attr.windowIsTranslucent)).run { getBoolean(0, false).also { recycle() } }

    companion object {
        private val runners = mutableListOf<StartRunner>()

        /**
         * Closes the screens of every runner: the end of the app's process. Tests of one class share
         * a JVM, so a test's screens must not go on receiving the next test's events.
         */
        fun closeAll() {
            runners.forEach { it.close() }
            runners.clear()
        }

        const val REMOTE = 1
        const val GAMEPAD = 2
        private val DIRECTIONS = mapOf(KeyEvent.KEYCODE_DPAD_UP to View.FOCUS_UP, KeyEvent.KEYCODE_DPAD_DOWN to View.FOCUS_DOWN,
            KeyEvent.KEYCODE_DPAD_LEFT to View.FOCUS_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT to View.FOCUS_RIGHT)

        fun keyCode(key: String): Int = when (key.trim().uppercase()) {
            "UP" -> KeyEvent.KEYCODE_DPAD_UP
            "DOWN" -> KeyEvent.KEYCODE_DPAD_DOWN
            "LEFT" -> KeyEvent.KEYCODE_DPAD_LEFT
            "RIGHT" -> KeyEvent.KEYCODE_DPAD_RIGHT
            "OK", "CENTER", "ENTER" -> KeyEvent.KEYCODE_DPAD_CENTER
            "BACK" -> KeyEvent.KEYCODE_BACK
            "MENU" -> KeyEvent.KEYCODE_MENU
            else -> KeyEvent.keyCodeFromString(key.trim().uppercase().let { if (it.startsWith("KEYCODE_")) it else "KEYCODE_$it" })
                .takeIf { it != KeyEvent.KEYCODE_UNKNOWN } ?: error("unknown key: $key")
        }
    }
}
