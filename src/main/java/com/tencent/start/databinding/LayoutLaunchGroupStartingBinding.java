/*
 * Declares the typed handle for the layout_launch_group_starting layout: one public text view
 * reference, the LaunchViewModel variable, and static factories that inflate the layout or attach
 * to an already inflated root. The concrete subclass fills the field and moves model values into
 * the view; this class only stores the model and returns it. Factories without a component
 * argument pass DataBindingUtil's default component, so every path ends in inflateInternal or bind
 * with this layout's resource id.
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
 * Binding for layout layout_launch_group_starting: the game starting on its machine (LAUNCHING state).
 */
public abstract class LayoutLaunchGroupStartingBinding extends ViewDataBinding {
  @NonNull
  public final TextView textStartingGame;

  @Bindable
  protected LaunchViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observable slots, which the subclass fills
   * through updateRegistration.
   */
  protected LayoutLaunchGroupStartingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textStartingGame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textStartingGame = textStartingGame;
  }

  /**
   * In the shown subclass this stores the model and schedules a rebind; passing null later clears
   * the bound text.
   */
  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutLaunchGroupStartingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the process-wide default binding component, so callers need no component of
    // their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLaunchGroupStartingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLaunchGroupStartingBinding>inflateInternal(inflater, R.layout.layout_launch_group_starting, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLaunchGroupStartingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLaunchGroupStartingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<LayoutLaunchGroupStartingBinding>inflateInternal(inflater, R.layout.layout_launch_group_starting, null, false, component);
  }

  public static LayoutLaunchGroupStartingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLaunchGroupStartingBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutLaunchGroupStartingBinding)bind(component, view, R.layout.layout_launch_group_starting);
  }
}
