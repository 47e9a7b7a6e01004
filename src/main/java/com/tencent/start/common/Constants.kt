/*
 * Holds the app's shared compile-time constants: mostly string key names, plus small integer codes
 * for control mode, quality, subscription, game tags and login type, and a few string flags. Each
 * const val is copied into its use sites at compile time, so a changed value only takes effect in
 * code recompiled against it. String keys match by exact text, so renaming one stops matching data
 * keyed by the old text.
 */
package com.tencent.start.common

object Constants {
    // envType
    const val ENV_TYPE = "envType"

    // 主界面分组
    const val GROUP = "group"

    // 控制方式
    const val DPAD_CONTROL = "dpad_control"
    /**
     * Mouse-control modes are sequential codes 0 to 3, one mode per value; since 1 or 2 gives 3,
     * they cannot be combined as bits.
     */
    const val CLIENT_L_AXIS_AS_MOUSE = 0      // 左摇杆客户端控制鼠标
    const val CLIENT_CROSS_AS_MOUSE = 1       // 十字键客户端控制鼠标
    const val CLIENT_R_AXIS_AS_MOUSE = 2      // 右摇杆客户端控制鼠标
    const val GAME_L_AXIS_AS_MOUSE = 3        // 左摇杆游戏内控制鼠标

    // 分辨率
    const val QUALITY_1080P = 0     // 1080P画质
    const val QUALITY_4K = 1        // 4K画质

    /**
     * Subscription states are plain codes 0 to 2, so a value is one state, not a combination.
     */
    const val ALREADY_SUBSCRIBE = 0 // 已开通标识
    const val PERIOD_SUBSCRIPTION = 1 // 周期开通标识
    const val LIFETIME_SUBSCRIPTION = 2 // 终身开通标识

    const val TEMP_FREE = 1          // 临时免费标识
    /**
     * Each *_BIT value sets a different single bit, so they can be OR'd into one mask: temp free
     * plus recent hot is 0b10 or 0b100 = 0b110 (6), and a flag is tested with mask and bit not
     * equal to 0.
     */
    const val TEMP_FREE_BIT = 0b10   // 临时免费标识位

    /**
     * Tag codes and their bits are separate numberings: TEST_GAME is 3 but its bit is 0b01, and
     * TEMP_FREE is 1 but its bit is 0b10, so masks must use the *_BIT values, not the codes.
     */
    const val TEST_GAME = 3          // 测试游戏标识
    const val TEST_GAME_BIT = 0b01   // 测试游戏标识位
    const val RECENT_HOT = 2         // 近期最热标识
    const val RECENT_HOT_BIT = 0b100 // 近期最热标识位

    // 用户登录类型
    const val USER_OPEN_TYPE_WX = 0
    /**
     * Open types are a separate scheme from the login types below: WX is 0 here but 2 there.
     */
    const val USER_OPEN_TYPE_QQ = 1
    /**
     * Login types are powers of two, so they combine: QQ plus phone is 1 or 4 = 5.
     */
    const val USER_QQ_LOGIN = 1
    const val USER_WX_LOGIN = 2
    const val USER_PHONE_LOGIN = 4
    const val USER_EMAIL_LOGIN = 8

    const val USER_LOCAL_SECTION = "user_local"

    /**
     * Negative, so it cannot collide with any of the non-negative codes above.
     */
    const val NONE_TAG = -1

    const val CERTIFY_GAME = "certify_game"

    const val PRE_PLAY_TIP = "pre_play_tip"
    const val LAUNCH_TEXT = "launch_text"
    const val LAUNCH_BTN = "purchase_btn"
    const val LAUNCH_TITLE = "launch_title"
    const val LAUNCH_INFO = "launch_info"
    const val KEY_CONVERT = "key_convert"

    const val AREA_CACHE = "area_cache"
    const val DETAIL_CONFIG_CACHE = "detail_config_cache"
    const val OPERATION_CONFIG_CACHE = "operation_config_cache"
    const val REPO_PAGE_CACHE = "repo_page_cache"
    /**
     * The v2 key differs in text from the old one, so entries saved under the old name are not
     * read as the new one.
     */
    const val DEVICE_SPECIFY_CACHE = "device_specify_cache_v2"
    const val DEVICE_SPECIFY_CACHE_OLD = "device_specify_cache"
    const val HOT_REVERSE_PLUGIN = "hot_reverse_plugin"
    const val PLUGIN_AHEAD = "plugin_ahead"
    /**
     * Declared Long so it can be passed where a Long is required without conversion.
     */
    const val COMMON_TIMEOUT = 8000L

