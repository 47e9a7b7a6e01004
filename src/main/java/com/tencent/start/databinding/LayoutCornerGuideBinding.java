/*
 * Declares the typed handle for layout_corner_guide. It has no bound child views and one variable,
 * an InputPanelViewModel kept in mGuideComponent behind an abstract setter, which is the same
 * shape as the corner-back binding but with its own layout id. The static factories create or wrap
 * this layout through ViewDataBinding. The shorter forms add the default component, and the
 * one-argument inflate also uses no parent and no attach.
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
import app.login2.InputPanelViewModel;
import com.tencent.start.R;

/**
 * Binding for layout layout_corner_guide: its bound views and variables.
 */
public abstract class LayoutCornerGuideBinding extends ViewDataBinding {
  /**
   * Holds the guide component, which the getter reads back without any rebind; it is null until
   * something sets it.
   */
  @Bindable
  protected InputPanelViewModel mGuideComponent;

  protected LayoutCornerGuideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setGuideComponent(@Nullable InputPanelViewModel guideComponent);

  @Nullable
  public InputPanelViewModel getGuideComponent() {
    return mGuideComponent;
  }

  @NonNull
  public static LayoutCornerGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCornerGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCornerGuideBinding>inflateInternal(inflater, R.layout.layout_corner_guide, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCornerGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCornerGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is not attached and gets no layout params from a container.
    return ViewDataBinding.<LayoutCornerGuideBinding>inflateInternal(inflater, R.layout.layout_corner_guide, null, false, component);
  }

  public static LayoutCornerGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCornerGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree instead of inflating one. The cast assumes that tree was
    // inflated from layout_corner_guide.
    return (LayoutCornerGuideBinding)bind(component, view, R.layout.layout_corner_guide);
  }
}
