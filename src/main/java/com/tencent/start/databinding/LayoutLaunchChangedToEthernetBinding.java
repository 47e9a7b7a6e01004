/*
 * Declares the typed views and the LaunchViewModel variable of the changed-to-ethernet layout,
 * which has a finish button, a status text and an icon, together with static factories to inflate
 * or bind it. Each inflate and bind overload passes R.layout.layout_launch_changed_to_ethernet to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and casts the result to this type. A
 * subclass supplies the view references through the constructor and implements setViewModel;
 * getViewModel returns null until one is set.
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

public abstract class LayoutLaunchChangedToEthernetBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChangeEthernetFinished;

  @NonNull
  public final TextView isWiredNetCurrently;

  @NonNull
  public final ImageView wiredNetConnected;

  /**
   * Only a subclass's setViewModel writes this field; the getter returns it as stored.
   */
  @Bindable
  public LaunchViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the three views are
   * passed in already found in the inflated tree.
   */
  public LayoutLaunchChangedToEthernetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnChangeEthernetFinished, TextView isWiredNetCurrently,
      ImageView wiredNetConnected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeEthernetFinished = btnChangeEthernetFinished;
    this.isWiredNetCurrently = isWiredNetCurrently;
    this.wiredNetConnected = wiredNetConnected;
  }

  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * An implementation must store the view model and request a rebind so that the finish button and
   * text reflect it.
   */
  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  @NonNull
  public static LayoutLaunchChangedToEthernetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLaunchChangedToEthernetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; either way the binding
    // object for the layout is returned.
    return (LayoutLaunchChangedToEthernetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_launch_changed_to_ethernet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLaunchChangedToEthernetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLaunchChangedToEthernetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root is returned detached.
    return (LayoutLaunchChangedToEthernetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_launch_changed_to_ethernet, null, false, component);
  }

  public static LayoutLaunchChangedToEthernetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLaunchChangedToEthernetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The given view must be the root of the changed-to-ethernet layout, or the result cannot be
    // cast to this type.
    return (LayoutLaunchChangedToEthernetBinding) ViewDataBinding.bind(component, view, R.layout.layout_launch_changed_to_ethernet);
  }
}
