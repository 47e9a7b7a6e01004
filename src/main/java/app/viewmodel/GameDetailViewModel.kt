/*
 * Backs the game detail screen through data-binding fields that layouts read. loadGame loads the
 * recommendation config on the IO dispatcher, then resolves the game through gameRepository and
 * hands it to bindGameInfo, which fills text, controller flags, the tag and the launch button.
 * bindGameInfo first sets the button as if the service were up, then starts an availability check
 * whose answer can switch the button and maintenance text over. updateActionState resets every
 * button and hint field before choosing a state, so a second call replaces the first one's result.
 * onCreate installs the focus handler and onDestroy drops the click handlers.
 */
package app.viewmodel

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.adapter.res.AppChannelConfig
import app.adapter.res.GameRecommendConfigLoader
import app.login.LoginType
import app.crypto.ToolUtils
import app.game.info.GameInfo
import app.log.Logger2
import app.ui.binding.ViewCommand
import app.ui.binding.ViewCommand1
import com.google.gson.JsonObject as VideoParams
import com.tencent.start.R
import com.tencent.start.di.InstanceCollection
import com.tencent.start.sdk.listener.CGServiceStatusListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Also a DefaultLifecycleObserver, so onCreate and onDestroy below only run once it has been added
 * to a lifecycle.
 */
class GameDetailViewModel(val instances: InstanceCollection) : BaseViewModel(instances), DefaultLifecycleObserver {
    /**
     * 游戏名
     */
    val gameName = ObservableField<String>()

    /**
     * 游戏发行时间
     */
    val dateText = ObservableField<String>()

    /**
     * 出版商
     */
    val publisher = ObservableField<String>()

    /**
     * 开发商
     */
    val developer = ObservableField<String>()

    /**
     * 游戏简介
     */
    val description = ObservableField<String>()

    /**
     * 游戏标语
     */
    val tagLine = ObservableField<String>()

    /**
     * 是否可以联机
     */
    val multiPlayer = ObservableBoolean()

    /**
     * 是否支持局域网联机
     */
    val lanControl = ObservableBoolean()

    /**
     * 是否支持十字键
     */
    val dpadControl = ObservableBoolean()

    /**
     * 是否在收藏列表
     */
    val favorite = ObservableBoolean(false)

    /**
     * 购买游戏
     */
    val purchaseCommand = ObservableField<ViewCommand?>()

    /**
     * 游戏详情
     */
    val detailCommand = ObservableField<ViewCommand?>()

    /**
     * 游戏限时免费领取
     */
    val downloadCommand = ObservableField<ViewCommand?>()

    /**
     * 点击
     */
    val clickCommand = ObservableField<ViewCommand?>()

    /**
     * 分享
     */
    val shareCommand = ObservableField<ViewCommand1<Boolean>?>()

    /**
     * 收藏
     */
    val favoriteCommand = ObservableField<ViewCommand1<Boolean>?>()

    /**
     * 焦点命令
     */
    val focusCommand = ObservableField<ViewCommand1<Boolean>?>()

    /**
     * 登录命令
     */
    val loginCommand = ObservableField<ViewCommand?>()

    /**
     * 是否支持4k
     */
    val maxResolution = ObservableBoolean(false)

    /**
     * 是否获得焦点
     */
    val focused = ObservableField<Boolean>()

    /**
     * 启动游戏
     */
    val actionText = ObservableField<String>()

    /**
     * 是否展示维护
     */
    val maintainingFlag = ObservableBoolean(false)

    /**
     * 限时免费提示
     */
    val showTempFree = ObservableBoolean()

    /**
     * 限时免费提示文案
     */
    val tempFreeText = ObservableField<String>()

    /**
     * 提示文案
     */
    val hintText = ObservableField<String>()

    /**
     * 展示提示文案
     */
    val hintVisible = ObservableBoolean(false)

    /**
     * 展示剩余免费时间
     */
    val playTimeVisible = ObservableBoolean(false)

    /**
     * 剩余免费时间文案
     */
    val playTimeText = ObservableField<String>()

