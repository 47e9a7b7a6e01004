/*
 * Moves the game view's cursor to (x, y), then sends mouse button 1 down and up there as one
 * click.
 */
package com.tencent.start.evvivo.module

import com.tencent.start.game.TvGameView

class MouseClickRunnable(private val view: TvGameView, private val x: Int, private val y: Int) : Runnable {
    override fun run() {
        view.sendCursorMove(x, y)
        view.sendDelayedMouseKey(1, true, x, y)
        view.sendDelayedMouseKey(1, false, x, y)
    }
}
