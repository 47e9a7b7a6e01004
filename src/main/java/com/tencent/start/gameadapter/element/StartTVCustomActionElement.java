/*
 * A text view that StartTVLayout indexes under its sourceKeyCode, and that turns a controller key
 * release into an application event on the default EventBus. Its key code and action come from XML
 * attributes in two style sets or from setters. setupElements reads the key code once, so the
 * key-code setter must be called before indexing.
 */
package com.tencent.start.gameadapter.element;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.tencent.mtt.hippy.uimanager.NativeGestureDispatcher;
import com.tencent.start.R;
import com.tencent.start.game.TvGameView;

import app.client.core.element.GameElement;
import app.event2.EventEvvivoFinishLoadScene;

import org.greenrobot.eventbus.EventBus;

/**
 * Passes a CustomActionEvent carrying customAction to EventBus.getDefault().post when its key is released. Registered
 * under sourceKeyCode, which is 0 unless set by attribute or setter.
 */
public class StartTVCustomActionElement extends AppCompatTextView implements GameElement {
    public TvGameView gameView = null;

    public int sourceKeyCode = 0;

    /**
     * When null or empty, handleKey only consumes the key.
     */
    public String customAction = null;

    /**
     * When true, each attach to a window posts EventEvvivoFinishLoadScene(0).
     */
    public boolean needNotify = false;

    public void setCustomAction(String customAction) {
        this.customAction = customAction;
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

    public StartTVCustomActionElement(Context context) {
        super(context);
        initAttributes(context, null, 0);
    }

    public StartTVCustomActionElement(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public StartTVCustomActionElement(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    /**
     * sourceKeyCode comes from the shared StartTVElement style set and customAction from this
     * class's own set. Absent attributes keep the field defaults, and each TypedArray is recycled
     * after its reads.
     */
    private void initAttributes(Context context, AttributeSet attributeSet, int defStyle) {
        final TypedArray a = getContext().obtainStyledAttributes(attributeSet, R.styleable.StartTVElement,
                defStyle, 0);

        if (a.hasValue(R.styleable.StartTVElement_sourceKeyCode)) {
            sourceKeyCode = a.getInt(R.styleable.StartTVElement_sourceKeyCode, sourceKeyCode);
        }

        a.recycle();

        final TypedArray a2 = getContext().obtainStyledAttributes(attributeSet, R.styleable.StartTVCustomActionElement,
                defStyle, 0);

        if (a2.hasValue(R.styleable.StartTVCustomActionElement_customAction)) {
            customAction = a2.getString(R.styleable.StartTVCustomActionElement_customAction);
        }

        a2.recycle();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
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

    /**
     * Takes effect in StartTVLayout only when its elements are next indexed.
     */
    public void setSourceKeyCode(int sourceKeyCode) {
        this.sourceKeyCode = sourceKeyCode;
    }

    /**
     * The incoming code is ignored. A press posts nothing, and true is returned either way, so the
     * key is always consumed.
     */
    @Override
    public boolean handleKey(int code, boolean value) {
        if (!value && customAction != null && !customAction.isEmpty()) {
            EventBus.getDefault().post(new CustomActionEvent(customAction));
        }
        return true;
    }

    /**
     * Press input is declined.
     */
    @Override
    public boolean handlePress(boolean value) {
        return false;
    }

    /**
     * Immutable carrier for the action string; subscribers read it through the field or getAction.
     */
    public static class CustomActionEvent {
        public final String action;

        public CustomActionEvent(String action) {
            this.action = action;
        }

        public String getAction() {
            return action;
        }
    }
}
