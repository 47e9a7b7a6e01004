/*
 * Declares the handle for layout layout_device_manager_link_introduce, which exposes no view
 * fields, only the variables controlGuide and viewModel. The setters are abstract;
 * LayoutDeviceManagerLinkIntroduceBindingImpl implements them by storing each value in the
 * protected field here that the getters return. The static factories inflate the layout or bind an
 * existing view through ViewDataBinding with this layout's id.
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
import app.control.RemoteInputViewModel;
import app.viewmodel.LaunchViewModel2;
import com.tencent.start.R;

/**
 * Binding for layout layout_device_manager_link_introduce: its bound views and variables.
 */
public abstract class LayoutDeviceManagerLinkIntroduceBinding extends ViewDataBinding {
  @Bindable
  protected RemoteInputViewModel mControlGuide;

  @Bindable
  protected LaunchViewModel2 mViewModel;

  /**
   * With no view fields, only the root and the count of watched observables reach ViewDataBinding;
   * the subclass passes 0.
   */
  protected LayoutDeviceManagerLinkIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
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
  public static LayoutDeviceManagerLinkIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeviceManagerLinkIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDeviceManagerLinkIntroduceBinding>inflateInternal(inflater, R.layout.layout_device_manager_link_introduce, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDeviceManagerLinkIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeviceManagerLinkIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the returned root is detached and must be added by the caller.
    return ViewDataBinding.<LayoutDeviceManagerLinkIntroduceBinding>inflateInternal(inflater, R.layout.layout_device_manager_link_introduce, null, false, component);
  }

  public static LayoutDeviceManagerLinkIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDeviceManagerLinkIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from this layout.
    return (LayoutDeviceManagerLinkIntroduceBinding)bind(component, view, R.layout.layout_device_manager_link_introduce);
  }
}
