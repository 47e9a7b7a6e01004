/*
 * Connects front-end props to the scroll view. createViewImpl builds each instance, and the
 * framework calls the annotated setters with prop values. Most setters store a flag that the view
 * reads later, at attach or on focus change. tvFocusType is the exception: it changes the
 * background at once instead of storing anything. onManageChildComplete and dispatchFunction add
 * nothing to the base controller.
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
 * Registers the scroll view with Evvivo under the name "EvvivoFocusScrollView". Each prop below just
 * sets a flag on the view.
 */
@HippyController(name = "EvvivoFocusScrollView")
public class EvvivoFocusScrollViewController extends HippyViewController<EvvivoFocusScrollView> {

    @Override
    public EvvivoFocusScrollView createViewImpl(Context context) {
        return new EvvivoFocusScrollView(context);
    }

    /**
     * The tag is stored for the onViewInit and onTvFocus events the view sends.
     */
    @HippyControllerProps(name = "viewTag", defaultType = HippyControllerProps.STRING, defaultString = "")
    public void setCustomViewTag(EvvivoFocusScrollView view, String viewTag) {
        view.setCustomViewTag(viewTag);
    }

    /**
     * Enables the expandTo/bounce calls that the view makes on each focus change.
     */
    @HippyControllerProps(name = "showAnimWithFocusChange", defaultType = HippyControllerProps.BOOLEAN, defaultBoolean = false)
    public void showAnimWithFocusChange(EvvivoFocusScrollView view, Boolean needShowAnim) {
        view.setNeedAnimWithFocus(needShowAnim);
    }

    @HippyControllerProps(name = "tvFocusType", defaultType = HippyControllerProps.NUMBER, defaultNumber = 0)
    public void setFocusType(EvvivoFocusScrollView view, int focusType) {
        // A value of 1 swaps in the bg_general_btn_with_trans drawable. Any value above 1, such as
        // 2, removes the background through resource id 0. A value of 0 or below leaves the
        // current background untouched.
        if (focusType == 1) {
            view.setBackground(ContextCompat.getDrawable(view.getContext(), R.drawable.bg_general_btn_with_trans));
        } else if (focusType > 1) {
            view.setBackgroundResource(0);
        }
    }

    /**
     * Read only when the view is attached, so it matters only if it is set before attach.
     */
    @HippyControllerProps(name = "tvResetParentFocus", defaultType = HippyControllerProps.BOOLEAN, defaultBoolean = false)
    public void resetParentFocusState(EvvivoFocusScrollView view, Boolean resetParentFocus) {
        view.setResetParentFocusState(resetParentFocus);
    }

    @HippyControllerProps(name = "receiveFocusChange", defaultType = HippyControllerProps.BOOLEAN, defaultBoolean = false)
    public void receiveFocusChange(EvvivoFocusScrollView view, Boolean receiveFocusChange) {
        view.setSendFocusState(receiveFocusChange);
    }

    @HippyControllerProps(name = "needClipParent", defaultType = HippyControllerProps.BOOLEAN, defaultBoolean = false)
    public void setNeedClipParent(EvvivoFocusScrollView view, Boolean needClipParent) {
        view.setNeedClipParent(needClipParent);
    }

    /**
     * Does nothing after children are added or removed.
     */
    @Override
    public void onManageChildComplete(EvvivoFocusScrollView view) {
    }

    /**
     * Every function call goes to the base controller unchanged.
     */
    @Override
    public void dispatchFunction(EvvivoFocusScrollView view, String functionName, HippyArray dataList) {
        // 没有自定义事件
        super.dispatchFunction(view, functionName, dataList);
    }
}
