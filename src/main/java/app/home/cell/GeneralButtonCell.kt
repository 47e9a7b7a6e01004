/*
 * Adds one factory-built button per source item to the container and centres them. Each button is
 * sized in dp from the item's own width and height, which must both be set.
 */
package app.home.cell

import android.view.Gravity
import android.widget.LinearLayout
import app.crypto.ToolUtils
import app.home.row.LinearCell
import com.tencent.start.activity.AndroidXBaseActivity

class GeneralButtonCell : LinearCell() {
    override fun getCellType(): String
        = "general_btn"

    override fun bindData(activity: AndroidXBaseActivity, spacing: Int) {
        sourceData.items?.forEach { item ->
            // create a button
            val button = getItemLayout(getCellType(), activity, item)
            // layoutParam of the button
            val params = LinearLayout.LayoutParams(
                ToolUtils.dpToPx(activity, item.width!!),
                ToolUtils.dpToPx(activity, item.height!!)
            )
            // Buttons are appended in item order; gravity is set again on each pass but always to
            // the same value.
            container?.addView(button, params)
            container?.gravity = Gravity.CENTER
        }

    }
}
