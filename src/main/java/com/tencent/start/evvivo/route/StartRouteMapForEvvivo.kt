/*
 * Maps route paths to handler functions that fill a Bundle with string extras and pass it to
 * startEvvivoActivity, which launches EvvivoActivity. Most handlers first put preset "module" and
 * "jsPage" values and then copy the caller's paramMap over them, so a caller key with the same
 * name replaces the preset. The feedback handler also builds device-info JSON and sends it as the
 * "customData" extra. On API 17 and below, startEvvivoActivity builds a not-supported dialog and
 * does not launch an activity.
 */
package com.tencent.start.evvivo.route

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import com.tencent.start.R
import com.tencent.start.common.view.CommonDialog
import com.tencent.start.databinding.DialogNoSupportPromoteBinding
import com.tencent.start.ui.FeedBackActivity
import com.tencent.start.ui.EvvivoActivity
import com.tencent.start.ui.StartBaseActivity
import app.log.Logger2
import app.adapter.res.AppChannelConfig
import app.event.DialogClearReason
import app.feedback.FeedbackHelper
import app.feedback2.FeedbackReporter
import org.jetbrains.anko.startActivity

/**
 * Routes used to open pages. Every route runs a Evvivo page through startEvvivoActivity, except that
 * feedback can also open the native screen.
 */
class StartRouteMapForEvvivo {

    /**
     * A missing or empty gameId logs an error and opens nothing. For gameId "42" the page becomes
     * "/copy_game_sell_42".
     */
    private fun openPageWithCopyGameSell(context: Context, paramMap: Map<String, String>?) {
        val gameId = paramMap?.get("gameId") ?: ""
        if (TextUtils.isEmpty(gameId)) {
            Logger2.error("StartRoute openPageWithCopyGameSell gameId is null")
            return
        }
        val bundle = Bundle()
        bundle.putString("module", "common")
        bundle.putString("jsPage", "/copy_game_sell_$gameId")
        // Copied after the presets, so entries here win; gameId itself is also copied as its own
        // extra.
        paramMap?.forEach {
            bundle.putString(it.key, it.value)
        }
        startEvvivoActivity(context, bundle)
    }

    private fun openPageWithFeedback(context: Context, paramMap: Map<String, String>?) {
        Logger2.info("StartRoute openPageWithFeedback，paramMap is $paramMap")
        // Any context that is not a StartBaseActivity makes this route a no-op after the log line.
        if (context is StartBaseActivity) {
            val deviceInfoJson = FeedbackHelper.buildDeviceInfoJson(context, paramMap)
            // SDK > 17 matches the JELLY_BEAN_MR1 (17) check in startEvvivoActivity, so this branch
            // always takes its else path there.
            if (Build.VERSION.SDK_INT > 17 && !AppChannelConfig.isNotGlass()) {
                val bundle = Bundle()
                bundle.putString("module", "common")
                bundle.putString("jsPage", "/feeback_faq")
                paramMap?.forEach {
                    bundle.putString(it.key, it.value)
                }
                startEvvivoActivity(context, bundle, deviceInfoJson)
                // Reported only on the Evvivo path, not for the native FeedBackActivity.
                FeedbackReporter.reportFeedback(paramMap, context)
            } else {
                context.dumpBlurBeforeJump()
                // The device-info JSON travels under the same "customData" key that
                // startEvvivoActivity uses, so both targets read it from one extra name.
                context.startActivity<FeedBackActivity>("customData" to deviceInfoJson)
            }
        }
    }

    /**
     * Generic route with no preset module or jsPage; the caller's paramMap must supply them, and a
     * null map sends an empty bundle.
     */
    private fun openPageWithEvvivo(context: Context, paramMap: Map<String, String>?) {
        Logger2.info("StartRoute openPageWithEvvivo")
        val bundle = Bundle()
        paramMap?.forEach {
            bundle.putString(it.key, it.value)
        }
        startEvvivoActivity(context, bundle)
    }

    /**
     * Fixed joystick gift bag page; paramMap can still override "module" or "jsPage".
     */
    private fun openPageWithJoystickGiftBag(context: Context, paramMap: Map<String, String>?) {
        val bundle = Bundle()
        bundle.putString("module", "common")
        bundle.putString("jsPage", "/joystick_gift_bag")
        paramMap?.forEach {
            bundle.putString(it.key, it.value)
        }
        startEvvivoActivity(context, bundle)
    }


    /**
     * Fixed activity center page; paramMap can still override "module" or "jsPage".
     */
    private fun openPageWithWelfareCenter(context: Context, paramMap: Map<String, String>?) {
        val bundle = Bundle()
        bundle.putString("module", "common")
        bundle.putString("jsPage", "/act_center")
        paramMap?.forEach {
            bundle.putString(it.key, it.value)
        }
        startEvvivoActivity(context, bundle)
    }

    /**
     * pageCustomData is empty for every caller except the feedback route. On the old-API branch
     * the bundle is not used, and a context that is not a StartBaseActivity gets nothing at all.
     */
    private fun startEvvivoActivity(context: Context, bundle: Bundle, pageCustomData: String = "") {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // API 17 及以下不打开 Evvivo 页面，弹出不支持的提示框
            if (context is StartBaseActivity) {
                val dialog = CommonDialog(context, R.style.CoveredDialogStyle, R.layout.dialog_no_support_promote)
                // The priority is set on the dialog before its layout binding is inflated and its
                // views are filled.
                dialog.setPriority(DialogClearReason.ONE)
                val binding = dialog.inflateBinding<DialogNoSupportPromoteBinding>()
                // The confirm button dismisses the dialog through DismissClickListener.
                binding?.sureBtn?.setOnClickListener(DismissClickListener(dialog))
                // func_building is formatted with two arguments: the release name string and the
                // SDK integer, for example "4.2" and 17.
                binding?.tipsTv?.text = context.getString(R.string.func_building, Build.VERSION.RELEASE, Build.VERSION.SDK_INT)
            }
        } else {
            context.startActivity<EvvivoActivity>("propsBundle" to bundle, "customData" to pageCustomData)
        }
    }

    /**
     * Builds a new map on each call whose values are function references bound to this instance;
     * looking up a path that is not listed yields null.
     */
    fun createAppRouteMap(): Map<String, (Context, Map<String, String>?) -> Unit> {
        return mapOf(
            "/evvivo" to ::openPageWithEvvivo,
            "/welfare_center" to ::openPageWithWelfareCenter,
            "/feedback" to ::openPageWithFeedback,
            "/copy_game_sell" to ::openPageWithCopyGameSell,
            "/joystick_gift_bag" to ::openPageWithJoystickGiftBag
        )
    }
}
