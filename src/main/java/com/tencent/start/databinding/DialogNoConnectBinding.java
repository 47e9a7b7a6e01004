/*
 * Declares the binding type for the dialog_no_connect layout, with two button fields and one
 * bindable InputPanelViewModel variable. Every static inflate and bind method goes through
 * ViewDataBinding with that layout id and returns the concrete binding it creates.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;

import app.login2.InputPanelViewModel;

public abstract class DialogNoConnectBinding extends ViewDataBinding {
  @NonNull
  public final Button noNetworkExit;

  @NonNull
  public final Button noNetworkRetry;

  /**
   * Assigned by the subclass's setGuideComponent, so getGuideComponent returns the last value set
   * there.
   */
  @Bindable
  public InputPanelViewModel mGuideComponent;

  /**
   * The local field count tells the base class how many observables the subclass may watch.
   */
  public DialogNoConnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button noNetworkExit, Button noNetworkRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noNetworkExit = noNetworkExit;
    this.noNetworkRetry = noNetworkRetry;
  }

  public abstract void setGuideComponent(@Nullable InputPanelViewModel guideComponent);

  @Nullable
  public InputPanelViewModel getGuideComponent() {
    return mGuideComponent;
  }

  /**
   * Uses the default binding component set on DataBindingUtil, which may be null.
   */
  @NonNull
  public static DialogNoConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNoConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNoConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNoConnectBinding>inflateInternal(inflater, R.layout.dialog_no_connect, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogNoConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<DialogNoConnectBinding>inflateInternal(inflater, R.layout.dialog_no_connect, null, false, component);
  }

  public static DialogNoConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNoConnectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_no_connect layout; the result is cast to this type.
    return (DialogNoConnectBinding)bind(component, view, R.layout.dialog_no_connect);
  }
}
