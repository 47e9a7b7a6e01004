/*
 * Declares the debug info layer's debugStatistics view and its PlayViewModel variable. Static
 * methods build a binding for R.layout.layout_debug_info_layer, either by inflating that layout or
 * by attaching to a view that already exists. Change tracking and view updates are left to a
 * subclass through the abstract setViewModel.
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

import app.viewmodel.PlayViewModel;

public abstract class LayoutDebugInfoLayerBinding extends ViewDataBinding {
  @NonNull
  public final TextView debugStatistics;

  /**
   * Holds the value last passed to setViewModel. getViewModel returns it as is, so the result may
   * be null.
   */
  @Bindable
  public PlayViewModel mViewModel;

  public LayoutDebugInfoLayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView debugStatistics) {
    super(_bindingComponent, _root, _localFieldCount);
    this.debugStatistics = debugStatistics;
  }

  public abstract void setViewModel(@Nullable PlayViewModel viewModel);

  @Nullable
  public PlayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDebugInfoLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDebugInfoLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDebugInfoLayerBinding>inflateInternal(inflater, R.layout.layout_debug_info_layer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDebugInfoLayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation uses a null root and never attaches, so the caller must add the
    // returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDebugInfoLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDebugInfoLayerBinding>inflateInternal(inflater, R.layout.layout_debug_info_layer, null, false, component);
  }

  public static LayoutDebugInfoLayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDebugInfoLayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from layout_debug_info_layer, since bind
    // looks the binding up by that layout id.
    return (LayoutDebugInfoLayerBinding)bind(component, view, R.layout.layout_debug_info_layer);
  }
}
