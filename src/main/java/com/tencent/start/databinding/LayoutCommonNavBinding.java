/*
 * Declares the typed handle for layout_common_nav, which has no bound child views and no
 * variables, so it only exposes the static factories. The inflate overloads go to
 * ViewDataBinding.inflateInternal with this layout id, either into a given parent or, in the
 * one-argument form, with no parent and no attach. bind wraps a view tree that is already
 * inflated, and the short forms only add the default binding component.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tencent.start.R;

/**
 * Binding for layout layout_common_nav: its bound views and variables.
 */
public abstract class LayoutCommonNavBinding extends ViewDataBinding {
  /**
   * The count passes straight to the base; the subclass gives 0.
   */
  protected LayoutCommonNavBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutCommonNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCommonNavBinding>inflateInternal(inflater, R.layout.layout_common_nav, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommonNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutCommonNavBinding>inflateInternal(inflater, R.layout.layout_common_nav, null, false, component);
  }

  public static LayoutCommonNavBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonNavBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the base bind, which takes the component first. The cast relies on the view coming
    // from this layout.
    return (LayoutCommonNavBinding)bind(component, view, R.layout.layout_common_nav);
  }
}
