/*
 * Card that fills a title, a two-line label and an image from a CardItem, choosing its sources by
 * the item's target. A detail target takes the game from the cached game data and the image from
 * the game's iconSet. Other targets use the item's own title, brief and video path. On focus the
 * card grows and swaps its title for the label, and it reverses this on focus loss.
 */
package com.tencent.start.richui.item.cell

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.login2.GameDataCache
import app.content.model.CardItem
import app.home.row.CellBase
import app.home.row.factory.RowViewFactory
import app.input.GameRepository
import app.crypto.AnimHelper
import com.tencent.start.R
import org.koin.core.KoinComponent

open class StartBrowseCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseRichView(context, attrs, defStyleAttr), KoinComponent {

    override fun bindRowContainer(row: CellBase, data: CardItem?) {
        super.bindRowContainer(row, data)
        data ?: return

        val imageView = findViewById<ImageView?>(R.id.operation_card_image)

        val gameRepository = getKoin().get<GameRepository>()

        var url = ""
        // If the game is not in the cache, nothing is filled in and url stays empty, so loadImage
        // still runs with an empty URL.
        when (data.target) {
            "detail" -> getKoin().get<GameDataCache>().getGame(data.ref)?.also { gameInfo ->
                val tag = gameRepository.getGameInfo(gameInfo.gameId)?.getExtString(TYPE_SINGLE_LINE)
                findViewById<TextView>(R.id.operation_card_title).text = gameInfo.name
                setLabelHtml(gameInfo.name, tag)
                url = getGameIconUrl(gameInfo)
            }

            else -> {
                findViewById<TextView>(R.id.operation_card_title).text = data.title
                findViewById<ImageView>(R.id.operation_card_icon)?.setImageResource(R.drawable.ic_game_repo)

                setLabelHtml(data.title.orEmpty(), data.brief)
                // The video path, joined to the base URL, is what the image view loads.
                url = RowViewFactory.withBaseUrl(data.video)
            }
        }
        loadImage(imageView, url)
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        super.onFocusChange(v, hasFocus)
        when {
            hasFocus -> {
                AnimHelper.expandTo(v, 1.12f)
                AnimHelper.slideIn(v.findViewById<View?>(R.id.operation_card_label))
                AnimHelper.slideOut(v.findViewById<View?>(R.id.operation_card_title), 2)
            }

            else -> {
                AnimHelper.slideOut(v.findViewById<View?>(R.id.operation_card_label))
                AnimHelper.bounce(v, 1.12f)
                AnimHelper.slideIn(v.findViewById<View?>(R.id.operation_card_title), 3)
            }
        }
    }

    /**
     * Puts the title on one black line and, when brief is present, adds it on a smaller grey line
     * below. Both are placed into the markup as given.
     */
    private fun setLabelHtml(title: String, brief: String?) {
        val opLabel = findViewById<TextView>(R.id.operation_card_label)
        if (brief.isNullOrEmpty()) {
            opLabel.text = Html.fromHtml("<font color='#000000'>$title</font>")
        } else {
            opLabel.text = Html.fromHtml("<font color='#000000'>$title</font><br><small><font color='#808080'>$brief</font></small>")
        }
    }
}
