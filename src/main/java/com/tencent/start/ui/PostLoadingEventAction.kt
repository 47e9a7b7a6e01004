package com.tencent.start.ui

import app.event2.EventLaunchLogin
import org.greenrobot.eventbus.EventBus

/**
 * Posts EventLaunchLogin(true) through EventBus.getDefault() on each invoke.
 */
object PostLoadingEventAction : () -> Unit {
    override fun invoke() {
        EventBus.getDefault().post(EventLaunchLogin(true))
    }
}
