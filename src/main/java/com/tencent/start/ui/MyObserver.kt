package com.tencent.start.ui

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import app.feedback.AppInitializer

class MyObserver(val activity: Activity, private val widthDP: Int, private val heightDP: Int) : LifecycleObserver {
    /**
     * Each resume passes the stored size to AppInitializer.setupDisplay; each pause calls
     * AppInitializer.cancelDisplay, so the two alternate.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun connectListener() {
        AppInitializer.setupDisplay(activity, AppInitializer.FIT_SCREEN, widthDP, heightDP)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun disconnectListener() {
        AppInitializer.cancelDisplay(activity)
    }
}
