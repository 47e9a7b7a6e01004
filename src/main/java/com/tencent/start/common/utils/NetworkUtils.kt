package com.tencent.start.common.utils

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build
import app.crypto.NetworkStatusListener
import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The current network: its type, address, Wi-Fi name and frequency, and change notifications.
 *
 * Network types: [TYPE_UNKNOWN] 0, [TYPE_WIFI] 1, [TYPE_ETHERNET] 2, [TYPE_MOBILE] 3, [TYPE_NONE] 4
 * (callers report 1 and 2 and treat 4 as "no network").
 */
object NetworkUtils {
    const val TYPE_UNKNOWN = 0
    const val TYPE_WIFI = 1
    const val TYPE_ETHERNET = 2
    const val TYPE_MOBILE = 3
    const val TYPE_NONE = 4

    private val listeners = CopyOnWriteArraySet<NetworkStatusListener>()
    private var receiver: BroadcastReceiver? = null
    private var receiverContext: Context? = null

    @Volatile
    private var lastType = TYPE_UNKNOWN

    private fun connectivity(context: Context) =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

    private fun wifi(context: Context) =
        context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?

    /** The type of the active network, from its NetworkInfo. */
    @SuppressLint("MissingPermission")
    @Suppress("DEPRECATION")
    @JvmStatic
    fun getNetworkType(context: Context): Int {
        val info = connectivity(context)?.activeNetworkInfo
        if (info == null || !info.isConnected) return TYPE_NONE
        return when (info.type) {
            ConnectivityManager.TYPE_WIFI -> TYPE_WIFI
            ConnectivityManager.TYPE_ETHERNET -> TYPE_ETHERNET
            ConnectivityManager.TYPE_MOBILE -> TYPE_MOBILE
            else -> TYPE_UNKNOWN
        }
    }

    /** The type of the active network, from its NetworkCapabilities (API 23+). */
    @SuppressLint("MissingPermission")
    @JvmStatic
    fun getNetworkTypeNew(context: Context): Int {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return getNetworkType(context)
        val cm = connectivity(context) ?: return TYPE_NONE
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return TYPE_NONE
        return when {
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> TYPE_WIFI
            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> TYPE_ETHERNET
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> TYPE_MOBILE
            else -> TYPE_UNKNOWN
        }
    }

    @JvmStatic
    fun getNetType(context: Context): Int = getNetworkType(context)

    /** The SSID of the connected Wi-Fi without its quotes, or "" when it cannot be read. */
    @SuppressLint("MissingPermission")
    @Suppress("DEPRECATION")
    @JvmStatic
    fun getWifiSsid(context: Context): String {
        val ssid = wifi(context)?.connectionInfo?.ssid ?: return ""
        if (ssid == WifiManager.UNKNOWN_SSID) return ""
        return ssid.removeSurrounding("\"")
    }

    /** The frequency of the connected Wi-Fi in MHz (callers compare value / 1000 with 4 GHz). */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun getWifiSpeed(context: Context): Int = wifi(context)?.connectionInfo?.frequency ?: 0

    /** (RSSI in dBm, frequency in MHz) of the connected Wi-Fi; null for other types. */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun getNetworkFrequency(context: Context, type: Int): Pair<Int, Int>? {
        if (type != TYPE_WIFI) return null
        val info = wifi(context)?.connectionInfo ?: return null
        return Pair(info.rssi, info.frequency)
    }

    /** (signal level 0..4, frequency in MHz) of the connected Wi-Fi; null for other types. */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun getImprovedNetStrength(context: Context, type: Int): Pair<Int, Int>? {
        if (type != TYPE_WIFI) return null
        val info = wifi(context)?.connectionInfo ?: return null
        return Pair(WifiManager.calculateSignalLevel(info.rssi, 5), info.frequency)
    }

