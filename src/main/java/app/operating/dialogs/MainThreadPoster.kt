/*
 * Delivers LiveData values on the main thread by posting one Runnable per value to a Handler on
 * the main Looper. Each post carries its own value and runs in post order, so unlike
 * MutableLiveData.postValue no pending value is overwritten.
 */
package app.operating.dialogs

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData

object MainThreadPoster {

    private var mainHandler: Handler? = null

    fun<T: Any?> postValue(mld: MutableLiveData<T>, value: T) {
        if (mainHandler == null) {
            mainHandler = Handler(Looper.getMainLooper())
        }
        mainHandler!!.post(PostValueRunnable.create(mld, value))
    }

    class PostValueRunnable<T: Any?> private constructor(private val liveData: MutableLiveData<T>, private val value: T) : Runnable {

        companion object {
            fun<T: Any?> create(liveData: MutableLiveData<T>, value: T) = PostValueRunnable<T>(liveData, value)
        }

        override fun run() {
            liveData.value = value
        }
    }
}
