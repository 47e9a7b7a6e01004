/*
 * Identifies the device by brand, model name, model ID, build version and MAC address, and builds
 * report paths and file names from those values. getBrand picks the brand once, either from a
 * probe for four vendor classes or from the brand system property. The name, model ID and version
 * getters each branch on that brand to helpers that mostly read system properties through
 * reflection; a few brands use a content provider or a vendor SDK instead. Each getter stores its
 * result in a public field and falls back first to a generic property and then to the literal
 * "start". MAC lookups try Ethernet before Wi-Fi, each through sysfs first and then platform APIs,
 * and DEFAULT_MAC means no address was found.
 */
package tv.device.info

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.text.TextUtils
import com.selnolix.kkinfo.KKInfoUtils
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.net.NetworkInterface
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale

/**
 * Device identity and hardware information collection.
 *
 * Brand-specific logic uses system properties, vendor SDK classes and a ContentProvider query
 * to extract brand, model (device name), model ID, OS version and MAC addresses.
 */
object DeviceInfo {

    /**
     * Receives the result of every getMacAddress call, but getMacAddress never reads it first, so
     * it does not act as a cache.
     */
    @JvmField
    var cachedMac: String? = null

    /**
     * Null means the Wi-Fi address has not been looked up yet. After the first lookup,
     * getWlanMacAddress never looks again, even when that lookup produced DEFAULT_MAC.
     */
    @JvmField
    var cachedWlanMac: String? = null

    /**
     * Ethernet counterpart of cachedWlanMac. It is filled once by getEthMacAddress and kept even
     * when it holds DEFAULT_MAC.
     */
    @JvmField
    var cachedEthMac: String? = null

    /**
     * Sentinel that every MAC helper compares against to mean no usable address. It is also what
     * they return when every source fails.
     */
    const val DEFAULT_MAC = "02:00:00:00:00:00"

    /**
     * An empty string means not yet computed, so a getter runs again whenever its stored value is
     * empty. getBrand can store an empty brand when the property is empty. The other three getters
     * cannot, because each ends with a "start" fallback.
     */
    @JvmField
    var cachedBrand = ""

    @JvmField
    var cachedDeviceName = ""

    @JvmField
    var cachedModelId = ""

    @JvmField
    var cachedVersion = ""

    /**
     * Queried by getDeviceTokenParts and getTclDeviceName. Both keep only the value from the last
     * row of the cursor.
     */
    @JvmField
    val DEVICE_TOKEN_URI: Uri =
        Uri.parse("content://com.tcl.xian.StartandroidService.MyContentProvider/devicetoken")

    // ── Brand constants ──────────────────────────────────────────────────

    const val CHANGHONG = "changhong"
    /**
     * The values are lower case because getBrand lower-cases the property before the getters
     * compare it with these constants.
     */
    const val COOCAA = "coocaa"
    const val AOC = "aoc"
    const val OPPO = "oppo"
    const val BIUTV = "biutv"
    const val SAMSUNG = "samsung"
    const val LETV = "letv"
    const val PPTV = "pptv"
    const val XIAOMI = "xiaomi"
    const val SONY = "sony"
    const val HISENSE = "hisense"
    const val TENCENT_BOX = "tencentbox"
    const val TENCENT_WETV_PROJECTOR = "tencentwetvprojector"
    const val HIDPT = "hidpt"
    const val HONOR = "honor"
    const val SKYWORTH = "skyworth"
    const val SKYWORTH_BOX = "skyworthbox"
    const val SELNOLIX = "selnolix"
    const val TCL = "tcl"
    const val TOSHIBA = "toshiba"
    const val PHILIPS = "philips"
    const val XESS = "xess"
    const val FF = "ff"
    const val ROWA = "rowa"
    const val SDMC = "sdmc"
    const val HAIER = "haier"
    const val CASARTE = "casarte"
    const val SHARP = "sharp"
    const val XGIMI = "xgimi"
    const val XIAODU_TV = "xiaodu_tv"

    /**
     * Matches four brand constants. These are the brands whose name, model ID and device ID come
     * from the content provider rather than from properties or the MAC address.
     */
    fun isTclFamily(): Boolean = when (getBrand().lowercase(Locale.getDefault())) {
        TCL, XESS, FF, ROWA -> true
        else -> false
    }

