/*
 * Shows a game's detail media as a horizontal row of cards, built from a comma-separated image
 * list in the game's extra data. The first card opens a description dialog. The other cards show a
 * toast and switch the detail page's content into a guide state. Focusing a card passes its video
 * and first-frame addresses to the activity's view model. isShowing later ends that guide state
 * once, so the class holds a flag shared by the click path and the back-check path. The host must
 * be a GameDetailActivity, because several paths cast the context to it.
 */
package com.tencent.start.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.leanback.widget.HorizontalGridView
import androidx.recyclerview.widget.RecyclerView
import app.operating.dialogs.getCurrentToast
import app.operating.dialogs.setCurrentToast
import app.operating.dialogs.setValueAuto
import app.image.glide.GlideImageLoader
import app.sidemenu.CustomToastBuilder
import app.crypto.AnimHelper
import app.crypto.ToolUtils
import app.widget.BaseListAdapter
import app.widget.BaseViewHolder
import app.event.DialogClearReason
import app.game.info.GameInfo
import app.home.row.factory.RowViewFactory
import app.threading.ThreadHelper
import com.tencent.start.R
import com.tencent.start.databinding.DialogGameInfoDescBinding
import com.tencent.start.ui.GameDetailActivity
import com.tencent.start.ui.StartBaseActivity
import com.google.gson.JsonObject
import app.log.Logger2
import kotlin.jvm.JvmOverloads
import org.koin.core.KoinComponent
import org.jetbrains.anko.AttemptResult
import org.jetbrains.anko.backgroundColorResource

/**
 * Wraps a HorizontalGridView of detail cards and answers the root view's visibility check, which
 * lets it undo the guide state it entered on a card click.
 */
class GameDetailInfoListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), KoinComponent, GameDetailRootView.VisibilityCheck {

    /**
     * Card kinds used both for click handling and for choosing which overlays a bound card shows.
     */
    companion object {
        const val TYPE_ACTION = 1
        const val TYPE_IMAGE = 2
        const val TYPE_VIDEO = 3
    }

    /**
     * Assigned from outside; while it is null, every content-visibility call here is skipped
     * without error.
     */
    var gameDetailRootView: GameDetailRootView? = null

    /**
     * Set by onDetailInfoAction and cleared by the next isShowing call, so the guide state is
     * undone at most once per click.
     */
    private var guideShown = false
    /**
     * Passed to the adapter as its data list; setGameInfo appends to this list and then notifies
     * the adapter.
     */
    private val detailInfos = mutableListOf<GameDetailInfoListView.DetailInfo>()
    private var adapter: GameDetailInfoListView.DetailInfoAdapter? = null

    init {
        initViews()
    }

