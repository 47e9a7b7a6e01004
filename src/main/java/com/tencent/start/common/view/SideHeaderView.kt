/*
 * Fills a game side-panel header from a server QueryResponse and a GameInfo. The view inflates and
 * binds its layout at construction. updateStatus then reads the response and writes visibility
 * flags, texts, colors, icons and tag items into the shared SideHeaderViewModel, which the bound
 * layout displays. getTags turns the response's time-limit map into tag items, and each item
 * carries a click listener that shows a toast. The same call installs the four button commands,
 * whose lambdas capture the game and the response passed to the latest call.
 */
package com.tencent.start.common.view

import android.content.Context
import android.content.ContextWrapper
import androidx.databinding.DataBindingUtil
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.tencent.start.R
import com.tencent.start.common.binding.DelegateCommand
import com.tencent.start.common.data.StartConfig
import com.tencent.start.common.view.MenuTagView.TagClickListener
import com.tencent.start.common.view.MenuTagView.TagItem
import com.tencent.start.common.view.MenuTagView.TagPriority
import com.tencent.start.databinding.LayoutSideHeaderV2Binding
import com.tencent.start.ui.StartBaseActivity
import com.tencent.start.viewmodel.PlayViewModel
import com.tencent.start.viewmodel.SideHeaderViewModel
import org.koin.core.KoinComponent
import org.koin.core.get
import org.jetbrains.anko.dip
import app.log.Logger2 as AppLogger
import platform.start.app.analytics.report.EventReporter
import app.game.info.GameInfo
import platform.start.app.hybrid.HybridNavigator
import platform.start.app.query.QueryResponse
import platform.start.app.router.AppRouter
import platform.start.app.toast.ToastMessage
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.PriorityQueue
import kotlin.math.abs
import kotlin.math.floor

/**
 * Resolves both view models from the global Koin container while the object is built, so Koin must
 * already be started when this view is inflated.
 */
class SideHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), KoinComponent {

    /**
     * Holds the observable fields that updateStatus writes and the inflated layout reads through
     * data binding.
     */
    private val viewModel: SideHeaderViewModel = get()
    private val playViewModel: PlayViewModel = get()

    /**
     * Resolved lazily, so the Koin lookup happens on the first reported event rather than at
     * construction.
     */
    private val report: EventReporter by lazy {
        get<EventReporter>()
    }

    /**
     * Kotlin runs property initializers in declaration order, so viewModel and playViewModel are
     * already set when this apply block binds them. Moving this property above them would bind
     * null view models. Passing attachToParent true places the inflated layout directly under this
     * ConstraintLayout.
     */
    private var _binding: LayoutSideHeaderV2Binding? =
        DataBindingUtil.inflate<LayoutSideHeaderV2Binding>(
            LayoutInflater.from(context), R.layout.layout_side_header_v2, this, true
        )?.apply {
            this.viewModel = this@SideHeaderView.viewModel
            this.playViewModel = this@SideHeaderView.playViewModel
            this.loginComponent = this@SideHeaderView.playViewModel.loginComponent
            // The lifecycle owner is set only when an activity is found in the context chain.
            // Otherwise it stays unset on the binding.
            getActivity()?.let {
                this.lifecycleOwner = it
            }
        }

    /**
     * Unwraps nested ContextWrapper base contexts until it reaches a StartBaseActivity. It returns
     * null when the chain ends first, and callers then skip their work or pass null on.
     */
    private fun getActivity(): StartBaseActivity? {
        var context: Context? = context
        while (context is ContextWrapper) {
            if (context is StartBaseActivity) {
                return context
            }
            context = context.baseContext
        }
        return null
    }

    /**
     * Takes epoch seconds and multiplies them by 1000 before formatting the date and minute in the
     * default time zone, for example 0 formats as the epoch start in local time.
     */
    private fun getCloseTime(closeTs: Long): String {
        val milliseconds: Long = closeTs * 1000
        val cal = Calendar.getInstance()
        cal.timeInMillis = milliseconds

        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm")
        return formatter.format(milliseconds)
    }

