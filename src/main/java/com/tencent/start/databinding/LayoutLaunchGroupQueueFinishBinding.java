/*
 * Typed handle for the layout_launch_group_queue_finish layout. It exposes two buttons, an image
 * and two text views, and keeps one bindable LaunchViewModel that a subclass sets through the
 * abstract setViewModel. The constructor takes the already cast views and stores them without
 * change. The inflate and bind factories all pass R.layout.layout_launch_group_queue_finish to
 * ViewDataBinding, with the short forms supplying DataBindingUtil's default component.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tencent.start.R;
import com.tencent.start.viewmodel.LaunchViewModel;

/**
 * Binding for layout layout_launch_group_queue_finish: its bound views and variables, in the order LayoutLaunchGroupQueueFinishBindingImpl passes them.
 */
public abstract class LayoutLaunchGroupQueueFinishBinding extends ViewDataBinding {
  /**
   * Final, non-null view references fixed at construction, so a caller can hold them as long as it
   * holds the binding.
   */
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
   * Starts null. getViewModel returns the value the subclass setter last stored, with no copy or
   * check.
   */
  @Bindable
  protected LaunchViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots ViewDataBinding reserves for this layout's
   * subclass. The five views are assigned in parameter order.
   */
  protected LayoutLaunchGroupQueueFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnQueueFinishCancel,
      Button btnQueueFinishEnter,
      ImageView imgQueueFinish,
      TextView textQueueFinish,
      TextView textQueueFinishCountdown) {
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
  public static LayoutLaunchGroupQueueFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless the app has called DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLaunchGroupQueueFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is also added to root. Otherwise root only
    // supplies LayoutParams, or none if it is null.
    return ViewDataBinding.<LayoutLaunchGroupQueueFinishBinding>inflateInternal(inflater, R.layout.layout_launch_group_queue_finish, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLaunchGroupQueueFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLaunchGroupQueueFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and no attach: the caller receives a detached view and must place it itself.
    return ViewDataBinding.<LayoutLaunchGroupQueueFinishBinding>inflateInternal(inflater, R.layout.layout_launch_group_queue_finish, null, false, component);
  }

  public static LayoutLaunchGroupQueueFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLaunchGroupQueueFinishBinding bind(@NonNull View view, @Nullable Object component) {
    // Depends on the binding returned for this layout id being a
    // LayoutLaunchGroupQueueFinishBinding.
    return (LayoutLaunchGroupQueueFinishBinding)bind(component, view, R.layout.layout_launch_group_queue_finish);
  }
}
