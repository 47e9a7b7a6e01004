/*
 * Declares the binding type for the extend_activity_item layout, which carries one bindable
 * RechargeDetailItem. The static inflate and bind overloads all end in ViewDataBinding helpers
 * keyed by R.layout.extend_activity_item; the short forms fill in DataBindingUtil's default
 * component. A concrete subclass supplies setRechargeItem and the view updates.
 */
package com.tencent.start.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.ui.R;

import app.gamelist.RechargeDetailItem;

public abstract class ExtendActivityItemBinding extends ViewDataBinding {
  // variables
  @Bindable
  public RechargeDetailItem mRechargeItem;

  /**
   * _localFieldCount is the number of observable-field slots the subclass will register.
   */
  public ExtendActivityItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  // methods
  public abstract void setRechargeItem(@Nullable RechargeDetailItem RechargeItem);

  // getters
  @Nullable
  public RechargeDetailItem getRechargeItem() {
    // Returns null until setRechargeItem has been called.
    return mRechargeItem;
  }
  @NonNull
  public static ExtendActivityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so callers need no binding component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ExtendActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ExtendActivityItemBinding bind(@NonNull View view) {
    // The view must be the root of an inflated extend_activity_item layout, because the layout id
    // is passed for lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ExtendActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot have the same meaning as in LayoutInflater.inflate.
    return ViewDataBinding.<ExtendActivityItemBinding>inflateInternal(inflater, R.layout.extend_activity_item, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static ExtendActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExtendActivityItemBinding>inflateInternal(inflater, R.layout.extend_activity_item, null, false, component);
  }
  @Deprecated
  public static ExtendActivityItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type; the layout id tells the lookup which binding class to
    // build.
    return (ExtendActivityItemBinding)bind(component, view, R.layout.extend_activity_item);
  }
}
