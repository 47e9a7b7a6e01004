/*
 * Declares the bound grid and the view-model variable for layout activity_slice, plus the static
 * ways to get an instance, while a subclass supplies setViewModel and the rebinding. Each inflate
 * overload without a component fills in DataBindingUtil's default component and ends at
 * inflateInternal with R.layout.activity_slice. bind wraps a view that is already inflated instead
 * of creating one.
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
import androidx.leanback.widget.VerticalGridView;
import app.viewmodel.SliceViewModel;
import com.tencent.start.R;

/**
 * Binding for layout activity_slice: its bound views and variables.
 */
public abstract class ActivitySliceBinding extends ViewDataBinding {
  @NonNull
  public final VerticalGridView sliceList;

  /**
   * Written only through the subclass's setViewModel, so getViewModel returns null until that has
   * been called.
   */
  @Bindable
  protected SliceViewModel mViewModel;

  protected ActivitySliceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerticalGridView sliceList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sliceList = sliceList;
  }

  public abstract void setViewModel(@Nullable SliceViewModel viewModel);

  @Nullable
  public SliceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySliceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySliceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySliceBinding>inflateInternal(inflater, R.layout.activity_slice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySliceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySliceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not attached to
    // any parent.
    return ViewDataBinding.<ActivitySliceBinding>inflateInternal(inflater, R.layout.activity_slice, null, false, component);
  }

  public static ActivitySliceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySliceBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding from the layout id, and the result is cast to this
    // type, so a binding of another type would throw ClassCastException here.
    return (ActivitySliceBinding)bind(component, view, R.layout.activity_slice);
  }
}
