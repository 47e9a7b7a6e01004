/*
 * Holds typed references to the keyboard_py_qwerty layout: four LinearLayout rows, the KeyView
 * named keyFirstFocus, and a KeyboardViewModel slot. Every static inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.keyboard_py_qwerty. The object they
 * return is the subclass that the data-binding component maps to that layout. setViewModel is
 * abstract here, and the subclass stores the model in mViewModel, which getViewModel reads back.
 */
package com.tencent.start.ime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.keyboard.KeyboardViewModel;
import com.tencent.start.ime.R;
import com.tencent.start.ime.ui.KeyView;

/**
 * Binding for layout keyboard_py_qwerty: its bound views and variables.
 */
public abstract class KeyboardPyQwertyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout imeRow1;

  @NonNull
  public final LinearLayout imeRow2;

  @NonNull
  public final LinearLayout imeRow3;

  @NonNull
  public final LinearLayout imeRow4;

  /**
   * The fifth constructor argument; the subclass fills it from bindings slot 5, and
   * executeBindings gives it the q key code and label.
   */
  @NonNull
  public final KeyView keyFirstFocus;

  /**
   * Written only by the subclass's setViewModel, so getViewModel returns null until a model is
   * set.
   */
  @Bindable
  protected KeyboardViewModel mViewModel;

  protected KeyboardPyQwertyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout imeRow1,
      LinearLayout imeRow2,
      LinearLayout imeRow3,
      LinearLayout imeRow4,
      KeyView keyFirstFocus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imeRow1 = imeRow1;
    this.imeRow2 = imeRow2;
    this.imeRow3 = imeRow3;
    this.imeRow4 = imeRow4;
    this.keyFirstFocus = keyFirstFocus;
  }

  public abstract void setViewModel(@Nullable KeyboardViewModel viewModel);

  @Nullable
  public KeyboardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KeyboardPyQwertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the app-wide default component, so any binding adapters registered on it apply to
    // this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KeyboardPyQwertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KeyboardPyQwertyBinding>inflateInternal(inflater, R.layout.keyboard_py_qwerty, root, attachToRoot, component);
  }

  @NonNull
  public static KeyboardPyQwertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KeyboardPyQwertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<KeyboardPyQwertyBinding>inflateInternal(inflater, R.layout.keyboard_py_qwerty, null, false, component);
  }

  public static KeyboardPyQwertyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KeyboardPyQwertyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a keyboard_py_qwerty tree that still carries its binding tags,
    // because binding reads those tags to find the child views.
    return (KeyboardPyQwertyBinding)bind(component, view, R.layout.keyboard_py_qwerty);
  }
}
