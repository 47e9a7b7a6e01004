/*
 * Builds one text view per source item inside the row and appends them in item order, with no
 * fixed slots. Each view shows either the item's title or a cached string, styled by the item's
 * level and alignment.
 */
package app.home.cell

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import app.content.model.CardItem
import app.crypto.ToolUtils
import app.home.row.LinearCell
import app.home.row.factory.RowViewFactory
import app.login2.GameDataCache
import com.tencent.start.R
import com.tencent.start.activity.AndroidXBaseActivity
import org.jetbrains.anko.textColorResource
import org.koin.core.get

class SummaryCell : LinearCell() {

    /**
     * Pushes every value from the observed live data into the one text view it was created for.
     */
    class SummaryTextObserver(val textView: TextView) : Observer<String> {
        override fun onChanged(text: String?) {
            textView.setText(text)
        }

    }

    override fun getCellType(): String
        = "summary"

    override fun getItemLayout(layout: String?, activity: Context, item: CardItem?): View {
        // An empty or null layout name falls back to "summary".
        val type = if (TextUtils.isEmpty(layout)) getCellType() else layout
        return RowViewFactory.createRowView(this, activity!!, type, null, item)
    }

    override fun bindData(activity: AndroidXBaseActivity, spacing: Int) {
        // data cache
        val dataCache: GameDataCache = get()

        // bind data
        sourceData.items?.forEach { item ->
            val itemLayout = getItemLayout(item.layout, activity)
            // inner text view
            var textView: TextView
            if (itemLayout is TextView) {
                textView = itemLayout
                textView.setMaxLines(2)
                textView.setMaxEms(14)
                textView.setLineSpacing(8f, 1f)
            } else {
                // A layout that is not itself a TextView must contain operation_header_title,
                // which then receives the text and styling.
                textView = itemLayout.findViewById(R.id.operation_header_title)
            }

            // bind data
            if (item.ref != null) {
                // Observed with the activity as lifecycle owner, so updates arrive only while it
                // is active and stop when it is destroyed.
                dataCache.getLiveData<String>(item.ref!!, item.title)
                    .observe(activity, SummaryTextObserver(textView))
            } else {
                textView.setText(item.title)
            }

            textView.textColorResource = R.color.white

            // style
            textView.setTypeface(Typeface.DEFAULT_BOLD)
            textView.setShadowLayer(8f, 0f, 2f, activity.resources.getColor(R.color.text_shadow))
            // Levels outside 0 to 3 keep whatever text size the created view already had.
            when (item.level) {
                0 -> textView.textSize = 28f
                1 -> textView.textSize = 16f
                2 -> textView.textSize = 14f
                3 -> textView.textSize = 12f
            }

            // params
            val textParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            textParams.marginEnd = ToolUtils.dpToPx(activity, 12f)
            textParams.gravity = Gravity.CENTER_VERTICAL
            // Any align string containing "bottom" moves the view to the bottom; others keep
            // vertical centring.
            item.align?.apply {
                if (contains("bottom")) {
                    textParams.gravity = Gravity.BOTTOM
                }
            }
            container?.addView(itemLayout, textParams)
        }

    }

}
