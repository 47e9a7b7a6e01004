/*
 * Gives typed access to the queue-missed layout's quit and relaunch buttons, its image and its
 * message text, and holds the bindable LaunchViewModel for that layout. The static factories all
 * pass R.layout.layout_ktcp_launch_group_queue_missed to ViewDataBinding.inflateInternal or bind,
 * so the binding returned is the one mapped to that layout id. setViewModel is abstract and is
 * implemented by LayoutKtcpLaunchGroupQueueMissedBindingImpl, which also sets a dirty bit and
 * requests a rebind; getViewModel just returns the stored field.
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

public abstract class LayoutKtcpLaunchGroupQueueMissedBinding extends ViewDataBinding {
  @NonNull
  public final Button btnQueueMissedQuit;

  @NonNull
  public final Button btnQueueMissedRelaunch;

  @NonNull
  public final ImageView imgQueueMissed;

  @NonNull
  public final TextView textQueueMissed;

  /**
   * Written only through setViewModel; it is null until a model is set.
   */
  @Bindable
  public LaunchViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the queue-missed
   * implementation passes 3, one for each watched view-model property.
   */
  public LayoutKtcpLaunchGroupQueueMissedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnQueueMissedQuit, Button btnQueueMissedRelaunch,
      ImageView imgQueueMissed, TextView textQueueMissed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQueueMissedQuit = btnQueueMissedQuit;
    this.btnQueueMissedRelaunch = btnQueueMissedRelaunch;
    this.imgQueueMissed = imgQueueMissed;
    this.textQueueMissed = textQueueMissed;
  }

  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutKtcpLaunchGroupQueueMissedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutKtcpLaunchGroupQueueMissedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKtcpLaunchGroupQueueMissedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutKtcpLaunchGroupQueueMissedBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_group_queue_missed, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutKtcpLaunchGroupQueueMissedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no parent layout params apply and the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<LayoutKtcpLaunchGroupQueueMissedBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_group_queue_missed, null, false, component);
  }

  public static LayoutKtcpLaunchGroupQueueMissedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutKtcpLaunchGroupQueueMissedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from the queue-missed layout, since the
    // binding is resolved from this layout id.
    return (LayoutKtcpLaunchGroupQueueMissedBinding)bind(component, view, R.layout.layout_ktcp_launch_group_queue_missed);
  }
}
