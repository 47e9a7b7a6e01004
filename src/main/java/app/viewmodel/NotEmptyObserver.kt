/*
 * Turns each String change into a Boolean on the given MediatorLiveData: true for a non-null,
 * non-empty string, and false for null or an empty string.
 */
package app.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.operating.dialogs.setValueAuto

class NotEmptyObserver<T>(private val data: MediatorLiveData<Boolean>) : Observer<String> {
    override fun onChanged(it: String?) {
        data.setValueAuto(!it.isNullOrEmpty())
    }
}
