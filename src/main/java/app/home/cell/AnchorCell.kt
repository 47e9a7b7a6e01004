/*
 * Browse row variant tagged "anchor" whose item slots are 38dp tall instead of 143dp.
 */
package app.home.cell

import android.content.Context
import app.crypto.ToolUtils

class AnchorCell : BrowseCell() {
    override fun getCellType(): String
        = "anchor"

    override fun getItemHeight(context: Context): Int {
        return ToolUtils.dpToPx(context, 38f)
    }
}
