/*
 * Typed binding for the dialog_float_login layout. It exposes the login QR image, the scan-part
 * container and the login progress bar, plus one bindable LoginComponent. The short inflate and
 * bind overloads fill in DataBindingUtil's default component and forward to the deprecated forms,
 * which call inflateInternal or the base bind with R.layout.dialog_float_login. The subclass
 * implements setLoginComponent and turns the component's observable fields into view updates.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;

import app.login2.LoginComponent;

public abstract class DialogFloatLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView loginQrCode;

  @NonNull
  public final ConstraintLayout loginScanPart;

  @NonNull
  public final ProgressBar progressLogin;

  /**
   * The subclass reads this on every rebind, so replacing it only reaches the views through
   * setLoginComponent, which also marks the bindings dirty.
   */
  @Bindable
  public LoginComponent mLoginComponent;

  /**
   * The three views come from the subclass's bindings array; _localFieldCount is how many
   * observables can be registered at once.
   */
  public DialogFloatLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView loginQrCode, ConstraintLayout loginScanPart, ProgressBar progressLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginQrCode = loginQrCode;
    this.loginScanPart = loginScanPart;
    this.progressLogin = progressLogin;
  }

  public abstract void setLoginComponent(@Nullable LoginComponent loginComponent);

  @Nullable
  public LoginComponent getLoginComponent() {
    return mLoginComponent;
  }

  @NonNull
  public static DialogFloatLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFloatLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogFloatLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFloatLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root; with a null root the
    // layout is inflated on its own.
    return ViewDataBinding.<DialogFloatLoginBinding>inflateInternal(inflater, R.layout.dialog_float_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogFloatLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFloatLoginBinding>inflateInternal(inflater, R.layout.dialog_float_login, null, false, component);
  }

  @Deprecated
  public static DialogFloatLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFloatLoginBinding)bind(component, view, R.layout.dialog_float_login);
  }
}
