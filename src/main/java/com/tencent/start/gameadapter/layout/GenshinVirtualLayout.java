/*
 * Configures the virtual controller overlay for one game. initLayouts registers layout resources
 * and per-key enable flags in maps inherited from StartTVLayout. bindGame looks up the game
 * adapter for gameId and asks it whether the current sceneId is interrupted. While that flag is
 * set, both gamepad event overrides swallow input, and isKeyEnabled reads the key map with a
 * default of true.
 */
package com.tencent.start.gameadapter.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.start.R;
import com.tencent.start.gameadapter.StartTVLayout;

import app.client.core.game.adapter.GameAdapterFactory;
import app.log.Logger2;

public class GenshinVirtualLayout extends StartTVLayout {

    /**
     * Among the methods here, only bindGame sets this. While it is true, both onGamePadEvent
     * overloads report the event as handled without passing it to the base class. It stays false
     * when no adapter exists for gameId.
     */
    public boolean isInterruptedEvent = false;

    public GenshinVirtualLayout(Context context) {
        super(context);
    }

    public GenshinVirtualLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public GenshinVirtualLayout(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    @Override
    public void onInit(Context context) {
        Logger2.info("GenshinVirtualLayout onInit sceneId " + sceneId);
        post(() -> {

        });
    }

    @Override
    public void initLayouts(Context context) {
        // Keys 201 through 208 all map to the same 020x layout resource, so those entries differ
        // only by key.
        layoutMap.put(1, R.layout.layout_start_tv_game_200047_0001);
        layoutMap.put(2, R.layout.layout_start_tv_game_200047_0002);
        layoutMap.put(3, R.layout.layout_start_tv_game_200047_0003);
        layoutMap.put(6, R.layout.layout_start_tv_game_200047_0006);
        layoutMap.put(7, R.layout.layout_start_tv_game_200047_0007);
        layoutMap.put(8, R.layout.layout_start_tv_game_200047_0008);
        layoutMap.put(9, R.layout.layout_start_tv_game_200047_0009);
        layoutMap.put(10, R.layout.layout_start_tv_game_200047_0010);
        layoutMap.put(11, R.layout.layout_start_tv_game_200047_0011);
        layoutMap.put(12, R.layout.layout_start_tv_game_200047_0012);
        layoutMap.put(13, R.layout.layout_start_tv_game_200047_0013);
        layoutMap.put(14, R.layout.layout_start_tv_game_200047_0014);
        layoutMap.put(15, R.layout.layout_start_tv_game_200047_0015);
        layoutMap.put(51, R.layout.layout_start_tv_game_200047_0051);
        layoutMap.put(52, R.layout.layout_start_tv_game_200047_0052);
        layoutMap.put(101, R.layout.layout_start_tv_game_200047_0101);
        layoutMap.put(102, R.layout.layout_start_tv_game_200047_0102);
        layoutMap.put(151, R.layout.layout_start_tv_game_200047_0151);
        layoutMap.put(152, R.layout.layout_start_tv_game_200047_0152);
        layoutMap.put(201, R.layout.layout_start_tv_game_200047_020x);
        layoutMap.put(202, R.layout.layout_start_tv_game_200047_020x);
        layoutMap.put(203, R.layout.layout_start_tv_game_200047_020x);
        layoutMap.put(204, R.layout.layout_start_tv_game_200047_020x);
        layoutMap.put(205, R.layout.layout_start_tv_game_200047_020x);
        layoutMap.put(206, R.layout.layout_start_tv_game_200047_020x);
        layoutMap.put(207, R.layout.layout_start_tv_game_200047_020x);
        layoutMap.put(208, R.layout.layout_start_tv_game_200047_020x);
        layoutMap.put(251, R.layout.layout_start_tv_game_200047_0251);

        // Every key given a layout above also gets a true flag except 15. isKeyEnabled still
        // treats 15 as enabled because a missing entry falls back to true.
        keyEnabledMap.put(1, true);
        keyEnabledMap.put(2, true);
        keyEnabledMap.put(3, true);
        keyEnabledMap.put(6, true);
        keyEnabledMap.put(7, true);
        keyEnabledMap.put(8, true);
        keyEnabledMap.put(9, true);
        keyEnabledMap.put(10, true);
        keyEnabledMap.put(11, true);
        keyEnabledMap.put(12, true);
        keyEnabledMap.put(13, true);
        keyEnabledMap.put(14, true);
        keyEnabledMap.put(51, true);
        keyEnabledMap.put(52, true);
        keyEnabledMap.put(101, true);
        keyEnabledMap.put(102, true);
        keyEnabledMap.put(151, true);
        keyEnabledMap.put(152, true);
        keyEnabledMap.put(201, true);
        keyEnabledMap.put(202, true);
        keyEnabledMap.put(203, true);
        keyEnabledMap.put(204, true);
        keyEnabledMap.put(205, true);
        keyEnabledMap.put(206, true);
        keyEnabledMap.put(207, true);
        keyEnabledMap.put(208, true);
        keyEnabledMap.put(251, true);
    }

    @Override
    public void bindGame() {
        // When GameAdapterFactory returns null for this gameId, no callback is registered and
        // isInterruptedEvent keeps its current value, false on a fresh instance.
        gameAdapter = GameAdapterFactory.get(gameId);
        if (gameAdapter != null) {
            gameAdapter.setCallback(gameCallback);
            // The interrupted state is read once here for the current sceneId. The event overrides
            // use this stored value rather than asking the adapter on each event.
            isInterruptedEvent = gameAdapter.isInterruptedScene(sceneId);
        }
    }

    @Override
    public boolean onGamePadEvent(int action, boolean down) {
        // Returning true marks the event consumed, so the base class never sees it while the scene
        // is interrupted.
        if (isInterruptedEvent) return true;
        return super.onGamePadEvent(action, down);
    }

    @Override
    public boolean onGamePadEvent(boolean[] eventData) {
        // Same gate for the array form of the event, checked before any of eventData is looked at.
        if (isInterruptedEvent) return true;
        return super.onGamePadEvent(eventData);
    }

    @Override
    public boolean isKeyEnabled(int keyCode) {
        // The map is looked up twice. A stored Boolean is unboxed and returned, while a key with
        // no entry, such as 15 or 4, yields true.
        if (keyEnabledMap.get(keyCode) != null) return keyEnabledMap.get(keyCode);
        return true;
    }

    @Override
    public String toString() {
        return "GenshinVirtualLayout{" +
                "isInterruptedEvent=" + isInterruptedEvent +
                ", sceneId=" + sceneId +
                ", gameId='" + gameId + '\'' +
                '}';
    }
}