    /**
     * Chooses the integer or the decimal string so that a whole factor reads without a fraction.
     * For example, 2.0 becomes 2 in the integer text, while 1.5 floors to 1.0 and differs by 0.5,
     * so the float text is used.
     */
    private fun getHighConfigTagDesc(factor: Float): String {
        var floorFactor = floor(factor.toDouble())
        // The 1e-5 tolerance treats float values that sit just above a whole number as whole.
        return if (abs(floorFactor - factor) < 1e-5) {
            context.getString(R.string.menu_tag_high_config_desc_int, floorFactor.toInt())
        } else {
            context.getString(R.string.menu_tag_high_config_desc_float, factor)
        }
    }

    /**
     * Converts epoch seconds to milliseconds and keeps only the hour and minute, which idle-time
     * popups use for start and end.
     */
    private fun getHourMinuteTime(ticket: Long): String {
        val milliseconds = ticket * 1000
        val cal = Calendar.getInstance()
        cal.timeInMillis = milliseconds

        val formatter = SimpleDateFormat("HH:mm")
        return formatter.format(milliseconds)
    }

    /**
     * Splits a minute count into hours and remainder minutes for the format string. For example,
     * 135 gives hour 2 and minute 15.
     */
    private fun getLeftTime(stringId: Int, leftMinute: Int): String {
        val hour = leftMinute / 60
        val minute = leftMinute % 60
        return resources.getString(stringId, hour, minute)
    }

    /**
     * Builds a tag's expiry text relative to the current day: today or tomorrow with the closing
     * time, otherwise a day count. Both timestamps are in seconds.
     */
    private fun getTagDesc(curTs: Long, closeTs: Long): String {
        val milliseconds: Long = closeTs * 1000
        val formatter = SimpleDateFormat("HH:mm")
        val hourString = formatter.format(milliseconds)

        var f = SimpleDateFormat("yyyy-MM-dd")
        // Formatting to a date-only string and parsing it back truncates the current time to local
        // midnight. Adding one and two day lengths then gives the next two midnights.
        val mCurTs = f.parse(f.format(curTs * 1000)).time
        val tomorrowTs = mCurTs + 24 * 3600 * 1000
        val afterTomorrowTs = tomorrowTs + 24 * 3600 * 1000

        // Example with the current time at day D 10:00: a close at D 23:00 is before tomorrow's
        // midnight and gives the today text, and a close at D+1 08:00 gives the tomorrow text.
        val dayFormat = if (milliseconds < tomorrowTs) {
            context.getString(R.string.menu_expire_today, hourString)
        } else if (milliseconds < afterTomorrowTs) {
            context.getString(R.string.menu_expire_tomorrow, hourString)
        } else {
            // Counts days from tomorrow's midnight, adding one for a partial day. A close at D+2
            // 00:00 gives interval 1 day, clearDays 1, mod 0, so 2. A close at D+3 15:00 gives
            // clearDays 2, then 3, and mod > 0 makes it 4.
            val expireInterval = milliseconds - tomorrowTs
            val clearDays = expireInterval / (24 * 3600 * 1000)
            val mod = expireInterval % (24 * 3600 * 1000)
            var expireDays = 1
            if (clearDays > 0) {
                expireDays = (clearDays + 1).toInt()
            }
            if (mod > 0) {
                expireDays += 1
            }
            context.getString(R.string.menu_expire_days, expireDays)
        }

        AppLogger.debug("getVipExpireDay: $dayFormat")
        return dayFormat
    }

