/*
 * Picks and applies the stream resolution, quality level and video-feature switches for a cloud
 * game, saves the user's choices in a key-value store and reports events. Each public entry point
 * sets feature flags on the video bridge and a resolution on cgSettings, then calls
 * requestChangeVideoSettings with a private listener. Only that listener's onRequestResult saves
 * the result, updates the view model, shows toasts and reapplies the high-bitrate config. On
 * failure the listener only logs, so saved settings stay as they were. Resolution choices combine
 * the saved preferred height, the decoder and performance capability, and each game's
 * max_resolution extra.
 */
package app.quality

import android.content.Context
import android.os.Build
import android.text.Html
import app.adapter.res.DecodeConfig
import app.adapter.res.PerformanceConfig
import com.tencent.start.common.utils.StringUtil as TimeUtil
import app.input.GameRepository
import app.popup.UserInterestsManager
import app.report.StartReporter
import app.report.config.CloudGameBridge
import app.report.event.StorageApi
import app.toast.StartToastComponent2
import app.viewmodel.QualitySettingsViewModel
import com.tencent.start.R
import com.tencent.start.sdk.IStartCGSettings
import com.tencent.start.sdk.StartCGSettings
import com.tencent.start.sdk.listener.CGAsyncRequestListener
import com.tencent.start.ui.StartBaseActivity
import com.google.gson.Gson
import app.log.Logger2
import org.jetbrains.anko.attempt
import org.json.JSONObject
import org.koin.core.KoinComponent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Quality and resolution settings for the cloud game stream, plus related reporting.
 */
object QualitySettings: KoinComponent {
    /**
     * Exposes the singleton as a plain static field for Java callers.
     */
    @JvmField val instance = this

    // Quality levels
    const val LEVEL_UNSET = -1
    /**
     * Levels are saved per game under FRAME_QUALITY_PREFIX and pushed into comp.qualityMode;
     * readFrameQuality returns -1, matching LEVEL_UNSET, when nothing is saved.
     */
    const val LEVEL_AUTO = 0
    const val LEVEL_720P = 1
    const val LEVEL_1080P = 2
    const val LEVEL_HIGHEST = 3

    // Storage key prefixes
    const val FRAME_QUALITY_PREFIX = "frame_quality_"
    /**
     * Each prefix is joined with a game id, e.g. "enhance_quality_" + "g1"; every read of an
     * enhance or sdr key defaults to true when the key is absent.
     */
    const val ENHANCE_QUALITY_PREFIX = "enhance_quality_"
    const val SDR_QUALITY_PREFIX = "sdr_quality_"
    /**
     * A single key for all games; 0 means no preference has been saved.
     */
    const val USER_PREFER_HEIGHT_KEY = "user_prefer_height"
    /** Frame rate that the benchmark build asks for in its 2K run. */
    const val THIRD_PARTY_FPS = 60

    // Resolution constants
    const val WIDTH_720P = 1280
    /**
     * The HEIGHT_ values are the units used for cgSettings.resolution, the preferred height and
     * each game's maximum.
     */
    const val HEIGHT_720 = 720
    const val WIDTH_1080P = 1920
    const val HEIGHT_1080 = 1080
    const val WIDTH_1440P = 2560
    const val HEIGHT_1440 = 1440
    const val WIDTH_2160P = 3840
    const val HEIGHT_2160 = 2160

    /**
     * These are looked up in Koin's root scope once, when the object is first initialized, so they
     * must be registered before any member of QualitySettings is touched.
     */
    val settingsStore: StorageApi = getKoin().rootScope.get(StorageApi::class, null, null)
    val videoController: CloudGameBridge = getKoin().rootScope.get(CloudGameBridge::class, null, null)
    val eventReporter: StartReporter = getKoin().rootScope.get(StartReporter::class, null, null)
    val viewModel: UserInterestsManager = getKoin().rootScope.get(UserInterestsManager::class, null, null)
    /**
     * Built directly rather than injected; its resolution and extras are written just before each
     * requestChangeVideoSettings call.
     */
    val cgSettings: IStartCGSettings = StartCGSettings()
    val gameRepository: GameRepository = getKoin().rootScope.get(GameRepository::class, null, null)

