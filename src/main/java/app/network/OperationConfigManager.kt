package app.network

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.tencent.start.R
import app.log.Logger2
import org.koin.core.KoinComponent

/**
 * Holds operation settings for pages and game screens: init pulls a JSON array from PageOperation
 * and fills the shared fields, and the getters return what was parsed or, when nothing was,
 * built-in defaults.
 */
class OperationConfigManager : ExtDataInitializer, KoinComponent {
    companion object {
        const val TARGET = "target"
        const val REF = "ref"
        const val IMAGE = "image"
        const val TAG = "tag"
        const val ICON = "icon"
        const val TITLE_SVIP = "title_svip"
        const val TITLE_VIP = "title_vip"
        const val TITLE_NOT_VIP = "title_not_vip"
        const val TITLE_NOT_VIP_PAID = "title_not_vip_paid"
        const val TITLE_NOT_VIP_INTEREST = "title_not_vip_interest"
        const val TITLE_SVIP_FIRST_LINE = "title_svip_first_line"
        const val TITLE_NOT_VIP_FIRST_LINE = "title_not_vip_first_line"
        const val TITLE_SPECIFY = "title_specify"
        const val GAME_GROUP_SPECIFY = "game_group_specify"
        const val GAME_LIST = "game_list"
        const val BTN_1 = "btn_1"
        const val BTN_2 = "btn_2"
        const val BTN_3 = "btn_3"
        const val TEXT_SVIP = "text_svip"
        const val TEXT_NOT_VIP = "text_not_vip"
        const val TEXT = "text"
        const val LINE_ONE_FIRST_IMAGE = "line_one_first_image"
        const val LINE_ONE_SECOND_IMAGE = "line_one_second_image"
        const val LINE_TWO_FIRST_IMAGE = "line_two_first_image"
        const val LINE_TWO_SECOND_IMAGE = "line_two_second_image"
        const val LINE_THIRD_IMAGE = "line_third_image"

        /**
         * Prefix for every log message written by this class.
         */
        const val OPERATION_CONFIG_NAME = "OperationConfig"

        // 启动状态配置协议
        const val LAUNCH_TIME_OUT = "launch_time_out"
        /**
         * LAUNCH_TIME_OUT and LAUNCH_QUEUE are also page keys for getPageConfig, and
         * createPageConfig has built-in defaults for both.
         */
        const val LAUNCH_QUEUE = "launch_queue"

        // 游戏中的配置协议
        const val PLAY_CLICK_PICTURE_BUY_JOYSTICK = "play_click_picture_buy_joystick"
        /**
         * PLAY_CLICK_PICTURE_BUY_JOYSTICK and TV_USER_CENTER are parsed into their own fields, not
         * pageConfigs, so getPageConfig with either key always returns null.
         */
        const val PLAY_PAGE_TIME_OUT = "play_page_time_out"
        const val PLAY_SIDE_GUIDE = "play_side_guide"


        // 用户中心配置协议
        const val TV_USER_CENTER = "tv_user_center"
    }

    /**
     * Guards pageConfigs, gamepadGuide and userCenterConfig while init writes them and while the
     * getters read them.
     */
    private val lock = Object()
    /**
     * Keyed by module type and holds the parsed config objects; a later element with the same type
     * replaces an earlier one.
     */
    private val pageConfigs = HashMap<String, Any>()
    /**
     * Resolved from Koin's root scope when the manager is constructed, so a PageOperation must
     * already be registered at that point.
     */
    private val configService: PageOperation = getKoin().rootScope.get()
    /**
     * Stays null until init parses a PLAY_CLICK_PICTURE_BUY_JOYSTICK module; until then
     * getGamepadGuide builds defaults.
     */
    private var gamepadGuide: GamepadGuide? = null
    private var userCenterConfig: UserCenterConfig? = null

    /**
     * Default used when no joystick module was parsed; a new instance is built on each call and
     * never stored.
     */
    private fun createGamepadGuide(context: Context): GamepadGuide {
        return GamepadGuide().apply {
            text = context.getString(R.string.device_buy_gamepad)
            image =
                "https://images.example/cdn/tv.client/images/activity/gamepad_guide_sell.jpg"
            target = "evvivo"
            ref = "module=common&jsPage=/gamepad_sell"
        }
    }

    /**
     * Default user center layout: line one's two images and the third line are filled, and both
     * line-two images stay null. This default is not cached either.
     */
    private fun createUserCenterConfig(context: Context): UserCenterConfig {
        return UserCenterConfig().apply {
            lineOneFirstImage = ImageInfo().apply {
                image =
                    "https://static.example/client/operation/user_center/banner_promote.jpg"
                target = "welfare_center"
            }
            lineOneSecondImage = ImageInfo().apply {
                image =
                    "https://static.example/client/operation/user_center/banner_buy_member.png"
                target = "vip_center"
                tag = 1
            }
            lineThirdImage = ImageInfo().apply {
                image =
                    "https://images.example/cdn/tv.client/images/activity/joystick_bag.png"
                target = "evvivo"
                ref = "module=common&jsPage=/joystick_gift_bag"
            }
        }
    }

