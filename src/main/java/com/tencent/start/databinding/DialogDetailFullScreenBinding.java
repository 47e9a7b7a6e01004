/*
 * Declares the binding for the full-screen detail dialog layout, whose only named view is a
 * HomeVideoView; it has no bindable variables. The static helpers without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which inflate or bind
 * R.layout.dialog_detail_full_screen.
 */
package com.tencent.start.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.start.R;
import com.tencent.start.common.view.HomeVideoView;

public abstract class DialogDetailFullScreenBinding extends ViewDataBinding {
  @NonNull
  public final HomeVideoView detailFullScreenVideoView;

  /**
   * The implementation passes 0 for _localFieldCount, as it registers no observables.
   */
  public DialogDetailFullScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HomeVideoView detailFullScreenVideoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailFullScreenVideoView = detailFullScreenVideoView;
  }

  @NonNull
  public static DialogDetailFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDetailFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogDetailFullScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDetailFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDetailFullScreenBinding>inflateInternal(inflater, R.layout.dialog_detail_full_screen, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogDetailFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root.
    return ViewDataBinding.<DialogDetailFullScreenBinding>inflateInternal(inflater, R.layout.dialog_detail_full_screen, null, false, component);
  }

  @Deprecated
  public static DialogDetailFullScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the library creates for this layout, cast to this type.
    return (DialogDetailFullScreenBinding)bind(component, view, R.layout.dialog_detail_full_screen);
  }
}
