/*
 * Connects a Hippy script component to a StartTVNavigationElement view. Hippy creates the view in
 * createViewImpl and then applies each script prop through its annotated setter. Five boolean
 * props are copied straight to the view setters with matching names: tvClickSelectedDelay,
 * tvClickSelectedItem, tvExecuteDpadEvent, tvExecuteWheelEvent and tvHoverSelectedItem. A source
 * key code and a notify flag complete the set. The controller holds no state, and script function
 * calls go to the Hippy base class unchanged.
 */
package com.tencent.start.evvivo.controller;

import android.content.Context;

import com.tencent.mtt.hippy.annotation.HippyController;
import com.tencent.mtt.hippy.annotation.HippyControllerProps;
import com.tencent.mtt.hippy.common.HippyArray;
import com.tencent.mtt.hippy.uimanager.HippyViewController;
import com.tencent.mtt.hippy.utils.LogUtils;
import com.tencent.start.gameadapter.element.StartTVNavigationElement;

/**
 * The name is the component tag the Evvivo script uses to create this element. Renaming it breaks
 * every script layout that refers to the old tag.
 */
@HippyController(name = "CustomStartNavigationElement")
public class StartTVNavigationElementController extends HippyViewController<StartTVNavigationElement> {
    @Override
    public StartTVNavigationElement createViewImpl(Context context) {
        return new StartTVNavigationElement(context);
    }

    @Override
    public void dispatchFunction(StartTVNavigationElement view, String functionName, HippyArray param) {
        super.dispatchFunction(view, functionName, param);
    }

    /**
     * The flags are independent. The controller doesn't combine them or check them against each
     * other, so any mix of values reaches the view.
     */
    @HippyControllerProps(name = "tvClickSelectedDelay", defaultType = HippyControllerProps.BOOLEAN)
    public void setClickSelectedDelay(StartTVNavigationElement view, boolean clickSelectedDelay) {
        view.setClickSelectedDelay(clickSelectedDelay);
    }

    @HippyControllerProps(name = "tvClickSelectedItem", defaultType = HippyControllerProps.BOOLEAN)
    public void setClickSelectedItem(StartTVNavigationElement view, boolean clickSelectedItem) {
        view.setClickSelectedItem(clickSelectedItem);
    }

    @HippyControllerProps(name = "tvExecuteDpadEvent", defaultType = HippyControllerProps.BOOLEAN)
    public void setExecuteDpadEvent(StartTVNavigationElement view, boolean executeDpadEvent) {
        view.setExecuteDpadEvent(executeDpadEvent);
    }

    @HippyControllerProps(name = "tvExecuteWheelEvent", defaultType = HippyControllerProps.BOOLEAN)
    public void setExecuteWheelEvent(StartTVNavigationElement view, boolean executeWheelEvent) {
        view.setExecuteWheelEvent(executeWheelEvent);
    }

    @HippyControllerProps(name = "tvHoverSelectedItem", defaultType = HippyControllerProps.BOOLEAN)
    public void setHoverSelectedItem(StartTVNavigationElement view, boolean hoverSelectedItem) {
        view.setHoverSelectedItem(hoverSelectedItem);
    }

    /**
     * The code is passed as an int. Each element controller in this package forwards the same prop
     * to its own view's setSourceKeyCode.
     */
    @HippyControllerProps(name = "tvSourceKeyCode", defaultType = HippyControllerProps.NUMBER)
    public void setSourceKeyCode(StartTVNavigationElement view, int code) {
        view.setSourceKeyCode(code);
    }

    @HippyControllerProps(name = "tvNeedNotify", defaultType = HippyControllerProps.BOOLEAN)
    public void setTvNeedNotify(StartTVNavigationElement view, boolean tvNeedNotify) {
        view.setNeedNotify(tvNeedNotify);
    }

    /**
     * Hippy calls this once it has finished managing this view's children. Here it only writes a
     * debug log under the shared tag and doesn't call the base implementation.
     */
    @Override
    public void onManageChildComplete(StartTVNavigationElement parentView) {
        LogUtils.d("CustomEvvivoController", "onManageChildComplete");
    }
}
