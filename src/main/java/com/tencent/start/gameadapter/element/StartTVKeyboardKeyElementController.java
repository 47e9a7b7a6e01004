/*
 * Registers StartTVKeyboardKeyElement with Hippy as CustomStartKeyboardElement. Script props
 * supply a keyboard key code and its meta value, a source key code and a notify flag. Each
 * annotated setter forwards one int or boolean directly to the view. All resulting state therefore
 * belongs to the view, not to this stateless controller.
 */
package com.tencent.start.gameadapter.element;

import android.content.Context;

import com.tencent.mtt.hippy.annotation.HippyController;
import com.tencent.mtt.hippy.annotation.HippyControllerProps;
import com.tencent.mtt.hippy.common.HippyArray;
import com.tencent.mtt.hippy.uimanager.HippyViewController;
import com.tencent.mtt.hippy.utils.LogUtils;

@HippyController(name = "CustomStartKeyboardElement")
public class StartTVKeyboardKeyElementController extends HippyViewController<StartTVKeyboardKeyElement> {
	@Override
	public StartTVKeyboardKeyElement createViewImpl(Context context) {
		return new StartTVKeyboardKeyElement(context);
	}

	@Override
	public void onManageChildComplete(StartTVKeyboardKeyElement view) {
		LogUtils.d("CustomEvvivoController", "onManageChildComplete");
	}

	/**
	 * The key code and the meta value come through separate props and separate setter calls. The
	 * view can therefore briefly hold a new code alongside the previous meta.
	 */
	@HippyControllerProps(name = "tvKeyboardKeyCode", defaultType = HippyControllerProps.NUMBER)
	public void setTVKeyboardKeyCode(StartTVKeyboardKeyElement view, int code) {
		view.setKeyboardKeyCode(code);
	}

	@HippyControllerProps(name = "tvKeyboardKeyMeta", defaultType = HippyControllerProps.NUMBER)
	public void setTVKeyboardKeyMeta(StartTVKeyboardKeyElement view, int meta) {
		view.setKeyboardKeyMeta(meta);
	}

	@HippyControllerProps(name = "tvSourceKeyCode", defaultType = HippyControllerProps.NUMBER)
	public void setTVSourceKeyCode(StartTVKeyboardKeyElement view, int code) {
		view.setSourceKeyCode(code);
	}

	@HippyControllerProps(name = "tvNeedNotify", defaultType = HippyControllerProps.BOOLEAN)
	public void setTvNeedNotify(StartTVKeyboardKeyElement view, boolean enable) {
		view.setNeedNotify(enable);
	}

	/**
	 * Adds no script functions; the base class receives every call unchanged.
	 */
	@Override
	public void dispatchFunction(StartTVKeyboardKeyElement view, String functionName,
								 HippyArray dispatchFunctionParams) {
		super.dispatchFunction(view, functionName, dispatchFunctionParams);
	}
}