    /** (IPv4 address, Wi-Fi frequency in MHz or 0) of the active network, or null without one. */
    @JvmStatic
    fun getConnectionInfo(context: Context, type: Int): Pair<String, Int>? {
        val ip = ipv4(context, type)?.first ?: return null
        return Pair(ip, if (type == TYPE_WIFI) getWifiSpeed(context) else 0)
    }

    @JvmStatic
    fun getAddressInfo(context: Context, type: Int): Pair<String, Int>? = getConnectionInfo(context, type)

    @JvmStatic
    fun getNetworkAddressInfo(context: Context, type: Int): Pair<String, Int>? = getConnectionInfo(context, type)

    /** (IPv4 address, dotted netmask) of the active network, or null without one. */
    @JvmStatic
    fun getIpAndMask(context: Context, type: Int): Pair<String, String>? {
        val (ip, prefix) = ipv4(context, type) ?: return null
        val bits = if (prefix <= 0) 0 else (-1 shl (32 - prefix))
        val mask = listOf(24, 16, 8, 0).joinToString(".") { ((bits ushr it) and 0xff).toString() }
        return Pair(ip, mask)
    }

    /** The IPv4 address of this device's Wi-Fi hotspot interface, or null when none is up. */
    @JvmStatic
    fun getHotspotIp(): String? = firstIpv4 { it.startsWith("ap") || it.startsWith("swlan") || it.startsWith("softap") }?.first

    /** Address and prefix length of the active network's interface, found by its type. */
    @SuppressLint("MissingPermission")
    private fun ipv4(context: Context, type: Int): Pair<String, Int>? {
        if (type == TYPE_NONE) return null
        val cm = connectivity(context)
        if (cm != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            cm.getLinkProperties(cm.activeNetwork)?.linkAddresses
                ?.firstOrNull { it.address is Inet4Address && !it.address.isLoopbackAddress }
                ?.let { return Pair(it.address.hostAddress ?: return null, it.prefixLength) }
        }
        return when (type) {
            TYPE_WIFI -> firstIpv4 { it.startsWith("wlan") }
            TYPE_ETHERNET -> firstIpv4 { it.startsWith("eth") }
            else -> firstIpv4 { true }
        }
    }

    private fun firstIpv4(nameMatches: (String) -> Boolean): Pair<String, Int>? {
        val interfaces = try {
            NetworkInterface.getNetworkInterfaces()?.toList() ?: return null
        } catch (e: Exception) {
            return null
        }
        for (nif in interfaces) {
            if (!nif.isUp || nif.isLoopback || !nameMatches(nif.name)) continue
            for (a in nif.interfaceAddresses) {
                val addr = a.address
                if (addr is Inet4Address) return Pair(addr.hostAddress ?: continue, a.networkPrefixLength.toInt())
            }
        }
        return null
    }

    /**
     * Adds a listener told of every change of the network type (fromAttach false). The first
     * listener starts watching connectivity broadcasts.
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    @Synchronized
    fun registerListener(context: Context, listener: NetworkStatusListener) {
        listeners.add(listener)
        if (receiver != null) return
        val app = context.applicationContext
        lastType = getNetworkType(app)
        val r = object : BroadcastReceiver() {
            override fun onReceive(ctx: Context, intent: Intent) {
                val type = getNetworkType(ctx)
                if (type == lastType) return
                lastType = type
                for (l in listeners) l.onNetworkStatusChanged(type, false)
            }
        }
        app.registerReceiver(r, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        receiver = r
        receiverContext = app
    }

    /** Removes a listener; with the last one gone, stops watching connectivity broadcasts. */
    @JvmStatic
    @Synchronized
    fun unregisterListener(listener: NetworkStatusListener) {
        listeners.remove(listener)
        if (listeners.isNotEmpty()) return
        val r = receiver ?: return
        try {
            receiverContext?.unregisterReceiver(r)
        } catch (ignored: IllegalArgumentException) {
        }
        receiver = null
        receiverContext = null
    }

    @JvmStatic
    fun unregister(listener: NetworkStatusListener) = unregisterListener(listener)
}
