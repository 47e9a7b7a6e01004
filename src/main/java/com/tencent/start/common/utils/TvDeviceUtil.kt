package com.tencent.start.common.utils

import android.app.UiModeManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Environment
import android.os.StatFs
import tv.device.info.DeviceInfo
import java.io.File
import java.net.Inet4Address
import java.net.NetworkInterface

/**
 * What the app reports about the device it runs on. Brand, model, chip, system version and MAC
 * addresses come from [DeviceInfo]; the kind of device (TV, box, phone), memory, storage and
 * address are read here.
 */
object TvDeviceUtil {
    const val DEVICE_TYPE_OTHER = 0
    const val DEVICE_TYPE_TV = 1
    const val DEVICE_TYPE_BOX = 2
    const val DEVICE_TYPE_PHONE = 3

    /** Brands of the skyworth family. */
    @JvmField
    val skyworthDeviceList: List<String> = listOf(DeviceInfo.SKYWORTH, DeviceInfo.COOCAA, DeviceInfo.SKYWORTH_BOX)

    /** Brands that only make set-top boxes. */
    private val boxBrands: List<String> = listOf(DeviceInfo.TENCENT_BOX, DeviceInfo.SKYWORTH_BOX)

    @Volatile
    private var innerChannel = ""

    @Volatile
    private var inheritChannel = ""

    /** The lowercase brand (the same as [getBrand]). */
    @get:JvmName("brand")
    val brand: String
        get() = DeviceInfo.getBrand()

    @JvmStatic
    fun getBrand(): String = DeviceInfo.getBrand()

    @JvmStatic
    fun getModel(context: Context): String = DeviceInfo.getDeviceName(context)

    /** The chip or platform of the device. */
    @JvmStatic
    fun getSolution(context: Context): String = DeviceInfo.getModelId(context)

    /** The firmware version of the device. */
    @JvmStatic
    fun getSysVersion(context: Context): String = DeviceInfo.getBuildVersion(context)

    @JvmStatic
    fun getMacAddress(context: Context): String = DeviceInfo.getMacAddress(context)

    @JvmStatic
    fun getEthMac(): String = DeviceInfo.getEthMacAddress()

    @JvmStatic
    fun getWLanMac(context: Context): String = DeviceInfo.getWlanMacAddress(context)

    @JvmStatic
    fun getAndroidOSVersion(): String = Build.VERSION.RELEASE ?: ""

    @get:JvmName("lowThanAndroid5")
    val isLowThanAndroid5: Boolean
        get() = Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP

    @JvmStatic
    fun isLowThanAndroid5(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP

    @JvmStatic
    fun isXiaoMi(): Boolean = getBrand() == DeviceInfo.XIAOMI

    /** Xiaomi TVs announce motion compensation (MEMC) in ro.vendor.memc.support. */
    @JvmStatic
    fun isXiaomiMemcSupport(): Boolean =
        isXiaoMi() && systemProperty("ro.vendor.memc.support").let { it == "1" || it.equals("true", true) }

    /** A television or a set-top box: the system runs in television UI mode or has leanback. */
    @JvmStatic
    fun isTVDevice(context: Context): Boolean {
        val uiMode = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager?
        if (uiMode?.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) return true
        val pm = context.packageManager
        return pm.hasSystemFeature(PackageManager.FEATURE_LEANBACK) ||
                pm.hasSystemFeature(PackageManager.FEATURE_TELEVISION)
    }

    /** A TV device of a box brand, or one without the live TV (tuner) framework. */
    @JvmStatic
    fun isBoxDevice(context: Context): Boolean =
        isTVDevice(context) && (getBrand() in boxBrands ||
                !context.packageManager.hasSystemFeature(PackageManager.FEATURE_LIVE_TV))

    /** Not a TV device and able to make calls. */
    @JvmStatic
    fun isPhoneDevice(context: Context): Boolean =
        !isTVDevice(context) && context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)

    @JvmStatic
    fun getDeviceType(context: Context): Int = when {
        isBoxDevice(context) -> DEVICE_TYPE_BOX
        isTVDevice(context) -> DEVICE_TYPE_TV
        isPhoneDevice(context) -> DEVICE_TYPE_PHONE
        else -> DEVICE_TYPE_OTHER
    }

    /** The device type the TGPA SDK reports; that SDK is not part of this build, so "". */
    @JvmStatic
    fun getDeviceTypeFromTgpa(): String = ""

    /** False on emulators (generic or emulator builds, goldfish or ranchu hardware). */
    @JvmStatic
    fun isRealDevice(): Boolean {
        val fingerprint = Build.FINGERPRINT ?: ""
        return !(fingerprint.startsWith("generic") || fingerprint.contains("emulator") ||
                Build.HARDWARE == "goldfish" || Build.HARDWARE == "ranchu" ||
                Build.PRODUCT?.contains("sdk") == true || Build.MODEL?.contains("Emulator") == true)
    }

    /** Total RAM in bytes, from /proc/meminfo; 0 when it cannot be read. */
    @JvmStatic
    fun getTotalMemory(): Long = try {
        File("/proc/meminfo").useLines { lines ->
            lines.firstOrNull { it.startsWith("MemTotal:") }
                ?.split(Regex("\\s+"))?.getOrNull(1)?.toLong()?.times(1024) ?: 0L
        }
    } catch (e: Exception) {
        0L
    }

    /** Free bytes of external storage (true) or of the data partition (false). */
    @JvmStatic
    fun getAvailableSize(external: Boolean): Long = try {
        val dir = if (external) Environment.getExternalStorageDirectory() else Environment.getDataDirectory()
        StatFs(dir.path).availableBytes
    } catch (e: Exception) {
        0L
    }

    /** The first IPv4 address of an interface that is up, or "" without one. */
    @JvmStatic
    fun getIP(): String = try {
        NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
            .filter { it.isUp && !it.isLoopback }
            .flatMap { it.inetAddresses.toList() }
            .firstOrNull { it is Inet4Address }?.hostAddress ?: ""
    } catch (e: Exception) {
        ""
    }

    /** Keeps the app's channel (supply id) and the channel reported for the user. */
    @JvmStatic
    fun setChannel(inner: String, inherit: String) {
        innerChannel = inner
        inheritChannel = inherit
    }

    @JvmStatic
    fun getInnerChannel(): String = innerChannel

    @JvmStatic
    fun getInheritChannel(): String = inheritChannel

    private fun systemProperty(key: String): String = try {
        Class.forName("android.os.SystemProperties")
            .getMethod("get", String::class.java, String::class.java)
            .invoke(null, key, "") as String
    } catch (e: Throwable) {
        ""
    }
}
