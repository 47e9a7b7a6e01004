/*
 * Registers StartTVChoiceElement with Hippy under the component name CustomStartChoiceElement. The
 * framework calls createViewImpl once for each component instance, then routes each script prop
 * listed here to its annotated setter. Each setter passes its value unchanged to that view. The
 * controller has no fields, so the card counts, focus, hover, sub-source and notify state live on
 * each view instance.
 */
package com.tencent.start.gameadapter.element;

import android.content.Context;

import com.tencent.mtt.hippy.annotation.HippyController;
import com.tencent.mtt.hippy.annotation.HippyControllerProps;
import com.tencent.mtt.hippy.common.HippyArray;
import com.tencent.mtt.hippy.uimanager.HippyViewController;
import com.tencent.mtt.hippy.utils.LogUtils;

@HippyController(name = "CustomStartChoiceElement")
public class StartTVChoiceElementController extends HippyViewController<StartTVChoiceElement> {
	/**
	 * Returns a fresh view for every component instance, and every later prop setter operates on
	 * that returned view.
	 */
	@Override
	public StartTVChoiceElement createViewImpl(Context context) {
		return new StartTVChoiceElement(context);
	}

	/**
	 * Only writes a debug line. Every controller in this package uses the same log tag, so the
	 * line alone does not show which element finished managing its children.
	 */
	@Override
	public void onManageChildComplete(StartTVChoiceElement view) {
		LogUtils.d("CustomEvvivoController", "onManageChildComplete");
	}

	@HippyControllerProps(name = "tvHorizonCard", defaultType = HippyControllerProps.NUMBER)
	public void setHorizonCard(StartTVChoiceElement view, int horizon) {
		view.setHorizonCard(horizon);
	}

	@HippyControllerProps(name = "tvCurrentFocusCard", defaultType = HippyControllerProps.NUMBER)
	public void setCurrentFocusCard(StartTVChoiceElement view, int current) {
		view.setCurrentFocusCard(current);
	}

	@HippyControllerProps(name = "tvVerticalCard", defaultType = HippyControllerProps.NUMBER)
	public void setVerticalCard(StartTVChoiceElement view, int vertical) {
		view.setVerticalCard(vertical);
	}

	@HippyControllerProps(name = "tvTotalCard", defaultType = HippyControllerProps.NUMBER)
	public void setTotalCard(StartTVChoiceElement view, int total) {
		view.setTotalCard(total);
	}
	/**
	 * This prop and tvNeedNotify are boolean switches, while the four card props above it arrive
	 * as ints.
	 */
	@HippyControllerProps(name = "tvHoverFocusCard", defaultType = HippyControllerProps.BOOLEAN)
	public void setHoverFocusCard(StartTVChoiceElement view, boolean enable) {
		view.setHoverFocusCard(enable);
	}

	@HippyControllerProps(name = "tvSubSrc", defaultType = HippyControllerProps.STRING)
	public void setSubSrc(StartTVChoiceElement view, String subSrc) {
		view.setSubSrc(subSrc);
	}

	@HippyControllerProps(name = "tvNeedNotify", defaultType = HippyControllerProps.BOOLEAN)
	public void setTvNeedNotify(StartTVChoiceElement view, boolean enable) {
		view.setNeedNotify(enable);
	}

	/**
	 * Handles no function names of its own, so every script call is passed to the base class as
	 * received.
	 */
	@Override
	public void dispatchFunction(StartTVChoiceElement view, String functionName,
								 HippyArray dispatchFunctionParams) {
		super.dispatchFunction(view, functionName, dispatchFunctionParams);
	}
}
