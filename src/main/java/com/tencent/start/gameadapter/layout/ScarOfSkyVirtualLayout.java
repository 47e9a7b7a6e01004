/*
 * Game layout for a TV screen with a single layout resource under key 1, which onSceneCleared
 * registers in layoutIds and marks false in receiveEventMap. shouldReceiveEvent answers false for
 * key 1 and for every key without an entry. onSceneInflated logs the scene id and, after a post,
 * the game view size.
 */
package com.tencent.start.gameadapter.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.start.R;
import com.tencent.start.gameadapter.StartTVLayout;

import app.log.Logger2;

public class ScarOfSkyVirtualLayout extends StartTVLayout {

    public ScarOfSkyVirtualLayout(Context context) {
        super(context);
    }

    @Override
    public void onSceneInflated(Context context){
        Logger2.log("ScarOfSkyVirtualLayout onInit sceneId " + sceneId);
        post(() -> Logger2.log("ScarOfSkyVirtualLayout gameView size [" + gameView.getWidth() + ", " + gameView.getHeight() + "]"));
    }

    @Override
    public void onSceneCleared(Context context){
        this.layoutIds.put(Integer.valueOf(1), Integer.valueOf(R.layout.layout_start_tv_game_200099_1));
        this.receiveEventMap.put(Integer.valueOf(1), false);
    }

    @Override
    public String toString(){
        return "ScarOfSkyVirtualLayout{sceneId=" + sceneId + ", gameId='" + gameId + "'}";
    }
    public ScarOfSkyVirtualLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScarOfSkyVirtualLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean shouldReceiveEvent(int key){
        // Any key other than 1, such as 2, has no entry here and takes the false default.
        if (this.receiveEventMap.get(Integer.valueOf(key)) != null){
            return this.receiveEventMap.get(Integer.valueOf(key)).booleanValue();
        }
        return false;
    }
}
