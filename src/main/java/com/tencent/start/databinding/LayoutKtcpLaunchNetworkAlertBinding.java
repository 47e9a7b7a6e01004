/*
 * Declares the typed handle for layout_ktcp_launch_network_alert: two buttons, an image, two text
 * views and a LaunchViewModel variable. Every inflate and bind overload ends in a ViewDataBinding
 * call carrying R.layout.layout_ktcp_launch_network_alert. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass must supply the views through the
 * constructor and implement setViewModel.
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
 * Binding for layout layout_ktcp_launch_network_alert: its bound views and variables, in the order LayoutKtcpLaunchNetworkAlertBindingImpl passes them.
 */
public abstract class LayoutKtcpLaunchNetworkAlertBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never null; the same holds for the four view fields below.
   */
  @NonNull
  public final Button btnCancelNetworkAlert;

  @NonNull
  public final Button btnContinueNetworkAlert;

  @NonNull
  public final ImageView imgNetworkAlert;

  @NonNull
  public final TextView textNetworkAlert1;

  @NonNull
  public final TextView textNetworkAlert2;

  /**
   * Read by getViewModel; only a subclass's setViewModel assigns it, and it may be null.
   */
  @Bindable
  protected LaunchViewModel mViewModel;

  /**
   * The five views arrive in a fixed order that a subclass must match when casting its bindings
   * array. _localFieldCount is the number of observables that subclass may register.
   */
  protected LayoutKtcpLaunchNetworkAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancelNetworkAlert,
      Button btnContinueNetworkAlert,
      ImageView imgNetworkAlert,
      TextView textNetworkAlert1,
      TextView textNetworkAlert2) {
    // The superclass keeps the component and the root; this class only stores the view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelNetworkAlert = btnCancelNetworkAlert;
    this.btnContinueNetworkAlert = btnContinueNetworkAlert;
    this.imgNetworkAlert = imgNetworkAlert;
    this.textNetworkAlert1 = textNetworkAlert1;
    this.textNetworkAlert2 = textNetworkAlert2;
  }

  /**
   * Abstract so that the implementation can store the model and also mark its own dirty flags.
   */
  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutKtcpLaunchNetworkAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; the returned binding is the same
    // either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKtcpLaunchNetworkAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding made for it, cast to this
    // type.
    return ViewDataBinding.<LayoutKtcpLaunchNetworkAlertBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_network_alert, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutKtcpLaunchNetworkAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKtcpLaunchNetworkAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false: the tree comes back detached, and the caller must add it
    // to a parent.
    return ViewDataBinding.<LayoutKtcpLaunchNetworkAlertBinding>inflateInternal(inflater, R.layout.layout_ktcp_launch_network_alert, null, false, component);
  }

  public static LayoutKtcpLaunchNetworkAlertBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutKtcpLaunchNetworkAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks for the binding of this layout id on the given view; the view is expected to come from
    // this layout.
    return (LayoutKtcpLaunchNetworkAlertBinding)bind(component, view, R.layout.layout_ktcp_launch_network_alert);
  }
}
