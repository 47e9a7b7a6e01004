/*
 * Adapts StartTVLayout for one game with a single registered layout (key 2). It blocks input when
 * the game adapter, checked in bindGame, reports the scene as interrupted. reportKeyEvent adds
 * analytics: a percent of 2 or 3 sends one of two fixed report events through the hosting
 * StartBaseActivity before the base handling runs.
 */
package com.tencent.start.gameadapter.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.start.R;
import com.tencent.start.gameadapter.StartTVLayout;
import com.tencent.start.ui.StartBaseActivity;

import app.client.core.game.adapter.GameAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class WarframeVirtualLayout extends StartTVLayout {

    /**
     * Written by bindGame. When true, both onGamePadEvent overloads return true and skip the base
     * class.
     */
    public boolean isInterruptedEvent = false;

    public WarframeVirtualLayout(@NotNull Context context) {
        super(context);
    }

    public WarframeVirtualLayout(@NotNull Context context, boolean force) {
        // Passes the force flag straight to the matching base constructor.
        super(context, force);
    }

    public WarframeVirtualLayout(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void initLayouts(Context context) {
        layoutMap.put(2, R.layout.layout_start_tv_game_400000_2);
        // Key 1 is flagged enabled even though only key 2 has a layout here.
        keyEnabledMap.put(1, true);
        keyEnabledMap.put(2, true);
    }

    @Override
    public void bindGame() {
        gameAdapter = GameAdapterFactory.get(gameId);
        if (gameAdapter != null) {
            gameAdapter.setCallback(gameCallback);
            // The interrupted state is sampled once for the sceneId current at bind time. With no
            // adapter for gameId, the flag keeps its current value.
            isInterruptedEvent = gameAdapter.isInterruptedScene(sceneId);
        }
    }

    @Override
    public boolean onGamePadEvent(int action, boolean down) {
        if (isInterruptedEvent) return true;
        return super.onGamePadEvent(action, down);
    }

    @Override
    public boolean onGamePadEvent(boolean[] eventData) {
        if (isInterruptedEvent) return true;
        return super.onGamePadEvent(eventData);
    }

    @Override
    public boolean isKeyEnabled(int keyCode) {
        if (keyEnabledMap.get(keyCode) != null) return keyEnabledMap.get(keyCode);
        return true;
    }

    @Override
    public boolean reportKeyEvent(String touchGroupId, int percent, boolean isPressed) {

        // Only percent values 2 and 3 trigger a report. The report is skipped when the view's
        // context is not a StartBaseActivity, for example a plain application context.
        if (percent == 2) {
            Context ctx = getContext();
            if (ctx instanceof StartBaseActivity) {
                ((StartBaseActivity) ctx).get_report().reportEvent(28111, 0, "", "");
            }
        } else if (percent == 3) {
            Context ctx = getContext();
            if (ctx instanceof StartBaseActivity) {
                ((StartBaseActivity) ctx).get_report().reportEvent(28112, 0, "", "");
            }
        }

        // The base handling runs on every call, reported or not, and its result is returned
        // unchanged.
        return super.reportKeyEvent(touchGroupId, percent, isPressed);
    }

    @Override
    public String toString() {
        return "WarframeVirtualLayout{" +
                "isInterruptedEvent=" + isInterruptedEvent +
                ", sceneId=" + sceneId +
                ", gameId='" + gameId + '\'' +
                '}';
    }
}
