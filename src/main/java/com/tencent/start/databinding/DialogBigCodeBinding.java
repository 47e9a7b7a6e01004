/*
 * Exposes the QR-code image view of the dialog_big_code layout and one bindable variable, a
 * RemoteInputViewModel held in mControlGuide. The concrete subclass implements setControlGuide and
 * uses the model to fill the image. The inflate and bind overloads without a component use
 * DataBindingUtil's default component. They then inflate or look up this layout id through
 * ViewDataBinding.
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
import com.tencent.start.richui.item.RoundCornerImage;

import app.control.RemoteInputViewModel;

public abstract class DialogBigCodeBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setControlGuide and read by its executeBindings; null is allowed and
   * leaves the QR text null.
   */
  @Bindable
  public RemoteInputViewModel mControlGuide;

  @NonNull
  public final RoundCornerImage loginQrCode;

  /**
   * The subclass passes 1 as _localFieldCount: one slot for the observable QR-code field it
   * watches.
   */
  public DialogBigCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundCornerImage loginQrCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginQrCode = loginQrCode;
  }

  /**
   * The implementation stores the model, marks the binding dirty and requests a rebind, so the
   * image updates on the next frame.
   */
  public abstract void setControlGuide(@Nullable RemoteInputViewModel controlGuide);

  @Nullable
  public RemoteInputViewModel getControlGuide() {
    return mControlGuide;
  }

  @NonNull
  public static DialogBigCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBigCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBigCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id and returns its binding; with attachToRoot false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogBigCodeBinding>inflateInternal(inflater, R.layout.dialog_big_code, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogBigCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<DialogBigCodeBinding>inflateInternal(inflater, R.layout.dialog_big_code, null, false, component);
  }

  public static DialogBigCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBigCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_big_code inflation for the cast to hold.
    return (DialogBigCodeBinding)bind(component, view, R.layout.dialog_big_code);
  }
}
