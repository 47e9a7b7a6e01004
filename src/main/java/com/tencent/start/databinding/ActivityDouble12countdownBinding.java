/*
 * Declares the binding for activity_double12countdown: it keeps the bound
 * Double12CountDownViewModel in mViewModel and offers static inflate and bind entry points. Each
 * call without a component passes DataBindingUtil.getDefaultComponent() to the overload that takes
 * one, which works against R.layout.activity_double12countdown.
 * ActivityDouble12countdownBindingImpl supplies setViewModel, storing the model and requesting a
 * rebind.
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
import com.tencent.start.R;
import com.tencent.start.viewmodel.Double12CountDownViewModel;

/**
 * Binding for layout activity_double12countdown: its bound views and variables.
 */
public abstract class ActivityDouble12countdownBinding extends ViewDataBinding {
  @Bindable
  protected Double12CountDownViewModel mViewModel;

  protected ActivityDouble12countdownBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable Double12CountDownViewModel viewModel);

  @Nullable
  public Double12CountDownViewModel getViewModel() {
    // Returns whatever setViewModel last stored; null until it is called or after null is passed.
    return mViewModel;
  }

  @NonNull
  public static ActivityDouble12countdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDouble12countdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDouble12countdownBinding>inflateInternal(inflater, R.layout.activity_double12countdown, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDouble12countdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDouble12countdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching: the caller must add the returned binding's root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityDouble12countdownBinding>inflateInternal(inflater, R.layout.activity_double12countdown, null, false, component);
  }

  public static ActivityDouble12countdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDouble12countdownBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(component, view, layoutId) returns a binding for this layout id; the cast assumes the
    // view's tree was inflated from activity_double12countdown.
    return (ActivityDouble12countdownBinding)bind(component, view, R.layout.activity_double12countdown);
  }
}
