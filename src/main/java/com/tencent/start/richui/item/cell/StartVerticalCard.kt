/*
 * Binds a CardItem to a focusable vertical card with a cover image, a title and a two-line label.
 * Items whose target is "detail" are filled from game data fetched through a Koin-provided
 * GameRepository. Other items use their own title, brief and thumbnail. On focus the card scales
 * up and the label replaces the title, and losing focus reverses this.
 */
package com.tencent.start.richui.item.cell

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.tencent.start.R
import com.tencent.start.common.utils.AnimationUtil
import app.input.GameRepository
import app.content.model.CardItem
import app.home.row.CellBase
import app.home.row.factory.RowViewFactory as ImageUrlHelper
import org.koin.core.KoinComponent
import org.koin.core.get

/**
 * 通用运营卡片-竖版焦点缩放型卡片
 */
open class StartVerticalCard : BaseRichView, KoinComponent {
    /**
     * 构造方法
     */
    constructor(ctx: Context) : this(ctx, null)

    /**
     * 构造方法
     */
    constructor(ctx: Context, attrs: AttributeSet?) : this(ctx, attrs, 0)

    /**
     * 构造方法
     */
    constructor(ctx: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(ctx, attrs, defStyleAttr)

    /**
     * 初始化
     */
    override fun bindRowContainer(rowContainer: CellBase, item: CardItem?) {
        super.bindRowContainer(rowContainer, item)
        if (item == null) return

        // 封面
        val imageView = findViewById<ImageView>(R.id.operation_card_image)
        // Kotlin requires this val to be assigned exactly once, and every branch below does so
        // before loadImage reads it.
        val imageUrl: String

        // Detail cards look up the game by item.ref; a null ref or unknown game sets no text and
        // loads an empty URL.
        if (item.target == "detail") {
            // 游戏卡片复用
            val gameRepository = this.get<GameRepository>()
            val game = item.ref?.let { gameRepository.getGameInfo(it) }
            if (game != null) {
                // 游戏标题
                val gameName = game.name
                val gameId = game.gameId
                // The short description comes from a second lookup by the game's own id rather
                // than by item.ref.
                val descElementInfo = gameRepository.getGameInfo(gameId)
                val shortDesc = descElementInfo?.getExtString(TYPE_SINGLE_LINE)
                findViewById<TextView>(R.id.operation_card_title).text = gameName

                bindLabel(game.name, shortDesc)

                // 竖版封面图
                imageUrl = ImageUrlHelper.resolveUrl(game, "portrait")
            } else {
                imageUrl = ""
            }
        } else {
            // 标题
            findViewById<TextView>(R.id.operation_card_title).text = item.title

            // 图标
            findViewById<ImageView>(R.id.operation_card_icon)?.setImageResource(R.drawable.ic_game_repo)
            // A null title reaches the label as an empty string.
            val title = item.title
            bindLabel(
                if (title == null) {
                    ""
                } else {
                    title
                },
                item.brief
            )

            // 竖版封面图
            imageUrl = ImageUrlHelper.withBaseUrl(item.thumbnail)
        }
        loadImage(imageView, imageUrl)
    }

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        super.onFocusChange(view, hasFocus)
        if (hasFocus) {
            // Both branches use the same 1.12 factor, so gaining and then losing focus scale the
            // card by matching amounts.
            AnimationUtil.focusIn(view, 1.12f)
            AnimationUtil.fadeIn(view.findViewById(R.id.operation_card_label))
            AnimationUtil.fadeOutWithMove(view.findViewById(R.id.operation_card_title), 2)
        } else {
            AnimationUtil.fadeOut(view.findViewById(R.id.operation_card_label))
            AnimationUtil.focusOut(view, 1.12f)
            AnimationUtil.fadeInWithMove(view.findViewById(R.id.operation_card_title), 3)
        }
    }

    /**
     * The suppression covers the single-argument Html.fromHtml, deprecated since API 24.
     */
    @Suppress("DEPRECATION")
    private fun bindLabel(name: String?, label: String?) {
        val descView = findViewById<TextView>(R.id.operation_card_label)
        // With no label only the name is shown in black; otherwise the label follows on a new
        // line, smaller and grey, and both strings go into the markup unescaped.
        if (label.isNullOrEmpty()) {
            descView.text = Html.fromHtml("<font color='#000000'>$name</font>")
        } else {
            descView.text = Html.fromHtml("<font color='#000000'>$name</font>" +
                    "<br><small><font color='#808080'>$label</font></small>")
        }
    }
}
