/*
 * Declares typed references to the login dialog's back button, test-account EditText, QR code
 * image and progress bar, and holds its LoginComponent variable. Static methods inflate
 * R.layout.dialog_login or bind to a view already inflated from it. Overloads without a component
 * pass DataBindingUtil's default component to the overloads that take one. A subclass implements
 * setLoginComponent and fills the view fields through the protected constructor.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.login2.LoginComponent;
import com.tencent.start.R;

/**
 * Binding for layout dialog_login: its bound views and variables, in the order DialogLoginBindingImpl passes them.
 */
public abstract class DialogLoginBinding extends ViewDataBinding {
  /**
   * The four views are final, so each binding keeps the same views for its whole life.
   */
  @NonNull
  public final Button backToNormalApp;

  @NonNull
  public final EditText etTestAccount;

  @NonNull
  public final ImageView loginQrCode;

  @NonNull
  public final ProgressBar progressLogin;

  /**
   * getLoginComponent returns this value. It is protected so that the subclass setter can store
   * it.
   */
  @Bindable
  protected LoginComponent mLoginComponent;

  /**
   * The views are matched by position and all have different types, so a mix-up shows only as a
   * failed cast in the caller.
   */
  protected DialogLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backToNormalApp,
      EditText etTestAccount,
      ImageView loginQrCode,
      ProgressBar progressLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backToNormalApp = backToNormalApp;
    this.etTestAccount = etTestAccount;
    this.loginQrCode = loginQrCode;
    this.progressLogin = progressLogin;
  }

  public abstract void setLoginComponent(@Nullable LoginComponent loginComponent);

  @Nullable
  public LoginComponent getLoginComponent() {
    return mLoginComponent;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root, while false uses root only for layout params.
    return ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the view comes back detached and without parent layout params.
    return ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, null, false, component);
  }

  public static DialogLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup goes by layout id, and the cast holds only for the root of a dialog_login view.
    return (DialogLoginBinding)bind(component, view, R.layout.dialog_login);
  }
}
