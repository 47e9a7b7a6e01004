/*
 * Declares the typed handle for layout_launch_maintain: public references to two text views and a
 * back button, the LaunchViewModel variable, and static factories that inflate the layout or bind
 * an existing root. The concrete subclass assigns the views and pushes model values into them,
 * including the button's click command and focus request. All factories end in inflateInternal or
 * bind with this layout's resource id.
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
 * Binding for layout layout_launch_maintain: maintenance of the game or the service (MAINTAIN state): the message and when it ends.
 */
public abstract class LayoutLaunchMaintainBinding extends ViewDataBinding {
  @NonNull
  public final TextView textMaintain;

  @NonNull
  public final TextView textMaintainTime;

  /**
   * The subclass passes this button a click command and a focus request, both taken from model
   * fields.
   */
  @NonNull
  public final Button btnMaintainBack;

  @Bindable
  protected LaunchViewModel mViewModel;

  /**
   * The view arguments follow the subclass's mapped indices 1, 2 and 3.
   */
  protected LayoutLaunchMaintainBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textMaintain, TextView textMaintainTime, Button btnMaintainBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textMaintain = textMaintain;
    this.textMaintainTime = textMaintainTime;
    this.btnMaintainBack = btnMaintainBack;
  }

  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutLaunchMaintainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component and keeps root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLaunchMaintainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLaunchMaintainBinding>inflateInternal(inflater, R.layout.layout_launch_maintain, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLaunchMaintainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLaunchMaintainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching: the caller adds the returned root to a container.
    return ViewDataBinding.<LayoutLaunchMaintainBinding>inflateInternal(inflater, R.layout.layout_launch_maintain, null, false, component);
  }

  public static LayoutLaunchMaintainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLaunchMaintainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a layout_launch_maintain inflation.
    return (LayoutLaunchMaintainBinding)bind(component, view, R.layout.layout_launch_maintain);
  }
}
