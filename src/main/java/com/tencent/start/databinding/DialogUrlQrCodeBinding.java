/*
 * Represents the dialog_url_qr_code layout, which exposes no child views or variables, so the
 * binding offers only static factories that inflate the layout or bind an existing root. The
 * overloads without a component supply the default DataBindingComponent and delegate to the
 * deprecated ones, which call ViewDataBinding with R.layout.dialog_url_qr_code.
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
 * Binding for layout dialog_url_qr_code: its bound views and variables.
 */
public abstract class DialogUrlQrCodeBinding extends ViewDataBinding {
  /**
   * Takes no views, since no child of the layout is exposed.
   */
  protected DialogUrlQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogUrlQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUrlQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUrlQrCodeBinding>inflateInternal(inflater, R.layout.dialog_url_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUrlQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUrlQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<DialogUrlQrCodeBinding>inflateInternal(inflater, R.layout.dialog_url_qr_code, null, false, component);
  }

  public static DialogUrlQrCodeBinding bind(@NonNull View view) {
    // The view is expected to come from dialog_url_qr_code, the layout passed on below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUrlQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUrlQrCodeBinding)bind(component, view, R.layout.dialog_url_qr_code);
  }
}
