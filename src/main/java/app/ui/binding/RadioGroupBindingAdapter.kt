/*
 * Two-way binding of a RadioGroup's checked id, plus filling the group from a list through a
 * ViewFactory. Data binding writes the id through setCheckedId and registers
 * setCheckedChangedListener for the checkedChanged event. On each change it reads the id back
 * through getCheckedId.
 */
package app.ui.binding

import android.widget.RadioGroup
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import app.sidemenu.ViewFactory

object RadioGroupBindingAdapter {

    @JvmStatic
    @BindingAdapter("checkItems", "viewFactory")
    fun <T> setCheckItems(view: RadioGroup, items: List<T>, factory: ViewFactory<T>) {
        // Existing children are removed, so each binding replaces the whole set of buttons.
        view.removeAllViews()
        for (item in items) {
            view.addView(factory.createView(view.context, item))
        }
    }

    @JvmStatic
    @BindingAdapter("checkedId")
    fun setCheckedId(view: RadioGroup, checkedId: Int) {
        // After every change the inverse binding writes the read-back id here again. check is
        // called only when that id differs from the current selection.
        if (checkedId != view.checkedRadioButtonId) {
            view.check(checkedId)
        }
    }

    @InverseBindingAdapter(attribute = "checkedId", event = "checkedChanged")
    @JvmStatic
    fun getCheckedId(view: RadioGroup): Int {
        return view.checkedRadioButtonId
    }

    @BindingAdapter("checkedChanged")
    @JvmStatic
    fun setCheckedChangedListener(view: RadioGroup, listener: InverseBindingListener) {
        // Any checked change, whichever button caused it, makes data binding read the id again
        // through getCheckedId.
        view.setOnCheckedChangeListener { _, _ -> listener.onChange() }
    }

}
