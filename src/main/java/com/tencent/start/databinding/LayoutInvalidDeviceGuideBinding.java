/*
 * Declares the handle for layout layout_invalid_device_guide, which exposes no view fields and a
 * single variable, viewModel. A subclass implements setViewModel, and getViewModel returns the
 * protected field. The static inflate and bind overloads create or wrap the layout through
 * ViewDataBinding with this layout's id. They fill in DataBindingUtil's default component when
 * none is given.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.viewmodel.LaunchViewModel2;
import com.tencent.start.R;

/**
 * Binding for layout layout_invalid_device_guide: its bound views and variables.
 */
public abstract class LayoutInvalidDeviceGuideBinding extends ViewDataBinding {
  @Bindable
  protected LaunchViewModel2 mViewModel;

  /**
   * With no view fields, only the root and the observable count reach ViewDataBinding.
   */
  protected LayoutInvalidDeviceGuideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable LaunchViewModel2 viewModel);

  @Nullable
  public LaunchViewModel2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutInvalidDeviceGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInvalidDeviceGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInvalidDeviceGuideBinding>inflateInternal(inflater, R.layout.layout_invalid_device_guide, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInvalidDeviceGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInvalidDeviceGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the returned root is detached.
    return ViewDataBinding.<LayoutInvalidDeviceGuideBinding>inflateInternal(inflater, R.layout.layout_invalid_device_guide, null, false, component);
  }

  public static LayoutInvalidDeviceGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInvalidDeviceGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from this layout.
    return (LayoutInvalidDeviceGuideBinding)bind(component, view, R.layout.layout_invalid_device_guide);
  }
}
