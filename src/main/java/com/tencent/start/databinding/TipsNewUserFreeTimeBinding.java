/*
 * Gives typed access to the tips_new_user_free_time layout: one Button and one TextView, with no
 * bindable variable. The constructor stores the views in the order btnFirst then tvFreeTime.
 * Static inflate overloads reach inflateInternal with R.layout.tips_new_user_free_time. bind
 * overloads wrap an inflated root, and overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tencent.start.R;

/**
 * Binding for layout tips_new_user_free_time: its bound views and variables.
 */
public abstract class TipsNewUserFreeTimeBinding extends ViewDataBinding {
  /**
   * Fixed at construction to the button from the inflated layout.
   */
  @NonNull
  public final Button btnFirst;

  /**
   * The final TextView from the inflated layout, assigned alongside the button.
   */
  @NonNull
  public final TextView tvFreeTime;

  /**
   * The button must come before the text view, matching the order the subclass passes its slots.
   */
  protected TipsNewUserFreeTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFirst,
      TextView tvFreeTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFirst = btnFirst;
    this.tvFreeTime = tvFreeTime;
  }

  @NonNull
  public static TipsNewUserFreeTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, so it matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TipsNewUserFreeTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout against root and binds the result. Views join root only when
    // attachToRoot is true.
    return ViewDataBinding.<TipsNewUserFreeTimeBinding>inflateInternal(inflater, R.layout.tips_new_user_free_time, root, attachToRoot, component);
  }

  @NonNull
  public static TipsNewUserFreeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TipsNewUserFreeTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return the tree unattached, without parent layout params.
    return ViewDataBinding.<TipsNewUserFreeTimeBinding>inflateInternal(inflater, R.layout.tips_new_user_free_time, null, false, component);
  }

  public static TipsNewUserFreeTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TipsNewUserFreeTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by this layout's resource id, so the cast assumes the view is that
    // layout's root.
    return (TipsNewUserFreeTimeBinding)bind(component, view, R.layout.tips_new_user_free_time);
  }
}
