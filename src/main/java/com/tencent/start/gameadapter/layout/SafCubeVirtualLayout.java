/*
 * Supplies the virtual controller layouts for one game by registering four layout resources, keys
 * 501 to 504, in the inherited layoutMap, and marking the same keys enabled in keyEnabledMap.
 * Apart from isKeyEnabled and toString, all other behaviour comes from StartTVLayout.
 */
package com.tencent.start.gameadapter.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.start.R;
import com.tencent.start.gameadapter.StartTVLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SafCubeVirtualLayout extends StartTVLayout {

    public SafCubeVirtualLayout(@NotNull Context context) {
        super(context);
    }

    public SafCubeVirtualLayout(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public SafCubeVirtualLayout(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    @Override
    public void initLayouts(Context context) {
        layoutMap.put(501, R.layout.layout_start_tv_game_800124_501);
        layoutMap.put(502, R.layout.layout_start_tv_game_800124_502);
        layoutMap.put(503, R.layout.layout_start_tv_game_800124_503);
        layoutMap.put(504, R.layout.layout_start_tv_game_800124_504);

        // Each key that has a layout is flagged true, matching the four layoutMap entries one for
        // one.
        keyEnabledMap.put(501, true);
        keyEnabledMap.put(502, true);
        keyEnabledMap.put(503, true);
        keyEnabledMap.put(504, true);
    }

    @Override
    public boolean isKeyEnabled(int keyCode) {
        // A stored flag decides the answer. Any key without an entry, such as 1 or 505, is
        // reported enabled.
        if (keyEnabledMap.get(keyCode) != null) return keyEnabledMap.get(keyCode);
        return true;
    }

    @Override
    public String toString() {
        return "SafCubeVirtualLayout{" +
                "sceneId=" + sceneId +
                ", gameId='" + gameId + '\'' +
                '}';
    }
}
