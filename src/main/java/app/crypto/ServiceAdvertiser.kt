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
        jmdns?.z()
        jmdns?.close()
        jmdns = null
    }

    @Throws(IOException::class)
    private fun initJmdns(context: Context) {
        if (jmdns == null) {
            val networkType = NetworkUtils.getNetworkType(context)
            val info = NetworkUtils.getAddressInfo(context, networkType)
            jmdns = JmDNS.create(InetAddress.getByName(info?.first))
        }
    }

    fun register(type: String, port: Int, context: Context) {
        initJmdns(context)
        val props = "{\"brand\": \"" + TvDeviceUtil.getBrand() + "\"," +
                        " \"model\": \"" + TvDeviceUtil.getModel(context) + "\"," +
                        " \"chip\": \"" + TvDeviceUtil.getSolution(context) + "\"," +
                        " \"version\": \"" + TvDeviceUtil.getSysVersion(context) + "\"," +
                        " \"ip\": \"" + jmdns?.J()?.hostAddress + "\"," +
                        " \"resolution\": \"" + RemoteConfig.get("latency_solution") as String? + "\"}"
        when (type) {
            START_SERVICE_TYPE -> {
                startServiceInfo = ServiceInfo.create(START_SERVICE_TYPE, "START vendor latency", port,
                        props)
                jmdns?.a(startServiceInfo)
            }
            PLAYER_SERVICE_TYPE -> {
                playerServiceInfo = ServiceInfo.create(PLAYER_SERVICE_TYPE, "START vendor instance", port,
                        props)
                jmdns?.a(playerServiceInfo)
            }
        }
    }

    fun unregister(type: String) {
        when (type) {
            START_SERVICE_TYPE -> {
                startServiceInfo?.let {
                    jmdns?.b(it)
                    startServiceInfo = null
                }
            }
            PLAYER_SERVICE_TYPE -> {
                playerServiceInfo?.let {
                    jmdns?.b(it)
                    playerServiceInfo = null
                }
            }
        }
    }
}
