/*
 * Maps a controller key to a simulated mouse button 1 action at a normalized point of the game
 * view. In tap mode the key's release injects a full tap: cursor move, press, then release. In
 * hold mode the key's press and release are forwarded directly as button down and up, so the
 * button stays down as long as the key does. Settings come from XML attributes or the setters.
 * setGameView must be called before handleKey, which reads gameView without a null check.
 */
package com.tencent.start.gameadapter.element;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatTextView;

import com.tencent.mtt.hippy.uimanager.NativeGestureDispatcher;
import com.tencent.start.R;
import com.tencent.start.game.TvGameView;

import app.event2.EventEvvivoFinishLoadScene;
import app.client.core.element.GameElement;

import org.greenrobot.eventbus.EventBus;

/**
 * 安卓电视模拟鼠标元件
 */
public class StartTVMouseKeyElement extends AppCompatTextView implements GameElement {
    /**
     * These static values are compared against mouseClickType. Any other value makes handleKey
     * inject nothing while still reporting the key as handled.
     */
    public static int clickTypeTap = 1;        //点击事件类型:点触
    public static int clickTypeHold = 2;       //点击事件类型:长按
    public TvGameView gameView = null;
    /**
     * Returned as the controller key this element answers to.
     */
    public int sourceKeyCode = KeyEvent.KEYCODE_UNKNOWN;       //输入按键码
    public int mouseKeyCode = KeyEvent.KEYCODE_UNKNOWN;        //输入按键
    public int mouseClickType = clickTypeTap;
    public float mousePosX = 0.0f;                         //归一化鼠标位置坐标-X
    public float mousePosY = 0.0f;                         //归一化鼠标位置坐标-Y
    public boolean needNotify;                             //判断是否需要通知业务引擎初始化完成

    public StartTVMouseKeyElement(Context context) {
        super(context);
        loadAttributes(context, null, 0);
    }

    public StartTVMouseKeyElement(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs, 0);
    }

    public StartTVMouseKeyElement(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(context, attrs, defStyleAttr);
    }

    private void loadAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.StartTVElement, defStyleAttr, 0);
        if (ta.hasValue(R.styleable.StartTVElement_sourceKeyCode)) {
            sourceKeyCode = ta.getInt(R.styleable.StartTVElement_sourceKeyCode, sourceKeyCode);
        }
        ta.recycle();
        // Each attribute overrides its field default only when present.
        ta = getContext().obtainStyledAttributes(attrs, R.styleable.StartTVMouseKeyElement, defStyleAttr, 0);
        if (ta.hasValue(R.styleable.StartTVMouseKeyElement_mouseKeyCode)) {
            mouseKeyCode = ta.getInt(R.styleable.StartTVMouseKeyElement_mouseKeyCode, mouseKeyCode);
        }
        if (ta.hasValue(R.styleable.StartTVMouseKeyElement_mouseNormalizedPosX)) {
            mousePosX = ta.getFloat(R.styleable.StartTVMouseKeyElement_mouseNormalizedPosX, mousePosX);
        }
        if (ta.hasValue(R.styleable.StartTVMouseKeyElement_mouseNormalizedPosY)) {
            mousePosY = ta.getFloat(R.styleable.StartTVMouseKeyElement_mouseNormalizedPosY, mousePosY);
        }
        if (ta.hasValue(R.styleable.StartTVMouseKeyElement_mouseClickType)) {
            // Stored as a raw int with no mapping, so only 1 (tap) or 2 (hold) has an effect.
            mouseClickType = ta.getInt(R.styleable.StartTVMouseKeyElement_mouseClickType, mouseClickType);
        }
        ta.recycle();
    }

    /**
     * 模拟指定位置点击事件
     *
     * @param x     注入坐标点的X
     * @param y     注入坐标点的Y
     */
    private void sendTapAt(int x, int y) {
        if (gameView == null || gameView.getRender() == null) {
            return;
        }
        // 先移动到相邻位置, 稍后再移回目标位置按下并抬起.
        gameView.moveCursorTo(x - 1, y - 1, true);
        // Both steps are posted on this view's handler. After 16 ms the cursor reaches the target
        // and button 1 goes down. After 50 ms it is released.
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
        return sourceKeyCode;
    }

    @Override
    public NativeGestureDispatcher getGestureDispatcher() {
        return null;
    }

    @Override
    public boolean handleKey(int keyCode, boolean pressed) {
        // Computed on every key event from the current view size and truncated. For example, a
        // 1280×720 view with positions 0.25 and 0.5 gives (320, 360).
        int x = (int) (gameView.getWidth() * mousePosX);
        int y = (int) (gameView.getHeight() * mousePosY);
        if (mouseClickType == clickTypeTap) {
            // In tap mode the press itself does nothing; the whole tap fires on release.
            if (!pressed) {
                sendTapAt(x, y);
            }
        } else if (mouseClickType == clickTypeHold) {//处理持续点击
            // In hold mode press and release map one-to-one to button down and up, with no cursor
            // move first.
            gameView.sendDelayedMouseKey(1, pressed, x, y);
        }
        // The key is reported as consumed for every click type.
        return true;
    }

    @Override
    public boolean handlePress(boolean enabled) {
        return false;
    }

    @Override
    public void setGestureDispatcher(NativeGestureDispatcher nativeGestureDispatcher) {

    }

    @Override
    public void setGameView(TvGameView gameView) {
        this.gameView = gameView;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (needNotify) {//通知业务引擎初始化完成
            // Posted on every attach while needNotify is set, so re-attaching posts the event
            // again.
            EventBus.getDefault().post(new EventEvvivoFinishLoadScene(0));//通知初始化完成
        }
    }

    @Override
    public void setNeedNotify(boolean needNotify) {
        this.needNotify = needNotify;
    }

    public void setSourceKeyCode(int keyCode) {
        sourceKeyCode =keyCode;
    }

    public void setMouseKeyCode(int keyCode) {
        mouseKeyCode = keyCode;
    }

    public void setMousePosX(float posX) {
        mousePosX = posX;
    }

    public void setMousePosY(float posY) {
        mousePosY = posY;
    }

    public void setMouseClickType(int type) {
        // Takes effect on the next handleKey call.
        mouseClickType = type;
    }
}
