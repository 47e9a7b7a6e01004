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
        listOf("start.login.phone", "start.sdk.products", "start.login.privilege").forEach { System.clearProperty(it) }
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
        // from the promote row, where the focus starts: my assets, then right to the redeem code
        runner.press(listOf("DOWN", "RIGHT", "OK"))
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
        // down to the second row of entries (QQ group), then right along it; back returns to the entry
        // (the app takes no second jump within half a second: a second's pause before each OK)
        runner.press(listOf("DOWN", "DOWN"))
        for (page in listOf("UpgradeActivity", "FeedBackActivity", "AboutUsActivity")) {
            runner.press(listOf("RIGHT")).pause(1).press(listOf("OK"))
            assertEquals(page, runner.current?.javaClass?.simpleName)
            runner.press(listOf("BACK")).pause(1)
            assertEquals("UserCenterActivity", runner.current?.javaClass?.simpleName)
        }
        // up the column to the sign-out button
        runner.press(listOf("UP", "UP", "UP", "UP"))
        assertEquals(R.id.btn_quit, runner.current!!.window.decorView.findFocus()?.id)
        runner.press(listOf("OK"))
        assertFalse("the user centre closes", runner.current?.javaClass?.simpleName == "UserCenterActivity")
        assertEquals("signed out", "", user?.userId.orEmpty())
    }

    @Test
    fun memberPageShowsTheProductsAndThePayCodeOfTheChosenOne() {
        val runner = signedIn("starthall://com.tencent.start?target=vip_center", "MemberActivity")
        runner.until("the products show") { "Member, 3 months" in runner.texts() }
        val list = runner.view(R.id.rv_vip) as androidx.recyclerview.widget.RecyclerView
        assertEquals(3, list.adapter?.itemCount)
        assertFalse("no coupons, no coupon entry", "My coupons" in runner.texts())
        // the focus starts on the buttons below the list: up to the last plan, then the one above
        for ((product, name) in listOf("svip_month" to "Super member, 1 month", "vip_quarter" to "Member, 3 months")) {
            runner.press(listOf("UP"))
            runner.until("the pay code of $product shows") { qrOf(runner.view(R.id.iv_vipQrCode))?.let { "product_id=$product" in page(it) } == true }
            assertTrue("the plan is named: ${runner.texts()}", "Current plan: $name" in runner.texts())
        }
        // payment happens on the phone, and nobody paid
        assertFalse(GlobalContext.get().koin.get<VipStatusStore>().vipStatus.value!!.isAnyVip)
    }

    @Test
    fun eachPlanPanelKeepsItsNameAndPriceReadable() {
        val runner = signedIn("starthall://com.tencent.start?target=vip_center", "MemberActivity")
        runner.until("the products show") { "Member, 3 months" in runner.texts() }
        // the super member's plan, a member's plan, then the buttons below (each panel colour in turn)
        for (keys in listOf(listOf("UP"), listOf("UP"), listOf("DOWN", "DOWN"))) {
            runner.press(keys)
            val panel = (runner.view(R.id.member_pay).background as android.graphics.drawable.GradientDrawable).color!!.defaultColor
            for (text in listOf(R.id.member_product_name, R.id.member_product_price)) {
                val contrast = androidx.core.graphics.ColorUtils.calculateContrast((runner.view(text) as android.widget.TextView).currentTextColor, panel)
                assertTrue("${runner.current!!.resources.getResourceEntryName(text)} reads on its panel: contrast $contrast", contrast >= 4.5)
            }
        }
    }

    @Test
    fun myCouponsFillTheScreenWithTheirCode() {
        val products = java.io.File.createTempFile("products", ".json").apply { deleteOnExit() }
        products.writeText(java.io.File("stubs/com/tencent/start/sdk/products.json").readText().replace("\"svip_coupons\": []",
            "\"svip_coupons\": [{\"batch_id\": \"b1\", \"name\": \"Super member, 10 off\", \"least_price\": 0, \"amt\": 100, " +
            "\"allow_product_id\": \"*\", \"code_infos\": [{\"code_id\": \"c1\", \"begin_time\": 0, \"end_time\": 4102444800, \"status\": 1}]}]"))
        System.setProperty("start.sdk.products", products.path)
        val runner = signedIn("starthall://com.tencent.start?target=vip_center", "MemberActivity")
        // the coupon entry is the first of the buttons below the list
        runner.until("the coupon entry shows") { "My coupons" in runner.texts() }.choose("My coupons")
        runner.until("the coupons' code shows") { qrOf(runner.dialogView(R.id.coupon_qr_code)) != null }
        // the dialog's page fills the screen, its code in the middle
        val page = ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.content)
        assertEquals(listOf(1920, 1080), listOf(page.width, page.height))
        val code = runner.dialogView(R.id.coupon_qr_code)!!
        val place = IntArray(2).also { code.getLocationInWindow(it) }
        assertEquals("the code is centred", 1920 / 2, place[0] + code.width / 2)
        runner.press(listOf("BACK"))
        assertTrue("back closes it", runner.dialogView(R.id.coupon_qr_code) == null)
    }

    @Test
    fun payStatusDialogShowsTheRecordCodeAndCloses() {
        signedIn("starthall://com.tencent.start?target=user_center", "UserCenterActivity")
        val runner = StartRunner().open("com.tencent.start.ui.PayStatusDialogActivity")
        runner.until("the record code shows") { qrOf(runner.view(R.id.renew_record_qr_code)) != null }
        assertTrue("Checking the payment…" in runner.texts())
        runner.choose("Close")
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
        // the remote's menu key opens the sidebar, titled with the focused game; its Delete asks to confirm: CANCEL keeps the game
        runner.press(listOf("MENU"))
        assertEquals("the sidebar's title", "Star Racer", (runner.dialogView(R.id.current_game_title) as android.widget.TextView?)?.text?.toString())
        runner.press(listOf("DOWN", "OK"))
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
        runner.choose("Sign out")
        assertTrue("signed out, it offers the sign-in: ${runner.texts()}", "Sign in" in runner.texts() && user?.userId.isNullOrEmpty())
    }

    /** Signs in from the home's user entry (the phone confirms), then comes back to the home, a gamepad attached. */
    private fun signedInOnTheHome(): StartRunner {
        System.setProperty("start.login.phone", "confirm")
        val runner = StartRunner().attachGamepad().launch()
        runner.press(listOf("UP", "OK")).until("the user centre opens after the sign-in") { runner.current?.javaClass?.simpleName == "UserCenterActivity" }
        return runner.press(listOf("BACK")).until("the home shows") { runner.current?.javaClass?.simpleName == "SplashActivity" }
    }

    /** Moves the focus down until it is on the view that shows [text]. */
    private fun StartRunner.downTo(text: String): StartRunner {
        repeat(60) {
            if ((ShadowDialog.getLatestDialog().window!!.decorView.findFocus() as? android.widget.TextView)?.text == text) return this
            press(listOf("DOWN"))
        }
        error("$text never takes the focus")
    }

    @Test
    fun l1OpensTheDebugSettingsOfAPrivilegedUserAndTheirOkSavesAnEntry() {
        System.setProperty("start.login.privilege", "1")
        val runner = signedInOnTheHome()
        assertEquals("the sign-in answer's privilege", 1, user!!.privilege)
        runner.press(listOf("BUTTON_L1"))
        assertTrue("the debug settings show: ${runner.texts()}", "VERSION 0.10.600.3736 [3736]" in runner.texts())
        // OK checks "Ignore Maintain"; the dialog's OK (right of Cancel, below the entries) saves it
        val ignoreMaintain = runner.downTo("Ignore Maintain").press(listOf("OK"))
            .let { ShadowDialog.getLatestDialog().window!!.decorView.findFocus() as android.widget.CheckBox }
        assertTrue(ignoreMaintain.isChecked)
        runner.downTo("Cancel").press(listOf("RIGHT", "OK"))
        assertEquals("1", com.tencent.start.sdk.StartCGSettings().getExtra("game", "ignore_maintain"))
        assertFalse("the dialog closes", "VERSION 0.10.600.3736 [3736]" in runner.texts())
    }

    @Test
    fun anOrdinaryUserGetsNoDebugSettings() {
        val runner = signedInOnTheHome()
        assertEquals("privilege 0 by default", 0, user!!.privilege)
        runner.press(listOf("BUTTON_L1"))
        assertFalse("no debug settings: ${runner.texts()}", runner.texts().any { it.startsWith("VERSION ") })
    }
}