    /**
     * Default for PLAY_PAGE_TIME_OUT; unlike the launch version, it also fills the first-line
     * texts and leaves button1's tag at its initial value.
     */
    private fun createPlayTimeOutConfig(context: Context, gameId: String): PlayTimeOutConfig {
        return PlayTimeOutConfig().apply {
            svipTitle = context.getString(R.string.svip_launch_time_runs_out_svip)
            notVipTitle = context.getString(R.string.svip_launch_time_runs_out_not_vip)

            button1 = Button().apply {
                svipText = context.getString(R.string.svip_launch_time_runs_out_btn_first_svip)
                notVipText = context.getString(R.string.svip_launch_time_runs_out_btn_first_not_vip)
                target = "vip_center"
            }

            button2 = Button().apply {
                svipText = context.getString(R.string.svip_launch_time_runs_out_btn_second_svip)
                notVipText = context.getString(R.string.svip_launch_time_runs_out_btn_second_svip)
                target = "welfare_center"
            }

            svipFirstLine = context.getString(R.string.svip_tips_time_out_svip_first_line)
            notVipFirstLine = context.getString(R.string.svip_tips_time_out_not_vip_first_line)
        }
    }

    /**
     * Default for LAUNCH_TIME_OUT; this type has no first-line fields, and here button1 carries
     * tag 1.
     */
    private fun createLaunchTimeOutConfig(context: Context): LaunchTimeOutConfig {
        return LaunchTimeOutConfig().apply {
            svipTitle = context.getString(R.string.svip_launch_time_runs_out_svip)
            notVipTitle = context.getString(R.string.svip_launch_time_runs_out_not_vip)

            button1 = Button().apply {
                svipText = context.getString(R.string.svip_launch_time_runs_out_btn_first_svip)
                notVipText = context.getString(R.string.svip_launch_time_runs_out_btn_first_not_vip)
                target = "vip_center"
                tag = 1
            }

            button2 = Button().apply {
                svipText = context.getString(R.string.svip_launch_time_runs_out_btn_second_svip)
                notVipText = context.getString(R.string.svip_launch_time_runs_out_btn_second_svip)
                target = "welfare_center"
            }
        }
    }

    /**
     * Default for LAUNCH_QUEUE with five tier titles and a single button; button1 only gets
     * notVipText, so its svipText keeps the initial value.
     */
    private fun createQueueConfig(context: Context): QueueConfig {
        return QueueConfig().apply {
            notVipTitle = context.getString(R.string.queue_position_normal)
            notVipPaidTitle = context.getString(R.string.queue_position_normal_paid)
            notVipInterestTitle = context.getString(R.string.queue_position_normal_interest)
            vipTitle = context.getString(R.string.queue_position_vip)
            svipTitle = context.getString(R.string.queue_position_svip)
            button1 = Button().apply {
                notVipText = context.getString(R.string.queue_goto_user_center)
                target = "vip_center"
                tag = 1
            }
        }
    }

    /**
     * Maps a page key to its built-in default. Only these four keys have one; any other key yields
     * null. The casts are unchecked, so the caller's T must be the class that matches the key, or
     * a ClassCastException surfaces where the result is used.
     */
    private fun <T : ModuleConfig<T>> createPageConfig(
        context: Context,
        key: String,
        gameId: String
    ): T? {
        return when (key) {
            // SideGuideConfig has no built-in texts, so this default has every field null.
            PLAY_SIDE_GUIDE -> SideGuideConfig() as T
            PLAY_PAGE_TIME_OUT -> createPlayTimeOutConfig(context, gameId) as T
            LAUNCH_TIME_OUT -> createLaunchTimeOutConfig(context) as T
            LAUNCH_QUEUE -> createQueueConfig(context) as T
            else -> null
        }
    }

