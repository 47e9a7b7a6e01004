/*
 * Gives typed access to the background image, the two tip texts and the button of the
 * dialog_require_permission_tips layout, and offers static factories that inflate that layout or
 * bind to a view already inflated from it. The short inflate and bind overloads pass
 * DataBindingUtil's default component to the deprecated ones. Those call ViewDataBinding with this
 * layout id and cast the result to this type. The view fields are final and set once in the
 * constructor.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.start.R;

public abstract class DialogRequirePermissionTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dialogRequirePermissionBackground;

  @NonNull
  public final TextView dialogRequirePermissionTips1;

  @NonNull
  public final TextView dialogRequirePermissionTips2;

  @NonNull
  public final Button dialogRequirePermissionTipsBtn;

  /**
   * Stores views a subclass has already located; the parameter order (background, first tip,
   * second tip, button) must match what the subclass passes.
   */
  public DialogRequirePermissionTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView dialogRequirePermissionBackground,
      TextView dialogRequirePermissionTips1, TextView dialogRequirePermissionTips2,
      Button dialogRequirePermissionTipsBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogRequirePermissionBackground = dialogRequirePermissionBackground;
    this.dialogRequirePermissionTips1 = dialogRequirePermissionTips1;
    this.dialogRequirePermissionTips2 = dialogRequirePermissionTips2;
    this.dialogRequirePermissionTipsBtn = dialogRequirePermissionTipsBtn;
  }

  @NonNull
  public static DialogRequirePermissionTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRequirePermissionTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, leaving the caller to place the returned
    // root.
    return (DialogRequirePermissionTipsBinding)ViewDataBinding.<DialogRequirePermissionTipsBinding>inflateInternal(inflater, R.layout.dialog_require_permission_tips, null, false, bindingComponent);
  }

  @NonNull
  public static DialogRequirePermissionTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRequirePermissionTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root.
    return (DialogRequirePermissionTipsBinding)ViewDataBinding.<DialogRequirePermissionTipsBinding>inflateInternal(inflater, R.layout.dialog_require_permission_tips, root, attachToRoot, bindingComponent);
  }

  public static DialogRequirePermissionTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRequirePermissionTipsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view is expected to come from dialog_require_permission_tips, since that layout id
    // selects the binding that ViewDataBinding builds.
    return (DialogRequirePermissionTipsBinding)bind(bindingComponent, view, R.layout.dialog_require_permission_tips);
  }
}
