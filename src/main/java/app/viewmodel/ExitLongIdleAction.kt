/*
 * Posts an EventGameExit for EXIT_LONG_TIME_IDLE on the default EventBus at each invoke.
 */
package app.viewmodel

object ExitLongIdleAction : ()->Unit {
    override fun invoke() {
        org.greenrobot.eventbus.EventBus.getDefault().post(app.event2.EventGameExit(app.event2.ExitGameReason.EXIT_LONG_TIME_IDLE));
    }
}
