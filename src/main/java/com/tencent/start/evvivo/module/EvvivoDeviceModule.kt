/*
 * Exposes device data to the Hippy script layer under the module name "DeviceModule". Each method
 * reads the engine's global context, fills a fresh HippyMap from static device, channel, version
 * and decode helpers only when that context is an Activity, and hands the map back through the
 * Promise. getDeviceInfoWithAsync does its lookups in a coroutine on Dispatchers.IO and resolves
 * from there. No state is kept between calls, so each result reflects the helpers at the moment of
 * the call.
 */
package com.tencent.start.evvivo.module

import android.app.Activity
import com.tencent.mtt.hippy.HippyEngineContext
import com.tencent.mtt.hippy.annotation.HippyMethod
import com.tencent.mtt.hippy.annotation.HippyNativeModule
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.modules.Promise
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase
import com.tencent.start.common.utils.NetworkUtils
import com.tencent.start.common.utils.TvDeviceUtil
import com.tencent.start.entry.CoreApplication
import com.tencent.tgpa.lite.TGPAManager
import app.adapter.res.AppChannelConfig
import app.adapter.res.DecodeConfig
import app.adapter.res.PerformanceConfig
import app.crypto.AppEnvUtils
import app.log.Logger2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@HippyNativeModule(name = EvvivoDeviceModule.CLASSNAME)
class EvvivoDeviceModule(evvivoEngineContext: HippyEngineContext?) : HippyNativeModuleBase(evvivoEngineContext) {

    companion object {
        /**
         * The script side must use this exact string to reach these methods, and the annotation on
         * the class reads it from here.
         */
        const val CLASSNAME = "DeviceModule"
    }

    @HippyMethod(name = "getCertResult")
    fun getCertResult(paramMap: HippyMap, promise: Promise) {
        Logger2.v("DeviceModule getDeviceInfo paramMap: $paramMap")
        val map = HippyMap()
        val context = mContext.globalConfigs.context
        if (context is Activity) {
            map.pushBoolean("certResult", DecodeConfig.isDefaultDevice())
            // Without a certification result, report the performance check's settings instead
            if (!DecodeConfig.isDefaultDevice()) {
                // fastResult carries the raw performance state. When that state is zero the
                // detailed settings are skipped, so the map holds only certResult, fastResult, ip
                // and memory.
                map.pushInt("fastResult", PerformanceConfig.configState)
                if (!PerformanceConfig.isStateZero()) {
                    map.pushInt("resolution", PerformanceConfig.resolution)
                    map.pushInt("fps", PerformanceConfig.fpsLimit)
                    map.pushInt("codec", PerformanceConfig.codec)
                    map.pushInt("viewType", PerformanceConfig.viewType)
                    map.pushInt("flexible", PerformanceConfig.flexibleMode)
                }
            } else {
                // certStar is the only key unique to the certified branch. The other DecodeConfig
                // values go into the same slots the performance branch uses.
                map.pushInt("certStar", DecodeConfig.codecType)
                map.pushInt("resolution", DecodeConfig.height)
                map.pushInt("fps", DecodeConfig.frameRate)
                map.pushInt("codec", DecodeConfig.threads)
                map.pushInt("viewType", DecodeConfig.profile)
                map.pushInt("flexible", DecodeConfig.bitrate)
            }
            // ip and memory are added after either branch, so they are present whenever the
            // context is an Activity.
            map.pushString("ip", TvDeviceUtil.getIP())
            map.pushLong("memory", TvDeviceUtil.getTotalMemory())
        }
        promise.resolve(map)
    }

    @HippyMethod(name = "getDeviceInfo")
    fun getDeviceInfo(paramMap: HippyMap, promise: Promise) {
        Logger2.v("DeviceModule getDeviceInfo paramMap: $paramMap")
        val map = HippyMap()
        val context = mContext.globalConfigs.context
        if (context is Activity) {
            map.pushString("supplyID", AppChannelConfig.getSupplyIdForUser(false))
            map.pushString("payChannel", AppChannelConfig.getChannelType())
            map.pushInt("deviceType", TvDeviceUtil.getDeviceType(context))
            map.pushBoolean("deviceIsRealDevice", TvDeviceUtil.isRealDevice())
            map.pushString("brand", TvDeviceUtil.getBrand())
            map.pushString("model", TvDeviceUtil.getModel(context))
            map.pushString("solution", TvDeviceUtil.getSolution(context))
            map.pushString("sysVersion", TvDeviceUtil.getSysVersion(context))
            map.pushString("androidOs", TvDeviceUtil.getAndroidOSVersion())
            map.pushString("versionName", AppEnvUtils.currentVersionName)
            map.pushInt("versionCode", AppEnvUtils.versionCode)
            // Plugin version values come from the application singleton, separately from the host
            // versionName and versionCode taken from AppEnvUtils just above.
            map.pushString("pluginVersionName", CoreApplication.INSTANCE.getPluginVersionName())
            map.pushInt("pluginVersionCode", CoreApplication.INSTANCE.getPluginVersionCode())
            map.pushString("macAddress", TvDeviceUtil.getMacAddress(context))
            map.pushInt("networkType", NetworkUtils.getNetworkType(context))
            map.pushString("ethMacAddress", TvDeviceUtil.getEthMac())
            map.pushString("wlanMacAddress", TvDeviceUtil.getWLanMac(context))
            map.pushString("ip", TvDeviceUtil.getIP())
            map.pushLong("memory", TvDeviceUtil.getTotalMemory())
            promise.resolve(map)
        }
    }

    @HippyMethod(name = "getDeviceInfoWithAsync")
    fun getDeviceInfoWithAsync(paramMap: HippyMap, promise: Promise) {
        val context = mContext.globalConfigs.context
        if (context is Activity) {

            GlobalScope.launch(Dispatchers.IO) {
                // The coroutine is not tied to the Activity's lifecycle, so it checks isFinishing
                // when it starts and returns without building a result if the Activity is closing.
                if (context.isFinishing) {
                    return@launch
                }

                val map = HippyMap()
                map.pushString("deviceTypeFromTgpa", TvDeviceUtil.getDeviceTypeFromTgpa())
                map.pushString("deviceID", TGPAManager.getUniqueId())
                promise.resolve(map)
            }
        }
    }

    @HippyMethod(name = "getDeviceType")
    fun getDeviceType(paramMap: HippyMap, promise: Promise) {
        Logger2.v("DeviceModule getDeviceType paramMap: $paramMap")
        val map = HippyMap()
        val context = mContext.globalConfigs.context
        if (context is Activity) {
            map.pushInt("deviceType", TvDeviceUtil.getDeviceType(context))
            promise.resolve(map)
        }
    }
}
