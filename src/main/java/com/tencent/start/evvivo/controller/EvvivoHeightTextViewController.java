/*
 * Passes front-end props to the height-reporting text view. Content, tag and the needHeight flag
 * are stored on the view, while text size and color are applied straight to the TextView. A change
 * in text or size can change the view's height, which makes the view send onTvTextInfo again.
 * Function calls go to the base controller unchanged.
 */
package com.tencent.start.evvivo.controller;

import android.content.Context;

import com.tencent.mtt.hippy.annotation.HippyController;
import com.tencent.mtt.hippy.annotation.HippyControllerProps;
import com.tencent.mtt.hippy.common.HippyArray;
import com.tencent.mtt.hippy.uimanager.HippyViewController;
import com.tencent.mtt.hippy.utils.LogUtils;

/**
 * Registers EvvivoHeightTextView with Evvivo under the name "EvvivoHeightTextView".
 */
@HippyController(name = "EvvivoHeightTextView")
public class EvvivoHeightTextViewController extends HippyViewController<EvvivoHeightTextView> {
    public String logTag = "EvvivoHeightTextViewController";


    /**
     * Sets the text now and also stores it, so the view shows the same text again after being
     * attached.
     */
    @HippyControllerProps(name = "content", defaultType = HippyControllerProps.STRING)
    public void setText(EvvivoHeightTextView textView, String content) {
        textView.setText(content);
        textView.setContent(content);
    }

    /**
     * The tag is copied into each onTvTextInfo event.
     */
    @HippyControllerProps(name = "viewTag", defaultType = HippyControllerProps.STRING)
    public void setCurrentViewTag(EvvivoHeightTextView textView, String viewTag) {
        textView.setCurrentTag(viewTag);
    }

    /**
     * Passing false stops the size reports; the view starts with it true.
     */
    @HippyControllerProps(name = "needHeight", defaultType = HippyControllerProps.BOOLEAN)
    public void setNeedHeight(EvvivoHeightTextView textView, boolean needHeight) {
        textView.setNeedHeight(needHeight);
    }

    /**
     * The single-argument setTextSize reads the value as scaled pixels, so 16 gives 16sp.
     */
    @HippyControllerProps(name = "heightTextSize", defaultType = HippyControllerProps.NUMBER)
    public void setTextSize(EvvivoHeightTextView textView, int textSize) {
        textView.setTextSize(textSize);
    }

    /**
     * The number is used as a packed ARGB color int, so 0xFFFFFFFF is opaque white.
     */
    @HippyControllerProps(name = "color", defaultType = HippyControllerProps.NUMBER)
    public void setTextColor(EvvivoHeightTextView textView, int color) {
        textView.setTextColor(color);
    }

    @Override
    public void onManageChildComplete(EvvivoHeightTextView view) {
        LogUtils.d(logTag, "onManageChildComplete");

    }

    @Override
    public void dispatchFunction(EvvivoHeightTextView view, String functionName, HippyArray dataList) {
        // 没有自定义事件
        super.dispatchFunction(view, functionName, dataList);
    }

    @Override
    public EvvivoHeightTextView createViewImpl(Context context) {
        return new EvvivoHeightTextView(context);
    }
}
