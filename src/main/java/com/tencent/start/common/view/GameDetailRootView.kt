/*
 * Builds a layered game-detail screen: a full-screen video with a cover image drawn over it, an
 * info panel at the top, a content list below it, and an optional recommendation strip added once
 * game info is bound. Each segment reports focus entering it through a global focus listener, and
 * onSegmentFocusSwitch compares that segment with latestFocusedView to pick a transition that
 * hides or shows layers, slides segments vertically and sends a report. latestFocusedView and
 * focusChangeTime are shared by the transitions and by the info-layer stay timer, which
 * getDetailInfoLayerStayTime reads and clears. Video URLs arrive through the hosting activity's
 * view model when the context is a GameDetailActivity.
 */
package com.tencent.start.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import app.report.StartReporter
import app.game.info.GameInfo
import app.login2.InitComponent
import app.image.glide.GlideImageLoader
import app.adapter.res.GameRecommendConfigLoader
import app.crypto.AnimHelper
import app.crypto.ToolUtils
import com.tencent.start.R
import com.tencent.start.ui.GameDetailActivity
import com.tencent.start.ui.StartBaseActivity
import app.log.Logger2
import org.koin.core.KoinComponent
import org.koin.core.inject

class GameDetailRootView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), KoinComponent {

    private var videoView: StartVideoView? = null
    private var coverImage: ImageView? = null
    private var infoView: GameDetailInfoView? = null
    private var infoListView: GameDetailInfoListView? = null
    private var recommendView: GameDetailRecommendView? = null

    /**
     * Milliseconds accumulated while the info panel was the focused segment; only
     * updateInfoLayerStayTime adds to it.
     */
    private var infoLayerStayTime = 0L
    /**
     * Segment that last reported gaining focus; it selects the transition in onSegmentFocusSwitch
     * and is null after setContentVisible(true).
     */
    private var latestFocusedView: View? = null
    /**
     * Start of the current info-layer timing interval.
     */
    private var focusChangeTime = 0L

    init {
        setBackgroundColor(context.resources.getColor(R.color.transparent))
        if (context is StartBaseActivity) {
            context.window.setBackgroundDrawableResource(R.drawable.new_page_bg)
        }
        // coverImage, video play
        addVideoView()

        // 游戏详情info页
        addInfoView()

        // 游戏详情内容列表view
        addInfoListView()

        // 初始状态 InfoView
        latestFocusedView = infoView
        // The info panel starts as the focused segment, so its stay timer starts at construction.
        focusChangeTime = System.currentTimeMillis()
    }


    private fun updateInfoLayerStayTime() {
        // Does not move focusChangeTime, so the next interval only starts where focusChangeTime is
        // set again (infoList -> infoView transition or resetStayTime).
        infoLayerStayTime += (System.currentTimeMillis() - focusChangeTime)
    }

