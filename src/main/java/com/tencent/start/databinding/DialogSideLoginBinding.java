/*
 * Abstract data-binding class for the dialog_side_login layout. It exposes the QR code image view
 * and the progress bar, and holds the LoginComponent variable, whose setter a subclass implements.
 * Each short inflate and bind overload adds DataBindingUtil's default component and falls through
 * to a deprecated one, which passes R.layout.dialog_side_login to ViewDataBinding.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;

import app.login2.LoginComponent;

public abstract class DialogSideLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView loginBarQrCode;

  @NonNull
  public final ProgressBar progressLogin;

  /**
   * Written by the subclass's setLoginComponent; getLoginComponent returns it as stored, possibly
   * null.
   */
  @Bindable
  public LoginComponent mLoginComponent;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass may register.
   */
  public DialogSideLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView loginBarQrCode, ProgressBar progressLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginBarQrCode = loginBarQrCode;
    this.progressLogin = progressLogin;
  }

  public abstract void setLoginComponent(@Nullable LoginComponent loginComponent);

  @Nullable
  public LoginComponent getLoginComponent() {
    return mLoginComponent;
  }

  @NonNull
  public static DialogSideLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSideLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSideLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSideLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout params and the
    // view is not added to it.
    return ViewDataBinding.<DialogSideLoginBinding>inflateInternal(inflater, R.layout.dialog_side_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSideLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<DialogSideLoginBinding>inflateInternal(inflater, R.layout.dialog_side_login, null, false, component);
  }

  @Deprecated
  public static DialogSideLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build, which is what makes this cast
    // match.
    return (DialogSideLoginBinding)bind(component, view, R.layout.dialog_side_login);
  }
}
