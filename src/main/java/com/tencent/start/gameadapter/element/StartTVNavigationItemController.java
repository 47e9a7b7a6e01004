/*
 * Registers StartTVNavigationItem with Hippy as CustomStartNavigationItemElement. Each new item
 * has setShowWithEvvivo(true) applied before it is returned. Script props then set its click
 * action type and input method type, default and requested selection, row and column indices, a
 * custom view tag, a keyboard vertical position and normalized mouse coordinates. Setters forward
 * values one to one, so all selection and position state sits on the item.
 */
package com.tencent.start.gameadapter.element;

import android.content.Context;

import com.tencent.mtt.hippy.annotation.HippyController;
import com.tencent.mtt.hippy.annotation.HippyControllerProps;
import com.tencent.mtt.hippy.common.HippyArray;
import com.tencent.mtt.hippy.uimanager.HippyViewController;
import com.tencent.mtt.hippy.utils.LogUtils;

@HippyController(name = "CustomStartNavigationItemElement")
public class StartTVNavigationItemController extends HippyViewController<StartTVNavigationItem> {
	/**
	 * The flag is set in code rather than through a prop. Every item built by this controller
	 * therefore starts with it set to true, and none of the props below touches it.
	 */
	@Override
	public StartTVNavigationItem createViewImpl(Context context) {
		StartTVNavigationItem view = new StartTVNavigationItem(context);
		view.setShowWithEvvivo(true);
		return view;
	}

	@Override
	public void onManageChildComplete(StartTVNavigationItem view) {
		LogUtils.d("CustomEvvivoController", "onManageChildComplete");
	}

	@HippyControllerProps(name = "tvClickActionType", defaultType = HippyControllerProps.NUMBER)
	public void setClickActionType(StartTVNavigationItem view, int clickActionType) {
		view.setClickActionType(clickActionType);
	}

	@HippyControllerProps(name = "tvIsDefaultSelected", defaultType = HippyControllerProps.BOOLEAN)
	public void setIsDefaultSelected(StartTVNavigationItem view, boolean clickActionFrom) {
		view.setIsDefaultSelected(clickActionFrom);
	}

	/**
	 * Unlike the other props, this one has no tv prefix. It also calls setSelectedDelayed rather
	 * than a setter of matching name, so scripts write requestSelect while the view receives
	 * setSelectedDelayed.
	 */
	@HippyControllerProps(name = "requestSelect", defaultType = HippyControllerProps.BOOLEAN)
	public void requestSelect(StartTVNavigationItem view, boolean requestSelect) {
		view.setSelectedDelayed(requestSelect);
	}

	@HippyControllerProps(name = "tvInputMethodType", defaultType = HippyControllerProps.NUMBER)
	public void setInputMethodType(StartTVNavigationItem view, int clickActionFrom) {
		view.setInputMethodType(clickActionFrom);
	}

	/**
	 * Row and column come from two separate props, so the item holds a complete grid index only
	 * after both setters have run.
	 */
	@HippyControllerProps(name = "tvIndexRow", defaultType = HippyControllerProps.NUMBER)
	public void setIndexRow(StartTVNavigationItem view, int indexRow) {
		view.setIndexRow(indexRow);
	}

	@HippyControllerProps(name = "tvIndexColumn", defaultType = HippyControllerProps.NUMBER)
	public void setIndexColumn(StartTVNavigationItem view, int indexColumn) {
		view.setIndexColumn(indexColumn);
	}

	/**
	 * The only prop in this file that declares its default string explicitly.
	 */
	@HippyControllerProps(name = "viewTag", defaultString = "", defaultType = HippyControllerProps.STRING)
	public void setCustomViewTag(StartTVNavigationItem view, String customViewTag) {
		view.setCustomViewTag(customViewTag);
	}

	@HippyControllerProps(name = "tvKeyBoardVerticalPos", defaultType = HippyControllerProps.NUMBER)
	public void setKeyBoardVerticalPos(StartTVNavigationItem view, float pos) {
		view.setKeyBoardVerticalPos(pos);
	}

	@HippyControllerProps(name = "tvMouseNormalizedY", defaultType = HippyControllerProps.NUMBER)
	public void setMouseNormalizedY(StartTVNavigationItem view, float pos) {
		view.setMouseNormalizedY(pos);
	}

	/**
	 * X and Y are independent props, so a script may update one normalized coordinate without
	 * resending the other.
	 */
	@HippyControllerProps(name = "tvMouseNormalizedX", defaultType = HippyControllerProps.NUMBER)
	public void setMouseNormalizedX(StartTVNavigationItem view, float pos) {
		view.setMouseNormalizedX(pos);
	}

	@HippyControllerProps(name = "tvNeedNotify", defaultType = HippyControllerProps.BOOLEAN)
	public void setTvNeedNotify(StartTVNavigationItem view, boolean enable) {
		view.setNeedNotify(enable);
	}

	/**
	 * Handles no function names itself; every script call is passed to the base class as received.
	 */
	@Override
	public void dispatchFunction(StartTVNavigationItem view, String functionName,
								 HippyArray dispatchFunctionParams) {
		super.dispatchFunction(view, functionName, dispatchFunctionParams);
	}
}
