/*
 * Gives typed access to the layout_launch_vendor_test_fail layout: a Button, a TextView and a
 * LaunchViewModel slot. The constructor takes the two views in the order button then text and
 * stores them in final fields. Static inflate overloads call inflateInternal with this layout's
 * resource id, and bind overloads wrap an existing root. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tencent.start.R;
import com.tencent.start.viewmodel.LaunchViewModel;

/**
 * Binding for layout layout_launch_vendor_test_fail: its bound views and variables, in the order LayoutLaunchVendorTestFailBindingImpl passes them.
 */
public abstract class LayoutLaunchVendorTestFailBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned, so it always refers to the button from
   * the inflated layout.
   */
  @NonNull
  public final Button btnAdapterFail;

  /**
   * Final like the button, and likewise fixed at construction.
   */
  @NonNull
  public final TextView textAdapterFail;

  /**
   * Announced under BR.viewModel when changed, and null until setViewModel stores a value.
   */
  @Bindable
  protected LaunchViewModel mViewModel;

  /**
   * Callers must pass the button first and the text view second. Swapping them fails only at the
   * subclass casts, not here.
   */
  protected LayoutLaunchVendorTestFailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdapterFail,
      TextView textAdapterFail) {
    // The base constructor runs first, so the view fields are set only after ViewDataBinding has
    // its root and component.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdapterFail = btnAdapterFail;
    this.textAdapterFail = textAdapterFail;
  }

  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutLaunchVendorTestFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so it behaves like the four-argument overload given
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLaunchVendorTestFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_launch_vendor_test_fail against root and binds it.
    // With attachToRoot true, the views join root.
    return ViewDataBinding.<LayoutLaunchVendorTestFailBinding>inflateInternal(inflater, R.layout.layout_launch_vendor_test_fail, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLaunchVendorTestFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLaunchVendorTestFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the result detached and without parent layout params.
    return ViewDataBinding.<LayoutLaunchVendorTestFailBinding>inflateInternal(inflater, R.layout.layout_launch_vendor_test_fail, null, false, component);
  }

  public static LayoutLaunchVendorTestFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLaunchVendorTestFailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of this layout, because the binding is resolved
    // by its resource id.
    return (LayoutLaunchVendorTestFailBinding)bind(component, view, R.layout.layout_launch_vendor_test_fail);
  }
}
