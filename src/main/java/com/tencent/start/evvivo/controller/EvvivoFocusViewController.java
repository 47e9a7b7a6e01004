/*
 * Connects front-end props to the focus container. createViewImpl builds each instance, and the
 * annotated setters receive prop values. Most setters store flags that the view reads at attach or
 * on focus change. tvFocusType and tvFocusable act on the view at once: the first changes the
 * background and the second changes focusability. Function calls go to the base controller
 * unchanged.
 */
package com.tencent.start.evvivo.controller;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.tencent.mtt.hippy.annotation.HippyController;
import com.tencent.mtt.hippy.annotation.HippyControllerProps;
import com.tencent.mtt.hippy.common.HippyArray;
import com.tencent.mtt.hippy.uimanager.HippyViewController;
import com.tencent.start.R;

/**
 * Registers EvvivoFocusView with Evvivo under the name "CustomStartFocusView".
 */
@HippyController(name = "CustomStartFocusView")
public class EvvivoFocusViewController extends HippyViewController<EvvivoFocusView> {

    @Override
    public EvvivoFocusView createViewImpl(Context context) {
        return new EvvivoFocusView(context);
    }

    /**
     * The tag is stored for the onViewInit and onTvFocus events.
     */
    @HippyControllerProps(name = "viewTag", defaultType = HippyControllerProps.STRING, defaultString = "")
    public void setCustomViewTag(EvvivoFocusView view, String viewTag) {
        view.setCustomViewTag(viewTag);
    }

    @HippyControllerProps(name = "showAnimWithFocusChange", defaultType = HippyControllerProps.BOOLEAN, defaultBoolean = false)
    public void showAnimWithFocusChange(EvvivoFocusView view, Boolean needShowAnim) {
        view.setNeedAnimWithFocus(needShowAnim);
    }

    /**
     * A value of 1 swaps the bg_general_btn_v2 background set in initView for
     * bg_general_btn_with_trans. Any value above 1, such as 3, removes the background through
     * resource id 0. A value of 0 or below keeps whatever background is present.
     */
    @HippyControllerProps(name = "tvFocusType", defaultType = HippyControllerProps.NUMBER, defaultNumber = 0)
    public void setFocusType(EvvivoFocusView view, int focusType) {
        if (focusType == 1) {
            view.setBackground(ContextCompat.getDrawable(view.getContext(), R.drawable.bg_general_btn_with_trans));
        } else if (focusType > 1) {
            view.setBackgroundResource(0);
        }
    }

    /**
     * Overrides the setFocusable(true) from initView. With false, the view can no longer take
     * focus, so no onTvFocus events or focus animations follow. A null Boolean throws on unboxing.
     */
    @HippyControllerProps(name = "tvFocusable", defaultType = HippyControllerProps.BOOLEAN, defaultBoolean = false)
    public void setFocusable(EvvivoFocusView view, Boolean needFocus) {
        view.setFocusable(needFocus);
    }

    /**
     * Only effective if set before the view is attached, since the view reads it in
     * onAttachedToWindow.
     */
    @HippyControllerProps(name = "tvResetParentFocus", defaultType = HippyControllerProps.BOOLEAN, defaultBoolean = false)
    public void resetParentFocusState(EvvivoFocusView view, Boolean resetParentFocus) {
        view.setResetParentFocusState(resetParentFocus);
    }

    @HippyControllerProps(name = "receiveFocusChange", defaultType = HippyControllerProps.BOOLEAN, defaultBoolean = false)
    public void receiveFocusChange(EvvivoFocusView view, Boolean receiveFocusChange) {
        view.setSendFocusState(receiveFocusChange);
    }

    @HippyControllerProps(name = "needClipParent", defaultType = HippyControllerProps.BOOLEAN, defaultBoolean = false)
    public void setNeedClipParent(EvvivoFocusView view, Boolean needClipParent) {
        view.setNeedClipParent(needClipParent);
    }

    /**
     * Does nothing after children are added or removed.
     */
    @Override
    public void onManageChildComplete(EvvivoFocusView view) {
    }

    /**
     * Every function call goes to the base controller unchanged.
     */
    @Override
    public void dispatchFunction(EvvivoFocusView view, String functionName, HippyArray dataList) {
        // 没有自定义事件
        super.dispatchFunction(view, functionName, dataList);
    }
}
