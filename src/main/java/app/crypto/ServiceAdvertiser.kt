/*
 * Advertises this device on the local network over DNS-SD with JmDNS under two service types.
 * register lazily creates one shared JmDNS bound to the address NetworkUtils reports, then builds
 * a JSON-style text record of device details. It registers a ServiceInfo that is kept per type so
 * unregister can withdraw it. close unregisters everything and drops the JmDNS instance, so the
 * next register binds a fresh one.
 */
package app.crypto

import android.content.Context
import com.tencent.start.common.utils.NetworkUtils
import com.tencent.start.common.utils.TvDeviceUtil
import java.io.IOException
import java.net.InetAddress
import javax.jmdns.JmDNS
import javax.jmdns.ServiceInfo

object ServiceAdvertiser {
    const val START_SERVICE_TYPE = "_start._tcp.local."
    const val PLAYER_SERVICE_TYPE = "_startplayer._tcp.local."

    private var jmdns: JmDNS? = null
    var startServiceInfo: ServiceInfo? = null
    var playerServiceInfo: ServiceInfo? = null

    @Throws(IOException::class)
    fun close() {
        jmdns?.unregisterAllServices()
        jmdns?.close()
        jmdns = null
    }

    @Throws(IOException::class)
    private fun initJmdns(context: Context) {
        // The instance is created once and reused until close; if no address is found,
        // getByName(null) resolves to the loopback address.
        if (jmdns == null) {
            val networkType = NetworkUtils.getNetworkType(context)
            val info = NetworkUtils.getAddressInfo(context, networkType)
            jmdns = JmDNS.create(InetAddress.getByName(info?.first))
        }
    }

    fun register(type: String, port: Int, context: Context) {
        initJmdns(context)
        // Field values are concatenated without escaping; the resolution comes from AppStore under
        // latency_solution, and the ip comes from the address JmDNS is bound to.
        val props = "{\"brand\": \"" + TvDeviceUtil.getBrand() + "\"," +
                        " \"model\": \"" + TvDeviceUtil.getModel(context) + "\"," +
                        " \"chip\": \"" + TvDeviceUtil.getSolution(context) + "\"," +
                        " \"version\": \"" + TvDeviceUtil.getSysVersion(context) + "\"," +
                        " \"ip\": \"" + jmdns?.inetAddress?.hostAddress + "\"," +
                        " \"resolution\": \"" + AppStore.get<String>("latency_solution") + "\"}"
        // A type other than the two constants builds the record but registers nothing; registering
        // the same type again replaces the stored ServiceInfo reference.
        when (type) {
            START_SERVICE_TYPE -> {
                startServiceInfo = ServiceInfo.create(START_SERVICE_TYPE, "START vendor latency", port,
                        props)
                jmdns?.registerService(startServiceInfo)
            }
            PLAYER_SERVICE_TYPE -> {
                playerServiceInfo = ServiceInfo.create(PLAYER_SERVICE_TYPE, "START vendor instance", port,
                        props)
                jmdns?.registerService(playerServiceInfo)
            }
        }
    }

    /**
     * Does nothing when that type has no stored ServiceInfo; after close, jmdns is null, so only
     * the stored reference is cleared.
     */
    fun unregister(type: String) {
        when (type) {
            START_SERVICE_TYPE -> {
                startServiceInfo?.let {
                    jmdns?.unregisterService(it)
                    startServiceInfo = null
                }
            }
            PLAYER_SERVICE_TYPE -> {
                playerServiceInfo?.let {
                    jmdns?.unregisterService(it)
                    playerServiceInfo = null
                }
            }
        }
    }
}
