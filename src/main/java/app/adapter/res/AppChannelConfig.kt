/*
 * Central build and channel switches. The VERSION_TYPE baked into BuildConfig is matched against
 * the version-type constants to classify the build and pick a display mode. The supply id read
 * from the package channel is cached in memory and pinned in StorageApi on first use. Most other
 * getters read flags from StorageApi through Koin's root scope on every call, so Koin must be
 * started before they run. The supply id, the stored supply id and the device hash are each
 * computed once and then kept for the process.
 */
package app.adapter.res

import android.content.Context
import android.os.Build
import android.os.Looper
import android.util.Log
import app.channel.ChannelReader
import app.common.AppContextHolder
import app.crypto.AppEnvUtils
import app.crypto.Md5Util
import app.report.StartReporter
import app.report.event.StorageApi
import com.tencent.start.BuildConfig
import com.tencent.start.R
import com.tencent.start.baselayout.utils.WeakHandler
import com.tencent.start.common.utils.TvDeviceUtil
import com.tencent.start.sdk.StartCGSettings
import app.log.Logger2
import kotlinx.coroutines.asCoroutineDispatcher
import org.koin.core.KoinComponent
import java.util.concurrent.Executors
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

object AppChannelConfig : KoinComponent {
    const val VERSION_TYPE_VEHICLE_TEST = 620
    const val VERSION_TYPE_BASE = 600
    /**
     * Each ALT type is its base type plus 1000, so both variants of a build are matched together,
     * e.g. 609 and 1609 for TV.
     */
    const val VERSION_TYPE_BASE_ALT = VERSION_TYPE_BASE + 1000
    const val VERSION_TYPE_HANDHELD = 606
    const val VERSION_TYPE_HANDHELD_ALT = VERSION_TYPE_HANDHELD + 1000
    const val VERSION_TYPE_TV = 609
    const val VERSION_TYPE_TV_ALT = VERSION_TYPE_TV + 1000
    const val VERSION_TYPE_VEHICLE = 610
    const val VERSION_TYPE_VEHICLE_ALT = VERSION_TYPE_VEHICLE + 1000
    const val VERSION_TYPE_GLASS = 611
    const val VERSION_TYPE_GLASS_ALT = VERSION_TYPE_GLASS + 1000
    const val VERSION_TYPE_TV_OLD = 608
    const val VERSION_TYPE_TV_OLD_ALT = VERSION_TYPE_TV_OLD + 1000
    var evvivoForced = false

    const val APP_NAME = "start"
    private const val SKYWORTH_BRAND = "skyworth"

    // 设备类型
    const val MODE_NONE = 0
    const val MODE_HANDHELD = 1
    const val MODE_VEHICLE = 2
    const val MODE_TELEVISION = 3
    const val MODE_GLASS = 4

    /**
     * Keyed by the user supply id; getBrandCode falls back to a fixed code for any id not listed
     * here.
     */
    private val BRAND_CERT_CODES = mapOf(
        "debug" to "B0035",
        "selnolix" to "B0035",
        "selnolix_os" to "B0035",
        "selnolix_os1" to "B0035",
        "skyworth" to "B0167",
        "skyworthdigital" to "B0330",
        "hisense" to "B1312",
        "letv" to "B1912",
        "fengxing" to "B0293",
        "dangbei" to "B4609",
        "dangbeibox" to "B4609",
        "sony" to "B4609",
        "samsung" to "B3298"
    )

    /**
     * Non-fair reentrant lock shared through this object; nothing in this object acquires it
     * itself.
     */
    val lock: Lock = ReentrantLock(false)

    /**
     * Each dispatcher wraps its own single-thread executor, so work sent to one runs one task at a
     * time in submission order, and the three never share a thread.
     */
    var ioScope = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    var cacheScope = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    var networkScope = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    /**
     * Built on the looper of the thread that first touches this object; the !! throws if that
     * thread has no Looper.
     */
    val handler = WeakHandler(Looper.myLooper()!!)
    private const val SUPPLY_ID_KEY = "supplyId"
    private var supplyId = ""
    private var supplyIdCache = ""
    private var deviceInfoHash = ""

