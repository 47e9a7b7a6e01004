/*
 * Computes what the side bar's quality settings panel shows for one game. updateQualitySetting
 * reads the game's level from QualityManager and sets the HDR flag, trial line, label and icons.
 * It then derives the enhancement, SDR and 4K wordings and the 4K enable flag from that level, the
 * user's quality limits and the activity's interest level. updateTryText can also be called alone.
 */
package com.tencent.start.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.tencent.start.R
import com.tencent.start.common.binding.DelegateCommand
import com.tencent.start.common.binding.DelegateCommandWithParam
import com.tencent.start.common.data.CertificateConfig
import com.tencent.start.di.InstanceCollection
import app.game.info.GameInfo
import app.popup.UserInterestsManager
import com.tencent.start.quality.QualityManager
import com.tencent.start.sdk.IStartCGSettings
import com.tencent.start.sdk.StartCGSettings
import com.tencent.start.ui.PlayActivity
import com.tencent.start.ui.StartBaseActivity
import org.koin.core.KoinComponent
import org.koin.core.get

class SideQualitySettingViewModel(instance: InstanceCollection) : BaseViewModel(instance), KoinComponent {
    val instances = instance
    /**
     * Upper bound for the resolution limit in the is4kEnabled check, and also the initial value of
     * levelField.
     */
    val resolutionLevel = 2
    /**
     * Below this level the option texts show descriptions instead of open or close, and exactly
     * this level shows trial time.
     */
    val minLevel = 3
    val cgSettings: IStartCGSettings = StartCGSettings()

    val userInterestsManager = get<UserInterestsManager>()

    var levelField = ObservableField(resolutionLevel)

    val isHdrVisible = ObservableBoolean(false)
    val isEnhancementVisible = ObservableBoolean(false)
    val isSdrVisible = ObservableBoolean(false)
    val is4kVisible = ObservableBoolean(false)
    val isFrameRateVisible = ObservableBoolean(false)
    val is4kEnabled = ObservableBoolean(false)

    val tryText = ObservableField<String>()
    val enhancementText = ObservableField<String>()
    val sdrText = ObservableField<String>()
    val fourKText = ObservableField<String>()

    val isHdrEnabled = ObservableBoolean(false)

    val isTryVisible = ObservableBoolean(false)

    val qualityText = ObservableField<String>()
    val qualityIconFocus = ObservableField<Int>()
    val qualityIcon = ObservableField<Int>()

    val hdrCommand = ObservableField<DelegateCommandWithParam<Boolean>>()
    val enhancementCommand = ObservableField<DelegateCommandWithParam<Boolean>>()
    val sdrCommand = ObservableField<DelegateCommandWithParam<Boolean>>()
    val fourKCommand = ObservableField<DelegateCommandWithParam<Boolean>>()
    val frameRateCommand = ObservableField<DelegateCommandWithParam<Boolean>>()

    val hdrSettingCommand = ObservableField<DelegateCommand>()
    val enhancementSettingCommand = ObservableField<DelegateCommand>()
    val sdrSettingCommand = ObservableField<DelegateCommand>()
    val fourKSettingCommand = ObservableField<DelegateCommand>()
    val frameRateSettingCommand = ObservableField<DelegateCommand>()

