package app.route

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import app.log.Logger2

object StartRouter {
    /**
     * Lets Java callers reach the object as StartRouter.instance.
     */
    @JvmField val instance = this

    /**
     * Filled by registerPageActions; putAll means a later map replaces the actions for paths
     * already present.
     */
    private val pageActions = HashMap<String, (context: Context, paramMap: Map<String, String>?) -> Unit>()

    private val components : HashMap<String, RouteComponent> = HashMap()

    /**
     * Each key found in a page URI is replaced by its value before the URI is parsed.
     */
    private val tagReplacements = mapOf("\$ADTAG" to "tv")

    fun registerPageActions(map: Map<String, (context: Context, paramMap: Map<String, String>?) -> Unit>?) {
        if (map != null) {
            pageActions.putAll(map)
        }
    }

    fun registerComponents(list: HashMap<String, RouteComponent>?) {
        if (list != null) {
            components.putAll(list)
        }
    }

    fun findComponent(componentSnapshot: String): RouteComponent? {
        // Returns null for an unknown key; the containsKey check gives the same result as a plain
        // lookup.
        return if (components.containsKey(componentSnapshot)) components[componentSnapshot] else null
    }

    /**
     * Checks run in order: a missing context or an empty path gives resultInvalidParams, no
     * registered actions gives resultNotInitialized, an unknown path gives resultNoRoute, and a
     * thrown Exception gives resultActionFailed; otherwise the result is resultOk.
     */
    private fun navigateInner(context: Context?, pagePath: String?, paramMap: Map<String, String>?): RouteResult {
        return if (context == null || pagePath == null || pagePath.isEmpty()) {
            RouteResult(RouteConstants.resultInvalidParams)
        } else {
            Logger2.info("${RouteConstants.logTag} navigateInner pagePath: $pagePath")
            if (pageActions.isEmpty()) {
                return RouteResult(RouteConstants.resultNotInitialized)
            }
            val action = pageActions[pagePath]
            if (action == null) {
                RouteResult(RouteConstants.resultNoRoute)
            } else {
                try {
                    action.invoke(context, paramMap)
                } catch (ex: Exception) {
                    Logger2.e("${RouteConstants.logTag} navigateInner ${ex.message}")
                    return RouteResult(RouteConstants.resultActionFailed)
                }
                RouteResult(RouteConstants.resultOk)
            }
        }
    }

    private fun replaceAdTags(pageUri: String): String {
        var s = ""
        tagReplacements.forEach { (key, value) ->
            s = pageUri.replace(key, value)
        }
        return s
    }

    /**
     * source defaults to -1 and reaches actions as a string entry under the key source.
     */
    fun navigate(context: Context?, pageUri: String?, source: Int = -1): RouteResult {
        Logger2.info("${RouteConstants.logTag} navigate pageUri = $pageUri")
        if (context == null || pageUri == null || pageUri.isEmpty()) {
            return RouteResult(RouteConstants.resultInvalidParams)
        }
        // 替换广告链接
        val replacePageUri = replaceAdTags(pageUri)
        try {
            val uri: Uri? = Uri.parse(replacePageUri)
            if (uri == null) {
                return RouteResult(RouteConstants.resultInvalidParams)
            } else {
                val host = uri.host
                val scheme = uri.scheme
                val pagePath = uri.path
                if (RouteConstants.schemeName == scheme && RouteConstants.hostName == host) {
                    // source is put first so that a source query parameter overwrites it.
                    val paramMap = mutableMapOf<String, String>().apply {
                        put("source", source.toString())
                    }
                    uri.queryParameterNames?.forEach { paramKey ->
                        val value = uri.getQueryParameter(paramKey)
                        if (value != null) {
                            paramMap[paramKey] = value
                        }
                    }
                    return navigate(context, pagePath, paramMap)
                }
                return RouteResult(RouteConstants.resultInvalidScheme)
            }
        } catch (ex: Exception) {
            // Any exception from parsing or routing ends in resultNavigateError (0).
            Logger2.e("${RouteConstants.logTag} navigate ${ex.message}")
        }
        return RouteResult(RouteConstants.resultNavigateError)
    }

    /**
     * Runs on the main looper after an unknown path and routes to the upgrade page with
     * errorWhenLatestVersion set to true.
     */
    private class UpgradeRunnable(private val context: Context?) : Runnable {
        override fun run() {
            navigate(context, RouteConstants.pathUpgrade, mapOf("errorWhenLatestVersion" to "true"))
        }
    }

    /**
     * Returns navigateInner's result unchanged. For resultNoRoute it first posts UpgradeRunnable
     * to the main thread, so the upgrade navigation happens later and its result is not returned.
     */
    fun navigate(context: Context?, pagePath: String?, paramMap: Map<String, String>?): RouteResult {
        Logger2.info("${RouteConstants.logTag} navigate pagePath = $pagePath")
        return navigateInner(context, pagePath, paramMap).let {
            val routeResultCode = it.resultType
            Logger2.info("${RouteConstants.logTag} navigate routeResult: $routeResultCode")
            when {
                RouteConstants.resultOk == routeResultCode -> it
                RouteConstants.resultNoRoute == routeResultCode -> {
                    // No handler for this path: open the upgrade page
                    Handler(Looper.getMainLooper()).post(UpgradeRunnable(context))
                    it
                }
                else -> it
            }
        }
    }
}
