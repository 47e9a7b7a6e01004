/*
 * Gives typed access to the two buttons, the image and the text view of the
 * layout_launch_permission_game_time_run_out layout, and to the LaunchViewModel shown in it. The
 * static inflate and bind methods pass that layout id to the ViewDataBinding base class, which
 * inflates or finds the views and returns a concrete subclass instance whose constructor receives
 * them. setViewModel is abstract, so storing the model and updating the views belongs to that
 * subclass; getViewModel just returns the field. Overloads without a component argument fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one.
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

public abstract class LayoutLaunchPermissionGameTimeRunOutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFirstPermissionGameTimeRunsOut;

  @NonNull
  public final Button btnSecondPermissionGameTimeRunsOut;

  @NonNull
  public final ImageView imgPermissionGameTimeRunsOut;

  @NonNull
  public final TextView textPermissionGameTimeRunsOut;

  /**
   * Last model handed to setViewModel, or null if none has been set yet.
   */
  @Bindable
  public LaunchViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register for
   * change callbacks; each view is stored exactly as passed in.
   */
  public LayoutLaunchPermissionGameTimeRunOutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnFirstPermissionGameTimeRunsOut,
      Button btnSecondPermissionGameTimeRunsOut, ImageView imgPermissionGameTimeRunsOut,
      TextView textPermissionGameTimeRunsOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFirstPermissionGameTimeRunsOut = btnFirstPermissionGameTimeRunsOut;
    this.btnSecondPermissionGameTimeRunsOut = btnSecondPermissionGameTimeRunsOut;
    this.imgPermissionGameTimeRunsOut = imgPermissionGameTimeRunsOut;
    this.textPermissionGameTimeRunsOut = textPermissionGameTimeRunsOut;
  }

  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutLaunchPermissionGameTimeRunOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLaunchPermissionGameTimeRunOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to the given parent; a non-null
    // parent still supplies layout params either way.
    return ViewDataBinding.<LayoutLaunchPermissionGameTimeRunOutBinding>inflateInternal(inflater, R.layout.layout_launch_permission_game_time_run_out, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLaunchPermissionGameTimeRunOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLaunchPermissionGameTimeRunOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, the root gets no parent layout params and is returned unattached.
    return ViewDataBinding.<LayoutLaunchPermissionGameTimeRunOutBinding>inflateInternal(inflater, R.layout.layout_launch_permission_game_time_run_out, null, false, component);
  }

  public static LayoutLaunchPermissionGameTimeRunOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLaunchPermissionGameTimeRunOutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout and is its root.
    return (LayoutLaunchPermissionGameTimeRunOutBinding)bind(component, view, R.layout.layout_launch_permission_game_time_run_out);
  }
}
