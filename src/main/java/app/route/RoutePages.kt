/*
 * Maps router page paths to actions that start activities or show dialogs from the query
 * parameters StartRouter collects. getPageActions builds a path-to-lambda map of the shape
 * StartRouter.registerPageActions accepts, and StartRouter's navigateInner invokes an action with
 * the caller's Context and the parameter map. Each private opener reads its own keys and supplies
 * defaults for missing values. When required input is absent it logs instead of throwing, so the
 * router still reports resultOk.
 */
package app.route

import android.app.Activity
import android.content.Context
import app.crypto.AppEnvUtils
import app.feedback.PromoteNavigator
import app.operating.dialogs.SceneNotifier
import com.tencent.start.ui.DeviceManagerActivity
import com.tencent.start.ui.GameDetailActivity
import com.tencent.start.ui.LaunchActivity
import com.tencent.start.ui.OpenUrlWithQrCodeActivity
import com.tencent.start.ui.SliceActivity
import com.tencent.start.ui.StartBaseActivity
import com.tencent.start.ui.transparent.StartNativeDialogActivity
import app.log.Logger2
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.intentFor

class RoutePages {

    /**
     * Builds a new map on each call; the open-in-browser path is added only if AppEnvUtils reports
     * the version supported at that moment, so without it that path routes to resultNoRoute.
     */
    fun getPageActions(): Map<String, (context: Context, paramMap: Map<String, String>?) -> Unit> {
        val map = mutableMapOf<String, (context: Context, paramMap: Map<String, String>?) -> Unit>(
            RouteConstants.pathGameDetail to { context, paramMap ->
                openGameDetail(context, paramMap)
            },
            RouteConstants.pathGameLaunch to { context, paramMap ->
                openGameLaunch(context, paramMap)
            },
            RouteConstants.pathDeviceMgr to { context, paramMap -> 
                openDeviceManager(context, paramMap) 
            },
            RouteConstants.pathLogin to { context, paramMap -> 
                openNativeDialog(context, paramMap)
            },
            RouteConstants.pathH5 to { context, paramMap -> 
                openH5(context, paramMap) 
            },
            RouteConstants.pathSlice to { context, paramMap ->
                openSlice(context, paramMap)
            },
            RouteConstants.pathDialog to { context, paramMap -> 
                openDialog(context, paramMap)
            }
        )
        if (AppEnvUtils.instance.isVersionSupported) {
            map[RouteConstants.pathOpenInBrowser] = { context, paramMap ->
                openQrCode(context, paramMap)
            }
        }
        return map
    }

    /**
     * Serves the login path: starts the native dialog activity with sourceFrom fixed at 0 and the
     * nextPageUri query value, or an empty string when it is missing.
     */
    private fun openNativeDialog(context: Context, paramMap: Map<String, String>?) {
        val nextPageUri = paramMap?.get("nextPageUri") ?: ""
        context.startActivity<StartNativeDialogActivity>("sourceFrom" to 0, "nextPageUri" to nextPageUri)
    }

    /**
     * Needs a non-null map, a gameId entry and an Activity context; if any is missing it only
     * logs, so the router still returns resultOk. The incoming key gameId is passed on as extra
     * game_id, and fromSource may be null.
     */
    private fun openGameDetail(context: Context, paramMap: Map<String, String>?) {
        Logger2.info("${RouteConstants.logTag} openPageWithGameDetail")
        if (paramMap != null) {
            val gameId = paramMap["gameId"]
            val fromSource = paramMap["fromSource"]
            if (gameId != null && context is Activity) {
                context.startActivity(context.intentFor<GameDetailActivity>("game_id" to gameId, "from" to fromSource))
            } else {
                Logger2.e("${RouteConstants.logTag} openPageWithGameDetail error paramMap have invalidate gameId")
            }
        } else {
            Logger2.e("${RouteConstants.logTag} openPageWithGameDetail error paramMap is null")
        }
    }

