/*
 * Single-slot tips row whose one unstacked view shows the latest cached status text and hides when
 * that text is empty.
 */
package app.home.cell

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import app.content.model.CardItem
import app.login2.GameDataCache
import com.tencent.start.activity.AndroidXBaseActivity
import org.koin.core.get

class TipsCell : ItemListCell() {

    class TipsObserver(
        val item: CardItem,
        val cell: TipsCell,
        val activity: AndroidXBaseActivity,
        val view: View?
    ) : Observer<String> {
        /**
         * Null and empty strings both hide the view; a non-text view is only shown, with its
         * content untouched.
         */
        override fun onChanged(status: String?) {
            if (TextUtils.isEmpty(status)) {
                view?.visibility = View.INVISIBLE
            } else {
                (view as? TextView)?.text = status
                view?.visibility = View.VISIBLE
            }
        }

    }

    override fun getCellType(): String
        = "tips"

    override fun getMaxItems(): Int {
        return 1
    }

    override fun getItemHeight(context: Context): Int {
        // Not used for layout, because ensureChildViews applies the height only to stacked rows.
        return -1
    }

    override fun isStacked(): Boolean {
        return false
    }

    override fun bindItems(activity: AndroidXBaseActivity, spacing: Int) {
        // bind data
        items.clear()
        items.addAll(sourceData.items!!)

        // get view
        val view: View? = container?.getChildAt(0)

        // observe
        val dataCache: GameDataCache = get()
        items.forEach { item ->
            if (item.ref != null) {
                dataCache.getLiveData<String>(item.ref!!, item.title).observe(
                    activity,
                    TipsObserver(item, this, activity, view)
                )
            }
        }
    }

}
