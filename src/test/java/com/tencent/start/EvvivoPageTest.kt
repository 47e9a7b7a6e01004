/*
 * Opens JS-bundle pages through the evvivo link and checks the bundle download and storage, the
 * native modules' answers, the retry view for an unknown module, and loading from storage with no
 * server. A final test checks that both data-binding mappers name each BR id. After each test, the
 * page's scripted calls are cleared and the server address is restored.
 */
package com.tencent.start

import app.report.event.StorageApi
import app.storage.BundleStorage
import com.tencent.start.sdk.StartEventLooper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/**
 * JS-bundle pages: the /evvivo link asks the bundle server for the module's bundle, keeps it in
 * BundleStorage and shows the page; the native modules answer a page's calls. A module the server
 * has no bundle for shows the retry view; a stored bundle still loads when the server is down.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class EvvivoPageTest {
    /**
     * This is the reference bundle, version 3, that the downloaded copy is compared with.
     */
    private val bundle = File("stubs/com/tencent/start/sdk/bundles/common-3.jsbundle")
    /**
     * Holds the server property's previous value, as returned by setProperty; clear only puts it
     * back when that value was not null.
     */
    private var server: String? = null

    @After
    fun clear() {
        System.clearProperty("start.js.calls")
        server?.let { System.setProperty("start.evvivo.server", it) }
    }

    private fun open(module: String, until: String): StartRunner {
        // jsPage is the URL-encoded "/act_center".
        val runner = StartRunner().launch("starthall://com.tencent.start?target=evvivo&module=$module&jsPage=%2Fact_center")
        return runner.until("the page shows $until") { runner.texts().any { it.startsWith(until) } }
    }

    @Test
    fun evvivoLinkDownloadsTheBundleAndTheModulesAnswerThePage() {
        // The page makes these four calls in order; each answer shows as a text "Module.method ->
        // result".
        System.setProperty("start.js.calls", "DeviceModule.getDeviceType({}); UserModule.getUserInfo({}); VirtualLayoutModule.commitText(\"hi\",0); CommonModule.getStartFeedbackUrl()")
        // The test waits for the last call's answer, which comes after the other three.
        val runner = open("common", "CommonModule.getStartFeedbackUrl")
        // The stored copy at version 3 must match the reference bundle text exactly.
        assertEquals(bundle.readText(), File(BundleStorage.getBundlePath("common", 3)).readText())
        val texts = runner.texts()
        assertTrue("the page's name shows: $texts", "/act_center" in texts)
        assertTrue("device: $texts", "DeviceModule.getDeviceType -> {deviceType=0}" in texts)
        assertTrue("user: $texts", texts.any { it.startsWith("UserModule.getUserInfo -> {id=, token=") })
        // commitText("hi", 0) has to reach the game as an event ending in "text hi".
        assertTrue("the text reaches the game: ${StartEventLooper.received()}", StartEventLooper.received().any { it.endsWith("text hi") })
        assertTrue("the feedback page carries the device info: $texts",
            texts.any { it.startsWith("CommonModule.getStartFeedbackUrl -> {feebackUrl=http") && "hardware" in it })
    }

    @Test
    fun aModuleWithNoBundleShowsRetry() {
        val runner = open("nothing", "Loading failed")
        // The retry view shows nothing else, and its failure count starts at 1.
        assertEquals(listOf("Loading failed (1)", "Retry"), runner.texts())
        // Nothing is stored for the module, so its path at version 0 is the empty string.
        assertEquals("", BundleStorage.getBundlePath("nothing", 0))
    }

    @Test
    fun aStoredBundleLoadsWhenTheServerIsDown() {
        // The runner is created first, so the app's files directory and the Koin context used
        // below exist.
        StartRunner()
        // Port 1 on loopback leaves the bundle server unreachable.
        server = System.setProperty("start.evvivo.server", "http://127.0.0.1:1/evvivo")
        val app = RuntimeEnvironment.getApplication()
        File(app.filesDir, "evvivo/bundle/common/2/index.android.jsbundle").apply { parentFile!!.mkdirs() }.writeText(bundle.readText())
        // Version 2 is recorded under "evvivo_common", matching the directory written just above,
        // so the stored copy is found without the server.
        GlobalContext.get().koin.get<StorageApi>().putInt("evvivo_common", 2)
        val runner = open("common", "/act_center")
        assertFalse(runner.texts().any { it.startsWith("Loading failed") })
    }

    @Test
    fun theMapperNamesEveryBindingIdAsBrDoes() {
        for ((mapper, br) in listOf(com.tencent.start.evvivo.DataBinderMapperImpl() to com.tencent.start.evvivo.BR::class.java,
                com.tencent.start.DataBinderMapperImpl() to com.tencent.start.BR::class.java))
            // Each static int field of the BR class has to map back to its own field name.
            for (id in br.fields) assertEquals(id.name, mapper.convertBrIdToString(id.getInt(null)))
    }
}
