/*
 * Binds a promoted card for a game, or for a link entry that may carry ad details, and feeds the
 * focused card's content into a shared GameDataCache under the "promote" group. bindRowContainer
 * gives the card a fresh view id and stores either a GameInfo under game_store or an AdItem under
 * url_store, clearing game_store in the ad case. On focus gain, bindPromoteData copies background,
 * brief, name and options from whichever tag is set into the cache's live data. On focus loss, the
 * background entry is blanked and the card's id is stored as the "promote" focus value. The tip
 * icon follows the cache's controller_status live data through an observer registered during a
 * game bind.
 */
package com.tencent.start.richui.item.cell

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.lifecycle.Observer
import app.adapter.res.AppChannelConfig
import app.operating.dialogs.setValueAuto
import app.crypto.AnimHelper
import app.crypto.ToolUtils
import app.login2.GameDataCache
import app.game.info.GameInfo
import app.ad.AdItem
import app.content.model.CardItem
import app.home.row.CellBase
import app.home.row.factory.RowViewFactory as ImageUrlHelper
import com.tencent.start.R
import com.tencent.start.activity.AndroidXBaseActivity
import com.google.gson.JsonObject
import app.log.Logger2
import org.jetbrains.anko.attempt
import org.jetbrains.anko.backgroundResource
import org.koin.core.KoinComponent

class StartPromoteCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseRichView(context, attrs, defStyleAttr), KoinComponent {

    /**
     * Game cards publish video background URLs built from the game, while ad cards publish their
     * single image as both first frames and leave the video entries empty.
     */
    private fun bindPromoteData(view: View, gameDataCache: GameDataCache) {
        // handle game
        view.getTag(R.id.game_store)?.also {
            val targetGame = it as GameInfo
            // If building the background or reading the extension field throws, the error is only
            // logged, and name and options are still published below.
            attempt {
                gameDataCache.getLiveData<JsonObject>("promote", "bg_url").setValueAuto(ImageUrlHelper.buildVideoUrls(it))
                gameDataCache.getLiveData<String>("promote", "brief").setValueAuto(it.getExtString("double_line"))
            }.error?.let {
                Logger2.info("onFocusChange: $it")
            }

            gameDataCache.getLiveData<String>("promote", "name").setValueAuto(targetGame.name)
            gameDataCache.getLiveData<String>("promote", "options").setValueAuto(context.getString(R.string.view_detail))
        }

        // handle ad
        view.getTag(R.id.url_store)?.also {
            val adItem = it as AdItem

            gameDataCache.getLiveData<JsonObject>("promote", "bg_url").setValueAuto(
                JsonObject().also {
                    it.addProperty("first_frame_1080", adItem.bgUrl)
                    it.addProperty("first_frame_720", adItem.bgUrl)
                    it.addProperty("video_1080", "")
                    it.addProperty("video_720", "")
                }
            )
            gameDataCache.getLiveData<String>("promote", "brief").setValueAuto(adItem.brief)
            gameDataCache.getLiveData<String>("promote", "name").setValueAuto(adItem.title)
            gameDataCache.getLiveData<String>("promote", "options").setValueAuto(context.getString(R.string.view_detail))
        }
    }

    // switch the tip icon with the controller status
    private val tipObserver = Observer<Int> {
        // The status value 4 selects one icon, and every other value, including the initial one,
        // selects the other.
        findViewById<ImageView>(R.id.operation_card_label_tip).backgroundResource =
            if (it == 4) R.drawable.ic_btn_guide_a else R.drawable.ic_guide_ok_btn
    }