    // 检测更新
    const val KEY_SHOW_FEATURES = "show_features"
    const val KEY_FEATURES_INFO = "features_info"
    const val KEY_LATEST_VERSION = "latest_version"
    const val KEY_CURRENT_VERSION = "current_version"
    const val KEY_FORCE_UPGRADE = "force_upgrade"
    const val KEY_UPGRADE_URL = "url"
    const val KEY_MD5 = "md5"
    const val KEY_TIPS = "tips"
    const val KEY_CLEAN_INSTALL = "clean_install"
    const val KEY_ALREADY_ENTERED = "already_entered"

    /**
     * Day length in milliseconds, 24 × 60 × 60 × 1000 = 86400000, held as an Int: multiplying it
     * by 25 or more in Int arithmetic passes Int.MAX_VALUE (2147483647).
     */
    const val ONE_DAY = 86400000
    const val USE_EVVIVO_LAYOUT = "use_evvivo_layout"
    /**
     * Three distinct markers, so a cached false, a cached true and an absent entry stay
     * distinguishable.
     */
    const val CACHE_RESULT_FALSE = "cache_result_false"
    const val CACHE_RESULT_TRUE = "cache_result_true"
    const val CACHE_EMPTY = "cache_empty"
    const val PROTOCOL_CONFIRM_TYPE = "privacy_pop_strategy"
    const val PRIVATE_AGREEMENT_HAD_CONFIRM = "private_agreement_had_confirm"
    const val TENCENT_GAMES_PROTOCOL_HAD_CONFIRM = "tencent_games_protocol_had_confirm"

    // 十字键/左摇杆/右摇杆当成鼠标控制
    const val SIMULATE_MOUSE = "simulate_mouse"
    const val MOUSE_SOURCE = "mouse_source"
    const val IME_SCENE = "ime_scene"
    const val REACT_SOFT_IME = "react_soft_ime"
    const val MOUSE_KEYBOARD_ONLY = "mouse_keyboard_only"
    const val LAN_CONTROL = "lan_control"
    const val GAME_PAD_SCENE = "game_pad_scene"

    // 游戏启动类型
    const val GAME_LAUNCH_TYPE = "game_launch_type"

    // 游戏区服类型的属性字段
    const val GAME_ZONE_TYPE = "game_zone_type"

    // 游戏登录类型的属性字段
    const val GAME_LOGIN_TYPE = "game_login_type"

    // 游戏子场景介绍
    const val GAME_SCENE_TIPS = "scene_tips"

    // 游戏类型
    const val GAME_TYPE_CONSOLE = "0"
    /**
     * Game types, like the later "1"/"0" flags, are strings, so they compare by text, not number.
     */
    const val GAME_TYPE_ONLINE = "1"

    // 游戏缓存
    const val GAME_ICON_SET_FIELD = "icon"
    const val GAME_DETAIL_FIELD = "detail"
    const val GAME_VIDEO_SET_FIELD = "video"
    const val GAME_OP_GUIDE_FIELD = "op_guide"
    const val GAME_PORTRAIT_FILED = "portrait"
    const val GAME_KEY_GUIDE_FIELD = "key_guide"
    const val LIMIT_GAME = "limit_game"
    const val ONLINE_GAME = "online_game"
    const val GAME_OP_GUIDE_WITH_SUPPLY_ID_FIELD = "op_guide_with_supply_id"
    const val GAME_MAX_RESOLUTION = "max_resolution"
    const val GAME_DETAIL_GET_BTN_TEXT = "detail_get_btn_text"
    const val GAME_PLAY_GET_BTN_TEXT = "play_get_btn_text"
    const val GAME_DETAIL_GET_BTN_TARGET = "detail_get_btn_target"
    const val GAME_PLAY_GET_BTN_TARGET = "play_get_btn_target"
    const val GAME_PLAY_EXPIRE_TEXT = "play_vip_game_expire_text"
    const val GAME_PLAY_QUIT_TEXT = "play_vip_game_quit_text"

    const val GAME_SUPPORT_DEVICE = "support_device"

    // 游戏支持的gamepad名称
    const val VALID_GAME_PAD_NAME = "valid_game_pad_name_store"

    // 可跳过时是否归档
    const val ARCHIVE_IF_CAN_SKIP = "archive_if_can_skip"

    // 是否为登录试玩游戏, 除此之外默认都是未登录试玩游戏
    const val HAD_LOGIN_TYPE = "had_login_type"

    // 是否需要同意隐私协议
    const val REQUIRE_AGREE_PRIVATE = "require_agree_private"

    // 启动游戏前用户是否已登录
    const val KTCP_HAD_LOGIN_BEFORE_LAUNCH = "1"
    const val KTCP_NOT_LOGIN_BEFORE_LAUNCH = "0"

    // 鼠标模式提示图片
    const val MOUSE_MODE_TIPS_IMG = "mouse_mode_tips_img"

