/*
 * Game layout for a TV screen that registers four layout resources under keys 1 to 4 and marks
 * each false in receiveEventMap, so shouldReceiveEvent answers false for them and for any key
 * without an entry. onSceneInflated is empty here, so it logs neither the scene nor the view size.
 */
package com.tencent.start.gameadapter.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.start.R;
import com.tencent.start.gameadapter.StartTVLayout;

public class Strikers1945Layout extends StartTVLayout{

    public Strikers1945Layout(Context context) {
        super(context);
    }

    @Override
    public void onSceneInflated(Context context){
    }

    @Override
    public void onSceneCleared(Context context){
        // Each key matches the last number in the resource name, so key 3 pairs with
        // layout_start_tv_game_200055_3.
        this.layoutIds.put(Integer.valueOf(1), Integer.valueOf(R.layout.layout_start_tv_game_200055_1));
        this.layoutIds.put(Integer.valueOf(2), Integer.valueOf(R.layout.layout_start_tv_game_200055_2));
        this.layoutIds.put(Integer.valueOf(3), Integer.valueOf(R.layout.layout_start_tv_game_200055_3));
        this.layoutIds.put(Integer.valueOf(4), Integer.valueOf(R.layout.layout_start_tv_game_200055_4));
        this.receiveEventMap.put(Integer.valueOf(1), false);
        this.receiveEventMap.put(Integer.valueOf(2), false);
        this.receiveEventMap.put(Integer.valueOf(3), false);
        this.receiveEventMap.put(Integer.valueOf(4), false);
    }

    @Override
    public String toString(){
        return "Strikers1945Layout{sceneId=" + sceneId + ", gameId='" + gameId + "'}";
    }

    public Strikers1945Layout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Strikers1945Layout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean shouldReceiveEvent(int key){
        // Example: key 4 gives false from its entry; key 5 has none and gives false by default.
        if (this.receiveEventMap.get(Integer.valueOf(key)) != null){
            return this.receiveEventMap.get(Integer.valueOf(key)).booleanValue();
        }
        return false;
    }
}
