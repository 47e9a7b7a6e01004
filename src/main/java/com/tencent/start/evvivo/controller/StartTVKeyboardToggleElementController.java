/*
 * Connects a Hippy script component to a StartTVKeyboardToggleElement view. Hippy creates the view
 * in createViewImpl and then applies each script prop through its annotated setter. The props set
 * the editor's normalized X and Y position, its vertical position, image URLs for the open and
 * closed keyboard states, the source key code, how text is committed, and a notify flag. Only
 * setCommitTextType changes its input, turning the script's number into an InputMode. Every other
 * setter passes its value straight to the view.
 */
package com.tencent.start.evvivo.controller;

import android.content.Context;

import com.tencent.mtt.hippy.annotation.HippyController;
import com.tencent.mtt.hippy.annotation.HippyControllerProps;
import com.tencent.mtt.hippy.common.HippyArray;
import com.tencent.mtt.hippy.uimanager.HippyViewController;
import com.tencent.mtt.hippy.utils.LogUtils;
import com.tencent.start.gameadapter.element.StartTVKeyboardToggleElement;

import app.keyboard.ImeTypes.InputMode;

/**
 * The name is the component tag the Evvivo script uses to create this element, so renaming it
 * breaks existing script layouts.
 */
@HippyController(name = "CustomStartKeyboardToggleElement")
public class StartTVKeyboardToggleElementController extends HippyViewController<StartTVKeyboardToggleElement> {
    @Override
    public StartTVKeyboardToggleElement createViewImpl(Context context) {
        return new StartTVKeyboardToggleElement(context);
    }

    @Override
    public void onManageChildComplete(StartTVKeyboardToggleElement view) {
        LogUtils.d("CustomEvvivoController", "onManageChildComplete");
    }

    @Override
    public void dispatchFunction(StartTVKeyboardToggleElement view, String functionName, HippyArray param) {
        super.dispatchFunction(view, functionName, param);
    }

    /**
     * The normalized X and Y arrive as separate float props, so each call updates one coordinate.
     * No range clamping happens in this controller.
     */
    @HippyControllerProps(name = "tvEditorNormalizedPosX", defaultType = HippyControllerProps.NUMBER)
    public void setEditorNormalizedPosX(StartTVKeyboardToggleElement view, float editorNormalizedPosX) {
        view.setEditorNormalizedPosX(editorNormalizedPosX);
    }

    @HippyControllerProps(name = "tvEditorNormalizedPosY", defaultType = HippyControllerProps.NUMBER)
    public void setEditorNormalizedPosY(StartTVKeyboardToggleElement view, float editorNormalizedPosY) {
        view.setEditorNormalizedPosY(editorNormalizedPosY);
    }

    @HippyControllerProps(name = "tvEditorVerticalPos", defaultType = HippyControllerProps.NUMBER)
    public void setEditorVerticalPos(StartTVKeyboardToggleElement view, float verticalPos) {
        view.setEditorVerticalPos(verticalPos);
    }

    /**
     * The URL string goes straight to the view. tvCloseKeyboardBackground does the same for the
     * closed-keyboard image.
     */
    @HippyControllerProps(name = "tvOpenKeyboardBackground", defaultType = HippyControllerProps.STRING)
    public void setOpenKeyboardBackground(StartTVKeyboardToggleElement view, String url) {
        view.setOpenKeyboardBackground(url);
    }

    @HippyControllerProps(name = "tvSourceKeyCode", defaultType = HippyControllerProps.NUMBER)
    public void setSourceKeyCode(StartTVKeyboardToggleElement view, int code) {
        view.setSourceKeyCode(code);
    }

    @HippyControllerProps(name = "tvCloseKeyboardBackground", defaultType = HippyControllerProps.STRING)
    public void setCloseKeyboardBackground(StartTVKeyboardToggleElement view, String url) {
        view.setCloseKeyboardBackground(url);
    }

    @HippyControllerProps(name = "tvCommitTextType", defaultType = HippyControllerProps.NUMBER)
    public void setCommitTextType(StartTVKeyboardToggleElement view, int type) {
        // A script can only send a number, so the number is matched against InputMode ordinals. A
        // value equal to IME_TEXT's ordinal selects IME_TEXT, and one equal to KEYBOARD_KEY's
        // ordinal selects KEYBOARD_KEY. Any other value, such as -1, keeps AUTO. Because the match
        // uses ordinal(), reordering the InputMode constants changes which number a script must
        // send.
        InputMode inputMode = InputMode.AUTO;
        if (type == InputMode.IME_TEXT.ordinal()) {
            inputMode = InputMode.IME_TEXT;
        } else if (type == InputMode.KEYBOARD_KEY.ordinal()) {
            inputMode = InputMode.KEYBOARD_KEY;
        }
        view.setCommitTextType(inputMode);
    }

    @HippyControllerProps(name = "tvNeedNotify", defaultType = HippyControllerProps.BOOLEAN)
    public void setTvNeedNotify(StartTVKeyboardToggleElement view, boolean tvNeedNotify) {
        view.setNeedNotify(tvNeedNotify);
    }
}
