/*
 * Abstract binding for the dialog_game_server_choice layout. It holds typed references to the
 * dialog's views and one bindable ZoneComponent variable. Static factories either inflate that
 * layout or attach to a view already inflated from it. Overloads without a component argument pass
 * DataBindingUtil's default component to the overloads that take one. Subclasses implement
 * setZoneComponent, which must store the value and schedule a rebind.
 */
package com.tencent.start.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.leanback.tab.StartTabLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.start.R;

import app.shared.start.component.ZoneComponent;

public abstract class DialogGameServerChoiceBinding extends ViewDataBinding {
  /**
   * Each view field is final, set once in the constructor, and marked non-null.
   */
  @NonNull
  public final ImageView lastLogin;

  @NonNull
  public final View lastLoginLoad;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final LinearLayout llNetworkDesc;

  @NonNull
  public final RecyclerView rvGameServerList;

  @NonNull
  public final ViewPager slicedZoneList;

  @NonNull
  public final TextView titleLastLogin;

  @NonNull
  public final TextView tvGameServerChoice;

  @NonNull
  public final StartTabLayout zoneSlices;

  @NonNull
  public final ImageView zoneStackIcon;

  /**
   * The bound variable, returned by getZoneComponent. It is changed through the subclass's
   * setZoneComponent so that a rebind is triggered.
   */
  @Bindable
  public ZoneComponent mZoneComponent;

  /**
   * _localFieldCount is the number of observable slots a subclass may register. The view arguments
   * arrive in the same order as the fields they fill.
   */
  public DialogGameServerChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView lastLogin, View lastLoginLoad, Guideline leftGuideline, LinearLayout llNetworkDesc,
      RecyclerView rvGameServerList, ViewPager slicedZoneList, TextView titleLastLogin,
      TextView tvGameServerChoice, StartTabLayout zoneSlices, ImageView zoneStackIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lastLogin = lastLogin;
    this.lastLoginLoad = lastLoginLoad;
    this.leftGuideline = leftGuideline;
    this.llNetworkDesc = llNetworkDesc;
    this.rvGameServerList = rvGameServerList;
    this.slicedZoneList = slicedZoneList;
    this.titleLastLogin = titleLastLogin;
    this.tvGameServerChoice = tvGameServerChoice;
    this.zoneSlices = zoneSlices;
    this.zoneStackIcon = zoneStackIcon;
  }

  /**
   * Implementations store the component and request a rebind. A null value is allowed, per the
   * annotation.
   */
  public abstract void setZoneComponent(@Nullable ZoneComponent zoneComponent);

  @Nullable
  public ZoneComponent getZoneComponent() {
    return mZoneComponent;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. Otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static DialogGameServerChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGameServerChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGameServerChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns its binding, cast to this type.
    return ViewDataBinding.<DialogGameServerChoiceBinding>inflateInternal(inflater, R.layout.dialog_game_server_choice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogGameServerChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<DialogGameServerChoiceBinding>inflateInternal(inflater, R.layout.dialog_game_server_choice, null, false, component);
  }

  public static DialogGameServerChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGameServerChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, because the result is cast to this binding type.
    return (DialogGameServerChoiceBinding)bind(component, view, R.layout.dialog_game_server_choice);
  }
}
