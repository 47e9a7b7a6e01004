/*
 * Abstract binding for the device-list dialog layout. It holds the bottomGuideBar view and two
 * bindable variables, and offers static inflate and bind factories tied to
 * R.layout.dialog_game_device_list. DialogGameDeviceListBindingImpl supplies the setters and the
 * view updates.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;
import com.tencent.start.component.InputComponent;

import app.control.RemoteInputViewModel;

public abstract class DialogGameDeviceListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomGuideBar;

  /**
   * Written by the subclass setter and read by its executeBindings to choose which guide views
   * show.
   */
  @Bindable
  public RemoteInputViewModel mControlGuide;

  /**
   * Stored by the subclass's setInputComponent but never read when views are bound.
   */
  @Bindable
  public InputComponent mInputComponent;

  /**
   * _localFieldCount is the number of observable registration slots the subclass uses; the Impl
   * passes 1 and slot 9 as bottomGuideBar.
   */
  public DialogGameDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomGuideBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuideBar = bottomGuideBar;
  }

  public abstract void setControlGuide(@Nullable RemoteInputViewModel controlGuide);

  @Nullable
  public RemoteInputViewModel getControlGuide() {
    return mControlGuide;
  }

  @Nullable
  public InputComponent getInputComponent() {
    return mInputComponent;
  }

  public abstract void setInputComponent(@Nullable InputComponent inputComponent);

  @NonNull
  public static DialogGameDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGameDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component is typed Object and passed straight through to inflateInternal with the layout
    // id fixed.
    return ViewDataBinding.<DialogGameDeviceListBinding>inflateInternal(inflater, R.layout.dialog_game_device_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogGameDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGameDeviceListBinding>inflateInternal(inflater, R.layout.dialog_game_device_list, root, attachToRoot, component);
  }

  public static DialogGameDeviceListBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGameDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this binding class.
    return (DialogGameDeviceListBinding)bind(component, view, R.layout.dialog_game_device_list);
  }
}
