/*
 * Declares the typed binding for the enter-error layout. It exposes two buttons, a constraint
 * Group for the phone tip views and two text views as final fields, along with a bindable
 * SplashViewModel. The concrete subclass supplies setViewModel, which has to store the model in
 * mViewModel for getViewModel to return it. The static factories all resolve to inflateInternal or
 * bind with the layout_enter_error id. The shorter overloads fill in DataBindingUtil's default
 * component.
 */
package com.tencent.start.ui.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.tencent.start.ui.R;
import com.tencent.start.viewmodel.SplashViewModel;

public abstract class LayoutEnterErrorBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDownloadPhone;

  @NonNull
  public final Button btnMiniBlackTipsQuit;

  @NonNull
  public final Group phoneTips;

  @NonNull
  public final TextView tvErrorTips;

  @NonNull
  public final TextView tvPhoneTips;

  /**
   * Written by the subclass's setViewModel; it stays null until a model is set.
   */
  @Bindable
  public SplashViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass may register; the
   * views themselves are only stored here.
   */
  public LayoutEnterErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDownloadPhone, Button btnMiniBlackTipsQuit, Group phoneTips, TextView tvErrorTips,
      TextView tvPhoneTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownloadPhone = btnDownloadPhone;
    this.btnMiniBlackTipsQuit = btnMiniBlackTipsQuit;
    this.phoneTips = phoneTips;
    this.tvErrorTips = tvErrorTips;
    this.tvPhoneTips = tvPhoneTips;
  }

  public abstract void setViewModel(@Nullable SplashViewModel viewModel);

  @Nullable
  public SplashViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutEnterErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutEnterErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutEnterErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEnterErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with it false, root only supplies
    // layout parameters. The cast relies on layout_enter_error mapping to a subclass of this type.
    return (LayoutEnterErrorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_enter_error, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutEnterErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the view is neither attached nor given parent layout parameters.
    return (LayoutEnterErrorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_enter_error, null, false, component);
  }

  @Deprecated
  public static LayoutEnterErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, which must come from layout_enter_error for the cast to
    // hold.
    return (LayoutEnterErrorBinding)bind(component, view, R.layout.layout_enter_error);
  }
}