    /**
     * Same checks as openGameDetail; zoneId defaults to an empty string so the gameZoneId extra is
     * always a String.
     */
    private fun openGameLaunch(context: Context, paramMap: Map<String, String>?) {
        Logger2.info("${RouteConstants.logTag} openPageWithGameLaunch")
        if (paramMap != null) {
            val gameId = paramMap["gameId"]
            val zoneId = paramMap["zoneId"] ?: ""
            if (gameId != null && context is Activity) {
                context.startActivity<LaunchActivity>("game_id" to gameId, "gameZoneId" to zoneId)
            } else {
                Logger2.e("${RouteConstants.logTag} openPageWithGameLaunch error paramMap have invalidate gameId")
            }
        } else {
            Logger2.e("${RouteConstants.logTag} openPageWithGameLaunch error paramMap is null")
        }
    }

    /**
     * Does nothing unless the context is a StartBaseActivity. The source string is parsed to an
     * Int, falling back to 0 when it is missing or not numeric; from URI navigation it is "-1" by
     * default, so "-1" gives -1 and "abc" gives 0.
     */
    private fun openH5(context: Context, paramMap: Map<String, String>?) {
        Logger2.info("${RouteConstants.logTag} openPageWithH5")
        val url = paramMap?.get("url") ?: ""
        val source = paramMap?.get("source") ?: ""
        if (context is StartBaseActivity) {
            var sourceInt = 0
            try {
                sourceInt = source.toInt()
            } catch (ex: Exception) {
                Logger2.e("${RouteConstants.logTag} openPageWithH5: ${ex.message}")
            }
            PromoteNavigator.openPromote(context, sourceInt, url)
        }
    }

    /**
     * Unlike openH5, always starts the QR-code activity; the source is parsed only for a
     * StartBaseActivity, so for any other context sourceFrom stays 0.
     */
    private fun openQrCode(context: Context, paramMap: Map<String, String>?) {
        Logger2.info("${RouteConstants.logTag} openPageWithQRCodeDialog")
        val url = paramMap?.get("url") ?: ""
        val source = paramMap?.get("source") ?: ""
        var sourceInt = 0
        if (context is StartBaseActivity) {
            try {
                sourceInt = source.toInt()
            } catch (ex: Exception) {
                Logger2.e("${RouteConstants.logTag} openPageWithQRCodeDialog: ${ex.message}")
            }
        }
        context.startActivity<OpenUrlWithQrCodeActivity>("sourceFrom" to sourceInt, "url" to url)
    }

    /**
     * Reads the snake_case key game_id rather than gameId, unlike the other openers; a missing
     * scene or game id becomes an empty string passed on to SceneNotifier.
     */
    private fun openDialog(context: Context, paramMap: Map<String, String>?) {
        Logger2.info("${RouteConstants.logTag} openPageWithDialog")
        val scene = paramMap?.get("scene") ?: ""
        val gameId: String = paramMap?.get("game_id") ?: ""
        if (context is StartBaseActivity) {
            SceneNotifier.showDialog(context, scene, gameId)
        } else {
            Logger2.e("${RouteConstants.logTag} openPageWithDialog error context is not activity")
        }
    }

    /**
     * Mirrors openGameDetail for SliceActivity but without the info log; a missing gameId or a
     * non-Activity context is only logged.
     */
    private fun openSlice(context: Context, paramMap: Map<String, String>?) {
        if (paramMap != null) {
            val gameId = paramMap["gameId"]
            val fromSource = paramMap["fromSource"]
            if (gameId != null && context is Activity) {
                context.startActivity<SliceActivity>("game_id" to gameId, "from" to fromSource)
            } else {
                Logger2.e("${RouteConstants.logTag} openPageWithSlice error paramMap have invalidate gameId")
            }
        } else {
            Logger2.e("${RouteConstants.logTag} openPageWithSlice error paramMap is null")
        }
    }

    /**
     * Starts the device manager without checks; from and control_id are passed as null extras when
     * absent.
     */
    private fun openDeviceManager(
        context: Context,
        paramMap: Map<String, String>?
    ) {
        context.startActivity<DeviceManagerActivity>("from" to paramMap?.get("from"), "control_id" to paramMap?.get("control_id"))
    }

}
