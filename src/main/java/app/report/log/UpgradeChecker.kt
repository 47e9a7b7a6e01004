/*
 * Asks an upgrade server whether a newer build exists and reports the outcome through an
 * UpgradeListener. checkUpgrade builds a GET query from UpgradeParam plus the device's total
 * memory and SDK level, then parses a JSON envelope. Inside it, the entry keyed by business type
 * and supply id holds a second JSON document, stored as a string, with the release details. Empty
 * responses end in onError. Parse failures also end in onError, after which checkUpgrade returns
 * false; every other path ends in onCheckResult and a return of true.
 */
package app.report.log

import android.content.Context
import android.net.Uri
import android.os.Build
import app.crypto.HttpUtil
import app.log.Logger2
import androidx.core.content.FileProvider
import com.tencent.start.common.utils.TvDeviceUtil
import java.io.File
import java.util.regex.Pattern
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class UpgradeChecker {

    /**
     * Request inputs; every field is optional and falls back to a blank, zero or -1 default, which
     * is sent to the server as is.
     */
    data class UpgradeParam (
        var debug : Boolean = false,
        var userId : String = "",
        var version : String = "",
        var versionCode : Int = 0,
        var bizType : String = "",
        var deviceType: Int = 0,
        var brand : String = "",
        var model : String = "",
        var solution : String = "",
        var sysVersion : String = "",
        var supplyId : String = "",
        var tvVipFlag : Int = -1,
        var platformVipFlag : Int = -1,
        var pluginVersion : Int = 0
    )

    companion object {
        const val ERROR_INVALID_RESPONSE = 1
        const val ERROR_PARSE_FAILED = 2
        /** Setting (system property) naming the upgrade server; the server is not rebuilt, so by default this machine. */
        const val SERVER_URL_PROPERTY = "start.upgrade.server"
        const val DEFAULT_SERVER_URL = "http://127.0.0.1:8080/upgrade"

        /**
         * The authority is the package name plus ".fileProvider", so a FileProvider with exactly
         * that authority must be declared, or getUriForFile throws IllegalArgumentException.
         */
        fun getInstallUri(applicationContext: Context, file: File): Uri =
            FileProvider.getUriForFile(applicationContext, applicationContext.packageName + ".fileProvider", file)
    }

    interface UpgradeListener {
        fun onCheckResult(
            newer: Boolean, md5: String, forceUpdate: Boolean, version: String,
            latestVersion: String, downloadUrl: String,
            showFeatures: Boolean, whatsnew: String, cleanInstall: Boolean
        )
        fun onError(errorCode: Int)
    }

    fun checkUpgrade(upgradeParam: UpgradeParam, listener: UpgradeListener): Boolean {
        // This string is both sent as biztypes and used as the key into "configs", e.g. bizType
        // "tv" and supplyId "10" give "tv-10".
        val bizTypes = upgradeParam.bizType + "-" + upgradeParam.supplyId
        Logger2.info("[upgrade]checkUpgrade. request userid=" + upgradeParam.userId + " biztypes=" + bizTypes)
        // A system property, when set, replaces the default server.
        val reportUrl = System.getProperty(SERVER_URL_PROPERTY) ?: DEFAULT_SERVER_URL
        val builder = StringBuffer(reportUrl + "/cfg/get?")
        //用统一的内存判断逻辑
        val memSize = TvDeviceUtil.getTotalMemory()

        // Text values pass through Uri.encode while numeric values are appended raw; gameid is
        // always empty and clienttype fixed at 4.
        builder.append("gameid=&clienttype=4&devicetype=${upgradeParam.deviceType}&userid=${Uri.encode(upgradeParam.userId)}")
            .append("&biztypes=${Uri.encode(bizTypes)}&version=${Uri.encode(upgradeParam.version)}&versioncode=${upgradeParam.versionCode}&brand=${Uri.encode(upgradeParam.brand)}&model=${Uri.encode(upgradeParam.model)}")
            .append("&solution=${Uri.encode(upgradeParam.solution)}&sysversion=${Uri.encode(upgradeParam.sysVersion)}&androidversion=${Build.VERSION.SDK_INT}&meminfo=${memSize}")
            .append("&tvVipFlag=${upgradeParam.tvVipFlag}&platformVipFlag=${upgradeParam.platformVipFlag}&plugin_v=${upgradeParam.pluginVersion}")

        var resp = HttpUtil.getWithTimeout(builder.toString())
        // A null or empty body reports ERROR_INVALID_RESPONSE and returns without any
        // onCheckResult call.
        if (resp.isNullOrEmpty()) {
            listener.onError(ERROR_INVALID_RESPONSE)
            Logger2.error("[upgrade]checkUpgrade. response invalid. NullOrEmpty")
            return false
        } else {
            Logger2.info("[upgrade]checkUpgrade. response=" + resp)
        }

        var newer = false
        var md5 = ""
        var updateVersion = ""
        var downloadUrl = ""
        var whatsnew = ""
        var forceUpdate = false
        var showFeatures = false
        var cleanInstall = false

        try {
            val data = Json.parseToJsonElement(resp)
            // A missing ret_code makes !! throw, which the catch below turns into
            // ERROR_PARSE_FAILED.
            val ret_code = data.jsonObject.get("ret_code")!!.jsonPrimitive.int
            // A ret_code other than 200, or a missing configs, key or value, skips parsing and
            // leads to a "not newer" result with empty strings.
            if (ret_code == 200) {
                val configs = data.jsonObject.get("configs")
                if (configs != null) {
                    val config = configs.jsonObject[bizTypes]?.jsonObject
                    val value = config?.jsonObject?.get("value")?.jsonPrimitive?.content
                    if (value != null) {
                        // The value field is itself JSON text, so it is parsed a second time.
                        val cfg = Json.parseToJsonElement(value)
                        md5 = cfg.jsonObject.get("md5")!!.jsonPrimitive.content
                        updateVersion = cfg.jsonObject.get("latestversion")!!.jsonPrimitive.content
                        downloadUrl = cfg.jsonObject.get("downloadurl")!!.jsonPrimitive.content
                        whatsnew = cfg.jsonObject.get("whatsnew")!!.jsonPrimitive.content
                        // forceupdate and showfeatures default to true when absent and
                        // cleanInstall to false, whereas md5, latestversion, downloadurl, whatsnew
                        // and latestversioncode are required.
                        forceUpdate = cfg.jsonObject.get("forceupdate")?.jsonPrimitive?.boolean ?: true
                        showFeatures = cfg.jsonObject.get("showfeatures")?.jsonPrimitive?.boolean ?: true
                        cleanInstall = cfg.jsonObject.get("cleanInstall")?.jsonPrimitive?.boolean ?: false
                        val updateVersionCode = cfg.jsonObject.get("latestversioncode")!!.jsonPrimitive.int
                        // Only integer codes are compared: server 120 against installed 119 is
                        // newer, while an equal code is not.
                        if (updateVersionCode > upgradeParam.versionCode) {
                            newer = true
                            listener.onCheckResult(newer, md5, forceUpdate, upgradeParam.version, updateVersion, downloadUrl, showFeatures, whatsnew, cleanInstall)
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            // Throwable also catches exceptions thrown by the listener's onCheckResult above, so a
            // listener can receive onCheckResult followed by onError.
            Logger2.exception(e, "[upgrade]checkUpgrade. response invalid. " + e.message)
            listener.onError(ERROR_PARSE_FAILED)
            return false
        }

        // The no-update report carries whatever fields were parsed, which may be filled in when
        // the server code was not higher.
        if (!newer) {
            listener.onCheckResult(newer, md5, forceUpdate, upgradeParam.version, updateVersion, downloadUrl, showFeatures, whatsnew, cleanInstall)
        }

        return true
    }

    private fun isVersionFormat(str: String): Boolean {
        // Requires at least two dot-separated digit groups: "1.2" matches, "1" and "1.2a" do not.
        val pattern = Pattern.compile("[0-9]+(\\.[0-9]+)+")
        val matcher = pattern.matcher(str)
        return matcher.matches()
    }

    /**
     * 返回字符串版本号比较结果
     * @param str1
     * @param str2
     * @return 0, str1 == str2
     *         > 0, str1 > str2
     *         < 0, str1 < str2
     */
    private fun compareVersion(str1: String, str2: String): Int {
        val arr1 = str1.split(".")
        val arr2 = str2.split(".")

        val size = arr1.size.coerceAtMost(arr2.size)
        var result = 0

        for (i in 0 until size) {
            // Without leading zeros, a longer digit segment is larger, e.g. "10" against "9" gives
            // 1.
            result = arr1[i].length - arr2[i].length
            if (result != 0) {
                return result
            }

            // Equal-length digit strings compare lexicographically in the same order as
            // numerically.
            result = arr1[i].compareTo(arr2[i])
            if (result != 0) {
                return result
            }
        }

        // When every shared segment matches, the version with more segments is larger, e.g.
        // "1.2.1" against "1.2" gives 1.
        return if (0 == result) arr1.size - arr2.size else result
    }
}
