/*
 * Declares the typed binding for the activity_itv_core layout. It exposes seventeen views as final
 * fields (image views, a checkbox, a RecyclerView, frame and linear layouts, a constraint Group,
 * text views and a TVNetStatusView) and two bindable variables: guideComponent of type
 * InputPanelViewModel and viewModel of type TVCoreActivityViewModel. The view fields are assigned
 * once in the constructor. The two variables start null and are set through abstract setters that
 * a subclass implements, with plain getters reading them back. Instances come from the static
 * inflate and bind methods, which resolve to ViewDataBinding using the activity_itv_core layout
 * id.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.start.R;
import com.tencent.start.common.view.TVNetStatusView;

import app.login2.InputPanelViewModel;
import com.tencent.start.viewmodel.TVCoreActivityViewModel;

public abstract class ActivityItvCoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView enterNotify;

  @NonNull
  public final CheckBox gameControllerStatus;

  @NonNull
  public final RecyclerView gameTypeList;

  @NonNull
  public final LinearLayout giftFirstEnter;

  @NonNull
  public final FrameLayout giftLaterEnter;

  /**
   * A ConstraintLayout Group acts on the views it references rather than drawing anything itself.
   */
  @NonNull
  public final Group groupMainDesc;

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
  public final FrameLayout mainFL;

  @NonNull
  public final TextView mainGameDesc;

  @NonNull
  public final TextView mainGameName;

  @NonNull
  public final FrameLayout navFragment;

  @NonNull
  public final TVNetStatusView netStatus;

  @NonNull
  public final TextView textNotifyMessage;

  /**
   * Set through setGuideComponent and independent of mViewModel, so either variable may be null
   * while the other is set.
   */
  @Bindable
  public InputPanelViewModel mGuideComponent;

  @Bindable
  public TVCoreActivityViewModel mViewModel;

  /**
   * Parameters follow the field order. Six are ImageView, three FrameLayout and three TextView, so
   * passing two of the same type in swapped positions compiles but points fields at the wrong
   * views.
   */
  public ActivityItvCoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView enterNotify, CheckBox gameControllerStatus, RecyclerView gameTypeList,
      LinearLayout giftFirstEnter, FrameLayout giftLaterEnter, Group groupMainDesc,
      ImageView iconGift, ImageView iconGiftFocus, ImageView iconRoundFocusGift,
      ImageView iconRoundGift, ImageView imgNotifyMessage, FrameLayout mainFL, TextView mainGameDesc,
      TextView mainGameName, FrameLayout navFragment, TVNetStatusView netStatus,
      TextView textNotifyMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterNotify = enterNotify;
    this.gameControllerStatus = gameControllerStatus;
    this.gameTypeList = gameTypeList;
    this.giftFirstEnter = giftFirstEnter;
    this.giftLaterEnter = giftLaterEnter;
    this.groupMainDesc = groupMainDesc;
    this.iconGift = iconGift;
    this.iconGiftFocus = iconGiftFocus;
    this.iconRoundFocusGift = iconRoundFocusGift;
    this.iconRoundGift = iconRoundGift;
    this.imgNotifyMessage = imgNotifyMessage;
    this.mainFL = mainFL;
    this.mainGameDesc = mainGameDesc;
    this.mainGameName = mainGameName;
    this.navFragment = navFragment;
    this.netStatus = netStatus;
    this.textNotifyMessage = textNotifyMessage;
  }

  /**
   * getGuideComponent reads mGuideComponent directly, so it reflects this setter only if the
   * implementation writes that field.
   */
  public abstract void setGuideComponent(@Nullable InputPanelViewModel guideComponent);

  @Nullable
  public InputPanelViewModel getGuideComponent() {
    return mGuideComponent;
  }

  /**
   * getViewModel returns mViewModel as stored, so any value passed here is visible there only once
   * the implementation assigns that field.
   */
  public abstract void setViewModel(@Nullable TVCoreActivityViewModel viewModel);

  @Nullable
  public TVCoreActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityItvCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityItvCoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityItvCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityItvCoreBinding>inflateInternal(inflater, R.layout.activity_itv_core, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityItvCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that is not yet in any hierarchy.
    return ViewDataBinding.<ActivityItvCoreBinding>inflateInternal(inflater, R.layout.activity_itv_core, null, false, component);
  }

  public static ActivityItvCoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityItvCoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated activity_itv_core view tree rather than inflating a new one, and
    // casts the result to this type.
    return (ActivityItvCoreBinding)bind(component, view, R.layout.activity_itv_core);
  }
}
