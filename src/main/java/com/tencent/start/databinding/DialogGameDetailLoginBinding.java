/*
 * Gives typed access to the views of the dialog_game_detail_login layout (the QR code image, its
 * background and a progress bar) and holds the LoginComponent whose state those views show. The
 * static inflate and bind methods hand the layout resource to ViewDataBinding and cast the result
 * back to this type. The concrete subclass supplies setLoginComponent and pushes the component's
 * values into the views.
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

import com.tencent.start.R;

import app.login2.LoginComponent;

public abstract class DialogGameDetailLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView loginBarQrCode;

  @NonNull
  public final ImageView loginBarQrCodeBg;

  @NonNull
  public final ProgressBar progressLogin;

  /**
   * Stays null until setLoginComponent runs, and the getter returns it as is. The subclass reads
   * it again on each rebind pass.
   */
  @Bindable
  public LoginComponent mLoginComponent;

  /**
   * _localFieldCount tells the base class how many observable values the subclass may watch. The
   * three views arrive already located and are only stored.
   */
  public DialogGameDetailLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView loginBarQrCode, ImageView loginBarQrCodeBg, ProgressBar progressLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginBarQrCode = loginBarQrCode;
    this.loginBarQrCodeBg = loginBarQrCodeBg;
    this.progressLogin = progressLogin;
  }

  public abstract void setLoginComponent(@Nullable LoginComponent loginComponent);

  @Nullable
  public LoginComponent getLoginComponent() {
    return mLoginComponent;
  }

  /**
   * Routes to the four-argument overload with DataBindingUtil's default component.
   */
  @NonNull
  public static DialogGameDetailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGameDetailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only if the layout resource maps to a subclass of this type; otherwise it
    // throws ClassCastException.
    return (DialogGameDetailLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_game_detail_login, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogGameDetailLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGameDetailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given and attachToRoot is false, so the inflated root comes back detached.
    return (DialogGameDetailLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_game_detail_login, null, false, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static DialogGameDetailLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGameDetailLoginBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (DialogGameDetailLoginBinding)bind(bindingComponent, view, R.layout.dialog_game_detail_login);
  }
}
