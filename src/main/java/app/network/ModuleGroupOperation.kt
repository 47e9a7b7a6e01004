/*
 * Posts a module-group request to the configured API host and returns the module_list array from
 * the reply. fetchModuleList builds ext_data from the caller's map, a supply ID, a client type and
 * optional game and user IDs, then sends it with the group key through HttpUtil. A null or empty
 * body, a non-zero code or any parsing failure yields null.
 */
package app.network

import app.adapter.res.AppChannelConfig
import app.adapter.res.UrlConfig
import app.crypto.HttpUtil
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import app.log.Logger2
import org.json.JSONObject
import org.koin.core.KoinComponent
import org.koin.core.get

class ModuleGroupOperation : KoinComponent {
    /**
     * Koin resolves this once, when the instance is built; its apiHost prefixes every request URL.
     */
    private val repository: UrlConfig = get()

    fun getRepository(): UrlConfig = repository

    fun fetchModuleList(
        groupKey: String,
        gameId: String = "",
        userId: String,
        extDataInfo: HashMap<String, String>? = null
    ): JsonArray? {
        Logger2.info("$tag getOperation groupKey = $groupKey, extDataMap = $extDataInfo")

        val extDataObj = JSONObject()

        // 处理渠道ID
        if (extDataInfo == null) {
            extDataObj.put(supplyIdKey, AppChannelConfig.getSupplyIdForUser())
        } else {
            if (!extDataInfo.containsKey(supplyIdKey)) {
                // This writes into the caller's own map, so the supply ID stays there after the
                // call; an existing supply_id is left as given.
                extDataInfo[supplyIdKey] = AppChannelConfig.getSupplyIdForUser()
            }
            extDataInfo.forEach { (key, value) ->
                extDataObj.put(key, value)
            }
        }

        // 添加其他参数
        extDataObj.put("client_type", 4)

        if (gameId.isNotEmpty()) {
            extDataObj.put("gameid", gameId)
        }
        if (userId.isNotEmpty()) {
            extDataObj.put("userid", userId)
        }

        // 构建请求参数
        val jsonRootObj = JSONObject()
        jsonRootObj.put(groupKeyParam, groupKey)
        jsonRootObj.put(extDataKey, extDataObj)

        // 执行网络请求
        val jsonStr = HttpUtil.postJson(
            "${repository.apiHost}$modulePath",
            jsonRootObj.toString()
        )

        // 处理响应
        return jsonStr?.takeIf { it.isNotEmpty() }?.let { str ->
            try {
                Logger2.info("$tag getOperation response: $str")
                val response = Gson().fromJson(str, JsonObject::class.java)

                // A missing code, data or module_list field, or a non-numeric code, throws here
                // and is caught below, which logs the error and returns null.
                if (response["code"].asInt == 0) {
                    response["data"].asJsonObject["module_list"].asJsonArray
                } else {
                    Logger2.info("$tag getOperation code = ${response["code"].asInt}")
                    null
                }
            } catch (e: Throwable) {
                Logger2.error(e, "$tag getOperation error.")
                null
            }
        }
    }

    companion object {
        const val tag = "ModuleGroupOperationComponent"
        const val modulePath = "/cfg/page/module-group"
        const val groupKeyParam = "group_key"
        const val extDataKey = "ext_data"
        const val supplyIdKey = "supply_id"
    }
}
