/*
 * Shared constants for the router: the scheme and host a page URI must match, the integer result
 * codes carried by RouteResult, the query key for the source, and the page paths that StartRouter
 * looks up in its registered actions.
 */
package app.route

object RouteConstants {

    const val logTag = "StartRoute"

    const val schemeName = "start"
    const val hostName = "start.tencent.com"

    /**
     * Result codes compared by StartRouter.navigate; 0 is also RouteResult's default and is
     * returned when parsing a page URI throws.
     */
    const val resultNavigateError = 0
    const val resultOk = 1
    const val resultReserved = 2
    const val resultNoRoute = 3
    const val resultInvalidParams = 4
    const val resultActionFailed = 5
    const val resultInvalidScheme = 6
    const val resultNotInitialized = 7

    /**
     * Same string as the key StartRouter puts the numeric source under and RoutePages reads back.
     */
    const val paramSource = "source"

    /**
     * Only some of these paths have actions in RoutePages.getPageActions; a path with no
     * registered action gives resultNoRoute, which makes StartRouter post a navigation to
     * pathUpgrade.
     */
    const val pathHome = "/home"
    const val pathUserCenter = "/user_center"
    const val pathGameRepo = "/game_repo"
    const val pathRecord = "/record"
    const val pathGameDetail = "/game_detail"
    const val pathGameLaunch = "/game_launch"
    const val pathDeviceMgr = "/device_mgr"
    const val pathLogin = "/login"
    const val pathUpgrade = "/upgrade"
    const val pathOpenInBrowser = "/open_in_browser"
    const val pathH5 = "/h5"
    const val pathSlice = "/slice"
    const val pathDialog = "/dialog"

    const val pathUserAsset = "/user_asset"
    const val pathUserWelfare = "/user_welfare"
    const val pathWelfareCenter = "/welfare_center"
    const val pathCopyGameSell = "/copy_game_sell"
    const val pathCopyGameSell200143 = "/copy_game_sell_200143_200124"
    const val pathFeedback = "/feedback"
    const val pathJoystickGiftBag = "/joystick_gift_bag"
    const val pathBindPhone = "/bind_phone"
    const val pathEvvivo = "/evvivo"
    const val pathVipCenter = "/vip_center"
    const val pathActCenter = "/act_center"
    const val pathGamepadSell = "/gamepad_sell"
    const val pathTimeSell = "/time_sell"
    /**
     * Holds the same string as pathCopyGameSell, so both name one map key.
     */
    const val pathCopyGameSellAlias = "/copy_game_sell"
    const val pathGameVlPrefix = "/game_vl_"
    const val pathFeebackFaq = "/feeback_faq"
    /**
     * Holds the same string as pathJoystickGiftBag, so both name one map key.
     */
    const val pathJoystickGiftBagAlias = "/joystick_gift_bag"
}
