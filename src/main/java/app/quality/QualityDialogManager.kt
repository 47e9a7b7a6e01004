/*
 * Builds and wires the in-game quality dialogs: a sidebar listing quality options, and a try-out
 * offer dialog that is reached from it. showSidebarQuality is the public entry point; it binds the
 * shared QualitySettingsViewModel to the sidebar layout and installs click commands that check the
 * user's interest levels from UserInterestsManager before applying a choice. Picking level 3
 * without the needed level leads either to the try-out dialog or to a choice dialog that can route
 * to /vip_center. Confirming the try-out claims the interest and, on success, applies level 3
 * through QualitySettings on the main thread.
 */
package app.quality

import android.text.Html
import android.view.View
import com.tencent.start.R
import com.tencent.start.common.view.SimpleDialog
import com.tencent.start.databinding.DialogQualitySettingTryOutBinding
import com.tencent.start.databinding.SidebarQualitySettingBinding
import com.tencent.start.ui.StartBaseActivity
import app.event.DialogClearReason
import app.image.glide.GlideImageLoader
import app.popup.UserInterestsManager
import app.report.config.CloudGameBridge
import app.route.StartRouter
import app.threading.ThreadHelper
import app.toast.StartToastComponent2 as ToastData
import app.ui.binding.ViewCommand
import app.ui.binding.ViewCommand1 as ViewValueCommand
import app.viewmodel.QualitySettingsViewModel
import app.log.Logger2 as Logger
import org.koin.core.KoinComponent

/**
 * 视频弹窗管理类
 */
