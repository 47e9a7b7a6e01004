/*
 * Shared base for rows that show up to getMaxItems cards in pre-built child slots. bindData checks
 * for items and builds the slots once into an empty container. It then lets the subclass fill the
 * shared items list in bindItems and reports one event per bound item. Subclasses usually end
 * bindItems with refreshViews, which binds listeners and switches slot visibility. Slot count,
 * height and stacking are tuned through the open getters.
 */
package app.home.cell

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.content.model.CardItem
import app.content.model.RowConfig
import app.home.row.LinearCell
import app.home.row.factory.RowViewFactory
import app.input.GameRepository
import app.report2.EventReporter
import com.tencent.start.activity.AndroidXBaseActivity
import com.tencent.start.richui.item.cell.BaseRichView
import org.koin.core.get
import java.util.LinkedList

/**
 * Item list
 */
abstract class ItemListCell : LinearCell() {

    /**
     * Cards currently bound to slots, by slot index; subclasses clear and refill it in bindItems.
     */
    val items: LinkedList<CardItem> = LinkedList()

    open fun getMaxItems(): Int {
        return 4
    }

    abstract fun getItemHeight(context: Context): Int

    open fun isStacked(): Boolean {
        return true
    }

    /**
     * Drops only "game" items whose ref is unknown to the game repository, then accepts when at
     * least abandonLimit items remain. A null list is rejected.
     */
    override fun accepts(data: RowConfig): Boolean {
        // remove games that are not known
        data.items?.let { items ->
            val itor = items.iterator()
            val gameRepo: GameRepository = get()
            while (itor!!.hasNext()) {
                val item = itor.next()
                if (item.target == "game") {
                    item.ref?.let {
                        gameRepo.getGameInfo(it) ?: itor.remove()
                    }
                }
            }
        }

        // valid count
        return data.items?.let {
            it.size >= data.abandonLimit
        } ?: false
    }

    /**
     * An absent or empty list also clears the container, so stale slots disappear and
     * ensureChildViews rebuilds them on the next bind with items.
     */
    private fun hasItems(): Boolean {
        sourceData.items ?: run {
            container?.removeAllViews()
            return false
        }
        if (sourceData.items!!.size == 0) {
            container?.removeAllViews()
            return false
        }
        return true
    }

    override fun bindData(activity: AndroidXBaseActivity, lineIndex: Int) {
        if (!hasItems()) {
            return
        }

        // Spacing comes from getSpacing. lineIndex is only sent as the line_index field of each
        // per-item report after bindItems.
        val spacing = getSpacing(activity)
        // init views as expected
        ensureChildViews(activity, spacing)

        // update data
        bindItems(activity, spacing)

        // reporting
        items.forEachIndexed { idx, item ->
            EventReporter.reportError(27103, 0,
                mapOf(
                    "line_type" to getCellType(),
                    "line_index" to lineIndex.toString(),
                    "id" to (item.ref ?: "")
                )
            )
        }

    }

    abstract fun bindItems(activity: AndroidXBaseActivity, spacing: Int)

    override fun getItemLayout(layout: String?, context: Context, item: CardItem?): View {
        return RowViewFactory.createRowView(this, context, getCellType(), null, item)
    }

    /**
     * Walks every slot, not every item. Slots with an item get listeners and become visible, and
     * spare slots turn INVISIBLE so they keep their space. Items past getMaxItems are never shown.
     */
    fun refreshViews(context: Context) {
        val childCount = getMaxItems()
        val childInfoCount = items.size
        for (idx in 0 until childCount) {
            val view = container?.getChildAt(idx)
            if (idx < childInfoCount) {
                val item = items[idx]
                RowViewFactory.bindRowListeners(this, context, view, item)
                view?.visibility = View.VISIBLE
            } else {
                view?.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Counterpart of resumeRichViews; both act only on children that are BaseRichView.
     */
    fun pauseRichViews() {
        val childCount = container?.childCount ?: 0
        for (i in 0 until childCount) {
            container?.getChildAt(i)?.let {
                if (it is BaseRichView) {
                    it.clearOperationCardImage()
                }
            }
        }

    }

    fun resumeRichViews() {
        val childCount = container?.childCount ?: 0
        for (i in 0 until childCount) {
            container?.getChildAt(i)?.let {
                if (it is BaseRichView) {
                    it.refreshImage()
                }
            }
        }
    }

    private fun ensureChildViews(activity: AndroidXBaseActivity, spacing: Int) {
        // Slots are built only when the container exists and is empty. A null container compares
        // as not equal to 0 and returns here.
        if (container?.childCount != 0) {
            return
        }
        // re-construct
        val childCount = getMaxItems()
        val childHeight = getItemHeight(activity)
        // Splits the content width after gaps of two spacings between neighbours. For example,
        // content 1000, spacing 10 and four slots give (1000 - 60) / 4 = 235.
        val childWidth = (getContentWidth(activity) - (childCount - 1) * 2 * getSpacing(activity)) / childCount
        for (i in 0 until childCount) {
            val view = getItemLayout(null, activity, null)
            // do not show it
            view.visibility = View.INVISIBLE
            if (isStacked()) {
                val params = LinearLayout.LayoutParams(
                    childWidth,
                    if (childHeight > 0) childHeight else ViewGroup.LayoutParams.WRAP_CONTENT
                )
                if (i != 0) {
                    // Each view is inserted at index 0, so the first one built, which has no
                    // margin, ends up last. Every other slot carries a right margin as the gap.
                    params.rightMargin = (spacing * 2)
                }
                view.visibility = View.INVISIBLE
                container?.addView(view, 0, params)
            } else {
                container?.addView(view)
            }
        }

    }
}
