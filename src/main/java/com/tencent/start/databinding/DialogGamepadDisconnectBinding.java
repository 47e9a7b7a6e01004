/*
 * Declares the view fields and the nullable LaunchViewModel2 variable for the
 * dialog_gamepad_disconnect layout, and offers static factories that either inflate that layout or
 * bind an existing view of it. Each inflate or bind overload without a component supplies
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. setViewModel
 * is left abstract for the subclass.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;

import app.viewmodel.LaunchViewModel2;

public abstract class DialogGamepadDisconnectBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDisconnectCancel;

  @NonNull
  public final Button btnDisconnectContinue;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final TextView tvCurrentPlayer;

  @NonNull
  public final TextView tvDeviceName;

  /**
   * Written only through setViewModel; getViewModel returns it unchanged, which is null until a
   * model is set.
   */
  @Bindable
  public LaunchViewModel2 mViewModel;

  public DialogGamepadDisconnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDisconnectCancel, Button btnDisconnectContinue, ImageView ivDeviceIcon,
      TextView tvCurrentPlayer, TextView tvDeviceName) {
    // _localFieldCount is the number of observable listener slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDisconnectCancel = btnDisconnectCancel;
    this.btnDisconnectContinue = btnDisconnectContinue;
    this.ivDeviceIcon = ivDeviceIcon;
    this.tvCurrentPlayer = tvCurrentPlayer;
    this.tvDeviceName = tvDeviceName;
  }

  public abstract void setViewModel(@Nullable LaunchViewModel2 viewModel);

  @Nullable
  public LaunchViewModel2 getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates without a parent, which is the same as passing root null and attachToRoot false.
   */
  @NonNull
  public static DialogGamepadDisconnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the layout params; with attachToRoot true the inflated view is also added to it,
   * as with LayoutInflater.inflate.
   */
  @NonNull
  public static DialogGamepadDisconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGamepadDisconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGamepadDisconnectBinding>inflateInternal(inflater, R.layout.dialog_gamepad_disconnect, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogGamepadDisconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGamepadDisconnectBinding>inflateInternal(inflater, R.layout.dialog_gamepad_disconnect, null, false, component);
  }

  /**
   * view must be the root view of this layout; the result is cast to this binding type.
   */
  public static DialogGamepadDisconnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGamepadDisconnectBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGamepadDisconnectBinding)bind(component, view, R.layout.dialog_gamepad_disconnect);
  }
}
