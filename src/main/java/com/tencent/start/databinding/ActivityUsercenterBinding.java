/*
 * Gives typed access to the views of the activity_usercenter layout and to a bindable
 * UserCenterViewModel, so callers don't have to look views up by id. A caller first gets an
 * instance from one of the static inflate or bind factories. Each factory resolves the binding
 * component and hands the layout id to ViewDataBinding. The concrete subclass then receives the
 * model through setViewModel. The public final view fields are set once in the constructor and
 * never change afterwards.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.shehuan.niv.NiceImageView;
import com.tencent.start.R;

import app.viewmodel.UserCenterViewModel;

/**
 * Abstract because the model-to-view update logic sits in the subclass that ViewDataBinding
 * instantiates for this layout.
 */
public abstract class ActivityUsercenterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnBindTel;

  @NonNull
  public final LinearLayout btnGzh;

  @NonNull
  public final LinearLayout btnQq;

  @NonNull
  public final Button btnQuit;

  @NonNull
  public final LinearLayout btnResever3;

  @NonNull
  public final LinearLayout btnUpdate;

  @NonNull
  public final NiceImageView ivAvatar;

  @NonNull
  public final LinearLayout ivBuyJoy;

  @NonNull
  public final LinearLayout ivBuyMember;

  @NonNull
  public final ImageView ivFenge;

  @NonNull
  public final ImageView ivMember;

  @NonNull
  public final ImageView ivMembericon;

  @NonNull
  public final LinearLayout ivPromote;

  @NonNull
  public final ImageView ivRemaintimeicon;

  @NonNull
  public final LinearLayout llMemberinfo;

  @NonNull
  public final LinearLayout llUsername;

  @NonNull
  public final Button relogin;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvMemberinfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemaintimeinfo;

  @Bindable
  public UserCenterViewModel mViewModel;

  public ActivityUsercenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnBindTel, LinearLayout btnGzh, LinearLayout btnQq, Button btnQuit,
      LinearLayout btnResever3, LinearLayout btnUpdate, NiceImageView ivAvatar,
      LinearLayout ivBuyJoy, LinearLayout ivBuyMember, ImageView ivFenge, ImageView ivMember,
      ImageView ivMembericon, LinearLayout ivPromote, ImageView ivRemaintimeicon,
      LinearLayout llMemberinfo, LinearLayout llUsername, Button relogin, ScrollView svContent,
      TextView tvMemberinfo, TextView tvName, TextView tvRemaintimeinfo) {
    // The superclass gets the root view and the count of observable local fields before the view
    // references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBindTel = btnBindTel;
    this.btnGzh = btnGzh;
    this.btnQq = btnQq;
    this.btnQuit = btnQuit;
    this.btnResever3 = btnResever3;
    this.btnUpdate = btnUpdate;
    this.ivAvatar = ivAvatar;
    this.ivBuyJoy = ivBuyJoy;
    this.ivBuyMember = ivBuyMember;
    this.ivFenge = ivFenge;
    this.ivMember = ivMember;
    this.ivMembericon = ivMembericon;
    this.ivPromote = ivPromote;
    this.ivRemaintimeicon = ivRemaintimeicon;
    this.llMemberinfo = llMemberinfo;
    this.llUsername = llUsername;
    this.relogin = relogin;
    this.svContent = svContent;
    this.tvMemberinfo = tvMemberinfo;
    this.tvName = tvName;
    this.tvRemaintimeinfo = tvRemaintimeinfo;
  }

  /**
   * The concrete subclass implements this; null is permitted.
   */
  public abstract void setViewModel(@Nullable UserCenterViewModel viewModel);

  @Nullable
  public UserCenterViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityUsercenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component instead of requiring callers to supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUsercenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attach set to false, so the inflated root is never added to any
    // ViewGroup.
    return ViewDataBinding.<ActivityUsercenterBinding>inflateInternal(inflater, R.layout.activity_usercenter, null, false, component);
  }

  @NonNull
  public static ActivityUsercenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the overload below, but with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUsercenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root.
    return ViewDataBinding.<ActivityUsercenterBinding>inflateInternal(inflater, R.layout.activity_usercenter, root, attachToRoot, component);
  }

  public static ActivityUsercenterBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUsercenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Fixes the layout id so that the superclass's bind can create the matching binding for the
    // view; the cast relies on that layout.
    return (ActivityUsercenterBinding)bind(component, view, R.layout.activity_usercenter);
  }
}
