/*
 * Drives StartService through its AIDL interface as a client in another process would. bind()
 * creates the service and wraps its binder so queryLocalInterface returns null, which makes
 * Stub.asInterface hand back a proxy that parcels every call. Each callback query goes through
 * answer(), which gives the callback a queue and idles the main looper until a value arrives.
 * Tests set system properties (the maintenance setting, the login phone), and reset() clears them
 * after each test so the next one starts without them.
 */
package com.tencent.start

import android.content.ComponentName
import android.content.Intent
import android.os.IBinder
import android.os.IInterface
import android.os.Looper
import app.service.ipc.IStartCheckGameMaintainStatusCallback
import app.service.ipc.IStartGameZoneCallback
import app.service.ipc.IStartLoginStatusCallback
import app.service.ipc.IStartOperationInfoCallback
import app.service.ipc.IStartService
import com.tencent.start.sdk.game.MaintainService
import com.tencent.start.service.StartLoginStatus
import com.tencent.start.service.StartOperationInfo
import com.tencent.start.service.StartService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The callbacks StartService gives a bound client across processes: a game's zone list (none for
 * a game that has no zones, an error for one the list lacks), the operation info, the maintenance
 * status while the service is under maintenance, and the login status of the user signed in
 * through the app's QR path.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class StartServiceCallbacksTest {
    @After
    fun reset() {
        System.clearProperty(MaintainService.SETTING)
        System.clearProperty("start.login.phone")
    }

    /** Another app's view of a binder: no local object, so every call is parceled as across processes. */
    private fun remote(binder: IBinder): IBinder = object : IBinder by binder {
        // Returning null makes Stub.asInterface use its proxy, so calls reach the wrapped binder
        // through transact instead of being called directly.
        override fun queryLocalInterface(descriptor: String): IInterface? = null
    }

    private fun bind(): IStartService {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent().setComponent(ComponentName(app, StartService::class.java))
        // create() runs onCreate before onBind; the !! fails the test if the service gives no
        // binder.
        return IStartService.Stub.asInterface(remote(Robolectric.buildService(StartService::class.java, intent).create().get().onBind(intent)!!))
    }

    /** Asks, then runs the app's main looper until the answer comes (10 s at most). */
    private fun <T> answer(ask: (LinkedBlockingQueue<T>) -> Unit): T {
        val queue = LinkedBlockingQueue<T>()
        ask(queue)
        // Polls up to 100 times for 100 ms each, about 10 s in all. Idling the main looper between
        // polls runs whatever the service posts there, so answers sent from the main thread can
        // arrive.
        repeat(100) {
            queue.poll(100, TimeUnit.MILLISECONDS)?.let { return it }
            shadowOf(Looper.getMainLooper()).idle()
        }
        error("no answer")
    }

    /**
     * Returns the code and zone string that the service passes to onZoneResult for gameId.
     */
    private fun zone(service: IStartService, gameId: String) = answer<Pair<Int, String>> { q ->
        service.addErrorCallback(gameId, object : IStartGameZoneCallback.Stub() {
            override fun onZoneResult(code: Int, zones: String) { q.put(code to zones) }
        })
    }

    private fun loggedIn(service: IStartService) = answer<Pair<Int, StartLoginStatus>> { q ->
        service.setListener(true, object : IStartLoginStatusCallback.Stub() {
            override fun onLoginStatus(code: Int, status: StartLoginStatus) { q.put(code to status) }
            // The proxy writes asBinder() into the parcel, so the service receives a binder with
            // no local interface, as another app's callback would be.
            override fun asBinder(): IBinder = remote(this)
        })
    }

    @Test
    fun signedOutCallbacksAnswer() {
        val service = bind()
        // Game 100001 has no zones: code 0 and an empty zone string.
        assertEquals(0 to "", zone(service, "100001"))
        assertNotEquals("a game the list lacks has no zones to give", 0, zone(service, "999999").first)

        val (code, info) = answer<Pair<Int, StartOperationInfo>> { q ->
            service.addStatusCallback(object : IStartOperationInfoCallback.Stub() {
                override fun onOperationInfo(code: Int, info: StartOperationInfo) { q.put(code to info) }
            })
        }
        assertEquals(0, code)
        // orEmpty treats a null image URL the same as an empty one.
        assertEquals("no coupon, no operation picture", "", info.imageUrl.orEmpty())

        // The maintenance setting is given a value before asking about game 100002; reset() clears
        // it afterwards.
        System.setProperty(MaintainService.SETTING, "30")
        val maintain = answer<Int> { q ->
            service.addResultCallback("100002", object : IStartCheckGameMaintainStatusCallback.Stub() {
                override fun onMaintainStatus(status: Int) { q.put(status) }
            })
        }
        assertEquals(StartService.MAINTAIN_MAINTENANCE, maintain)
    }

    @Test
    fun theSignedInUserIsReported() {
        System.setProperty("start.login.phone", "confirm")
        // The login phone property is set before the deep link opens the user centre; until waits,
        // 30 s at most, for that screen to show.
        val runner = StartRunner().launch("starthall://com.tencent.start?target=user_center")
        runner.until("signed in") { runner.current?.javaClass?.name == "com.tencent.start.ui.UserCenterActivity" }
        val service = bind()
        val (code, status) = loggedIn(service)
        assertEquals(0, code)
        assertTrue("the signed-in user is reported", status.isLoggedIn)
        // Zone answers for game 100001 stay the same when a user is signed in.
        assertEquals(0 to "", zone(service, "100001"))
    }
}
