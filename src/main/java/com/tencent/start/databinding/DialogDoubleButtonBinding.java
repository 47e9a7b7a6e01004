/*
 * Declares the two-button dialog binding: the two buttons, the content text and the background
 * view, plus static factories. Each inflate overload ends in inflateInternal with
 * R.layout.dialog_double_button, and each bind overload casts the binding attached to an existing
 * view.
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

public abstract class DialogDoubleButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFirst;

  @NonNull
  public final Button btnSecond;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View viewBackground;

  /**
   * The four views are passed in already cast and kept in final fields; _localFieldCount is the
   * number of observable listener slots.
   */
  public DialogDoubleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFirst, Button btnSecond, TextView tvContent, View viewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.tvContent = tvContent;
    this.viewBackground = viewBackground;
  }

  @NonNull
  public static DialogDoubleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; attachToRoot decides whether the view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDoubleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogDoubleButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDoubleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_double_button and returns its binding typed to this class.
    return ViewDataBinding.<DialogDoubleButtonBinding>inflateInternal(inflater, R.layout.dialog_double_button, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogDoubleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is left detached.
    return ViewDataBinding.<DialogDoubleButtonBinding>inflateInternal(inflater, R.layout.dialog_double_button, null, false, component);
  }

  @Deprecated
  public static DialogDoubleButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view came from a different layout.
    return (DialogDoubleButtonBinding)bind(component, view, R.layout.dialog_double_button);
  }
}