    /**
     * Builds the ordered tag list. At most one of unlimited-play, idle-time and limited-free is
     * kept, while testing, new-user and high-config tags are added independently. Each item gets
     * an icon, its size, text, closeTs and a popup listener.
     */
    private fun getTags(queryResponse: QueryResponse): MutableList<TagItem> {
        val result = mutableListOf<TagItem>()
        // A null or empty time-limit map skips every time-based tag, leaving only the possible
        // high-config tag.
        queryResponse.timeLimits?.run {
            if (isNotEmpty()) {
                // The queue head is the item with the latest closeTs, and equal closeTs fall back
                // to the lower priority ordinal. For example, unlimited closing at 1000 and idle
                // closing at 2000 puts idle first.
                val priorityQueue = PriorityQueue<TagItem>(10,
                    Comparator { o1, o2 ->
                        return@Comparator if (o1.closeTs == o2.closeTs) {
                            o1.priority.ordinal - o2.priority.ordinal
                        } else {
                            o2.closeTs!!.compareTo(o1.closeTs!!)
                        }

                    })
                if (queryResponse.timeLimits!!.containsKey(GAME_TAG_UNLIMITED_PLAY)) {
                    val unlimitedPlayItem = TagItem()
                    unlimitedPlayItem.priority = TagPriority.UNLIMITED_PLAY
                    unlimitedPlayItem.tagTypeRes = R.drawable.menu_tag_unlimited
                    unlimitedPlayItem.tagTypeResWidth = 25
                    unlimitedPlayItem.tagTypeResHeight = 20
                    // Hotel builds with partner certification show a fixed text instead of a
                    // computed expiry.
                    if (StartConfig.isHotelVersion && StartConfig.isPartnerDeviceCertification) {
                        unlimitedPlayItem.tagText = context.getString(R.string.hotel_version_tags_unlimited)
                    } else {
                        unlimitedPlayItem.tagText = getTagDesc(
                            queryResponse.curTs,
                            queryResponse.timeLimits!![GAME_TAG_UNLIMITED_PLAY]!!.closeTs
                        )
                    }
                    unlimitedPlayItem.closeTs = queryResponse.timeLimits!![GAME_TAG_UNLIMITED_PLAY]?.closeTs
                    // The listener reads queryResponse when clicked, so it shows the close time of
                    // the response that built this item.
                    unlimitedPlayItem.listener = object : TagClickListener {
                        override fun onClick(view: View) {
                            showPopup(
                                view,
                                view.measuredWidth,
                                view.measuredHeight,
                                context.getString(R.string.menu_pop_unlimit_play,
                                    getCloseTime(queryResponse.timeLimits!![GAME_TAG_UNLIMITED_PLAY]!!.closeTs))
                            )
                        }
                    }
                    priorityQueue.add(unlimitedPlayItem)
                }

                if (queryResponse.timeLimits!!.containsKey(GAME_TAG_IDLE_TIME)) {
                    val idleItem = TagItem()
                    idleItem.priority = TagPriority.IDLE_TIME
                    idleItem.tagTypeRes = R.drawable.menu_tag_idle
                    idleItem.tagTypeResWidth = 25
                    idleItem.tagTypeResHeight = 20
                    idleItem.tagText = getTagDesc(
                        queryResponse.curTs,
                        queryResponse.timeLimits!![GAME_TAG_IDLE_TIME]!!.closeTs
                    )
                    idleItem.closeTs = queryResponse.timeLimits!![GAME_TAG_IDLE_TIME]?.closeTs
                    idleItem.listener = object : TagClickListener {
                        override fun onClick(view: View) {
                            showPopup(
                                view,
                                view.measuredWidth,
                                view.measuredHeight,
                                context.getString(
                                    R.string.menu_pop_idle,
                                    getHourMinuteTime(queryResponse.timeLimits!![GAME_TAG_IDLE_TIME]!!.startTs),
                                    getHourMinuteTime(queryResponse.timeLimits!![GAME_TAG_IDLE_TIME]!!.closeTs)
                                )
                            )
                        }
                    }
                    priorityQueue.add(idleItem)
                }

                if (queryResponse.timeLimits!!.containsKey(GAME_TAG_LIMITED_FREE)) {
                    val limitFreeItem = TagItem()
                    limitFreeItem.priority = TagPriority.LIMITED_FREE
                    limitFreeItem.tagTypeRes = R.drawable.menu_tag_free
                    limitFreeItem.tagTypeResWidth = 25
                    limitFreeItem.tagTypeResHeight = 20
                    // A close timestamp whose Int conversion is zero is shown with the no-deadline
                    // description instead of an expiry text.
                    if (queryResponse.timeLimits!![GAME_TAG_LIMITED_FREE]!!.closeTs.toInt() != 0) {
                        limitFreeItem.tagText = getTagDesc(
                            queryResponse.curTs,
                            queryResponse.timeLimits!![GAME_TAG_LIMITED_FREE]!!.closeTs
                        )
                    } else {
                        limitFreeItem.tagText = context.getString(R.string.menu_tag_limit_free_desc)
                    }
                    val closeTs = queryResponse.timeLimits!![GAME_TAG_LIMITED_FREE]?.closeTs
                    // 限免不限时，关闭时间设为最大值，保证更优先显示
                    limitFreeItem.closeTs = if (closeTs == 0L) {
                        Long.MAX_VALUE
                    } else {
                        closeTs
                    }

                    limitFreeItem.listener = object : TagClickListener {
                        override fun onClick(view: View) {
                            if (queryResponse.timeLimits!![GAME_TAG_LIMITED_FREE]!!.closeTs.toInt() != 0) {
                                showPopup(
                                    view,
                                    view.measuredWidth,
                                    view.measuredHeight,
                                    context.getString(R.string.menu_pop_limit_free,
                                        getCloseTime(queryResponse.timeLimits!![GAME_TAG_LIMITED_FREE]!!.closeTs))
                                )
                            } else {
                                showPopup(
                                    view,
                                    view.measuredWidth,
                                    view.measuredHeight,
                                    context.getString(R.string.menu_pop_limit_free_unlimit)
                                )
                            }
                        }
                    }
                    priorityQueue.add(limitFreeItem)
                }

                // 限时免费选一个最优先的
                if (priorityQueue.size > 0) {
                    // Only the head survives. Because a zero close time becomes Long.MAX_VALUE, an
                    // open-ended limited-free tag beats any dated unlimited-play or idle tag.
                    result.add(priorityQueue.poll())
                }

                // Testing goes straight into the result and never competes in the queue.
                if (queryResponse.timeLimits!!.containsKey(GAME_TAG_TESTING)) {
                    val testItem = TagItem()
                    testItem.priority = TagPriority.TESTING
                    testItem.tagTypeRes = R.drawable.menu_tag_testing
                    testItem.tagTypeResWidth = 25
                    testItem.tagTypeResHeight = 20
                    if (queryResponse.timeLimits!![GAME_TAG_TESTING]!!.closeTs.toInt() != 0) {
                        testItem.tagText = getTagDesc(
                            queryResponse.curTs,
                            queryResponse.timeLimits!![GAME_TAG_TESTING]!!.closeTs
                        )
                    } else {
                        testItem.tagText = context.getString(R.string.menu_tag_testing_desc)
                    }
                    testItem.closeTs = queryResponse.timeLimits!![GAME_TAG_TESTING]?.closeTs
                    testItem.listener = object : TagClickListener {
                        override fun onClick(view: View) {
                            if (queryResponse.timeLimits!![GAME_TAG_TESTING]!!.closeTs.toInt() != 0) {
                                showPopup(
                                    view,
                                    view.measuredWidth,
                                    view.measuredHeight,
                                    context.getString(R.string.menu_pop_testing_limit,
                                        getCloseTime(queryResponse.timeLimits!![GAME_TAG_TESTING]!!.closeTs))
                                )
                            } else {
                                showPopup(
                                    view,
                                    view.measuredWidth,
                                    view.measuredHeight,
                                    context.getString(R.string.menu_pop_testing)
                                )
                            }
                        }
                    }
                    result.add(testItem)
                }

                // The new-user icon is wider, at 35 against 25 for the others.
                if (queryResponse.timeLimits!!.containsKey(GAME_TAG_NEW_USER)) {
                    val newTag = TagItem()
                    newTag.priority = TagPriority.NEW_USER
                    newTag.tagTypeRes = R.drawable.menu_tag_new
                    newTag.tagTypeResWidth = 35
                    newTag.tagTypeResHeight = 20
                    newTag.tagText = getTagDesc(
                        queryResponse.curTs,
                        queryResponse.timeLimits!![GAME_TAG_NEW_USER]!!.closeTs
                    )
                    newTag.closeTs = queryResponse.timeLimits!![GAME_TAG_NEW_USER]?.closeTs
                    newTag.listener = object : TagClickListener {
                        override fun onClick(view: View) {
                            showPopup(
                                view,
                                view.measuredWidth,
                                view.measuredHeight,
                                context.getString(R.string.menu_pop_new_user,
                                    getCloseTime(queryResponse.timeLimits!![GAME_TAG_NEW_USER]!!.closeTs))
                            )
                        }
                    }
                    result.add(newTag)
                }
            }
        }

        // 高配置游戏标签
        if (isHighConfigCostTimeGame(queryResponse)) {
            val highConfText = TagItem()
            highConfText.priority = TagPriority.HIGH_CONFIG
            highConfText.tagTypeRes = R.drawable.menu_tag_high_config
            highConfText.tagTypeResWidth = 25
            highConfText.tagTypeResHeight = 20
            // Only factors above 1 reach here, see isHighConfigCostTimeGame.
            highConfText.tagText = getHighConfigTagDesc(queryResponse.costTime.factor)
            // A fixed zero closeTs gives the high-config item a non-null value for the final
            // comparator.
            highConfText.closeTs = 0
            highConfText.listener = object : TagClickListener {
                override fun onClick(view: View) {
                    // Repeats the whole-number test of getHighConfigTagDesc, but with the popup
                    // strings.
                    val f = queryResponse.costTime.factor
                    var floorF = floor(f.toDouble())
                    val highConfDesc = if (abs(floorF - f) < 1e-5) {
                        context.getString(R.string.menu_pop_high_config_int, floorF.toInt())
                    } else {
                        context.getString(R.string.menu_pop_high_config_float, f)
                    }
                    showPopup(
                        view, view.measuredWidth, view.measuredHeight, highConfDesc
                    )
                }
            }
            result.add(highConfText)
        }
        // Orders the result by ascending priority ordinal. Items of equal priority are ordered by
        // closeTs descending, using the difference narrowed to Int.
        result.sortWith(Comparator { o1, o2 ->
            if (o1.priority == o2.priority) {
                return@Comparator (o2.closeTs!! - o1.closeTs!!).toInt()
            } else {
                return@Comparator o1.priority.ordinal - o2.priority.ordinal
            }
        })

        return result
    }

