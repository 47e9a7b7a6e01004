/*
 * Backs KeyValueStore with one MMKV instance opened in the constructor. The constructor
 * initializes the native library, registers a handler for logging and recovery, and opens the
 * instance under applicationId. It then imports old SharedPreferences data of the same name once.
 * Every accessor goes through that instance, and all accessors except getString and
 * getStringNonNull assert it is non-null.
 */
package app.report.event

import android.content.Context
import android.os.Build
import app.log.Logger2 as Logger
import app.operating.dialogs.measureMillis
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVHandler
import com.tencent.mmkv.MMKVLogLevel
import com.tencent.mmkv.MMKVRecoverStrategic
import com.getkeepsafe.relinker.ReLinker

class MmkvStorage(val applicationContext: Context, private val applicationId: String) : KeyValueStore {

    /**
     * Null until the init block assigns it, and the !! accessors depend on that assignment having
     * succeeded.
     */
    private var mmkv: MMKV? = null

    init {

        val cost = measureMillis {
            // On API 19 only, the native library is loaded through ReLinker and the root directory
            // is set explicitly under filesDir; every other version uses MMKV's default root.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                val dir = applicationContext.filesDir
                val dynamicLibToRelinkNeeded = object : MMKV.LibLoader {
                    override fun loadLibrary(lib: String?) {
                        ReLinker.log(ReLinkerLogger()).loadLibrary(applicationContext, lib)
                    }
                }
                val rootDir = MMKV.initialize(
                    "${dir.absolutePath}/mmkv",
                    dynamicLibToRelinkNeeded
                )
                Logger.d("StorageAPI KITKAT init, mmkv root: $rootDir")
            } else {
                val rootDir = MMKV.initialize(applicationContext)
                Logger.d("StorageAPI mmkv root: $rootDir")
            }

            // Registered before the instance is opened, so logs and recovery decisions during that
            // open already go through MmkvLogger.
            MMKV.registerHandler(MmkvLogger())
            //初始化分组，多进程
            mmkv = MMKV.mmkvWithID(applicationId, 2)
            // Must follow the assignment above, because the import reads and writes its flag
            // through getBoolean and putBoolean, which dereference mmkv with !!.
            importSharedPreferences()
        }
        Logger.d("StorageAPI init time: $cost")

    }

    inner class ReLinkerLogger : ReLinker.Logger {
        override fun log(message: String?) {
            Logger.i("StorageAPI ReLinkerLogger: $message")
        }
    }

    // One-time migration of the old SharedPreferences data into MMKV
    private fun importSharedPreferences() {
        // The flag lives in the MMKV store itself, so clear() also removes it, and the next
        // construction imports the old SharedPreferences file again.
        val hadImport: Boolean = getBoolean("sp_had_import", false)
        if (!hadImport) {
            val oldSp = applicationContext.getSharedPreferences(applicationId, Context.MODE_PRIVATE)
            mmkv?.importFromSharedPreferences(oldSp)
            putBoolean("sp_had_import", true)
            Logger.i("StorageAPI importSharePreference")
        }
    }

    inner class MmkvLogger : MMKVHandler {

        /**
         * Returning true sends MMKV's own log lines to mmkvLog instead of its default output.
         */
        override fun wantLogRedirecting(): Boolean {
            return true
        }

        override fun mmkvLog(level: MMKVLogLevel?, file: String, line: Int, function: String, message: String) {
            val content = "<$file:$line::$function> $message"
            // None and Info go to info, Debug to debug, Warning to warn and Error to info; a null
            // level is dropped.
            when (level) {
                MMKVLogLevel.LevelNone, MMKVLogLevel.LevelInfo -> Logger.i("StorageAPI MMKV $content")
                MMKVLogLevel.LevelDebug -> Logger.d("StorageAPI MMKV $content")
                MMKVLogLevel.LevelWarning -> {
                    Logger.w("StorageAPI MMKV $content")
                }
                MMKVLogLevel.LevelError -> {
                    Logger.i("StorageAPI MMKV $content")
                }
                null -> {}
            }
        }

        /**
         * Both recovery callbacks answer OnErrorRecover, asking MMKV to keep what it can of a
         * damaged file rather than discard it.
         */
        override fun onMMKVCRCCheckFail(mmapID: String?): MMKVRecoverStrategic {
            return MMKVRecoverStrategic.OnErrorRecover
        }

        override fun onMMKVFileLengthError(mmapID: String?): MMKVRecoverStrategic {
            return MMKVRecoverStrategic.OnErrorRecover
        }
    }

    override fun putString(key: String, value: String?) {
        // MMKV's editor writes as each put runs, so no apply() or commit() follows here or in the
        // other put, remove and clear methods.
        mmkv!!.edit().putString(key, value)
    }

    fun getStringNonNull(key: String, defaultValue: String): String {
        // Throws NullPointerException when mmkv is null or when getString yields null.
        return mmkv?.getString(key, defaultValue)!!
    }

    override fun getString(key: String, defaultValue: String?): String? {
        return mmkv?.getString(key, defaultValue)
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return mmkv!!.getBoolean(key, defaultValue)
    }

    override fun putBoolean(key: String, value: Boolean) {
        mmkv!!.edit().putBoolean(key, value)
    }

    override fun putInt(key: String, value: Int) {
        mmkv!!.edit().putInt(key, value)
    }

    override fun getInt(key: String, defaultValue: Int): Int {
        return mmkv!!.getInt(key, defaultValue)
    }

    override fun putLong(key: String, value: Long) {
        mmkv!!.edit().putLong(key, value)
    }

    override fun getLong(key: String, defaultValue: Long): Long {
        return mmkv!!.getLong(key, defaultValue)
    }

    override fun putFloat(key: String, value: Float) {
        mmkv!!.edit().putFloat(key, value)
    }

    override fun getFloat(key: String, defaultValue: Float): Float {
        return mmkv!!.getFloat(key, defaultValue)
    }

    override fun remove(key: String) {
        mmkv!!.edit().remove(key)
    }

    override fun clear() {
        mmkv!!.edit().clear()
    }
}
