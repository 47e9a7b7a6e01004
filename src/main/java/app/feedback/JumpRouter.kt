/*
 * Turns a jump target string, along with its ref and origin data, into a navigation action. jump
 * drops empty targets, hands URI-style targets straight to StartRouter, and otherwise switches on
 * a keyword that picks a route and builds its parameter map. For the user, VIP and welfare
 * targets, a set login flag opens the login dialog through showLoginDialog, and the same
 * navigation then runs from its dismiss listener. Several branches cast the context to
 * StartBaseActivity, so those targets need such an activity.
 */
package app.feedback

import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import app.adapter.res.AppChannelConfig
import app.gamezone.LoginDialogWrapper
import app.login2.GameDataCache
import app.login2.LoginComponent
import app.operating.dialogs.setValueAuto
import app.popup.GameLaunchManager
import app.report.event.StorageApi
import app.route.StartRouter
import com.tencent.start.common.utils.TvDeviceUtil
import com.tencent.start.component.InputComponent
import com.tencent.start.ui.GameDetailActivity
import com.tencent.start.ui.StartBaseActivity
import org.jetbrains.anko.startActivity
import org.koin.core.KoinComponent
import app.log.Logger2

/**
 * Routes configured jump targets to their pages.
 * Targets that need a login first open the login dialog and continue once it is dismissed.
 */
object JumpRouter: KoinComponent {


    /**
     * The context must be a StartBaseActivity. The continuation is registered as a dismiss
     * listener before the dialog is shown, so it runs when the dialog closes rather than right
     * away. loginCode is passed through to the dialog unchanged.
     */
    private fun showLoginDialog(context: Context, loginCode: Int, loginListener: (() -> Unit)?) {

        (context as StartBaseActivity)._loginDlg.addDismissListener(DialogInterface.OnDismissListener {
            loginListener?.invoke()
        })
        context._loginDlg.showLoginDialog(context, LoginDialogWrapper.DialogType.FULL_SCREEN_DIALOG, LoginDialogWrapper.LoginSource.FROM_SPLASH, loginCode)
    }

