/*
 * Declares the typed binding for the main title layout. It exposes the title bar's notify views, a
 * controller-status checkbox, two gift entry containers and four gift icons as final fields. It
 * also carries two bindable variables, a GuideComponent and a SplashViewModel. The concrete
 * subclass implements both setters. The getters return whatever that implementation has stored in
 * mGuideComponent and mViewModel, which is null until a setter runs. The static factories resolve
 * to inflateInternal or bind with the layout_main_title id, and the shorter overloads use
 * DataBindingUtil's default component.
 */
package com.tencent.start.ui.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.start.ui.R;
import com.tencent.start.viewmodel.SplashViewModel;

import app.core.ui.guide.GuideComponent;

public abstract class LayoutMainTitleBinding extends ViewDataBinding {
  @NonNull
  public final View enterNotify;

  @NonNull
  public final CheckBox gameControllerStatus;

  @NonNull
  public final LinearLayout giftFirstEnter;

  @NonNull
  public final FrameLayout giftLaterEnter;

  @NonNull
  public final ImageView iconGift;

  @NonNull
  public final ImageView iconGiftFocus;

  @NonNull
  public final ImageView iconRoundFocusGift;

  @NonNull
  public final ImageView iconRoundGift;

  @NonNull
  public final ImageView imgNotifyMessage;

  @NonNull
  public final TextView textNotifyMessage;

  /**
   * Holds the last GuideComponent stored by the subclass setter; getGuideComponent returns it
   * unchanged.
   */
  @Bindable
  public GuideComponent mGuideComponent;

  /**
   * Holds the last SplashViewModel stored by the subclass setter; getViewModel returns it
   * unchanged.
   */
  @Bindable
  public SplashViewModel mViewModel;

  /**
   * Stores the ten views in the order given; which bindings slot each comes from is decided by the
   * subclass constructor that calls this one.
   */
  public LayoutMainTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View enterNotify, CheckBox gameControllerStatus, LinearLayout giftFirstEnter,
      FrameLayout giftLaterEnter, ImageView iconGift, ImageView iconGiftFocus,
      ImageView iconRoundFocusGift, ImageView iconRoundGift, ImageView imgNotifyMessage,
      TextView textNotifyMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterNotify = enterNotify;
    this.gameControllerStatus = gameControllerStatus;
    this.giftFirstEnter = giftFirstEnter;
    this.giftLaterEnter = giftLaterEnter;
    this.iconGift = iconGift;
    this.iconGiftFocus = iconGiftFocus;
    this.iconRoundFocusGift = iconRoundFocusGift;
    this.iconRoundGift = iconRoundGift;
    this.imgNotifyMessage = imgNotifyMessage;
    this.textNotifyMessage = textNotifyMessage;
  }

  /**
   * Left to the concrete binding, which decides how a new component is stored and whether it
   * triggers a rebind.
   */
  public abstract void setGuideComponent(@Nullable GuideComponent guideComponent);

  /**
   * Left to the concrete binding; getViewModel only reflects what that implementation writes to
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable SplashViewModel viewModel);

  @Nullable
  public GuideComponent getGuideComponent() {
    return mGuideComponent;
  }

  @Nullable
  public SplashViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutMainTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMainTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutMainTitleBinding bind(@NonNull View view) {
    // Binds an existing view, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMainTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; the cast relies on
    // layout_main_title mapping to a subclass of this type.
    return (LayoutMainTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_main_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutMainTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no layout parameters are taken from a container and the view is not
    // attached.
    return (LayoutMainTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_main_title, null, false, component);
  }

  @Deprecated
  public static LayoutMainTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_main_title for the cast to succeed.
    return (LayoutMainTitleBinding)bind(component, view, R.layout.layout_main_title);
  }
}