    /**
     * 展示试玩文案
     */
    val tryPlayVisible = ObservableBoolean()

    /**
     * 试玩文案
     */
    val tryPlayText = ObservableField<String>()

    /**
     * 是否显示登陆
     */
    val loginPromptVisible = ObservableBoolean(false)

    /**
     * 是否显示免费
     */
    val freeFlag = ObservableBoolean(false)

    /**
     * 维护提示
     */
    val maintenanceText = ObservableField<String>()

    /**
     * 是否展示维护提示
     */
    val maintenance = ObservableBoolean(false)

    /**
     * 服务状态查询结果为维护中
     */
    val loading = ObservableBoolean()


    /**
     * 展示折扣标(fp)
     */
    val hasDiscount = ObservableBoolean()

    /**
     * is广告标
     */
    val isVip = ObservableBoolean()
    /**
     * is限时顺延
     */
    val isTempDelay = ObservableBoolean()

    /**
     * 打开界面title
     */
    var pageTitle = ""
    val startText = ObservableField<String>()

    val launchLabel = ObservableField<String>()
    val detailLabel = ObservableField<String>()

    /**
     * Written only by the tag chain in bindGameInfo; when no branch matches, both keep whatever
     * they held before.
     */
    val tagText = ObservableField<String>()

    /**
     * Holds a drawable resource id, not a color.
     */
    val tagBackground = ObservableField<Int>()

    /**
     * VideoParams is the import alias for Gson's JsonObject.
     */
    val liveDataNotice = MutableLiveData<VideoParams>()

    /** Set when the screen was opened from outside with back_launcher on: down/back return to the launcher. */
    val backToLauncher = ObservableBoolean(false)

    /** Report params, login-dialog text and busy flag of the detail screen. */
    class PageState {
        // loadGame writes "game_id" here before the game is resolved, so it is present even when
        // the lookup returns null.
        val reportParams: MutableMap<String, String> = HashMap()
        val loginDesc = ObservableField<String>()
        val loginButtonText = ObservableField<String>()
        val busy = ObservableBoolean(false)
    }

    val pageState = PageState()

    /** Server (zone) picker, maintaining-button tip and promote entry clicks. */
    val serverCommand = ObservableField<ViewCommand?>()
    val maintainClickCommand = ObservableField<ViewCommand?>()
    val promoteClickCommand = ObservableField<ViewCommand?>()

    /** Link the promote entry opens, from the game's "promote_link" ext value. */
    val promoteLink = ObservableField<String>()

    /** Detail images of the game ("detail_images", comma separated) for the banner. */
    val bannerImages = ArrayList<String>()

    /** Mirrors maintainingFlag for observers that focus the matching button. */
    val isMaintaining = MutableLiveData<Boolean>()

    /** Set to true once the game has been bound to the page. */
    val pageLoaded = MutableLiveData<Boolean>()

    /** Read by the game_detail_info layout: declaration text, QQ-only login tip, promote image, tag and sub-button info, button focus handlers. */
    val declareWording = ObservableField<String>()
    val declareWordingVisible = ObservableBoolean(false)
    val gameQQLoginTip = ObservableBoolean(false)
    val adImgUrl = ObservableField<String>()
    val adVisible = ObservableBoolean(false)
    val mainBtnClickOnly = ObservableBoolean(false)
    val opTagVisible = ObservableBoolean(false)
    val subBtnInfo = ObservableField<String>()
    val subBtnInfoVisible = ObservableBoolean(false)
    val startFocusCommand = ObservableField<ViewCommand1<Boolean>?>()
    val subBtnFocusCommand = ObservableField<ViewCommand1<Boolean>?>()

    /**
     * False while userData has no value, since a null loginType never equals TOURIST.
     */
    fun isGuestMode(): Boolean = userData.value?.loginType == LoginType.TOURIST

    /** The launch config that gates the detail screen's launch; no setting in this tree turns it off. */
    fun isLaunchConfigEnabled(): Boolean = true

    fun bindServerCommand(command: ViewCommand) {
        serverCommand.set(command)
    }

