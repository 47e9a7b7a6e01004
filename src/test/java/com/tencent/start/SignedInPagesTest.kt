package com.tencent.start

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import app.input.UserSession
import app.input.VipStatusStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The pages behind the sign-in, each reached the way the app reaches it (a launcher link, or an
 * explicit intent for the screens nothing in the app starts) by a user whom the phone signed in:
 * the user centre and its entries, the redeem-code dialog, the member page and its pay code, the
 * pay status dialog, the countdown page, my games, the QR pages and the older user page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class SignedInPagesTest {
    private val user get() = GlobalContext.get().koin.get<UserSession>().userLiveData.value

    @After
    fun clearSettings() {
        // the app's screens end with the test (a login dialog left open keeps its poll running)
        StartRunner.closeAll()
        System.clearProperty("start.login.phone")
    }

    /** Follows [link] through the login dialog (the phone confirms) to the [screen] it asked for. */
    private fun signedIn(link: String, screen: String): StartRunner {
        System.setProperty("start.login.phone", "confirm")
        val runner = StartRunner().launch(link)
        return runner.until("$screen opens after the sign-in") { runner.current?.javaClass?.simpleName == screen }
    }

    private fun StartRunner.view(id: Int): View = current!!.findViewById(id)

    private fun StartRunner.click(view: View): StartRunner {
        view.performClick()
        // the app drops a click within 300 ms of the last one
        return pause(1)
    }

    private fun StartRunner.dialogView(id: Int): View? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById(id)

    private fun qrOf(view: View?): String? = ((view as? ImageView)?.drawable as? BitmapDrawable ?: view?.background as? BitmapDrawable)
        ?.bitmap?.let { runCatching { decodeQr(it) }.getOrNull() }

    /** The page a link of the web pages' redirect service (start.web.server) leads to on this machine. */
    private fun page(link: String) = link.removePrefix(System.getProperty("start.web.server", "http://127.0.0.1:8080/web"))

    @Test
    fun userCentreShowsTheSignedInUser() {
        val runner = signedIn("starthall://com.tencent.start?target=user_center", "UserCenterActivity")
        runner.until("the profile loads") { "User ${user!!.userId}" in runner.texts() }
        val texts = runner.texts()
        assertTrue("not VIP, no play time: $texts", "Not a member" in texts && "0 min" in texts)
    }

    @Test
    fun redeemCodeDialogShowsThePageCodeAndRenewsItOnceExpired() {
        val runner = signedIn("starthall://com.tencent.start?target=user_center", "UserCenterActivity")
        runner.click(runner.view(com.tencent.start.ui.R.id.iv_cdk).parent as View)
        runner.until("the redeem page's code shows") { qrOf(runner.dialogView(R.id.iv_cdkeyQrCode)) != null }
        val code = qrOf(runner.dialogView(R.id.iv_cdkeyQrCode))!!
        assertTrue("a link to the redeem page: $code", page(code).startsWith("/a202108/m/cdkey.html"))

        // the code lasts 120 s: then it is masked, and OK asks for a new one
        val mask = (runner.dialogView(R.id.iv_cdkeyQrCode)!!.parent as android.view.ViewGroup)
            .let { parent -> (0 until parent.childCount).map { parent.getChildAt(it) }.single { it is android.widget.FrameLayout } }
        assertFalse(mask.isShown)
        runner.settle(121)
        assertTrue("the expired code is masked", mask.isShown)
        runner.press(listOf("OK")).until("a new code shows") { !mask.isShown }
        assertEquals(code, qrOf(runner.dialogView(R.id.iv_cdkeyQrCode)))
    }

    @Test
    fun userCentreEntriesOpenTheirPagesAndLogOut() {
        val runner = signedIn("starthall://com.tencent.start?target=user_center", "UserCenterActivity")
        for ((icon, page) in listOf(R.id.iv_about to "AboutUsActivity", R.id.iv_check_update to "UpgradeActivity",
                R.id.iv_feedback to "FeedBackActivity")) {
            runner.click(runner.view(icon).parent as View)
            assertEquals(page, runner.current?.javaClass?.simpleName)
            runner.press(listOf("BACK")).pause(1)
            assertEquals("UserCenterActivity", runner.current?.javaClass?.simpleName)
        }
        runner.click(runner.view(R.id.btn_quit))
        assertFalse("the user centre closes", runner.current?.javaClass?.simpleName == "UserCenterActivity")
        assertEquals("signed out", "", user?.userId.orEmpty())
    }

    @Test
    fun memberPageShowsTheProductsAndThePayCodeOfTheChosenOne() {
        val runner = signedIn("starthall://com.tencent.start?target=vip_center", "MemberActivity")
        runner.until("the products show") { "Member, 3 months" in runner.texts() }
        val list = runner.view(R.id.rv_vip) as androidx.recyclerview.widget.RecyclerView
        assertEquals(3, list.adapter?.itemCount)
        list.getChildAt(1).requestFocus()
        runner.until("the pay code shows") { qrOf(runner.view(R.id.iv_vipQrCode)) != null }
        val page = page(qrOf(runner.view(R.id.iv_vipQrCode))!!)
        assertTrue("the pay page of the chosen product: $page", "product_id=vip_quarter" in page)
        assertTrue("Member, 3 months" in runner.texts())
        assertFalse("no coupons, no coupon entry", "My coupons" in runner.texts())
        // payment happens on the phone, and nobody paid
        assertFalse(GlobalContext.get().koin.get<VipStatusStore>().vipStatus.value!!.isAnyVip)
    }

    @Test
    fun payStatusDialogShowsTheRecordCodeAndCloses() {
        signedIn("starthall://com.tencent.start?target=user_center", "UserCenterActivity")
        val runner = StartRunner().open("com.tencent.start.ui.PayStatusDialogActivity")
        runner.until("the record code shows") { qrOf(runner.view(R.id.renew_record_qr_code)) != null }
        assertTrue("Checking the payment…" in runner.texts())
        val close = ArrayList<View>().also { runner.current!!.window.decorView.findViewsWithText(it, "Close", View.FIND_VIEWS_WITH_TEXT) }
        runner.click(close.single())
        assertTrue(runner.current == null)
    }

    @Test
    fun countdownRunsThenStartsTheSplash() {
        val runner = StartRunner().open("com.tencent.start.ui.Double12CountDownActivity", mapOf("current:long" to "0", "limit:long" to "10000"))
        assertEquals("com.tencent.start.ui.Double12CountDownActivity", runner.current?.javaClass?.name)
        assertTrue("no day and a few seconds left: ${runner.texts()}", runner.texts().containsAll(listOf("00", "days", "06", "s")))
        runner.settle(8)
        assertEquals("com.tencent.start.ui.SplashActivity", runner.current?.javaClass?.name)
    }

    @Test
    fun myGamesListThePlayedGameToOpenOrDelete() {
        // a launch records the game for the signed-in user
        val launch = signedIn("starthall://com.tencent.start?target=play&game_id=100001", "LaunchActivity")
        launch.until("signed in") { user?.userId.orEmpty().isNotEmpty() }.pause(2)
        launch.close()
        fun recordPage() = StartRunner().launch("starthall://com.tencent.start?target=my_game").also { runner ->
            runner.until("the record page lists the game") {
                runner.current?.javaClass?.simpleName == "RecordActivity" && runner.current!!.findViewById<View>(R.id.mygame_item_card) != null
            }
        }
        var runner = recordPage()
        // the game's card has the focus: OK opens it
        runner.press(listOf("OK"))
        assertTrue("opening it launches the game", runner.current?.javaClass?.simpleName in setOf("LaunchActivity", "PlayActivity"))
        runner.close()

        runner = recordPage()
        // the remote's menu key opens the sidebar; its Delete asks to confirm: CANCEL keeps the game
        runner.press(listOf("MENU", "DOWN", "OK"))
        assertTrue("the confirm: ${runner.texts()}", "Press OK again to remove" in runner.texts())
        runner.press(listOf("RIGHT", "OK"))
        assertTrue("the game stays", runner.current!!.findViewById<View>(R.id.mygame_item_card) != null && "Press OK again to remove" !in runner.texts())
        // DELETE removes it
        runner.press(listOf("MENU", "DOWN", "OK", "OK"))
        runner.until("the list is empty") { "You have not played any games yet" in runner.texts() }
    }

    @Test
    fun assetLinkShowsTheCodeOfTheAssetsPage() {
        val runner = signedIn("starthall://com.tencent.start?target=user_asset", "ScanQRCodeActivity")
        runner.until("the code shows") { qrOf(runner.view(R.id.iv_gen_qrCode)) != null }
        assertTrue("Scan to see your assets" in runner.texts())
        val page = page(qrOf(runner.view(R.id.iv_gen_qrCode))!!)
        val assets = android.net.Uri.parse(GlobalContext.get().koin.get<app.adapter.res.UrlConfig>().assetsUrl)
        assertTrue("the assets page: $page", page.startsWith(assets.path!!))
    }

    @Test
    fun openUrlPageShowsTheCodeOfTheUrlGiven() {
        val url = "http://localhost:8080/page?x=1"
        val runner = StartRunner().open("com.tencent.start.ui.OpenUrlWithQrCodeActivity", mapOf("url" to url))
        assertEquals(url, qrOf(runner.dialogView(R.id.iv_url_qr_code)))
        runner.press(listOf("BACK"))
        assertTrue("closing the code closes the page", runner.current == null)
    }

    @Test
    fun olderUserPageShowsTheSignedInUser() {
        signedIn("starthall://com.tencent.start?target=user_center", "UserCenterActivity")
        val runner = StartRunner().open("com.tencent.start.ui.SimpleUserActivity")
        runner.until("the user shows") { "User ${user!!.userId}" in runner.texts() }
        runner.click(runner.view(R.id.btn_quit))
        assertTrue("signed out, it offers the sign-in: ${runner.texts()}", "Sign in" in runner.texts() && user?.userId.isNullOrEmpty())
    }
}
