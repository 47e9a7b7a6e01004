/*
 * Declares the typed view holder for the dialog_view_coupon layout. It holds a single TextView,
 * tvTips1, and two bindable slots: guideComponent of type InputPanelViewModel and viewModel of
 * type MemberViewModel. The static inflate overloads reach ViewDataBinding.inflateInternal and the
 * bind overloads reach ViewDataBinding.bind, both with R.layout.dialog_view_coupon, using
 * DataBindingUtil's default component when none is given. The setters are abstract, and the
 * getters return the stored, possibly null, fields.
 */
package com.tencent.start.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.ui.R;

import app.login2.InputPanelViewModel;
import app.viewmodel.MemberViewModel;

public abstract class DialogViewCouponBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTips1;

  /**
   * Stays null until a subclass's setGuideComponent stores a value.
   */
  @Bindable
  public InputPanelViewModel mGuideComponent;

  /**
   * Stays null until a subclass's setViewModel stores a value; getViewModel returns it as is.
   */
  @Bindable
  public MemberViewModel mViewModel;

  /**
   * The _localFieldCount value goes to ViewDataBinding and sets how many observable fields the
   * subclass may register.
   */
  public DialogViewCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTips1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTips1 = tvTips1;
  }

  public abstract void setGuideComponent(@Nullable InputPanelViewModel guideComponent);

  @Nullable
  public InputPanelViewModel getGuideComponent() {
    return mGuideComponent;
  }

  public abstract void setViewModel(@Nullable MemberViewModel viewModel);

  @Nullable
  public MemberViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogViewCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogViewCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogViewCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is only used to resolve the top view's layout parameters.
    return ViewDataBinding.<DialogViewCouponBinding>inflateInternal(inflater, R.layout.dialog_view_coupon, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogViewCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching, so the caller must place the returned root view.
    return ViewDataBinding.<DialogViewCouponBinding>inflateInternal(inflater, R.layout.dialog_view_coupon, null, false, component);
  }

  public static DialogViewCouponBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogViewCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_view_coupon, since the layout id given to bind is
    // fixed to that resource.
    return (DialogViewCouponBinding)bind(component, view, R.layout.dialog_view_coupon);
  }
}