    /**
     * Resolves the game, binds it to the page and hands it (null when unknown) to onLoaded on the
     * main thread.
     */
    fun loadGame(gameId: String, onLoaded: (GameInfo?) -> Unit) {
        // A second loadGame call overwrites this key rather than adding to it.
        pageState.reportParams["game_id"] = gameId
        // Runs in viewModelScope: if the ViewModel is cleared during the config load, the resolve
        // step never starts and onLoaded is not called.
        viewModelScope.launch {
            // the recommendations row's games: the config service's detail config, asked for first
            withContext(Dispatchers.IO) { GameRecommendConfigLoader.loadConfig(applicationContext) }
            gameRepository.onGameInfoResolve(gameId) { game ->
                if (game != null) {
                    bindGameInfo(game)
                    // Cleared first so reloading the page does not append the images a second
                    // time.
                    bannerImages.clear()
                    // Empty pieces are dropped, so "a.jpg,,b.jpg" gives two images and an empty
                    // ext value gives none.
                    bannerImages.addAll(game.getExtString("detail_images").split(",").filter { it.isNotEmpty() })
                    promoteLink.set(game.getExtString("promote_link"))
                    // Set only for a found game; onLoaded below runs in both cases.
                    pageLoaded.value = true
                }
                onLoaded(game)
            }
        }
    }

    fun setPurchaseCommand(clickCommand: ViewCommand) {
        purchaseCommand.set(clickCommand)
    }

    fun setClickCommand(clickCommand: ViewCommand) {
        this.clickCommand.set(clickCommand)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The handler copies each focus change of the bound view into focused.
        focusCommand.set(ViewCommand1 { _: View, hasFocus: Boolean ->
            focused.set(hasFocus)
        })
    }

    /**
     * The qualified super call selects BaseViewModel's onStop, which Kotlin needs when more than
     * one supertype supplies that member.
     */
    public override fun onStop(owner: LifecycleOwner) = super<BaseViewModel>.onStop(owner)

    override fun onDestroy(owner: LifecycleOwner) {
        // Only these eight command fields are reset; the command fields declared after PageState
        // keep their handlers.
        super.onDestroy(owner)
        purchaseCommand.set(null)
        detailCommand.set(null)
        downloadCommand.set(null)
        clickCommand.set(null)
        shareCommand.set(null)
        favoriteCommand.set(null)
        focusCommand.set(null)
        loginCommand.set(null)
    }