    /**
     * Returns at once if the fetch yields null, and an empty array changes nothing. Stored values
     * are only overwritten, never cleared, so a module missing from a later call keeps its earlier
     * config.
     */
    override fun init(map: HashMap<String, String>?) {
        val jsonArray: JsonArray =
            configService.fetchPageOperation("tv-page-operation-group", map)
                ?: return

        if (jsonArray.size() > 0) {
            // The lock is held for the whole batch, so getGamepadGuide and getUserCenterConfig
            // wait until every element has been applied.
            synchronized(lock) {
                jsonArray.forEach { jsonElement ->
                    runCatching {
                        // Elements without module_data are skipped silently. A JSON null here is
                        // not Kotlin null; Gson turns it into a null config, which makes the
                        // getters fall back to defaults.
                        val moduleData = jsonElement.asJsonObject.get("module_data") ?: return@runCatching

                        // A missing module_type makes get return null and asString throw, and that
                        // lands in onFailure.
                        when (jsonElement.asJsonObject.get("module_type").asString) {
                            // Both helper parsers catch their own errors, so a failure there is
                            // logged under the helper's message and never reaches the outer
                            // onFailure.
                            TV_USER_CENTER -> parseUserCenterConfig(moduleData)
                            // Gson calls the no-arg constructor, so keys absent from the JSON keep
                            // the property's initial value.
                            LAUNCH_TIME_OUT -> pageConfigs[LAUNCH_TIME_OUT] =
                                Gson().fromJson(moduleData, LaunchTimeOutConfig::class.java)
                            LAUNCH_QUEUE -> pageConfigs[LAUNCH_QUEUE] =
                                Gson().fromJson(moduleData, QueueConfig::class.java)
                            PLAY_CLICK_PICTURE_BUY_JOYSTICK -> parsePlayClickPictureBuyJoystickConfig(
                                moduleData
                            )
                            PLAY_PAGE_TIME_OUT -> pageConfigs[PLAY_PAGE_TIME_OUT] =
                                Gson().fromJson(moduleData, PlayTimeOutConfig::class.java)
                            PLAY_SIDE_GUIDE -> pageConfigs[PLAY_SIDE_GUIDE] =
                                Gson().fromJson(moduleData, SideGuideConfig::class.java)
                            else -> Logger2.info("$OPERATION_CONFIG_NAME not support module")
                        }
                    }.onFailure {
                        Logger2.error(it, "$OPERATION_CONFIG_NAME init error.")
                    }
                }
            }
        }
    }

    /**
     * T is the subclass itself, so each entry of game_group_specify is parsed with the subclass's
     * own fields and can stand in for the whole module in getPageConfig.
     */
    open class ModuleConfig<T> {
        /**
         * getPageConfig reads this list only on entries inside gameGroupSpecify, not on the
         * top-level module.
         */
        @SerializedName(GAME_LIST)
        var gameList: ArrayList<String>? = null

        /**
         * Per-game overrides; getPageConfig searches only this one level, not groups nested inside
         * an entry.
         */
        @SerializedName(GAME_GROUP_SPECIFY)
        var gameGroupSpecify: List<T>? = null
    }

    class SideGuideConfig : ModuleConfig<SideGuideConfig>() {
        @SerializedName(ICON)
        var icon: String? = null

        @SerializedName(REF)
        var ref: String? = null

        /**
         * Here tag is a String, while Button and ImageInfo hold it as an Int.
         */
        @SerializedName(TAG)
        var tag: String? = null

        @SerializedName(TEXT)
        var text: String? = null
    }

    /**
     * Shape of the PLAY_PAGE_TIME_OUT module and of each of its per-game entries.
     */
    class PlayTimeOutConfig : ModuleConfig<PlayTimeOutConfig>() {
        @SerializedName(BTN_1)
        var button1: Button? = null

        @SerializedName(BTN_2)
        var button2: Button? = null

        @SerializedName(BTN_3)
        var button3: Button? = null

        @SerializedName(TITLE_NOT_VIP)
        var notVipTitle: String? = ""

        @SerializedName(TITLE_NOT_VIP_FIRST_LINE)
        var notVipFirstLine: String? = ""

        /**
         * None of the built-in defaults set specifyTitle.
         */
        @SerializedName(TITLE_SPECIFY)
        var specifyTitle: String? = ""

        @SerializedName(TITLE_SVIP)
        var svipTitle: String? = ""

        @SerializedName(TITLE_SVIP_FIRST_LINE)
        var svipFirstLine: String? = ""
    }

    class LaunchTimeOutConfig : ModuleConfig<LaunchTimeOutConfig>() {
        @SerializedName(BTN_1)
        var button1: Button? = null

        @SerializedName(BTN_2)
        var button2: Button? = null

        @SerializedName(BTN_3)
        var button3: Button? = null

        @SerializedName(TITLE_NOT_VIP)
        var notVipTitle: String? = ""

        @SerializedName(TITLE_SVIP)
        var svipTitle: String? = ""
    }

    /**
     * QueueConfig maps btn_1 and btn_3 but has no field for btn_2.
     */
    class QueueConfig : ModuleConfig<QueueConfig>() {
        @SerializedName(BTN_1)
        var button1: Button? = null

        @SerializedName(BTN_3)
        var button3: Button? = null

        @SerializedName(TITLE_NOT_VIP)
        var notVipTitle: String? = ""

        @SerializedName(TITLE_NOT_VIP_PAID)
        var notVipPaidTitle: String? = ""

        @SerializedName(TITLE_NOT_VIP_INTEREST)
        var notVipInterestTitle: String? = ""

