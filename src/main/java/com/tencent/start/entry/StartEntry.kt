/*
 * Entry point the host calls into. initConfig stores the host's StartInitConfig and merges a JSON
 * host map into UrlConfig.hostDomainMap. sendCommand turns a StartCmd into a package-restricted
 * Intent launched from the given Activity. The other methods report debug mode, gamepad connection
 * and the host package.
 */
package com.tencent.start.entry

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log

import com.tencent.start.component.InputComponent

import app.adapter.res.AppChannelConfig
import app.adapter.res.UrlConfig
import app.report.event.StorageApi

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

import org.koin.core.KoinComponent
import org.koin.core.get

/**
 * SDK开放Entry，宿主Activity调用进行通知
 */
object StartEntry : KoinComponent {
    /**
     * This is resolved from Koin when StartEntry is first initialized, so a StorageApi definition
     * must already exist before any member is used.
     */
    private val storageAPI: StorageApi = get<StorageApi>()

    private fun switchEnvMode() {
        if (isDebugMode()) {
            storageAPI.putInt("envType", 1)
        } else {
            storageAPI.putInt("envType", 0)
        }
    }

    private var mConfig: StartInitConfig? = null

    /**
     * 获取当前 SDK 的版本字符串
     */
    fun getStartVersion(): String {
        return "0.10.600.20573"
    }

    fun clear() {
    }

    fun isDebugMode(): Boolean {
        return AppChannelConfig.isEnvTypeDefault()
    }

    /**
     * 外设手柄是否已经连接
     */
    fun getGameControllerConnected(): Boolean {
        return get<InputComponent>().getGamepadConnected().get()
    }

    fun getHostPkg(): String {
        // Returns an empty string when no config was set or the config carries no host
        // application.
        return mConfig?.hostApp?.packageName ?: ""
    }

    fun getInfo(key: String): String? {
        return null
    }

    fun initConfig(config: StartInitConfig) {
        mConfig = config

        config.hostMap?.apply {
            Log.i("starttv StartEntry", "getHostMap: $this") // 输出接收到的Map字符串
            val map = mutableMapOf<String, String>()
            runCatching {
                // configList 的内容本身是一段 JSON 字符串，需要再解析一次
                val configList = Json.parseToJsonElement(this).jsonObject["configList"]
                Json.parseToJsonElement(configList!!.jsonPrimitive.content).jsonObject.forEach { item ->
                    var key = item.key.also { Log.i("starttv StartEntry", "initConfig key: $it") }
                    if (key.isNotEmpty()) {
                        key = key.trim()
                        // A key that contains a dot and lacks "//" gets URL_SCHEME prepended; for
                        // example, "a.b" gains the prefix while "ab" is left as is.
                        if (key.indexOf(".") != -1 && key.indexOf("//") == -1) {
                            key = "$URL_SCHEME$key"
                        }
                    }
                    var value: String = item.value.jsonPrimitive.content
                        .also { Log.i("starttv StartEntry", "initConfig value: $it") }
                    if (value.isNotEmpty()) {
                        value = value.trim()
                        // Values get the prefix whenever they lack "//", whether or not they
                        // contain a dot; empty values stay empty.
                        if (value.indexOf("//") == -1) {
                            value = "$URL_SCHEME$value"
                        }
                    }
                    map[key] = value
                }
            }.exceptionOrNull()?.let { Log.i("starttv StartEntry", "initConfig error: $it") }
            // This runs even after a parse error, so entries gathered before the failure are still
            // merged.
            UrlConfig.hostDomainMap.putAll(map)
        }
    }

    // 说明：本方法仅为宿主App同TV SDK进行通讯使用
    fun sendCommand(cmd: StartCmd, activity: Activity?): Int {

        if (activity != null && cmd.get(StartCmd.CMD_TYPE) == StartCmd.START_ACTIVITY) {
            val intent = Intent(cmd[StartCmd.CMD_ACTION])
            cmd[StartCmd.CMD_DATA]?.let { intent.data = Uri.parse(it) }

            if (cmd[StartCmd.CMD_FLAGS] == null || cmd[StartCmd.CMD_FLAGS]?.isEmpty() == true) {

            } else {
                // A non-numeric flags string makes toInt throw NumberFormatException out of this
                // method.
                intent.flags = cmd[StartCmd.CMD_FLAGS]?.toInt() ?: 0
            }
            // This keeps the Intent within the calling Activity's own package.
            intent.setPackage(activity.packageName)

            cmd.bundle?.let { intent.putExtras(it) }
            if (cmd.returnCode == null) {
                activity.startActivity(intent)
            } else {
                activity.startActivityForResult(intent, cmd.returnCode ?: -1)
            }
        }

        // Returns 0 in every case, whether or not anything was launched.
        return 0
    }


    private const val URL_SCHEME = "https://"
}