    /**
     * The vendor class probe wins over the property. Build.BRAND is only the default passed in for
     * when reflection fails, and the result is lower-cased with the default locale.
     */
    fun getBrand(): String {
        if (cachedBrand.isNotEmpty()) return cachedBrand
        cachedBrand = if (isSelnolixDevice()) {
            SELNOLIX
        } else {
            getSystemProperty("ro.product.brand", Build.BRAND).lowercase(Locale.getDefault())
        }
        return cachedBrand
    }

    fun getDeviceName(context: Context): String {
        if (cachedDeviceName.isNotEmpty()) return cachedDeviceName
        // Several brands share a helper, for example three brands use getPhilipsModel. Unmatched
        // brands use ro.product.model, which is also the first fallback below, so for them an
        // empty model goes straight to "start".
        cachedDeviceName = when (getBrand()) {
            SKYWORTH -> getSkyModel()
            COOCAA -> getSkyModel()
            TOSHIBA -> getSeries()
            XIAOMI -> getModelProp()
            PHILIPS, AOC, HIDPT -> getPhilipsModel()
            SAMSUNG -> getModel()
            // Takes the fourth dash-separated field of the provider's devicemodel column. For
            // "a-b-c-d" the name becomes "d".
            TCL, XESS, FF, ROWA -> getDeviceTokenParts(context).first
            SDMC -> getVendorModel()
            XGIMI -> getProductNameProp()
            SHARP -> getProductName()
            SELNOLIX -> getKkMachineName(context)
            HAIER -> getModelNamePrefix()
            CASARTE -> getModelNamePrefix()
            CHANGHONG -> getChanghongProduct()
            HISENSE -> getSeries()
            PPTV -> getModelName()
            BIUTV -> getModelName()
            LETV -> getModelProp()
            TENCENT_BOX -> getModelProp()
            SKYWORTH_BOX -> getModelProp()
            TENCENT_WETV_PROJECTOR -> getModelProp()
            OPPO -> getOptvModelName()
            XIAODU_TV -> getManufacturer()
            SONY -> getModelProp()
            else -> getModelProp()
        }
        // The fallback order is the brand helper, then ro.product.model, then "start". The stored
        // value is therefore never empty, and later calls return it without reading anything
        // again.
        if (cachedDeviceName.isEmpty()) cachedDeviceName = getModelProp()
        if (cachedDeviceName.isEmpty()) cachedDeviceName = "start"
        return cachedDeviceName
    }

    fun getModelId(context: Context): String {
        if (cachedModelId.isNotEmpty()) return cachedModelId
        // Like getDeviceName, this branches on the lower-cased brand. Unmatched brands read
        // ro.product.board with an empty default.
        cachedModelId = when (getBrand()) {
            SKYWORTH -> getSkyMid()
            COOCAA -> getSkyMid()
            TOSHIBA -> getPlatformName()
            XIAOMI -> getBoardPlatform()
            PHILIPS, AOC, HIDPT -> getTpvScaler()
            LETV -> getLetvBrand()
            TENCENT_BOX -> getBoardChip()
            SKYWORTH_BOX -> getStbChip()
            // Takes the third dash-separated devicemodel field. For "a-b-c-d" the model ID is "c",
            // from the same provider query that the device name uses.
            TCL, XESS, FF, ROWA -> getDeviceTokenParts(context).second
            PPTV -> getPlatform()
            BIUTV -> getPlatform()
            SELNOLIX -> getKkPlatform(context)
            HAIER -> getHaierModel()
            CASARTE -> getHaierModel()
            HISENSE -> getPlatformName()
            CHANGHONG -> getBoardId()
            OPPO -> getOppoDevice()
            SHARP -> getChipName()
            SONY -> getBoardName()
            XIAODU_TV -> getDevice()
            else -> getSystemProperty("ro.product.board", "")
        }
        // Falls back to Build.BOARD and then to "start", so the cached model ID is never empty.
        if (cachedModelId.isEmpty()) cachedModelId = Build.BOARD
        if (cachedModelId.isEmpty()) cachedModelId = "start"
        return cachedModelId
    }

