/*
 * Builds the side menu header from a strategy-query response: the remaining-time title, visibility
 * flags, membership badge and text, click commands, and a list of benefit tags, all written into
 * the observable fields of the bound GameViewModel. setLaunchGameCache must run before
 * updateHeaderView, because the update writes to the lateinit viewComp. updateHeaderView turns the
 * response into booleans through small predicates and fills the fields. When the player is not in
 * game, it also calls buildMenuTags. buildMenuTags keeps only the latest-closing time-limited tag
 * via a priority queue, adds the other tags and sorts them by type, and formatExpireText turns
 * second-based close timestamps into today/tomorrow/N-days text.
 */
package app.sidemenu

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import app.adapter.res.AppChannelConfig
import app.event2.EventStrategyQueryResponseV2
import app.feedback.PromoteNavigator
import app.game.info.GameInfo
import app.login2.GameViewModel
import app.operating.dialogs.SceneNotifier
import app.report.StartReporter
import app.route.StartRouter
import app.toast.StartToastComponent2
import app.ui.binding.ViewCommand
import app.viewmodel.PlayViewModel
import com.tencent.start.R
import com.tencent.start.common.view.MenuTagView
import com.tencent.start.ui.StartBaseActivity
import app.log.Logger2
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.jetbrains.anko.dip
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.PriorityQueue
import kotlin.math.abs
import kotlin.math.floor

/**
 * Implements KoinComponent so that `by inject()` can resolve the reporter lazily on first access.
 */
class SideHeaderPresenter : KoinComponent {
    companion object {
        const val SIDE_HEADER_TAG = "SideHeaderView"
        /**
         * Keys looked up in response.interestsMap; each present key can produce one menu tag.
         */
        const val PID_NEW_USER_UNLIMIT_KEY = "pid-new-user-unlimitplay"
        const val UNLIMITED_PLAY_KEY = "unlimited-play"
        const val IDLE_TIME_KEY = "idle-time"
        const val LIMITED_FREE_KEY = "limited-free"
        const val TESTING_KEY = "testing"
        /**
         * 86,400,000 ms, which fits in Int; formatExpireText adds it, and twice it, to Long
         * millisecond values.
         */
        const val ONE_DAY_MILLIS = 1000 * 60 * 60 * 24
    }

    /**
     * Used only inside the click commands installed by updateHeaderView, to report events before
     * navigating.
     */
    private val repository: StartReporter by inject()

    /**
     * Reading this before setLaunchGameCache has run throws UninitializedPropertyAccessException,
     * so updateHeaderView depends on that call order.
     */
    lateinit var viewComp: GameViewModel

    /** PlayActivity hands over the side component that the menu header layout is bound to. */
    fun setLaunchGameCache(component: GameViewModel) {
        viewComp = component
    }

    // 是否有有限时间
    private fun hasLimitedTime(response: EventStrategyQueryResponseV2): Boolean {
        return response.ownerShip.limitedTime > 0
    }

    // 是否是非游戏时间
    private fun hasIdleTime(response: EventStrategyQueryResponseV2): Boolean {
        return response.consumptionInfo.idleTime > 0
    }

    // 是否有高配
    private fun isHighConfig(response: EventStrategyQueryResponseV2): Boolean {
        return response.consumptionInfo.factor > 1
    }

    // 是否有时长限额
    private fun hasPartialQuota(response: EventStrategyQueryResponseV2): Boolean {
        // True only for a positive quota with a ratio below 1; for example, quota 120 with ratio
        // 0.5 is partial, while ratio 1 is not.
        return response.permissionInfo.quota > 0 && response.permissionInfo.quotaRatio < 1
    }

    // 是否是超级会员
    private fun isSvip(response: EventStrategyQueryResponseV2): Boolean {
        return response.svip.level > 0
    }