    /** The resolution the user explicitly chose (0 = not set) */
    fun getThirdPartyFps(): Int = THIRD_PARTY_FPS

    fun readPreferredHeight(): Int = settingsStore.getInt(USER_PREFER_HEIGHT_KEY, 0)

    /**
     * Sends a bandwidth config from the game's "high_bitrate" extra, a JSON int array indexed by
     * the current cgSettings.resolution; it does nothing for an unknown game or an empty extra.
     */
    private fun applyHighBitrate(gameId: String) {
        gameRepository.getGameInfo(gameId)?.let { game ->
            val ext = game.getExtString("high_bitrate")
            // attempt catches any exception from parsing or indexing, such as an array too short
            // for the chosen index, so a bad extra just skips the bandwidth call.
            attempt {
                if (ext.isNotEmpty()) {
                    val arr = Gson().fromJson(ext, IntArray::class.java)
                    // Example: extra "[8,20,15]" with the resolution at 1440 gives index 2, so 15
                    // * 1000 * 1000 = 15000000 is sent and 29501 is reported with 2.
                    val idx = when (cgSettings.resolution) { 1440 -> 2; 2160 -> 1; else -> 0 }
                    videoController.sendBandwidthConfig(arr[idx] * 1000 * 1000, 0, 0)
                    eventReporter.reportResult(29501, idx)
                }
            }
        }
    }

    private fun readFrameQuality(gameId: String): Int = settingsStore.getInt(FRAME_QUALITY_PREFIX + gameId, -1)

    /** Effective resolution: user preference if set, otherwise hardware capability */
    fun getCurrentResolution(): Int {
        // A saved preference wins; 0 means unset and falls through to device capability.
        val preferred = readPreferredHeight()
        if (preferred != 0) return preferred
        return if (DecodeConfig.isDefaultDevice()) DecodeConfig.height else PerformanceConfig.resolution
    }

    fun getTargetResolution(gameId: String): Int {
        val resolution = getCurrentResolution()
        // When the view model's quality level for 4 has 3 as its first value, the cap is the
        // game's maximum; otherwise it is 1080. Example: current 2160 with a game max of 1440
        // gives 1440 in the first case and 1080 in the second.
        if (viewModel.getQualityLevel(4).first == 3) {
            return minOf(resolution, getMaxResolution(gameId))
        }
        return minOf(resolution, HEIGHT_1080)
    }

    fun isEnhanceEnabled(gameId: String): Boolean = settingsStore.getBoolean(ENHANCE_QUALITY_PREFIX + gameId, true)

    fun isSdrEnabled(gameId: String): Boolean = settingsStore.getBoolean(SDR_QUALITY_PREFIX + gameId, true)

    /** Maximum resolution supported by the given game */
    fun getMaxResolution(gameId: String): Int {
        val game = gameRepository.getGameInfo(gameId)
        // max_resolution 1 maps to 2160 and 2 maps to 1440; any other value, including a missing
        // game or extra, gives 1080.
        return when (game?.getExtInt("max_resolution")) {
            1 -> HEIGHT_2160
            2 -> HEIGHT_1440
            else -> HEIGHT_1080
        }
    }

