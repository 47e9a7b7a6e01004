/*
 * Turns a list of row configs into cell objects. It looks up each row's type string in a fixed
 * table, creates that cell class reflectively and lets the cell expand the config into one or more
 * cells. Both populate overloads clear and refill the same items list and number the new cells
 * consecutively. The first overload also builds and binds each cell's view, while the second only
 * records the parent layer and position.
 */
package app.layer

import app.content.model.RowConfig
import app.home.cell.AnchorCell
import app.home.cell.BrowseCell
import app.home.cell.GeneralButtonCell
import app.home.cell.LatestCell
import app.home.cell.PromoteCell
import app.home.cell.SummaryCell
import app.home.cell.TipsCell
import app.home.row.CellBase
import app.home.row.CoverRow
import app.home.row.GridCell
import app.home.row.HeaderCell
import app.home.row.ImageCell
import app.home.row.SettingEntryGroup
import app.home.row.VideoRow
import com.tencent.start.activity.AndroidXBaseActivity

class LayerList {
    companion object {
        /**
         * Type strings missing from this map are skipped by populate.
         */
        private val LAYER_TYPES = mapOf(
            "image" to ImageCell::class.java,
            "video" to VideoRow::class.java,
            "video_cover" to CoverRow::class.java,
            "setting" to SettingEntryGroup::class.java,
            "tips" to TipsCell::class.java,
            "summary" to SummaryCell::class.java,
            "general_btn" to GeneralButtonCell::class.java,
            "header" to HeaderCell::class.java,
            "grid" to GridCell::class.java,
            "promote" to PromoteCell::class.java,
            "latest" to LatestCell::class.java,
            "browse" to BrowseCell::class.java,
            "anchor" to AnchorCell::class.java,
        )

        fun getLayerTypes(): Map<String, Class<out CellBase>> {
            return LAYER_TYPES
        }
    }

    val items: MutableList<CellBase> = mutableListOf()

    fun populate(
        rowDataList: List<RowConfig>,
        context: AndroidXBaseActivity,
        animator: LayerRefer? = null
    ): List<CellBase> {
        // The returned list is this same items list, so a later populate call clears what an
        // earlier caller received.
        items.clear()

        var itemPosition = 0
        for (data in rowDataList) {
            // Rows with no type, an unmapped type or a config the new cell rejects are dropped and
            // take no position.
            val type = data.type ?: continue
            val modeClazz = LAYER_TYPES[type] ?: continue
            // newInstance needs a public no-argument constructor on every mapped cell class.
            val row = modeClazz.newInstance()
            if (row.accepts(data).not()) {
                continue
            }

            val attached = row.attachData(data)
            for (item in attached) {
                // cellSource is only overwritten when an animator is given.
                animator?.let { item.cellSource = animator }
                item.setupView(context, null)
                item.bindData(context, itemPosition)
                items.add(item)
                // Positions count emitted cells, not rows. For example, rows image (2 cells),
                // unknown and video (1 cell) give positions 0, 1 and 2.
                itemPosition++
            }
        }
        return items
    }

    fun populate(
        parentLayer: BaseLayer,
        rowDataList: List<RowConfig>,
        animator: LayerRefer? = null
    ): List<CellBase> {
        items.clear()

        var itemPosition = 0
        for (data in rowDataList) {
            val type = data.type ?: continue
            val modeClazz = LAYER_TYPES[type] ?: continue
            val row = modeClazz.newInstance()
            if (row.accepts(data).not()) {
                continue
            }

            val attached = row.attachData(data)
            for (item in attached) {
                animator?.let { item.cellSource = animator }
                // Unlike the other overload, this one creates and binds no view; each cell only
                // keeps its parent layer and position.
                item.animator = parentLayer
                item.position = itemPosition
                items.add(item)
                itemPosition++
            }
        }

        return items
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 until items.size.
     */
    fun getItem(index: Int): CellBase {
        return items[index]
    }
}
