/*
 * Holds typed references to the two buttons of the tips_old_vip_add_time layout. The static
 * inflate methods build the views and the binding in one step, and bind wraps views that already
 * exist. Overloads without a component pass DataBindingUtil's default component on to the
 * deprecated ones that take it. A subclass fills the final fields through the protected
 * constructor.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tencent.start.R;

/**
 * Binding for layout tips_old_vip_add_time: its bound views and variables.
 */
public abstract class TipsOldVipAddTimeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFirst;

  @NonNull
  public final Button btnSecond;

  /**
   * Both buttons are stored as given and never reassigned.
   */
  protected TipsOldVipAddTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFirst,
      Button btnSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
  }

  @NonNull
  public static TipsOldVipAddTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TipsOldVipAddTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; the views are added to it only when attachToRoot is true.
    return ViewDataBinding.<TipsOldVipAddTimeBinding>inflateInternal(inflater, R.layout.tips_old_vip_add_time, root, attachToRoot, component);
  }

  @NonNull
  public static TipsOldVipAddTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TipsOldVipAddTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<TipsOldVipAddTimeBinding>inflateInternal(inflater, R.layout.tips_old_vip_add_time, null, false, component);
  }

  public static TipsOldVipAddTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TipsOldVipAddTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is for this layout, so the view must come from tips_old_vip_add_time.
    return (TipsOldVipAddTimeBinding)bind(component, view, R.layout.tips_old_vip_add_time);
  }
}
