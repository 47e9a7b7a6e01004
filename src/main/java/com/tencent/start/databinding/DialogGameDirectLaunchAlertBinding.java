/*
 * Abstract binding for the direct-launch alert dialog layout. It exposes two buttons and a
 * background view, holds the bindable PluginComponent, and offers static inflate and bind
 * factories for R.layout.dialog_game_direct_launch_alert. DialogGameDirectLaunchAlertBindingImpl
 * supplies setPluginComponent and binds the buttons' click commands and an image URL from that
 * component.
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

import app.plugin.PluginComponent;

public abstract class DialogGameDirectLaunchAlertBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDownloadErrorCanJumpOver;

  @NonNull
  public final Button btnDownloadErrorCannotJumpOver;

  /**
   * Found by id only and never bound to data.
   */
  @NonNull
  public final View dialogBackground;

  /**
   * Written by the subclass setter, whose executeBindings reads three observable fields from it.
   */
  @Bindable
  public PluginComponent mPluginComponent;

  /**
   * The views come from the slots mapBindings filled; the Impl passes slot 3, slot 2 and slot 4 in
   * that order.
   */
  public DialogGameDirectLaunchAlertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDownloadErrorCanJumpOver, Button btnDownloadErrorCannotJumpOver,
      View dialogBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownloadErrorCanJumpOver = btnDownloadErrorCanJumpOver;
    this.btnDownloadErrorCannotJumpOver = btnDownloadErrorCannotJumpOver;
    this.dialogBackground = dialogBackground;
  }

  public abstract void setPluginComponent(@Nullable PluginComponent pluginComponent);

  @Nullable
  public PluginComponent getPluginComponent() {
    return mPluginComponent;
  }

  @NonNull
  public static DialogGameDirectLaunchAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGameDirectLaunchAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameDirectLaunchAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGameDirectLaunchAlertBinding>inflateInternal(inflater, R.layout.dialog_game_direct_launch_alert, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogGameDirectLaunchAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads end here with the layout id fixed; the component is passed
    // through as is.
    return ViewDataBinding.<DialogGameDirectLaunchAlertBinding>inflateInternal(inflater, R.layout.dialog_game_direct_launch_alert, root, attachToRoot, component);
  }

  public static DialogGameDirectLaunchAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGameDirectLaunchAlertBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id selects this binding class.
    return (DialogGameDirectLaunchAlertBinding)bind(component, view, R.layout.dialog_game_direct_launch_alert);
  }
}