class QualityDialogManager(
    private val qualityComponent: QualitySettingsViewModel
) : KoinComponent {
    /**
     * Each field holds the dialog its method last built. The dismiss callback clears it, so a
     * later call builds a fresh dialog, and the try-out cancel button dismisses the dialog through
     * this field.
     */
    private var tryOutDialog: SimpleDialog? = null
    private var sidebarDialog: SimpleDialog? = null

    /**
     * Builds the try-out dialog at TOP priority for one game and returns at once if the activity
     * is already destroyed. It loads a preview image, attaches the confirm and cancel handlers,
     * and fills the title from interest entry 3 under key 4.
     */
    private fun showTryOutDialog(startBaseActivity: StartBaseActivity, gameId: String) {
        if (startBaseActivity.isDestroyed) return
        tryOutDialog = SimpleDialog(
            startBaseActivity,
            R.style.HalfTransparentDialogStyle,
            R.layout.dialog_quality_setting_try_out
        )
        tryOutDialog?.apply {
            setPriority(DialogClearReason.TOP)
        }

        tryOutDialog?.setDismissCallback {
            tryOutDialog = null
        }

        @Suppress("HasPlatformType")
        val binding = tryOutDialog?.inflateBinding<DialogQualitySettingTryOutBinding>()

        binding?.sideBarQualitySettingTryOutImage?.let { image ->
            GlideImageLoader.load(
                startBaseActivity,
                "https://static.example/client/quality/quality_detail_4k.png",
                image,
                options = null
            )
        }

        binding?.apply {
            sideBarQualitySettingTryOutConfirm?.setOnClickListener(
                TryOutClickListener(
                    startBaseActivity,
                    gameId
                )
            )

            sideBarQualitySettingTryOutCancel?.setOnClickListener {
                tryOutDialog?.dismiss()
            }
        }

        val userInterests = getKoin().get<UserInterestsManager>()

        // Both lookups tolerate a missing entry. When there is none, interestDay is null and is
        // still passed as the format argument.
        val qualityInterest = userInterests.interestMessageMap[4]
            ?.get(3)
        val interestDay = qualityInterest?.interestDay
        // The check is strictly greater than 1080. For example, a maximum resolution of 1440 picks
        // the 4K wording, while exactly 1080 picks the plain wording.
        val qualityTitle =
            if (QualitySettings.getMaxResolution(gameId) > 1080) {
                startBaseActivity.getString(R.string.side_bar_quality_setting_try_out_title_4k_2, interestDay)
            } else {
                startBaseActivity.getString(R.string.side_bar_quality_setting_try_out_title_2, interestDay)
            }
        binding?.sideBarQualitySettingTryOutTitle2?.text = qualityTitle
    }

    /**
     * 显示侧边栏的清晰度选项
     */
    fun showSidebarQuality(startBaseActivity: StartBaseActivity, gameId: String) {
        // Each call replaces sidebarDialog and rebinds the view model to this game. The commands
        // set below therefore capture the latest activity and gameId.
        if (startBaseActivity.isDestroyed) return
        sidebarDialog = SimpleDialog(
            startBaseActivity,
            R.style.TransparentNoAnimDialogStyle,
            R.layout.sidebar_quality_setting
        )
        sidebarDialog?.apply {
            setPriority(DialogClearReason.USER_CLICK)
        }

        sidebarDialog?.setDismissCallback {
            sidebarDialog = null
        }

        val binding = sidebarDialog?.inflateBinding<SidebarQualitySettingBinding>()
        binding?.setViewModel(qualityComponent)
        qualityComponent.bindGame(startBaseActivity, gameId)
        //对 2K 的设备显示背景调整
        if (QualitySettings.getMaxResolution(gameId) == 1440) {
            binding?.qualityItem1?.setBackgroundResource(R.drawable.selector_item_2k)
        }

        // Runs when a quality item is tapped. Tapping the current mode does nothing. Otherwise
        // event 29511 is reported with result 0, and the pair from getQualityLevel(4) decides the
        // path. Example with current mode 1 and item 3: pair (1, 3) opens the try-out dialog and
        // reports 2. Pair (1, 2) opens the choice dialog and reports 1 immediately, before the
        // user answers. Pair (3, any), or any item other than 3, updates the try text and applies
        // the item through chooseQuality.
        qualityComponent.qualityCommand.set(ViewValueCommand<Int> { _, item ->
            val mQualityModel = qualityComponent.qualityMode.get()
            //如果点击的是当前设置，则什么都不做 (可能会出现当前设置为null时）
            if (mQualityModel == null || mQualityModel != item) {
                QualitySettings.reportEventResult(startBaseActivity, 29511, 0)
                val userInterests = getKoin().get<UserInterestsManager>()
                val pair: Pair<Int, Int> = userInterests.getQualityLevel(4)
                if (item == 3 && pair.first < 3) {
                    if (pair.second == 3) {
                        showTryOutDialog(startBaseActivity, gameId)
                        QualitySettings.reportEventResult(startBaseActivity, 29511, 2)
                    } else {
                        val dialogMessage = startBaseActivity.getString(R.string.side_bar_quality_setting_svip_dialog_desc)
                        val dialogConfirm = startBaseActivity.getString(R.string.side_bar_quality_setting_svip_dialog_confirm)
                        val dialogCancel = startBaseActivity.getString(R.string.game_time_leave_out)
                        startBaseActivity.showChoiceDialog(
                            dialogMessage,
                            dialogConfirm,
                            dialogCancel
                        ) { result ->
                            if (result) {
                                // Only a positive answer navigates; a negative answer does nothing
                                // here.
                                StartRouter.navigate(
                                    startBaseActivity,
                                    "/vip_center",
                                    mapOf("from_scene" to "setting_in_game", "ADTAG" to "tv.4")
                                )
                            }
                        }
                        QualitySettings.reportEventResult(startBaseActivity, 29511, 1)
                    }
                } else {
                    qualityComponent.updateTryText(startBaseActivity, item)
                    QualitySettings.chooseQuality(gameId, item, qualityComponent, startBaseActivity)
                }
            }
        })
        // The resolution, primary and secondary commands share one gate. Unless the current mode
        // is 3, which includes a null mode, they only enqueue a toast and change nothing.
        qualityComponent.resolutionCommand.set(ViewCommand {
            val quality: Int? = qualityComponent.qualityMode.get()
            if (quality == null || quality != 3) {
                startBaseActivity.startToastComponent.enqueue(
                    ToastData(
                        text = startBaseActivity.getString(R.string.use_super_quality_first)
                    )
                )
            } else {
                QualitySettings.applyResolution(gameId, startBaseActivity, qualityComponent)
            }
        })
        qualityComponent.primaryCommand.set(ViewCommand {
            val qualityMode: Int? = qualityComponent.qualityMode.get()
            if (qualityMode == null || qualityMode != 3) {
                startBaseActivity.startToastComponent.enqueue(
                    ToastData(
                        text = startBaseActivity.getString(R.string.use_super_quality_first)
                    )
                )
            } else {
                // The primary and secondary commands differ only in the value passed here: 4
                // versus 32.
                QualitySettings.changeVideoSetting(
                    gameId,
                    4,
                    startBaseActivity,
                    qualityComponent
                )
            }
        })
        qualityComponent.secondaryCommand.set(ViewCommand {
            val qualityMode: Int? = qualityComponent.qualityMode.get()
            if (qualityMode == null || qualityMode != 3) {
                startBaseActivity.startToastComponent.enqueue(
                    ToastData(
                        text = startBaseActivity.getString(R.string.use_super_quality_first)
                    )
                )
            } else {
                QualitySettings.changeVideoSetting(
                    gameId,
                    32,
                    startBaseActivity,
                    qualityComponent
                )
            }
        })
    }

    /**
     * Declared as an inner class so the success path can reach the manager's qualityComponent. On
     * click it looks up interest entry 3 under key 4, and if that entry is absent it only logs.
     * Otherwise it claims the entry's product. On success it shows the expiry as an HTML toast,
     * then sets the try text and applies level 3 for the game. On failure it enqueues a failure
     * toast.
     */
    inner class TryOutClickListener(private val context: StartBaseActivity, private val gameId: String) : View.OnClickListener {
        @Suppress("DEPRECATION")
        override fun onClick(v: View?) {
            val userInterests = getKoin().get<UserInterestsManager>()
            val qualityMap = userInterests.interestMessageMap[4]
            val interestQuality = qualityMap?.get(3)
            Logger.log("showQualityTryOutDialog interestQuality is $interestQuality")
            interestQuality?.let { quality ->
                userInterests.takeUserInterests(listOf(quality.productId), {
                    val cloudGameBridge = getKoin().get<CloudGameBridge>()
                    // The tick count is read inside the success callback, before the hop to the
                    // main thread. The expiry text is then formatted from this value and the
                    // interest's expireTime.
                    val tickCount: Long = cloudGameBridge.getTickCount()
                    // The toast and the quality change update UI and view-model state, so they are
                    // posted to the main thread.
                    ThreadHelper.runOnMainThread {
                        val fromExpire = QualitySettings.formatExpireText(
                            context,
                            tickCount,
                            quality.expireTime
                        )
                        @Suppress("DEPRECATION")
                        val tips = Html.fromHtml(
                            context.getString(
                                R.string.try_out_quality_switch_tips,
                                fromExpire
                            )
                        )
                        // The text field is left empty because the message is carried by the
                        // spanned field.
                        context.startToastComponent.enqueue(
                            ToastData(
                                text = "",
                                spanned = tips
                            )
                        )
                        // Follows the same order as the ungated path in qualityCommand: the try
                        // text is updated first, then chooseQuality applies level 3.
                        qualityComponent.updateTryText(context, 3)
                        QualitySettings.chooseQuality(
                            gameId,
                            3,
                            qualityComponent,
                            context
                        )
                    }
                }, {
                    context.startToastComponent.enqueue(
                        ToastData(
                            text = context.getString(R.string.side_menu_quality_try_dialog_second_btn_fail)
                        )
                    )
                })
            }
        }
    }
}
