/*
 * Logs diagnostics for a layout that extends StartTVLayout and adds no behaviour of its own. When
 * the scene is inflated, it logs the sceneId, then queues a second log of the gameView size.
 * onAttach and onGameIdSet do nothing.
 */
package com.tencent.start.gameadapter.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.start.gameadapter.StartTVLayout;

import app.log.Logger2;

public class WegameVirtualLayout extends StartTVLayout {

    public WegameVirtualLayout(Context context) {
        super(context);
    }

    public WegameVirtualLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public WegameVirtualLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onSceneInflated(Context context) {
        Logger2.log("WegameVirtualLayout onInit sceneId " + sceneId, new Object[0]);
        // post runs this on a later pass of the view's message queue, after pending layout.
        // Reading the size directly in onSceneInflated could still give 0 before the first layout
        // pass.
        post(() -> Logger2.log("WegameVirtualLayout gameView size [" + gameView.getWidth() + ", " + gameView.getHeight() + "]", new Object[0]));
    }

    public void onAttach(Context context) {
    }

    public void onGameIdSet(String gameId) {
    }

    @Override
    public String toString() {
        return "WegameVirtualLayout{" +
                "sceneId=" + sceneId +
                ", gameId='" + this.gameId + '\'' +
                '}';
    }
}
