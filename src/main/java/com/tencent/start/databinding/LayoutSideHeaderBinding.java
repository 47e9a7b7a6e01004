/*
 * Exposes the views of the layout_side_header layout as typed final fields, and carries two
 * bindable variables, a LoginComponent and a PlayViewModel, for use by that layout's binding
 * expressions. Every static inflate and bind method ends in ViewDataBinding's inflateInternal or
 * bind with this same layout id. The overloads without a component pass DataBindingUtil's default
 * component. The setters are abstract, so a concrete subclass decides how a new value refreshes
 * the views, while the getters only read the public fields.
 */
package com.tencent.start.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.start.R;
import com.tencent.start.richui.item.CircleImage;
import com.tencent.start.viewmodel.PlayViewModel;

import app.login2.LoginComponent;

public abstract class LayoutSideHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBeVip;

  @NonNull
  public final Button btnGainGame;

  @NonNull
  public final Button btnRenew;

  @NonNull
  public final Button btnWelfareCenter;

  @NonNull
  public final Button btnWelfareCenter1;

  @NonNull
  public final Button btnWelfareCenter2;

  @NonNull
  public final Button btnWelfareCenter3;

  @NonNull
  public final ImageView freeTimeIcon;

  @NonNull
  public final CircleImage ivAvatar;

  @NonNull
  public final ImageView nonePlatformVipIcon;

  @NonNull
  public final ImageView platformVipIcon;

  @NonNull
  public final LinearLayout sideUsername;

  @NonNull
  public final ImageView testUnlimitIcon;

  @NonNull
  public final ImageView tryPlayIcon;

  @NonNull
  public final TextView tryPlayTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView tvVipIcon;

  @NonNull
  public final ImageView vipUnlimitIcon;

  /**
   * Backing value returned by getLoginComponent; it stays null until something assigns it.
   */
  @Bindable
  public LoginComponent mLoginComponent;

  /**
   * Backing value returned by getViewModel; like mLoginComponent, it is null until assigned.
   */
  @Bindable
  public PlayViewModel mViewModel;

  public LayoutSideHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBeVip, Button btnGainGame, Button btnRenew, Button btnWelfareCenter,
      Button btnWelfareCenter1, Button btnWelfareCenter2, Button btnWelfareCenter3,
      ImageView freeTimeIcon, CircleImage ivAvatar, ImageView nonePlatformVipIcon,
      ImageView platformVipIcon, LinearLayout sideUsername, ImageView testUnlimitIcon,
      ImageView tryPlayIcon, TextView tryPlayTime, TextView tvName, ImageView tvVipIcon,
      ImageView vipUnlimitIcon) {
    // The superclass receives the binding component, the root view and the count of observed local
    // fields first; each view field below is then assigned once and, being final, never changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBeVip = btnBeVip;
    this.btnGainGame = btnGainGame;
    this.btnRenew = btnRenew;
    this.btnWelfareCenter = btnWelfareCenter;
    this.btnWelfareCenter1 = btnWelfareCenter1;
    this.btnWelfareCenter2 = btnWelfareCenter2;
    this.btnWelfareCenter3 = btnWelfareCenter3;
    this.freeTimeIcon = freeTimeIcon;
    this.ivAvatar = ivAvatar;
    this.nonePlatformVipIcon = nonePlatformVipIcon;
    this.platformVipIcon = platformVipIcon;
    this.sideUsername = sideUsername;
    this.testUnlimitIcon = testUnlimitIcon;
    this.tryPlayIcon = tryPlayIcon;
    this.tryPlayTime = tryPlayTime;
    this.tvName = tvName;
    this.tvVipIcon = tvVipIcon;
    this.vipUnlimitIcon = vipUnlimitIcon;
  }

  /**
   * Abstract, so the concrete binding decides how storing a new component, or null, updates the
   * bound views.
   */
  public abstract void setLoginComponent(@Nullable LoginComponent loginComponent);

  @Nullable
  public LoginComponent getLoginComponent() {
    return mLoginComponent;
  }

  public abstract void setViewModel(@Nullable PlayViewModel viewModel);

  @Nullable
  public PlayViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; when attachToRoot is true the inflated view is added
   * to root, as with LayoutInflater.
   */
  @NonNull
  public static LayoutSideHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSideHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_side_header with the given parent and component and wraps
    // its root view in this binding type.
    return ViewDataBinding.<LayoutSideHeaderBinding>inflateInternal(inflater, R.layout.layout_side_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSideHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached and no parent layout params are
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSideHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag match the plain LayoutInflater behaviour for a
    // detached view.
    return ViewDataBinding.<LayoutSideHeaderBinding>inflateInternal(inflater, R.layout.layout_side_header, null, false, component);
  }

  /**
   * The view must already be inflated from layout_side_header, because that layout id is what the
   * lookup binds against.
   */
  public static LayoutSideHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSideHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the general ViewDataBinding type.
    return (LayoutSideHeaderBinding)bind(component, view, R.layout.layout_side_header);
  }
}
