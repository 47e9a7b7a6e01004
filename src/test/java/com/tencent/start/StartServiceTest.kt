/*
 * These tests drive StartService and STARTThirdService through their AIDL proxies. Each test
 * builds the service with Robolectric and runs onCreate. It takes the binder from onBind and wraps
 * it with remote so that Stub.asInterface returns a parceling proxy instead of the service object.
 * Every asynchronous answer is put on a LinkedBlockingQueue by the callback stub. The test thread
 * then polls that queue for up to ten seconds, so a callback that never comes fails the test
 * instead of hanging it.
 */
package com.tencent.start

import android.content.ComponentName
import android.content.Intent
import android.os.IBinder
import android.os.IInterface
import app.service.ipc.IStartCheckGameMaintainStatusCallback
import app.service.ipc.IStartCheckGameOfflineStatusCallback
import app.service.ipc.IStartLoginStatusCallback
import app.service.ipc.IStartService
import app.service.ipc.IStartThirdService
import app.service.ipc.OnStartThirdCallBack
import com.tencent.start.service.STARTThirdService
import com.tencent.start.service.StartLoginStatus
import com.tencent.start.service.StartService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.json.JSONObject
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * Another app binds StartService and asks it: nobody is signed in, so the login status says so;
 * a game of the game list is online and not in maintenance, a game id the list lacks is offline.
 * STARTThirdService gives the same user an empty my-game list and every game of the game list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class StartServiceTest {
    /** Another app's view of a binder: no local object, so every call is parceled as across processes. */
    private fun remote(binder: IBinder): IBinder = object : IBinder by binder {
        // AIDL's asInterface returns the local object whenever queryLocalInterface finds one, so
        // answering null forces it to build a Proxy; all other IBinder calls go to the wrapped
        // binder.
        override fun queryLocalInterface(descriptor: String): IInterface? = null
    }

    @Test
    fun otherAppsGetLoginAndGameStates() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent().setComponent(ComponentName(app, StartService::class.java))
        // onBind must give a binder for this intent; the !! turns a null binding into an immediate
        // failure.
        val binder = Robolectric.buildService(StartService::class.java, intent).create().get().onBind(intent)!!
        val service = IStartService.Stub.asInterface(remote(binder))

        val login = LinkedBlockingQueue<Pair<Int, StartLoginStatus>>()
        service.setListener(false, object : IStartLoginStatusCallback.Stub() {
            override fun onLoginStatus(code: Int, status: StartLoginStatus) { login.put(code to status) }
            // The callback's binder is handed over wrapped like the service's, so the service's
            // calls back are parceled too rather than made on this object directly.
            override fun asBinder(): IBinder = remote(this)
        })
        // poll gives null after the timeout, and the !! reports a login callback that never fired
        // as a failure.
        val (code, status) = login.poll(10, TimeUnit.SECONDS)!!
        assertEquals(0, code)
        assertFalse("nobody is signed in", status.isLoggedIn)

        // Each query gets its own queue, so a late answer to one game id cannot be read as the
        // answer for the next.
        fun offline(gameId: String): Int? {
            val answer = LinkedBlockingQueue<Int>()
            service.addStateCallback(gameId, object : IStartCheckGameOfflineStatusCallback.Stub() {
                override fun onOfflineStatus(status: Int) { answer.put(status) }
            })
            // Returns null on timeout, which then fails the assertEquals against the expected
            // status.
            return answer.poll(10, TimeUnit.SECONDS)
        }
        assertEquals(StartService.STATUS_ONLINE, offline("100001"))
        // This id is absent from the game list, so the service must answer offline rather than
        // leave the callback unanswered.
        assertEquals(StartService.STATUS_OFFLINE, offline("999999"))

        val maintain = LinkedBlockingQueue<Int>()
        service.addResultCallback("100002", object : IStartCheckGameMaintainStatusCallback.Stub() {
            override fun onMaintainStatus(status: Int) { maintain.put(status) }
        })
        assertEquals(StartService.MAINTAIN_NORMAL, maintain.poll(10, TimeUnit.SECONDS))
    }

    @Test
    fun otherAppsGetTheGameLists() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent().setComponent(ComponentName(app, STARTThirdService::class.java))
        val binder = Robolectric.buildService(STARTThirdService::class.java, intent).create().get().onBind(intent)!!
        val service = IStartThirdService.Stub.asInterface(remote(binder))

        // nobody is signed in: the my-game list is there, and empty
        val mine = JSONObject(service.queryMyGameListSync(3, "", ""))
        // With nobody signed in, the my-game history array still exists but has length 0.
        assertEquals(0, mine.getJSONArray("history_game_info").length())

        val all = LinkedBlockingQueue<String>()
        service.getAllGames(object : OnStartThirdCallBack.Stub() {
            override fun onThirdCallback(result: String) { all.put(result) }
        })
        // getAllGames answers through the callback; the JSON's all_game_info array holds one
        // object per game.
        val games = JSONObject(all.poll(10, TimeUnit.SECONDS)!!).getJSONArray("all_game_info")
        val names = (0 until games.length()).map { games.getJSONObject(it).getString("name") }
        // Compared as sets, so the service may return the games in any order, but a missing or
        // extra name fails.
        assertEquals(setOf("Star Racer", "Castle Quest", "Puzzle Garden", "Deep Sea Dive", "Sky Islands", "Robot Arena", "Pixel Farm", "Night Runner"), names.toSet())
    }
}
