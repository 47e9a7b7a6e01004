/*
 * Registers StartTVCustomActionElement with Hippy as CustomStartActionElement and creates one view
 * per component instance. It forwards three script props to that view: an action string, a source
 * key code and a notify flag. Nothing is stored or checked in the controller.
 */
package com.tencent.start.gameadapter.element;

import android.content.Context;

import com.tencent.mtt.hippy.annotation.HippyController;
import com.tencent.mtt.hippy.annotation.HippyControllerProps;
import com.tencent.mtt.hippy.common.HippyArray;
import com.tencent.mtt.hippy.uimanager.HippyViewController;
import com.tencent.mtt.hippy.utils.LogUtils;

@HippyController(name = "CustomStartActionElement")
public class StartTVCustomActionElementController extends HippyViewController<StartTVCustomActionElement> {
	@Override
	public StartTVCustomActionElement createViewImpl(Context context) {
		return new StartTVCustomActionElement(context);
	}

	@Override
	public void onManageChildComplete(StartTVCustomActionElement view) {
		LogUtils.d("CustomEvvivoController", "onManageChildComplete");
	}

	/**
	 * The string goes to the view with no check here, so a null or empty action reaches the view
	 * exactly as the script sent it.
	 */
	@HippyControllerProps(name = "tvCustomAction", defaultType = HippyControllerProps.STRING)
	public void setCustomAction(StartTVCustomActionElement view, String action) {
		view.setCustomAction(action);
	}
	@HippyControllerProps(name = "tvSourceKeyCode", defaultType = HippyControllerProps.NUMBER)
	public void setSourceKeyCode(StartTVCustomActionElement view,int keyCode) {
		view.setSourceKeyCode(keyCode);
	}

	@HippyControllerProps(name = "tvNeedNotify", defaultType = HippyControllerProps.BOOLEAN)
	public void setTvNeedNotify(StartTVCustomActionElement view, boolean enable) {
		view.setNeedNotify(enable);
	}

	/**
	 * Handles no functions itself; every call goes to the base controller.
	 */
	@Override
	public void dispatchFunction(StartTVCustomActionElement view, String functionName,
								 HippyArray dispatchFunctionParams) {
		super.dispatchFunction(view, functionName, dispatchFunctionParams);
	}
}
