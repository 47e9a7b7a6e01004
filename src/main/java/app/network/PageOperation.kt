/*
 * Fetches a page's module list from the configured API host. fetchPageOperation sends a JSON body
 * holding page_key and an ext_data object through HttpUtil. ext_data is built from the caller's
 * map, with a supply ID added when absent. The Gson-parsed reply yields data.module_list when code
 * is 0. A null or empty body, another code or a parsing failure returns null.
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
import java.util.HashMap

class PageOperation : KoinComponent {

    /**
     * Koin injects this at construction; apiHost is read again on each call.
     */
    private val repository: UrlConfig = get()

    fun getRepository(): UrlConfig = repository

    /**
     * 获取页面内容信息
     * @param pageKey: 页面key
     * @param extDataList 渠道ID或者其它参数信息
     * @return module_list，失败时为 null
     */
    fun fetchPageOperation(pageKey: String, extDataList: HashMap<String, String>? = null): JsonArray? {
        Logger2.info("$tag getOperation pageKey = $pageKey, extDataMap = $extDataList")

        // 构建请求参数
        val jsonRootObj = JSONObject().apply {
            put(pageKeyParam, pageKey)
            // With no map, ext_data holds only supply_id. Otherwise it copies every caller entry,
            // unlike the module-group request, which also adds client_type.
            put(extDataKey, JSONObject().apply {
                if (extDataList == null) {
                    put(supplyIdKey, AppChannelConfig.getSupplyIdForUser())
                } else {
                    if (!extDataList.containsKey(supplyIdKey)) {
                        // The caller's map is changed here and keeps the supply ID after the call.
                        extDataList[supplyIdKey] = AppChannelConfig.getSupplyIdForUser()
                    }
                    extDataList.forEach { (key, value) ->
                        put(key, value)
                    }
                }
            })
        }

        // 执行网络请求
        val jsonStr = HttpUtil.postJson(
            "${repository.apiHost}$pagePath",
            jsonRootObj.toString()
        )

        // 处理响应
        return jsonStr?.takeIf { it.isNotEmpty() }?.let { str ->
            runCatching {
                Logger2.info("$tag getOperation response: $str")
                Gson().fromJson(str, JsonObject::class.java).let { jsonObject ->
                    when {
                        // A missing field or non-numeric code throws inside runCatching. getOrElse
                        // then logs it and returns null, as for a non-zero code.
                        jsonObject["code"].asInt == 0 -> {
                            jsonObject["data"].asJsonObject
                                .get("module_list")
                                .asJsonArray
                        }
                        else -> {
                            Logger2.info("$tag getOperation code = ${jsonObject["code"].asInt}")
                            null
                        }
                    }
                }
            }.getOrElse {
                Logger2.error(it, "$tag getOperation error.")
                null
            }
        }
    }

    companion object {
        const val tag = "OperationComponent"
        const val pagePath = "/cfg/page/get"
        const val pageKeyParam = "page_key"
        const val extDataKey = "ext_data"
        const val operationGroupName = "tv-page-operation-group"
        const val supplyIdKey = "supply_id"
    }
}
