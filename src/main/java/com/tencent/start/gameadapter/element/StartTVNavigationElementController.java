/*
 * Registers StartTVNavigationElement with Hippy as CustomStartNavigationElement and turns script
 * props into switches on that view. The switches control whether dpad and wheel events are
 * executed, whether the selected item is clicked or hovered, and whether that click is delayed. A
 * source key code and a notify flag are forwarded as well. Every setter is a one-line
 * pass-through, so each view instance keeps its own settings.
 */
package com.tencent.start.gameadapter.element;

import android.content.Context;

import com.tencent.mtt.hippy.annotation.HippyController;
import com.tencent.mtt.hippy.annotation.HippyControllerProps;
import com.tencent.mtt.hippy.common.HippyArray;
import com.tencent.mtt.hippy.uimanager.HippyViewController;
import com.tencent.mtt.hippy.utils.LogUtils;

@HippyController(name = "CustomStartNavigationElement")
public class StartTVNavigationElementController extends HippyViewController<StartTVNavigationElement> {
	@Override
	public StartTVNavigationElement createViewImpl(Context context) {
		return new StartTVNavigationElement(context);
	}

	@Override
	public void onManageChildComplete(StartTVNavigationElement view) {
		LogUtils.d("CustomEvvivoController", "onManageChildComplete");
	}

	/**
	 * Dpad and wheel handling are toggled by separate props, so a script can enable one input path
	 * and leave the other off.
	 */
	@HippyControllerProps(name = "tvExecuteDpadEvent", defaultType = HippyControllerProps.BOOLEAN)
	public void setExecuteDpadEvent(StartTVNavigationElement view, boolean enable) {
		view.setExecuteDpadEvent(enable);
	}

	@HippyControllerProps(name = "tvExecuteWheelEvent", defaultType = HippyControllerProps.BOOLEAN)
	public void setExecuteWheelEvent(StartTVNavigationElement view, boolean enable) {
		view.setExecuteWheelEvent(enable);
	}
	@HippyControllerProps(name = "tvClickSelectedItem", defaultType = HippyControllerProps.BOOLEAN)
	public void setClickSelectedItem(StartTVNavigationElement view, boolean enable) {
		view.setClickSelectedItem(enable);
	}
	@HippyControllerProps(name = "tvHoverSelectedItem", defaultType = HippyControllerProps.BOOLEAN)
	public void setHoverSelectedItem(StartTVNavigationElement view, boolean enable) {
		view.setHoverSelectedItem(enable);
	}

	/**
	 * Despite its name, this prop is declared BOOLEAN and received as a boolean. It carries an
	 * on/off switch, not a duration.
	 */
	@HippyControllerProps(name = "tvClickSelectedDelay", defaultType = HippyControllerProps.BOOLEAN)
	public void setClickSelectedDelay(StartTVNavigationElement view, boolean enable) {
		view.setClickSelectedDelay(enable);
	}

	@HippyControllerProps(name = "tvSourceKeyCode", defaultType = HippyControllerProps.NUMBER)
	public void setSourceKeyCode(StartTVNavigationElement view, int keyCode) {
		view.setSourceKeyCode(keyCode);
	}

	@HippyControllerProps(name = "tvNeedNotify", defaultType = HippyControllerProps.BOOLEAN)
	public void setTvNeedNotify(StartTVNavigationElement view, boolean enable) {
		view.setNeedNotify(enable);
	}

	/**
	 * Handles no function names itself; every call goes to the base class unchanged.
	 */
	@Override
	public void dispatchFunction(StartTVNavigationElement view, String functionName,
								 HippyArray dispatchFunctionParams) {
		super.dispatchFunction(view, functionName, dispatchFunctionParams);
	}
}
