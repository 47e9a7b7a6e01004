/*
 * Declares the typed binding for the activity_explorer layout. It holds final references to two
 * TextViews, osUnderLRegister and osUnderLTips, and a bindable slot of type c. Instances come from
 * the static inflate and bind methods, which route through ViewDataBinding with the
 * activity_explorer layout id. The root view itself is not exposed here, and a subclass implements
 * setViewModel.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;

import h.i.a.u.c;

public abstract class ActivityExplorerBinding extends ViewDataBinding {
  @NonNull
  public final TextView osUnderLRegister;

  @NonNull
  public final TextView osUnderLTips;

  /**
   * Bindable slot that starts null; only the subclass's setViewModel writes it, and getViewModel
   * reads it back directly.
   */
  @Bindable
  public c mViewModel;

  /**
   * The register view comes before the tips view. Both are TextViews, so swapping the arguments
   * still compiles but points each field at the other widget.
   */
  public ActivityExplorerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView osUnderLRegister, TextView osUnderLTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.osUnderLRegister = osUnderLRegister;
    this.osUnderLTips = osUnderLTips;
  }

  public abstract void setViewModel(@Nullable c viewModel);

  @Nullable
  public c getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityExplorerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExplorerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExplorerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExplorerBinding>inflateInternal(inflater, R.layout.activity_explorer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityExplorerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must attach.
    return ViewDataBinding.<ActivityExplorerBinding>inflateInternal(inflater, R.layout.activity_explorer, null, false, component);
  }

  public static ActivityExplorerBinding bind(@NonNull View view) {
    // Binds an existing activity_explorer view tree using the default component rather than
    // inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExplorerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExplorerBinding)bind(component, view, R.layout.activity_explorer);
  }
}
