/*
 * Four-slot row of 121dp cards that shows its source items unchanged. Its slot views come from the
 * row factory with the container passed as parent.
 */
package app.home.cell

import android.content.Context
import android.view.View
import app.content.model.CardItem
import app.crypto.ToolUtils
import app.home.row.factory.RowViewFactory
import com.tencent.start.activity.AndroidXBaseActivity

/**
 * Promote
 */
class PromoteCell : ItemListCell() {
    override fun getCellType(): String
        = "promote"

    override fun getItemHeight(context: Context): Int {
        return ToolUtils.dpToPx(context, 121f)
    }

    override fun bindItems(activity: AndroidXBaseActivity, spacing: Int) {
        // bind data
        items.clear()
        items.addAll(sourceData.items!!)

        // update UI
        refreshViews(activity)
    }

    override fun getItemLayout(
        layout: String?,
        context: Context,
        item: CardItem?
    ): View {
        // The base class passes null as the parent; here the factory receives container instead.
        return RowViewFactory.createRowView(this, context, getCellType(), container, item)
    }

}
