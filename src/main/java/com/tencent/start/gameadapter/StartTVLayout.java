/*
 * Shows a game scene inside a TV view, either by inflating a layout resource picked from layoutIds
 * by scene id or by handing a bundle from the evvivo route component to the page loader, and turns
 * controller input into calls on GameElement views. loadScene or loadSceneWithEvvivo stores gameId
 * and sceneId, finds the TvGameView in the window once, and then either inflates and indexes the
 * layout or starts the page. Indexing walks the view tree and fills elementsByKeyCode, which the
 * three onGamePadEvent overloads read. Buttons go to the element under their own code. Stick input
 * is first reduced to four on/off direction slots, and a slot is sent to an element only when it
 * changes.
 */
package com.tencent.start.gameadapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.start.game.TvGameView;
import com.tencent.start.evvivo.fragment.EvvivoStartView;

import app.adapter.res.AppChannelConfig;
import app.client.core.element.GameElement;
import app.client.core.element.render.GameRenderer;
import app.input2.InputEventListener;
import app.input.event.InputEvent2;
import app.route.RouteComponent;
import app.route.StartRouter;
import app.evvivo.host.EvvivoHost;
import app.log.Logger2;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Hosts a scene either as an inflated XML layout or as a Evvivo page, and routes gamepad input to
 * the GameElement children indexed by their controller key code. Only one element is kept per
 * code.
 */
public class StartTVLayout extends EvvivoStartView implements InputEventListener {
    public static final int INVALID_KEY_CODE = -1;

    /**
     * Scene id 0 means no scene; on a failed layout load, loadSceneWithEvvivo skips onSceneReady
     * for it.
     */
    public static final int SCENE_NONE = 0;

    public static final int SCENE_SPECIAL = 0x378;

    public int sceneId = SCENE_NONE;

    /**
     * Found once by findGameView on the first load from an Activity context and given to each
     * element that setupElements indexes; elements indexed before it is found get null.
     */
    public TvGameView gameView = null;

    public int layoutId = 0;

    public View layoutView = null;

    public GameRenderer renderer = null;

    public String layoutTag;

    public String gameId = "";

    public boolean inputReceived = false;

    /**
     * Maps a scene id to a layout resource id; a missing entry reads as 0, which
     * loadSceneWithEvvivo treats as no layout.
     */
    public SparseIntArray layoutIds = new SparseIntArray();

    /**
     * Per-key answers for shouldReceiveEvent in Evvivo mode; an empty map means every key is
     * accepted.
     */
    public HashMap<Integer, Boolean> receiveEventMap = new HashMap<Integer, Boolean>();

    /**
     * Chooses between the Evvivo page and the inflated layout; loadSceneWithEvvivo overwrites it
     * on every load.
     */
    public boolean useEvvivo = false;

    public boolean attached = false;

    /**
     * Direction slots as last sent to elements by onGamePadEvent(boolean[], int), so only slots
     * that change are sent again as presses or releases.
     */
    public final boolean[] lastPadState = new boolean[]{ false, false, false, false };

    /**
     * Direction slots as last derived from a stick by the axis overload; a new stick sample is
     * dispatched only when it differs from this.
     */
    public final boolean[] pendingPadState = new boolean[]{ false, false, false, false };


    /**
     * One element per controller key code, filled by setupElements; codes -1, -2, -3 and 107 are
     * treated specially by the gamepad handlers below.
     */
    public SparseArray<GameElement> elementsByKeyCode = new SparseArray<>();

    public StartTVLayout(@NotNull Context context) {
        super(context);
    }

    /**
     * Sets the mode used later by loadScene and preloadEvvivoLayout.
     */
    public StartTVLayout(@NotNull Context context, boolean useEvvivo) {
        this(context);
        this.useEvvivo = useEvvivo;
    }

