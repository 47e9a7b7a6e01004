/*
 * Data binding for the activity_web_dialog_layout layout, exposing its progress bar and web view
 * as fields. The inflate and bind overloads that take no component pass DataBindingUtil's default
 * component on to the overloads that take one. Those overloads call ViewDataBinding with this
 * layout's id to inflate the layout or bind an existing view. The subclass constructor receives
 * the two views and hands them to this one.
 */
package com.tencent.start.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.tencent.start.R;

public abstract class ActivityWebDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar dialogProgress;

  @NonNull
  public final WebView dialogWebView;

  /**
   * The subclass passes views already found in the layout, cast from its bindings array, and
   * forwards _localFieldCount unchanged.
   */
  public ActivityWebDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar dialogProgress, WebView dialogWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogProgress = dialogProgress;
    this.dialogWebView = dialogWebView;
  }

  @NonNull
  public static ActivityWebDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWebDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebDialogLayoutBinding>inflateInternal(inflater, R.layout.activity_web_dialog_layout, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityWebDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves a binding for this layout id, and the result is cast down to this type.
    return (ActivityWebDialogLayoutBinding)bind(component, view, R.layout.activity_web_dialog_layout);
  }

  @NonNull
  public static ActivityWebDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller has to add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityWebDialogLayoutBinding>inflateInternal(inflater, R.layout.activity_web_dialog_layout, null, false, component);
  }
}
