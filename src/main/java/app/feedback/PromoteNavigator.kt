/*
 * Decides whether the promote page may open on this device and sends the user to the welfare
 * center, a local web page or the promote page. openPromote checks isPromoteSupported first. If
 * promote is unsupported, it builds a not-supported dialog. Otherwise it resolves the target URL
 * and starts PromoteActivity.
 */
package app.feedback

import android.os.Build
import android.text.TextUtils
import com.tencent.start.R
import com.tencent.start.common.view.CommonDialog
import com.tencent.start.databinding.DialogNoSupportPromoteBinding
import com.tencent.start.ui.LocalWebActivity
import com.tencent.start.ui.PromoteActivity
import com.tencent.start.ui.StartBaseActivity
import app.adapter.res.DeviceConfig
import app.event.DialogClearReason
import app.route.StartRouter
import org.jetbrains.anko.startActivity

object PromoteNavigator {

    const val SOURCE_HOME = 0
    const val SOURCE_BANNER = 1
    const val SOURCE_MENU = 2
    const val SOURCE_PUSH = 3
    const val SOURCE_SHARE = 4
    const val SOURCE_OTHER = 5

    const val KIND_NONE = 0
    const val KIND_WELFARE = 1
    const val KIND_PROMOTE = 2
    const val KIND_ACTIVITY = 3
    const val KIND_NEWS = 4
    const val KIND_GAME = 5
    const val KIND_VIDEO = 6
    const val KIND_OTHER = 7

    fun isPromoteSupported(): Boolean {
        val promoteControl = DeviceConfig.getActionControl("promoteNeedOpen")
        return when {
            // On SDK 19 and below the page is off unless the config value is exactly "1". On newer
            // systems a missing or empty value also turns it on, so an empty value gives false on
            // SDK 19 and true on SDK 21.
            Build.VERSION.SDK_INT <= 19 -> !TextUtils.isEmpty(promoteControl) && promoteControl == "1"
            else -> TextUtils.isEmpty(promoteControl) || promoteControl == "1"
        }
    }

    fun openWelfareCenter(activity: StartBaseActivity, source: Int) {
        val extra = HashMap<String, String>()
        // The router receives the source number as a string extra.
        extra["source"] = source.toString()
        StartRouter.navigate(activity, "/welfare_center", extra)
    }

    fun openLocalWeb(activity: StartBaseActivity, url: String) {
        // The activity is started only when isJumpFrequently() returns true.
        if (activity.isJumpFrequently()) {
            activity.startActivity<LocalWebActivity>("key_target_url" to url)
        }
    }

    fun openPromote(activity: StartBaseActivity, source: Int, openPageUrl: String) {
        if (!isPromoteSupported()) {
            val dialog = CommonDialog(activity, R.style.CoveredDialogStyle, R.layout.dialog_no_support_promote)
            dialog.setPriority(DialogClearReason.ONE)
            val binding = dialog.inflateBinding<DialogNoSupportPromoteBinding>()
            binding?.sureBtn?.setOnClickListener {
                dialog.dismiss()
            }
            // The tip text is formatted with the Android release name and the API level.
            binding?.tipsTv?.text = activity.getString(R.string.func_building, Build.VERSION.RELEASE , Build.VERSION.SDK_INT)

        } else {
            // Only a URL ending in exactly this path is swapped for the configured promoteUrl. If
            // that config is empty or absent, the given URL is kept.
            val realUrl: String = if (openPageUrl.endsWith("/tv/p202105/")) {
                val promoteUrl = DeviceConfig.getActionControl("promoteUrl")
                if (!TextUtils.isEmpty(promoteUrl)) {
                    promoteUrl!!
                } else openPageUrl
            } else {
                openPageUrl
            }

            // Same guard as openLocalWeb, and here the source is passed as an Int extra.
            if (activity.isJumpFrequently()) {
                activity.startActivity<PromoteActivity>("key_target_url" to realUrl,
                        "key_enter_source" to source)
            }
        }
    }
}
