/*
 * Gives typed access to the confirm button of layout dialog_certificate_fail and to its
 * SplashViewModel variable, and builds the binding by inflating that layout or by binding an
 * existing view. Overloads without a component forward with DataBindingUtil's default component.
 * The concrete binding supplies setViewModel and stores the model in mViewModel, which
 * getViewModel returns.
 */
package com.tencent.start.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tencent.start.ui.R;
import com.tencent.start.viewmodel.SplashViewModel;

/**
 * Binding for layout dialog_certificate_fail: its bound views and variables, in the order DialogCertificateFailBindingImpl passes them.
 */
public abstract class DialogCertificateFailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @Bindable
  protected SplashViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields; btnConfirm is
   * stored as given.
   */
  protected DialogCertificateFailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
  }

  public abstract void setViewModel(@Nullable SplashViewModel viewModel);

  @Nullable
  public SplashViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogCertificateFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCertificateFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCertificateFailBinding>inflateInternal(inflater, R.layout.dialog_certificate_fail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCertificateFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCertificateFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root view.
    return ViewDataBinding.<DialogCertificateFailBinding>inflateInternal(inflater, R.layout.dialog_certificate_fail, null, false, component);
  }

  public static DialogCertificateFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCertificateFailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built for the view.
    return (DialogCertificateFailBinding)bind(component, view, R.layout.dialog_certificate_fail);
  }
}