    fun getBuildVersion(context: Context): String {
        if (cachedVersion.isNotEmpty()) return cachedVersion
        // Several branches parse or reformat their property rather than returning it as read; see
        // getSoftDate, getVersionNumber and getOppoVersion. Unmatched brands use
        // Build.VERSION.INCREMENTAL, which is also the first fallback.
        cachedVersion = when (getBrand()) {
            TCL, XESS, FF, ROWA -> getSoftwareVersionId()
            SKYWORTH -> getSkyVersion()
            COOCAA -> getSkyVersion()
            XIAOMI -> getDisplayId()
            TOSHIBA -> getSoftDate()
            LETV -> getLetvVersion()
            TENCENT_BOX -> getIncrementalSoftVersion()
            SKYWORTH_BOX -> getSoftVersion()
            TENCENT_WETV_PROJECTOR -> getIncrementalProp()
            OPPO -> getOppoVersion()
            PPTV -> getProductVersion()
            BIUTV -> getProductVersion()
            HISENSE -> getSoftDate()
            SELNOLIX -> getKkVersion(context)
            HAIER -> getAndroidRelease()
            CASARTE -> getAndroidRelease()
            XGIMI -> getVersionNumber()
            CHANGHONG -> getDisplayIdPrefix()
            SHARP -> getIncrementalProp()
            SDMC -> getIncrementalProp()
            PHILIPS, AOC, HIDPT -> getTpvSystemVersion()
            XIAODU_TV -> getBuildTimeString()
            SONY -> getIncrementalProp()
            else -> Build.VERSION.INCREMENTAL
        }
        if (cachedVersion.isEmpty()) cachedVersion = Build.VERSION.INCREMENTAL
        if (cachedVersion.isEmpty()) cachedVersion = "start"
        return cachedVersion
    }

    /**
     * Devices in the four-brand family get an identifier built from the provider's dum column.
     * Every other device gets its MAC address.
     */
    fun getDeviceId(context: Context): String =
        if (isTclFamily()) getTclDeviceName(context) else getMacAddress(context)

    /**
     * Calling this can trigger the first computation of brand, model ID, name and version. With
     * brand "x", model ID "M1", name "N", resolution "4k", type "t" and version "V2", it yields
     * certificate-report/x/M1/N/4k/t-<today as yyyy-MM-dd>-V2.
     */
    fun getCertificateReportPath(context: Context, type: String, resolution: String): String {
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        return "certificate-report/${getBrand()}/${getModelId(context)}/" +
                "${getDeviceName(context)}/$resolution/$type-$date-${getBuildVersion(context)}"
    }

    /**
     * The name is the date plus the build version, so two calls on the same day and build give the
     * same name.
     */
    fun getLatencyRawDataFileName(context: Context): String {
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        return "latency-rawdata-$date-${getBuildVersion(context)}.png"
    }

    /**
     * Differs from getLatencyRawDataFileName only by the fixed extra segment after "rawdata".
     */
    fun getXianfengRawDataFileName(context: Context): String {
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        return "latency-rawdata-xianfeng-$date-${getBuildVersion(context)}.png"
    }

    // ── Brand-specific helpers ───────────────────────────────────────────

    private fun getAndroidRelease(): String = getSystemProperty("ro.build.version.release", "")

    /**
     * Catching Throwable also covers the vendor SDK classes being absent at runtime. In that case
     * the board name is used.
     */
    private fun getKkPlatform(context: Context): String = try {
        KKInfoUtils.getKKPlatform(context)
    } catch (_: Throwable) {
        Build.BOARD
    }

    /**
     * Falls back to ro.product.model if the vendor SDK call fails in any way.
     */
    private fun getKkMachineName(context: Context): String = try {
        KKInfoUtils.getKKMachineName(context)
    } catch (_: Throwable) {
        getModelProp()
    }

    /**
     * Falls back to the Android release string if the vendor SDK call fails.
     */
    private fun getKkVersion(context: Context): String = try {
        KKInfoUtils.getKKVersion(context)
    } catch (_: Throwable) {
        Build.VERSION.RELEASE
    }

