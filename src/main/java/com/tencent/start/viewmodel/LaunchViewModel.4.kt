package com.tencent.start.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.adapter.res.PerformanceConfig
import app.adapter.res.PlayerSettings
import app.viewmodel.BaseViewModel
import app.log.core.Logger
import com.tencent.start.sdk.IStartCGSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent

/**
 * The order of LaunchStep entries fixes their ordinals, so inserting an entry shifts the ordinal
 * of every entry after it.
 */
class LaunchViewModel : BaseViewModel(), KoinComponent {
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
        LaunchStepRecommendGameMode,       //游戏模式列表
        LaunchStepDetectDecodeAbility,          //解码
        LaunchStepAdapterDetect,
        LaunchStepCheckLogin,
        LaunchStepCheckPlugin,
        LaunchStepCheckBlockPipeLineInit,
        LaunchStepCheckShowGamePopupWindow,
        LaunchStepCheckUpgrade,
        LaunchStepGetInterest,

    }

    companion object

    val statusText: ObservableField<String>
    val statusFlag: ObservableBoolean
    val progressFlag: ObservableBoolean
    val cgSettings:          IStartCGSettings
    val dialogFlag: ObservableBoolean
    /**
     * Reading either lateinit key before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentStepKey: String
    lateinit var lastStepKey: String

    val avgFrameKey: String
    /**
     * Picks codec, view type, resolution, flexible mode and fps limit from test runs keyed
     * "codec_view_resolution_fps_flag". For example, "H265_SurfaceView_1080_50_0" ends as codec 2,
     * viewType 1, resolution 1080, fpsLimit 50, flexibleMode 1. The chosen run's map is passed to
     * writeConfig, so the fields and the written map always come from the same key.
     */
    private fun detectAdapterOn1080() {
        Logger.log("LaunchViewModel adapterDetectOn1080")
        // Everything below, including every provider call, runs on the main dispatcher inside
        // viewModelScope, so clearing the ViewModel cancels the selection part way.
        viewModelScope.launch(Dispatchers.Main) {
            // Reported before any test runs, so it is sent even when a later lookup throws.
            report.reportResult(27218, 0)

            // codec: 1 = H264, 2 = H265; viewType: 1 = SurfaceView, 2 = TextureView;
            // flexibleMode 2 is chosen together with the "_60_1" test results
            val h264SurfaceView1080 = stepProviders["H264_SurfaceView_1080_60_0"]?.invoke()!!
            // Every "!!" here throws if a key is missing from stepProviders, a provider returns
            // null, or a metric is absent. "as Number" throws if a metric is not numeric. If the
            // gameSessionId metric is NaN, all three top-level checks are false and no
            // configuration is written.
            if ((h264SurfaceView1080[gameSessionId]!! as Number).toFloat() >= PlayerSettings.ratioHigh
                && (h264SurfaceView1080[appId]!! as Number).toFloat() < PlayerSettings.cropRatio) {
                val h265SurfaceView1080 = stepProviders["H265_SurfaceView_1080_60_0"]?.invoke()!!

                // Only the two 1080 SurfaceView runs are compared in this case; neither
                // TextureView run is measured.
                if (compareCodecMaps(h264SurfaceView1080, h265SurfaceView1080)) {
                    PerformanceConfig.codec = 1
                    PerformanceConfig.viewType = 1

                    PerformanceConfig.resolution = 1080
                    PerformanceConfig.flexibleMode = 1
                    PerformanceConfig.fpsLimit = 60
                    writeConfig(h264SurfaceView1080)
                    // return@launch leaves only the coroutine body. detectAdapterOn1080 itself has
                    // already returned after scheduling it.
                    return@launch
                } else {
                    PerformanceConfig.codec = 2
                    PerformanceConfig.viewType = 1

                    PerformanceConfig.resolution = 1080
                    PerformanceConfig.flexibleMode = 1
                    PerformanceConfig.fpsLimit = 60
                    writeConfig(h265SurfaceView1080)
                    return@launch
                }
            }

            // Reached only with ratioHigh met and the appId metric at or above cropRatio, because
            // the block above returns on every path.
            if ((h264SurfaceView1080[gameSessionId]!! as Number).toFloat() >= PlayerSettings.ratioHigh
                && (h264SurfaceView1080[appId]!! as Number).toFloat() >= PlayerSettings.cropRatio) {
                // Both TextureView runs are made before the 300 gate, even when the gate sends the
                // choice back to SurfaceView.
                val h264TextureView1080 = stepProviders["H264_TextureView_1080_60_0"]?.invoke()!!
                val h265TextureView1080 = stepProviders["H265_TextureView_1080_60_0"]?.invoke()!!
                // When both TextureView appId metrics exceed 300, the final choice is always
                // SurfaceView (viewType 1), and TextureView results serve only as this gate.
                if ((h264TextureView1080[appId]!! as Number).toDouble() > 300.0
                    && (h265TextureView1080[appId]!! as Number).toDouble() > 300.0) {
                    val h265SurfaceView1080 = stepProviders["H265_SurfaceView_1080_60_0"]?.invoke()!!
                    // Codec is picked with compareVideoMaps here, while every later tie-break uses
                    // compareCodecMaps and compareAudioMaps.
                    if (compareVideoMaps(h264SurfaceView1080, h265SurfaceView1080)) {
                        PerformanceConfig.codec = 1

                        val h264SurfaceView1080_1 = stepProviders["H264_SurfaceView_1080_60_1"]?.invoke()!!
                        val h264SurfaceView1080_2 = stepProviders["H264_SurfaceView_1080_50_0"]?.invoke()!!

                        // Three-way pick. The base 60 fps run wins if it passes against the "_1"
                        // run on codec and against the 50 fps run on audio. Otherwise the "_1" run
                        // wins if it passes against the base and the 50 fps run. Otherwise the 50
                        // fps run is used. The else-if swaps the argument order, so the two
                        // compareCodecMaps calls are not treated as mirror images; both can be
                        // false, which leads to the 50 fps fallback.
                        if (compareCodecMaps(h264SurfaceView1080, h264SurfaceView1080_1) && compareAudioMaps(h264SurfaceView1080, h264SurfaceView1080_2)) {
                            // Every branch sets all five PerformanceConfig fields before
                            // writeConfig. A new branch that skips one leaves whatever value an
                            // earlier run stored in that shared object.
                            PerformanceConfig.codec = 1
                            PerformanceConfig.viewType = 1

                            PerformanceConfig.resolution = 1080
                            PerformanceConfig.flexibleMode = 1
                            PerformanceConfig.fpsLimit = 60
                            writeConfig(h264SurfaceView1080)
                            return@launch
                        } else if (compareCodecMaps(h264SurfaceView1080_1, h264SurfaceView1080) && compareAudioMaps(h264SurfaceView1080_1, h264SurfaceView1080_2)) {
                            PerformanceConfig.codec = 1
                            PerformanceConfig.viewType = 1

                            PerformanceConfig.resolution = 1080
                            PerformanceConfig.flexibleMode = 2
                            PerformanceConfig.fpsLimit = 60
                            writeConfig(h264SurfaceView1080_1)
                            return@launch
                        } else {
                            PerformanceConfig.codec = 1
                            PerformanceConfig.viewType = 1

                            PerformanceConfig.resolution = 1080
                            PerformanceConfig.flexibleMode = 1
                            PerformanceConfig.fpsLimit = 50
                            writeConfig(h264SurfaceView1080_2)
                            return@launch
                        }

                    } else {
                        PerformanceConfig.codec = 2
                        val h265SurfaceView1080_1 = stepProviders["H265_SurfaceView_1080_60_1"]?.invoke()!!
                        val h265SurfaceView1080_2 = stepProviders["H265_SurfaceView_1080_50_0"]?.invoke()!!
                        if (compareCodecMaps(h265SurfaceView1080, h265SurfaceView1080_1) && compareAudioMaps(h265SurfaceView1080, h265SurfaceView1080_2)) {
                            PerformanceConfig.codec = 2
                            PerformanceConfig.viewType = 1

                            PerformanceConfig.resolution = 1080
                            PerformanceConfig.flexibleMode = 1
                            PerformanceConfig.fpsLimit = 60
                            writeConfig(h265SurfaceView1080)
                            return@launch
                        } else if (compareCodecMaps(h265SurfaceView1080_1, h265SurfaceView1080) && compareAudioMaps(h265SurfaceView1080_1, h265SurfaceView1080_2)) {
                            PerformanceConfig.codec = 2
                            PerformanceConfig.viewType = 1

                            PerformanceConfig.resolution = 1080
                            PerformanceConfig.flexibleMode = 2
                            PerformanceConfig.fpsLimit = 60
                            writeConfig(h265SurfaceView1080_1)
                            return@launch
                        } else {
                            PerformanceConfig.codec = 2
                            PerformanceConfig.viewType = 1

                            PerformanceConfig.resolution = 1080
                            PerformanceConfig.flexibleMode = 1
                            PerformanceConfig.fpsLimit = 50
                            writeConfig(h265SurfaceView1080_2)
                            runNextStep()
                            return@launch
                        }
                    }
                }

                // Reached only when at least one TextureView appId metric is 300 or less. Here the
                // TextureView run competes directly, and viewType 2 is possible.
                if (compareVideoMaps(h264TextureView1080, h265TextureView1080)) {
                    PerformanceConfig.codec = 1

                    val h264SurfaceView1080_1 = stepProviders["H264_SurfaceView_1080_60_1"]?.invoke()!!
                    val h264SurfaceView1080_2 = stepProviders["H264_SurfaceView_1080_50_0"]?.invoke()!!

                    if (compareCodecMaps(h264TextureView1080, h264SurfaceView1080_1) && compareAudioMaps(h264TextureView1080, h264SurfaceView1080_2)) {
                        PerformanceConfig.codec = 1
                        PerformanceConfig.viewType = 2

                        PerformanceConfig.resolution = 1080
                        PerformanceConfig.flexibleMode = 1
                        PerformanceConfig.fpsLimit = 60
                        writeConfig(h264TextureView1080)
                        return@launch
                    } else if (compareCodecMaps(h264SurfaceView1080_1, h264TextureView1080) && compareAudioMaps(h264SurfaceView1080_1, h264SurfaceView1080_2)) {
                        PerformanceConfig.codec = 1
                        PerformanceConfig.viewType = 1

                        PerformanceConfig.resolution = 1080
                        PerformanceConfig.flexibleMode = 2
                        PerformanceConfig.fpsLimit = 60
                        writeConfig(h264SurfaceView1080_1)
                        return@launch
                    } else {
                        PerformanceConfig.codec = 1
                        PerformanceConfig.viewType = 1

                        PerformanceConfig.resolution = 1080
                        PerformanceConfig.flexibleMode = 1
                        PerformanceConfig.fpsLimit = 50
                        writeConfig(h264SurfaceView1080_2)
                        return@launch
                    }

                } else {
                    PerformanceConfig.codec = 2

                    val h265SurfaceView1080_1 = stepProviders["H265_SurfaceView_1080_60_1"]?.invoke()!!
                    val h265SurfaceView1080_2 = stepProviders["H265_SurfaceView_1080_50_0"]?.invoke()!!

                    if (compareCodecMaps(h265TextureView1080, h265SurfaceView1080_1)
                        && compareAudioMaps(h265TextureView1080, h265SurfaceView1080_2)) {
                        PerformanceConfig.codec = 2
                        PerformanceConfig.viewType = 2

                        PerformanceConfig.resolution = 1080
                        PerformanceConfig.flexibleMode = 1
                        PerformanceConfig.fpsLimit = 60
                        writeConfig(h265TextureView1080)
                        return@launch
                    } else if (compareCodecMaps(h265SurfaceView1080_1, h265TextureView1080) && compareAudioMaps(h265SurfaceView1080_1, h265SurfaceView1080_2)) {
                        PerformanceConfig.codec = 2
                        PerformanceConfig.viewType = 1

                        PerformanceConfig.resolution = 1080
                        PerformanceConfig.flexibleMode = 2
                        PerformanceConfig.fpsLimit = 60
                        writeConfig(h265SurfaceView1080_1)
                        return@launch
                    } else {
                        PerformanceConfig.codec = 2
                        PerformanceConfig.viewType = 1

                        PerformanceConfig.resolution = 1080
                        PerformanceConfig.flexibleMode = 1
                        PerformanceConfig.fpsLimit = 50
                        writeConfig(h265SurfaceView1080_2)
                        runNextStep()
                        return@launch
                    }
                }
            }

            // H264 SurfaceView at 1080 missed ratioHigh. Paths below either keep 1080 with H265,
            // when the H265 run meets ratioHigh, or fall to 720.
            if ((h264SurfaceView1080[gameSessionId]!! as Number).toFloat() < PlayerSettings.ratioHigh) {
                val h265SurfaceView1080 = stepProviders["H265_SurfaceView_1080_60_0"]?.invoke()!!
                // Both 1080 SurfaceView appId metrics above 300 send the choice to 720 before the
                // H265 ratio check at the lower block is ever reached.
                if ((h264SurfaceView1080[appId]!! as Number).toDouble() > 300.0
                    && (h265SurfaceView1080[appId]!! as Number).toDouble() > 300.0) {
                    val h264TextureView1080 = stepProviders["H264_TextureView_1080_60_0"]?.invoke()!!
                    val h265TextureView1080 = stepProviders["H265_TextureView_1080_60_0"]?.invoke()!!
                    if (compareVideoMaps(h264TextureView1080, h265TextureView1080)) {
                        PerformanceConfig.codec = 1
                        // 1080 missed the ratio, so candidates are re-run at 720; TextureView
                        // competes with the SurfaceView "_1" and 50 fps runs.
                        val h264TextureView720 = stepProviders["H264_TextureView_720_60_0"]?.invoke()!!
                        val h264SurfaceView720_1 = stepProviders["H264_SurfaceView_720_60_1"]?.invoke()!!
                        val h264SurfaceView720_2 = stepProviders["H264_SurfaceView_720_50_0"]?.invoke()!!
                        // Results of the 1080 30 fps runs are discarded; only the "!!" null check
                        // applies to them, and they never reach writeConfig.
                        stepProviders["H264_SurfaceView_1080_30_0"]?.invoke()!!
                        stepProviders["H264_TextureView_1080_30_0"]?.invoke()!!
                        if (compareCodecMaps(h264TextureView720, h264SurfaceView720_1) && compareAudioMaps(h264TextureView720, h264SurfaceView720_2)) {
                            // 30 fps run happens only for a low-performance winner, and its result
                            // is discarded. The stored fpsLimit stays at the winner's own rate.
                            if (isPerformanceLow(h264TextureView720)) {
                                stepProviders["H264_TextureView_720_30_0"]?.invoke()!!
                            }
                            PerformanceConfig.codec = 1
                            PerformanceConfig.viewType = 2

                            PerformanceConfig.resolution = 720
                            PerformanceConfig.flexibleMode = 1
                            PerformanceConfig.fpsLimit = 60
                            writeConfig(h264TextureView720)
                            return@launch
                        } else if (compareCodecMaps(h264SurfaceView720_1, h264TextureView720) && compareAudioMaps(h264SurfaceView720_1, h264SurfaceView720_2)) {
                            if (isPerformanceLow(h264SurfaceView720_1)) {
                                stepProviders["H264_SurfaceView_720_30_0"]?.invoke()!!
                            }
                            PerformanceConfig.codec = 1
                            PerformanceConfig.viewType = 1

                            PerformanceConfig.resolution = 720
                            PerformanceConfig.flexibleMode = 2
                            PerformanceConfig.fpsLimit = 60
                            writeConfig(h264SurfaceView720_1)
                            return@launch
                        } else {
                            if (isPerformanceLow(h264SurfaceView720_2)) {
                                stepProviders["H264_SurfaceView_720_30_0"]?.invoke()!!
                            }
                            PerformanceConfig.codec = 1
                            PerformanceConfig.viewType = 1

                            PerformanceConfig.resolution = 720
                            PerformanceConfig.flexibleMode = 1
                            PerformanceConfig.fpsLimit = 50
                            writeConfig(h264SurfaceView720_2)
                            return@launch
                        }
                    } else {
                        PerformanceConfig.codec = 2
                        val h265TextureView720 = stepProviders["H265_TextureView_720_60_0"]?.invoke()!!
                        val h265SurfaceView720_1 = stepProviders["H265_SurfaceView_720_60_1"]?.invoke()!!
                        val h265SurfaceView720_2 = stepProviders["H265_SurfaceView_720_50_0"]?.invoke()!!
                        stepProviders["H265_SurfaceView_1080_30_0"]?.invoke()!!
                        stepProviders["H265_TextureView_1080_30_0"]?.invoke()!!
                        if (compareCodecMaps(h265TextureView720, h265SurfaceView720_1) && compareAudioMaps(h265TextureView720, h265SurfaceView720_2)) {
                            if (isPerformanceLow(h265TextureView720)) {
                                stepProviders["H265_TextureView_720_30_0"]?.invoke()!!
                            }
                            PerformanceConfig.codec = 2
                            PerformanceConfig.viewType = 2

                            PerformanceConfig.resolution = 720
                            PerformanceConfig.flexibleMode = 1
                            PerformanceConfig.fpsLimit = 60
                            writeConfig(h265TextureView720)
                            return@launch
                        } else if (compareCodecMaps(h265SurfaceView720_1, h265TextureView720) && compareAudioMaps(h265SurfaceView720_1, h265SurfaceView720_2)) {
                            if (isPerformanceLow(h265SurfaceView720_1)) {
                                stepProviders["H265_SurfaceView_720_30_0"]?.invoke()!!
                            }
                            PerformanceConfig.codec = 2
                            PerformanceConfig.viewType = 1

                            PerformanceConfig.resolution = 720
                            PerformanceConfig.flexibleMode = 2
                            PerformanceConfig.fpsLimit = 60
                            writeConfig(h265SurfaceView720_1)
                            return@launch
                        } else {
                            if (isPerformanceLow(h265SurfaceView720_2)) {
                                stepProviders["H265_SurfaceView_720_30_0"]?.invoke()!!
                            }
                            PerformanceConfig.codec = 2
                            PerformanceConfig.viewType = 1

                            PerformanceConfig.resolution = 720
                            PerformanceConfig.flexibleMode = 1
                            PerformanceConfig.fpsLimit = 50
                            writeConfig(h265SurfaceView720_2)
                            return@launch
                        }
                    }
                }

                // Reached only when at least one of the two SurfaceView appId metrics is 300 or
                // less. H265 meeting ratioHigh keeps the resolution at 1080.
                if ((h265SurfaceView1080[gameSessionId]!! as Number).toFloat() >= PlayerSettings.ratioHigh) {
                    // Both branches keep 1080 but differ in codec: H265 when compareCodecMaps
                    // passes for the H265 run against H264, otherwise H264.
                    if (compareCodecMaps(h265SurfaceView1080, h264SurfaceView1080)) {
                        PerformanceConfig.codec = 2
                        val h265TextureView1080 = stepProviders["H265_TextureView_1080_60_0"]?.invoke()!!
                        val h265SurfaceView1080_1 = stepProviders["H265_SurfaceView_1080_60_1"]?.invoke()!!
                        val h265SurfaceView1080_2 = stepProviders["H265_SurfaceView_1080_50_0"]?.invoke()!!
                        if (compareCodecMaps(h265TextureView1080, h265SurfaceView1080_1) && compareAudioMaps(h265TextureView1080, h265SurfaceView1080_2)) {
                            PerformanceConfig.codec = 2
                            PerformanceConfig.viewType = 2

                            PerformanceConfig.resolution = 1080
                            PerformanceConfig.flexibleMode = 1
                            PerformanceConfig.fpsLimit = 60
                            writeConfig(h265TextureView1080)
                            return@launch
                        } else if (compareCodecMaps(h265SurfaceView1080_1, h265TextureView1080) && compareAudioMaps(h265SurfaceView1080_1, h265SurfaceView1080_2)) {
                            PerformanceConfig.codec = 2
                            PerformanceConfig.viewType = 1

                            PerformanceConfig.resolution = 1080
                            PerformanceConfig.flexibleMode = 2
                            PerformanceConfig.fpsLimit = 60
                            writeConfig(h265SurfaceView1080_1)
                            return@launch
                        } else {
                            PerformanceConfig.codec = 2
                            PerformanceConfig.viewType = 1

                            PerformanceConfig.resolution = 1080
                            PerformanceConfig.flexibleMode = 1
                            PerformanceConfig.fpsLimit = 50
                            writeConfig(h265SurfaceView1080_2)
                            return@launch
                        }
                    } else {
                        PerformanceConfig.codec = 1
                        val h264TextureView1080 = stepProviders["H264_TextureView_1080_60_0"]?.invoke()!!
                        val h264SurfaceView1080_1 = stepProviders["H264_SurfaceView_1080_60_1"]?.invoke()!!
                        val h264SurfaceView1080_2 = stepProviders["H264_SurfaceView_1080_50_0"]?.invoke()!!
                        if (compareCodecMaps(h264TextureView1080, h264SurfaceView1080_1) && compareAudioMaps(h264TextureView1080, h264SurfaceView1080_2)) {
                            PerformanceConfig.codec = 1
                            PerformanceConfig.viewType = 2

                            PerformanceConfig.resolution = 1080
                            PerformanceConfig.flexibleMode = 1
                            PerformanceConfig.fpsLimit = 60
                            writeConfig(h264TextureView1080)
                            return@launch
                        } else if (compareCodecMaps(h264SurfaceView1080_1, h264TextureView1080) && compareAudioMaps(h264SurfaceView1080_1, h264SurfaceView1080_2)) {
                            PerformanceConfig.codec = 1
                            PerformanceConfig.viewType = 1

                            PerformanceConfig.resolution = 1080
                            PerformanceConfig.flexibleMode = 2
                            PerformanceConfig.fpsLimit = 60
                            writeConfig(h264SurfaceView1080_1)
                            return@launch
                        } else {
                            PerformanceConfig.codec = 1
                            PerformanceConfig.viewType = 1

                            PerformanceConfig.resolution = 1080
                            PerformanceConfig.flexibleMode = 1
                            PerformanceConfig.fpsLimit = 50
                            writeConfig(h264SurfaceView1080_2)
                            return@launch
                        }
                    }
                }

                // Neither codec met ratioHigh at 1080, so the choice falls to 720.
                // compareCodecMaps on the two 1080 SurfaceView runs decides only the codec.
                if (compareCodecMaps(h264SurfaceView1080, h265SurfaceView1080)) {
                    PerformanceConfig.codec = 1
                    val h264TextureView720 = stepProviders["H264_TextureView_720_60_0"]?.invoke()!!
                    val h264SurfaceView720_1 = stepProviders["H264_SurfaceView_720_60_1"]?.invoke()!!
                    val h264SurfaceView720_2 = stepProviders["H264_SurfaceView_720_50_0"]?.invoke()!!
                    // Results discarded as in the branch above; a null result still throws.
                    stepProviders["H264_SurfaceView_1080_30_0"]?.invoke()!!
                    stepProviders["H264_TextureView_1080_30_0"]?.invoke()!!
                    if (compareCodecMaps(h264TextureView720, h264SurfaceView720_1) && compareAudioMaps(h264TextureView720, h264SurfaceView720_2)) {
                        // Low-performance check only triggers an extra 30 fps run. The config
                        // below is still written with the winner's 60 fps limit.
                        if (isPerformanceLow(h264TextureView720)) {
                            stepProviders["H264_TextureView_720_30_0"]?.invoke()!!
                        }
                        PerformanceConfig.codec = 1
                        PerformanceConfig.viewType = 2

                        PerformanceConfig.resolution = 720
                        PerformanceConfig.flexibleMode = 1
                        PerformanceConfig.fpsLimit = 60
                        writeConfig(h264TextureView720)
                        return@launch
                    } else if (compareCodecMaps(h264SurfaceView720_1, h264TextureView720) && compareAudioMaps(h264SurfaceView720_1, h264SurfaceView720_2)) {
                        if (isPerformanceLow(h264SurfaceView720_1)) {
                            stepProviders["H264_SurfaceView_720_30_0"]?.invoke()!!
                        }
                        PerformanceConfig.codec = 1
                        PerformanceConfig.viewType = 1

                        PerformanceConfig.resolution = 720
                        PerformanceConfig.flexibleMode = 2
                        PerformanceConfig.fpsLimit = 60
                        writeConfig(h264SurfaceView720_1)
                        return@launch
                    } else {
                        if (isPerformanceLow(h264SurfaceView720_2)) {
                            stepProviders["H264_SurfaceView_720_30_0"]?.invoke()!!
                        }
                        PerformanceConfig.codec = 1
                        PerformanceConfig.viewType = 1

                        PerformanceConfig.resolution = 720
                        PerformanceConfig.flexibleMode = 1
                        PerformanceConfig.fpsLimit = 50
                        writeConfig(h264SurfaceView720_2)
                        return@launch
                    }
                } else {
                    // H265 path mirrors the H264 one above with the same three-way pick at 720.
                    PerformanceConfig.codec = 2
                    val h265TextureView720 = stepProviders["H265_TextureView_720_60_0"]?.invoke()!!
                    val h265SurfaceView720_1 = stepProviders["H265_SurfaceView_720_60_1"]?.invoke()!!
                    val h265SurfaceView720_2 = stepProviders["H265_SurfaceView_720_50_0"]?.invoke()!!
                    stepProviders["H265_SurfaceView_1080_30_0"]?.invoke()!!
                    stepProviders["H265_TextureView_1080_30_0"]?.invoke()!!
                    if (compareCodecMaps(h265TextureView720, h265SurfaceView720_1) && compareAudioMaps(h265TextureView720, h265SurfaceView720_2)) {
                        if (isPerformanceLow(h265TextureView720)) {
                            stepProviders["H265_TextureView_720_30_0"]?.invoke()!!
                        }
                        PerformanceConfig.codec = 2
                        PerformanceConfig.viewType = 2

                        PerformanceConfig.resolution = 720
                        PerformanceConfig.flexibleMode = 1
                        PerformanceConfig.fpsLimit = 60
                        writeConfig(h265TextureView720)
                        return@launch
                    } else if (compareCodecMaps(h265SurfaceView720_1, h265TextureView720) && compareAudioMaps(h265SurfaceView720_1, h265SurfaceView720_2)) {
                        if (isPerformanceLow(h265SurfaceView720_1)) {
                            stepProviders["H265_SurfaceView_720_30_0"]?.invoke()!!
                        }
                        PerformanceConfig.codec = 2
                        PerformanceConfig.viewType = 1

                        PerformanceConfig.resolution = 720
                        PerformanceConfig.flexibleMode = 2
                        PerformanceConfig.fpsLimit = 60
                        writeConfig(h265SurfaceView720_1)
                        return@launch
                    } else {
                        if (isPerformanceLow(h265SurfaceView720_2)) {
                            stepProviders["H265_SurfaceView_720_30_0"]?.invoke()!!
                        }
                        PerformanceConfig.codec = 2
                        PerformanceConfig.viewType = 1

                        PerformanceConfig.resolution = 720
                        PerformanceConfig.flexibleMode = 1
                        PerformanceConfig.fpsLimit = 50
                        writeConfig(h265SurfaceView720_2)
                        return@launch
                    }
                }
            }
        }
    }
}
