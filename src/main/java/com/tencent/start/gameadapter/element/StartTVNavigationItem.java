/*
 * A View that marks one selectable cell of the navigation grid and carries its row and column,
 * normalized click point, click action, IME settings and optional related control, read from XML
 * attributes or setters. setSelected passes every change, selected or not, to the registered
 * OnSelectedListener, which the navigation layout sets to itself when the item is added.
 * setVisibility shows the related view while a click-type item is hidden and hides it while the
 * item is shown. When showWithEvvivo is set, both methods also send Hippy view events. relatedView
 * is resolved from the parent only when the item is attached. The GameElement key, press and
 * gesture methods do nothing here.
 */
package com.tencent.start.gameadapter.element;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.uimanager.HippyViewEvent;
import com.tencent.mtt.hippy.uimanager.NativeGestureDispatcher;
import com.tencent.start.R;
import com.tencent.start.game.TvGameView;

import app.event2.EventEvvivoFinishLoadScene;
import app.client.core.element.GameElement;
import app.keyboard.ImeTypes;
import app.threading.ThreadHelper;

import org.greenrobot.eventbus.EventBus;

public class StartTVNavigationItem extends View implements GameElement {

    /**
     * Zero-based grid position; the navigation layout uses these to find neighbors and sizes its
     * grid at the largest index plus one.
     */
    public int indexRow = 0;
    public int indexColumn = 0;
    /**
     * Read by the navigation layout only when the item is added to it, so a later change does not
     * select the item.
     */
    public boolean isDefaultSelected = false;
    /**
     * Fractions of width and height for the click point, 0.5 being the center; they are not
     * clamped, so values outside 0..1 land outside the item.
     */
    public float mouseNormalizedX = 0.5f;
    public float mouseNormalizedY = 0.5f;
    /**
     * Passed to sendTouch when a confirm key is released on an ACTION_CLICK item.
     */
    public float keyBoardVerticalPos = 0.5f;
    public OnSelectedListener onSelectedListener = null;
    /**
     * Resolved in onAttachedToWindow; stays null before attach or when the id is not found, and
     * setVisibility then skips it.
     */
    public View relatedView = null;
    public int clickActionType = ACTION_SELECT;
    public int inputMethodType = IME_PINYIN_QWERTY;
    /**
     * Resource id from the relateControl attribute; defaultNone (-1) means no related control.
     */
    public int relatedControlId = StartTVNavigationElement.defaultNone;
    public boolean needNotify = false;
    /**
     * Gates the onTvSelected and onTvVisibility Hippy events; customViewTag is sent with them as
     * viewTag.
     */
    public boolean showWithEvvivo = false;
    public ImeTypes.InputMode commitTextType = ImeTypes.InputMode.AUTO;
    public String customViewTag;


    /**
     * ACTION values are compared in the layout's confirm handling; the IME values are mapped there
     * by toKeyboardType.
     */
    public final static int ACTION_SELECT = 1;
    public final static int ACTION_CLICK = 2;
    public final static int IME_PINYIN_QWERTY = 1;
    public final static int IME_EN_QWERTY = 2;
    public final static int IME_PINYIN_QWERTY_ALT = 3;
    public final static int IME_PINYIN_SYMBOL = 4;
    public final static int IME_EN_SYMBOL = 5;

    public StartTVNavigationItem(Context context) {
        super(context);
        readAttributes(context, null, 0);
    }

