package app.client.core.element;

import com.tencent.mtt.hippy.uimanager.HippyViewBase;
import com.tencent.start.game.TvGameView;

/**
 * A control of a virtual game layout (a key, a choice, a navigation bar, ...). The layout gives it
 * the game view, indexes it by the gamepad key it answers to, and hands it that key's presses. It is
 * also a view of the JS UI engine, which sets whether it reports its changes.
 */
public interface GameElement extends HippyViewBase {
    void setGameView(TvGameView gameView);

    int getGameControllerKeyCode();

    boolean handleKey(int keyCode, boolean pressed);

    boolean handlePress(boolean pressed);

    void setNeedNotify(boolean needNotify);
}
