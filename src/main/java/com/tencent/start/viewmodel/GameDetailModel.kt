/*
 * Turns a GameInfo into observable fields for a data-bound game detail screen: text, tags, badges,
 * control flags and the start button's label, trial and maintenance state. updateGameInfo fills
 * these fields and first calls refreshButtons as if the game and cloud services were both up. It
 * then asks the api, on Dispatchers.Default, whether they really are. The listener's onSuccess
 * either clears the status line or, when a service is down and maintenance is not ignored, reruns
 * refreshButtons with the real flags and shows a maintenance start time. The view supplies command
 * fields through setters and onAttachOwner, and onDetachOwner empties every command field.
 */
package com.tencent.start.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.tencent.start.R
import com.tencent.start.common.binding.DelegateCommand
import com.tencent.start.common.binding.DelegateCommandWithParam
import com.tencent.start.common.data.CertificateConfig
import com.tencent.start.common.utils.Tools
import com.tencent.start.di.InstanceCollection
import com.tencent.start.sdk.listener.CGServiceStatusListener

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData as LiveEvent

import app.event2.EventGameStatus as GameEvent
import app.log.Logger2 as AppLogger
import app.game.info.GameInfo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class GameDetailModel(val instances: InstanceCollection) : BaseViewModel(instances) {

    /**
     * Starts false. It turns true only when the check reports a service down and maintenance is
     * not ignored, and back to false when both services are up or maintenance is ignored.
     */
    val loading = ObservableBoolean()
    val visible = ObservableBoolean(false)
    val progressShown = ObservableBoolean(false)

    val title = ObservableField<String>()
    val publishDate = ObservableField<String>()
    val developer = ObservableField<String>()
    val summary = ObservableField<String>()
    val genre = ObservableField<String>()
    val language = ObservableField<String>()
    /**
     * Nullable Boolean taken from the data passed to viewAttachedCommand, not from GameInfo.
     */
    val favorite = ObservableField<Boolean>()

    val multiPlayer = ObservableBoolean()
    val lanControl = ObservableBoolean()
    val dpadControl = ObservableBoolean()

    val gamepadEnabled = ObservableBoolean(false)

    val clickCommand = ObservableField<DelegateCommand>()
    val favoriteCommand = ObservableField<DelegateCommand>()
    val shareCommand = ObservableField<DelegateCommand>()
    val startCommand = ObservableField<DelegateCommand>()
    val loginCommand = ObservableField<DelegateCommandWithParam<Boolean>>()
    val loginResultCommand = ObservableField<DelegateCommandWithParam<Boolean>>()
    val viewAttachedCommand = ObservableField<DelegateCommandWithParam<Boolean>>()
    val exitCommand = ObservableField<DelegateCommand>()

    val maintenanceShown = ObservableBoolean(false)
    val tipText = ObservableField<String>()
    val priceText = ObservableField<String>()
    val discountText = ObservableField<String>()

    val badgeShown = ObservableBoolean()
    val tagText = ObservableField<String>()
    val tagIcon = ObservableField<Int>()

    val freeTagShown = ObservableBoolean()
    val freeTimeText = ObservableField<String>()

    val trialActive = ObservableBoolean(false)
    val trialText = ObservableField<String>()
    val trialTimeText = ObservableField<String>()
    val trialShown = ObservableBoolean()

    /**
     * buttonText and maintenance are written together by refreshButtons, and maintenance is true
     * only where the button shows the maintaining text.
     */
    val buttonText = ObservableField<String>()
    val maintenance = ObservableBoolean(false)

    // 单机游戏启动信息显示
    val launchInfo = ObservableField<String>()
    val launchInfoShown = ObservableBoolean(false)

    val statusText = ObservableField<String>()

    /**
     * Set true only in the auto-login branch of refreshButtons, whatever the service status.
     */
    val maintenanceNeeded = ObservableBoolean(false)

    val certStar4Supported = ObservableBoolean(false)

    val events = LiveEvent<GameEvent>()

    val unsupported = ObservableBoolean(false)
    val refreshEnabled = ObservableBoolean(false)

    val rating = ObservableField<String>()

    val buttonEnabled = ObservableBoolean(true)

    var gameId: String = ""

    /**
     * These two setters are how the view supplies its click and start handlers. onDetachOwner
     * nulls both, so they must be set again after a reattach.
     */
    fun setClickCommand(command: DelegateCommand) {
        clickCommand.set(command)
    }

    fun setStartCommand(command: DelegateCommand) {
        startCommand.set(command)
    }

    /**
     * Nulls every command after the base detach, so the fields stop holding handlers tied to the
     * departing owner.
     */
    override fun onDetachOwner(owner: LifecycleOwner) {
        super.onDetachOwner(owner)

        clickCommand.set(null)
        favoriteCommand.set(null)
        shareCommand.set(null)
        startCommand.set(null)
        loginCommand.set(null)
        loginResultCommand.set(null)
        viewAttachedCommand.set(null)
        exitCommand.set(null)
    }

    override fun onAttachOwner(owner: LifecycleOwner) {
        super.onAttachOwner(owner)

        // Only this command is recreated here. Its handler ignores the first argument and copies
        // the Boolean it receives into favorite.
        viewAttachedCommand.set(DelegateCommandWithParam { _, data ->
            favorite.set(data)
        })
    }

    /**
     * All fields are filled synchronously before the check is launched, so the screen first shows
     * the game as startable and may later switch to maintenance.
     */
    fun updateGameInfo(game: GameInfo) {
        title.set(game.name)
        developer.set(game.operatorCompany)
        summary.set(game.description)
        // publishTime is read as epoch milliseconds and formatted in the device locale as
        // year-month-day, with no time part.
        publishDate.set(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(game.publishTime)))
        genre.set(game.category)
        language.set(game.getExtString("language"))
        multiPlayer.set(game.maxControllerCount > 1)
        // lan_control counts only positive values while dpad_control counts any non-zero value, so
        // a value of -1 turns dpadControl on but leaves lanControl off.
        lanControl.set(game.getExtInt("lan_control") > 0)
        dpadControl.set(game.getExtInt("dpad_control") != 0)

        // For example, showTagBit 0 with isMyGame 1 still shows the badge.
        badgeShown.set(game.showTagBit > 0 || game.isMyGame > 0)
        // Cleared first because only the free-subscribe and test branches below turn it back on.
        freeTagShown.set(false)
        certStar4Supported.set(game.getExtInt("max_resolution") == 1 && CertificateConfig.isCertStar4())

        // Assumes both services are up for the first render. The listener reruns this with the
        // real flags only when a service is down and maintenance is not ignored.
        refreshButtons(game, true, true)

        // Branch order sets priority: an owned game gets the subscribe tag even if it is also free
        // or hot. When no branch matches, tagIcon and tagText keep their previous values.
        if (game.isMyGame > 0) {
            tagIcon.set(R.drawable.subscribe_tag_bg)
            tagText.set(applicationContext.getString(R.string.tag_subscribe))
        } else if (game.isFreeSubscribeTag()) { //限时免费
            tagIcon.set(R.drawable.free_tag_bg)
            tagText.set(applicationContext.getString(R.string.tag_free))

            // Month-day and hour-minute only, with no year, inserted into the temp_free_before
            // string.
            val endTimeStr = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(game.freeTagEndTs)
            freeTagShown.set(true)
            freeTimeText.set(applicationContext.getString(R.string.temp_free_before, endTimeStr))
        } else if (game.showTagBit and 0x04 > 0) { // 最新最热
            tagIcon.set(R.drawable.hot_tag_bg)
            tagText.set(applicationContext.getString(R.string.tag_hot))
        } else if (game.isFreeTag()) { // 测试
            tagIcon.set(R.drawable.test_tag_bg)
            tagText.set(applicationContext.getString(R.string.tag_test))

            freeTagShown.set(true)
            freeTimeText.set(applicationContext.getString(R.string.test_free_charge))
        }

        // Runs on Dispatchers.Default so the caller is not blocked, and results come back only
        // through the listener.
        coroutineScope.launch(Dispatchers.Default) {
            api.checkCloudGameServiceAvailable(game.gameId, object : CGServiceStatusListener {
                override fun onSuccess(
                    gameServiceStatus: Boolean,
                    gameStatus: Int,
                    gameStartTime: Long,
                    gameEndTime: Long,
                    cloudServiceStatus: Boolean,
                    cloudStatus: Int,
                    cloudStartTime: Long,
                    cloudEndTime: Long,
                    currentTime: Long
                ) {
                    // With both services up, the status line is cleared and loading stops, and the
                    // buttons from the earlier optimistic refresh stay.
                    if (gameServiceStatus && cloudServiceStatus) {
                        statusText.set("")
                        progressShown.set(false)
                        loading.set(false)
                    } else {
                        // An extra of exactly "1" ignores maintenance: the screen acts as if both
                        // services were up, and refreshButtons is not rerun.
                        if (api.getExtra("game", "ignore_maintain") == "1") {
                            loading.set(false)
                            statusText.set("")
                            progressShown.set(false)
                        } else {
                            // Reruns the button logic with the real flags, so labels switch to the
                            // maintaining text where the game's branch allows it.
                            refreshButtons(game, gameServiceStatus, cloudServiceStatus)
                            loading.set(true)
                            report.reportResult(27082, 0)
                            val simpleDateFormat =
                                SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                            // After the both-up case above, these three branches cover every
                            // remaining case, and each shows the start time of the service that is
                            // down.
                            if (!cloudServiceStatus && !gameServiceStatus) {
                                // With both down the later start time is shown. For example,
                                // cloudStartTime 5000 and gameStartTime 3000 gives 5000, and equal
                                // values take gameStartTime.
                                val time = if (cloudStartTime > gameStartTime) {
                                    cloudStartTime
                                } else {
                                    gameStartTime
                                }
                                val startTime = simpleDateFormat.format(Date(time))
                                statusText.set(
                                    applicationContext.getString(
                                        R.string.start_cloud_game_detail_maintaining_time2,
                                        startTime
                                    )
                                )
                                progressShown.set(true)
                            } else if (!cloudServiceStatus && gameServiceStatus) {
                                val startTime = simpleDateFormat.format(Date(cloudStartTime))
                                statusText.set(
                                    applicationContext.getString(
                                        R.string.start_cloud_game_detail_maintaining_time2,
                                        startTime
                                    )
                                )
                                progressShown.set(true)
                            } else if (cloudServiceStatus && !gameServiceStatus) {
                                val startTime = simpleDateFormat.format(Date(gameStartTime))
                                statusText.set(
                                    applicationContext.getString(
                                        R.string.start_cloud_game_detail_maintaining_time2,
                                        startTime
                                    )
                                )
                                progressShown.set(true)
                            }
                        }
                    }

                }

                // Errors are only logged, so loading, statusText and the buttons keep what
                // updateGameInfo set.
                override fun onError(reason: Int, cloudStatus: Int, gameStatus: Int) {
                    AppLogger.log("onError")
                }
            })
        }

    }

    /**
     * Resets the button, launch info, trial and maintenanceNeeded fields first, so a second call
     * does not keep values from an earlier one. trialText is left as is, but trialShown is
     * cleared.
     */
    private fun refreshButtons(game: GameInfo, gameStatus: Boolean, cloudStatus: Boolean) {
        buttonText.set(applicationContext.getString(R.string.start_game))
        maintenance.set(false)

        // 单机游戏启动信息显示
        launchInfo.set("")
        launchInfoShown.set(false)

        trialActive.set(false)
        trialTimeText.set("")
        trialShown.set(false)

        maintenanceNeeded.set(false)

        // Subscribe mode is checked before permission type, so a game with both follows the
        // subscribe rules unless auto login is enabled.
        if (game.isSubscribeModeSet() || game.hasPermissionType()) {
            // With auto login, every such game gets either the login start label or the
            // maintaining label, and maintenanceNeeded is set whatever the status.
            if(isAutoLoginEnabled) {
                if (gameStatus && cloudStatus) {
                    buttonText.set(applicationContext.getString(R.string.start_game_with_login))
                    maintenance.set(false)
                } else {
                    buttonText.set(applicationContext.getString(R.string.start_cloud_game_detail_maintaining))
                    maintenance.set(true)
                }
                maintenanceNeeded.set(true)
            } else if (game.isSubscribeModeSet()) {
                if (game.isMyGame > 0) {
                    if (gameStatus && cloudStatus) {
                        buttonText.set(applicationContext.getString(R.string.start_game))
                        maintenance.set(false)
                    } else {
                        buttonText.set(applicationContext.getString(R.string.start_cloud_game_detail_maintaining))
                        maintenance.set(true)
                    }
                } else {
                    // Unowned subscribe games show the purchase_btn text and keep maintenance
                    // false even when a service is down. Only the trial label switches to the
                    // maintaining text.
                    buttonText.set(game.getExtString("purchase_btn"))
                    maintenance.set(false)

                    // 单机游戏启动信息显示
                    if (game.getExtString("launch_info").isNullOrEmpty().not()) {
                        launchInfo.set(game.getExtString("launch_info"))
                        launchInfoShown.set(true)
                    }

                    // The trial applies only when the trial extension is exactly "1".
                    if (game.getExtString("trial") == "1") {
                        launchInfo.set(game.getExtString("launch_info"))
                        launchInfoShown.set(true)

                        trialActive.set(true)
                        // The remaining time is rest_play_time followed by playTimeLeft as
                        // formatted by Tools.formatMinuteTime.
                        trialTimeText.set(applicationContext.getString(R.string.rest_play_time) + Tools.formatMinuteTime(applicationContext, game.playTimeLeft))
                        trialShown.set(true)
                        if (gameStatus && cloudStatus) {
                            trialText.set(applicationContext.getString(R.string.try_play_game))
                        } else {
                            trialText.set(applicationContext.getString(R.string.start_cloud_game_detail_maintaining))
                        }
                    }
                }

            } else if (game.hasPermissionType()) {
                if (game.hasPermission()) {
                    if (gameStatus && cloudStatus) {
                        buttonText.set(applicationContext.getString(R.string.start_game))
                        maintenance.set(false)
                    } else {
                        buttonText.set(applicationContext.getString(R.string.start_cloud_game_detail_maintaining))
                        maintenance.set(true)
                    }
                } else {
                    buttonText.set(game.getExtString("detail_get_btn_text"))
                    maintenance.set(false)

                    // 单机游戏启动信息显示
                    if (game.getExtString("launch_info").isNullOrEmpty().not()) {
                        launchInfo.set(game.getExtString("launch_info"))
                        launchInfoShown.set(true)
                    }

                    // Any playTimeLeft of zero or more enables the trial, so 0 shows it and -1
                    // does not.
                    if (game.playTimeLeft > -1) {
                        launchInfo.set(game.getExtString("launch_info"))
                        launchInfoShown.set(true)

                        trialActive.set(true)
                        trialTimeText.set(applicationContext.getString(R.string.rest_play_time) + Tools.formatMinuteTime(applicationContext, game.playTimeLeft))
                        trialShown.set(true)
                        if (gameStatus && cloudStatus) {
                            trialText.set(applicationContext.getString(R.string.try_play_game))
                        } else {
                            trialText.set(applicationContext.getString(R.string.start_cloud_game_detail_maintaining))
                        }
                    }
                }
            }
        } else { // 已购买或免费游戏
            // Games with neither subscribe mode nor permission type only switch between the start
            // and maintaining labels.
            if (gameStatus && cloudStatus) {
                buttonText.set(applicationContext.getString(R.string.start_game))
                maintenance.set(false)
            } else {
                buttonText.set(applicationContext.getString(R.string.start_cloud_game_detail_maintaining))
                maintenance.set(true)
            }
        }
    }
}
