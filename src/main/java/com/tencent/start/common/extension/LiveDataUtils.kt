/*
 * Queues MutableLiveData assignments onto the main thread: postSetValue creates one main-looper
 * Handler on first use and posts a SetValueRunnable that assigns the value when the looper runs
 * it.
 */
package com.tencent.start.common.extension

import android.os.Handler
import android.os.Looper
import androidx.annotation.NonNull
import androidx.lifecycle.MutableLiveData

object LiveDataUtils {

    /**
     * Created on the first postSetValue call and reused afterwards.
     */
    private var sMainHandler: Handler? = null

    class SetValueRunnable<T>(@param:NonNull private val liveData: MutableLiveData<T>, private val data: T) : Runnable {
        override fun run() {
            // Assigning value directly is allowed because this runs on the main looper.
            liveData.value = data
        }

        companion object {

            fun <T> create(@NonNull liveData: MutableLiveData<T>, data: T): SetValueRunnable<T> {
                return SetValueRunnable(liveData, data)
            }
        }
    }


    fun <T> postSetValue(mld: MutableLiveData<T>, t: T) {
        if (sMainHandler == null)
            sMainHandler = Handler(Looper.getMainLooper())
        // Each call queues its own runnable, so every value is delivered in order, unlike
        // MutableLiveData.postValue, which keeps only the latest pending value.
        sMainHandler!!.post(SetValueRunnable.create(mld, t))
    }
}
