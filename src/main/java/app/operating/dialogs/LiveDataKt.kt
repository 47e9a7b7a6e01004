/*
 * Sets a MutableLiveData value at once on the main thread; otherwise MainThreadPoster sets it
 * there.
 */
package app.operating.dialogs

import android.os.Looper
import androidx.lifecycle.MutableLiveData

fun <T: Any?> MutableLiveData<T>.setValueAuto(value: T) {
    if (Thread.currentThread() == Looper.getMainLooper().thread) {
        this.value = value
    } else {
        MainThreadPoster.postValue(this, value)
    }
}
