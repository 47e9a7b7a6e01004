/*
 * Abstract data-binding class for the layout_device_manager_no_link_newer layout. It exposes three
 * ConstraintLayout containers and two bindable variables, a ControlGuide and a
 * DeviceManagerViewModel, whose setters a subclass supplies. The short inflate and bind overloads
 * add DataBindingUtil's default component and fall through to the deprecated ones. Those pass this
 * layout id to ViewDataBinding.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;

import com.tencent.start.viewmodel.DeviceManagerViewModel;
import lib.app.client.guide.ControlGuide;

public abstract class LayoutDeviceManagerNoLinkNewerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGamepadEntrance;

  @NonNull
  public final ConstraintLayout clKeyboardEntrance;

  @NonNull
  public final ConstraintLayout clPhoneEntrance;

  /**
   * Written through the subclass's setControlGuide; getControlGuide returns it as stored, possibly
   * null.
   */
  @Bindable
  public ControlGuide mControlGuide;

  /**
   * Same pattern as mControlGuide, for the view model, read back through getViewModel.
   */
  @Bindable
  public DeviceManagerViewModel mViewModel;

  public LayoutDeviceManagerNoLinkNewerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clGamepadEntrance,
      ConstraintLayout clKeyboardEntrance, ConstraintLayout clPhoneEntrance) {
    // _localFieldCount tells ViewDataBinding how many observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.clGamepadEntrance = clGamepadEntrance;
    this.clKeyboardEntrance = clKeyboardEntrance;
    this.clPhoneEntrance = clPhoneEntrance;
  }

  public abstract void setControlGuide(@Nullable ControlGuide controlGuide);

  @Nullable
  public ControlGuide getControlGuide() {
    return mControlGuide;
  }

  public abstract void setViewModel(@Nullable DeviceManagerViewModel viewModel);

  @Nullable
  public DeviceManagerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDeviceManagerNoLinkNewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's root and attach flag through unchanged, adding only the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDeviceManagerNoLinkNewerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutDeviceManagerNoLinkNewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDeviceManagerNoLinkNewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout params and the
    // view is not added to it.
    return ViewDataBinding.<LayoutDeviceManagerNoLinkNewerBinding>inflateInternal(inflater, R.layout.layout_device_manager_no_link_newer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutDeviceManagerNoLinkNewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<LayoutDeviceManagerNoLinkNewerBinding>inflateInternal(inflater, R.layout.layout_device_manager_no_link_newer, null, false, component);
  }

  @Deprecated
  public static LayoutDeviceManagerNoLinkNewerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build, which is what makes this cast
    // match.
    return (LayoutDeviceManagerNoLinkNewerBinding)bind(component, view, R.layout.layout_device_manager_no_link_newer);
  }
}
