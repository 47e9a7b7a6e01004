/*
 * Defines the typed binding for the user time-detail layout. It exposes seven views by id (the
 * quit button, avatar, VIP icon and row, username row, name and VIP text) plus a view-model
 * variable and a login-component variable. Static inflate and bind factories create the binding;
 * callers then supply data through the abstract setters, which a subclass implements to push
 * values into these views.
 */
package com.tencent.start.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.richui.item.CircleImage;
import com.tencent.start.ui.R;

import app.login2.LoginComponent;
import app.viewmodel.UserCenterViewModel;

/**
 * The concrete subclass in LayoutUserTimeDetailBindingImpl implements the setters and the
 * rebinding logic.
 */
public abstract class LayoutUserTimeDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnQuit;

  @NonNull
  public final CircleImage ivAvatar;

  @NonNull
  public final ImageView ivSvip;

  @NonNull
  public final LinearLayout llSvipInfo;

  @NonNull
  public final LinearLayout llUsername;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSvip;

  /**
   * getViewModel returns this field; it is null until a model has been stored.
   */
  @Bindable
  public UserCenterViewModel mViewModel;

  /**
   * getLoginComponent returns this field; it may be null.
   */
  @Bindable
  public LoginComponent mLoginComponent;

  /**
   * The subclass passes 6 here, one slot for each observable it watches. The order of the view
   * arguments must match the casts the subclass makes from its bindings array.
   */
  public LayoutUserTimeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnQuit, CircleImage ivAvatar, ImageView ivSvip, LinearLayout llSvipInfo,
      LinearLayout llUsername, TextView tvName, TextView tvSvip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQuit = btnQuit;
    this.ivAvatar = ivAvatar;
    this.ivSvip = ivSvip;
    this.llSvipInfo = llSvipInfo;
    this.llUsername = llUsername;
    this.tvName = tvName;
    this.tvSvip = tvSvip;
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
   * Delegates with the default component. Prefer this overload to the deprecated variant that
   * takes a component.
   */
  @NonNull
  public static LayoutUserTimeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutUserTimeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserTimeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<LayoutUserTimeDetailBinding>inflateInternal(inflater, R.layout.layout_user_time_detail, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutUserTimeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when non-null, supplies layout params; attachToRoot then decides whether the new view
    // is added to root.
    return ViewDataBinding.<LayoutUserTimeDetailBinding>inflateInternal(inflater, R.layout.layout_user_time_detail, root, attachToRoot, component);
  }

  /**
   * The view must be the root of layout_user_time_detail; the returned binding is cast to this
   * type.
   */
  public static LayoutUserTimeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserTimeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutUserTimeDetailBinding) bind(component, view, R.layout.layout_user_time_detail);
  }
}
