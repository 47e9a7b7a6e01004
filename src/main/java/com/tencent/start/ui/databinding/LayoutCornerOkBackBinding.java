/*
 * Declares the bound input component and the entry points for the layout_corner_ob_back layout.
 * The inflate overloads fill in DataBindingUtil's default component when none is given, and every
 * one of them ends in inflateInternal with the same layout resource. The bind overloads attach to
 * a view already inflated from that layout. The setter is abstract, and the subclass uses it to
 * track the component's gamepad state.
 */
package com.tencent.start.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.component.InputComponent;
import com.tencent.start.ui.R;

public abstract class LayoutCornerOkBackBinding extends ViewDataBinding {
  // variables
  @Bindable
  public InputComponent mInputComponent;

  public LayoutCornerOkBackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setInputComponent(@Nullable InputComponent inputComponent);

  @Nullable
  public InputComponent getInputComponent() {
    return mInputComponent;
  }

  @NonNull
  public static LayoutCornerOkBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps any app-wide binding component in effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCornerOkBackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout parameters are not applied against a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCornerOkBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCornerOkBackBinding>inflateInternal(inflater, R.layout.layout_corner_ok_back, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutCornerOkBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCornerOkBackBinding>inflateInternal(inflater, R.layout.layout_corner_ok_back, null, false, component);
  }

  public static LayoutCornerOkBackBinding bind(@NonNull View view) {
    // The view must be the root of an inflated layout_corner_ok_back; the result is cast to this
    // abstract type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCornerOkBackBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCornerOkBackBinding)bind(component, view, R.layout.layout_corner_ok_back);
  }
}
