/*
 * Relays the system's close-dialogs broadcast to the default EventBus as a HomeKeyEvent when its
 * reason extra is the home-key value; every reason seen is logged.
 */
package com.tencent.start.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.log.Logger2
import app.event2.HomeKeyEvent
import org.greenrobot.eventbus.EventBus

class HomeReceiver : BroadcastReceiver() {
    val reasonExtraKey = "reason"
    val homeKeyValue = "homekey"

    // Posts an event when the system dialogs are closed because the home key was pressed
    override fun onReceive(context: Context?, intent: Intent?) {
        // Null intents and other actions are dropped unlogged.
        if ((intent != null) && (intent.action == Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
            val reason = intent.getStringExtra(reasonExtraKey)
            Logger2.info("HomeReceiver get $reason")
            // A missing extra yields null, which never matches.
            if (reason == homeKeyValue) {
                EventBus.getDefault().post(HomeKeyEvent(true))
            }
        }
    }
}
