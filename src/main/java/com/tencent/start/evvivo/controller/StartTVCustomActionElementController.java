/*
 * Connects three front-end props to a StartTVCustomActionElement: an action string, a key code and
 * a notify flag. Each is forwarded unchanged to the matching element setter, with no checks here.
 * createViewImpl builds one element per instance, onManageChildComplete only logs, and
 * dispatchFunction adds no functions.
 */
package com.tencent.start.evvivo.controller;

import android.content.Context;

import com.tencent.mtt.hippy.annotation.HippyController;
import com.tencent.mtt.hippy.annotation.HippyControllerProps;
import com.tencent.mtt.hippy.common.HippyArray;
import com.tencent.mtt.hippy.uimanager.HippyViewController;
import com.tencent.mtt.hippy.utils.LogUtils;
import com.tencent.start.gameadapter.element.StartTVCustomActionElement;

/**
 * Registers StartTVCustomActionElement with Evvivo under the name "CustomStartActionElement". Props
 * go straight to the element.
 */
@HippyController(name = "CustomStartActionElement")
public class StartTVCustomActionElementController extends HippyViewController<StartTVCustomActionElement> {

    @Override
    public StartTVCustomActionElement createViewImpl(Context context) {
        return new StartTVCustomActionElement(context);
    }

    /**
     * The action string goes to the element exactly as received.
     */
    @HippyControllerProps(name = "tvCustomAction", defaultType = HippyControllerProps.STRING)
    public void setCustomAction(StartTVCustomActionElement miniElement, String customAction) {
        miniElement.setCustomAction(customAction);
    }

    /**
     * The key code is passed as a plain int.
     */
    @HippyControllerProps(name = "tvSourceKeyCode", defaultType = HippyControllerProps.NUMBER)
    public void setSourceKeyCode(StartTVCustomActionElement miniElement, int keyCode) {
        miniElement.setSourceKeyCode(keyCode);
    }

    @HippyControllerProps(name = "tvNeedNotify", defaultType = HippyControllerProps.BOOLEAN)
    public void setTvNeedNotify(StartTVCustomActionElement miniElement, boolean needNotify) {
        miniElement.setNeedNotify(needNotify);
    }

    @Override
    public void onManageChildComplete(StartTVCustomActionElement view) {
        // Shares the "CustomEvvivoController" log tag with StartTVChoiceElementController.
        LogUtils.d("CustomEvvivoController", "onManageChildComplete");
    }

    /**
     * Every function call goes to the base controller unchanged.
     */
    @Override
    public void dispatchFunction(StartTVCustomActionElement view, String functionName, HippyArray dataList) {
        // 没有自定义事件
        super.dispatchFunction(view, functionName, dataList);
    }
}
