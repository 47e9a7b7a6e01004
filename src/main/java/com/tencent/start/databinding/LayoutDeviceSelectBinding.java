/*
 * Abstract data-binding base for the device-selection layout. It holds typed references to five
 * views, a bindable RemoteInputViewModel variable, and static factories that either inflate the
 * layout or wrap a view that is already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_device_select, and the library's
 * default component is used when the caller passes none. A concrete subclass implements
 * setControlGuide and turns the model's observable values into view state.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;

import app.control.RemoteInputViewModel;

public abstract class LayoutDeviceSelectBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout chooseBuyHardware;

  @NonNull
  public final FrameLayout chooseConnectHardware;

  @NonNull
  public final FrameLayout connectPhoneAsControl;

  @NonNull
  public final TextView dialogDeviceAddNoDevice;

  @NonNull
  public final TextView dialogDeviceAddTips2;

  /**
   * Holds the model most recently passed to setControlGuide and stays null until then;
   * getControlGuide returns it as is.
   */
  @Bindable
  public RemoteInputViewModel mControlGuide;

  public LayoutDeviceSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout chooseBuyHardware, FrameLayout chooseConnectHardware,
      FrameLayout connectPhoneAsControl, TextView dialogDeviceAddNoDevice,
      TextView dialogDeviceAddTips2) {
    // _localFieldCount is the number of observable slots the subclass can register listeners in;
    // the implementation below passes 9.
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseBuyHardware = chooseBuyHardware;
    this.chooseConnectHardware = chooseConnectHardware;
    this.connectPhoneAsControl = connectPhoneAsControl;
    this.dialogDeviceAddNoDevice = dialogDeviceAddNoDevice;
    this.dialogDeviceAddTips2 = dialogDeviceAddTips2;
  }

  public abstract void setControlGuide(@Nullable RemoteInputViewModel controlGuide);

  @Nullable
  public RemoteInputViewModel getControlGuide() {
    return mControlGuide;
  }

  @NonNull
  public static LayoutDeviceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, so layout expressions resolve against the app-wide
    // binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeviceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutDeviceSelectBinding>inflateInternal(inflater, R.layout.layout_device_select, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDeviceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeviceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, so the layout's root view gets no parent layout
    // parameters.
    return ViewDataBinding.<LayoutDeviceSelectBinding>inflateInternal(inflater, R.layout.layout_device_select, null, false, component);
  }

  public static LayoutDeviceSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDeviceSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library find the generated implementation for this layout;
    // the cast depends on that mapping.
    return (LayoutDeviceSelectBinding)bind(component, view, R.layout.layout_device_select);
  }
}
