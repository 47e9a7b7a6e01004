/*
 * Card showing a title and an icon taken from its CardItem, which scales up while focused. The
 * base focus handler runs first, so reporting and the row animator see each change before the
 * expand or settle animation starts.
 */
package com.tencent.start.richui.item.cell

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.content.model.CardItem
import app.home.row.CellBase
import app.home.row.factory.RowViewFactory
import app.crypto.AnimHelper
import com.tencent.start.R
import org.koin.core.KoinComponent

class StartAnchorCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseRichView(context, attrs, defStyleAttr), KoinComponent {

    override fun bindRowContainer(row: CellBase, data: CardItem?) {
        super.bindRowContainer(row, data)
        data ?: return

        findViewById<TextView>(R.id.operation_card_title).text = data.title
        findViewById<ImageView>(R.id.operation_card_icon).let {
            // A null icon becomes an empty path before the base URL is added.
            loadImage(it, RowViewFactory.withBaseUrl(data.icon.orEmpty()))
        }
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        super.onFocusChange(v, hasFocus)
        when {
            hasFocus -> AnimHelper.expand(v)
            else -> AnimHelper.settle(v)
        }
    }
}
