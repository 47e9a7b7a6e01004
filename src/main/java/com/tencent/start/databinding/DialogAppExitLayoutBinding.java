/*
 * Holds typed references to the four views of the dialog_app_exit_layout layout (two buttons, a
 * HorizontalGridView and a background view) and offers static ways to get such a binding. The
 * inflate overloads without a component pass DataBindingUtil's default component to the overloads
 * that take one. Those call ViewDataBinding.inflateInternal with this layout id. The bind
 * overloads follow the same pattern for a view that is already inflated. The layout has no
 * bindable variables, so callers only read the view fields.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;

import com.tencent.start.R;

public abstract class DialogAppExitLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final HorizontalGridView contentListListview;

  @NonNull
  public final View dialogBackground;

  @NonNull
  public final Button sureBtn;

  /**
   * The subclass passes 0 as _localFieldCount because this layout watches no observable fields;
   * the view arguments must already be cast to the declared types.
   */
  public DialogAppExitLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelBtn, HorizontalGridView contentListListview, View dialogBackground,
      Button sureBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.contentListListview = contentListListview;
    this.dialogBackground = dialogBackground;
    this.sureBtn = sureBtn;
  }

  @NonNull
  public static DialogAppExitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload at the bottom, which inflates with a null root and
    // attachToRoot false, so the caller must add getRoot() to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAppExitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, following the usual
    // LayoutInflater rule; with true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppExitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<DialogAppExitLayoutBinding>inflateInternal(inflater, R.layout.dialog_app_exit_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogAppExitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAppExitLayoutBinding>inflateInternal(inflater, R.layout.dialog_app_exit_layout, null, false, component);
  }

  public static DialogAppExitLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAppExitLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view under this layout id and casts it; view must be the
    // root of a dialog_app_exit_layout inflation.
    return (DialogAppExitLayoutBinding)bind(component, view, R.layout.dialog_app_exit_layout);
  }
}