    /**
     * Returns Pair(name, modelId), parsed from the devicemodel column of the provider row. It
     * returns two empty strings when the provider is missing, the cursor is empty or the value has
     * fewer than four parts.
     */
    private fun getDeviceTokenParts(context: Context): Pair<String, String> {
        val projection = arrayOf(
            "activeflag", "deviceid", "dum", "devicemodel",
            "activekey", "didtoken", "token", "huanid", "license_type", "license_data"
        )
        var dum = ""
        var dmodel = ""
        var csr: Cursor? = null
        try {
            csr = context.contentResolver.query(DEVICE_TOKEN_URI, projection, null, null, null)
            if (csr != null) {
                // The result of moveToFirst is ignored. On an empty cursor the getString call
                // throws, and the catch leaves both defaults empty.
                csr.moveToFirst()
                var deviceModel: String? = null
                // Walks every row and overwrites deviceModel each time, so only the last row
                // counts.
                while (true) {
                    deviceModel = csr.getString(csr.getColumnIndex("devicemodel"))
                    if (!csr.moveToNext()) break
                }
                if (deviceModel != null) {
                    val parts = deviceModel.split("-")
                    // Extra parts beyond four are ignored. For "a-b-c-d-e" the pair is ("d", "c").
                    if (parts.size >= 4) {
                        dum = parts[3]
                        dmodel = parts[2]
                    }
                }
            }
        } catch (_: Throwable) {
        }
        // Closing sits after the try/catch so the cursor is released whether the query succeeded
        // or threw.
        csr?.close()
        return Pair(dum, dmodel)
    }

    /**
     * Reads the dum column from the same provider and keeps the last row's value, like
     * getDeviceTokenParts.
     */
    private fun getTclDeviceName(context: Context): String {
        val projection = arrayOf(
            "activeflag", "deviceid", "dum", "devicemodel",
            "activekey", "didtoken", "token", "huanid", "license_type", "license_data"
        )
        var result = ""
        var csr: Cursor? = null
        try {
            csr = context.contentResolver.query(DEVICE_TOKEN_URI, projection, null, null, null)
            if (csr != null) {
                csr.moveToFirst()
                while (true) {
                    result = csr.getString(csr.getColumnIndex("dum"))
                    if (!csr.moveToNext()) break
                }
            }
        } catch (_: Throwable) {
        }
        csr?.close()
        // Both branches add the same fixed prefix. An empty or unreadable dum gives the fixed
        // unknown suffix instead.
        return if (result.isNotEmpty()) "tcl-$result" else "tcl-unkown"
    }

    /**
     * Removes one trailing ASCII letter from the incremental build string. For example, "1.2.3b"
     * becomes "1.2.3" and "1.2.3" is returned unchanged.
     */
    private fun getVersionNumber(): String {
        val ver = getIncrementalProp()
        val lastChar = ver.last()
        return if (lastChar in 'a'..'z' || lastChar in 'A'..'Z') {
            ver.substring(0, ver.length - 1)
        } else {
            ver
        }
    }

    /**
     * Keeps the text before the first underscore. "AB_12_X" gives "AB", and an empty property
     * gives "" because split returns a single empty element.
     */
    private fun getModelNamePrefix(): String {
        val tvModel = getSystemProperty("tv.model_name", "")
        return tvModel.split('_')[0]
    }

    /**
     * Device names of four characters or fewer are returned as they are. Longer names are mapped
     * by their last four characters, so "xxM632" gives "MT9632", and any other suffix returns the
     * whole device name.
     */
    private fun getOppoDevice(): String {
        val device = getSystemProperty("ro.product.device", "")
        return when {
            device.length <= 4 -> device
            else -> {
                val suffix = device.substring(device.length - 4, device.length)
                when (suffix) {
                    "M632" -> "MT9632"
                    "M652" -> "MT9652"
                    "M950" -> "MT9950"
                    else -> device
                }
            }
        }
    }

    /**
     * Extracts the text between the first "V" and the first of the letters S, T or N found at or
     * after it. For "ABV110S05", beginIndex is 2 and S is at 6, which gives "110".
     */
    private fun getOppoVersion(): String {
        val version = getSystemProperty("ro.vendor.build.op.firmware.version", "")
        if (version.isEmpty()) return ""
        return try {
            val tvSuffixList = arrayOf("S", "T", "N")
            val beginIndex = version.indexOf("V")
            if (beginIndex == -1) return ""
            var endIndex = -1
            for (suffix in tvSuffixList) {
                val index = version.indexOf(suffix)
                // Only the first occurrence of each letter is checked. A letter whose first
                // occurrence comes before the V is skipped in favour of the next letter in the
                // list.
                if (index != -1 && beginIndex <= index) {
                    endIndex = index
                    break
                }
            }
            // When no letter qualifies, endIndex stays -1, substring throws, and the catch returns
            // "".
            version.substring(beginIndex + 1, endIndex)
        } catch (t: Throwable) {
            t.printStackTrace()
            ""
        }
    }

