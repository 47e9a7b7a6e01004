/*
 * Ties the sidebar_setting_play_v2 layout to Android data binding, exposing its views as final
 * fields and four bindable variables: a guide control, an input component, a login component and a
 * play view model. The static inflate and bind methods are the entry points. Each one ends in
 * ViewDataBinding, either inflating the layout or wrapping an existing view, and returns an
 * instance of this abstract type. Callers then assign the variables through the abstract setters,
 * which a concrete subclass implements. The getters read the same fields back.
 */
package com.tencent.start.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tencent.start.R;
import com.tencent.start.common.view.MarqueTextView;
import com.tencent.start.common.view.SideHeaderView;
import com.tencent.start.component.InputComponent;
import com.tencent.start.viewmodel.PlayViewModel;

import app.login2.LoginComponent;
import shared.core.start.guide.GuideControl;

/**
 * Abstract, so instances come only from the static factories at the bottom, never from direct
 * construction by callers.
 */
public abstract class SidebarSettingPlayV2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout controlManage;

  @NonNull
  public final ImageView delayLeftScroll;

  @NonNull
  public final ImageView delayRightScroll;

  @NonNull
  public final MarqueTextView gameModeMarqueeDesc;

  @NonNull
  public final LinearLayout inGameMenuGuide;

  @NonNull
  public final LinearLayout mouseTip;

  @NonNull
  public final LinearLayout picQuality;

  @NonNull
  public final LinearLayout settingDebugSwitch;

  @NonNull
  public final LinearLayout settingDelayDisplay;

  @NonNull
  public final LinearLayout settingDialogFeedback;

  @NonNull
  public final LinearLayout settingDialogQuit;

  @NonNull
  public final LinearLayout settingDialogShowKeyboard;

  @NonNull
  public final LinearLayout settingMtkSwitch;

  @NonNull
  public final LinearLayout settingNewGuide;

  @NonNull
  public final LinearLayout settingUseGameMode;

  @NonNull
  public final SideHeaderView sideHeaderView;

  /**
   * The getters below return these four fields directly. Assignment is meant to go through the
   * abstract setters, so a getter returns null until its setter has been called.
   */
  @Bindable
  public GuideControl mGuideControl;

  @Bindable
  public InputComponent mInputComponent;

  @Bindable
  public LoginComponent mLoginComponent;

  @Bindable
  public PlayViewModel mViewModel;

  /**
   * The view arguments are stored in the same order they are declared. A subclass must pass them
   * in that order, because several share the type LinearLayout and a swap would compile without
   * error. _localFieldCount goes straight to ViewDataBinding.
   */
  public SidebarSettingPlayV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout controlManage, ImageView delayLeftScroll, ImageView delayRightScroll,
      MarqueTextView gameModeMarqueeDesc, LinearLayout inGameMenuGuide, LinearLayout mouseTip,
      LinearLayout picQuality, LinearLayout settingDebugSwitch, LinearLayout settingDelayDisplay,
      LinearLayout settingDialogFeedback, LinearLayout settingDialogQuit,
      LinearLayout settingDialogShowKeyboard, LinearLayout settingMtkSwitch,
      LinearLayout settingNewGuide, LinearLayout settingUseGameMode,
      SideHeaderView sideHeaderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlManage = controlManage;
    this.delayLeftScroll = delayLeftScroll;
    this.delayRightScroll = delayRightScroll;
    this.gameModeMarqueeDesc = gameModeMarqueeDesc;
    this.inGameMenuGuide = inGameMenuGuide;
    this.mouseTip = mouseTip;
    this.picQuality = picQuality;
    this.settingDebugSwitch = settingDebugSwitch;
    this.settingDelayDisplay = settingDelayDisplay;
    this.settingDialogFeedback = settingDialogFeedback;
    this.settingDialogQuit = settingDialogQuit;
    this.settingDialogShowKeyboard = settingDialogShowKeyboard;
    this.settingMtkSwitch = settingMtkSwitch;
    this.settingNewGuide = settingNewGuide;
    this.settingUseGameMode = settingUseGameMode;
    this.sideHeaderView = sideHeaderView;
  }

  /**
   * Each abstract setter here and below pairs with the getter that follows it and accepts null.
   */
  public abstract void setGuideControl(@Nullable GuideControl guideControl);

  @Nullable
  public GuideControl getGuideControl() {
    return mGuideControl;
  }

  public abstract void setInputComponent(@Nullable InputComponent inputComponent);

  @Nullable
  public InputComponent getInputComponent() {
    return mInputComponent;
  }

  public abstract void setLoginComponent(@Nullable LoginComponent loginComponent);

  @Nullable
  public LoginComponent getLoginComponent() {
    return mLoginComponent;
  }

  public abstract void setViewModel(@Nullable PlayViewModel viewModel);

  @Nullable
  public PlayViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default component from DataBindingUtil. With attachToRoot true and a
   * non-null root, the inflated layout is added to that root.
   */
  @NonNull
  public static SidebarSettingPlayV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the layout is neither attached nor measured against a container's
   * layout parameters.
   */
  @NonNull
  public static SidebarSettingPlayV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SidebarSettingPlayV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload funnels here or into the sibling below, always with the fixed layout
    // resource sidebar_setting_play_v2.
    return ViewDataBinding.<SidebarSettingPlayV2Binding>inflateInternal(inflater, R.layout.sidebar_setting_play_v2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SidebarSettingPlayV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false follows LayoutInflater rules: the root element's layout_
    // attributes get no parent to apply to.
    return ViewDataBinding.<SidebarSettingPlayV2Binding>inflateInternal(inflater, R.layout.sidebar_setting_play_v2, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one. The view should be the root
   * of sidebar_setting_play_v2.
   */
  public static SidebarSettingPlayV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SidebarSettingPlayV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout's resource id and casts the result to
    // this type.
    return (SidebarSettingPlayV2Binding)bind(component, view, R.layout.sidebar_setting_play_v2);
  }
}
