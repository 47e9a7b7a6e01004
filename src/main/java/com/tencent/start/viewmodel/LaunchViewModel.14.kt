package com.tencent.start.viewmodel

import android.os.ConditionVariable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.tencent.start.common.utils.TvDeviceUtil
import com.tencent.start.sdk.IStartCGSettings
import com.tencent.start.sdk.listener.CGDecodePerformanceListener
import app.viewmodel.BaseViewModel
import app.cloud.core.crash.CrashReporter
import app.adapter.res.AdapterRes
import app.cloud.core.data.config.ConfigStore
import app.adapter.res.PlayerSettings
import app.control.DecodePerfTester
import app.log.util.Logger
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.float
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.koin.core.KoinComponent
import org.koin.core.get

class LaunchViewModel : BaseViewModel(), KoinComponent {

    enum class LaunchStep {
        LaunchStepCheckArea,
        // 检查游戏是否有游戏时长
        LaunchStepCheckGameTime,
        // 检查后台是否有维护
        LaunchStepCheckMaintain,
        // 检查设备是否已连接
        LaunchStepCheckGameController,
        LaunchStepCheckChildProtectLogin,
        LaunchStepCheckNetworkType,
        // 检查游戏是否能恢复
        LaunchStepCheckRecoverable,
        LaunchStepStart,
        // 从云配置拉取远程配置
        LaunchStepPullCloudConfig,
        LaunchStepCheckQuitting,
        LaunchStepRecommendGameMode,
        LaunchStepDetectDecodeAbility,
        LaunchStepAdapterDetect,
        // 检测登录
        LaunchStepCheckLogin,
        // 检查插件
        LaunchStepCheckPlugin,
        LaunchStepCheckBlockPipeLineInit,
        LaunchStepCheckShowGamePopupWindow,
        // 检测升级
        LaunchStepCheckUpgrade,
        // 获取兴趣点
        LaunchStepGetInterest;
    }

    val busy = ObservableBoolean()

    val detectResult = ObservableField<String>("")

    val titleText = ObservableField<String>("")

    val messageText = ObservableField<String>("")

    val loadingVisible = ObservableBoolean()

    val cgSettings: IStartCGSettings

    val tipsVisible = ObservableBoolean()

    val retryVisible = ObservableBoolean()

    private var accountId: String? = null

    private var retryCount: Int = 0

    private var areaChecked: Boolean = false
    private var controllerChecked: Boolean = false

    private var h264Ok: Boolean = false

    private var h265Supported: Boolean = false

    private val isCancelled = AtomicBoolean(false)

    private val avgRealDecodeTimeKey: String

    private val avgFrameKey: String

