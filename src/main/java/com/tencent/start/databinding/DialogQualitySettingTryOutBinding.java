/*
 * Declares the binding type for the dialog_quality_setting_try_out layout: six view references set
 * once by the constructor, plus static helpers that inflate the layout or bind an existing view.
 * Each overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * delegates to an overload that takes one, which passes the layout id to ViewDataBinding. A
 * subclass such as DialogQualitySettingTryOutBindingImpl supplies the views in the constructor's
 * parameter order.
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
import com.tencent.start.richui.item.RoundCornerImage;

public abstract class DialogQualitySettingTryOutBinding extends ViewDataBinding {
  @NonNull
  public final Button sideBarQualitySettingTryOutCancel;

  @NonNull
  public final Button sideBarQualitySettingTryOutConfirm;

  @NonNull
  public final RoundCornerImage sideBarQualitySettingTryOutImage;

  @NonNull
  public final TextView sideBarQualitySettingTryOutTitle1;

  @NonNull
  public final TextView sideBarQualitySettingTryOutTitle2;

  @NonNull
  public final TextView sideBarQualitySettingTryOutTitle3;

  /**
   * _localFieldCount is the number of observables the concrete binding registers; callers must
   * pass the views in this parameter order, since each is stored into the field of the same name.
   */
  public DialogQualitySettingTryOutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button sideBarQualitySettingTryOutCancel,
      Button sideBarQualitySettingTryOutConfirm, RoundCornerImage sideBarQualitySettingTryOutImage,
      TextView sideBarQualitySettingTryOutTitle1, TextView sideBarQualitySettingTryOutTitle2,
      TextView sideBarQualitySettingTryOutTitle3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sideBarQualitySettingTryOutCancel = sideBarQualitySettingTryOutCancel;
    this.sideBarQualitySettingTryOutConfirm = sideBarQualitySettingTryOutConfirm;
    this.sideBarQualitySettingTryOutImage = sideBarQualitySettingTryOutImage;
    this.sideBarQualitySettingTryOutTitle1 = sideBarQualitySettingTryOutTitle1;
    this.sideBarQualitySettingTryOutTitle2 = sideBarQualitySettingTryOutTitle2;
    this.sideBarQualitySettingTryOutTitle3 = sideBarQualitySettingTryOutTitle3;
  }

  @NonNull
  public static DialogQualitySettingTryOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogQualitySettingTryOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogQualitySettingTryOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and bind, and the result is
    // returned under this type.
    return ViewDataBinding.<DialogQualitySettingTryOutBinding>inflateInternal(inflater, R.layout.dialog_quality_setting_try_out, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogQualitySettingTryOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, the same as passing null and false to the
    // overload above.
    return ViewDataBinding.<DialogQualitySettingTryOutBinding>inflateInternal(inflater, R.layout.dialog_quality_setting_try_out, null, false, component);
  }

  public static DialogQualitySettingTryOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQualitySettingTryOutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding the library builds for view; the cast then narrows the
    // result to this type.
    return (DialogQualitySettingTryOutBinding)bind(component, view, R.layout.dialog_quality_setting_try_out);
  }
}
