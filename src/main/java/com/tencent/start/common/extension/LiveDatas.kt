/*
 * Sets a MutableLiveData value at once on the main thread, and otherwise queues it there through
 * LiveDataUtils.postSetValue.
 */
package com.tencent.start.common.extension

import android.os.Looper
import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<T>.setValueAuto(data: T) {
    if (Thread.currentThread() == Looper.getMainLooper().thread) {
        this.value = data
    } else {
        LiveDataUtils.postSetValue(this, data)
    }
}