    fun jump(
        context: Context, target: String? = "", ref: String? = "", from: String? = "", source: Int? = -1, recommendFrom: String? = ""
    ) {
        Logger2.info("jump target = $target, ref = $ref")
        // The empty-string defaults of the parameters land here too, so a call with no target only
        // logs and returns.
        if (target.isNullOrEmpty()) {
            Logger2.info("jump target empty.")
            return
        }
        // This check comes before the keyword match, so such targets go whole to StartRouter and
        // never reach the branches below.
        if (target.startsWith("start") && target.contains("gamehub.example")) {
            Logger2.info("jump go to start route.")
            StartRouter.instance.navigate(context, target)
            return
        }

        // Resolved from Koin for every keyword target, though only the login-gated branches read
        // it.
        val loginComponent = getKoin().rootScope.get<LoginComponent>()
        when (target) {
            "link" -> {
                // The device brand and model are URI-encoded and appended to ref. For ref "p",
                // brand "B" and model "M", the link becomes "p?brand=B&model=M".
                PromoteNavigator.openPromote((context as StartBaseActivity), source ?: -1, ref + "?brand=" + Uri.encode(TvDeviceUtil.getBrand()) + "&model=" + Uri.encode(TvDeviceUtil.getModel(context)))
            }
            "game" -> {
                val gameLaunchManager = getKoin().rootScope.get<GameLaunchManager>()
                gameLaunchManager.openGame2(context, ref ?: "", from)
            }
            "record" -> {
                StartRouter.instance.navigate(context, "/record", hashMapOf("from_scene" to (from ?: ""), "eventCode" to "0"))
            }
            "game_repo" -> {
                StartRouter.instance.navigate(
                    context, "/game_repo", hashMapOf("from_scene" to (from ?: ""), "eventCode" to "0", "category_config" to (ref ?: ""))
                )
            }
            "user_center" -> {
                // With the flag set, navigation waits for the login dialog to be dismissed. Only
                // that path adds the cert toast parameter: "1" when evvivoForced is on, "0"
                // otherwise.
                if (loginComponent.notVipFlag.get()) {
                    showLoginDialog(context, 3) {
                        val showCertToast = if (AppChannelConfig.evvivoForced) "1" else "0"
                        Logger2.info("RichUIRoute isNeedShowPartnerDeviceCertToast = $showCertToast")
                        StartRouter.instance.navigate(
                            context, "/user_center",
                            hashMapOf(
                                "from_scene" to "main_page",
                                "eventCode" to "0", "is_need_show_partner_device_cert_toast" to showCertToast
                            )
                        )
                    }
                } else StartRouter.instance.navigate(
                    context, "/user_center",
                    hashMapOf(
                        "from_scene" to "main_page",
                        "eventCode" to "0"
                    )
                )
            }
            "vip_center" -> {
                if (loginComponent.notVipFlag.get()) {
                    showLoginDialog(context, 3) { StartRouter.instance.navigate(context, "/vip_center", hashMapOf("from_scene" to "main_page", "eventCode" to "0", "ADTAG" to "tv.22")) }
                } else StartRouter.instance.navigate(
                    context,
                    "/vip_center",
                    hashMapOf(
                        "from_scene" to "main_page",
                        "eventCode" to "0",
                        "ADTAG" to "tv.22"
                    )
                )
            }
            "welfare_center" -> {
                // Both paths set the welfare_entered live value and the stored already_entered
                // flag before opening the welfare center.
                if (loginComponent.notVipFlag.get()) {
                    showLoginDialog(context, 3) {
                        getKoin().rootScope.get<GameDataCache>().getLiveData<Boolean>("welfare_entered",
                                null).setValueAuto(true)
                        getKoin().rootScope.get<StorageApi>().putBoolean("already_entered", true)
                        PromoteNavigator.openWelfareCenter((context as StartBaseActivity), 0)

                    }
                } else {
                    getKoin().rootScope.get<GameDataCache>().getLiveData<Boolean>("welfare_entered", null).setValueAuto(true)
                    getKoin().rootScope.get<StorageApi>().putBoolean("already_entered", true)
                    PromoteNavigator.openWelfareCenter((context as StartBaseActivity), 0)

                }
            }
            "home" -> {
                StartRouter.instance.navigate(context, "/home", null)
            }
            "dialog" -> {
                val dialogParam = HashMap<String, String>()
                // Pairs without "=" are skipped, and only the text after the first "=" up to any
                // second one is kept, so "a=1&b&c=2=3" yields {a=1, c=2}.
                ref?.split("&")?.forEach {
                    it.split("=").let { if (it.size > 1) dialogParam[it[0]] = it[1] }
                }
                StartRouter.instance.navigate(context, "/dialog", dialogParam)
            }
            "evvivo" -> {
                val dialogParam = HashMap<String, String>()
                // Pairs are not size-checked here. A pair without "=" throws inside runCatching,
                // which stops parsing but keeps the earlier pairs, so "a=1&b&c=3" yields {a=1}.
                // The navigation below still runs.
                ref?.split("&")?.runCatching {
                    forEach {
                        it.split("=").let { dialogParam[it[0]] = it[1] }
                    }
                }?.onFailure { Logger2.debug("evvivoParam error") }
                StartRouter.instance.navigate(context, "/evvivo", dialogParam)
            }
            "device_manager" -> {
                val inputComponent = getKoin().rootScope.get<InputComponent>()
                val deviceManagerParam = HashMap<String, String>()
                // Only the first key of userDevices becomes control_id, and the key is left out
                // when no device is present.
                inputComponent.userDevices.keys.firstOrNull()?.let { deviceManagerParam["control_id"] = it.toString() }
                deviceManagerParam["from"] = from ?: ""
                StartRouter.instance.navigate(context, "/device_mgr", deviceManagerParam)
            }
            "detail" -> {
                (context as StartBaseActivity).startActivity<GameDetailActivity>("game_id" to ref, "from" to from, "recommend_from_game" to (recommendFrom ?: ""))
            }
            "feedback" -> {
                val params = HashMap<String, String>()
                params.put("activity", "main_page")
                // The feedback source is a fixed value sent as a string.
                params.put("feedbackSource", 27255.toString())
                Logger2.debug("jdoe, feeback from main_page")
                StartRouter.instance.navigate(context, "/feedback", params)
            }
            else -> {
                // Unknown targets do nothing beyond this log line.
                Logger2.info("jump else, target = $target, ref = $ref")
            }
        }
    }

}
