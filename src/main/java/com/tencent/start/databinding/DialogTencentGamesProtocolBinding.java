/*
 * Exposes two Buttons of the protocol dialog layout and holds one bindable variable, a
 * BaseViewModel. The buttons are final and set once by the protected constructor. The view model
 * is stored in mViewModel by the implementing subclass's setViewModel and read back through
 * getViewModel. The static factories pick the default DataBindingComponent when none is given and
 * pass this layout to ViewDataBinding.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.viewmodel.BaseViewModel;
import com.tencent.start.R;

/**
 * Binding for layout dialog_tencent_games_protocol: its bound views and variables.
 */
public abstract class DialogTencentGamesProtocolBinding extends ViewDataBinding {
  @NonNull
  public final Button privateAgreementNo;

  @NonNull
  public final Button privateAgreementYes;

  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * privateAgreementNo comes before privateAgreementYes. Both are Buttons, so swapping them
   * compiles but points each field at the other button.
   */
  protected DialogTencentGamesProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button privateAgreementNo,
      Button privateAgreementYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privateAgreementNo = privateAgreementNo;
    this.privateAgreementYes = privateAgreementYes;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogTencentGamesProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTencentGamesProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the runtime built for it, cast
    // to this type.
    return ViewDataBinding.<DialogTencentGamesProtocolBinding>inflateInternal(inflater, R.layout.dialog_tencent_games_protocol, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTencentGamesProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTencentGamesProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogTencentGamesProtocolBinding>inflateInternal(inflater, R.layout.dialog_tencent_games_protocol, null, false, component);
  }

  public static DialogTencentGamesProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTencentGamesProtocolBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTencentGamesProtocolBinding)bind(component, view, R.layout.dialog_tencent_games_protocol);
  }
}