    /**
     * Uses the same midnight-based day arithmetic as getTagDesc, but with VIP expiry strings and
     * no closing hour. For example, with the current time on day D, a close at D+2 05:00 gives 3
     * days.
     */
    private fun getVipExpireDay(curTs: Long, closeTs: Long): String {
        val milliseconds: Long = closeTs * 1000
        var f = SimpleDateFormat("yyyy-MM-dd")
        val mCurTs = f.parse(f.format(curTs * 1000)).time
        val tomorrowTs = mCurTs + 24 * 3600 * 1000
        val afterTomorrowTs = tomorrowTs + 24 * 3600 * 1000

        val dayFormat = if (milliseconds < tomorrowTs) {
            context.getString(R.string.menu_vip_expire_today)
        } else if (milliseconds < afterTomorrowTs) {
            context.getString(R.string.menu_vip_expire_tomorrow)
        } else {
            val expireInterval = milliseconds - tomorrowTs
            val clearDays = expireInterval / (24 * 3600 * 1000)
            val mod = expireInterval % (24 * 3600 * 1000)
            var expireDays = 1
            if (clearDays > 0) {
                expireDays = (clearDays + 1).toInt()
            }
            if (mod > 0) {
                expireDays += 1
            }
            context.getString(R.string.menu_vip_expire_time, expireDays)
        }

        AppLogger.debug("getVipExpireDay: $dayFormat")
        return dayFormat
    }