    /** Apply resolution change to the cloud game stream */
    fun applyResolution(gameId: String, activity: StartBaseActivity, comp: QualitySettingsViewModel) {
        // Works as a toggle. Below the game max it jumps to the max, otherwise it drops to the
        // current resolution capped at 1080. Example: the stream at 1080 with a max of 2160 goes
        // to 2160; the stream already at 2160 goes to min(current, 1080).
        val targetResolution =
            if (cgSettings.resolution < getMaxResolution(gameId)) getMaxResolution(gameId)
            else minOf(getCurrentResolution(), HEIGHT_1080)
        // Going above 1080 needs an h265_height extra of at least 2160, API 26 or later, and, on
        // non-default devices, a performance resolution of at least 1080. Otherwise a toast is
        // shown and the method returns before any switch or resolution change.
        if (targetResolution > HEIGHT_1080) {
            val h265Height =
                cgSettings.getExtra("performance", "h265_height")!!.toInt()
            if ((h265Height < 2160
                        || Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                        || !DecodeConfig.isDefaultDevice() && (PerformanceConfig.resolution < HEIGHT_1080)))
            {
                activity.startToastComponent.enqueue(StartToastComponent2(activity.getString(R.string.device_4k_unsupport)))
                return
            }

            // The codec extra is written only on the path above 1080.
            cgSettings.putExtra(
                "game",
                "video_codec",
                2.toString()
            )
        }
        // Feature 16 is turned on only when the target is above 1080.
        videoController.switchGameVideoFeature(
            16, targetResolution > HEIGHT_1080
        )

        // The resolution is set before the request is sent; the listener keeps its own copy of the
        // target for comparison.
        cgSettings.resolution = targetResolution

        videoController.requestChangeVideoSettings(
            ResolutionListener(
                targetResolution,
                activity,
                gameId,
                comp
            )
        )
    }

    /** Save the user's preferred resolution */
    fun savePreferHeight(height: Int) {
        // Overwrites the single global preference read by getCurrentResolution.
        settingsStore.putInt(USER_PREFER_HEIGHT_KEY, height)
    }

    /** Apply the stored quality defaults for a game */
    fun applyDefaultQuality(gameId: String, autoQualityOpen: Boolean, callback: () -> Unit) {
        // It proceeds only when no level is saved or the saved level is LEVEL_HIGHEST. For any
        // other saved level it returns at once and the callback is never invoked.
        val currentQuality = readFrameQuality(gameId)
        if (currentQuality != -1 && currentQuality != LEVEL_HIGHEST) {
            return
        }

        videoController.switchGameVideoFeature(
            16,
            autoQualityOpen
        )
        // Same stored defaults as isEnhanceEnabled and isSdrEnabled.
        val enhance = settingsStore.getBoolean(ENHANCE_QUALITY_PREFIX + gameId, true)
        val sdr = settingsStore.getBoolean(SDR_QUALITY_PREFIX + gameId, true)
        videoController.switchGameVideoFeature(4, enhance)
        videoController.switchGameVideoFeature(
            32, sdr
        )
        videoController.requestChangeVideoSettings(DefaultListener(gameId, callback, autoQualityOpen))
    }

