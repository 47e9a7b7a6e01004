/*
 * Turns a controller key into an on-screen text-entry action for the game view. On key press it
 * injects a simulated mouse tap at a normalized point of the game view. On key release it asks the
 * game view to open the pinyin QWERTY input method at a configured vertical position, using the
 * chosen commit mode. Settings come from XML attributes in loadAttributes or from the setters.
 * setGameView must run before any key is handled or the view is detached, because handleKey and
 * onDetachedFromWindow use gameView without a null check. It also registers the element for
 * keyboard changes, which show or hide it.
 */
package com.tencent.start.gameadapter.element;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.tencent.mtt.hippy.uimanager.NativeGestureDispatcher;
import com.tencent.start.R;
import com.tencent.start.game.TvGameView;

import app.event2.EventEvvivoFinishLoadScene;
import app.client.core.element.GameElement;
import app.keyboard.ImeTypes;

import org.greenrobot.eventbus.EventBus;

/**
 * 安卓电视开启输入法元件, 同时也能关闭输入法
 */
public class StartTVKeyboardToggleElement extends AppCompatTextView implements GameElement, TvGameView.KeyboardChangeListener {
    public TvGameView gameView = null;
    public int gameControllerKeyCode = KeyEvent.KEYCODE_UNKNOWN;       //输入控制器按键码
    public Drawable openKeyboardBackground = null;         //按钮：打开输入法时的背景
    public Drawable closeKeyboardBackground = null;        //按钮：关闭输入法时的背景
    public float editorVerticalPos = 0.0f;                 //输入法垂直位置
    public float editorNormalizedPosX = 0.0f;              //窗口归一化坐标-X
    public float editorNormalizedPosY = 0.0f;              //窗口归一化坐标-Y
    public boolean needNotify;                             //判断是否需要通知业务引擎初始化完成
    public ImeTypes.InputMode commitTextType = ImeTypes.InputMode.AUTO;  //输入类型

    public StartTVKeyboardToggleElement(Context context) {
        super(context);
        loadAttributes(context, null, 0);
    }

