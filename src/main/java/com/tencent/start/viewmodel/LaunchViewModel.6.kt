package com.tencent.start.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import app.ui.binding.ViewCommand
import app.adapter.res.DeviceConfig
import app.adapter.res.PlayerSettings
import app.sidemenu.ClickThrottle
import app.event2.EventGetPermission
import app.route.StartRouter
import app.viewmodel.BaseViewModel
import com.tencent.start.R
import com.tencent.start.sdk.IStartCGSettings
import com.tencent.start.sdk.listener.CGServiceStatusListener
import com.tencent.start.vo.LaunchGameMessage
import j.e.a.i_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.core.KoinComponent
import p.a.a.c
import p.d.a.v
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LaunchViewModel : BaseViewModel(), KoinComponent {
    private var launchPending = false
    val progress: ObservableInt
    val loadingVisible: ObservableBoolean
    val errorVisible: ObservableBoolean
    val title: ObservableField<String>
    val subtitle: ObservableField<String>
    val stepIndex: ObservableInt
    val statusDetail: ObservableField<String>
    val gameName: ObservableField<String>
    val restartAction: ObservableField<ViewCommand>
    val gameLoadState: ObservableField<ViewCommand>
    val errorCode: ObservableField<String>
    val queueVisible: ObservableBoolean
    val maintainVisible: ObservableBoolean
    val warningVisible: ObservableBoolean
    val permissionVisible: ObservableBoolean
    val retryVisible: ObservableBoolean
    val tipsVisible: ObservableBoolean
    val pluginVisible: ObservableBoolean
    val upgradeVisible: ObservableBoolean
    val adapterVisible: ObservableBoolean
    val decodeVisible: ObservableBoolean
    val settings: IStartCGSettings
    val networkVisible: ObservableBoolean
    val controllerVisible: ObservableBoolean
    val childProtectVisible: ObservableBoolean
    val tipsText: ObservableField<String>
    val networkText: ObservableField<String>
    val playButtonText: ObservableField<String>
    val expireText: ObservableField<String>
    private lateinit var token: String
    private lateinit var gameId: String
    private lateinit var gameZoneId: String
    private lateinit var launchSource: String
    private lateinit var launchExtra: String

    private val avgFrameKey: String
    private val latencyHighKey: String
    private val latencyDefaultKey: String
    private val latencyScaleKey: String
    private val configKey: String
    private val launchAccountKey: String
    private val launchModeKey: String
    private val launchVersionKey: String
    private val launchTraceKey: String

    private var queuePosition = 0
    val launchMessages: ArrayList<LaunchGameMessage>

    enum class LaunchStep {
        LaunchStepCheckArea,
        LaunchStepCheckGameTime,
        LaunchStepCheckMaintain,
        LaunchStepCheckGameController,
        LaunchStepCheckChildProtectLogin,
        LaunchStepCheckNetworkType,
        LaunchStepCheckRecoverable,
        LaunchStepStart,
        LaunchStepPullCloudConfig,
        LaunchStepCheckQuitting,
        LaunchStepRecommendGameMode,
        LaunchStepDetectDecodeAbility,
        LaunchStepAdapterDetect,
        LaunchStepCheckLogin,
        LaunchStepCheckPlugin,
        LaunchStepCheckBlockPipeLineInit,
        LaunchStepCheckShowGamePopupWindow,
        LaunchStepCheckUpgrade,
        LaunchStepGetInterest
    }

    companion object

    /**
     * Each remote value is optional: a missing key leaves the current PlayerSettings value
     * untouched. A present but non-numeric value makes toInt or toFloat throw, which skips every
     * later setting and the runNextStep call at the end.
     */
    private fun applyRemoteSettings() {
        val bufferMin = DeviceConfig.getConfigValue("latency_display_low")
        if (null != bufferMin) {
            PlayerSettings.setBufferMin(bufferMin.toInt())
        }
        val bufferMax = DeviceConfig.getConfigValue("latency_display_high")
        if (null != bufferMax) {
            PlayerSettings.setBufferMax(bufferMax.toInt())
        }
        val bufferTimeout = DeviceConfig.getConfigValue("custom_toast_duration")
        if (null != bufferTimeout) {
            PlayerSettings.setBufferTimeoutMs(bufferTimeout.toInt())
        }

        val tunnel = DeviceConfig.getConfigValue("latency_default_display")
        if (null != tunnel) {
            // Only the exact string "1" enables tunnelling. Any other present value, including
            // "true", disables it.
            PlayerSettings.setTunnelEnabled(tunnel == "1")
        }
        val ratioHigh = DeviceConfig.getConfigValue(latencyHighKey)
        if (null != ratioHigh) {
            PlayerSettings.setRatioHigh(ratioHigh.toFloat())
        }
        val ratioDefault =
            DeviceConfig.getConfigValue(latencyDefaultKey)
        if (null != ratioDefault) {
            PlayerSettings.setCropRatio(ratioDefault.toFloat())
        }
        val maxBitrate = DeviceConfig.getConfigValue(latencyScaleKey)
        if (null != maxBitrate) {
            val bps = maxBitrate.toInt()
            PlayerSettings.setMaxBitrate(bps)
            // The threshold reads back PlayerSettings.maxBitrate rather than bps, so it follows
            // whatever the setter stored. With 6000 stored, the threshold is 1200.0 and
            // queuePosition becomes 100 (integer division by 60).
            PlayerSettings.setBitrateThreshold(PlayerSettings.maxBitrate * 0.2)
            // queuePosition changes only when this key is present; otherwise it keeps its previous
            // value, initially 0.
            queuePosition = PlayerSettings.maxBitrate / 60
        }
        val dropRatio = DeviceConfig.getConfigValue(configKey)
        if (null != dropRatio) {
            PlayerSettings.setDropRatio(dropRatio.toFloat())
        }
        val speedRatio = DeviceConfig.getConfigValue(launchAccountKey)
        if (null != speedRatio) {
            PlayerSettings.setSpeedRatio(speedRatio.toFloat())
        }
        val ratio32 = DeviceConfig.getConfigValue(launchModeKey)
        if (null != ratio32) {
            PlayerSettings.setRatioMax(ratio32.toFloat())
        }
        val ratio169 = DeviceConfig.getConfigValue(launchVersionKey)
        if (null != ratio169) {
            PlayerSettings.setRatioTop(ratio169.toFloat())
        }
        val loadTimeout = DeviceConfig.getConfigValue(launchTraceKey)
        if (null != loadTimeout) {
            PlayerSettings.setLoadTimeoutMs(loadTimeout.toInt())
        }
        // The launch chain advances only after every remote value has been applied, so later steps
        // see the final settings.
        runNextStep()
    }

    /**
     * gameZoneId is lateinit, so calling this before it is assigned throws. When gameInfo is null,
     * the game_* fields get null values. org.json drops a key put with null, so the output then
     * holds only game_zone_id, plus skip_archive_if_uploading_action if set.
     */
    private fun buildCloudKey(): String {
        val gameInfo = gameRepository.getGameInfo(gameId)
        val skipAction = gameInfo?.getExtString("archive_if_can_skip")
        val params = JSONObject()
        // The login type falls back to the game's own loginType when the extension field is
        // absent.
        params.put("game_login_type", gameInfo?.getExtIntOrDefault("game_login_type", gameInfo.loginType))
        params.put("game_launch_type", gameInfo?.getExtIntOrDefault("game_launch_type", 0))
        params.put("game_zone_type", gameInfo?.getExtIntOrDefault("game_zone_type", 0))
        params.put("game_zone_id", gameZoneId)
        params.put("skip_archive_if_uploading_action", skipAction)
        return params.toString()
    }

    private fun checkArea() {
        // The area check waits on IO. runNextStep is reached only on success; on failure the chain
        // stops until the user picks one of the two actions.
        viewModelScope.launch(Dispatchers.IO) {
            if (!initComponent.awaitAreaResult()) {
                // 27049 is sent on both outcomes with the same arguments. Only the last value
                // differs: 0 here, 1 on success.
                report.reportResult(
                    27049,
                    3,
                    loginComponent.launchParams(),
                    0
                )
                report.reportResult(
                    27112,
                    42,
                    mapOf(Pair("game_id", gameId))
                )
                v.a(applicationContext) {
                    statusDetail.set(applicationContext.getString(R.string.area_warning_continue))
                    restartAction.set(ViewCommand {
                        // Only restart is throttled against repeated clicks; the cancel action
                        // below is not.
                        if (ClickThrottle.isFastClick(it)) return@ViewCommand
                        restartQueue()
                        report.reportResult(
                            27113,
                            1,
                            mapOf(Pair("game_id", gameId))
                        )
                    })
                    gameName.set(applicationContext.getString(R.string.cancel))
                    gameLoadState.set(ViewCommand {
                        currentCommand.get()?.perform(it)
                        report.reportResult(
                            27113,
                            0,
                            mapOf(Pair("game_id", gameId))
                        )
                    })
                    errorCode.set(applicationContext.getString(R.string.game_area_warning))
                    setFeatureManager(LaunchState.COMMON_LAUNCH_WARNING)
                }
            } else {
                report.reportResult(
                    27049,
                    3,
                    loginComponent.launchParams(),
                    1
                )
                runNextStep()
            }
        }
    }

    private fun checkGameTime() {
        // With no game info this returns without reporting or calling runNextStep, so the launch
        // chain does not continue.
        val gameInfo = gameRepository.getGameInfo(gameId) ?: return
        // Subscribe-mode games use a separate rule and skip the payment checks via the return
        // below. buyout_time_type is 0 for an owned game, 1 when play time is left, and 2 when
        // neither applies, which shows the purchase prompt.
        if (gameInfo.isSubscribeModeSet()) {
            if (gameInfo.isMyGame > 0) {
                report.reportResult(
                    28410,
                    42,
                    hashMapOf(
                        Pair("game_id", gameInfo.gameId),
                        Pair("pay_type", "2"),
                        Pair("buyout_time_type", "0"),
                        Pair(
                            "permission_type",
                            gameInfo.permissionType.toString()
                        ),
                        Pair(
                            "permission_value",
                            gameInfo.permissionValue.toString()
                        ),
                        Pair("try_time", gameInfo.tryTime.toString())
                    )
                )
                runNextStep()
            } else {
                if (gameInfo.playTimeLeft > 0) {
                    report.reportResult(
                        28410,
                        42,
                        hashMapOf(
                            Pair("game_id", gameInfo.gameId),
                            Pair("pay_type", "2"),
                            Pair("buyout_time_type", "1"),
                            Pair(
                                "permission_type",
                                gameInfo.permissionType.toString()
                            ),
                            Pair(
                                "permission_value",
                                gameInfo.permissionValue.toString()
                            ),
                            Pair("try_time", gameInfo.tryTime.toString())
                        )
                    )
                    runNextStep()
                } else {
                    report.reportResult(
                        28410,
                        42,
                        hashMapOf(
                            Pair("game_id", gameInfo.gameId),
                            Pair("pay_type", "2"),
                            Pair("buyout_time_type", "2"),
                            Pair(
                                "permission_type",
                                gameInfo.permissionType.toString()
                            ),
                            Pair(
                                "permission_value",
                                gameInfo.permissionValue.toString()
                            ),
                            Pair("try_time", gameInfo.tryTime.toString())
                        )
                    )
                    errorCode.set(gameInfo.getExtString("launch_text"))
                    statusDetail.set(applicationContext.getString(R.string.copy_game_gain_now))
                    restartAction.set(ViewCommand {
                        report.reportResult(28026, 0)
                        StartRouter.navigate(
                            it.context,
                            "/evvivo",
                            hashMapOf(
                                Pair("module", "common"),
                                Pair("jsPage", "/copy_game_sell_${gameId}"),
                                Pair("isSell", "1"),
                                Pair("ADTAG", "tv.3")
                            )
                        )
                        // The prompt's actions both run the current command after reporting,
                        // including after navigating to the sell page.
                        currentCommand.get()?.perform(it)
                    })
                    gameName.set(applicationContext.getString(R.string.copy_game_not_concern))
                    gameLoadState.set(ViewCommand {
                        report.reportResult(28027, 0)
                        currentCommand.get()?.perform(it)
                    })
                    setFeatureManager(LaunchState.COMMON_LAUNCH_WARNING)
                }
            }
            // Subscribe-mode games never send the 27050 report sent at the end of this method.
            return
        }
        // gamingEnable is sent as normal_time_type, but only its sign decides whether gaming is
        // allowed.
        val allowGaming = gameInfo.gamingEnable > 0

        // The token is masked in this log line and must stay out of log output.
        i_2.c(
            "checkGameTime token = ***,"
                    + " skipPayment = ${gameInfo.skipPayment},"
                    + " gamingEnable = ${gameInfo.gamingEnable} "
        )

        // Kotlin's definite-assignment check makes every branch below set hasPermission exactly
        // once before the 27050 report.
        val hasPermission: Boolean
        // skipPayment takes priority over gamingEnable: pay_type 0 is reported even when gaming is
        // also enabled.
        if (0 < gameInfo.skipPayment) {
            report.reportResult(
                28410,
                42,
                hashMapOf(
                    Pair("game_id", gameInfo.gameId),
                    Pair("pay_type", "0"),
                    Pair(
                        "permission_type",
                        gameInfo.permissionType.toString()
                    ),
                    Pair(
                        "permission_value",
                        gameInfo.permissionValue.toString()
                    ),
                    Pair("try_time", gameInfo.tryTime.toString())
                )
            )
            // runNextStep is called before the 27050 report at the end of this method, so the next
            // step starts before that report is sent.
            runNextStep()
            hasPermission = true
        } else {
            if (allowGaming) {
                report.reportResult(
                    28410,
                    42,
                    hashMapOf(
                        Pair("game_id", gameInfo.gameId),
                        Pair("pay_type", "1"),
                        Pair("normal_time_type", "${gameInfo.gamingEnable}"),
                        Pair(
                            "permission_type",
                            gameInfo.permissionType.toString()
                        ),
                        Pair(
                            "permission_value",
                            gameInfo.permissionValue.toString()
                        ),
                        Pair("try_time", gameInfo.tryTime.toString())
                    )
                )
                runNextStep()
                hasPermission = true
            } else {
                if (gameInfo.hasPermissionType()) {
                    i_2.c(
                        "LaunchViewModel checkGameTime needToGetPermissionGame tryTime = ${gameInfo.tryTime}" +
                                ", hasPermission = ${gameInfo.hasPermission()}"
                    )
                    report.reportResult(
                        28410,
                        42,
                        hashMapOf(
                            Pair("game_id", gameInfo.gameId),
                            Pair("pay_type", "1"),
                            Pair(
                                "normal_time_type",
                                "${gameInfo.gamingEnable}"
                            ),
                            Pair(
                                "permission_type",
                                gameInfo.permissionType.toString()
                            ),
                            Pair(
                                "permission_value",
                                gameInfo.permissionValue.toString()
                            ),
                            Pair("try_time", gameInfo.tryTime.toString())
                        )
                    )
                    // A game that has its permission but no gaming time is reported as having no
                    // time, like a game without a permission type.
                    if (gameInfo.hasPermission()) {
                        reportPregameNoTime()
                        hasPermission = false
                    } else {
                        // A tryTime of -1 posts EventGetPermission and shows no expiry UI here.
                        // Any other value shows the run-out state and sends 28401.
                        if (gameInfo.tryTime == -1) {
                            c.f().c(EventGetPermission(gameInfo))
                            hasPermission = false
                        } else {
                            expireText.set(gameInfo.getExtString("play_vip_game_expire_text"))
                            playButtonText.set(gameInfo.getExtString("play_get_btn_text"))
                            setFeatureManager(LaunchState.PERMISSION_GAME_TIME_RUNS_OUT)
                            report.reportResult(
                                28401,
                                41,
                                mapOf(Pair("game_id", gameId))
                            )
                            hasPermission = false
                        }
                    }
                } else {
                    report.reportResult(
                        28410,
                        42,
                        hashMapOf(
                            Pair("game_id", gameInfo.gameId),
                            Pair("pay_type", "1"),
                            Pair(
                                "normal_time_type",
                                "${gameInfo.gamingEnable}"
                            ),
                            Pair(
                                "permission_type",
                                gameInfo.permissionType.toString()
                            ),
                            Pair(
                                "permission_value",
                                gameInfo.permissionValue.toString()
                            ),
                            Pair("try_time", gameInfo.tryTime.toString())
                        )
                    )
                    reportPregameNoTime()
                    hasPermission = false
                }
            }
        }
        // The final value is 1 only for the skipPayment and gamingEnable paths; every permission
        // branch reports 0.
        report.reportResult(
            27050,
            0,
            null,
            if (hasPermission) 1 else 0
        )
    }

    private fun checkMaintain() {
        viewModelScope.launch(Dispatchers.IO) {
            val gameInfo = gameRepository.getGameInfo(gameId)
            // Slice games take their id from the first part of the extension type.
            val gameId = if (gameInfo != null && gameInfo.extensionType.contains("slice_game")) {
                // For example, an extensionType of "abc_slice_game" queries with "abc".
                gameInfo.extensionType.split("_").first()
            } else {
                this@LaunchViewModel.gameId
            }
            api.queryServiceStatus(gameId, object : CGServiceStatusListener {
                override fun onSuccess(
                    serviceState: Boolean,
                    serviceLevel: Int,
                    serviceStartTime: Long,
                    serviceStopTime: Long,
                    gameState: Boolean,
                    gameLevel: Int,
                    gameStartTime: Long,
                    gameStopTime: Long,
                    startTime: Long
                ) {
                    // The launch continues only if both the game and the service are up. 27051
                    // reports 1 or 0 accordingly, before any bypass applies.
                    if (gameState && serviceState) {
                        report.reportResult(27051, 0, null, 1)
                        runNextStep()
                    } else {
                        report.reportResult(27051, 0, null, 0)
                        // The remote ignore_maintain flag set to "1" lets the launch continue
                        // through maintenance. The 0 result is still reported.
                        if (api.getConfig("game","ignore_maintain") == "1") {
                            runNextStep()
                        } else {
                            // The times are treated as epoch milliseconds and formatted in the
                            // device's default locale and time zone.
                            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                            // When both are down, the game message wins and shows gameStartTime.
                            // The service message appears only when the game itself is up.
                            if (!gameState) {
                                showMaintainMessage(sdf.format(Date(gameStartTime)))
                            } else if (!serviceState) {
                                showServiceMessage(sdf.format(Date(serviceStartTime)))
                            }
                        }
                    }
                }

                // Errors go to showError without a 27051 report.
                override fun onError(errorCode: Int, platId: Int, stage: Int) {
                    showError(errorCode, platId, stage)
                }

                // The token parameter carries the formatted start time shown to the user.
                private fun showServiceMessage(token: String) {
                    setFeatureManager(LaunchState.MAINTAIN)
                    errorMessage.set(applicationContext.getString(R.string.service_not_available))
                    accountToken.set(token)
                }

                private fun showMaintainMessage(token: String) {
                    setFeatureManager(LaunchState.MAINTAIN)
                    errorMessage.set(applicationContext.getString(R.string.game_not_available))
                    accountToken.set(token)
                }
            })
        }
    }
}
