/*
 * Declares the web view and the FlagViewModel variable of layout activity_web_promote, plus the
 * static factories that produce the binding, while the subclass implements setViewModel and does
 * the rebinding. Inflate overloads without a component pass DataBindingUtil's default, and all of
 * them load R.layout.activity_web_promote through inflateInternal.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.viewmodel.FlagViewModel;
import com.tencent.start.R;

/**
 * Binding for layout activity_web_promote: its bound views and variables.
 */
public abstract class ActivityWebPromoteBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned.
   */
  @NonNull
  public final WebView wvPromote;

  /**
   * Stays null until setViewModel is called, and getViewModel returns it as is.
   */
  @Bindable
  protected FlagViewModel mViewModel;

  protected ActivityWebPromoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView wvPromote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wvPromote = wvPromote;
  }

  public abstract void setViewModel(@Nullable FlagViewModel viewModel);

  @Nullable
  public FlagViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWebPromoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as passing DataBindingUtil.getDefaultComponent() to the deprecated four-argument
    // overload. With attachToRoot true the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebPromoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebPromoteBinding>inflateInternal(inflater, R.layout.activity_web_promote, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebPromoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebPromoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebPromoteBinding>inflateInternal(inflater, R.layout.activity_web_promote, null, false, component);
  }

  public static ActivityWebPromoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebPromoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an inflated activity_web_promote view and casts the result to this
    // type.
    return (ActivityWebPromoteBinding)bind(component, view, R.layout.activity_web_promote);
  }
}
