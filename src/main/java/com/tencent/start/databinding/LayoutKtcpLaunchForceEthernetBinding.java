/*
 * Declares five view references and the LaunchViewModel slot of the force-ethernet layout, along
 * with the static ways to obtain them. The inflate overloads fill in DataBindingUtil's default
 * component where none is given and end in ViewDataBinding.inflateInternal with
 * R.layout.layout_ktcp_launch_force_ethernet. The bind overloads attach to a view already inflated
 * from that layout. setViewModel is left abstract, so storing the model and scheduling a rebind
 * happen in a subclass.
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

public abstract class LayoutKtcpLaunchForceEthernetBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNetworkSettingGuide;

  @NonNull
  public final ImageView forceChangeArrow;

  @NonNull
  public final ImageView forceOriginWifiState;

  @NonNull
  public final TextView forceWiredNetIsBetter;

  @NonNull
  public final ImageView froceTargetWiredState;

  @Bindable
  public LaunchViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observable listeners. The five views arrive
   * already cast by the caller, in the order the parameters list them.
   */
  public LayoutKtcpLaunchForceEthernetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNetworkSettingGuide, ImageView forceChangeArrow,
      ImageView forceOriginWifiState, TextView forceWiredNetIsBetter,
      ImageView froceTargetWiredState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNetworkSettingGuide = btnNetworkSettingGuide;
    this.forceChangeArrow = forceChangeArrow;
    this.forceOriginWifiState = forceOriginWifiState;
    this.forceWiredNetIsBetter = forceWiredNetIsBetter;
    this.froceTargetWiredState = froceTargetWiredState;
  }

  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutKtcpLaunchForceEthernetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil, and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutKtcpLaunchForceEthernetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKtcpLaunchForceEthernetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a given root only supplies layout parameters; the caller must
    // add the returned view to a parent itself.
    return ViewDataBinding.<LayoutKtcpLaunchForceEthernetBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_force_ethernet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutKtcpLaunchForceEthernetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutKtcpLaunchForceEthernetBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_force_ethernet, null, false, component);
  }

  /**
   * The cast in the two-argument bind assumes the view was inflated from the force-ethernet
   * layout.
   */
  public static LayoutKtcpLaunchForceEthernetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutKtcpLaunchForceEthernetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutKtcpLaunchForceEthernetBinding)bind(component, view, R.layout.layout_ktcp_launch_force_ethernet);
  }
}
