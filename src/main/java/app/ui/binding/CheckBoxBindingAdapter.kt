/*
 * Binds the checkCommand and checkCommandRef layout attributes of a CheckBox to a ViewCommand1.
 * Each one installs a checked-change listener that forwards the view and its new checked state to
 * the command's perform.
 */
package app.ui.binding

import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.databinding.BindingAdapter
import java.lang.ref.WeakReference

object CheckBoxBindingAdapter {
    @JvmStatic
    @BindingAdapter("checkCommand")
    fun setCheckCommand(view: CheckBox, command: ViewCommand1<Boolean>?) {
        // This replaces any earlier checked-change listener, so only the most recently bound
        // command fires. A null command still installs a listener that does nothing.
        view.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                command?.perform(buttonView!!, isChecked)
            }
        })
    }

    /**
     * Use WeakReferences for Command
     */
    @JvmStatic
    @BindingAdapter("checkCommandRef")
    fun setCheckCommandRef(view: CheckBox, commandRef: WeakReference<ViewCommand1<Boolean>>?) {
        view.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                // The reference is resolved on every change rather than once at bind time. Once
                // the command has been collected, later toggles are ignored.
                val command = commandRef?.get()
                command?.perform(buttonView!!, isChecked)
            }
        })
    }


}
