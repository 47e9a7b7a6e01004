/*
 * Gives typed access to seven views of the dialog_remote_input layout and to one bindable
 * variable, an InputComponent that the layout's expressions can read. The view fields are final
 * and set once by the protected constructor. The variable lives in mInputComponent: the abstract
 * setter's implementation assigns it, and getInputComponent reads it back. The static inflate and
 * bind overloads route through ViewDataBinding with R.layout.dialog_remote_input, filling in the
 * default DataBindingComponent where the caller gives none.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tencent.start.R;
import com.tencent.start.component.InputComponent;

/**
 * Binding for layout dialog_remote_input: its bound views and variables, in the order DialogRemoteInputBindingImpl passes them.
 */
public abstract class DialogRemoteInputBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGetSsidPermission;

  @NonNull
  public final FrameLayout deviceReadyStart;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dialogBackground;

  @NonNull
  public final ImageView dialogNetworkInfo;

  @NonNull
  public final TextView dialogNetworkInfoTips1;

  @NonNull
  public final TextView dialogNetworkInfoTips2;

  @NonNull
  public final TextView dialogRemoteGuideTips;

  @Bindable
  protected InputComponent mInputComponent;

  /**
   * The seven views must come in the same order as the fields above. Mixing up the three TextViews
   * would compile but bind the wrong text to each field.
   */
  protected DialogRemoteInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGetSsidPermission,
      FrameLayout deviceReadyStart,
      View dialogBackground,
      ImageView dialogNetworkInfo,
      TextView dialogNetworkInfoTips1,
      TextView dialogNetworkInfoTips2,
      TextView dialogRemoteGuideTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetSsidPermission = btnGetSsidPermission;
    this.deviceReadyStart = deviceReadyStart;
    this.dialogBackground = dialogBackground;
    this.dialogNetworkInfo = dialogNetworkInfo;
    this.dialogNetworkInfoTips1 = dialogNetworkInfoTips1;
    this.dialogNetworkInfoTips2 = dialogNetworkInfoTips2;
    this.dialogRemoteGuideTips = dialogRemoteGuideTips;
  }

  /**
   * Declared abstract, so storing the value in mInputComponent and any rebind that follows are
   * left to the subclass.
   */
  public abstract void setInputComponent(@Nullable InputComponent inputComponent);

  @Nullable
  public InputComponent getInputComponent() {
    // Null until the setter has been called, or after it was given null.
    return mInputComponent;
  }

  @NonNull
  public static DialogRemoteInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRemoteInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRemoteInputBinding>inflateInternal(inflater, R.layout.dialog_remote_input, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRemoteInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRemoteInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogRemoteInputBinding>inflateInternal(inflater, R.layout.dialog_remote_input, null, false, component);
  }

  public static DialogRemoteInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRemoteInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRemoteInputBinding)bind(component, view, R.layout.dialog_remote_input);
  }
}