    /**
     * Formats epoch seconds as a date in the default locale and time zone.
     */
    private fun getVipTime(ticket: Long): String {
        val milliseconds = ticket * 1000
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return formatter.format(milliseconds)
    }

    /**
     * Requires both a buyout time and a positive buyout count.
     */
    private fun hasBuyoutGame(queryResponse: QueryResponse): Boolean {
        return isBuyoutGame(queryResponse) && queryResponse.buyout.count > 0
    }

    /**
     * Narrows isPermissionGame to a ratio strictly between 0 and 1.
     */
    private fun hasPermission(queryResponse: QueryResponse): Boolean {
        return isPermissionGame(queryResponse) && queryResponse.permission.ratio > 0
    }

    /**
     * A positive buyout time alone marks a buyout game.
     */
    private fun isBuyoutGame(queryResponse: QueryResponse): Boolean {
        return queryResponse.buyout.time > 0
    }

    /**
     * A positive cost time means play is consuming time, which updateStatus uses to pick the
     * left-time color.
     */
    private fun isConsumingTime(queryResponse: QueryResponse): Boolean {
        return queryResponse.costTime.time > 0
    }

    /**
     * A factor of exactly 1 or below produces no high-config tag.
     */
    private fun isHighConfigCostTimeGame(queryResponse: QueryResponse): Boolean {
        return queryResponse.costTime.factor > 1
    }

