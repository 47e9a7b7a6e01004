/*
 * Gives the no-trial subscribe tips layout a binding type that has no view fields or variables.
 * Its static methods inflate the layout or attach to an inflated view. The overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one, and those
 * call ViewDataBinding with R.layout.dialog_game_subscribe_no_try_tips_layout.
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
 * Binding for layout dialog_game_subscribe_no_try_tips_layout: its bound views and variables.
 */
public abstract class DialogGameSubscribeNoTryTipsLayoutBinding extends ViewDataBinding {
  /**
   * Only the root and the count of watched observables are passed up, because the layout binds no
   * child views.
   */
  protected DialogGameSubscribeNoTryTipsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogGameSubscribeNoTryTipsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameSubscribeNoTryTipsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root, and when false root only provides
    // layout params.
    return ViewDataBinding.<DialogGameSubscribeNoTryTipsLayoutBinding>inflateInternal(inflater, R.layout.dialog_game_subscribe_no_try_tips_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGameSubscribeNoTryTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameSubscribeNoTryTipsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view comes back detached.
    return ViewDataBinding.<DialogGameSubscribeNoTryTipsLayoutBinding>inflateInternal(inflater, R.layout.dialog_game_subscribe_no_try_tips_layout, null, false, component);
  }

  public static DialogGameSubscribeNoTryTipsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGameSubscribeNoTryTipsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from this layout, because the lookup is by layout
    // id.
    return (DialogGameSubscribeNoTryTipsLayoutBinding)bind(component, view, R.layout.dialog_game_subscribe_no_try_tips_layout);
  }
}