    public StartTVNavigationItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs, 0);
    }

    public StartTVNavigationItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr);
    }

    @Override
    public void setGameView(TvGameView view) {

    }

    /**
     * Each field changes only when its attribute is present; otherwise the initializer stays.
     */
    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.StartTVNavigationItem, defStyleAttr,
                0);
        if (typedArray.hasValue(R.styleable.StartTVNavigationItem_indexRow)) {
            indexRow = typedArray.getInt(R.styleable.StartTVNavigationItem_indexRow, indexRow);
        }
        if (typedArray.hasValue(R.styleable.StartTVNavigationItem_indexColumn)) {
            indexColumn = typedArray.getInt(R.styleable.StartTVNavigationItem_indexColumn, indexColumn);
        }
        if (typedArray.hasValue(R.styleable.StartTVNavigationItem_selected)) {
            isDefaultSelected = typedArray.getBoolean(R.styleable.StartTVNavigationItem_selected, isDefaultSelected);
        }
        if (typedArray.hasValue(R.styleable.StartTVNavigationItem_mouseNormalizedX)) {
            mouseNormalizedX = typedArray.getFloat(R.styleable.StartTVNavigationItem_mouseNormalizedX, mouseNormalizedX);
        }
        if (typedArray.hasValue(R.styleable.StartTVNavigationItem_mouseNormalizedY)) {
            mouseNormalizedY = typedArray.getFloat(R.styleable.StartTVNavigationItem_mouseNormalizedY, mouseNormalizedY);
        }
        if (typedArray.hasValue(R.styleable.StartTVNavigationItem_clickActionType)) {
            clickActionType = typedArray.getInt(R.styleable.StartTVNavigationItem_clickActionType, clickActionType);
        }
        if (typedArray.hasValue(R.styleable.StartTVNavigationItem_keyBoardVerticalPos)) {
            keyBoardVerticalPos = typedArray.getFloat(R.styleable.StartTVNavigationItem_keyBoardVerticalPos, keyBoardVerticalPos);
        }
        if (typedArray.hasValue(R.styleable.StartTVNavigationItem_relateControl)) {
            relatedControlId = typedArray.getResourceId(R.styleable.StartTVNavigationItem_relateControl, relatedControlId);
        }
        if (typedArray.hasValue(R.styleable.StartTVNavigationItem_inputMethodType)) {
            inputMethodType = typedArray.getInt(R.styleable.StartTVNavigationItem_inputMethodType, IME_PINYIN_QWERTY);
        }
        // The attribute is compared against InputMode ordinals, so the XML value order must match
        // the enum order; an integer that matches no ordinal becomes AUTO.
        if (typedArray.hasValue(R.styleable.StartTVNavigationItem_inputCommitTextType)) {
            int type = typedArray.getInt(R.styleable.StartTVNavigationItem_inputCommitTextType, commitTextType.ordinal());
            if (type == ImeTypes.InputMode.IME_TEXT.ordinal()) {
                commitTextType = ImeTypes.InputMode.IME_TEXT;
            } else if (type == ImeTypes.InputMode.KEYBOARD_KEY.ordinal()) {
                commitTextType = ImeTypes.InputMode.KEYBOARD_KEY;
            } else {
                commitTextType = ImeTypes.InputMode.AUTO;
            }
        }
        typedArray.recycle();
    }

    public int getClickActionType() {
        return clickActionType;
    }

    public ImeTypes.InputMode getCommitTextType() {
        return commitTextType;
    }

    public int getIndexColumn() {
        return indexColumn;
    }

    public int getIndexRow() {
        return indexRow;
    }

    public int getInputMethodType() {
        return inputMethodType;
    }

    public float getKeyBoardVerticalPos() {
        return keyBoardVerticalPos;
    }

    public float getMouseNormalizedX() {
        return mouseNormalizedX;
    }

    public float getMouseNormalizedY() {
        return mouseNormalizedY;
    }

    @Override
    public boolean handleKey(int keyCode, boolean down) {
        return false;
    }

    @Override
    public boolean handlePress(boolean enabled) {
        return false;
    }

    @Override
    public NativeGestureDispatcher getGestureDispatcher() {
        return null;
    }

    @Override
    public int getGameControllerKeyCode() {
        return 0;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resets relatedView first so a reference from an earlier attach is not kept. The lookup
        // searches only the parent's subtree, and the found view is hidden whatever the click
        // action type is.
        if (relatedControlId != StartTVNavigationElement.defaultNone) {
            relatedView = null;
            ViewGroup group = (ViewGroup) getParent();
            if (group != null) {
                View target = group.findViewById(relatedControlId);
                relatedView = target;
            }
            if (relatedView != null) {
                relatedView.setVisibility(INVISIBLE);
            }
        }
        if (needNotify) {
            EventBus.getDefault().post(new EventEvvivoFinishLoadScene(0));
        }
    }

    @Override
    public void setGestureDispatcher(NativeGestureDispatcher gestureDispatcher) {

    }

    public void setClickActionType(int type) {
        this.clickActionType = type;
    }

    public void setCommitTextType(ImeTypes.InputMode inputType) {
        this.commitTextType = inputType;
    }

    public void setIndexColumn(int indexColumn) {
        this.indexColumn = indexColumn;
    }

    public void setIndexRow(int indexRow) {
        this.indexRow = indexRow;
    }

    public void setInputMethodType(int inputMethodType) {
        this.inputMethodType = inputMethodType;
    }

    public void setIsDefaultSelected(boolean isDefaultSelected) {
        this.isDefaultSelected = isDefaultSelected;
    }

    public void setKeyBoardVerticalPos(float keyBoardVerticalPos) {
        this.keyBoardVerticalPos = keyBoardVerticalPos;
    }

    public void setMouseNormalizedX(float mouseNormalizedX) {
        this.mouseNormalizedX = mouseNormalizedX;
    }

    public void setMouseNormalizedY(float mouseNormalizedY) {
        this.mouseNormalizedY = mouseNormalizedY;
    }

    @Override
    public void setNeedNotify(boolean needNotify) {
        this.needNotify = needNotify;
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.onSelectedListener = listener;
    }

    /**
     * super runs first so isSelected() already holds the new state when the listener runs.
     * Selecting forces VISIBLE through the override below, which can hide the related view and
     * send a visibility event before the listener is called.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (selected) {
            setVisibility(View.VISIBLE);
        }
        if (onSelectedListener != null) {
            onSelectedListener.onSelectionChanged(this, selected);
        }
        if (showWithEvvivo) {
            HippyMap data = new HippyMap();
            data.pushBoolean("selectState", selected);
            data.pushString("viewTag", customViewTag);
            HippyViewEvent event = new HippyViewEvent("onTvSelected");
            event.send(this, data);
        }
    }

    public void setShowWithEvvivo(boolean showWithEvvivo) {
        this.showWithEvvivo = showWithEvvivo;
    }

    @Override
    public void setVisibility(int visibility) {
        if (clickActionType == ACTION_CLICK) {
            // Applies only to click-type items with a resolved related view. The related view is
            // always set opposite to this item, and that happens before the item's own visibility
            // changes.
            if (relatedControlId != StartTVNavigationElement.defaultNone && relatedView != null) {
                if (visibility == View.VISIBLE) {
                    relatedView.setVisibility(View.INVISIBLE);
                } else {
                    relatedView.setVisibility(View.VISIBLE);
                }
            }
        }
        super.setVisibility(visibility);
        if (showWithEvvivo) {
            HippyMap data = new HippyMap();
            data.pushBoolean("showState", visibility == VISIBLE);
            data.pushString("viewTag", customViewTag);
            HippyViewEvent event = new HippyViewEvent("onTvVisibility");
            event.send(this, data);
        }
    }

    public boolean isDefaultSelected() {
        return isDefaultSelected;
    }

    public void setCustomViewTag(String customViewTag) {
        this.customViewTag = customViewTag;
    }

    /**
     * false is ignored. true posts setSelected to the main handler, so the selection and its
     * listener callback run later on the main thread.
     */
    public void setSelectedDelayed(boolean selected) {
        if (selected) {
            ThreadHelper.getMainHandler().post(() -> {
                setSelected(true);
            });
        }
    }

    /**
     * Called with both true and false; the navigation layout ignores false.
     */
    public interface OnSelectedListener {
        void onSelectionChanged(StartTVNavigationItem item, boolean selected);
    }
}
