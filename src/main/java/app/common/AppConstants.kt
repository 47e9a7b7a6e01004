/*
 * Collects string keys and Int/Long codes in one object; each member is a compile-time const, so
 * its value is copied into every use site. The strings are exact lookup keys, so their spelling,
 * case and separators matter more than the Kotlin names.
 */
package app.common

object AppConstants {
    const val forceUpgrade = "force_upgrade"
    /**
     * Same value as url further down, so the two are interchangeable at runtime and a check cannot
     * tell which one was meant.
     */
    const val urlAction = "url"
    const val latestVersion = "latest_version"
    const val currentVersion = "current_version"
    const val group = "group"
    const val index = "index"
    const val activity = "activity"
    const val detail = "detail"
    const val img = "img"
    const val bigImg = "big-img"
    const val txt = "txt"
    const val txtImg = "txt_img"
    const val video = "video"
    const val tips = "tips"
    const val click = "click"
    const val url = "url"
    const val icon = "icon"
    /**
     * Powers of two with one bit each, so they can be OR-ed into one Int and tested with and; for
     * example typeOne or typeFour gives 5, and 5 and typeFour is nonzero.
     */
    const val typeOne = 1
    const val typeTwo = 2
    const val typeFour = 4
    const val typeEight = 8
    /**
     * Status, level, state, result, mode and valueOne codes reuse small numbers, 1 occurring seven
     * times, so a value alone does not tell its set.
     */
    const val statusOne = 1
    const val statusTwo = 2
    const val levelOne = 1
    const val levelTwo = 2
    const val levelFour = 4
    const val stateNone = 0
    const val stateReady = 1
    const val resultNone = 0
    const val resultSuccess = 1
    const val resultFailure = 2
    const val modeNone = 0
    const val modeOne = 1
    const val modeTwo = 2
    const val modeThree = 3
    /**
     * A Long of 8,000 ms, that is eight seconds.
     */
    const val timeoutMillis = 8_000L
    /**
     * An Int equal to 24 × 60 × 60 × 1000; 24 days (2,073,600,000) still fits, but 25 days passes
     * Int max 2,147,483,647 and overflows, so widen to Long first.
     */
    const val dayMillis = 86_400_000

    const val queueCheck = "queue_check"

    const val preLaunchGame = "pre_launch_game"

    const val launchInfo = "launch_info"

    const val gamePlaying = "game_playing"

    const val launchText = "launch_text"

    const val activityGameNeedPermission = "activity_game_need_permission"

    const val launchTitle = "launch_title"

    const val pregameNoTime = "pregame_notime"

    const val ingameNoTime = "ingame_notime"

    const val entryVipPage = "entry_vip_page"

    const val closeVipPage = "close_vip_page"

    const val gameDetail = "game_detail"

    const val gamePlay = "game_play"

    const val gameLoginType = "game_login_type"

    const val gameLaunchType = "game_launch_type"

    const val opGuide = "op_guide"

    const val opGuideWithSupplyId = "op_guide_with_supply_id"

    const val gameSlices = "game_slices"

    const val highlight = "highlight"

    const val yellowHighlight = "yellowHighlight"

    const val keyGuide = "key_guide"

    const val highBitrate = "high_bitrate"

    const val cacheEmpty = "cache_empty"

    const val cacheResultTrue = "cache_result_true"

    const val cacheResultFalse = "cache_result_false"

    const val simulateMouse = "simulate_mouse"

    const val startEventUrl = "start://app.example/nofity_web_event?name=event_launch_game"

    const val privacyPopStrategy = "privacy_pop_strategy"

    const val hadLoginType = "had_login_type"

    const val envType = "envType"

    const val onlineGame = "online_game"

    const val limitGame = "limit_game"

    const val appSplash = "app_splash"

    const val userLocal = "user_local"

    const val tengLv = "tenglv"

    const val gameDetailPage = "game_detail_page"

    const val purchaseBtn = "purchase_btn"

    const val gameLaunch = "game_launch"

    const val hideQueueVipBtn = "hide_queue_vip_btn"

    const val waitFirstScene = "wait_first_scene"

    const val gameZoneType = "game_zone_type"

    const val popupType = "popup_type"

    const val sceneTips = "scene_tips"

    const val gameId = "game_id"

    const val startProtocol = "start_protocol"

    /**
     * Unlike the other keys these hold a whole key=value pair, so they match only that exact text
     * inside a query, not a bare action name.
     */
    const val launchContinueAction = "action=launch_continue"

    const val launchAbortAction = "action=launch_abort"

    /**
     * Equal to zeroFlag, and oneValue equals oneFlag; these are strings, so they never equal the
     * Int codes 0 or 1.
     */
    const val zeroValue = "0"

    const val oneValue = "1"

    const val cleanInstall = "clean_install"

    const val certifyGame = "certify_game"

    const val maxResolution = "max_resolution"

    const val dialogId = "dialog_id"

    const val portrait = "portrait"

    const val bothGamepadAndMk = "both_gamepad_and_mk"

    const val mouseKeyboardOnly = "mouse_keyboard_only"

    const val simpleMouse = "simple_mouse"

    const val sliceGame = "slice_game"

    const val showFeatures = "show_features"

    const val md5 = "md5"

    /**
     * Several values differ from their Kotlin names, as here and at gamesProtocolHadConfirm, so
     * trace a key by its string, not its name.
     */
    const val deviceIntroduceLink = "device_though_introduce_link"

    const val hotReversePlugin = "hot_reverse_plugin"

    const val mouseSource = "mouse_source"

    const val pluginAhead = "plugin_ahead"

    const val areaCache = "area_cache"

    const val repoPageCache = "repo_page_cache"

    /**
     * The string carries a _v2 suffix the name lacks; a lookup matches only this full text, so
     * entries under a different spelling are not found.
     */
    const val deviceSpecifyCache = "device_specify_cache_v2"

    const val alreadyEntered = "already_entered"

    const val lanControl = "lan_control"

    const val navEntry = "nav_entry"

    const val dpadControl = "dpad_control"

    const val reactSoftIme = "react_soft_ime"

    const val imeScene = "ime_scene"

    const val keyConvert = "key_convert"

    const val useEvvivoLayout = "use_evvivo_layout"

    const val archiveIfCanSkip = "archive_if_can_skip"

    const val scene = "scene"

    const val privateAgreementHadConfirm = "private_agreement_had_confirm"

    const val gamesProtocolHadConfirm = "tencent_games_protocol_had_confirm"

    const val detailGetBtnText = "detail_get_btn_text"

    const val detailGetBtnTarget = "detail_get_btn_target"

    const val operationConfigCache = "operation_config_cache"

    const val playGetBtnText = "play_get_btn_text"

    const val playGetBtnTarget = "play_get_btn_target"

    const val playVipGameQuitText = "play_vip_game_quit_text"

    const val playVipGameExpireText = "play_vip_game_expire_text"

    const val validGamePadNameStore = "valid_game_pad_name_store"

    const val cloudGameHotel = "cloudGameHotel"

    const val partnerIdHeader = "start-partner-id"

    const val deviceTokenHeader = "start-device-token"

    const val partnerDeviceId = "partner_device_id"

    const val featuresInfo = "features_info"

    const val oneFlag = "1"

    const val zeroFlag = "0"

    const val valueOne = 1

    const val code20001 = 20001
}
