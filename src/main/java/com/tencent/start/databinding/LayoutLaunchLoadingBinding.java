/*
 * Declares the typed handle for layout_launch_loading: public references to its text view and
 * progress bar, the LaunchViewModel variable, and static factories that inflate the layout or bind
 * an existing root. The concrete subclass assigns both views and pushes model values into them;
 * this class only holds the model for getViewModel. Every factory ends in inflateInternal or bind
 * with this layout's resource id, using DataBindingUtil's default component when none is given.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tencent.start.R;
import com.tencent.start.viewmodel.LaunchViewModel;

/**
 * Binding for layout layout_launch_loading: the launch steps running (LOADING state): the game and the progress.
 */
public abstract class LayoutLaunchLoadingBinding extends ViewDataBinding {
  @NonNull
  public final TextView textLoadingGame;

  /**
   * The subclass writes the model's progress integer into this bar on each rebind that touches
   * progress.
   */
  @NonNull
  public final ProgressBar progressLoading;

  @Bindable
  protected LaunchViewModel mViewModel;

  /**
   * The two views arrive in the order the subclass reads them from its mapped array, text first,
   * then the bar.
   */
  protected LayoutLaunchLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textLoadingGame, ProgressBar progressLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textLoadingGame = textLoadingGame;
    this.progressLoading = progressLoading;
  }

  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutLaunchLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component, then inflates into root, attaching only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLaunchLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLaunchLoadingBinding>inflateInternal(inflater, R.layout.layout_launch_loading, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLaunchLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLaunchLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent here, so the returned root is not attached anywhere and gets no layout params from
    // a parent.
    return ViewDataBinding.<LayoutLaunchLoadingBinding>inflateInternal(inflater, R.layout.layout_launch_loading, null, false, component);
  }

  public static LayoutLaunchLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLaunchLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a layout_launch_loading inflation.
    return (LayoutLaunchLoadingBinding)bind(component, view, R.layout.layout_launch_loading);
  }
}
