// Stand-in for the cloud-game streaming SDK's input event handler base (SDK not in the tree): a
// handler bound to the game view that takes one input event at a time.
package com.tencent.start.sdk.handler;

import android.view.InputEvent;

import com.tencent.start.sdk.StartGameView;

public abstract class StartEventHandler {
    public StartGameView gameView;

    public StartEventHandler(StartGameView gameView) {
        this.gameView = gameView;
    }

    /** True when the event was consumed. */
    public abstract boolean onEventHandler(InputEvent inputEvent);
}