    // 是否是测试用户
    private fun hasTestingTag(response: EventStrategyQueryResponseV2): Boolean {
        // A null interests map counts as not testing rather than failing.
        return response.interestsMap?.containsKey(TESTING_KEY) ?: false
    }

    // 是否是一级会员
    private fun isVipOne(response: EventStrategyQueryResponseV2): Boolean {
        return response.vip.level == 1
    }

    // 是否是2级会员
    private fun isVipTwo(response: EventStrategyQueryResponseV2): Boolean {
        return response.vip.level == 2
    }

    // 是否有无限时长权限时间
    private fun hasFullQuota(response: EventStrategyQueryResponseV2): Boolean {
        // Requires the partial-quota condition plus a ratio strictly above 0, so it holds only for
        // ratios in (0, 1). A positive quota with ratio 0 is partial but not full, which is the
        // case bTip picks up.
        return hasPartialQuota(response) && response.permissionInfo.quotaRatio > 0
    }

    // 是否有限免时间
    private fun hasLimitedFreeTime(response: EventStrategyQueryResponseV2): Boolean {
        // Needs a positive limitedTime as well; a positive limitedFreeTime alone yields false.
        return hasLimitedTime(response) && response.ownerShip.limitedFreeTime > 0
    }

    /**
     * Rewrites the whole header state each call. The three ViewCommand lambdas read playViewModel
     * when clicked, but hasLimitedTime and game are captured as they are during this call.
     */
    fun updateHeaderView(
        game: GameInfo,
        queryResponse: EventStrategyQueryResponseV2,
        playViewModel: PlayViewModel,
        context: StartBaseActivity
    ) {
        Logger2.info("updateStatus")
        val hasLimitedTime = hasLimitedTime(queryResponse)
        val hasLimitedFreeTime = hasLimitedFreeTime(queryResponse)
        val hasPartQuota = hasPartialQuota(queryResponse)
        val hasFullQuota = hasFullQuota(queryResponse)
        // && binds tighter than ||, so this is (limited time without free time) or (partial quota
        // with ratio not above 0); for example, limitedTime 30 and limitedFreeTime 0 gives true.
        val bTip = hasLimitedTime && !hasLimitedFreeTime || hasPartQuota && !hasFullQuota
        val hasTestingTag = hasTestingTag(queryResponse)
        val hasIdleTime = hasIdleTime(queryResponse)

        viewComp.showEmpty.set(hasTestingTag)
        // showContent requires no partial quota, no limited time and not in game, which are the
        // exact negations of the loading terms, so the two flags are never both true; both can be
        // false, e.g. for a testing user with no limits.
        viewComp.showContent.set(!hasTestingTag && !hasPartQuota && !hasLimitedTime && !playViewModel.isInGameState)
        viewComp.loading.set(hasLimitedTime || hasPartQuota || playViewModel.isInGameState)
        // The menu shows only when the game has a non-empty play_get_btn_target; then either the
        // maintain-notified state, or an enabled button together with bTip, is enough.
        viewComp.showMenu.set(
            game.getExtString("play_get_btn_target").isNotEmpty() && (playViewModel.isMaintainNotifiedState || playViewModel.menuState.buttonEnabled.get() && bTip)
        )
        viewComp.showFollow.set(hasIdleTime)
        // leftMinutes is split into hours and minutes for the format string, e.g. 135 becomes 2
        // and 15.
        viewComp.title.set(
            formatHourMinute(
                R.string.menu_left_time, queryResponse.timeInfo
                    .leftMinutes, context
            )
        )
        // selectedTab receives a color int: the theme's tip color while idle time exists, plain
        // white otherwise.
        if (hasIdleTime) {
            viewComp.selectedTab.set(
                SceneNotifier.getAttrColor(
                    context,
                    R.attr.menuLeftTimeTipsColor
                )
            )
        } else {
            viewComp.selectedTab.set(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
        }

        // Cleared on every call but refilled only outside the game state, so in game the tag list
        // stays empty.
        viewComp.tags.clear()
        if (!playViewModel.isInGameState) {
            val tags = buildMenuTags(queryResponse, context)
            viewComp.tags.addAll(tags)
            viewComp.showTags.set(!viewComp.tags.isEmpty())
        }

        // SVIP is checked first, so it wins over a VIP level. VIP levels other than 1 or 2 fall
        // through to the non-VIP branch. score receives a dp value converted to pixels: 52, 46 or
        // 19.
        if (isSvip(queryResponse)) {
            viewComp.playerCount.set(R.drawable.svip)
            viewComp.score.set(context.dip(52))
            viewComp.gameName.set(
                context.resources.getString(
                    R.string.user_center_svip,
                    formatDate(queryResponse.svip.expireTime)
                )
            )
            viewComp.subtitle.set(context.resources.getString(R.string.game_time_runs_out_button_vip))
        } else if (isVipOne(queryResponse) || isVipTwo(queryResponse)) {
            viewComp.playerCount.set(R.drawable.vip_new)
            viewComp.score.set(context.dip(46))
            viewComp.gameName.set(
                context.resources.getString(
                    R.string.user_center_vip,
                    formatDate(queryResponse.vip.expireTime)
                )
            )
            viewComp.subtitle.set(context.resources.getString(R.string.game_time_runs_out_button_vip))
        } else {
            viewComp.playerCount.set(R.drawable.not_vip_new)
            viewComp.score.set(context.dip(19))
            viewComp.gameName.set(context.resources.getString(R.string.user_center_not_vip))
            viewComp.subtitle.set(context.resources.getString(R.string.game_time_runs_out_button_non_vip))
        }

        // When the game is active, the queueing check comes before the launching check in both the
        // event-id and the event-code choice, so a state that is both counts as queueing. An
        // inactive game skips the report and uses code 3.
        viewComp.setRecoverGame(ViewCommand {
            val eventCode = if (playViewModel.isGameActive) {
                val eventId = when {
                    playViewModel.isQueueing -> 29702
                    playViewModel.isLaunching -> 29701
                    else -> 29700
                }
                val param = mapOf("action" to "0")
                repository.reportResult(
                    eventId,
                    0,
                    param
                )
                when {
                    playViewModel.isQueueing -> 6
                    playViewModel.isLaunching -> 7
                    else -> 4
                }
            } else {
                3
            }
            // The chosen code travels as a string in the route parameters to the VIP center.
            val navigationInfo = mapOf(
                    "from_scene" to "setting_in_game",
                    "eventCode" to eventCode.toString(),
                    "ADTAG" to "tv.4"
            )
            StartRouter.instance.navigate(context, "/vip_center", navigationInfo)
        })

        viewComp.setCurrentGame(ViewCommand {
            // The welfare center gets 5 while a game is active, else 3.
            val way = if (playViewModel.isGameActive) {
                5
            } else {
                3
            }
            PromoteNavigator.openWelfareCenter(context, way)
        })

        viewComp.setSelectedGame(ViewCommand {
            // This uses the limited-time flag computed at update time; a later change in the
            // response has no effect until updateHeaderView runs again.
            if (hasLimitedTime) {
                // The sell page path embeds the game id, so each game routes to its own page.
                val map = mapOf(
                    "module" to "common",
                    "jsPage" to "/copy_game_sell_${game.gameId}",
                    "isSell" to "1",
                    "ADTAG" to "tv.36"
                )
                StartRouter.instance.navigate(
                    context, "/evvivo", map
                )
            } else {
                // 免费试玩Icon，单独上报
                val canTry = if(!game.hasTryTime()) "0" else "1"

                val param =  mapOf(
                    "game_id" to game.gameId,
                    "can_try" to canTry,
                    "jump_url" to game.getExtString("play_get_btn_target"),
                )
                // The report is sent before navigation, with the same target string that is used
                // for the route.
                repository.reportResult(28403,
                    3, param)
                StartRouter.instance.navigate(context, game.getExtString("play_get_btn_target"))
            }
        })
    }

    /**
     * Converts a timestamp in seconds to milliseconds and formats hour:minute in the default time
     * zone.
     */
    private fun formatClock(ticket: Long): String {
        val millis = ticket * 1000
        val now: Calendar = Calendar.getInstance()
        now.timeInMillis = millis
        return SimpleDateFormat("HH:mm").format(millis)
    }

    /**
     * Seconds to a year-month-day string in the default locale; used for membership expiry.
     */
    private fun formatDate(ticket: Long): String {
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(ticket * 1000)
    }

    /**
     * Seconds to date plus hour:minute, used in the tag toasts for close times.
     */
    private fun formatCloseTime(closeTs: Long): String {
        val millis = closeTs * 1000
        val now: Calendar = Calendar.getInstance()
        now.timeInMillis = millis
        return SimpleDateFormat("yyyy-MM-dd HH:mm").format(millis)
    }

    /**
     * Integer division and remainder; for example, 135 gives 2 and 15 and 59 gives 0 and 59.
     * Kotlin truncates toward zero, so negative input gives negative parts.
     */
    private fun formatHourMinute(stringId: Int, minutes: Int, context: Context): String {
        val hours = minutes / 60
        val realMinutes = minutes % 60
        return context.resources.getString(stringId, hours, realMinutes)
    }

    // 高配格式化, 当整数的时候, 去掉.0
    private fun formatFactorDesc(factor: Float, context: Context): String {
        val integerPart = floor(factor.toDouble())
        // A factor within 0.00001 of its floor counts as whole; 2.0 uses the integer string with
        // 2, while 1.5 uses the float string.
        if (abs(integerPart - factor.toDouble()) < 0.00001) {
            return context.getString(
                R.string.menu_tag_high_config_desc_int,
                integerPart.toInt()
            )
        }
        return context.getString(R.string.menu_tag_high_config_desc_float, factor)
    }

    /**
     * 标签排序:
     *   无限时长 / 闲时免费 / 限免 中只保留结束时间最晚的一个,
     *   最后按标签类型顺序排列, 同类型按结束时间倒序
     */
    private fun buildMenuTags(
        response: EventStrategyQueryResponseV2,
        activity: StartBaseActivity
    ): List<MenuTagView.TagInfo> {
        val tags: MutableList<MenuTagView.TagInfo> = mutableListOf()
        // A null or empty interests map skips every interest tag, but the high-config tag below is
        // still considered.
        if (response.interestsMap != null && !response.interestsMap!!.isEmpty()) {
            // The head of this queue is the tag with the latest closeTs, with ties going to the
            // lower type ordinal; only that head is kept further down.
            val timeTagProvider = PriorityQueue(10, TagCloseTimeComparator)

            if (response.interestsMap!!.containsKey(UNLIMITED_PLAY_KEY)) {
                val tag = MenuTagView.TagInfo()
                tag.type = MenuTagView.TagType.UNLIMITED_PLAY
                tag.iconRes = R.drawable.menu_tag_unlimited
                tag.iconWidth = 25
                tag.iconHeight = 20
                // 酒店模式采用固定文案
                if (AppChannelConfig.getDisplayMode2() == 3 && AppChannelConfig.evvivoForced) {
                    tag.desc = activity.getString(R.string.hotel_version_tags_unlimited)
                } else {
                    // The key was checked just above, but `!!` still throws if the map holds a
                    // null value for it.
                    tag.desc =
                            formatExpireText(response.currentServerTime, response.interestsMap!![UNLIMITED_PLAY_KEY]!!.closeTs, activity)
                }
                // closeTs is stored nullable; both comparators apply `!!` to it when it differs
                // from the other tag's value.
                tag.closeTs = response.interestsMap!![UNLIMITED_PLAY_KEY]?.closeTs
                tag.clickListener = object : MenuTagView.OnTagClickListener {
                    override fun onClick(view: View) {
                        // The listener reads the response when clicked, so it shows the close time
                        // of the response captured when the tag was built.
                        showToast(
                            view,
                            view.measuredWidth,
                            view.measuredHeight,
                            activity.getString(
                                R.string.menu_pop_unlimit_play, formatCloseTime(
                                    response.interestsMap!![UNLIMITED_PLAY_KEY]!!.closeTs
                                )
                            ),
                            activity
                        )
                    }
                }
                timeTagProvider.add(tag)
            }

            if (response.interestsMap!!.containsKey(IDLE_TIME_KEY)) {
                val tag2 = MenuTagView.TagInfo()
                tag2.type = MenuTagView.TagType.IDLE_TIME
                tag2.iconRes = R.drawable.menu_tag_idle
                tag2.iconWidth = 25
                tag2.iconHeight = 20
                tag2.desc =
                        formatExpireText(response.currentServerTime, response.interestsMap!![IDLE_TIME_KEY]!!.closeTs, activity)
                tag2.closeTs = response.interestsMap!![IDLE_TIME_KEY]?.closeTs
                tag2.clickListener = object : MenuTagView.OnTagClickListener {
                    override fun onClick(view: View) {
                        showToast(
                            view,
                            view.measuredWidth,
                            view.measuredHeight,
                            activity.getString(
                                R.string.menu_pop_idle,
                                formatClock(response.interestsMap!![IDLE_TIME_KEY]!!.startTs),
                                formatClock(response.interestsMap!![IDLE_TIME_KEY]!!.closeTs)
                            ),
                            activity
                        )
                    }
                }
                timeTagProvider.add(tag2)
            }

            if (response.interestsMap!!.containsKey(LIMITED_FREE_KEY)) {
                val tag3 = MenuTagView.TagInfo()
                tag3.type = MenuTagView.TagType.LIMITED_FREE
                tag3.iconRes = R.drawable.menu_tag_free
                tag3.iconWidth = 25
                tag3.iconHeight = 20
                // A close time of 0 means no end, which selects the generic description instead of
                // expiry text.
                if (response.interestsMap!![LIMITED_FREE_KEY]!!.closeTs.toInt() != 0) {
                    tag3.desc =
                            formatExpireText(response.currentServerTime, response.interestsMap!![LIMITED_FREE_KEY]!!.closeTs, activity)
                } else {
                    tag3.desc = activity.getString(R.string.menu_tag_limit_free_desc)
                }
                // 结束时间为0时表示不限期, 排在最后结束
                val limitedFreeCloseTs = response.interestsMap!![LIMITED_FREE_KEY]?.closeTs
                // Mapping 0 to Long.MAX_VALUE makes an open-ended free tag always win the queue.
                // For example, against an unlimited-play tag with any real close time, the free
                // tag is polled.
                tag3.closeTs = if (limitedFreeCloseTs == 0L) Long.MAX_VALUE else limitedFreeCloseTs
                tag3.clickListener = object : MenuTagView.OnTagClickListener {
                    override fun onClick(view: View) {
                        if (response.interestsMap!![LIMITED_FREE_KEY]!!.closeTs.toInt() != 0) {
                            showToast(
                                view,
                                view.measuredWidth,
                                view.measuredHeight,
                                activity.getString(
                                    R.string.menu_pop_limit_free, formatCloseTime(
                                        response.interestsMap!![LIMITED_FREE_KEY]!!.closeTs
                                    )
                                ),
                                activity
                            )
                        } else {
                            showToast(
                                view,
                                view.measuredWidth,
                                view.measuredHeight,
                                activity.getString(R.string.menu_pop_limit_free_unlimit),
                                activity
                            )
                        }
                    }
                }
                timeTagProvider.add(tag3)
            }

            // At most one of the unlimited, idle and limited-free tags survives: the one the queue
            // orders first.
            if (timeTagProvider.size > 0) {
                val timeTag = timeTagProvider.poll()
                tags.add(timeTag)
            }

            // The testing tag does not compete in the queue; it is added whenever its key exists.
            if (response.interestsMap!!.containsKey(TESTING_KEY)) {
                val tag4 = MenuTagView.TagInfo()
                tag4.type = MenuTagView.TagType.TESTING
                tag4.iconRes = R.drawable.menu_tag_testing
                tag4.iconWidth = 25
                tag4.iconHeight = 20
                // As with limited free, a zero close time selects the generic testing text.
                if (response.interestsMap!![TESTING_KEY]!!.closeTs.toInt() != 0) {
                    tag4.desc =
                            formatExpireText(response.currentServerTime, response.interestsMap!![TESTING_KEY]!!.closeTs, activity)
                } else {
                    tag4.desc = activity.getString(R.string.menu_tag_testing_desc)
                }
                tag4.closeTs = response.interestsMap!![TESTING_KEY]?.closeTs
                tag4.clickListener = object : MenuTagView.OnTagClickListener {
                    override fun onClick(view: View) {
                        if (response.interestsMap!![TESTING_KEY]!!.closeTs.toInt() != 0) {
                            showToast(
                                view,
                                view.measuredWidth,
                                view.measuredHeight,
                                activity.getString(
                                    R.string.menu_pop_testing_limit, formatCloseTime(
                                        response.interestsMap!![TESTING_KEY]!!.closeTs
                                    )
                                ),
                                activity
                            )
                        } else {
                            showToast(
                                view,
                                view.measuredWidth,
                                view.measuredHeight,
                                activity.getString(R.string.menu_pop_testing),
                                activity
                            )
                        }
                    }
                }
                tags.add(tag4)
            }

            if (response.interestsMap!!.containsKey(PID_NEW_USER_UNLIMIT_KEY)) {
                val tag5 = MenuTagView.TagInfo()
                tag5.type = MenuTagView.TagType.NEW_USER
                tag5.iconRes = R.drawable.menu_tag_new
                // The new-user icon is wider (35) than the other tag icons (25).
                tag5.iconWidth = 35
                tag5.iconHeight = 20
                tag5.desc = formatExpireText(
                    response.currentServerTime,
                    response.interestsMap!![PID_NEW_USER_UNLIMIT_KEY]!!.closeTs,
                    activity
                )
                tag5.closeTs = response.interestsMap!![PID_NEW_USER_UNLIMIT_KEY]?.closeTs
                tag5.clickListener = object : MenuTagView.OnTagClickListener {
                    override fun onClick(view: View) {
                        showToast(
                            view,
                            view.measuredWidth,
                            view.measuredHeight,
                            activity.getString(
                                R.string.menu_pop_new_user, formatCloseTime(
                                    response.interestsMap!![PID_NEW_USER_UNLIMIT_KEY]!!.closeTs
                                )
                            ),
                            activity
                        )
                    }
                }
                tags.add(tag5)
            }
        }

        // The high-config tag is independent of the interests map and only needs a factor above 1.
        if (isHighConfig(response)) {
            val tag6 = MenuTagView.TagInfo()
            tag6.type = MenuTagView.TagType.HIGH_CONFIG
            tag6.iconRes = R.drawable.menu_tag_high_config
            tag6.iconWidth = 25
            tag6.iconHeight = 20
            tag6.desc = formatFactorDesc(response.consumptionInfo.factor, activity)
            // A non-null 0 keeps the comparators' `!!` from failing on this tag.
            tag6.closeTs = 0L
            tag6.clickListener = object : MenuTagView.OnTagClickListener {
                override fun onClick(view: View) {
                    val factor = response.consumptionInfo.factor
                    val integerPart = floor(factor.toDouble())
                    // Uses the same whole-number test as formatFactorDesc, but with the popup
                    // strings.
                    val description: String =
                        if (abs(integerPart - factor) < 0.00001) activity.getString(
                            R.string.menu_pop_high_config_int,
                            integerPart.toInt()
                        ) else activity.getString(
                            R.string.menu_pop_high_config_float,
                            factor
                        )
                    showToast(view, view.measuredWidth, view.measuredHeight, description, activity)
                }
            }
            tags.add(tag6)
        }
        // Orders by type ordinal ascending, then by later close time first within a type.
        tags.sortWith(TagOrderComparator)
        return tags
    }

    /**
     * Only the text is used: it is wrapped in a toast component and queued on the activity's toast
     * queue, which controls when it appears.
     */
    private fun showToast(
        view: View, width: Int, height: Int, text: String,
        activity: StartBaseActivity
    ) {
        val toastOptions = StartToastComponent2(text)
        activity.startToastComponent.enqueue(toastOptions)
    }

    /**
     * Both inputs are in seconds. Today's midnight is found by formatting `now` as a date and
     * parsing it back in the default time zone. Any close time before the end of today, including
     * past ones, produces the "today" text.
     */
    private fun formatExpireText(now: Long, closeTs: Long, context: Context): String {
        val expireDate = closeTs * 1000
        val expireInfo = SimpleDateFormat("HH:mm").format(expireDate)

        val d = SimpleDateFormat("yyyy-MM-dd")
        val todayFormat = d.format(now * 1000)
        val todayDateStart = d.parse(todayFormat).time

        val dayStart: String =
            when {
                expireDate < todayDateStart + ONE_DAY_MILLIS -> context.getString(
                    R.string.menu_expire_today,
                    expireInfo
                )
                // Closing between midnight tonight and midnight tomorrow produces the "tomorrow"
                // text with the clock time.
                expireDate < todayDateStart + 2 * ONE_DAY_MILLIS -> context.getString(
                    R.string.menu_expire_tomorrow,
                    expireInfo
                )
                else -> {
                    // The remainder is measured from the end of today. For a close at today-start
                    // + 3 days + 2 hours, remind is 2 days 2 hours, so additionDay is 2, expireDay
                    // is 3, and the partial hour adds 1, giving 4. At exactly +2 days the result
                    // is 2.
                    val remind = expireDate - todayDateStart - ONE_DAY_MILLIS
                    val additionDay = remind / ONE_DAY_MILLIS
                    val additionHour = remind % ONE_DAY_MILLIS
                    val expireDay = if (additionDay > 0) additionDay.toInt() + 1 else 1
                    context.getString(
                        R.string.menu_expire_days,
                        expireDay + if (additionHour > 0) 1 else 0
                    )
                }
            }

        Logger2.info("getVipExpireDay: $dayStart")
        return dayStart
    }

    /**
     * Drives the priority queue. Equal closeTs values, including both null, fall back to type
     * ordinal, and unequal ones put the larger closeTs first.
     */
    object TagCloseTimeComparator : Comparator<MenuTagView.TagInfo> {
        /**
         * 1. Close time, latest first -> 2. Tag type order
         */
        override fun compare(b1: MenuTagView.TagInfo, b2: MenuTagView.TagInfo): Int {
            if (b1.closeTs == b2.closeTs) {
                return b1.type.ordinal - b2.type.ordinal
            }
            return b2.closeTs!!.compareTo(b1.closeTs!!)
        }
    }

    /**
     * Drives the final sort. Different types order by ordinal; tags of the same type order by
     * closeTs difference, larger first.
     */
    object TagOrderComparator : Comparator<MenuTagView.TagInfo> {
        /**
         * 1. Tag type order -> 2. Close time, latest first
         */
        override fun compare(b1: MenuTagView.TagInfo, b2: MenuTagView.TagInfo): Int {
            if (b1.type == b2.type) {
                return (b2.closeTs!! - b1.closeTs!!).toInt()
            }
            return b1.type.ordinal - b2.type.ordinal
        }
    }
}