    public StartTVKeyboardToggleElement(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs, 0);
    }

    public StartTVKeyboardToggleElement(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(context, attrs, defStyleAttr);
    }

    private void loadAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // Attributes are read from two styleable groups in turn: the shared StartTVElement group
        // for the key code, then this element's own group. Each TypedArray is recycled before the
        // next is obtained.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.StartTVElement, defStyleAttr, 0);
        if (ta.hasValue(R.styleable.StartTVElement_sourceKeyCode)) {
            gameControllerKeyCode = ta.getInt(R.styleable.StartTVElement_sourceKeyCode, gameControllerKeyCode);
        }
        ta.recycle();
        ta = getContext().obtainStyledAttributes(attrs, R.styleable.StartTVKeyboardToggleElement, defStyleAttr, 0);
        if (ta.hasValue(R.styleable.StartTVKeyboardToggleElement_editorVerticalPos)) {
            editorVerticalPos = ta.getFloat(R.styleable.StartTVKeyboardToggleElement_editorVerticalPos, editorVerticalPos);
        }

        if (ta.hasValue(R.styleable.StartTVKeyboardToggleElement_showKeyboardBackground)) {
            openKeyboardBackground = ta.getDrawable(R.styleable.StartTVKeyboardToggleElement_showKeyboardBackground);
            // With the callback set, the drawable's invalidations redraw this view.
            openKeyboardBackground.setCallback(this);
        }

        if (ta.hasValue(R.styleable.StartTVKeyboardToggleElement_hideKeyboardBackground)) {
            closeKeyboardBackground = ta.getDrawable(R.styleable.StartTVKeyboardToggleElement_hideKeyboardBackground);
            closeKeyboardBackground.setCallback(this);
            // 初始显示打开输入法时的背景
            setBackground(openKeyboardBackground);
        }
        if (ta.hasValue(R.styleable.StartTVKeyboardToggleElement_editorNormalizedPosX)) {
            editorNormalizedPosX = ta.getFloat(R.styleable.StartTVKeyboardToggleElement_editorNormalizedPosX, editorNormalizedPosX);
        }
        if (ta.hasValue(R.styleable.StartTVKeyboardToggleElement_editorNormalizedPosY)) {
            editorNormalizedPosY = ta.getFloat(R.styleable.StartTVKeyboardToggleElement_editorNormalizedPosY, editorNormalizedPosY);
        }
        if (ta.hasValue(R.styleable.StartTVKeyboardToggleElement_editorCommitTextType)) {
            // The attribute holds an enum ordinal. A value equal to IME_TEXT's or KEYBOARD_KEY's
            // ordinal selects that mode, and any other integer, including one out of range, falls
            // back to AUTO.
            int type = ta.getInt(R.styleable.StartTVKeyboardToggleElement_editorCommitTextType, commitTextType.ordinal());
            if(type == ImeTypes.InputMode.IME_TEXT.ordinal()) {
                commitTextType = ImeTypes.InputMode.IME_TEXT;
            } else if (type == ImeTypes.InputMode.KEYBOARD_KEY.ordinal()) {
                commitTextType = ImeTypes.InputMode.KEYBOARD_KEY;
            } else {
                commitTextType = ImeTypes.InputMode.AUTO;
            }
        }
        ta.recycle();
    }

    /**
     * 模拟指定位置点击事件
     * @param x     注入坐标点的X
     * @param y     注入坐标点的Y
     */
    private void sendTapAt(final int x, final int y) {
        // Without an attached view or renderer there is nothing to inject into, so the tap is
        // dropped silently.
        if (gameView == null || gameView.getRender() == null) {
            return;
        }
        // 先移动到相邻位置, 稍后再移回目标位置按下并抬起.
        gameView.moveCursorTo(x - 1, y - 1, true);
        // Both steps are posted on this view's handler. After 16 ms the cursor moves to the target
        // and button 1 goes down. After 50 ms the button is released, so the press lasts about 34
        // ms.
        postDelayed(() -> {
            gameView.moveCursorTo(x, y, true);
            gameView.sendDelayedMouseKey(1, true, x, y);
        }, 16);
        postDelayed(() -> {
            gameView.sendDelayedMouseKey(1, false, x, y);
        }, 50);
    }

    @Override
    public int getGameControllerKeyCode() {
        return gameControllerKeyCode;
    }

    @Override
    public NativeGestureDispatcher getGestureDispatcher() {
        return null;
    }

    @Override
    public boolean handleKey(int keyCode, boolean pressed) {
        // While the game view's input method layout is showing, the key is reported as unhandled,
        // so neither the tap nor a second open request is sent.
        if(gameView.inputMethodLayout != null && gameView.inputMethodLayout.isLayoutVisible()) {
            return false;
        }
        if (pressed) {//按下时模拟点击编辑位置
            // Coordinates come from the view's size at the moment of the press and are truncated
            // by the cast. For example, a width of 1920 with editorNormalizedPosX 0.5 gives x =
            // 960.
            int x = (int) (gameView.getWidth() * editorNormalizedPosX);
            int y = (int) (gameView.getHeight() * editorNormalizedPosY);
            sendTapAt(x, y);
        } else { // 松开时打开输入法
            gameView.sendTouch(
                0,           // 键盘平移位为0
                editorVerticalPos, // 键盘垂直位置
                ImeTypes.InputType.PY_QWERTY,    // 拼音全键盘
                commitTextType,
                39);         // tag=39
        }
        // Both press and release report the key as consumed.
        return true;
    }

    @Override
    public boolean handlePress(boolean enabled) {
        return false;
    }

    @Override
    public void onKeyboardChange(boolean isHghlandP, int i, int i1) {
        // Hidden while isHghlandP is true and shown otherwise; the two int arguments are ignored.
        if(isHghlandP) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
    }

    @Override
    public void setGestureDispatcher(NativeGestureDispatcher nativeGestureDispatcher) {

    }

    @Override
    public void setGameView(TvGameView gameView) {
        this.gameView = gameView;
        // This registration is undone in onDetachedFromWindow, so each setGameView call should be
        // matched by one detach.
        gameView.addKeyboardChangeListener(this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (needNotify) {//通知业务引擎初始化完成
            // Posted on every attach while needNotify is set, so detaching and re-attaching posts
            // the event again.
            EventBus.getDefault().post(new EventEvvivoFinishLoadScene(0));//通知初始化完成
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // The listener is removed before the superclass detaches.
        gameView.removeKeyboardChangeListener(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void setNeedNotify(boolean needNotify) {
        this.needNotify = needNotify;
    }

    public void setCommitTextType(ImeTypes.InputMode commitTextType) {
        this.commitTextType = commitTextType;
    }

    public void setSourceKeyCode(int keyCode) {
        gameControllerKeyCode =keyCode;
    }

    public void setOpenKeyboardBackground(String imageName) {
        try {
            // The drawable is looked up by resource name in this package. Any exception is
            // swallowed and the field keeps its previous value. The drawable is not applied as the
            // background here and gets no callback.
            int resId = getResources().getIdentifier(imageName, "drawable", getContext().getPackageName());
            openKeyboardBackground = ContextCompat.getDrawable(getContext(), resId);
        } catch (Exception e) {
        }
    }

    public void setCloseKeyboardBackground(String imageName) {
        try {
            int resId = getResources().getIdentifier(imageName, "drawable", getContext().getPackageName());
            closeKeyboardBackground = ContextCompat.getDrawable(getContext(), resId);
        } catch (Exception e) {
        }
    }

    /**
     * 设置输入法的垂直位置.
     *
     * @param pos 垂直位置
     */
    public void setEditorVerticalPos(float pos) {
        // Passed to sendTouch as the keyboard vertical position on the next key release.
        editorVerticalPos = pos;
    }

    /**
     * 最终窗口归一化坐标-x, 调点击后会动态计算 x.
     *
     * @param pos 窗口归一化坐标.
     */
    public void setEditorNormalizedPosX(float pos) {
        // Read on each key press and multiplied by the game view's current width.
        editorNormalizedPosX = pos;
    }

    /**
     * 最终窗口归一化坐标-y, 调点击后会动态计算 y.
     *
     * @param pos 窗口归一化坐标.
     */
    public void setEditorNormalizedPosY(float pos) {
        // Read on each key press and multiplied by the game view's current height.
        editorNormalizedPosY = pos;
    }
}
