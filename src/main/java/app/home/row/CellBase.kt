/*
 * Base for home-page row cells. attachData stores the row's RowConfig and turns its overScroll
 * entries into paired enter and exit actions. After that, a subclass's setupView builds or adopts
 * a view, bindData fills it, and getView hands it out. sourceData is lateinit, so attachData must
 * run before setupView or bindData, which read it. The actions find their layer through cellSource
 * only when they run, so cellSource may be assigned after attachData.
 */
package app.home.row

import android.content.Context
import android.view.View
import app.content.model.CardItem
import app.content.model.RowConfig
import app.home.row.factory.RowViewFactory
import app.layer.BaseLayer
import app.layer.LayerRefer
import com.tencent.start.activity.AndroidXBaseActivity
import org.koin.core.KoinComponent
import java.util.LinkedList

abstract class CellBase : KoinComponent {

    lateinit var sourceData: RowConfig
    var tag: String? = null
    var position: Int = -1
    var cellSource: LayerRefer? = null
    var animator: BaseLayer? = null

    /**
     * Filled by attachData in overScroll order, and runEnterActions and runExitActions run them in
     * that same order; a null cellSource or a name no layer matches makes an action do nothing.
     */
    private val enterActions = LinkedList<() -> Unit>()
    private val exitActions = LinkedList<() -> Unit>()

    private var enabled = true

    fun isEnabled() = enabled

    fun setEnabled(value: Boolean) {
        enabled = value
    }

    fun runExitActions() {
        for (activity in exitActions) {
            activity()
        }
    }

    fun runEnterActions() {
        for (activity in enterActions) {
            activity()
        }
    }

    open fun isStretched() : Boolean { // 是否可以伸展
        return false;
    }

    open fun accepts(data: RowConfig) : Boolean {
        return true
    }

    open fun attachData(data: RowConfig) : List<CellBase> {
        sourceData = data
        // Each entry is split on ':' into a kind and a layer name, and kinds other than spread,
        // pull_up and align_center add nothing. Each call appends to the lists, so attaching twice
        // makes every action run twice.
        data.overScroll?.forEach { overs ->
            val es = overs.split(":")
            when(es[0]) {
                "spread" -> {
                    enterActions.add { cellSource?.findLayer(es[1])?.spread() }
                    exitActions.add { cellSource?.findLayer(es[1])?.restrain() }
                }
                "pull_up" -> {
                    enterActions.add { cellSource?.findLayer(es[1])?.showLayer() }
                    exitActions.add { cellSource?.findLayer(es[1])?.hideLayer() }
                }
                "align_center" -> {
                    enterActions.add { cellSource?.findLayer(es[1])?.onResume() }
                    exitActions.add { cellSource?.findLayer(es[1])?.onDestroy() }
                }
            }
        }
        // tag is overwritten on every attach, null included, so it always mirrors the latest
        // config's available value.
        tag = data.available
        // Returns a one-element list holding this cell; the method is open, so a subclass can
        // return other cells instead.
        return listOf(this)
    }

    abstract fun setupView(context: Context, inflated: View?)

    abstract fun getCellType() : String

    abstract fun getView() : View?

    abstract fun bindData(activity: AndroidXBaseActivity, idx: Int)

    open fun getItemLayout(viewType: String?, context: Context, source: CardItem? = null) = RowViewFactory.createRowView(this, context, viewType, null, item = source)

}
