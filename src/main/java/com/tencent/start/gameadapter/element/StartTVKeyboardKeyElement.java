/*
 * A text view bound to a controller key that replays a fixed keyboard key, keyboardKeyCode with
 * meta value keyboardKeyMeta, through StartEventLooper.sendStartKeyboardKey. handleKey and
 * handlePress both pass the press state through unchanged, so a controller press and release
 * become a keyboard press and release. The controller key code, keyboard code and meta come from
 * XML attributes in two style sets or from setters, and each defaults to 0.
 */
package com.tencent.start.gameadapter.element;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.tencent.mtt.hippy.uimanager.NativeGestureDispatcher;
import com.tencent.start.R;
import com.tencent.start.game.TvGameView;
import com.tencent.start.sdk.StartEventLooper;

import app.client.core.element.GameElement;
import app.event2.EventEvvivoFinishLoadScene;

import org.greenrobot.eventbus.EventBus;

public class StartTVKeyboardKeyElement extends AppCompatTextView implements GameElement {
    public TvGameView gameView = null;

    /**
     * Key code under which StartTVLayout indexes this element; it is read once at indexing, so a
     * later setter call needs a new indexing pass.
     */
    public int sourceKeyCode = 0;

    /**
     * Keyboard code sent on every press and release; 0 unless set.
     */
    public int keyboardKeyCode = 0;

    public int keyboardKeyMeta = 0;

    public boolean needNotify = false;

    public void setKeyboardKeyCode(int keyboardKeyCode) {
        this.keyboardKeyCode = keyboardKeyCode;
    }

    public void setKeyboardKeyMeta(int keyboardKeyMeta) {
        this.keyboardKeyMeta = keyboardKeyMeta;
    }

    @Override
    public void setNeedNotify(boolean needNotify) {
        this.needNotify = needNotify;
    }

    @Override
    public NativeGestureDispatcher getGestureDispatcher() {
        return null;
    }

    @SuppressWarnings("unused")
    @Override
    public void setGestureDispatcher(NativeGestureDispatcher nativeGestureDispatcher) {

    }

    public StartTVKeyboardKeyElement(Context context) {
        super(context);
        initAttributes(context, null, 0);
    }

    public StartTVKeyboardKeyElement(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public StartTVKeyboardKeyElement(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    /**
     * sourceKeyCode is read from the shared StartTVElement style set, and the keyboard code and
     * meta from this class's own set. Absent attributes keep the defaults, and each array is
     * recycled after use.
     */
    private void initAttributes(Context context, AttributeSet attributeSet, int defStyle) {
        final TypedArray a = getContext().obtainStyledAttributes(attributeSet, R.styleable.StartTVElement,
                defStyle, 0);

        if (a.hasValue(R.styleable.StartTVElement_sourceKeyCode)) {
            sourceKeyCode = a.getInt(R.styleable.StartTVElement_sourceKeyCode, sourceKeyCode);
        }

        a.recycle();

        final TypedArray a2 = getContext().obtainStyledAttributes(attributeSet, R.styleable.StartTVKeyboardKeyElement,
                defStyle, 0);

        if (a2.hasValue(R.styleable.StartTVKeyboardKeyElement_keyboardKeyCode)) {
            keyboardKeyCode = a2.getInt(R.styleable.StartTVKeyboardKeyElement_keyboardKeyCode, keyboardKeyCode);
        }

        if (a2.hasValue(R.styleable.StartTVKeyboardKeyElement_keyboardKeyMeta)) {
            keyboardKeyMeta = a2.getInt(R.styleable.StartTVKeyboardKeyElement_keyboardKeyMeta, keyboardKeyMeta);
        }

        a2.recycle();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Posts EventEvvivoFinishLoadScene(0) on each attach while needNotify is set.
        if (needNotify) {
            EventBus.getDefault().post(new EventEvvivoFinishLoadScene(0));
        }
    }

    @Override
    public void setGameView(TvGameView gameView) {
        this.gameView = gameView;
    }

    @Override
    public int getGameControllerKeyCode() {
        return sourceKeyCode;
    }

    public void setSourceKeyCode(int sourceKeyCode) {
        this.sourceKeyCode = sourceKeyCode;
    }

    /**
     * The incoming controller code is ignored: the same keyboard key is sent for any code, and
     * true marks the event as consumed.
     */
    @Override
    public boolean handleKey(int code, boolean value) {
        StartEventLooper.sendStartKeyboardKey(keyboardKeyCode, keyboardKeyMeta, value);
        return true;
    }

    @Override
    public boolean handlePress(boolean value) {
        StartEventLooper.sendStartKeyboardKey(keyboardKeyCode, keyboardKeyMeta, value);
        return true;
    }
}
