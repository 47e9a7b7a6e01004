/*
 * Declares the binding for the activity_device_manager layout. It exposes a root ConstraintLayout,
 * three ViewStubProxy wrappers for sections that are inflated lazily, and two bindable variables.
 * Subclasses implement the setters, and the getters return whatever those setters stored. The
 * static inflate and bind factories all resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_device_manager, and the non-deprecated forms fill in DataBindingUtil's default
 * component.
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
import androidx.databinding.ViewStubProxy;

import com.tencent.start.R;

import app.control.RemoteInputViewModel;
import app.viewmodel.LaunchViewModel2;

public abstract class ActivityDeviceManagerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  /**
   * The stubs begin uninflated, so their nested bindings exist only after inflation and must be
   * checked before use.
   */
  @NonNull
  public final ViewStubProxy stubGamepadAdmin;

  @NonNull
  public final ViewStubProxy stubGamepadTest;

  @NonNull
  public final ViewStubProxy stubNoLinkIntroduce;

  /**
   * Assigned only by the concrete setter, which also schedules a rebind. The getter just reads it
   * back.
   */
  @Bindable
  public RemoteInputViewModel mControlGuide;

  @Bindable
  public LaunchViewModel2 mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register
   * listeners on.
   */
  public ActivityDeviceManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ViewStubProxy stubGamepadAdmin,
      ViewStubProxy stubGamepadTest, ViewStubProxy stubNoLinkIntroduce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.stubGamepadAdmin = stubGamepadAdmin;
    this.stubGamepadTest = stubGamepadTest;
    this.stubNoLinkIntroduce = stubNoLinkIntroduce;
  }

  public abstract void setControlGuide(@Nullable RemoteInputViewModel controlGuide);

  @Nullable
  public RemoteInputViewModel getControlGuide() {
    return mControlGuide;
  }

  public abstract void setViewModel(@Nullable LaunchViewModel2 viewModel);

  @Nullable
  public LaunchViewModel2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDeviceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded, so passing true adds the inflated tree to root.
    return ViewDataBinding.<ActivityDeviceManagerBinding>inflateInternal(inflater, R.layout.activity_device_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the layout is inflated on its own and not attached to any
    // parent.
    return ViewDataBinding.<ActivityDeviceManagerBinding>inflateInternal(inflater, R.layout.activity_device_manager, null, false, component);
  }

  public static ActivityDeviceManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ActivityDeviceManagerBinding)bind(component, view, R.layout.activity_device_manager);
  }
}
