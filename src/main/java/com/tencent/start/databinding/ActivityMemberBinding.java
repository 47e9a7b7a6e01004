/*
 * Exposes the views of R.layout.activity_member as final fields and carries a MemberViewModel
 * variable for a concrete subclass to bind. The constructor takes every view, already located by
 * the caller, and stores each one. The static inflate and bind methods funnel into
 * ViewDataBinding.inflateInternal or bind with the activity_member layout id, using
 * DataBindingUtil.getDefaultComponent when no component is given. How the view model reaches the
 * views is decided by whichever subclass implements setViewModel.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.shehuan.niv.NiceImageView;
import com.tencent.start.R;
import com.tencent.start.common.view.AutoScrollRecycleView;

import app.viewmodel.MemberViewModel;

/**
 * Abstract because setViewModel has no body here; callers obtain a concrete instance only through
 * inflate or bind.
 */
public abstract class ActivityMemberBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout btnActivecodered;

  @NonNull
  public final Button btnQuit;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final LinearLayout btnUserprotocol;

  @NonNull
  public final ConstraintLayout clNonetwork;

  @NonNull
  public final ConstraintLayout clUnsupport;

  @NonNull
  public final FrameLayout flNovip;

  @NonNull
  public final FrameLayout flViprenew;

  @NonNull
  public final NiceImageView ivAvatar;

  @NonNull
  public final ImageView ivCry;

  @NonNull
  public final ImageView ivFenge;

  @NonNull
  public final ImageView ivMember;

  @NonNull
  public final ImageView ivMembericon;

  @NonNull
  public final ImageView ivNoVipQrCode;

  @NonNull
  public final ImageView ivRemaintimeicon;

  @NonNull
  public final ImageView ivSigh;

  @NonNull
  public final ImageView ivVipQrCode;

  @NonNull
  public final LinearLayout llMemberinfo;

  @NonNull
  public final LinearLayout llUsername;

  @NonNull
  public final ProgressBar progressLoading1;

  @NonNull
  public final Button relogin;

  @NonNull
  public final RelativeLayout rlNovip;

  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final AutoScrollRecycleView rvNovip;

  @NonNull
  public final AutoScrollRecycleView rvVip;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvMemberinfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNonetworkTips;

  @NonNull
  public final TextView tvRemaintimeinfo;

  @Bindable
  public MemberViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding to size its table of observable slots. The
   * views are matched by parameter position and land in the same-named fields, so swapping two
   * arguments of one type would still compile but bind the wrong view.
   */
  public ActivityMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnActivecodered, Button btnQuit, Button btnRetry,
      LinearLayout btnUserprotocol, ConstraintLayout clNonetwork, ConstraintLayout clUnsupport,
      FrameLayout flNovip, FrameLayout flViprenew, NiceImageView ivAvatar, ImageView ivCry,
      ImageView ivFenge, ImageView ivMember, ImageView ivMembericon, ImageView ivNoVipQrCode,
      ImageView ivRemaintimeicon, ImageView ivSigh, ImageView ivVipQrCode,
      LinearLayout llMemberinfo, LinearLayout llUsername, ProgressBar progressLoading1,
      Button relogin, RelativeLayout rlNovip, RelativeLayout rlVip, AutoScrollRecycleView rvNovip,
      AutoScrollRecycleView rvVip, ScrollView svContent, TextView tvMemberinfo, TextView tvName,
      TextView tvNonetworkTips, TextView tvRemaintimeinfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivecodered = btnActivecodered;
    this.btnQuit = btnQuit;
    this.btnRetry = btnRetry;
    this.btnUserprotocol = btnUserprotocol;
    this.clNonetwork = clNonetwork;
    this.clUnsupport = clUnsupport;
    this.flNovip = flNovip;
    this.flViprenew = flViprenew;
    this.ivAvatar = ivAvatar;
    this.ivCry = ivCry;
    this.ivFenge = ivFenge;
    this.ivMember = ivMember;
    this.ivMembericon = ivMembericon;
    this.ivNoVipQrCode = ivNoVipQrCode;
    this.ivRemaintimeicon = ivRemaintimeicon;
    this.ivSigh = ivSigh;
    this.ivVipQrCode = ivVipQrCode;
    this.llMemberinfo = llMemberinfo;
    this.llUsername = llUsername;
    this.progressLoading1 = progressLoading1;
    this.relogin = relogin;
    this.rlNovip = rlNovip;
    this.rlVip = rlVip;
    this.rvNovip = rvNovip;
    this.rvVip = rvVip;
    this.svContent = svContent;
    this.tvMemberinfo = tvMemberinfo;
    this.tvName = tvName;
    this.tvNonetworkTips = tvNonetworkTips;
    this.tvRemaintimeinfo = tvRemaintimeinfo;
  }

  /**
   * Each implementation decides which observable values of the model are watched.
   */
  public abstract void setViewModel(@Nullable MemberViewModel viewModel);

  @Nullable
  public MemberViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, then the four-argument form does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is left for the
    // caller to place, for example through setContentView.
    return ViewDataBinding.<ActivityMemberBinding>inflateInternal(inflater, R.layout.activity_member, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; when root is null, no parent
    // layout parameters can apply.
    return ViewDataBinding.<ActivityMemberBinding>inflateInternal(inflater, R.layout.activity_member, root, attachToRoot, component);
  }

  public static ActivityMemberBinding bind(@NonNull View view) {
    // Binds to a view that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind takes the component first and the layout id last; its result
    // is cast to this type.
    return (ActivityMemberBinding)bind(component, view, R.layout.activity_member);
  }
}
