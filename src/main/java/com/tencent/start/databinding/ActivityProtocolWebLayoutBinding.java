/*
 * Declares the binding for activity_protocol_web_layout: it exposes the layout's ProgressBar and
 * WebView as dialogProgress and dialogWebView, keeps the bound PlaceholderViewModel in mViewModel,
 * and offers static inflate and bind entry points. Both views reach the protected constructor from
 * a subclass and sit in final fields, so they stay the same for the binding's life. Each inflate
 * or bind without a component passes DataBindingUtil.getDefaultComponent() to the overload that
 * takes one, which works against R.layout.activity_protocol_web_layout.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.viewmodel.PlaceholderViewModel;
import com.tencent.start.R;

/**
 * Binding for layout activity_protocol_web_layout: its bound views and variables.
 */
public abstract class ActivityProtocolWebLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar dialogProgress;

  @NonNull
  public final WebView dialogWebView;

  @Bindable
  protected PlaceholderViewModel mViewModel;

  protected ActivityProtocolWebLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar dialogProgress,
      WebView dialogWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogProgress = dialogProgress;
    this.dialogWebView = dialogWebView;
  }

  /**
   * Left to the subclass that performs the binding; getViewModel returns only what is kept in
   * mViewModel, null until a model is stored.
   */
  public abstract void setViewModel(@Nullable PlaceholderViewModel viewModel);

  @Nullable
  public PlaceholderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityProtocolWebLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProtocolWebLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProtocolWebLayoutBinding>inflateInternal(inflater, R.layout.activity_protocol_web_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProtocolWebLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProtocolWebLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching: the caller adds the returned root view to a hierarchy itself.
    return ViewDataBinding.<ActivityProtocolWebLayoutBinding>inflateInternal(inflater, R.layout.activity_protocol_web_layout, null, false, component);
  }

  public static ActivityProtocolWebLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProtocolWebLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_protocol_web_layout.
    return (ActivityProtocolWebLayoutBinding)bind(component, view, R.layout.activity_protocol_web_layout);
  }
}