    private fun getModelProp(): String = getSystemProperty("ro.product.model", "")

    private fun getModel(): String = getSystemProperty("ro.product.model", Build.MODEL)

    private fun getVendorModel(): String = getSystemProperty("ro.product.vendor.model", Build.MODEL)

    private fun getIncrementalProp(): String = getSystemProperty("ro.build.version.incremental", "")

    private fun getProductNameProp(): String =
        getSystemProperty("ro.product.name", Build.MODEL)

    private fun getDevice(): String = getSystemProperty("ro.product.device", "")

    private fun getDisplayId(): String = getSystemProperty("ro.build.display.id", "")

    private fun getManufacturer(): String =
        getSystemProperty("ro.product.manufacturer", Build.MODEL)

    /**
     * Build.TIME is in milliseconds. Formatting it with this pattern gives ten digits: year,
     * month, day and hour in the default time zone.
     */
    private fun getBuildTimeString(): String {
        val dateFormat = SimpleDateFormat("yyyyMMddHH", Locale.getDefault())
        return dateFormat.format(Build.TIME)
    }

    /**
     * Returns true only if all four classes load. A failure on any one makes the device count as
     * not belonging to this vendor.
     */
    private fun isSelnolixDevice(): Boolean = try {
        Class.forName("com.selnolix.android.system.KKConfigManager")
        Class.forName("com.selnolix.android.tv.KKChannelManager")
        Class.forName("com.selnolix.android.tv.KKCommonManager")
        Class.forName("com.selnolix.android.tv.KKFactoryManager")
        true
    } catch (_: Throwable) {
        false
    }

    /**
     * Reads a system property through reflection on android.os.SystemProperties.get(String,
     * String). Passing the class as the receiver works because the method is static. Any failure
     * prints the stack trace and returns the caller's default.
     */
    private fun getSystemProperty(key: String, default: String): String {
        return try {
            val clazz = Class.forName("android.os.SystemProperties")
            val get = clazz.getMethod("get", String::class.java, String::class.java)
            get.invoke(clazz, key, default) as String
        } catch (t: Throwable) {
            t.printStackTrace()
            default
        }
    }

    /**
     * A market property equal to "NA" selects the board platform. Any other value, including an
     * empty one, selects the product device.
     */
    private fun getPlatformName(): String =
        if ("NA" == getSystemProperty("ro.vt.market", "")) {
            getSystemProperty("ro.board.platform", "")
        } else {
            getSystemProperty("ro.product.device", "")
        }

    /**
     * The "NA" market branch returns the vendor soft-date property unchanged. The other branch
     * rebuilds it from the build timestamp.
     */
    private fun getSoftDate(): String =
        if ("NA" == getSystemProperty("ro.vt.market", "")) {
            getSystemProperty("ro.vt.build.softdate", "")
        } else {
            val dateUtc = getSystemProperty("ro.build.date.utc", "")
            // ro.build.date.utc holds seconds, so it is multiplied by 1000 to get the milliseconds
            // that Date expects.
            val timePoint = dateUtc.toLong() * 1000
            val date = Date(timePoint)
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            date2SoftDate(sdf.format(date))
        }

    /**
     * If the scaler string contains the literal checked below, the model property is used.
     * Otherwise the skytype property is tried, then ro.boot.device_name, and Build.MODEL is the
     * final default.
     */
    private fun getPhilipsModel(): String {
        val tpvScaler = getTpvScaler()
        return if (tpvScaler.contains("Hi3751")) {
            getSystemProperty("ro.product.model", "")
        } else {
            var skyType = getSystemProperty("third.get.skytype", "")
            if (skyType.isEmpty()) {
                skyType = getSystemProperty("ro.boot.device_name", Build.MODEL)
            }
            skyType
        }
    }

    /**
     * The same scaler test as getPhilipsModel selects between two vendor version properties. Both
     * default to the incremental build string.
     */
    private fun getTpvSystemVersion(): String {
        val tpvScaler = getTpvScaler()
        return if (tpvScaler.contains("Hi3751")) {
            getSystemProperty("ro.build.TPV.SYSTEM_VERSION", Build.VERSION.INCREMENTAL)
        } else {
            getSystemProperty("ro.odm.tpvision.product.swver", Build.VERSION.INCREMENTAL)
        }
    }

