package app.operating.dialogs

import androidx.lifecycle.MutableLiveData

/** The form some callers use: setValueAuto(liveData, value), the same as liveData.setValueAuto(value). */
fun <T : Any?> setValueAuto(liveData: MutableLiveData<T>, value: T) = liveData.setValueAuto(value)
