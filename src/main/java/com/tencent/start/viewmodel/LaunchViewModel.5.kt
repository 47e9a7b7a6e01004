package com.tencent.start.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.adapter.res.PerformanceConfig
import app.viewmodel.BaseViewModel
import com.tencent.start.sdk.IStartCGSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lib.log.core.Logger2
import org.koin.core.KoinComponent

class LaunchViewModel : BaseViewModel(), KoinComponent {
    val status: ObservableField<String>
    val adapterDetectState: ObservableBoolean
    val cloudDetectConfig: ObservableBoolean
    val childProtectForbidden: ObservableBoolean
    val adapterSupported: ObservableBoolean
    val localSkip: ObservableBoolean
    val cgSettings: IStartCGSettings
    val processing: ObservableBoolean
    var currentStepKey: String?
    var accountId: String?
    val adapterDetectResolution: String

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
        LaunchStepGetInterest,
    }

    companion object

    // Picks codec, view type, decode mode and frame rate at 720p from the decode test results.
    private fun adapterDetectOn720() {
        Logger2.info("LaunchViewModel adapterDetectOn720")
        // The function returns at once, and PerformanceConfig is written later on this coroutine.
        // Cancelling viewModelScope stops the selection partway, leaving some setters uncalled.
        viewModelScope.launch(Dispatchers.f()) {
            // This is reported before any provider is invoked, so it is sent even when a lookup
            // later throws.
            reporter.report(27218, 0)
            // Each lookup ends in !!, so a missing key or a provider returning null throws
            // NullPointerException inside this coroutine, and the config calls after it are not
            // made. Keys read as codec, view, height, fps and a trailing 0 or 1.
            val h264Surface60 = adapterDetectResultProviders["H264_SurfaceView_720_60_0"]?.invoke()!!
            val h265Surface60 = adapterDetectResultProviders["H265_SurfaceView_720_60_0"]?.invoke()!!
            if (isDecodeBetter(h264Surface60, h265Surface60)) {
                // Codec type is written before the remaining H.264 providers are invoked. If one
                // of them throws, codec 1 is already stored while view type, resolution, decode
                // mode and frame rate are not.
                PerformanceConfig.setCodecType(1)
                val h264Texture60 = adapterDetectResultProviders["H264_TextureView_720_60_0"]?.invoke()!!
                val h264Surface60Mode1 = adapterDetectResultProviders["H264_SurfaceView_720_60_1"]?.invoke()!!
                val h264Surface50 = adapterDetectResultProviders["H264_SurfaceView_720_50_0"]?.invoke()!!
                // Branch order settles ties. A candidate must beat both other 60 fps results and
                // the 50 fps result, and the first branch that passes returns. TextureView is
                // tried before SurfaceView mode 1, which is tried before mode 0.
                if (isDecodeBetter(h264Texture60, h264Surface60)
                    && isDecodeBetter(h264Texture60, h264Surface60Mode1)
                    && isDecodeBetterThanLowFps(h264Texture60, h264Surface50)
                ) {
                    if (needsLowFpsTest(h264Texture60)) {
                        // This result is discarded, and the settings below are the same whether or
                        // not the call runs.
                        adapterDetectResultProviders["H264_TextureView_720_30_0"]?.invoke()!!
                    }
                    PerformanceConfig.setCodecType(1)
                    // In these functions, view type 2 always pairs with a TextureView key and 1
                    // with a SurfaceView key. Decode mode 2 pairs with keys ending in _1, and mode
                    // 1 with keys ending in _0.
                    PerformanceConfig.setViewType(2)
                    PerformanceConfig.setResolution(720)
                    PerformanceConfig.setDecodeMode(1)
                    PerformanceConfig.setFrameRate(60)
                    applyAdapterResult(h264Texture60)
                    return@launch
                }
                if (isDecodeBetter(h264Surface60Mode1, h264Texture60)
                    && isDecodeBetter(h264Surface60Mode1, h264Surface60)
                    && isDecodeBetterThanLowFps(h264Surface60Mode1, h264Surface50)
                ) {
                    if (needsLowFpsTest(h264Surface60Mode1)) {
                        adapterDetectResultProviders["H264_SurfaceView_720_30_0"]?.invoke()!!
                    }
                    PerformanceConfig.setCodecType(1)
                    PerformanceConfig.setViewType(1)
                    PerformanceConfig.setResolution(720)
                    PerformanceConfig.setDecodeMode(2)
                    PerformanceConfig.setFrameRate(60)
                    applyAdapterResult(h264Surface60Mode1)
                    return@launch
                }
                if (isDecodeBetter(h264Surface60, h264Texture60)
                    && isDecodeBetter(h264Surface60, h264Surface60Mode1)
                    && isDecodeBetterThanLowFps(h264Surface60, h264Surface50)
                ) {
                    if (needsLowFpsTest(h264Surface60)) {
                        adapterDetectResultProviders["H264_SurfaceView_720_30_0"]?.invoke()!!
                    }
                    PerformanceConfig.setCodecType(1)
                    PerformanceConfig.setViewType(1)
                    PerformanceConfig.setResolution(720)
                    PerformanceConfig.setDecodeMode(1)
                    PerformanceConfig.setFrameRate(60)
                    applyAdapterResult(h264Surface60)
                    return@launch
                }
                // This is the fallback when no 60 fps candidate passes all three comparisons.
                // SurfaceView at 50 fps is applied without being compared to anything.
                if (needsLowFpsTest(h264Surface50)) {
                    adapterDetectResultProviders["H264_SurfaceView_720_30_0"]?.invoke()!!
                }
                PerformanceConfig.setCodecType(1)
                PerformanceConfig.setViewType(1)
                PerformanceConfig.setResolution(720)
                PerformanceConfig.setDecodeMode(1)
                PerformanceConfig.setFrameRate(50)
                applyAdapterResult(h264Surface50)
                return@launch
            }
            // Reached only when isDecodeBetter(h264Surface60, h265Surface60) is false. The H.265
            // path repeats the H.264 selection with the same branch order.
            PerformanceConfig.setCodecType(2)
            val h265Texture60 = adapterDetectResultProviders["H265_TextureView_720_60_0"]?.invoke()!!
            val h265Surface60Mode1 = adapterDetectResultProviders["H265_SurfaceView_720_60_1"]?.invoke()!!
            // All three H.265 candidates are invoked before any comparison, so every one runs even
            // when the first branch wins.
            val h265Surface50 = adapterDetectResultProviders["H265_SurfaceView_720_50_0"]?.invoke()!!
            if (isDecodeBetter(h265Texture60, h265Surface60)
                && isDecodeBetter(h265Texture60, h265Surface60Mode1)
                && isDecodeBetterThanLowFps(h265Texture60, h265Surface50)
            ) {
                if (needsLowFpsTest(h265Texture60)) {
                    adapterDetectResultProviders["H265_TextureView_720_30_0"]?.invoke()!!
                }
                PerformanceConfig.setCodecType(2)
                PerformanceConfig.setViewType(2)
                PerformanceConfig.setResolution(720)
                PerformanceConfig.setDecodeMode(1)
                PerformanceConfig.setFrameRate(60)
                applyAdapterResult(h265Texture60)
                return@launch
            }
            if (isDecodeBetter(h265Surface60Mode1, h265Texture60)
                && isDecodeBetter(h265Surface60Mode1, h265Surface60)
                && isDecodeBetterThanLowFps(h265Surface60Mode1, h265Surface50)
            ) {
                if (needsLowFpsTest(h265Surface60Mode1)) {
                    adapterDetectResultProviders["H265_SurfaceView_720_30_0"]?.invoke()!!
                }
                PerformanceConfig.setCodecType(2)
                PerformanceConfig.setViewType(1)
                PerformanceConfig.setResolution(720)
                PerformanceConfig.setDecodeMode(2)
                PerformanceConfig.setFrameRate(60)
                applyAdapterResult(h265Surface60Mode1)
                return@launch
            }
            if (isDecodeBetter(h265Surface60, h265Texture60)
                && isDecodeBetter(h265Surface60, h265Surface60Mode1)
                && isDecodeBetterThanLowFps(h265Surface60, h265Surface50)
            ) {
                if (needsLowFpsTest(h265Surface60)) {
                    adapterDetectResultProviders["H265_SurfaceView_720_30_0"]?.invoke()!!
                }
                PerformanceConfig.setCodecType(2)
                PerformanceConfig.setViewType(1)
                PerformanceConfig.setResolution(720)
                PerformanceConfig.setDecodeMode(1)
                PerformanceConfig.setFrameRate(60)
                applyAdapterResult(h265Surface60)
                return@launch
            }
            if (needsLowFpsTest(h265Surface50)) {
                adapterDetectResultProviders["H265_SurfaceView_720_30_0"]?.invoke()!!
            }
            PerformanceConfig.setCodecType(2)
            PerformanceConfig.setViewType(1)
            PerformanceConfig.setResolution(720)
            PerformanceConfig.setDecodeMode(1)
            PerformanceConfig.setFrameRate(50)
            applyAdapterResult(h265Surface50)
        }
    }

    // Same selection at 720p for low Android versions, choosing between 50 and 30 fps.
    private fun adapterDetectOnLowAndroid5() {
        // Unlike adapterDetectOn720, this path never tests 60 fps or keys ending in _1, so decode
        // mode is always 1 here.
        Logger2.info("LaunchViewModel adapterDetectOnLowAndroid5")
        viewModelScope.launch(Dispatchers.f()) {
            reporter.report(27218, 0)
            // Only 30 fps results are compared first. A 50 fps provider is invoked only for the
            // codec and view that already won at 30 fps.
            val h264Surface30 = adapterDetectResultProviders["H264_SurfaceView_720_30_0"]?.invoke()!!
            val h265Surface30 = adapterDetectResultProviders["H265_SurfaceView_720_30_0"]?.invoke()!!
            if (isDecodeBetter(h264Surface30, h265Surface30)) {
                PerformanceConfig.setCodecType(1)
                val h264Texture30 = adapterDetectResultProviders["H264_TextureView_720_30_0"]?.invoke()!!
                if (isDecodeBetter(h264Texture30, h264Surface30)) {
                    val h264Texture50 = adapterDetectResultProviders["H264_TextureView_720_50_0"]?.invoke()!!
                    // 50 fps is kept only when isHighFpsAcceptable approves it against the 30 fps
                    // result of the same codec and view. Otherwise the 30 fps result is applied.
                    if (isHighFpsAcceptable(h264Texture50, h264Texture30)) {
                        PerformanceConfig.setCodecType(1)
                        PerformanceConfig.setViewType(2)
                        PerformanceConfig.setResolution(720)
                        PerformanceConfig.setDecodeMode(1)
                        PerformanceConfig.setFrameRate(50)
                        applyAdapterResult(h264Texture50)
                        return@launch
                    }
                    PerformanceConfig.setCodecType(1)
                    PerformanceConfig.setViewType(2)
                    PerformanceConfig.setResolution(720)
                    PerformanceConfig.setDecodeMode(1)
                    PerformanceConfig.setFrameRate(30)
                    applyAdapterResult(h264Texture30)
                    return@launch
                }
                // Reached when TextureView does not beat SurfaceView at 30 fps, so the SurfaceView
                // 50 fps provider is the only one left to invoke.
                val h264Surface50 = adapterDetectResultProviders["H264_SurfaceView_720_50_0"]?.invoke()!!
                if (isHighFpsAcceptable(h264Surface50, h264Surface30)) {
                    PerformanceConfig.setCodecType(1)
                    PerformanceConfig.setViewType(1)
                    PerformanceConfig.setResolution(720)
                    PerformanceConfig.setDecodeMode(1)
                    PerformanceConfig.setFrameRate(50)
                    applyAdapterResult(h264Surface50)
                    return@launch
                }
                PerformanceConfig.setCodecType(1)
                PerformanceConfig.setViewType(1)
                PerformanceConfig.setResolution(720)
                PerformanceConfig.setDecodeMode(1)
                PerformanceConfig.setFrameRate(30)
                applyAdapterResult(h264Surface30)
                return@launch
            }
            // As in the 720p path, codec 2 is stored before the H.265 TextureView provider is
            // invoked. If that provider throws, only the codec type has changed.
            PerformanceConfig.setCodecType(2)
            val h265Texture30 = adapterDetectResultProviders["H265_TextureView_720_30_0"]?.invoke()!!
            if (isDecodeBetter(h265Texture30, h265Surface30)) {
                val h265Texture50 = adapterDetectResultProviders["H265_TextureView_720_50_0"]?.invoke()!!
                if (isHighFpsAcceptable(h265Texture50, h265Texture30)) {
                    PerformanceConfig.setCodecType(2)
                    PerformanceConfig.setViewType(2)
                    PerformanceConfig.setResolution(720)
                    PerformanceConfig.setDecodeMode(1)
                    PerformanceConfig.setFrameRate(50)
                    applyAdapterResult(h265Texture50)
                    return@launch
                }
                PerformanceConfig.setCodecType(2)
                PerformanceConfig.setViewType(2)
                PerformanceConfig.setResolution(720)
                PerformanceConfig.setDecodeMode(1)
                PerformanceConfig.setFrameRate(30)
                applyAdapterResult(h265Texture30)
                return@launch
            }
            val h265Surface50 = adapterDetectResultProviders["H265_SurfaceView_720_50_0"]?.invoke()!!
            if (isHighFpsAcceptable(h265Surface50, h265Surface30)) {
                PerformanceConfig.setCodecType(2)
                PerformanceConfig.setViewType(1)
                PerformanceConfig.setResolution(720)
                PerformanceConfig.setDecodeMode(1)
                PerformanceConfig.setFrameRate(50)
                applyAdapterResult(h265Surface50)
                return@launch
            }
            PerformanceConfig.setCodecType(2)
            PerformanceConfig.setViewType(1)
            PerformanceConfig.setResolution(720)
            PerformanceConfig.setDecodeMode(1)
            PerformanceConfig.setFrameRate(30)
            applyAdapterResult(h265Surface30)
        }
    }
}