    /**
     * This repeats the maintenance-text part of the game binding without touching the label's
     * alpha.
     */
    private fun bindMaintainState(gameInfo: GameInfo) {
        (findViewById<TextView>(R.id.operation_card_maintain_text)).apply {
            if (gameInfo.realStatus != 1) {
                if (visibility != View.VISIBLE) {
                    visibility = View.VISIBLE
                }
                text = getMaintainText(gameInfo)
            } else {
                if (visibility != View.GONE) {
                    visibility = View.GONE
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // View elevation is only available from Lollipop onward, so older devices keep the default
        // flat card.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            elevation = ToolUtils.instance.dpToPx(context, 8f).toFloat()
        }
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        super.onFocusChange(v, hasFocus)
        val tag = v.getTag(R.id.game_store)
        if (null != tag) {
            // The maintenance text is refreshed on every focus change from the stored game.
            bindMaintainState(tag as GameInfo)
        }

        if (hasFocus) {
            AnimHelper.expandTo(v, 1.12f)
            // Label, tip icon and shadow appear together only when the card is in state 0.
            if (getPromoteState(v) == 0) {
                (v.findViewById<ImageView>(R.id.operation_card_label_tip)).visibility = View.VISIBLE
                (v.findViewById<TextView>(R.id.operation_card_label)).visibility = View.VISIBLE
                (v.findViewById<View>(R.id.operation_card_label_shadow)).visibility = View.VISIBLE
            }
        } else {
            // On blur the three views are hidden if the card is in state 0 or the label still has
            // some alpha.
            if (getPromoteState(v) == 0 || v.findViewById<TextView>(R.id.operation_card_label).alpha > 0) {
                (v.findViewById<ImageView>(R.id.operation_card_label_tip)).visibility = View.GONE
                (v.findViewById<TextView>(R.id.operation_card_label)).visibility = View.GONE
                (v.findViewById<View>(R.id.operation_card_label_shadow)).visibility = View.GONE
            }
            AnimHelper.bounce(v, 1.12f)
        }

        // The cache is fetched from Koin on each focus change rather than held by the view.
        val gameDataCache = getKoin().rootScope.get<GameDataCache>()
        if (hasFocus) {
            bindPromoteData(v, gameDataCache)
        } else {
            // All four background entries are blanked, so any observer clears the promoted video
            // and image when focus leaves.
            gameDataCache.getLiveData<JsonObject>("promote", "bg_url").setValueAuto(
                JsonObject().also {
                    it.addProperty("first_frame_1080", "")
                    it.addProperty("first_frame_720", "")
                    it.addProperty("video_1080", "")
                    it.addProperty("video_720", "")
                }
            )
            // The card's own id is stored here, and bindRowContainer gives each bound card a fresh
            // one.
            gameDataCache.putValue("promote", "focus", v.id)
        }
    }

    /**
     * The result is 1 only for a card without an ad item whose game has realStatus other than 1.
     * An ad, no tag or an available game all give 0.
     */
    private fun getPromoteState(view: View): Int {
        var state = 0
        val tag = view.getTag(R.id.url_store)
        if (tag == null) {
            view.getTag(R.id.game_store)?.also {
                if ((it as GameInfo).realStatus != 1) {
                    state = 1
                }
            }
        } else {
            state = 0
        }
        return state
    }

    override fun bindRowContainer(rowContainer: CellBase, data: CardItem?) {
        super.bindRowContainer(rowContainer, data)
        if (null == data) return

        val image = findViewById<ImageView>(R.id.operation_card_image)

        // 替换id
        this.id = FrameLayout.generateViewId()

        val gameDataCache = getKoin().rootScope.get<GameDataCache>()
        // The when expression yields the image URL for the card, which the let block at the end
        // loads.
        when (data.target) {
            "game" -> {
                gameDataCache.getGame(data.ref)?.let { game ->
                    var tagTxt = ""
                    @DrawableRes var tagTxId = R.color.transparent
                    // Only the first matching condition sets the corner tag, in this order:
                    // slices, free subscription, bit 4 of showTagBit, then the free flag. For
                    // example, a game with slices that is also marked free shows the try-play
                    // text. With no match the text is empty and the background transparent.
                    if (game.hasSlices()) {
                        tagTxt = context.getString(R.string.try_play_free)
                        tagTxId = R.drawable.test_tag_bg
                    } else if (game.isFreeSubscribeTag) {
                        tagTxt = context.getString(R.string.tag_free)
                        tagTxId = R.drawable.free_tag_bg
                    } else if ((game.showTagBit and 4) > 0) {
                        tagTxt = context.getString(R.string.tag_hot)
                        tagTxId = R.drawable.hot_tag_bg
                    } else if (game.isFreeTag) {
                        tagTxt = context.getString(R.string.tag_test)
                        tagTxId = R.drawable.test_tag_bg
                    }

                    (findViewById<TextView>(R.id.operation_card_tag_4k)).apply {
                        // { 0 -空白， 1-- 4k -，2-- 2k }
                        if (game.getExtInt("max_resolution") == 1) {
                            visibility = View.VISIBLE
                            text = this@StartPromoteCard.context.getString(R.string.tag_4k)
                        } else if (game.getExtInt("max_resolution") == 2) {
                            visibility = View.VISIBLE
                            text = this@StartPromoteCard.context.getString(R.string.tag_2k)
                        } else {
                            visibility = View.GONE
                        }
                    }

                    // On builds where isTvBuildSix is true, the tag view is not updated at all.
                    if (!AppChannelConfig.isTvBuildSix()) {
                        findViewById<TextView>(R.id.operation_card_tag).apply {
                            backgroundResource = tagTxId
                            text = tagTxt
                        }
                    }

                    findViewById<TextView>(R.id.operation_card_title).apply {
                        text = game.name
                    }

                    findViewById<TextView>(R.id.operation_card_label).apply {
                        text = INDENT + this@StartPromoteCard.context.getString(R.string.fine_to_launch)
                    }

                    val iconUrl = getGameIconUrl(game)

                    // The cast to AndroidXBaseActivity happens inside attempt, so a context of
                    // another type skips the observer registration instead of throwing.
                    attempt {
                        gameDataCache.getLiveData<Int>("controller_status", null).observe(context as AndroidXBaseActivity, tipObserver)
                    }

                    bindMaintainState(game)

                    // The game tag is set and the ad tag cleared, so getPromoteState and
                    // bindPromoteData treat the card as a game.
                    setTag(R.id.game_store, game)
                    setTag(R.id.url_store, null)
                    iconUrl
                } ?: ""
            }
            "evvivo", "link" -> {
                findViewById<TextView>(R.id.operation_card_title).apply {
                    text = data.title
                }

                findViewById<TextView>(R.id.operation_card_label).apply {
                    text = INDENT + this@StartPromoteCard.context.getString(R.string.view_detail)
                }

                val background = ImageUrlHelper.withBaseUrl(data.thumbnail)
                setTag(R.id.game_store, null)

                // An AdItem is attached only when the item has a background. Its image, title and
                // brief then drive the promote data on focus.
                data.background?.also {
                    AdItem(
                        bgUrl = ImageUrlHelper.withBaseUrl(it),
                        title = data.title ?: "",
                        brief = data.brief ?: ""
                    ).also { adItem ->
                        setTag(R.id.url_store, adItem)
                        setTag(R.id.game_store, null)
                    }
                }
                // The card image itself always uses the thumbnail, whether or not an ad background
                // exists.
                background
            }
            else -> ""
        }.let {
            // A card that already holds focus when it is rebound gets no new focus event, so its
            // promote data is pushed here directly.
            if (hasFocus()) {
                bindPromoteData(this, gameDataCache)
            }
            loadImage(image, it)
        }
    }

    private val viewCache6: HashMap<Int, View> by lazy {
        hashMapOf<Int, View>()
    }

    override fun findCachedViewById(resId: Int): View? {
        // A lookup that misses the map falls back to findViewById and stores the result until
        // clearViewCache empties the map.
        return viewCache6[resId] ?: findViewById<View>(resId).also {
            viewCache6[resId] = it
        }
    }

    override fun clearViewCache() {
        viewCache6.clear()
    }

    /**
     * INDENT is put in front of the label text in both the game and link branches.
     */
    companion object {
        // mark: layout 占位
        internal const val INDENT = "      "
    }
}
