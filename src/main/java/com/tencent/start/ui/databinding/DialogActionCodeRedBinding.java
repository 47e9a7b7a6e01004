/*
 * Declares the typed view holder for the dialog_action_code_red layout, exposing the ImageView
 * ivCdkeyQrCode and the TextView tvTips1. It carries two bound variables, a UserCenterViewModel
 * and an InputPanelViewModel named guideComponent. Each variable has an abstract setter for the
 * subclass to implement and a getter that reads the stored field back. The static inflate and bind
 * overloads build the binding from R.layout.dialog_action_code_red, using DataBindingUtil's
 * default component when none is passed.
 */
package com.tencent.start.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.ui.R;

import app.login2.InputPanelViewModel;
import app.viewmodel.UserCenterViewModel;

public abstract class DialogActionCodeRedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCdkeyQrCode;

  @NonNull
  public final TextView tvTips1;

  /**
   * The subclass only forwards this value to the included layout_corner_back binding and never
   * reads it for this layout's own views.
   */
  @Bindable
  public InputPanelViewModel mGuideComponent;

  /**
   * The subclass reads an ObservableBoolean from this view model to decide whether one frame is
   * visible.
   */
  @Bindable
  public UserCenterViewModel mViewModel;

  public DialogActionCodeRedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCdkeyQrCode, TextView tvTips1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCdkeyQrCode = ivCdkeyQrCode;
    this.tvTips1 = tvTips1;
  }

  public abstract void setGuideComponent(@Nullable InputPanelViewModel guideComponent);

  @Nullable
  public InputPanelViewModel getGuideComponent() {
    return mGuideComponent;
  }

  public abstract void setViewModel(@Nullable UserCenterViewModel viewModel);

  @Nullable
  public UserCenterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogActionCodeRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActionCodeRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the parent only supplies layout params and the
    // view is not added to it.
    return ViewDataBinding.<DialogActionCodeRedBinding>inflateInternal(inflater, R.layout.dialog_action_code_red, root, attachToRoot, component);
  }

  @NonNull
  public static DialogActionCodeRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActionCodeRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout params.
    return ViewDataBinding.<DialogActionCodeRedBinding>inflateInternal(inflater, R.layout.dialog_action_code_red, null, false, component);
  }

  public static DialogActionCodeRedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActionCodeRedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id fixes the binding type, so the cast holds.
    return (DialogActionCodeRedBinding)bind(component, view, R.layout.dialog_action_code_red);
  }
}