    /**
     * True for base, TV and vehicle-test builds, plus any build whose cached supply id is
     * vehicle_test.
     */
    fun isTvOrDebugBuild(): Boolean {
        return BuildConfig.VERSION_TYPE == VERSION_TYPE_BASE
                || BuildConfig.VERSION_TYPE == VERSION_TYPE_BASE_ALT
                || BuildConfig.VERSION_TYPE == VERSION_TYPE_TV
                || BuildConfig.VERSION_TYPE == VERSION_TYPE_TV_ALT
                || isVehicleBuild()
    }

    fun isForceEvvivoTest(): Boolean {
        // True only when the extra setting is exactly the string 1; a missing or other value gives
        // false.
        return "1" == StartCGSettings().getExtra("setting", "force_evvivo_test")
    }

    fun isBaseBuild(): Boolean {
        return BuildConfig.VERSION_TYPE == VERSION_TYPE_BASE
                || BuildConfig.VERSION_TYPE == VERSION_TYPE_BASE_ALT
    }

    fun isTvBuildSix(): Boolean {
        return listOf(VERSION_TYPE_TV, VERSION_TYPE_TV_ALT).contains(BuildConfig.VERSION_TYPE)
    }

    /**
     * Matches the TV, vehicle, glass and handheld types with their ALT variants; base and
     * vehicle-test types give false.
     */
    fun isTvOrHandheldBuild(): Boolean {
        return listOf(
            VERSION_TYPE_TV,
            VERSION_TYPE_TV_ALT,
            VERSION_TYPE_VEHICLE,
            VERSION_TYPE_VEHICLE_ALT,
            VERSION_TYPE_GLASS,
            VERSION_TYPE_GLASS_ALT,
            VERSION_TYPE_HANDHELD,
            VERSION_TYPE_HANDHELD_ALT
        ).contains(BuildConfig.VERSION_TYPE)
    }

    fun isNotGlass(): Boolean {
        return getDisplayMode2() != MODE_GLASS
    }

    fun getBrandCode(): String {
        // The lookup goes through getSupplyIdForUser, so it may send a supply id change report as
        // a side effect.
        return BRAND_CERT_CODES[getSupplyIdForUser()] ?: "B1312"
    }

    fun getChannelType(): String {
        // Reads the stored inner-channel flag written by setTencentInner; with nothing stored it
        // defaults to the tv channel.
        return if (getKoin().rootScope.get<StorageApi>().getBoolean("tencent_inner", false)) {
            "tencent"
        } else {
            "tv"
        }
    }

    fun getHadLoginType(): Int {
        return getKoin().rootScope.get<StorageApi>().getInt("had_login_type", 0)
    }

    fun isEnvTypeDefault(): Boolean {
        // A stored envType overrides the build's ENV_TYPE; with nothing stored, the build default
        // decides.
        return getKoin().rootScope.get<StorageApi>().getInt("envType", BuildConfig.ENV_TYPE) == 0
    }

    fun isFeatureDisabled(): Boolean {
        // 默认 false
        return false
    }

    /** A benchmark build is the "benchmark" flavor. */
    fun isBenchmarkBuild(): Boolean = BuildConfig.FLAVOR == "benchmark"

    fun isTencentChannel(): Boolean {
        return getChannelType() == "tencent"
    }

    fun isTvBuild(): Boolean {
        return BuildConfig.VERSION_TYPE == VERSION_TYPE_BASE
                || BuildConfig.VERSION_TYPE == VERSION_TYPE_BASE_ALT
                || BuildConfig.VERSION_TYPE == VERSION_TYPE_TV
                || BuildConfig.VERSION_TYPE == VERSION_TYPE_TV_ALT
                || isVehicleBuild()
    }

    fun isLeakCanaryOn(): Boolean {
        // Defaults to true when the switch was never stored, and logs on every call.
        val leakCanarySwitch = getKoin().rootScope.get<StorageApi>().getBoolean("leak_canary_switch", true)
        Logger2.info("isOpenWithLeakCanary leakCanarySwitch: $leakCanarySwitch")
        return leakCanarySwitch
    }