    public StartTVLayout(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StartTVLayout(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns false, after logging, when the evvivo component is not a EvvivoHost or yields no
     * bundle; no page load is started then.
     */
    private boolean loadEvvivoPage() {
        RouteComponent component = StartRouter.instance.findComponent("/component/evvivo");
        if (component instanceof EvvivoHost) {
            // The bundle is built from the current gameId and sceneId, so both must be set before
            // this call.
            Bundle bundle = ((EvvivoHost) component).createGameVLBundle(gameId, sceneId);
            if (bundle != null) {
                initAndLoadPage(AppChannelConfig.INSTANCE.isFeatureDisabled(), bundle, false);
                return true;
            }
        }
        Logger2.error("EvvivoStart loadEvvivoPage error");
        return false;
    }

    /**
     * gameId is stored before loading because the page bundle is built from it; the load result is
     * dropped.
     */
    public void preloadEvvivoLayout(String gameId) {
        Logger2.info("EvvivoStart preLoadEvvivoLayout gameId: " + gameId + " ,useEvvivo: " + useEvvivo);
        this.gameId = gameId;
        loadEvvivoPage();
    }

    public void setLayoutTag(String layoutTag) {
        this.layoutTag = layoutTag;
    }

    public boolean isInputReceived() {
        return inputReceived;
    }

    public boolean isAttached() {
        return attached;
    }

    /**
     * Clears the index first so elements no longer in the tree drop out, then walks this layout
     * from its root.
     */
    public void indexElements() {
        elementsByKeyCode.clear();
        setupElements(this);
    }

    /**
     * Called after a layout is inflated and indexed, just before onSceneReady.
     */
    public void onSceneInflated(Context context) {
        // override this
    }

    public void onSceneReady() {
        // override this
    }

    /**
     * Called on each non-Evvivo load after the old views are removed, even when no new layout
     * follows.
     */
    public void onSceneCleared(Context context) {
        // override this
    }

    /**
     * Removes every child, but clears the index only when a layout had been inflated, so entries
     * added by indexElements alone stay otherwise.
     */
    public void clearLayout() {
        this.removeAllViews();
        if (layoutView != null) {
            removeView(layoutView);
            layoutView = null;
            elementsByKeyCode.clear();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Read through isAttached.
        attached = true;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
    }

    /**
     * Sends changes in the four direction slots as key events: slot i maps to the i-th code from
     * getGamePadCodes. One element, the first found under -1, -2, -3 and then 107, receives all
     * four slots; without one, each code goes to its own element. Example: last state {F,F,F,F}
     * and new state {F,F,F,T} sends only slot 3, as a press, and records it. Always returns true.
     */
    @Override
    public boolean onGamePadEvent(boolean[] keyState, int gamepadIndex) {
        // Elements bound to the special codes take all directions before the per-direction elements
        GameElement directionElement = elementsByKeyCode.get(-1);

        if (directionElement == null) {
            directionElement = elementsByKeyCode.get(-2);
        }

        if (directionElement == null) {
            directionElement = elementsByKeyCode.get(-3);
        }

        if (directionElement == null) {
            directionElement = elementsByKeyCode.get(107);
        }

        for (int i = 0; i < 4; i++) {
            if (lastPadState[i] != keyState[i]) {
                int keyCode = InputEvent2.Companion.getGamePadCodes()[i];
                GameElement element = directionElement;
                if (element == null) {
                    element = elementsByKeyCode.get(keyCode);
                }
                if (element != null) {
                    element.handleKey(keyCode, keyState[i]);
                }
                // Recorded even when no element handled the change, so the same state is not sent
                // again.
                lastPadState[i] = keyState[i];
            }
        }
        return true;
    }

    /**
     * Depth-first search in child order; returns the first TvGameView found, or null.
     */
    public TvGameView findGameView(ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);

            if (child instanceof TvGameView) {
                return (TvGameView) child;
            }

            if (child instanceof ViewGroup) {
                TvGameView found = findGameView((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    /**
     * The mouse and keyboard handlers each return false, reporting the event as not consumed.
     */
    @Override
    public boolean onMouseMoveEvent(int offsetX, int offsetY, boolean relative) {
        return false;
    }

    @Override
    public boolean onMouseKeyEvent(int keyCode, int x, int y, boolean value) {
        return false;
    }

    @Override
    public boolean onMouseWheelEvent(float delta) {
        return false;
    }

    @Override
    public boolean onKeyEvent(int main, boolean value) {
        return false;
    }


    /**
     * Button A is offered first to the element under -2 and X to the element under -3. If that
     * element returns false, the button falls through to the element under its own code. With no
     * element at all, the event is still reported as consumed.
     */
    @Override
    public boolean onGamePadEvent(int main, boolean value, int index) {
        if (main == KeyEvent.KEYCODE_BUTTON_A) {
            GameElement altElement = elementsByKeyCode.get(-2);
            if (altElement != null) {
                if (altElement.handleKey(main, value)) {
                    return true;
                }
            }
        }

        if (main == KeyEvent.KEYCODE_BUTTON_X) {
            GameElement altElement = elementsByKeyCode.get(-3);
            if (altElement != null) {
                if (altElement.handleKey(main, value)) {
                    return true;
                }
            }
        }

        GameElement element = elementsByKeyCode.get(main);
        if (element != null) {
            return element.handleKey(main, value);
        }
        return true;
    }

    @Override
    public boolean onGamePadEvent(int[] keys, float[] values, int index) {
        // Only a two-axis sample on axes 0 and 1, or on axes 2 and 3, is used; any other key set
        // is ignored but still returns true.
        boolean leftStick = keys.length == 2 && keys[0] == 0 && keys[1] == 1;
        boolean rightStick = keys.length == 2 && keys[0] == 2 && keys[1] == 3;
        // An element on code 107 makes the right stick the directional input instead of the left one
        boolean hasRightStickElement = elementsByKeyCode.get(107) != null;

        // Example with no element on 107: values {0.8, -0.1} on axes 0 and 1 give slots {false,
        // false, false, true}, since only x is past 0.6; values within ±0.6 on both axes release
        // all four slots.
        if ((leftStick && !hasRightStickElement) || (rightStick && hasRightStickElement)) {
            boolean[] keyState = new boolean[]{
                    values[1] < -0.6f,
                    values[1] > 0.6f,
                    values[0] < -0.6f,
                    values[0] > 0.6f
            };

            boolean updateEvent = false;
            // pendingPadState drops repeated samples before they reach the dispatcher, whose
            // lastPadState then filters each slot again.
            for (int i = 0; i < keyState.length; i++) {
                if (keyState[i] != pendingPadState[i]) {
                    pendingPadState[i] = keyState[i];
                    updateEvent = true;
                }
            }

            if (updateEvent) {
                onGamePadEvent(keyState, index);
            }
        }
        return true;
    }

    /**
     * Depth-first: a GameElement is indexed and its own children are not searched, while other
     * ViewGroups are searched. When two elements share a key code, the later one in tree order
     * replaces the earlier one and the conflict is logged. Each indexed element gets the gameView
     * current at indexing time.
     */
    public void setupElements(ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View view = viewGroup.getChildAt(i);

            if (view instanceof GameElement) {
                GameElement element = (GameElement) view;
                element.setGameView(gameView);
                int sourceKeyCode = element.getGameControllerKeyCode();
                if (elementsByKeyCode.get(sourceKeyCode) != null) {
                    Logger2.error("StartTVLayout Element conflict keyCode "
                            + sourceKeyCode
                            + " element "
                            + elementsByKeyCode.get(sourceKeyCode)
                            + " will be replaced with "
                            + element);
                }
                elementsByKeyCode.put(sourceKeyCode, element);
            } else if (view instanceof ViewGroup) {
                setupElements((ViewGroup) view);
            }
        }
    }

    public void setReceiveEventMap(HashMap<Integer, Boolean> receiveEventMap) {
        this.receiveEventMap = receiveEventMap;
    }

    /**
     * Marks inputReceived on every query, whatever the answer. Without Evvivo nothing is received;
     * with Evvivo a key missing from a non-empty map is refused.
     */
    public boolean shouldReceiveEvent(int keyCode) {
        inputReceived = true;
        if (useEvvivo) {
            if (receiveEventMap.size() == 0) { //hippy默认全都消费
                return true;
            }
            if (receiveEventMap.get(keyCode) != null) {
                return receiveEventMap.get(keyCode);
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * Uses the current useEvvivo, which the call then writes back unchanged.
     */
    public boolean loadScene(String gameId, int sceneId) {
        return loadSceneWithEvvivo(gameId, sceneId, useEvvivo);
    }

    public boolean loadSceneWithEvvivo(String gameId, int sceneId, boolean useEvvivo) {
        this.gameId = gameId;
        this.useEvvivo = useEvvivo;
        this.sceneId = sceneId;
        Context context = getContext();
        // Looked up only while gameView is null and the context is an Activity, searching from the
        // window decor view, so later loads reuse the first view found.
        if (gameView == null && context instanceof Activity) {
            ViewGroup windowRoot = (ViewGroup) ((Activity) context).getWindow().getDecorView();
            gameView = findGameView(windowRoot);
        }
        Logger2.info("StartTVLayout loadScene: " + useEvvivo);
        if (useEvvivo) {
            // The Evvivo path returns here without clearing a previously inflated layout or calling
            // the scene callbacks.
            return loadEvvivoPage();
        } else {
            // Old views are removed before onSceneCleared, which runs on every non-Evvivo load.
            clearLayout();
            onSceneCleared(context);
            // Example: with only scene 3 mapped, sceneId 3 gets its resource id and inflates,
            // while sceneId 4 reads the default 0 and falls through to the failure path below.
            layoutId = layoutIds.get(sceneId, 0);
            if (layoutId > 0) {
                // With a non-null root, inflate attaches the views to this layout and returns this
                // layout, so setupElements indexes the whole layout. Indexing runs before the
                // callbacks, so overrides see a filled index.
                layoutView = LayoutInflater.from(context).inflate(layoutId, this);
                setupElements((ViewGroup) layoutView);
                onSceneInflated(context);
                onSceneReady();
                return true;
            }
        }

        // Reached only from the non-Evvivo path when no layout matched; any scene other than
        // SCENE_NONE still gets onSceneReady before false is returned.
        if (sceneId != SCENE_NONE) {
            onSceneReady();
        }
        Logger2.error("StartTVLayout No layoutId matches sceneId: " + sceneId);
        return false;
    }

}
