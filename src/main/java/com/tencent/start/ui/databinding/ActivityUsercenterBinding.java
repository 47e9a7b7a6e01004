/*
 * Declares a typed holder for the views of R.layout.activity_usercenter. Final fields give direct
 * access to the layout's buttons, icons, lists, scroll view and two included sub-layout bindings.
 * Two bindable variables hold a UserCenterViewModel and a LoginComponent. The static inflate and
 * bind methods all end in ViewDataBinding.inflateInternal or bind with that layout id, so callers
 * get a subclass instance without naming it. The variable setters are abstract: the subclass
 * stores the value, marks it dirty and schedules a rebind, while the getters only return the
 * stored fields.
 */
package com.tencent.start.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.ui.R;

import app.login2.LoginComponent;
import app.viewmodel.UserCenterViewModel;

/**
 * Abstract so that only a subclass that knows the layout's binding slots can build it; every view
 * field is final and assigned once in the constructor, so a binding's views do not change after
 * inflation.
 */
public abstract class ActivityUsercenterBinding extends ViewDataBinding {
  /**
   * Binding of an included sub-layout rather than a plain view; the constructor registers it with
   * setContainedBinding so it is refreshed together with this binding.
   */
  @NonNull
  public final LayoutUserAssetAreaBinding assetArea;

  @NonNull
  public final LinearLayout btnAboutUs;

  @NonNull
  public final LinearLayout btnAsset;

  @NonNull
  public final LinearLayout btnBindTel;

  @NonNull
  public final LinearLayout btnCdkey;

  @NonNull
  public final LinearLayout btnGzh;

  @NonNull
  public final LinearLayout btnQq;

  @NonNull
  public final LinearLayout btnResever3;

  @NonNull
  public final LinearLayout btnUpdate;

  @NonNull
  public final ImageView ivAbout;

  @NonNull
  public final ImageView ivAsset;

  @NonNull
  public final ImageView ivBindPhone;

  @NonNull
  public final ImageView ivCdk;

  @NonNull
  public final ImageView ivCheckUpdate;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivQqGroup;

  @NonNull
  public final ImageView ivWxGroup;

  @NonNull
  public final LinearLayout llListFirst;

  @NonNull
  public final LinearLayout llListSecond;

  @NonNull
  public final LayoutUserPromoteAreaBinding promoteArea;

  @NonNull
  public final ScrollView userCenterScrollView;

  /**
   * Current view-model variable; the subclass's setViewModel writes it and also sets a dirty bit,
   * so assigning the field directly would not trigger a rebind.
   */
  @Bindable
  public UserCenterViewModel mViewModel;

  /**
   * Current login component, stored and dirtied the same way by setLoginComponent.
   */
  @Bindable
  public LoginComponent mLoginComponent;

  /**
   * Receives views already located by the caller; _localFieldCount sizes the table of observable
   * listeners that updateRegistration fills in the subclass.
   */
  public ActivityUsercenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutUserAssetAreaBinding assetArea, LinearLayout btnAboutUs, LinearLayout btnAsset,
      LinearLayout btnBindTel, LinearLayout btnCdkey, LinearLayout btnGzh, LinearLayout btnQq,
      LinearLayout btnResever3, LinearLayout btnUpdate, ImageView ivAbout, ImageView ivAsset,
      ImageView ivBindPhone, ImageView ivCdk, ImageView ivCheckUpdate, ImageView ivFeedback,
      ImageView ivQqGroup, ImageView ivWxGroup, LinearLayout llListFirst,
      LinearLayout llListSecond, LayoutUserPromoteAreaBinding promoteArea,
      ScrollView userCenterScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetArea = assetArea;
    // Making the include a contained binding routes its rebind requests through this binding;
    // promoteArea is registered the same way below.
    setContainedBinding(this.assetArea);
    this.btnAboutUs = btnAboutUs;
    this.btnAsset = btnAsset;
    this.btnBindTel = btnBindTel;
    this.btnCdkey = btnCdkey;
    this.btnGzh = btnGzh;
    this.btnQq = btnQq;
    this.btnResever3 = btnResever3;
    this.btnUpdate = btnUpdate;
    this.ivAbout = ivAbout;
    this.ivAsset = ivAsset;
    this.ivBindPhone = ivBindPhone;
    this.ivCdk = ivCdk;
    this.ivCheckUpdate = ivCheckUpdate;
    this.ivFeedback = ivFeedback;
    this.ivQqGroup = ivQqGroup;
    this.ivWxGroup = ivWxGroup;
    this.llListFirst = llListFirst;
    this.llListSecond = llListSecond;
    this.promoteArea = promoteArea;
    setContainedBinding(this.promoteArea);
    this.userCenterScrollView = userCenterScrollView;
  }

  /**
   * Null is accepted; the subclass then reads no view-model observables and binds null click
   * commands.
   */
  public abstract void setViewModel(@Nullable UserCenterViewModel viewModel);

  @Nullable
  public UserCenterViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setLoginComponent(@Nullable LoginComponent loginComponent);

  @Nullable
  public LoginComponent getLoginComponent() {
    return mLoginComponent;
  }

  /**
   * Inflates without a parent, using the default DataBindingComponent from DataBindingUtil.
   */
  @NonNull
  public static ActivityUsercenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot follow LayoutInflater rules: root supplies layout params, and the view
   * is added to it only when attachToRoot is true.
   */
  @NonNull
  public static ActivityUsercenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each inflate overload ends here or in the next method, passing R.layout.activity_usercenter so
   * inflateInternal can create the binding that matches this layout.
   */
  @NonNull
  @Deprecated
  public static ActivityUsercenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityUsercenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_usercenter, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUsercenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityUsercenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_usercenter, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from R.layout.activity_usercenter, using the default component;
   * a view from any other layout cannot be cast to this type.
   */
  public static ActivityUsercenterBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUsercenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUsercenterBinding)bind(component, view, R.layout.activity_usercenter);
  }
}