    // 摇杆模式提示图片
    const val JOYSTICK_MODE_TIPS_IMG = "joystick_mode_tips_img"

    // 显示/隐藏摇杆模式提示浮窗
    const val IS_SHOW_MODE_TIPS = "is_show_mode_tips"

    // 是否隐藏取号面板中VIP试玩Button
    const val HIDE_QUEUE_VIP_BTN = "hide_queue_vip_btn"

    // 第一个Scene到来时loading页不可见
    const val GAME_LOADING_INVISIBLE_WHEN_FIRST_SCENE_COME = 1

    // loading页需要等到获取到第一个Scene才可见, 一直到获取到第一个Scene之后变为可见
    const val GAME_WAIT_FIRST_SCENE = "wait_first_scene"

    const val FIRST_ENTER_SHOW = "first_enter_show"
    const val LINK_DEVICE_IN_MANAGER = "device_though_introduce_link"

    const val SUBSCRIBE_GUIDE = "subscribe_guide"

    // 弹窗名称
    const val POPUP_WINDOW_SCENE_PRE_LAUNCH = "pre_launch_game"
    const val POPUP_WINDOW_SCENE_IN_GAME_NO_TIME = "ingame_notime"
    const val POPUP_WINDOW_SCENE_PRE_GAME_NO_TIME = "pregame_notime"
    const val POPUP_WINDOW_SCENE_ENTRY_VIP_PAGE = "entry_vip_page"
    const val POPUP_WINDOW_SCENE_CLOSE_VIP_PAGE = "close_vip_page"
    const val POPUP_WINDOW_SCENE_GET_PERMISSION = "activity_game_need_permission"
    const val POPUP_WINDOW_SCENE_GAME_DETAIL = "game_detail_page"
    const val POPUP_WINDOW_SCENE_PLAYING_GAME = "game_playing"

    const val POPUP_WINDOW_FROM_SPLASH = "app_splash"
    const val POPUP_WINDOW_FROM_LAUNCH = "game_launch"
    const val POPUP_WINDOW_FROM_DETAIL = "game_detail"
    const val POPUP_WINDOW_FROM_PLAY = "game_play"

    const val EVENT_DATA_KEY_POP_DIALOG_ID = "dialog_id"
    const val EVENT_DATA_KEY_POP_DIALOG_BTN_INDEX = "index"
    const val EVENT_DATA_KEY_GAME_POPUP_SCENE = "scene"
    const val EVENT_DATA_KEY_GAME_POPUP_TYPE = "popup_type"
    const val EVENT_DATA_KEY_GAME_POPUP_GAME_ID = "game_id"
    const val POPUP_WINDOW_TYPE_TEXT = "txt"
    const val POPUP_WINDOW_TYPE_IMAGE = "img"
    const val POPUP_WINDOW_TYPE_TEXT_IMG = "txt_img"
    const val POPUP_WINDOW_TYPE_BIG_MAGE = "big-img"

    /**
     * A full custom-scheme URI with the event name in its query, matched as one fixed string.
     */
    const val POPUP_WINDOW_TARGET_CONTINUE_LAUNCH = "start://start.tencent.com/nofity_web_event?name=event_launch_game"

    const val POPUP_WINDOW_URL_TYPE_URL = "url"
    const val POPUP_WINDOW_URL_TYPE_PROTOCOL = "start_protocol"
    const val POPUP_WINDOW_URL_TYPE_ACTIVITY = "activity"
    const val POPUP_WINDOW_URL_TYPE_CLICK = "click"

    const val SOURCE_AGREE_BTN = "agree_btn"

    const val STYLE_HIGH_LIGHT = "highlight" // 高亮
    const val STYLE_YELLOW_HIGH_LIGHT = "yellowHighlight" // 黄色高亮

    /**
     * HTTP treats header names case-insensitively, so only their spelling matters to a standard
     * server.
     */
    const val COMMON_HEADER_PARTNER_ID = "start-partner-id"          // 通用请求头合作厂商id
    const val COMMON_HEADER_PARTNER_DEVICE_TOKEN = "start-device-token" // 通用请求头合作厂商deviceToken

    const val PARTNER_ID_TENGLV = "tenglv"      // 腾驴合作

    /**
     * Each action is already a full key=value pair, ready to append to a query string as is.
     */
    const val ACTION_LAUNCH_CONTINUE = "action=launch_continue" // 继续启动
    const val ACTION_LAUNCH_ABORT = "action=launch_abort" // 放弃启动

    const val IS_NEED_SHOW_PARTNER_DEVICE_TOAST = "1" // 需要弹toast

    const val NO_NEED_SHOW_PARTNER_DEVICE_TOAST = "0" // 不需要弹toast
}
