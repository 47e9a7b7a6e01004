/*
 * Holds typed references to the views of the activity_games layout and the bindable
 * GameListViewModel, and offers static factories that inflate or bind that layout through the data
 * binding library. A subclass looks up each view and passes it to the constructor, which stores it
 * in a final field so callers reach views without findViewById. How a new view model reaches the
 * views is left to the subclass's setViewModel; this class only keeps the field and exposes the
 * getter. The inflate and bind overloads without a component fill in the default component and
 * then call the deprecated variants that take one.
 */
package com.tencent.start.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.start.richui.item.CircleImage;
import com.tencent.start.ui.R;

import app.viewmodel.GameListViewModel;

public abstract class ActivityGamesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView controllerIcon;

  @NonNull
  public final LinearLayout deviceCenterEntry;

  @NonNull
  public final LinearLayout feedBackEntry;

  @NonNull
  public final LinearLayout gameCategoryEntry;

  @NonNull
  public final RecyclerView mainList;

  @NonNull
  public final ImageView netStatus;

  @NonNull
  public final TextView operationSettingDesc;

  @NonNull
  public final CircleImage operationSettingIcon;

  @NonNull
  public final ImageView operationSettingTag;

  @NonNull
  public final TextView operationSettingTitle;

  @NonNull
  public final LinearLayout titleLine;

  @NonNull
  public final RelativeLayout userCenterEntry;

  @NonNull
  public final LinearLayout vipCenterEntry;

  /**
   * Written by the subclass's setViewModel, which also marks it dirty and requests a rebind;
   * assigning the field directly schedules no rebind.
   */
  @Bindable
  public GameListViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the Impl passes 2, one slot
   * for the game list and one for the navigation flag. Arguments of the same type, such as the
   * five LinearLayouts, must stay in this order or the wrong views land in fields without a
   * compile error.
   */
  public ActivityGamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView controllerIcon, LinearLayout deviceCenterEntry,
      LinearLayout feedBackEntry, LinearLayout gameCategoryEntry, RecyclerView mainList,
      ImageView netStatus, TextView operationSettingDesc, CircleImage operationSettingIcon,
      ImageView operationSettingTag, TextView operationSettingTitle, LinearLayout titleLine,
      RelativeLayout userCenterEntry, LinearLayout vipCenterEntry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.controllerIcon = controllerIcon;
    this.deviceCenterEntry = deviceCenterEntry;
    this.feedBackEntry = feedBackEntry;
    this.gameCategoryEntry = gameCategoryEntry;
    this.mainList = mainList;
    this.netStatus = netStatus;
    this.operationSettingDesc = operationSettingDesc;
    this.operationSettingIcon = operationSettingIcon;
    this.operationSettingTag = operationSettingTag;
    this.operationSettingTitle = operationSettingTitle;
    this.titleLine = titleLine;
    this.userCenterEntry = userCenterEntry;
    this.vipCenterEntry = vipCenterEntry;
  }

  /**
   * Implementations must store the model and mark it dirty so the next binding pass rereads it;
   * the Impl does both and calls requestRebind.
   */
  public abstract void setViewModel(@Nullable GameListViewModel viewModel);

  @Nullable
  public GameListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil; with attachToRoot true the inflated root
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGamesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root is returned detached and no parent's layout
    // params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null root and false attach, matching the parentless overload above.
    return ViewDataBinding.<ActivityGamesBinding>inflateInternal(inflater, R.layout.activity_games, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGamesBinding>inflateInternal(inflater, R.layout.activity_games, root, attachToRoot, component);
  }

  public static ActivityGamesBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_games rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGamesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class for activity_games when given
    // that layout id.
    return (ActivityGamesBinding)bind(component, view, R.layout.activity_games);
  }
}
