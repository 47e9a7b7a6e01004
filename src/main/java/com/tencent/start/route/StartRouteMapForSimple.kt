/*
 * Maps route paths to handlers that each start one activity from a Context and an optional
 * string-parameter map. Each handler turns the parameters it reads into intent extras, falling
 * back to fixed defaults when the map is null or a key is missing. Some handlers choose the target
 * screen from channel config, or skip the launch entirely when a plugin switch is off. The two
 * QR-code screens read their URLs from a UrlConfig resolved through Koin at call time. Callers
 * look up a path in the map returned by createAppRouteMap and invoke the handler with a context
 * and parameters.
 */
package com.tencent.start.route

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.adapter.res.AppChannelConfig
import app.adapter.res.UrlConfig
import app.plugin.PluginDownloader
import com.tencent.start.ui.GamesActivity
import com.tencent.start.ui.MemberActivity
import com.tencent.start.ui.R
import com.tencent.start.ui.RecordActivity
import com.tencent.start.ui.RepoActivity
import com.tencent.start.ui.ScanQRCodeActivity
import com.tencent.start.ui.SplashActivity
import com.tencent.start.ui.UpgradeActivity
import com.tencent.start.ui.UserCenterActivity
import app.log.Logger2 as Logger
import org.koin.core.KoinComponent
import org.jetbrains.anko.AnkoInternals

/**
 * Start侧极简业务的路由容器
 */
class StartRouteMapForSimple : KoinComponent {

    /**
     * The user center always receives all three extras: from_scene defaults to "", eventCode to
     * "-1" and the toast flag to "0".
     */
    private fun openPageWithUserCenter(context: Context, paramMap: Map<String, String>?) {
        Logger.info("StartRoute openPageWithUserCenter")
        // The key's value is used only when the key is present, so both a null map and an absent
        // key give "0"; for example {"is_need_show_partner_device_cert_toast":"1"} gives "1".
        val isNeedShowToast = if (paramMap?.containsKey("is_need_show_partner_device_cert_toast") == true){
            paramMap["is_need_show_partner_device_cert_toast"]
        } else {
            "0"
        }
        AnkoInternals.internalStartActivity(
            context, UserCenterActivity::class.java, arrayOf(
                "from_scene" to (paramMap?.get("from_scene") ?: ""),
                "eventCode" to (paramMap?.get("eventCode") ?: "-1"),
                "is_need_show_partner_device_cert_toast" to isNeedShowToast
            )
        )
    }

    /**
     * Nothing is launched unless the context is an Activity, because startActivityForResult needs
     * an Activity.
     */
    private fun openPageWithVipCenter(context: Context, paramMap: Map<String, String>?) {
        Logger.info("StartRoute openPageWithVipCenter")
        if (context is Activity) {
            val eventCode = paramMap?.get("eventCode")
            // Only eventCode "1" takes the for-result path with request code 8787, so the calling
            // Activity gets the result back. Any other value, including null, uses a plain launch
            // with "-1" as the default eventCode.
            if (eventCode == 1.toString()) {
                val intent = Intent(context, MemberActivity::class.java)
                intent.putExtra("from_scene", paramMap?.get("from_scene"))
                intent.putExtra("eventCode", eventCode)
                // Both branches fall back to "tv.0" for ADTAG.
                intent.putExtra("ADTAG", paramMap?.get("ADTAG") ?: "tv.0")
                context.startActivityForResult(intent, 8787)
            } else {
                AnkoInternals.internalStartActivity(
                    context, MemberActivity::class.java, arrayOf(
                        "from_scene" to (paramMap?.get("from_scene") ?: ""),
                        "eventCode" to (paramMap?.get("eventCode") ?: "-1"),
                        "ADTAG" to (paramMap?.get("ADTAG") ?: "tv.0")
                    )
                )
            }
        }
    }

