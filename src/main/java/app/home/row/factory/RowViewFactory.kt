/*
 * Maps a cell type string to a view: types in viewClasses are instantiated reflectively with a
 * Context-only constructor, types in layoutIds are inflated, and anything else, including null,
 * gets a plain View. Every created view then goes through bindRowListeners, which wires rich-view
 * key handling and, when an item exists, a click handler that reports events and routes through
 * JumpRouter. The other functions build image and video URLs for a GameInfo, resolving relative
 * paths against the game's imageBaseUrl, while withBaseUrl relies on the shared mutable baseUrl.
 */
package app.home.row.factory

import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.content.model.CardItem
import app.feedback.JumpRouter
import app.game.info.GameInfo
import app.home.row.CellBase
import app.home.row.SettingEntryGroup
import app.login2.LoginComponent
import app.report2.EventReporter
import com.tencent.start.R
import com.tencent.start.common.view.StartVideoView
import com.tencent.start.richui.item.cell.BaseRichView
import com.tencent.start.richui.item.view.StartHomeNoticeLayout
import com.google.gson.JsonObject
import kotlinx.serialization.json.Json
import org.koin.core.KoinComponent

object RowViewFactory : KoinComponent {
    /**
     * "anchor" and "general_btn" share one layout.
     */
    private val layoutIds: Map<String, Int> = mapOf(
        "splitter" to R.layout.setting_splitter,
        "start_logo" to R.layout.setting_logo,
        "user_info" to R.layout.setting_user_info,
        "tag_entry" to R.layout.setting_entry_tag_item,
        "entry" to R.layout.setting_entry_item,
        "icon" to R.layout.setting_icon,
        "status" to R.layout.setting_status,
        "certify" to R.layout.setting_certify,
        "tips" to R.layout.tips_item,
        "tag" to R.layout.tag_text,
        "options" to R.layout.options_item,
        "server" to R.layout.server_item,
        "latest" to R.layout.latest_item,
        "anchor" to R.layout.anchor_item,
        "promote" to R.layout.promote_item,
        "browse" to R.layout.browse_item,
        "detail_rec_line" to R.layout.vertical_item,
        "general_btn" to R.layout.anchor_item,
        "video_cover" to R.layout.cover_layout
    )

    /**
     * viewClasses is checked before layoutIds, so a type listed in both would be instantiated
     * rather than inflated.
     */
    private val viewClasses: Map<String, Class<out View>> = mapOf(
        "summary" to TextView::class.java,
        "header" to TextView::class.java,
        "image" to ImageView::class.java,
        "announce" to StartHomeNoticeLayout::class.java,
        "video" to StartVideoView::class.java,
    )

    /**
     * Empty until assigned, in which case withBaseUrl returns its input unchanged.
     */
    var baseUrl = ""

    fun createRowView(rowContainer: CellBase, context: Context, type: String?, parent: ViewGroup?, item: CardItem?): View {
        val resultView: View = when {
            type != null && viewClasses.containsKey(type) -> {
                (viewClasses[type])!!.getDeclaredConstructor(Context::class.java).apply {
                    isAccessible = true
                }.newInstance(context) as View
            }
            type != null && layoutIds.containsKey(type) -> {
                val layoutId = layoutIds[type]!!
                // With a parent, its layout params apply without attaching; without one, the
                // root's layout attributes are dropped.
                if (parent == null) {
                    LayoutInflater.from(context).inflate(layoutId, null, false)
                } else {
                    LayoutInflater.from(context).inflate(layoutId, parent, false)
                }
            }
            else -> View(context)
        }
        bindRowListeners(rowContainer, context, resultView, item)
        return resultView
    }

    fun bindRowListeners(rowContainer: CellBase, context: Context, view: View?, item: CardItem?) {
        // Rich views get the container and item even when item is null.
        if (view is BaseRichView) {
            view.bindRowContainer(rowContainer, item)
            view.setOnKeyListener { _, keyCode, event ->
                view.handleKeyEvent(keyCode, event, item, rowContainer)
            }
        }
        // No click handling without an item, as for CoverRow.
        if (item != null) {
            // Prefers the entry_focus_item child as click target, falling back to the root view
            // when absent.
            val focusView: View? = view?.findViewById<ViewGroup>(R.id.entry_focus_item) ?: view
            focusView?.setOnClickListener {
                val type = rowContainer.getCellType()
                val loginComponent = getKoin().get<LoginComponent>()
                // Event 27099 is reported on every click with the cell type.
                EventReporter.reportError(
                    27099,
                    0,
                    mapOf("type" to rowContainer.getCellType())
                )
                if (item.target == "game") {
                    // For example, a game clicked in a "latest" row reports 4, and one in a
                    // "browse" row reports 3.
                    val position = if (type == "latest") {
                        4
                    } else {
                        3
                    }
                    EventReporter.reportError(27033, position, loginComponent.getKoinValue())
                } else if (rowContainer is SettingEntryGroup) {
                    // A null target is reported as "".
                    EventReporter.reportError(27239, 0, mapOf("entry" to (item.target ?: "")))
                }
                JumpRouter.jump(context, item.target, item.ref ?: "", type)
            }
        }
    }

    fun getCoverUrl(game: GameInfo): String {
        return try {
            (Json.parseToJsonElement(game.iconSet).jsonObject["408x230"]?.jsonPrimitive?.content?.let {
                resolveUrl(game, "icon", it)
            })
        } catch (e: Throwable) {
            // A parse failure, a missing key or a null result all fall back to imageLandscape.
            null
        } ?: game.imageLandscape
    }

    fun buildVideoUrls(gameInfo: GameInfo): JsonObject {
        return gameInfo.run {
            JsonObject().apply {
                // Each key serves both as the extension lookup name and as the output property
                // name.
                arrayOf("video_1080", "video_720", "first_frame_1080", "first_frame_720")
                    .forEach { key ->
                        addProperty(key, resolveUrl(this@run, "video", key))
                    }
            }
        }
    }

    /**
     * Same as buildVideoUrls but limited to the first-frame keys.
     */
    fun buildFirstFrameUrls(gameInfo: GameInfo): JsonObject {
        return gameInfo.run {
            JsonObject().apply {
                arrayOf("first_frame_1080", "first_frame_720")
                    .forEach { key ->
                        addProperty(key, resolveUrl(this@run, "video", key))
                    }
            }
        }
    }

    fun resolveUrl(gameInfo: GameInfo, field: String, value: String? = null): String {
        val path = when(field) {
            "icon", "detail", "key_guide", "op_guide" -> {
                "$field/${gameInfo.gameId}/$value"
            }
            "video" -> {
                // Reads the extension string whose key is value.
                gameInfo.getExtString(value)
            }
            "portrait" -> {
                gameInfo.imagePortrait
            }
            else -> {
                ""
            }
        }
        // Any path containing "http" is taken as absolute; otherwise path "icon/12/a.png" with
        // imageBaseUrl "B" gives "B/icon/12/a.png", and an unknown field yields "B/".
        return if (path.contains("http")) {
            path
        } else if (path.isEmpty() && field == "video") {
            // 单独处理视频封面获取不到的情况
            gameInfo.image
        } else {
            "${gameInfo.imageBaseUrl}/$path"
        }
    }

    fun withBaseUrl(url: String?): String {
        return "$baseUrl$url"
    }
}
