/*
 * Shows a text and reports its measured height and line count to the Hippy front end each time its
 * size changes, tagged with currentTag. The controller's content prop both sets the text at once
 * and stores it, so onAttachedToWindow can show the same text again. needHeight starts true and
 * decides whether the report is sent.
 */
package com.tencent.start.evvivo.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.uimanager.HippyViewBase;
import com.tencent.mtt.hippy.uimanager.HippyViewEvent;
import com.tencent.mtt.hippy.uimanager.NativeGestureDispatcher;

public class EvvivoHeightTextView extends TextView implements HippyViewBase {

    /**
     * The last value of the content prop, shown again on every attach.
     */
    public String content;
    public boolean needHeight = true;
    public String currentTag;

    public EvvivoHeightTextView(Context context) {
        super(context);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-applies the stored content on each attach; if content was never set, setText(null)
        // shows empty text.
        this.setText(content);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Runs on every size change, including the first layout from 0x0. A text or text-size
        // change that alters the height therefore sends a new onTvTextInfo event.
        if (needHeight) {
            HippyMap params = new HippyMap();
            params.pushInt("viewHeight", getMeasuredHeight());
            params.pushInt("lines", getLineCount());
            params.pushString("viewTag", currentTag);
            HippyViewEvent viewEvent = new HippyViewEvent("onTvTextInfo");
            viewEvent.send(this, params);
        }
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCurrentTag(String currentTag) {
        this.currentTag = currentTag;
    }

    public void setNeedHeight(boolean needHeight) {
        this.needHeight = needHeight;
    }

    public EvvivoHeightTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EvvivoHeightTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setGestureDispatcher(NativeGestureDispatcher dispatcher) {
    }

    @Override
    public NativeGestureDispatcher getGestureDispatcher() {
        return null;
    }
}
