package com.tencent.start.ui

import app.event2.EventLaunchLogin
import p.a.a.c

/**
 * Posts EventLaunchLogin(true) through c.f() on each invoke.
 */
object PostLoadingEventAction : () -> Unit {
    override fun invoke() {
        c.f().c(EventLaunchLogin(true))
    }
}
