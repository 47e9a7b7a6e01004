/*
 * Base data-binding class for the buy_joystick_item layout that exposes one bindable
 * RechargeDetailItem. The inflate overloads all reach ViewDataBinding.inflateInternal, and the
 * bind overloads reach ViewDataBinding.bind, each with this layout id. The overloads without a
 * component argument supply DataBindingUtil's default component. A subclass supplies the setter
 * that marks the item dirty.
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

import com.tencent.start.ui.R;

import app.gamelist.RechargeDetailItem;

public abstract class BuyJoystickItemBinding extends ViewDataBinding {
  @Bindable
  public RechargeDetailItem mRechargeItem;

  public BuyJoystickItemBinding(Object paramObject, View paramView, int paramInt) {
    super(paramObject, paramView, paramInt);
  }

  @NonNull
  public static BuyJoystickItemBinding inflate(@NonNull LayoutInflater paramLayoutInflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(paramLayoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BuyJoystickItemBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean) {
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BuyJoystickItemBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable Object paramObject) {
    return (BuyJoystickItemBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.buy_joystick_item, null, false, paramObject);
  }

  @Deprecated
  @NonNull
  public static BuyJoystickItemBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean, @Nullable Object paramObject) {
    // When the boolean is true, the inflated root is attached to the given parent; when it is
    // false, the parent only supplies layout parameters.
    return (BuyJoystickItemBinding)ViewDataBinding.<BuyJoystickItemBinding>inflateInternal(paramLayoutInflater, R.layout.buy_joystick_item, paramViewGroup, paramBoolean, paramObject);
  }

  public static BuyJoystickItemBinding bind(@NonNull View paramView) {
    return bind(paramView, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BuyJoystickItemBinding bind(@NonNull View paramView, @Nullable Object paramObject) {
    // Wraps a view that is already inflated and passes the buy_joystick_item layout id so that the
    // binding matches this layout.
    return (BuyJoystickItemBinding)bind(paramObject, paramView, R.layout.buy_joystick_item);
  }

  @Nullable
  public RechargeDetailItem getRechargeItem() {
    return this.mRechargeItem;
  }

  /**
   * Abstract so the implementation can set the dirty bit for the item and schedule a rebind.
   */
  public abstract void setRechargeItem(@Nullable RechargeDetailItem paramRechargeItem);
}