    /**
     * A permission game needs a positive time and a ratio below 1.
     */
    private fun isPermissionGame(queryResponse: QueryResponse): Boolean {
        return queryResponse.permission.time > 0 && queryResponse.permission.ratio < 1
    }

    /**
     * Any positive SVIP level counts.
     */
    private fun isSvip(queryResponse: QueryResponse): Boolean {
        return queryResponse.svipInfo.level > 0
    }

    /**
     * A null time-limit map counts as not a test game.
     */
    private fun isTestGame(queryResponse: QueryResponse): Boolean {
        return queryResponse.timeLimits?.containsKey(GAME_TAG_TESTING) ?: false
    }

    /**
     * Matches only level 1, while isVip20 matches only level 2, so other positive levels fall
     * through to the non-VIP branch of updateStatus.
     */
    private fun isVip10(queryResponse: QueryResponse): Boolean {
        return queryResponse.vipInfo.level == 1
    }

    private fun isVip20(queryResponse: QueryResponse): Boolean {
        return queryResponse.vipInfo.level == 2
    }

    /**
     * Shows the content as a toast through the activity's toast component and does nothing when no
     * activity is found.
     */
    private fun showPopup(anchorView: View, width: Int, height: Int, content: String) {
        getActivity()?.run {
            startToastComponent.show(ToastMessage(content))
        }
    }

