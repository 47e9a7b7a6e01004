/*
 * Base FrameLayout for home-row cards. It keeps the row it is bound to, loads one card image
 * through Glide and remembers its URL. It also turns focus changes into report events and row
 * animator updates. Subclasses call bindRowContainer before focus events arrive, because the focus
 * handler reads the row's cell type and animator. Image lookups try the large image view first,
 * then the icon view.
 */
package com.tencent.start.richui.item.cell

import android.content.Context
import android.text.Html
import android.text.Spanned
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.game.info.GameInfo
import app.content.model.CardItem
import app.home.row.CellBase
import app.home.row.factory.RowViewFactory
import app.report2.EventReporter
import app.feedback.JumpRouter
import app.image.glide.GlideImageLoader
import app.image.glide.ImageConfig
import com.tencent.start.R
import com.tencent.start.common.utils.TvDeviceUtil
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

open class BaseRichView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnFocusChangeListener {
    /**
     * Set by bindRowContainer. Until then it is null: the animator is skipped and the cell type in
     * the timing key becomes the text null.
     */
    protected var rowContainer: CellBase? = null

    open val sizeType: String
        get() = SIZE_408X230

    /**
     * The last URL passed to loadImage, kept so refreshImage can load it again.
     */
    private var imageUrl: String? = ""

    /** Views by id, for subclasses that keep a cache of their lookups. */
    open fun findCachedViewById(resId: Int): View? = findViewById(resId)

    open fun clearViewCache() {
    }

    open fun bindRowContainer(
        row: CellBase,
        data: CardItem?
    ) {
        rowContainer = row
    }

    /**
     * Parses the game's iconSet as a JSON object and resolves the entry keyed by sizeType. A parse
     * error, a missing key or a non-primitive value all fall through to an empty string.
     */
    fun getGameIconUrl(game: GameInfo): String {
        runCatching {
            Json.parseToJsonElement(game.iconSet).jsonObject[sizeType]?.jsonPrimitive?.content?.let {
                return RowViewFactory.resolveUrl(game, "icon", it)
            }
        }
        return ""
    }

    fun clearOperationCardImage() {
        (findViewById<ImageView?>(R.id.operation_card_image)
            ?: findViewById<ImageView?>(R.id.operation_card_icon))?.setImageResource(0)
    }

    fun refreshImage() {
        (findViewById<ImageView?>(R.id.operation_card_image)
            ?: findViewById<ImageView?>(R.id.operation_card_icon)).apply {
            // If neither image view exists, loadImage gets null and only updates the stored URL.
            loadImage(this, this@BaseRichView.imageUrl)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Made focusable on attach so the card can take focus, which drives the listener
        // registered below.
        isClickable = true
        isFocusable = true
        isFocusableInTouchMode = true
        setOnFocusChangeListener(this@BaseRichView)
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // Timing entries are keyed by game id plus cell type, so the same game in two row types is
        // timed separately.
        val gameId = v.getTag(R.id.game_store)?.let { it as GameInfo }?.gameId ?: ""
        // The listener is registered on this view itself, so v is a BaseRichView here.
        val cellType = (v as BaseRichView).rowContainer?.getCellType()
        val key = "$gameId$cellType"

        if (hasFocus) {
            EventReporter.timeCache[key] = System.currentTimeMillis()
            EventReporter.reportError(
                27048,
                0,
                mapOf("game_id" to gameId)
            )
        } else {
            val currentTime = System.currentTimeMillis()
            val cacheTime: Long = EventReporter.timeCache[key] ?: 0
            val duration = currentTime - cacheTime
            EventReporter.reportError(
                27098,
                0,
                mapOf(
                    "game_id" to gameId,
                    "stay_duration" to duration.toString()
                )
            )
        }

        // The row's animator is told of every focus change, gained or lost, after reporting.
        rowContainer?.run {
            animator?.onViewUpdated(v, position, hasFocus)
        }
    }

    fun getMaintainText(gameInfo: GameInfo): Spanned {
        val onlineTime = SimpleDateFormat(
            resources.getString(R.string.maintain_date_end_format),
            Locale.getDefault()
        ).format(gameInfo.onlineTime)

        return Html.fromHtml(resources.getString(R.string.promote_card_maintain_text, onlineTime))
    }

    /**
     * Consumes only the key-up of MENU or START when an item is bound. A game target opens its
     * detail page with the row's cell type, and any other target goes to the router as is. Every
     * other key returns false so normal handling continues.
     */
    fun handleKeyEvent(
        keyCode: Int, event: KeyEvent, item: CardItem?, row: CellBase
    ): Boolean {
        return when {
            item != null
                && (keyCode == KeyEvent.KEYCODE_MENU || keyCode == KeyEvent.KEYCODE_BUTTON_START)
                && event.action == KeyEvent.ACTION_UP -> {
                if (item.target == "game") {
                    JumpRouter.jump(context, "detail", item.ref, row.getCellType())
                } else {
                    JumpRouter.jump(context, item.target, item.ref)
                }
                true
            }

            else -> false
        }
    }

    fun loadImage(view: ImageView?, url: String?) {
        // The URL is stored before the null check so refreshImage can reuse it. Below Android 5 no
        // placeholder config is passed.
        imageUrl = url
        view?.let {
            GlideImageLoader.loadWithPlaceholderAndError(
                context, url, it,
                if (TvDeviceUtil.isLowThanAndroid5()) null
                else ImageConfig().newBuilder().setPlaceholderId(R.drawable.ic_default_small)
                    .build()
            )
        }
    }

    companion object {
        const val SIZE_408X230 = "408x230"
        const val SIZE_186X186 = "186x186"

        const val MODE_DEFAULT = 0
        const val MODE_ALTERNATE = 1

        const val TYPE_DETAIL_IMAGES = "detail_images"
        const val TYPE_SINGLE_LINE = "single_line"
        const val TYPE_DOUBLE_LINE = "double_line"

        const val VIDEO_1080 = "video_1080"
        const val VIDEO_720 = "video_720"
        const val FIRST_FRAME_720 = "first_frame_720"
        const val FIRST_FRAME_1080 = "first_frame_1080"

        const val STYLE_SPREAD = "spread"
        const val ACTION_PULL_UP = "pull_up"
        const val ALIGN_CENTER = "align_center"

        const val TARGET_KEY = "target"
        const val REF_KEY = "ref"
        const val THUMBNAIL_KEY = "thumbnail"
    }
}
