/*
 * Drives the input method's receiver jobs and its install-permission screen through StartRunner.
 * alarm() sends an explicit broadcast to AutoUpgradeReceiver, and the action picks the job. The
 * hot-word and contacts jobs finish off the main thread, so those tests wait with until or
 * awaitCandidate rather than checking right away. The Contacts provider must be registered before
 * launch so that the import reads its rows. The install tests inspect the intents the runner
 * recorded as sent, and the runner's allowInstalls flag decides whether the permission is granted.
 */
package com.tencent.start.ime

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import com.sohu.inputmethod.internet.AutoUpgradeReceiver
import com.sohu.inputmethod.sogou.InstallApkPermissionActiviity
import com.tencent.start.StartRunner
import com.tencent.start.ime.DictionaryTest.Companion.awaitCandidate
import com.tencent.start.ime.DictionaryTest.Companion.candidates
import app.dict.download.AppUtils
import app.settings.SettingManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The input method's background jobs (alarms to its receiver) and the install-permission screen. */
@RunWith(RobolectricTestRunner::class)
class ImeServicesTest {
    /**
     * The Robolectric application, used by alarm() and by the tests for settings and files.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** The device's contacts: two people, one with two numbers. */
    class Contacts : ContentProvider() {
        // Three rows but only two names: 李明 has two numbers.
        private val people = listOf("张伟" to "13800000001", "李明" to "13800000002", "李明" to "13800000003")
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor {
            // Without a projection, the cursor has the _ID and display-name columns.
            val columns = projection ?: arrayOf(ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME)
            val cursor = MatrixCursor(columns)
            // A query on the phone URI gets every number, so three rows. Any other query keeps the
            // first row per name, so 张伟 and 李明 with 13800000002.
            val rows = if (uri == ContactsContract.CommonDataKinds.Phone.CONTENT_URI) people else people.distinctBy { it.first }
            rows.forEachIndexed { i, (name, number) ->
                cursor.addRow(columns.map { column ->
                    when (column) {
                        // The selection, arguments and order are ignored. Any column other than
                        // name or number gets i + 1, so IDs run 1, 2 or 1, 2, 3.
                        ContactsContract.Data.DISPLAY_NAME -> name
                        ContactsContract.CommonDataKinds.Phone.NUMBER -> number
                        else -> i + 1
                    }
                }.toTypedArray())
            }
            return cursor
        }
        // Writes do nothing, so the provider is read-only.
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /**
     * The explicit component makes the broadcast reach only AutoUpgradeReceiver.
     */
    private fun alarm(action: String) {
        app.sendBroadcast(Intent(app, AutoUpgradeReceiver::class.java).setAction(action))
    }

    /** The daily alarm fetches the hot-word dictionary from the server, unpacks it and keeps its date. */
    @Test
    fun hotWords() {
        // The app is launched first so the runner can settle the receiver's work.
        val run = StartRunner().launch()
        alarm(AutoUpgradeReceiver.ACTION_EXECUTE_ONE_DAY)
        val unpacked = File(AppUtils.HOT_DICT_UNZIP_DIR + AppUtils.HOT_DICT_UNZIP_NAME)
        run.until("the hot words unpacked") { unpacked.isFile }
        assertTrue(unpacked.readText().contains("<word pinyin=\"yunyouxi\" index=\"1\">云游戏</word>"))
        // the upgrader keeps the answer's date once the words are unpacked, on its own thread
        run.until("the upgrade's date kept") { SettingManager.getInstance(app).lastUpgradeDictTime != null }
        assertEquals("2026-12-01 08:00:00", SettingManager.getInstance(app).lastUpgradeDictTime)
    }

    /** The contacts alarm reads the contacts' names into the engine. */
    @Test
    fun contacts() {
        // Registering under ContactsContract.AUTHORITY routes the app's contact queries to
        // Contacts.
        Robolectric.buildContentProvider(Contacts::class.java)
            .create(ProviderInfo().apply { authority = ContactsContract.AUTHORITY })
        val run = StartRunner().launch()
        alarm(AutoUpgradeReceiver.ACTION_IMPORT_CONTACTS)
        // Once 张伟 appears, 李明 is checked with a single candidates call.
        run.awaitCandidate("zhangwei", "张伟")
        assertTrue(candidates("liming").contains("李明"))
        // Two counts the distinct names, not the three phone rows.
        assertEquals(2, SettingManager.getInstance(app).lastContactImportedNum)
    }

    /** The install screen asks for the permission; the user allows it and the file goes to the package installer. */
    @Test
    fun install() {
        // The file holds only "apk"; the test checks the intent, not the file's contents.
        val apk = File(app.cacheDir, "temp.apk").apply { writeText("apk") }
        val run = StartRunner().open(InstallApkPermissionActiviity::class.java.name,
            mapOf(InstallApkPermissionActiviity.EXTRA_FILE_PATH to apk.path))
        // single() fails unless exactly one intent was sent.
        val install = run.sent.single()
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // A null current activity means the screen has finished.
        assertNull("the screen ends after one round trip", run.current)
    }

    /** Without the permission nothing is installed. */
    @Test
    fun installRefused() {
        // With allowInstalls off, the permission is refused; the file is never created here.
        val run = StartRunner().apply { allowInstalls = false }.open(InstallApkPermissionActiviity::class.java.name,
            mapOf(InstallApkPermissionActiviity.EXTRA_FILE_PATH to File(app.cacheDir, "temp.apk").path))
        assertTrue(run.sent.isEmpty())
        assertEquals("Installing apps is not allowed", ShadowToast.getTextOfLatestToast())
        assertNull(run.current)
    }
}