    /**
     * 绑定数据
     *
     * @param appInfo appInfo
     */
    fun bindGameInfo(appInfo: GameInfo) {
        gameName.set(appInfo.name)
        publisher.set(appInfo.operatorCompany)
        developer.set(appInfo.developCompany)
        // publishTime is read as epoch milliseconds and formatted in the default time zone, so 0
        // shows as 1970-01-01 in a UTC zone.
        dateText.set(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            .format(Date(appInfo.publishTime)))
        description.set(appInfo.category)
        tagLine.set(appInfo.description)

        // For example, a maxControllerCount of 2 gives true and 1 gives false.
        multiPlayer.set(appInfo.maxControllerCount > 1)
        lanControl.set(appInfo.getExtInt("lan_control") > 0)
        // A negative dpad_control counts as supported here, while a negative lan_control does not
        // on the line above.
        dpadControl.set(appInfo.getExtInt("dpad_control") != 0)
        // Bit value 2 of userLoginType clear means the game takes QQ login only.
        gameQQLoginTip.set(appInfo.isUserLoginAllowed)

        // True when any showTagBit bit is set or the game is owned, independent of which tag the
        // chain below picks.
        hasDiscount.set(appInfo.showTagBit > 0 || appInfo.isMyGame > 0)
        // Reset so that only the two free-tag branches below can show the limited-free hint.
        showTempFree.set(false)
        // Only the exact value 1 counts; 2 or any other value leaves the flag false.
        maxResolution.set(appInfo.getExtInt("max_resolution") == 1)

        // Shows the normal launch state until the availability check answers; that answer may call
        // this again with the real flags.
        updateActionState(appInfo, true, true)
        // First match wins, in the order owned, slices, free subscribe, hot bit, free tag; the TV
        // build six check skips every tag.
        if (AppChannelConfig.isTvBuildSix()) {
            Logger2.debug("no pay entry skip tag")
        } else if (appInfo.isMyGame > 0) {
            tagBackground.set(R.drawable.subscribe_tag_bg)
            tagText.set(applicationContext.getString(R.string.tag_subscribe))
        } else if (appInfo.hasSlices()) {
            tagBackground.set(R.drawable.test_tag_bg)
            tagText.set(applicationContext.getString(R.string.try_play_free))
        } else if (appInfo.isFreeSubscribeTag) {
            tagBackground.set(R.drawable.free_tag_bg)
            tagText.set(applicationContext.getString(R.string.tag_free))
            // Zero means no end time; otherwise freeTagEndTs is formatted as milliseconds, e.g.
            // "05-01 12:00".
            if (appInfo.freeTagEndTs != 0L) {
                val endFormat =
                    SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(
                        appInfo.freeTagEndTs
                    )
                showTempFree.set(true)
                tempFreeText.set(applicationContext.getString(R.string.temp_free_before, endFormat))
            }
        } else if (appInfo.showTagBit and 4 > 0) {
            tagBackground.set(R.drawable.hot_tag_bg)
            tagText.set(applicationContext.getString(R.string.tag_hot))
        } else if (appInfo.isFreeTag) {
            tagBackground.set(R.drawable.test_tag_bg)
            tagText.set(applicationContext.getString(R.string.tag_test))
            showTempFree.set(true)
            tempFreeText.set(applicationContext.getString(R.string.test_free_charge))
        }

        // The check starts on the IO dispatcher and answers through the listener; isMaintaining
        // uses postValue so it can be updated from any thread.
        viewModelScope.launch(Dispatchers.IO) {
            api.checkCloudGameServiceAvailable(appInfo.gameId,object :CGServiceStatusListener{
                override fun onSuccess(
                    serviceAvailable: Boolean,
                    serviceState: Int,
                    serviceBeginTime: Long,
                    serviceEndTime: Long,
                    gameAvailable: Boolean,
                    gameState: Int,
                    gameBeginTime: Long,
                    gameEndTime: Long,
                    currentTime: Long
                ) {
                    // Only when both are available is the maintenance text cleared; loading is
                    // true only on the maintenance path below.
                    if (serviceAvailable && gameAvailable) {
                        maintenanceText.set("")
                        maintenance.set(false)
                        loading.set(false)
                    } else {
                        if (api.getExtra("game", "ignore_maintain") == "1") {
                            // 配置了 ignore_maintain 时忽略正在维护的判断
                            loading.set(false)
                            maintenanceText.set("")
                            maintenance.set(false)
                        } else {
                            // At least one flag is false here, so this call sets the maintaining
                            // button text and maintainingFlag.
                            updateActionState(appInfo, serviceAvailable, gameAvailable)
                            loading.set(true)
                            report.reportResult(27082, 0)
                            val simpleDateFormat =
                                SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                            // The three branches cover every case where at least one flag is
                            // false, so one of them always sets maintenance to true.
                            if (!gameAvailable && !serviceAvailable) {
                                val animateDate =
                                    if (gameBeginTime > serviceBeginTime) gameBeginTime.let { Date(it) } else serviceBeginTime.let { Date(it) }
                                maintenanceText.set(
                                    applicationContext.getString(
                                        R.string.start_cloud_game_detail_maintaining_time2,
                                        simpleDateFormat.format(animateDate)
                                    )
                                )
                                maintenance.set(true)
                            } else if (!gameAvailable && serviceAvailable) {
                                val beginTime = Date(gameBeginTime)
                                val format = simpleDateFormat.format(beginTime)
                                maintenanceText.set(
                                    applicationContext.getString(
                                        R.string.start_cloud_game_detail_maintaining_time2, format
                                    )
                                )
                                maintenance.set(true)
                            } else if (gameAvailable && !serviceAvailable) {
                                val beginTime = Date(serviceBeginTime)
                                val format = simpleDateFormat.format(beginTime)
                                maintenanceText.set(
                                    applicationContext.getString(
                                        R.string.start_cloud_game_detail_maintaining_time2, format
                                    )
                                )
                                maintenance.set(true)
                            }
                        }

                    }
                }

                // Only logs, so the page keeps the normal button from the first updateActionState
                // call and loading is unchanged.
                override fun onError(code: Int, subCode: Int, detailCode: Int) {
                    Logger2.error("onError")
                }
            })
        }

    }

