/*
 * Holds typed references to the two buttons and two text views of the
 * dialog_quality_setting_reboot layout, and offers static factories that either inflate that
 * layout or attach to a view already inflated from it. The non-deprecated inflate and bind
 * overloads pass DataBindingUtil's default component to the deprecated ones. Those call into
 * ViewDataBinding with this layout id and cast the result back to this type. The four view fields
 * are final and are set once by the constructor, so they never change for the life of a binding.
 */
package com.tencent.start.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.tencent.start.R;

public abstract class DialogQualitySettingRebootBinding extends ViewDataBinding {
  @NonNull
  public final Button dialogQualitySettingRebootCancel;

  @NonNull
  public final Button dialogQualitySettingRebootConfirm;

  @NonNull
  public final TextView sideBarQualitySettingRebootDialogDesc1;

  @NonNull
  public final TextView sideBarQualitySettingRebootDialogDesc2;

  /**
   * Receives views already located by a subclass and passes _localFieldCount to ViewDataBinding
   * unchanged; the view parameters arrive in the order cancel, confirm, first description, second
   * description, and a subclass must keep that order.
   */
  public DialogQualitySettingRebootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button dialogQualitySettingRebootCancel, Button dialogQualitySettingRebootConfirm,
      TextView sideBarQualitySettingRebootDialogDesc1, TextView sideBarQualitySettingRebootDialogDesc2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogQualitySettingRebootCancel = dialogQualitySettingRebootCancel;
    this.dialogQualitySettingRebootConfirm = dialogQualitySettingRebootConfirm;
    this.sideBarQualitySettingRebootDialogDesc1 = sideBarQualitySettingRebootDialogDesc1;
    this.sideBarQualitySettingRebootDialogDesc2 = sideBarQualitySettingRebootDialogDesc2;
  }

  @NonNull
  public static DialogQualitySettingRebootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogQualitySettingRebootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a container or dialog itself.
    return (DialogQualitySettingRebootBinding)ViewDataBinding.<DialogQualitySettingRebootBinding>inflateInternal(inflater, R.layout.dialog_quality_setting_reboot, null, false, bindingComponent);
  }

  @NonNull
  public static DialogQualitySettingRebootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogQualitySettingRebootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated layout is added to root; root may be null, as the
    // annotation allows.
    return (DialogQualitySettingRebootBinding)ViewDataBinding.<DialogQualitySettingRebootBinding>inflateInternal(inflater, R.layout.dialog_quality_setting_reboot, root, attachToRoot, bindingComponent);
  }

  public static DialogQualitySettingRebootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQualitySettingRebootBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Expects a view inflated from dialog_quality_setting_reboot, since the layout id passed here
    // tells ViewDataBinding which binding to build.
    return (DialogQualitySettingRebootBinding)bind(bindingComponent, view, R.layout.dialog_quality_setting_reboot);
  }
}
