/*
 * Abstract binding for layout_side_header_v2 exposing nine views of the layout as final fields and
 * four bindable variables: a UserProfile, a CouponVisibility, a LoginComponent and a
 * GameViewModel. Getters return the stored fields directly, while the setters are abstract, so a
 * subclass decides how a new value marks the binding dirty and refreshes views. Static inflate and
 * bind overloads fill in DataBindingUtil's default component and then inflate
 * R.layout.layout_side_header_v2 or bind an existing view of it.
 */
package com.tencent.start.databinding;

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

import com.tencent.start.R;
import com.tencent.start.common.view.MenuTagView;
import com.tencent.start.richui.item.CircleImage;

import app.input.UserProfile;
import app.login2.GameViewModel;
import app.login2.LoginComponent;
import app.popup.CouponVisibility;

public abstract class LayoutSideHeaderV2Binding extends ViewDataBinding {
  @NonNull
  public final TextView btnBeVip;

  @NonNull
  public final Button btnGetPermission;

  @NonNull
  public final CircleImage ivAvatar;

  @NonNull
  public final MenuTagView menuTags;

  @NonNull
  public final LinearLayout sideUsername;

  @NonNull
  public final ImageView testUnlimitIcon;

  @NonNull
  public final ImageView tryPlayIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView vipInfoIcon;

  @Bindable
  public UserProfile mUserInfo;

  @Bindable
  public CouponVisibility mFeature;

  @Bindable
  public LoginComponent mLoginComponent;

  @Bindable
  public GameViewModel mSideComponent;

  public LayoutSideHeaderV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBeVip, Button btnGetPermission, CircleImage ivAvatar, MenuTagView menuTags,
      LinearLayout sideUsername, ImageView testUnlimitIcon, ImageView tryPlayIcon, TextView tvName,
      ImageView vipInfoIcon) {
    // The local field count tells the base class how many observables a subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBeVip = btnBeVip;
    this.btnGetPermission = btnGetPermission;
    this.ivAvatar = ivAvatar;
    this.menuTags = menuTags;
    this.sideUsername = sideUsername;
    this.testUnlimitIcon = testUnlimitIcon;
    this.tryPlayIcon = tryPlayIcon;
    this.tvName = tvName;
    this.vipInfoIcon = vipInfoIcon;
  }

  @Nullable
  public UserProfile getUserInfo() {
    // Returns the stored profile, or null before a setter has run.
    return mUserInfo;
  }

  /**
   * Implementations store the value and decide which views refresh.
   */
  public abstract void setUserInfo(@Nullable UserProfile userInfo);

  @Nullable
  public CouponVisibility getFeature() {
    // Returns the stored value, or null if none was set.
    return mFeature;
  }

  public abstract void setFeature(@Nullable CouponVisibility feature);

  @Nullable
  public LoginComponent getLoginComponent() {
    // Returns the stored component, or null if none was set.
    return mLoginComponent;
  }

  public abstract void setLoginComponent(@Nullable LoginComponent loginComponent);

  @Nullable
  public GameViewModel getSideComponent() {
    // Returns the stored model, or null if none was set.
    return mSideComponent;
  }

  public abstract void setSideComponent(@Nullable GameViewModel sideComponent);

  @NonNull
  public static LayoutSideHeaderV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSideHeaderV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSideHeaderV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<LayoutSideHeaderV2Binding>inflateInternal(inflater, R.layout.layout_side_header_v2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutSideHeaderV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view.
    return ViewDataBinding.<LayoutSideHeaderV2Binding>inflateInternal(inflater, R.layout.layout_side_header_v2, null, false, component);
  }

  public static LayoutSideHeaderV2Binding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSideHeaderV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding to build for the view; the result is cast to
    // this type.
    return (LayoutSideHeaderV2Binding)bind(component, view, R.layout.layout_side_header_v2);
  }
}
