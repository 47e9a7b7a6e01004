/*
 * Abstract binding for layout_play_loading that holds its ProgressBar and offers static ways to
 * inflate the layout or bind an existing view. Each shorter overload fills in DataBindingUtil's
 * default component and forwards to a longer one, which calls the ViewDataBinding helpers with
 * R.layout.layout_play_loading.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;

public abstract class LayoutPlayLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressLoadingRing;

  public LayoutPlayLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressLoadingRing) {
    // The local field count tells the base class how many observables a subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressLoadingRing = progressLoadingRing;
  }

  @NonNull
  public static LayoutPlayLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPlayLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPlayLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<LayoutPlayLoadingBinding>inflateInternal(inflater, R.layout.layout_play_loading, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutPlayLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view.
    return ViewDataBinding.<LayoutPlayLoadingBinding>inflateInternal(inflater, R.layout.layout_play_loading, null, false, component);
  }

  public static LayoutPlayLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPlayLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding to build for the view; the result is cast to
    // this type.
    return (LayoutPlayLoadingBinding)bind(component, view, R.layout.layout_play_loading);
  }
}
