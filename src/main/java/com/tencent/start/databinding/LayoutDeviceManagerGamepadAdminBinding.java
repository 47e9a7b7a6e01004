package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.control.RemoteInputViewModel;
import app.viewmodel.LaunchViewModel2;
import com.tencent.start.R;

/**
 * Binding for layout layout_device_manager_gamepad_admin: its bound views and variables, in the order LayoutDeviceManagerGamepadAdminBindingImpl passes them.
 */
public abstract class LayoutDeviceManagerGamepadAdminBinding extends ViewDataBinding {
  @NonNull
  public final Button None;

  @NonNull
  public final Button None;

  @NonNull
  public final Button None;

  @NonNull
  public final Button None;

  @NonNull
  public final Button None;

  @NonNull
  public final Button None;

  @NonNull
  public final Button None;

  @NonNull
  public final Button None;

  @NonNull
  public final Button None;

  @NonNull
  public final Button None;

  @NonNull
  public final Button None;

  @NonNull
  public final Button None;

  @NonNull
  public final ConstraintLayout None;

  @NonNull
  public final ConstraintLayout None;

  @NonNull
  public final ConstraintLayout None;

  @NonNull
  public final ConstraintLayout None;

  @NonNull
  public final ConstraintLayout None;

  @NonNull
  public final ConstraintLayout None;

  @NonNull
  public final ConstraintLayout None;

  @NonNull
  public final ConstraintLayout None;

  @NonNull
  public final ConstraintLayout None;

  @NonNull
  public final ConstraintLayout None;

  @NonNull
  public final ConstraintLayout None;

  @NonNull
  public final ConstraintLayout None;

  @NonNull
  public final FrameLayout None;

  @NonNull
  public final Guideline None;

  @NonNull
  public final Guideline None;

  @NonNull
  public final ImageView None;

  @NonNull
  public final ImageView None;

  @NonNull
  public final ImageView None;

  @NonNull
  public final ImageView None;

  @NonNull
  public final ImageView None;

  @NonNull
  public final ImageView None;

  @NonNull
  public final ImageView None;

  @NonNull
  public final ImageView None;

  @NonNull
  public final ImageView None;

  @NonNull
  public final ImageView None;

  @NonNull
  public final TextView None;

  @NonNull
  public final TextView None;

  @NonNull
  public final TextView None;

  @NonNull
  public final TextView None;

  @NonNull
  public final TextView None;

  @NonNull
  public final TextView None;

  @NonNull
  public final TextView None;

  @NonNull
  public final TextView None;

  @NonNull
  public final TextView None;

  @NonNull
  public final TextView None;

  @NonNull
  public final TextView None;

  @NonNull
  public final TextView None;

  @NonNull
  public final TextView None;

  @NonNull
  public final TextView None;

  @NonNull
  public final TextView None;

  @NonNull
  public final TextView None;

  @NonNull
  public final View None;

  @Bindable
  protected RemoteInputViewModel mControlGuide;

  @Bindable
  protected LaunchViewModel2 mViewModel;

  protected LayoutDeviceManagerGamepadAdminBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button None,
      Button None,
      Button None,
      Button None,
      Button None,
      Button None,
      Button None,
      Button None,
      Button None,
      Button None,
      Button None,
      Button None,
      ConstraintLayout None,
      ConstraintLayout None,
      ConstraintLayout None,
      ConstraintLayout None,
      ConstraintLayout None,
      ConstraintLayout None,
      ConstraintLayout None,
      ConstraintLayout None,
      ConstraintLayout None,
      ConstraintLayout None,
      ConstraintLayout None,
      ConstraintLayout None,
      FrameLayout None,
      Guideline None,
      Guideline None,
      ImageView None,
      ImageView None,
      ImageView None,
      ImageView None,
      ImageView None,
      ImageView None,
      ImageView None,
      ImageView None,
      ImageView None,
      ImageView None,
      TextView None,
      TextView None,
      TextView None,
      TextView None,
      TextView None,
      TextView None,
      TextView None,
      TextView None,
      TextView None,
      TextView None,
      TextView None,
      TextView None,
      TextView None,
      TextView None,
      TextView None,
      TextView None,
      View None) {
    super(_bindingComponent, _root, _localFieldCount);
    this.None = None;
    this.None = None;
    this.None = None;
    this.None = None;
    this.None = None;
    this.None = None;
    this.None = None;
    this.None = None;
    this.None = None;
    this.None = None;
    this.None = None;
    this.None = None;
    this.None = None;
    this.None = None;
    this.None = None;
    this.None = None;
    this.None = None;
    this.None = None;
    this.None = None;
    this.None = None;
    this.None = None;
    this.None = None;
    this.None = None;
    this.None = None;
    this.None = None;
    this.None = None;
    this.None = None;
    this.None = None;
    this.None = None;
    this.None = None;
    this.None = None;
    this.None = None;
    this.None = None;
    this.None = None;
    this.None = None;
    this.None = None;
    this.None = None;
    this.None = None;
    this.None = None;
    this.None = None;
    this.None = None;
    this.None = None;
    this.None = None;
    this.None = None;
    this.None = None;
    this.None = None;
    this.None = None;
    this.None = None;
    this.None = None;
    this.None = None;
    this.None = None;
    this.None = None;
    this.None = None;
    this.None = None;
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
  public static LayoutDeviceManagerGamepadAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeviceManagerGamepadAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDeviceManagerGamepadAdminBinding>inflateInternal(inflater, R.layout.layout_device_manager_gamepad_admin, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDeviceManagerGamepadAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeviceManagerGamepadAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutDeviceManagerGamepadAdminBinding>inflateInternal(inflater, R.layout.layout_device_manager_gamepad_admin, null, false, component);
  }

  public static LayoutDeviceManagerGamepadAdminBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDeviceManagerGamepadAdminBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDeviceManagerGamepadAdminBinding)bind(component, view, R.layout.layout_device_manager_gamepad_admin);
  }
}