    /**
     * Recomputes every header field from the response. It can run repeatedly, because each flag is
     * set both ways, the tag list is cleared before refilling and the commands are replaced.
     */
    fun updateStatus(game: GameInfo, queryResponse: QueryResponse) {
        AppLogger.debug("updateStatus")

        // check buyout game
        if (isBuyoutGame(queryResponse)) {
            viewModel.buyoutVisible.set(true)
        } else {
            viewModel.buyoutVisible.set(false)
        }

        // check permission game
        if (isPermissionGame(queryResponse)) {
            viewModel.permissionVisible.set(true)
        } else {
            viewModel.permissionVisible.set(false)
        }

        if (hasBuyoutGame(queryResponse)) {
            viewModel.buyoutTagVisible.set(true)
        } else {
            viewModel.buyoutTagVisible.set(false)
        }

        if (isTestGame(queryResponse)) {
            viewModel.testVisible.set(true)
        } else {
            viewModel.testVisible.set(false)
        }

        val menuLeftTime = getLeftTime(R.string.menu_left_time, queryResponse.leftTime.minutes)
        viewModel.leftTimeText.set(menuLeftTime)

        // When time is consuming, the consuming indicator is hidden and the left-time text takes
        // the tips color. Otherwise the indicator is shown and the text is white.
        if (isConsumingTime(queryResponse)) {
            viewModel.consumingVisible.set(false)
            viewModel.leftTimeColor.set(ContextCompat.getColor(context, R.color.menu_left_time_tips_color))
        } else {
            viewModel.leftTimeColor.set(ContextCompat.getColor(context, R.color.white))
            viewModel.consumingVisible.set(true)
        }

        // Clearing first keeps tags from a previous response from lingering, and tagsVisible then
        // follows whether the new list is empty.
        viewModel.tagItems.clear()
        viewModel.tagItems.addAll(getTags(queryResponse))
        if (viewModel.tagItems.isEmpty()) {
            viewModel.tagsVisible.set(false)
        } else {
            viewModel.tagsVisible.set(true)
        }

        // SVIP is checked first, so a response with both an SVIP level and VIP level 1 or 2 shows
        // the SVIP icon, a size of 52 dip and the SVIP expiry date.
        if (isSvip(queryResponse)) {
            viewModel.vipIconRes.set(R.drawable.svip)
            viewModel.vipIconSize.set(context.dip(52))
            val vipTime = getVipTime(queryResponse.svipInfo.expireTs)
            viewModel.vipText.set(resources.getString(R.string.user_center_svip, vipTime))
            viewModel.buttonText.set(resources.getString(R.string.game_time_runs_out_button_vip))
        } else if (isVip10(queryResponse) || isVip20(queryResponse)) {
            viewModel.vipIconRes.set(R.drawable.vip_new)
            viewModel.vipIconSize.set(context.dip(46))
            val vipTime = getVipTime(queryResponse.vipInfo.expireTs);
            viewModel.vipText.set(resources.getString(R.string.user_center_vip, vipTime))
            viewModel.buttonText.set(resources.getString(R.string.game_time_runs_out_button_vip))
        } else {
            viewModel.vipIconRes.set(R.drawable.not_vip_new)
            viewModel.vipIconSize.set(context.dip(19))
            viewModel.vipText.set(resources.getString(R.string.user_center_not_vip))
            viewModel.buttonText.set(resources.getString(R.string.game_time_runs_out_button_non_vip))
        }

        // Navigates to the sell page for this game's id through the router, with fixed module and
        // tag parameters.
        viewModel.sellCommand = DelegateCommand {
            val url = "/copy_game_sell_" + game.gameId
            val map = mapOf(
                "module" to "common",
                "jsPage" to url,
                "isSell" to "1",
                "ADTAG" to "tv.36"
            )
            AppRouter.navigate(getActivity(), "/evvivo", map)
        }

        // Chooses the report id and the event code from whether a game is running and whether the
        // user is on trial, VIP or neither. The report is sent only in game, and out of game the
        // code is 3. The code is then passed as a string to the VIP center route.
        viewModel.vipCommand = DelegateCommand {
            var eventCode: Int
            if (playViewModel.isInGame()) {
                var reportEvId: Int
                if (playViewModel.isTrialUser()) {
                    reportEvId = 29702
                    eventCode = 6
                } else if (playViewModel.isVipUser()) {
                    reportEvId = 29701
                    eventCode = 7
                } else {
                    reportEvId = 29700
                    eventCode = 4
                }
                report.reportEvent(reportEvId, 0, hashMapOf("action" to "0"))
            } else {
                eventCode = 3
            }

            AppRouter.navigate(
                getActivity(), "/vip_center", mapOf(
                    "from_scene" to "setting_in_game",
                    "eventCode" to eventCode.toString(),
                    "ADTAG" to "tv.4"
                )
            )
        }

        viewModel.promoteCommand = DelegateCommand {
            // The hybrid page type is 5 while in game and 3 otherwise. Nothing opens without an
            // activity.
            val obj = if (playViewModel.isInGame()) 5 else 3
            getActivity()?.run {
                HybridNavigator.open(
                    this,
                    obj,
                    playViewModel.playInfo.promoteCenterUrl
                )
            }
        }

        // Reports the game id, trial availability and detail target before opening the play target
        // URL.
        viewModel.playCommand = DelegateCommand {
            val map = mapOf(
                "game_id" to game.gameId,
                "can_try" to (if (game.canTry()) "1" else "0"),
                "jump_url" to game.getTarget("detail_get_btn_target")
            )
            report.reportEvent(28403, 3, map)
            AppRouter.openUrl(getActivity(), game.getTarget("play_get_btn_target"))
        }
    }

    companion object {
        const val TAG = "SideHeaderView"

        /**
         * 86,400,000 fits in Int. The day arithmetic above writes the same product inline.
         */
        const val A_DAY_IN_MILLIS = 24 * 3600 * 1000

        /**
         * Keys looked up in QueryResponse.timeLimits, and each present key yields its tag in
         * getTags.
         */
        const val GAME_TAG_UNLIMITED_PLAY = "unlimited-play"
        const val GAME_TAG_IDLE_TIME = "idle-time"
        const val GAME_TAG_LIMITED_FREE = "limited-free"
        const val GAME_TAG_TESTING = "testing"
        const val GAME_TAG_NEW_USER = "pid-new-user-unlimitplay"
    }
}