    /**
     * Falls back to Build.BOARD, so the scaler test above runs against the board name when the
     * property is missing.
     */
    private fun getTpvScaler(): String =
        getSystemProperty("ro.build.TPV.SCALER", Build.BOARD)

    // ── Field-based properties (parsed from brand-specific props) ────────

    private fun getSkyVersion(): String = getSystemProperty("ro.build.skyversion", "")

    private fun getSkyMid(): String = getSystemProperty("ro.build.skymid", "")

    /**
     * Truncates the model property to at most four characters. "ABCDEF" becomes "ABCD".
     */
    private fun getSkyModel(): String {
        val model = getSystemProperty("ro.build.skymodel", "")
        return if (model.length > 4) model.substring(0, 4) else model
    }

    /**
     * Uses the same "NA" market switch as getPlatformName and getSoftDate, choosing between two
     * series properties.
     */
    private fun getSeries(): String =
        if ("NA" == getSystemProperty("ro.vt.market", "")) {
            getSystemProperty("ro.vt.product.model", "")
        } else {
            getSystemProperty("ro.tv.series", "")
        }

    /**
     * A single exact board value is returned as the model ID. Every other board falls back to the
     * manufacturer property.
     */
    private fun getLetvBrand(): String {
        val board = getSystemProperty("ro.product.board", "")
        return if ("letv_gae_cvt" == board) {
            board
        } else {
            getSystemProperty("ro.product.manufacturer", "")
        }
    }

    private fun getLetvVersion(): String = getSystemProperty("ro.letv.release.version", "")

    private fun getChanghongProduct(): String = getSystemProperty("ro.changhong.product", "")

    /**
     * A board name without underscores is returned whole. With underscores, the second part is
     * returned only when there are at least three parts: "a_b_c" gives "b", while "a_b" gives "".
     */
    private fun getBoardId(): String {
        val boardId = getSystemProperty("ro.product.board", "")
        if (boardId.isEmpty()) return ""
        return if (!boardId.contains("_")) {
            boardId
        } else {
            val split = boardId.split("_")
            if (split.size >= 3) split[1] else ""
        }
    }

    /**
     * Requires exactly three dash-separated parts and keeps the first two. "A-B-C" gives "A-B",
     * while "A-B" or "A-B-C-D" give "".
     */
    private fun getDisplayIdPrefix(): String {
        val displayId = getSystemProperty("ro.build.display.id", "")
        if (displayId.isEmpty()) return ""
        return try {
            val split = displayId.split("-")
            if (split.size == 3) split[0] + "-" + split[1] else ""
        } catch (_: Throwable) {
            ""
        }
    }

    private fun getBoardPlatform(): String = getSystemProperty("ro.board.platform", "")

    private fun getPlatform(): String = getSystemProperty("persist.sys.Platform", "")

    private fun getModelName(): String = getSystemProperty("persist.sys.Model", "")

    private fun getBoardName(): String = getSystemProperty("ro.product.board", "")

    private fun getProductVersion(): String = getSystemProperty("ro.product.version", "")

    private fun getSoftwareVersionId(): String =
        getSystemProperty("ro.software.version_id", "")

    /**
     * Tries ro.productname first, then a second model property, with Build.MODEL as the last
     * default.
     */
    private fun getProductName(): String {
        val productName = getSystemProperty("ro.productname", "")
        return if (productName.isEmpty()) {
            getSystemProperty("persist.sys.fxc.model", Build.MODEL)
        } else {
            productName
        }
    }

    private fun getChipName(): String = getSystemProperty("ro.board.chip.name", "")

    private fun getOptvModelName(): String =
        getSystemProperty("ro.optv.modelname", Build.MODEL)

    private fun getStbChip(): String = getSystemProperty("ro.stb.chip", "")

    private fun getHaierModel(): String = getSystemProperty("ro.product.model", "")

    private fun getSoftVersion(): String = getSystemProperty("persist.sys.hwconfig.soft_ver", "")

    /**
     * Reads the same chip property as getStbChip but defaults to Build.BOARD instead of an empty
     * string.
     */
    private fun getBoardChip(): String = getSystemProperty("ro.stb.chip", Build.BOARD)

