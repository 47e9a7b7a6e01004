/*
 * Shows up to six recommended cards in a single-column-count grid below a game's details, plus a
 * "more" button that routes to /home. updateItems filters the incoming cards, appends them to the
 * list given to ItemAdapter and notifies it. At bind time the adapter fills each card from the
 * game repository when the card targets a game, or from the card's own fields otherwise. Its focus
 * listener animates the card, toggles the label marquee and tracks selectedIndex. A click jumps
 * through JumpRouter with the game id last passed to updateItems.
 */
package com.tencent.start.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.widget.BaseListAdapter
import app.widget.BaseViewHolder
import app.image.glide.GlideImageLoader
import app.image.glide.ImageConfig
import app.crypto.AnimHelper
import app.crypto.ToolUtils
import app.home.row.factory.RowViewFactory
import app.content.model.CardItem
import app.input.GameRepository
import app.input.UserSession
import app.game.info.GameInfo
import app.feedback.JumpRouter
import app.route.StartRouter
import com.tencent.start.R
import com.tencent.start.common.utils.TvDeviceUtil
import org.koin.core.KoinComponent
import java.util.ArrayList
import java.util.HashMap

open class GameDetailRecommendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr), KoinComponent, GameDetailRootView.VisibilityCheck {
    private var viewCache: HashMap<Int, View?>? = null
    /**
     * Handed to ItemAdapter when it is built; updateItems only appends to it and then notifies the
     * adapter.
     */
    private val items: MutableList<CardItem> = ArrayList()
    private var adapter: ItemAdapter? = null
    /**
     * Stored even when updateItems returns early, and sent with each click jump.
     */
    private var gameId: String? = null

    init {
        initViews()
    }

    private fun initViews() {
        // Inflated without a parent, so the explicit params here decide the size: full width,
        // height wrapping the content.
        addView(
            LayoutInflater.from(context).inflate(R.layout.game_detail_recommend_list_view, null),
            LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        )
        // The cast is non-null, so the layout must hold a LinearLayout with this id or
        // construction throws.
        val moreBtn = ((findCachedView(R.id.recommend_more_btn) as LinearLayout))
        moreBtn.setOnClickListener {
            StartRouter.navigate(context, "/home", null)
        }

        val gridView = findCachedView(R.id.recommend_grid_view) as StartVerticalGridView
        gridView.setNumColumns(NUM_COLUMNS)
        // Puts a 16 dp gap, converted to pixels, to the right of every card but the last.
        gridView.addItemDecoration(ItemSpacingDecoration(ToolUtils.dpToPx(context, 16f)))
        adapter = ItemAdapter(context, items)
        adapter?.setItemListener(object : ItemListener {
            override fun onItemFocused(dataItem: CardItem) {
            }

            override fun onItemClicked(dataItem: CardItem) {
                // A null ref is passed as an empty string; the source tag, the -1 and the current
                // gameId go along unchanged.
                JumpRouter.jump(
                    context,
                    dataItem.target,
                    dataItem.ref ?: "",
                    "detail_rec_line",
                    -1,
                    gameId
                )
            }

            override fun onFocusChange(view: View, hasFocus: Boolean) {
            }
        })
        gridView.adapter = adapter
    }

    fun findCachedView(viewId: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap<Int, View?>()
        }

        var v = viewCache!![viewId]
        if (v == null) {
            v = findViewById<View>(viewId)
            viewCache!![viewId] = v
        }

