/*
 * Game layout for a TV screen that registers three layout resources under keys 1 to 3 and marks
 * each false in receiveEventMap. shouldReceiveEvent reads that map and answers false for those
 * keys and for any key without an entry. onSceneInflated logs the scene id at once and the game
 * view size once the posted runnable runs.
 */
package com.tencent.start.gameadapter.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.start.R;
import com.tencent.start.gameadapter.StartTVLayout;

import app.log.Logger2;

public class SLRVirtualLayout extends StartTVLayout {

    public SLRVirtualLayout(Context context) {
        super(context);
    }

    @Override
    public void onSceneInflated(Context context){
        Logger2.log("SLRVirtualLayout onInit sceneId " + sceneId);
        // Posted so the size is read after the current UI-thread work, when gameView may have been
        // laid out.
        post(() -> Logger2.log("SLRVirtualLayout gameView size [" + gameView.getWidth() + ", " + gameView.getHeight() + "]"));
    }

    @Override
    public void onSceneCleared(Context context){
        this.layoutIds.put(Integer.valueOf(1), Integer.valueOf(R.layout.layout_start_tv_game_200087_1));
        this.layoutIds.put(Integer.valueOf(2), Integer.valueOf(R.layout.layout_start_tv_game_200087_2));
        this.layoutIds.put(Integer.valueOf(3), Integer.valueOf(R.layout.layout_start_tv_game_200087_3));
        this.receiveEventMap.put(Integer.valueOf(1), false);
        this.receiveEventMap.put(Integer.valueOf(2), false);
        this.receiveEventMap.put(Integer.valueOf(3), false);
    }

    @Override
    public String toString(){
        return "SLRVirtualLayout{sceneId=" + sceneId + ", gameId='" + gameId + "'}";
    }

    public SLRVirtualLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SLRVirtualLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean shouldReceiveEvent(int key){
        // Example: key 2 gives false from its entry; key 4 has none and gives false by default.
        if (this.receiveEventMap.get(Integer.valueOf(key)) != null){
            return this.receiveEventMap.get(Integer.valueOf(key)).booleanValue();
        }
        return false;
    }
}