    private fun addInfoListView() {
        val listParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ToolUtils.dpToPx(context, listHeight)
        ).apply {
            // The list starts 477dp down, which leaves a 22dp gap under the 455dp info panel.
            topMargin = ToolUtils.dpToPx(context, listTopMargin)
        }
        infoListView = GameDetailInfoListView(context).apply {
            // Gives the list a back reference to this root before it is attached.
            gameDetailRootView = this@GameDetailRootView
        }
        addView(infoListView, listParams)
        infoListView?.setOnChildViewFocusChange { hasFocus ->
            if (hasFocus) {
                onSegmentFocusSwitch(infoListView)
            }
        }
    }

    private fun addInfoView() {
        val infoParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ToolUtils.dpToPx(context, infoViewHeight)
        )
        infoView = GameDetailInfoView(context)
        addView(infoView, infoParams)
        infoView?.setOnChildViewFocusChange { hasFocus ->
            if (hasFocus) {
                onSegmentFocusSwitch(infoView)
            }
        }
    }

    /**
     * The video is added first and the cover second, so the cover draws above the video and both
     * sit under the panels added later.
     */
    private fun addVideoView() {
        val videoParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        videoView = StartVideoView(context)
        addView(videoView, videoParams)
        coverImage = ImageView(context)
        addView(coverImage, videoParams)
        GlideImageLoader.loadWithLocalToBackground(context, coverImage!!, R.drawable.main_cover, "main_cover")
        // Resolved from the Koin root scope; its is1080p() picks which resolution keys are read.
        val initComponent = getKoin().rootScope.get<InitComponent>()
        if (context is GameDetailActivity) {
            (context as GameDetailActivity)._viewModel.liveDataNotice.observe(context as GameDetailActivity, Observer {
                it?.let {
                    try {
                        Logger2.info("initVideoView set video: $it")
                        // For example, with is1080p() true this reads "video_1080" and later
                        // "first_frame_1080"; otherwise the "_720" keys.
                        val uReso = it["video_${if (initComponent.is1080p()) "1080" else "720"}"]
                        val videoUrl = uReso.asString
                        val cReso = it["first_frame_${if (initComponent.is1080p()) "1080" else "720"}"]
                        val firstFrameUrl = cReso.asString
                        videoView?.setResource(videoUrl, firstFrameUrl)
                    } catch (e: Throwable) {
                        // Any failure reading the entries is only logged and setResource is not
                        // called for that update.
                        Logger2.info("initVideoView error: $e")
                    }
                }
            })
        }
    }

    // 分段view的回调接口
    fun interface VisibilityCheck {
        fun isShowing(): Boolean
    }

    // 先交给各分段处理，否则在列表或推荐位时回到顶部 infoView
    fun restoreFocus(): Boolean {
        if (infoView?.isShowing() == true) {
            return true
        }
        if (infoListView?.isShowing() == true) {
            return true
        }
        if (recommendView?.isShowing() == true) {
            return true
        }
        if (latestFocusedView == recommendView || latestFocusedView == infoListView) {
            // Setting this to the list makes the focus change from infoView.requestFocus() match
            // the infoList -> infoView transition, so the panel slides back in and the list
            // returns to offset 0.
            latestFocusedView = infoListView
            // videoView, coverImage
            setSegmentVisibility(View.VISIBLE)
            if (infoView?.requestFocus() == true) {
                return true
            }
        }
        return false
    }

    fun getDetailInfoLayerStayTime(): Long {
        // Adds the interval since the last timer start while the info view is the latest focused
        // segment, then returns the total and clears it to zero.
        if (latestFocusedView == infoView) {
            updateInfoLayerStayTime()
        }
        // The total is returned before the field is cleared.
        return infoLayerStayTime.also {
            infoLayerStayTime = 0L
        }
    }

    /**
     * 分段之间焦点切换时的显示与动画处理
     */
    private fun onSegmentFocusSwitch(curFocusView: View?) {
        Logger2.info("onSegmentFocusSwitch cur = $curFocusView, last = $latestFocusedView")
        if (curFocusView == infoView && latestFocusedView == infoListView) { // infoList -> infoView
            // visible: infoView
            setInfoViewVisibility(View.VISIBLE)
            // Slides the panel in from half its measured height while the list returns to its
            // laid-out position.
            AnimHelper.slideIn(infoView!!, 3, infoView!!.measuredHeight / 2f)
            AnimHelper.slideToWithRelayout(infoListView, 0f)
            recommendView?.let { AnimHelper.slideToWithRelayout(recommendView, ToolUtils.dpToPx(context, focusShiftSmall).toFloat()) }
            // The info panel is visible again, so a new timing interval starts here.
            focusChangeTime = System.currentTimeMillis()
        } else if (curFocusView == infoListView && latestFocusedView == infoView) { // infoView -> infoList
            // slide out: infoView
            AnimHelper.slideOut(infoView!!, 2, infoView!!.measuredHeight / 2f)
            if (recommendView != null) {
                // Both segments move up 160dp, e.g. the list top goes from 477dp to 317dp.
                AnimHelper.slideTo(recommendView, -ToolUtils.dpToPx(context, focusShiftSmallAlt).toFloat())
                AnimHelper.slideTo(infoListView, -ToolUtils.dpToPx(context, focusShiftSmallAlt).toFloat())
            } else {
                AnimHelper.slideTo(infoListView, -ToolUtils.dpToPx(context, focusShiftSmallAlt).toFloat())
            }
            reportLazy.reportResult(28117, 1)
            // Closes the timing interval because the info panel is sliding out.
            updateInfoLayerStayTime()
        } else if (curFocusView == recommendView && latestFocusedView == infoListView) { // infoList -> recommend
            // invisible: infoView, coverImage, videoView
            setInfoViewVisibility(View.INVISIBLE)
            setSegmentVisibility(View.INVISIBLE)
            // A 560dp shift lifts the strip from 620dp to 60dp and the list to -83dp, so the list
            // is mostly off screen.
            AnimHelper.slideTo(recommendView, -ToolUtils.dpToPx(context, focusShiftLarge).toFloat())
            AnimHelper.slideTo(infoListView, -ToolUtils.dpToPx(context, focusShiftLarge).toFloat())
            reportLazy.reportResult(28117, 2)
        } else if (curFocusView == infoListView && latestFocusedView == recommendView) { // recommend -> infoList
            // invisible: infoView
            // visible: videoView, coverImage
            setInfoViewVisibility(View.INVISIBLE)
            setSegmentVisibility(View.VISIBLE)
            // Both segments move to 160dp above their laid-out positions, so the strip sits at
            // 460dp and the list at 317dp.
            AnimHelper.slideTo(recommendView, -ToolUtils.dpToPx(context, focusShiftSmall).toFloat())
            AnimHelper.slideTo(infoListView, -ToolUtils.dpToPx(context, focusShiftSmall).toFloat())
            reportLazy.reportResult(28117, 1)
        } else if (curFocusView == recommendView && latestFocusedView == infoView) { // infoView -> recommend
            // invisible: infoView, coverImage, videoView
            setInfoViewVisibility(View.INVISIBLE)
            setSegmentVisibility(View.INVISIBLE)
            AnimHelper.slideTo(recommendView, -ToolUtils.dpToPx(context, focusShiftLarge).toFloat())
            AnimHelper.slideTo(infoListView, -ToolUtils.dpToPx(context, focusShiftLarge).toFloat())
            reportLazy.reportResult(28117, 2)
        }
        // Updated on every call, including pairs that match no branch above, such as focus
        // arriving while this is null.
        latestFocusedView = curFocusView
    }

    companion object {
        /**
         * All sizes are in dp and are turned into pixels with ToolUtils.dpToPx when used.
         */
        const val infoViewHeight = 455f
        const val listTopMargin = 477f
        const val listHeight = 540f
        const val recommendTopMargin = 620f
        const val recommendHeight = 300f
        const val focusShiftSmall = 160f
        const val focusShiftSmallAlt = 160f
        const val focusShiftLarge = 560f
    }

    /**
     * Resolved by Koin on first access.
     */
    private val reportLazy: StartReporter by inject()

    private fun addRecommendView(gameInfo: GameInfo?, showMore: Boolean) {
        val configs = GameRecommendConfigLoader.configs
        // Null or empty configs add no strip, so recommendView stays null and the transitions skip
        // it; the report tells loaded-but-empty (2) from not yet loaded (3).
        if (configs?.isEmpty() != false) {
            if (GameRecommendConfigLoader.isLoaded) {
                reportLazy.reportResult(28113, 2)
            } else {
                reportLazy.reportResult(28113, 3)
            }
            return
        }
        val listParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ToolUtils.dpToPx(context, recommendHeight)
        ).apply {
            topMargin = ToolUtils.dpToPx(context, recommendTopMargin)
        }
        recommendView = GameDetailRecommendView(context)
        val moreBtn = recommendView?.findViewById<LinearLayout>(R.id.recommend_more_btn)
        // The more button is shown only when the caller asks for it, and is otherwise removed from
        // layout.
        if (showMore) {
            moreBtn?.visibility = View.VISIBLE
        } else {
            moreBtn?.visibility = View.GONE
        }
        recommendView?.updateItems(gameInfo?.gameId, configs)
        addView(recommendView, listParams)
        recommendView?.setOnChildViewFocusChange { hasFocus ->
            if (hasFocus) {
                onSegmentFocusSwitch(recommendView)
            }
        }
        // Reported only when the strip was built and attached.
        reportLazy.reportResult(28113, 1)
    }

    fun resetStayTime() {
        // Also restarts the interval, so time before this call is not counted.
        infoLayerStayTime = 0L
        focusChangeTime = System.currentTimeMillis()
    }

    private fun setSegmentVisibility(visibility: Int) {
        videoView?.visibility = visibility
        coverImage?.visibility = visibility
    }

    private fun setInfoViewVisibility(visibility: Int) {
        infoView?.visibility = visibility
    }

    // 设置游戏信息并添加推荐位
    fun bindGameInfo(gameInfo: GameInfo?, showMore: Boolean) {
        infoListView?.setGameInfo(gameInfo)
        addRecommendView(gameInfo, showMore)
    }

    fun setContentVisible(visible: Boolean) {
        if (visible) {
            // Clearing this means the next segment focus matches no transition and only records
            // that segment.
            latestFocusedView = null
            coverImage?.visibility = View.INVISIBLE
            setInfoViewVisibility(View.INVISIBLE)
            infoListView?.visibility = View.INVISIBLE
            recommendView?.visibility = View.INVISIBLE
        } else {
            // The info panel stays hidden here; focus goes to the list instead.
            coverImage?.visibility = View.VISIBLE
            infoListView?.visibility = View.VISIBLE
            recommendView?.visibility = View.VISIBLE
            infoListView?.requestFocus()
        }
    }
}

/**
 * Tells [listener] when focus enters this segment (true) or leaves it (false); moves of focus
 * inside the segment are not reported.
 */
private fun ViewGroup.setOnChildViewFocusChange(listener: (Boolean) -> Unit) {
    // Listens on the whole view tree, so it fires for every focus change in the window and filters
    // by membership of old and new focus. For example, moving from one button to another inside
    // the same segment gives true on both sides and no call.
    viewTreeObserver.addOnGlobalFocusChangeListener { oldFocus, newFocus ->
        val wasInside = oldFocus != null && oldFocus.isInside(this)
        val isInside = newFocus != null && newFocus.isInside(this)
        if (wasInside != isInside) {
            listener(isInside)
        }
    }
}

/**
 * Walks up the parent chain comparing by identity; it stops once a parent is not a View, which
 * happens at the top of the hierarchy.
 */
private fun View.isInside(group: ViewGroup): Boolean {
    var v: View? = this
    while (v != null) {
        if (v === group) return true
        v = v.parent as? View
    }
    return false
}
