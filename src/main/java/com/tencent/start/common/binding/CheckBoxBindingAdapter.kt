/*
 * Data-binding adapters that pass each checked-state change of a CheckBox, with the view and its
 * new value, to a command bound in layout XML.
 */
package com.tencent.start.common.binding

import androidx.databinding.BindingAdapter
import android.widget.CheckBox
import java.lang.ref.WeakReference

object CheckBoxBindingAdapter {

    @JvmStatic
    @BindingAdapter("checkCommand")
    fun checkCommand(view: CheckBox, checkCommand: DelegateCommandWithParam<Boolean>?){
        view.setOnCheckedChangeListener { v , isChecked ->
            checkCommand?.execute(v, isChecked)
        }
    }

    @JvmStatic
    @BindingAdapter("checkCommandRef")
    fun checkCommandRef(view: CheckBox, checkCommand: WeakReference<DelegateCommandWithParam<Boolean>>?){
        // Only a weak reference is held, so once the command has been collected the listener does
        // nothing.
        view.setOnCheckedChangeListener { v, isChecked ->
            checkCommand?.get()?.execute(v, isChecked)
        }
    }

}
