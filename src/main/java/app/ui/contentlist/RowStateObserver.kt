/*
 * Turns each Boolean LiveData update into a row's enabled state and asks the adapter to rebind
 * that row.
 */
package app.ui.contentlist

import androidx.lifecycle.Observer
import com.tencent.start.activity.AndroidXBaseActivity
import app.home.row.CellBase
import app.layer.LayerRefer
import app.login2.GameDataCache

class RowStateObserver(
    private val cell: CellBase,
    private val rows: List<CellBase>,
    private val layer: ContentListLayer,
    private val gameDataCache: GameDataCache,
    private val activity: AndroidXBaseActivity,
    private val refer: LayerRefer
) : Observer<Boolean> {

    override fun onChanged(t: Boolean?) {
        // A null value counts as false and collapses the row.
        val isEnabled = t == true
        cell.setEnabled(isEnabled)
        // The refresh is posted to the list's queue rather than run inside the observer call. The
        // index comes from the rows list captured at bind time.
        layer.verticalList.post {
            layer.adapter?.notifyItemChanged(rows.indexOf(cell))
        }
    }

}
