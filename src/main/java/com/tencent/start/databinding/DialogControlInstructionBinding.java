/*
 * Holds typed references to the bottom guide bar and the buy-gamepad button of the
 * dialog_control_instruction layout. It also declares two bindable variables: a
 * RemoteInputViewModel in mControlGuide and an InputComponent in mInputComponent. Their setters
 * are abstract, so the concrete subclass decides how a new value reaches the views; the getters
 * return the stored fields. The inflate overloads without a component pass DataBindingUtil's
 * default component to those that take one. Those call ViewDataBinding.inflateInternal with this
 * layout id. The bind overloads do the same for a view that is already inflated.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.R;
import com.tencent.start.component.InputComponent;

import app.control.RemoteInputViewModel;

public abstract class DialogControlInstructionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomGuideBar;

  @NonNull
  public final Button clickBuyGamepad;

  /**
   * Stored by the subclass's setControlGuide and returned unchanged by getControlGuide; null is
   * allowed.
   */
  @Bindable
  public RemoteInputViewModel mControlGuide;

  /**
   * Stored by the subclass's setInputComponent and returned by getInputComponent; null is allowed.
   */
  @Bindable
  public InputComponent mInputComponent;

  /**
   * _localFieldCount is the number of observable-field slots the subclass reserves; the view
   * arguments must already be cast to these types.
   */
  public DialogControlInstructionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomGuideBar, Button clickBuyGamepad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuideBar = bottomGuideBar;
    this.clickBuyGamepad = clickBuyGamepad;
  }

  /**
   * The subclass implements this; the getter below returns mControlGuide directly.
   */
  public abstract void setControlGuide(@Nullable RemoteInputViewModel controlGuide);

  @Nullable
  public RemoteInputViewModel getControlGuide() {
    return mControlGuide;
  }

  /**
   * The subclass implements this; the getter below returns mInputComponent directly.
   */
  public abstract void setInputComponent(@Nullable InputComponent inputComponent);

  @Nullable
  public InputComponent getInputComponent() {
    return mInputComponent;
  }

  @NonNull
  public static DialogControlInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload that inflates with a null root and attachToRoot false,
    // so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogControlInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, following the usual
    // LayoutInflater rule.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogControlInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id and returns the binding created for it, cast to this type.
    return ViewDataBinding.<DialogControlInstructionBinding>inflateInternal(inflater, R.layout.dialog_control_instruction, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogControlInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent and no attach.
    return ViewDataBinding.<DialogControlInstructionBinding>inflateInternal(inflater, R.layout.dialog_control_instruction, null, false, component);
  }

  public static DialogControlInstructionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogControlInstructionBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_control_instruction inflation for the cast to succeed.
    return (DialogControlInstructionBinding)bind(component, view, R.layout.dialog_control_instruction);
  }
}
