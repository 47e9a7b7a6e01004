package com.tencent.start.ui

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import g.h.e.v.d.h_3

class MyObserver(val activity: Activity, private val widthDP: Int, private val heightDP: Int) : LifecycleObserver {
    /**
     * Each resume passes the stored size to h_3.a; each pause calls the one-argument h_3.a, so the
     * two alternate.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun connectListener() {
        h_3.a(activity, 2, widthDP, heightDP)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun disconnectListener() {
        h_3.a(activity)
    }
}
