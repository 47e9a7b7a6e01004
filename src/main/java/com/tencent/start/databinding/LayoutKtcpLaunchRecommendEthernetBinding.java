/*
 * Declares the view fields and view-model slot for the recommend-ethernet layout and offers static
 * factories that inflate or bind that layout through ViewDataBinding. A concrete subclass passes
 * the views to the constructor and implements setViewModel. The overloads without a component fall
 * back to DataBindingUtil's default component before calling the overload that names the layout
 * resource.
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

public abstract class LayoutKtcpLaunchRecommendEthernetBinding extends ViewDataBinding {
  /**
   * Button to keep playing on the current wireless connection.
   */
  @NonNull
  public final Button btnContinuePlayWithWlan;

  /**
   * Button leading to the network settings.
   */
  @NonNull
  public final Button btnJumpToNetworkSetting;

  @NonNull
  public final ImageView originWifiState;

  @NonNull
  public final ImageView recommendChangeArrow;

  @NonNull
  public final ImageView targetWiredState;

  /**
   * Message text view; like the other fields here, it is assigned once in the constructor and
   * never replaced.
   */
  @NonNull
  public final TextView wiredNetIsBetter;

  /**
   * Current view model. Only the subclass's setViewModel writes it, and that call also schedules a
   * rebind.
   */
  @Bindable
  public LaunchViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass will register. The six
   * views arrive in the order the subclass reads them from its bindings array.
   */
  public LayoutKtcpLaunchRecommendEthernetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinuePlayWithWlan, Button btnJumpToNetworkSetting, ImageView originWifiState,
      ImageView recommendChangeArrow, ImageView targetWiredState, TextView wiredNetIsBetter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinuePlayWithWlan = btnContinuePlayWithWlan;
    this.btnJumpToNetworkSetting = btnJumpToNetworkSetting;
    this.originWifiState = originWifiState;
    this.recommendChangeArrow = recommendChangeArrow;
    this.targetWiredState = targetWiredState;
    this.wiredNetIsBetter = wiredNetIsBetter;
  }

  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  /**
   * Null until a view model has been set.
   */
  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutKtcpLaunchRecommendEthernetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; R.layout.layout_ktcp_launch_recommend_ethernet is named only in
    // the component-taking overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutKtcpLaunchRecommendEthernetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutKtcpLaunchRecommendEthernetBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_recommend_ethernet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutKtcpLaunchRecommendEthernetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutKtcpLaunchRecommendEthernetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<LayoutKtcpLaunchRecommendEthernetBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_recommend_ethernet, null, false, component);
  }

  public static LayoutKtcpLaunchRecommendEthernetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutKtcpLaunchRecommendEthernetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view, which must have been inflated from
    // R.layout.layout_ktcp_launch_recommend_ethernet.
    return ViewDataBinding.<LayoutKtcpLaunchRecommendEthernetBinding>bind(component, view, R.layout.layout_ktcp_launch_recommend_ethernet);
  }
}
