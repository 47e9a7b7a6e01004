/*
 * Abstract binding for the English QWERTY keyboard layout. It exposes four row containers, the key
 * meant to take focus first, and a bindable KeyboardViewModel. Every static bind and inflate
 * overload resolves to R.layout.keyboard_en_qwerty and uses the default binding component when
 * none is passed. The concrete object returned comes from the binder mapper, which builds
 * KeyboardEnQwertyBindingImpl. setViewModel is abstract; getViewModel only reads mViewModel.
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

import com.tencent.start.ime.R;
import com.tencent.start.ime.ui.KeyView;

import app.keyboard.KeyboardViewModel;

public abstract class KeyboardEnQwertyBinding extends ViewDataBinding {
  @NonNull

  public final LinearLayout imeRow1;

  @NonNull

  public final LinearLayout imeRow2;

  @NonNull

  public final LinearLayout imeRow3;

  @NonNull

  public final LinearLayout imeRow4;

  @NonNull

  public final KeyView keyFirstFocus;

  @Bindable
  public KeyboardViewModel mViewModel;

  public KeyboardEnQwertyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout imeRow1, LinearLayout imeRow2, LinearLayout imeRow3, LinearLayout imeRow4,
      KeyView keyFirstFocus) {
    // The base class takes the count of observed local fields, which sizes its change-tracking
    // slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.imeRow1 = imeRow1;
    this.imeRow2 = imeRow2;
    this.imeRow3 = imeRow3;
    this.imeRow4 = imeRow4;
    this.keyFirstFocus = keyFirstFocus;
  }

  @Nullable
  public KeyboardViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable KeyboardViewModel viewModel);

  public static KeyboardEnQwertyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KeyboardEnQwertyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the mapper returns KeyboardEnQwertyBindingImpl for this layout. A
    // root view without the "layout/keyboard_en_qwerty_0" tag makes the mapper throw instead.
    return (KeyboardEnQwertyBinding)bind(component, view, R.layout.keyboard_en_qwerty);
  }

  @NonNull
  public static KeyboardEnQwertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KeyboardEnQwertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KeyboardEnQwertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; root also supplies layout
    // params.
    return (KeyboardEnQwertyBinding)inflateInternal(inflater, R.layout.keyboard_en_qwerty, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static KeyboardEnQwertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the view detached, so its root layout params are
    // not resolved against a parent.
    return (KeyboardEnQwertyBinding)inflateInternal(inflater, R.layout.keyboard_en_qwerty, null, false, component);
  }
}
