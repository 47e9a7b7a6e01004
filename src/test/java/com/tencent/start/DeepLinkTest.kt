package com.tencent.start

import android.content.Intent
import android.net.Uri
import android.util.Base64
import com.tencent.start.sdk.game.StartSDKInner
import com.tencent.start.sdk.listener.CGInitParam
import com.tencent.start.ui.NavActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.net.URLEncoder
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * The other entries: NavActivity routes a link only as the task's root; a link no route knows
 * falls back to the upgrade page; the launcher shortcut opens its game, whose start (once signed
 * in) reaches the launch; the partner (hotel) link hands its device to the SDK only while its
 * timestamp is under 10 s old.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class DeepLinkTest {
    @After
    fun signOut() {
        System.clearProperty("start.login.phone")
    }

    private fun name(runner: StartRunner) = runner.current?.javaClass?.simpleName

    @Test
    fun navActivityAsTaskRootRoutesItsLinkElseOnlyFinishes() {
        val runner = StartRunner().launch("start://route.host.example/?target=game_repo")
        runner.until("the link's route opens") { name(runner) == "RepoActivity" }

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("start://route.host.example/?target=game_repo"))
        val nav = Robolectric.buildActivity(NavActivity::class.java, link).also { shadowOf(it.get()).setIsTaskRoot(false) }.setup().get()
        runner.settle(2)
        assertTrue(nav.isFinishing)
        assertNull("nothing is routed", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun unknownLinkFallsBackToTheUpgradePage() {
        val runner = StartRunner().launch("starthall://com.tencent.start?target=nowhere")
        runner.until("the upgrade page opens") { name(runner) == "UpgradeActivity" }
    }

    @Test
    fun launcherShortcutOpensItsGameWhoseStartReachesTheLaunch() {
        System.setProperty("start.login.phone", "confirm")
        val runner = StartRunner().open("com.tencent.start.ui.SplashActivity", mapOf("quickLaunchGame:gameId" to "100002"))
        runner.until("the game's details open") { name(runner) == "GameDetailActivity" && "Castle Quest" in runner.texts() }
        runner.press(listOf("OK")).until("signed in") { ShadowDialog.getLatestDialog()?.isShowing != true }
        // the closed dialog leaves the focus on the start button
        runner.press(listOf("OK")).until("the launch opens") { name(runner) == "LaunchActivity" }
        assertEquals("100002", runner.current!!.intent.getStringExtra("game_id"))
    }

    /** The partner link of a hotel device: its device and token, encrypted with a key of the link's timestamp. */
    private fun partnerLink(t: Long): String {
        val key = MessageDigest.getInstance("SHA-256").digest("${t}DECRYPT_KEY_SUFFIX".toByteArray())
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding").apply { init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES")) }
        val device = Base64.encodeToString(cipher.doFinal("""{"macAddr": "AA:BB:CC:00:11:22", "unionToken": "hotel-token"}""".toByteArray()), Base64.NO_WRAP)
        return "starthall://com.tencent.start?developer_id=cloudGameHotel&t=$t&encode_str=${URLEncoder.encode(device, "UTF-8")}"
    }

    /** What the SDK is started with once the app opens [link]. */
    private fun sdkInit(link: String): CGInitParam {
        val field = StartSDKInner::class.java.getDeclaredField("initParam").apply { isAccessible = true }
        field.set(StartSDKInner.getInstance(), null)
        val runner = StartRunner().launch(link)
        runner.until("the SDK starts") { field.get(StartSDKInner.getInstance()) != null }
        return field.get(StartSDKInner.getInstance()) as CGInitParam
    }

    @Test
    fun partnerLinkWithAFreshTimestampHandsItsDeviceToTheSdk() {
        val init = sdkInit(partnerLink(System.currentTimeMillis() / 1000))
        assertEquals("AA:BB:CC:00:11:22", init.deviceId)
        assertEquals("hotel-token", init.authInfo)
        assertEquals("cloudGameHotel", init.source)
    }

    @Test
    fun partnerLinkWithAnOldTimestampKeepsItsDeviceFromTheSdk() {
        val init = sdkInit(partnerLink(System.currentTimeMillis() / 1000 - 60))
        assertEquals("", init.deviceId)
        assertEquals("", init.authInfo)
        assertEquals("cloudGameHotel", init.source)
    }
}