    fun updateQualitySetting(activity: StartBaseActivity, gameInfo: GameInfo) {
        levelField.set(QualityManager.getQualityLevel(gameInfo.gameId))

        isHdrEnabled.set(QualityManager.isHdrEnabled(gameInfo))
        // Shows or hides the trial line for the current level before the other texts are set.
        updateTryText(QualityManager.getQualityLevel(gameInfo.gameId))

        if (CertificateConfig.isCertStar4()) {
            qualityText.set(activity.getString(R.string.side_bar_quality_4k))
            qualityIconFocus.set(R.drawable.quality_4k_icon_focus)
            qualityIcon.set(R.drawable.quality_4k_icon)
        } else {
            qualityText.set(activity.getString(R.string.side_bar_quality_2k))
            qualityIconFocus.set(R.drawable.quality_2k_icon_focus)
            qualityIcon.set(R.drawable.quality_2k_icon)
        }

        // first: resolution level, second: frame rate level
        val resolution = get<UserInterestsManager>().getQualityLimit(4)
        val res = resolution.first
        val framerate = resolution.second
        // Any level below 3 gives the descriptive enhancement, SDR and 4K texts whatever each
        // option's open state is; for example, level 2 yields all three descriptions.
        val level: Int = QualityManager.getQualityLevel(gameInfo.gameId)
        if (level < minLevel) {
            enhancementText.set(activity.getString(R.string.side_bar_quality_enhancement_desc))
        } else {
            if (QualityManager.isEnhancementOpen(gameInfo.gameId)) {
                enhancementText.set(activity.getString(R.string.side_bar_quality_open))
            } else {
                enhancementText.set(activity.getString(R.string.side_bar_quality_close))
            }
        }

        if (level < minLevel) {
            sdrText.set(activity.getString(R.string.side_bar_quality_sdr_desc))
        } else {
            if (QualityManager.isSdrOpen(gameInfo.gameId)) {
                sdrText.set(activity.getString(R.string.side_bar_quality_open))
            } else {
                sdrText.set(activity.getString(R.string.side_bar_quality_close))
            }
        }

        if (level < minLevel) {
            fourKText.set(activity.getString(R.string.side_bar_quality_4k_desc))
        } else {
            // Reached only at level 3 or above, and then activity must be a PlayActivity or the
            // cast throws ClassCastException.
            val maxInterestWhenPlayGame = (activity as PlayActivity).maxHavingInterestWhenPlayGame
            // Checked in order: an interest level below 3, then a resolution limit below 3, each
            // give the 4K description. Only when both are 3 or more does is4kOpen pick open or
            // close.
            when {
                maxInterestWhenPlayGame < minLevel -> {
                    fourKText.set(activity.getString(R.string.side_bar_quality_4k_desc))
                }
                res < minLevel -> {
                    fourKText.set(activity.getString(R.string.side_bar_quality_4k_desc))
                }
                else -> {
                    if (QualityManager.is4kOpen(gameInfo.gameId)) {
                        fourKText.set(activity.getString(R.string.side_bar_quality_open))
                    } else {
                        fourKText.set(activity.getString(R.string.side_bar_quality_close))
                    }
                }
            }
        }

        // Independent of the level. For example, res 2 with framerate 3 gives true, while res 3
        // with framerate 3, or res 2 with framerate 4, gives false.
        if (framerate == minLevel && res <= resolutionLevel) {
            is4kEnabled.set(true)
        } else {
            is4kEnabled.set(false)
        }
    }

    /**
     * Shows the trial line only when level equals 3 and getTrialInfo returns a pair. Any other
     * level, or a null result, hides it and leaves tryText as it was.
     */
    fun updateTryText(level: Int) {
        if (level == minLevel) {
            val remainingTime = userInterestsManager.getTrialInfo()
            remainingTime?.let {
                val time = remainingTime.first
                val trialFlag = remainingTime.second
                // falls back to the local time in seconds
                val nowSeconds = userInterestsManager.interestTime.value
                    ?: QualityManager.getTimeManager().getCurrentTimeLocal() / 1000
                // Given the current time in seconds and the pair's first value, formatTrialTime
                // returns the string that fills the placeholder of quality_setting_try_text.
                val dateStrResult = QualityManager.formatTrialTime(applicationContext, nowSeconds, time)
                tryText.set(applicationContext.getString(R.string.quality_setting_try_text, dateStrResult))
                isTryVisible.set(true)
            } ?: run {
                isTryVisible.set(false)
            }
        } else {
            isTryVisible.set(false)
        }
    }
}
