/*
 * Drives the in-game quality side bar: observable texts, visibility and enablement for
 * enhancement, isSdrEnabled, resolution and trial time. bindGame reads per-game settings from
 * QualitySettings and the user's interest levels, updateQualityLevel switches the mode, and
 * updateQualityText and updateTryText fill in the texts. Both enhancement texts read open only
 * while qualityMode equals modeActive.
 */
package app.viewmodel

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.adapter.res.DecodeConfig
import app.popup.UserInterestsManager
import app.quality.QualitySettings
import app.ui.binding.ViewCommand
import app.ui.binding.ViewCommand1
import com.tencent.start.R
import com.tencent.start.sdk.IStartCGSettings
import com.tencent.start.sdk.StartCGSettings
import com.tencent.start.ui.StartBaseActivity
import org.koin.core.KoinComponent
import org.koin.core.get

class QualitySettingsViewModel : KoinComponent {

    /**
     * Mode values 1, 2 and 3, compared against qualityMode and the interest states.
     */
    val modeNone = 1

    val modeDefault = 2

    val modeActive = 3

    /**
     * Starts at modeDefault, so both enhancement texts read closed until updateQualityLevel sets
     * modeActive.
     */
    var qualityMode = ObservableField<Int>(modeDefault)

    val qualityVisible = ObservableBoolean()
    val highResolutionFlag = ObservableBoolean(false)

    val secondaryQualityText = ObservableField<String>()

    val primaryQualityText = ObservableField<String>()

    val resolutionText = ObservableField<String>()

    val tryText = ObservableField<String>()

    val tryVisible = ObservableBoolean(false)

    val switchEnabled = ObservableBoolean(false)

    val qualityCommand = ObservableField<ViewCommand1<Int>>()

    val primaryCommand = ObservableField<ViewCommand>()

    val secondaryCommand = ObservableField<ViewCommand>()

    val resolutionCommand = ObservableField<ViewCommand>()

    val cgSettings: IStartCGSettings = StartCGSettings()

    /**
     * Resolved from Koin when the object is built, so it must be registered by then.
     */
    val userInterestsManager: UserInterestsManager = get()

    fun bindGame(activity:StartBaseActivity,gameId:String){
        // getQualityLevel(4) yields a pair read as resolution level and interest quality.
        val (resolutionLevel,interestQuality) = userInterestsManager.getQualityLevel(4)
        val controlState = interestQuality

        val userSetEnhance = QualitySettings.instance.isEnhanceEnabled(gameId)
        val primaryEnabled = userSetEnhance && qualityMode.get() == modeActive
        val secondEnabled = QualitySettings.instance.isSdrEnabled(gameId) && qualityMode.get() == modeActive
        updateQualityText(activity, primaryEnabled, secondEnabled)

        // Enables only with interest quality 3 and resolution level at most 2: (2, 3) enables it,
        // (3, 3) does not.
        switchEnabled.set(controlState == modeActive && resolutionLevel <= modeDefault)
        qualityVisible.set(!DecodeConfig.isDefaultDevice())

        // Uses the game's maximum resolution, while resolutionText below uses the cgSettings
        // resolution; 1440 gives the open string, 1080 the closed.
        highResolutionFlag.set(QualitySettings.instance.getMaxResolution(gameId) > 1080)

        if(cgSettings.resolution > 1080){
            resolutionText.set(activity.getString(R.string.side_bar_quality_open));
        }else{
            resolutionText.set(activity.getString(R.string.side_bar_quality_close));
        }

    }

    /** Shows level as the chosen one with both enhancements off (one-click start turns them off). */
    fun updateQualityLevel(activity: StartBaseActivity, level: Int) {
        qualityMode.set(level)
        updateQualityText(activity, false, false)
    }

    /**
     * flag picks the primary text and secondEnable the secondary, each open or closed.
     */
    fun updateQualityText(activity: StartBaseActivity,flag :Boolean,secondEnable: Boolean){
        if(flag)
            primaryQualityText.set(activity.getString(R.string.side_bar_quality_open));
        else
            primaryQualityText.set(activity.getString(R.string.side_bar_quality_close));

        if(secondEnable)
            secondaryQualityText.set(activity.getString(R.string.side_bar_quality_open));
        else
            secondaryQualityText.set(activity.getString(R.string.side_bar_quality_close));
    }

    /**
     * Shows trial text only for controlState 3 with a trial end time; otherwise tryVisible is
     * false.
     */
    fun updateTryText(context:Context,controlState:Int) {

        if (controlState == modeActive) {
            val tryMinEndTimePair = userInterestsManager.getTryInterestMinEndTime()
            if (tryMinEndTimePair != null) {
                val minEndTime = tryMinEndTimePair.first
                val minSpecId = tryMinEndTimePair.second
                // Prefers server time; without it, falls back to getTimeNow() divided by 1000.
                val currentSeconds = userInterestsManager.serverTimeLiveData.value
                    ?: (QualitySettings.instance.videoController.getTimeNow() / 1000)
                val minExpireTime = QualitySettings.instance.formatExpireText(context, currentSeconds, minEndTime)
                tryText.set(
                    context.getString(
                        R.string.quality_setting_try_text,
                        minExpireTime
                    )
                );
                tryVisible.set(true);
            } else {
                tryVisible.set(false);
            }

        } else {
            tryVisible.set(false);
        }
    }

}
