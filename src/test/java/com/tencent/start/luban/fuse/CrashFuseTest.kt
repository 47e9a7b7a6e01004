/*
 * Checks the per-version crash fuse. CrashFuseUtils installs a handler that counts crashes and,
 * after enough, reports the plugin version from its path as fused. The count outlives the object,
 * since a new CrashFuseUtils on the same path is fused too. A path of another version starts
 * clear, and counts stored under another app id leave this one alone.
 */
package com.tencent.start.luban.fuse

import android.app.Application
import android.content.Context
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The plugin shell stops loading a plugin version that crashed three times (job: run as a plugin);
 * another app id's crash counts are its own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CrashFuseTest {
    /**
     * The default handler from before the test, which restore puts back so later tests don't run
     * with the fuse's handler.
     */
    private val before = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun restore() = Thread.setDefaultUncaughtExceptionHandler(before)

    /**
     * Gives the throwable a single stack frame in the named class, so that class is where the fuse
     * sees it thrown.
     */
    private fun crash(error: Throwable, inClass: String): Throwable = error.apply {
        stackTrace = arrayOf(StackTraceElement(inClass, "onCreate", "X.kt", 1))
    }

    @Test
    fun ownCrashesFuseThePluginVersionAndANewVersionStartsAgain() {
        val context = RuntimeEnvironment.getApplication()
        // A no-op default is set before the fuse installs its handler, so the default in place
        // then does nothing with these errors.
        Thread.setDefaultUncaughtExceptionHandler { _, _ -> }
        val fuse = CrashFuseUtils(context, "/data/plugins/1.2/p_42_a.zip")
        fuse.installExceptionHandler()
        val handler = Thread.getDefaultUncaughtExceptionHandler()!!
        val thread = Thread.currentThread()

        handler.uncaughtException(thread, crash(RuntimeException("host"), "android.app.ActivityThread"))
        handler.uncaughtException(thread, crash(OutOfMemoryError(), "com.tencent.start.ui.PlayActivity"))
        repeat(2) { handler.uncaughtException(thread, crash(RuntimeException("own"), "com.tencent.start.ui.PlayActivity")) }
        assertTrue(fuse.isNotFused())

        // The test expects the host-framework crash, the OutOfMemoryError and two own crashes
        // above to leave the version unfused, and this third own crash to fuse it.
        handler.uncaughtException(thread, crash(IllegalStateException("own"), "com.tencent.start.ui.PlayActivity"))
        assertFalse(fuse.isNotFused())
        assertFalse(CrashFuseUtils(context, "/data/plugins/1.2/p_42_a.zip").isNotFused())
        // Version 1.3, code 43: its count is separate, so it loads again.
        assertTrue(CrashFuseUtils(context, "/data/plugins/1.3/p_43_a.zip").isNotFused())
    }

    @Test
    fun anotherAppIdsCrashesDoNotFuseThisAppsPlugin() {
        val context = RuntimeEnvironment.getApplication()
        val fuse = CrashFuseUtils(context, "/data/plugins/1.2/p_42_a.zip")
        SharedPreferenceFuseUtil(context, "com.example.other").setInt(SharedPreferenceFuseUtil.Type.CRASH_TIMES, CrashFuseUtils.MAX_CRASH_TIMES)
        assertTrue(fuse.isNotFused())
        // The path p_42_a.zip yields the 42 kept under PLUGINVER_CODE, and the other app id's
        // crash record leaves it unchanged.
        assertEquals("the app's record stays where it was stored", 42,
            context.getSharedPreferences("luban_tools", Context.MODE_PRIVATE).getInt("PLUGINVER_CODE", 0))
    }
}
