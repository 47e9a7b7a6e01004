/*
 * Declares typed references to the launch-login dialog's QR code and scan images and holds its
 * LoginComponent variable. Static methods inflate R.layout.dialog_launch_login or bind to a view
 * inflated from it. The overloads without a component pass DataBindingUtil's default component to
 * the overloads that take one. A subclass supplies setLoginComponent.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.login2.LoginComponent;
import com.tencent.start.R;

/**
 * Binding for layout dialog_launch_login: its bound views and variables.
 */
public abstract class DialogLaunchLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView loginQrCode;

  @NonNull
  public final ImageView loginScanImg;

  /**
   * Read by getLoginComponent. It is protected so that the subclass setter can write it.
   */
  @Bindable
  protected LoginComponent mLoginComponent;

  /**
   * Parameters are in field order, loginQrCode first. Callers must pass the views in that order,
   * whatever their slots.
   */
  protected DialogLaunchLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView loginQrCode, ImageView loginScanImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginQrCode = loginQrCode;
    this.loginScanImg = loginScanImg;
  }

  public abstract void setLoginComponent(@Nullable LoginComponent loginComponent);

  @Nullable
  public LoginComponent getLoginComponent() {
    return mLoginComponent;
  }

  @NonNull
  public static DialogLaunchLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLaunchLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only gives the layout params.
    return ViewDataBinding.<DialogLaunchLoginBinding>inflateInternal(inflater, R.layout.dialog_launch_login, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLaunchLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLaunchLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogLaunchLoginBinding>inflateInternal(inflater, R.layout.dialog_launch_login, null, false, component);
  }

  public static DialogLaunchLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLaunchLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, since the lookup uses its id.
    return (DialogLaunchLoginBinding)bind(component, view, R.layout.dialog_launch_login);
  }
}
