/*
 * Supplies the bindable state of the side bar's quality detail panel. updateQualityDetail must be
 * called with the current activity and game to fill it. It copies the HDR flag from QualityManager
 * and chooses the 4K or 2K quality wording from CertificateConfig.isCertStar4(). The remaining
 * fields and commands keep their defaults until callers set them.
 */
package com.tencent.start.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.tencent.start.R
import com.tencent.start.common.binding.DelegateCommandWithParam
import com.tencent.start.common.data.CertificateConfig
import com.tencent.start.di.InstanceCollection
import app.game.info.GameInfo
import com.tencent.start.quality.QualityManager
import app.quality.QualityLevel as Resolution
import com.tencent.start.ui.StartBaseActivity
import org.koin.core.KoinComponent

class SideQualityDetailViewModel(instance: InstanceCollection) : BaseViewModel(instance), KoinComponent {
    val instances = instance

    /**
     * Starts at RESOLUTION4K, and nothing in this class changes it.
     */
    var selectedResolution: Resolution = Resolution.RESOLUTION4K

    val isHdrEnabled = ObservableBoolean(false)
    val isFrameRateEnabled = ObservableBoolean(false)

    val isVisible = ObservableBoolean(true)

    val qualityText = ObservableField<String>()

    val hdrCommand = ObservableField<DelegateCommandWithParam<Boolean>>()
    val frameRateCommand = ObservableField<DelegateCommandWithParam<Boolean>>()
    val resolutionCommand = ObservableField<DelegateCommandWithParam<Boolean>>()

    val resolutionIcon = ObservableField<Int>()
    val hdrText = ObservableField<String>()
    val frameRateText = ObservableField<String>()
    val resolutionText = ObservableField<String>()

    fun updateQualityDetail(activity: StartBaseActivity, gameInfo: GameInfo) {
        isHdrEnabled.set(QualityManager.isHdrEnabled(gameInfo))

        // The certificate check decides the label, not the game, so any game shows the 2K text
        // whenever isCertStar4() is false.
        if (CertificateConfig.isCertStar4()) {
            qualityText.set(activity.getString(R.string.side_bar_quality_4k))
        } else {
            qualityText.set(activity.getString(R.string.side_bar_quality_2k))
        }
    }
}
