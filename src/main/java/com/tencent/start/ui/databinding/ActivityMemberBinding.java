/*
 * Holds typed references to the views of the activity_member layout, including a view stub
 * inflated on demand and a nested binding for the user time detail section, along with two
 * bindable inputs: a LoginComponent and a MemberViewModel. A subclass looks up the views and
 * passes them to the constructor, which stores them and registers the nested binding so its rebind
 * requests are routed through this one. How each input reaches the views is left to the subclass's
 * abstract setters; the getters return whatever was last stored. Static inflate and bind overloads
 * create or wrap the layout, using the default binding component when none is given.
 */
package com.tencent.start.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.start.ui.R;

import app.login2.LoginComponent;
import app.viewmodel.MemberViewModel;

public abstract class ActivityMemberBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnActivecodered;

  @NonNull
  public final LinearLayout btnLl;

  @NonNull
  public final LinearLayout btnMycoupons;

  @NonNull
  public final LinearLayout btnUserprotocol;

  @NonNull
  public final ConstraintLayout clRechargeContent;

  @NonNull
  public final FrameLayout clRechargeContentBg;

  @NonNull
  public final FrameLayout flViprenew;

  @NonNull
  public final FrameLayout ivVipQrCode;

  @NonNull
  public final FrameLayout ivVipQrCodeTips;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final ProgressBar progressLoading1;

  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final RecyclerView rvVip;

  /**
   * A ViewStubProxy rather than a View: the stub's layout is inflated only on demand, so its view
   * and binding are not available before that.
   */
  @NonNull
  public final ViewStubProxy stubNoNetwork;

  @NonNull
  public final TextView tvTvVipWording1;

  @NonNull
  public final TextView tvTvVipWordingDown;

  /**
   * Binding of the included section; its views are reached through it rather than through fields
   * here.
   */
  @NonNull
  public final LayoutUserTimeDetailBinding userTimeDetail;

  /**
   * Null until the subclass's setLoginComponent stores one.
   */
  @Bindable
  public LoginComponent mLoginComponent;

  @Bindable
  public MemberViewModel mViewModel;

  /**
   * Argument order must match the subclass's call; same-typed neighbors such as the four
   * FrameLayouts or the four LinearLayouts would otherwise be stored in the wrong fields without a
   * compile error.
   */
  public ActivityMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnActivecodered, LinearLayout btnLl, LinearLayout btnMycoupons,
      LinearLayout btnUserprotocol, ConstraintLayout clRechargeContent,
      FrameLayout clRechargeContentBg, FrameLayout flViprenew, FrameLayout ivVipQrCode,
      FrameLayout ivVipQrCodeTips, TextView productName, TextView productPrice,
      ProgressBar progressLoading1, RelativeLayout rlVip, RecyclerView rvVip,
      ViewStubProxy stubNoNetwork, TextView tvTvVipWording1, TextView tvTvVipWordingDown,
      LayoutUserTimeDetailBinding userTimeDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivecodered = btnActivecodered;
    this.btnLl = btnLl;
    this.btnMycoupons = btnMycoupons;
    this.btnUserprotocol = btnUserprotocol;
    this.clRechargeContent = clRechargeContent;
    this.clRechargeContentBg = clRechargeContentBg;
    this.flViprenew = flViprenew;
    this.ivVipQrCode = ivVipQrCode;
    this.ivVipQrCodeTips = ivVipQrCodeTips;
    this.productName = productName;
    this.productPrice = productPrice;
    this.progressLoading1 = progressLoading1;
    this.rlVip = rlVip;
    this.rvVip = rvVip;
    this.stubNoNetwork = stubNoNetwork;
    this.tvTvVipWording1 = tvTvVipWording1;
    this.tvTvVipWordingDown = tvTvVipWordingDown;
    this.userTimeDetail = userTimeDetail;
    // Must follow the assignment above; without it the nested binding's rebind requests would not
    // reach this binding.
    setContainedBinding(this.userTimeDetail);
  }

  /**
   * Implementations decide how the component reaches the views; the getter below only returns the
   * stored field.
   */
  public abstract void setLoginComponent(@Nullable LoginComponent loginComponent);

  @Nullable
  public LoginComponent getLoginComponent() {
    return mLoginComponent;
  }

  /**
   * As with the login component, storing the model and scheduling a rebind is up to the subclass.
   */
  public abstract void setViewModel(@Nullable MemberViewModel viewModel);

  @Nullable
  public MemberViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil; with attachToRoot true the inflated root
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root view is returned detached.
    return ViewDataBinding.<ActivityMemberBinding>inflateInternal(inflater, R.layout.activity_member, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberBinding>inflateInternal(inflater, R.layout.activity_member, root, attachToRoot, component);
  }

  public static ActivityMemberBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_member rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class for activity_member when given
    // that layout id.
    return (ActivityMemberBinding)bind(component, view, R.layout.activity_member);
  }
}
