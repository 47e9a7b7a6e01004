/*
 * Declares the typed binding for the network-error launch layout: it holds the layout's OK button,
 * image and two text views, plus a nullable LaunchViewModel, and offers static factories that
 * inflate or bind that one layout resource. The view fields are fixed at construction. The view
 * model is set through the abstract setViewModel, which the concrete subclass implements to
 * schedule a rebind, and is read back through getViewModel.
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

public abstract class LayoutLaunchNetworkErrorBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOkNetworkError;

  @NonNull
  public final ImageView imgNetworkError;

  @NonNull
  public final TextView textNetworkError1;

  @NonNull
  public final TextView textNetworkError2;

  /**
   * Written by the subclass's setViewModel and null until a view model is supplied, so
   * getViewModel can return null.
   */
  @Bindable
  public LaunchViewModel mViewModel;

  /**
   * Receives views the subclass has already looked up; _localFieldCount is the number of
   * observable slots the subclass will register.
   */
  public LayoutLaunchNetworkErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOkNetworkError, ImageView imgNetworkError, TextView textNetworkError1,
      TextView textNetworkError2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOkNetworkError = btnOkNetworkError;
    this.imgNetworkError = imgNetworkError;
    this.textNetworkError1 = textNetworkError1;
    this.textNetworkError2 = textNetworkError2;
  }

  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards to the four-argument overload with the library's default binding component. When
   * attachToRoot is false, root only supplies layout parameters and the new view is not added to
   * it.
   */
  @NonNull
  public static LayoutLaunchNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLaunchNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLaunchNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLaunchNetworkErrorBinding>inflateInternal(inflater, R.layout.layout_launch_network_error, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutLaunchNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLaunchNetworkErrorBinding>inflateInternal(inflater, R.layout.layout_launch_network_error, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one; the cast in the
   * two-argument form requires that view to come from layout_launch_network_error.
   */
  public static LayoutLaunchNetworkErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLaunchNetworkErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutLaunchNetworkErrorBinding)bind(component, view, R.layout.layout_launch_network_error);
  }
}