    /** Set the quality level chosen by the user */
    fun chooseQuality(
        gameId: String,
        level: Int,
        comp: QualitySettingsViewModel,
        activity: StartBaseActivity
    ) {
        // Read once so every branch below compares against the same value.
        val resolution = getCurrentResolution()
        // mask帧增强和hdr模式，最高档默认开启，其他档默认关闭
        val supportSuperResolution = getMaxResolution(gameId) > HEIGHT_1080 && level == LEVEL_HIGHEST && resolution > HEIGHT_1080
        // Example: game max 2160, level LEVEL_HIGHEST and current 1440 give true; the same game at
        // LEVEL_1080P gives false.
        videoController.switchGameVideoFeature(16, supportSuperResolution)
        // Enhance and sdr are on only at the highest level, and only if their saved flags allow
        // it; the saved flags themselves are not changed here.
        val enhance = settingsStore.getBoolean(ENHANCE_QUALITY_PREFIX + gameId, true) && level == LEVEL_HIGHEST
        val sdr = settingsStore.getBoolean(SDR_QUALITY_PREFIX + gameId, true) && level == LEVEL_HIGHEST
        videoController.switchGameVideoFeature(4, enhance)
        videoController.switchGameVideoFeature(
            32, sdr
        )
        when (level) {
            LEVEL_720P -> {

                // On a default-decode device the 720P level still sets the stream to 1080 and
                // saves no preference.
                if (DecodeConfig.isDefaultDevice()) {
                    cgSettings.resolution = HEIGHT_1080
                } else {
                    // With capability below 1080, 720 is used without saving; otherwise 720 is
                    // saved, so later getCurrentResolution calls return 720.
                    if (PerformanceConfig.resolution < HEIGHT_1080) {
                        cgSettings.resolution = HEIGHT_720
                    } else {
                        savePreferHeight(HEIGHT_720)
                        cgSettings.resolution = HEIGHT_720
                    }
                }
            }

            LEVEL_HIGHEST -> {
                // Example: game max 2160 and current 1440 set 1440.
                cgSettings.resolution = minOf(getMaxResolution(gameId), resolution)
            }

            else -> {
                // This branch covers LEVEL_1080P and any other level, including LEVEL_AUTO. Below
                // 1080 it shows a toast and saves 1080 as the preference, so later reads return
                // 1080.
                if (resolution < HEIGHT_1080) {
                    activity.startToastComponent.enqueue(
                        StartToastComponent2(activity.getString(R.string.user_choose_high))
                    )
                    savePreferHeight(HEIGHT_1080)
                }
                cgSettings.resolution = HEIGHT_1080
            }
        }
        // The listener's autoQualityOpen parameter receives supportSuperResolution.
        videoController.requestChangeVideoSettings(
            UserChooseListener(
                gameId,
                level,
                comp,
                activity,
                enhance, sdr, supportSuperResolution
            )
        )
    }

    /** One-click start: lightweight quality with all video enhancements off */
    fun startOneClick(gameId: String, activity: StartBaseActivity, comp: QualitySettingsViewModel) {
        val targetLevel: Int
        // The level follows the current resolution and is pushed to comp immediately, before the
        // request result arrives.
        if (getCurrentResolution() < HEIGHT_1080) {
            targetLevel = LEVEL_720P
            cgSettings.resolution = HEIGHT_720
        } else {
            targetLevel = LEVEL_1080P
            cgSettings.resolution = HEIGHT_1080
        }
        comp.qualityMode.set(targetLevel)

        // All three features are switched off regardless of saved flags.
        videoController.switchGameVideoFeature(
            16,
            false
        )
        videoController.switchGameVideoFeature(
            4,
            false
        )
        videoController.switchGameVideoFeature(
            32, false
        )

        videoController.requestChangeVideoSettings(
            OneClickStartListener(
                comp,
                activity,
                targetLevel,
                gameId
            )
        )
    }

    fun changeVideoSetting(
        gameId: String,
        type: Int,
        activity: StartBaseActivity,
        comp: QualitySettingsViewModel
    ) {
        // Type 4 selects the enhance key; any other type selects the sdr key.
        val qualityKey = if (type == 4) {
            ENHANCE_QUALITY_PREFIX + gameId
        } else {
            SDR_QUALITY_PREFIX + gameId
        }
        // The new value inverts the saved one, which defaults to true, so a first toggle gives
        // false; it is saved only once ToggleListener gets a result.
        val newValue = !settingsStore.getBoolean(qualityKey, true)
        videoController.switchGameVideoFeature(type, newValue)
        videoController.requestChangeVideoSettings(
            ToggleListener(
                qualityKey,
                newValue,
                activity,
                type,
                comp
            )
        )
    }

    /** Format VIP expiry remaining time */
    fun formatExpireText(context: Context, currentMs: Long, expireSec: Long): String {
        // The expiry arrives in seconds and is converted to milliseconds to match currentMs.
        val expireMs = expireSec * 1000
        val days = TimeUtil.diffDays(currentMs, expireMs)
        val dateFormat = SimpleDateFormat(context.getString(R.string.date_format_h_m), Locale.getDefault())
        val timeStr = dateFormat.format(Date(expireMs))
        // Example: 3 days gives the days-left text with 3; 1 day gives the "tomorrow" text with
        // the expiry time; 0 or fewer gives the "today" text.
        return when {
            days > 1 -> context.getString(R.string.side_menu_left_days, days)
            days > 0 -> context.getString(R.string.menu_vip_expire_tomorrow_time, timeStr)
            else -> context.getString(R.string.menu_vip_expire_today_time, timeStr)
        }
    }

