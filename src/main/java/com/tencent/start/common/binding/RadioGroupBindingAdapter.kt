/*
 * Two-way data binding for a RadioGroup's checked id, plus filling the group with child views
 * built by a factory. setCheckedId pushes the model value into the view. The checkedChanged
 * listener tells binding that the value changed, and binding then reads the new id back through
 * getCheckedId.
 */
package com.tencent.start.common.binding

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import android.widget.RadioGroup
import com.tencent.start.common.view.CustomBindViewFactory
import kotlin.jvm.JvmStatic

private const val ATTR_CHECK_ITEMS = "checkItems"
private const val ATTR_VIEW_FACTORY = "viewFactory"

object RadioGroupBindingAdapter {

    @JvmStatic
    @InverseBindingAdapter(attribute = "checkedId", event = "checkedChanged")
    fun getCheckedId(view: RadioGroup): Int {
        return view.checkedRadioButtonId
    }

    @JvmStatic
    @BindingAdapter(value = [ATTR_CHECK_ITEMS, ATTR_VIEW_FACTORY], requireAll = true)
    fun <T> setCheckItems(view: RadioGroup, items: List<T>, factory: CustomBindViewFactory<T>) {
        // Children are replaced entirely; the factory builds one view per item, in list order.
        view.removeAllViews()
        items.forEach { item ->
            view.addView(factory.createView(view.context, item))
        }
    }

    @JvmStatic
    @BindingAdapter("checkedId")
    fun setCheckedId(view: RadioGroup, checkedId: Int) {
        // Skipping an unchanged id stops a loop: check fires the change listener, which calls
        // onChange, which would call this setter again.
        if (checkedId != view.checkedRadioButtonId) {
            view.check(checkedId)
        }
    }

    @JvmStatic
    @BindingAdapter("checkedChanged")
    fun setCheckedIdChanged(view: RadioGroup, listener: InverseBindingListener) {
        // This replaces any earlier OnCheckedChangeListener. Its arguments are ignored because
        // getCheckedId reads the id directly.
        view.setOnCheckedChangeListener { _, _ ->
            listener.onChange()
        }
    }
}
