/*
 * Game layout for a TV screen that registers five layout resources under keys 1 to 5 and marks
 * each of them false in receiveEventMap. onSceneCleared fills the inherited layoutIds and
 * receiveEventMap tables. shouldReceiveEvent reads receiveEventMap and answers false for keys 1 to
 * 5 and for any key without an entry.
 */
package com.tencent.start.gameadapter.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.start.R;
import com.tencent.start.gameadapter.StartTVLayout;

import app.log.Logger2;

public class BipedVirtualLayout extends StartTVLayout {

    public BipedVirtualLayout(Context context) {
        super(context);
    }

    @Override
    public void onSceneInflated(Context context){
        Logger2.log("BipedVirtualLayout onInit sceneId " + sceneId);
        // Posting defers the size log to the view's message queue, so it runs after the current
        // UI-thread work, when gameView may have been measured; sizes read at this point could
        // still be 0.
        post(() -> Logger2.log("BipedVirtualLayout gameView size [" + gameView.getWidth() + ", " + gameView.getHeight() + "]"));
    }

    @Override
    public void onSceneCleared(Context context){
        // Keys 1 to 5 here pair with the same keys in receiveEventMap below.
        this.layoutIds.put(Integer.valueOf(1), Integer.valueOf(R.layout.layout_start_tv_game_200038_1));
        this.layoutIds.put(Integer.valueOf(2), Integer.valueOf(R.layout.layout_start_tv_game_200038_2));
        this.layoutIds.put(Integer.valueOf(3), Integer.valueOf(R.layout.layout_start_tv_game_200038_3));
        this.layoutIds.put(Integer.valueOf(4), Integer.valueOf(R.layout.layout_start_tv_game_200038_4));
        this.layoutIds.put(Integer.valueOf(5), Integer.valueOf(R.layout.layout_start_tv_game_200038_5));
        this.receiveEventMap.put(Integer.valueOf(1), false);
        this.receiveEventMap.put(Integer.valueOf(2), false);
        this.receiveEventMap.put(Integer.valueOf(3), false);
        this.receiveEventMap.put(Integer.valueOf(4), false);
        this.receiveEventMap.put(Integer.valueOf(5), false);
    }

    @Override
    public String toString(){
        return "BipedVirtualLayout{sceneId=" + sceneId + ", gameId='" + gameId + "'}";
    }

    public BipedVirtualLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BipedVirtualLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean shouldReceiveEvent(int key){
        // Example: key 3 is mapped to false and gives false; key 9 has no entry and also gives
        // false.
        if (this.receiveEventMap.get(Integer.valueOf(key)) != null){
            return this.receiveEventMap.get(Integer.valueOf(key)).booleanValue();
        }
        return false;
    }
}