    /**
     * game_id is added only when non-null and non-empty, and state only when status is given; the
     * event is always reported with result 0.
     */
    fun reportEventWithGame(
        activity: StartBaseActivity,
        eventId: Int,
        gameId: String? = null,
        status: Int? = null
    ) {
        val params = buildReportParams(activity, eventId)
        if (!gameId.isNullOrEmpty()) {
            params["game_id"] = gameId
        }
        if (status != null) {
            params["state"] = status.toString()
        }
        eventReporter.reportResult(eventId, 0, params)
    }

    fun reportEventResult(activity: StartBaseActivity, eventId: Int, result: Int) {
        val params = buildReportParams(activity, eventId)
        params["result"] = result.toString()
        eventReporter.reportResult(eventId, 0, params)
    }

    private fun buildReportParams(activity: StartBaseActivity, eventId: Int): MutableMap<String, String> {
        val params = mutableMapOf<String, String>()

        // Non-default devices report 3; default devices report 0 for software decoding, 1 for
        // hardware at 2160, and 2 otherwise.
        val device = if (!DecodeConfig.isDefaultDevice()) 3 else when {
            DecodeConfig.isSoftwareCodec() -> 0
            DecodeConfig.isHardwareCodec() && DecodeConfig.height == 2160 -> 1
            else -> 2
        }
        params["device"] = device.toString()

        // Event 29500 is reported without an identity field.
        if (eventId != 29500) {
            val identity = when {
                // The order matters: a user for whom both checks hold is reported as "svip".
                activity._viewModel.isTimeNearEnd() -> "svip"
                activity._viewModel.isTimeExpiring() -> "vip"
                else -> "non-vip"
            }
            params["identity"] = identity
        }

        return params
    }

    /**
     * Handles the result of applyResolution, comparing the stored target with the effective
     * resolution once the request completes.
     */
    private class ResolutionListener(
        private val targetResolution: Int,
        private val activity: StartBaseActivity,
        private val gameId: String,
        private val comp: QualitySettingsViewModel
    ): CGAsyncRequestListener {
        override fun onRequestResult(result: JSONObject?) {
            Logger2.info("requestChangeVideoSettings levelOneClickStartCommand onRequestResult: $result")
            // If the effective resolution is still below the target, the target is saved as the
            // preference, so later getCurrentResolution calls return it, and 29517 is reported
            // with 1.
            if (getCurrentResolution() < targetResolution) {
                activity.startToastComponent.enqueue(
                    StartToastComponent2(activity.getString(R.string.user_choose_high))
                )
                savePreferHeight(targetResolution)
                eventReporter.reportResult(29517, 1)
            }
            applyHighBitrate(gameId)
            // The label shows "open" only for targets above 1080.
            comp.resolutionText.set(
                if (targetResolution > HEIGHT_1080) activity.getString(R.string.side_bar_quality_open)
                else activity.getString(R.string.side_bar_quality_close)
            )
        }

        /**
         * As in every listener here, failure only logs, so no preference, level or label is
         * changed.
         */
        override fun onRequestFailed() {
            Logger2.info("requestChangeVideoSettings request failed")
        }
    }

    /**
     * Runs the caller's callback after the bitrate config is applied, and reports 29517 with 0
     * only when auto quality was requested.
     */
    private class DefaultListener(
        private val gameId: String,
        private val callback: () -> Unit,
        private val autoQualityOpen: Boolean
    ): CGAsyncRequestListener {
        override fun onRequestResult(result: JSONObject?) {
            Logger2.info("requestChangeVideoSettings enter default: $result")
            applyHighBitrate(gameId)
            callback()
            if (autoQualityOpen) {
                eventReporter.reportResult(29517, 0)
            }
        }

        override fun onRequestFailed() {
            Logger2.info("requestChangeVideoSettings request failed")
        }
    }

