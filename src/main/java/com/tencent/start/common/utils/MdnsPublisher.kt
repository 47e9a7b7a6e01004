/*
 * Publishes up to three mDNS services (slot, latency and player) through a single JmDNS instance
 * that is created lazily and bound to the device's network address. register creates that instance
 * on first use, builds a ServiceInfo for the requested type and stores it in the matching field so
 * that unregister can withdraw it later. release unregisters everything and discards the instance,
 * so the next register builds a new one. The latency and player services carry JSON text
 * describing the device, the slot service carries a fixed version, and unknown types are ignored.
 */
package com.tencent.start.common.utils

import android.content.Context
import java.net.InetAddress
import javax.jmdns.JmDNS
import javax.jmdns.ServiceInfo

object MdnsPublisher {
    const val TYPE_SLOT = "_airplay._tcp.local."
    const val TYPE_LATENCY = "_start._tcp.local."
    const val TYPE_PLAYER = "_startplayer._tcp.local."

    var slotInfo: ServiceInfo? = null
    var latencyInfo: ServiceInfo? = null
    var playerInfo: ServiceInfo? = null
    private var jmdns: JmDNS? = null

    private fun initMdns(context: Context) {
        // The instance is reused until release sets it back to null; if no address is found,
        // getByName receives null and resolves to the loopback address.
        if (jmdns == null) {
            var type = NetworkUtils.getNetworkType(context)
            var address = NetworkUtils.getNetworkAddressInfo(context, type)
            jmdns = JmDNS.create(InetAddress.getByName(address?.first))
        }
    }

    fun register(type: String, port: Int, context: Context) {
        initMdns(context)
        // The JSON description is built on every call, even for the slot type, which does not use
        // it; ip comes from the address JmDNS is bound to.
        val info = "{\"brand\": \"${TvDeviceUtil.getBrand()}\"," +
            " \"model\": \"${TvDeviceUtil.getModel(context)}\"," +
            " \"chip\": \"${TvDeviceUtil.getSolution(context)}\"," +
            " \"version\": \"${TvDeviceUtil.getSysVersion(context)}\"," +
            " \"ip\": \"${jmdns?.getInetAddress()?.hostAddress}\"," +
            " \"resolution\": \"${ContextUtil.getValue("latency_solution") as String?}\"}"
        when(type) {
            TYPE_SLOT -> {
                slotInfo = ServiceInfo.create(TYPE_SLOT, "START virtual slot", port, "{\"version\": \"1.0\"}")
                jmdns?.registerService(slotInfo)
            }
            TYPE_LATENCY -> {
                latencyInfo = ServiceInfo.create(TYPE_LATENCY, "START vendor latency", port, info)
                jmdns?.registerService(latencyInfo)
            }
            TYPE_PLAYER -> {
                playerInfo = ServiceInfo.create(TYPE_PLAYER, "START vendor instance", port, info)
                jmdns?.registerService(playerInfo)
            }
            else -> {}
        }
    }

    fun release() {
        // The stored ServiceInfo fields are not cleared here, so a later unregister finds jmdns
        // null and only resets the field.
        jmdns?.unregisterAllServices()
        jmdns?.close()
        jmdns = null
    }

    fun unregister(type: String) {
        when(type) {
            TYPE_SLOT -> {
                // The block runs only when a service of this type is stored, and nulling the field
                // turns a repeated unregister into a no-op.
                slotInfo?.run {
                    jmdns?.unregisterService(slotInfo)
                    slotInfo = null
                }
            }
            TYPE_LATENCY -> {
                latencyInfo?.run {
                    jmdns?.unregisterService(latencyInfo)
                    latencyInfo = null
                }
            }
            TYPE_PLAYER -> {
                playerInfo?.run {
                    jmdns?.unregisterService(playerInfo)
                    playerInfo = null
                }
            }
            else -> {}
        }
    }
}