    /**
     * Reads the same soft_ver property as getSoftVersion but defaults to the incremental build
     * string.
     */
    private fun getIncrementalSoftVersion(): String =
        getSystemProperty("persist.sys.hwconfig.soft_ver", Build.VERSION.INCREMENTAL)

    /** Turns a yyyy-MM-dd date into a year letter followed by MMdd. */
    private fun date2SoftDate(date: String): String {
        // Relies on fixed offsets, so the input must be exactly in yyyy-MM-dd form.
        val y = date.substring(2, 4)
        val m = date.substring(5, 7)
        val d = date.substring(8, 10)
        // For "2023-05-17": y is 23, (23 - 10) % 26 is 13, and 13 + 65 is 78, which is 'N'. The
        // result is "N0517".
        return "${(((y.toInt() - 10) % 26 + 65).toChar())}$m$d"
    }

    // ── MAC address reading ──────────────────────────────────────────────

    fun getMacAddress(context: Context): String {
        // The Ethernet address is preferred. Wi-Fi is consulted only when the Ethernet lookup ends
        // at DEFAULT_MAC. Both lookups are cached, so after the first call this only repeats the
        // comparison.
        cachedMac = DEFAULT_MAC
        cachedMac = getEthMacAddress()
        if (DEFAULT_MAC == cachedMac) {
            cachedMac = getWlanMacAddress(context)
        }
        return cachedMac!!
    }

    /**
     * The first call reads the file and then the interface list. Later calls return the stored
     * value, even if it is DEFAULT_MAC.
     */
    fun getEthMacAddress(): String {
        if (cachedEthMac == null) {
            cachedEthMac = readEthMacFile()
        }
        return cachedEthMac!!
    }

    /**
     * Get Wireless MAC address.
     */
    fun getWlanMacAddress(context: Context): String {
        // Computes the address once through getWlanMac and reuses it afterwards.
        if (cachedWlanMac == null) {
            cachedWlanMac = getWlanMac(context)
        }
        return cachedWlanMac!!
    }