    /**
     * The chosen level is saved only here, after a successful request, so a failed request leaves
     * the previous level stored.
     */
    private class UserChooseListener(
        private val gameId: String,
        private val level: Int,
        private val comp: QualitySettingsViewModel,
        private val activity: StartBaseActivity,
        private val enhance: Boolean,
        private val sdr: Boolean,
        private val autoQualityOpen: Boolean
    ): CGAsyncRequestListener {
        override fun onRequestResult(result: JSONObject?) {
            Logger2.info("requestChangeVideoSettings user choose onRequestResult: $result")
            applyHighBitrate(gameId)
            settingsStore.putInt(FRAME_QUALITY_PREFIX + gameId, level)
            comp.qualityMode.set(level)
            comp.updateQualityText(activity, enhance, sdr)
            comp.resolutionText.set(
                if (autoQualityOpen) activity.getString(R.string.side_bar_quality_open)
                else activity.getString(R.string.side_bar_quality_close)
            )
            if (autoQualityOpen) {
                eventReporter.reportResult(29517, 2)
            }
            // LEVEL_1080P and LEVEL_HIGHEST have their own names; every other level, including
            // 720P and auto, uses the "down" name.
            val name = when (level) {
                LEVEL_1080P -> activity.getString(R.string.side_bar_quality_level_one)
                LEVEL_HIGHEST -> activity.getString(R.string.side_bar_quality_level_two)
                else -> activity.getString(R.string.side_bar_quality_level_down)
            }
            val spanText = Html.fromHtml(
                activity.getString(R.string.quality_switch_tips, name)
            )
            // The toast is given empty text and carries the HTML-formatted message as its spanned
            // content.
            activity.startToastComponent.enqueue(StartToastComponent2("", spanned = spanText))
        }

        override fun onRequestFailed() {
            Logger2.info("requestChangeVideoSettings request failed")
        }
    }

    /**
     * Updates the UI level and label but saves no level, so a later applyDefaultQuality still sees
     * the previously stored value.
     */
    private class OneClickStartListener(
        private val comp: QualitySettingsViewModel,
        private val activity: StartBaseActivity,
        private val targetLevel: Int,
        private val gameId: String
    ): CGAsyncRequestListener {
        override fun onRequestResult(result: JSONObject?) {
            Logger2.info("requestChangeVideoSettings levelOneClickStartCommand onRequestResult: $result")
            comp.updateQualityLevel(activity, targetLevel)
            applyHighBitrate(gameId)
            comp.resolutionText.set(activity.getString(R.string.side_bar_quality_close))
        }

        override fun onRequestFailed() {
            Logger2.info("requestChangeVideoSettings request failed")
        }
    }

    private class ToggleListener(
        private val qualityKey: String,
        private val newValue: Boolean,
        private val activity: StartBaseActivity,
        private val type: Int,
        private val comp: QualitySettingsViewModel
    ): CGAsyncRequestListener {
        override fun onRequestResult(result: JSONObject?) {
            Logger2.info("requestChangeVideoSettings levelOneClickStartCommand onRequestResult: $result")
            // The toggled value is saved only once the request succeeds, keeping storage in step
            // with the stream.
            settingsStore.putBoolean(qualityKey, newValue)
            val stateText = if (newValue) activity.getString(R.string.side_bar_quality_open)
                else activity.getString(R.string.side_bar_quality_close)
            // Type 4 updates the primary label; any other type updates the secondary one, matching
            // the key choice in changeVideoSetting.
            if (type == 4) {
                comp.primaryQualityText.set(stateText)
            } else {
                comp.secondaryQualityText.set(stateText)
            }
        }

        override fun onRequestFailed() {
            Logger2.info("requestChangeVideoSettings request failed")
        }
    }
}
