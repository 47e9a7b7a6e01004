/*
 * Game layout for a TV screen that registers 22 numbered layout resources and lets game-pad input
 * through. Each registered key is set to true in receiveEventMap, and shouldReceiveEvent also
 * answers true for keys with no entry. onSceneCleared fills the inherited layoutIds and
 * receiveEventMap tables with the same keys, and onSceneInflated logs the scene and the game view
 * size. onGamePadEvent rewrites a lone button 5 into key 105 before the base handler sees it.
 */
package com.tencent.start.gameadapter.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.start.R;
import com.tencent.start.gameadapter.StartTVLayout;

import app.log.Logger2;

public class QQSpeedMobileLayout extends StartTVLayout{

    public QQSpeedMobileLayout(Context context) {
        super(context);
    }

    @Override
    public void onSceneInflated(Context context){
        Logger2.log("QQSpeedMobileLayout onInit sceneId " + sceneId);
        // The post delays reading gameView's width and height until the queued runnable runs on
        // the UI thread after the current pass, since sizes read during inflation may still be 0.
        post(() -> Logger2.log("QQSpeedMobileLayout gameView size [" + gameView.getWidth() + ", " + gameView.getHeight() + "]"));
    }

    @Override
    public void onSceneCleared(Context context){
        // Keys are not contiguous; each key matches the number at the end of its layout resource
        // name, so key 1009 pairs with the layout ending in _1009.
        this.layoutIds.put(Integer.valueOf(2), Integer.valueOf(R.layout.layout_start_tv_game_600045_0002));
        this.layoutIds.put(Integer.valueOf(3), Integer.valueOf(R.layout.layout_start_tv_game_600045_0003));
        this.layoutIds.put(Integer.valueOf(4), Integer.valueOf(R.layout.layout_start_tv_game_600045_0004));
        this.layoutIds.put(Integer.valueOf(5), Integer.valueOf(R.layout.layout_start_tv_game_600045_0005));
        this.layoutIds.put(Integer.valueOf(9), Integer.valueOf(R.layout.layout_start_tv_game_600045_0009));
        this.layoutIds.put(Integer.valueOf(115), Integer.valueOf(R.layout.layout_start_tv_game_600045_0115));
        this.layoutIds.put(Integer.valueOf(116), Integer.valueOf(R.layout.layout_start_tv_game_600045_0116));
        this.layoutIds.put(Integer.valueOf(1009), Integer.valueOf(R.layout.layout_start_tv_game_600045_1009));
        this.layoutIds.put(Integer.valueOf(1014), Integer.valueOf(R.layout.layout_start_tv_game_600045_1014));
        this.layoutIds.put(Integer.valueOf(1024), Integer.valueOf(R.layout.layout_start_tv_game_600045_1024));
        this.layoutIds.put(Integer.valueOf(1083), Integer.valueOf(R.layout.layout_start_tv_game_600045_1083));
        this.layoutIds.put(Integer.valueOf(1150), Integer.valueOf(R.layout.layout_start_tv_game_600045_1150));
        this.layoutIds.put(Integer.valueOf(1198), Integer.valueOf(R.layout.layout_start_tv_game_600045_1198));
        this.layoutIds.put(Integer.valueOf(1334), Integer.valueOf(R.layout.layout_start_tv_game_600045_1334));
        this.layoutIds.put(Integer.valueOf(1335), Integer.valueOf(R.layout.layout_start_tv_game_600045_1335));
        this.layoutIds.put(Integer.valueOf(1761), Integer.valueOf(R.layout.layout_start_tv_game_600045_1761));
        this.layoutIds.put(Integer.valueOf(5001), Integer.valueOf(R.layout.layout_start_tv_game_600045_5001));
        this.layoutIds.put(Integer.valueOf(5002), Integer.valueOf(R.layout.layout_start_tv_game_600045_5002));
        this.layoutIds.put(Integer.valueOf(5003), Integer.valueOf(R.layout.layout_start_tv_game_600045_5003));
        this.layoutIds.put(Integer.valueOf(5005), Integer.valueOf(R.layout.layout_start_tv_game_600045_5005));
        this.layoutIds.put(Integer.valueOf(5007), Integer.valueOf(R.layout.layout_start_tv_game_600045_5007));
        this.layoutIds.put(Integer.valueOf(5008), Integer.valueOf(R.layout.layout_start_tv_game_600045_5008));
        // The keys here are the same 22 as in layoutIds above, each set to true.
        this.receiveEventMap.put(Integer.valueOf(2), true);
        this.receiveEventMap.put(Integer.valueOf(3), true);
        this.receiveEventMap.put(Integer.valueOf(4), true);
        this.receiveEventMap.put(Integer.valueOf(5), true);
        this.receiveEventMap.put(Integer.valueOf(9), true);
        this.receiveEventMap.put(Integer.valueOf(115), true);
        this.receiveEventMap.put(Integer.valueOf(116), true);
        this.receiveEventMap.put(Integer.valueOf(1009), true);
        this.receiveEventMap.put(Integer.valueOf(1014), true);
        this.receiveEventMap.put(Integer.valueOf(1024), true);
        this.receiveEventMap.put(Integer.valueOf(1083), true);
        this.receiveEventMap.put(Integer.valueOf(1150), true);
        this.receiveEventMap.put(Integer.valueOf(1198), true);
        this.receiveEventMap.put(Integer.valueOf(1334), true);
        this.receiveEventMap.put(Integer.valueOf(1335), true);
        this.receiveEventMap.put(Integer.valueOf(1761), true);
        this.receiveEventMap.put(Integer.valueOf(5001), true);
        this.receiveEventMap.put(Integer.valueOf(5002), true);
        this.receiveEventMap.put(Integer.valueOf(5003), true);
        this.receiveEventMap.put(Integer.valueOf(5005), true);
        this.receiveEventMap.put(Integer.valueOf(5007), true);
        this.receiveEventMap.put(Integer.valueOf(5008), true);
    }

    @Override
    public boolean onGamePadEvent(int[] activeButtons, float[] abAxesPosition, int direction){
        // Only a single active button is rewritten; an empty array, or two or more buttons such as
        // {5, 3}, go straight to the base handler.
        if (activeButtons.length == 1) {
            int key = activeButtons[0];
            // Button 5 alone is forwarded as key 105, pressed when its axis value is exactly 1.0
            if (key == 5) {
                // This path reads abAxesPosition[0], so the axis array needs at least one element.
                // Example: {5} with an axis value of 0.5 or 0.9999 sends key 105 as not pressed,
                // since Float.compare asks for exact equality.
                onGamePadEvent(105, Float.compare(abAxesPosition[0], 1.0f) == 0, direction);
                // Returning here skips the base handler, so it never receives this event as button
                // 5.
                return true;
            }
        }
        super.onGamePadEvent(activeButtons, abAxesPosition, direction);
        // Both paths return true whatever the base handler does with the event.
        return true;
    }

    @Override
    public String toString(){
        return "QQSpeedMobileLayout{sceneId=" + sceneId + ", gameId='" + gameId + "'}";
    }

    public QQSpeedMobileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QQSpeedMobileLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean shouldReceiveEvent(int key){
        // Example: key 1009 has an entry of true and gives true; key 7 has no entry and falls to
        // the default, which is also true.
        if (this.receiveEventMap.get(Integer.valueOf(key)) != null){
            return this.receiveEventMap.get(Integer.valueOf(key)).booleanValue();
        }
        return true;
    }
}
