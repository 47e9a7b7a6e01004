/*
 * Declares the binding type for layout_user_asset_line. It has two bindable variables, a
 * UserCenterViewModel and a LoginComponent, each with a getter. Static factories either inflate
 * that layout or attach to a view already inflated from it. Each overload without a component
 * argument fills in DataBindingUtil.getDefaultComponent() and delegates to the one that takes it.
 * ViewDataBinding then builds the concrete LayoutUserAssetLineBindingImpl, which implements both
 * setters.
 */
package com.tencent.start.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.ui.R;

import app.login2.LoginComponent;
import app.viewmodel.UserCenterViewModel;

public abstract class LayoutUserAssetLineBinding extends ViewDataBinding {
  /**
   * Assigned by the subclass's setViewModel and returned unchanged by getViewModel; it is null
   * until a view model is set.
   */
  @Bindable
  public UserCenterViewModel mViewModel;

  @Bindable
  public LoginComponent mLoginComponent;

  public LayoutUserAssetLineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass marks its view-model dirty bit and schedules a rebind, so every bound view is
   * refreshed from the new object.
   */
  public abstract void setViewModel(@Nullable UserCenterViewModel viewModel);

  @Nullable
  public UserCenterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass only stores this reference, so setting it never refreshes a view.
   */
  public abstract void setLoginComponent(@Nullable LoginComponent loginComponent);

  @Nullable
  public LoginComponent getLoginComponent() {
    return mLoginComponent;
  }

  @NonNull
  public static LayoutUserAssetLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the component overload further
    // down.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutUserAssetLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserAssetLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths meet here with the same layout id, so the binding's type always matches
    // layout_user_asset_line.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_user_asset_line, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutUserAssetLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_user_asset_line, null, false, component);
  }

  /**
   * Meant for a view inflated from layout_user_asset_line, because the cast below expects that
   * layout's binding.
   */
  public static LayoutUserAssetLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserAssetLineBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutUserAssetLineBinding)bind(component, view, R.layout.layout_user_asset_line);
  }
}
