/*
 * Gives typed access to the five views of the layout_launch_no_play_time layout and to the
 * LaunchViewModel shown in it. The static inflate and bind methods pass that layout id to the
 * ViewDataBinding base class, which inflates or locates the views and returns an instance of a
 * concrete subclass that fills the constructor's view fields. setViewModel is abstract, so storing
 * the model and refreshing the views is left to that subclass, while getViewModel only returns the
 * field. Overloads without a component argument fetch DataBindingUtil's default component and
 * delegate to the deprecated overloads that take one.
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

public abstract class LayoutLaunchNoPlayTimeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFirstGameTimeRunsOut;

  @NonNull
  public final Button btnSecondGameTimeRunsOut;

  @NonNull
  public final Button btnThirdGameTimeRunsOut;

  @NonNull
  public final ImageView imgGameTimeRunsOut;

  @NonNull
  public final TextView textGameTimeRunsOut;

  /**
   * Holds the last model given to setViewModel; it stays null until one is set.
   */
  @Bindable
  public LaunchViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the base class keeps for change callbacks; the
   * views arrive already found in the inflated layout.
   */
  public LayoutLaunchNoPlayTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFirstGameTimeRunsOut, Button btnSecondGameTimeRunsOut, Button btnThirdGameTimeRunsOut,
      ImageView imgGameTimeRunsOut, TextView textGameTimeRunsOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFirstGameTimeRunsOut = btnFirstGameTimeRunsOut;
    this.btnSecondGameTimeRunsOut = btnSecondGameTimeRunsOut;
    this.btnThirdGameTimeRunsOut = btnThirdGameTimeRunsOut;
    this.imgGameTimeRunsOut = imgGameTimeRunsOut;
    this.textGameTimeRunsOut = textGameTimeRunsOut;
  }

  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutLaunchNoPlayTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLaunchNoPlayTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLaunchNoPlayTimeBinding>inflateInternal(inflater, R.layout.layout_launch_no_play_time, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLaunchNoPlayTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLaunchNoPlayTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the root without parent layout params and leaves it
    // detached.
    return ViewDataBinding.<LayoutLaunchNoPlayTimeBinding>inflateInternal(inflater, R.layout.layout_launch_no_play_time, null, false, component);
  }

  public static LayoutLaunchNoPlayTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLaunchNoPlayTimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of this same layout.
    return (LayoutLaunchNoPlayTimeBinding)bind(component, view, R.layout.layout_launch_no_play_time);
  }
}
