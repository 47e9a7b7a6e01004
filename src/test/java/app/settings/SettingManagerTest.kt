/*
 * Checks that SettingManager is one shared instance per process and that a setter reaches the
 * default shared preferences only when its last argument is true.
 */
package app.settings

import android.app.Application
import android.preference.PreferenceManager
import com.tencent.start.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The input-method settings (SettingManager, merged from its pieces) keep what the setters stage. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingManagerTest {
    @Test
    fun settersWriteThroughOnlyWhenTheCallerOwnsTheCommit() {
        val context = RuntimeEnvironment.getApplication()
        // The singleton is reset so that getInstance builds a fresh manager on this test's
        // context.
        SettingManager.INSTANCE = null
        val settings = SettingManager.getInstance(context)
        assertSame(settings, SettingManager.getInstance(context))
        val key = context.getString(R.string.pref_sogou_hw_core_version)
        // The setter's preference key comes from the app's string resource, so the test reads
        // exactly the entry the setter writes.
        val stored = PreferenceManager.getDefaultSharedPreferences(context)

        // With the last argument false the value is only staged, so the stored entry stays absent.
        settings.setSogouHwCoreVersion("8.0", true, false)
        assertNull(stored.getString(key, null))

        settings.setSogouHwCoreVersion("7.1", true, true)
        assertEquals("7.1", stored.getString(key, null))
    }
}
