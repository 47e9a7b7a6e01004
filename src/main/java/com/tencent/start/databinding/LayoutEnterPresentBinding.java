/*
 * Typed handle to the layout_enter_present layout: a rounded image, a button and a count text,
 * plus one bindable LoginComponent. The static factories pass this layout id to ViewDataBinding,
 * and the concrete binding returned fills the view fields and implements setLoginComponent.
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
import android.widget.Button;
import android.widget.TextView;

import com.shehuan.niv.NiceImageView;
import com.tencent.start.R;

import app.login2.LoginComponent;

public abstract class LayoutEnterPresentBinding extends ViewDataBinding {
  @NonNull
  public final NiceImageView presentPicContent;

  @NonNull
  public final Button presentReceived;

  @NonNull
  public final TextView startGameCount;

  /**
   * Null until setLoginComponent is called; the concrete binding reads its observable flags to
   * decide which views are visible.
   */
  @Bindable
  public LoginComponent mLoginComponent;

  /**
   * Takes views the concrete binding has already found, in the order image, button, text.
   */
  public LayoutEnterPresentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NiceImageView presentPicContent, Button presentReceived, TextView startGameCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.presentPicContent = presentPicContent;
    this.presentReceived = presentReceived;
    this.startGameCount = startGameCount;
  }

  /**
   * Implemented by the concrete binding, which stores the component and schedules a rebind.
   */
  public abstract void setLoginComponent(@Nullable LoginComponent loginComponent);

  @Nullable
  public LoginComponent getLoginComponent() {
    return mLoginComponent;
  }

  @NonNull
  public static LayoutEnterPresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutEnterPresentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEnterPresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_enter_present and returns the binding registered for that
    // layout id.
    return ViewDataBinding.<LayoutEnterPresentBinding>inflateInternal(inflater, R.layout.layout_enter_present, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutEnterPresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: a null root with attachToRoot false.
    return ViewDataBinding.<LayoutEnterPresentBinding>inflateInternal(inflater, R.layout.layout_enter_present, null, false, component);
  }

  public static LayoutEnterPresentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEnterPresentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated layout_enter_present view without inflating it again.
    return (LayoutEnterPresentBinding)bind(component, view, R.layout.layout_enter_present);
  }
}
