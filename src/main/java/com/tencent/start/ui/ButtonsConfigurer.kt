/*
 * Wires both buttons of a game-exit alert: the first opens error feedback with the event's module
 * and codes, then finishes; the second only finishes.
 */
package com.tencent.start.ui

import app.event2.EventGameExit
import app.sidemenu.CustomAlertBuilder

class ButtonsConfigurer(private val activity: PlayActivity, private val event: EventGameExit) : (CustomAlertBuilder) -> Unit {
    override fun invoke(builder: CustomAlertBuilder) {
        builder.setFirstAction {
            // 打开错误反馈后退出游戏
            activity.openErrorFeedback(this.event.module, this.event.errorCode, this.event.subCode)
            activity.finish(false)
        }
        builder.setSecondAction {
            activity.finish(false)
        }
    }
}