    fun isCustomSupplyId(): Boolean {
        // Passes report false so this check never sends a change report; true only on base builds
        // whose user supply id is not the default start.
        return getSupplyIdForUser(false) != APP_NAME && isBaseBuild()
    }

    /** The number shown after the licence label (About page, privacy dialog): the user's supply id. */
    val licenseNumber: String?
        get() = getSupplyIdForUser()

    /** Partner-brand devices (set by the brand certification; false until then). */
    var isPartnerBrand = false

    /** Hotel build: the TV version type 609 / 1609. */
    fun isHotelVersion(): Boolean = isTvBuildSix()

    /** The signed-in user is not cached on hotel builds and on skyworth-channel skyworth devices. */
    fun isUserCacheDisabled(): Boolean {
        return (isSkyworthBrand() && TvDeviceUtil.skyworthDeviceList.contains(TvDeviceUtil.getBrand())) || isHotelVersion()
    }

    /** The "inu" (new user) property sent with the login QR code: 1 while this device never signed in. */
    fun getUserProperty(): Int = if (getHadLoginType() == 0) 1 else 0

    fun isSkyworthBrand(): Boolean {
        return getSupplyIdForUser() == SKYWORTH_BRAND
    }

    fun isVehicleBuild(): Boolean {
        // Reads the supplyId field directly, so a vehicle_test channel counts only after
        // getSupplyId has filled it; before that only the build type decides.
        return BuildConfig.VERSION_TYPE == VERSION_TYPE_VEHICLE_TEST
                || supplyId == "vehicle_test"
    }

    fun isVehicleOrGlass(): Boolean {
        return listOf(
            VERSION_TYPE_VEHICLE,
            VERSION_TYPE_VEHICLE_ALT,
            VERSION_TYPE_GLASS,
            VERSION_TYPE_GLASS_ALT
        ).contains(BuildConfig.VERSION_TYPE)
    }

