/*
 * Declares typed references to the no-hardware layout's continue and quit buttons, its image and
 * text, the bindable LaunchViewModel, and the static bind and inflate entry points. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to deprecated overloads.
 * Those call ViewDataBinding's bind or inflateInternal with
 * R.layout.layout_ktcp_launch_no_hardware and cast the result. A concrete subclass supplies
 * setViewModel.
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

public abstract class LayoutKtcpLaunchNoHardwareBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMiniBlackTipsContinue;

  @NonNull
  public final Button btnMiniBlackTipsQuit;

  @NonNull
  public final ImageView imgQuitting;

  @NonNull
  public final TextView textQuitting;

  @Bindable
  public LaunchViewModel mViewModel;

  /**
   * Stores the views the subclass located; _localFieldCount sets how many observables it may
   * listen to.
   */
  public LayoutKtcpLaunchNoHardwareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnMiniBlackTipsContinue, Button btnMiniBlackTipsQuit,
      ImageView imgQuitting, TextView textQuitting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMiniBlackTipsContinue = btnMiniBlackTipsContinue;
    this.btnMiniBlackTipsQuit = btnMiniBlackTipsQuit;
    this.imgQuitting = imgQuitting;
    this.textQuitting = textQuitting;
  }

  public static LayoutKtcpLaunchNoHardwareBinding bind(@NonNull View view) {
    // Fills in the default binding component before the cast in the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutKtcpLaunchNoHardwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the inflated tree is added to root depends on attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  @Deprecated
  public static LayoutKtcpLaunchNoHardwareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from layout_ktcp_launch_no_hardware for the cast to this type to hold.
    return (LayoutKtcpLaunchNoHardwareBinding)bind(component, view, R.layout.layout_ktcp_launch_no_hardware);
  }

  @Deprecated
  @NonNull
  public static LayoutKtcpLaunchNoHardwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutKtcpLaunchNoHardwareBinding)inflateInternal(inflater, R.layout.layout_ktcp_launch_no_hardware, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutKtcpLaunchNoHardwareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the deprecated overload, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKtcpLaunchNoHardwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated tree detached, for the caller to
    // attach later.
    return (LayoutKtcpLaunchNoHardwareBinding)inflateInternal(inflater, R.layout.layout_ktcp_launch_no_hardware, null, false, component);
  }
}
