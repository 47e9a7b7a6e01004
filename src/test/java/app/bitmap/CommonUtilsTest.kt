/*
 * Checks the input method's string and digest helpers on short, ordinary input under Robolectric.
 * One test feeds wildcard-looking text to the position mapper, one builds device-parameter URLs,
 * and one takes a prefix digest of data shorter than the prefix; that last test passes as long as
 * the call returns without throwing.
 */
package app.bitmap

import android.app.Application
import app.settings.SettingManager
import com.sohu.inputmethod.sdk.base.BaseInterfaceImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The input method's string and digest helpers, on ordinary URLs and short data. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommonUtilsTest {
    @Test
    fun commonPartsWithQuestionMarksOrParenthesesAreMatchedAsText() {
        // The '?' and the parentheses appear in both strings and count as plain text, so only the
        // differing part ('c' for 'b', 'g' for 'f') is mapped, under key 0.
        assertEquals(mapOf(0 to "c"), CommonUtils.mapWildcardPositions("a?b", "a?c"))
        assertEquals(mapOf(0 to "g"), CommonUtils.mapWildcardPositions("f(a)", "g(a)"))
    }

    @Test
    fun deviceParametersStartTheQueryOfAUrlThatHasNone() {
        BaseInterfaceImpl.sBaseInterfaceImplContext = RuntimeEnvironment.getApplication()
        // Clearing the singleton makes the URL builder start from a fresh SettingManager on the
        // context set just above.
        SettingManager.INSTANCE = null
        assertTrue(CommonUtils.buildUrlWithDeviceParams("http://a.example/page").startsWith("http://a.example/page?"))
        assertTrue(CommonUtils.buildUrlWithDeviceParams("a.example/page?x=1").startsWith("http://a.example/page?x=1&"))
    }

    @Test
    fun aPrefixDigestTakesDataShorterThanItsPrefix() {
        Md5Utils.md5OfPrefix(ByteArray(10))
    }
}
