/*
 * Holds one observable enabled flag, true at start, which setEnabled changes for bound views.
 */
package app.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel

class FlagViewModel : ViewModel() {

    val enabled = ObservableBoolean(true)

    fun setEnabled(enabled:Boolean){
        this.enabled.set(enabled)
    }



}