    /** Reads the wlan0 address from sysfs, falling back to WifiManager and the network interfaces. */
    private fun getWlanMac(context: Context): String {
        // The fallback order is the sysfs file, then WifiManager below API 23, then the wlan0
        // network interface. Each step runs only while the address is empty or still DEFAULT_MAC.
        val sb = StringBuilder()
        var brInput: InputStreamReader? = null
        var macAddress = DEFAULT_MAC
        try {
            val buf = CharArray(20)
            if (File("/sys/class/net/wlan0/address").exists()) {
                brInput = InputStreamReader(FileInputStream("/sys/class/net/wlan0/address"))
                while (true) {
                    val len = brInput.read(buf)
                    if (len == -1) break
                    // Reads in 20-character chunks. A chunk is kept only if it is shorter than 20
                    // characters or ends in a carriage return, and carriage returns are dropped. A
                    // 17-character address plus a newline arrives as one 18-character chunk.
                    if (len != 20 || buf[19] == '\r') {
                        if (len > 0) {
                            for (i in 0..(len - 1)) {
                                if (buf[i] != '\r') {
                                    sb.append(buf[i])
                                }
                            }
                        }
                    }
                    // Trims every character at or below space, which removes the trailing newline.
                    // The value is reassigned after each chunk, so the accumulated text is what
                    // remains.
                    macAddress = sb.toString().trim { it <= ' ' }
                }
            } else {
                macAddress = DEFAULT_MAC
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        try { brInput?.close() } catch (e: IOException) { e.printStackTrace() }
        // An unreadable file, an empty file or a missing file all lead to the platform fallbacks
        // below.
        if (TextUtils.isEmpty(macAddress) || DEFAULT_MAC == macAddress) {
            try {
                // WifiManager is asked only below API level 23. On later levels the code goes
                // straight to the interface list.
                if (Build.VERSION.SDK_INT < 23) {
                    macAddress = getWifiMac(context)
                }
                if (TextUtils.isEmpty(macAddress) || DEFAULT_MAC == macAddress) {
                    macAddress = getWlan0MacFromNetwork()
                }
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
        return macAddress
    }

    /**
     * A missing connection info, a null or empty address, or any exception all return DEFAULT_MAC.
     */
    private fun getWifiMac(context: Context): String = try {
        val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val info: WifiInfo? = wifiManager.connectionInfo
        info?.macAddress ?: DEFAULT_MAC
    } catch (_: Throwable) {
        DEFAULT_MAC
    }.let { mac ->
        if (TextUtils.isEmpty(mac)) DEFAULT_MAC else mac
    }

    /**
     * Searches the interface list for wlan0, matched case-insensitively, and formats its hardware
     * address. An empty address or no match gives DEFAULT_MAC.
     */
    private fun getWlan0MacFromNetwork(): String {
        var resultMac = DEFAULT_MAC
        var nioArr: List<NetworkInterface>? = null
        try {
            nioArr = Collections.list(NetworkInterface.getNetworkInterfaces())
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        if (nioArr != null) {
            for (nio in nioArr) {
                if (!nio.name.equals("wlan0", true)) continue
                var macbytes: ByteArray? = ByteArray(0)
                try {
                    macbytes = nio.hardwareAddress
                } catch (t: Throwable) {
                    t.printStackTrace()
                }
                // A null hardware address stops the search and keeps whatever address was found
                // earlier.
                if (macbytes == null) break
                val stringBuilder = StringBuilder()
                for (b in macbytes) {
                    // Formats each byte as two upper-case hex digits followed by a colon, and the
                    // trailing colon is removed next. Bytes 0x0A and 0xFF give "0A:FF".
                    stringBuilder.append(String.format("%02X:", b))
                }
                if (stringBuilder.isNotEmpty()) {
                    stringBuilder.deleteCharAt(stringBuilder.length - 1)
                }
                resultMac = stringBuilder.toString()
            }
        }
        return if (TextUtils.isEmpty(resultMac)) DEFAULT_MAC else resultMac
    }

    /**
     * Tries the eth0 sysfs file with the same chunk rules as getWlanMac, then the interface list
     * if the file gives nothing usable.
     */
    private fun readEthMacFile(): String {
        val sb = StringBuilder()
        var brInput: InputStreamReader? = null
        var macAddress = DEFAULT_MAC
        try {
            val buf = CharArray(20)
            if (File("/sys/class/net/eth0/address").exists()) {
                brInput = InputStreamReader(FileInputStream("/sys/class/net/eth0/address"))
                while (true) {
                    val len = brInput.read(buf)
                    if (len == -1) break
                    if (len != 20 || buf[19] == '\r') {
                        if (len > 0) {
                            for (i in 0..(len - 1)) {
                                if (buf[i] != '\r') {
                                    sb.append(buf[i])
                                }
                            }
                        }
                    }
                    macAddress = sb.toString().trim { it <= ' ' }
                }
            } else {
                macAddress = DEFAULT_MAC
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        try { brInput?.close() } catch (e: IOException) { e.printStackTrace() }
        // There is no WifiManager step here. Only interfaces whose names start with eth are tried.
        if (TextUtils.isEmpty(macAddress) || DEFAULT_MAC == macAddress) {
            try {
                macAddress = getEthMacFromNetwork()
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
        return macAddress
    }

    private fun getEthMacFromNetwork(): String {
        var resultMac = DEFAULT_MAC
        var nioArr: List<NetworkInterface>? = null
        try {
            nioArr = Collections.list(NetworkInterface.getNetworkInterfaces())
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        if (nioArr != null) {
            for (nio in nioArr) {
                // Any interface whose name starts with eth is accepted. When several match, the
                // last one with a non-empty address is the one returned.
                if (!nio.name.startsWith("eth")) continue
                var macbytes: ByteArray? = ByteArray(0)
                try {
                    macbytes = nio.hardwareAddress
                } catch (t: Throwable) {
                    t.printStackTrace()
                }
                // As in the Wi-Fi search, a null address ends the loop and keeps the previous
                // result.
                if (macbytes == null) break
                val stringBuilder = StringBuilder()
                for (b in macbytes) {
                    stringBuilder.append(String.format("%02X:", b))
                }
                if (stringBuilder.isNotEmpty()) {
                    stringBuilder.deleteCharAt(stringBuilder.length - 1)
                }
                resultMac = stringBuilder.toString()
            }
        }
        // If the last accepted interface has an empty hardware address, the formatted string is
        // empty and DEFAULT_MAC is returned instead.
        return if (TextUtils.isEmpty(resultMac)) DEFAULT_MAC else resultMac
    }
}