        @SerializedName(TITLE_VIP)
        var vipTitle: String? = ""

        @SerializedName(TITLE_SVIP)
        var svipTitle: String? = ""
    }

    /**
     * Not a ModuleConfig, so it has no per-game overrides and is kept in userCenterConfig rather
     * than in pageConfigs.
     */
    class UserCenterConfig {
        @SerializedName(LINE_ONE_FIRST_IMAGE)
        var lineOneFirstImage: ImageInfo? = null

        @SerializedName(LINE_ONE_SECOND_IMAGE)
        var lineOneSecondImage: ImageInfo? = null

        @SerializedName(LINE_TWO_FIRST_IMAGE)
        var lineTwoFirstImage: ImageInfo? = null

        @SerializedName(LINE_TWO_SECOND_IMAGE)
        var lineTwoSecondImage: ImageInfo? = null

        @SerializedName(LINE_THIRD_IMAGE)
        var lineThirdImage: ImageInfo? = null
    }

    class ImageInfo {
        @SerializedName(IMAGE)
        var image: String? = ""

        @SerializedName(REF)
        var ref: String? = ""

        @SerializedName(TAG)
        var tag: Int? = 0

        @SerializedName(TARGET)
        var target: String? = ""
    }

    /**
     * Shared by the three page configs; svipText and notVipText hold the label for each membership
     * tier.
     */
    class Button {
        @SerializedName(TEXT_NOT_VIP)
        var notVipText: String? = ""

        @SerializedName(REF)
        var ref: String? = ""

        @SerializedName(TAG)
        var tag: Int? = 0

        @SerializedName(TARGET)
        var target: String? = ""

        @SerializedName(TEXT_SVIP)
        var svipText: String? = ""
    }

    /**
     * Filled from the PLAY_CLICK_PICTURE_BUY_JOYSTICK module; like UserCenterConfig, it has no
     * game groups.
     */
    class GamepadGuide {
        @SerializedName(REF)
        var ref: String? = ""

        @SerializedName(TARGET)
        var target: String? = ""

        @SerializedName(IMAGE)
        var image: String? = ""

        @SerializedName(TEXT)
        var text: String? = ""
    }

    /**
     * Returns the first group entry whose game list contains gameId, else the module itself, else
     * createPageConfig's default. For example, if PLAY_PAGE_TIME_OUT was parsed with
     * game_group_specify [{game_list:["a","b"]}], gameId "b" gets that entry and "c" gets the
     * top-level module.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : ModuleConfig<T>> getPageConfig(
        context: Context,
        pageKey: String,
        gameId: String
    ): T? {
        // A key that was never parsed, or was parsed from JSON null, gives null here and leads to
        // the built-in default.
        val moduleConfig: ModuleConfig<T>? = pageConfigs[pageKey] as ModuleConfig<T>?

        synchronized(lock) {
            if (moduleConfig != null) {
                // A group entry whose game list contains the game overrides the module default
                moduleConfig.gameGroupSpecify?.forEach {
                    // Null entries and entries without a game list are passed over; the first
                    // match wins, so when entries overlap, their order in the JSON decides.
                    if (it?.gameList?.contains(gameId) == true) {
                        return it
                    }
                }

                return moduleConfig as T
            }

            // This default is rebuilt on every call and never put into pageConfigs.
            return createPageConfig<T>(context, pageKey, gameId)
        }
    }

    /**
     * Returns the parsed guide, or a freshly built default on each call while none has been
     * parsed.
     */
    fun getGamepadGuide(context: Context): GamepadGuide {
        return synchronized(lock) {
            gamepadGuide ?: createGamepadGuide(context)
        }
    }

    /**
     * Same rule as getGamepadGuide, for the user center layout.
     */
    fun getUserCenterConfig(context: Context): UserCenterConfig {
        return synchronized(lock) {
            userCenterConfig ?: createUserCenterConfig(context)
        }
    }

    /**
     * If parsing throws, the previous userCenterConfig stays in place and the error is logged and
     * swallowed.
     */
    private fun parseUserCenterConfig(moduleData: JsonElement) {
        runCatching {
            userCenterConfig = Gson().fromJson(moduleData, UserCenterConfig::class.java)
        }.onFailure {
            Logger2.error(it, "$OPERATION_CONFIG_NAME parseUserCenterConfig error.")
        }
    }

    /**
     * Same rule for gamepadGuide: a failed parse keeps the earlier value.
     */
    private fun parsePlayClickPictureBuyJoystickConfig(moduleData: JsonElement) {
        runCatching {
            gamepadGuide = Gson().fromJson(moduleData, GamepadGuide::class.java)
        }.onFailure {
            Logger2.error(it, "$OPERATION_CONFIG_NAME parsePlayClickPictureBuyJoystickConfig error.")
        }
    }
}
