/*
 * Connects a Hippy script component to a StartTVMouseKeyElement view. Hippy creates the view in
 * createViewImpl and then sends each script prop through its annotated setter. The props set the
 * source key code, the mouse click type, the mouse key code, a mouse position given as separate X
 * and Y floats, and a notify flag. Each setter copies its value onto the view unchanged. Script
 * function calls go straight to the Hippy base class.
 */
package com.tencent.start.evvivo.controller;

import android.content.Context;

import com.tencent.mtt.hippy.annotation.HippyController;
import com.tencent.mtt.hippy.annotation.HippyControllerProps;
import com.tencent.mtt.hippy.common.HippyArray;
import com.tencent.mtt.hippy.uimanager.HippyViewController;
import com.tencent.mtt.hippy.utils.LogUtils;
import com.tencent.start.gameadapter.element.StartTVMouseKeyElement;

/**
 * The name is the component tag the Evvivo script uses to create this element, so renaming it
 * breaks existing script layouts.
 */
@HippyController(name = "CustomStartMouseElement")
public class StartTVMouseKeyElementController extends HippyViewController<StartTVMouseKeyElement> {
    @Override
    public StartTVMouseKeyElement createViewImpl(Context context) {
        return new StartTVMouseKeyElement(context);
    }

    @Override
    public void onManageChildComplete(StartTVMouseKeyElement view) {
        LogUtils.d("CustomEvvivoController", "onManageChildComplete");
    }

    @Override
    public void dispatchFunction(StartTVMouseKeyElement view, String functionName, HippyArray param) {
        super.dispatchFunction(view, functionName, param);
    }

    @HippyControllerProps(name = "tvSourceKeyCode", defaultType = HippyControllerProps.NUMBER)
    public void setTVSourceKeyCode(StartTVMouseKeyElement view, int code) {
        view.setSourceKeyCode(code);
    }

    /**
     * Click type and key code are passed on as plain ints. This controller doesn't map them to an
     * enum, unlike the tvCommitTextType prop of the keyboard toggle controller.
     */
    @HippyControllerProps(name = "tvMouseClickType", defaultType = HippyControllerProps.NUMBER)
    public void setTvMouseClickType(StartTVMouseKeyElement view, int tvMouseClickType) {
        view.setMouseClickType(tvMouseClickType);
    }

    @HippyControllerProps(name = "tvMouseKeyCode", defaultType = HippyControllerProps.NUMBER)
    public void setTvMouseKeyCode(StartTVMouseKeyElement view, int tvMouseKeyCode) {
        view.setMouseKeyCode(tvMouseKeyCode);
    }

    /**
     * Each of these setters updates only one coordinate. Moving the position on both axes takes
     * two prop updates, and the view holds the new X with the old Y between them.
     */
    @HippyControllerProps(name = "tvMousePosX", defaultType = HippyControllerProps.NUMBER)
    public void setTvMousePosX(StartTVMouseKeyElement view, float posX) {
        view.setMousePosX(posX);
    }

    @HippyControllerProps(name = "tvMousePosY", defaultType = HippyControllerProps.NUMBER)
    public void setTvMousePosY(StartTVMouseKeyElement view, float posY) {
        view.setMousePosY(posY);
    }

    @HippyControllerProps(name = "tvNeedNotify", defaultType = HippyControllerProps.BOOLEAN)
    public void setTvNeedNotify(StartTVMouseKeyElement view, boolean tvNeedNotify) {
        view.setNeedNotify(tvNeedNotify);
    }
}
