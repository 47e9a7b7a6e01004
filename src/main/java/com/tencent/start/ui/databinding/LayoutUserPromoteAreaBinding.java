/*
 * Defines the typed binding for the promote-area layout. It holds the six views that layout
 * exposes by id and two bindable variables, and offers static factories that either inflate the
 * layout or attach to a view that is already inflated. Callers get an instance from inflate or
 * bind, then pass data in through the abstract setters, which a concrete subclass implements. The
 * getters return whatever is currently stored in the variable fields.
 */
package com.tencent.start.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.ui.R;

import app.login2.LoginComponent;
import app.viewmodel.UserCenterViewModel;

/**
 * The class is abstract because the two setters have no body here; a concrete subclass has to
 * supply them before any instance exists.
 */
public abstract class LayoutUserPromoteAreaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBuyJoy;

  @NonNull
  public final ImageView ivBuyMember;

  @NonNull
  public final ImageView ivPromote;

  @NonNull
  public final LinearLayout lineOneFadeLl;

  @NonNull
  public final LinearLayout lineTwoFadeLl;

  @NonNull
  public final LinearLayout llLineThird;

  /**
   * getViewModel reads this field; it is null until a value is stored, so readers must handle the
   * null case.
   */
  @Bindable
  public UserCenterViewModel mViewModel;

  @Bindable
  public LoginComponent mLoginComponent;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * The view arguments come from the mapped layout and are stored unchanged in the final fields.
   */
  public LayoutUserPromoteAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBuyJoy, ImageView ivBuyMember, ImageView ivPromote, LinearLayout lineOneFadeLl,
      LinearLayout lineTwoFadeLl, LinearLayout llLineThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBuyJoy = ivBuyJoy;
    this.ivBuyMember = ivBuyMember;
    this.ivPromote = ivPromote;
    this.lineOneFadeLl = lineOneFadeLl;
    this.lineTwoFadeLl = lineTwoFadeLl;
    this.llLineThird = llLineThird;
  }

  public abstract void setViewModel(@Nullable UserCenterViewModel viewModel);

  public abstract void setLoginComponent(@Nullable LoginComponent loginComponent);

  @Nullable
  public UserCenterViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public LoginComponent getLoginComponent() {
    return mLoginComponent;
  }

  /**
   * Adds the default component and delegates to the deprecated four-argument overload, so both
   * paths inflate the same layout.
   */
  @NonNull
  public static LayoutUserPromoteAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutUserPromoteAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserPromoteAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is attached nowhere and gets no layout params
    // derived from a parent.
    return ViewDataBinding.<LayoutUserPromoteAreaBinding>inflateInternal(inflater, R.layout.layout_user_promote_area, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutUserPromoteAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies the layout params; attachToRoot then decides whether the
    // inflated view is also added to root.
    return ViewDataBinding.<LayoutUserPromoteAreaBinding>inflateInternal(inflater, R.layout.layout_user_promote_area, root, attachToRoot, component);
  }

  /**
   * The view must be the root of layout_user_promote_area. The result is cast to this type.
   */
  public static LayoutUserPromoteAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserPromoteAreaBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutUserPromoteAreaBinding) bind(component, view, R.layout.layout_user_promote_area);
  }
}
