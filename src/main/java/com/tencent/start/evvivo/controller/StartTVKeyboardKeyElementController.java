/*
 * Connects a Hippy script component to a StartTVKeyboardKeyElement view. Hippy builds the view
 * through createViewImpl and then passes each script prop to the matching annotated setter, which
 * copies it onto that view unchanged. The props set the keyboard key code, its meta value, the
 * source key code and a notify flag. The controller keeps no state of its own, so each view holds
 * all of its configuration.
 */
package com.tencent.start.evvivo.controller;

import android.content.Context;

import com.tencent.mtt.hippy.annotation.HippyController;
import com.tencent.mtt.hippy.annotation.HippyControllerProps;
import com.tencent.mtt.hippy.common.HippyArray;
import com.tencent.mtt.hippy.uimanager.HippyViewController;
import com.tencent.mtt.hippy.utils.LogUtils;
import com.tencent.start.gameadapter.element.StartTVKeyboardKeyElement;

/**
 * The name is the component tag the Evvivo script uses to create this element, so renaming it
 * breaks every script layout that uses the old tag.
 */
@HippyController(name = "CustomStartKeyboardElement")
public class StartTVKeyboardKeyElementController extends HippyViewController<StartTVKeyboardKeyElement> {
    @Override
    public StartTVKeyboardKeyElement createViewImpl(Context context) {
        return new StartTVKeyboardKeyElement(context);
    }

    @Override
    public void dispatchFunction(StartTVKeyboardKeyElement view, String functionName, HippyArray param) {
        // Sends every command to the base class unchanged, so this element handles no script
        // function of its own here.
        super.dispatchFunction(view, functionName, param);
    }

    @HippyControllerProps(name = "tvKeyboardKeyCode", defaultType = HippyControllerProps.NUMBER)
    public void setTVKeyboardKeyCode(StartTVKeyboardKeyElement view, int code) {
        view.setKeyboardKeyCode(code);
    }

    @HippyControllerProps(name = "tvKeyboardKeyMeta", defaultType = HippyControllerProps.NUMBER)
    public void setTVKeyboardKeyMeta(StartTVKeyboardKeyElement view, int code) {
        view.setKeyboardKeyMeta(code);
    }

    @HippyControllerProps(name = "tvSourceKeyCode", defaultType = HippyControllerProps.NUMBER)
    public void setTVSourceKeyCode(StartTVKeyboardKeyElement view, int code) {
        view.setSourceKeyCode(code);
    }

    /**
     * Every element controller in this package uses the same tvNeedNotify prop name, so one script
     * attribute sets notification on any of them.
     */
    @HippyControllerProps(name = "tvNeedNotify", defaultType = HippyControllerProps.BOOLEAN)
    public void setTvNeedNotify(StartTVKeyboardKeyElement view, boolean tvNeedNotify) {
        view.setNeedNotify(tvNeedNotify);
    }

    @Override
    public void onManageChildComplete(StartTVKeyboardKeyElement view) {
        // Only writes a debug log and doesn't call the base implementation. Every controller here
        // uses the same log tag, so the line doesn't show which element finished.
        LogUtils.d("CustomEvvivoController", "onManageChildComplete");
    }
}
