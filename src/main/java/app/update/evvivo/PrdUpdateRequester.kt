/*
 * Asks the hybrid update service over HTTPS POST whether one module has a newer version. It builds
 * a JSON body describing the app and the module, signs it with the app key and secret, and hands
 * both to `HttpPoster.post`. That call also receives the callback and supplies the return value.
 */
package app.update.evvivo

import app.common.ActivityStack
import app.report.StartReporter
import app.evvivo.update.HttpPoster
import app.update.callback.UpdateCallback
import app.update.sign.SignUtil
import app.util.evvivo.PluginVersion

import app.log.Logger2

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.koin.core.KoinComponent
import org.koin.core.get

class PrdUpdateRequester : UpdateRequester, KoinComponent {
    @Throws(JSONException::class)
    override fun sendUpdateRequest2(
        moduleName: String,
        version: Int,
        callback: UpdateCallback?,
    ): String? {
        Logger2.info("EvvivoStart sendUpdateRequest(prd) start request.")
        // The guid comes from the Koin-provided `StartReporter` and may be null.
        val guid =
            get<StartReporter>().extraId
        val requestParam = getRequestParam(moduleName, version, guid)
        val sign = SignUtil.sign(
            "YOUR_APP_KEY",
            "YOUR_APP_SECRET"
        )
        return HttpPoster.post("https://update.hybrid.example/update", requestParam.toString(), sign, callback)
    }

    @Throws(JSONException::class)
    private fun getRequestParam(name: String, version: Int, guid: String?): JSONObject {
        // The body has this shape:
        // `{"stAppInfo":{...},"vstModuleInfos":[{"eType":1,"iVersionCode":version,"sModuleName":name}]}`.
        val requestData = JSONObject().apply {
            val stAppInfo = JSONObject().apply {
                put("iPlatform", 0)
                put("sAppKey", "YOUR_APP_KEY")
                put(
                    "sAppVer", PluginVersion.getPluginVersionCode(ActivityStack.appContext)
                        .toString()
                )
                put("sSdkVer", "2.8.4")
                put("sChannel", "10001")
                // With org.json, putting null removes the key, so a null guid leaves `sGuid` out
                // of the request.
                put("sGuid", guid)
            }
            put("stAppInfo", stAppInfo)

            val stModuleInfo = JSONObject().apply {
                put("eType", 1)
                put("iVersionCode", version)
                put("sModuleName", name)
            }
            // The array always holds exactly one module entry, the one being asked about.
            val stModuleInfos = JSONArray().apply {
                put(stModuleInfo)
            }
            put("vstModuleInfos", stModuleInfos)
        }
        return requestData
    }
}
