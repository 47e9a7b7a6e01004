/*
 * Declares the typed binding for the launch layout that suggests switching to a wired network: two
 * buttons, three image views and a text view, plus a nullable LaunchViewModel. The view fields are
 * set once in the constructor from views the subclass looks up. The view model is supplied through
 * the abstract setViewModel, which the subclass implements to schedule a rebind, and is read back
 * with getViewModel. Static inflate and bind methods create or attach an instance for
 * layout_launch_recommend_ethernet.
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

public abstract class LayoutLaunchRecommendEthernetBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinuePlayWithWlan;

  @NonNull
  public final Button btnJumpToNetworkSetting;

  @NonNull
  public final ImageView originWifiState;

  @NonNull
  public final ImageView recommendChangeArrow;

  @NonNull
  public final ImageView targetWiredState;

  @NonNull
  public final TextView wiredNetIsBetter;

  @Bindable
  public LaunchViewModel mViewModel;

  /**
   * Takes the six views in the order the subclass casts them from its bindings array; the base
   * class keeps _localFieldCount as the number of observable slots.
   */
  public LayoutLaunchRecommendEthernetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContinuePlayWithWlan, Button btnJumpToNetworkSetting,
      ImageView originWifiState, ImageView recommendChangeArrow, ImageView targetWiredState,
      TextView wiredNetIsBetter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinuePlayWithWlan = btnContinuePlayWithWlan;
    this.btnJumpToNetworkSetting = btnJumpToNetworkSetting;
    this.originWifiState = originWifiState;
    this.recommendChangeArrow = recommendChangeArrow;
    this.targetWiredState = targetWiredState;
    this.wiredNetIsBetter = wiredNetIsBetter;
  }

  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards with the default binding component. When attachToRoot is false, root only supplies
   * layout parameters and the new view is not added to it.
   */
  @NonNull
  public static LayoutLaunchRecommendEthernetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLaunchRecommendEthernetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the next overload, which passes a null root and false, so
   * all of them inflate the same layout resource.
   */
  @Deprecated
  @NonNull
  public static LayoutLaunchRecommendEthernetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLaunchRecommendEthernetBinding>inflateInternal(inflater, R.layout.layout_launch_recommend_ethernet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutLaunchRecommendEthernetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLaunchRecommendEthernetBinding>inflateInternal(inflater, R.layout.layout_launch_recommend_ethernet, null, false, component);
  }

  public static LayoutLaunchRecommendEthernetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library's bind result is cast, so the view passed in must have been inflated from this
   * layout.
   */
  @Deprecated
  public static LayoutLaunchRecommendEthernetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutLaunchRecommendEthernetBinding)bind(component, view, R.layout.layout_launch_recommend_ethernet);
  }
}