    fun getDeviceInfoHash(applicationContext: Context): String {
        // Computed once per process; later changes to brand, supply id or version do not refresh
        // it.
        if (deviceInfoHash.isEmpty()) {
            val deviceInfo = "brand=${TvDeviceUtil.getBrand()}|model=${
                TvDeviceUtil.getModel(applicationContext)
            }|solution=${
                TvDeviceUtil.getSolution(applicationContext)
            }|supplyid=${getSupplyIdForUser()}|version=${AppEnvUtils.instance.currentVersionName}|city=china|"
            val certSubInfo = when {
                // Order matters: a device level of 0 yields cert=cert even on a TV device; only
                // otherwise does the TV check choose fast or not_tv.
                DecodeConfig.deviceLevel == 0 -> {
                    "cert=cert"
                }

                TvDeviceUtil.isTVDevice(applicationContext) -> {
                    "cert=fast"
                }

                else -> {
                    "cert=not_tv"
                }
            }
            // MD5 hex of the joined string, e.g.
            // brand=x|model=y|solution=z|supplyid=start|version=v|city=china|cert=fast.
            deviceInfoHash = Md5Util.md5HexOfString("$deviceInfo$certSubInfo")
        }
        return deviceInfoHash
    }

    fun getDisplayMode2(): Int {
        // Base and vehicle-test types fall to MODE_NONE.
        return when (BuildConfig.VERSION_TYPE) {
            VERSION_TYPE_TV, VERSION_TYPE_TV_ALT -> {
                MODE_TELEVISION
            }

            VERSION_TYPE_HANDHELD, VERSION_TYPE_HANDHELD_ALT -> {
                MODE_HANDHELD
            }

            VERSION_TYPE_VEHICLE, VERSION_TYPE_VEHICLE_ALT -> {
                MODE_VEHICLE
            }

            VERSION_TYPE_GLASS, VERSION_TYPE_GLASS_ALT -> {
                MODE_GLASS
            }

            else -> {
                MODE_NONE
            }
        }
    }

    fun getDisplayModeName(context: Context): String {
        return if (getDisplayMode2() == MODE_VEHICLE) {
            context.getString(R.string.vehicle)
        } else if (getDisplayMode2() == MODE_GLASS) {
            context.getString(R.string.glass)
        } else if (getDisplayMode2() == MODE_HANDHELD) {
            context.getString(R.string.handheld)
        } else {
            // MODE_NONE shares the television label.
            context.getString(R.string.television)
        }
    }

    fun getSupplyId(): String {
        // Once set, the field is never blank again, because failures fall back to APP_NAME, so the
        // channel is read at most once per process.
        if (supplyId.isBlank()) {
            if (BuildConfig.ALONE_BUILD) {
                // Standalone builds skip the channel read and keep starttv, a value the
                // non-standalone path would replace.
                supplyId = "starttv"
            } else {
                try {
                    Log.i("Start_Channel", "1-[$supplyId]")
                    supplyId = ChannelReader.readChannel(AppContextHolder.getAppContext())
                        ?: ""

                    Log.i("Start_Channel", "2-[$supplyId]")
                } catch (e: Exception) {
                    // Exceptions are logged and swallowed; supplyId stays blank and the check
                    // below falls back to APP_NAME.
                    Logger2.error(e, "getSupplyId:  ${e.message}")
                }
                // Blank, the literal null and starttv all collapse to start; e.g. a channel
                // reading of starttv returns start.
                if (supplyId.isBlank() || supplyId == "null" || supplyId == "starttv") {
                    supplyId = APP_NAME
                }
            }
            Log.i("Start_Channel", "3-[$supplyId]")
        }
        return supplyId
    }

    fun isLegacySdk(): Boolean {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
    }

    /**
     * The first value ever seen is pinned in StorageApi and wins on all later calls, so a device
     * keeps its original supply id across channel changes. Example: stored a, channel now b
     * returns a and, when report is true, sends event 27211 with old a and new b; with nothing
     * stored, b is saved and returned.
     */
    fun getSupplyIdForUser(report: Boolean = true): String {
        val storageApi = getKoin().rootScope.get<StorageApi>()
        val supplyId = getSupplyId()
        if (supplyIdCache.isBlank()) {
            supplyIdCache = storageApi.getStringNonNull(SUPPLY_ID_KEY, "")
        }
        // The mismatch report fires on every call with report true for as long as the two differ,
        // not only once, since the cache is never updated to the new value.
        if (supplyIdCache.isNotEmpty() == true) {
            if (report && supplyIdCache != supplyId) {
                getKoin().rootScope.get<StartReporter>().reportResult(
                    27211,
                    0,
                    mapOf("old" to supplyIdCache, "new" to supplyId)
                )
            }
        } else {
            storageApi.putString(SUPPLY_ID_KEY, supplyId)
            supplyIdCache = supplyId
        }
        return supplyIdCache
    }

    /**
     * had_login_type is a bit set: type 0 adds bit 2, type 1 adds bit 1, other values change
     * nothing, and no bit is ever cleared. Example: stored 1, setLoginType(0) stores 1 or 2 = 3.
     */
    fun setLoginType(loginType: Int) {
        val storage = getKoin().rootScope.get<StorageApi>()
        val nowLoginType = getHadLoginType()
        when (loginType) {
            0 -> storage.putInt("had_login_type", nowLoginType or 2)
            1 -> storage.putInt("had_login_type", nowLoginType or 1)
        }
    }

    /**
     * Writes the flag read by getChannelType and rewrites the game_tags extra; inner puts
     * tv_internal ahead of tv_release.
     */
    fun setTencentInner(inner: Boolean = true) {
        getKoin().rootScope.get<StorageApi>().putBoolean("tencent_inner", inner)
        val settings = StartCGSettings()
        if (inner) {
            settings.putExtra("game", "game_tags", "tv_internal,tv_release")
        } else {
            settings.putExtra("game", "game_tags", "tv_release")
        }
    }
}
