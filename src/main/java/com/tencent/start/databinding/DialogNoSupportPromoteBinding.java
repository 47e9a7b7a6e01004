/*
 * Exposes the two views of the dialog_no_support_promote layout, a Button and a TextView, as final
 * fields, and offers static factories that inflate that layout or attach to a tree already
 * inflated from it. Every inflate or bind path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.dialog_no_support_promote, and
 * DialogNoSupportPromoteBindingImpl passes the found views into the protected constructor.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tencent.start.R;

/**
 * Binding for layout dialog_no_support_promote: its bound views and variables.
 */
public abstract class DialogNoSupportPromoteBinding extends ViewDataBinding {
  @NonNull
  public final Button sureBtn;

  @NonNull
  public final TextView tipsTv;

  /**
   * Only subclasses call this, with the Button first and the TextView second; the fields are
   * final, so the views chosen here stay fixed for the binding's life.
   */
  protected DialogNoSupportPromoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button sureBtn,
      TextView tipsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sureBtn = sureBtn;
    this.tipsTv = tipsTv;
  }

  @NonNull
  public static DialogNoSupportPromoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the app's default DataBindingComponent, which is null when none has been set, and
    // forwards to the overload that does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoSupportPromoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNoSupportPromoteBinding>inflateInternal(inflater, R.layout.dialog_no_support_promote, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNoSupportPromoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoSupportPromoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree stays detached and the caller adds it
    // where needed.
    return ViewDataBinding.<DialogNoSupportPromoteBinding>inflateInternal(inflater, R.layout.dialog_no_support_promote, null, false, component);
  }

  public static DialogNoSupportPromoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNoSupportPromoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNoSupportPromoteBinding)bind(component, view, R.layout.dialog_no_support_promote);
  }
}
