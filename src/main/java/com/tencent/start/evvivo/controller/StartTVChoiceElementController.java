/*
 * Connects seven front-end props to a StartTVChoiceElement, one element setter each, with no
 * conversion or checks here; what the values mean is up to the element. createViewImpl builds one
 * element per instance. onManageChildComplete only logs, and dispatchFunction adds no functions of
 * its own.
 */
package com.tencent.start.evvivo.controller;

import android.content.Context;

import com.tencent.mtt.hippy.annotation.HippyController;
import com.tencent.mtt.hippy.annotation.HippyControllerProps;
import com.tencent.mtt.hippy.common.HippyArray;
import com.tencent.mtt.hippy.uimanager.HippyViewController;
import com.tencent.mtt.hippy.utils.LogUtils;
import com.tencent.start.gameadapter.element.StartTVChoiceElement;

/**
 * Registers StartTVChoiceElement with Evvivo under the name "CustomStartChoiceElement". Every prop
 * is passed to the element unchanged.
 */
@HippyController(name = "CustomStartChoiceElement")
public class StartTVChoiceElementController extends HippyViewController<StartTVChoiceElement> {

    @Override
    public StartTVChoiceElement createViewImpl(Context context) {
        StartTVChoiceElement choiceElement = new StartTVChoiceElement(context);
        return choiceElement;
    }

    /**
     * The source string is passed through exactly as received.
     */
    @HippyControllerProps(name = "tvSubSrc", defaultType = HippyControllerProps.STRING)
    public void setSubSrc(StartTVChoiceElement choiceElement, String src) {
        choiceElement.setSubSrc(src);
    }

    /**
     * tvTotalCard, tvCurrentFocusCard, tvHorizonCard and tvVerticalCard are each forwarded on
     * their own, in whatever order the props arrive, and are not checked against each other here.
     */
    @HippyControllerProps(name = "tvTotalCard", defaultType = HippyControllerProps.NUMBER)
    public void setTotalCard(StartTVChoiceElement choiceElement, int totalCard) {
        choiceElement.setTotalCard(totalCard);
    }

    @HippyControllerProps(name = "tvCurrentFocusCard", defaultType = HippyControllerProps.NUMBER)
    public void setCurrentFocusCard(StartTVChoiceElement choiceElement, int currentFocusCard) {
        choiceElement.setCurrentFocusCard(currentFocusCard);
    }

    @HippyControllerProps(name = "tvHorizonCard", defaultType = HippyControllerProps.NUMBER)
    public void setHorizonCard(StartTVChoiceElement choiceElement, int horizonCard) {
        choiceElement.setHorizonCard(horizonCard);
    }

    @HippyControllerProps(name = "tvVerticalCard", defaultType = HippyControllerProps.NUMBER)
    public void setVerticalCard(StartTVChoiceElement choiceElement, int verticalCard) {
        choiceElement.setVerticalCard(verticalCard);
    }

    /**
     * Boolean props are passed as primitives.
     */
    @HippyControllerProps(name = "tvHoverFocusCard", defaultType = HippyControllerProps.BOOLEAN)
    public void setHoverFocusCard(StartTVChoiceElement choiceElement, boolean hoverFocusCard) {
        choiceElement.setHoverFocusCard(hoverFocusCard);
    }

    /**
     * Forwards the notify flag unchanged.
     */
    @HippyControllerProps(name = "tvNeedNotify", defaultType = HippyControllerProps.BOOLEAN)
    public void setTvNeedNotify(StartTVChoiceElement choiceElement, boolean needNotify) {
        choiceElement.setNeedNotify(needNotify);
    }

    /**
     * Logs under the tag "CustomEvvivoController", which StartTVCustomActionElementController also
     * uses, so their log lines look the same.
     */
    @Override
    public void onManageChildComplete(StartTVChoiceElement view) {
        LogUtils.d("CustomEvvivoController", "onManageChildComplete");
    }

    /**
     * Every function call goes to the base controller unchanged.
     */
    @Override
    public void dispatchFunction(StartTVChoiceElement view, String functionName, HippyArray dataList) {
        // 没有自定义事件
        super.dispatchFunction(view, functionName, dataList);
    }
}