    /**
     * Blocks the calling thread until the decode test reports back or the wait runs out, so it
     * must not run on the main thread: the test is started from a main-thread coroutine and would
     * only begin after the wait timed out. The returned map always holds all eleven keys, each
     * zero unless a completed test filled it in.
     */
    private fun detectAbility(url: String, view: String, code: Int, fps: Int, width: Int, height: Int, flexibleRender: Int): HashMap<String, Float> {
        var avgFrame = 0f
        var avgRealDecodeTime = 0f
        var avgDecodeExceptTunFrameTime = 0f
        var avgRenderFrame = 0f
        var avgRenderTime = 0f
        var avgOutBitrate = 0f
        var errorFrames = 0f
        var avgStoreFrame = 0f
        var configLevel = 0f
        var outFrames = 0f
        var idrFrames = 0f

        val result = hashMapOf<String, Float>()
        result[avgFrameKey] = avgFrame
        result[avgRealDecodeTimeKey] = avgRealDecodeTime
        result["avgDecodeExceptTunFrameTime"] = avgDecodeExceptTunFrameTime
        result["avgOutBitrate"] = avgOutBitrate
        result["errorFrames"] = errorFrames
        result["avgRenderFrame"] = avgRenderFrame
        result["avgRenderTime"] = avgRenderTime
        result["avgStoreFrame"] = avgStoreFrame
        result["configLevel"] = configLevel
        result["outFrames"] = outFrames
        result["idrFrames"] = idrFrames
        if (isCancelled.get()) {
            return result
        }

        // 指定型号设置不需要进行自适应检测的view
        if (view.equals("texture_view") && TvDeviceUtil.isXiaoMi()) {
            // Model names are lowercased with Locale.ROOT so the match does not depend on the
            // device language. On these two models the texture view is skipped and zeros are
            // returned.
            if (TvDeviceUtil.getModel(context).toLowerCase(Locale.ROOT) == "mitv3s-48") {
                Logger.i("LaunchViewModel detectAbility textureview unsupport")
                return result
            }
            if (TvDeviceUtil.getModel(context).toLowerCase(Locale.ROOT) == "mitv3s-43") {
                Logger.i("LaunchViewModel detectAbility textureview unsupport")
                return result
            }
        }

        // Codec 2 needs h265Supported, codec 1 needs areaChecked, and at height 1080 each also
        // needs a second flag. Any other codec value is always tested.
        var supported = true
        when (code) {
            2 -> {
                supported = when (height) {
                    1080 -> h265Supported && controllerChecked
                    else -> h265Supported
                }
            }
            1 -> {
                supported = when (height) {
                    1080 -> areaChecked && h264Ok
                    else -> areaChecked
                }
            }
        }
        if (!supported) {
            Logger.i("LaunchViewModel detectAbility unsupport $url:$view:$code:$fps:$width:$height:$flexibleRender")
            return result
        }

        val event = ConditionVariable()
        viewModelScope.launch(Dispatchers.Main) {
            setUiState(UiState.ADAPTER_VIEW)
            // Any other view name logs an error and leaves the decode view type as it was, then
            // the test still runs.
            when (view) {
                "surface_view" -> {
                    getDecodeView()?.setType(2)
                }
                "texture_view" -> {
                    getDecodeView()?.setType(1)
                }
                else -> {
                    Logger.e("LaunchViewModel detectAbility view is null")
                }
            }

            // The file read and the test start run off the main thread, only after the view type
            // above has been set.
            viewModelScope.launch(ConfigStore.backgroundDispatcher) {
                // Without adapter resources there is nothing to decode. Opening the event at once
                // lets the caller go on with all values at zero.
                if (!AdapterRes.hasResources(context)) {
                    Logger.i("LaunchViewModel no adapter resource")
                    event.open()
                    return@launch
                }
                // This return leaves the event closed, so the waiting side ends only through its
                // own cancel check or the timeout.
                if (isCancelled.get()) return@launch
                try {
                    val file = File(url)
                    val inputStream: InputStream = FileInputStream(file)
                    val out = ByteArrayOutputStream()
                    val buffer = ByteArray(inputStream.available())
                    var len = 0
                    while (inputStream.read(buffer).also { len = it } != -1) {
                        out.write(buffer, 0, len)
                    }
                    inputStream.close()
                    getDecodeView()?.let {
                        Logger.i("LaunchViewModel detectAbility start $url:$view:$code:$fps:$width:$height:$flexibleRender")
                        val config = DecodePerfTester.PerfConfig()
                        config.bitstream = buffer
                        config.width = width
                        config.height = height
                        config.iterations = code
                        config.fps = fps
                        config.flexibleRender = flexibleRender
                        // Test length scales with retryCount and fps, the same product the error
                        // limit below is based on.
                        config.durationMs = retryCount * fps
                        config.option2 = PlayerSettings.loadTimeoutMs
                        DecodePerfTester
                            .startPerfTest(
                                it,
                                config,
                                object : CGDecodePerformanceListener {
                                    override fun onSuccess(perfResult: String) {
                                        Logger.i("LaunchViewModel checkDecodePerformance onSuccess $perfResult")
                                        // A malformed report leaves the remaining values at zero
                                        runCatching {
                                            val element: JsonElement = Json.parseToJsonElement(perfResult)
                                            avgFrame = element.jsonObject["avg_decode_framerate"]!!.jsonPrimitive.float
                                            avgRealDecodeTime = element.jsonObject["avg_frame_time"]!!.jsonPrimitive.float
                                            avgRenderFrame = element.jsonObject["avg_render_framerate"]!!.jsonPrimitive.float
                                            avgDecodeExceptTunFrameTime = element.jsonObject["avg_decode_time"]!!.jsonPrimitive.float
                                            avgRenderTime = element.jsonObject["avg_render_time"]!!.jsonPrimitive.float
                                            avgOutBitrate = element.jsonObject["avg_out_bitrate"]!!.jsonPrimitive.float
                                            errorFrames = element.jsonObject["error_frames"]!!.jsonPrimitive.float
                                            avgStoreFrame = element.jsonObject["avgStoreFrame"]!!.jsonPrimitive.float
                                            configLevel = element.jsonObject["config_level"]!!.jsonPrimitive.float
                                            outFrames = element.jsonObject["out_frames"]!!.jsonPrimitive.float
                                            idrFrames = element.jsonObject["idr_frames"]!!.jsonPrimitive.float
                                        }
                                        event.open()
                                    }

                                    override fun onError(errorType: Int, errorCode: Int, extraCode: Int) {
                                        Logger.i("LaunchViewModel checkDecodePerformance onError $errorType $errorCode $extraCode")
                                        event.open()
                                    }

                                    override fun onAbort() {
                                        Logger.i("LaunchViewModel checkDecodePerformance onAbort")
                                        event.open()
                                    }
                                }
                            )
                    }
                } catch (e: IOException) {
                    Logger.e("LaunchViewModel checkDecodePerformance: ${e.message}")
                    get<CrashReporter>().postCatchedException(e)
                    event.open()
                } catch (e: Exception) {
                    Logger.e("LaunchViewModel checkDecodePerformance: ${e.message}")
                    get<CrashReporter>().postCatchedException(Exception(e.message))
                    event.open()
                }
            }
        }

        // Wait for the decode test to report back or time out
        if (!isCancelled.get()) {
            // The wait is the player load timeout plus 5 s, e.g. 10 000 ms becomes 15 000 ms. On
            // timeout the test is stopped and any value not yet written stays zero.
            if (!event.block((PlayerSettings.loadTimeoutMs + 5_000).toLong())) {
                DecodePerfTester.stopPerfTest()
                Logger.i("LaunchViewModel detectAbility end view:$view code::$code fps:$fps width:$width height:$height flexibleRender:$flexibleRender timeout")
            }
        }

        // Sent for every test that reached the wait, including timeouts and failures, with the raw
        // values before the error and zero-time rules below are applied.
        val data = hashMapOf<String, String>().apply {
            this["deviceType"] = TvDeviceUtil.getDeviceType(context).toString()
            this["view"] = view
            this["codec"] = code.toString()
            this["fps"] = fps.toString()
            this["width"] = width.toString()
            this["height"] = height.toString()
            this["flexibleRender"] = flexibleRender.toString()
            this[avgFrameKey] = avgFrame.toString()
            this[avgRealDecodeTimeKey] = avgRealDecodeTime.toString()
            this["avgDecodeExceptTunFrameTime"] = avgDecodeExceptTunFrameTime.toString()
            this["avgOutBitrate"] = avgOutBitrate.toString()
            this["errorFrames"] = errorFrames.toString()
            this["avgRenderFrame"] = avgRenderFrame.toString()
            this["avgRenderTime"] = avgRenderTime.toString()
            this["avgStoreFrame"] = avgStoreFrame.toString()
            this["configLevel"] = configLevel.toString()
            this["outFrames"] = outFrames.toString()
            this["idrFrames"] = idrFrames.toString()
        }
        report.sendEvent(27217, 0, data)
        if (ConfigStore.isDebug) {
            val debugResult = "当前测试结果为" +
                "view:$view code::$code fps:$fps width:$width height:$height flexibleRender:$flexibleRender###" +
                "avgFrame:$avgFrame avgRealDecodeTime:$avgRealDecodeTime avgRenderFrame:$avgRenderFrame " +
                "avgRenderTime:$avgRenderTime avgDecodeExceptTunFrameTime:$avgDecodeExceptTunFrameTime " +
                "avgOutBitrate:$avgOutBitrate errorFrames:$errorFrames" +
                "avgStoreFrame:$avgStoreFrame configLevel:$configLevel outFrames:$outFrames idrFrames:$idrFrames"
            // Debug builds append each result to the shown text on a new line instead of replacing
            // it.
            detectResult.set(detectResult.get()!! + "\r\n" + debugResult)
        }
        Logger.i("LaunchViewModel detectAbility end view:$view code::$code fps:$fps width:$width height:$height flexibleRender:$flexibleRender###avgFrame:$avgFrame avgRealDecodeTime:$avgRealDecodeTime avgRenderFrame:$avgRenderFrame avgRenderTime:$avgRenderTime avgDecodeExceptTunFrameTime:$avgDecodeExceptTunFrameTime avgOutBitrate:$avgOutBitrate errorFrames:$errorFrames avgStoreFrame:$avgStoreFrame configLevel:$configLevel outFrames:$outFrames idrFrames:$idrFrames")
        // Too many broken frames voids the measurement. With retryCount 3 and fps 60 the limit is
        // 3 * 60 * 0.2 = 36 error frames. With retryCount 0 the limit is 0, so every result is
        // zeroed here.
        if (errorFrames >= retryCount * fps * ERROR_RATIO) {
            avgFrame = 0f
            avgRealDecodeTime = 0f
        }
        // A zero decode time means nothing valid was measured, so the frame rate is dropped as
        // well, and isPerformanceLow then reports low.
        if (avgRealDecodeTime == 0f) {
            avgFrame = 0f
        }
        result[avgFrameKey] = avgFrame
        result[avgRealDecodeTimeKey] = avgRealDecodeTime
        result["avgDecodeExceptTunFrameTime"] = avgDecodeExceptTunFrameTime
        result["avgOutBitrate"] = avgOutBitrate
        result["errorFrames"] = errorFrames
        result["avgRenderFrame"] = avgRenderFrame
        result["avgRenderTime"] = avgRenderTime
        result["avgStoreFrame"] = avgStoreFrame
        result["configLevel"] = configLevel
        result["outFrames"] = outFrames
        result["idrFrames"] = idrFrames
        return result
    }

    /**
     * Relies on detectAbility having filled both keys. Performance is low when the frame rate is
     * below ratioMax or the decode time is above ratioTop.
     */
    private fun isPerformanceLow(result: HashMap<String, Float>): Boolean {
        if (result[avgFrameKey]!! < PlayerSettings.ratioMax ||
            result[avgRealDecodeTimeKey]!! > PlayerSettings.ratioTop
        ) {
            return true
        }
        return false
    }

    /**
     * Compares pixel counts, not sides: 1920 x 1080 = 2 073 600, so any size at least that large
     * counts, e.g. 2560 x 810.
     */
    private fun isFullHdResolution(width: Int, height: Int): Boolean {
        return width * height >= RESOLUTION_1080P
    }

    /**
     * 1920 x 1088 = 2 088 960 pixels, a little above 1080p, so a 1920 x 1080 stream is not counted
     * here.
     */
    private fun isFullHd1088Resolution(width: Int, height: Int): Boolean {
        return width * height >= RESOLUTION_1088P
    }

    companion object {
        const val ERROR_RATIO = 0.2
        const val RESOLUTION_1080P = 1920 * 1080
        const val RESOLUTION_1088P = 1920 * 1088
    }
}
