/*
 * Declares the four views of layout dialog_game_recover_layout (two buttons, an image and a text)
 * as public final fields, with no variables, and offers the static inflate and bind factories. The
 * subclass passes the views found in the layout to the constructor. Overloads without a component
 * use DataBindingUtil's default, and all of them load R.layout.dialog_game_recover_layout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tencent.start.R;

/**
 * Binding for layout dialog_game_recover_layout: its bound views and variables.
 */
public abstract class DialogGameRecoverLayoutBinding extends ViewDataBinding {
  /**
   * Callers reach the views only through these fields, since the binding itself sets no value on
   * them.
   */
  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final ImageView recoverGameImg;

  @NonNull
  public final TextView recoverGameName;

  /**
   * Arguments arrive in the order of the fields: cancel, continue, image, name. Swapping the two
   * buttons, which share a type, would not fail but would put each view in the other's field.
   */
  protected DialogGameRecoverLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelBtn,
      Button continueBtn,
      ImageView recoverGameImg,
      TextView recoverGameName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.continueBtn = continueBtn;
    this.recoverGameImg = recoverGameImg;
    this.recoverGameName = recoverGameName;
  }

  @NonNull
  public static DialogGameRecoverLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameRecoverLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGameRecoverLayoutBinding>inflateInternal(inflater, R.layout.dialog_game_recover_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGameRecoverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameRecoverLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflate: no parent, and attachToRoot false.
    return ViewDataBinding.<DialogGameRecoverLayoutBinding>inflateInternal(inflater, R.layout.dialog_game_recover_layout, null, false, component);
  }

  public static DialogGameRecoverLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGameRecoverLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, and bind(view) above reaches here with the
    // default component.
    return (DialogGameRecoverLayoutBinding)bind(component, view, R.layout.dialog_game_recover_layout);
  }
}
