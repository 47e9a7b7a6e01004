/*
 * A ConstraintLayout that holds StartTVNavigationItem children placed on a row/column grid and
 * turns gamepad keys into selection moves and mouse actions on a TvGameView. Each added item gets
 * this layout as its selection listener, and the layout counts it and widens the grid bounds.
 * D-pad presses go through findNeighbor to select an adjacent item; at the top or bottom edge they
 * can instead send D-pad keys or wheel events. Selecting an item calls back onSelectionChanged,
 * which deselects the old item, stores selectedItem and can move the cursor or click there.
 * Confirm buttons click the selected item's point when released. setGameView must run before any
 * cursor or click work, and it also registers the keyboard listener that hides the selected item
 * while the keyboard is shown.
 */
package com.tencent.start.gameadapter.element;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.mtt.hippy.uimanager.NativeGestureDispatcher;
import com.tencent.start.R;
import com.tencent.start.sdk.utils.ViewUtils;
import com.tencent.start.game.TvGameView;
import com.tencent.start.sdk.StartEventLooper;

import app.event2.EventEvvivoFinishLoadScene;
import app.client.core.element.GameElement;
import app.keyboard.ImeTypes;
import app.log.Logger2;

import org.greenrobot.eventbus.EventBus;

/**
 * 通过此组件的布局处理方向按键事件以及鼠标的事件
 * <p>
 * 目前只支持上下左右的逻辑
 * <p>
 * 如果需要区分手柄哪个按键，通过sourceKeyCode设置需要映射的按键
 */