    private fun openPageWithRepo(context: Context, paramMap: Map<String, String>?) {
        Logger.info("StartRoute openPageWithVipCenter")
        // The value is forwarded unchanged, so a null map or a missing key puts a null extra under
        // category_config.
        val url = paramMap?.get("category_config")
        AnkoInternals.internalStartActivity(
            context, RepoActivity::class.java, arrayOf(
                "category_config" to url
            )
        )
    }

    private fun openPageWithRecord(context: Context, paramMap: Map<String, String>?) {
        Logger.info("StartRoute openPageWithVipCenter")
        // The parameter map is ignored and the activity starts with no extras.
        AnkoInternals.internalStartActivity(context, RecordActivity::class.java, arrayOf())
    }

    private fun openPageWithUpgrade(context: Context, paramMap: Map<String, String>?) {
        Logger.info("StartRoute openPageWithUpgrade")
        // When PluginDownloader is not enabled, this route does nothing.
        if (PluginDownloader.isEnabled()) {
            // checkVersion is always sent as true on this route.
            AnkoInternals.internalStartActivity(context, UpgradeActivity::class.java, arrayOf("checkVersion" to true))
        }
    }

    private fun openPageWithHome(context: Context, paramMap: Map<String, String>?) {
        Logger.info("StartRoute openPageWithHome")
        // Display mode 0 opens SplashActivity; any other value opens GamesActivity.
        if (AppChannelConfig.getDisplayMode2() == 0) {
            AnkoInternals.internalStartActivity(context, SplashActivity::class.java, arrayOf())
        } else {
            AnkoInternals.internalStartActivity(context, GamesActivity::class.java, arrayOf())
        }
    }

    private fun openPageWithAsset(context: Context, paramMap: Map<String, String>?) {
        Logger.info("StartRoute openPageWithAsset")
        // The UrlConfig lookup runs on every call. Its assetsUrl is passed as the content to
        // generate the QR code from, together with the asset tip string.
        val assetUrl = getKoin().get<UrlConfig>().assetsUrl
        AnkoInternals.internalStartActivity(
            context, ScanQRCodeActivity::class.java, arrayOf(
                "key_tips" to context.resources.getString(R.string.user_center_asset),
                "key_qrcode_gen" to assetUrl
            )
        )
    }

    private fun openPageWithWelfare(context: Context, paramMap: Map<String, String>?) {
        Logger.info("StartRoute openPageWithWelfare")
        // This mirrors the asset route but uses wealUrl and the welfare tip string.
        val assetUrl = getKoin().get<UrlConfig>().wealUrl
        AnkoInternals.internalStartActivity(
            context, ScanQRCodeActivity::class.java, arrayOf(
                "key_tips" to context.resources.getString(R.string.user_center_welfare),
                "key_qrcode_gen" to assetUrl
            )
        )
    }

    /**
     * 创建路由表
     */
    fun createAppRouteMap(): Map<String, (Context, Map<String, String>?) -> Unit> {
        // Each call builds a new map, and every lambda forwards both of its arguments unchanged. A
        // path that is not in the map returns null from a lookup.
        return mapOf(
            "/home" to { context: Context, paramMap: Map<String, String>? ->
                openPageWithHome(context, paramMap)
            },
            "/upgrade" to { context: Context, paramMap: Map<String, String>? ->
                openPageWithUpgrade(context, paramMap)
            },
            "/user_center" to { context: Context, paramMap: Map<String, String>? ->
                openPageWithUserCenter(context, paramMap)
            },
            "/vip_center" to { context: Context, paramMap: Map<String, String>? ->
                openPageWithVipCenter(context, paramMap)
            },
            "/game_repo" to { context: Context, paramMap: Map<String, String>? ->
                openPageWithRepo(context, paramMap)
            },
            "/record" to { context: Context, paramMap: Map<String, String>? ->
                openPageWithRecord(context, paramMap)
            },
            "/user_asset" to { context: Context, paramMap: Map<String, String>? ->
                openPageWithAsset(context, paramMap)
            },
            "/user_welfare" to { context: Context, paramMap: Map<String, String>? ->
                openPageWithWelfare(context, paramMap)
            }
        )
    }

}
