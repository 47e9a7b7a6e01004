/*
 * Declares the handle for layout_launch_common_warning, exposing textWarning, btnWarningFirst,
 * btnWarningSecond and a LaunchViewModel variable. The static inflate overloads build the tree
 * through ViewDataBinding.inflateInternal with this layout's id. The bind overloads wrap an
 * existing tree. Overloads that omit a component use DataBindingUtil.getDefaultComponent(). The
 * subclass passes the three views to the constructor in a fixed order and implements setViewModel.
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
 * Binding for layout layout_launch_common_warning: a warning before the game (COMMON_LAUNCH_WARNING state): its text and two choices.
 */
public abstract class LayoutLaunchCommonWarningBinding extends ViewDataBinding {
  /**
   * Never null; the subclass fills this view and both buttons from its bindings array.
   */
  @NonNull
  public final TextView textWarning;

  @NonNull
  public final Button btnWarningFirst;

  @NonNull
  public final Button btnWarningSecond;

  /**
   * The model that getViewModel returns. It may be null, and only a subclass's setViewModel
   * assigns it.
   */
  @Bindable
  protected LaunchViewModel mViewModel;

  /**
   * The order textWarning, btnWarningFirst, btnWarningSecond must match the casts the subclass
   * makes from bindings[1..3].
   */
  protected LayoutLaunchCommonWarningBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textWarning, Button btnWarningFirst, Button btnWarningSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textWarning = textWarning;
    this.btnWarningFirst = btnWarningFirst;
    this.btnWarningSecond = btnWarningSecond;
  }

  /**
   * Abstract so that the implementation can raise its model dirty bit when it stores the model.
   */
  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutLaunchCommonWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default component; attachToRoot decides whether the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLaunchCommonWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_launch_common_warning and returns its binding cast to this type.
    return ViewDataBinding.<LayoutLaunchCommonWarningBinding>inflateInternal(inflater, R.layout.layout_launch_common_warning, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLaunchCommonWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLaunchCommonWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree is returned detached.
    return ViewDataBinding.<LayoutLaunchCommonWarningBinding>inflateInternal(inflater, R.layout.layout_launch_common_warning, null, false, component);
  }

  public static LayoutLaunchCommonWarningBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLaunchCommonWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for this layout id on the view, which is expected to be that layout's root.
    return (LayoutLaunchCommonWarningBinding)bind(component, view, R.layout.layout_launch_common_warning);
  }
}
