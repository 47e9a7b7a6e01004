/*
 * Process-wide launch settings with their default values, which other code may overwrite at
 * runtime. SECTION names the settings group.
 */
package com.tencent.start.common.data

object LaunchConfig {
    const val SECTION = "setting"

    var hideBandAndLatencyTip = false

    var hideNetworkTip = false

    // 是否屏蔽手柄断开检测
    var hideGameControllerCheck = false

    var useGameModeTip = false

    var bandwidthTestNeed = 1
    var bandwidthTestBest = 20

    var latencyTestNeed = 10000
    var latencyTestBest = 15

    var latencyDisplayLow = 20
    var latencyDisplayHigh = 50

    // 配置tips展示的时长
    var customToastDuration = 2500

    var decodeSetting = ""
    var avgFrameThreshold = 55f
    var avgRealDecodeTime = 50f
    var testFrame = 600
    var ignoreFrameDiff = 10f
    var frameAbs = 3f
    var blackAvgDecodeFrame = 40f
    var blackAvgFrameTime = 90f
    /**
     * 20 * 1000 evaluates to 20000.
     */
    var waitTime = 20 * 1000
    var errorFrame = 120.0

    // 编解码策略：0 未配置 1 H264 2 H265
    const val kUnknown = 0
    const val kH264 = 1
    const val kH265 = 2
    /**
     * Holds one of kUnknown, kH264 or kH265 and starts as kUnknown, meaning no codec strategy has
     * been set.
     */
    var codecStrategy: Int = kUnknown

    const val FEATURE_TUNNEL_PLAYBACK = "feature-tunneled-playback"
}
