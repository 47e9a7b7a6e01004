/*
 * Connects a Hippy script component to a StartTVNavigationItem view. createViewImpl builds the
 * item and flags it for Evvivo, and then Hippy applies each script prop through its annotated
 * setter. The props set row and column indices, a click action type, a normalized mouse position,
 * a keyboard vertical position, the text commit mode and input method type, notify and
 * default-selected flags, and a custom tag. Only tvCommitTextType is converted, to an InputMode,
 * using the same rule as the keyboard toggle controller. The requestSelect prop drives
 * setSelectedDelayed, so its name differs from the view method it calls.
 */
package com.tencent.start.evvivo.controller;

import android.content.Context;

import com.tencent.mtt.hippy.annotation.HippyController;
import com.tencent.mtt.hippy.annotation.HippyControllerProps;
import com.tencent.mtt.hippy.common.HippyArray;
import com.tencent.mtt.hippy.uimanager.HippyViewController;
import com.tencent.mtt.hippy.utils.LogUtils;
import com.tencent.start.gameadapter.element.StartTVNavigationItem;

import app.keyboard.ImeTypes.InputMode;

/**
 * The name is the component tag the Evvivo script uses to create this element, so renaming it
 * breaks existing script layouts.
 */
@HippyController(name = "CustomStartNavigationItemElement")
public class StartTVNavigationItemController extends HippyViewController<StartTVNavigationItem> {
    /**
     * Every item built for a script is flagged as shown through Evvivo before it is returned. Items
     * created any other way don't get this flag from this controller.
     */
    @Override
    public StartTVNavigationItem createViewImpl(Context context) {
        StartTVNavigationItem startTVNavigationItem = new StartTVNavigationItem(context);
        startTVNavigationItem.setShowWithEvvivo(true);
        return startTVNavigationItem;
    }

    @Override
    public void onManageChildComplete(StartTVNavigationItem view) {
        LogUtils.d("CustomEvvivoController", "onManageChildComplete");
    }

    @Override
    public void dispatchFunction(StartTVNavigationItem view, String functionName, HippyArray param) {
        super.dispatchFunction(view, functionName, param);
    }

    /**
     * defaultString gives the view an empty string instead of null when no viewTag value is
     * supplied. viewTag and requestSelect are the only props here without the tv prefix.
     */
    @HippyControllerProps(name = "viewTag", defaultType = HippyControllerProps.STRING, defaultString = "")
    public void setCustomViewTag(StartTVNavigationItem view, String customViewTag) {
        view.setCustomViewTag(customViewTag);
    }

    /**
     * Column and row arrive as separate props, so placing an item takes both setters. Neither
     * index is range-checked in this controller.
     */
    @HippyControllerProps(name = "tvIndexColumn", defaultType = HippyControllerProps.NUMBER)
    public void setIndexColumn(StartTVNavigationItem view, int indexColumn) {
        view.setIndexColumn(indexColumn);
    }

    @HippyControllerProps(name = "tvIndexRow", defaultType = HippyControllerProps.NUMBER)
    public void setIndexRow(StartTVNavigationItem view, int indexRow) {
        view.setIndexRow(indexRow);
    }

    @HippyControllerProps(name = "tvClickActionType", defaultType = HippyControllerProps.NUMBER)
    public void setClickActionType(StartTVNavigationItem view, int clickActionType) {
        view.setClickActionType(clickActionType);
    }

    @HippyControllerProps(name = "tvMouseNormalizedX", defaultType = HippyControllerProps.NUMBER)
    public void setMouseNormalizedX(StartTVNavigationItem view, float mouseNormalizedX) {
        view.setMouseNormalizedX(mouseNormalizedX);
    }

    @HippyControllerProps(name = "tvMouseNormalizedY", defaultType = HippyControllerProps.NUMBER)
    public void setMouseNormalizedY(StartTVNavigationItem view, float mouseNormalizedY) {
        view.setMouseNormalizedY(mouseNormalizedY);
    }

    @HippyControllerProps(name = "tvKeyBoardVerticalPos", defaultType = HippyControllerProps.NUMBER)
    public void setKeyBoardVerticalPos(StartTVNavigationItem view, float keyBoardVerticalPos) {
        view.setKeyBoardVerticalPos(keyBoardVerticalPos);
    }

    @HippyControllerProps(name = "tvCommitTextType", defaultType = HippyControllerProps.NUMBER)
    public void setCommitTextType(StartTVNavigationItem view, int type) {
        // A value equal to IME_TEXT's ordinal or KEYBOARD_KEY's ordinal selects that mode. Any
        // other number, for example -1, leaves AUTO. Reordering the InputMode constants changes
        // which numbers scripts must send.
        InputMode inputMode = InputMode.AUTO;
        if (type == InputMode.IME_TEXT.ordinal()) {
            inputMode = InputMode.IME_TEXT;
        } else if (type == InputMode.KEYBOARD_KEY.ordinal()) {
            inputMode = InputMode.KEYBOARD_KEY;
        }
        view.setCommitTextType(inputMode);
    }

    @HippyControllerProps(name = "tvNeedNotify", defaultType = HippyControllerProps.BOOLEAN)
    public void setTvNeedNotify(StartTVNavigationItem view, boolean tvNeedNotify) {
        view.setNeedNotify(tvNeedNotify);
    }

    /**
     * Unlike tvCommitTextType, the input method type is passed on as a raw int without mapping to
     * an enum.
     */
    @HippyControllerProps(name = "tvInputMethodType", defaultType = HippyControllerProps.NUMBER)
    public void setInputMethodType(StartTVNavigationItem view, int inputMethodType) {
        view.setInputMethodType(inputMethodType);
    }

    @HippyControllerProps(name = "tvIsDefaultSelected", defaultType = HippyControllerProps.BOOLEAN)
    public void setIsDefaultSelected(StartTVNavigationItem view, boolean isDefaultSelected) {
        view.setIsDefaultSelected(isDefaultSelected);
    }

    @HippyControllerProps(name = "requestSelect", defaultType = HippyControllerProps.BOOLEAN)
    public void requestSelect(StartTVNavigationItem view, boolean requestSelect) {
        // Both true and false are passed on unchanged, so a script can also send false through
        // this prop. A search for the prop name won't find setSelectedDelayed, the view method it
        // drives.
        view.setSelectedDelayed(requestSelect);
    }
}
