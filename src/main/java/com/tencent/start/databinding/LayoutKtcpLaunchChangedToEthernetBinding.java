/*
 * Declares a button, a text view and an image view of the changed-to-ethernet layout, along with
 * its LaunchViewModel slot and the static factories that inflate or bind that layout. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.layout_ktcp_launch_changed_to_ethernet. Overloads without a component fill in
 * DataBindingUtil's default one, and bind attaches to a view already inflated from that layout.
 * Storing the model and scheduling a rebind are left to the subclass that implements setViewModel.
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

public abstract class LayoutKtcpLaunchChangedToEthernetBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChangeEthernetFinished;

  @NonNull
  public final TextView isWiredNetCurrently;

  @NonNull
  public final ImageView wiredNetConnected;

  @Bindable
  public LaunchViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observable listeners.
   * LayoutKtcpLaunchChangedToEthernetBindingImpl passes 2 here, one for each observable it
   * watches.
   */
  public LayoutKtcpLaunchChangedToEthernetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnChangeEthernetFinished, TextView isWiredNetCurrently,
      ImageView wiredNetConnected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeEthernetFinished = btnChangeEthernetFinished;
    this.isWiredNetCurrently = isWiredNetCurrently;
    this.wiredNetConnected = wiredNetConnected;
  }

  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  @Nullable
  public LaunchViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before the first call.
    return mViewModel;
  }

  @NonNull
  public static LayoutKtcpLaunchChangedToEthernetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutKtcpLaunchChangedToEthernetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKtcpLaunchChangedToEthernetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutKtcpLaunchChangedToEthernetBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_changed_to_ethernet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutKtcpLaunchChangedToEthernetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view comes back unattached to
    // any parent.
    return ViewDataBinding.<LayoutKtcpLaunchChangedToEthernetBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_changed_to_ethernet, null, false, component);
  }

  public static LayoutKtcpLaunchChangedToEthernetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutKtcpLaunchChangedToEthernetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutKtcpLaunchChangedToEthernetBinding)bind(component, view, R.layout.layout_ktcp_launch_changed_to_ethernet);
  }
}
