/*
 * Registers StartTVMouseKeyElement with Hippy as CustomStartMouseElement, creating one view per
 * component instance. It forwards each mouse-related prop to that view: pointer X and Y as floats,
 * and a mouse key code and click type as ints. It also forwards the source key code and notify
 * flag used by the other elements. No value is validated or transformed here.
 */
package com.tencent.start.gameadapter.element;

import android.content.Context;

import com.tencent.mtt.hippy.annotation.HippyController;
import com.tencent.mtt.hippy.annotation.HippyControllerProps;
import com.tencent.mtt.hippy.common.HippyArray;
import com.tencent.mtt.hippy.uimanager.HippyViewController;
import com.tencent.mtt.hippy.utils.LogUtils;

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

	/**
	 * X and Y arrive through independent prop calls, so after one update the view can briefly hold
	 * the new X with the previous Y.
	 */
	@HippyControllerProps(name = "tvMousePosX", defaultType = HippyControllerProps.NUMBER)
	public void setTvMousePosX(StartTVMouseKeyElement view, float x) {
		view.setMousePosX(x);
	}

	@HippyControllerProps(name = "tvMousePosY", defaultType = HippyControllerProps.NUMBER)
	public void setTvMousePosY(StartTVMouseKeyElement view, float y) {
		view.setMousePosY(y);
	}

	@HippyControllerProps(name = "tvMouseKeyCode", defaultType = HippyControllerProps.NUMBER)
	public void setTvMouseKeyCode(StartTVMouseKeyElement view, int key) {
		view.setMouseKeyCode(key);
	}

	/**
	 * Forwarded unchanged as an int; this controller gives the click type no meaning of its own.
	 */
	@HippyControllerProps(name = "tvMouseClickType", defaultType = HippyControllerProps.NUMBER)
	public void setTvMouseClickType(StartTVMouseKeyElement view, int clickType) {
		view.setMouseClickType(clickType);
	}

	@HippyControllerProps(name = "tvSourceKeyCode", defaultType = HippyControllerProps.NUMBER)
	public void setTVSourceKeyCode(StartTVMouseKeyElement view, int code) {
		view.setSourceKeyCode(code);
	}

	@HippyControllerProps(name = "tvNeedNotify", defaultType = HippyControllerProps.BOOLEAN)
	public void setTvNeedNotify(StartTVMouseKeyElement view, boolean enable) {
		view.setNeedNotify(enable);
	}

	/**
	 * Handles no script functions; the base class receives every call.
	 */
	@Override
	public void dispatchFunction(StartTVMouseKeyElement view, String functionName,
								 HippyArray dispatchFunctionParams) {
		super.dispatchFunction(view, functionName, dispatchFunctionParams);
	}
}
