/*
 * Typed binding for the dialog_float_code layout. It holds the layout's OK button, QR-code image
 * and title text, plus one bindable RemoteInputViewModel. Callers get an instance from inflate,
 * which expands the layout through ViewDataBinding.inflateInternal, or from bind, which attaches
 * to a view already inflated. Each shorter overload fills in DataBindingUtil's default component
 * and forwards to the deprecated full form. The subclass supplies setControlGuide and decides
 * what, if anything, the variable changes on screen.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;

import app.control.RemoteInputViewModel;

public abstract class DialogFloatCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button scanDialogOkBtn;

  @NonNull
  public final ImageView scanQrCode;

  @NonNull
  public final TextView titleText;

  /**
   * Backing field for the bindable variable; the subclass's setControlGuide writes it and
   * getControlGuide reads it back unchanged, so it is null until a model is set.
   */
  @Bindable
  public RemoteInputViewModel mControlGuide;

  /**
   * The subclass finds the three views in its mapped bindings array before calling this
   * constructor; _localFieldCount is how many observable slots the binding may watch.
   */
  public DialogFloatCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button scanDialogOkBtn, ImageView scanQrCode, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scanDialogOkBtn = scanDialogOkBtn;
    this.scanQrCode = scanQrCode;
    this.titleText = titleText;
  }

  public abstract void setControlGuide(@Nullable RemoteInputViewModel controlGuide);

  @Nullable
  public RemoteInputViewModel getControlGuide() {
    return mControlGuide;
  }

  @NonNull
  public static DialogFloatCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFloatCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogFloatCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFloatCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFloatCodeBinding>inflateInternal(inflater, R.layout.dialog_float_code, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogFloatCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFloatCodeBinding>inflateInternal(inflater, R.layout.dialog_float_code, null, false, component);
  }

  @Deprecated
  public static DialogFloatCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFloatCodeBinding)bind(component, view, R.layout.dialog_float_code);
  }
}
