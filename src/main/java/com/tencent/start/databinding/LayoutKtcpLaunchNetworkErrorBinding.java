/*
 * Declares typed references to the network-error layout's button, image and two texts, its two
 * bindable variables, and the static bind and inflate entry points. Each overload without a
 * component argument fills in DataBindingUtil.getDefaultComponent() and delegates to a deprecated
 * overload. That overload calls ViewDataBinding's bind or inflateInternal with
 * R.layout.layout_ktcp_launch_network_error and casts the result. Setting the variables is left to
 * a concrete subclass.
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

import app.login2.InputPanelViewModel;

public abstract class LayoutKtcpLaunchNetworkErrorBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOkNetworkError;

  @NonNull
  public final ImageView imgNetworkError;

  @NonNull
  public final TextView textNetworkError1;

  @NonNull
  public final TextView textNetworkError2;

  /**
   * Written through setGuideComponent, or through setVariable with BR.guideComponent.
   */
  @Bindable
  public InputPanelViewModel mGuideComponent;

  @Bindable
  public LaunchViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass may register listeners for; the views
   * are the ones its mapBindings call located.
   */
  public LayoutKtcpLaunchNetworkErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOkNetworkError, ImageView imgNetworkError,
      TextView textNetworkError1, TextView textNetworkError2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOkNetworkError = btnOkNetworkError;
    this.imgNetworkError = imgNetworkError;
    this.textNetworkError1 = textNetworkError1;
    this.textNetworkError2 = textNetworkError2;
  }

  public static LayoutKtcpLaunchNetworkErrorBinding bind(@NonNull View view) {
    // Uses the default binding component, then the deprecated overload does the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutKtcpLaunchNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public InputPanelViewModel getGuideComponent() {
    return mGuideComponent;
  }

  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setGuideComponent(@Nullable InputPanelViewModel guideComponent);

  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  @Deprecated
  public static LayoutKtcpLaunchNetworkErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from layout_ktcp_launch_network_error for the cast to this type to hold.
    return (LayoutKtcpLaunchNetworkErrorBinding)bind(component, view, R.layout.layout_ktcp_launch_network_error);
  }

  @Deprecated
  @NonNull
  public static LayoutKtcpLaunchNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutKtcpLaunchNetworkErrorBinding)inflateInternal(inflater, R.layout.layout_ktcp_launch_network_error, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutKtcpLaunchNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKtcpLaunchNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached tree, which the caller adds to a
    // parent later.
    return (LayoutKtcpLaunchNetworkErrorBinding)inflateInternal(inflater, R.layout.layout_ktcp_launch_network_error, null, false, component);
  }
}
