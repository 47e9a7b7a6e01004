/*
 * Base binding for layout_corner_ok_back; it has no view fields, only a bindable
 * InputPanelViewModel. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view. Overloads lacking
 * a component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 * setGuideComponent is abstract so the concrete class can store the model and track its gamepad
 * status.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;

public abstract class LayoutCornerOkBackBinding extends ViewDataBinding {
  /**
   * Null until setGuideComponent runs; with a null model the concrete binding treats the gamepad
   * status as false.
   */
  @Bindable
  public app.login2.InputPanelViewModel mGuideComponent;

  /**
   * Takes no view arguments; the local field count goes to the base class, which keeps that many
   * observable slots.
   */
  public LayoutCornerOkBackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setGuideComponent(@Nullable app.login2.InputPanelViewModel guideComponent);

  @Nullable
  public app.login2.InputPanelViewModel getGuideComponent() {
    return mGuideComponent;
  }

  @NonNull
  public static LayoutCornerOkBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCornerOkBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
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
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.<LayoutCornerOkBackBinding>inflateInternal(inflater, R.layout.layout_corner_ok_back, null, false, component);
  }

  public static LayoutCornerOkBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCornerOkBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view belonging to layout_corner_ok_back.
    return (LayoutCornerOkBackBinding)bind(component, view, R.layout.layout_corner_ok_back);
  }
}
