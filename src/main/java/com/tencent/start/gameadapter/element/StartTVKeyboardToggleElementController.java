/*
 * Registers StartTVKeyboardToggleElement with Hippy as CustomStartKeyboardToggleElement. Script
 * props set the editor position values (normalized X and Y, plus a vertical position). They also
 * set two background strings, one for the open keyboard state and one for the closed state, along
 * with a source key code and a notify flag. Each setter forwards one value to the view without
 * conversion or validation. The controller keeps nothing between calls.
 */
package com.tencent.start.gameadapter.element;

import android.content.Context;

import com.tencent.mtt.hippy.annotation.HippyController;
import com.tencent.mtt.hippy.annotation.HippyControllerProps;
import com.tencent.mtt.hippy.common.HippyArray;
import com.tencent.mtt.hippy.uimanager.HippyViewController;
import com.tencent.mtt.hippy.utils.LogUtils;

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

	/**
	 * The parameter is a float, so a fractional position from the script reaches the view without
	 * rounding in this method.
	 */
	@HippyControllerProps(name = "tvEditorNormalizedPosX", defaultType = HippyControllerProps.NUMBER)
	public void setEditorNormalizedPosX(StartTVKeyboardToggleElement view, float x) {
		view.setEditorNormalizedPosX(x);
	}

	@HippyControllerProps(name="tvEditorNormalizedPosY", defaultType = HippyControllerProps.NUMBER)
	public void setEditorNormalizedPosY(StartTVKeyboardToggleElement view, float y) {
		view.setEditorNormalizedPosY(y);
	}

	@HippyControllerProps(name="tvEditorVerticalPos", defaultType = HippyControllerProps.NUMBER)
	public void setEditorVerticalPos(StartTVKeyboardToggleElement view, float posY) {
		view.setEditorVerticalPos(posY);
	}

	/**
	 * The open and closed backgrounds are separate props, each forwarded as its own string. This
	 * controller never chooses between them; both are simply handed to the view.
	 */
	@HippyControllerProps(name = "tvOpenKeyboardBackground", defaultType = HippyControllerProps.STRING)
	public void setOpenKeyboardBackground(StartTVKeyboardToggleElement view, String bg) {
		view.setOpenKeyboardBackground(bg);
	}

	@HippyControllerProps(name = "tvCloseKeyboardBackground", defaultType = HippyControllerProps.STRING)
	public void setCloseKeyboardBackground(StartTVKeyboardToggleElement view, String bg) {
		view.setCloseKeyboardBackground(bg);
	}

	@HippyControllerProps(name = "tvSourceKeyCode", defaultType = HippyControllerProps.NUMBER)
	public void setSourceKeyCode(StartTVKeyboardToggleElement view, int keyCode) {
		view.setSourceKeyCode(keyCode);
	}

	@HippyControllerProps(name = "tvNeedNotify", defaultType = HippyControllerProps.BOOLEAN)
	public void setTvNeedNotify(StartTVKeyboardToggleElement view, boolean enable) {
		view.setNeedNotify(enable);
	}

	/**
	 * Handles no function names itself; every script call goes straight to the base class.
	 */
	@Override
	public void dispatchFunction(StartTVKeyboardToggleElement view, String functionName,
								 HippyArray dispatchFunctionParams) {
		super.dispatchFunction(view, functionName, dispatchFunctionParams);
	}
}