    /**
     * Order matters: every field is reset first, then at most one branch sets the button, and the
     * slices step runs last on top of it.
     */
    private fun updateActionState(appInfo: GameInfo, serverAvailable: Boolean, gameRunning: Boolean) {
        actionText.set(applicationContext.getString(R.string.start_game))
        maintainingFlag.set(false)
        hintText.set("")
        hintVisible.set(false)
        playTimeVisible.set(false)
        playTimeText.set("")
        tryPlayVisible.set(false)
        loginPromptVisible.set(false)

        // Maintenance outranks login, purchase and permission states.
        if (!serverAvailable || !gameRunning) {
            actionText.set(applicationContext.getString(R.string.start_cloud_game_detail_maintaining))
            maintainingFlag.set(true)
        } else if (appInfo.isSubscribeModeSet || appInfo.hasPermissionType()) {
            // When login is enabled, the login text replaces purchase and permission texts even
            // for games the user lacks.
            if (isLoginEnabled()) {
                actionText.set(applicationContext.getString(R.string.start_game_with_login))
                maintainingFlag.set(false)
                loginPromptVisible.set(true)
            } else if (appInfo.isSubscribeModeSet && appInfo.isMyGame == 0) {
                actionText.set(appInfo.getExtString("purchase_btn"))
                maintainingFlag.set(false)
                val extString = appInfo.getExtString("launch_info")
                if (!extString.isNullOrEmpty()) {
                    hintText.set(appInfo.getExtString("launch_info"))
                    hintVisible.set(true)
                }
                // Trial turns the hint on even when launch_info is empty, leaving a visible but
                // blank hint.
                if (appInfo.getExtString("trial") == "1") {
                    hintText.set(appInfo.getExtString("launch_info"))
                    hintVisible.set(true)
                    playTimeVisible.set(true)
                    playTimeText.set(
                        applicationContext.getString(R.string.rest_play_time) + ToolUtils.instance.formatMinutes(
                            applicationContext, appInfo.playTimeLeft
                        )
                    )
                    tryPlayVisible.set(true)
                    tryPlayText.set(applicationContext.getString(R.string.try_play_game))
                }
            } else if (appInfo.hasPermissionType() && !appInfo.hasPermission()) {
                actionText.set(appInfo.getExtString("detail_get_btn_text"))
                maintainingFlag.set(false)
                val extString = appInfo.getExtString("launch_info")
                if (!extString.isNullOrEmpty()) {
                    hintText.set(appInfo.getExtString("launch_info"))
                    hintVisible.set(true)
                }
                // Zero still counts: 0 minutes left shows the play time, and only -1 or lower
                // hides it.
                if (appInfo.playTimeLeft > -1) {
                    hintText.set(appInfo.getExtString("launch_info"))
                    hintVisible.set(true)
                    playTimeVisible.set(true)
                    playTimeText.set(
                        applicationContext.getString(R.string.rest_play_time) + ToolUtils.instance.formatMinutes(
                            applicationContext, appInfo.playTimeLeft
                        )
                    )
                    tryPlayVisible.set(true)
                    tryPlayText.set(applicationContext.getString(R.string.try_play_game))
                }
            }
        }

        // Runs even when maintaining; it shows the play-time row without setting playTimeText,
        // which the reset above left empty.
        if (appInfo.hasSlices()) {
            // Reported on every call, so twice when the availability check reports maintenance.
            report.reportResult(27105, 0)
            playTimeVisible.set(true)
            tryPlayText.set(applicationContext.getString(R.string.try_play_free))
        }
        // Copies the final flag after all branches and the slices step.
        isMaintaining.postValue(maintainingFlag.get())
    }
}
