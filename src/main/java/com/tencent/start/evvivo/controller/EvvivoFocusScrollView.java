/*
 * Builds a scrollable view that tells the Hippy front end when it is attached and when its focus
 * changes, and can change its ancestors on attach. The controller's props fill customViewTag and
 * the four boolean flags through the setters. onAttachedToWindow reads resetParentFocus and
 * needClipParent once per attach, while onFocusChange reads sendFocusState and needAnimWithFocus
 * on every change. Both events carry customViewTag so the front end can tell views apart, and the
 * attach event also carries the Android view id.
 */
package com.tencent.start.evvivo.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ScrollView;

import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.uimanager.HippyViewBase;
import com.tencent.mtt.hippy.uimanager.HippyViewEvent;
import com.tencent.mtt.hippy.uimanager.NativeGestureDispatcher;

import app.crypto.AnimHelper;

/**
 * A focusable ScrollView that reports its attach and focus changes to the Evvivo front end as
 * events tagged with customViewTag. The public flags are set through the controller's props.
 */
public class EvvivoFocusScrollView extends ScrollView implements HippyViewBase, View.OnFocusChangeListener {
    /**
     * Copied into every event this view sends; stays null until the viewTag prop is set.
     */
    public String customViewTag;
    public boolean resetParentFocus = false;
    public boolean sendFocusState = false;
    public boolean needAnimWithFocus = false;
    public boolean needClipParent = false;

    public EvvivoFocusScrollView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        setFocusable(true);
        // With this view as its own listener, the v passed to onFocusChange is this view unless
        // another listener replaces it.
        setOnFocusChangeListener(this);
        setVerticalScrollBarEnabled(true);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Sent on every attach and before the flag-driven steps below, so a view that is detached
        // and re-attached reports onViewInit again.
        HippyMap params = new HippyMap();
        params.pushString("viewTag", customViewTag);
        params.pushInt("viewId", getId());
        HippyViewEvent viewEvent = new HippyViewEvent("onViewInit");
        viewEvent.send(this, params);
        // The flags are read only here, so changing resetParentFocus or needClipParent after
        // attach takes effect on the next attach. This block makes the parent and then the
        // grandparent unfocusable. A level is skipped when it is not a View (getParentView returns
        // null) or is already unfocusable.
        if (resetParentFocus) {
            View upperView = getParentView(this);
            if (upperView != null && upperView.isFocusable()) {
                upperView.setFocusable(false);
            }
            // getParentView accepts null, so when there is no parent View, topView is null as well
            // and the check below skips it.
            View topView = getParentView(upperView);
            if (topView != null && topView.isFocusable()) {
                topView.setFocusable(false);
            }
        }

        // Only the direct parent changes: with both clip settings off, it lets its children draw
        // over its padding and beyond their own bounds.
        if (needClipParent) {
            View upperView = getParentView(this);
            if (upperView instanceof ViewGroup) {
                ((ViewGroup) upperView).setClipToPadding(false);
                ((ViewGroup) upperView).setClipChildren(false);
            }
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Reports losing focus (false) as well as gaining it (true).
        if (sendFocusState) {
            HippyMap params = new HippyMap();
            params.pushBoolean("focusState", hasFocus);
            params.pushString("viewTag", customViewTag);
            HippyViewEvent viewEvent = new HippyViewEvent("onTvFocus");
            viewEvent.send(v, params);
        }
        if (needAnimWithFocus) {
            // Both calls pass the same 1.12f: expandTo when focus is gained, bounce when it is
            // lost.
            if (hasFocus) {
                AnimHelper.INSTANCE.expandTo(v, 1.12f);
            } else {
                AnimHelper.INSTANCE.bounce(v, 1.12f);
            }
        }
    }

    public void setCustomViewTag(String customViewTag) {
        this.customViewTag = customViewTag;
    }

    /**
     * The Boolean is unboxed on assignment, so a null argument throws NullPointerException; the
     * same holds for setNeedClipParent.
     */
    public void setNeedAnimWithFocus(Boolean needAnimWithFocus) {
        this.needAnimWithFocus = needAnimWithFocus;
    }

    public void setNeedClipParent(Boolean needClipParent) {
        this.needClipParent = needClipParent;
    }

    public void setResetParentFocusState(boolean resetParentFocus) {
        this.resetParentFocus = resetParentFocus;
    }

    public void setSendFocusState(boolean sendFocusState) {
        this.sendFocusState = sendFocusState;
    }

    /**
     * Returns the parent only when it is a View. It returns null for a null child, a child with no
     * parent, or a parent that is not a View, such as the view root.
     */
    private View getParentView(View child) {
        if (child == null) {
            return null;
        }
        ViewParent viewParent = child.getParent();
        if (viewParent instanceof View) {
            return (View) viewParent;
        }
        return null;
    }

    public EvvivoFocusScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EvvivoFocusScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * No gesture dispatcher is kept: the argument is discarded and getGestureDispatcher returns
     * null.
     */
    @Override
    public void setGestureDispatcher(NativeGestureDispatcher dispatcher) {

    }

    @Override
    public NativeGestureDispatcher getGestureDispatcher() {
        return null;
    }
}
