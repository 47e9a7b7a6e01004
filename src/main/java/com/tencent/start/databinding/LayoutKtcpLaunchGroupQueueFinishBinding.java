/*
 * Gives typed access to the queue-finish layout's two buttons, its image and its two text views,
 * and holds the bindable LaunchViewModel for that layout. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_ktcp_launch_group_queue_finish, so
 * the object returned is whatever binding the data-binding component maps to that layout id.
 * setViewModel is abstract: LayoutKtcpLaunchGroupQueueFinishBindingImpl stores the model, marks it
 * dirty and schedules a rebind, while getViewModel only reads the stored field back.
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
import android.widget.TextView;

import com.tencent.start.R;
import com.tencent.start.viewmodel.LaunchViewModel;

public abstract class LayoutKtcpLaunchGroupQueueFinishBinding extends ViewDataBinding {
  @NonNull
  public final Button btnQueueFinishCancel;

  @NonNull
  public final Button btnQueueFinishEnter;

  @NonNull
  public final ImageView imgQueueFinish;

  @NonNull
  public final TextView textQueueFinish;

  @NonNull
  public final TextView textQueueFinishCountdown;

  /**
   * Written only through setViewModel; it stays null until a model is set, and getViewModel
   * returns whatever was last stored, including null.
   */
  @Bindable
  public LaunchViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the queue-finish
   * implementation passes 4, one slot for each view-model property it watches.
   */
  public LayoutKtcpLaunchGroupQueueFinishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnQueueFinishCancel, Button btnQueueFinishEnter,
      ImageView imgQueueFinish, TextView textQueueFinish, TextView textQueueFinishCountdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQueueFinishCancel = btnQueueFinishCancel;
    this.btnQueueFinishEnter = btnQueueFinishEnter;
    this.imgQueueFinish = imgQueueFinish;
    this.textQueueFinish = textQueueFinish;
    this.textQueueFinishCountdown = textQueueFinishCountdown;
  }

  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutKtcpLaunchGroupQueueFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers of the short forms need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutKtcpLaunchGroupQueueFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, by way of the component
    // overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKtcpLaunchGroupQueueFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutKtcpLaunchGroupQueueFinishBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_group_queue_finish, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutKtcpLaunchGroupQueueFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent layout params are applied and the
    // caller must add the returned root view to a container itself.
    return ViewDataBinding.<LayoutKtcpLaunchGroupQueueFinishBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_group_queue_finish, null, false, component);
  }

  public static LayoutKtcpLaunchGroupQueueFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutKtcpLaunchGroupQueueFinishBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view really was inflated from the queue-finish layout, because
    // the binding is looked up by the layout id passed here.
    return (LayoutKtcpLaunchGroupQueueFinishBinding)bind(component, view, R.layout.layout_ktcp_launch_group_queue_finish);
  }
}
