/*
 * Gives typed access to the quit-error layout's single button, its image and its text, and holds
 * the bindable LaunchViewModel for it. Each static factory ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.layout_ktcp_launch_group_quit_error, so what is returned is the binding
 * mapped to that layout id. setViewModel is abstract here; the binding object the factories return
 * supplies it, and getViewModel simply reads back the stored field.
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

public abstract class LayoutKtcpLaunchGroupQuitErrorBinding extends ViewDataBinding {
  @NonNull
  public final Button btnQuitError;

  @NonNull
  public final ImageView imgQuitError;

  @NonNull
  public final TextView textQuitError;

  /**
   * Set only through setViewModel and null until a model is given.
   */
  @Bindable
  public LaunchViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the implementation will
   * track.
   */
  public LayoutKtcpLaunchGroupQuitErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnQuitError, ImageView imgQuitError, TextView textQuitError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQuitError = btnQuitError;
    this.imgQuitError = imgQuitError;
    this.textQuitError = textQuitError;
  }

  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutKtcpLaunchGroupQuitErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers can omit it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutKtcpLaunchGroupQuitErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKtcpLaunchGroupQuitErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_ktcp_launch_group_quit_error with the caller's parent; attachToRoot
    // decides whether the root view is added to that parent.
    return ViewDataBinding.<LayoutKtcpLaunchGroupQuitErrorBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_group_quit_error, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutKtcpLaunchGroupQuitErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<LayoutKtcpLaunchGroupQuitErrorBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_group_quit_error, null, false, component);
  }

  public static LayoutKtcpLaunchGroupQuitErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutKtcpLaunchGroupQuitErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from the quit-error layout, since the binding
    // is looked up by this layout id.
    return (LayoutKtcpLaunchGroupQuitErrorBinding)bind(component, view, R.layout.layout_ktcp_launch_group_quit_error);
  }
}
