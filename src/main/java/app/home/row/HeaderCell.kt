/*
 * Shows a row's title in a bold, white, size-16 TextView indented 45 dp, with its top and bottom
 * padding taken from the row config. setupView styles the view, and bindData sets its text from
 * the row's items.
 */
package app.home.row

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import app.content.model.CardItem
import app.crypto.ToolUtils
import app.home.row.factory.RowViewFactory
import com.tencent.start.R
import com.tencent.start.activity.AndroidXBaseActivity
import org.jetbrains.anko.textColorResource

class HeaderCell: CellBase() {

    lateinit var content: TextView

    override fun getView(): View = content

    override fun setupView(ctx: Context, inflated: View?) {
        content = if(inflated!==null) inflated as TextView else TextView(ctx)
        val topPadding = ToolUtils.instance.dpToPx(ctx, sourceData.top)
        val bottomPadding = ToolUtils.instance.dpToPx(ctx, sourceData.bottom)

        content.setFocusable(false)
        content.setTextSize(16.0f)
        content.textColorResource = R.color.white
        content.setTypeface(Typeface.DEFAULT_BOLD)
        content.setPadding(
            ToolUtils.instance.dpToPx(ctx, 45.0f),
            topPadding,
            0,
            bottomPadding
        )
    }

    override fun bindData(activity: AndroidXBaseActivity, idx: Int) {
        // Each item with a title overwrites the text, so the last titled item wins; with none, the
        // text stays as it was.
        sourceData.items?.forEach { item ->
            if(item.title !== null) {
                content.text = item.title
            }
        }
    }
    /**
     * Ignores viewType and always asks the factory for a header view, whatever the caller passes.
     */
    override fun getItemLayout(viewType: String?, context: Context, source: CardItem?): View {
        return RowViewFactory.createRowView(this, context, getCellType(), null, item = source)
    }

    override fun getCellType() = "header"

}
