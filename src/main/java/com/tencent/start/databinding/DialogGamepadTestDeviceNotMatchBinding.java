/*
 * Declares ten view fields and a nullable LaunchViewModel2 variable for the
 * dialog_gamepad_test_device_not_match layout, plus static factories that inflate that layout or
 * bind an existing view of it. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. Those
 * overloads call ViewDataBinding.inflateInternal or bind with this layout's resource id.
 * setViewModel is abstract, so a concrete subclass decides how a new model marks views for
 * rebinding.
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

public abstract class DialogGamepadTestDeviceNotMatchBinding extends ViewDataBinding {
  /**
   * Two buttons, two image views and six text views, all set once by the constructor and never
   * reassigned.
   */
  @NonNull
  public final Button btnNoMatchChange;

  @NonNull
  public final Button btnNoMatchContinue;

  @NonNull
  public final ImageView ivDangqiancaozuo;

  @NonNull
  public final ImageView ivDangqianceshi;

  @NonNull
  public final TextView tvCurrentControlName;

  @NonNull
  public final TextView tvCurrentControlPlayer;

  @NonNull
  public final TextView tvCurrentTestName;

  @NonNull
  public final TextView tvCurrentTestPlayer;

  @NonNull
  public final TextView tvDangqiancaozuo;

  @NonNull
  public final TextView tvDangqianceshi;

  /**
   * Stays null until setViewModel stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  public LaunchViewModel2 mViewModel;

  public DialogGamepadTestDeviceNotMatchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNoMatchChange, Button btnNoMatchContinue,
      ImageView ivDangqiancaozuo, ImageView ivDangqianceshi, TextView tvCurrentControlName,
      TextView tvCurrentControlPlayer, TextView tvCurrentTestName, TextView tvCurrentTestPlayer,
      TextView tvDangqiancaozuo, TextView tvDangqianceshi) {
    // The constructor only stores the view references and changes no view.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNoMatchChange = btnNoMatchChange;
    this.btnNoMatchContinue = btnNoMatchContinue;
    this.ivDangqiancaozuo = ivDangqiancaozuo;
    this.ivDangqianceshi = ivDangqianceshi;
    this.tvCurrentControlName = tvCurrentControlName;
    this.tvCurrentControlPlayer = tvCurrentControlPlayer;
    this.tvCurrentTestName = tvCurrentTestName;
    this.tvCurrentTestPlayer = tvCurrentTestPlayer;
    this.tvDangqiancaozuo = tvDangqiancaozuo;
    this.tvDangqianceshi = tvDangqianceshi;
  }

  public abstract void setViewModel(@Nullable LaunchViewModel2 viewModel);

  @Nullable
  public LaunchViewModel2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogGamepadTestDeviceNotMatchBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes the default component and ends with root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGamepadTestDeviceNotMatchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same call with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGamepadTestDeviceNotMatchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root supplies the layout params; with attachToRoot true the inflated view is also added to
    // root.
    return ViewDataBinding.<DialogGamepadTestDeviceNotMatchBinding>inflateInternal(inflater, R.layout.dialog_gamepad_test_device_not_match, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogGamepadTestDeviceNotMatchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogGamepadTestDeviceNotMatchBinding>inflateInternal(inflater, R.layout.dialog_gamepad_test_device_not_match, null, false, component);
  }

  public static DialogGamepadTestDeviceNotMatchBinding bind(@NonNull View view) {
    // view must be the root view of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGamepadTestDeviceNotMatchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogGamepadTestDeviceNotMatchBinding)bind(component, view, R.layout.dialog_gamepad_test_device_not_match);
  }
}