        return v
    }

    /**
     * Each accepted call appends up to MAX_ITEMS cards to any already held; a null or empty list
     * or game id only records gameId.
     */
    fun updateItems(gameId: String?, items: Array<out CardItem>?) {
        this.gameId = gameId
        if (items.isNullOrEmpty() || gameId.isNullOrEmpty()) {
            return
        }

        val gameInfoRepository: GameRepository = getKoin().rootScope.get()
        val userSession: UserSession = getKoin().rootScope.get()
        // Counts accepted cards, not scanned ones, so rejected cards do not use up the limit.
        var index = 0
        for (i in items.indices) {
            if (index >= MAX_ITEMS) {
                break
            }
            // Only cards targeting "detail" or "game" are filtered; any other target is accepted
            // as is.
            if (items[i].target == "detail" || items[i].target == "game") {
                if (items[i].ref.isNullOrEmpty()) {
                    continue
                }
                // Skips the game whose detail page is shown.
                if (items[i].ref == gameId) {
                    continue
                }
                // Cards whose game the repository does not know are skipped.
                val gameInfo = gameInfoRepository.getGameInfo(items[i].ref!!) ?: continue
                // 状态不为 1 的游戏不推荐
                if (gameInfo.realStatus != 1) {
                    continue
                }

                // 此类游戏在用户类型为 0 时不推荐
                if (gameInfo.isUserLoginAllowed) {
                    // With no user info yet, the game is still recommended. Example: for cards
                    // [the current game, an unknown game, a game with status 2, then seven valid
                    // games], the first six valid games are kept and the loop breaks at the
                    // seventh.
                    val userInfo = userSession.userLiveData.value
                    if (userInfo != null && userInfo.userType == 0) {
                        continue
                    }
                }
            }

            this.items.add(items[i])
            index++
        }
        adapter?.notifyDataSetChanged()
    }

    override fun isShowing(): Boolean = false

    fun clearCache() {
        viewCache?.clear()
    }


    class ItemAdapter(val context: Context, dataList: MutableList<CardItem>? = null) :
        BaseListAdapter<CardItem, ItemAdapter.ItemViewHolder>(context, dataList), KoinComponent {

        private var listener: ItemListener? = null
        /**
         * -1 means no card has focus; otherwise it holds the position of the focused card.
         */
        var selectedIndex: Int = -1
            private set
        private val gameInfoRepository: GameRepository = getKoin().rootScope.get()

        fun setItemListener(listener: ItemListener?) {
            this.listener = listener
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.vertical_item, parent, false)
            return ItemViewHolder(view)
        }

        @SuppressLint("RecyclerView")
        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            // Without an item, the holder keeps whatever it showed before.
            val item = getItem(position) ?: return

            val text: TextView = holder.rootView.findViewById(R.id.operation_card_title)
            val info: TextView = holder.rootView.findViewById(R.id.operation_card_label)
            val thumb: ImageView = holder.rootView.findViewById(R.id.operation_card_image)

            // Stays empty when a game card's ref is null or its game is unknown; in that case the
            // title and label are left as they were.
            var imgUrl: String? = ""
            if (item.target == "detail" || item.target == "game") {
                item.ref?.let {
                    val game: GameInfo? = gameInfoRepository.getGameInfo(item.ref!!)
                    game?.let {
                        text.text = game.name
                        imgUrl = game.iconImage
                        setLabelHtml(info, it.name, it.getExtString("single_line"))
                    }
                }
            } else {
                text.text = item.title
                imgUrl = RowViewFactory.withBaseUrl(item.thumbnail)
                setLabelHtml(info, item.title ?: "", item.brief)
            }

            // 加载图片
            loadImage(thumb, imgUrl);

            val frame: FrameLayout = holder.rootView.findViewById(R.id.vertical_item_bg)
            // A new listener is set on every bind, so it always carries the current position and
            // item.
            frame.onFocusChangeListener =
                ItemFocusListener(info, item, this, holder, item, position)
            frame.setOnClickListener {
                listener?.onItemClicked(item)
            }
        }

        fun loadImage(imageView: ImageView?, url: String?) {
            imageView?.let {
                var config: ImageConfig? = null
                // Below Android 5 no config is built and a null config is passed.
                if (!TvDeviceUtil.isLowThanAndroid5) {
                    config = ImageConfig().newBuilder().setPlaceholderId(R.drawable.ic_default_small).build()
                }
                GlideImageLoader.loadWithPlaceholderAndError(
                    context,
                    url,
                    imageView,
                    config
                )
            }
        }

        /**
         * Line1 is shown in black; a non-empty line2 is added on a second line in small gray text.
         */
        private fun setLabelHtml(label: TextView, line1: String?, line2: String?) {
            if (line2 != null && line2.isNotEmpty()) {
                label.text = Html.fromHtml(
                    "<font color='#000000'>$line1</font><br><small><font color='#808080'>$line2</font></small>"
                )
            } else {
                label.text = Html.fromHtml("<font color='#000000'>$line1</font>")
            }
        }

        class ItemViewHolder(parent: View) : BaseViewHolder(parent)

        class ItemFocusListener(
            private val label: TextView, private val dataItem: CardItem,
            private val adapter: ItemAdapter, private val holder: ItemViewHolder,
            private val item: CardItem, private val position: Int
        ) : View.OnFocusChangeListener {
            /**
             * Focus gain starts the label marquee, records the position and expands the card;
             * focus loss reverses all three.
             */
            override fun onFocusChange(view: View, hasFocus: Boolean) {
                if (hasFocus) {
                    AnimHelper.expandText(label)
                    adapter.selectedIndex = position
                    AnimHelper.expand(view)
                    adapter.listener?.onItemFocused(dataItem)
                } else {
                    AnimHelper.settleText(label)
                    adapter.selectedIndex = -1
                    AnimHelper.settle(view)
                }
                // Forwarded for both gain and loss, after the local handling.
                adapter.listener?.onFocusChange(view, hasFocus)
            }
        }
    }

    interface ItemListener {
        fun onItemClicked(dataItem: CardItem)
        fun onItemFocused(dataItem: CardItem)
        fun onFocusChange(view: View, hasFocus: Boolean)
    }

    class ItemSpacingDecoration(private val spacing: Int) :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Only the adapter's last item gets no right gap. With six items and a 16 dp spacing,
            // items 0 to 4 get 16 dp and item 5 gets 0.
            if (parent.getChildAdapterPosition(view) == state.itemCount - 1) {
                outRect.right = 0
            } else {
                outRect.right = spacing
            }
        }
    }

    companion object {
        const val NUM_COLUMNS = 6
        /**
         * Equal to the column count, so at most one full row is added per update.
         */
        const val MAX_ITEMS = NUM_COLUMNS
    }
}

/**
 * A focused card label scrolls its text as a marquee; a settled one ends in an ellipsis again.
 */
private fun AnimHelper.expandText(label: TextView) {
    label.ellipsize = android.text.TextUtils.TruncateAt.MARQUEE
    // A marquee scrolls only while the view is selected.
    label.isSelected = true
}

private fun AnimHelper.settleText(label: TextView) {
    // Deselect first to stop the scroll, then go back to end ellipsis.
    label.isSelected = false
    label.ellipsize = android.text.TextUtils.TruncateAt.END
}
