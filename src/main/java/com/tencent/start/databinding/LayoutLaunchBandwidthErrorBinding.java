/*
 * Declares the typed views and the LaunchViewModel variable of the bandwidth-error layout,
 * together with static factories that inflate or bind it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_launch_bandwidth_error, and the result is cast to this abstract type. The
 * concrete subclass fills the view fields through the constructor and implements setViewModel.
 * getViewModel returns null until a view model has been set.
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

public abstract class LayoutLaunchBandwidthErrorBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancelBandwidthError;

  @NonNull
  public final Button btnContinueBandwidthError;

  @NonNull
  public final ImageView imgBandwidthError;

  @NonNull
  public final TextView textBandwidthError1;

  @NonNull
  public final TextView textBandwidthError2;

  /**
   * Holds the bound view model; only a subclass's setViewModel writes it, and the getter reads it
   * back unchanged.
   */
  @Bindable
  public LaunchViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass listens to; the view arguments
   * arrive already located in the inflated tree.
   */
  public LayoutLaunchBandwidthErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancelBandwidthError, Button btnContinueBandwidthError, ImageView imgBandwidthError,
      TextView textBandwidthError1, TextView textBandwidthError2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelBandwidthError = btnCancelBandwidthError;
    this.btnContinueBandwidthError = btnContinueBandwidthError;
    this.imgBandwidthError = imgBandwidthError;
    this.textBandwidthError1 = textBandwidthError1;
    this.textBandwidthError2 = textBandwidthError2;
  }

  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * An implementation must store the view model and schedule a rebind so the views pick up its
   * values.
   */
  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  @NonNull
  public static LayoutLaunchBandwidthErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLaunchBandwidthErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the inflated view is not
    // added to it.
    return (LayoutLaunchBandwidthErrorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_launch_bandwidth_error, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLaunchBandwidthErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLaunchBandwidthErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root is not attached anywhere and its XML layout
    // parameters are not resolved against a container.
    return (LayoutLaunchBandwidthErrorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_launch_bandwidth_error, null, false, component);
  }

  public static LayoutLaunchBandwidthErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLaunchBandwidthErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an existing view instead of inflating one; the view must be the root of the
    // bandwidth-error layout for the cast to hold.
    return (LayoutLaunchBandwidthErrorBinding) ViewDataBinding.bind(component, view, R.layout.layout_launch_bandwidth_error);
  }
}
