/*
 * Data binding for the dialog_center_login layout, exposing three text views, a QR code image, a
 * progress bar and one bindable LoginComponent variable. Callers create it through the static
 * inflate or bind overloads; those without a component fill in DataBindingUtil's default. The
 * overloads that take a component call ViewDataBinding with this layout's id. A subclass must
 * implement setLoginComponent, and getLoginComponent returns whatever mLoginComponent holds.
 */
package com.tencent.start.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.start.R;

import app.login2.LoginComponent;

public abstract class DialogCenterLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView centerLoginTitle;

  @NonNull
  public final TextView exitCount;

  @NonNull
  public final TextView finishExitTip;

  @NonNull
  public final ImageView loginBarQrCode;

  @NonNull
  public final ProgressBar progressLogin;

  @Bindable
  public LoginComponent mLoginComponent;

  /**
   * The views arrive already resolved from the layout and are final, so they stay the same for the
   * binding's life.
   */
  public DialogCenterLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView centerLoginTitle, TextView exitCount, TextView finishExitTip, ImageView loginBarQrCode,
      ProgressBar progressLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerLoginTitle = centerLoginTitle;
    this.exitCount = exitCount;
    this.finishExitTip = finishExitTip;
    this.loginBarQrCode = loginBarQrCode;
    this.progressLogin = progressLogin;
  }

  @NonNull
  public static DialogCenterLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCenterLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCenterLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCenterLoginBinding>inflateInternal(inflater, R.layout.dialog_center_login, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogCenterLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCenterLoginBinding)bind(component, view, R.layout.dialog_center_login);
  }

  @NonNull
  public static DialogCenterLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Like the other overloads without a root, this one inflates with no parent, leaving the
    // caller to attach the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCenterLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCenterLoginBinding>inflateInternal(inflater, R.layout.dialog_center_login, null, false, component);
  }

  /**
   * The subclass implements this and has to keep mLoginComponent in step for getLoginComponent to
   * return the new value.
   */
  public abstract void setLoginComponent(@Nullable LoginComponent loginComponent);

  @Nullable
  public LoginComponent getLoginComponent() {
    return mLoginComponent;
  }
}
