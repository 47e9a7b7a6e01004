package com.tencent.start

import android.net.Uri
import android.os.Looper
import android.webkit.CookieManager
import android.webkit.WebView
import app.adapter.res.AppChannelConfig
import app.feedback.JumpRouter
import app.input.UserSession
import app.login2.GameDataCache
import app.login.LoginType
import app.report.event.StorageApi
import app.start.rpc.StartRpcProxy
import com.tencent.start.common.utils.TvDeviceUtil
import com.tencent.start.data.User
import com.tencent.start.rpc.aidlfile.callback.IStartInputDeviceCallback
import com.tencent.start.rpc.aidlfile.callback.IStartUserInfoCallback
import com.tencent.start.ui.PromoteActivity
import com.tencent.start.ui.ScanQRCodeActivity
import com.tencent.start.ui.SplashActivity
import com.tencent.start.ui.transparent.StartWebDialogActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Web pages run in their own process and reach the main process through StartRpcService: the h5
 * link opens the page with its URL and the cookies the main process answers for; each RPC call a
 * page makes gets the main process's answer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class WebPageTest {
    private val url = "http://127.0.0.1:8080/web/promote.html"
    /**
     * This is a getter, so each use looks up the Koin container that is current for the running
     * test.
     */
    private val koin get() = GlobalContext.get().koin

    @After
    fun clear() {
        System.clearProperty("start.login.phone")
    }

    /**
     * The page URL is encoded as a single query value, so its own slashes and colon stay inside
     * the url parameter of the link.
     */
    private fun openPage(link: String = "starthall://com.tencent.start?target=h5&url=" + Uri.encode(url)): PromoteActivity {
        val runner = StartRunner().launch(link)
        runner.until("the page opens") { runner.current is PromoteActivity }
        // Settling one more round lets the page load its URL before callers read the WebView.
        return runner.settle(1).current as PromoteActivity
    }

    /**
     * This runs the main-looper tasks that are already due, without moving the clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun h5LinkLoadsThePageWithTheMainProcessAnswers() {
        val page = openPage()
        val web = page.findViewById<WebView>(R.id.wv_promote)
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        val cookies = CookieManager.getInstance().getCookie("127.0.0.1").orEmpty()
        // Matching the whole cookie "start_token=" proves the token value is empty, not merely
        // that the cookie exists.
        assertTrue("a signed-out user's token is empty: $cookies", "start_token=" in cookies.split("; "))
        assertTrue("the device type is sent: $cookies", cookies.split("; ").any { it.startsWith("start_device_type=") })
    }

    @Test
    fun eachBridgeMethodGetsTheMainProcessAnswer() {
        val page = openPage()
        val rpc = page.mStartRpcProxy
        // The value is written to main-process storage and the call passes the default 1, so an
        // answer of 5 proves the proxy read the stored value.
        koin.get<StorageApi>().putInt("envType", 5)
        assertEquals("config value", 5, rpc.getSpInt(page, "envType", 1))
        assertEquals("supply id", AppChannelConfig.getSupplyIdForUser(), rpc.getSupplyId(page))

        val users = mutableListOf<String>()
        rpc.registerUserInfoCallback(page, object : IStartUserInfoCallback.Stub() {
            override fun onUserInfo(platform: Int, info: String?) { users += "$platform:$info" }
        })
        // The callback reports the platform ordinal with the token; with the last LoginType it
        // should receive "<that ordinal>:token-1".
        val user = User(LoginType.values().last(), "u-1", "token-1", 1, 0, "", "", "")
        koin.get<UserSession>().setUser(user)
        // The user change reaches the registered callback only after the main looper runs.
        idle()
        assertEquals("user info", listOf("${user.platform.ordinal}:token-1"), users)
        assertEquals("token", "token-1", rpc.getUserToken(page))

        val devices = mutableListOf<Boolean>()
        rpc.registerInputDeviceCallback(page, object : IStartInputDeviceCallback.Stub() {
            override fun onDeviceStatusChaned(gameReady: Boolean) { devices += gameReady }
        })
        // postValue delivers on the main looper, so the idle below is what makes the callback
        // fire, exactly once, with true.
        koin.get<GameDataCache>().getLiveData<Int>("controller_status", null).postValue(4)
        idle()
        assertEquals("input devices", listOf(true), devices)
        // The status posted above is not enough here: with no gamepad attached, the controller
        // check still answers false.
        assertEquals("no gamepad is attached", false, rpc.isGameControllerConnected(page))
    }

    @Test
    fun homeLinkCardOpensThePageWithTheDeviceInItsQuery() {
        val runner = StartRunner().launch()
        runner.until("the home shows") { runner.current is SplashActivity && runner.texts().isNotEmpty() }
        JumpRouter.jump(runner.current!!, "link", url)
        runner.until("the page opens") { runner.current is PromoteActivity }
        val loaded = shadowOf(runner.current!!.findViewById<WebView>(R.id.wv_promote)).lastLoadedUrl
        // The link jump appends the device's brand and model as query parameters after the page
        // URL.
        assertEquals("$url?brand=${TvDeviceUtil.getBrand()}&model=${TvDeviceUtil.getModel(runner.current!!)}", loaded)
    }

    @Test
    fun pageTargetOpensTheRedirectedPageOnceSignedIn() {
        System.setProperty("start.login.phone", "confirm")
        val page = openPage("starthall://com.tencent.start?target=page&path=%2Fa202108%2Ftv%2Fcdkey.html")
        val loaded = shadowOf(page.findViewById<WebView>(R.id.wv_promote)).lastLoadedUrl
        // The path parameter is decoded and placed under the web server base, and the link's own
        // query is carried along after it.
        assertTrue(loaded, loaded.startsWith("http://127.0.0.1:8080/web/a202108/tv/cdkey.html?target=page&path="))
        val token = koin.get<UserSession>().userLiveData.value!!.token
        assertTrue("the signed-in user's token: $token", token.isNotEmpty()
            && "start_token=$token" in CookieManager.getInstance().getCookie("127.0.0.1").orEmpty())
    }

    @Test
    fun assetsAndWelfareCodesAreTheirOwnPagesForTheUser() {
        System.setProperty("start.login.phone", "confirm")
        val urls = koin.get<app.adapter.res.UrlConfig>()
        for ((target, url) in listOf("user_asset" to urls.assetsUrl, "user_welfare" to urls.wealUrl)) {
            val runner = StartRunner().launch("starthall://com.tencent.start?target=$target")
            runner.until("the $target code shows") { runner.current is ScanQRCodeActivity && qrOf(runner) != null }
            // the redirect keeps the page's route (its fragment) and the parameters after it
            val user = koin.get<UserSession>().userLiveData.value!!.userId
            val (path, route) = Uri.parse(url).let { it.encodedPath!! to "#${it.encodedFragment}?client=tv&userId=$user&" }
            // The web server base is stripped so that what remains can be matched against the
            // URL's path.
            val code = qrOf(runner)!!.removePrefix(System.getProperty("start.web.server", "http://127.0.0.1:8080/web"))
            assertTrue("the $target page of user $user: $code", code.startsWith(path) && route in code)
            runner.close()
        }
    }

    /**
     * This gives null while the code image is not yet a bitmap or does not decode, so the until
     * above keeps waiting.
     */
    private fun qrOf(runner: StartRunner): String? = (runner.current!!.findViewById<android.view.View>(R.id.iv_gen_qrCode).background
        as? android.graphics.drawable.BitmapDrawable)?.bitmap?.let { runCatching { decodeQr(it) }.getOrNull() }

    @Test
    fun aCallBeforeTheServiceIsBoundGetsTheFallback() {
        val app = RuntimeEnvironment.getApplication()
        StartRunner().settle(1)
        koin.get<StorageApi>().putInt("envType", 5)
        val rpc = StartRpcProxy()
        // While the bind is still pending, the proxy answers -1, which is neither the stored 5 nor
        // the default 1.
        assertEquals("the call that starts the bind", -1, rpc.getSpInt(app, "envType", 1))
        idle()
        assertEquals("once bound", 5, rpc.getSpInt(app, "envType", 1))
    }

    @Test
    fun webDialogOpensItsUrlBehindTheProgress() {
        // The dialog is opened directly with its URL extra, without any link.
        val runner = StartRunner().open(StartWebDialogActivity::class.java.name, mapOf(StartWebDialogActivity.PARAM_URL to url)).settle(2)
        val web = runner.current!!.findViewById<WebView>(R.id.dialog_web_view)
        assertEquals(url, shadowOf(web).lastLoadedUrl)
    }
}