    private fun initViews() {
        // Inflating with a null root drops the layout's own root params, so the child is given
        // explicit full-width, wrap-content params here.
        addView(LayoutInflater.from(context).inflate(R.layout.game_detail_info_list_view, null), LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        val horizontalGridView = findViewById<HorizontalGridView>(R.id.horizontal_grid_view)
        horizontalGridView.horizontalSpacing = ToolUtils.dpToPx(context, 15f)
        // Only the last item gets a 50dp right offset, so the row ends with trailing space; with 4
        // items, position 3 gets it and positions 0 to 2 get 0.
        horizontalGridView.addItemDecoration(object: RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val itemCount = state.itemCount
                val adapterPosition = parent.getChildAdapterPosition(view)
                if (adapterPosition == itemCount - 1) {
                    outRect.right = ToolUtils.dpToPx(context, 50f)
                } else {
                    outRect.right = 0
                }
            }
        })
        // 列表
        adapter = DetailInfoAdapter(context, detailInfos).apply {
            listener = object : DetailInfoListener {
                override fun onDetailInfoClick(detailInfo: DetailInfo) {
                    // The action card opens the description dialog; image and video cards show a
                    // full-screen hint toast and then enter the guide state.
                    when (detailInfo.type) {
                        TYPE_ACTION -> {
                            // Show guide
                            showGuideDialog()
                        }
                        TYPE_IMAGE -> {
                            context?.let {
                                // Any toast already showing is cancelled first, so repeated clicks
                                // replace the hint instead of queueing more toasts.
                                getCurrentToast()?.cancel()
                                val toastBuilder = CustomToastBuilder(it.applicationContext, R.layout.layout_custom_toast, 1, 17)
                                toastBuilder.setTextRes(R.string.start_cloud_game_detail_full_screen_tips)
                                setCurrentToast(toastBuilder.build().show())
                            }
                            onDetailInfoAction(detailInfo)
                        }
                        TYPE_VIDEO -> {
                            context?.let {
                                getCurrentToast()?.cancel()
                                val toastBuilder = CustomToastBuilder(it.applicationContext, R.layout.layout_custom_toast, 1, 17)
                                toastBuilder.setTextRes(R.string.start_cloud_game_detail_full_screen_tips)
                                setCurrentToast(toastBuilder.build().show())
                            }
                            onDetailInfoAction(detailInfo)
                        }
                    }
                }

                override fun onDetailInfoFocus(detailInfo: DetailInfo) {
                    val videoParams = JsonObject().apply {
                        addProperty("video_1080", detailInfo.video1080)
                        addProperty("video_720", detailInfo.video720)
                        // An empty first-frame address falls back to the cover, e.g.
                        // firstFrame1080 "" with cover "x.jpg" sends "x.jpg" as first_frame_1080.
                        addProperty("first_frame_1080", if (detailInfo.firstFrame1080.isNotEmpty()) detailInfo.firstFrame1080 else detailInfo.cover)
                        addProperty("first_frame_720", if (detailInfo.firstFrame720.isNotEmpty()) detailInfo.firstFrame720 else detailInfo.cover)
                    }
                    (context as? GameDetailActivity)?.let {
                        it._viewModel.liveDataNotice.setValueAuto(videoParams)
                    }
                }

                // Focus changes need no work beyond what FocusChangeListener already does itself.
                override fun onFocusChange(view: View, hasFocus: Boolean) {}
            }
        }
        horizontalGridView.adapter = adapter
    }

    /**
     * A null game does nothing. Entries are appended without clearing the list, so a second call
     * adds another full set.
     */
    fun setGameInfo(gameInfo: GameInfo?) {
        if (gameInfo != null) {
            var result: Unit? = null
            val error: Throwable? = try {
                val images = gameInfo.getExtString("detail_images")
                // Each comma-separated piece becomes one card: "a,b,c" yields an action card for
                // a, then image cards for b and c.
                val imageUrls = images.split(",")
                var isActionName = false
                for (i in imageUrls) {
                    val detailInfo = DetailInfo().apply {
                        val url = RowViewFactory.resolveUrl(gameInfo, "detail", i)
                        if (!isActionName) {
                            type = TYPE_ACTION
                            isActionName = true
                            cover = url
                        } else {
                            type = TYPE_IMAGE
                            cover = url
                        }
                    }
                    detailInfos.add(detailInfo)
                }
                result = Unit
                null
            } catch (e: Throwable) {
                e
            }
            // A failure while building entries is only logged; any entries added before the throw
            // stay in the list.
            val failure = AttemptResult(result, error).error
            if (failure != null) {
                Logger2.info("GameDetailInfoListView $failure")
            }
            // If nothing was added, a single action card using the game's main image keeps the row
            // from being empty.
            if (detailInfos.size <= 0) {
                detailInfos.add(DetailInfo().apply {
                    type = TYPE_ACTION
                    cover = gameInfo.image
                })
            }
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * The card itself is not used; the click only turns the guide state on and records that
     * isShowing must undo it.
     */
    private fun onDetailInfoAction(detailInfo: DetailInfo) {
        guideShown = true
        setGuideVisible(true)
    }

    /**
     * Shows the root content and blocks selection with selectOk(false) until the dialog's dismiss
     * callback hides the content and re-enables selection. Casting the context throws if the host
     * is not a GameDetailActivity.
     */
    private fun showGuideDialog() {
        gameDetailRootView?.setContentVisible(true)
        val activity = context as GameDetailActivity
        val selectVM = activity.guideView.guideComponent
        val dialog = SimpleDialog(context as StartBaseActivity, R.style.HalfTransparentDialogStyle, R.layout.dialog_game_info_desc).apply {
            setPriority(DialogClearReason.ONE)
        }
        (dialog.inflateBinding() as DialogGameInfoDescBinding?)?.viewModel = (context as GameDetailActivity)._viewModel
        dialog.setDismissCallback {
            gameDetailRootView?.setContentVisible(false)
            selectVM.selectOk(true)
        }
        selectVM.selectOk(false)
    }

    /**
     * Selection and back handling are always set to the opposite of content visibility: showing
     * the guide disables both, and hiding it re-enables them.
     */
    private fun setGuideVisible(visible: Boolean) {
        val selectVM = (context as GameDetailActivity).guideView.guideComponent
        gameDetailRootView?.setContentVisible(visible)
        selectVM.selectOk(!visible)
        selectVM.updateBack(!visible)
    }

    /**
     * Returns true only on the first call after a guide-state click, hiding the guide as a side
     * effect; a second call returns false.
     */
    override fun isShowing(): Boolean {
        if (guideShown) {
            guideShown = false
            setGuideVisible(false)
            return true
        }
        return false
    }

    /**
     * Callbacks the adapter raises for card clicks and focus changes; the adapter holds at most
     * one listener.
     */
    interface DetailInfoListener {
        fun onDetailInfoClick(detailInfo: GameDetailInfoListView.DetailInfo)
        fun onDetailInfoFocus(detailInfo: GameDetailInfoListView.DetailInfo)
        fun onFocusChange(view: View, hasFocus: Boolean)
    }

    /**
     * Binds DetailInfo entries to card views and sends click and focus events to its single
     * listener.
     */
    class DetailInfoAdapter(context: Context, dataList: MutableList<GameDetailInfoListView.DetailInfo>? = null)
        : BaseListAdapter<GameDetailInfoListView.DetailInfo, GameDetailInfoListView.DetailInfoAdapter.DetailInfoViewHolder>(context, dataList) {

        var listener: GameDetailInfoListView.DetailInfoListener? = null
        /**
         * Holds the adapter position of the focused card, or -1 when no card has focus.
         */
        var focusedPosition: Int = -1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameDetailInfoListView.DetailInfoAdapter.DetailInfoViewHolder {
            // Cards start unfocusable; binding makes them focusable again after a delay.
            return DetailInfoViewHolder(LayoutInflater.from(mContext).inflate(R.layout.card_detail_info, parent, false).apply { isFocusable = false })
        }

        @SuppressLint("RecyclerView")
        override fun onBindViewHolder(holder: GameDetailInfoListView.DetailInfoAdapter.DetailInfoViewHolder, position: Int) {
            // Each bind of a still-unfocusable card posts another 200ms runnable on the main
            // thread; the runnable only sets focusable to true.
            if (!holder.parent.isFocusable) {
                // The card is created unfocusable; make it focusable again after a short delay.
                ThreadHelper.getMainHandler().postDelayed(FocusableRunnable(holder), 200L)
            }
            val item = getItem(position)
            if (item != null) {
                val coverImg = holder.parent.findViewById<ImageView>(R.id.detail_info_img)
                // The action card shows the description button; the video card shows the play icon
                // and loads firstFrame720 instead of cover.
                when (item.type) {
                    TYPE_ACTION -> {
                        holder.parent.findViewById<Button>(R.id.detail_info_btn).visibility = View.VISIBLE
                        holder.parent.findViewById<ImageView>(R.id.detail_info_video_icon).visibility = View.GONE
                        GlideImageLoader.loadWithPlaceholderAndError(mContext, item.cover, coverImg, null)
                    }
                    TYPE_IMAGE -> {
                        holder.parent.findViewById<Button>(R.id.detail_info_btn).visibility = View.GONE
                        holder.parent.findViewById<ImageView>(R.id.detail_info_video_icon).visibility = View.GONE
                        GlideImageLoader.loadWithPlaceholderAndError(mContext, item.cover, coverImg, null)
                    }
                    TYPE_VIDEO -> {
                        holder.parent.findViewById<Button>(R.id.detail_info_btn).visibility = View.GONE
                        holder.parent.findViewById<ImageView>(R.id.detail_info_video_icon).visibility = View.VISIBLE
                        GlideImageLoader.loadWithPlaceholderAndError(mContext, item.firstFrame720, coverImg, null)
                    }
                }
                // The focus listener is replaced on every bind, so it records the position the
                // card had at that bind.
                holder.parent.findViewById<FrameLayout>(R.id.detail_info_bg).onFocusChangeListener = GameDetailInfoListView.DetailInfoAdapter.FocusChangeListener(item, this, holder, item, position)
                // The click passes the bound item to the listener, whose handler decides the
                // behaviour by the item's type.
                holder.parent.findViewById<FrameLayout>(R.id.detail_info_bg).setOnClickListener {
                    listener?.onDetailInfoClick(item)
                }
            }
        }

        /**
         * Runs on the main handler to re-enable focus on a card created unfocusable.
         */
        class FocusableRunnable(private val holder: GameDetailInfoListView.DetailInfoAdapter.DetailInfoViewHolder) : Runnable {
            override fun run() {
                holder.parent.isFocusable = true
            }
        }

        /**
         * detailInfo and item receive the same object from onBindViewHolder; only detailInfo is
         * read.
         */
        class FocusChangeListener(private val detailInfo: GameDetailInfoListView.DetailInfo, private val adapter: GameDetailInfoListView.DetailInfoAdapter, private val holder: GameDetailInfoListView.DetailInfoAdapter.DetailInfoViewHolder, private val item: GameDetailInfoListView.DetailInfo, private val position: Int) : View.OnFocusChangeListener {
            override fun onFocusChange(view: View, hasFocus: Boolean) {
                if (hasFocus) {
                    // On gaining focus, the card records its position, gets the veil, and shows
                    // the focused button background. It also clears the video icon's background
                    // and reports the item so its video addresses reach the view model.
                    adapter.focusedPosition = position
                    AnimHelper.applyMask(view)
                    holder.parent.findViewById<Button>(R.id.detail_info_btn).setBackgroundResource(R.drawable.btn_detail_desc_focus)
                    holder.parent.findViewById<View>(R.id.detail_info_video_icon).backgroundColorResource = R.color.transparent
                    adapter.listener?.onDetailInfoFocus(detailInfo)
                } else {
                    // On losing focus, the card resets the position to -1, removes the veil, and
                    // restores the unfocused button and video icon backgrounds.
                    adapter.focusedPosition = -1
                    AnimHelper.clearMask(view)
                    holder.parent.findViewById<Button>(R.id.detail_info_btn).setBackgroundResource(R.drawable.btn_detail_desc_un_focus)
                    holder.parent.findViewById<ImageView>(R.id.detail_info_video_icon).setBackgroundResource(R.drawable.ic_detail_info_video)
                }
                // The generic focus callback fires for both gain and loss, after the card's own
                // styling.
                adapter.listener?.onFocusChange(view, hasFocus)
            }
        }

        /**
         * Keeps the inflated card root; the bind and focus code look up child views from it each
         * time.
         */
        class DetailInfoViewHolder(val parent: View) : BaseViewHolder(parent)
    }

    /**
     * Defaults to an image card with empty addresses. setGameInfo sets only type and cover, so the
     * video fields stay empty unless set elsewhere.
     */
    class DetailInfo {
        var type: Int = GameDetailInfoListView.TYPE_IMAGE
        var cover: String = ""
        var video1080: String = ""
        var video720: String = ""
        var firstFrame1080: String = ""
        var firstFrame720: String = ""
    }
}

/**
 * A focused card gets a light veil over it; losing focus takes the veil off.
 */
private fun AnimHelper.applyMask(view: View) {
    view.foreground = android.graphics.drawable.ColorDrawable(0x33FFFFFF)
}

/**
 * Clearing the foreground removes the veil that applyMask set, leaving the card as it was drawn
 * before focus.
 */
private fun AnimHelper.clearMask(view: View) {
    view.foreground = null
}
