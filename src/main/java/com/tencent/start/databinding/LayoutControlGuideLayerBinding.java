/*
 * Declares the typed handle for layout_control_guide_layer. It has no bound child views and one
 * variable, a RemoteInputViewModel, which is stored here and set through an abstract setter. The
 * static inflate overloads create the layout through ViewDataBinding.inflateInternal, and bind
 * wraps an existing view tree of this layout. The shorter forms only add the default component,
 * and the one-argument inflate also uses no parent and no attach.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.control.RemoteInputViewModel;
import com.tencent.start.R;

/**
 * Binding for layout layout_control_guide_layer: its bound views and variables.
 */
public abstract class LayoutControlGuideLayerBinding extends ViewDataBinding {
  /**
   * The subclass setter stores this under id BR.controlGuide and marks it dirty; it is null until
   * then.
   */
  @Bindable
  protected RemoteInputViewModel mControlGuide;

  protected LayoutControlGuideLayerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setControlGuide(@Nullable RemoteInputViewModel controlGuide);

  @Nullable
  public RemoteInputViewModel getControlGuide() {
    // Returns the stored reference without any rebind.
    return mControlGuide;
  }

  @NonNull
  public static LayoutControlGuideLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutControlGuideLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is not null, the view is added to root. The explicit type
    // argument types the returned binding.
    return ViewDataBinding.<LayoutControlGuideLayerBinding>inflateInternal(inflater, R.layout.layout_control_guide_layer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutControlGuideLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutControlGuideLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutControlGuideLayerBinding>inflateInternal(inflater, R.layout.layout_control_guide_layer, null, false, component);
  }

  public static LayoutControlGuideLayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutControlGuideLayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutControlGuideLayerBinding)bind(component, view, R.layout.layout_control_guide_layer);
  }
}
