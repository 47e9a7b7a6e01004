/*
 * Fills a home-row card for either a game or a record entry and animates it on focus changes.
 * bindRowContainer picks the branch from the item's target, sets the title, label and background
 * image, and stores the GameInfo, or null, under the game_store view tag. onFocusChange reads that
 * tag back and calls bindGame again, so the server row and the maintenance text follow the current
 * zone and status. It then grows or shrinks the card and shows or hides the label, depending on
 * getTagState. Child views can also be looked up through a lazily built id-to-view cache.
 */
package com.tencent.start.richui.item.cell

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.report.event.StorageApi
import app.crypto.AnimHelper
import app.zone.ZoneStore
import app.game.info.GameInfo
import app.input.GameRepository
import app.content.model.CardItem
import app.home.row.CellBase
import app.home.row.factory.RowViewFactory as ImageUrlHelper
import com.tencent.start.R
import org.koin.core.KoinComponent

class StartLatestCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseRichView(context, attrs, defStyleAttr), KoinComponent {

    // 0: nothing bound or the bound game is available, 1: otherwise
    private fun getTagState(view: View): Int {
        var state = 0
        val tag = view.getTag(R.id.game_store)
        if (tag != null) {
            // A tag that is not a GameInfo also counts as unavailable, so only an absent tag or a
            // game with realStatus 1 yields 0.
            if (tag !is GameInfo || tag.realStatus != 1) {
                state = 1
            }
        }
        return state
    }

    private fun bindGame(gameInfo: GameInfo) {

        val tag = getKoin().rootScope.get<StorageApi>()

        // The selected zone name comes from ZoneStore, keyed by the game id, using the StorageApi
        // fetched from Koin just above.
        val serverName = ZoneStore.instance.getSelectedZoneName(tag, gameInfo.gameId)
        // The server row appears only when a zone name exists and the game is available. For
        // example, a game with a zone name but realStatus 2 still gets the row hidden.
        if (serverName.isNotEmpty() && gameInfo.realStatus == 1) {

            (findViewById<LinearLayout>(R.id.operation_card_server)).apply {
                visibility = View.VISIBLE
            }
            (findViewById<TextView>(R.id.operation_card_server_name)).apply {
                text = serverName
            }
        } else {

            (findViewById<LinearLayout>(R.id.operation_card_server)).apply {
                visibility = View.GONE
            }
        }
        (findViewById<TextView>(R.id.operation_card_maintain_text)).apply {
            // Visibility is assigned only when it differs, so an unchanged view is left as it is.
            if (gameInfo.realStatus != 1) {
                if (visibility != View.VISIBLE) {
                    visibility = View.VISIBLE
                }
                text = getMaintainText(gameInfo)

                (this@StartLatestCard.findViewById<TextView>(R.id.operation_card_label)).apply {
                    // An unavailable game gets its launch label faded to zero alpha, and
                    // onFocusChange then skips showing it.
                    alpha = 0f
                }
            } else {
                if (visibility != View.GONE) {
                    visibility = View.GONE
                }
            }
        }
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        super.onFocusChange(v, hasFocus)
        // The bound game is read again on every focus change, so zone and status changes since the
        // last bind show up here.
        v.getTag(R.id.game_store)?.let { bindGame(it as GameInfo) }

        if (hasFocus) {
            AnimHelper.expandToFromTop(v, 1.21f)

            AnimHelper.slideOut(v.findViewById(R.id.operation_card_title))

            AnimHelper.slideTo(
                v.findViewById(R.id.operation_card_server), -(v.findViewById<TextView>(R.id.operation_card_label).measuredHeight).toFloat()
            )

            // The label is revealed only for cards in state 0, meaning no tag or an available
            // game.
            if (getTagState(v) != 1) {
                AnimHelper.show(v.findViewById(R.id.operation_card_label), true)
            }
        } else {
            AnimHelper.bounceFromTop(v, 1.21f)

            AnimHelper.slideIn(v.findViewById(R.id.operation_card_title))

            AnimHelper.expand(v.findViewById(R.id.operation_card_server))

            v.findViewById<TextView>(R.id.operation_card_label).apply {
                // The label is hidden if it is still partly visible, or if the card is in state 0
                // where it would have been shown on focus.
                if (alpha > 0 || getTagState(v) != 1) {
                    AnimHelper.hide(v.findViewById(R.id.operation_card_label), true)
                }
            }
        }
    }

    override fun bindRowContainer(rowContainer: CellBase, data: CardItem?) {
        super.bindRowContainer(rowContainer, data)
        // A null item leaves the card as it was bound before.
        if (null == data) return

        val backgroundImageView = findViewById<ImageView>(R.id.operation_card_image)
        val url = when (data.target) {
            "game" -> {
                findViewById<TextView>(R.id.operation_card_label).apply {
                    text = this@StartLatestCard.context.getText(R.string.fine_to_launch)
                }

                val repository = getKoin().rootScope.get<GameRepository>()

                var imageUrl = ""

                // If the repository has no game for this ref, the tag stays untouched and the
                // branch yields an empty URL.
                repository.getGameInfo(data.ref!!)?.run {
                    setTag(R.id.game_store, this)
                    findViewById<TextView>(R.id.operation_card_title).apply {
                        text = name
                    }

                    imageUrl = getGameIconUrl(this)
                    bindGame(this)
                }
                imageUrl
            }
            "record" -> {
                findViewById<TextView>(R.id.operation_card_maintain_text).visibility = View.GONE
                findViewById<LinearLayout>(R.id.operation_card_server).visibility = View.GONE
                findViewById<TextView>(R.id.operation_card_title).text = data.title
                findViewById<TextView>(R.id.operation_card_label).text = data.title
                // Clearing the tag puts the card in state 0 and makes onFocusChange skip bindGame
                // for record cards.
                setTag(R.id.game_store, null)
                ImageUrlHelper.withBaseUrl(data.thumbnail)
            }
            else -> ""
        }

        // The URL passed on may be empty, for example for an unknown target or a game not found.
        loadImage(backgroundImageView, url)
    }

    /**
     * The map is built on first use and holds each view found through findCachedViewById until
     * clearViewCache empties it.
     */
    private val viewCache5: HashMap<Int, View> by lazy {
        hashMapOf<Int, View>()
    }

    override fun findCachedViewById(resId: Int): View? {
        // A lookup that misses the map falls back to findViewById and stores the result, so later
        // calls for the same id skip the hierarchy search.
        return viewCache5[resId] ?: findViewById<View>(resId).also {
            viewCache5[resId] = it
        }
    }

    override fun clearViewCache() {
        viewCache5.clear()
    }

    override val sizeType: String get() {
        return "186x186"
    }
}
