package com.tencent.start

import com.tencent.start.component.InputComponent
import com.tencent.start.sdk.StartEventLooper
import com.tencent.start.ui.PlayActivity
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.net.URI
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * A phone as controller: in play the TV's controller server listens on this machine and the
 * guide's phone code points at it; the phone's part (an example of what the phone app does)
 * connects, binds as a controller and presses up, which reaches the game.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class PhoneControllerTest {
    @After
    fun clearSettings() {
        System.clearProperty("start.login.phone")
    }

    /** The phone app: a WebSocket client of the TV's controller server that keeps what the TV answers. */
    class Phone(port: Int) : WebSocketClient(URI("ws://127.0.0.1:$port")) {
        val answers = CopyOnWriteArrayList<String>()
        override fun onOpen(handshake: ServerHandshake?) {}
        override fun onMessage(message: String) { answers += message }
        override fun onClose(code: Int, reason: String?, remote: Boolean) {}
        override fun onError(ex: Exception?) {}
    }

    /** The page of the phone code: the service answers its QR image (a Base64 PNG). */
    private fun page(image: String): String? = android.util.Base64.decode(image, android.util.Base64.DEFAULT)
        .let { android.graphics.BitmapFactory.decodeByteArray(it, 0, it.size) }?.let { runCatching { decodeQr(it) }.getOrNull() }

    @Test
    fun aPhoneBindsToTheTvAndItsButtonReachesTheGame() {
        System.setProperty("start.login.phone", "confirm")
        val runner = StartRunner().launch("starthall://com.tencent.start?target=play&game_id=100001")
        runner.until("the play screen opens") { runner.current is PlayActivity && "Star Racer" in runner.texts() }
        val input = GlobalContext.get().koin.get<InputComponent>()
        // the play screen starts the server on its own thread: its port is known once it listens
        runner.until("the phone code names the server") {
            input.getLanPort().let { it != 0 && input.keyMapper.controlGuide.qrCodeContent.get()?.let(::page)?.contains("port=$it") == true }
        }
        val port = input.getLanPort()

        val phone = Phone(port)
        assertTrue("the phone connects", phone.connectBlocking(5, TimeUnit.SECONDS))
        phone.send("""{"cmd_id": 1, "data": "phone-app"}""")
        runner.until("the TV takes the phone as a controller") { phone.answers.any { it.contains("\"cmd_id\":101") && it.contains("true") } }
        phone.send("""{"cmd_id": 10, "data": {"bs": [1, 0, 0, 0], "lt": 0, "rt": 0, "lx": 0, "ly": 0, "rx": 0, "ry": 0}}""")
        runner.until("the game gets the phone's up") { StartEventLooper.received().any { it.endsWith("button ${android.view.KeyEvent.KEYCODE_DPAD_UP} down") } }
        phone.closeBlocking()
    }
}