public class StartTVNavigationElement extends ConstraintLayout implements
        GameElement,
        StartTVNavigationItem.OnSelectedListener,
        TvGameView.KeyboardChangeListener {

    /**
     * 方向
     */
    public final int directionUp = 0x00;
    /**
     * Direction codes passed to findNeighbor; they are final ints with constant values, so its
     * switch can use them as case labels.
     */
    public final int directionDown = 0x01;
    public final int directionLeft = 0x02;
    public final int directionRight = 0x03;
    /**
     * defaultNone marks an item with no related control; defaultKeyCode is what
     * getGameControllerKeyCode returns until sourceKeyCode is set from XML or setSourceKeyCode.
     */
    public final static int defaultNone = -1;
    public final static int defaultKeyCode = -2;
    public final static int defaultIndex = -3;
    /**
     * Stays null until setGameView; clickAt and moveCursor return early while it or its render is
     * null, and confirm handling stops before computing a point.
     */
    public TvGameView gameView = null;
    /**
     * 用于获取KeyCode的按键
     */
    public int sourceKeyCode = defaultKeyCode;
    /**
     * 是否触发鼠标滑动事件，默认为真
     */
    public boolean hoverSelectedItem = true;
    /**
     * 是否触发鼠标点击
     */
    public boolean clickSelectedItem = false;
    /**
     * 选中时是否先点击(0,0)，延迟后再点击目标位置，默认为否
     */
    public boolean clickSelectedDelay = false;
    /**
     * 上下事件触发后，是否执行上下按键事件
     */
    public boolean executeDpadEvent = false;

    /**
     * 上下事件触发后，是否执行鼠标滚轮事件
     */
    public boolean executeWheelEvent = false;
    /**
     * Current selection, assigned only in onSelectionChanged; while null, the first D-pad press
     * selects the first item child instead of moving.
     */
    public StartTVNavigationItem selectedItem = null;
    /**
     * Raised in onViewAdded; rowCount and columnCount are the highest index plus one, so items in
     * rows 0 and 3 give rowCount 4 even though rows 1 and 2 are empty.
     */
    public int itemCount = 0;
    public int rowCount = 0;
    public int columnCount = 0;
    /**
     * When true, each attach to a window posts EventEvvivoFinishLoadScene(0) on the default
     * EventBus.
     */
    public boolean needNotify = false;

    /**
     * All three constructors end in init, so XML attributes override the field initializers above.
     */
    public StartTVNavigationElement(Context context) {
        super(context);
        init(context, null, 0);
    }

    public StartTVNavigationElement(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public StartTVNavigationElement(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * The press and the release are scheduled separately on this view's handler, 16 ms and 50 ms
     * after the call, so the button is held for about 34 ms and the method returns before either
     * step runs.
     */
    private void clickAt(int posX, int posY) {
        if (gameView == null || gameView.getRender() == null) {
            return;
        }

        // 先移动到目标旁边，再分帧移动到目标位置并按下、抬起鼠标左键
        gameView.sendCursorMove(posX - 1, posY - 1);
        postDelayed(() -> {
            gameView.setCenter(posX, posY);
            gameView.sendDelayedMouseKey(1, true, posX, posY);
        }, 16);
        postDelayed(() -> gameView.sendDelayedMouseKey(1, false, posX, posY), 50);
    }

    /**
     * Each flag is overwritten only when its attribute is present, so missing attributes keep the
     * field initializer. Each TypedArray is recycled once its values are read.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        final TypedArray elementArray = getContext().obtainStyledAttributes(attrs, R.styleable.StartTVElement, defStyleAttr,
                0);
        if (elementArray.hasValue(R.styleable.StartTVElement_sourceKeyCode)) {
            sourceKeyCode = elementArray.getInt(R.styleable.StartTVElement_sourceKeyCode, sourceKeyCode);
        }
        elementArray.recycle();

        // The executeScrollWheelEvent attribute feeds the executeWheelEvent field.
        final TypedArray navigationArray = getContext().obtainStyledAttributes(attrs, R.styleable.StartTVNavigationElement, defStyleAttr,
                0);
        if (navigationArray.hasValue(R.styleable.StartTVNavigationElement_hoverSelectedItem)) {
            hoverSelectedItem = navigationArray.getBoolean(R.styleable.StartTVNavigationElement_hoverSelectedItem, hoverSelectedItem);
        }
        if (navigationArray.hasValue(R.styleable.StartTVNavigationElement_executeDpadEvent)) {
            executeDpadEvent = navigationArray.getBoolean(R.styleable.StartTVNavigationElement_executeDpadEvent, executeDpadEvent);
        }
        if (navigationArray.hasValue(R.styleable.StartTVNavigationElement_executeScrollWheelEvent)) {
            executeWheelEvent = navigationArray.getBoolean(R.styleable.StartTVNavigationElement_executeScrollWheelEvent, executeWheelEvent);
        }
        if (navigationArray.hasValue(R.styleable.StartTVNavigationElement_clickSelectedItem)) {
            clickSelectedItem = navigationArray.getBoolean(R.styleable.StartTVNavigationElement_clickSelectedItem, clickSelectedItem);
        }
        if (navigationArray.hasValue(R.styleable.StartTVNavigationElement_clickSelectedDelay)) {
            clickSelectedDelay = navigationArray.getBoolean(R.styleable.StartTVNavigationElement_clickSelectedDelay, clickSelectedDelay);
        }
        navigationArray.recycle();
    }

    /**
     * Returns false when there are no items or the key is not one handled here, so the caller can
     * route it elsewhere. Confirm and D-pad keys return true on both press and release, even when
     * nothing is done.
     */
    @Override
    public boolean handleKey(int keyCode, boolean down1) {
        if (itemCount == 0) {
            Logger2.e("StartTVNavigationElement handleEvent when no items key " + keyCode + " isDown " + down1);
            return false;
        }
        // 处理确认类按键（A、X、右摇杆按下）
        if (keyCode == KeyEvent.KEYCODE_BUTTON_A || keyCode == KeyEvent.KEYCODE_BUTTON_X || keyCode == KeyEvent.KEYCODE_BUTTON_THUMBR) {
            // Confirm keys act only on release; the press is consumed with no action, so one tap
            // yields one click.
            if (selectedItem == null || down1) {
                return true;
            }
            // 抬手的时候进行处理
            if (gameView == null) {
                return true;
            }
            // Target point is the item's origin in gameView plus its size times the normalized
            // fractions: an item at (100, 200) that is 80x40 with 0.5/0.5 gives (140, 220).
            int[] inGameViewPos = new int[2];
            ViewUtils.getPosInParentView(selectedItem, gameView, inGameViewPos);
            int mouseX = (int) (inGameViewPos[0] + selectedItem.getWidth() * selectedItem.getMouseNormalizedX());
            int mouseY = (int) (inGameViewPos[1] + selectedItem.getHeight() * selectedItem.getMouseNormalizedY());
            // ACTION_SELECT only clicks. ACTION_CLICK clicks and then calls sendTouch with the
            // item's keyboard position, its mapped IME type and its commit mode. Any other value
            // does nothing, but the key is still consumed.
            int actionType = selectedItem.getClickActionType();
            switch (actionType) {
                case StartTVNavigationItem.ACTION_SELECT: {
                    clickAt(mouseX, mouseY);
                }
                break;
                case StartTVNavigationItem.ACTION_CLICK: {
                    clickAt(mouseX, mouseY);
                    gameView.sendTouch(0, selectedItem.getKeyBoardVerticalPos(),
                            toKeyboardType(selectedItem.getInputMethodType()),
                            selectedItem.getCommitTextType(),
                            40);
                }
                break;
                default:
                    break;
            }
            return true;
        }
        // D-pad keys act only on press; the release is swallowed.
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_DPAD_DOWN ||
                keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            if (down1) {
                if (selectedItem == null) {
                    // 没有item被选择则选中第1个
                    for (int i = 0; i < getChildCount(); ++i) {
                        View view = getChildAt(i);
                        if (view instanceof StartTVNavigationItem) {
                            StartTVNavigationItem item = (StartTVNavigationItem) view;
                            item.setSelected(true);
                            return true;
                        }
                    }
                    return true;
                } else {
                    // Up and down at the grid edge fall back to executeDpadEvent and
                    // executeWheelEvent, and both fire when both flags are set. Left and right at
                    // an edge do nothing.
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_DPAD_UP: {
                            StartTVNavigationItem neighbor = findNeighbor(selectedItem, directionUp);
                            if (neighbor != null) {
                                neighbor.setSelected(true);
                            } else {
                                if (executeDpadEvent) {
                                    sendVerticalKey(true);
                                }
                                if (executeWheelEvent) {
                                    scrollWheel(true);
                                }
                            }
                        }
                        break;
                        case KeyEvent.KEYCODE_DPAD_DOWN: {
                            StartTVNavigationItem neighbor = findNeighbor(selectedItem, directionDown);
                            if (neighbor != null) {
                                neighbor.setSelected(true);
                            } else {
                                if (executeDpadEvent) {
                                    sendVerticalKey(false);
                                }
                                if (executeWheelEvent) {
                                    scrollWheel(false);
                                }
                            }
                        }
                        break;
                        case KeyEvent.KEYCODE_DPAD_LEFT: {
                            StartTVNavigationItem neighbor = findNeighbor(selectedItem, directionLeft);
                            if (neighbor != null) {
                                neighbor.setSelected(true);
                            }
                        }
                        break;
                        case KeyEvent.KEYCODE_DPAD_RIGHT: {
                            StartTVNavigationItem neighbor = findNeighbor(selectedItem, directionRight);
                            if (neighbor != null) {
                                neighbor.setSelected(true);
                            }
                        }
                        break;
                        default:
                            break;
                    }
                }
            }
            return true;
        }
        Logger2.e("StartTVNavigationElement handleEvent unknown key " + keyCode + " isDown "
                + down1);
        return false;
    }

    /**
     * Both pinyin QWERTY codes map to PY_QWERTY. Any code not listed, 0 included, also falls back
     * to PY_QWERTY.
     */
    private ImeTypes.InputType toKeyboardType(int inputType) {
        switch (inputType) {
            case StartTVNavigationItem.IME_PINYIN_QWERTY:
            case StartTVNavigationItem.IME_PINYIN_QWERTY_ALT:
                return ImeTypes.InputType.PY_QWERTY;
            case StartTVNavigationItem.IME_EN_QWERTY:
                return ImeTypes.InputType.EN_QWERTY;
            case StartTVNavigationItem.IME_PINYIN_SYMBOL:
                return ImeTypes.InputType.PY_SYMBOL;
            case StartTVNavigationItem.IME_EN_SYMBOL:
                return ImeTypes.InputType.EN_SYMBOL;
            default:
                return ImeTypes.InputType.PY_QWERTY;
        }
    }

    @Override
    public boolean handlePress(boolean activeOrNot) {
        return false;
    }

    @Override
    public NativeGestureDispatcher getGestureDispatcher() {
        return null;
    }

    /**
     * Returns -2 (defaultKeyCode) unless a sourceKeyCode attribute or setSourceKeyCode supplied
     * another value.
     */
    @Override
    public int getGameControllerKeyCode() {
        return sourceKeyCode;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Posts again on every reattach while needNotify stays true.
        if (needNotify) {
            EventBus.getDefault().post(new EventEvvivoFinishLoadScene(0));
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Undoes the registration from setGameView. The gameView field keeps its value, so
        // keyboard callbacks resume only if setGameView is called again after reattach.
        if (gameView != null) {
            gameView.removeKeyboardChangeListener(this);
        }
        super.onDetachedFromWindow();
    }

    /**
     * Only the current selection is hidden or shown; transX and transY are ignored. For click-type
     * items, the item's setVisibility override also flips its related view.
     */
    @Override
    public void onKeyboardChange(boolean keyboardShown, int transX, int transY) {
        if (selectedItem != null) {
            selectedItem.setVisibility(keyboardShown ? INVISIBLE : VISIBLE);
        }
    }

    /**
     * Counts only StartTVNavigationItem children and makes this layout their selection listener.
     */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof StartTVNavigationItem) {
            StartTVNavigationItem item = (StartTVNavigationItem) child;
            item.setOnSelectedListener(this);
            itemCount++;
            rowCount = Math.max(rowCount, item.getIndexRow() + 1);
            columnCount = Math.max(columnCount, item.getIndexColumn() + 1);
            // The selection is posted so it runs after the item is wired up. If several items are
            // default-selected, the posts run in add order, and each one deselects the previous
            // through onSelectionChanged, so the last one stays selected.
            if (item.isDefaultSelected()) {
                post(() -> item.setSelected(true));
            }
        }
    }

    public void setClickSelectedDelay(boolean clickSelectedDelay) {
        this.clickSelectedDelay = clickSelectedDelay;
    }

    public void setClickSelectedItem(boolean clickSelectedItem) {
        this.clickSelectedItem = clickSelectedItem;
    }

    public void setExecuteDpadEvent(boolean executeDpadEvent) {
        this.executeDpadEvent = executeDpadEvent;
    }

    public void setExecuteWheelEvent(boolean executeWheelEvent) {
        this.executeWheelEvent = executeWheelEvent;
    }

    /**
     * view must be non-null because it is dereferenced to register this layout as its keyboard
     * listener.
     */
    @Override
    public void setGameView(TvGameView view) {
        this.gameView = view;
        view.addKeyboardChangeListener(this);
    }

    public void setHoverSelectedItem(boolean hoverSelectedItem) {
        this.hoverSelectedItem = hoverSelectedItem;
    }

    @Override
    public void setGestureDispatcher(NativeGestureDispatcher gestureDispatcher) {

    }

    @Override
    public void setNeedNotify(boolean needNotify) {
        this.needNotify = needNotify;
    }

    public void setSourceKeyCode(int keyCode) {
        this.sourceKeyCode = keyCode;
    }

    @Override
    public void onSelectionChanged(StartTVNavigationItem item, boolean selected) {
        // Deselect callbacks are ignored. This also ends the chain where old.setSelected(false)
        // calls back into this method.
        if (!selected) {
            return;
        }
        StartTVNavigationItem old = selectedItem;
        if (old != null && old != item) {
            old.setSelected(false);
        }
        selectedItem = item;
        // Re-selecting the same item, as scrollWheel does, repeats the cursor move and the click.
        // Hover and click can both run for one selection.
        if (hoverSelectedItem && gameView != null) {
            int[] inGameViewPos = new int[2];
            ViewUtils.getPosInParentView(item, gameView, inGameViewPos);
            int x = (int) (inGameViewPos[0] + selectedItem.getWidth() * selectedItem.getMouseNormalizedX());
            int y = (int) (inGameViewPos[1] + selectedItem.getHeight() * selectedItem.getMouseNormalizedY());
            moveCursor(x, y);
        }
        // Recomputes the same target point as the hover branch; selectedItem equals item at this
        // step.
        if (clickSelectedItem && gameView != null) {
            int[] inGameViewPos = new int[2];
            ViewUtils.getPosInParentView(selectedItem, gameView, inGameViewPos);
            int x = (int) (inGameViewPos[0] + selectedItem.getWidth() * selectedItem.getMouseNormalizedX());
            int y = (int) (inGameViewPos[1] + selectedItem.getHeight() * selectedItem.getMouseNormalizedY());
            // Clicks (0, 0) first, then starts the target click 50 ms later, once the first click
            // has released. Each clickAt adds its own 16 ms and 50 ms steps.
            if (clickSelectedDelay) {
                clickAt(0, 0);
                postDelayed(() -> clickAt(x, y), 50);
            } else {
                clickAt(x, y);
            }
        }
    }

    /**
     * Only moves the cursor, one pixel up-left of the target and then onto it 16 ms later; no
     * button events are sent.
     */
    private void moveCursor(int posX, int posY) {
        if (gameView == null || gameView.getRender() == null) {
            return;
        }

        // 先移动到目标旁边，下一帧再移动到目标位置
        gameView.setCenter(posX - 1, posY - 1);
        postDelayed(() -> gameView.setCenter(posX, posY), 16);
    }

    /**
     * Up sends +1 and down sends -1. Re-selecting the current item then reruns onSelectionChanged,
     * so the cursor returns over the item and may click if clickSelectedItem is set.
     */
    private void scrollWheel(boolean isUp) {
        if (isUp) {
            StartEventLooper.sendWheelEvent(1f);
        } else {
            StartEventLooper.sendWheelEvent(-1f);
        }
        if (selectedItem != null) {
            selectedItem.setSelected(true);
        }
    }

    /**
     * Runs 100 ms later on the UI thread through postDelayed. The 16 ms sleep between key down and
     * key up happens inside that posted action.
     */
    private void sendVerticalKey(boolean isUp) {
        postDelayed(() -> {
            if (isUp) {
                StartEventLooper.sendStartKeyboardKey(KeyEvent.KEYCODE_DPAD_UP, true);
                try {
                    Thread.sleep(16);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                StartEventLooper.sendStartKeyboardKey(KeyEvent.KEYCODE_DPAD_UP, false);
            } else {
                StartEventLooper.sendStartKeyboardKey(KeyEvent.KEYCODE_DPAD_DOWN, true);
                try {
                    Thread.sleep(16);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                StartEventLooper.sendStartKeyboardKey(KeyEvent.KEYCODE_DPAD_DOWN, false);
            }
        }, 100);
    }

    /**
     * Searches only the row or column one step away, so if that row is empty it returns null even
     * when rows further on have items. Within that line it picks the item with the smallest index
     * gap, and ties go to the earliest child because the comparison is strict.
     */
    private StartTVNavigationItem findNeighbor(StartTVNavigationItem item, int direction) {
        int row = item.getIndexRow();
        int column = item.getIndexColumn();
        StartTVNavigationItem neighbor = null;
        int nearly = Integer.MAX_VALUE;
        switch (direction) {
            case directionUp: {
                // Example: from row 1, column 2, items in row 0 at columns 0 and 4 are both 2
                // away, so the one added first wins.
                int targetRow = row - 1;
                if (targetRow >= 0) {
                    for (int i = 0; i < getChildCount(); ++i) {
                        View view = getChildAt(i);
                        if (view instanceof StartTVNavigationItem) {
                            StartTVNavigationItem itemView = (StartTVNavigationItem) view;
                            if (itemView.getIndexRow() == targetRow) {
                                int distance = Math.abs(itemView.getIndexColumn() - column);
                                if (distance < nearly) {
                                    nearly = distance;
                                    neighbor = itemView;
                                }
                            }
                        }
                    }
                }
            }
            break;
            case directionDown: {
                int targetRow = row + 1;
                // Bounded by rowCount from onViewAdded; a target row outside the range returns
                // null and sends handleKey to its edge fallback.
                if (targetRow < rowCount) {
                    for (int i = 0; i < getChildCount(); ++i) {
                        View view = getChildAt(i);
                        if (view instanceof StartTVNavigationItem) {
                            StartTVNavigationItem itemView = (StartTVNavigationItem) view;
                            if (itemView.getIndexRow() == targetRow) {
                                int distance = Math.abs(itemView.getIndexColumn() - column);
                                if (distance < nearly) {
                                    nearly = distance;
                                    neighbor = itemView;
                                }
                            }
                        }
                    }
                }
            }
            break;
            // Left and right mirror up and down with rows and columns swapped, bounded by 0 and
            // columnCount.
            case directionLeft: {
                int targetColumn = column - 1;
                if (targetColumn >= 0) {
                    for (int i = 0; i < getChildCount(); ++i) {
                        View view = getChildAt(i);
                        if (view instanceof StartTVNavigationItem) {
                            StartTVNavigationItem itemView = (StartTVNavigationItem) view;
                            if (itemView.getIndexColumn() == targetColumn) {
                                int distance = Math.abs(itemView.getIndexRow() - row);
                                if (distance < nearly) {
                                    nearly = distance;
                                    neighbor = itemView;
                                }
                            }
                        }
                    }
                }
            }
            break;
            case directionRight: {
                int targetColumn = column + 1;
                if (targetColumn < columnCount) {
                    for (int i = 0; i < getChildCount(); ++i) {
                        View view = getChildAt(i);
                        if (view instanceof StartTVNavigationItem) {
                            StartTVNavigationItem itemView = (StartTVNavigationItem) view;
                            if (itemView.getIndexColumn() == targetColumn) {
                                int distance = Math.abs(itemView.getIndexRow() - row);
                                if (distance < nearly) {
                                    nearly = distance;
                                    neighbor = itemView;
                                }
                            }
                        }
                    }
                }
            }
            break;
        }
        return neighbor;
    }
}
